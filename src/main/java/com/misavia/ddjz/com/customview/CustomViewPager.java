/*
 * Plain ViewPager subclass that only adds the constructor used when inflating it from XML.
 */
package com.misavia.ddjz.com.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 首页各标签页的 ViewPager（点底部按钮或左右滑动切换）
 */
public class CustomViewPager extends ViewPager {

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
