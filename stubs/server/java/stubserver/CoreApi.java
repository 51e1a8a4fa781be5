// Part of the stand-in server (stubs/server): master data and the app's version, which every screen stands on.
package stubserver;

import com.alibaba.fastjson.JSONObject;

final class CoreApi {
	private CoreApi() {
	}

	static void register() {
		StubServer.on("getMasterDate", r -> Reply.ok(Db.o("masterdate")));
		StubServer.on("getVersionInfo", r -> {
			JSONObject version = Db.o("versions").getJSONObject(r.need("ostype") + "/" + r.need("clt_flag"));
			if (version == null) {
				throw new Fail("1", "没有该客户端的版本信息");
			}
			return Reply.ok(version);
		});
	}
}
