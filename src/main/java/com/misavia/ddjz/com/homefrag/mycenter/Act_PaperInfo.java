/*
 * Reads a cached info bean from SdfStrUtil, shows five single document images in fixed ImageViews
 * and a further set of image paths in a grid, and opens ViewGallyAc to view an image when it is
 * tapped. onCreate sets the layout through initAct before initView touches the views. The five
 * path fields are written once in initView and read later by the click listener at tap time. Every
 * viewer launch passes a JSON array of paths, a start index and a URL type flag.
 */
package com.misavia.ddjz.com.homefrag.mycenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.Ada_ContTemp;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.CustomGridView;
import com.misavia.ddjz.com.customview.ViewGallyAc;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.ComPaperInfo;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 资料管理
 */
public class Act_PaperInfo extends BaseAct {

	/**
	 * Set to this activity in onCreate and used as the context for the adapter and for every
	 * Intent.
	 */
	private Context mContext = null;

	@ViewInject(R.id.img_trade_a)
	private ImageView img_trade_a;

	@ViewInject(R.id.img_trade_b)
	private ImageView img_trade_b;

	@ViewInject(R.id.img_id_a)
	private ImageView img_id_a;

	@ViewInject(R.id.img_id_b)
	private ImageView img_id_b;

	@ViewInject(R.id.img_open)
	private ImageView img_open;

	@ViewInject(R.id.gv_const_img)
	private CustomGridView mGridView;

	/**
	 * Backs the grid adapter and is also serialized whole by the item listener, so a grid position
	 * is the same index into the viewer's list.
	 */
	private List<String> mList = new ArrayList<String>();

	private Ada_ContTemp mAda = null;

	/**
	 * Each path keeps "" until initView copies it from the bean; the click listener checks it with
	 * isEmptyOrNull, so an empty or null path opens nothing.
	 */
	private String mTradeA = "";
	private String mTradeB = "";
	private String mIdA = "";
	private String mIdB = "";
	private String mOpen = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		initAct(R.layout.act_paper_info, this);
		initView();
	}

	private void initView() {
		ComInfoBean result = SdfStrUtil.getComInfoBean();
		if (result != null) {
			ComPaperInfo papers_info = result.getPapers_info();
			// A missing bean or missing papers_info returns before any image is loaded or any
			// listener is attached, so the screen stays blank and taps do nothing.
			if (papers_info == null) {
				return;
			}
			mTradeA = papers_info.getPath_trade_a();
			mTradeB = papers_info.getPath_trade_b();
			mIdA = papers_info.getPath_ida();
			mIdB = papers_info.getPath_idb();
			mOpen = papers_info.getPath_open();

			IdcsUtil.loadImg(img_trade_a, ComUtils.getPicPath(mTradeA),
					ComUtils.initImageOption());
			IdcsUtil.loadImg(img_trade_b, ComUtils.getPicPath(mTradeB),
					ComUtils.initImageOption());
			IdcsUtil.loadImg(img_id_a, ComUtils.getPicPath(mIdA),
					ComUtils.initImageOption());
			IdcsUtil.loadImg(img_id_b, ComUtils.getPicPath(mIdB),
					ComUtils.initImageOption());
			IdcsUtil.loadImg(img_open, ComUtils.getPicPath(mOpen),
					ComUtils.initImageOption());

			// Clearing and refilling keeps the same list instance that the adapter and the item
			// listener both read.
			mList.clear();
			mList.addAll(papers_info.getPath_const());
			mAda = new Ada_ContTemp(mContext, mList, 1);
			mGridView.setAdapter(mAda);
			mGridView.setOnItemClickListener(itemOcl);
			mAda.notifyDataSetChanged();

			// Listeners are attached only after the path fields are filled, so a tap always sees
			// the loaded values.
			img_trade_a.setOnClickListener(ocl);
			img_trade_b.setOnClickListener(ocl);
			img_id_a.setOnClickListener(ocl);
			img_id_b.setOnClickListener(ocl);
			img_open.setOnClickListener(ocl);
		}
	}

	/**
	 * Opens the viewer on the full grid list rather than on a single image, so the user can page
	 * through all of the grid's images.
	 */
	private AdapterView.OnItemClickListener itemOcl = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> adapter, View v, int position,
				long id) {
			Intent i = new Intent(mContext, ViewGallyAc.class);
			// The viewer gets the whole list as a JSON array, for example two paths give
			// ["p1","p2"], opened at the tapped image.
			i.putExtra("JPUSH_IMGS", JSON.toJSONString(mList));
			// The grid position is used directly as the start index; for example, tapping the
			// third cell passes 2.
			i.putExtra("JPUSH_IMGPOI", position);
			i.putExtra("VIEWGALLY_IMG_TYPE", "VIEWGALLY_IMG_TYPE_URL");
			startActivity(i);
		}
	};

	/**
	 * Shared by all five single-image views; the switch on the view id picks which stored path to
	 * show.
	 */
	private View.OnClickListener ocl = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Each case wraps its one path in a new one-element list and starts at index 0, so
			// mIdA alone gives a one-item array; any other view id falls to default and does
			// nothing.
			switch (v.getId()) {
			case R.id.img_trade_a:
				if (!ComUtils.isEmptyOrNull(mTradeA)) {
					List<String> list_trade_a = new ArrayList<String>();
					list_trade_a.add(mTradeA);
					Intent i = new Intent(mContext, ViewGallyAc.class);
					i.putExtra("JPUSH_IMGS",
							JSON.toJSONString(list_trade_a));
					i.putExtra("JPUSH_IMGPOI", 0);
					i.putExtra("VIEWGALLY_IMG_TYPE", "VIEWGALLY_IMG_TYPE_URL");
					startActivity(i);
				}
				break;
			case R.id.img_trade_b:
				if (!ComUtils.isEmptyOrNull(mTradeB)) {
					List<String> list_trade_b = new ArrayList<String>();
					list_trade_b.add(mTradeB);
					Intent i2 = new Intent(mContext, ViewGallyAc.class);
					i2.putExtra("JPUSH_IMGS",
							JSON.toJSONString(list_trade_b));
					i2.putExtra("JPUSH_IMGPOI", 0);
					i2.putExtra("VIEWGALLY_IMG_TYPE", "VIEWGALLY_IMG_TYPE_URL");
					startActivity(i2);
				}
				break;
			case R.id.img_id_a:
				if (!ComUtils.isEmptyOrNull(mIdA)) {
					List<String> list_id_a = new ArrayList<String>();
					list_id_a.add(mIdA);
					Intent i3 = new Intent(mContext, ViewGallyAc.class);
					i3.putExtra("JPUSH_IMGS",
							JSON.toJSONString(list_id_a));
					i3.putExtra("JPUSH_IMGPOI", 0);
					i3.putExtra("VIEWGALLY_IMG_TYPE", "VIEWGALLY_IMG_TYPE_URL");
					startActivity(i3);
				}
				break;
			case R.id.img_id_b:
				if (!ComUtils.isEmptyOrNull(mIdB)) {
					List<String> list_id_b = new ArrayList<String>();
					list_id_b.add(mIdB);
					Intent i4 = new Intent(mContext, ViewGallyAc.class);
					i4.putExtra("JPUSH_IMGS",
							JSON.toJSONString(list_id_b));
					i4.putExtra("JPUSH_IMGPOI", 0);
					i4.putExtra("VIEWGALLY_IMG_TYPE", "VIEWGALLY_IMG_TYPE_URL");
					startActivity(i4);
				}
				break;
			case R.id.img_open:
				if (!ComUtils.isEmptyOrNull(mOpen)) {
					List<String> list_open = new ArrayList<String>();
					list_open.add(mOpen);
					Intent i5 = new Intent(mContext, ViewGallyAc.class);
					i5.putExtra("JPUSH_IMGS",
							JSON.toJSONString(list_open));
					i5.putExtra("JPUSH_IMGPOI", 0);
					i5.putExtra("VIEWGALLY_IMG_TYPE", "VIEWGALLY_IMG_TYPE_URL");
					startActivity(i5);
				}
				break;
			default:
				break;
			}
		}
	};
}
