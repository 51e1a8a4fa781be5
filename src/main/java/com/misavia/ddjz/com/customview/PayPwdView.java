/*
 * Six-digit password entry: six bordered boxes sit under a transparent numeric EditText that takes
 * the typing. After each text change the boxes are redrawn with one dot per digit entered.
 * Reaching six digits calls the InputCompleteListener. clearResult empties the EditText, and the
 * same watcher then clears the boxes.
 */
package com.misavia.ddjz.com.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 六位数字支付密码输入框：六个格子显示圆点，上面盖一个透明的数字输入框接收输入，
 * 输满六位时回调 InputCompleteListener
 */
public class PayPwdView extends FrameLayout {
	public static final int PWD_LENGTH = 6;

	public interface InputCompleteListener {
		void inputComplete();
	}

	private final EditText mEditText;
	private final TextView[] mBoxes = new TextView[PWD_LENGTH];
	private InputCompleteListener mInputCompleteListener;

	public PayPwdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LinearLayout boxes = new LinearLayout(context);
		for (int i = 0; i < PWD_LENGTH; i++) {
			TextView box = new TextView(context);
			box.setGravity(Gravity.CENTER);
			box.setTextColor(Color.BLACK);
			box.setTextSize(20);
			GradientDrawable border = new GradientDrawable();
			border.setColor(Color.WHITE);
			border.setStroke(1, Color.GRAY);
			// Each box gets its own drawable, a white fill with a 1px grey border. Equal weights
			// split the width six ways.
			box.setBackground(border);
			boxes.addView(box, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
			mBoxes[i] = box;
		}
		addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		mEditText = new EditText(context);
		mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PWD_LENGTH)});
		mEditText.setBackground(null);
		// Transparent text and a hidden cursor leave only the dots visible. The EditText is added
		// after the boxes, so it lies on top and receives the touches.
		mEditText.setTextColor(Color.TRANSPARENT);
		mEditText.setCursorVisible(false);
		mEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				for (int i = 0; i < PWD_LENGTH; i++) {
					// With three digits typed, boxes 0 to 2 show a dot and boxes 3 to 5 are empty.
					mBoxes[i].setText(i < s.length() ? "●" : "");
				}
				if (s.length() == PWD_LENGTH && mInputCompleteListener != null) {
					mInputCompleteListener.inputComplete();
				}
			}
		});
		addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setInputCompleteListener(InputCompleteListener listener) {
		mInputCompleteListener = listener;
	}

	/** 已输入的密码 */
	public String getStrPassword() {
		return mEditText.getText().toString();
	}

	/** 清空输入 */
	public void clearResult() {
		mEditText.setText("");
	}
}
