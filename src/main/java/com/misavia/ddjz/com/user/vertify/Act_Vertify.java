/*
 * Shows the company's certification status and, unless the status is certified or under review,
 * lets the user pick three photos: the business licence and both sides of the legal person's ID.
 * Tapping a photo opens MyPopupWindow. onActivityResult reads the image type from the last popup
 * and compresses the picked file on a background thread into a fixed file for that type. doCommit
 * uploads all three compressed files with the user id. A successful reply in block sends a
 * user-info broadcast and shows a dialog that closes the screen.
 */
package com.misavia.ddjz.com.user.vertify;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.ComApp;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.MyPopupWindow;
import com.misavia.ddjz.com.customview.imgcrop.PicTakeUtils;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.ComPaperInfo;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.Pair;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.DiaOp;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.PictureUtil;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.FileParam;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 企业认证：显示认证状态（check_flag）；未认证时上传营业执照和法人身份证正反面照片（ulComCerInfo）
 */
public class Act_Vertify extends BaseAct implements NetCommCallBack.NetResp {

    /**
     * Request tag for the upload; block ignores replies that carry any other tag.
     */
    public static final int WHAT_1 = 1;//上传认证资料

    @ViewInject(R.id.layout_parent)
    private LinearLayout mParentLayout;
    @ViewInject(R.id.vertify_state)
    private TextView vertify_state;
    @ViewInject(R.id.vertify_trade)
    private ImageView vertify_trade;//营业执照
    @ViewInject(R.id.vertify_ida)
    private ImageView vertify_ida;//身份证正面
    @ViewInject(R.id.vertify_idb)
    private ImageView vertify_idb;//身份证反面
    @ViewInject(R.id.vertify_commit)
    private Button vertify_commit;

    /**
     * The most recently shown popup; onActivityResult takes its image type, so a result always
     * goes to the photo slot tapped last.
     */
    private MyPopupWindow mPopupWindow = null;
    /**
     * Paths of the compressed files, each null until compression for that type succeeds; doCommit
     * needs all three.
     */
    private String mPath_trade = null;
    private String mPath_ida = null;
    private String mPath_idb = null;

    /**
     * A single listener serves the three photo views and the commit button, dispatching on the
     * view id.
     */
    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);
            switch (v.getId()) {
                case R.id.vertify_trade:
                    showPopupWindow(PicTakeUtils.IMGTYPE.EN_TRADE, vertify_trade);
                    break;
                case R.id.vertify_ida:
                    showPopupWindow(PicTakeUtils.IMGTYPE.EN_IDA, vertify_ida);
                    break;
                case R.id.vertify_idb:
                    showPopupWindow(PicTakeUtils.IMGTYPE.EN_IDB, vertify_idb);
                    break;
                case R.id.vertify_commit:
                    doCommit();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_vertify, this);
        setValue();
    }

    /**
     * 已认证（01）或审核中（03）只显示已传的照片，其他状态可以选择照片提交
     */
    private void setValue() {
        // Without stored company info there is nothing to show or submit, so the screen closes.
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (StringUtil.isNul(comInfo)) {
            finish();
            return;
        }
        Pair flag = comInfo.getCheck_flag();
        // A missing flag gives a null code, which falls into the editable branch below, the same
        // as an uncertified company.
        String code = flag == null ? null : flag.getCode();
        // The label falls back to "未认证" when the flag or its name is missing or empty.
        vertify_state.setText(flag == null || StringUtil.isEmpty(flag.getName()) ? "未认证" : flag.getName());
        ComPaperInfo papers = comInfo.getPapers_info();
        if (papers != null) {
            // 布局后再加载：xUtils 按照片框的大小解码
            mParentLayout.post(new Runnable() {
                @Override
                public void run() {
                    // getPicPath puts the image base URL in front of server-relative paths before
                    // loading.
                    IdcsUtil.loadImg(vertify_trade, ComUtils.getPicPath(papers.getPath_trade_a()), ComUtils.initImageOption());
                    IdcsUtil.loadImg(vertify_ida, ComUtils.getPicPath(papers.getPath_ida()), ComUtils.initImageOption());
                    IdcsUtil.loadImg(vertify_idb, ComUtils.getPicPath(papers.getPath_idb()), ComUtils.initImageOption());
                }
            });
        }
        // Only codes "01" and "03" hide the commit button and leave the photos without click
        // listeners; any other code, null included, makes the page editable.
        if ("01".equals(code) || "03".equals(code)) {
            vertify_commit.setVisibility(View.GONE);
        } else {
            vertify_trade.setOnClickListener(ocl);
            vertify_ida.setOnClickListener(ocl);
            vertify_idb.setOnClickListener(ocl);
            vertify_commit.setOnClickListener(ocl);
        }
    }

    private void showPopupWindow(PicTakeUtils.IMGTYPE imgtype, ImageView imageView) {
        // A new popup is built on every tap, replacing the one whose type onActivityResult would
        // read.
        mPopupWindow = new MyPopupWindow(this, imgtype, imageView);
        mPopupWindow.showAtLocation(mParentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, -1, -2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No popup has been shown yet, so this result did not come from picking a photo here.
        if (StringUtil.isNul(mPopupWindow)) {
            return;
        }
        PicTakeUtils.IMGTYPE imgtype = mPopupWindow.getE_imgtype();
        // An empty path means nothing usable came back, and the current photo and its stored path
        // stay as they were.
        String path = PicTakeUtils.handleResult(this, requestCode, resultCode, data, imgtype);
        if (!StringUtil.isEmpty(path)) {
            // Compression runs off the main thread; its result updates the slot for this image
            // type.
            new CompressImageTask(imgtype).execute(path);
        }
    }

    /**
     * 每种照片压缩成各自的文件，三张一起上传
     */
    class CompressImageTask extends AsyncTask<String, Integer, Boolean> {
        private final PicTakeUtils.IMGTYPE imgtype;
        /**
         * One fixed file per type, built from the enum name, so picking the same slot again
         * overwrites the earlier file instead of adding a new one.
         */
        private final String dest;

        CompressImageTask(PicTakeUtils.IMGTYPE imgtype) {
            this.imgtype = imgtype;
            this.dest = ComApp.appFilesPhoto + "vertify_" + imgtype.name() + ".jpg";
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Hands PictureUtil the source, the destination and 720 and 1280 as size bounds; the
            // Boolean it returns decides onPostExecute's path.
            return PictureUtil.getimage(params[0], dest, 720, 1280);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // On failure the slot keeps any path it already had, so an earlier good photo can
            // still be submitted.
            if (!result) {
                MisaviaToast.show("图片读取失败，请重新选择");
                return;
            }
            // Records the compressed file for the tapped slot and shows that file, not the
            // original pick.
            switch (imgtype) {
                case EN_TRADE:
                    mPath_trade = dest;
                    IdcsUtil.loadImg(vertify_trade, dest, ComUtils.initImageOption());
                    break;
                case EN_IDA:
                    mPath_ida = dest;
                    IdcsUtil.loadImg(vertify_ida, dest, ComUtils.initImageOption());
                    break;
                case EN_IDB:
                    mPath_idb = dest;
                    IdcsUtil.loadImg(vertify_idb, dest, ComUtils.initImageOption());
                    break;
                default:
                    break;
            }
        }
    }

    private void doCommit() {
        // Submission needs all three compressed photos; the check is null-only, since
        // onPostExecute sets a path only on success.
        if (mPath_trade == null || mPath_ida == null || mPath_idb == null) {
            MisaviaToast.show("请上传营业执照和法人身份证正反面照片");
            return;
        }
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (StringUtil.isNul(comInfo)) {
            return;
        }
        List<PostParam> postParams = new ArrayList<>();
        // One form field (user_id) and three file parts named trade_img, ida_img and idb_img.
        postParams.add(new PostParam("user_id", comInfo.getUser_id()));
        List<FileParam> fileParams = new ArrayList<>();
        fileParams.add(new FileParam("trade_img", mPath_trade));
        fileParams.add(new FileParam("ida_img", mPath_ida));
        fileParams.add(new FileParam("idb_img", mPath_idb));
        // The reply comes back through block tagged WHAT_1.
        NetStrs.NetConst.ulComCerInfo(this, WHAT_1, postParams, fileParams);
    }

    @Override
    public void block(int what, String respStr) {
        // Replies for other tags and empty bodies are dropped without feedback.
        if (what != WHAT_1 || StringUtil.isEmpty(respStr)) {
            return;
        }
        Result<String> rsp = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
        });
        // When checkResp returns false, block stops here and neither broadcasts nor shows the
        // dialog.
        if (!NetStrs.checkResp(this, rsp)) {
            return;
        }
        // Receivers registered for this action can then refresh the stored user info.
        Intent intent = new Intent();
        intent.setAction("BRAOD_USERINFO_UPDATE");
        sendBroadcast(intent);
        // The dialog's button dismisses it and closes the screen.
        DiaOp.showDialogLoginPwd(this, "认证资料已提交，请等待审核", new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                super.onMultClick(v);
                DiaOp.dismissDia();
                finish();
            }
        });
    }
}
