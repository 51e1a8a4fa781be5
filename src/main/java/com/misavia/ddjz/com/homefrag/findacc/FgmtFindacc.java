/*
 * Finds and lists accountants near a position, with filter spinners and a keyword, and shows the
 * same results either as a pull-to-refresh list or as markers on an AMap map. A single location
 * fix sets the search coordinates, redraws the map and uploads the user's position. That upload's
 * success leads to fetching the city's area list, which fills the area spinner. Spinner picks,
 * refresh pulls and broadcasts all change shared filter fields, reset or advance mPage, and call
 * doGetAccList. Every server reply comes back through block, dispatched on the WHAT_ code it was
 * sent with. Picking an area or city also geocodes its name asynchronously to move the map center.
 */
package com.misavia.ddjz.com.homefrag.findacc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.Ada_Spinner;
import com.misavia.ddjz.com.adapter.KjListAdaB;
import com.misavia.ddjz.com.base.BaseFrag;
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
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.DiaOp;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * Takes its location fix through onLocationChanged, refresh pulls through the header and footer
 * callbacks, and every server reply through block, which tells requests apart only by the what
 * code passed when each request was sent.
 */
public class FgmtFindacc extends BaseFrag implements
        AMapLocationListener, PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, NetCommCallBack.NetResp {
    /**
     * The WHAT_ values serve three roles: request tags matched in block, layout modes for
     * setCurrentLay (1 shows the map, 2 shows the list), and the flg argument of getLatlon (1
     * recenters the map, 2 stores an adcode).
     */
    public static final int WHAT_1 = 1;//会计列表
    public static final int WHAT_2 = 2;//上传定位信息
    /**
     * Tags for the area list request, the pay status request and the payment request, in that
     * order.
     */
    public static final int WHAT_3 = 3;
    public static final int WHAT_4 = 4;
    public static final int WHAT_5 = 5;
    private String TAG = "FgmtHome";
    private View mRootView = null;
    private RelativeLayout mLay_map = null;//地图视图
    private LinearLayout mLay_kjlist = null;//会计列表
    private ImageButton backtomylocation;//回到我的位置
    private AMapLocationClient mClient = null;//sdk定位
    private AMapLocationClientOption locationOption = null;//sdk定位
    /**
     * Overwritten field by field on each successful fix; before any fix it holds only what a fresh
     * PoiModel holds, so backtomylocation and getAreaList work with those initial values until
     * then.
     */
    private PoiModel mPoiModel = new PoiModel();//当前地址信息
    /**
     * Stays null until the first successful fix, so spinner B's handlers test it to learn whether
     * any fix exists yet.
     */
    private PoiModel mMyLocation = null;//记录定位cityinfo数据

    private AMap aMap;
    //筛选框spinner
    private CustomSpinner mSpinnerA, mSpinnerB, mSpinnerC, mSpinnerD, mSpinnerE;
    //筛选数据列表
    private List<PopBean> mList_A = new ArrayList<PopBean>();
    private List<PopBean> mList_B = new ArrayList<PopBean>();
    private List<PopBean> mList_C = new ArrayList<PopBean>();
    private List<PopBean> mList_D = new ArrayList<PopBean>();
    private List<PopBean> mList_E = new ArrayList<PopBean>();
    //条件Spinner数据适配
    private Ada_Spinner mAda_SpA, mAda_SpB, mAda_SpE, mAda_SpC, mAda_SpD;
    private Context mContext = null;
    //请求用参数
    private String mAcc_type = "-10";//来源
    private String mRate_code = "-10";//职称
    private String mOrder_by = "-10";//排序条件
    /**
     * Spinner B always sets one of mCity_code and mArea_code and resets the other to "-10"; the
     * city/area broadcast can leave both set.
     */
    private String mCity_code = "-10";//（从定位来)
    private String mWork_type = "-10";//工作类型
    private String mArea_code = "-10";//（用户选择的区域编码，选中区域才会用)
    private String mKeyWord = "";//搜索关键字
    private static final int LOCATION_TIME_SPACE = -1;//定位间隔
    //下拉
    private PullToRefreshView mPullView = null;
    private ListView mListView = null;
    /**
     * Page number sent with each list request; block reads it to decide between replacing and
     * appending results.
     */
    private int mPage = 1;//当前页
    private List<AccNea> mList = new ArrayList<AccNea>();
    private KjListAdaB mAda = null;

    private LinearLayout mEmptyView = null;
    private TextView mEmptyTv = null;

    //切换列表或者地图视图（1：地图 2：列表）
    private ImageView img_to_find_kj;
    /**
     * Starts at 2, so initView shows the list layout first and the first toggle switches to the
     * map.
     */
    private int mCurrentUI = 2;//当前选中布局

    /**
     * Starting search coordinates, sent with list requests until a fix or a geocode result
     * replaces them; resetLocation and addMarkersToMap parse these strings back into doubles.
     */
    private String mLan_value = "39.963674";
    private String mLon_value = "116.437575";

    /**
     * Empty until a geocode run with flag WHAT_2 stores the city's adcode; getAreaList sends the
     * area request only once this is filled.
     */
    private String mCity_Adcode = "";

    /**
     * Rebuilt from the whole of mList by getMapKJList after every successful list reply, and then
     * drawn by addMarkersToMap.
     */
    private List<MapKjBean> mListMapKJ = new ArrayList<MapKjBean>();//数据集合
    private int mWorkType = 0;
    /**
     * Set on each list item click; getPayStatusToAccDet and payToAccDetail both send it as acc_no.
     */
    private String mAccNo = "";//点击记住会计id
    private PopupWindow mPopupWindowWorkType = null;//选择工作类型
    /**
     * Registered in initView and unregistered in onDestroy.
     */
    private UpCityAreaReceiver mUpCityAreaReceiver = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // mContext is refreshed on every call, but the layout is inflated and initView runs only
        // the first time. Later calls return the cached view, so the receiver registration, the
        // location start and the first list request happen once per fragment instance.
        mContext = getActivity();
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fgmt_findacc, null);
            initView(mRootView);
        }
        return mRootView;
    }

    //广播监听
    private void initBroadCase() {
        // Registers four actions; onReceive acts on the city/area, keyword and work type actions
        // and lets any other action pass without effect.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BRAOD_CITYAREACODE_UP");
        intentFilter.addAction("BRAOD_ACCLIST_KEYWORD");
        intentFilter.addAction("BRAOD_ACCLIST_WORKTYPE");
        intentFilter.addAction("JPUSH_READ_MSG");
        mUpCityAreaReceiver = new UpCityAreaReceiver();
        mContext.registerReceiver(mUpCityAreaReceiver, intentFilter);
    }

    /**
     * Order matters: initFilterView builds the spinner adapters before initPopListOnLine fills
     * their lists, and initKjListView sets up the list and sends the first page-1 request.
     * setCurrentLay then applies the starting mode, which is the list.
     */
    private void initView(View v) {
        initBroadCase();
        mLay_map = (RelativeLayout) v.findViewById(R.id.relativelay_map);
        mLay_kjlist = (LinearLayout) v.findViewById(R.id.linearlay_kjlist);
        img_to_find_kj = (ImageView) v.findViewById(R.id.img_to_find_kj);
        backtomylocation = (ImageButton) v.findViewById(R.id.backtomylocation);
        img_to_find_kj.setOnClickListener(ocl);
        backtomylocation.setOnClickListener(ocl);
        initLocationMap();
        initFilterView();
        initKjListView();
        initMap();
        setCurrentLay(mCurrentUI);
    }

    /**
     * 初始化spinner在线列表
     */
    private void initPopListOnLine() {
        //首先清楚所有数据，重新组装列表
        mList_A.clear();
        mList_B.clear();
        mList_C.clear();
        mList_D.clear();
        mList_E.clear();
        //默认值
        ComUtils.addDefaultFirst(mList_A, "全部来源");
        ComUtils.addDefaultFirst(mList_B, "附近");
        ComUtils.addDefaultSecond(mList_B, "手动选择");
        ComUtils.addDefaultFirst(mList_C, "职称");
        ComUtils.addDefaultFirst(mList_D, "智能排序");
        ComUtils.addDefaultFirst(mList_E, "类型");

        mList_A.addAll(ComUtils.dyListRes2PopBean(SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.acc_type)));
        mList_C.addAll(ComUtils.dyListRes2PopBean(SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.acc_rate)));
        mList_D.addAll(ComUtils.dyListRes2PopBean(SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.order_by)));
        mList_E.addAll(ComUtils.dyListRes2PopBean(SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.kjwork_by)));

        // The adapters were built over these same list objects, so clearing and refilling them in
        // place followed by a notify is enough to refresh each spinner.
        mAda_SpA.notifyDataSetChanged();
        mAda_SpB.notifyDataSetChanged();
        mAda_SpC.notifyDataSetChanged();
        mAda_SpD.notifyDataSetChanged();
        mAda_SpE.notifyDataSetChanged();
    }

    private void initFilterView() {
        mSpinnerA = (CustomSpinner) mRootView.findViewById(R.id.spinner_a);
        mSpinnerB = (CustomSpinner) mRootView.findViewById(R.id.spinner_b);
        mSpinnerC = (CustomSpinner) mRootView.findViewById(R.id.spinner_c);
        mSpinnerD = (CustomSpinner) mRootView.findViewById(R.id.spinner_d);
        mSpinnerE = (CustomSpinner) mRootView.findViewById(R.id.spinner_e);
        // Spinner E stays hidden, yet it still carries a selection: the work type broadcast sets
        // its position directly.
        mSpinnerE.setVisibility(View.GONE);
        mAda_SpA = new Ada_Spinner(mList_A, this);
        mSpinnerA.setAdapter(mAda_SpA);

        mAda_SpB = new Ada_Spinner(mList_B, this);
        mSpinnerB.setAdapter(mAda_SpB);

        mAda_SpC = new Ada_Spinner(mList_C, this);
        mSpinnerC.setAdapter(mAda_SpC);

        mAda_SpD = new Ada_Spinner(mList_D, this);
        mSpinnerD.setAdapter(mAda_SpD);

        mAda_SpE = new Ada_Spinner(mList_E, mContext);
        mSpinnerE.setAdapter(mAda_SpE);
        // 读取基础数据，更新列表
        initPopListOnLine();

        // Any new pick (and, under the usual Spinner behavior, the initial selection at layout)
        // stores the entry's code as the source filter and restarts at page 1.
        mSpinnerA.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Marks only the picked entry: for position 2 in a four-entry list, entries 0, 1
                // and 3 become unselected and entry 2 selected.
                for (int i = 0; i < mList_A.size(); i++) {
                    mList_A.get(i).setIdSelected(position == i);
                }
                //赋值
                mAcc_type = mList_A.get(position).getCode();
                mPage = 1;
                doGetAccList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Marks the spinner view as selected while its dropdown is open and clears that state when
        // it closes; spinners B to E repeat this pattern.
        mSpinnerA.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened() {
                mSpinnerA.setSelected(true);
            }

            @Override
            public void onSpinnerClosed() {
                mSpinnerA.setSelected(false);
            }
        });


        // Entry codes fall into three kinds: "-11" (manual choice), "99" (the located city) and
        // any other code, which is taken as an area code. Each kind fills one of mCity_code and
        // mArea_code and resets the other.
        mSpinnerB.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //接收区域信息
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, final int position, long id) {
                for (int i = 0; i < mList_B.size(); i++) {
                    mList_B.get(i).setIdSelected(position == i);
                }
                PopBean popBean = mList_B.get(position);
                if (popBean != null) {
                    String codeDis = popBean.getCode();
                    //手动选择
                    if ("-11".equals(codeDis)) {
                        mCity_code = "-10";
                        mArea_code = "-10";
                        //跳转到城市UI
                        Intent intent = new Intent(mContext, Act_CityList.class);
                        intent.putExtra(IntentStr.ACT_CITY_LOCINFO, mPoiModel.getAddress());
                        startActivity(intent);
                    } else if ("99".equals(codeDis)) {//这个是定位地址--当前城市
                        //赋值
                        mCity_code = mMyLocation != null ? mMyLocation.getCityCode() : "-10";
                        mArea_code = "-10";
                    } else {//区域编码
                        // Every code other than "-11" and "99" reaches this branch, so the list
                        // request filters by that area alone.
                        mArea_code = codeDis;
                        mCity_code = "-10";
                    }


                    // "-10" recenters on the last fix (if there is one yet) without geocoding.
                    // Every other code except "-11" geocodes the entry's name, which moves the map
                    // center once the asynchronous result returns. The list request below is sent
                    // right away with whatever coordinates are set at this moment.
                    if ("-10".equals(codeDis)) {
                        if (mMyLocation != null) {
                            mLan_value = String.valueOf(mPoiModel.getLatitude());
                            mLon_value = String.valueOf(mPoiModel.getLongitude());
                        }
                    } else if (!"-11".equals(codeDis)) {
                        //将列表点击的区域地址设置为地图中心点
                        getLatlon(popBean.getName(), WHAT_1);
                    }
                    //网络请求
                    mPage = 1;
                    doGetAccList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mSpinnerB.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened() {
                mSpinnerB.setSelected(true);
            }

            @Override
            public void onSpinnerClosed() {
                mSpinnerB.setSelected(false);
            }
        });
        // The reflection below sets a private AdapterView field to Integer.MIN_VALUE on every
        // touch. Returning false leaves the touch to normal handling; if the field cannot be
        // found, the stack trace is printed and the spinner keeps its stock reselection behavior.
        mSpinnerB.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    // 重置上次选中项，使再次选中同一项也会回调
                    Field popup = AdapterView.class.getDeclaredField("mOldSelectedRowId");
                    popup.setAccessible(true);
                    popup.setInt(mSpinnerB, Integer.MIN_VALUE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        // Same pattern as spinner A, but stores the rate code filter.
        mSpinnerC.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < mList_C.size(); i++) {
                    mList_C.get(i).setIdSelected(position == i);
                }
                //赋值
                mRate_code = mList_C.get(position).getCode();
                mPage = 1;
                doGetAccList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mSpinnerC.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened() {
                mSpinnerC.setSelected(true);
            }

            @Override
            public void onSpinnerClosed() {
                mSpinnerC.setSelected(false);
            }
        });
        // Same pattern as spinner A, but stores the sort order sent as order_by.
        mSpinnerD.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < mList_D.size(); i++) {
                    mList_D.get(i).setIdSelected(position == i);
                }
                //赋值
                mOrder_by = mList_D.get(position).getCode();
                mPage = 1;
                doGetAccList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mSpinnerD.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened() {
                mSpinnerD.setSelected(true);
            }

            @Override
            public void onSpinnerClosed() {
                mSpinnerD.setSelected(false);
            }
        });
        // Same pattern as spinner A, but stores the work type filter; the work type broadcast can
        // also move this spinner by setting its position.
        mSpinnerE.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < mList_E.size(); i++) {
                    mList_E.get(i).setIdSelected(position == i);
                }
                //赋值
                mWork_type = mList_E.get(position).getCode();
                mPage = 1;
                doGetAccList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mSpinnerE.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened() {
                mSpinnerE.setSelected(true);
            }

            @Override
            public void onSpinnerClosed() {
                mSpinnerE.setSelected(false);
            }
        });
    }

    /**
     * Builds the map only once, from the child SupportMapFragment with id map. Zoom and scroll
     * gestures are on, the on-screen zoom buttons are hidden, and marker taps go to
     * markerListener.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = ((SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.map)).getMap();
            aMap.getUiSettings().setZoomGesturesEnabled(true);
            aMap.getUiSettings().setScrollGesturesEnabled(true);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setOnMarkerClickListener(markerListener);
        }
    }

    /**
     * Asks for a single high-accuracy fix that includes an address; the result or the failure
     * arrives in onLocationChanged.
     */
    private void initLocationMap() {
        mClient = new AMapLocationClient(this.getActivity().getApplicationContext());
        locationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mClient.setLocationListener(this);
        locationOption.setOnceLocation(true);//单次定位标识
        //设置是否返回地址信息
        locationOption.setNeedAddress(true);
        //设置发送定位请求的时间间隔
        locationOption.setInterval(LOCATION_TIME_SPACE);
        //给定位客户端对象设置定位参数
        mClient.setLocationOption(locationOption);
        //启动定位
        mClient.startLocation();
    }

    /**
     * Accountant markers carry their unit number as title, so a tap opens KjDetailAct for that
     * unit. The position pin is titled "location" and only has its info window hidden. Returning
     * true reports every tap as handled.
     */
    private AMap.OnMarkerClickListener markerListener = new AMap.OnMarkerClickListener() {

        @Override
        public boolean onMarkerClick(Marker marker) {
            marker.hideInfoWindow();
            if (!"location".equals(marker.getTitle())) {
                Intent intent = new Intent(mContext, KjDetailAct.class);
                intent.putExtra(IntentStr.ACC_UNIT_NO_KEY, marker.getTitle());
                startActivity(intent);
            }
            return true;
        }
    };

    /**
     * Uses the coordinates of the last fix as held in mPoiModel, not the current search
     * coordinates. Each press adds another pin; pins are removed only when addMarkersToMap clears
     * the map. The camera moves without a change of zoom.
     */
    private void backtomylocation() {
        LatLng latLng = new LatLng(mPoiModel.getLatitude(), mPoiModel.getLongitude());
        aMap.addMarker(new MarkerOptions().position(latLng).icon(
                BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.icon_map_location))).title("location"));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    //重新定位地图中心点
    private void resetLocation() {
        Log.w("TEST", "重新定位中心点mLan_value =================" + mLan_value);
        Log.w("TEST", "重新定位中心点mLon_value =================" + mLon_value);
        LatLng latLng = new LatLng(Double.parseDouble(mLan_value), Double.parseDouble(mLon_value));
        aMap.addMarker(new MarkerOptions().position(latLng).icon(
                BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.icon_map_location))).title("location"));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    // 在地图上添加marker
    private void addMarkersToMap() {
        if (aMap != null) {
            aMap.clear();
        }
        for (MapKjBean model : mListMapKJ) {
            // Skips entries missing either coordinate, so they appear in the list but not on the
            // map.
            if (model != null && !StringUtil.isEmpty(model.getLatitude()) && !StringUtil.isEmpty(model.getLongitude())) {
                LatLng latLng = new LatLng(Double.parseDouble(model.getLatitude()), Double.parseDouble(model.getLongitude()));
                //获取当前会计信息
                String unit_no = model.getUnit_no();
                String imgPath = model.getHeadImgPath();
                // Picks the marker frame by source: acc_type "01" gets mark_back_a, and any other
                // value, null included, gets mark_back_b.
                int resId = "01".equals(model.getAcc_type()) ? R.mipmap.mark_back_a : R.mipmap.mark_back_b;
                MarkerOptions markerOption = new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(getViewBitmap(getView(imgPath, resId))))//mark
                                // 标题
                                .title(unit_no)
                                .visible(true);
                aMap.addMarker(markerOption);
            }
        }

        Log.w("TEST", "重新定位中心点mLan_value =================" + mLan_value);
        Log.w("TEST", "重新定位中心点mLon_value =================" + mLon_value);
        // The pin and the camera follow the search coordinates, which may come from the fix, a
        // geocoded area or the starting values.
        LatLng latLng = new LatLng(Double.parseDouble(mLan_value), Double.parseDouble(mLon_value));
        aMap.addMarker(new MarkerOptions().position(latLng).icon(
                BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.icon_map_location))).title("location"));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        aMap.invalidate();
    }



    /**
     * Inflates a fresh marker layout per call, with the frame resource as background and the head
     * image requested through IdcsUtil.loadImg. addMarkersToMap turns the returned view into a
     * bitmap right away.
     */
    public View getView(String imgPath, int resourceId) {

        View view = getActivity().getLayoutInflater().inflate(R.layout.map_mark_headimg, null);
        ImageView img_bg = (ImageView) view.findViewById(R.id.img_bg_map);
        ImageView img_head = (ImageView) view.findViewById(R.id.img_head_map);
        img_bg.setBackgroundResource(resourceId);  //代码设置
        IdcsUtil.loadImg(img_head, ComUtils.getPicPath(imgPath), ComUtils.roundImageOption());
        return view;
    }

    /**
     * 把一个view布局转bitmap
     */
    public static Bitmap getViewBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        // 把一个View转换成图片
        view.layout(0, 0, view.getMeasuredWidth(), view
                .getMeasuredHeight());

        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Only the map or only the list is visible at a time; flag 1 and any unknown flag show the
     * map, and flag 2 shows the list.
     */
    private void setCurrentLay(int flag) {
        switch (flag) {
            case WHAT_1:
                mLay_map.setVisibility(View.VISIBLE);
                mLay_kjlist.setVisibility(View.GONE);
                break;
            case WHAT_2:
                mLay_map.setVisibility(View.GONE);
                mLay_kjlist.setVisibility(View.VISIBLE);
                break;
            default:
                mLay_map.setVisibility(View.VISIBLE);
                mLay_kjlist.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The empty view takes the list's place whenever mList holds no entries. The final call sends
     * the first page-1 request, using whatever filters and coordinates are set at that moment.
     */
    private void initKjListView() {
        mPullView = (PullToRefreshView) mRootView.findViewById(R.id.pull_refresh_view);
        mPullView.setOnHeaderRefreshListener(this);
        mPullView.setOnFooterRefreshListener(this);
        mPullView.setEnablePullTorefresh(true);
        mPullView.setEnablePullLoadMoreDataStatus(true);
        mListView = (ListView) mRootView.findViewById(R.id.kjlistview);
        mEmptyView = (LinearLayout) mRootView.findViewById(R.id.lay_empty_list);
        mEmptyTv = (TextView) mRootView.findViewById(R.id.tv_empty_list);
        mAda = new KjListAdaB(this, mList);
        mListView.setAdapter(mAda);
        mListView.setEmptyView(mEmptyView);
        mListView.setOnItemClickListener(itemOcl);
        mAda.notifyDataSetChanged();
        mEmptyTv.setText("还没有会计哦~");
        doGetAccList();
    }

    /**
     * The position indexes mList directly. A worktype code of "01" opens KjDetailActQZ and any
     * other code opens KjDetailAct, both with the stored unit number.
     */
    private AdapterView.OnItemClickListener itemOcl = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            AccIB accIB = mList.get(position);
            if (accIB != null) {
                mAccNo = accIB.getUnit_no();
                Pair worktypePair = accIB.getWorktype();
                String worktype = worktypePair.getCode();
                if ("01".equals(worktype)) {
                    Intent intent = new Intent(mContext, KjDetailActQZ.class);
                    intent.putExtra(IntentStr.ACC_UNIT_NO_KEY, mAccNo);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, KjDetailAct.class);
                    intent.putExtra(IntentStr.ACC_UNIT_NO_KEY, mAccNo);
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * On every resume, resets the spinner lists and asks for the area list again. Before the first
     * fix, mPoiModel has no city name, so getAreaList sends nothing and the areas arrive later
     * through the location upload reply.
     */
    @Override
    public void onResume() {
        super.onResume();
        initPopListOnLine();
        getAreaList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mContext != null && mUpCityAreaReceiver != null) {
            mContext.unregisterReceiver(mUpCityAreaReceiver);
        }
        if (null != mClient) {
            mClient.stopLocation();
            mClient.onDestroy();
            mClient = null;
            locationOption = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            LogUtil.v("location == " + JSON.toJSONString(aMapLocation));
            if (mPoiModel == null) {
                mPoiModel = new PoiModel();
            }
            mPoiModel.setCityCode(aMapLocation.getCityCode());
            mPoiModel.setCityName(aMapLocation.getCity());
            mPoiModel.setAddress(aMapLocation.getAddress());
            mPoiModel.setAdName(aMapLocation.getAddress());
            mPoiModel.setLatitude(aMapLocation.getLatitude());
            mPoiModel.setLongitude(aMapLocation.getLongitude());
            mPoiModel.setAreaCode(aMapLocation.getAdCode());

            mMyLocation = new PoiModel();
            mMyLocation.setCityCode(aMapLocation.getCityCode());
            mMyLocation.setCityName(aMapLocation.getCity());
            mMyLocation.setAddress(aMapLocation.getAddress());
            mMyLocation.setAdName(aMapLocation.getAddress());
            mMyLocation.setLatitude(aMapLocation.getLatitude());
            mMyLocation.setLongitude(aMapLocation.getLongitude());
            mMyLocation.setAreaCode(aMapLocation.getAdCode());

            mLan_value = String.valueOf(mPoiModel.getLatitude());
            mLon_value = String.valueOf(mPoiModel.getLongitude());

            addMarkersToMap();
            ulLocationInfo();
        } else {
            MisaviaToast.show("定位失败或者用户没有授权");
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        mPage++;
        doGetAccList();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        mPage = 1;
        doGetAccList();
    }

    /**
     * 请求会计列表数据
     */

    private void doGetAccList() {
        // Builds a SearchBy from the shared filter fields, coordinates and page, and sends it as
        // JSON in the single search_by parameter. The reply reaches block under WHAT_1.
        SearchBy searchBy = new SearchBy();
        searchBy.setLan_value(mLan_value);
        searchBy.setLon_value(mLon_value);
        // mPage is 1 after a header refresh or a new filter, sort, keyword or area, and grows by
        // one for each footer refresh. It is sent as a string.
        searchBy.setPage(String.valueOf(mPage));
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
        //关键字查询
        searchBy.setKeyword_by(mKeyWord);

        String searchByStr = JSON.toJSONString(searchBy);
        List<PostParam> postParams = new ArrayList<PostParam>();
        postParams.add(new PostParam("search_by", searchByStr));
        NetStrs.NetConst.getAccList(this, WHAT_1, postParams);
    }

    /**
     * 上传定位信息
     */
    private void ulLocationInfo() {
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (comInfo != null && !StringUtil.isNul(mPoiModel) && !StringUtil.isEmpty(mPoiModel.getCityCode())) {
            List<PostParam> postParams = new ArrayList<PostParam>();
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
            postParams.add(new PostParam("city_code", mPoiModel.getCityCode()));
            postParams.add(new PostParam("city_name", mPoiModel.getCityName()));
            postParams.add(new PostParam("area_code", mPoiModel.getAreaCode()));
            postParams.add(new PostParam("address", mPoiModel.getAddress()));
            postParams.add(new PostParam("lon_value", String.valueOf(mPoiModel.getLongitude())));
            postParams.add(new PostParam("lan_value", String.valueOf(mPoiModel.getLatitude())));
            NetStrs.NetConst.ulLocInfo(this, WHAT_2, postParams);
        }
    }

    //请求当前城市区域列表
    private void getAreaList() {
        List<PostParam> postParams = new ArrayList<PostParam>();
        // Until a geocode has stored the city adcode, one is started here; it stores the adcode
        // asynchronously and then sends the area request itself.
        if (!ComUtils.isEmptyOrNull(mPoiModel.getCityName())) {
            if (ComUtils.isEmptyOrNull(mCity_Adcode)) {
                getLatlon(mPoiModel.getCityName(), WHAT_2);
            } else {
                postParams.add(new PostParam("city_code", mCity_Adcode));
                NetStrs.NetConst.getAreaList(this, WHAT_3, postParams);
            }
        }
    }

    //获取会计详情支付状态
    private void getPayStatusToAccDet() {
        List<PostParam> postParams = new ArrayList<PostParam>();
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (comInfo != null) {
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
        }
        postParams.add(new PostParam("acc_no", mAccNo));
        NetStrs.NetConst.getPayStatusToAccDet(this, WHAT_4, postParams);
    }

    //付款
    private void payToAccDetail(String pay_money) {
        List<PostParam> postParams = new ArrayList<PostParam>();
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (comInfo != null) {
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
        }
        postParams.add(new PostParam("acc_no", mAccNo));
        postParams.add(new PostParam("pay_money", pay_money));
        NetStrs.NetConst.payToAccDetail(this, WHAT_5, postParams);
    }

    @Override
    public void block(int what, String resp) {
        if (!StringUtil.isEmpty(resp)) {
            switch (what) {
                case WHAT_1:
                    // The refresh indicator is closed before parsing, chosen by page: page 1 ends
                    // the header refresh, and any later page ends the footer refresh.
                    if (mPullView != null) {
                        if (mPage == 1) {
                            mPullView.onHeaderRefreshComplete();
                        } else {
                            mPullView.onFooterRefreshComplete();
                        }
                    }
                    Result<AccNea> accResult = JSON.parseObject(resp, new TypeReference<Result<AccNea>>() {
                    });
                    if (NetStrs.checkResp(mContext, accResult)) {
                        List<AccNea> accNeas = accResult.getList();
                        // Page 1 replaces the list. A later page appends, and an empty later page
                        // shows the end-of-data toast while leaving the list as it was.
                        if (mPage == 1) {
                            mList.clear();
                        } else {
                            if (accNeas.size() == 0) {
                                MisaviaToast.show(getString(R.string.toa_load_end));
                            }
                        }
                        mList.addAll(accNeas);
                        mAda.notifyDataSetChanged();
                        // Map markers are rebuilt from the whole accumulated list, not just the
                        // newly loaded page.
                        getMapKJList();
                    } else if (mPage > 1) {
                        mPage--;
                    }
                    break;
                // A successful location upload is the point where the area spinner gets filled,
                // through getAreaList.
                case WHAT_2:
                    if (!StringUtil.isEmpty(resp)) {
                        Result<String> strResult = JSON.parseObject(resp, new TypeReference<Result<String>>() {
                        });
                        if (NetStrs.checkResp(mContext, strResult)) {
                            //获取城市区域
                            getAreaList();
                        }
                    }
                    break;
                // Rebuilds spinner B as its two fixed entries followed by the returned areas; a
                // null list leaves the spinner as it was.
                case WHAT_3:
                    if (!StringUtil.isEmpty(resp)) {
                        Result<Pair> pairResult = JSON.parseObject(resp, new TypeReference<Result<Pair>>() {
                        });
                        if (NetStrs.checkResp(mContext, pairResult)) {
                            List<Pair> list = pairResult.getList();
                            if (list != null) {
                                mList_B.clear();
                                ComUtils.addDefaultFirst(mList_B, "附近");
                                ComUtils.addDefaultSecond(mList_B, "手动选择");
                                mList_B.addAll(ComUtils.dyListRes2PopBean(list));
                                mAda_SpB.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                // Pay status "01" opens the detail screen directly. Any other status shows the
                // amount in a dialog whose confirm button closes it and sends the payment request.
                case WHAT_4:
                    if (!StringUtil.isEmpty(resp)) {
                        Result<PayStatusToKjDetail> payStatusResult = JSON.parseObject(resp, new TypeReference<Result<PayStatusToKjDetail>>() {
                        });
                        if (NetStrs.checkResp(mContext, payStatusResult)) {
                            PayStatusToKjDetail payStatusToKjDetail = payStatusResult.getResult();
                            //支付状态，01：已支付
                            String pay_status = payStatusToKjDetail.getPay_status();
                            if ("01".equals(pay_status)) {
                                Intent intent = new Intent(mContext, KjDetailAct.class);
                                intent.putExtra(IntentStr.ACC_UNIT_NO_KEY, mAccNo);
                                startActivity(intent);
                            } else {
                                final String pay_money = payStatusToKjDetail.getPay_money();
                                DiaOp.showDialogCancelOk(mContext, "去支付", "取消", "需支付金额：" + pay_money, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DiaOp.dismissDia();
                                        payToAccDetail(pay_money);
                                    }
                                });

                            }
                        }
                    }
                    break;
                // The returned order goes to ComUtils.toCheckOut along with the fixed arguments
                // shown.
                case WHAT_5:
                    if (!StringUtil.isEmpty(resp)) {
                        Result<OrderPay> orderResult = JSON.parseObject(resp, new TypeReference<Result<OrderPay>>() {
                        });
                        if (NetStrs.checkResp(mContext, orderResult)) {
                            OrderPay orderPay = orderResult.getResult();
                            ComUtils.toCheckOut(mContext, orderPay, "03", false, "2");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    //广播
    class UpCityAreaReceiver extends BroadcastReceiver {
        //广播接收器
        @Override
        public void onReceive(Context context, Intent intent) {
            // 获取广播的action
            String actionStr = intent.getAction();
            if (!StringUtil.isEmpty(actionStr)) {
                // Needs a city extra; the city code is stored from it. The list is reloaded only
                // when an area extra is present as well. The no-area marker geocodes the city name
                // and leaves mArea_code unchanged; otherwise the area code is stored and the area
                // name is geocoded. As in spinner B, the request goes out before the geocode moves
                // the coordinates.
                if ("BRAOD_CITYAREACODE_UP".equals(actionStr)) {
                    String cityStr = intent.getStringExtra(IntentStr.ACT_KJLIST_CITY_KEY);
                    String areaStr = intent.getStringExtra(IntentStr.ACT_KJLIST_AREA_KEY);
                    //判断城市是否为空
                    if (!ComUtils.isEmptyOrNull(cityStr)) {
                        Pair pairCity = JSON.parseObject(cityStr, Pair.class);
                        mCity_code = pairCity.getCode();
                        if (!ComUtils.isEmptyOrNull(areaStr)) {
                            if (IntentStr.ACT_KJLIST_AREA_KEY_NO.equals(areaStr)) {
                                getLatlon(pairCity.getName(), WHAT_1);
                            } else {
                                Pair pairArea = JSON.parseObject(areaStr, Pair.class);
                                if (pairArea != null) {
                                    mArea_code = pairArea.getCode();
                                    getLatlon(pairArea.getName(), WHAT_1);
                                }
                            }
                            mPage = 1;
                            doGetAccList();
                        }
                    }
                } else if ("BRAOD_ACCLIST_KEYWORD".equals(actionStr)) {
                    // A missing keyword extra keeps the previous keyword, yet the list is still
                    // reloaded.
                    String keyword = intent.getStringExtra(IntentStr.ACT_KJLIST_KEYWORD);
                    if (keyword != null) {
                        mKeyWord = String.valueOf(keyword);
                    }
                    mPage = 1;
                    doGetAccList();
                } else if ("BRAOD_ACCLIST_WORKTYPE".equals(actionStr)) {
                    // "01" selects spinner E position 1 and "02" position 2, setting the filter at
                    // once. Any other value leaves the filter unchanged but still reloads. The
                    // Spinner may also report the new selection to spinner E's listener, which
                    // sends its own request.
                    String workType = intent.getStringExtra(IntentStr.ACT_KJLIST_WORKTYPE_KEY);
                    //通知选择、切换
                    if ("01".equals(workType)) {
                        mSpinnerE.setSelection(1);
                        mWork_type = "01";
                    } else if ("02".equals(workType)) {
                        mSpinnerE.setSelection(2);
                        mWork_type = "02";
                    }
                    mPage = 1;
                    doGetAccList();
                }
            }
        }
    }

    /**
     * Handles the two buttons registered in initView: the locate button re-pins the last fix, and
     * the toggle switches between map and list.
     */
    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);
            switch (v.getId()) {
                case R.id.backtomylocation:
                    backtomylocation();
                    break;
                case R.id.img_to_find_kj:
                    // Toggles between the two layouts: 2 becomes 1 (map) and 1 becomes 2 (list).
                    if (mCurrentUI == WHAT_1) {
                        mCurrentUI = WHAT_2;
                    } else {
                        mCurrentUI = WHAT_1;
                    }
                    setCurrentLay(mCurrentUI);
                    break;
                default:
                    break;
            }
        }
    };

    //添加地图视图会计marker
    private void getMapKJList() {
        mListMapKJ.clear();
        MapKjBean mapKjBean;
        for (AccNea accIB : mList) {
            if (accIB != null) {
                mapKjBean = new MapKjBean();
                if (accIB.getAcc_type() != null && accIB.getAcc_type().getCode() != null) {
                    mapKjBean.setAcc_type(accIB.getAcc_type().getCode());
                }
                mapKjBean.setHeadImgPath(accIB.getHead_img());
                mapKjBean.setUnit_no(accIB.getUnit_no());
                mapKjBean.setLatitude(accIB.getLan_value());
                mapKjBean.setLongitude(accIB.getLon_value());
                mListMapKJ.add(mapKjBean);
            }
        }
        addMarkersToMap();
    }

    //选择工作类型
    private void showPopupWindowWorkType() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.pop_kjworktype, null);
        if (mPopupWindowWorkType == null) {
            mPopupWindowWorkType = new PopupWindow(mContext);
        }
        mPopupWindowWorkType.setContentView(contentView);
        mPopupWindowWorkType.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindowWorkType.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        doViewPopWindow(contentView);
        mPopupWindowWorkType.setAnimationStyle(R.style.contextMenuAnim);

        View rootView = LayoutInflater.from(mContext).inflate(
                R.layout.act_kj_detail, null);
        mPopupWindowWorkType.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        mPopupWindowWorkType.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 设置好参数之后再show
        mPopupWindowWorkType.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * All three targets only close the window; none of them sets a work type or requests data.
     */
    private void doViewPopWindow(View contentView) {
        LinearLayout lay_jz = (LinearLayout) contentView.findViewById(R.id.lay_jz);
        LinearLayout lay_qz = (LinearLayout) contentView.findViewById(R.id.lay_qz);
        ImageView img_close = (ImageView) contentView.findViewById(R.id.img_close);
        lay_jz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindowWorkType != null) {
                    mPopupWindowWorkType.dismiss();
                }
            }
        });
        lay_qz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindowWorkType != null) {
                    mPopupWindowWorkType.dismiss();
                }
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindowWorkType != null) {
                    mPopupWindowWorkType.dismiss();
                }
            }
        });
    }


    //    int flg 1-根据地址名称解析经纬度--地图回到区域
    //    2、根据地址名称解析行政编码
    private void getLatlon(String cityOrAreaName, final int flg) {
        Log.w("TEST", "getLatlon ## cityName =" + cityOrAreaName);
        //1、获取GeocodeSearch实例
        GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
        //2、设置监听器
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            //逆地理编码回调
            @Override
            public void onRegeocodeSearched(final RegeocodeResult regeocodeResult, int i) {
            }

            //地理编码回调
            @Override
            public void onGeocodeSearched(final GeocodeResult geocodeResult, int i) {
                //解析result获取坐标信息，1000 表示成功
                if (i == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        //获取首位
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        double latitude = geocodeAddress.getLatLonPoint().getLatitude();
                        double longititude = geocodeAddress.getLatLonPoint().getLongitude();
                        String adcode = geocodeAddress.getAdcode();

                        // WHAT_1 replaces the search coordinates and re-pins the map; WHAT_2
                        // stores the adcode that getAreaList waits for.
                        switch (flg) {
                            case WHAT_1:
                                mLan_value = String.valueOf(latitude);
                                mLon_value = String.valueOf(longititude);
                                Log.w("TEST", "latitude =" + latitude);
                                Log.w("TEST", "longititude =" + longititude);
                                resetLocation();
                                break;
                            case WHAT_2:
                                mCity_Adcode = String.valueOf(adcode);
                                Log.w("TEST", "地理编码 adcode =" + adcode);
                                if (!ComUtils.isEmptyOrNull(adcode)) {
                                    getAreaList(); // the adcode is stored now, so this sends the area request
                                }
                                break;
                            default:
                                break;
                        }

                    } else {
                        MisaviaToast.show("地址名出错");
                    }
                }
            }

        });

        //3、地址名
        GeocodeQuery geocodeQuery = new GeocodeQuery(cityOrAreaName.trim(), "29");
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);


    }


}
