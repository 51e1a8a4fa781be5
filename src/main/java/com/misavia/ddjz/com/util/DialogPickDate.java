package com.misavia.ddjz.com.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Locale;

/**
 * 日期选择对话框。The chosen date goes back as "yyyy-MM-dd" (ComUtils.getCurrDate form) to the
 * listener, which is the context itself when none is given.
 */
public class DialogPickDate {

	public interface OnDateChanged {
		/** @param dateStr yyyy-MM-dd */
		void dateChangedLis(String dateStr);

		/** the dialog is gone, whether a date was chosen or not */
		void dismissLis();
	}

	private Context mContext;
	private OnDateChanged mLis;
	/** used when the shown text holds no date */
	private String mDefDate;

	public DialogPickDate(Context context, String defDate) {
		this(context, null, defDate);
	}

	public DialogPickDate(Context context, OnDateChanged lis, String defDate) {
		mContext = context;
		mLis = null != lis ? lis : (OnDateChanged) context;
		mDefDate = defDate;
	}

	/**
	 * @param date the date to open on, in either form (yyyy-MM-dd or yyyy年MM月dd日)
	 */
	public void showPickDateDialog(String date) {
		String d = ComUtils.convertString2DateStr(date);
		if (null == d || !d.matches("\\d{4}-\\d{2}-\\d{2}"))
			d = ComUtils.convertString2DateStr(mDefDate);
		String[] ymd = d.split("-");
		DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
				mLis.dateChangedLis(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
			}
		}, Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				mLis.dismissLis();
			}
		});
		dialog.show();
	}
}
