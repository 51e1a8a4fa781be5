/*
 * Shows one product's detail and turns the buyer's choices into an order. The launching screen
 * passes a category flag and the product as JSON; the flag picks the pro_type code sent with the
 * detail request and with the order. The detail response fills the title, image, text, base price,
 * option list and an HTML block shown in the WebView. Option picks reported by the adapter through
 * selectItem, and, for category 1 only, a month count of 1 to 60, feed the shown price and the
 * order body. Request codes WHAT_1 and WHAT_2 route the answers in block.
 */
package com.misavia.ddjz.com.homefrag.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.Ada_ServerType;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.CustomListView;
import com.misavia.ddjz.com.model.BuyServerBean;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.ProBean;
import com.misavia.ddjz.com.model.ServerTypeBean;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.OrderPay;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.xutils.view.annotation.ViewInject;

/**
 * FileName:Act_ProDetail
 *
 * @描述.商品和流程相关的详情页面
 */
public class Act_ProDetail extends BaseAct implements NetCommCallBack.NetResp, Ada_ServerType.SelectOption {

    private Context mContext = null;
    private List<ServerTypeBean> mListServer = new ArrayList<>();
    private Ada_ServerType mAdaServer = null;
    /**
     * Bounds of the month count; setStatus disables the minus button at MONTHS_MIN and the plus
     * button at MONTHS_MAX, which keeps mMonths between them.
     */
    private int MONTHS_MIN = 1;
    private int MONTHS_MAX = 60;
    private int mMonths = 1;

    //网络请求的识别值
    public static final int WHAT_1 = 1;
    public static final int WHAT_2 = 2;
    /**
     * Category flag from the intent, 0 to 4; it decides the pro_type code ("01" to "05") and
     * whether the month picker and month multiplier apply (only for 1).
     */
    private int mActFlg = 0;
    private ProBean mProBean = null;

    @ViewInject(R.id.tv_title_name)
    private TextView tv_title_name;
    @ViewInject(R.id.webview_imgs)
    private WebView mWebView;
    @ViewInject(R.id.img_pro_big)
    private ImageView img_pro_big;
    @ViewInject(R.id.tv_content_pro)
    private TextView tv_content_pro;
    @ViewInject(R.id.tv_price_pro)
    private TextView tv_price_pro;
    @ViewInject(R.id.listview_server)
    private CustomListView listview_server;

    @ViewInject(R.id.lay_buy_num)
    private LinearLayout lay_buy_num;
    //按钮加减
    @ViewInject(R.id.btn_num_add)
    private Button btn_num_add;
    @ViewInject(R.id.btn_num_sub)
    private Button btn_num_sub;
    //输入框
    @ViewInject(R.id.tv_num_buy_pro)
    private TextView tv_num_buy;

    //提交按钮
    @ViewInject(R.id.commit_btn)
    private Button commit_btn;

    //记录选择的服务商品
    private List<BuyServerBean> mList_buyS = new ArrayList<>();
    /**
     * mPrice is the base price parsed from the detail's count_order; mTotalPrice is base plus
     * chosen option surcharges and stays 0 until the first option is picked, which setYearText
     * uses to fall back to mPrice.
     */
    private Float mPrice = 0f;
    private Float mTotalPrice = 0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mContext = this;

        // initAct must run first because the injected views are used by every later step;
        // initItentValue must precede getProDetail, which reads mActFlg for pro_type and mProBean
        // for pro_id.
        initAct(R.layout.act_pro_detail, this);
        initItentValue();
        getProDetail();
        initView();
        initWebView();
    }

    private void initItentValue() {
        Intent intent = this.getIntent();
        if (intent != null) {
            // A missing extra gives 0; a value outside 0 to 4 leaves mActFlg at 0 and does not
            // change the month row's visibility.
            int actFlg = intent.getIntExtra(IntentStr.ACT_PRODETAIL_KEY, 0);

            String proStr = intent.getStringExtra(IntentStr.ACT_PRO_INFO_KEY);
            if (!ComUtils.isEmptyOrNull(proStr)) {
                mProBean = JSON.parseObject(proStr, ProBean.class);
            }

            // Only category 1 shows the month row; the other known categories hide it.
            switch (actFlg) {
                case 0:
                    mActFlg = 0;
                    lay_buy_num.setVisibility(View.GONE);
                    break;
                case 1:
                    mActFlg = 1;
                    lay_buy_num.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mActFlg = 2;
                    lay_buy_num.setVisibility(View.GONE);
                    break;
                case 3:
                    mActFlg = 3;
                    lay_buy_num.setVisibility(View.GONE);
                    break;
                case 4:
                    mActFlg = 4;
                    lay_buy_num.setVisibility(View.GONE);
                    break;
            }

        }

    }

    private void initView() {
        // mAdaServer is also used by setView when the detail answer arrives, so it is created here
        // and refilled there rather than replaced.
        mAdaServer = new Ada_ServerType(mContext, mListServer);
        listview_server.setAdapter(mAdaServer);
        mAdaServer.notifyDataSetChanged();

        initNumView();

        commit_btn.setOnClickListener(ocl);

        ComInfoBean infoBean = SdfStrUtil.getComInfoBean();
        // With no stored ComInfoBean the order button is hidden, so ctmProOrder only runs when
        // account info exists.
        if (StringUtil.isNul(infoBean)) {
            commit_btn.setVisibility(View.GONE);
        } else {
            commit_btn.setVisibility(View.VISIBLE);
        }
    }

    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Colour 0 is fully transparent, letting the layout behind the WebView show through.
        mWebView.setBackgroundColor(0);
    }

    private void initNumView() {
        //输入框
        tv_num_buy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change of the count text re-evaluates the button states, so both buttons
                // and the initial setYearText call keep the enable state in step with mMonths.
                setStatus();
            }
        });
        setYearText(false);
        //减号
        btn_num_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No bound check here: setStatus has already disabled this button at MONTHS_MIN,
                // so the count cannot pass 1.
                mMonths--;
                setYearText(true);
            }
        });
        //加号
        btn_num_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMonths++;
                setYearText(true);
            }
        });
    }

    private void setStatus() {
        // Example: mMonths 1 disables minus, 60 disables plus, 30 enables both.
        if (mMonths <= MONTHS_MIN) {
            btn_num_sub.setEnabled(false);
        } else {
            btn_num_sub.setEnabled(true);
        }
        if (mMonths >= MONTHS_MAX) {
            btn_num_add.setEnabled(false);
        } else {
            btn_num_add.setEnabled(true);
        }
    }

    private void setYearText(boolean isCallBack) {
        String peopleStr = mMonths + "";
        tv_num_buy.setText(peopleStr);
        // For category 1 the price scales with months, e.g. mTotalPrice 150 and 3 months gives 450
        // before formatting; other categories show the total unscaled.
        if (1 == mActFlg) {
            if (0f == mTotalPrice) {
                tv_price_pro.setText(ComUtils.saveFloatTwoD(mPrice * mMonths) + "元");
            } else {
                tv_price_pro.setText(ComUtils.saveFloatTwoD(mTotalPrice * mMonths) + "元");
            }
        } else {
            tv_price_pro.setText(ComUtils.saveFloatTwoD(mTotalPrice) + "元");
        }
    }

    /**
     * Forces every img tag to full width with automatic height so the images fit the WebView's
     * width; returns the whole re-serialised HTML document.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    private void setView(ProBean proBean) {
        if (proBean != null) {
            tv_title_name.setText(proBean.getTitle());
            //设置总的图片
            if (!ComUtils.isEmptyOrNull(proBean.getPath_big_img())) {
                String icon_path_big = ComUtils.getPicPath(proBean.getPath_big_img());
                IdcsUtil.loadImg(img_pro_big, icon_path_big, ComUtils.initImageOption());
            }
            tv_content_pro.setText(proBean.getContent());
            // An empty count_order keeps the previous mPrice, 0 at first.
            if (!ComUtils.isEmptyOrNull(proBean.getCount_order())) {
                mPrice = Float.parseFloat(proBean.getCount_order());
            }
            tv_price_pro.setText(ComUtils.saveFloatTwoD(mPrice) + "元");
            //设置服务商品列表
            if (proBean.getServer_list() != null) {
                // The option list is replaced in place because the adapter holds this same list
                // object.
                mListServer.clear();
                mListServer.addAll(proBean.getServer_list());
                mAdaServer.notifyDataSetChanged();
            }
            //服务详情描述
            String htmlStr = proBean.getImgs() == null ? "" : proBean.getImgs();
            /* 加载图片*/
            mWebView.loadDataWithBaseURL(null, getNewContent(htmlStr), "text/html", "UTF-8", null);
        }
    }

    @Override
    public void selectItem(int position, String optionCode, String opAddtion, ServerTypeBean serverTypeBean) {
        //记录选择的
        BuyServerBean buyServerBean = new BuyServerBean();
        buyServerBean.setSer_id(serverTypeBean.getSer_id());
        buyServerBean.setOption_id(optionCode);
        buyServerBean.setOption_addition(opAddtion);

        mList_buyS.add(buyServerBean);
        // The new entry is appended last; when a later entry shares a ser_id with an earlier one,
        // the earlier entry at index i is removed, so the recent choice for a service is the one
        // kept.
        for (int i = 0; i < mList_buyS.size() - 1; i++) {
            for (int j = mList_buyS.size() - 1; j > i; j--) {
                if (mList_buyS.get(j).getSer_id() == mList_buyS.get(i).getSer_id()) {
                    mList_buyS.remove(i);
                }
            }
        }
        for (int i = 0; i < mList_buyS.size(); i++) {
            // Entries whose option id is "-10" are taken out of the list so they add nothing to
            // the price or the order.
            if ("-10".equals(mList_buyS.get(i).getOption_id())) {
                mList_buyS.remove(i);
            }
        }
        //遍历处理账单的价格
        setProPrice();
    }

    private void setProPrice() {
        Float proPrice = 0f;
        for (int i = 0; i < mList_buyS.size(); i++) {
            BuyServerBean buyServer = mList_buyS.get(i);
            // Surcharges are parsed as integers, e.g. base 100 with additions "20" and "30" gives
            // mTotalPrice 150.
            proPrice += Integer.parseInt(buyServer.getOption_addition());
        }
        mTotalPrice = mPrice + proPrice;
        if (1 == mActFlg) {
            tv_price_pro.setText(ComUtils.saveFloatTwoD(mTotalPrice * mMonths) + "元");
        } else {
            tv_price_pro.setText(ComUtils.saveFloatTwoD(mTotalPrice) + "元");
        }
    }

    /**
     * 得到商品的详情
     */
    private void getProDetail() {
        List<PostParam> params = new ArrayList<>();
        //非必传参数
        ComInfoBean comInfoBean = SdfStrUtil.getComInfoBean();
        if (!StringUtil.isNul(comInfoBean)) {
            params.add(new PostParam("user_id", comInfoBean.getUser_id()));
        }
        // Default "01" also covers any flag outside 0 to 4.
        String pro_type = "01";
        switch (mActFlg) {
            case 0:
                pro_type = "01";
                break;
            case 1:
                pro_type = "02";
                break;
            case 2:
                pro_type = "03";
                break;
            case 3:
                pro_type = "04";
                break;
            case 4:
                pro_type = "05";
                break;
        }
        params.add(new PostParam("pro_type", pro_type));
        // pro_id comes from the bean passed in the intent; initItentValue must have set mProBean
        // before this runs.
        params.add(new PostParam("pro_id", mProBean.getId()));
        NetStrs.NetConst.getProDetail(this, WHAT_1, params);
    }

    /**
     * 提交订单
     */
    private void ctmProOrder() {
        List<PostParam> params = new ArrayList<>();
        //非必传参数
        ComInfoBean comInfoBean = SdfStrUtil.getComInfoBean();
        if (!StringUtil.isNul(comInfoBean)) {
            params.add(new PostParam("user_id", comInfoBean.getUser_id()));
        }
        // Same flag-to-code mapping as getProDetail; only category 1 also sends server_num, the
        // month count.
        String pro_type = "01";
        switch (mActFlg) {
            case 0:
                pro_type = "01";
                break;
            case 1:
                pro_type = "02";
                //购买的周期
                params.add(new PostParam("server_num", mMonths + ""));
                break;
            case 2:
                pro_type = "03";
                break;
            case 3:
                pro_type = "04";
                break;
            case 4:
                pro_type = "05";
                break;
        }
        params.add(new PostParam("pro_type", pro_type));
        params.add(new PostParam("pro_id", mProBean.getId()));
        //JSON化
        params.add(new PostParam("choice_server", JSON.toJSONString(mList_buyS)));
        NetStrs.NetConst.ctmProOrder(this, WHAT_2, params);
    }

    private View.OnClickListener ocl = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.commit_btn:
                    ctmProOrder();
                    break;
            }
        }
    };

    @Override
    public void block(int what, String respStr) {
        // Each branch parses the body into the Result type of its request and acts only when
        // NetStrs.checkResp accepts it; empty bodies are ignored.
        switch (what) {
            case WHAT_1:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<ProBean> bean = JSON.parseObject(respStr, new TypeReference<Result<ProBean>>() {
                    });
                    if (NetStrs.checkResp(mContext, bean)) {
                        setView(bean.getResult());
                    }
                }
                break;
            case WHAT_2:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<OrderPay> bean = JSON.parseObject(respStr, new TypeReference<Result<OrderPay>>() {
                    });
                    if (NetStrs.checkResp(mContext, bean)) {
                        OrderPay orderPay = bean.getResult();
                        // The returned OrderPay is handed on to the checkout flow in ComUtils.
                        ComUtils.toCheckOut(mContext, orderPay, "02", false,"1");
                    }
                }
                break;
        }
    }
}
