// Part of the stand-in server (stubs/server): the endpoints of the app's pay screens.
package stubserver;

final class PayApi {
	private PayApi() {
	}

	static void register() {
	}
}
