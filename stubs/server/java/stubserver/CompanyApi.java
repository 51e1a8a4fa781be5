// Part of the stand-in server (stubs/server): the endpoints of the app's company screens.
package stubserver;

final class CompanyApi {
	private CompanyApi() {
	}

	static void register() {
	}
}
