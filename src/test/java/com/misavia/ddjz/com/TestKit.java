package com.misavia.ddjz.com;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misavia.idcsollib.util.SPUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Shared test helpers: wait for replies on the main looper; log the seeded company in and out as the app does. */
public final class TestKit {
	public static final String PHONE = "13800000001";
	public static final String PASSWORD = "123456";

	private TestKit() {
	}

	/** Idles the main looper until the condition holds; fails after 10 s. */
	public static void until(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("condition not met within 10 s");
			}
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Lets the replies still on their way land now (about a second of the main looper's time). */
	public static void settle() {
		long end = System.currentTimeMillis() + 1000;
		until(() -> System.currentTimeMillis() > end);
	}

	/** Stores the seeded user's UserInfos (the server's userLogin reply) as SP_USERINFO, as Act_Login does. Needs StubServer.start(). */
	public static void login() {
		Map<String, String> params = new HashMap<>();
		params.put("phonenum", PHONE);
		params.put("password", PASSWORD);
		params.put("user_type", "02");
		JSONObject reply = JSON.parseObject(StubServer.call("userLogin", params));
		if (!"0".equals(reply.getString("rspCode"))) {
			fail("login: " + reply.getString("rspMsg"));
		}
		SPUtil.put("SP_USERINFO", reply.getString("result"));
	}

	public static void logout() {
		SPUtil.remove("SP_USERINFO");
	}
}
