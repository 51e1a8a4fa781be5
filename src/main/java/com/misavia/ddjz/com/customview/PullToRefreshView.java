/*
 * Pull-to-refresh container whose first child from XML is the content. On inflate it adds a header
 * bar, hidden above by a negative top margin, and a footer bar after the content. A drag starts
 * only when the content is at its top (pulling down) or at its bottom (pulling up); the whole
 * layout then scrolls half the finger's distance. Releasing past one bar height calls the matching
 * listener and holds the bar open. mRefreshing blocks new pulls until the caller calls
 * onHeaderRefreshComplete or onFooterRefreshComplete.
 */
package com.misavia.ddjz.com.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的布局，包着一个 ListView/GridView 或 ScrollView。
 * 头部在布局上方（负的上边距藏起来），尾部在布局下方；拉动时整体滚动，露出头部或尾部。
 * 松手时拉够一个头部的高度就开始刷新/加载，完成后由调用方 onHeaderRefreshComplete/onFooterRefreshComplete 收起。
 */
public class PullToRefreshView extends LinearLayout {

	public interface OnHeaderRefreshListener {
		void onHeaderRefresh(PullToRefreshView view);
	}

	public interface OnFooterRefreshListener {
		void onFooterRefresh(PullToRefreshView view);
	}

	private static final int PULL_NONE = 0, PULL_DOWN = 1, PULL_UP = 2;

	private final int mBarHeight;
	private final int mTouchSlop;
	private TextView mHeaderView, mFooterView;
	private View mContentView;
	private int mDownY, mPullState = PULL_NONE;
	private boolean mRefreshing = false;
	private boolean mEnablePullTorefresh = true, mEnablePullLoadMoreData = true;
	private OnHeaderRefreshListener mOnHeaderRefreshListener;
	private OnFooterRefreshListener mOnFooterRefreshListener;

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// Bar height is 50dp, which is 100px on a density-2 screen. It is both the size of each
		// bar and the pull needed to trigger.
		mBarHeight = (int) (50 * getResources().getDisplayMetrics().density);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The content must be read before the header is inserted at index 0, or the header would
		// be taken as the content.
		mContentView = getChildCount() > 0 ? getChildAt(0) : null;
		mHeaderView = newBar("下拉刷新");
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, mBarHeight);
		lp.topMargin = -mBarHeight;
		addView(mHeaderView, 0, lp);
		mFooterView = newBar("上拉加载更多");
		addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, mBarHeight));
	}

	private TextView newBar(String text) {
		TextView tv = new TextView(getContext());
		tv.setGravity(Gravity.CENTER);
		tv.setText(text);
		return tv;
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		mOnHeaderRefreshListener = listener;
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		mOnFooterRefreshListener = listener;
	}

	/** 是否可以下拉刷新 */
	public void setEnablePullTorefresh(boolean enable) {
		mEnablePullTorefresh = enable;
	}

	/** 是否可以上拉加载更多 */
	public void setEnablePullLoadMoreDataStatus(boolean enable) {
		mEnablePullLoadMoreData = enable;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		// Raw screen Y is kept from the down event. Once a move passes startPull, this returns
		// true and takes the rest of the gesture from the content.
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			mDownY = (int) e.getRawY();
			mPullState = PULL_NONE;
		} else if (e.getAction() == MotionEvent.ACTION_MOVE && !mRefreshing) {
			return startPull((int) e.getRawY() - mDownY);
		}
		return false;
	}

	/** 内容在顶部时往下拉、在底部时往上拉，才开始拖动 */
	private boolean startPull(int dy) {
		// With a touch slop of 16px, a 20px drag down while the content is at its top starts
		// PULL_DOWN.
		if (dy > mTouchSlop && mEnablePullTorefresh && contentAtTop()) {
			mPullState = PULL_DOWN;
		} else if (dy < -mTouchSlop && mEnablePullLoadMoreData && contentAtBottom()) {
			mPullState = PULL_UP;
		}
		return mPullState != PULL_NONE;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		// 内容不接收触摸时（例如空列表），事件直接到这里
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			mDownY = (int) e.getRawY();
			mPullState = PULL_NONE;
		}
		int dy = (int) e.getRawY() - mDownY;
		// While refreshing, or when no pull has begun and the drag is still too small, events are
		// consumed but nothing moves.
		if (mRefreshing || (mPullState == PULL_NONE && !startPull(dy))) {
			return true;
		}
		switch (e.getAction()) {
			case MotionEvent.ACTION_MOVE:
				if (mPullState == PULL_DOWN) {
					// Scroll is half the drag and never goes past the start. With 100px bars, a
					// 140px drag down scrolls to -70 and keeps 下拉刷新, while 200px reaches -100 and
					// shows 松开刷新.
					scrollTo(0, -Math.max(dy, 0) / 2);
					mHeaderView.setText(-getScrollY() >= mBarHeight ? "松开刷新" : "下拉刷新");
				} else {
					scrollTo(0, -Math.min(dy, 0) / 2);
					mFooterView.setText(getScrollY() >= mBarHeight ? "松开加载" : "上拉加载更多");
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// A release past one bar height starts a refresh or load; any shorter pull springs
				// back to 0.
				if (mPullState == PULL_DOWN && -getScrollY() >= mBarHeight) {
					headerRefreshing();
				} else if (mPullState == PULL_UP && getScrollY() >= mBarHeight) {
					footerRefreshing();
				} else {
					scrollTo(0, 0);
				}
				mPullState = PULL_NONE;
				break;
		}
		return true;
	}

	private boolean contentAtTop() {
		if (mContentView instanceof AdapterView) {
			AdapterView<?> av = (AdapterView<?>) mContentView;
			View first = av.getChildAt(0);
			// An empty AdapterView counts as at the top. Otherwise the first item must be visible,
			// with its top not above the top padding. Content that is neither an AdapterView nor a
			// ScrollView always counts as at the top.
			return first == null || (av.getFirstVisiblePosition() == 0 && first.getTop() >= av.getPaddingTop());
		}
		return !(mContentView instanceof ScrollView) || mContentView.getScrollY() == 0;
	}

	private boolean contentAtBottom() {
		if (mContentView instanceof AdapterView) {
			AdapterView<?> av = (AdapterView<?>) mContentView;
			View last = av.getChildAt(av.getChildCount() - 1);
			// The last item must be visible, with its bottom within the view's height. A
			// ScrollView is at the bottom when its child's height fits within scrollY plus its own
			// height.
			return last == null || (av.getLastVisiblePosition() == av.getCount() - 1 && last.getBottom() <= av.getHeight());
		}
		if (mContentView instanceof ScrollView) {
			View child = ((ScrollView) mContentView).getChildAt(0);
			return child == null || child.getHeight() <= mContentView.getScrollY() + mContentView.getHeight();
		}
		return true;
	}

	private void headerRefreshing() {
		// mRefreshing is set before the listener runs, so a listener that completes at once still
		// leaves the view reset.
		mRefreshing = true;
		scrollTo(0, -mBarHeight);
		mHeaderView.setText("正在刷新...");
		if (mOnHeaderRefreshListener != null) {
			mOnHeaderRefreshListener.onHeaderRefresh(this);
		}
	}

	private void footerRefreshing() {
		mRefreshing = true;
		scrollTo(0, mBarHeight);
		mFooterView.setText("正在加载...");
		if (mOnFooterRefreshListener != null) {
			mOnFooterRefreshListener.onFooterRefresh(this);
		}
	}

	public void onHeaderRefreshComplete() {
		reset();
	}

	public void onFooterRefreshComplete() {
		reset();
	}

	private void reset() {
		mRefreshing = false;
		scrollTo(0, 0);
		mHeaderView.setText("下拉刷新");
		mFooterView.setText("上拉加载更多");
	}
}
