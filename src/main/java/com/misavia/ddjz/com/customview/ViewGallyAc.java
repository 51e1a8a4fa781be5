/*
 * Shows a full-screen, swipeable gallery. onCreate parses the JSON array of image addresses from
 * the intent into mImgs, and mImgs backs a ViewPager adapter. The adapter builds one ImageView per
 * page and removes it when the page is destroyed. The page-change listener and the starting
 * position both go through showIndex, which keeps the "n/total" label in step with the pager. Each
 * image is loaded by IdcsUtil.loadImg, and server addresses are first passed through
 * ComUtils.getPicPath. Tapping any image finishes the activity.
 */
package com.misavia.ddjz.com.customview;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏看图：JPUSH_IMGS 为图片地址的 JSON 数组，从第 JPUSH_IMGPOI 张开始；
 * VIEWGALLY_IMG_TYPE 为 URL 时是服务器上的图片，为 FILE 时是本地文件。点图片关闭。
 */
public class ViewGallyAc extends Activity {
	/**
	 * Filled once in onCreate before the adapter is set. getCount reads its size, so a missing or
	 * empty extra gives zero pages.
	 */
	private final List<String> mImgs = new ArrayList<String>();
	private TextView mIndexTv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_viewgally);
		String imgs = getIntent().getStringExtra(IntentStr.JPUSH_IMGS);
		if (!ComUtils.isEmptyOrNull(imgs)) {
			mImgs.addAll(JSON.parseArray(imgs, String.class));
		}
		// Only an explicit FILE type means local paths. A missing or any other type is treated as
		// URL, so the path goes through ComUtils.getPicPath.
		final boolean isUrl = !IntentStr.VIEWGALLY_IMG_TYPE_FILE.equals(getIntent().getStringExtra(IntentStr.VIEWGALLY_IMG_TYPE));
		mIndexTv = (TextView) findViewById(R.id.tv_gally_index);
		ViewPager pager = (ViewPager) findViewById(R.id.vp_gally);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return mImgs.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView img = new ImageView(ViewGallyAc.this);
				img.setScaleType(ImageView.ScaleType.FIT_CENTER);
				String path = mImgs.get(position);
				IdcsUtil.loadImg(img, isUrl ? ComUtils.getPicPath(path) : path, ComUtils.initImageOption());
				img.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
				container.addView(img);
				return img;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showIndex(position);
			}
		});
		int poi = getIntent().getIntExtra(IntentStr.JPUSH_IMGPOI, 0);
		pager.setCurrentItem(poi);
		showIndex(poi);
	}

	private void showIndex(int position) {
		// Position is zero-based, so the third page of five shows "3/5". With no images the label
		// is blank instead of "1/0".
		mIndexTv.setText(mImgs.isEmpty() ? "" : (position + 1) + "/" + mImgs.size());
	}
}
