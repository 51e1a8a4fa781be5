// Part of the stand-in server (stubs/server): the JSON envelope {"rspCode","rspMsg","result","list"} the app parses.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public final class Reply {
	final JSONObject body = new JSONObject(true);

	private Reply(String code, String msg) {
		body.put("rspCode", code);
		body.put("rspMsg", msg);
	}

	public static Reply ok() {
		return new Reply("0", "success");
	}

	public static Reply ok(Object result) {
		Reply r = ok();
		r.body.put("result", result);
		return r;
	}

	public static Reply list(List<?> list) {
		return ok(null, list);
	}

	public static Reply ok(Object result, List<?> list) {
		Reply r = ok(result);
		r.body.put("list", list);
		return r;
	}

	static Reply fail(String code, String msg) {
		return new Reply(code, msg);
	}
}
