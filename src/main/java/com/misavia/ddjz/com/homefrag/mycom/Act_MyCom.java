/*
 * Collects four company certificate photos and lists the company's contacts. Each certificate has
 * a preview image and a retake button, and both open a MyPopupWindow for that image type. The
 * picture result comes back in onActivityResult, where PicTakeUtils handles it and
 * CompressImageTask scales it off the main thread. onPostExecute then stores the path, shows the
 * image and switches that certificate's flag icon. The popup window is the state these steps
 * share: its image type decides where the scaled file goes and which certificate is updated.
 * Tapping a contact or the add button opens Act_AddConn in edit or add mode.
 */
package com.misavia.ddjz.com.homefrag.mycom;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.com.ComApp;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.MyPopupWindow;
import com.misavia.ddjz.com.customview.imgcrop.PicTakeUtils;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.ConnBean;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.ImgUtil;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.ddjz.com.util.PictureUtil;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.util.DensityUtil;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.ScreenUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;
import org.xutils.view.annotation.ViewInject;

/**
 * 企业认证
 */

public class Act_MyCom extends BaseAct {

    @ViewInject(R.id.mycom_trade_img)
    private ImageView mTradeImg;

    @ViewInject(R.id.mycom_ida_img)
    private ImageView mIdaImg;

    @ViewInject(R.id.mycom_open_img)
    private ImageView mOpenImg;

    @ViewInject(R.id.mycom_zc_img)
    private ImageView mZCImg;

    @ViewInject(R.id.mycom_trade_take)
    private ImageButton mTradeTake;

    @ViewInject(R.id.mycom_ida_take)
    private ImageButton mIdaTake;

    @ViewInject(R.id.mycom_open_take)
    private ImageButton mOpenTake;

    @ViewInject(R.id.mycom_zc_take)
    private ImageButton mZCTake;

    @ViewInject(R.id.btn_addconn)
    private Button btn_addconn;

    @ViewInject(R.id.mycom_trade_img_add)
    private ImageView mTradeImgAdd;

    @ViewInject(R.id.mycom_ida_img_add)
    private ImageView mIdaImgAdd;

    @ViewInject(R.id.mycom_open_img_add)
    private ImageView mOpenImgAdd;

    @ViewInject(R.id.mycom_zc_img_add)
    private ImageView mZCImgAdd;

    @ViewInject(R.id.mycom_trade_flg)
    private ImageView mycom_trade_flg;

    @ViewInject(R.id.mycom_ida_flg)
    private ImageView mycom_ida_flg;

    @ViewInject(R.id.mycom_open_flg)
    private ImageView mycom_open_flg;

    @ViewInject(R.id.mycom_zc_flg)
    private ImageView mycom_zc_flg;
    @ViewInject(R.id.layout_parent)
    private LinearLayout mParentLayout;

    //上下文
    private Context mContext;

    @ViewInject(R.id.connorlistview)
    private ListView mConnorListView;

    //联系人数据源
    private List<ConnBean> mConnList = new ArrayList<>();
    //联系人数据适配器
    private Ada_Conn mAdapter = null;

    //拍照或者选择照片窗口
    private MyPopupWindow mPopupWindow = null;
    //营业执照本地绝对路径
    private String mPath_trade = null;
    //身份证本地绝对路径
    private String mPath_ida = null;
    //开户许可证本地绝对路径
    private String mPath_open = null;
    //组织机构证本地绝对路径
    private String mPath_zc = null;

    /**
     * One listener serves all nine buttons. A certificate's preview image and its retake button
     * map to the same popup type, 1 to 4, which showPopupWindow matches.
     */
    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);
            switch (v.getId()) {
                case R.id.mycom_trade_img:
                case R.id.mycom_trade_take:
                    showPopupWindow(1);
                    break;
                case R.id.mycom_ida_img:
                case R.id.mycom_ida_take:
                    showPopupWindow(2);
                    break;
                case R.id.mycom_open_img:
                case R.id.mycom_open_take:
                    showPopupWindow(3);
                    break;
                case R.id.mycom_zc_img:
                case R.id.mycom_zc_take:
                    showPopupWindow(4);
                    break;
                case R.id.btn_addconn:
                    // The add flag makes Act_AddConn show an empty form under the add title.
                    Intent intent = new Intent(mContext, Act_AddConn.class);
                    intent.putExtra(IntentStr.ADDCONN_KEY, IntentStr.ADDCONN_VALUE_ADD);
                    startActivity(intent);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_mycom, this);
        mContext = this;
        initView();
        setValue();
    }

    /**
     * Fills the contact list with nine entries named by their index and sharing one phone number.
     * It must run before the adapter is built, because the adapter is given this same list.
     */
    private void initConnListData(){
        for(int i = 0;i<9;i++)
        {
            ConnBean connBean = new ConnBean();
            connBean.setName("测试联系人"+i);
            connBean.setPhone("13000000000");
            mConnList.add(connBean);
        }
    }

    private void initView() {
        initConnListData();
        mAdapter = new Ada_Conn(this,mConnList);
        mConnorListView.setAdapter(mAdapter);
        // The clicked contact is sent as JSON with the edit flag, and Act_AddConn parses it back
        // into its fields. The position indexes mConnList directly because the adapter shows that
        // list in order.
        mConnorListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //获得点击条目索引
                ConnBean connBean = mConnList.get(i);
                //开启编辑页面
                Intent intent = new Intent(mContext, Act_AddConn.class);
                intent.putExtra(IntentStr.ADDCONN_KEY, IntentStr.ADDCONN_VALUE_EDIT);
                intent.putExtra(IntentStr.ADDCONN_VALUE_EDIT_DATA,JSON.toJSONString(connBean));
                startActivity(intent);
            }
        });

        mTradeImg.setOnClickListener(ocl);
        mIdaImg.setOnClickListener(ocl);
        mOpenImg.setOnClickListener(ocl);
        mZCImg.setOnClickListener(ocl);

        mTradeTake.setOnClickListener(ocl);
        mIdaTake.setOnClickListener(ocl);
        mOpenTake.setOnClickListener(ocl);
        mZCTake.setOnClickListener(ocl);

        btn_addconn.setOnClickListener(ocl);

        // Retake buttons stay hidden and every flag shows icon_verno until onPostExecute processes
        // a photo for that certificate.
        mTradeTake.setVisibility(View.INVISIBLE);
        mIdaTake.setVisibility(View.INVISIBLE);
        mOpenTake.setVisibility(View.INVISIBLE);
        mZCTake.setVisibility(View.INVISIBLE);

        mycom_trade_flg.setImageResource(R.mipmap.icon_verno);
        mycom_ida_flg.setImageResource(R.mipmap.icon_verno);
        mycom_open_flg.setImageResource(R.mipmap.icon_verno);
        mycom_zc_flg.setImageResource(R.mipmap.icon_verno);
    }

    /**
     * Sizes the four image views to a third of the screen width left after subtracting 50dp. For
     * example, on a 1080 px screen at density 3, 50dp is about 150 px, giving (1080 - 150) / 3 =
     * 310. This runs only when StringUtil.isNul is false for the saved company info.
     */
    private void setValue() {
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (!StringUtil.isNul(comInfo)) {
            ImgUtil.reSize4_3(mTradeImgAdd, (ScreenUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 50)) / 3);
            ImgUtil.reSize4_3(mIdaImgAdd, (ScreenUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 50)) / 3);
            ImgUtil.reSize4_3(mOpenImgAdd, (ScreenUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 50)) / 3);
            ImgUtil.reSize4_3(mZCImgAdd, (ScreenUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 50)) / 3);
        }
    }

    /**
     * Builds a new window on each call, bound to the image type and preview view of that
     * certificate. The window stays in mPopupWindow so the picture result can find its type.
     */
    private void showPopupWindow(int imgType) {

        switch (imgType) {
            case 1://营业执照
                mPopupWindow = new MyPopupWindow(this, PicTakeUtils.IMGTYPE.EN_TRADE, mTradeImgAdd);
                break;
            case 2://身份证
                mPopupWindow = new MyPopupWindow(this, PicTakeUtils.IMGTYPE.EN_IDA, mIdaImgAdd);
                break;
            case 3://开户许可证
                mPopupWindow = new MyPopupWindow(this, PicTakeUtils.IMGTYPE.EN_OPEN, mOpenImgAdd);
                break;
            case 4://组织机构证
                mPopupWindow = new MyPopupWindow(this, PicTakeUtils.IMGTYPE.EN_ZC, mZCImgAdd);
                break;
        }

        mPopupWindow.showAtLocation(this.mParentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, -1, -2);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.v("requestCode" + requestCode);
        // Results are handled only once a window has been shown, since the image type comes from
        // it. The path PicTakeUtils returns for that type is then scaled in the background.
        if (!StringUtil.isNul(mPopupWindow)) {
            PicTakeUtils.IMGTYPE imgtype = mPopupWindow.getE_imgtype();
            String mHeadImgPath = PicTakeUtils.handleResult(this, requestCode, resultCode, data, imgtype);
            new CompressImageTask().execute(mHeadImgPath);
        }
    }



    /**
     * Scales the picked picture off the main thread, then updates the certificate it belongs to.
     */
    class CompressImageTask extends AsyncTask<String, Integer, Boolean> {
        /**
         * Read when the task is created, so a window opened later for another certificate does not
         * change where this result goes.
         */
        private final PicTakeUtils.IMGTYPE mImgType = mPopupWindow.getE_imgtype();

        public CompressImageTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Returns the result of PictureUtil.getimage. The target file name includes the image
         * type, so each certificate has its own file and none overwrites another.
         */
        @Override
        protected Boolean doInBackground(String... params) {
            // The image is scaled within 720x1280 into the temp file of its image type.
            return PictureUtil.getimage(params[0], ComApp.appFilesPhoto + mImgType + PicTakeUtils.localTempImageFileName,
                    720, 1280);

        }

        @Override
        protected void onPostExecute(Boolean result) {
            // On failure nothing changes: the flag keeps icon_verno and the retake button keeps
            // its visibility.
            if (result) {
                String img = ComApp.appFilesPhoto + mImgType + PicTakeUtils.localTempImageFileName;
                // The type is the one taken from the window when the task was created.
                PicTakeUtils.IMGTYPE imgtype = mImgType;
                if (imgtype == null) {
                    return;
                }
                // Each branch keeps the path, shows the image in the preview, switches the flag to
                // icon_veryes and reveals the retake button.
                switch (imgtype) {
                    case EN_TRADE:
                        mPath_trade = img;
                        IdcsUtil.loadImg(mTradeImgAdd, mPath_trade, ComUtils.initImageOption());

                        mycom_trade_flg.setImageResource(R.mipmap.icon_veryes);

                        mTradeTake.setVisibility(View.VISIBLE);

                        break;
                    case EN_IDA:
                        mPath_ida = img;
                        IdcsUtil.loadImg(mIdaImgAdd, mPath_ida, ComUtils.initImageOption());
                        mycom_ida_flg.setImageResource(R.mipmap.icon_veryes);
                        mIdaTake.setVisibility(View.VISIBLE);
                        break;
                    case EN_OPEN:
                        mPath_open = img;
                        IdcsUtil.loadImg(mOpenImgAdd, mPath_open, ComUtils.initImageOption());
                        mycom_open_flg.setImageResource(R.mipmap.icon_veryes);
                        mOpenTake.setVisibility(View.VISIBLE);
                        break;
                    case EN_ZC:
                        mPath_zc = img;
                        IdcsUtil.loadImg(mZCImgAdd, mPath_zc, ComUtils.initImageOption());
                        mycom_zc_flg.setImageResource(R.mipmap.icon_veryes);
                        mZCTake.setVisibility(View.VISIBLE);
                        break;
                }
            }
            super.onPostExecute(result);
        }
    }
}
