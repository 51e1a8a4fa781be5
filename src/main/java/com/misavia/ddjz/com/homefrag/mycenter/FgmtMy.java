/*
 * Shows the "my" page: the user's profile card, login and verification state, balance,
 * new-evaluation badge, invite code and a menu of account entries. On every resume, and on a
 * "BRAOD_USERINFO_UPDATE" broadcast, it requests fresh user info. A good response is saved under
 * "SP_USERINFO", and checkLogin redraws the card from SdfStrUtil.getComInfoBean in one of three
 * states. Each network request carries a WHAT_ tag, and all responses come back through block,
 * which branches on that tag. Changing the head image goes from the popup picker to
 * onActivityResult, which shows and uploads the file, then to the WHAT_6 response, which saves the
 * server path.
 */
package com.misavia.ddjz.com.homefrag.mycenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.customview.MyPopupWindow;
import com.misavia.ddjz.com.customview.imgcrop.PicTakeUtils;
import com.misavia.ddjz.com.homefrag.home.Act_ComTurnList;
import com.misavia.ddjz.com.jmsg.Jutil;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.Pair;
import com.misavia.ddjz.com.model.rsp.model.UserInfos;
import com.misavia.ddjz.com.model.rsp.model.VersionInfo;
import com.misavia.ddjz.com.user.Act_Login;
import com.misavia.ddjz.com.user.accountset.Act_Accset;
import com.misavia.ddjz.com.user.eva.Act_MyEva;
import com.misavia.ddjz.com.user.order.Act_MyOrder;
import com.misavia.ddjz.com.user.vertify.Act_Vertify;
import com.misavia.ddjz.com.user.wallet.Act_MyWallet;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.DialogUtils;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.NetStrs.NetConst;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.callback.NetResp;
import com.misavia.idcsollib.model.FileParam;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.SPUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.util.VersionUtil;
import com.misavia.idcsollib.view.MisaviaToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

/**
 * 我的界面 Fragment
 */
public class FgmtMy extends BaseFrag implements  NetCommCallBack.NetResp,NetResp,View.OnClickListener{

    /**
     * Set from getActivity() on each onCreateView. It serves as the context for intents, the
     * receiver, dialogs and toasts, and is cast to Activity for the picker popup and handleResult.
     */
    private Context mContext = null;
    private String TAG = "FgmtMy";
    private View mRootView = null;
    private LinearLayout
            mParentLayout,
            mLayout_wallet,mLayout_server,mLayout_release,mLayout_brokerage,
            mLayout_verify,mLayout_setting,mLayout_version,
            mLayout_contactus,
            mLayout_invitcode,
            mLayout_order, // 我的委托
            mLayout_FinaInfo,// 我的财务
            mLayout_PaperInfo,// 我的证件
            mLayout_InvoiceInfo,//我的发票
            mLayout_BaseInfo,  // 我的资料
            mLayout_eval
            ;

    private TextView mTv_invitcode;
    private TextView  mName,mPhone,mCurrent_version;
    private ImageView mHeadImg,mImgVerifyFlag,mImgVerifyFlag_Lay;
    private Button mLoginBtn;
    private  DialogUtils mDialogUtils = null;
    private MyPopupWindow mPopupWindow = null;
    /**
     * Request tags passed to the NetConst calls and matched again in block: WHAT_1 finance info,
     * WHAT_3 version info, WHAT_4 user info, WHAT_6 head image upload, WHAT_7 registered phone.
     */
    public static final int WHAT_1=1,WHAT_3=3,WHAT_4=4,WHAT_6=6,WHAT_7 = 7 ;

    private TextView tv_balance,tv_balance_unit;
    private TextView tv_eval_count;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContext = getActivity();
        // The inflated tree is cached, so when the view is recreated the same tree is returned.
        // initView, and with it the receiver registration, therefore runs only once per fragment
        // instance.
        if(mRootView == null){
            mRootView = inflater.inflate(R.layout.fgmt_my, null);
            initView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from login, settings, wallet and similar screens
        // redraws current data. With no stored login, getUserInfo sends no request and just draws
        // the logged-out state.
        getUserInfo();
    }

    /**
     * 初始化控件
     * @param v
     */
    private void initView(View v){
        // The receiver is registered once here and unregistered in onDestroy, so it lives as long
        // as the fragment instance, not the view.
        initBroadCase();
        mParentLayout = (LinearLayout) mRootView.findViewById(R.id.layout_headermain);
        mLayout_wallet = (LinearLayout) mRootView.findViewById(R.id.relativelayout_wallet);
        mLayout_order = (LinearLayout) mRootView.findViewById(R.id.relativelayout_order);
        mLayout_eval = (LinearLayout) mRootView.findViewById(R.id.relativelayout_eval);



        mLayout_server= (LinearLayout) mRootView.findViewById(R.id.lay_server);
        mLayout_release= (LinearLayout) mRootView.findViewById(R.id.lay_release);
        mLayout_brokerage= (LinearLayout) mRootView.findViewById(R.id.lay_brokerage);

        mLayout_verify = (LinearLayout) mRootView.findViewById(R.id.relativelayout_verify);
        mLayout_setting = (LinearLayout) mRootView.findViewById(R.id.relativelayout_setting);
        mLayout_version = (LinearLayout) mRootView.findViewById(R.id.relativelayout_version);
        mLayout_contactus = (LinearLayout) mRootView.findViewById(R.id.relativelayout_contactus);
        mLayout_invitcode = (LinearLayout) mRootView.findViewById(R.id.lay_invitcode);
        mTv_invitcode = (TextView) mRootView.findViewById(R.id.tv_invitcode);

        mLayout_BaseInfo  = (LinearLayout) mRootView.findViewById(R.id.lay_base_info);
        mLayout_FinaInfo  = (LinearLayout) mRootView.findViewById(R.id.lay_fina_info);
        mLayout_PaperInfo  = (LinearLayout) mRootView.findViewById(R.id.lay_paper_info);
        mLayout_InvoiceInfo  = (LinearLayout) mRootView.findViewById(R.id.lay_invoice_info);

        mHeadImg = (ImageView) mRootView.findViewById(R.id.img_head_slide);
        mImgVerifyFlag = (ImageView) mRootView.findViewById(R.id.img_verify_flag);
        mImgVerifyFlag_Lay = (ImageView) mRootView.findViewById(R.id.img_verify_flag_lay);
        mLoginBtn = (Button) mRootView.findViewById(R.id.slid_loginbtn);
        mPhone = (TextView) mRootView.findViewById(R.id.tv_phone);
        mName = (TextView) mRootView.findViewById(R.id.tv_name);

        tv_balance = (TextView) mRootView.findViewById(R.id.tv_balance);
        tv_balance_unit = (TextView) mRootView.findViewById(R.id.tv_balance_unit);

        tv_eval_count = (TextView) mRootView.findViewById(R.id.tv_eval_count);

        mCurrent_version = (TextView) mRootView.findViewById(R.id.tv_current_version);



        mHeadImg.setOnClickListener(this);
        mLayout_wallet.setOnClickListener(this);
        mLayout_order.setOnClickListener(this);
        mLayout_eval.setOnClickListener(this);

        mLayout_verify.setOnClickListener(this);
        mLayout_setting.setOnClickListener(this);
        mLayout_version.setOnClickListener(this);
        mLoginBtn.setOnClickListener(this);
        mLayout_contactus.setOnClickListener(this);
        mLayout_server.setOnClickListener(this);
        mLayout_release.setOnClickListener(this);
        mLayout_brokerage.setOnClickListener(this);
        mLayout_invitcode.setOnClickListener(this);

        mLayout_BaseInfo.setOnClickListener(this);
        mLayout_FinaInfo.setOnClickListener(this);
        mLayout_PaperInfo.setOnClickListener(this);
        mLayout_InvoiceInfo.setOnClickListener(this);

        // Draws from the locally stored info first. Fresher data arrives later through the WHAT_4
        // response started in onResume.
        checkLogin();

        //  展示版本信息数据
        String cVersionName = VersionUtil.getAppVersionName(mContext);
        // The version name is appended straight after the label string, with no separator added
        // here.
        String versionDes = getString(R.string.currentversion) + cVersionName;
        mCurrent_version.setText(versionDes);
    }
    private UpUserInfoReceiver upUserInfoReceiver = null;
    private void initBroadCase(){
        IntentFilter intentFilter = new IntentFilter();
        // Both actions are registered, but UpUserInfoReceiver acts only on BRAOD_USERINFO_UPDATE.
        intentFilter.addAction("BRAOD_USERINFO_UPDATE");
        intentFilter.addAction("JPUSH_READ_MSG");
        upUserInfoReceiver = new UpUserInfoReceiver();
        mContext.registerReceiver(upUserInfoReceiver, intentFilter);
    }
    @Override
    public void onClick(View view) {
        // Login state is read once per tap. Wallet, order, evaluation, verification, settings and
        // the head image need a stored login and otherwise only show a toast. The other entries
        // open without that check.
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        switch (view.getId()){
            case R.id.relativelayout_wallet: //我的钱包
                // This break leaves the whole switch, so the activity below is not started when no
                // login is stored.
                if(StringUtil.isNul(comInfo)){
                    MisaviaToast.show("请先登录");
                    break;
                }
                startActivity(new Intent(mContext, Act_MyWallet.class));
                break;
            case R.id.relativelayout_order: //我的委托
                if(StringUtil.isNul(comInfo)){
                    MisaviaToast.show("请先登录");
                    break;
                }
                startActivity(new Intent(mContext, Act_MyOrder.class));
                break;
            case R.id.relativelayout_eval: //我的评价
                if(StringUtil.isNul(comInfo)){
                    MisaviaToast.show("请先登录");
                    break;
                }
                startActivity(new Intent(mContext, Act_MyEva.class));
                break;

            case R.id.lay_server: //我的服务
                startActivity(new Intent(mContext, Act_MyServer.class));
                break;
            case R.id.lay_release: //发布单
                Intent intentRe = new Intent(mContext, Act_ComTurnList.class);
                // Puts ACT_COMTURN_LIST_V_MY under ACT_COMTURN_LIST_KEY so Act_ComTurnList can
                // choose which list to show.
                intentRe.putExtra(IntentStr.ACT_COMTURN_LIST_KEY,IntentStr.ACT_COMTURN_LIST_V_MY);
                startActivity(intentRe);
                break;
            case R.id.lay_brokerage: //我的佣金
                startActivity(new Intent(mContext, Act_Brokerage.class));
                break;

            case R.id.relativelayout_verify: //我的认证
                if(StringUtil.isNul(comInfo)){
                    MisaviaToast.show("请先登录");
                    break;
                }
                startActivity(new Intent(mContext, Act_Vertify.class));
                break;
            case R.id.lay_invitcode: //我的邀请码
                startActivity(new Intent(mContext, Act_InvitCode.class));
                break;
            case R.id.relativelayout_version: // 版本信息
                // Sends only the WHAT_3 request. Whether a dialog or a toast appears is decided
                // later in checkNewVersion, when block gets the response.
                reqNewVersion();
                break;
            case R.id.relativelayout_contactus: // 联系我们
                ComUtils.toDial("000-0000000",mContext);
                break;
            case R.id.relativelayout_setting: // 设置界面
                if(StringUtil.isNul(comInfo)){
                    MisaviaToast.show("请先登录");
                    break;
                }
                startActivity(new Intent(mContext, Act_Accset.class));
                break;
            case R.id.img_head_slide: // 修改头像
                if(StringUtil.isNul(comInfo)){
                    MisaviaToast.show("请先登录");
                    break;
                }
                showPopupWindow();
                break;
            case R.id.slid_loginbtn: //登录
                startActivity(new Intent(mContext, Act_Login.class));
                break;

            case R.id.lay_base_info: //我的资料
                startActivity(new Intent(mContext,Act_BaseInfo.class));
                break;
            case  R.id.lay_fina_info: //我的财务
                // Opens no activity. It broadcasts BRAOD_FRAGMENT_CUT with no extras, leaving the
                // reaction to whichever receiver is registered for that action.
                Intent intentRead = new Intent();
                intentRead .setAction("BRAOD_FRAGMENT_CUT");
                mContext.sendBroadcast(intentRead );
                break;
            case R.id.lay_paper_info: //我的证件
                startActivity(new Intent(mContext,Act_PaperInfo.class));
                break;
            case R.id.lay_invoice_info: //我的发票
                startActivity(new Intent(mContext,Act_InvoiceInfo.class));
                break;
            default : break;
        }
    }

    /**
     * 弹出 照片选择弹窗
     */
    private void showPopupWindow(){
        // Each tap builds a new popup and replaces the reference. onActivityResult reads the
        // EN_HEADIMG type back from this latest instance.
        mPopupWindow = new MyPopupWindow((Activity)mContext,PicTakeUtils.IMGTYPE.EN_HEADIMG,mHeadImg);
        // -1 and -2 are the x and y offsets that showAtLocation applies to the bottom-centered
        // position.
        mPopupWindow.showAtLocation(mParentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, -1, -2);
    }

    private String mHeadImgPath = "";
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.v("requestCode"+requestCode);
        // HomeActivity forwards every result here: only those after showPopupWindow are the picker's.
        if (mPopupWindow == null) {
            return;
        }
        PicTakeUtils.IMGTYPE imgtype = mPopupWindow.getE_imgtype();
        // handleResult turns the request code, result code and data into a local image path for
        // the given type, or null.
        mHeadImgPath = PicTakeUtils.handleResult((Activity)mContext, requestCode, resultCode, data, imgtype);
        // A null path (the picker was cancelled) leaves the current image as it is and uploads nothing.
        if (mHeadImgPath != null) {
            IdcsUtil.loadImg(mHeadImg, mHeadImgPath, ComUtils.roundImageOption());
            // The new image is shown at once from the local file, before the upload finishes. The
            // server path is saved only when the WHAT_6 response passes checkResp.
            ulHeadImg(mHeadImgPath);
        }
    }


    /**
     * 检查登陆状态
     */
    private void checkLogin(){
        // Chooses one of three states. With no stored info the card shows as logged out. A missing
        // check_flag, or a code other than "01", shows as logged in but not verified. Only code
        // "01" shows as verified.
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if(StringUtil.isNul(comInfo)){ // 未登录状态
            status_unlogin();
        } else {
            // Fires a WHAT_7 request every time a logged-in state is drawn. That includes each
            // successful WHAT_4 response, since that response calls checkLogin.
            getRegistPhoneById(); // 获取注册过的手机号码
            Pair pair  = comInfo.getCheck_flag();
            if(StringUtil.isNul(pair)){
                status_unChecked(comInfo);
            } else {
                if("01".equals(pair.getCode())){ // 认证成功
                    status_checked(comInfo);
                }else { // 认证失败
                    status_unChecked(comInfo);
                }
            }
        }
    }

    /**
     * 未登录状态显示
     */
    private void status_unlogin(){
        // Hides every user field and shows only the login button, undoing whatever an earlier
        // logged-in draw made visible.
        IdcsUtil.loadImg(mHeadImg, "defaule", ComUtils.initHeadImgOption());
        mImgVerifyFlag.setVisibility(View.GONE);
        mImgVerifyFlag_Lay.setVisibility(View.GONE);
        mLoginBtn.setVisibility(View.VISIBLE);
        mPhone.setVisibility(View.GONE);
        mName.setVisibility(View.GONE);

        tv_balance.setVisibility(View.GONE);
        tv_balance_unit.setVisibility(View.GONE);
        tv_eval_count.setVisibility(View.GONE);
        mTv_invitcode.setVisibility(View.GONE);
    }

    /**
     * 登陆成功,并是已经认证状态
     */
    private void status_checked(ComInfoBean comInfo){
        if(StringUtil.isNul(comInfo)){return;}
        // The tag is set only for a non-empty head_img, but loadImg below runs either way with
        // whatever getPicPath returns.
        if(!ComUtils.isEmptyOrNull(comInfo.getHead_img())){
            mHeadImg.setTag(ComUtils.getPicPath(comInfo.getHead_img()));
        }
        // Differs from status_unChecked only in showing the two verify-flag images.
        IdcsUtil.loadImg(mHeadImg, ComUtils.getPicPath(comInfo.getHead_img()), ComUtils.initHeadImgOption());
        mImgVerifyFlag.setVisibility(View.VISIBLE);
        mImgVerifyFlag_Lay.setVisibility(View.VISIBLE);
        mLoginBtn.setVisibility(View.GONE);
        mTv_invitcode.setVisibility(View.VISIBLE);
        setUserInfo(comInfo);
    }

    /**
     * 登陆成功，但未认证状态
     */
    private void status_unChecked(ComInfoBean comInfo){
        if(StringUtil.isNul(comInfo)){return;}
        if(!ComUtils.isEmptyOrNull(comInfo.getHead_img())){
            mHeadImg.setTag(ComUtils.getPicPath(comInfo.getHead_img()));
        }
        IdcsUtil.loadImg(mHeadImg, ComUtils.getPicPath(comInfo.getHead_img()), ComUtils.initHeadImgOption());
        // Both verify-flag images are hidden. Otherwise this matches status_checked, including
        // filling the fields through setUserInfo.
        mImgVerifyFlag.setVisibility(View.GONE);
        mImgVerifyFlag_Lay.setVisibility(View.GONE);
        mLoginBtn.setVisibility(View.GONE);
        mTv_invitcode.setVisibility(View.VISIBLE);
        setUserInfo(comInfo);
    }

    /**
     * 填充用户信息，未登录不填充信息
     * @param comInfo
     */
    public void setUserInfo(ComInfoBean comInfo) {
       if(StringUtil.isNul(comInfo)){return;}
       mPhone.setVisibility(View.VISIBLE);
       // The stored phone number is shown through ComUtils.parsePhoneNum, not as it is stored.
       mPhone.setText(ComUtils.parsePhoneNum(comInfo.getUser_phone())); // 设置手机号
       mName.setVisibility(View.VISIBLE);
       mName.setText(StringUtil.isEmpty(comInfo.getUser_name())?"": comInfo.getUser_name());
       tv_balance.setVisibility(View.VISIBLE);
       // The balance string is shown as stored, with the unit label made visible next to it.
       tv_balance.setText(comInfo.getMoney_balance());
       tv_balance_unit.setVisibility(View.VISIBLE);
       // 新评价
       String evaCount ;
       // An empty or missing count becomes "0", which hides the badge. Any other string, such as
       // "3", shows the badge with that text. The check is on the string, so "00" would still
       // show.
       if(StringUtil.isEmpty(comInfo.getCount_neweva())){
           evaCount = "0";
       } else {
           evaCount = comInfo.getCount_neweva();
       }
       if("0".equals(evaCount)){
           tv_eval_count.setVisibility(View.GONE);
       } else {
           tv_eval_count.setVisibility(View.VISIBLE);
           tv_eval_count.setText(evaCount);
       }
       mTv_invitcode.setText(comInfo.getInvite_code());
        // Loads the head image a second time, through the callback form of loadImg with
        // initHomeIconOption.
        IdcsUtil.loadImg(ComUtils.getPicPath(comInfo.getHead_img()), ComUtils.initHomeIconOption(), new Callback.CommonCallback<Drawable>() {
            @Override
            public void onSuccess(Drawable result) {
                BitmapDrawable drawable = new BitmapDrawable(ComUtils.getRoundedCornerBitmap(ComUtils.drawableToBitmap(result, mContext)));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });


    }

    /**
     * 请求财务信息
     */

    private void getFinanceInfo() {
        // Returns quietly when no login or user id is stored. Otherwise it posts user_id and
        // order_type "0" under WHAT_1.
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if(StringUtil.isNul(comInfo) || StringUtil.isNul(comInfo.getUser_id())){
            return;
        }
        List<PostParam> postParams = new ArrayList<PostParam>();
        postParams.add(new PostParam("user_id", comInfo.getUser_id()));
        postParams.add(new PostParam("order_type", "0"));
        NetConst.getFinanceInfo(this, WHAT_1, postParams);
    }

    /**
     * 获取版本信息
     */
    private void reqNewVersion() {
        // The parameters are fixed and need no user id, so the version check also works while
        // logged out.
        List<PostParam> postParams = new ArrayList<PostParam>();
        postParams.add(new PostParam("ostype","Android"));
        postParams.add(new PostParam("clt_flag","com"));
        NetConst.getVersionInfo(this, WHAT_3, postParams);
    }


    /**
     * 更新个人信息
     */

    class UpUserInfoReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String actionStr = intent.getAction();
            // An intent with an empty or null action is ignored before the string comparison.
            if(StringUtil.isEmpty(actionStr)){return;}
            if(actionStr.equals("BRAOD_USERINFO_UPDATE")){
                // Starts the same refresh as onResume, so other screens can redraw this card by
                // sending the broadcast.
                getUserInfo();
            }
        }
    }

    /**
     * 获取最新的用户信息
     */
    private void getUserInfo() {
        List<PostParam> postParams = new ArrayList<PostParam>();
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        // With no stored login it sends no request, just redraws as logged out, so a logout is
        // shown on the next resume.
        if(StringUtil.isNul(comInfo)){
            checkLogin();
            return;
        }
        postParams.add(new PostParam("user_id", comInfo.getUser_id()));
        // The WHAT_4 response is saved under SP_USERINFO in block, and the card is redrawn there.
        NetConst.getUserInfo(this, WHAT_4, postParams);
    }

    /**
     *上传头像
     * @param headImg
     */
    private void ulHeadImg(String headImg){
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        // Without a stored login nothing is uploaded, although onActivityResult has already shown
        // the picked image.
        if(StringUtil.isNul(comInfo)) return;
        List<PostParam> postParams = new ArrayList<PostParam>();
        postParams.add(new PostParam("user_id",comInfo.getUser_id()));
        List<FileParam> fileParams = new ArrayList<FileParam>();
        // If the path is empty, the request is still sent with only user_id and no file part. With
        // a path, Jutil.updateHeadImg gets the same file before the upload starts.
        if(!ComUtils.isEmptyOrNull(headImg)) {
            fileParams.add(new FileParam("head_img", headImg));
            Jutil.updateHeadImg(new File(headImg));
        }
        NetConst.ulHeadImg(this,WHAT_6,postParams,fileParams);
    }

    /**
     * 获取注册过的手机号码
     */
    private void getRegistPhoneById(){
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if(StringUtil.isNul(comInfo)) return;
        List<PostParam> postParams = new ArrayList<PostParam>();
        // This call sends the id under the key "uid", while the other requests use "user_id".
        postParams.add(new PostParam("uid",comInfo.getUser_id()));
        NetConst.getRegistPhoneById(this,WHAT_7,postParams);
    }

    @Override
    public void block(int what, String respStr) {
        // Every response arrives here. Each case parses respStr into a Result of its own type and
        // stops as soon as NetStrs.checkResp returns false.
        switch (what){
            case WHAT_1: // 未处理
                if(!StringUtil.isEmpty(respStr)){
                    // The WHAT_1 result is only checked with checkResp. Nothing from it is shown.
                    Result<String> rsp_1 = JSON.parseObject(respStr, new TypeReference<Result<String>>(){});
                    if(!NetStrs.checkResp(mContext,rsp_1)){break;}

                }
                break;
            case WHAT_3:
                // Parses the response into a VersionInfo and passes it to checkNewVersion, which
                // decides between the update dialog and the up-to-date toast.
                Result<VersionInfo> resultNV=JSON.parseObject(respStr, new TypeReference<Result<VersionInfo>>() {});
                if(!NetStrs.checkResp(mContext,resultNV)){break;}
                VersionInfo versionInfo = resultNV.getResult();
                checkNewVersion(versionInfo);
                break;

            case WHAT_4: // 用户信息
                if(!StringUtil.isEmpty(respStr)){
                    Result<UserInfos> rsp_4 = JSON.parseObject(respStr, new TypeReference<Result<UserInfos>>(){});
                    if(!NetStrs.checkResp(mContext,  rsp_4)){break;}
                    // Replaces SP_USERINFO with the whole UserInfos as JSON. checkLogin then
                    // redraws from SdfStrUtil.getComInfoBean, which also fires WHAT_7 when logged
                    // in.
                    SPUtil.put("SP_USERINFO",JSON.toJSONString( rsp_4.getResult()));
                    checkLogin();
                }
                break;
            case WHAT_6: // 上传头像
                if(!StringUtil.isEmpty(respStr)){
                    Result<String> rsp_6 = JSON.parseObject(respStr, new TypeReference<Result<String>>(){});
                    if(!NetStrs.checkResp(mContext,  rsp_6)){break;}
                    MisaviaToast.show("上传头像成功");
                    // The result is the server's path for the new image. It is written into
                    // com_info of the stored UserInfos and saved back under SP_USERINFO. No redraw
                    // happens here, because the local image is already on screen.
                    String headImg = rsp_6.getResult();
                    UserInfos userInfos =  SdfStrUtil.getUserInfo();
                    ComInfoBean comInfo = userInfos.getCom_info();
                    comInfo.setHead_img(headImg);
                    userInfos.setCom_info(comInfo);
                    SPUtil.put("SP_USERINFO",JSON.toJSONString( userInfos));
                }
                break;
            case WHAT_7: //获取注册过的手机号码
                if(!StringUtil.isEmpty(respStr)){
                    Result<String> rsp_7 = JSON.parseObject(respStr, new TypeReference<Result<String>>(){});
                    if(!NetStrs.checkResp(mContext,  rsp_7)){break;}
                    String phoneNum = rsp_7.getResult();
                    // The registered phone number from the response goes to Jutil.loginAll.
                    Jutil.loginAll(phoneNum);
                }
                break;
            default:break;
        }

    }

    /**
     * 检查新版本信息
     * @param versionInfo
     */
    private void checkNewVersion(VersionInfo versionInfo){
        if(StringUtil.isNul(versionInfo)){return;}
        // Compares as integers. For example, installed code 12 against server "13" gives 12 < 13,
        // so the update dialog shows. Server "12" gives the up-to-date toast.
        String versionCodeServ = versionInfo.getVersion_code();
        int versionCode = VersionUtil.getAppVersionCode();
        int versionCodeSer = Integer.parseInt(versionCodeServ);
        if(versionCode<versionCodeSer){ // 服务器有更新的版本
            // Made once on first need and reused, so onDestroy dismisses the same instance that
            // showed the dialog.
            if(mDialogUtils == null){
                mDialogUtils = new DialogUtils(mContext);
            }
            mDialogUtils.showGetVersionDialog(versionInfo);
        } else {
            MisaviaToast.show(getString(R.string.currentnewversion));
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the single registration in initBroadCase. Both belong to the fragment
        // instance, matching the cached root view.
        mContext.unregisterReceiver(upUserInfoReceiver);
        // Closes a picker popup or version dialog still open when the fragment is destroyed.
        if(mPopupWindow != null){
            mPopupWindow.dismiss();
        }
        if(mDialogUtils !=null){
            mDialogUtils.dismissDialog();
        }
    }
}
