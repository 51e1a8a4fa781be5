/*
 * Stores and reads values in one private SharedPreferences file named by SP_NAME, opened each time
 * through the Context from x.app().
 */
package com.misavia.idcsollib.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.xutils.x;

/**
 * 应用的 SharedPreferences 存取
 */
public class SPUtil {
	private static final String SP_NAME = "idcs_sp";

	private static SharedPreferences sp() {
		return x.app().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
	}

	public static Object get(String key, Object defValue) {
		// Reads the getAll() map, so any stored type comes back; an absent key yields defValue.
		Object value = sp().getAll().get(key);
		return value == null ? defValue : value;
	}

	public static void put(String key, String value) {
		// apply() updates memory at once and writes to disk in the background.
		sp().edit().putString(key, value).apply();
	}

	public static void remove(String key) {
		sp().edit().remove(key).apply();
	}
}
