// Part of the stand-in server (stubs/server): its in-memory state, seeded from the data files in stubs/server/seed.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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
		for (JSONObject row : t(table)) {
			if (value != null && String.valueOf(value).equals(row.getString(field))) {
				return row;
			}
		}
		return null;
	}

	/** A new id, unique in this run. */
	public static synchronized String id() {
		return String.valueOf(++nextId);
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
		int from = (r.page() - 1) * PAGE_ROWS;
		return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE_ROWS, rows.size())));
	}
}
