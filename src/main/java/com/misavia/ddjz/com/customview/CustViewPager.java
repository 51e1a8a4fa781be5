/*
 * ViewPager that asks its parent not to intercept on every touch event it dispatches. Swipes on it
 * therefore stay with the pager instead of scrolling an outer container.
 */
package com.misavia.ddjz.com.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 轮播图 ViewPager：手指在上面滑动时不让外层的滚动布局抢走事件
 */
public class CustViewPager extends ViewPager {

	public CustViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		getParent().requestDisallowInterceptTouchEvent(true);
		return super.dispatchTouchEvent(ev);
	}
}
