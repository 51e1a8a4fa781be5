/*
 * Builds a styled dialog from one layout that shows either a single button or a two-button row,
 * chosen once in the constructor. The constructor looks up every view and points all three buttons
 * at a listener that only dismisses; the setters then change texts, backgrounds or listeners. The
 * setBtnClk, setLeftClk and setRightClk setters replace that listener rather than adding to it, so
 * a caller's listener must call dismiss() itself if the dialog should close.
 */
package com.misavia.ddjz.com.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.misavia.ddjz.com.R;

/**
 * 自定义对话框：一个按钮（ONEBTN）或两个按钮（TWOBTN）。
 * The title shows only once set; a button without a listener closes the dialog.
 */
public class DialUtil extends Dialog {

	public enum DIALOGMODEL {
		ONEBTN, TWOBTN
	}

	private View mLayout;
	private TextView mTitle;
	private TextView mContent;
	private Button mBtn;
	private Button mLeftBtn;
	private Button mRightBtn;

	public DialUtil(Context context, DIALOGMODEL model) {
		super(context, R.style.custom_dialog);
		setContentView(R.layout.dia_util);
		mLayout = findViewById(R.id.dia_util_lay);
		mTitle = (TextView) findViewById(R.id.dia_util_title);
		mContent = (TextView) findViewById(R.id.dia_util_content);
		mBtn = (Button) findViewById(R.id.dia_util_btn);
		mLeftBtn = (Button) findViewById(R.id.dia_util_left);
		mRightBtn = (Button) findViewById(R.id.dia_util_right);

		// Both button sets exist in the layout and the model only switches which one is visible,
		// so setters for the hidden buttons still run but change nothing on screen.
		boolean one = model == DIALOGMODEL.ONEBTN;
		mBtn.setVisibility(one ? View.VISIBLE : View.GONE);
		findViewById(R.id.dia_util_two).setVisibility(one ? View.GONE : View.VISIBLE);
		// One shared default listener for all three buttons; it stays in place until a setter
		// below replaces it.
		View.OnClickListener close = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		};
		mBtn.setOnClickListener(close);
		mLeftBtn.setOnClickListener(close);
		mRightBtn.setOnClickListener(close);
	}

	public void setDia_title(String title) {
		mTitle.setText(title);
		mTitle.setVisibility(View.VISIBLE);
	}

	public void setDia_content(String content) {
		mContent.setText(content);
	}

	public void setDia_btn_str(String str) {
		mBtn.setText(str);
	}

	public void setDia_left_str(String str) {
		mLeftBtn.setText(str);
	}

	public void setDia_right_str(String str) {
		mRightBtn.setText(str);
	}

	public void setDia_backDraw(int resId) {
		mLayout.setBackgroundResource(resId);
	}

	public void setDia_btndraw(int resId) {
		mBtn.setBackgroundResource(resId);
	}

	public void setDia_leftDraw(int resId) {
		mLeftBtn.setBackgroundResource(resId);
	}

	public void setDia_rightDraw(int resId) {
		mRightBtn.setBackgroundResource(resId);
	}

	/**
	 * Replaces the default dismiss listener, so after this a click leaves the dialog open unless
	 * the listener dismisses it.
	 */
	public void setBtnClk(View.OnClickListener listener) {
		mBtn.setOnClickListener(listener);
	}

	public void setLeftClk(View.OnClickListener listener) {
		mLeftBtn.setOnClickListener(listener);
	}

	public void setRightClk(View.OnClickListener listener) {
		mRightBtn.setOnClickListener(listener);
	}
}
