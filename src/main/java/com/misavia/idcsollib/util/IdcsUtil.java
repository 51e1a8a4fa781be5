/*
 * Wraps xUtils view injection and image loading, and keeps a static list of open activities so
 * that all of them can be finished at once. addAcStack drops finishing activities before adding
 * the new one, and popAllAcStack finishes every listed activity and empties the list.
 */
package com.misavia.idcsollib.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * 注入、图片加载和 Activity 栈
 */
public class IdcsUtil {
	/**
	 * Shared by all callers; entries leave only when found finishing in addAcStack or when
	 * popAllAcStack clears the list.
	 */
	private static List<Activity> acStack = new ArrayList<Activity>();

	public static void inject(Activity activity) {
		x.view().inject(activity);
	}

	public static void inject(View view) {
		x.view().inject(view);
	}

	public static void loadImg(ImageView imageView, String url, ImageOptions options) {
		x.image().bind(imageView, url, options);
	}

	public static void loadImg(String url, ImageOptions options, Callback.CommonCallback<Drawable> callback) {
		x.image().loadDrawable(url, options, callback);
	}

	public static void addAcStack(Activity activity) {
		// Walking backwards lets remove(i) run without skipping the element that would shift into
		// index i.
		for (int i = acStack.size() - 1; i >= 0; i--) {
			if (acStack.get(i).isFinishing()) {
				acStack.remove(i);
			}
		}
		acStack.add(activity);
	}

	/** 关闭栈中所有 Activity */
	public static void popAllAcStack() {
		for (Activity activity : acStack) {
			activity.finish();
		}
		acStack.clear();
	}
}
