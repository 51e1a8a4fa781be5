// Part of the stand-in server (stubs/server): the endpoints of the app's account screens.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.Random;

/**
 * Binds each account endpoint by name through StubServer.on. Each handler reads required
 * parameters with need, optional ones with p and uploads with file, and answers with Reply.ok or
 * throws Fail with a code and message. State lives in the "users" and "sms_codes" tables. A code
 * from getCode must come before userRegister or findPswBack, because useCode checks it and then
 * deletes the row, so each code works once. userInfos builds the login and register reply: it
 * copies the user row without password, pay_psw and user_type under com_info, and puts user_type
 * beside it.
 */
final class AccountApi {
	private static final Random RANDOM = new Random();

	private AccountApi() {
	}

	static void register() {
		// The SMS code: kept per phone in "sms_codes"; it reaches the user by the server's log, as an SMS would.
		StubServer.on("getCode", r -> {
			String phone = r.need("phonenum");
			boolean known = Db.one("users", "user_phone", phone) != null;
			if ("1".equals(r.p("exist_flag")) && !known) {
				throw new Fail("1", "该手机号未注册");
			}
			if (!"1".equals(r.p("exist_flag")) && known) {
				throw new Fail("1", "该手机号已注册");
			}
			JSONObject row = Db.one("sms_codes", "phone", phone);
			if (row == null) {
				row = new JSONObject(true);
				row.put("phone", phone);
				Db.t("sms_codes").add(row);
			}
			row.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
			System.out.println("[stub sms] " + phone + " 验证码: " + row.getString("code"));
			return Reply.ok();
		});
		StubServer.on("userRegister", r -> {
			String phone = r.need("phonenum");
			String password = r.need("password");
			if (Db.one("users", "user_phone", phone) != null) {
				throw new Fail("1", "该手机号已注册");
			}
			JSONObject inviter = null;
			if (r.p("invite_code") != null && (inviter = Db.one("users", "invite_code", r.p("invite_code"))) == null) {
				throw new Fail("1", "邀请码不存在");
			}
			useCode(phone, r.need("vacode"));
			String id = Db.id();
			JSONObject u = new JSONObject(true);
			u.put("user_id", id);
			u.put("user_type", r.p("user_type") == null ? "02" : r.p("user_type"));
			u.put("user_phone", phone);
			u.put("password", password);
			u.put("pay_psw", "");
			u.put("user_name", phone);
			u.put("head_img", "");
			u.put("invite_code", "INV" + id);
			u.put("invited_by", inviter == null ? null : inviter.getString("user_id"));
			u.put("regist_date", LocalDate.now().toString());
			u.put("unit_no", "C" + id);
			u.put("pay_set", "0");
			u.put("count_neweva", "0");
			u.put("money_balance", "0.00");
			u.put("check_flag", Db.pair("02", "未认证", ""));
			u.put("base_info", new JSONObject(true));
			u.put("invoice_info", new JSONObject(true));
			u.put("papers_info", new JSONObject(true).fluentPut("path_const", new JSONArray()));
			Db.t("users").add(u);
			return Reply.ok(userInfos(u));
		});
		StubServer.on("userLogin", r -> {
			JSONObject u = Db.one("users", "user_phone", r.need("phonenum"));
			if (u == null) {
				throw new Fail("1", "该手机号未注册");
			}
			if (!u.getString("password").equals(r.need("password"))) {
				throw new Fail("1", "密码错误");
			}
			return Reply.ok(userInfos(u));
		});
		StubServer.on("findPswBack", r -> {
			JSONObject u = Db.one("users", "user_phone", r.need("phonenum"));
			if (u == null) {
				throw new Fail("1", "该手机号未注册");
			}
			String password = r.need("password");
			useCode(u.getString("user_phone"), r.need("vacode"));
			u.put("password", password);
			return Reply.ok();
		});
		StubServer.on("userLogout", r -> {
			Db.user(r);
			return Reply.ok();
		});
		StubServer.on("getUserInfo", r -> Reply.ok(userInfos(Db.user(r))));
		StubServer.on("getRegistPhoneById", r -> {
			JSONObject u = Db.one("users", "user_id", r.need("uid"));
			if (u == null) {
				throw new Fail("2", "用户不存在");
			}
			return Reply.ok(u.getString("user_phone"));
		});
		StubServer.on("changePassword", r -> {
			JSONObject u = Db.user(r);
			String newPsw = r.need("newpsw");
			if (!u.getString("password").equals(r.need("oldpsw"))) {
				throw new Fail("1", "原密码错误");
			}
			u.put("password", newPsw);
			return Reply.ok();
		});
		// Sets the pay password, or changes it: once one is set, the old one must match.
		StubServer.on("resetPayPsw", r -> {
			JSONObject u = Db.user(r);
			String newPsw = r.need("newpsw");
			if ("1".equals(u.getString("pay_set")) && !u.getString("pay_psw").equals(r.p("oldpsw"))) {
				throw new Fail("1", "原支付密码错误");
			}
			u.put("pay_psw", newPsw);
			u.put("pay_set", "1");
			return Reply.ok();
		});
		// result "1": the pay password is right, "0": it is wrong (the app's own protocol).
		StubServer.on("checkPayPsw", r -> {
			JSONObject u = Db.user(r);
			return Reply.ok(Db.payPsw(u, r.need("pay_psw")) ? "1" : "0");
		});
		// The company form: address and formed_date are kept as base_info's com_address and build_date.
		StubServer.on("mgrComInfo", r -> {
			JSONObject u = Db.user(r);
			JSONObject base = u.getJSONObject("base_info");
			if (base == null) {
				base = new JSONObject(true);
				u.put("base_info", base);
			}
			base.put("com_name", r.need("com_name"));
			base.put("legal_name", r.need("legal_name"));
			base.put("con_name", r.need("con_name"));
			base.put("com_address", r.need("address"));
			base.put("build_date", r.need("formed_date"));
			base.put("skill_y_code", r.need("skill_y_code"));
			u.put("user_name", r.need("com_name"));
			return Reply.ok();
		});
		// The licence and both sides of the legal person's ID card; the company then waits for review.
		StubServer.on("ulComCerInfo", r -> {
			JSONObject u = Db.user(r);
			String ida = r.file("ida_img");
			String idb = r.file("idb_img");
			String trade = r.file("trade_img");
			if (ida == null || idb == null || trade == null) {
				throw new Fail("1", "请上传营业执照和法人身份证正反面照片");
			}
			JSONObject papers = u.getJSONObject("papers_info");
			if (papers == null) {
				papers = new JSONObject(true);
				u.put("papers_info", papers);
			}
			papers.put("path_ida", ida);
			papers.put("path_idb", idb);
			papers.put("path_trade_a", trade);
			u.put("check_flag", Db.pair("03", "审核中", ""));
			return Reply.ok();
		});
		StubServer.on("ulHeadImg", r -> {
			JSONObject u = Db.user(r);
			String path = r.file("head_img");
			if (path == null) {
				throw new Fail("1", "请选择头像图片");
			}
			u.put("head_img", path);
			return Reply.ok(path);
		});
	}

	/** Checks the code the phone was sent, which then can't be used again. */
	private static void useCode(String phone, String code) throws Fail {
		JSONObject row = Db.one("sms_codes", "phone", phone);
		if (row == null || !code.equals(row.getString("code"))) {
			throw new Fail("1", "验证码错误");
		}
		Db.t("sms_codes").remove(row);
	}

	/** The UserInfos reply: {"user_type", "com_info": the row less its passwords}. */
	static JSONObject userInfos(JSONObject u) {
		JSONObject info = new JSONObject(true);
		info.putAll(u);
		info.remove("password");
		info.remove("pay_psw");
		info.remove("user_type");
		JSONObject reply = new JSONObject(true);
		reply.put("user_type", u.getString("user_type"));
		reply.put("com_info", info);
		return reply;
	}
}
