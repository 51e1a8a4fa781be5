/*
 * Robolectric tests that drive the home tab's screens against StubServer, reaching most of them
 * the way a user does. FgmtHome is hosted in a bare activity, a grid tile is tapped, and the
 * intent that screen starts is used to build the next activity. Before each test StubServer is
 * started and its master data is cached in SPUtil, and after each test the user is logged out.
 * Data arrives asynchronously, so helpers wait through TestKit.until for lists to reach an exact
 * row count, and they read rows by asking the adapter for a fresh view. Results are checked on
 * screen, in toasts and intents, and directly in the server's Db tables.
 */
package com.misavia.ddjz.com.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.StateSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.TestKit;
import com.misavia.ddjz.com.homefrag.home.Act_ComTurnAdd;
import com.misavia.ddjz.com.homefrag.home.Act_ComTurnDetail;
import com.misavia.ddjz.com.homefrag.home.Act_ComTurnList;
import com.misavia.ddjz.com.homefrag.home.Act_ContTempDetail;
import com.misavia.ddjz.com.homefrag.home.Act_ContTempList;
import com.misavia.ddjz.com.homefrag.home.Act_MyTool;
import com.misavia.ddjz.com.homefrag.home.Act_PayTax;
import com.misavia.ddjz.com.homefrag.home.Act_ProDetail;
import com.misavia.ddjz.com.homefrag.home.Act_ProList;
import com.misavia.ddjz.com.homefrag.home.FgmtHome;
import com.misavia.ddjz.com.homefrag.home.VIPWebView;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.idcsollib.util.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import stubserver.Db;
import stubserver.StubServer;

/** Home tab against the stand-in server, entered from the home tab's tiles as the app does. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	@Before
	public void server() {
		StubServer.start();
		// getMasterDate is called on StubServer directly, and its result is stored under
		// SP_MASTERDATE before any screen is built, so every screen starts with that preference
		// already set.
		SPUtil.put("SP_MASTERDATE", JSON.parseObject(StubServer.call("getMasterDate", new HashMap<>())).getString("result"));
	}

	/**
	 * Runs after every test, so a login made by one test does not carry into the next.
	 */
	@After
	public void out() {
		TestKit.logout();
	}

	/** FgmtHome is page 0 of HomeActivity; here a plain activity hosts it. */
	private static AppCompatActivity home() {
		// setup() takes the activity through create, start and resume, which gives it a content
		// frame that can host the fragment.
		AppCompatActivity act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
		// commitNow adds the fragment synchronously, so its views, such as the tile grid and the
		// banner pager, can be looked up as soon as this returns.
		act.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FgmtHome()).commitNow();
		return act;
	}

	/**
	 * Taps the home grid tile at position and returns the activity it opens, failing if that
	 * activity is not of class cls. The click passes no row view, so only the position and id
	 * reach the grid's listener. In these tests position 0 opens a product list, 5 the company
	 * transfer list and 6 the toolbox.
	 */
	private static <T extends Activity> T tile(Activity home, int position, Class<T> cls) {
		AdapterView<?> grid = home.findViewById(R.id.gridview_tool);
		grid.performItemClick(null, position, position);
		return next(home, cls);
	}

	/** Starts the activity the given one has just asked for, with that intent. */
	private static <T extends Activity> T next(Activity from, Class<T> cls) {
		// The started intent must name cls, and the activity is then built from that same intent
		// so that it sees the extras the previous screen put in it.
		Intent intent = started(from);
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/**
	 * Waits until the activity has asked to start another one. getNextStartedActivity removes the
	 * intent from Robolectric's queue, so each started intent is returned only once; the
	 * one-element array lets the lambda hand the polled value out.
	 */
	private static Intent started(Activity from) {
		Intent[] intent = new Intent[1];
		TestKit.until(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
		return intent[0];
	}

	/**
	 * Waits until the adapter view at id has an adapter holding exactly count rows. Because the
	 * check is equality, callers use it both for a first load and to wait for a reload that grows
	 * or shrinks the list, for example 10 then 12 rows after paging.
	 */
	private static AdapterView<?> list(Activity act, int id, int count) {
		AdapterView<?> view = act.findViewById(id);
		TestKit.until(() -> view.getAdapter() != null && view.getAdapter().getCount() == count);
		return view;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static String text(Activity act, int id) {
		return ((TextView) act.findViewById(id)).getText().toString();
	}

	/**
	 * Builds a new row view from the adapter, passing no recycled view, so its texts reflect the
	 * adapter's current data rather than whatever row is laid out on screen.
	 */
	private static View row(AdapterView<?> view, int position) {
		return view.getAdapter().getView(position, null, (ViewGroup) view);
	}

	/**
	 * Clicks with a freshly built row view and with the position doubling as the id.
	 */
	private static void click(AdapterView<?> view, int position) {
		view.performItemClick(row(view, position), position, position);
	}

	@Test
	public void bannersAndSuccessCasesLoad() {
		AppCompatActivity act = home();
		ViewPager banners = act.findViewById(R.id.banner_viewpager);
		// The banner pager is not an AdapterView, so its adapter count is polled directly; three
		// banners are expected before the success cases list is checked.
		TestKit.until(() -> banners.getAdapter().getCount() == 3);
		AdapterView<?> cases = list(act, R.id.listview, 5);
		assertEquals("北京某科技公司完成注册", text(row(cases, 0), R.id.tv_case_title));
	}

	@Test
	public void productListOfOneKindPages() {
		Act_ProList act = tile(home(), 0, Act_ProList.class);
		assertEquals("开公司", text(act, R.id.tv_title_name));
		// Paging trace: the first page shows 10 rows, and a footer refresh appends 2 for 12. A
		// second footer refresh finds no more rows and only shows the load-end toast, leaving 12.
		// A header refresh then reloads the first page, back to 10.
		AdapterView<?> list = list(act, R.id.listview, 10);
		assertEquals("公司注册1号", text(row(list, 0), R.id.tv_title));
		act.onFooterRefresh(null);
		list(act, R.id.listview, 12);
		act.onFooterRefresh(null);
		TestKit.until(() -> act.getString(R.string.toa_load_end).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(12, list.getAdapter().getCount());
		act.onHeaderRefresh(null);
		list(act, R.id.listview, 10);
	}

	/** Taps the option tag of a service row of the product detail. */
	private static void option(Act_ProDetail act, int service, int tag) {
		// Service rows come from the adapter of listview_server, and option tags are the children
		// of each row's flow_option; tag is the child position within that row.
		ViewGroup flow = row((AdapterView<?>) act.findViewById(R.id.listview_server), service).findViewById(R.id.flow_option);
		flow.getChildAt(tag).performClick();
	}

	/**
	 * Logs in, opens the product list behind the given tile and taps its first product, then waits
	 * for the detail title. The list is expected to hold 10 rows for tile 0 and 2 for any other
	 * tile used here.
	 */
	private static Act_ProDetail detail(int tile, String title) {
		TestKit.login();
		Act_ProList list = tile(home(), tile, Act_ProList.class);
		click(list(list, R.id.listview, tile == 0 ? 10 : 2), 0);
		Act_ProDetail act = next(list, Act_ProDetail.class);
		TestKit.until(() -> title.equals(text(act, R.id.tv_title_name)));
		return act;
	}

	/** The order reaches checkout with the server's order, which holds the price of the chosen options. */
	private static void ordered(Act_ProDetail act, String money) {
		// Tapping commit must start the checkout activity, which is named here by its class
		// string. ORDERSTR carries the order as JSON, and its order_no is looked up in the orders
		// table to check that the saved order belongs to user 1 and that both the row and the
		// extra carry money.
		act.findViewById(R.id.commit_btn).performClick();
		Intent checkout = started(act);
		assertEquals("com.misavia.ddjz.com.pay.Act_Checkout", checkout.getComponent().getClassName());
		JSONObject pay = JSON.parseObject(checkout.getStringExtra(IntentStr.ORDERSTR));
		JSONObject order = Db.one("orders", "order_no", pay.getString("order_no"));
		assertEquals("1", order.getString("user_id"));
		assertEquals(money, order.getString("order_money"));
		assertEquals(money, pay.getString("order_money"));
	}

	@Test
	public void productDetailPricesChosenOptionsAndOrders() {
		Act_ProDetail act = detail(0, "公司注册1号");
		// Price trace on the first product: 500.00 with nothing chosen, and 1500.00 after tag 1 in
		// both service rows. It drops to 700.00 when row 0 switches to tag 0 and returns to
		// 1500.00 when row 0 switches back, so only one tag per row counts at a time. The order
		// then holds the final 1500.00.
		assertEquals("500.00元", text(act, R.id.tv_price_pro));
		option(act, 0, 1);
		option(act, 1, 1);
		assertEquals("1500.00元", text(act, R.id.tv_price_pro));
		option(act, 0, 0);
		assertEquals("700.00元", text(act, R.id.tv_price_pro));
		option(act, 0, 1);
		assertEquals("1500.00元", text(act, R.id.tv_price_pro));
		ordered(act, "1500.00");
	}

	/** A tapped option's tag is drawn as chosen, and as unchosen again when tapped off. */
	@Test
	public void chosenOptionTagLooksChosen() {
		Act_ProDetail act = detail(0, "公司注册1号");
		// Tag 1 of the first service row. After each tap, its background drawable's state set is
		// checked for state_selected, so a second tap on the same tag must clear the choice.
		View tag = ((ViewGroup) row((AdapterView<?>) act.findViewById(R.id.listview_server), 0).findViewById(R.id.flow_option)).getChildAt(1);
		int[] selected = {android.R.attr.state_selected};
		tag.performClick();
		assertTrue(StateSet.stateSetMatches(selected, tag.getBackground().getState()));
		tag.performClick();
		assertFalse(StateSet.stateSetMatches(selected, tag.getBackground().getState()));
	}

	@Test
	public void monthlyProductIsPricedPerMonth() {
		Act_ProDetail act = detail(2, "资质代办1号");
		// Tile 2 opens a list whose first product is priced per month. Two taps of the quantity
		// add button bring the total to 1500.00, and choosing tag 1 of row 0 brings it to 3900.00,
		// the amount then saved on the order.
		act.findViewById(R.id.btn_num_add).performClick();
		act.findViewById(R.id.btn_num_add).performClick();
		assertEquals("1500.00元", text(act, R.id.tv_price_pro));
		option(act, 0, 1);
		assertEquals("3900.00元", text(act, R.id.tv_price_pro));
		ordered(act, "3900.00");
	}

	/**
	 * Waits for the spinner to be filled with count entries, selects position, then idles the main
	 * looper so the selection callback runs. The publish test picks province, city and area in
	 * that order, each only after the one before it has been handled.
	 */
	private static void pick(Activity act, int spinnerId, int count, int position) {
		Spinner spinner = (Spinner) list(act, spinnerId, count);
		spinner.setSelection(position);
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	private static void type(Activity act, int id, String text) {
		((EditText) act.findViewById(id)).setText(text);
	}

	@Test
	public void companyForSaleIsPublishedAndShownInListAndMine() {
		TestKit.login();
		// Tile 5 opens the public list of companies for transfer, which holds 3 entries before
		// publishing.
		Act_ComTurnList homeList = tile(home(), 5, Act_ComTurnList.class);
		list(homeList, R.id.listview, 3);
		homeList.findViewById(R.id.img_add).performClick();
		Act_ComTurnAdd add = next(homeList, Act_ComTurnAdd.class);
		type(add, R.id.edt_comname, "新发布有限公司");
		type(add, R.id.edt_cap_regist, "50");
		type(add, R.id.edt_connec_phone, "13800000001");
		// Each pick first waits for that spinner's expected entry count, then selects.
		pick(add, R.id.spinner_cap_regist, 3, 1);
		pick(add, R.id.spinner_province, 4, 1);
		pick(add, R.id.spinner_city, 2, 1);
		pick(add, R.id.spinner_area, 4, 2);
		add.findViewById(R.id.commit_btn).performClick();
		TestKit.until(add::isFinishing);
		assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
		// The saved row is read back from the comturns table: the capital holds the typed amount
		// followed by a unit, and the address joins the picked province, city and area names with
		// no separator.
		JSONObject saved = Db.one("comturns", "com_name", "新发布有限公司");
		assertEquals("50 万", saved.getString("regist_capital"));
		assertEquals("北京市北京市朝阳区", saved.getString("regist_address"));
		assertEquals("股份有限公司", saved.getJSONObject("com_type").getString("name"));
		// The open public list reloads to 4 rows, with the new company first.
		AdapterView<?> list = list(homeList, R.id.listview, 4);
		assertEquals("新发布有限公司", text(row(list, 0), R.id.tv_com_name));

		// The same list activity, started with the ACT_COMTURN_LIST_V_MY extra, shows only the
		// user's own entries: a different title, no add button and 2 rows.
		Intent mine = new Intent(homeList, Act_ComTurnList.class).putExtra(IntentStr.ACT_COMTURN_LIST_KEY, IntentStr.ACT_COMTURN_LIST_V_MY);
		Act_ComTurnList myList = Robolectric.buildActivity(Act_ComTurnList.class, mine).setup().get();
		assertEquals("我的发布", text(myList, R.id.tv_title_name));
		assertEquals(View.GONE, myList.findViewById(R.id.img_add).getVisibility());
		list(myList, R.id.listview, 2);
	}

	@Test
	public void publishWithoutNameIsRefused() {
		TestKit.login();
		// Act_ComTurnAdd is built directly in add mode. Committing with an empty name must show
		// the name prompt toast, keep the screen open and leave the table at its 3 rows.
		Act_ComTurnAdd add = Robolectric.buildActivity(Act_ComTurnAdd.class, new Intent()
				.putExtra(IntentStr.ACT_COMTURN_ADD_KEY, IntentStr.ACT_COMTURN_ADD_V_ADD)).setup().get();
		add.findViewById(R.id.commit_btn).performClick();
		TestKit.until(() -> "请输入公司名称".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(add.isFinishing());
		assertEquals(3, Db.t("comturns").size());
	}

	@Test
	public void myCompanyForSaleIsEditedAndDeleted() {
		TestKit.login();
		Act_ComTurnList myList = Robolectric.buildActivity(Act_ComTurnList.class, new Intent()
				.putExtra(IntentStr.ACT_COMTURN_LIST_KEY, IntentStr.ACT_COMTURN_LIST_V_MY)).setup().get();
		// In my-list mode the user has one entry, row t3 of the table, and tapping it opens its
		// detail.
		click(list(myList, R.id.listview, 1), 0);
		Act_ComTurnDetail detail = next(myList, Act_ComTurnDetail.class);
		TestKit.until(() -> "示例文化传媒有限公司".equals(text(detail, R.id.tv_name)));
		assertEquals("万人民币", text(detail, R.id.tv_captype_regist));
		detail.findViewById(R.id.img_edt).performClick();
		Act_ComTurnAdd edit = next(detail, Act_ComTurnAdd.class);
		assertEquals("编辑公司转让信息", text(edit, R.id.tv_title_name));
		assertEquals("2019-05-20", text(edit, R.id.tv_build_date));
		Spinner area = edit.findViewById(R.id.spinner_area);
		// Waiting until the area spinner shows position 3 lets the prefill finish before
		// committing. The saved address is then checked to be unchanged alongside the new name.
		TestKit.until(() -> area.getSelectedItemPosition() == 3);
		type(edit, R.id.edt_comname, "改名文化传媒有限公司");
		edit.findViewById(R.id.commit_btn).performClick();
		TestKit.until(edit::isFinishing);
		assertEquals("编辑成功！", ShadowToast.getTextOfLatestToast());
		JSONObject row = Db.one("comturns", "id", "t3");
		assertEquals("改名文化传媒有限公司", row.getString("com_name"));
		assertEquals("2019-05-20", row.getString("build_date"));
		assertEquals("北京市北京市海淀区", row.getString("regist_address"));
		// The detail screen, still open underneath, refreshes to show the new name.
		TestKit.until(() -> "改名文化传媒有限公司".equals(text(detail, R.id.tv_name)));

		detail.findViewById(R.id.img_del).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Delete goes through a confirmation dialog whose left button confirms. Afterwards the
		// detail closes, the table row is gone and the my-list reloads empty.
		dialog.findViewById(R.id.dia_util_left).performClick();
		TestKit.until(detail::isFinishing);
		assertNull(Db.one("comturns", "id", "t3"));
		list(myList, R.id.listview, 0);
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void toolboxOpensWebPage() {
		// Tile 6 opens the toolbox grid of 4 tools. Tool 0 opens a web page, and both its title
		// and the address loaded into the web view are checked.
		Act_MyTool tools = tile(home(), 6, Act_MyTool.class);
		AdapterView<?> grid = list(tools, R.id.gv_my_tool, 4);
		assertEquals("合同模板", text(row(grid, 3), R.id.mytool_tv));
		click(grid, 0);
		VIPWebView web = next(tools, VIPWebView.class);
		assertEquals("个税计算器", text(web, R.id.tv_title));
		assertEquals("https://api.example/ddjz/tool/tax.html",
				((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.detail_webView)).getUrl());
	}

	@Test
	public void contractTemplateOpensItsImages() {
		TestKit.login();
		Act_MyTool tools = tile(home(), 6, Act_MyTool.class);
		click(list(tools, R.id.gv_my_tool, 4), 3);
		Act_ContTempList temps = next(tools, Act_ContTempList.class);
		AdapterView<?> grid = list(temps, R.id.gv_my_ct, 2);
		assertEquals("劳动合同", text(row(grid, 0), R.id.tv_cont_temp));
		click(grid, 0);
		Act_ContTempDetail detail = next(temps, Act_ContTempDetail.class);
		// Tool 3 opens the contract templates list. In the first template's detail, tapping the
		// second image starts the gallery with both image paths as a JSON array in JPUSH_IMGS and
		// the tapped index, 1, in JPUSH_IMGPOI.
		click(list(detail, R.id.gv_my_ct_detail, 2), 1);
		Intent gallery = started(detail);
		assertEquals("com.misavia.ddjz.com.customview.ViewGallyAc", gallery.getComponent().getClassName());
		assertEquals("[\"/upload/contract.png\",\"/upload/contract_b.png\"]", gallery.getStringExtra("JPUSH_IMGS"));
		assertEquals(1, gallery.getIntExtra("JPUSH_IMGPOI", -1));
		// The right title button starts an intent whose data is the first image's path appended to
		// the server address.
		detail.findViewById(R.id.img_right_btn).performClick();
		assertEquals("https://api.example/ddjz/upload/contract.png", started(detail).getDataString());
	}

	@Test
	public void taxListShowsTheCompanysRecords() {
		TestKit.login();
		// Act_PayTax is built directly rather than through a tile, and the second of its 2 rows is
		// checked field by field.
		Act_PayTax act = Robolectric.buildActivity(Act_PayTax.class).setup().get();
		AdapterView<?> list = list(act, R.id.listview, 2);
		View row = row(list, 1);
		assertEquals("2026-11-15", text(row, R.id.tv_cashflow_time));
		assertEquals("增值税：2350.00元", text(row, R.id.tv_cashflow_incomtotal));
		assertEquals("印花税：45.50元", text(row, R.id.tv_cashflow_necount));
		assertEquals("残疾人保障金：100.00元", text(row, R.id.tv_paytax_disable));
	}
}
