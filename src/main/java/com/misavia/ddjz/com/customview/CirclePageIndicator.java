/*
 * Draws one small circle per ViewPager page and fills the one for the current page. setViewPager
 * registers this view as the pager's page-change listener. If the pager already has an adapter, it
 * also observes that adapter so a change in page count redraws the dots. Page events update
 * mCurrentPage and are then forwarded to the optional listener from setOnPageChangeListener.
 */
package com.misavia.ddjz.com.customview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager 下方的圆点指示器：每页一个圆点，当前页为实心
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float mRadius;
	private ViewPager mViewPager;
	private ViewPager.OnPageChangeListener mListener;
	private int mCurrentPage;
	private PagerAdapter mObservedAdapter;
	private final DataSetObserver mObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			invalidate();
		}
	};

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Radius is 3dp. On a density-2 screen that is 6px, and onMeasure then asks for a height
		// of 24px plus padding.
		mRadius = 3 * getResources().getDisplayMetrics().density;
	}

	public void setViewPager(ViewPager view) {
		// Detaching from the old pager and its adapter first keeps a second call from leaving
		// stale listeners or observers registered.
		if (mViewPager != null) {
			mViewPager.removeOnPageChangeListener(this);
		}
		if (mObservedAdapter != null) {
			mObservedAdapter.unregisterDataSetObserver(mObserver);
			mObservedAdapter = null;
		}
		mViewPager = view;
		mViewPager.addOnPageChangeListener(this);
		mCurrentPage = view.getCurrentItem();
		if (view.getAdapter() != null) {
			// 轮播图在数据回来后才有页数
			mObservedAdapter = view.getAdapter();
			mObservedAdapter.registerDataSetObserver(mObserver);
		}
		invalidate();
	}

	/** 翻页事件先更新圆点，再转给这里设置的监听 */
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		mListener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize((int) (mRadius * 4) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Dots sit 4 radii apart and are centred. With width 300px, radius 6px and 5 pages, gap is
		// 24 and x starts at (300-96)/2 = 102, giving centres from 102 to 198.
		int count = mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
		float gap = mRadius * 4;
		float x = (getWidth() - gap * (count - 1)) / 2f;
		float y = getHeight() / 2f;
		for (int i = 0; i < count; i++) {
			mPaint.setStyle(i == mCurrentPage ? Paint.Style.FILL : Paint.Style.STROKE);
			mPaint.setColor(i == mCurrentPage ? Color.WHITE : Color.LTGRAY);
			canvas.drawCircle(x + i * gap, y, mRadius, mPaint);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (mListener != null) {
			mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		mCurrentPage = position;
		invalidate();
		if (mListener != null) {
			mListener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (mListener != null) {
			mListener.onPageScrollStateChanged(state);
		}
	}
}
