/*
 * Robolectric tests that drive the account screens against StubServer, checking both what the
 * screens show and the rows in Db: login, registration, password reset, login and pay password
 * changes, company info, verification images, avatar, settings and authorised users.
 * StubServer.start() runs once for the class and again before every test. Tests that need a
 * session call TestKit.login(), which stores the server's userLogin reply under SP_USERINFO. After
 * each test, settle() lets late replies land, then removes that key and the remembered password.
 * The helpers click only after idling past the one-second guard, and they wait with TestKit.until
 * for toasts, dialogs or page changes.
 */
package com.misavia.ddjz.com.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.TestKit;
import com.misavia.ddjz.com.homefrag.msg.Act_AddFri;
import com.misavia.ddjz.com.homefrag.mycenter.FgmtMy;
import com.misavia.ddjz.com.user.Act_Login;
import com.misavia.ddjz.com.user.accountset.Act_Accset;
import com.misavia.ddjz.com.user.accountset.Act_ChangePayPsw;
import com.misavia.ddjz.com.user.accountset.Act_ChangePsw;
import com.misavia.ddjz.com.user.accountset.Act_InfoSet;
import com.misavia.ddjz.com.user.accountset.Act_ProSet;
import com.misavia.ddjz.com.user.accountset.Act_UserAgent;
import com.misavia.ddjz.com.user.registe.Act_Register;
import com.misavia.ddjz.com.user.vertify.Act_Vertify;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.DialUtil;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.util.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import stubserver.Db;
import stubserver.StubServer;

/** The account features through the app's screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	@BeforeClass
	public static void server() {
		StubServer.start();
	}

	/**
	 * Runs before every test as well as in server(), and ahead of any test that edits Db rows.
	 */
	@Before
	public void reseed() {
		StubServer.start();
	}

	/** Replies still on their way land now, not in the next test: the app's preferences outlive a test (x.app() stays the first one). */
	@After
	public void settle() {
		// Settling comes before logout, so a reply that lands late cannot touch the preferences
		// after the key has been removed.
		TestKit.settle();
		TestKit.logout();
		// Clears the phone and password remembered by a login with login_remember checked, so a
		// later Act_Login starts empty.
		SPUtil.remove(SdfStrUtil.SPKEY.SP_PSW);
	}

	/**
	 * Returns the seeded users row with user_id 1. Tests put fields into it before logging in, and
	 * read it back to see what the server stored.
	 */
	private static JSONObject user() {
		return Db.one("users", "user_id", "1");
	}

	/** Clicks after OnMultClickListener's one-second guard has passed. */
	private static void click(View v) {
		// 1100 ms is above MIN_CLICK_DELAY_TIME (1000), and Robolectric's SystemClock advances
		// with the idled looper, so back-to-back clicks are all accepted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		v.performClick();
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void untilToast(String text) {
		// A previous toast with the same text in the same test already satisfies this.
		TestKit.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Waits for a DiaOp/DialUtil dialog and taps its (right) button. */
	private static void tapDialog(int buttonId) {
		// The isShowing check skips a DialUtil that is still the latest dialog but has been
		// dismissed.
		TestKit.until(() -> ShadowDialog.getLatestDialog() instanceof DialUtil && ShadowDialog.getLatestDialog().isShowing());
		click(ShadowDialog.getLatestDialog().findViewById(buttonId));
	}

	/**
	 * setup() runs create, start, resume and visible. A null key starts the activity with no
	 * extras, and only one string extra can be given.
	 */
	private static <T extends Activity> T start(Class<T> cls, String key, String value) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
		if (key != null) {
			intent.putExtra(key, value);
		}
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	@Test
	public void loginShowsWrongPasswordThenStoresUser() {
		Act_Login a = start(Act_Login.class, null, null);
		type(a, R.id.login_phone, TestKit.PHONE);
		type(a, R.id.login_psw, "wrong1");
		// Wrong password first: the toast must appear and no user info may be stored.
		click(a.findViewById(R.id.login_btn));
		untilToast("密码错误");
		assertNull(SdfStrUtil.getUserInfo());

		type(a, R.id.login_psw, TestKit.PASSWORD);
		((CheckBox) a.findViewById(R.id.login_remember)).setChecked(true);
		click(a.findViewById(R.id.login_btn));
		// A successful login finishes Act_Login, so waiting on isFinishing covers the server round
		// trip.
		TestKit.until(a::isFinishing);
		// C0001 is the seeded company's unit number, read from the stored user info.
		assertEquals("C0001", SdfStrUtil.getComInfoBean().getUnit_no());
		// Neither the right nor the wrong password may appear in any log line.
		assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.contains(TestKit.PASSWORD) || l.msg.contains("wrong1")));
		// The first broadcast the application sent must be the user-info update.
		assertEquals("BRAOD_USERINFO_UPDATE", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
		// the remembered phone and password fill the next login screen
		Act_Login b = start(Act_Login.class, IntentStr.FINDPWDTOLOGIN_KEY, IntentStr.FINDPWDTOLOGIN_VALUSE_FINDPWD);
		assertEquals(TestKit.PHONE, text(b, R.id.login_phone));
		// The FINDPWD extra selects the reset-password tip.
		assertEquals("密码已重置，请用新密码登录", text(b, R.id.login_tip));
	}

	/** Asks for a code on page A, waits for page B, and fills it with the server's code (or a wrong one). */
	private static String askCode(Act_Register a, String phone) {
		type(a, R.id.regia_phone, phone);
		click(a.findViewById(R.id.getcode_btn));
		ViewPager pager = a.findViewById(R.id.switch_viewpager);
		// The pager reaches page 1 only after the code request succeeds.
		TestKit.until(() -> pager.getCurrentItem() == 1);
		// The expected code is read from the sms_codes row for this phone.
		return Db.one("sms_codes", "phone", phone).getString("code");
	}

	@Test
	public void registerWithTheCodeTheServerSent() {
		Act_Register a = start(Act_Register.class, null, null);
		((CheckBox) a.findViewById(R.id.regia_agree)).setChecked(true);
		String code = askCode(a, "13900000009");
		// Picks a value that differs from the real code: if the server sent 000000 it types
		// 111111, otherwise 000000.
		type(a, R.id.regib_code, "000000".equals(code) ? "111111" : "000000");
		type(a, R.id.regib_psw, "abc123");
		// INV001 is the seeded user's code, which is why invited_by is expected to be 1 below.
		type(a, R.id.regib_invite, "INV001");
		click(a.findViewById(R.id.regib_commit));
		untilToast("验证码错误");

		type(a, R.id.regib_code, code);
		click(a.findViewById(R.id.regib_commit));
		// The next started activity is inspected only after the success dialog's button has been
		// tapped.
		tapDialog(R.id.dia_util_btn);
		JSONObject u = Db.one("users", "user_phone", "13900000009");
		// The users row keeps the password exactly as it was typed.
		assertEquals("abc123", u.getString("password"));
		assertEquals("1", u.getString("invited_by"));
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(Act_Login.class.getName(), next.getComponent().getClassName());
		// The extra tells the login screen it was opened after registration.
		assertEquals(IntentStr.FINDPWDTOLOGIN_VALUSE_REGIST, next.getStringExtra(IntentStr.FINDPWDTOLOGIN_KEY));
	}

	@Test
	public void forgotPasswordResetsIt() {
		// LOGIN_VAL_FORGETPWD turns the registration screen into the reset flow, with a new title
		// and the invite field hidden.
		Act_Register a = start(Act_Register.class, IntentStr.LOGIN_KEY, IntentStr.LOGIN_VAL_FORGETPWD);
		assertEquals("忘记密码", text(a, R.id.tv_title));
		assertEquals(View.GONE, a.findViewById(R.id.regib_invite).getVisibility());
		type(a, R.id.regia_phone, "13900000008");
		click(a.findViewById(R.id.getcode_btn));
		// An unregistered phone gets a toast, and the pager stays on page 0.
		untilToast("该手机号未注册");
		assertEquals(0, ((ViewPager) a.findViewById(R.id.switch_viewpager)).getCurrentItem());

		// The seeded phone is registered, so askCode does reach page 1 here.
		type(a, R.id.regib_code, askCode(a, TestKit.PHONE));
		type(a, R.id.regib_psw, "new123");
		click(a.findViewById(R.id.regib_commit));
		tapDialog(R.id.dia_util_btn);
		assertEquals("new123", user().getString("password"));
		assertEquals(IntentStr.FINDPWDTOLOGIN_VALUSE_FINDPWD, shadowOf(a).getNextStartedActivity().getStringExtra(IntentStr.FINDPWDTOLOGIN_KEY));
	}

	@Test
	public void changeLoginPassword() {
		TestKit.login();
		Act_ChangePsw a = start(Act_ChangePsw.class, null, null);
		// 654321 is not the seeded password, so the server answers 原密码错误.
		type(a, R.id.chanpsw_oldpsw, "654321");
		type(a, R.id.chanpsw_newpsw, "abc789");
		type(a, R.id.chanpsw_newconfpsw, "abc789");
		click(a.findViewById(R.id.chanpsw_conform));
		untilToast("原密码错误");
		type(a, R.id.chanpsw_oldpsw, TestKit.PASSWORD);
		click(a.findViewById(R.id.chanpsw_conform));
		tapDialog(R.id.dia_util_btn);
		assertEquals("abc789", user().getString("password"));
		// The activity is checked right after the dialog tap, with no wait.
		assertTrue(a.isFinishing());
	}

	@Test
	public void setThenChangePayPassword() {
		// pay_set 0 together with an empty pay_psw makes the pay password unset.
		user().put("pay_set", "0");
		user().put("pay_psw", "");
		// The login comes after the edits, so the stored user info carries pay_set 0.
		TestKit.login();
		Act_ChangePayPsw a = start(Act_ChangePayPsw.class, null, null);
		assertEquals("支付密码设置", text(a, R.id.tv_title));
		// In set mode the old-password row is hidden.
		assertEquals(View.GONE, a.findViewById(R.id.lay_paypsw_old).getVisibility());
		type(a, R.id.paypsw_new, "112233");
		type(a, R.id.paypsw_new_again, "112233");
		// The confirm button carries the id orderitem_ordercancel.
		click(a.findViewById(R.id.orderitem_ordercancel));
		tapDialog(R.id.dia_util_btn);
		assertEquals("112233", user().getString("pay_psw"));
		// Setting the password also updates the locally stored company bean to pay_set 1.
		assertEquals("1", SdfStrUtil.getComInfoBean().getPay_set());

		// Reopening reads the updated pay_set, so the screen is now in change mode with its own
		// title.
		Act_ChangePayPsw b = start(Act_ChangePayPsw.class, null, null);
		assertEquals("支付密码修改", text(b, R.id.tv_title));
		type(b, R.id.paypsw_old, "000000");
		type(b, R.id.paypsw_new, "445566");
		type(b, R.id.paypsw_new_again, "445566");
		click(b.findViewById(R.id.orderitem_ordercancel));
		untilToast("原支付密码错误");
		type(b, R.id.paypsw_old, "112233");
		click(b.findViewById(R.id.orderitem_ordercancel));
		tapDialog(R.id.dia_util_btn);
		assertEquals("445566", user().getString("pay_psw"));
	}

	@Test
	public void companyInfoIsFilledSavedAndServed() {
		user().put("pay_set", "0");
		TestKit.login();
		Act_InfoSet a = start(Act_InfoSet.class, null, null);
		assertEquals("示例科技有限公司", text(a, R.id.edt_comname_infoset));
		assertEquals("李四", text(a, R.id.edt_connname_infoset));
		// The server's build_date 2015-06-01 is shown as 2015年06月01日.
		assertEquals("2015年06月01日", text(a, R.id.tv_foundtime_infoset));
		// The first tap on the right title button enters edit mode and relabels it 完成. The second
		// tap saves.
		click(a.findViewById(R.id.tv_right_btn));
		assertEquals("完成", text(a, R.id.tv_right_btn));
		type(a, R.id.edt_comname_infoset, "新示例有限公司");
		type(a, R.id.edt_comaddr_infoset, "上海市示例路2号");
		click(a.findViewById(R.id.tv_right_btn));
		// Waits until the server's users row holds the new com_name under base_info.
		TestKit.until(() -> "新示例有限公司".equals(user().getJSONObject("base_info").getString("com_name")));

		// Fetches getUserInfo directly, bypassing the app, to see what the server now serves.
		JSONObject info = JSON.parseObject(StubServer.call("getUserInfo", Collections.singletonMap("user_id", "1")))
				.getJSONObject("result").getJSONObject("com_info");
		assertEquals("上海市示例路2号", info.getJSONObject("base_info").getString("com_address"));
		// Fields that were not edited, the date and skill_y_code, survive the save unchanged.
		assertEquals("2015-06-01", info.getJSONObject("base_info").getString("build_date"));
		assertEquals("03", info.getJSONObject("base_info").getString("skill_y_code"));
		// saving the company info leaves the pay password unset
		TestKit.until(() -> "上海市示例路2号".equals(SdfStrUtil.getComInfoBean().getBase_info().getCom_address()));
		// The local copy is refreshed but still reports pay_set 0.
		assertEquals("0", SdfStrUtil.getComInfoBean().getPay_set());
	}

	@Test
	public void verificationUploadsTheThreeImages() throws Exception {
		// check_flag 02 and an empty papers_info make the account unverified, with no images on
		// file.
		user().put("check_flag", JSON.parseObject("{\"code\":\"02\",\"name\":\"未认证\"}"));
		user().put("papers_info", new JSONObject());
		TestKit.login();
		// Runs AsyncTask work inline on the calling thread, so image handling finishes within each
		// step.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Act_Vertify a = start(Act_Vertify.class, null, null);
		assertEquals("未认证", text(a, R.id.vertify_state));
		File png = png();
		click(a.findViewById(R.id.vertify_commit));
		// Committing with no images is refused with this toast.
		untilToast("请上传营业执照和法人身份证正反面照片");
		// For each slot: tap it, choose pick photo in the popup, then return the PNG as the
		// picker's result.
		for (int id : new int[]{R.id.vertify_trade, R.id.vertify_ida, R.id.vertify_idb}) {
			click(a.findViewById(id));
			click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_photo));
			Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
			shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
			// Idling lets the result posted by receiveResult be handled before the next slot.
			shadowOf(Looper.getMainLooper()).idle();
		}
		click(a.findViewById(R.id.vertify_commit));
		tapDialog(R.id.dia_util_btn);
		// Submitting moves check_flag to 03.
		assertEquals("03", user().getJSONObject("check_flag").getString("code"));
		JSONObject papers = user().getJSONObject("papers_info");
		for (String key : new String[]{"path_trade_a", "path_ida", "path_idb"}) {
			// Every uploaded image path stored on the server begins with /upload/.
			assertTrue(papers.getString(key).startsWith("/upload/"));
		}
		assertTrue(a.isFinishing());
		// reopened with the user info the server now serves, each slot shows its 4:3 picture
		TestKit.login();
		Act_Vertify b = start(Act_Vertify.class, null, null);
		for (int id : new int[]{R.id.vertify_trade, R.id.vertify_ida, R.id.vertify_idb}) {
			ImageView slot = b.findViewById(id);
			// The PNG is 800×600, so round(3·800/600) = 4. The wait ends once each slot shows an
			// image with that 4:3 ratio, since loading is asynchronous.
			TestKit.until(() -> Math.round(3f * slot.getDrawable().getIntrinsicWidth() / slot.getDrawable().getIntrinsicHeight()) == 4);
		}
	}

	/** A picture the gallery would hand back, larger than the slots it is shown in. */
	private static File png() throws Exception {
		File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// The quality argument has no effect for PNG, which is lossless, so the bytes read
			// back later match the file exactly.
			Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return png;
	}

	/**
	 * An empty activity that hosts FgmtMy.
	 */
	public static class Host extends FragmentActivity {
	}

	@Test
	public void avatarIsUploadedStoredAndServed() throws Exception {
		TestKit.login();
		// Marks the stored head_img as stale, so the tab's own refresh can be detected.
		JSONObject stale = JSON.parseObject((String) SPUtil.get("SP_USERINFO", null));
		stale.getJSONObject("com_info").put("head_img", "stale");
		SPUtil.put("SP_USERINFO", stale.toJSONString());
		FgmtMy f = new FgmtMy();
		Host h = Robolectric.buildActivity(Host.class).setup().get();
		h.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
		// the tab's own getUserInfo reply lands first, so it can't overwrite the new avatar later
		TestKit.until(() -> !"stale".equals(SdfStrUtil.getComInfoBean().getHead_img()));
		click(f.getView().findViewById(R.id.img_head_slide));
		click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_photo));
		// Only the request code is kept; the results are handed straight to the fragment.
		int pick = shadowOf(h).getNextStartedActivityForResult().requestCode;
		// a cancelled picker uploads nothing
		ShadowToast.reset();
		f.onActivityResult(pick, Activity.RESULT_CANCELED, null);
		// Gives any upload started by the cancel about a second to show up before counting.
		TestKit.settle();
		assertEquals(0, ShadowToast.shownToastCount());
		File png = png();
		// the picker's result, as HomeActivity hands it on to its tabs
		f.onActivityResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
		// Waits for the server row to get a non-empty head_img.
		TestKit.until(() -> !user().getString("head_img").isEmpty());
		String path = user().getString("head_img");
		// Then waits for the local bean to show the same path.
		TestKit.until(() -> path.equals(SdfStrUtil.getComInfoBean().getHead_img()));
		// Downloads the image from the URL ComUtils.getPicPath builds, and compares it byte for
		// byte with the file that was picked.
		try (InputStream in = new URL(ComUtils.getPicPath(path)).openStream()) {
			assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
		}
	}

	@Test
	public void settingsOpenEachScreenAndLogOut() {
		TestKit.login();
		Act_Accset a = start(Act_Accset.class, null, null);
		// rows and screens are paired by index, so each settings row must open the screen at the
		// same position.
		int[] rows = {R.id.accset_info, R.id.accset_psw, R.id.accset_paypsw, R.id.accset_pro, R.id.accset_agent};
		Class<?>[] screens = {Act_InfoSet.class, Act_ChangePsw.class, Act_ChangePayPsw.class, Act_ProSet.class, Act_UserAgent.class};
		for (int i = 0; i < rows.length; i++) {
			click(a.findViewById(rows[i]));
			assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		}
		click(a.findViewById(R.id.accset_logout));
		// The logout confirmation uses the dialog's right button, not dia_util_btn.
		tapDialog(R.id.dia_util_right);
		TestKit.until(a::isFinishing);
		// After logout no user info remains stored.
		assertNull(SdfStrUtil.getUserInfo());
	}

	@Test
	public void authorisedUsersInviteAndAdd() {
		TestKit.login();
		Act_ProSet a = start(Act_ProSet.class, null, null);
		ListView list = a.findViewById(R.id.prolist);
		// Clicks a freshly built view of row 0 from the adapter. The dialog that follows must
		// carry dialog_proset_err.
		click(list.getAdapter().getView(0, null, list));
		TestKit.until(() -> ShadowDialog.getLatestDialog() instanceof DialUtil);
		assertEquals(a.getString(R.string.dialog_proset_err),
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dia_util_content)).getText().toString());
		// Dismissed, so the later dialog lookup finds only the new one.
		ShadowDialog.getLatestDialog().dismiss();

		click(a.findViewById(R.id.imgbtn_add_pro));
		Intent next = shadowOf(a).getNextStartedActivity();
		// Builds Act_AddFri from the exact intent Act_ProSet started, keeping its extras.
		Act_AddFri f = Robolectric.buildActivity(Act_AddFri.class, next).setup().get();
		assertEquals("添加权限用户", text(f, R.id.tv_title));
		// The add button lists results; the first row's add_fri_add must open a dialog with
		// dialog_add_pro.
		click(f.findViewById(R.id.addfri_addbtn));
		ListView found = f.findViewById(R.id.addfri_listview);
		click(found.getAdapter().getView(0, null, found).findViewById(R.id.add_fri_add));
		// The dialog is read immediately, with no waiting.
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals(f.getString(R.string.dialog_add_pro), ((TextView) d.findViewById(R.id.dia_util_content)).getText().toString());
	}
}
