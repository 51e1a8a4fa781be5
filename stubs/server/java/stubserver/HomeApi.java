// Part of the stand-in server (stubs/server): the endpoints of the app's home screens.
package stubserver;

final class HomeApi {
	private HomeApi() {
	}

	static void register() {
	}
}
