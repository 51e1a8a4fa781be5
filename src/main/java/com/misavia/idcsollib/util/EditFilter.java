/*
 * Rejects any edit that would leave the field as more than digits with one point and at most two
 * decimals.
 */
package com.misavia.idcsollib.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入：只收数字和一个小数点，小数最多两位
 */
public class EditFilter implements InputFilter {

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		// Builds the text as it would read after the edit: inserting "5" into "1.2" passes, while
		// "3" after "1.25" returns "" and so drops the insertion.
		String text = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
				+ dest.subSequence(dend, dest.length());
		return text.matches("\\d*(\\.\\d{0,2})?") ? null : "";
	}
}
