/*
 * Helps with runtime permissions: one method opens this app's page in the system settings, the
 * other requests whichever of storage and record-audio is not yet granted.
 */
package com.misavia.ddjz.com.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限
 */
public class PermissionUtil {

	/**
	 * Request code given to requestPermissions; the activity's onRequestPermissionsResult receives
	 * the answer under this code.
	 */
	private static final int REQ_MEDIA = 0x101;

	/** 打开本应用的系统设置页 */
	public static void toAppDetail(Context context) {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.fromParts("package", context.getPackageName(), null));
		// Starting an activity from a context that is not an Activity needs
		// FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** 检查存储和录音权限（聊天的图片、语音），缺的就申请 */
	public static void checkPermissionMedia(Activity activity) {
		List<String> lack = new ArrayList<>();
		for (String p : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}) {
			if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED)
				lack.add(p);
		}
		// Only the missing permissions are requested, and nothing is asked when both are granted,
		// so repeated calls show no prompt once access is given.
		if (!lack.isEmpty())
			ActivityCompat.requestPermissions(activity, lack.toArray(new String[0]), REQ_MEDIA);
	}
}
