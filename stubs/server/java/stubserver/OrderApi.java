// Part of the stand-in server (stubs/server): the endpoints of the app's order screens.
package stubserver;

final class OrderApi {
	private OrderApi() {
	}

	static void register() {
	}
}
