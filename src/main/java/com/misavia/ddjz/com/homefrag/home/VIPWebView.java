/*
 * Shows one web page inside a full-screen activity, with the page address and toolbar title read
 * from the launching intent. onCreate inflates the layout and wires toolbar back navigation, then
 * runs initValue, initToolBarView and initView in that order, because the title and URL must be
 * read before they are shown or loaded. Back presses, from the toolbar arrow or the hardware key,
 * first step back through the web history and leave the screen only when there is none. Link
 * clicks are filtered by a custom web client, and the activity finishes itself as soon as it is
 * stopped.
 */
package com.misavia.ddjz.com.homefrag.home;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.idcsollib.view.OnMultClickListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.xutils.common.util.LogUtil;
import org.xutils.view.annotation.ViewInject;

/**
 * 详情界面
 */
public class VIPWebView extends BaseAct {
    //定义WebView组件引用
    @ViewInject(R.id.detail_webView)
    private WebView mWebView;

    private Context mContext = null;

    private String mTitle = null;
    private String mUrl = null;

    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.tv_right)
    private TextView tv_right;

    @ViewInject(R.id.linearlayout)
    private LinearLayout linearlayout;

    @ViewInject(R.id.toolbar)
    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_vip_webview, this);

        // The toolbar arrow does the same as onKeyDown: it walks back through page history before
        // it closes the activity.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    onBackPressed();
                }
            }
        });

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mContext = this;
        initValue();

        initToolBarView();

        initView();

    }

    private void initValue() {
        Intent intent = getIntent();
        if (intent != null) {
            // Either extra may be absent, which leaves its field null; the title then shows as
            // empty and the URL is passed to ComUtils.getUrlPath unchanged.
            mUrl = intent.getStringExtra(IntentStr.VIPWEBVIEW_KEY);

            mTitle = intent.getStringExtra(IntentStr.VIPWEBVIEW_TITLE_KEY);
        }
    }

    private void initToolBarView() {
        tv_title.setText(mTitle);
        tv_right.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                super.onMultClick(v);
                onBackPressed();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing on stop keeps this page out of the back stack: once another screen covers it
        // or the app goes to the background, returning does not bring it back.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebView.removeAllViews();
        // The WebView is detached from its parent layout before destroy() is called on it.
        linearlayout.removeView(mWebView);
        mWebView.removeAllViews();
        mWebView.destroy();
        mContext = null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {

        mWebView = (WebView) findViewById(R.id.detail_webView);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //设置webview可以多方式缩放(双击缩放、多点触屏缩放、放大缩小按钮=>WebSettings setSupportZoom)
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        //设置webview适应大屏幕（屏幕宽度大于980）=>WebView setUseWideViewPort
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应内容大小
        webSettings.setLoadWithOverviewMode(true);//概览模式
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setBackgroundColor(0);  // 设置背景色
        // The raw intent URL goes through ComUtils.getUrlPath before it is loaded.
        mWebView.loadUrl(ComUtils.getUrlPath(mUrl));//加载需要显示的网页

        //设置Web视图
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String urlCurrent = url;
                LogUtil.v("initView   urlCurrent  ==" + urlCurrent);
                // Every branch returns true, so the WebView never navigates on its own: tel: links
                // go to the system as a view intent, http and https links are loaded into this
                // same view, and any other scheme is dropped.
                if (urlCurrent.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlCurrent));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtil.e("initView   no activity for  ==" + urlCurrent);
                    }
                } else if (urlCurrent.startsWith("http:") ||
                        urlCurrent.startsWith("https:")) {
                    view.loadUrl(urlCurrent);
                } else {
                    return true;
                }
                return true;
            }

        });

        ProgressBar loadPro = (ProgressBar) findViewById(R.id.myProgressBar);
        // The progress bar is hidden here, and nothing in this class shows it again during
        // loading.
        loadPro.setVisibility(View.GONE);
    }

    /**
     * 设置回退
     * 覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when there is web history to go back to; every other key,
        // and back on the first page, falls through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
