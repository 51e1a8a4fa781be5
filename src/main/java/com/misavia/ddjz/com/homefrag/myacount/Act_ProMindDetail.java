/*
 * Shows a promotion's two images, one for while it runs and one for after it ends, from a
 * ProMindBean passed in as a JSON string extra. onCreate parses the extra before it fills the
 * views, so the bean is set when the images load.
 */
package com.misavia.ddjz.com.homefrag.myacount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.model.ProMindBean;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.idcsollib.util.IdcsUtil;

import org.xutils.view.annotation.ViewInject;

/**
 * 
 * @类描述：增送专家活动详情
 */
public class Act_ProMindDetail extends BaseAct {
	private Context mContext = null;
	@ViewInject(R.id.img_promind_ing)
	private ImageView img_promind_ing;
	@ViewInject(R.id.img_promind_end)
	private ImageView img_promind_end;
	/**
	 * Stays null when there is no intent or the extra is empty, and then initView loads nothing.
	 */
	private ProMindBean mProMindInfo = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		initAct(R.layout.act_pro_mind_detail, this);
		initIntent();
		initView();
	}

	private void initIntent() {
		Intent it = getIntent();
		if (it != null) {
			String jIntentStr = it.getStringExtra(IntentStr.ACT_PROMIND_DETAIL_KEY);
			if (!ComUtils.isEmptyOrNull(jIntentStr)) {
				mProMindInfo = JSON.parseObject(jIntentStr, ProMindBean.class);
			}
		}

	}

	private void initView() {
		if (mProMindInfo != null) {
			// 活动中
			if (!ComUtils.isEmptyOrNull(mProMindInfo.getPath_img_ing())) {
				// Each image loads only when its own path is present, so a bean with just one path
				// fills just that view.
				IdcsUtil.loadImg(img_promind_ing, ComUtils.getPicPath(mProMindInfo.getPath_img_ing()), ComUtils.initImageOption());
			}
			// 活动结束
			if (!ComUtils.isEmptyOrNull(mProMindInfo.getPath_img_end())) {
				IdcsUtil.loadImg(img_promind_end, ComUtils.getPicPath(mProMindInfo.getPath_img_end()), ComUtils.initImageOption());
			}
		}

	}

}
