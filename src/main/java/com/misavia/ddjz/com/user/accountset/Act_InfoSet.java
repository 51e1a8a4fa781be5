/*
 * Shows a company's saved profile (name, legal person, contact, address, founding date, business
 * scope) read-only, switches it to an editable form, and submits the edits. The isCanEdit flag is
 * flipped by every call to setEditModel, so after onCreate it is true while the form is locked;
 * the first button tap unlocks it, and the next tap locks it again and then calls doMgrComInfo.
 * Business scope uses two lists sharing SelModel objects: the seven fixed categories, and the
 * chosen ones, capped at two by sel. A successful server reply in block copies the form into the
 * cached user info and broadcasts the change.
 */
package com.misavia.ddjz.com.user.accountset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.sel.Ada_Sel;
import com.misavia.ddjz.com.adapter.sel.Ada_Seld;
import com.misavia.ddjz.com.adapter.sel.SelModel;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.CustomGridView;
import com.misavia.ddjz.com.jmsg.Jutil;
import com.misavia.ddjz.com.model.ComBaseInfo;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.UserInfos;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.DialogPickDate;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.SPUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class Act_InfoSet extends BaseAct implements NetCommCallBack.NetResp, DialogPickDate.OnDateChanged, Ada_Sel.Op {

    /**
     * Request tag passed to mgrComInfo and matched in block to recognise the save reply.
     */
    public final static int WHAT_1 = 1;

    private Context mContext = null;

    @ViewInject(R.id.tv_right_btn)
    private TextView tv_right_btn;

    @ViewInject(R.id.edt_comname_infoset)
    private EditText edt_comname_infoset;

    @ViewInject(R.id.edt_legalname_infoset)
    private EditText edt_legalname_infoset;

    @ViewInject(R.id.edt_connname_infoset)
    private EditText edt_connname_infoset;

    @ViewInject(R.id.edt_comaddr_infoset)
    private EditText edt_comaddr_infoset;

    @ViewInject(R.id.tv_foundtime_infoset)
    private TextView tv_foundtime_infoset;

    @ViewInject(R.id.grid_unsel)
    private CustomGridView mSelView;//待选择显示的

    @ViewInject(R.id.grid_seled)
    private CustomGridView mSeledView;//已经选择显示的

    @ViewInject(R.id.tv_remark)
    private TextView tv_remark;

    @ViewInject(R.id.tv_time_right)
    private TextView tv_time_right;

    /**
     * Inverted meaning: true means the form is locked and the next setEditModel call will unlock
     * it.
     */
    private boolean isCanEdit = false;

    /**
     * Created lazily on the first tap of the date field and reset by dismissLis, so a closed
     * dialog is rebuilt on the next tap.
     */
    private DialogPickDate mDialogU = null;
    private List<SelModel> mSelModels = new ArrayList<>();
    private Ada_Sel mSelAda = null;
    /**
     * Parallel to mSelStringKey: the same index pairs a label with its code, so both arrays must
     * keep the same length and order.
     */
    private String[] mSelStringValue = {"建筑", "进出口", "服务", "免税", "商业", "工业", "农业"};
    private String[] mSelStringKey = {"01", "02", "03", "04", "05", "06", "07"};


    private List<SelModel> mSeledModels = new ArrayList<>();
    /**
     * Set when the request is built and read in block after a successful reply, so the cache gets
     * exactly the codes that were posted.
     */
    private String mSkillCode;//提交的主营范围编码
    private Ada_Seld mSeledAda = null;

    @Override
    protected void onCreate(@Nullable Bundle paramBundle) {
        super.onCreate(paramBundle);
        initAct(R.layout.la_infoset, this);
        mContext = this;
        // Order matters: the category list must exist before the adapters wrap it, and the
        // adapters must exist before setEditModel and setValue use them.
        initDateRange();
        initViewRange();
        initView();
        setEditModel();
        setValue();
    }

    /**
     * 用保存的企业信息填表：日期按显示格式，主营范围按编码选中
     */
    private void setValue() {
        // Returns early with the form left blank if no profile or no base info is cached.
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        ComBaseInfo base = comInfo == null ? null : comInfo.getBase_info();
        if (base == null) {
            return;
        }
        edt_comname_infoset.setText(base.getCom_name());
        edt_legalname_infoset.setText(base.getLegal_name());
        edt_connname_infoset.setText(base.getCon_name());
        edt_comaddr_infoset.setText(base.getCom_address());
        // The stored build date is converted to display form; doMgrComInfo converts it back with
        // convertString2DateStr before posting.
        tv_foundtime_infoset.setText(ComUtils.convert2DateStr(base.getBuild_date()));
        if (!StringUtil.isEmpty(base.getSkill_y_code())) {
            // The stored scope is a comma-separated code string such as "01,05". Each code is
            // matched against the seven categories, and the matching shared SelModel is added to
            // the chosen list. Codes that match no category are skipped.
            for (String code : base.getSkill_y_code().split(",")) {
                for (SelModel selModel : mSelModels) {
                    if (selModel.getCode().equals(code)) {
                        mSeledModels.add(selModel);
                    }
                }
            }
            mSeledAda.notifyDataSetChanged();
        }
    }

    /**
     * Maps a category code to its label, the same pairing as the two arrays; any other code,
     * including null, gives an empty string.
     */
    private String getSelMsgByCode(String code) {
        String msg = "";
        if ("01".equals(code)) {
            msg = "建筑";
        } else if ("02".equals(code)) {
            msg = "进出口";
        } else if ("03".equals(code)) {
            msg = "服务";
        } else if ("04".equals(code)) {
            msg = "免税";
        } else if ("05".equals(code)) {
            msg = "商业";
        } else if ("06".equals(code)) {
            msg = "工业";
        } else if ("07".equals(code)) {
            msg = "农业";
        }
        return msg;
    }

    private void initView() {
        tv_right_btn.setOnClickListener(ocl);
        tv_foundtime_infoset.setOnClickListener(ocl);
    }

    /**
     * Toggles between the two modes on each call. Unlocking enables the four text fields and the
     * date field, lets both grids take item choices, and shows the hint views and the category
     * grid. Locking reverses this and removes the category grid from the layout with GONE.
     */
    private void setEditModel() {
        if (isCanEdit) {
            isCanEdit = false;
            tv_right_btn.setText("完成");

            edt_comname_infoset.setEnabled(true);
            edt_legalname_infoset.setEnabled(true);
            edt_connname_infoset.setEnabled(true);
            edt_comaddr_infoset.setEnabled(true);


            tv_foundtime_infoset.setClickable(true);

            mSelAda.enableItemChoser();
            mSeledAda.enableItemChoser();

            tv_remark.setVisibility(View.VISIBLE);
            tv_time_right.setVisibility(View.VISIBLE);
            mSelView.setVisibility(View.VISIBLE);
        } else {
            isCanEdit = true;
            tv_right_btn.setText("编辑");

            edt_comname_infoset.setEnabled(false);
            edt_legalname_infoset.setEnabled(false);
            edt_connname_infoset.setEnabled(false);
            edt_comaddr_infoset.setEnabled(false);


            tv_foundtime_infoset.setClickable(false);

            mSelAda.disableAllItemChoser();
            mSeledAda.disableAllItemChoser();

            tv_remark.setVisibility(View.INVISIBLE);
            tv_time_right.setVisibility(View.INVISIBLE);

            mSelView.setVisibility(View.GONE);
        }
    }

    @Override
    public void dateChangedLis(String dateStr) {
        // The picker's date string is converted to the same display form used by setValue.
        tv_foundtime_infoset.setText(ComUtils.convert2DateStr(dateStr));
    }

    @Override
    public void dismissLis() {
        // Clearing the reference makes the next tap on the date field create a new dialog.
        mDialogU = null;
    }

    private void initViewRange() {
        mSelAda = new Ada_Sel(this, mSelModels);
        mSeledAda = new Ada_Seld(this, mSeledModels);

        mSeledView.setAdapter(mSeledAda);
        mSelView.setAdapter(mSelAda);
    }

    private void initDateRange() {
        // Builds one SelModel per index, so mSelModels ends with seven entries in array order,
        // codes "01" to "07".
        for (int i = 0; i < mSelStringValue.length; i++) {
            SelModel selModel = new SelModel();
            selModel.setMsg(mSelStringValue[i]);
            selModel.setCode(mSelStringKey[i]);
            mSelModels.add(selModel);
        }
    }

    @Override
    public void sel(int pos) {
        // Silently ignores the tap once two categories are chosen or when the tapped category is
        // already chosen. Entries are compared by code, not by reference.
        if (mSeledModels.size() < 2) {
            boolean has = false;
            for (SelModel selModel : mSeledModels) {
                if (selModel.getCode().equals(mSelModels.get(pos).getCode())) {
                    has = true;
                    break;
                }
            }
            if (!has) {
                mSeledModels.add(mSelModels.get(pos));
                mSeledAda.notifyDataSetChanged();
            }
        }
    }

    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View view) {
            super.onMultClick(view);
            switch (view.getId()) {
                // setEditModel runs first and flips isCanEdit. If it is true afterwards, the form
                // has just been locked, which means editing has finished, so the edits are
                // submitted.
                case R.id.tv_right_btn://编辑、保存
                    setEditModel();
                    if (isCanEdit) {
                        doMgrComInfo();
                    }
                    break;
                case R.id.tv_foundtime_infoset://成立时间
                    String dateStr = tv_foundtime_infoset.getText().toString();
                    // Reuses an open dialog, and opens it on the currently shown date.
                    if (StringUtil.isNul(mDialogU)) {
                        mDialogU = new DialogPickDate(mContext, null, ComUtils.getCurrDate());
                    }
                    mDialogU.showPickDateDialog(dateStr);
                    break;
            }
        }
    };

    /**
     * Does nothing if no company info is cached. Fields are checked in form order, and the first
     * empty one shows its own prompt and stops the save.
     */
    private void doMgrComInfo() {
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (null != comInfo) {
            String comName = edt_comname_infoset.getText().toString().trim();
            if (StringUtil.isEmpty(comName)) {
                MisaviaToast.show("请输入企业名称");
            } else {
                String legalName = edt_legalname_infoset.getText().toString().trim();
                if (StringUtil.isEmpty(legalName)) {
                    MisaviaToast.show("请输入法人姓名");
                } else {
                    String con_name = edt_connname_infoset.getText().toString().trim();
                    if (StringUtil.isEmpty(con_name)) {
                        MisaviaToast.show("请输入联系人姓名");
                    } else {
                        String address = edt_comaddr_infoset.getText().toString().trim();
                        if (StringUtil.isEmpty(address)) {
                            MisaviaToast.show("请输入企业地址");
                        } else {
                            String foundDate = tv_foundtime_infoset.getText().toString().trim();
                            if (StringUtil.isEmpty(foundDate)) {
                                MisaviaToast.show("请选择创立日期");
                            } else {
                                // Converts the shown date back to the stored format before it is
                                // posted.
                                String formatFoundDate = ComUtils.convertString2DateStr(foundDate);

                                StringBuffer skill_y_code = new StringBuffer();
                                // Builds the scope string. One choice gives its code alone. With
                                // two choices, the first code gets a trailing comma, so "01" and
                                // "05" give "01,05".
                                if (mSeledModels.size() != 0) {
                                    if (mSeledModels.size() == 1) {
                                        skill_y_code.append(mSeledModels.get(0).getCode());
                                    } else {
                                        for (int i = 0; i < mSeledModels.size(); i++) {

                                            if (i == 0) {
                                                skill_y_code.append(mSeledModels.get(i).getCode());
                                                skill_y_code.append(",");
                                            } else {
                                                skill_y_code.append(mSeledModels.get(i).getCode());
                                            }
                                        }
                                    }
                                }

                                if (StringUtil.isEmpty(skill_y_code.toString())) {
                                    MisaviaToast.show("请选择主营范围");
                                } else {
                                    // Runs before the request is sent, whether or not the server
                                    // later accepts it.
                                    Jutil.updateNickName(comName);
                                    mSkillCode = skill_y_code.toString();
                                    List<PostParam> postParams = new ArrayList<>();
                                    postParams.add(new PostParam("user_id", comInfo.getUser_id()));
                                    postParams.add(new PostParam("com_name", comName));
                                    // Both phone fields are always posted empty; this form has no
                                    // input for them.
                                    postParams.add(new PostParam("com_tel", ""));
                                    postParams.add(new PostParam("legal_name", legalName));
                                    postParams.add(new PostParam("con_name", con_name));
                                    postParams.add(new PostParam("con_tel", ""));
                                    postParams.add(new PostParam("address", address));
                                    postParams.add(new PostParam("formed_date", formatFoundDate));
                                    postParams.add(new PostParam("skill_y_code", skill_y_code.toString()));
                                    // The reply comes back through block with WHAT_1, because this
                                    // activity is the callback.
                                    NetStrs.NetConst.mgrComInfo(this, WHAT_1, postParams);
                                }
                            }
                        }
                    }

                }


            }
        }
    }

    /**
     * An empty reply is ignored. On success the saved fields are written into the cached user
     * info (as the server keeps them: address as com_address, formed_date as build_date), which is
     * written back and announced by broadcast.
     */
    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp_1 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp_1)) {
                        // Reads the text views again when the reply arrives rather than using the
                        // values that were posted. The scope instead comes from mSkillCode.
                        UserInfos userInfos = SdfStrUtil.getUserInfo();
                        ComInfoBean comInfo = userInfos.getCom_info();
                        // If no base info is cached yet, a new one is created, filled and
                        // attached.
                        ComBaseInfo base = comInfo.getBase_info() == null ? new ComBaseInfo() : comInfo.getBase_info();
                        base.setCom_name(edt_comname_infoset.getText().toString().trim());
                        base.setLegal_name(edt_legalname_infoset.getText().toString().trim());
                        base.setCon_name(edt_connname_infoset.getText().toString().trim());
                        base.setCom_address(edt_comaddr_infoset.getText().toString().trim());
                        base.setBuild_date(ComUtils.convertString2DateStr(tv_foundtime_infoset.getText().toString().trim()));
                        base.setSkill_y_code(mSkillCode);
                        comInfo.setBase_info(base);
                        userInfos.setCom_info(comInfo);
                        // The whole user object is serialised back under the same preferences key.
                        // The broadcast then tells listeners the cached info has changed.
                        SPUtil.put("SP_USERINFO", JSON.toJSONString(userInfos));
                        Intent intent = new Intent();
                        intent.setAction("BRAOD_USERINFO_UPDATE");
                        sendBroadcast(intent);
                    }
                }
                break;
        }
    }
}
