/*
 * Robolectric tests that drive the company and personal-centre screens against StubServer,
 * checking both the screens and the rows in Db. Before each test the server is started and the
 * seeded user is logged in through TestKit.login(); the two logged-out tests undo that with
 * TestKit.logout(). Tab fragments run inside the empty Host activity through host(), and other
 * screens are built with start(). Navigation is followed one hop at a time: next() captures the
 * intent the current screen fired and asserts its target, and that intent is passed to start().
 * Lists are awaited by exact row count with rows().
 */
package com.misavia.ddjz.com.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.misavia.ddjz.com.ComApp;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.TestKit;
import com.misavia.ddjz.com.customview.ViewGallyAc;
import com.misavia.ddjz.com.homefrag.comhome.Act_ArticleDetail;
import com.misavia.ddjz.com.homefrag.comhome.Act_Forum;
import com.misavia.ddjz.com.homefrag.comhome.FgmtComhome;
import com.misavia.ddjz.com.homefrag.company.Act_ComDetail;
import com.misavia.ddjz.com.homefrag.company.Act_SearchComp;
import com.misavia.ddjz.com.homefrag.mycenter.Act_BaseInfo;
import com.misavia.ddjz.com.homefrag.mycenter.Act_Brokerage;
import com.misavia.ddjz.com.homefrag.mycenter.Act_InvitCode;
import com.misavia.ddjz.com.homefrag.mycenter.Act_InvoiceInfo;
import com.misavia.ddjz.com.homefrag.mycenter.Act_MyServer;
import com.misavia.ddjz.com.homefrag.mycenter.Act_PaperInfo;
import com.misavia.ddjz.com.homefrag.mycenter.FragInvitCode;
import com.misavia.ddjz.com.homefrag.mycom.Act_AddConn;
import com.misavia.ddjz.com.homefrag.mycom.Act_MyCom;
import com.misavia.ddjz.com.util.DialUtil;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.homefrag.home.Act_ComTurnList;
import com.misavia.ddjz.com.homefrag.mycenter.FgmtMy;
import com.misavia.ddjz.com.user.Act_Login;
import com.misavia.ddjz.com.user.accountset.Act_Accset;
import com.misavia.ddjz.com.user.eva.Act_MyEva;
import com.misavia.ddjz.com.user.order.Act_MyOrder;
import com.misavia.ddjz.com.user.vertify.Act_Vertify;
import com.misavia.ddjz.com.user.wallet.Act_MyWallet;
import com.misavia.ddjz.com.util.SdfStrUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import stubserver.Db;
import stubserver.StubServer;

/** The company tab's features through the app's screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {
	/** A plain activity hosting a tab fragment, as HomeActivity does. */
	public static class Host extends FragmentActivity {
	}

	@Before
	public void loggedIn() {
		StubServer.start();
		TestKit.login();
	}

	/**
	 * commitNow attaches the fragment synchronously. The idle then runs whatever it posted before
	 * the caller reads its views.
	 */
	static Host host(Fragment f) {
		Host h = Robolectric.buildActivity(Host.class).setup().get();
		h.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
		shadowOf(Looper.getMainLooper()).idle();
		return h;
	}

	static <T extends Activity> T start(Class<T> cls, Intent intent) {
		// A given intent, usually one captured by next(), is used as it is; null means a plain
		// intent for cls.
		return Robolectric.buildActivity(cls, intent == null ? new Intent(RuntimeEnvironment.getApplication(), cls) : intent).setup().get();
	}

	/** Clicks after OnMultClickListener's one-second guard has passed. */
	static void click(View v) {
		// 1100 ms of looper time exceeds the 1000 ms guard, so every click here is accepted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		v.performClick();
	}

	static ListView rows(ListView lv, int n) {
		// Waits for exactly n rows. A list that passes n without stopping on it fails after the 10
		// s limit.
		TestKit.until(() -> lv.getAdapter().getCount() == n);
		return lv;
	}

	static View row(ListView lv, int pos) {
		// Builds a fresh, detached row view with no recycled view, enough to read texts or click
		// child views.
		return lv.getAdapter().getView(pos, null, lv);
	}

	static void tapRow(ListView lv, int pos) {
		// The item click reaches the list's OnItemClickListener with both position and id set to
		// pos.
		lv.performItemClick(row(lv, pos), pos, pos);
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	static Intent next(Activity a, Class<?> cls) {
		// If nothing was started, i is null and getComponent throws, failing the test.
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(cls.getName(), i.getComponent().getClassName());
		return i;
	}

	static void untilToast(String text) {
		TestKit.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void myServicesListShareAndDeleteOne() {
		Act_MyServer a = start(Act_MyServer.class, null);
		// The seeded user has exactly one service order.
		ListView lv = rows(a.findViewById(R.id.listview_server), 1);
		View r = row(lv, 0);
		assertEquals("订单号：P20251020130000105", text(r, R.id.orderitem_orderno));
		assertEquals("公司注册1号", text(r, R.id.orderitem_orderinfo));
		assertEquals("2025-10-20", text(r, R.id.orderitem_ordertime));
		assertEquals("￥800.00", text(r, R.id.orderitem_ordermoney));
		// Sharing ends in the 分享失败 toast here.
		click(r.findViewById(R.id.img_share));
		untilToast("分享失败");
		click(r.findViewById(R.id.orderitem_ordercancel));
		TestKit.until(() -> ShadowDialog.getLatestDialog() instanceof DialUtil && ShadowDialog.getLatestDialog().isShowing());
		// Deletion is confirmed with the dialog's left button.
		click(ShadowDialog.getLatestDialog().findViewById(R.id.dia_util_left));
		rows(lv, 0);
		// The delete is soft: the order row remains, with del_flag 1.
		assertEquals("1", Db.one("orders", "order_no", "P20251020130000105").getString("del_flag"));
		// With no rows left, the empty-list layout is shown.
		assertEquals(View.VISIBLE, a.findViewById(R.id.lay_empty_list).getVisibility());
	}

	@Test
	public void myServicesLoggedOutToldToLogIn() {
		TestKit.logout();
		start(Act_MyServer.class, null);
		// A logged-out user opening the screen only gets this toast.
		untilToast("请先登录");
	}

	@Test
	public void brokeragePagesToTheEnd() {
		Act_Brokerage a = start(Act_Brokerage.class, null);
		// The first page holds 10 rows.
		ListView lv = rows(a.findViewById(R.id.listview), 10);
		View r = row(lv, 0);
		assertEquals("星河商贸", text(r, R.id.tv_name_brok));
		assertEquals("￥50.00", text(r, R.id.tv_money_brok));
		assertEquals("2026-12-15", text(r, R.id.tv_date_brok));
		// A footer refresh adds the remaining 2 rows, for 12 in total.
		a.onFooterRefresh(null);
		rows(lv, 12);
		// A second footer refresh finds no more rows; it shows toa_load_end and leaves the count
		// at 12.
		a.onFooterRefresh(null);
		untilToast(a.getString(R.string.toa_load_end));
		assertEquals(12, lv.getAdapter().getCount());
		// A header refresh reloads from the first page, back to 10 rows.
		a.onHeaderRefresh(null);
		rows(lv, 10);
	}

	@Test
	public void invitationsWhoInvitedMeAndWhomIInvited() {
		Act_InvitCode a = start(Act_InvitCode.class, null);
		// Fragment 0's list holds one row and fragment 1's holds two, each filled by its own
		// request.
		FragInvitCode me = (FragInvitCode) a.getSupportFragmentManager().getFragments().get(0);
		FragInvitCode mine = (FragInvitCode) a.getSupportFragmentManager().getFragments().get(1);
		ListView byMe = rows(me.getView().findViewById(R.id.orderlistview), 1);
		assertEquals("星河商贸", text(row(byMe, 0), R.id.tv_name_invit));
		assertEquals("2015-11-20", text(row(byMe, 0), R.id.tv_date_invit));
		ListView invited = rows(mine.getView().findViewById(R.id.orderlistview), 2);
		assertEquals("青禾餐饮", text(row(invited, 0), R.id.tv_name_invit));
		assertEquals("云帆物流", text(row(invited, 1), R.id.tv_name_invit));
		// Fragment 1 already has every row, so paging on only shows toa_load_end.
		mine.onFooterRefresh(null);
		untilToast(a.getString(R.string.toa_load_end));
		assertEquals(2, invited.getAdapter().getCount());
		// Tab b moves the pager to page 1 and shows its underline view orsw_bl.
		click(a.findViewById(R.id.orsw_b));
		assertEquals(1, ((ViewPager) a.findViewById(R.id.switch_viewpager)).getCurrentItem());
		assertEquals(View.VISIBLE, a.findViewById(R.id.orsw_bl).getVisibility());
	}

	@Test
	public void infoScreensShowTheServersDataAndPaperOpensGallery() {
		Act_BaseInfo b = start(Act_BaseInfo.class, null);
		// Uses the decor view because text() searches a View.
		assertEquals("示例科技有限公司", text(b.getWindow().getDecorView(), R.id.tv_comname));
		assertEquals("北京市朝阳区市场监督管理局", text(b.getWindow().getDecorView(), R.id.tv_regist_office));
		assertEquals("技术开发、技术咨询", text(b.getWindow().getDecorView(), R.id.tv_range));
		Act_InvoiceInfo i = start(Act_InvoiceInfo.class, null);
		assertEquals("91110000000000001X", text(i.getWindow().getDecorView(), R.id.tv_invoice_code));
		assertEquals("6222000000000001", text(i.getWindow().getDecorView(), R.id.tv_bank_no));

		Act_PaperInfo p = start(Act_PaperInfo.class, null);
		p.findViewById(R.id.img_id_a).performClick();
		// The gallery receives the image paths as a JSON array string under JPUSH_IMGS.
		assertEquals("[\"/upload/paper.png\"]", next(p, ViewGallyAc.class).getStringExtra("JPUSH_IMGS"));
		GridView gv = p.findViewById(R.id.gv_const_img);
		assertEquals(2, gv.getAdapter().getCount());
		// Tapping grid item 1 opens the gallery there; the index text is 1-based, so it reads 2/2
		// of two images.
		gv.performItemClick(gv.getAdapter().getView(1, null, gv), 1, 1);
		ViewGallyAc g = start(ViewGallyAc.class, next(p, ViewGallyAc.class));
		assertEquals("2/2", text(g.getWindow().getDecorView(), R.id.tv_gally_index));
	}

	@Test
	public void companyDocumentsEachKeepTheirImageAndContactsOpenForEditing() throws Exception {
		// Runs AsyncTask work inline, so each picked image is saved before the checks below.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Act_MyCom a = start(Act_MyCom.class, null);
		// Contact row 2 opens the edit screen filled with that contact's name.
		ListView contacts = rows(a.findViewById(R.id.connorlistview), 9);
		tapRow(contacts, 2);
		Act_AddConn edit = start(Act_AddConn.class, next(a, Act_AddConn.class));
		assertEquals("编辑联系人", text(edit.getWindow().getDecorView(), R.id.tv_title));
		assertEquals("测试联系人2", text(edit.getWindow().getDecorView(), R.id.edt_conn_name));
		click(a.findViewById(R.id.btn_addconn));
		Act_AddConn add = start(Act_AddConn.class, next(a, Act_AddConn.class));
		assertEquals("添加联系人", text(add.getWindow().getDecorView(), R.id.tv_title));

		File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "doc.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// A small 40×30 picture is enough here, because only the saved file and markers are
			// checked.
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Only two of the document slots are filled.
		for (int id : new int[]{R.id.mycom_trade_img, R.id.mycom_ida_img}) {
			click(a.findViewById(id));
			click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_photo));
			Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
			shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(View.VISIBLE, a.findViewById(R.id.mycom_trade_take).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.mycom_ida_take).getVisibility());
		// The slot that was never filled keeps its marker INVISIBLE.
		assertEquals(View.INVISIBLE, a.findViewById(R.id.mycom_open_take).getVisibility());
		// Each picked image is saved under appFilesPhoto as its key plus temp.jpg, for example
		// EN_TRADEtemp.jpg.
		assertTrue(new File(ComApp.appFilesPhoto + "EN_TRADE" + "temp.jpg").exists());
		assertTrue(new File(ComApp.appFilesPhoto + "EN_IDA" + "temp.jpg").exists());
	}

	@Test
	public void policiesAndForumsOpenTheirArticles() {
		Host h = host(new FgmtComhome());
		// The home fragment keeps its tabs in its child FragmentManager: child 0 holds the
		// policies and child 1 the forums.
		Fragment zc = h.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
		ListView policies = rows(zc.getView().findViewById(R.id.listview), 3);
		tapRow(policies, 0);
		Act_ArticleDetail d = start(Act_ArticleDetail.class, next(h, Act_ArticleDetail.class));
		View dv = d.getWindow().getDecorView();
		assertEquals("最新政策", text(dv, R.id.tv_title));
		assertEquals("小规模纳税人增值税减免政策说明", text(dv, R.id.tv_arlt_title));
		assertEquals("来源：税务局", text(dv, R.id.tv_publiccom));
		// The article body is a list with two entries.
		assertEquals(2, ((ListView) dv.findViewById(R.id.listview_content)).getAdapter().getCount());

		click(h.findViewById(R.id.orsw_b));
		assertEquals(View.VISIBLE, h.findViewById(R.id.orsw_bl).getVisibility());
		Fragment lt = h.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(1);
		ListView forums = rows(lt.getView().findViewById(R.id.listview), 5);
		// Forum rows are clicked on the row view itself, while policy rows go through tapRow.
		row(forums, 1).performClick();
		Act_Forum f = start(Act_Forum.class, next(h, Act_Forum.class));
		assertEquals("金融圈子", text(f.getWindow().getDecorView(), R.id.tv_title_name));
		ListView posts = rows(f.findViewById(R.id.listview), 2);
		tapRow(posts, 1);
		Act_ArticleDetail p = start(Act_ArticleDetail.class, next(f, Act_ArticleDetail.class));
		// A post opened from a forum takes the forum's name as both title and source.
		assertEquals("金融圈子", text(p.getWindow().getDecorView(), R.id.tv_title));
		assertEquals("来源：金融圈子", text(p.getWindow().getDecorView(), R.id.tv_publiccom));
	}

	@Test
	public void companyDetailAndSearchOpen() {
		// Both screens open without extras, and the search list starts empty.
		assertTrue(!start(Act_ComDetail.class, null).isFinishing());
		assertEquals(0, ((ListView) start(Act_SearchComp.class, null).findViewById(R.id.comlistview)).getAdapter().getCount());
	}
	@Test
	public void headerShowsTheCompanyFromTheServerAndEntriesOpenTheirScreens() {
		// login() in @Before already stored the old balance, so seeing 888.00 proves the tab's own
		// getUserInfo reply arrived.
		Db.one("users", "user_id", "1").put("money_balance", "888.00");
		Host h = host(new FgmtMy());
		TestKit.until(() -> "888.00".equals(text(h.getWindow().getDecorView(), R.id.tv_balance)));
		View v = h.getWindow().getDecorView();
		assertEquals("示例科技", text(v, R.id.tv_name));
		// The phone is shown with four middle digits masked: 13800000001 becomes 138****0001.
		assertEquals("138****0001", text(v, R.id.tv_phone));
		assertEquals("INV001", text(v, R.id.tv_invitcode));
		assertEquals(View.VISIBLE, v.findViewById(R.id.img_verify_flag).getVisibility());
		assertEquals(View.GONE, v.findViewById(R.id.slid_loginbtn).getVisibility());
		// The same reply also refreshes the locally stored company bean.
		assertEquals("888.00", SdfStrUtil.getComInfoBean().getMoney_balance());
		// Each pair holds an entry's view id and the screen it must open; next() asserts them in
		// order.
		Object[][] entries = {{R.id.relativelayout_wallet, Act_MyWallet.class}, {R.id.relativelayout_order, Act_MyOrder.class},
				{R.id.relativelayout_eval, Act_MyEva.class}, {R.id.relativelayout_verify, Act_Vertify.class},
				{R.id.relativelayout_setting, Act_Accset.class}, {R.id.lay_server, Act_MyServer.class},
				{R.id.lay_release, Act_ComTurnList.class}, {R.id.lay_brokerage, Act_Brokerage.class},
				{R.id.lay_invitcode, Act_InvitCode.class}, {R.id.lay_base_info, Act_BaseInfo.class},
				{R.id.lay_paper_info, Act_PaperInfo.class}, {R.id.lay_invoice_info, Act_InvoiceInfo.class}};
		for (Object[] e : entries) {
			v.findViewById((Integer) e[0]).performClick();
			next(h, (Class<?>) e[1]);
		}
		// The financial entry starts no screen; its last broadcast must be BRAOD_FRAGMENT_CUT.
		v.findViewById(R.id.lay_fina_info).performClick();
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		assertEquals("BRAOD_FRAGMENT_CUT", sent.get(sent.size() - 1).getAction());
	}

	@Test
	public void loggedOutHeaderAsksToLogIn() {
		TestKit.logout();
		Host h = host(new FgmtMy());
		View v = h.getWindow().getDecorView();
		assertEquals(View.VISIBLE, v.findViewById(R.id.slid_loginbtn).getVisibility());
		assertEquals(View.GONE, v.findViewById(R.id.tv_name).getVisibility());
		v.findViewById(R.id.relativelayout_wallet).performClick();
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		// While logged out, the wallet entry starts nothing.
		assertNull(shadowOf(h).getNextStartedActivity());
		v.findViewById(R.id.slid_loginbtn).performClick();
		next(h, Act_Login.class);
	}

	@Test
	public void versionCheckSaysCurrentThenOffersTheNewerOne() {
		Host h = host(new FgmtMy());
		View version = h.findViewById(R.id.relativelayout_version);
		version.performClick();
		// The seeded server version is not newer, so the tap only shows this toast.
		untilToast(h.getString(R.string.currentnewversion));
		// Raises the server's Android/com entry to code 2 and name 2.0, so the same tap now offers
		// an update dialog.
		Db.o("versions").getJSONObject("Android/com").fluentPut("version_code", "2").put("version_name", "2.0");
		version.performClick();
		TestKit.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		assertEquals("发现最新版本：2.0", text(d, R.id.dia_okcancel_title));
		d.findViewById(R.id.dia_okcancel_okbtn).performClick();
		// Confirming starts an activity whose data is DOWNLOADAPKURL.
		assertEquals(NetStrs.DOWNLOADAPKURL, shadowOf(h).getNextStartedActivity().getDataString());
	}
}
