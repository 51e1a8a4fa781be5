/*
 * Circular progress view: a grey full ring, an arc for progress/max starting at 12 o'clock, and
 * the rounded percentage in the middle.
 */
package com.misavia.ddjz.com.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：灰色底环上画出 progress/max 的弧，中间写百分比
 */
public class RoundProgressView extends View {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mOval = new RectF();
	private float mMax = 100f;
	private float mProgress = 0f;

	public RoundProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMax(float max) {
		mMax = max;
		invalidate();
	}

	public void setProgress(float progress) {
		mProgress = Math.max(0f, progress);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float stroke = getWidth() / 12f;
		// Stroke is a twelfth of the width, and the radius leaves one stroke of margin; a 120x120
		// view gets stroke 10 and radius 50.
		float r = Math.min(getWidth(), getHeight()) / 2f - stroke;
		float cx = getWidth() / 2f, cy = getHeight() / 2f;
		mOval.set(cx - r, cy - r, cx + r, cy + r);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(stroke);
		mPaint.setColor(Color.LTGRAY);
		canvas.drawOval(mOval, mPaint);
		mPaint.setColor(Color.rgb(0xF5, 0x8C, 0x1E));
		// Progress above max is clamped. With max 120 and progress 30, the arc sweeps 90 degrees
		// and reads 25%. A max of 0 or less gives no arc and 0%.
		float progress = Math.min(mProgress, mMax);
		canvas.drawArc(mOval, -90, mMax > 0 ? 360 * progress / mMax : 0, false, mPaint);
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setColor(Color.DKGRAY);
		mPaint.setTextSize(r / 2);
		mPaint.setTextAlign(Paint.Align.CENTER);
		int percent = mMax > 0 ? Math.round(100 * progress / mMax) : 0;
		// Subtracting half of descent plus ascent centres the text vertically on cy, since ascent
		// is negative.
		canvas.drawText(percent + "%", cx, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
	}
}
