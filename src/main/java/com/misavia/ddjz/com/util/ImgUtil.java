/*
 * Sets an ImageView's layout width and height in pixels, creating plain layout params when the
 * view has none yet; reSize4_3 derives the height from the width.
 */
package com.misavia.ddjz.com.util;

import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 图片控件尺寸
 */
public class ImgUtil {

	/** 设置宽高（像素） */
	public static void reSize(ImageView img, int width, int height) {
		ViewGroup.LayoutParams lp = img.getLayoutParams();
		if (null == lp) {
			lp = new ViewGroup.LayoutParams(width, height);
		} else {
			lp.width = width;
			lp.height = height;
		}
		img.setLayoutParams(lp);
	}

	/** 宽 width，高为宽的 3/4 */
	public static void reSize4_3(ImageView img, int width) {
		// Integer division truncates: width 100 gives height 75, and width 101 gives 303 / 4 = 75
		// as well.
		reSize(img, width, width * 3 / 4);
	}
}
