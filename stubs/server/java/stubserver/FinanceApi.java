// Part of the stand-in server (stubs/server): the endpoints of the app's finance screens.
package stubserver;

final class FinanceApi {
	private FinanceApi() {
	}

	static void register() {
	}
}
