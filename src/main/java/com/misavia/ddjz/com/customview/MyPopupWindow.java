/*
 * Bottom popup for choosing a picture source. Its take-photo and pick-photo buttons start
 * PicTakeUtils with the host activity, and the cancel button only closes it. It keeps the image
 * type it was created with, so the activity can read it back with getE_imgtype when the result
 * arrives.
 */
package com.misavia.ddjz.com.customview;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.customview.imgcrop.PicTakeUtils;

/**
 * 底部弹出的选图窗口：拍照 / 从相册选择 / 取消。
 * 记住这次选图的用途 e_imgtype，页面在 onActivityResult 里用 getE_imgtype() 取回；
 * 结果回到 activity 的 onActivityResult，显示到 imageView 上由页面自己做。
 */
public class MyPopupWindow extends PopupWindow implements View.OnClickListener {
	private final Activity mActivity;
	private final PicTakeUtils.IMGTYPE e_imgtype;

	public MyPopupWindow(Activity activity, PicTakeUtils.IMGTYPE imgtype, ImageView imageView) {
		super(View.inflate(activity, R.layout.pop_pic_take, null), ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		mActivity = activity;
		e_imgtype = imgtype;
		// A transparent background together with outside touches lets a tap outside the window
		// dismiss it.
		setBackgroundDrawable(new ColorDrawable(0));
		setOutsideTouchable(true);
		View v = getContentView();
		v.findViewById(R.id.btn_take_photo).setOnClickListener(this);
		v.findViewById(R.id.btn_pick_photo).setOnClickListener(this);
		v.findViewById(R.id.btn_cancel).setOnClickListener(this);
	}

	public PicTakeUtils.IMGTYPE getE_imgtype() {
		return e_imgtype;
	}

	@Override
	public void onClick(View v) {
		// Dismissing first closes the window for all three buttons. Cancel matches neither branch,
		// so it does nothing more.
		dismiss();
		if (v.getId() == R.id.btn_take_photo) {
			PicTakeUtils.takePhoto(mActivity);
		} else if (v.getId() == R.id.btn_pick_photo) {
			PicTakeUtils.pickPhoto(mActivity);
		}
	}
}
