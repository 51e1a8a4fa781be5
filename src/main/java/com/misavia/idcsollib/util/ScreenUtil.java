/*
 * Reports the display width in pixels from the context's display metrics.
 */
package com.misavia.idcsollib.util;

import android.content.Context;

public class ScreenUtil {

	/** 屏幕宽度（像素） */
	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}
}
