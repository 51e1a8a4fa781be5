/*
 * The home screen fragment builds three things: an auto-rotating banner pager whose height is two
 * fifths of the screen width, a grid of eight service entries that open listing screens, and a
 * list of at most ten success cases that scrolls by itself. Banner image addresses and cases are
 * requested through NetStrs, and the responses come back through block, told apart by WHAT_1 and
 * WHAT_2. A single-thread scheduled executor advances currentItem, and UpBannerHandler applies it
 * to the pager on the UI thread. A separate Handler reposts a runnable every 200 ms to scroll the
 * list. A one-shot AMap location request, started during view setup, stores its fix in PoiModel
 * fields and coordinate strings, and onDestroy stops the scroller, the banner timer and the
 * location client.
 */
package com.misavia.ddjz.com.homefrag.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.Ada_SuccCase;
import com.misavia.ddjz.com.adapter.Ada_hometool;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.customview.CirclePageIndicator;
import com.misavia.ddjz.com.customview.CustViewPager;
import com.misavia.ddjz.com.customview.CustomGridView;
import com.misavia.ddjz.com.model.BannerEntity;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.PoiModel;
import com.misavia.ddjz.com.model.SucCaseBean;
import com.misavia.ddjz.com.model.fina.FinaInfo;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.Pair;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.xutils.common.util.LogUtil;

public class FgmtHome extends BaseFrag implements AMapLocationListener, NetCommCallBack.NetResp {

    private Context                          mContext             = null;
    private String                           TAG                  = FgmtHome.class.getSimpleName();
    private View                             mRootView            = null;

    /** 上方banner完整颜色的view **/
    private CustViewPager                    mCvp;
    public ArrayList<BannerEntity>           bannerList           = null;
    public BannerAdapter                     mAdp                 = null;
    public long                              time                 = 1000l;
    /**
     * Index of the banner page to show next. onPageSelected writes it on the UI thread and
     * SlideShowTask advances it on the executor thread.
     */
    private int                              currentItem          = 0;
    /**
     * Banner count captured when startPlay runs, so that SlideShowTask wraps within the list as it
     * was at that moment.
     */
    public int                               bannerSize           = 0;
    private UpBannerHandler                  fhandler             = null;
    private CirclePageIndicator              mCPIndicator;
    /**
     * Only one executor is meant to exist at a time, because startPlay shuts down the previous one
     * before it creates a new one.
     */
    private ScheduledExecutorService         scheduExecService    = null;

    private CustomGridView gridview_tool;                                 // GridView
    /**
     * The order of this list sets the grid positions that itemOcl switches on.
     */
    private List<Pair> mList_Tool = new ArrayList<Pair>();
    private Ada_hometool mAda_tool = null;

    /**
     * Delay in milliseconds between two passes of the list auto-scroll runnable.
     */
    private static final int TIMESPAN            = 200;
    private ListView                         mListView            = null;
    private Ada_SuccCase                     mAda                 = null;
    private List<SucCaseBean>                mList                = new ArrayList<SucCaseBean>();

    /**
     * 定位相关
     **/
    private static final int                 LOCATION_TIME_SPACE  = -1;
    private AMapLocationClient               mClient              = null;
    //用来设置定位参数
    private AMapLocationClientOption locationOption = null;

    public static final int                  WHAT_1               = 0x01;

    private PoiModel                                 mPoiModel         = null;
    private PoiModel mMyLocation = null;
    private RelativeLayout relativelayout_banner;

    /**
     * 默认经纬度
     **/
    private String mLan_value = "39.963674";                         // 纬度
    /**
     * These coordinates are kept until a successful location fix in onLocationChanged replaces
     * both strings.
     */
    private String mLon_value = "116.437575";                        // 经度

    private FinaInfo                                 mFinaInfo         = null;
    public static final int                  WHAT_2               = 0x02;

    /**
     * Click handling goes by grid position, not by the Pair code. For example, position 4 is the
     * entry whose code is "6", so reordering initToolList also requires updating these cases.
     */
    private AdapterView.OnItemClickListener itemOcl = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions 0 to 4 all open Act_ProList and differ only in the extra value, position 5
            // opens the transfer list, 6 opens the tool screen and 7 opens a titled web page.
            switch (position) {
                case 0: // 公司注册
                    Intent intentGSZC = new Intent(mContext, Act_ProList.class);
                    intentGSZC.putExtra(IntentStr.ACT_PROLIST_KEY, IntentStr.ACT_PROLIST_VALUE_GSZC);
                    startActivity(intentGSZC);
                    break;
                case 1: // 代理记账
                    Intent intentDLJZ = new Intent(mContext, Act_ProList.class);
                    intentDLJZ.putExtra(IntentStr.ACT_PROLIST_KEY, IntentStr.ACT_PROLIST_VALUE_DLJZ);
                    startActivity(intentDLJZ);
                    break;
                case 2: // 办资质
                    Intent intentZSCQ = new Intent(mContext, Act_ProList.class);
                    intentZSCQ.putExtra(IntentStr.ACT_PROLIST_KEY, IntentStr.ACT_PROLIST_VALUE_ZSCQ);
                    startActivity(intentZSCQ);
                    break;
                case 3: // 注商标
                    Intent intentXZSP = new Intent(mContext, Act_ProList.class);
                    intentXZSP.putExtra(IntentStr.ACT_PROLIST_KEY, IntentStr.ACT_PROLIST_VALUE_XZSP);
                    startActivity(intentXZSP);
                    break;
                case 4: // 大套餐
                    Intent intentSGJ = new Intent(mContext, Act_ProList.class);
                    intentSGJ.putExtra(IntentStr.ACT_PROLIST_KEY, IntentStr.ACT_PROLIST_VALUE_SGJ);
                    startActivity(intentSGJ);
                    break;

                case 5: // 公司转让
                    Intent intentGSZR = new Intent(mContext, Act_ComTurnList.class);
                    intentGSZR.putExtra(IntentStr.ACT_COMTURN_LIST_KEY, IntentStr.ACT_COMTURN_LIST_V_HOME);
                    startActivity(intentGSZR);
                    break;
                case 6: // 工具箱
                    Intent intentCYGJ = new Intent(mContext, Act_MyTool.class);
                    startActivity(intentCYGJ);
                    break;
                case 7:
                    Intent intentVip = new Intent(mContext, VIPWebView.class);
                    intentVip.putExtra(IntentStr.VIPWEBVIEW_TITLE_KEY, "优惠购");
                    intentVip.putExtra(IntentStr.VIPWEBVIEW_KEY, "http://www.vendor.example/banner/shouyeList.do");
                    startActivity(intentVip);

                    break;
                default:
                    break;
            }
        }
    }; // 注册一个单击的监听器

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The inflated root is cached in mRootView, so when the view is created again, initView and
     * its network and location requests do not run a second time.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();

        if (mRootView == null) {
            // The view is inflated without a parent, so layout params from the container are not
            // applied to the root.
            mRootView = inflater.inflate(R.layout.fgmt_home, null);
            initView(mRootView);
        }
        return mRootView;
    }

    public FgmtHome() {
    }

    private void initView(View v) {
        // Location is requested first; its result arrives later through onLocationChanged and does
        // not block the rest of the setup.
        initLocationMap();

        relativelayout_banner = (RelativeLayout) v.findViewById(R.id.relativelayout_banner);

        mCvp = (CustViewPager) v.findViewById(R.id.banner_viewpager);
        mCPIndicator = (CirclePageIndicator) v.findViewById(R.id.banner_cpi);
        // This must run after relativelayout_banner is looked up, because it resizes that view's
        // layout params.
        getScreenDimen();

        initBannerView();

        initGridView();

        initListView();
        setUnLoginView();

    }

    private void initGridView() {
        initToolList();
        // initToolList has already filled mList_Tool, so the adapter is created with all eight
        // entries in place.
        gridview_tool = (CustomGridView) mRootView.findViewById(R.id.gridview_tool);
        mAda_tool = new Ada_hometool(mContext, mList_Tool);
        gridview_tool.setAdapter(mAda_tool);
        mAda_tool.notifyDataSetChanged();
        gridview_tool.setOnItemClickListener(itemOcl);
    }

    /**
     * Each Pair carries a display name, a code and, in addition, a drawable resource id turned
     * into a string for the adapter. The codes are not in grid order: the fifth through eighth
     * entries are 6, 7, 5 and 8.
     */
    private void initToolList() {
        Pair pair = null;
        pair = new Pair();
        pair.setCode("1");
        pair.setName("开公司");
        pair.setAddition(String.valueOf(R.drawable.home_gszc));
        mList_Tool.add(pair);

        pair = new Pair();
        pair.setCode("2");
        pair.setName("代记账");
        pair.setAddition(String.valueOf(R.drawable.home_dljz));
        mList_Tool.add(pair);

        pair = new Pair();
        pair.setCode("3");
        pair.setName("办资质");
        pair.setAddition(String.valueOf(R.drawable.home_zscq));
        mList_Tool.add(pair);

        pair = new Pair();
        pair.setCode("4");
        pair.setName("注商标");
        pair.setAddition(String.valueOf(R.drawable.home_xzsp));
        mList_Tool.add(pair);

        pair = new Pair();
        pair.setCode("6");
        pair.setName("大套餐");
        pair.setAddition(String.valueOf(R.drawable.home_sgj));
        mList_Tool.add(pair);

        pair = new Pair();
        pair.setCode("7");
        pair.setName("卖公司");
        pair.setAddition(String.valueOf(R.drawable.home_gszr));
        mList_Tool.add(pair);
        pair = new Pair();
        pair.setCode("5");
        pair.setName("工具箱");
        pair.setAddition(String.valueOf(R.drawable.home_cygj));
        mList_Tool.add(pair);
        pair = new Pair();
        pair.setCode("8");
        pair.setName("优惠购");
        pair.setAddition(String.valueOf(R.drawable.home_hysc));
        mList_Tool.add(pair);
    }

    /**
     * The client is built on the application context, not the activity, and this fragment is
     * registered as its listener before startLocation is called.
     */
    private void initLocationMap() {
        //初始化定位
        mClient = new AMapLocationClient(getActivity().getApplicationContext());
        //初始化定位参数
        locationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位监听
        mClient.setLocationListener(this);
        //设置为单次定位
        locationOption.setOnceLocation(true);
        //设置返回地址信息
        locationOption.setNeedAddress(true);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(LOCATION_TIME_SPACE);
        //设置定位参数
        mClient.setLocationOption(locationOption);
        //启动定位
        mClient.startLocation();
    }

    private void setUnLoginView() {
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (comInfo == null || mFinaInfo == null || mFinaInfo.getAcc_info() != null) {
        }
    }

    private void initListView() {
        mListView = (ListView) mRootView.findViewById(R.id.listview);
        mAda = new Ada_SuccCase(mContext, mList);
        mListView.setAdapter(mAda);
        mAda.notifyDataSetChanged();

        // The first scroll pass is queued here; from then on the runnable reposts itself every
        // TIMESPAN.
        handler.postDelayed(runnable, TIMESPAN);

        // On first display the cases are requested here and again in onResume, so two WHAT_2
        // responses may arrive and each replaces mList.
        getSucCaseList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner timer is rebuilt on every resume with the current bannerList size.
        startPlay();
        getSucCaseList();

        setUnLoginView();
    }

    private void initBannerView() {
        // The list starts empty; setBannerList fills it once the WHAT_1 response arrives.
        bannerList = new ArrayList<BannerEntity>();

        mAdp = new BannerAdapter();
        mCvp.setAdapter(mAdp);
        mCPIndicator.setViewPager(mCvp);
        mCPIndicator.setOnPageChangeListener(new MyPageChangeListener());
        // The handler is created here on the UI thread, so its messages are handled on the thread
        // that owns the pager.
        fhandler = new UpBannerHandler(this);

        mAdp.notifyDataSetChanged();

        getBannerInfo();
    }

    private void setlistdata(){
        BannerEntity be = new BannerEntity();
        be.drawable_id = R.mipmap.banner_a;
        bannerList.add(be);

        be = new BannerEntity();
        be.drawable_id = R.mipmap.banner_b;
        bannerList.add(be);

        be = new BannerEntity();
        be.drawable_id = R.mipmap.banner_c;
        bannerList.add(be);

        mAda.notifyDataSetChanged();
    }

    /**
     * Appends one BannerEntity per image address, refreshes the pager and restarts the timer, so
     * that bannerSize includes the new pages.
     */
    private void setBannerList(List<String> list) {
        for(int i=0;i<list.size();i++){
            BannerEntity be = new BannerEntity();
            be.setImgaddr(list.get(i));
            bannerList.add(be);
        }
        mAdp.notifyDataSetChanged();
        startPlay();
    }

    public class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return bannerList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            // One ImageView is created per visible page and stretched to fill it; destroyItem
            // removes it again when the pager drops that page.
            ImageView photoView = new ImageView(container.getContext());
            photoView.setScaleType(ImageView.ScaleType.FIT_XY);

            // The image address is turned into a full path by ComUtils.getPicPath before it is
            // loaded.
            IdcsUtil.loadImg(photoView, ComUtils.getPicPath(bannerList.get(position).imgaddr), ComUtils.initImageOption());

            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key returned by instantiateItem is the view itself, so identity comparison
            // is enough.
            return view == object;
        }

    }

    /**
     * This listener makes the banner wrap around when the user drags past either end.
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        boolean isAutoPlay = false;

        @Override
        public void onPageScrollStateChanged(int state) {
            // The states are the ViewPager values 1 for dragging, 2 for settling and 0 for idle. A
            // normal swipe or a programmatic page change passes through settling and sets
            // isAutoPlay to true. A drag that reaches idle without settling, such as pulling past
            // the last page, leaves it false, and that triggers the wrap.
            switch (state) {
                case 1:// 手势滑动中
                    isAutoPlay = false;
                    break;
                case 2:// 界面切换中
                    isAutoPlay = true;
                    break;
                case 0: // 滑动结束，即切换完毕或者加载完毕
                    // 当前为最后一张，此时从右向左滑，则切换到第一张
                    if (mCvp.getCurrentItem() == mCvp.getAdapter().getCount() - 1 && !isAutoPlay) {
                        mCvp.setCurrentItem(0);
                    }
                    // 当前为第一张，此时从左向右滑，则切换到最后一张
                    else if (mCvp.getCurrentItem() == 0 && !isAutoPlay) {
                        mCvp.setCurrentItem(mCvp.getAdapter().getCount() - 1);
                    }
                    break;
            }
        }

        @Override
        public void onPageScrolled(int pos, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int pos) {
            // Keeping currentItem in step with manual swipes means the next automatic advance
            // continues from the page the user chose.
            currentItem = pos;
        }
    }

    /**
     * 切换广告翻页
     */
    private class SlideShowTask implements Runnable {
        @Override
        public void run() {
            synchronized (mCvp) {
                // The index wraps by modulo. With three banners and currentItem at 2, (2 + 1) % 3
                // gives 0, so the pager returns to the first page.
                currentItem = (currentItem + 1) % bannerSize;
                // The timer thread does not touch the pager; it only signals fhandler, which
                // applies currentItem on the UI thread.
                fhandler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * 开启广告翻页
     */
    public void startPlay() {
        if (scheduExecService != null) {
            scheduExecService.shutdown();
        }
        // The size is read before the task is scheduled, so the task uses this count until the
        // next startPlay.
        bannerSize = bannerList.size();
        scheduExecService = Executors.newSingleThreadScheduledExecutor();
        // The first advance comes one second after start, and later ones come every three seconds.
        scheduExecService.scheduleAtFixedRate(new SlideShowTask(), 1, 3, TimeUnit.SECONDS);
    }

    /**
     * 广告翻页handler
     */
    public static class UpBannerHandler extends Handler {
        /**
         * This holds a strong reference to the fragment it drives.
         */
        private final FgmtHome fgmtBanner;

        public UpBannerHandler(FgmtHome fgmtBanner) {
            this.fgmtBanner = fgmtBanner;
        }

        @Override
        public void handleMessage(Message msg) {
            if (fgmtBanner != null) {
                fgmtBanner.mCvp.setCurrentItem(fgmtBanner.currentItem);
                super.handleMessage(msg);
            }
        }
    }

    /**
     * 获取尺寸，设置banner高度
     */
    private void getScreenDimen() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The banner height is an integer share of the width. On a 1080 px wide screen it is 1080
        // * 2 / 5 = 432 px.
        int screenWidth = dm.widthPixels;
        // The cast assumes the banner container sits inside a LinearLayout.
        android.widget.LinearLayout.LayoutParams linearParams = (android.widget.LinearLayout.LayoutParams) relativelayout_banner.getLayoutParams();
        linearParams.height = screenWidth * 2 / 5;
        relativelayout_banner.setLayoutParams(linearParams);
    }

    private void getBannerInfo() {
        List<PostParam> postParams = new ArrayList<PostParam>();
        // The request carries no parameters; the response comes back through block with what ==
        // WHAT_1.
        NetStrs.NetConst.getBannerInfo(this, WHAT_1, postParams);
    }

    private void getSucCaseList() {
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        List<PostParam> postParams = new ArrayList<PostParam>();
        // user_id is sent only when saved company info exists; otherwise the request goes out
        // without parameters.
        if (!StringUtil.isNul(comInfo)) {
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
        }

        NetStrs.NetConst.getSucCaseList(this, WHAT_2, postParams);
    }

    @Override
    public void block(final int what, final String respStr) {
        switch (what) {
            case WHAT_1: // 轮播图片信息
                if (!StringUtil.isEmpty(respStr)) {
                    // The anonymous TypeReference subclass keeps the generic argument, so fastjson
                    // can build Result<String> rather than a raw Result.
                    final Result<String> rsp_1 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });

                    if (NetStrs.checkResp(mContext, rsp_1)) {
                        List<String> list1 = rsp_1.getList();
                        if(list1!=null){
                            // The banner addresses are appended to bannerList, not used to replace
                            // it.
                            setBannerList(list1);
                        }


                    }

                }
                break;

            case WHAT_2: // 成功案例列表
                if (!StringUtil.isEmpty(respStr)) {
                    final Result<SucCaseBean> rsp_2 = JSON.parseObject(respStr,
                            new TypeReference<Result<SucCaseBean>>() {
                            });

                    if (NetStrs.checkResp(mContext, rsp_2)) {
                        List<SucCaseBean> list = rsp_2.getList();
                        // The old cases are cleared only after checkResp accepts the response, so
                        // a failed call keeps the previous list on screen.
                        mList.clear();
                        if (list != null) {
                            if (list.size() > 10) {
                                // Clearing the tail sublist trims the parsed list in place. For 15
                                // cases, subList(10, 15).clear() removes five and keeps the first
                                // ten.
                                list.subList(10, list.size()).clear(); // 截取10个
                            }
                            mList.addAll(list);
                        }
                        mAda.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

    /*********************************************************
     * 定位回调函数
     ******************************************************************/
    @Override
    public void onLocationChanged(AMapLocation loc) {
        // An error code of 0 is the AMap success value; a null fix or any other code only shows a
        // toast and keeps the default coordinates.
        if (loc != null && loc.getErrorCode() == 0) {
            LogUtil.v("location == " + JSON.toJSONString(loc));
            mPoiModel = new PoiModel();
            mPoiModel.setCityCode(loc.getCityCode());
            mPoiModel.setCityName(loc.getCity());
            mPoiModel.setAddress(loc.getAddress());
            mPoiModel.setAdName(loc.getAddress());
            mPoiModel.setLatitude(loc.getLatitude());
            mPoiModel.setLongitude(loc.getLongitude());

            // The same fix is copied into a second, independent PoiModel, so mMyLocation keeps its
            // own object apart from mPoiModel.
            mMyLocation = new PoiModel();
            mMyLocation.setCityCode(loc.getCityCode());
            mMyLocation.setCityName(loc.getCity());
            mMyLocation.setAddress(loc.getAddress());
            mMyLocation.setAdName(loc.getAddress());
            mMyLocation.setLatitude(loc.getLatitude());
            mMyLocation.setLongitude(loc.getLongitude());

            // The coordinate strings are derived from the stored doubles and replace the default
            // values.
            mLan_value = String.valueOf(mPoiModel.getLatitude());
            mLon_value = String.valueOf(mPoiModel.getLongitude());
        } else {
            MisaviaToast.show("定位失败或者用户没有授权");
        }
    }

    // ------------实现及反复循环--------------------------------
    boolean isEnd    = false;
    Handler handler  = new Handler();
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Each pass scrolls 10 px over 10 ms, so with TIMESPAN at 200 ms the list creeps down
            // about 10 px every 200 ms.
            mListView.smoothScrollBy(10, 10); // 每次滚动的像素值
            int scrollY;
            if (isEnd) {
                scrollY = 0;
            } else {
                // The last visible index stands in for scroll progress.
                scrollY = mListView.getLastVisiblePosition();
            }

            if (isEnd) {
                mListView.setSelection(scrollY);
            }

            // For example, with ten cases and the last visible index at 9, 9 >= 9 sets isEnd. The
            // next pass selects position 0 and recomputes 0 >= 9 as false. With an empty list the
            // comparison is against -1, so it holds on every pass.
            isEnd = scrollY >= mList.size() - 1 ? true : false;

            // Reposting from inside run keeps the loop going until onDestroy removes the callback.
            handler.postDelayed(this, TIMESPAN);
        }

    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The list scroller and the banner slide timer are stopped here.
        handler.removeCallbacks(runnable); // 停止列表自动滚动
        if (scheduExecService != null) {
            scheduExecService.shutdown();
        }

        // The location client is stopped and destroyed, then both references are dropped so the
        // client is not reused after destroy.
        if (null != mClient) {
            mClient.stopLocation();
            mClient.onDestroy();
            mClient = null;
            locationOption = null;
        }
    }
}
