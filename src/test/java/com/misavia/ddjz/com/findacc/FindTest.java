/*
 * Exercises the find-accountant screens against StubServer: the filtered and paged list in
 * FgmtFindacc, location upload and the city and area pickers, map markers, accountant details,
 * contact-fee and service orders, and checkout. Db rows confirm what the server stored. StubServer
 * starts once for the class. Before each test the getMasterDate result is stored in SPUtil under
 * SP_MASTERDATE, and after each test TestKit.logout runs, so only tests that call TestKit.login
 * act as a logged-in user. host() mounts a fragment, and pick() selects a spinner entry and waits
 * for the requests it sets off. started() finds the next launch of a given screen. payByBalance()
 * completes a checkout with the pay password and waits until the order's pay_status is "1".
 */
package com.misavia.ddjz.com.findacc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.SupportMapFragment;
import com.amap.api.maps2d.model.Marker;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.TestKit;
import com.misavia.ddjz.com.customview.ViewGallyAc;
import com.misavia.ddjz.com.homefrag.findacc.Act_AreaList;
import com.misavia.ddjz.com.homefrag.findacc.Act_CityList;
import com.misavia.ddjz.com.homefrag.findacc.Act_FindAcc;
import com.misavia.ddjz.com.homefrag.findacc.FgmtAccType;
import com.misavia.ddjz.com.homefrag.findacc.FgmtFindacc;
import com.misavia.ddjz.com.homefrag.findacc.KjDetailAct;
import com.misavia.ddjz.com.homefrag.findacc.KjDetailActQZ;
import com.misavia.ddjz.com.model.PopBean;
import com.misavia.ddjz.com.model.rsp.model.AccNea;
import com.misavia.ddjz.com.pay.Act_Checkout;
import com.misavia.ddjz.com.pay.Act_GenOrder;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.idcsollib.util.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import stubserver.Db;
import stubserver.StubServer;

/** Find an accountant: the list, pickers, map, details, the contact fee and orders, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FindTest {
	@BeforeClass
	public static void server() {
		StubServer.start();
	}

	@Before
	public void masterData() {
		// Stored before any screen is built, so spinners and pickers built during setup can read
		// their choices.
		SPUtil.put("SP_MASTERDATE", JSON.parseObject(StubServer.call("getMasterDate", new HashMap<>())).getString("result"));
	}

	@After
	public void out() {
		// Runs after every test, so a login made by one test does not carry into the next.
		TestKit.logout();
	}

	/** FgmtFindacc as a tab is hosted by HomeActivity; here by a plain activity. */
	private static AppCompatActivity host(Fragment f) {
		AppCompatActivity act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
		// android.R.id.content as the container puts the fragment's views in the activity's
		// content, so act.findViewById reaches them.
		act.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
		return act;
	}

	/** The names the list's rows show. */
	private static List<String> names(ListView lv) {
		List<String> names = new ArrayList<>();
		ListAdapter a = lv.getAdapter();
		for (int i = 0; i < a.getCount(); i++) {
			// Each row is built fresh from the adapter, so the names reflect the current data and
			// not the on-screen layout.
			names.add(((TextView) a.getView(i, null, lv).findViewById(R.id.tv_name)).getText().toString());
		}
		return names;
	}

	private static void pick(Activity act, int spinner, String name) {
		Spinner s = act.findViewById(spinner);
		// Every entry is checked; if several share the name, the last one stays selected.
		for (int i = 0; i < s.getCount(); i++) {
			if (name.equals(((PopBean) s.getItemAtPosition(i)).getName())) {
				s.setSelection(i);
			}
		}
		// The selection and its listener take effect on the main looper, so the test waits for the
		// selected item to match.
		TestKit.until(() -> name.equals(((PopBean) s.getSelectedItem()).getName()));
		TestKit.settle(); // every list request the choice set off has landed
	}

	private static void click(View v) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-click guard
		v.performClick();
	}

	/**
	 * Compared against the class name of each started intent's component in started().
	 */
	private static final String CHECKOUT = Act_Checkout.class.getName();

	/** Pays the order on the checkout screen by balance with the seeded pay password. */
	private static void payByBalance(Intent checkout) {
		Activity co = Robolectric.buildActivity(Act_Checkout.class, checkout).setup().get();
		click(co.findViewById(R.id.conform_pay));
		// The password dialog appears after the pay tap, so the test waits for a showing dialog
		// that holds the password layout.
		TestKit.until(() -> ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.act_zhifubao_IPLayout) != null);
		ViewGroup psw = ShadowDialog.getLatestDialog().findViewById(R.id.act_zhifubao_IPLayout);
		((EditText) psw.getChildAt(1)).setText(TestKit.PASSWORD);
		// The order number comes from the ORDERSTR extra's JSON and is used to watch the order row
		// in Db.
		String orderNo = JSON.parseObject(checkout.getStringExtra(IntentStr.ORDERSTR)).getString("order_no");
		// Success is judged on the server side: the order row's pay_status must reach "1".
		TestKit.until(() -> "1".equals(Db.one("orders", "order_no", orderNo).getString("pay_status")));
	}

	/** The next start of that screen (earlier starts of others are passed over). */
	private static Intent started(Activity act, String screen) {
		// A one-element array lets the lambda hand back the match, because a lambda can only
		// capture effectively final locals.
		Intent[] found = new Intent[1];
		TestKit.until(() -> {
			// Each poll consumes one started intent. Launches of other screens are discarded, so a
			// later call cannot find them.
			Intent i = shadowOf(act).getNextStartedActivity();
			found[0] = i != null && screen.equals(i.getComponent().getClassName()) ? i : null;
			return found[0] != null;
		});
		return found[0];
	}

	@Test
	public void listFiltersKeywordAndPaging() {
		FgmtFindacc f = new FgmtFindacc();
		AppCompatActivity act = host(f);
		ListView lv = act.findViewById(R.id.kjlistview);
		// The first page holds 10 rows.
		TestKit.until(() -> lv.getCount() == 10);
		TestKit.settle(); // the first page asked for by each spinner's first choice
		// A footer refresh appends the next page: 10 + 3 = 13, so 13 accountants match the default
		// filters.
		f.onFooterRefresh(act.findViewById(R.id.pull_refresh_view));
		TestKit.until(() -> lv.getCount() == 13);
		// A header refresh reloads page 1, so the count drops back to 10 instead of growing.
		f.onHeaderRefresh(act.findViewById(R.id.pull_refresh_view));
		TestKit.until(() -> lv.getCount() == 10);
		// Repeating the footer refresh after a header refresh gives 13 again, which shows the page
		// counter was reset.
		f.onFooterRefresh(act.findViewById(R.id.pull_refresh_view));
		TestKit.until(() -> lv.getCount() == 13);
		pick(act, R.id.spinner_a, "代账机构"); // a new choice loads from page 1
		TestKit.until(() -> lv.getCount() == 5);
		pick(act, R.id.spinner_c, "高级会计师");
		// The two spinner choices together narrow the 5 rows to 2.
		TestKit.until(() -> lv.getCount() == 2);
		// The keyword arrives by broadcast and narrows the spinner-filtered list of 2 down to 1.
		act.sendBroadcast(new Intent("BRAOD_ACCLIST_KEYWORD").putExtra(IntentStr.ACT_KJLIST_KEYWORD, "上海"));
		TestKit.until(() -> lv.getCount() == 1);
		assertEquals("[周杰]", names(lv).toString());
	}

	@Test
	public void locationUploadThenCityAndAreaPicked() {
		TestKit.login();
		FgmtFindacc f = new FgmtFindacc();
		AppCompatActivity act = host(f);
		ListView lv = act.findViewById(R.id.kjlistview);
		TestKit.until(() -> lv.getCount() == 10);
		// A hand-made fix is passed straight to onLocationChanged, so no location service is
		// involved.
		AMapLocation fix = new AMapLocation("lbs");
		fix.setCityCode("021");
		fix.setCity("上海市");
		fix.setAdCode("310115");
		fix.setAddress("上海市浦东新区世纪大道1号");
		fix.setLatitude(31.2304);
		fix.setLongitude(121.5063);
		f.onLocationChanged(fix);
		// Waits until the logged-in user's row in Db holds the uploaded location.
		TestKit.until(() -> Db.one("users", "user_id", "1").getJSONObject("location") != null);
		assertEquals("021", Db.one("users", "user_id", "1").getJSONObject("location").getString("city_code"));

		pick(act, R.id.spinner_b, "手动选择");
		// The city list is started from the host activity, because the fragment launches it.
		Activity cities = Robolectric.buildActivity(Act_CityList.class, started(act, Act_CityList.class.getName())).setup().get();
		assertEquals("当前位置：上海市浦东新区世纪大道1号", ((TextView) cities.findViewById(R.id.tv_current_loc)).getText().toString());
		RecyclerView rv = cities.findViewById(R.id.rv);
		TestKit.until(() -> rv.getAdapter().getItemCount() == 4);
		// Measuring and laying out the RecyclerView creates its view holders; without a layout
		// pass, findViewHolderForAdapterPosition finds no holder. The 480x800 layout is expected
		// to fit all four rows.
		rv.measure(0, 0);
		rv.layout(0, 0, 480, 800);
		for (int i = 0; i < 4; i++) {
			RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
			if ("上海市".equals(((TextView) h.itemView.findViewById(R.id.tv_city_name)).getText().toString())) {
				h.itemView.performClick();
			}
		}
		// The area list is started by the city list activity, so its shadow is searched.
		Activity areas = Robolectric.buildActivity(Act_AreaList.class, started(cities, Act_AreaList.class.getName())).setup().get();
		ListView gv = areas.findViewById(R.id.gv_area);
		assertEquals(2, gv.getCount());
		for (int i = 0; i < gv.getCount(); i++) {
			View row = gv.getAdapter().getView(i, null, gv);
			if ("浦东新区".equals(((TextView) row.findViewById(R.id.tv_area_name)).getText().toString())) {
				gv.performItemClick(row, i, i);
			}
		}
		// The area choice goes back to the still-hosted fragment and filters its list to two
		// accountants.
		TestKit.until(() -> lv.getCount() == 2);
		assertEquals("[吴琳, 周杰]", names(lv).toString());
	}

	/** The AMap 2D map runs here without tiles (no network); its markers and camera work. */
	@Test
	public void mapHoldsAMarkerPerAccountant() {
		FgmtFindacc f = new FgmtFindacc();
		AppCompatActivity act = host(f);
		ListView lv = act.findViewById(R.id.kjlistview);
		TestKit.until(() -> lv.getCount() == 10);
		// The toggle hides the list and shows the map.
		click(act.findViewById(R.id.img_to_find_kj));
		assertEquals(View.VISIBLE, act.findViewById(R.id.relativelay_map).getVisibility());
		assertEquals(View.GONE, act.findViewById(R.id.linearlay_kjlist).getVisibility());
		// The map fragment lives in FgmtFindacc's child fragment manager, not in the activity's.
		AMap map = ((SupportMapFragment) f.getChildFragmentManager().findFragmentById(R.id.map)).getMap();
		// With no location fix, the camera keeps its default target; the comparison allows a
		// tolerance of 1e-4.
		assertEquals(39.963674, map.getCameraPosition().target.latitude, 1e-4); // no fix: the default position
		// getMapScreenMarkers returns only markers on screen, so the view is zoomed out until
		// every page-1 marker is in view.
		map.moveCamera(CameraUpdateFactory.zoomTo(4)); // all of page 1 on screen
		// Idling the looper applies the camera move before the markers are read.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> titles = new ArrayList<>();
		for (Marker m : map.getMapScreenMarkers()) {
			titles.add(m.getTitle());
		}
		List<String> expected = new ArrayList<>();
		for (int i = 0; i < lv.getCount(); i++) {
			expected.add(((AccNea) lv.getItemAtPosition(i)).getUnit_no());
		}
		// Besides one marker per listed unit_no, the map holds one marker titled "location".
		expected.add("location");
		// Both lists are sorted because marker order is not tied to row order.
		Collections.sort(titles);
		Collections.sort(expected);
		assertEquals(expected, titles);
	}

	@Test
	public void detailShowsTheServersAccountant() {
		Activity act = Robolectric.buildActivity(KjDetailAct.class,
				new Intent().putExtra(IntentStr.ACC_UNIT_NO_KEY, "A0001")).setup().get();
		TextView name = act.findViewById(R.id.tv_accname);
		// The detail fills asynchronously; the name is the last sign that the server's data has
		// arrived.
		TestKit.until(() -> "王芳".equals(name.getText().toString()));
		assertEquals("北京市朝阳区", ((TextView) act.findViewById(R.id.tv_accplace)).getText().toString());
		assertEquals("中级会计师", ((TextView) act.findViewById(R.id.tv_acclevel)).getText().toString());
		assertEquals("98%", ((TextView) act.findViewById(R.id.tv_accevalrate)).getText().toString());
		assertEquals("建筑", ((TextView) act.findViewById(R.id.tv_skilful1)).getText().toString());
		assertEquals("服务", ((TextView) act.findViewById(R.id.tv_skilful2)).getText().toString());
		assertEquals("●个人会计", ((TextView) act.findViewById(R.id.tv_accattri)).getText().toString());
		assertEquals(2, ((ListView) act.findViewById(R.id.lv_evamsg)).getCount());
		AdapterView<?> imgs = act.findViewById(R.id.gv_work_img);
		assertEquals(2, imgs.getCount());
		// Taps the second work image, at index 1.
		imgs.performItemClick(imgs.getAdapter().getView(1, null, imgs), 1, 1);
		// The gallery must open at the tapped index. The default of -1 makes a missing extra fail
		// the test.
		assertEquals(1, started(act, ViewGallyAc.class.getName()).getIntExtra("JPUSH_IMGPOI", -1));
		click(act.findViewById(R.id.img_right_btn));
		// In this environment, sharing ends with the failure toast.
		assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void fullTimeDetailShowsThePhoneOnceTheContactFeeIsPaid() {
		TestKit.login();
		// The controller is kept so the screen can be paused and resumed after payment.
		ActivityController<KjDetailActQZ> c = Robolectric.buildActivity(KjDetailActQZ.class,
				new Intent().putExtra(IntentStr.ACC_UNIT_NO_KEY, "A0006")).setup();
		Activity act = c.get();
		TextView tel = act.findViewById(R.id.tv_acc_tel);
		TestKit.until(() -> "杨帆".equals(((TextView) act.findViewById(R.id.tv_accname)).getText().toString()));
		// Before the fee is paid, the phone field shows a prompt instead of the number.
		TestKit.until(() -> "查看电话".equals(tel.getText().toString()));
		// The two tabs move the pager to pages 1 and 2.
		click(act.findViewById(R.id.orsw_b));
		assertEquals(1, ((ViewPager) act.findViewById(R.id.switch_viewpager_qz)).getCurrentItem());
		click(act.findViewById(R.id.orsw_c));
		assertEquals(2, ((ViewPager) act.findViewById(R.id.switch_viewpager_qz)).getCurrentItem());
		click(act.findViewById(R.id.img_to_order));
		// The order popup is found through the application shadow's latest popup window and then
		// dismissed.
		PopupWindow pop = shadowOf(act.getApplication()).getLatestPopupWindow();
		assertTrue(pop.isShowing());
		pop.dismiss();

		// Tapping the phone area asks for a contact fee of 25 in a confirm dialog; its left button
		// goes on to checkout.
		click(act.findViewById(R.id.lay_phone_fgmt));
		Dialog pay = ShadowDialog.getLatestDialog();
		assertEquals("需支付金额：25", ((TextView) pay.findViewById(R.id.dia_util_content)).getText().toString());
		pay.findViewById(R.id.dia_util_left).performClick();
		Intent checkout = started(act, CHECKOUT);
		// The same BUY_TYPE and PAY_TYPE codes are asserted in the full-time list test, which also
		// charges a contact fee.
		assertEquals("03", checkout.getStringExtra(IntentStr.BUY_TYPE));
		assertEquals("2", checkout.getStringExtra(IntentStr.PAY_TYPE));
		String orderNo = JSON.parseObject(checkout.getStringExtra(IntentStr.ORDERSTR)).getString("order_no");
		// The order held by the server carries the same 25 that the dialog showed.
		assertEquals("25", Db.one("orders", "order_no", orderNo).getString("order_money"));
		payByBalance(checkout);
		// The number shows only after a pause and resume, so the test expects the screen to
		// re-query the paid state on resume.
		c.pause().resume();
		TestKit.until(() -> "13900000106".equals(tel.getText().toString()));
	}

	@Test
	public void orderForThreeMonthsOfAScaleOpensCheckoutWithTheServersTotal() {
		TestKit.login();
		Activity act = Robolectric.buildActivity(KjDetailAct.class,
				new Intent().putExtra(IntentStr.ACC_UNIT_NO_KEY, "A0001")).setup().get();
		TestKit.until(() -> "王芳".equals(((TextView) act.findViewById(R.id.tv_accname)).getText().toString()));
		click(act.findViewById(R.id.img_to_order));
		PopupWindow pop = shadowOf(act.getApplication()).getLatestPopupWindow();
		assertTrue(pop.isShowing());
		View v = pop.getContentView();
		ViewGroup types = v.findViewById(R.id.gv_com_type), scales = v.findViewById(R.id.gv_com_scale);
		types.getChildAt(0).performClick(); // 小规模代账
		// The scales load after a company type is chosen, so the test waits for all three.
		TestKit.until(() -> scales.getChildCount() == 3);
		assertEquals("10人以下", ((TextView) scales.getChildAt(0)).getText().toString());
		scales.getChildAt(0).performClick(); // 150.5 a month
		// Two taps raise the count from 1 to 3 months.
		v.findViewById(R.id.btn_num_add).performClick();
		v.findViewById(R.id.btn_num_add).performClick();
		assertEquals("3", ((TextView) v.findViewById(R.id.tv_num_buy)).getText().toString());
		v.findViewById(R.id.commit_btn).performClick();
		JSONObject order = JSON.parseObject(started(act, CHECKOUT).getStringExtra(IntentStr.ORDERSTR));
		JSONObject held = Db.one("orders", "order_no", order.getString("order_no"));
		// 150.5 × 3 = 451.5. The amount is computed by the server, and checkout receives the same
		// value in ORDERSTR.
		assertEquals("451.5", held.getString("order_money"));
		assertEquals(held.getString("order_money"), order.getString("order_money"));
		assertEquals("10人以下", order.getString("com_scale_name"));
		// The end date is three months from today.
		assertEquals(ComUtils.getDatetilMonths(ComUtils.getCurrDate(), 3), order.getString("end_date"));
	}

	@Test
	public void anotherCompanyTypeDropsTheScaleChosenForTheLastOne() {
		TestKit.login();
		Activity act = Robolectric.buildActivity(KjDetailAct.class,
				new Intent().putExtra(IntentStr.ACC_UNIT_NO_KEY, "A0001")).setup().get();
		TestKit.until(() -> "王芳".equals(((TextView) act.findViewById(R.id.tv_accname)).getText().toString()));
		click(act.findViewById(R.id.img_to_order));
		View v = shadowOf(act.getApplication()).getLatestPopupWindow().getContentView();
		ViewGroup types = v.findViewById(R.id.gv_com_type), scales = v.findViewById(R.id.gv_com_scale);
		TextView total = v.findViewById(R.id.tv_total_money);
		types.getChildAt(0).performClick();
		TestKit.until(() -> scales.getChildCount() == 3);
		scales.getChildAt(0).performClick();
		// After one scale is chosen, the total shows one month's price of 150.5.
		assertEquals("150.5", total.getText().toString());
		types.getChildAt(1).performClick();
		// Switching to another company type drops the chosen scale, so the total goes empty.
		TestKit.until(() -> total.getText().length() == 0);
	}

	@Test
	public void fullTimeChoiceListsFullTimeAccountantsAndAsksTheContactFee() {
		TestKit.login();
		AppCompatActivity host = host(new FgmtAccType());
		// Choosing the full-time option opens Act_FindAcc, which lists only full-time accountants.
		click(host.findViewById(R.id.lay_qz));
		Intent open = started(host, Act_FindAcc.class.getName());
		Activity act = Robolectric.buildActivity(Act_FindAcc.class, open).setup().get();
		ListView lv = act.findViewById(R.id.kjlistview);
		TestKit.until(() -> lv.getCount() == 6);
		for (int i = 0; i < lv.getCount(); i++) {
			// Every row must have the work type code "01", in all 6 rows.
			assertEquals("01", ((AccNea) lv.getItemAtPosition(i)).getWorktype().getCode());
		}
		((EditText) act.findViewById(R.id.edt_search)).setText("王");
		// The search narrows the list to the one full-time accountant matching the typed text.
		click(act.findViewById(R.id.img_search));
		TestKit.until(() -> lv.getCount() == 1);
		// Tapping a full-time row goes straight to checkout for a contact fee of 20, with no
		// detail screen in between.
		lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
		Intent checkout = started(act, CHECKOUT);
		assertEquals("03", checkout.getStringExtra(IntentStr.BUY_TYPE));
		assertEquals("2", checkout.getStringExtra(IntentStr.PAY_TYPE));
		assertEquals("20", JSON.parseObject(checkout.getStringExtra(IntentStr.ORDERSTR)).getString("order_money"));
	}

	@Test
	public void genOrderTotalsTheMonthsAtTheAccountantsPrice() {
		TestKit.login();
		HashMap<String, String> p = new HashMap<>();
		p.put("unit_no", "A0002");
		// The accountant's record is fetched from StubServer with getAccInfo and passed to the
		// screen as a string extra.
		String acc = JSON.parseObject(StubServer.call("getAccInfo", p)).getString("result");
		Activity act = Robolectric.buildActivity(Act_GenOrder.class,
				new Intent().putExtra(IntentStr.ACCID_KJDETAIL_KJORDER, acc)).setup().get();
		// One tap raises the count from 1 to 2 months, so 520.0 means 2 × 260.0 at this
		// accountant's price.
		act.findViewById(R.id.btn_num_add).performClick();
		assertEquals("520.0", ((TextView) act.findViewById(R.id.tv_total_money)).getText().toString());
		click(act.findViewById(R.id.commit_btn));
		Intent checkout = started(act, CHECKOUT);
		assertEquals("01", checkout.getStringExtra(IntentStr.BUY_TYPE));
		String orderNo = JSON.parseObject(checkout.getStringExtra(IntentStr.ORDERSTR)).getString("order_no");
		// The server stores the amount as "520", while the screen shows "520.0".
		assertEquals("520", Db.one("orders", "order_no", orderNo).getString("order_money"));
	}
}
