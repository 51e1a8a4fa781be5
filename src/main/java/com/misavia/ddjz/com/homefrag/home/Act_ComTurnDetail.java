/*
 * Shows one company-transfer listing fetched from the server and lets its publisher edit or delete
 * it. onCreate registers a refresh receiver, reads the listing id and entry mode from the starting
 * intent, sets the toolbar and click handlers, then requests the detail. block receives both the
 * detail and delete responses, told apart by WHAT_1 and WHAT_2. The loaded ComTurnBean is shared
 * with the click handler, so editing and dialing do nothing until the detail has arrived. A
 * successful delete broadcasts the list-update action and closes the screen, and that same action
 * reloads the detail while this screen stays open.
 */
package com.misavia.ddjz.com.homefrag.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.ComTurnBean;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.Pair;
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

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 公司转让详情页面
 */
public class Act_ComTurnDetail extends BaseAct implements NetCommCallBack.NetResp{

    private Context mContext = null;

    /**
     * Filled only by an accepted WHAT_1 response and stays null until then.
     */
    private ComTurnBean mComTurnBean = null;
    /**
     * Taken from the id of the bean passed in the intent. It may stay null, and is then sent as is
     * in both requests.
     */
    private String mComTurnId = null;

    private int mAct_flg = 0;//0，首页进入，1，我的发布，右侧菜单显示

    @ViewInject(R.id.img_com_head)
    private ImageView img_com_head;

    @ViewInject(R.id.tv_publisher)
    private TextView tv_publisher;

    @ViewInject(R.id.tv_publish_num)
    private TextView tv_publish_num;

    @ViewInject(R.id.img_del)
    private ImageView mToolBar_DEL;

    @ViewInject(R.id.img_edt)
    private ImageView mToolBar_EDT;

    @ViewInject(R.id.lay_phone)
    private LinearLayout lay_phone;

    @ViewInject(R.id.tv_title_name)
    private TextView tv_title_name;

    @ViewInject(R.id.tv_name)
    private TextView tv_name;

    @ViewInject(R.id.tv_update)
    private TextView tv_update;

    @ViewInject(R.id.tv_cap_regist)
    private TextView tv_cap_regist;

    @ViewInject(R.id.tv_cap_true)
    private TextView tv_cap_true;

    @ViewInject(R.id.tv_captype_regist)
    private TextView tv_captype_regist;

    @ViewInject(R.id.tv_captype_true)
    private TextView tv_captype_true;

    @ViewInject(R.id.tv_scan_num)
    private TextView tv_scan_num;

    @ViewInject(R.id.tv_com_name_s)
    private TextView tv_com_name_s;

    @ViewInject(R.id.tv_cap_regist_s)
    private TextView tv_cap_regist_s;

    @ViewInject(R.id.tv_cap_true_s)
    private TextView tv_cap_true_s;

    @ViewInject(R.id.tv_build_date)
    private TextView tv_build_date;

    @ViewInject(R.id.tv_range)
    private TextView tv_range;

    @ViewInject(R.id.tv_address)
    private TextView tv_address;

    @ViewInject(R.id.tv_remark)
    private TextView tv_remark;

    @ViewInject(R.id.tv_com_type)
    private TextView tv_com_type;        //公司类型

    @ViewInject(R.id.tv_credit_code)
    private TextView tv_credit_code;   //社会信用代码

    @ViewInject(R.id.tv_industry)
    private TextView tv_industry;        //所属行业

    //广播更新详情页面
    private UpDetailReceiver upDetailReceiver = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        initAct(R.layout.act_com_turn_detail, this);

        initBroadCase();//广播
        // initIntent must run before initView, which reads mAct_flg for the toolbar, and before
        // getComTurnDetail, which sends mComTurnId.
        initIntent();
        initView();
        getComTurnDetail();
    }

    /**
     * Registered here and unregistered in onDestroy, so the receiver is active from creation to
     * destruction and reloads the detail whenever BRAOD_TURNLIST_UPDATE is broadcast.
     */
    private void initBroadCase() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BRAOD_TURNLIST_UPDATE");
        upDetailReceiver = new UpDetailReceiver();
        registerReceiver(upDetailReceiver,intentFilter);
    }

    private void initIntent(){
        Intent intent = getIntent();
        if (intent != null){
            String str = intent.getStringExtra(IntentStr.ACT_COMTURN_KEY);
            if (!ComUtils.isEmptyOrNull(str)){
                // Only the id of the passed bean is kept; every displayed field is loaded from the
                // server instead.
                ComTurnBean bean = JSON.parseObject(str,ComTurnBean.class);
                if (bean != null){
                    mComTurnId = bean.getId();
                }
            }

            // Any flag other than the home value, including a missing one, selects publisher mode
            // 1 with edit and delete shown. If the intent itself is null, the mode stays 0.
            String strFlg = intent.getStringExtra(IntentStr.ACT_COMTURN_LIST_KEY);
            if (IntentStr.ACT_COMTURN_LIST_V_HOME.equals(strFlg)){
                mAct_flg=0;
            }else{
                mAct_flg=1;
            }
        }
    }

    private void initView(){
        //ToolBar
        switch (mAct_flg){
            case 0:
                mToolBar_EDT.setVisibility(View.GONE);
                mToolBar_DEL.setVisibility(View.GONE);
                break;
            case 1:
                mToolBar_EDT.setVisibility(View.VISIBLE);
                mToolBar_DEL.setVisibility(View.VISIBLE);
                break;
        }

        // The listeners are set in both modes. In mode 0 the buttons are GONE, so they cannot be
        // tapped.
        mToolBar_EDT.setOnClickListener(ocl);
        mToolBar_DEL.setOnClickListener(ocl);

        lay_phone.setOnClickListener(ocl);

        if(mComTurnBean != null){
            tv_title_name.setText(mComTurnBean.getCom_name());
        }
    }

    /**
     * 设置页面数据
     */
    private void setView(ComTurnBean comTurnBean){
        //VIEW setting
        IdcsUtil.loadImg(img_com_head, ComUtils.getPicPath(comTurnBean.getCom_headimg())
                ,ComUtils.initHeadImgOption());
        // Called only from block once checkResp accepts the detail response, with the loaded bean.
        tv_publisher.setText("发布人："+comTurnBean.getContact_name());
        tv_publish_num.setText(comTurnBean.getRelease_num());

        tv_title_name.setText(comTurnBean.getCom_name());
        tv_name.setText(comTurnBean.getCom_name());
        tv_update.setText("更新时间:"+comTurnBean.getUp_date());
        // Each capital string is split on spaces. The first part fills the amount view and the
        // second is prefixed to the currency name, e.g. "500 X" with currency name "Y" gives "500"
        // and "XY". The value is expected to hold at least two parts whenever its currency pair is
        // set. The full unsplit string still appears in the summary views below.
        String strRegist_celiang = comTurnBean.getRegist_capital();
        String[] arrRegist = strRegist_celiang.split(" ");
        tv_cap_regist.setText(arrRegist[0]);
        String strTrue_celiang = comTurnBean.getTrue_capital();
        String[] arrTrue = strTrue_celiang.split(" ");
        tv_cap_true.setText(arrTrue[0]);

        Pair pairReg = comTurnBean.getCurrency_type_regist();
        if(pairReg != null){
            tv_captype_regist.setText(arrRegist[1] + pairReg.getName());
        }

        Pair pairTrue = comTurnBean.getCurrency_type_true();
        if (pairTrue != null){
            tv_captype_true.setText(arrTrue[1] + pairTrue.getName());
        }

        tv_scan_num.setText(comTurnBean.getScan_num());

        tv_com_name_s.setText(comTurnBean.getCom_name());
        tv_cap_regist_s.setText(comTurnBean.getRegist_capital());
        tv_cap_true_s.setText(comTurnBean.getTrue_capital());
        tv_build_date.setText(comTurnBean.getBuild_date());
        tv_range.setText(comTurnBean.getBusi_range());
        tv_address.setText(comTurnBean.getRegist_address());
        tv_remark.setText(comTurnBean.getRemark());

        //公司类型
        tv_com_type.setText(comTurnBean.getCom_type()==null?"":comTurnBean.getCom_type().getName());

        //社会信用代码
        tv_credit_code.setText(comTurnBean.getCredit_code());

        //所属行业
        tv_industry.setText(comTurnBean.getIndustry());
    }

    /**
     * user_id is sent only when a login record exists, while comturn_id is always sent. Called on
     * create and again by the receiver; the response arrives in block under WHAT_1.
     */
    private void getComTurnDetail(){
        List<PostParam> postParams = new ArrayList<PostParam>();

        ComInfoBean comInfoBean = SdfStrUtil.getComInfoBean();
        if(!StringUtil.isNul(comInfoBean)){
            postParams.add(new PostParam("user_id",comInfoBean.getUser_id()));
        }
        postParams.add(new PostParam("comturn_id",mComTurnId));
        NetStrs.NetConst.getComTurnDetail(this, WHAT_1, postParams);
    }

    /**
     * Sends the same parameters as the detail request, under WHAT_2. It is reached only after the
     * user confirms in the delete dialog.
     */
    private void delComTurnInfo(){
        List<PostParam> postParams = new ArrayList<PostParam>();

        ComInfoBean comInfoBean = SdfStrUtil.getComInfoBean();
        if(!StringUtil.isNul(comInfoBean)){
            postParams.add(new PostParam("user_id",comInfoBean.getUser_id()));
        }
        postParams.add(new PostParam("comturn_id",mComTurnId));
        NetStrs.NetConst.delComTurnInfo(this, WHAT_2, postParams);
    }

    private View.OnClickListener ocl = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.img_del:
                    // The dialog is closed before the request starts. The screen stays open until
                    // the WHAT_2 response is accepted.
                    DiaOp.showDialogDel(mContext, "确定要删除吗？", new OnMultClickListener() {
                        @Override
                        public void onMultClick(View v) {
                            super.onMultClick(v);
                            DiaOp.dismissDia();
                            //删除转让消息
                            delComTurnInfo();
                        }
                    });
                    break;
                // Editing is a no-op until the detail has loaded. The edit screen gets the whole
                // bean as JSON plus the update-mode key.
                case R.id.img_edt:
                    //编辑转让详情
                    if (mComTurnBean != null){
                        Intent intent = new Intent(mContext, Act_ComTurnAdd.class);
                        intent.putExtra(IntentStr.ACT_COMTURN_ADD_INFO,JSON.toJSONString(mComTurnBean));
                        intent.putExtra(IntentStr.ACT_COMTURN_ADD_KEY,IntentStr.ACT_COMTURN_ADD_V_UP);
                        startActivity(intent);
                    }

                    break;
                case R.id.lay_phone:
                    //查看联系方式
                    ComInfoBean comInfoBean = SdfStrUtil.getComInfoBean();
                    // Viewing the number needs a login record. Without one, a toast shows and
                    // nothing else happens.
                    if (StringUtil.isNul(comInfoBean)){
                        MisaviaToast.show("未登录");
                        return;
                    }

                    if(mComTurnBean != null && !ComUtils.isEmptyOrNull(mComTurnBean.getContact_tel())){
                        // ACTION_DIAL only opens the dialer with the number filled in and places
                        // no call. The resolveActivity check skips the start when no app can
                        // handle it.
                        final Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + mComTurnBean.getContact_tel()));
                        if(intent.resolveActivity(getPackageManager()) != null){
                            startActivity(intent);
                        }
                    }

                    break;
            }
        }
    };

    @Override
    public void block(int what, String response) {
        switch (what){
            case WHAT_1:{
                if(!StringUtil.isEmpty(response)) {
                    // A blank response is ignored. Otherwise checkResp decides whether the result
                    // is used, and the views are filled only when it accepts.
                    Result<ComTurnBean> result = JSON.parseObject(response,new TypeReference<Result<ComTurnBean>>() {});
                    if(NetStrs.checkResp(mContext, result)) {
                        // Storing the bean here is what enables the edit and dial actions.
                        mComTurnBean = result.getResult();

                        //设置View
                        setView(mComTurnBean);
                    }
                }
                break;
            }
            case WHAT_2:{
                if(!StringUtil.isEmpty(response)) {
                    Result<String> result = JSON.parseObject(response,new TypeReference<Result<String>>() {});
                    if(NetStrs.checkResp(mContext, result)) {

                        MisaviaToast.show("删除成功");

                        // Announces the deletion under the same action the receiver listens for,
                        // then finish closes this screen.
                        Intent intent = new Intent();
                        intent.setAction("BRAOD_TURNLIST_UPDATE");
                        sendBroadcast(intent);

                        finish();
                    }
                }
                break;
            }
        }
    }

    /**
     * 更新信息页面
     */
    class UpDetailReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            String actionStr = intent.getAction();
            // Broadcasts without an action are ignored.
            if (StringUtil.isEmpty(actionStr)){
                return;
            }
            // A screen that has just deleted its item and is finishing does not reload it.
            if("BRAOD_TURNLIST_UPDATE".equals(actionStr) && !isFinishing()){
                getComTurnDetail();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initBroadCase, releasing the receiver once the activity
        // is gone.
        unregisterReceiver(upDetailReceiver);
    }

    /**
     * Request codes passed to the network calls and matched in block: 1 for the detail, 2 for the
     * delete.
     */
    public static final int WHAT_1 = 1;
    public static final int WHAT_2 = 2;

}
