// Part of the stand-in server (stubs/server): the endpoints of the app's find screens.
package stubserver;

final class FindApi {
	private FindApi() {
	}

	static void register() {
	}
}
