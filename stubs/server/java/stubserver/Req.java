// Part of the stand-in server (stubs/server): one request's form fields and stored uploads.
package stubserver;

import java.util.Map;

public final class Req {
	private final Map<String, String> params;
	private final Map<String, String> files;

	Req(Map<String, String> params, Map<String, String> files) {
		this.params = params;
		this.files = files;
	}

	/** The field's value, or null when it is absent or empty. */
	public String p(String key) {
		String v = params.get(key);
		return v == null || v.isEmpty() ? null : v;
	}

	public String need(String key) throws Fail {
		String v = p(key);
		if (v == null) {
			throw new Fail("1", "缺少参数" + key);
		}
		return v;
	}

	/** The field as a whole number from min to max; Fail "1" with the message when it is not. */
	public int num(String key, int min, int max, String msg) throws Fail {
		int n;
		try {
			n = Integer.parseInt(need(key));
		} catch (NumberFormatException e) {
			throw new Fail("1", msg);
		}
		if (n < min || n > max) {
			throw new Fail("1", msg);
		}
		return n;
	}

	/** The served path ("/upload/...") of the uploaded file sent under this key, or null. */
	public String file(String key) {
		return files.get(key);
	}

	/** The page asked for ("page", from 1). */
	public int page() {
		try {
			return Math.max(1, Integer.parseInt(p("page") == null ? "1" : p("page").trim()));
		} catch (NumberFormatException e) {
			return 1;
		}
	}
}
