// Part of the stand-in server (stubs/server): the endpoints of the app's finance screens (the overview of the company's
// accountant, order, cash flow, taxes, questions and progress; the revenue warning; the accounting book with its periods,
// balance sheet and profit rows; the monthly cash-flow, liabilities and profit records; the waiting order and its payment).
// Records are kept per company (user_id) in the fina_* tables, books in "fina_books" with their rows in "book_assets" and
// "book_profits"; taxes are home's "taxes", accountants find's "accountants", orders the shared "orders".
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

final class FinanceApi {
	/** A small-scale taxpayer's sales limit over twelve months (yuan). */
	static final BigDecimal INCOME_LIMIT = new BigDecimal("5000000");
	/** How many of the latest questions the overview shows. */
	private static final int LATEST_QUESTIONS = 3;

	private FinanceApi() {
	}

	static void register() {
		StubServer.on("getFinanceInfo", r -> {
			JSONObject user = Db.user(r);
			String id = user.getString("user_id");
			JSONObject info = new JSONObject(true);
			JSONObject order = accountOrder(id);
			if (order != null) {
				JSONObject acc = Db.one("accountants", "unit_no", order.getString("acc_no"));
				JSONObject accInfo = new JSONObject(true);
				accInfo.put("head_img", acc.getString("head_img"));
				accInfo.put("user_name", acc.getString("user_name"));
				accInfo.put("phonenum", acc.getString("phone_num"));
				accInfo.put("unit_no", acc.getString("unit_no"));
				info.put("acc_info", accInfo);
				JSONObject orderInfo = new JSONObject(true);
				orderInfo.put("order_no", order.getString("order_no"));
				orderInfo.put("order_start", order.getString("start_date"));
				orderInfo.put("order_end", order.getString("end_date"));
				info.put("order_info", orderInfo);
			}
			List<JSONObject> cash = records("fina_cashflows", id), taxes = records("taxes", id);
			info.put("cashf_info", cash.isEmpty() ? null : cash.get(0));
			info.put("tax_info", taxes.isEmpty() ? null : taxes.get(0));
			List<JSONObject> questions = records("fina_questions", id);
			info.put("question_info", questions.subList(0, Math.min(LATEST_QUESTIONS, questions.size())));
			JSONObject plan = new JSONObject(true);
			for (String step : new String[] {"regist", "tax", "exam"}) {
				List<JSONObject> items = new ArrayList<>();
				for (JSONObject p : Db.t("fina_plans")) {
					if (id.equals(p.getString("user_id")) && step.equals(p.getString("step"))) {
						items.add(p);
					}
				}
				plan.put(step + "_list", items);
			}
			info.put("plan_warn_info", plan);
			return Reply.ok(info);
		});
		// The sales of the company's latest twelve monthly profit records against the limit; over it: rspCode "33",
		// with the figures but no pro_rate (the screen then shows its over-limit mark instead of the ring).
		StubServer.on("revenueWarning", r -> {
			JSONObject com = Db.com(r.need("com_no"));
			List<JSONObject> months = records("fina_profits", com.getString("user_id"));
			months = months.subList(0, Math.min(12, months.size()));
			BigDecimal income = BigDecimal.ZERO;
			for (JSONObject m : months) {
				income = income.add(new BigDecimal(m.getString("sales")));
			}
			JSONObject w = new JSONObject(true);
			w.put("all_month", String.valueOf(months.size()));
			w.put("income", income.setScale(2, RoundingMode.HALF_UP).toPlainString());
			w.put("up_income", INCOME_LIMIT.toPlainString());
			w.put("new_income", INCOME_LIMIT.subtract(income).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toPlainString());
			if (income.compareTo(INCOME_LIMIT) > 0) {
				Reply over = Reply.fail("33", "营业收入已超出小规模纳税人限额");
				over.body.put("result", w);
				return over;
			}
			w.put("pro_rate", income.multiply(new BigDecimal(100)).divide(INCOME_LIMIT, 2, RoundingMode.HALF_UP).toPlainString());
			return Reply.ok(w);
		});
		// Finds the company's book, or opens one kept by the accountant of that phone: {success, data: book_id}.
		StubServer.on("authlogin", r -> {
			JSONObject com = Db.one("users", "user_name", r.need("orgName"));
			JSONObject auth = new JSONObject(true);
			JSONObject book = com == null ? null : Db.one("fina_books", "user_id", com.getString("user_id"));
			if (com != null && book == null && Db.one("accountants", "phone_num", r.p("telphone")) != null) {
				book = new JSONObject(true);
				book.put("book_id", "B" + Db.id());
				book.put("user_id", com.getString("user_id"));
				book.put("book_name", r.p("bookName"));
				book.put("telphone", r.p("telphone"));
				Db.t("fina_books").add(book);
			}
			auth.put("success", book != null);
			auth.put("data", book == null ? null : book.getString("book_id"));
			return Reply.ok(auth);
		});
		// The book's periods (those it holds rows for), the latest one selected.
		StubServer.on("getSettlePeroid", r -> {
			String bookId = book(r);
			TreeSet<String> periods = new TreeSet<>();
			for (String table : new String[] {"book_assets", "book_profits"}) {
				for (JSONObject row : Db.t(table)) {
					if (bookId.equals(row.getString("book_id"))) {
						periods.add(row.getString("period"));
					}
				}
			}
			List<JSONObject> data = new ArrayList<>();
			for (String p : periods) {
				JSONObject peroid = new JSONObject(true);
				peroid.put("selected", p.equals(periods.last()));
				peroid.put("value", p);
				data.add(peroid);
			}
			return Reply.ok(data(data));
		});
		StubServer.on("searchAssetDebt", r -> Reply.ok(data(bookRows("book_assets", book(r), r.need("fiscalPeriod"),
				"name0", "closePeroidCount0", "name1", "closePeroidCount1"))));
		StubServer.on("searchProfit", r -> Reply.ok(data(bookRows("book_profits", book(r), r.need("fiscalPeriod"),
				"name", "periodTotalBalance"))));
		StubServer.on("getCashflowList", r -> Reply.list(records("fina_cashflows", Db.user(r).getString("user_id"))));
		StubServer.on("getLiabilitiesList", r -> Reply.list(records("fina_liabilities", Db.user(r).getString("user_id"))));
		StubServer.on("getProfitList", r -> Reply.list(records("fina_profits", Db.user(r).getString("user_id"))));
		StubServer.on("getQuestionList", r -> Reply.list(records("fina_questions", Db.user(r).getString("user_id"))));
		// The company's newest order not yet paid: {wait_flg "1", order_no, pay_amount}, or wait_flg "0".
		StubServer.on("getWaitConfOrderNo", r -> {
			JSONObject w = new JSONObject(true);
			JSONObject o = r.p("user_id") == null ? null : waitingOrder(Db.user(r).getString("user_id"));
			w.put("wait_flg", o == null ? "0" : "1");
			if (o != null) {
				w.put("order_no", o.getString("order_no"));
				w.put("pay_amount", o.getString("order_money"));
			}
			return Reply.ok(w);
		});
		// Pays a waiting order from the balance (the app has checked the pay password just before, by checkPayPsw).
		StubServer.on("cmtWaitConfOrder", r -> {
			JSONObject user = Db.user(r);
			PayApi.pay(user, PayApi.order(r, user));
			return Reply.ok();
		});
	}

	/** The company's accountant order in service, else its newest paid one waiting for the accountant, or null. */
	private static JSONObject accountOrder(String userId) {
		JSONObject inService = null, paid = null;
		for (JSONObject o : Db.t("orders")) {
			if (userId.equals(o.getString("user_id")) && FindApi.ACC_ORDER.equals(o.getString("order_type"))) {
				if ("2".equals(o.getString("order_status"))) {
					inService = o;
				} else if (PayApi.PAID.equals(o.getString("order_status"))
						&& (paid == null || o.getString("date_create").compareTo(paid.getString("date_create")) > 0)) {
					paid = o;
				}
			}
		}
		return inService != null ? inService : paid;
	}

	/** The company's newest order not yet paid (and not deleted), or null. */
	private static JSONObject waitingOrder(String userId) {
		JSONObject found = null;
		for (JSONObject o : Db.t("orders")) {
			if (userId.equals(o.getString("user_id")) && FindApi.UNPAID.equals(o.getString("order_status"))
					&& !"1".equals(o.getString("del_flag"))
					&& (found == null || o.getString("date_create").compareTo(found.getString("date_create")) >= 0)) {
				found = o;
			}
		}
		return found;
	}

	/** The company's rows of a table, newest (update_time) first. */
	private static List<JSONObject> records(String table, String userId) {
		return Db.newest(Db.rows(table, "user_id", userId), "update_time");
	}

	/** The request's book id; Fail when there is no such book. */
	private static String book(Req r) throws Fail {
		if (Db.one("fina_books", "book_id", r.need("bookId")) == null) {
			throw new Fail("1", "账套不存在");
		}
		return r.p("bookId");
	}

	/** The book's rows of one period, with the given fields. */
	private static List<JSONObject> bookRows(String table, String bookId, String period, String... fields) {
		List<JSONObject> rows = new ArrayList<>();
		for (JSONObject row : Db.rows(table, "book_id", bookId)) {
			if (period.equals(row.getString("period"))) {
				rows.add(Db.pick(row, fields));
			}
		}
		return rows;
	}

	/** The accounting service's own envelope inside result: {"data": ...}. */
	private static JSONObject data(Object data) {
		JSONObject d = new JSONObject(true);
		d.put("data", data);
		return d;
	}
}
