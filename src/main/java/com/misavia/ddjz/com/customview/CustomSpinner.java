/*
 * Spinner that reports when its dropdown opens and closes. A click marks it open and notifies the
 * listener, and the next regained window focus counts as closing.
 */
package com.misavia.ddjz.com.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * 会报告下拉框打开和关闭的 Spinner
 */
public class CustomSpinner extends Spinner {

	public interface OnSpinnerEventsListener {
		void onSpinnerOpened();

		void onSpinnerClosed();
	}

	private OnSpinnerEventsListener mListener;
	private boolean mOpened = false;

	public CustomSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSpinnerEventsListener(OnSpinnerEventsListener listener) {
		mListener = listener;
	}

	@Override
	public boolean performClick() {
		mOpened = true;
		if (mListener != null) {
			mListener.onSpinnerOpened();
		}
		return super.performClick();
	}

	/** 下拉框关闭后窗口重新得到焦点 */
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		// The popup takes window focus while shown, so focus coming back with mOpened set is read
		// as the dropdown closing. The flag makes this fire once per opening.
		if (mOpened && hasWindowFocus) {
			mOpened = false;
			if (mListener != null) {
				mListener.onSpinnerClosed();
			}
		}
	}
}
