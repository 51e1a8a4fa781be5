/*
 * Shows one accountant's profile and lets a logged-in company user book the accountant or pay to
 * see their phone number. onCreate reads the unit number from the Intent and requests the profile
 * (WHAT_1). The reply fills the header, skills and evaluations, builds the three fragment pages
 * and broadcasts the profile. A pay-status query (WHAT_4), run on resume and again once the
 * profile arrives, decides whether tapping the phone area dials or asks for payment (WHAT_5). The
 * booking popup fetches company scales for a chosen type (WHAT_3), prices the order from scale and
 * months, and submits it (WHAT_2); every reply comes back through block, switched on the request
 * constant.
 */
package com.misavia.ddjz.com.homefrag.findacc;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.EvalMsgAda;
import com.misavia.ddjz.com.base.Ada4ViewPage;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.customview.CustomListView;
import com.misavia.ddjz.com.customview.flow.FlowLayout;
import com.misavia.ddjz.com.customview.flow.TagAdapter;
import com.misavia.ddjz.com.customview.flow.TagFlowLayout;
import com.misavia.ddjz.com.homefrag.findacc.fragKjDetail.FgmtPersonTrait;
import com.misavia.ddjz.com.homefrag.findacc.fragKjDetail.FgmtServerCom;
import com.misavia.ddjz.com.homefrag.findacc.fragKjDetail.FgmtWorkImg;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.PayStatusToKjDetail;
import com.misavia.ddjz.com.model.ShareInfo;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.AccID;
import com.misavia.ddjz.com.model.rsp.model.EvaCom2Acc;
import com.misavia.ddjz.com.model.rsp.model.OrderPay;
import com.misavia.ddjz.com.model.rsp.model.Pair;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.DiaOp;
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
import java.util.List;
import java.util.Set;

import org.xutils.view.annotation.ViewInject;

/**
 * 会计详情界面
 */
public class KjDetailActQZ extends BaseAct implements NetCommCallBack.NetResp, DialogPickDate.OnDateChanged {

    /**
     * Request ids passed to each NetStrs call and echoed back as the what argument of block, which
     * uses them to pick the parser and handler for the reply.
     */
    public final static int WHAT_1 = 1;
    public final static int WHAT_2 = 2;
    public final static int WHAT_3 = 3;
    public final static int WHAT_4 = 4;
    public final static int WHAT_5 = 5;

    @ViewInject(R.id.switch_viewpager_qz)
    private ViewPager mViewPager;
    @ViewInject(R.id.img_head_kjdetail)
    private ImageView mHeadImgView;
    @ViewInject(R.id.tv_accname)
    private TextView tv_accname;
    @ViewInject(R.id.tv_acclevel)
    private TextView tv_acclevel;
    @ViewInject(R.id.tv_accworkexp)
    private TextView tv_accworkexp;
    @ViewInject(R.id.tv_accevalrate)
    private TextView tv_accevalrate;
    @ViewInject(R.id.tv_skilful1)
    private TextView tv_skilful1;
    @ViewInject(R.id.tv_skilful2)
    private TextView tv_skilful2;
    @ViewInject(R.id.tv_acc_tel)
    private TextView tv_acc_tel;
    /**
     * The list adapter wraps mList_EvaMsg itself, so setValue refreshes the evaluations by
     * refilling that list in place and notifying the adapter, rather than making a new adapter.
     */
    @ViewInject(R.id.lv_evamsg)
    private CustomListView mListView_EvaMsg = null;
    private EvalMsgAda mAda_EvaMsg = null;
    private List<EvaCom2Acc> mList_EvaMsg = new ArrayList<>();
    @ViewInject(R.id.img_to_order)
    private ImageView img_to_order;
    @ViewInject(R.id.img_right_btn)
    private ImageView img_right_btn;
    @ViewInject(R.id.orsw_a)
    private Button orsw_a;
    @ViewInject(R.id.orsw_b)
    private Button orsw_b;
    @ViewInject(R.id.orsw_c)
    private Button orsw_c;
    @ViewInject(R.id.orsw_al)
    private View orsw_al;
    @ViewInject(R.id.orsw_bl)
    private View orsw_bl;
    @ViewInject(R.id.orsw_cl)
    private View orsw_cl;
    @ViewInject(R.id.lay_phone_fgmt)
    private LinearLayout lay_phone_fgmt;

    /**
     * Adapter and pages for mViewPager; page order A, B, C matches tab indices 0, 1, 2 used by
     * clkListenerSwitch and setSelected.
     */
    private Ada4ViewPage mFragPagerAda = null;
    private List<BaseFrag> mFrags = new ArrayList<>();
    private FgmtPersonTrait mFrag_A = null;
    private FgmtServerCom mFrag_B = null;
    private FgmtWorkImg mFrag_C = null;

    /**
     * Profile from the WHAT_1 reply; stays null until it arrives, and the share, dial and
     * phone-display paths check for that.
     */
    private AccID mAccID = null;
    private Context mContext;
    /**
     * Labels for skill codes "01" to "07", in code order; getSelMsgByCode maps each code to the
     * entry at code minus one.
     */
    private String[] mSelStringValue = {"建筑", "进出口", "服务", "免税", "商业", "工业", "农业"};
    private PopupWindow mPopupWindow = null;
    private Button mCommitBtn;

    /**
     * Popup views, looked up again each time doViewPopWindow inflates a new popup.
     */
    private TagFlowLayout mGridView_comscale;
    private EditText edt_address;
    private Button btn_num_sub;
    private TextView tv_num_buy;
    private Button btn_num_add;
    private TextView tv_start_time;
    private TextView tv_end_time;
    private TextView tv_total_money;
    /**
     * Date dialog, created lazily on the first start-date tap and set back to null by dismissLis
     * so the next tap builds a fresh one.
     */
    private DialogPickDate mDialogU = null;
    /**
     * Scales for the chosen company type, replaced by each WHAT_3 reply; selection positions from
     * the scale tag layout index into this list.
     */
    private List<Pair> mList_comscale = new ArrayList<>();
    private String mAcc_no;

    /**
     * Bounds for the months stepper; setStatus disables the minus button at 1 and the plus button
     * at 60.
     */
    private int MONTHS_MIN = 1;
    private int MONTHS_MAX = 60;
    private int mMonths = 1;


    /**
     * 选择的类型
     */
    private String mCode_ComType = "-10";
    /**
     * "-10" is the no-selection marker for type and scale; request builders leave the matching
     * parameter out while a field holds it. None of these fields are reset when the popup is
     * reopened, so a new popup starts from the last values.
     */
    private String mCode_ComScale = "-10";
    private String mEmailAddress = "";
    private String mDateStart = "";
    /**
     * Per-month price as text, from the chosen scale's getAddition, or "0" when no scale or type
     * is selected; empty until the first selection.
     */
    private String mSingleMoney = "";
    private String mTotalMoney = "";

    /**
     * Share data for the share button, taken from the profile; null until WHAT_1 succeeds.
     */
    private ShareInfo mSharInfo = null;

    //付费联系
    private boolean isPayToTelQZ = false;
    /**
     * Set by the WHAT_4 reply when the contact is unpaid, and later sent as pay_money by
     * payToAccDetail.
     */
    private String mPayMoney = "";//支付金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout must be set before initAccView, which uses the injected views.
        initAct(R.layout.act_kj_detail_qz, this);
        mContext = this;
        initAccView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate too, so the first status query already has mAcc_no from initData;
        // after a payment screen returns, this refreshes the paid state.
        getPayStatusToAccDet();
    }

    /**
     * Requests the profile only when the Intent carries a unit number; without one the page stays
     * empty and mAcc_no stays null.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String unit_no = intent.getStringExtra(IntentStr.ACC_UNIT_NO_KEY);
            if (unit_no != null) {
                mAcc_no = String.valueOf(unit_no);
                doGetAccInfo(unit_no);
            }
        }

    }

    /**
     * Wires the click handlers and binds the still-empty evaluation list, so later profile data
     * only has to refill it.
     */
    private void initAccView() {
        img_to_order.setOnClickListener(clkListener);
        img_right_btn.setOnClickListener(clkListener);
        lay_phone_fgmt.setOnClickListener(clkListener);

        mAda_EvaMsg = new EvalMsgAda(mContext, mList_EvaMsg);
        mListView_EvaMsg.setAdapter(mAda_EvaMsg);
        mAda_EvaMsg.notifyDataSetChanged();
    }


    /**
     * Builds the three pages from the profile; setValue calls it after storing mAccID so each
     * fragment gets the same profile object.
     */
    private void initView() {
        mFrag_A = new FgmtPersonTrait();
        mFrag_B = new FgmtServerCom();
        mFrag_C = new FgmtWorkImg();


        if (mAccID != null) {
            mFrag_A.setAccID(mAccID);
            mFrag_B.setAccID(mAccID);
            mFrag_C.setAccID(mAccID);
        }
        mFrags.add(mFrag_A);
        mFrags.add(mFrag_B);
        mFrags.add(mFrag_C);

        mFragPagerAda = new Ada4ViewPage(getSupportFragmentManager(), mFrags);
        mViewPager.setAdapter(mFragPagerAda);


        // Swiping keeps the tab highlight in step with the page, while clkListenerSwitch drives
        // the reverse direction from tab tap to page.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                setSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });


        orsw_a.setOnClickListener(clkListenerSwitch);
        orsw_b.setOnClickListener(clkListenerSwitch);
        orsw_c.setOnClickListener(clkListenerSwitch);
    }


    /**
     * The pager holds three pages, A, B and C, so position 1 highlights orsw_b and 2 orsw_c.
     * Every other position highlights the first tab.
     */
    private void setSelected(int position) {
        switch (position) {
            case 1:
                orsw_a.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_b.setTextColor(getResources().getColor(R.color.maincolor));
                orsw_c.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_al.setVisibility(View.INVISIBLE);
                orsw_bl.setVisibility(View.VISIBLE);
                orsw_cl.setVisibility(View.INVISIBLE);
                break;
            case 2:
                orsw_a.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_b.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_c.setTextColor(getResources().getColor(R.color.maincolor));
                orsw_al.setVisibility(View.INVISIBLE);
                orsw_bl.setVisibility(View.INVISIBLE);
                orsw_cl.setVisibility(View.VISIBLE);
                break;

            default:
                orsw_a.setTextColor(getResources().getColor(R.color.maincolor));
                orsw_b.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_c.setTextColor(getResources().getColor(R.color.ordernormal));
                orsw_al.setVisibility(View.VISIBLE);
                orsw_bl.setVisibility(View.INVISIBLE);
                orsw_cl.setVisibility(View.INVISIBLE);
                break;
        }
    }


    /**
     * Shows a profile reply. The order matters: mAccID is stored before initView and the second
     * pay-status query so both see it. The WHAT_4 handler only writes the phone number when mAccID
     * is set, and the query from onResume can return before the profile does.
     */
    private void setValue(AccID accID) {
        // Both skill labels start hidden and are shown only for the codes found in getSkill_y
        // below.
        tv_skilful1.setVisibility(View.INVISIBLE);
        tv_skilful2.setVisibility(View.INVISIBLE);
        mAccID = accID;
        initView();
        getPayStatusToAccDet();
        IdcsUtil.loadImg(mHeadImgView, ComUtils.getPicPath(accID.getHead_img()), ComUtils.headImgOption());

        tv_accname.setText(ComUtils.isEmptyOrNull(accID.getUser_name()) ? "--" : accID.getUser_name());
        if (accID.getRate().getName() != null) {
            tv_acclevel.setText(ComUtils.isEmptyOrNull(accID.getRate().getName()) ? "--" : accID.getRate().getName());
        }
        tv_accworkexp.setText(ComUtils.isEmptyOrNull(accID.getWork_years()) ? "0" : accID.getWork_years());
        // Shows the average rate with a percent sign, e.g. "96" as "96%", or "--%" when empty.
        tv_accevalrate.setText(ComUtils.isEmptyOrNull(accID.getAvg_percent()) ? "--%" : accID.getAvg_percent() + "%");
        //领域赋值
        String skillCodeA = "";
        String skillCodeB = "";
        // getSkill_y is a comma-separated list of codes, and only the first two are used. "03"
        // shows one label; "01,05" shows both, with mSelStringValue[0] and [4]; a third code is
        // ignored.
        if (!ComUtils.isEmptyOrNull(accID.getSkill_y())) {
            if (accID.getSkill_y().indexOf(",") == -1) {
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
        if (!ComUtils.isEmptyOrNull(skillCodeA))
            tv_skilful1.setText(getSelMsgByCode(skillCodeA));
        if (!ComUtils.isEmptyOrNull(skillCodeB))
            tv_skilful2.setText(getSelMsgByCode(skillCodeB));
        // Clearing before addAll stops a repeated profile load from doubling the evaluations.
        mList_EvaMsg.clear();
        mList_EvaMsg.addAll(accID.getEva_list());
        mAda_EvaMsg.notifyDataSetChanged();

        mSharInfo = accID.getShareInfo();
    }

    /**
     * Maps a skill code to its label by exact string match, e.g. "04" gives mSelStringValue[3].
     * Any unknown code, such as "1" or "08", falls back to the first label.
     */
    private String getSelMsgByCode(String code) {
        String str = mSelStringValue[0];

        if ("01".equals(code)) {
            str = mSelStringValue[0];
        } else if ("02".equals(code)) {
            str = mSelStringValue[1];
        } else if ("03".equals(code)) {
            str = mSelStringValue[2];
        } else if ("04".equals(code)) {
            str = mSelStringValue[3];
        } else if ("05".equals(code)) {
            str = mSelStringValue[4];
        } else if ("06".equals(code)) {
            str = mSelStringValue[5];
        } else if ("07".equals(code)) {
            str = mSelStringValue[6];
        }

        return str;
    }

    /**
     * 切换标签点击监听
     */
    private OnMultClickListener clkListenerSwitch = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            switch (v.getId()) {
                case R.id.orsw_a:
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.orsw_b:
                    mViewPager.setCurrentItem(1);
                    break;
                case R.id.orsw_c:
                    mViewPager.setCurrentItem(2);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 点击监听
     */
    private OnMultClickListener clkListener = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
            switch (v.getId()) {
                case R.id.img_right_btn:
                    ComUtils.doUMShare(mContext,mSharInfo);
                    break;
                case R.id.img_to_order://立即预订
                    if (StringUtil.isNul(comInfo)) {
                        MisaviaToast.show("请您先登录");
                        return;
                    }
                    showPopupWindow();
                    break;
                case R.id.lay_phone_fgmt://立即联系
                    if (StringUtil.isNul(comInfo)) {
                        MisaviaToast.show("请您先登录");
                        return;
                    }
                    //已支付时，点击直接拨打
                    if (isPayToTelQZ) {
                        // Dials only once the profile is loaded; before then a paid user's tap
                        // does nothing.
                        if (mAccID != null) {
                            String phoneNumber = mAccID.getPhone_num();
                            ComUtils.toDial(phoneNumber, mContext);
                        }
                    } else {
                        // Prompt shows the price from the last WHAT_4 reply; confirming closes the
                        // dialog, then requests payment of that same amount.
                        DiaOp.showDialogCancelOk(mContext, "去支付", "取消", "需支付金额：" + mPayMoney, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DiaOp.dismissDia();
                                payToAccDetail(mPayMoney);
                            }
                        });
                    }

                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Builds a fresh popup on every tap, full width and 80% of the screen height, e.g. 1536 px on
     * a 1920 px screen, anchored to the bottom of the decor view.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_kjdetail, null);
        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int screenHeigh = getResources().getDisplayMetrics().heightPixels;
        mPopupWindow.setHeight(Math.round(screenHeigh * 0.8f));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Views are bound before the popup is shown so the first frame already has the dates and
        // month count filled in.
        doViewPopWindow(contentView);
        mPopupWindow.setAnimationStyle(R.style.contextMenuAnim);

        View rootView = getWindow().getDecorView();
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

    }


    /**
     * 初始popwindow里的界面
     *
     * @param contentView
     */
    private void doViewPopWindow(View contentView) {
        ImageView imgClose = (ImageView) contentView.findViewById(R.id.img_close_pop);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        // Types come from locally stored base data, so this list needs no network call; selection
        // positions index into it.
        final List<Pair> pairTypes = SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.charging_type);

        final LayoutInflater mInflater = LayoutInflater.from(mContext);
        final TagFlowLayout mGridView_comtype = (TagFlowLayout) contentView.findViewById(R.id.gv_com_type);
        mGridView_comtype.setAdapter(new TagAdapter<Pair>(pairTypes) {
            @Override
            public View getView(FlowLayout parent, int position, Pair s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_flow_tv,
                        mGridView_comtype, false);
                tv.setText(s.getName());
                return tv;
            }
        });

        mGridView_comtype.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
        mGridView_comtype.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

                // If the set holds several positions, the code of the one iterated last is kept.
                if (selectPosSet.size() > 0) {
                    for (Integer i : selectPosSet) {
                        mCode_ComType = pairTypes.get(i).getCode();
                    }
                } else {
                    mCode_ComType = "-10";
                }
                // A scale chosen for the previous type no longer applies.
                mCode_ComScale = "-10";
                // "0" rather than empty, so reFreshEndDate recomputes the total as 0.0 instead of
                // keeping the old amount.
                mSingleMoney = "0";
                reFreshEndDate();
                // The scale request sends the new type code, or leaves it out when the type was
                // deselected.
                getComScaleByType();
            }
        });


        mGridView_comscale = (TagFlowLayout) contentView.findViewById(R.id.gv_com_scale);
        edt_address = (EditText) contentView.findViewById(R.id.edt_address);
        btn_num_sub = (Button) contentView.findViewById(R.id.btn_num_sub);
        tv_num_buy = (TextView) contentView.findViewById(R.id.tv_num_buy);
        btn_num_add = (Button) contentView.findViewById(R.id.btn_num_add);
        tv_start_time = (TextView) contentView.findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) contentView.findViewById(R.id.tv_end_time);
        tv_total_money = (TextView) contentView.findViewById(R.id.tv_total_money);
        // The total view gets its decimal-point formatting before any amount is written to it.
        ComUtils.setPricePoint(tv_total_money);
        mCommitBtn = (Button) contentView.findViewById(R.id.commit_btn);

        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog opens on the date already shown, so a second pick starts from the
                // first choice.
                String dateStr = tv_start_time.getText().toString();
                if (StringUtil.isNul(mDialogU)) {
                    mDialogU = new DialogPickDate(mContext, ComUtils.getCurrDate());
                }
                mDialogU.showPickDateDialog(dateStr);
            }
        });

        mCommitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doGnrtAccountOrder();
            }
        });

        // Each new popup resets the start date to today and the end date to today plus the kept
        // month count, without recalculating the total.
        String default_date = ComUtils.getCurrDate();
        tv_start_time.setText(ComUtils.convert2DateStr(default_date));
        tv_end_time.setText(ComUtils.convert2DateStr(ComUtils.getDatetilMonths(default_date, mMonths)));
        mDateStart = ComUtils.convert2DateStr(default_date);
        // Any change to the month count text re-checks the stepper bounds; it is registered before
        // setYearText(false) below, so the buttons are enabled or disabled correctly when the
        // popup opens.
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
        setYearText(false);
        // The minus and plus buttons change mMonths directly; their enabled state from setStatus
        // keeps it within 1 to 60.
        btn_num_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMonths--;
                setYearText(true);
            }
        });
        btn_num_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMonths++;
                setYearText(true);
            }
        });
    }


    /**
     * Called after each month text change. E.g. mMonths 1 disables minus and enables plus; 60
     * disables plus; 2 to 59 enables both.
     */
    private void setStatus() {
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

    /**
     * Writes the month count, which fires the text watcher and setStatus. With isCallBack true it
     * also recalculates end date and total; popup setup passes false to only show the value.
     */
    private void setYearText(boolean isCallBack) {
        String monthsStr = "" + mMonths;
        tv_num_buy.setText(monthsStr);
        if (isCallBack) {
            countChanged(monthsStr);
        }
    }


    /**
     * Picker callback: shows the chosen date as display text, then recomputes from that text.
     */
    @Override
    public void dateChangedLis(String dateStr) {
        tv_start_time.setText(ComUtils.convert2DateStr(dateStr));
        mDateStart = ComUtils.convert2DateStr(dateStr);
        reFreshEndDate();
    }

    @Override
    public void dismissLis() {
        mDialogU = null;
    }

    /**
     * The month text is unused here; the recalculation reads mMonths directly.
     */
    private void countChanged(String monthsStr) {
        reFreshEndDate();
    }


    /**
     * 刷新结束日期
     */
    private void reFreshEndDate() {
        mDateStart = tv_start_time.getText().toString();
        if (!StringUtil.isEmpty(mDateStart)) {
            String formatStartDate = ComUtils.convertString2DateStr(mDateStart);
            tv_end_time.setText(ComUtils.convert2DateStr(ComUtils.getDatetilMonths(formatStartDate, mMonths)));
            if (!ComUtils.isEmptyOrNull(mSingleMoney)) {
                Float siglePrice = Float.parseFloat(mSingleMoney);
                float siglePri = siglePrice * 10;
                mTotalMoney = "" + mMonths * siglePri / 10;
            }
            tv_total_money.setText(mTotalMoney);
        }
    }

    /**
     * Reply arrives in block as WHAT_1.
     */
    private void doGetAccInfo(String unitNo) {
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("unit_no", unitNo));
        NetStrs.NetConst.getAccInfo(this, WHAT_1, postParams);
    }

    /**
     * Asks for the scales of the chosen type for this accountant; user_id is added only when
     * logged in, and type only when one is chosen. Reply arrives as WHAT_3.
     */
    private void getComScaleByType() {
        List<PostParam> postParams = new ArrayList<>();
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (!StringUtil.isNul(comInfo))
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
        postParams.add(new PostParam("unit_no", mAcc_no));
        if (!"-10".equals(mCode_ComType))
            postParams.add(new PostParam("com_type_code", mCode_ComType));

        NetStrs.NetConst.getComScaleByType(this, WHAT_3, postParams);
    }

    /**
     * Sends the order only when logged in; otherwise the tap does nothing. The start date is
     * turned back from display text into the request format. The amount is the last mTotalMoney,
     * and type and scale are left out while they hold "-10". Reply arrives as WHAT_2.
     */
    private void doGnrtAccountOrder() {
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (!StringUtil.isNul(comInfo)) {
            String com_no = comInfo.getUnit_no();
            String formatStartDate = ComUtils.convertString2DateStr(mDateStart);
            mEmailAddress = edt_address.getText().toString().trim();
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("com_no", com_no));
            postParams.add(new PostParam("acc_no", mAcc_no));
            postParams.add(new PostParam("start_date", formatStartDate));
            postParams.add(new PostParam("last_count", String.valueOf(mMonths)));
            postParams.add(new PostParam("order_money", mTotalMoney));
            postParams.add(new PostParam("email_address", mEmailAddress));

            if (!"-10".equals(mCode_ComType))
                postParams.add(new PostParam("com_type_code", mCode_ComType));
            if (!"-10".equals(mCode_ComScale))
                postParams.add(new PostParam("com_scale_code", mCode_ComScale));

            NetStrs.NetConst.gnrtAccountOrder(this, WHAT_2, postParams);
        }

    }

    /**
     * 查询付费联系会计的支付状态
     */
    private void getPayStatusToAccDet() {
        List<PostParam> postParams = new ArrayList<>();
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (comInfo != null) {
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
        }
        postParams.add(new PostParam("acc_no", mAcc_no));
        NetStrs.NetConst.getPayStatusToAccDet(this, WHAT_4, postParams);
    }

    /**
     * 提交支付请求
     */
    private void payToAccDetail(String pay_money) {
        List<PostParam> postParams = new ArrayList<>();
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (comInfo != null) {
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));

        }
        postParams.add(new PostParam("acc_no", mAcc_no));

        postParams.add(new PostParam("pay_money", pay_money));
        NetStrs.NetConst.payToAccDetail(this, WHAT_5, postParams);
    }


    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<AccID> rsp_1 = JSON.parseObject(respStr, new TypeReference<Result<AccID>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp_1)) {
                        AccID accID = rsp_1.getResult();
                        if (accID != null) {
                            // After showing the profile, its JSON goes out as a broadcast;
                            // setPackage limits delivery to receivers in this app.
                            setValue(accID);
                            Intent intentToList = new Intent();
                            intentToList.setAction("BRAOD_PAY_SUCCESS_DETAIL_COM");
                            intentToList.setPackage(getPackageName());
                            intentToList.putExtra("KJDETAIL_TO_KJLIST", JSON.toJSONString(accID));
                            sendBroadcast(intentToList);
                        }
                    }
                }
                break;
            case WHAT_2:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<OrderPay> rsp_2 = JSON.parseObject(respStr, new TypeReference<Result<OrderPay>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp_2)) {
                        OrderPay orderPay = rsp_2.getResult();
                        // Opens checkout for the booking order with the fixed arguments "01" and
                        // "3"; the contact payment in WHAT_5 uses "03" and "2".
                        ComUtils.toCheckOut(mContext, orderPay, "01", false, "3");
                    }
                }

                break;
            case WHAT_3:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<Pair> rsp_3 = JSON.parseObject(respStr, new TypeReference<Result<Pair>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp_3)) {
                        // A null list leaves the previous scales and adapter in place; otherwise
                        // the list is refilled and a new adapter and listeners are set on the
                        // current popup's scale view.
                        List<Pair> list = rsp_3.getList();
                        if (list != null) {
                            mList_comscale.clear();
                            mList_comscale.addAll(list);


                            final LayoutInflater mInflater = LayoutInflater.from(mContext);
                            mGridView_comscale.setAdapter(new TagAdapter<Pair>(mList_comscale) {
                                @Override
                                public View getView(FlowLayout parent, int position, Pair s) {
                                    TextView tv = (TextView) mInflater.inflate(R.layout.item_flow_tv,
                                            mGridView_comscale, false);
                                    tv.setText(s.getName());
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
                                    // Selecting a scale takes both its code and its per-month
                                    // price; deselecting resets them to "-10" and "0". The total
                                    // is then recomputed at once, e.g. price "20" and 6 months
                                    // give 6 * 200.0 / 10 = 120.0.
                                    if (selectPosSet.size() > 0) {
                                        for (Integer i : selectPosSet) {
                                            mCode_ComScale = mList_comscale.get(i).getCode();
                                            mSingleMoney = mList_comscale.get(i).getAddition();
                                        }
                                    } else {
                                        mCode_ComScale = "-10";
                                        mSingleMoney = "0";
                                    }
                                    Float siglePrice = Float.parseFloat(mSingleMoney);
                                    float siglePri = siglePrice * 10;
                                    mTotalMoney = "" + mMonths * siglePri / 10;
                                    tv_total_money.setText(mTotalMoney);
                                }
                            });
                        }
                    }
                }
                break;
            case WHAT_4:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<PayStatusToKjDetail> rsp_4 = JSON.parseObject(respStr, new TypeReference<Result<PayStatusToKjDetail>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp_4)) {
                        PayStatusToKjDetail payStatusToKjDetail = rsp_4.getResult();
                        // Status "01" means paid: the flag makes the phone area dial directly, and
                        // the number is shown if the profile has loaded. Any other status stores
                        // the price for the payment prompt and shows the prompt text.
                        String pay_status = payStatusToKjDetail.getPay_status();
                        //已支付
                        if ("01".equals(pay_status)) {
                            isPayToTelQZ = true;
                            if (mAccID != null) {
                                String phoneNumber = mAccID.getPhone_num();
                                tv_acc_tel.setText(phoneNumber);
                            }
                        } else {
                            isPayToTelQZ = false;
                            mPayMoney = payStatusToKjDetail.getPay_money();
                            tv_acc_tel.setText("查看电话");
                        }
                    }
                }
                break;
            case WHAT_5:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<OrderPay> rsp_5 = JSON.parseObject(respStr, new TypeReference<Result<OrderPay>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp_5)) {
                        OrderPay orderPay = rsp_5.getResult();
                        // Payment order goes straight to checkout; onResume re-queries the status
                        // when this page comes back.
                        ComUtils.toCheckOut(mContext, orderPay, "03", false, "2");
                    }
                }
                break;
            default:
                break;
        }
    }
}
