/*
 * Line chart of two value series drawn over a shared x axis. setData stores copies of the arrays
 * and redraws. onDraw lays out the labels and scales both lines against the largest value across
 * the two series.
 */
package com.misavia.ddjz.com.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 两条折线的图（按月的两组数值），横轴为各点的标签，默认 1 到 n 月
 */
public class MyReDrawLineChartView extends View {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float[] mFirst = new float[0], mSecond = new float[0];
	private String[] mLabels;

	public MyReDrawLineChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** labels 为 null 时用 "1月"…"n月" */
	public void setData(float[] first, float[] second, String[] labels) {
		// The arrays are cloned, so later changes to the caller's arrays do not alter the chart
		// until setData is called again.
		mFirst = first == null ? new float[0] : first.clone();
		mSecond = second == null ? new float[0] : second.clone();
		mLabels = labels;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int n = Math.max(mFirst.length, mSecond.length);
		float textSize = 10 * getResources().getDisplayMetrics().density;
		// Margins are one text height on three sides and two at the bottom, leaving room for the
		// labels under the axis.
		float left = textSize, right = getWidth() - textSize, top = textSize, bottom = getHeight() - 2 * textSize;
		mPaint.setStrokeWidth(1);
		mPaint.setColor(Color.LTGRAY);
		canvas.drawLine(left, bottom, right, bottom, mPaint);
		if (n == 0) {
			return;
		}
		float max = 0;
		for (float v : mFirst) max = Math.max(max, v);
		for (float v : mSecond) max = Math.max(max, v);
		// Points spread across the width. With left 10, right 320 and 12 points, step is 310/11,
		// about 28.2. A single point gets step 0 and sits at left.
		float step = n > 1 ? (right - left) / (n - 1) : 0;
		mPaint.setTextSize(textSize);
		mPaint.setTextAlign(Paint.Align.CENTER);
		mPaint.setColor(Color.GRAY);
		for (int i = 0; i < n; i++) {
			String label = mLabels != null && i < mLabels.length ? mLabels[i] : (i + 1) + "月";
			canvas.drawText(label, left + i * step, bottom + textSize * 1.5f, mPaint);
		}
		mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
		drawLine(canvas, mFirst, Color.rgb(0xF5, 0x8C, 0x1E), left, step, top, bottom, max);
		drawLine(canvas, mSecond, Color.rgb(0x2E, 0x9B, 0xE6), left, step, top, bottom, max);
	}

	private void drawLine(Canvas canvas, float[] values, int color, float left, float step, float top, float bottom, float max) {
		mPaint.setColor(color);
		for (int i = 0; i < values.length; i++) {
			// A value equal to max maps to top and 0 maps to bottom. With top 10, bottom 180 and
			// max 200, a value of 100 lands at y = 95. If max is 0, every point sits on the axis.
			float y = max > 0 ? bottom - (bottom - top) * values[i] / max : bottom;
			if (i > 0) {
				float py = max > 0 ? bottom - (bottom - top) * values[i - 1] / max : bottom;
				canvas.drawLine(left + (i - 1) * step, py, left + i * step, y, mPaint);
			}
			canvas.drawCircle(left + i * step, y, mPaint.getStrokeWidth(), mPaint);
		}
	}
}
