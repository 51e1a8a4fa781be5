// Part of the stand-in server (stubs/server): the endpoints of the app's msg screens.
package stubserver;

final class MsgApi {
	private MsgApi() {
	}

	static void register() {
	}
}
