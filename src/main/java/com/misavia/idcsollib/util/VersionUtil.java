/*
 * Looks up this package's own PackageInfo; a lookup failure gives null, which the getters turn
 * into an empty name or code 0.
 */
package com.misavia.idcsollib.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.xutils.x;

public class VersionUtil {

	private static PackageInfo info(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static String getAppVersionName(Context context) {
		PackageInfo pi = info(context);
		return pi == null ? "" : pi.versionName;
	}

	/**
	 * Unlike getAppVersionName, this uses the Context from x.app() instead of a passed one.
	 */
	public static int getAppVersionCode() {
		PackageInfo pi = info(x.app());
		return pi == null ? 0 : pi.versionCode;
	}
}
