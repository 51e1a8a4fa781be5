/*
 * Shows one bookkeeping agent's profile and lets a logged-in company book that agent for a number
 * of months. onCreate reads the agent's unit number from the launching intent and requests its
 * details. block routes each network reply by its request id: it fills the profile through
 * setValue, rebuilds the company-scale tags, or hands a created order to checkout. Tapping the
 * order icon opens a bottom popup where picking a company type requests the matching scales,
 * picking a scale sets the monthly price, and the month counter and start date drive the end date
 * and total. The popup listeners share mMonths, mDateStart, mSingleMoney, mTotalMoney and the two
 * selection codes, which the commit button finally posts as the order.
 */
package com.misavia.ddjz.com.homefrag.findacc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.Ada_workimg;
import com.misavia.ddjz.com.adapter.EvalMsgAda;
import com.misavia.ddjz.com.adapter.OrderServAda;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.CustomGridView;
import com.misavia.ddjz.com.customview.CustomListView;
import com.misavia.ddjz.com.customview.ViewGallyAc;
import com.misavia.ddjz.com.customview.flow.FlowLayout;
import com.misavia.ddjz.com.customview.flow.TagAdapter;
import com.misavia.ddjz.com.customview.flow.TagFlowLayout;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.ShareInfo;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.AccID;
import com.misavia.ddjz.com.model.rsp.model.ComWthOd;
import com.misavia.ddjz.com.model.rsp.model.EvaCom2Acc;
import com.misavia.ddjz.com.model.rsp.model.OrderPay;
import com.misavia.ddjz.com.model.rsp.model.Pair;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.DialogPickDate;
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
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.xutils.view.annotation.ViewInject;

/**
 * 找代理记账 的详情页面
 */
public class KjDetailAct extends BaseAct implements NetCommCallBack.NetResp, DialogPickDate.OnDateChanged {
    //----------------广播相关-----------------
    private UpViewReceiver upViewReceiver = null;

    //-----------控件相关-------------------
    @ViewInject(R.id.img_head_kjdetail)
    private ImageView mHeadImgView; //头像
    @ViewInject(R.id.tv_accname)  //代理名字
    private TextView tv_accname;
    @ViewInject(R.id.tv_accplace) //代理服务所在地
    private TextView tv_accplace;
    @ViewInject(R.id.tv_acclevel)  ///代理级别
    private TextView tv_acclevel;
    @ViewInject(R.id.tv_accworkexp)   //  工作年限
    private TextView tv_accworkexp;
    @ViewInject(R.id.tv_accevalrate)   //  好评率
    private TextView tv_accevalrate;
    @ViewInject(R.id.tv_skilful1)
    private TextView tv_skilful1;  //擅于的第1个行业
    @ViewInject(R.id.tv_skilful2)
    private TextView tv_skilful2;   //擅于的第2个行业

    @ViewInject(R.id.tv_accattri)   //代理机构属性
    private TextView tv_acctype;
    @ViewInject(R.id.tv_accprice)  // 价格
    private TextView tv_accprice;
    @ViewInject(R.id.tv_person_trait)  //个人特质
    private TextView tv_person_trait;
    @ViewInject(R.id.img_send_msg)  //发送短信
    private ImageView img_send_msg;
    @ViewInject(R.id.img_send_tel)  //拨打电话
    private ImageView img_send_tel;
    @ViewInject(R.id.img_to_order)  //下订单
    private ImageView img_to_order;
    @ViewInject(R.id.img_right_btn)  //分享按钮
    private ImageView img_right_btn;

    @ViewInject(R.id.gv_work_img)   //展示的图片gridview
    private CustomGridView mGridView_WorkImg;
    /**
     * Work image URLs shown in the grid; setValue refills this same list in place, and the gallery
     * click sends it whole, so the grid and the gallery work from the same items.
     */
    private List<String> mList_WorkImg = new ArrayList<>();
    private Ada_workimg mAda_WorkImg = null;


    @ViewInject(R.id.lv_server)  //之前合作的公司
    private CustomListView mListView_Server = null;
    private OrderServAda mAda_Server = null;
    /**
     * Lists handed to the adapters in initListView; setValue clears and refills them in place so
     * the adapters keep pointing at the same list objects.
     */
    private List<ComWthOd> mList_Server = new ArrayList<>();

    @ViewInject(R.id.lv_evamsg)  //用户评价
    private CustomListView mListView_EvaMsg = null;
    private EvalMsgAda mAda_EvaMsg = null;
    private List<EvaCom2Acc> mList_EvaMsg = new ArrayList<>();
    //-----------------------------


    //---------数据相关-------------------
    private String mAcc_no;
    /**
     * Last agent applied by setValue; null until the first agent reply is handled.
     */
    private AccID mAccID = null;
    /**
     * Parallel with mSelStringValue: industry codes "01" to "07" pick index 0 to 6 in both arrays,
     * giving a label and its matching background drawable.
     */
    private int[] draws = {R.drawable.sel_a, R.drawable.sel_b, R.drawable.sel_c, R.drawable.sel_d, R.drawable.sel_e, R.drawable.sel_f, R.drawable.sel_g};
    private String[] mSelStringValue = {"建筑", "进出口", "服务", "免税", "商业", "工业", "农业"};

    /**
     * Built anew each time the order icon is tapped; onDestroy dismisses it if it is still
     * showing.
     */
    private PopupWindow mPopupWindow = null;

    /**
     * These popup views are looked up in doViewPopWindow and reassigned every time the popup
     * opens.
     */
    private Button btn_num_sub;   //减
    private EditText edt_address;// 请输入邮寄地址

    private TextView tv_num_buy;  //月数
    private Button btn_num_add; //加

    private TextView tv_start_time;  //开始时间
    private TextView tv_end_time;  //结束时间
    private TextView tv_total_money;  //总价格
    private Button mCommitBtn ;  //立即预约按钮

    /**
     * Created lazily by the start-date click and set back to null in dismissLis, so the next click
     * after a dismissal builds a fresh dialog.
     */
    private DialogPickDate mDialogU = null;
    private Context mContext;

    //--------------------- 企业规模 变量---------------------------
    private TagFlowLayout mGridView_comscale;
    /**
     * Scale options from the latest WHAT_3 reply; the scale adapter and its select listener both
     * index into this list by tag position.
     */
    private List<Pair> mList_comscale = new ArrayList<>();
    //--------------------- 月份变量---------------------------
    private int MONTHS_MIN = 1;
    /**
     * Bounds for mMonths; setStatus disables the counter buttons at these limits instead of
     * clamping mMonths itself.
     */
    private int MONTHS_MAX = 60;
    /**
     * Month count shared by the counter, the end-date calculation, the total and the order's
     * last_count parameter.
     */
    private int mMonths = 1;  // 月为默认值
    //---------------------最终 提交的变量
    private String mCode_ComType = "-10"; //企业类型 默认值 -10
    private String mCode_ComScale = "-10"; //企业规模 默认值 -10

    /**
     * mDateStart holds the start date in the form shown on screen and is converted with
     * convertString2DateStr before months are added or it is sent.
     */
    private String mEmailAddress = "";
    private String mDateStart = "";
    /**
     * mSingleMoney is the per-month price taken from the chosen scale's addition field;
     * mTotalMoney is that price times mMonths as a string and is sent as order_money.
     */
    private String mSingleMoney = "";
    private String mTotalMoney = "";

    /**
     * Set from the agent reply; stays null until then and is passed to the share call as it is.
     */
    private ShareInfo mSharInfo = null; //分享的变量
    private String mUserName = "";
    private String mNickName = "";
    private String mHeadImg = "";

    //------------------- 广播接受器----------------
    class UpViewReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Closes this detail screen when the my-company broadcast arrives; an empty or
            // different action is ignored.
            String actionStr = intent.getAction();
            if (!StringUtil.isEmpty(actionStr)) {
                if ("BRAOD_FRAGMENT_MYCOM".equals(actionStr)) {  //返回到 我的公司的 页面  关闭掉 该页面
                    finish();
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initAct loads the layout ahead of every step that touches the annotated views.
        initAct(R.layout.act_kj_detail, this);
        // mContext is set before initBroadCase because the receiver is registered through it.
        mContext = this;
        initBroadCase(); //初始化 接受器
        // initData may start the agent request before initListView creates the adapters; setValue
        // calls notifyDataSetChanged on those adapters, so they must exist by the time the reply
        // is handled.
        initData();
        initAccView();
        initListView();

    }

    private void initBroadCase() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BRAOD_FRAGMENT_MYCOM"); //返回到 我的公司的 页面  关闭掉 该页面
        upViewReceiver = new UpViewReceiver();
        // Registered here and unregistered in onDestroy, so the pair spans the activity's life.
        mContext.registerReceiver(upViewReceiver, intentFilter);

    }

    private void initAccView() {
        // All four icons share clkListener, which switches on the view id.
        img_send_msg.setOnClickListener(clkListener);  //发送短信
        img_send_tel.setOnClickListener(clkListener);  //给客服打电话
        img_to_order.setOnClickListener(clkListener);
        img_right_btn.setOnClickListener(clkListener);
    }

    //初始化 ListView
    private void initListView() {
        // Adapters are bound to the lists held in fields, so later clear and addAll calls in
        // setValue appear after notifyDataSetChanged.
        mAda_Server = new OrderServAda(mContext, mList_Server);
        mListView_Server.setAdapter(mAda_Server);
        mAda_Server.notifyDataSetChanged();

        mAda_EvaMsg = new EvalMsgAda(mContext, mList_EvaMsg);
        mListView_EvaMsg.setAdapter(mAda_EvaMsg);
        mAda_EvaMsg.notifyDataSetChanged();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without the unit number no request is made and the page keeps its layout defaults;
            // mAcc_no is reused later for the scale request and the order.
            String unit_no = intent.getStringExtra(IntentStr.ACC_UNIT_NO_KEY); //获取列表页面传递过来的数据
            if (unit_no != null) {
                mAcc_no = String.valueOf(unit_no);
                doGetAccInfo(unit_no);  //请求网络数据 初始化代理的人的状态
            }
        }
    }

    private void setValue(AccID accID) {
        // Both industry tags start hidden and are shown only for codes found in the skill string
        // below.
        tv_skilful1.setVisibility(View.INVISIBLE);
        tv_skilful2.setVisibility(View.INVISIBLE);
        mAccID = accID;
        mUserName = accID.getPhone_num();
        mNickName = accID.getUser_name();
        mHeadImg = accID.getHead_img();
        IdcsUtil.loadImg(mHeadImgView, ComUtils.getPicPath(accID.getHead_img()), ComUtils.headImgOption());
        tv_accname.setText(ComUtils.isEmptyOrNull(accID.getUser_name()) ? "--" : accID.getUser_name());  //名字
        tv_accplace.setText(accID.getArea());  //城市区域 服务商的地址
        // The level text is set only when the rate name is not null; an empty name shows "--".
        if (accID.getRate().getName() != null)  //级别
            tv_acclevel.setText(ComUtils.isEmptyOrNull(accID.getRate().getName()) ? "--" : accID.getRate().getName());  //级别的名称
        tv_accworkexp.setText(ComUtils.isEmptyOrNull(accID.getWork_years()) ? "0" : accID.getWork_years());  //工作年限
        // For example an average percent of "98" shows as "98%", and an empty value as "--%".
        tv_accevalrate.setText(ComUtils.isEmptyOrNull(accID.getAvg_percent()) ? "--%" : accID.getAvg_percent() + "%");  //好评率 百分比


        // The skill string is a comma list of industry codes: "02,05" sets A to "02" and B to "05"
        // and shows both tags, "03" shows only the first, and any codes after the second are
        // ignored.
        String skillCodeA = "", skillCodeB = "";
        if (!ComUtils.isEmptyOrNull(accID.getSkill_y())) {
            if (!accID.getSkill_y().contains(",")) {  //只有一个 行业代码
                skillCodeA = accID.getSkill_y();
                tv_skilful1.setVisibility(View.VISIBLE);
                tv_skilful2.setVisibility(View.INVISIBLE);
            } else {
                String[] skilful = accID.getSkill_y().split(",");
                if (skilful != null) {
                    skillCodeA = skilful[0];
                    tv_skilful1.setVisibility(View.VISIBLE);
                    tv_skilful2.setVisibility(View.INVISIBLE);

                    if (skilful.length > 1) {
                        skillCodeB = skilful[1];
                        tv_skilful1.setVisibility(View.VISIBLE);
                        tv_skilful2.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            tv_skilful1.setVisibility(View.INVISIBLE);
            tv_skilful2.setVisibility(View.INVISIBLE);
        }
        // Each code maps to a label and a background; an unrecognised code such as "09" falls back
        // to the first entry of both arrays.
        if (!ComUtils.isEmptyOrNull(skillCodeA)) {
            tv_skilful1.setText(getSelMsgByCode(skillCodeA));
            tv_skilful1.setBackgroundResource(getSelImgIdByCode(skillCodeA));
        }
        if (!ComUtils.isEmptyOrNull(skillCodeB)) {
            tv_skilful2.setText(getSelMsgByCode(skillCodeB));
            tv_skilful2.setBackgroundResource(getSelImgIdByCode(skillCodeB));
        }

        if (accID.getAcc_type().getName() != null)  //代理机构属性
            tv_acctype.setText("●" + accID.getAcc_type().getName());  //属性的名称
        tv_accprice.setText(ComUtils.isEmptyOrNull(accID.getPrice()) ? "0" : accID.getPrice());  //单位 币
        // A null image list leaves the previous images in place; the adapter and its click
        // listener are still rebuilt on every call.
        if (accID.getWork_imgs() != null) {
            mList_WorkImg.clear();
            mList_WorkImg.addAll(accID.getWork_imgs());
        }
        mAda_WorkImg = new Ada_workimg(mContext, mList_WorkImg);
        mGridView_WorkImg.setAdapter(mAda_WorkImg);
        mGridView_WorkImg.setOnItemClickListener(itemOcl);
        mAda_WorkImg.notifyDataSetChanged();
        tv_person_trait.setText(accID.getPerson_trait() == null ? "" : accID.getPerson_trait());  //个人特质

        // The message and phone icons carry the agent's user id and phone number as tags.
        img_send_msg.setTag(accID.getUser_id());
        img_send_tel.setTag(accID.getPhone_num());

        mList_Server.clear();
        mList_Server.addAll(accID.getOrder_comlist());
        mAda_Server.notifyDataSetChanged();

        mList_EvaMsg.clear();
        mList_EvaMsg.addAll(accID.getEva_list()); //用户评价
        mAda_EvaMsg.notifyDataSetChanged();

        mSharInfo = accID.getShareInfo();

    }


    /**
     * 根据行业 那方法的数字标识 获取 那个字符串
     *
     * @param code
     * @return
     */
    private String getSelMsgByCode(String code) {
        // Starts with the first label, so any code outside "01" to "07" returns it; "04" returns
        // the fourth entry.
        String str = mSelStringValue[0];
        if ("01".equals(code))
            str = mSelStringValue[0];
        else if ("02".equals(code))
            str = mSelStringValue[1];
        else if ("03".equals(code))
            str = mSelStringValue[2];
        else if ("04".equals(code))
            str = mSelStringValue[3];
        else if ("05".equals(code))
            str = mSelStringValue[4];
        else if ("06".equals(code))
            str = mSelStringValue[5];
        else if ("07".equals(code))
            str = mSelStringValue[6];
        return str;
    }

    /**
     * 根据 code 获取 对应行业的图片 id
     *
     * @param code
     * @return
     */
    private int getSelImgIdByCode(String code) {
        // Same mapping as getSelMsgByCode, returning the drawable at the matching index and
        // draws[0] for unknown codes.
        int imgId = draws[0];
        if ("01".equals(code))
            imgId = draws[0];
        else if ("02".equals(code))
            imgId = draws[1];
        else if ("03".equals(code))
            imgId = draws[2];
        else if ("04".equals(code))
            imgId = draws[3];
        else if ("05".equals(code))
            imgId = draws[4];
        else if ("06".equals(code))
            imgId = draws[5];
        else if ("07".equals(code))
            imgId = draws[6];
        return imgId;
    }


    //-----------------------------------------------------

    //--------------------Pop Window的 -订单页面 ---------------------------------


    /**
     * 弹出 订单的 弹出框
     */
    private void showPopupWindow() {
        // Each tap builds a new popup and view tree; field values such as mMonths are not reset,
        // so the counter opens at the last count used.
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_kjdetail, null);
        mPopupWindow = new PopupWindow(mContext);
        // 设置整个 弹出框的 视图
        mPopupWindow.setContentView(contentView);
        // 设置整个 弹出框的 宽度
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置整个 弹出框的 高度      屏幕的 80%
        int screenHeigh = getResources().getDisplayMetrics().heightPixels;
        // For example a 1920 px tall screen gives a popup 1536 px high.
        mPopupWindow.setHeight(Math.round(screenHeigh * 0.80f));
        mPopupWindow.setFocusable(true);
        // A colour of 0 gives a fully transparent background drawable.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        doViewPopWindow(contentView);
        //  设置动画效果
        mPopupWindow.setAnimationStyle(R.style.contextMenuAnim);
        View rootView = getWindow().getDecorView();
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // The later call sets the mode in effect, adjust-pan, so the popup pans when the keyboard
        // opens for the address field.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 订单页面  视图
     */
    private void doViewPopWindow(View contentView) {
        ImageView imgClose = (ImageView) contentView.findViewById(R.id.img_close_pop);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });

        // Company type options come from stored base data under charging_type; the list is final
        // so the select listener can map a position back to its code.
        final List<Pair> pairTypes = SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.charging_type);
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        TagFlowLayout mGridView_comtype = (TagFlowLayout) contentView.findViewById(R.id.gv_com_type);
        mGridView_comtype.setAdapter(new TagAdapter<Pair>(pairTypes) {
            @Override
            public View getView(FlowLayout parent, int position, Pair treeNode) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_flow_tv, mGridView_comtype, false);
                tv.setText(treeNode.getName());
                return tv;
            }
        });

        // Returns true for every tag; selection changes are handled in onSelected below.
        mGridView_comtype.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });

        mGridView_comtype.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With several selected positions the code of the last one iterated is kept, and
                // an empty set resets to "-10"; either way the scales are requested again, without
                // com_type_code after a reset.
                if (selectPosSet.size() > 0) {
                    Iterator<Integer> it = selectPosSet.iterator();
                    while (it.hasNext()) {
                        int i = it.next();
                        mCode_ComType = pairTypes.get(i).getCode();  //记录 挑选的 公司类型
                    }
                } else {
                    mCode_ComType = "-10";
                }
                getComScaleByType();
            }
        });
        mGridView_comscale = (TagFlowLayout) contentView.findViewById(R.id.gv_com_scale);
        edt_address = (EditText) contentView.findViewById(R.id.edt_address);  // 通信地址
        btn_num_sub = (Button) contentView.findViewById(R.id.btn_num_sub);  //减
        tv_num_buy = (TextView) contentView.findViewById(R.id.tv_num_buy);
        btn_num_add = (Button) contentView.findViewById(R.id.btn_num_add); //加
        tv_start_time = (TextView) contentView.findViewById(R.id.tv_start_time);  //选择开始时间 (选择日期弹出器)
        tv_end_time = (TextView) contentView.findViewById(R.id.tv_end_time);  //选择结束时间
        tv_total_money = (TextView) contentView.findViewById(R.id.tv_total_money);  //总价格
        ((LinearLayout) contentView.findViewById(R.id.lay_total_money)).setVisibility(View.GONE);  //隐藏总价格
        ComUtils.setPricePoint(tv_total_money);

        mCommitBtn = (Button) contentView.findViewById(R.id.commit_btn);  //提交按钮

        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String dateStr = tv_start_time.getText().toString();
                if (StringUtil.isNul(mDialogU)) {
                    mDialogU = new DialogPickDate(mContext, ComUtils.getCurrDate());
                }
                // Passes the date currently shown so the picker opens on it; the chosen date comes
                // back through dateChangedLis.
                mDialogU.showPickDateDialog(dateStr);

            }
        });

        mCommitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doGnrtAccountOrder();   //提交订单
            }
        });

        //----------设置默认 值----------------------
        String default_date = ComUtils.getCurrDate();
        tv_start_time.setText(ComUtils.convert2DateStr(default_date)); //默认当前 的日期
        tv_end_time.setText(ComUtils.convert2DateStr(ComUtils.getDatetilMonths(default_date, mMonths)));//  默认就是 1月
        mDateStart = ComUtils.convert2DateStr(default_date);

        // Any change to the month text, including the one from setYearText(false) below, runs
        // setStatus; the watcher is added first so the initial count of 1 already disables the
        // minus button.
        tv_num_buy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setStatus();
            }
        });
        setYearText(false);  //设置月数


        btn_num_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No bound check here; setStatus disables the button once the count reaches
                // MONTHS_MIN or MONTHS_MAX, so at 60 the plus button turns off.
                mMonths = mMonths - 1;
                setYearText(true);
            }
        });
        btn_num_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMonths = mMonths + 1;
                setYearText(true);

            }
        });
    }

    private void setStatus() { //对 月数上限 和 月数下限进行设置
        if (mMonths <= MONTHS_MIN)
            btn_num_sub.setEnabled(false);
        else
            btn_num_sub.setEnabled(true);

        if (mMonths >= MONTHS_MAX)
            btn_num_add.setEnabled(false);
        else
            btn_num_add.setEnabled(true);
    }

    /**
     * Writing mMonths to the counter triggers setStatus through the watcher; isCallBack true also
     * recomputes the end date and total, and false is used at setup where the dates were just set.
     */
    private void setYearText(boolean isCallBack) {
        String monthsStr = mMonths + "";
        tv_num_buy.setText(monthsStr);
        if (isCallBack)
            countChanged(monthsStr);
    }

    @Override
    public void dateChangedLis(String dateStr) {
        // The start text and mDateStart get the same converted string, then the end date and total
        // follow the new start.
        tv_start_time.setText(ComUtils.convert2DateStr(dateStr));
        mDateStart = ComUtils.convert2DateStr(dateStr);
        reFreshEndDate();
    }

    @Override
    public void dismissLis() {
        // Dropping the dialog here makes the next start-date click build a new one.
        mDialogU = null;
    }

    /**
     * 设置 价格计算 模块
     *
     * @param monthsStr
     */
    private void countChanged(String monthsStr) {
        // The end date and total are recomputed from mMonths and the displayed start date.
        reFreshEndDate(); //每次从新计算 开始日期 和 结束日期
    }

    /**
     * 重新计算 开始日期 和 结束日期
     */
    private void reFreshEndDate() {
        // Reads the start from the text view, so whatever date is displayed drives the
        // calculation.
        this.mDateStart = tv_start_time.getText().toString(); //开户日期
        if (!StringUtil.isEmpty(mDateStart)) {
            //重新计算 过期时间 和 总的价格
            String formatStartDate = ComUtils.convertString2DateStr(mDateStart);

            // The end is the start plus mMonths months, converted back to display form.
            tv_end_time.setText(ComUtils.convert2DateStr(ComUtils.getDatetilMonths(formatStartDate, mMonths)));
            // Skipped while no scale price is set, leaving mTotalMoney unchanged; after a scale
            // reload that value is "", so the total field stays empty.
            if (!ComUtils.isEmptyOrNull(mSingleMoney)) {  //计算价格
                Float siglePrice = Float.parseFloat(mSingleMoney);
                float siglePri = siglePrice * 10f;
                // With mSingleMoney "99.9" and mMonths 3: 99.9 * 10 = 999.0, then 3 * 999.0 / 10 =
                // 299.7, stored as "299.7".
                mTotalMoney = "" + mMonths * siglePri / 10f;
            }
            tv_total_money.setText(mTotalMoney);  //设置 界面的 总价格

        }
    }
    //------------------------请求网络----------------------------------


    /**
     * 请求网络数据
     */
    private void doGetAccInfo(String unitNo) {
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("unit_no", unitNo));
        // The reply comes back to block under WHAT_1.
        NetStrs.NetConst.getAccInfo(this, WHAT_1, postParams);
    }

    /**
     * 根据公司类型 获取对应的公司规模
     */
    private void getComScaleByType() {
        List<PostParam> postParams = new ArrayList<>();
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        // user_id is added only when a company is logged in, while the agent's unit_no is always
        // sent.
        if (!StringUtil.isNul(comInfo))
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));

        postParams.add(new PostParam("unit_no", mAcc_no)); //代理的 unit_no
        if (!"-10".equals(mCode_ComType))
            postParams.add(new PostParam("com_type_code", mCode_ComType));// 公司类型
        // The reply comes back to block under WHAT_3.
        NetStrs.NetConst.getComScaleByType(this, WHAT_3, postParams);
    }


    /**
     * 返回 message
     */
    public static final int WHAT_1 = 0X01;
    /**
     * Request ids passed with each call and matched in block to choose the parser and handler for
     * the reply.
     */
    public static final int WHAT_2 = 0X02;
    public static final int WHAT_3 = 0X03;

    /**
     * 下订单请求
     */
    private void doGnrtAccountOrder() {
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        // Without a logged-in company the commit tap sends nothing.
        if (!StringUtil.isNul(comInfo)) {

            String com_no = comInfo.getUnit_no();
            String formatStartDate = ComUtils.convertString2DateStr(mDateStart);
            // The address is read at commit time from the popup field and trimmed.
            mEmailAddress = edt_address.getText().toString().trim();
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("com_no", com_no)); //用户编号
            postParams.add(new PostParam("acc_no", mAcc_no));  //代理机构编号
            postParams.add(new PostParam("start_date", formatStartDate)); //  开始时间
            postParams.add(new PostParam("last_count", String.valueOf(mMonths))); //服务多少月
            // order_money is whatever mTotalMoney holds, which is "" if no scale price has been
            // applied yet.
            postParams.add(new PostParam("order_money", mTotalMoney)); // 订单费用
            postParams.add(new PostParam("email_address", mEmailAddress)); // 邮寄地址

            if (!"-10".equals(mCode_ComType))
                postParams.add(new PostParam("com_type_code", mCode_ComType)); //公司类型
            if (!"-10".equals(mCode_ComScale))
                postParams.add(new PostParam("com_scale_code", mCode_ComScale)); //  公司规模

            // The reply comes back to block under WHAT_2.
            NetStrs.NetConst.gnrtAccountOrder(this, WHAT_2, postParams);
        }
    }


    /**
     * 请求 网络数据 回调
     *
     * @param what
     * @param respStr
     */
    @Override
    public void block(int what, String respStr) {
        // Each branch ignores an empty response and acts only when NetStrs.checkResp accepts the
        // parsed result.
        switch (what) {
            case WHAT_1: //代理信息
                if (!StringUtil.isEmpty(respStr)) {
                    Result<AccID> accResult = JSON.parseObject(respStr, new TypeReference<Result<AccID>>() {
                    });

                    if (NetStrs.checkResp(mContext, accResult)) {
                        AccID accID = accResult.getResult();
                        if (accID != null) {
                            setValue(accID);
                            // After the views are filled, the agent is sent as JSON to the list
                            // page; setPackage limits delivery to receivers in this app.
                            Intent intentToList = new Intent(); //通知前一个 列表页面
                            intentToList.setAction("BRAOD_PAY_SUCCESS_DETAIL_COM");
                            intentToList.setPackage(getPackageName());
                            intentToList.putExtra("KJDETAIL_TO_KJLIST", JSON.toJSONString(accID));
                            sendBroadcast(intentToList);//  (detail 前一个页面 kjlist 页面)
                        }
                    }
                }
                break;
            case WHAT_2: //订单
                if (!StringUtil.isEmpty(respStr)) {
                    Result<OrderPay> orderResult = JSON.parseObject(respStr, new TypeReference<Result<OrderPay>>() {
                    });
                    if (NetStrs.checkResp(mContext, orderResult)) {
                        OrderPay orderPay = orderResult.getResult();
                        // The created order is handed on to the checkout step.
                        ComUtils.toCheckOut(mContext, orderPay, "01", false, "3");
                    }
                }
                break;

            case WHAT_3: //通过 公司类型 获取 对应的 公司规模
                if (!StringUtil.isEmpty(respStr)) {
                    // This reply carries its options in getList rather than getResult.
                    Result<Pair> pairResult = JSON.parseObject(respStr, new TypeReference<Result<Pair>>() {
                    });
                    if (NetStrs.checkResp(mContext, pairResult)) {
                        List<Pair> list = pairResult.getList();
                        if (list != null) {
                            mList_comscale.clear();
                            mList_comscale.addAll(list);

                            LayoutInflater mInflater = LayoutInflater.from(mContext);
                            // A new adapter is built each time the company type changes.
                            // The previous scale choice and its price are cleared with it.
                            mCode_ComScale = "-10";
                            mSingleMoney = "";
                            mTotalMoney = "";
                            tv_total_money.setText(mTotalMoney);
                            // The adapter reads mList_comscale, so tag positions index into the
                            // same list that the select listener reads.
                            mGridView_comscale.setAdapter(new TagAdapter<Pair>(mList_comscale) {
                                @Override
                                public View getView(FlowLayout parent, int position, Pair treeNode) {
                                    TextView tv = (TextView) mInflater.inflate(R.layout.item_flow_tv, mGridView_comscale, false);
                                    tv.setText(treeNode.getName());
                                    return tv;
                                }
                            });

                            mGridView_comscale.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                                @Override
                                public boolean onTagClick(View view, int position, FlowLayout parent) {
                                    return true;
                                }
                            });

                            mGridView_comscale.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                                @Override
                                public void onSelected(Set<Integer> selectPosSet) {
                                    // Same last-wins rule as the company type, and the chosen
                                    // scale's addition becomes the monthly price.
                                    if (selectPosSet.size() > 0) {
                                        Iterator<Integer> it = selectPosSet.iterator();
                                        while (it.hasNext()) {
                                            int i = it.next();
                                            mCode_ComScale = mList_comscale.get(i).getCode();
                                            mSingleMoney = mList_comscale.get(i).getAddition();
                                        }
                                    } else {
                                        // Deselecting sets the price to "0", so the total becomes
                                        // "0.0" whatever the month count.
                                        mCode_ComScale = "-10";
                                        mSingleMoney = "0";
                                    }

                                    // For example addition "50" with 12 months: 50 * 10 = 500,
                                    // then 12 * 500 / 10 = 600.0, shown as "600.0".
                                    Float siglePrice = Float.parseFloat(mSingleMoney);
                                    float siglePri = siglePrice * 10f;
                                    mTotalMoney = "" + mMonths * siglePri / 10f;

                                    tv_total_money.setText(mTotalMoney);  //设置 总价格
                                }
                            });
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed before super so the popup window is not left attached to a finishing activity.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
        mContext.unregisterReceiver(upViewReceiver);
    }

    //------------------------------监听事件------------------------------
    private AdapterView.OnItemClickListener itemOcl = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Opens the gallery with the full image list as JSON plus the tapped position.
            Intent intent = new Intent(mContext, ViewGallyAc.class);
            // The gallery opens at the tapped image.
            intent.putExtra("JPUSH_IMGS", JSON.toJSONString(mList_WorkImg));
            intent.putExtra("JPUSH_IMGPOI", position);//显示第几个图片
            intent.putExtra("VIEWGALLY_IMG_TYPE", "VIEWGALLY_IMG_TYPE_URL");
            startActivity(intent);
        }
    };
    private OnMultClickListener clkListener = new OnMultClickListener() {

        @Override
        public void onMultClick(View v) {
            // Login state is read on every tap; message, phone and order need a logged-in company,
            // while share does not.
            ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
            switch (v.getId()) {
                case R.id.img_send_msg: //发送信息
                    if (StringUtil.isNul(comInfo))
                        MisaviaToast.show("请您先登录");
                    else
                        MisaviaToast.show("正在开发者，尽请期待");
                    break;
                case R.id.img_send_tel:  //  打电话
                    if (StringUtil.isNul(comInfo))
                        MisaviaToast.show("请您先登录");
                    else
                        ComUtils.toDial("0000-1234567", mContext);
                    break;
                case R.id.img_to_order:  //启动 订单系统 弹出框
                    if (StringUtil.isNul(comInfo))
                        MisaviaToast.show("请您先登录");
                    else
                        showPopupWindow();
                    break;
                case R.id.img_right_btn:  //分享
                    // Shares mSharInfo, which is null until the agent reply has been handled.
                    ComUtils.doUMShare(mContext, mSharInfo);
                    break;
            }
        }
    };
}
