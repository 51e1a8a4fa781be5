/*
 * Turns each adapter item into a clickable child of the flow layout and keeps a single selection
 * across them. setAdapter rebuilds the children and wires each click to doSelect. doSelect toggles
 * the tapped position, clears any other, updates setSelected and reports to OnSelectListener, and
 * only then is OnTagClickListener called.
 */
package com.misavia.ddjz.com.customview.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * 标签流式布局，单选：点一个标签选中它（另一个已选的取消），再点一次取消；
 * 选中的标签 setSelected(true)，背景用 state_selected 区分。
 */
public class TagFlowLayout extends FlowLayout {

	public interface OnTagClickListener {
		boolean onTagClick(View view, int position, FlowLayout parent);
	}

	public interface OnSelectListener {
		void onSelected(Set<Integer> selectPosSet);
	}

	/**
	 * Holds at most one position. Positions double as child indexes because setAdapter adds views
	 * in item order after removeAllViews.
	 */
	private final Set<Integer> mSelectedView = new HashSet<Integer>();
	private OnTagClickListener mOnTagClickListener;
	private OnSelectListener mOnSelectListener;

	public TagFlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTagClickListener(OnTagClickListener listener) {
		mOnTagClickListener = listener;
	}

	public void setOnSelectListener(OnSelectListener listener) {
		mOnSelectListener = listener;
	}

	/** 换数据时清空已选 */
	public <T> void setAdapter(TagAdapter<T> adapter) {
		removeAllViews();
		mSelectedView.clear();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			final View tagView = adapter.getView(this, i, adapter.getItem(i));
			tagView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					doSelect(tagView, position);
					if (mOnTagClickListener != null) {
						mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
					}
				}
			});
			addView(tagView);
		}
	}

	private void doSelect(View tagView, int position) {
		if (mSelectedView.remove(position)) {
			tagView.setSelected(false);
		} else {
			// getChildAt(old) depends on that index match, so adding other children to this layout
			// would deselect the wrong view.
			for (Integer old : mSelectedView) {
				getChildAt(old).setSelected(false);
			}
			mSelectedView.clear();
			mSelectedView.add(position);
			tagView.setSelected(true);
		}
		if (mOnSelectListener != null) {
			// A copy is passed so the listener cannot change the stored selection.
			mOnSelectListener.onSelected(new HashSet<Integer>(mSelectedView));
		}
	}
}
