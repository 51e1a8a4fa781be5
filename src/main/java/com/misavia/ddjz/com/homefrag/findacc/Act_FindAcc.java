/*
 * Shows nearby accountants as a paged, filterable list and as map markers, and opens a detail
 * screen when one is tapped, either directly or after a pay-status check and a payment order. Five
 * spinners, a keyword box and a city/area broadcast set the filter fields; each change resets
 * mPage to 1 and calls doGetAccList, whose reply is handled by the WHAT_1 branch of block. That
 * branch refills mList, which getMapKJList turns into mListMapKJ for addMarkersToMap. A one-shot
 * location fix fills mPoiModel and mMyLocation, uploads the position, reloads the nearby areas for
 * spinner B and recentres the map. Every server reply arrives through block, which picks its
 * branch by the codes WHAT_1 to WHAT_5.
 */
package com.misavia.ddjz.com.homefrag.findacc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.SupportMapFragment;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.Ada_Spinner;
import com.misavia.ddjz.com.adapter.KjListAdaB;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.CustomSpinner;
import com.misavia.ddjz.com.customview.PullToRefreshView;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.MapKjBean;
import com.misavia.ddjz.com.model.PayStatusToKjDetail;
import com.misavia.ddjz.com.model.PoiModel;
import com.misavia.ddjz.com.model.PopBean;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.AccIB;
import com.misavia.ddjz.com.model.rsp.model.AccNea;
import com.misavia.ddjz.com.model.rsp.model.OrderPay;
import com.misavia.ddjz.com.model.rsp.model.Pair;
import com.misavia.ddjz.com.model.rsp.model.SearchBy;
import com.misavia.ddjz.com.pay.Act_Checkout;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;
import org.xutils.view.annotation.ViewInject;

/**
 * The activity is its own location listener, pull-to-refresh listener and network callback, so
 * every request below passes this and gets its reply in block.
 */
public class Act_FindAcc extends BaseAct implements AMapLocationListener,
		PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, NetCommCallBack.NetResp {

	@ViewInject(R.id.img_search)
	private ImageView		img_search;
	@ViewInject(R.id.lay_search)
	private LinearLayout	lay_search;
	@ViewInject(R.id.tv_title_name)
	private TextView		tv_title_name;
	/**
	 * 地图view
	 */
	private RelativeLayout	mLay_map		= null;
	/**
	 * 会计列表view
	 */
	private LinearLayout	mLay_kjlist		= null;
	/**
	 * 地图对象
	 */
	private AMap			aMap            = null;
	/**
	 * 当前定位
	 */
	private AMapLocationClient mClient         = null;
	/**
	 * Built and applied in initLocationMap and set back to null in onDestroy together with
	 * mClient.
	 */
	private AMapLocationClientOption locationOption = null;
	/**
	 * 我的本地位置模型
	 */
	private PoiModel			mPoiModel		= new PoiModel();
	/**
	 * 用于记录我的定位地址
	 */
	private PoiModel			mMyLocation		= null;
	/**
	 * 上下文
	 */
	private Context				mContext		= null;
	/**
	 * 第一个Spinner的数据源
	 */
	private List<PopBean>		mList_A			= new ArrayList<>();
	/**
	 * 第二个Spinner的数据源
	 */
	private List<PopBean>		mList_B			= new ArrayList<>();
	/**
	 * 第三个Spinner的数据源
	 */
	private List<PopBean>		mList_C			= new ArrayList<>();
	/**
	 * 第四个Spinner的数据源
	 */
	private List<PopBean>		mList_D			= new ArrayList<>();
	/**
	 * 第五个Spinner的数据源
	 */
	private List<PopBean>		mList_E			= new ArrayList<>();
	/**
	 * 会计类型参数
	 */
	private String				mAcc_type		= "-10";
	/**
	 * 职称
	 */
	private String				mRate_code		= "-10";
	/**
	 * 排序
	 */
	private String				mOrder_by		= "-10";
	/**
	 * 工作类型
	 */
	private String				mWork_type		= "-10";
	/**
	 * 选择城市的 城市码
	 */
	private String				mCity_code		= "-10";
	/**
	 * 选择城市的 区域码
	 */
	private String				mArea_code		= "-10";
	/**
	 * Spinner A
	 */
	private CustomSpinner		mSpinnerA;
	/**
	 * Spinner B
	 */
	private CustomSpinner		mSpinnerB;
	/**
	 * Spinner C
	 */
	private CustomSpinner		mSpinnerC;
	/**
	 * Spinner D
	 */
	private CustomSpinner		mSpinnerD;
	/**
	 * Spinner E
	 */
	@ViewInject(R.id.spinner_e)
	private CustomSpinner		mSpinnerE;
	/**
	 * Spinner A 数据源
	 */
	private Ada_Spinner			mAda_SpA;
	/**
	 * Spinner B 数据源
	 */
	private Ada_Spinner			mAda_SpB;
	/**
	 * Spinner C 数据源
	 */
	private Ada_Spinner			mAda_SpC;
	/**
	 * Spinner D 数据源
	 */
	private Ada_Spinner			mAda_SpD;
	/**
	 * Spinner E 数据源
	 */
	private Ada_Spinner			mAda_SpE;

	/**
	 * Refreshed by block after each list reply; the header or footer spinner it stops depends on
	 * mPage at reply time.
	 */
	private PullToRefreshView	mPullView		= null;
	private ListView			mListView		= null;
	/**
	 * One-based page number sent in SearchBy. Every new query sets it to 1, a footer pull raises
	 * it, and a failed later page lowers it again in block.
	 */
	private int					mPage			= 1;
	/**
	 * Rows of the list screen: block clears it or appends to it, then notifies mAda; getMapKJList
	 * reads all of it to build the markers.
	 */
	private List<AccNea>		mList			= new ArrayList<>();
	private KjListAdaB			mAda			= null;
	private LinearLayout		mEmptyView		= null;
	private TextView			mEmptyTv		= null;
	@ViewInject(R.id.edt_search)
	private EditText			edt_search;
	private ImageView			img_to_find_kj;
	/**
	 * Request codes that block switches on to pick how a reply is parsed. WHAT_1 also serves as
	 * the map value of mCurrentUI.
	 */
	public static final int		WHAT_1			= 1;
	public static final int		WHAT_2			= 2;
	public static final int		WHAT_3			= 3;
	public static final int		WHAT_4			= 4;
	public static final int		WHAT_5			= 5;
	/**
	 * 当前大的界面，1：地图   2：会计列表
	 */
	private int					mCurrentUI		= 2;
	/**
	 * Passed to setInterval; because once-location is also turned on, each startLocation asks for
	 * a single fix.
	 */
	private static final int	LOCATION_TIME_SPACE	= -1;
	private ImageButton backtomylocation;

	/**
	 * Coordinates sent with every list request until addMarkersToMap, running after a fix,
	 * overwrites both from mPoiModel.
	 */
	private String mLan_value = "39.963674";
	private String mLon_value = "116.437575";

	/**
	 * 0 or 1 as set by initIntent; it is read only to choose the starting row of spinner E.
	 */
	private int mWorkType = 0;

	/**
	 * mContext must be assigned before initBroadCase, which registers the receiver through it;
	 * initIntent must run before initView, which reads mWorkType.
	 */
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.initAct(R.layout.act_find_acc, this);
		this.mContext = this;
		initBroadCase();
		initIntent();
		initView();
	}

	/**
	 * Registration is undone in onDestroy, so the two must stay paired or the receiver leaks or
	 * fails to unregister.
	 */
	private void initBroadCase() {
		IntentFilter intentFilter_up = new IntentFilter();
		intentFilter_up.addAction("BRAOD_CITYAREACODE_UP");
		intentFilter_up.addAction("JPUSH_READ_MSG");
		mUpCityAreaReceiver = new UpCityAreaReceiver();
		mContext.registerReceiver(mUpCityAreaReceiver, intentFilter_up);
	}

	/**
	 * 地区变更的接受器
	 */
	private UpCityAreaReceiver mUpCityAreaReceiver = null;

	/**
	 * Only BRAOD_CITYAREACODE_UP is handled. JPUSH_READ_MSG is registered but ignored here. An
	 * empty or missing extra keeps the previous code. mPage is reset to 1 before the new search.
	 */
	class UpCityAreaReceiver extends BroadcastReceiver {
		@Override public void onReceive(Context context, Intent intent) {
			String actionStr = intent.getAction();
			if (StringUtil.isEmpty(actionStr)) return;
			if ("BRAOD_CITYAREACODE_UP".equals(actionStr)) {
				// 城市码 与区域码
				String mUp_City = intent
					.getStringExtra(IntentStr.ACT_KJLIST_CITY_KEY);
				String mUp_Area = intent
					.getStringExtra(IntentStr.ACT_KJLIST_AREA_KEY);
				// The city extra is a JSON-encoded Pair; only its code is kept, so the name it
				// carries is dropped here.
				if (!ComUtils.isEmptyOrNull(mUp_City)) {
                    mCity_code = JSON.parseObject(mUp_City, Pair.class).getCode();
				}
				// An area extra equal to ACT_KJLIST_AREA_KEY_NO also leaves mArea_code as it was,
				// just like an empty one.
				if (!ComUtils.isEmptyOrNull(mUp_Area) && !IntentStr.ACT_KJLIST_AREA_KEY_NO.equals(mUp_Area)) {
					mArea_code = JSON.parseObject(mUp_Area, Pair.class).getCode();
				}
				mPage = 1;
				doGetAccList();
			}
		}
	}

	/**
	 * A missing intent or empty extra keeps mWorkType at 0; ACT_FINDACC_LIST_V_JZ sets 0 and any
	 * other non-empty value sets 1.
	 */
	private void initIntent() {
		Intent intent = this.getIntent();
		if (intent != null) {
			String intentStr = intent.getStringExtra(IntentStr.ACT_FINDACC_LIST_KEY);
			if (!ComUtils.isEmptyOrNull(intentStr)) {
				if (IntentStr.ACT_FINDACC_LIST_V_JZ.equals(intentStr)) {
					mWorkType = 0;
				}else{
					mWorkType = 1;
				}
			}
		}
	}

	/**
	 * Order matters: listeners first, then the location request, then the spinners and their
	 * lists, then the starting type row, then the list with its first fetch, then the map, and
	 * finally the list layout is shown.
	 */
	private void initView() {
		mLay_map = (RelativeLayout) findViewById(R.id.relativelay_map);
		mLay_kjlist = (LinearLayout) findViewById(
				R.id.linearlay_kjlist);
		img_to_find_kj = (ImageView) findViewById(
				R.id.img_to_find_kj);

		backtomylocation = (ImageButton) findViewById(R.id.backtomylocation);
		img_to_find_kj.setOnClickListener(ocl);
		img_search.setOnClickListener(ocl);
		backtomylocation.setOnClickListener(ocl);
		initLocationMap();
		initFilterView();
		// Picks the starting row of the type spinner: mWorkType 1 selects row 1, mWorkType 0
		// selects row 2; row 0 is the default row added first in initPopListOnLine.
		mSpinnerE.setSelection(mWorkType == 1 ? 1 : 2);
		initKjListView();
		initMap();
		setCurrentLay(mCurrentUI);
	}

	/**
	 * 填充 条目列表 的填充
	 */
	private void initPopListOnLine() {
		// Clearing first keeps repeated calls, one from initFilterView and one from every
		// onResume, from stacking duplicate default rows.
		mList_A.clear();
		mList_B.clear();
		mList_C.clear();
		mList_D.clear();
		mList_E.clear();
		ComUtils.addDefaultFirst(mList_A, "全部来源");
		ComUtils.addDefaultFirst(mList_B, "附近");
		ComUtils.addDefaultSecond(mList_B, "手动选择");
		ComUtils.addDefaultFirst(mList_C, "职称");
		ComUtils.addDefaultFirst(mList_D, "智能排序");
		ComUtils.addDefaultFirst(mList_E,
			"类型");
		// Spinner B gets only its two default rows here; its area rows come later from getAreaList
		// through the WHAT_3 branch of block.
		mList_A.addAll(ComUtils.dyListRes2PopBean(SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.acc_type)));

		mList_C.addAll(ComUtils.dyListRes2PopBean(SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.acc_rate)));
		mList_D.addAll(ComUtils.dyListRes2PopBean(SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.order_by)));
		mList_E.addAll(ComUtils.dyListRes2PopBean(SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.kjwork_by)));
		// The adapters were built over these same list fields in initFilterView, which is why
		// initFilterView calls this method only after creating them.
		mAda_SpA.notifyDataSetChanged();
		mAda_SpB.notifyDataSetChanged();
		mAda_SpC.notifyDataSetChanged();
		mAda_SpD.notifyDataSetChanged();
		mAda_SpE.notifyDataSetChanged();
		// Also re-requests the area list, so each onResume refreshes spinner B from the city code
		// then held in mPoiModel.
		getAreaList();
	}

	/**
	 * 初始化 筛选条件view
	 */
	private void initFilterView() {
		mSpinnerA = (CustomSpinner) findViewById(R.id.spinner_a);
		mSpinnerB = (CustomSpinner) findViewById(R.id.spinner_b);
		mSpinnerC = (CustomSpinner) findViewById(R.id.spinner_c);
		mSpinnerD = (CustomSpinner) findViewById(R.id.spinner_d);
		mSpinnerE = (CustomSpinner) findViewById(R.id.spinner_e);
		mAda_SpA = new Ada_Spinner(mList_A, mContext);
		mSpinnerA.setAdapter(mAda_SpA);
		mAda_SpB = new Ada_Spinner(mList_B, mContext);
		mSpinnerB.setAdapter(mAda_SpB);
		mAda_SpC = new Ada_Spinner(mList_C, mContext);
		mSpinnerC.setAdapter(mAda_SpC);
		mAda_SpD = new Ada_Spinner(mList_D, mContext);
		mSpinnerD.setAdapter(mAda_SpD);
		mAda_SpE = new Ada_Spinner(mList_E, mContext);
		mSpinnerE.setAdapter(mAda_SpE);
		// Runs after every adapter exists, because initPopListOnLine notifies all five of them.
		initPopListOnLine();

		mSpinnerA.setOnItemSelectedListener(
				new AdapterView.OnItemSelectedListener() {
					@Override public void onItemSelected(
							AdapterView<?> adapter, View v, int position,
							long id) {
						// Each spinner listener marks only the chosen row with setIdSelected and
						// clears the flag on every other row.
						for (int i = 0; i < mList_A.size(); i++) {
							mList_A.get(i).setIdSelected(position == i);
						}
						// A code of -10 is dropped from the query by doGetAccList, so such a row
						// removes this filter.
						mAcc_type = mList_A.get(position).getCode();
						mPage = 1;
						doGetAccList();
					}

					@Override public void onNothingSelected(
							AdapterView<?> arg0) {
					}
				});
		// Each spinner's open and close events set and clear its selected state for as long as its
		// dropdown is shown.
		mSpinnerA.setSpinnerEventsListener(
				new CustomSpinner.OnSpinnerEventsListener() {
					@Override public void onSpinnerOpened() {
						mSpinnerA.setSelected(true);
					}

					@Override public void onSpinnerClosed() {
						mSpinnerA.setSelected(false);
					}
				});

		mSpinnerB.setOnItemSelectedListener(
				new AdapterView.OnItemSelectedListener() {
					@Override public void onItemSelected(
							AdapterView<?> adapter, View v, int position,
							long id) {
						for (int i = 0; i < mList_B.size(); i++) {
							mList_B.get(i).setIdSelected(position == i);
						}
						// Three cases: -11 opens the city picker, 99 means the user's own city,
						// and any other code is treated as an area code.
						String codeDis = mList_B.get(position).getCode();
						if ("-11".equals(codeDis)) {
                            mCity_code = "-10";
                            mArea_code = "-10";
							// Both codes are cleared before the picker opens, so the refetch below
							// runs with no place filter until a BRAOD_CITYAREACODE_UP broadcast
							// sets them through the receiver.
							Intent intent = new Intent(mContext,
									Act_CityList.class);
							intent.putExtra(IntentStr.ACT_CITY_LOCINFO,
									mPoiModel.getAddress());
							startActivity(intent);
						} else if ("99".equals(codeDis)) {
                            // Without a fix the city filter stays cleared, because mMyLocation is
                            // assigned only in onLocationChanged.
                            mCity_code = mMyLocation != null ? mMyLocation.getCityCode() : "-10";
                            mArea_code = "-10";
						} else {
                            // Only one place field is kept: choosing an area clears the city code,
                            // and choosing 99 clears the area code.
                            mArea_code = codeDis;
                            mCity_code = "-10";
						}
						//这个时候需要网络请求
						mPage = 1;
						doGetAccList();
					}

					@Override public void onNothingSelected(
							AdapterView<?> arg0) {
					}
				});
		mSpinnerB.setSpinnerEventsListener(
				new CustomSpinner.OnSpinnerEventsListener() {
					@Override public void onSpinnerOpened() {
						mSpinnerB.setSelected(true);
					}

					@Override public void onSpinnerClosed() {
						mSpinnerB.setSelected(false);
					}
				});

		mSpinnerC.setOnItemSelectedListener(
				new AdapterView.OnItemSelectedListener() {
					@Override public void onItemSelected(
							AdapterView<?> adapter, View v, int position,
							long id) {
						for (int i = 0; i < mList_C.size(); i++) {
							mList_C.get(i).setIdSelected(position == i);
						}
						mRate_code = mList_C.get(position).getCode();
						mPage = 1;
						doGetAccList();
					}

					@Override public void onNothingSelected(
							AdapterView<?> arg0) {
					}
				});
		mSpinnerC.setSpinnerEventsListener(
				new CustomSpinner.OnSpinnerEventsListener() {
					@Override public void onSpinnerOpened() {
						mSpinnerC.setSelected(true);
					}

					@Override public void onSpinnerClosed() {
						mSpinnerC.setSelected(false);
					}
				});

		mSpinnerD.setOnItemSelectedListener(
				new AdapterView.OnItemSelectedListener() {
					@Override public void onItemSelected(
							AdapterView<?> adapter, View v, int position,
							long id) {
						for (int i = 0; i < mList_D.size(); i++) {
							mList_D.get(i).setIdSelected(position == i);
						}
						mOrder_by = mList_D.get(position).getCode();
						mPage = 1;
						doGetAccList();
					}

					@Override public void onNothingSelected(
							AdapterView<?> arg0) {
					}
				});
		mSpinnerD.setSpinnerEventsListener(
				new CustomSpinner.OnSpinnerEventsListener() {
					@Override public void onSpinnerOpened() {
						mSpinnerD.setSelected(true);
					}

					@Override public void onSpinnerClosed() {
						mSpinnerD.setSelected(false);
					}
				});

		// Spinner E receives its first selection from initView, and the row chosen here becomes
		// mWork_type.
		mSpinnerE.setOnItemSelectedListener(
				new AdapterView.OnItemSelectedListener() {
					@Override public void onItemSelected(
							AdapterView<?> adapter, View v, int position,
							long id) {
						for (int i = 0; i < mList_E.size(); i++) {
							mList_E.get(i).setIdSelected(position == i);
						}
						mWork_type = mList_E.get(position).getCode();
						mPage = 1;
						doGetAccList();
					}

					@Override public void onNothingSelected(
							AdapterView<?> arg0) {
					}
				});
		mSpinnerE.setSpinnerEventsListener(
				new CustomSpinner.OnSpinnerEventsListener() {
					@Override public void onSpinnerOpened() {
						mSpinnerE.setSelected(true);
					}

					@Override public void onSpinnerClosed() {
						mSpinnerE.setSelected(false);
					}
				});
	}

	/**
	 * 初始化地图
	 */
	private void initMap() {
		// The null check keeps the map settings and the marker listener from being applied more
		// than once.
		if (aMap == null) {
			aMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
			aMap.getUiSettings().setZoomGesturesEnabled(true);
			aMap.getUiSettings().setScrollGesturesEnabled(true);
			aMap.getUiSettings().setZoomControlsEnabled(false);
			// Marker titles carry unit numbers, which markerListener reads back to open the detail
			// screen.
			aMap.setOnMarkerClickListener(markerListener);
		}
	}

	private void initLocationMap() {
		mClient = new AMapLocationClient(getApplicationContext());
		locationOption = new AMapLocationClientOption();
		locationOption.setLocationMode(
				AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		mClient.setLocationListener(this);
		// A single high-accuracy fix with an address; onLocationChanged receives the result.
		locationOption.setOnceLocation(true);
		//设置定位参数
		locationOption.setNeedAddress(true);
		locationOption.setInterval(LOCATION_TIME_SPACE);
		mClient.setLocationOption(locationOption);
		mClient.startLocation();
	}

	/**
	 * 返回我的定位
	 */
	private void backtomylocation(){
		// Uses the coordinates held in mPoiModel; before any fix these are whatever a fresh
		// PoiModel holds. Only the centre changes, the zoom stays.
		LatLng myLatLng = new LatLng(mPoiModel.getLatitude(),mPoiModel.getLongitude());
		aMap.moveCamera(CameraUpdateFactory.changeLatLng(myLatLng));
	}

	/**
	 * 地图 覆盖物点击事件
	 */
	private AMap.OnMarkerClickListener markerListener = new AMap.OnMarkerClickListener() {
		/**
		 * 监听click事件实现方法
		 */
		@Override public boolean onMarkerClick(Marker marker) {
			// Returning true at the end marks the click as handled, so the info window is hidden
			// here by hand.
			marker.hideInfoWindow();
			// The title "location" marks the user's own marker; every other title is a unit number
			// from addMarkersToMap.
			if(!"location".equals(marker.getTitle())){
				Intent intent = new Intent(mContext, KjDetailAct.class);
				intent.putExtra(IntentStr.ACC_UNIT_NO_KEY, marker.getTitle());
				startActivity(intent);
			}
			return true;
		}
	};

	/**
	 * 地图 添加小气泡
	 */
	private void addMarkersToMap(){
		// clear removes every marker, including the user's own, which is added again below once a
		// fix exists.
		if (aMap != null) {
			aMap.clear();
		}
		for(MapKjBean mapKjBean : mListMapKJ) {
			// Rows missing either coordinate are skipped and get no marker.
			if(mapKjBean == null || StringUtil.isEmpty(mapKjBean.getLatitude()) || StringUtil.isEmpty(mapKjBean.getLongitude())){
				continue;
			}
			LatLng latLng = new LatLng(Double.parseDouble(mapKjBean.getLatitude()),
					Double.parseDouble(mapKjBean.getLongitude()));
			String mAccNo = mapKjBean.getUnit_no();
			String imgPath = mapKjBean.getHeadImgPath();
			int d_resId = 0;
			// Type code 01 gets mark_back_a; any other value, including an unset one, gets
			// mark_back_b.
			if("01".equals(mapKjBean.getAcc_type())){
				d_resId = R.mipmap.mark_back_a;
			}else{
				d_resId = R.mipmap.mark_back_b;
			}
			// Each marker's icon is a bitmap of an inflated head-image view, and its title is the
			// unit number that markerListener passes on.
			MarkerOptions markerOption = new MarkerOptions().position(latLng)
					.icon(BitmapDescriptorFactory
							.fromBitmap(getViewBitmap(getView(imgPath, d_resId))))
					.title(mAccNo).visible(true);
			aMap.addMarker(markerOption);

		}

		// 判断我的位置是否存在
		if(mMyLocation != null){
			// A non-null mMyLocation shows that a fix has arrived; the marker itself is placed
			// from mPoiModel, which holds the same coordinates.
			LatLng mMyLatLng = new LatLng(mPoiModel.getLatitude(),mPoiModel.getLongitude());
			aMap.addMarker(new MarkerOptions().position(mMyLatLng).icon(BitmapDescriptorFactory
					.fromBitmap(BitmapFactory.decodeResource(getResources(),
							R.mipmap.icon_map_location)))
					.title("location"));
			// From here on, list requests send the fixed position instead of the default
			// coordinates.
			mLan_value = String.valueOf(mPoiModel.getLatitude());
			mLon_value = String.valueOf(mPoiModel.getLongitude());
			// Centres on the user first and then sets zoom level 16, as two separate camera moves.
			aMap.moveCamera(CameraUpdateFactory.changeLatLng(mMyLatLng));
			aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
			aMap.invalidate();
		}
	}

	/**
	 * 地图覆盖物 => 填充图标
	 * @param imgPath
	 * @param resourceId
	 * @return
	 */
	public View getView(String imgPath, int resourceId){
		// Inflated without a parent, so getViewBitmap has to measure and lay it out by hand.
		View view = getLayoutInflater()
		.inflate(R.layout.map_mark_headimg, null);
		ImageView img_bg = (ImageView) view.findViewById(R.id.img_bg_map);
		ImageView img_head = (ImageView) view.findViewById(R.id.img_head_map);
		img_bg.setBackgroundResource(resourceId);
		IdcsUtil.loadImg(img_head, ComUtils.getPicPath(imgPath), ComUtils.roundImageOption());
		return view;
	}

	/**
	 * 把view转成bitmap
	 * @param view
	 * @return
	 */
	public static Bitmap getViewBitmap(View view){
		// UNSPECIFIED on both axes lets the parentless view take its natural size, and layout then
		// places it at 0,0 with that size.
		view.measure(View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED),View.MeasureSpec
				.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED));
		view.layout(0,0,view.getMeasuredWidth(),
				view.getMeasuredHeight());
		view.buildDrawingCache();
		// Returns the drawing cache built from that layout as the marker bitmap.
		return view.getDrawingCache();
	}

	private OnMultClickListener ocl = new OnMultClickListener() {
		@Override public void onMultClick(View v) {
			super.onMultClick(v);
			switch (v.getId()) {
				// Re-runs the query from page 1; doGetAccList reads the keyword from edt_search.
				case R.id.img_search:
					mPage = 1;
					doGetAccList();
					break;
				case R.id.backtomylocation:
					backtomylocation();
					break;
				case R.id.img_to_find_kj:
					{
						// Toggles the screen: 1 (map) becomes 2 (list), and any other value
						// becomes 1.
						if (mCurrentUI == WHAT_1) {
							mCurrentUI = 2;
						}else{
							mCurrentUI = WHAT_1;
						}
						setCurrentLay(mCurrentUI);
					}
					break;
				default:
					break;
			}
		}
	};

	/**
	 * 设置当前的UI
	 * @param flag 1：地图   2：列表UI
	 */
	private void setCurrentLay(int flag){
		switch (flag) {
			case WHAT_1:
				lay_search.setVisibility(View.GONE);
				tv_title_name.setVisibility(View.VISIBLE);
				mLay_map.setVisibility(View.VISIBLE);
				mLay_kjlist.setVisibility(View.GONE);
				break;
			case 2:
				lay_search.setVisibility(View.VISIBLE);
				tv_title_name.setVisibility(View.GONE);
				mLay_map.setVisibility(View.GONE);
				mLay_kjlist.setVisibility(View.VISIBLE);
				break;
			// Any flag other than 1 or 2 falls back to the list layout.
			default:
				lay_search.setVisibility(View.VISIBLE);
				tv_title_name.setVisibility(View.GONE);
				mLay_map.setVisibility(View.GONE);
				mLay_kjlist.setVisibility(View.VISIBLE);
				break;
		}
	}

	/**
	 * 初始化 会计列表
	 */
	private void initKjListView() {
		// Both pulls are enabled: a header pull reloads page 1 and a footer pull loads the next
		// page.
		mPullView = (PullToRefreshView) findViewById(
				R.id.pull_refresh_view);
		mPullView.setOnHeaderRefreshListener(this);
		mPullView.setOnFooterRefreshListener(this);
		mPullView.setEnablePullTorefresh(true);
		mPullView.setEnablePullLoadMoreDataStatus(true);
		mListView = (ListView) findViewById(R.id.kjlistview);
		mEmptyView = (LinearLayout) findViewById(R.id.lay_empty_list);
		mEmptyTv = (TextView) findViewById(R.id.tv_empty_list);
		mAda = new KjListAdaB(mContext, mList);
		mListView.setAdapter(mAda);
		// The empty view with the text below is shown whenever mList is empty.
		mListView.setEmptyView(mEmptyView);
		mListView.setOnItemClickListener(itemOcl);
		mAda.notifyDataSetChanged();
		mEmptyTv.setText("还没有会计哦~");
		// First list request, sent with the default coordinates because no fix has arrived yet.
		doGetAccList();// 会计列表
	}

	/**
	 * Refills all spinner lists and re-requests areas each time the screen comes back to the
	 * front, for example after the city picker.
	 */
	@Override public void onResume() {
		super.onResume();
		initPopListOnLine();
	}

	/**
	 * Unregisters the receiver from initBroadCase, then stops and releases the location client if
	 * it still exists.
	 */
	@Override public void onDestroy() {
		super.onDestroy();
		mContext.unregisterReceiver(mUpCityAreaReceiver);
		if (null != mClient) {
			mClient.stopLocation();
			mClient.onDestroy();
			mClient = null;
			locationOption = null;
		}
	}

	private AdapterView.OnItemClickListener itemOcl = new AdapterView.OnItemClickListener() {
		@Override public void onItemClick(AdapterView<?> adapterView, View view,
				int position, long ai_id) {
			// The unit number goes into the field mAccNo because the later WHAT_4 and WHAT_5
			// replies read it; a second tap before they arrive replaces it.
			AccIB accNea = mList.get(position);
			if(accNea != null) {
                mAccNo = accNea.getUnit_no();
				Pair worktype = accNea.getWorktype();
				String workCode = worktype.getCode();
				// Work type 01 first checks the pay status through getPayStatusToAccDet; any other
				// type opens the detail screen at once.
				if("01".equals(workCode)){
					getPayStatusToAccDet();
				}else{
					Intent mIntent = new Intent(mContext, KjDetailAct.class);
					mIntent.putExtra(IntentStr.ACC_UNIT_NO_KEY, mAccNo);
					startActivity(mIntent);
				}
			}
		}
	};

	/**
	 * Fills two models from the same fix. mPoiModel feeds the map, the location upload and the
	 * area list. mMyLocation is replaced on every fix and read by the "99" choice. A null or
	 * failed fix only shows a toast.
	 */
	@Override public void onLocationChanged(AMapLocation loc) {
		// An error code of 0 means the fix succeeded.
		if (loc != null && loc.getErrorCode() == 0) {
			LogUtil.v("location == " + JSON.toJSONString(loc));
			if (mPoiModel == null) {
				mPoiModel = new PoiModel();
			}
			mPoiModel.setCityCode(loc.getCityCode());
			mPoiModel.setCityName(loc.getCity());
			mPoiModel.setAddress(loc.getAddress());
			mPoiModel.setAdName(loc.getAddress());
			mPoiModel.setLatitude(loc.getLatitude());
			mPoiModel.setLongitude(loc.getLongitude());
			mPoiModel.setAreaCode(loc.getAdCode());
			// A new object is made on each fix, so choosing 99 always reads the latest city.
			mMyLocation = new PoiModel();
			mMyLocation.setCityCode(loc.getCityCode());
			mMyLocation.setCityName(loc.getCity());
			mMyLocation.setAddress(loc.getAddress());
			mMyLocation.setAdName(loc.getAddress());
			mMyLocation.setLatitude(loc.getLatitude());
			mMyLocation.setLongitude(loc.getLongitude());
			mMyLocation.setAreaCode(loc.getAdCode());
			// Markers come first because addMarkersToMap also copies the fix into mLan_value and
			// mLon_value; the upload and the area request then use mPoiModel.
			addMarkersToMap(); // 往地图上添加marker
			ulLocationInfo();//上传定位信息
			getAreaList();
		} else {
			MisaviaToast.show("定位失败或者用户没有授权");
		}
	}

	/**
	 * Asks for the next page; if that page fails, block lowers mPage again.
	 */
	@Override public void onFooterRefresh(PullToRefreshView view) {
		mPage += 1;
		doGetAccList();
	}

	@Override public void onHeaderRefresh(PullToRefreshView view) {
		mPage = 1;
		doGetAccList();
	}

	/**
	 * Builds a SearchBy from the current filter fields and posts it; the reply is handled by the
	 * WHAT_1 branch of block.
	 */
	private void doGetAccList() {
		SearchBy searchBy = new SearchBy();
		// Position, page and keyword are sent every time; the other fields are set only when they
		// differ from -10.
		searchBy.setLan_value(mLan_value);
		searchBy.setLon_value(mLon_value);
		searchBy.setPage(String.valueOf(mPage));
		// For example, mAcc_type -10 with mOrder_by set to some code X sends order_by X and leaves
		// acc_type unset.
		if (!"-10".equals(mAcc_type)) {
			searchBy.setAcc_type(mAcc_type);
		}
		if (!"-10".equals(mCity_code)) {
			searchBy.setCity_code(mCity_code);
		}
		if (!"-10".equals(mArea_code)) {
			searchBy.setArea_code(mArea_code);
		}
		if (!"-10".equals(mRate_code)) {
			searchBy.setRate_code(mRate_code);
		}
		if (!"-10".equals(mOrder_by)) {
			searchBy.setOrder_by(mOrder_by);
		}
		if (!"-10".equals(mWork_type)) {
			searchBy.setWorktype_code(mWork_type);
		}
		// The trimmed keyword is always set, even when it is empty.
		String keyword = edt_search.getText().toString().trim();
		searchBy.setKeyword_by(keyword);

		// 	需要对searchBy JSON拼接
		String searchByStr = JSON.toJSONString(searchBy);
		// The whole SearchBy travels as one JSON string in the search_by parameter.
		List<PostParam> postParams = new ArrayList<>();
		postParams.add(new PostParam("search_by", searchByStr));
		NetStrs.NetConst.getAccList(this, WHAT_1, postParams);
	}

	/**
	 * 上传地址
	 */
	private void ulLocationInfo() {
		// Nothing is uploaded without stored company info or without a city code from the fix.
		ComInfoBean comInfoBean = SdfStrUtil.getComInfoBean();
		if (comInfoBean != null) {
			if (StringUtil.isNul(mPoiModel)) {
				return;
			}
			if (StringUtil.isEmpty(mPoiModel.getCityCode())) {
				return;
			}
			List<PostParam> postParams = new ArrayList<>();
			postParams
					.add(new PostParam("user_id", comInfoBean.getUser_id()));
			postParams
					.add(new PostParam("city_code", mPoiModel.getCityCode()));
			postParams
					.add(new PostParam("city_name", mPoiModel.getCityName()));
			postParams
					.add(new PostParam("area_code", mPoiModel.getAreaCode()));
			postParams.add(new PostParam("address", mPoiModel.getAddress()));
			postParams.add(new PostParam("lon_value", String.valueOf(mPoiModel.getLongitude())));
			postParams.add(new PostParam("lan_value", String.valueOf(mPoiModel.getLatitude())));
			// The WHAT_2 branch of block only parses and checks the reply.
			NetStrs.NetConst.ulLocInfo(this, WHAT_2, postParams);
		}
	}

	/**
	 * 获取附近的地区列表
	 */
	private void getAreaList() {
		// Sends whatever city code mPoiModel holds, which can be empty before the first fix.
		List<PostParam> postParams = new ArrayList<>();
		postParams.add(new PostParam("city_code", mPoiModel.getCityCode()));
		NetStrs.NetConst.getAreaList(this, WHAT_3, postParams);
	}

	/**
	 * 查询查看会计详情的支付状态
	 */
	private void getPayStatusToAccDet() {
		// user_id is added only when company info is stored; acc_no is always the field mAccNo.
		List<PostParam> postParams = new ArrayList<>();
		ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
		if(comInfo != null){
			postParams.add(new PostParam("user_id", comInfo.getUser_id()));
		}
		postParams.add(new PostParam("acc_no", mAccNo));
		NetStrs.NetConst.getPayStatusToAccDet(this, WHAT_4, postParams);
	}

	/**
	 * 支付 - 查看详情
	 * @param pay_money
	 */
	private void payToAccDetail(String pay_money) {
		// pay_money is passed through as it came in the WHAT_4 reply.
		List<PostParam> postParams = new ArrayList<>();
		ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
		if(comInfo != null){
			postParams.add(new PostParam("user_id", comInfo.getUser_id()));
		}
		postParams.add(new PostParam("acc_no", mAccNo));
		postParams.add(new PostParam("pay_money", pay_money));
		NetStrs.NetConst.payToAccDetail(this, WHAT_5, postParams);
	}

	/**
	 * Unit number of the last tapped row, shared by the pay-status and payment requests and by
	 * their replies.
	 */
	private String mAccNo = "";

	/**
	 * An empty reply is ignored for every code, and for a list reply that includes not stopping
	 * the refresh spinner.
	 */
	@Override public void block(int what, String respStr) {
		if (StringUtil.isEmpty(respStr))
			return;
		switch (what) {
			case WHAT_1:
				// Stops the header spinner on page 1 and the footer spinner otherwise, because
				// both pulls share this reply code.
				if (mPullView != null) {
					if (mPage == 1) {
						mPullView.onHeaderRefreshComplete();
					} else {
						mPullView.onFooterRefreshComplete();
					}
				}
				Result<AccNea> rsp = JSON.parseObject(respStr,
						new TypeReference<Result<AccNea>>() {
						});
				if (NetStrs.checkResp(mContext, rsp)) {
					List<AccNea> result = rsp.getList();
					// Page 1 replaces the rows. A later empty page shows the end-of-list toast and
					// still runs the append below, which adds nothing.
					if (mPage == 1) {
						mList.clear();
					} else if (result.size() == 0) {
						MisaviaToast.show(
								getString(R.string.toa_load_end));
					}
					mList.addAll(result);
					mAda.notifyDataSetChanged();
					// Markers are rebuilt from all loaded rows after every successful page.
					getMapKJList();
				} else if (mPage > 1) {
					mPage--;
				}
				break;
			case WHAT_2:
				if (!StringUtil.isEmpty(respStr)) {
					Result<String> rsp1 = JSON
							.parseObject(respStr,
									new TypeReference<Result<String>>() {
									});
					if (NetStrs.checkResp(mContext, rsp1)) {
					}
				}
				break;
			case WHAT_3:
				if (!StringUtil.isEmpty(respStr)) {
					Result<Pair> rsp2 = JSON.parseObject(respStr,
							new TypeReference<Result<Pair>>() {
							});
					if (NetStrs.checkResp(mContext, rsp2)) {
						List<Pair> list = rsp2.getList();
						// A null list leaves the current rows of spinner B in place; otherwise the
						// two defaults are restored before the area rows are added.
						if (list != null) {
							mList_B.clear();
							ComUtils.addDefaultFirst(mList_B,
									"附近");
							ComUtils.addDefaultSecond(mList_B,
									"手动选择");
							mList_B.addAll(ComUtils.dyListRes2PopBean(list));
							mAda_SpB.notifyDataSetChanged();
						}
					}
				}
				break;
			case WHAT_4:
				if (!StringUtil.isEmpty(respStr)) {
					Result<PayStatusToKjDetail> rsp3 = JSON.parseObject(respStr,
							new TypeReference<Result<PayStatusToKjDetail>>() {
							});
					if (NetStrs.checkResp(mContext, rsp3)) {
						PayStatusToKjDetail mPsKjDetail = rsp3.getResult();
						String mPayStatus = mPsKjDetail.getPay_status();
						// Pay status 01 opens the details; any other status requests a payment for
						// the pay_money returned here.
						if("01".equals(mPayStatus)){
							Intent mIntent = new Intent(mContext, KjDetailAct.class);
							mIntent.putExtra(IntentStr.ACC_UNIT_NO_KEY, mAccNo);
							startActivity(mIntent);
						}else{
							String pay_money = mPsKjDetail.getPay_money();
							payToAccDetail(pay_money);
						}
					}
				}
				break;
			case WHAT_5:
				if (!StringUtil.isEmpty(respStr)) {
					Result<OrderPay> rsp4 = JSON.parseObject(respStr,
							new TypeReference<Result<OrderPay>>() {
							});
					if (NetStrs.checkResp(mContext, rsp4)) {
						OrderPay mOrderPay = rsp4.getResult();
						toCheckOut(mOrderPay);
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * A null order does nothing. Otherwise the order goes to the checkout screen as JSON under
	 * ORDERSTR, with fixed buy and pay type codes.
	 */
	private void toCheckOut(OrderPay mOrderPay) {
		if (!StringUtil.isNul(mOrderPay)) {
			String orderStr = JSON.toJSONString(mOrderPay);
			Intent intent = new Intent(mContext, Act_Checkout.class);
			intent.putExtra("ORDERSTR", orderStr);
			intent.putExtra(IntentStr.BUY_TYPE, "03");
			intent.putExtra(IntentStr.PAY_TYPE, "2");
			startActivity(intent);
			// This screen closes after starting the checkout.
			finish();
		}
	}

	/**
	 * Marker data derived from mList by getMapKJList and read by addMarkersToMap.
	 */
	private List<MapKjBean> mListMapKJ = new ArrayList<>();

	private void getMapKJList() {

		// Rebuilt from scratch on each call, so the markers always match every loaded page and
		// never keep rows from an earlier query.
		mListMapKJ.clear();
		for (AccNea data : mList) {
			if (data != null) {
				MapKjBean mapKjBean = new MapKjBean();
				// 会计类型
				if (data.getAcc_type() != null) {
                    // The type code is left unset when the type or its code is missing, and
                    // addMarkersToMap then uses mark_back_b.
                    if(data.getAcc_type().getCode() != null) {
                        mapKjBean.setAcc_type(data.getAcc_type().getCode());
                    }
				}
				// 头像地址
				mapKjBean.setHeadImgPath(data.getHead_img());
				// 会计编号
				mapKjBean.setUnit_no(data.getUnit_no());
				// 地址
				mapKjBean.setLatitude(data.getLan_value());
				// lan_value is used as latitude and lon_value as longitude, the same pairing as
				// the values doGetAccList sends.
				mapKjBean.setLongitude(data.getLon_value());
				mListMapKJ.add(mapKjBean);
			}
		}
		addMarkersToMap();// 往地图上添加marker
	}


	/**
	 * Sends BRAOD_FRAGMENT_CUT on every back press before finishing.
	 */
	@Override public void onBackPressed() {
		super.onBackPressed();
		Intent intentRead = new Intent();
		intentRead.setAction("BRAOD_FRAGMENT_CUT");
		sendBroadcast(intentRead);
		finish();
	}
}
