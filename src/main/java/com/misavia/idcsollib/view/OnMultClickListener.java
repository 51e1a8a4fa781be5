/*
 * Click listener that forwards a click to onMultClick only when at least 1000 ms of elapsed
 * realtime have passed since the last forwarded one.
 */
package com.misavia.idcsollib.view;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止连续点击：两次点击间隔不足 MIN_CLICK_DELAY_TIME 时，后一次不处理
 */
public class OnMultClickListener implements View.OnClickListener {
	private static final long MIN_CLICK_DELAY_TIME = 1000;
	private long lastClickTime = -1;

	@Override
	public void onClick(View v) {
		long now = SystemClock.elapsedRealtime();
		// Example: accepted at 5000, 5800 is dropped, 6000 passes; dropped clicks leave
		// lastClickTime unchanged.
		if (lastClickTime < 0 || now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
			lastClickTime = now;
			onMultClick(v);
		}
	}

	public void onMultClick(View v) {
	}
}
