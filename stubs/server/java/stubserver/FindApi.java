// Part of the stand-in server (stubs/server): the endpoints of the app's find screens (the accountant list and detail,
// the location upload, company scales with their monthly prices, accountant orders, the contact fee of an accountant).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class FindApi {
	/** What a list row (AccNea) carries. */
	private static final String[] ROW = {"unit_no", "user_name", "head_img", "area", "worktype", "rate", "acc_type",
			"work_years", "avg_percent", "skill_y", "price", "lan_value", "lon_value"};
	/** order_type of an accountant order and of a contact fee order; order_status of an order not yet paid or confirmed
	 * (then "2" in service, "3" ended: see OrderApi); a paid order has pay_status "1". */
	static final String ACC_ORDER = "01", CONTACT_FEE = "03", UNPAID = "0";

	private FindApi() {
	}

	static void register() {
		StubServer.on("getAccList", FindApi::accList);
		StubServer.on("getAccInfo", r -> Reply.ok(accInfo(acc(r.need("unit_no")))));
		StubServer.on("ulLocInfo", r -> {
			JSONObject user = Db.user(r);
			JSONObject loc = new JSONObject(true);
			for (String k : new String[] {"city_code", "city_name", "area_code", "address"}) {
				loc.put(k, r.p(k));
			}
			loc.put("lan_value", String.valueOf(num(r.need("lan_value"))));
			loc.put("lon_value", String.valueOf(num(r.need("lon_value"))));
			user.put("location", loc);
			return Reply.ok("");
		});
		StubServer.on("getComScaleByType", r -> {
			acc(r.need("unit_no"));
			List<JSONObject> rows = new ArrayList<>();
			for (JSONObject s : Db.rows("com_scales", "com_type_code", r.p("com_type_code"))) {
				rows.add(Db.pair(s.getString("code"), s.getString("name"), s.getString("price")));
			}
			return Reply.list(rows);
		});
		StubServer.on("gnrtAccountOrder", FindApi::accountOrder);
		StubServer.on("getPayStatusToAccDet", r -> {
			JSONObject acc = acc(r.need("acc_no"));
			JSONObject status = new JSONObject(true);
			boolean paid = false;
			for (JSONObject o : Db.t("orders")) {
				paid |= CONTACT_FEE.equals(o.getString("order_type")) && acc.getString("unit_no").equals(o.getString("acc_no"))
						&& o.getString("user_id").equals(r.p("user_id")) && "1".equals(o.getString("pay_status"));
			}
			status.put("pay_status", paid ? "01" : "00");
			status.put("pay_money", acc.getString("contact_fee"));
			return Reply.ok(status);
		});
		StubServer.on("payToAccDetail", r -> {
			JSONObject user = Db.user(r);
			JSONObject acc = acc(r.need("acc_no"));
			if (!same(r.need("pay_money"), acc.getString("contact_fee"))) {
				throw new Fail("1", "支付金额有误");
			}
			JSONObject o = order(user, acc, CONTACT_FEE, acc.getString("contact_fee"), "查看联系方式-" + acc.getString("user_name"));
			return Reply.ok(o);
		});
	}

	private static Reply accList(Req r) throws Fail {
		JSONObject by;
		try {
			by = JSON.parseObject(r.need("search_by"));
		} catch (RuntimeException e) {
			throw new Fail("1", "查询条件有误");
		}
		double lat = num(by.getString("lan_value")), lon = num(by.getString("lon_value"));
		String city = by.getString("city_code"), area = by.getString("area_code"), key = by.getString("keyword_by");
		JSONObject cityRow = city == null ? null : HomeApi.city(city);
		List<JSONObject> rows = new ArrayList<>();
		for (JSONObject a : Db.t("accountants")) {
			if (code(by, "acc_type", a, "acc_type") && code(by, "rate_code", a, "rate") && code(by, "worktype_code", a, "worktype")
					&& (area == null || area.equals(a.getString("area_code")))
					&& (city == null || city.equals(a.getString("city_code"))
							|| cityRow != null && cityRow.getString("code").equals(a.getString("city_code")))
					&& (key == null || key.trim().isEmpty() || a.getString("user_name").contains(key.trim())
							|| a.getString("area").contains(key.trim()))) {
				JSONObject row = Db.pick(a, ROW);
				row.put("distance", String.format("%.2f", km(lat, lon, a)));
				rows.add(row);
			}
		}
		Comparator<JSONObject> near = Comparator.comparingDouble(o -> o.getDoubleValue("distance"));
		String order = by.getString("order_by");
		rows.sort("02".equals(order) ? Comparator.<JSONObject>comparingInt(o -> -o.getIntValue("avg_percent")).thenComparing(near)
				: "03".equals(order) ? Comparator.<JSONObject>comparingDouble(o -> o.getDoubleValue("price")).thenComparing(near)
				: near);
		int page;
		try {
			page = Math.max(1, Integer.parseInt(by.getString("page") == null ? "1" : by.getString("page")));
		} catch (NumberFormatException e) {
			throw new Fail("1", "页码有误");
		}
		return Reply.list(Db.page(rows, page));
	}

	/** Everything the detail screens read: the accountant, the companies served and the evaluations. */
	private static JSONObject accInfo(JSONObject acc) {
		JSONObject info = new JSONObject(true);
		info.putAll(acc);
		List<JSONObject> served = new ArrayList<>();
		for (JSONObject o : Db.t("orders")) {
			JSONObject com = Db.one("users", "user_id", o.getString("user_id"));
			if (ACC_ORDER.equals(o.getString("order_type")) && acc.getString("unit_no").equals(o.getString("acc_no"))
					&& ("2".equals(o.getString("order_status")) || "3".equals(o.getString("order_status"))) && com != null) {
				JSONObject c = com(com);
				c.put("order_date", o.getString("start_date"));
				c.put("last_years", o.getString("last_count"));
				served.add(c);
			}
		}
		info.put("order_comlist", served);
		List<JSONObject> evas = new ArrayList<>();
		for (JSONObject e : Db.t("evaluations")) {
			JSONObject com = Db.one("users", "user_id", e.getString("user_id"));
			if (acc.getString("unit_no").equals(e.getString("acc_no"))) {
				JSONObject eva = new JSONObject(true);
				eva.putAll(e);
				eva.put("com_info", com == null ? new JSONObject() : com(com));
				evas.add(eva);
			}
		}
		info.put("eva_list", evas);
		JSONObject share = new JSONObject(true);
		share.put("title", acc.getString("user_name") + " - " + acc.getJSONObject("rate").getString("name"));
		share.put("content", acc.getString("person_trait"));
		share.put("url", "/share/acc?unit_no=" + acc.getString("unit_no"));
		share.put("img_url", acc.getString("head_img"));
		info.put("shareInfo", share);
		return info;
	}

	private static Reply accountOrder(Req r) throws Fail {
		JSONObject user = Db.com(r.need("com_no"));
		JSONObject acc = acc(r.need("acc_no"));
		int months = r.num("last_count", 1, 60, "服务月数应在1到60之间");
		Calendar start = Calendar.getInstance();
		try {
			SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
			day.setLenient(false);
			start.setTime(day.parse(r.need("start_date")));
		} catch (ParseException e) {
			throw new Fail("1", "开始日期有误");
		}
		String type = r.p("com_type_code"), scale = r.p("com_scale_code");
		String monthly = acc.getString("price");
		JSONObject scaleRow = null, typeRow = null;
		for (Object t : Db.o("masterdate").getJSONArray("charging_type")) {
			typeRow = ((JSONObject) t).getString("code").equals(type) ? (JSONObject) t : typeRow;
		}
		if (type != null && typeRow == null) {
			throw new Fail("1", "企业类型有误");
		}
		if (scale != null) {
			for (JSONObject s : Db.t("com_scales")) {
				scaleRow = s.getString("code").equals(scale) && s.getString("com_type_code").equals(type) ? s : scaleRow;
			}
			if (scaleRow == null) {
				throw new Fail("1", "企业规模有误");
			}
			monthly = scaleRow.getString("price");
		}
		BigDecimal total = new BigDecimal(monthly).multiply(BigDecimal.valueOf(months));
		if (r.p("order_money") != null && !same(r.p("order_money"), total.toPlainString())) {
			throw new Fail("1", "订单金额有误");
		}
		JSONObject o = order(user, acc, ACC_ORDER, total.stripTrailingZeros().toPlainString(), "代理记账-" + acc.getString("user_name"));
		Date from = start.getTime();
		start.add(Calendar.MONTH, months);
		JSONObject row = Db.one("orders", "order_no", o.getString("order_no"));
		for (JSONObject x : new JSONObject[] {o, row}) {
			x.put("start_date", new SimpleDateFormat("yyyy-MM-dd").format(from));
			x.put("date_start", x.getString("start_date"));
			x.put("end_date", new SimpleDateFormat("yyyy-MM-dd").format(start.getTime()));
			x.put("date_last", String.valueOf(months));
			x.put("email_address", r.p("email_address"));
			x.put("com_type_name", typeRow == null ? null : typeRow.getString("name"));
			x.put("com_scale_name", scaleRow == null ? null : scaleRow.getString("name"));
			x.put("min_balance", "500");
		}
		row.put("last_count", String.valueOf(months));
		row.put("com_type_code", type);
		row.put("com_scale_code", scale);
		return Reply.ok(o);
	}

	/** A new unpaid order of this company for this accountant, kept in "orders"; returns what checkout reads (OrderPay). */
	private static JSONObject order(JSONObject user, JSONObject acc, String type, String money, String title) {
		JSONObject o = new JSONObject(true);
		o.put("order_no", Db.no("K"));
		o.put("user_id", user.getString("user_id"));
		o.put("acc_no", acc.getString("unit_no"));
		o.put("order_type", type);
		o.put("order_status", UNPAID);
		o.put("order_money", money);
		o.put("order_title", title);
		o.put("date_create", Db.now("yyyy-MM-dd HH:mm:ss"));
		o.put("order_time", o.getString("date_create"));
		PayApi.payable(o, PayApi.CHECKOUT_WX_APP);
		Db.t("orders").add(o);
		return Db.pick(o, "order_no", "order_money", "order_title", "order_time", "alipay_order_str", "wechat_order_info");
	}

	private static JSONObject acc(String unitNo) throws Fail {
		JSONObject a = Db.one("accountants", "unit_no", unitNo);
		if (a == null) {
			throw new Fail("3", "该会计不存在");
		}
		return a;
	}

	private static JSONObject com(JSONObject user) {
		return Db.pick(user, "user_name", "head_img", "unit_no");
	}

	/** Whether the filter key is unset or equals the code of the accountant's Pair field. */
	private static boolean code(JSONObject by, String key, JSONObject acc, String field) {
		return by.getString(key) == null || by.getString(key).equals(acc.getJSONObject(field).getString("code"));
	}

	private static boolean same(String a, String b) {
		try {
			return new BigDecimal(a).compareTo(new BigDecimal(b)) == 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	private static double num(String s) throws Fail {
		try {
			return Double.parseDouble(s);
		} catch (RuntimeException e) {
			throw new Fail("1", "位置信息有误");
		}
	}

	/** Great-circle distance in km from (lat, lon) to the accountant. */
	private static double km(double lat, double lon, JSONObject a) {
		double la = Math.toRadians(a.getDoubleValue("lan_value")), lo = Math.toRadians(a.getDoubleValue("lon_value"));
		double dLa = la - Math.toRadians(lat), dLo = lo - Math.toRadians(lon);
		double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLo / 2), 2);
		return 12742 * Math.asin(Math.sqrt(h));
	}
}
