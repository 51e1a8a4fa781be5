// Part of the stand-in server (stubs/server): a refused request, answered with a non-"0" rspCode and its rspMsg.
package stubserver;

public class Fail extends Exception {
	final String code;

	public Fail(String code, String msg) {
		super(msg);
		this.code = code;
	}
}
