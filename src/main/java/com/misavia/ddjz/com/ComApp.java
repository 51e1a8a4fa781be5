/*
 * At start-up the application calls x.Ext.init, then chooses a picture directory: the external
 * files Pictures directory, or a Pictures folder under internal files when that is unavailable. It
 * creates the directory and stores its absolute path with a trailing separator for photo and crop
 * files. It also keeps a static list of the activities opened in the login and register flow, so
 * clsAllLR can finish them all in one call.
 */
package com.misavia.ddjz.com;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;

import org.xutils.x;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ComApp extends Application {
	/** 拍照、裁剪等图片文件的目录（以分隔符结尾） */
	public static String appFilesPhoto;

	/** 登录、注册流程中打开的页面 */
	private static List<Activity> lrActivities = new ArrayList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		x.Ext.init(this);
		File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		if (dir == null) {
			dir = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
		}
		dir.mkdirs();
		appFilesPhoto = dir.getAbsolutePath() + File.separator;
	}

	public static void add2LR(Activity activity) {
		lrActivities.add(activity);
	}

	/** 关闭登录、注册流程中的所有页面 */
	public static void clsAllLR() {
		// Each registered activity is finished, then the list is emptied so later calls do not
		// finish the same activities again.
		for (Activity activity : lrActivities) {
			activity.finish();
		}
		lrActivities.clear();
	}
}
