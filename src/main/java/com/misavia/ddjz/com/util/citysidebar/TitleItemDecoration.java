/*
 * Draws letter group headers in a RecyclerView whose rows come from a list of SortModel ordered by
 * letter. getItemOffsets reserves a 28dp gap above each row that starts a group, and onDraw paints
 * a grey band with the letter into that gap. Both decide through hasTitle on the layout position,
 * so the list must keep the adapter's order and change together with it.
 */
package com.misavia.ddjz.com.util.citysidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.misavia.ddjz.com.model.SortModel;

import java.util.List;

/**
 * 列表分组标题：每个字母的第一行上方画出该字母
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {

	private List<SortModel> mData;
	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int mTitleHeight;
	private int mTextPadding;

	/** @param data the adapter's own list, read at each draw */
	public TitleItemDecoration(Context context, List<SortModel> data) {
		mData = data;
		// The band height is converted from 28dp for the screen density; the text is inset by half
		// of it.
		mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
		mTextPadding = mTitleHeight / 2;
		mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
	}

	/** true when position starts a letter group */
	private boolean hasTitle(int position) {
		if (position < 0 || position >= mData.size())
			return false;
		// A group starts at position 0 or where the letter differs from the row before: for
		// letters A, A, B only rows 0 and 2 get headers, and positions outside the list, such as
		// -1, get none.
		return position == 0 || !mData.get(position).getLetters().equals(mData.get(position - 1).getLetters());
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
		outRect.set(0, hasTitle(position) ? mTitleHeight : 0, 0, 0);
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		int left = parent.getPaddingLeft();
		int right = parent.getWidth() - parent.getPaddingRight();
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
			if (!hasTitle(position))
				continue;
			// The band fills the reserved gap directly above the child, ending at its top minus
			// any top margin.
			int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
			mPaint.setColor(Color.rgb(0xEE, 0xEE, 0xEE));
			c.drawRect(left, bottom - mTitleHeight, right, bottom, mPaint);
			mPaint.setColor(Color.rgb(0x55, 0x55, 0x55));
			// The baseline centres the text in the band; ascent is negative, so with height 28,
			// ascent -12 and descent 4 the baseline is bottom - (28 - 12 + 4) / 2 = bottom - 10.
			c.drawText(mData.get(position).getLetters(), left + mTextPadding,
					bottom - (mTitleHeight + mPaint.ascent() + mPaint.descent()) / 2, mPaint);
		}
	}
}
