// Part of the stand-in server (stubs/server): the endpoints of the app's account screens.
package stubserver;

final class AccountApi {
	private AccountApi() {
	}

	static void register() {
	}
}
