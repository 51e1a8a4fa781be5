// Part of the stand-in server (stubs/server): its in-memory state, seeded from the data files in stubs/server/seed, and the
// helpers the endpoints share (rows by a field, picked fields, Pairs, order numbers, money and the balance).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Db {
	private static final String[] SEEDS = {"core", "account", "home", "find", "pay", "order", "finance", "company", "msg"};
	private static final Map<String, Object> DATA = new HashMap<>();
	private static int nextId;

	private Db() {
	}

	static synchronized void load() throws IOException {
		DATA.clear();
		nextId = 1000;
		for (String seed : SEEDS) {
			InputStream in = Db.class.getResourceAsStream("/" + seed + ".json");
			if (in == null) {
				continue;
			}
			JSONObject file = JSON.parseObject(new String(StubServer.readAll(in), StandardCharsets.UTF_8), Feature.OrderedField);
			for (Map.Entry<String, Object> e : file.entrySet()) {
				if (DATA.containsKey(e.getKey())) {
					throw new IllegalStateException("seed key twice: " + e.getKey());
				}
				Object v = e.getValue();
				if (v instanceof JSONArray) {
					List<JSONObject> rows = new ArrayList<>();
					for (Object o : (JSONArray) v) {
						rows.add((JSONObject) o);
					}
					v = rows;
				}
				DATA.put(e.getKey(), v);
			}
		}
	}

	/** A table: a live list of rows (empty and kept when the seed has none). */
	@SuppressWarnings("unchecked")
	public static synchronized List<JSONObject> t(String table) {
		return (List<JSONObject>) DATA.computeIfAbsent(table, k -> new ArrayList<JSONObject>());
	}

	/** A single seeded object (not a table). */
	public static synchronized JSONObject o(String key) {
		return (JSONObject) DATA.computeIfAbsent(key, k -> new JSONObject(true));
	}

	/** The first row of the table whose field equals value, or null. */
	public static JSONObject one(String table, String field, Object value) {
		List<JSONObject> rows = rows(table, field, value);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** The rows of the table whose field equals value, in a new list. */
	public static List<JSONObject> rows(String table, String field, Object value) {
		List<JSONObject> rows = new ArrayList<>();
		for (JSONObject row : t(table)) {
			if (value != null && String.valueOf(value).equals(row.getString(field))) {
				rows.add(row);
			}
		}
		return rows;
	}

	/** Sorts the rows newest first by a date field (rows without one last); returns them. */
	public static List<JSONObject> newest(List<JSONObject> rows, String field) {
		rows.sort(Comparator.comparing((JSONObject row) -> row.getString(field), Comparator.nullsFirst(Comparator.<String>naturalOrder()))
				.reversed());
		return rows;
	}

	/** A new row holding just these fields of the row. */
	public static JSONObject pick(JSONObject row, String... fields) {
		JSONObject to = new JSONObject(true);
		for (String f : fields) {
			to.put(f, row.get(f));
		}
		return to;
	}

	/** A {code, name, addition} Pair. */
	public static JSONObject pair(String code, String name, String addition) {
		JSONObject p = new JSONObject(true);
		p.put("code", code);
		p.put("name", name);
		p.put("addition", addition);
		return p;
	}

	/** The time now in this pattern. */
	public static String now(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}

	/** A new order (or record) number: the prefix, the time and a new id. */
	public static String no(String prefix) {
		return prefix + now("yyyyMMddHHmmss") + id();
	}

	/** An amount of money with two decimals (none is 0); NumberFormatException when it is not a number. */
	public static BigDecimal money(String s) {
		return new BigDecimal(s == null ? "0" : s.trim()).setScale(2, RoundingMode.HALF_UP);
	}

	/** Changes the user's balance by this much; Fail "14" with the message when it would go below zero. */
	public static void balance(JSONObject user, BigDecimal change, String lowMsg) throws Fail {
		BigDecimal left = money(user.getString("money_balance")).add(change);
		if (left.signum() < 0) {
			throw new Fail("14", lowMsg);
		}
		user.put("money_balance", left.setScale(2, RoundingMode.HALF_UP).toPlainString());
	}

	/** Whether the user has set a pay password and this is it. */
	public static boolean payPsw(JSONObject user, String psw) {
		return "1".equals(user.getString("pay_set")) && psw.equals(user.getString("pay_psw"));
	}

	/** A new id, unique in this run. */
	public static synchronized String id() {
		return String.valueOf(++nextId);
	}

	/** The company (users row) of this unit_no; Fail "2" when there is none. */
	public static JSONObject com(String unitNo) throws Fail {
		JSONObject u = one("users", "unit_no", unitNo);
		if (u == null) {
			throw new Fail("2", "登录信息过期，请重新登录");
		}
		return u;
	}

	/** The user row of the request's user_id; Fail "2" when there is none. */
	public static JSONObject user(Req r) throws Fail {
		JSONObject u = one("users", "user_id", r.need("user_id"));
		if (u == null) {
			throw new Fail("2", "登录信息过期，请重新登录");
		}
		return u;
	}

	/** Rows a page holds (the app sends only the page number). */
	public static final int PAGE_ROWS = 10;

	/** One page (from 1) of the rows. */
	public static <T> List<T> page(List<T> rows, Req r) {
		return page(rows, r.page());
	}

	/** Page n (from 1) of the rows. */
	public static <T> List<T> page(List<T> rows, int n) {
		int from = (n - 1) * PAGE_ROWS;
		return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE_ROWS, rows.size())));
	}
}
