/*
 * Shows a form for publishing a new company-transfer entry or editing an existing one, then posts
 * it to the server. The intent extras pick the mode and, when editing, supply the entry as JSON.
 * The form fills the fields and preselects the radio buttons and spinners from that entry. Five
 * spinners hold two capital-currency lists and a province → city → area cascade, and the city and
 * area lists are fetched over the network whenever the level above changes. All three requests
 * report back through block(), which tells them apart by their what codes.
 */
package com.misavia.ddjz.com.homefrag.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.Ada_Spinner;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.CustomSpinner;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.ComTurnBean;
import com.misavia.ddjz.com.model.ModSpinner;
import com.misavia.ddjz.com.model.PopBean;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.Pair;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.DialogPickDate;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

//公司转让信息登记
public class Act_ComTurnAdd extends BaseAct implements NetCommCallBack.NetResp,DialogPickDate.OnDateChanged{

    /**
     * Request tags passed to the network calls and switched on in block(): 1 for the save request,
     * 2 for the city list, 3 for the area list.
     */
    public final static int WHAT_1=1;
    public final static int WHAT_2=2;
    public final static int WHAT_3=3;

    @ViewInject(R.id.tv_title_name) private TextView mToolBarTitle ;
    @ViewInject(R.id.edt_comname) private EditText edt_comname;//公司名称
    @ViewInject(R.id.edt_credit) private EditText edt_credit;//信用代码
    @ViewInject(R.id.edt_cap_regist) private EditText edt_cap_regist;//注册资本
    @ViewInject(R.id.edt_cap_true) private EditText edt_cap_true;//实际资本（金）

    /**
     * A and B pick the registered and actual capital currency, and C, D and E pick province, city
     * and area.
     */
    @ViewInject(R.id.spinner_cap_regist) private CustomSpinner mSpinnerA ;
    @ViewInject(R.id.spinner_cap_true) private CustomSpinner mSpinnerB ;
    @ViewInject(R.id.spinner_province) private CustomSpinner mSpinnerC ;
    @ViewInject(R.id.spinner_city) private CustomSpinner mSpinnerD ;
    @ViewInject(R.id.spinner_area) private  CustomSpinner mSpinnerE ;

    @ViewInject(R.id.tv_build_date) private TextView tv_build_date ;//成立日期
    @ViewInject(R.id.edt_range) private EditText edt_range;//经营范围
    @ViewInject(R.id.edt_industry) private EditText edt_industry;//所属行业
    @ViewInject(R.id.edt_connec_name) private EditText edt_connec_name;//联系人姓名
    @ViewInject(R.id.edt_connec_phone) private EditText edt_connec_phone;//联系人电话
    @ViewInject(R.id.edt_remark) private EditText edt_remark;//备注


    @ViewInject(R.id.commit_btn) private Button commit_btn ;

    @ViewInject(R.id.radiogroup_comtype) private RadioGroup radiogroup_comtype;
    @ViewInject(R.id.radio_a) private RadioButton radio_a;
    @ViewInject(R.id.radio_b) private RadioButton radio_b;




    private Context mContext=null;
    /**
     * Each list backs one spinner adapter. Every refill clears the list and then starts it with
     * the 请选择 placeholder through addDefaultFirst, so the adapter lists and the code lists indexed
     * in setView and setSelectCity line up.
     */
    private List<PopBean> mList_A=new ArrayList<>();
    private List<PopBean> mList_B=new ArrayList<>();
    private List<PopBean> mList_C=new ArrayList<>();
    private List<PopBean> mList_D=new ArrayList<>();
    private List<PopBean> mList_E=new ArrayList<>();

    private Ada_Spinner mAda_SpA;
    private Ada_Spinner mAda_SpB;
    private Ada_Spinner mAda_SpC;
    private Ada_Spinner mAda_SpD;
    private Ada_Spinner mAda_SpE;

    /**
     * "-10" marks a code nothing has been chosen for yet. AddComTurnInfo leaves out any code still
     * holding this literal, and the province and city handlers reset the lower levels back to it.
     */
    private String mCode_ComType="-10";
    private String mCode_regist="-10";
    private String mCode_ture="-10";
    private String mCode_province="-10";
    private String mCode_city="-10";
    private String mCode_area="-10";

    private int mAct_flg=0;//=0:add;=1:edit

    /**
     * Filled only in edit mode from the JSON extra. setSelectCity and setSelectArea check it later
     * to preselect values once the network lists arrive.
     */
    private ComTurnBean mComTurnBean=null;




    /**
     * The order matters: initIntent sets the mode first, and initSpinner fills the local lists
     * before initView. In edit mode initView's setView looks up spinner positions in those lists,
     * and its radio check relies on the listener registered by initRadioGroup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
        initAct(R.layout.act_com_turn_add,this);
        initIntent();
        initRadioGroup();
        initSpinner();
        initView();
    }

    /**
     * Edit mode is the default: any value of the key other than the add marker, including a
     * missing key, gives mode 1. If the info extra is also missing, mComTurnBean stays null and
     * setView does nothing.
     */
    private void initIntent(){
        Intent intent= getIntent();
        if(intent!=null){
            String str=intent.getStringExtra(IntentStr.ACT_COMTURN_ADD_KEY);
            if(IntentStr.ACT_COMTURN_ADD_V_ADD.equals(str)){
                mAct_flg=0;
            }else{
                mAct_flg=1;
                String strBean=intent.getStringExtra(IntentStr.ACT_COMTURN_ADD_INFO);
                if(strBean!=null){
                    mComTurnBean= JSON.parseObject(strBean,ComTurnBean.class);
                }
            }
        }
    }

    /**
     * In add mode clearView blanks the date field, and the line after it sets today's date. In
     * edit mode the fields come from the parsed entry.
     */
    private void initView(){
        switch (mAct_flg){
            case 0:
                mToolBarTitle.setText("公司信息免费发布");
                clearView();
                tv_build_date.setText(ComUtils.getCurrDate());
                break;
            case 1:
                mToolBarTitle.setText("编辑公司转让信息");
                setView(mComTurnBean);
                break;
        }
        commit_btn.setOnClickListener(ocl);

        tv_build_date.setOnClickListener(ocl);
    }



    /**
     * Tags are assigned to the radio buttons only when the turn_type base data has exactly two
     * entries, with radio_a meaning "02" and radio_b meaning "01". The listener reads the code
     * back from these tags.
     */
    private void initRadioGroup(){

        if( 2==SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.turn_type).size()){
            // check() runs before the listener is attached, so it fires nothing, and the code is
            // set by hand on the next lines.
            radiogroup_comtype.check(R.id.radio_a);
            radio_a.setTag("02");
            radio_b.setTag("01");
            mCode_ComType="02";
        }


        radiogroup_comtype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.radio_a:
                        mCode_ComType=(String)radio_a.getTag();
                        break;
                    case R.id.radio_b:
                        mCode_ComType=(String)radio_b.getTag();
                        break;
                    default:break;
                }
            }
        });
    }

    /**
     * Adapters are bound to the shared lists before initPopListOnLine fills them, and its
     * notifyDataSetChanged calls refresh the bound spinners.
     */
    private void initSpinner(){


        mAda_SpA=new Ada_Spinner(mList_A,mContext);
        mSpinnerA.setAdapter(mAda_SpA);

        mAda_SpB=new Ada_Spinner(mList_B,mContext);
        mSpinnerB.setAdapter(mAda_SpB);

        mAda_SpC=new Ada_Spinner(mList_C,mContext);
        mSpinnerC.setAdapter(mAda_SpC);

        mAda_SpD=new Ada_Spinner(mList_D,mContext);
        mSpinnerD.setAdapter(mAda_SpD);

        mAda_SpE=new Ada_Spinner(mList_E,mContext);
        mSpinnerE.setAdapter(mAda_SpE);



        initPopListOnLine();




        //--spinner A
        mSpinnerA.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Marks only the chosen index as selected on each PopBean, presumably for the
                // adapter to render, then stores that item's code. Choosing the placeholder stores
                // the placeholder's own code, not the "-10" literal.
                for(int n=0;n<mList_A.size();n++){
                    mList_A.get(n).setIdSelected(i==n);
                }
                mCode_regist=mList_A.get(i).getCode();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        // Open and close toggle the spinner's selected state so its view can show when the
        // dropdown is open. B through E repeat this pattern.
        mSpinnerA.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened() {
                mSpinnerA.setSelected(true);
            }
            @Override
            public void onSpinnerClosed() {
                mSpinnerA.setSelected(false);
            }
        });



        //--spinner B
        mSpinnerB.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                for(int n=0;n<mList_B.size();n++){
                    mList_B.get(n).setIdSelected(i==n);
                }
                mCode_ture=mList_B.get(i).getCode();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        mSpinnerB.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened() {
                mSpinnerB.setSelected(true);
            }
            @Override
            public void onSpinnerClosed() {
                mSpinnerB.setSelected(false);
            }
        });


        //--spinner C
        mSpinnerC.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                for(int n=0;n<mList_C.size();n++){
                    mList_C.get(n).setIdSelected(i==n);
                }
                // A new province invalidates the chosen city and area. Both codes go back to "-10"
                // and both lists shrink to the placeholder before the city request. Otherwise a
                // stale city or area could be submitted with the new province.
                mCode_province=mList_C.get(i).getCode();
                mCode_city="-10";
                mList_D.clear();
                ComUtils.addDefaultFirst(mList_D,"请选择");
                mAda_SpD.notifyDataSetChanged();
                mCode_area="-10";
                mList_E.clear();
                ComUtils.addDefaultFirst(mList_E,"请选择");
                mAda_SpE.notifyDataSetChanged();
                getCityList();

            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        mSpinnerC.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened() {
                mSpinnerC.setSelected(true);
            }
            @Override
            public void onSpinnerClosed() {
                mSpinnerC.setSelected(false);
            }
        });


        //--spinner D
        mSpinnerD.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                for(int n=0;n<mList_D.size();n++){
                    mList_D.get(n).setIdSelected(i==n);
                }
                // A new city clears only the area level, then requests areas for the current
                // province and city pair.
                mCode_city=mList_D.get(i).getCode();
                mCode_area="-10";
                mList_E.clear();
                ComUtils.addDefaultFirst(mList_E,"请选择");
                mAda_SpE.notifyDataSetChanged();
                getAreaList();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        mSpinnerD.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened() {
                mSpinnerD.setSelected(true);
            }
            @Override
            public void onSpinnerClosed() {
                mSpinnerD.setSelected(false);
            }
        });


        //--spinner E
        mSpinnerE.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                for(int n=0;n<mList_E.size();n++){
                    mList_E.get(n).setIdSelected(i==n);
                }
                mCode_area=mList_E.get(i).getCode();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        mSpinnerE.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened() {
                mSpinnerE.setSelected(true);
            }
            @Override
            public void onSpinnerClosed() {
                mSpinnerE.setSelected(false);
            }
        });



    }

    /**
     * Only the currency and province lists come from locally stored base data. The city and area
     * lists start with just the placeholder until the network replies.
     */
    private void initPopListOnLine(){
        mList_A.clear();
        mList_B.clear();
        mList_C.clear();
        mList_D.clear();
        mList_E.clear();


        ComUtils.addDefaultFirst(mList_A,"请选择");
        ComUtils.addDefaultFirst(mList_B,"请选择");
        ComUtils.addDefaultFirst(mList_C,"请选择");
        ComUtils.addDefaultFirst(mList_D,"请选择");
        ComUtils.addDefaultFirst(mList_E,"请选择");



        // A and B are built from the same currency_type data, so both currency spinners offer
        // identical entries.
        mList_A.addAll(ComUtils.dyListRes2PopBean(SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.currency_type))) ;

        mList_B.addAll(ComUtils.dyListRes2PopBean(SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.currency_type))) ;

        mList_C.addAll(ComUtils.dyListRes2PopBean(SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.province))) ;

        mAda_SpA.notifyDataSetChanged();
        mAda_SpB.notifyDataSetChanged();
        mAda_SpC.notifyDataSetChanged();

        mAda_SpD.notifyDataSetChanged();
        mAda_SpE.notifyDataSetChanged();
    }


    /**
     * Blanks every text field. The spinners, radio buttons and code fields are left alone.
     */
    private void clearView(){
        edt_comname.setText("");
        edt_credit.setText("");
        edt_cap_regist.setText("");
        edt_cap_true.setText("");

        tv_build_date.setText("");

        edt_range.setText("");
        edt_industry.setText("");
        edt_connec_name.setText("");
        edt_connec_phone.setText("");
        edt_remark.setText("");

    }

    /**
     * Fills the form from a saved entry. It has to run after initPopListOnLine, because the
     * spinner positions are looked up in the already filled lists A to C.
     */
    private void setView(ComTurnBean bean){
        if(bean!=null){
            edt_comname.setText(bean.getCom_name());
            edt_credit.setText(bean.getCredit_code());
            String strA=bean.getRegist_capital();
            // Only the text before the first space goes into the amount field, so a value such as
            // "500 x" shows "500". A null value gives an empty field.
            String[] arrA= strA==null ? new String[]{""} : strA.split(" ");
            edt_cap_regist.setText(arrA[0]);

            String strB=bean.getTrue_capital();
            String[] arrB= strB==null ? new String[]{""} : strB.split(" ");
            edt_cap_true.setText(arrB[0]);

            String date;
            // An entry with no build date shows today's date, so a blank date is never posted
            // back.
            if(StringUtil.isEmpty( bean.getBuild_date())){
                date=ComUtils.getCurrDate();
            }else{
                date= bean.getBuild_date();
            }
            tv_build_date.setText(date);

            edt_range.setText(bean.getBusi_range());
            edt_industry.setText(bean.getIndustry());
            edt_connec_name.setText(bean.getContact_name());
            edt_connec_phone.setText(bean.getContact_tel());
            edt_remark.setText(bean.getRemark());



            // Any code other than "02" checks radio_b. Because the listener is attached by now,
            // check() also fires onCheckedChanged, which sets the code again from the button's
            // tag.
            Pair com_type=bean.getCom_type();
            mCode_ComType=com_type.getCode();
            if("02".equals(mCode_ComType)){
                radiogroup_comtype.check(R.id.radio_a);
            }else{
                radiogroup_comtype.check(R.id.radio_b);
            }


            // getDefSelect works on ModSpinner, so each PopBean is copied into one, keeping the
            // code as the key. The returned index matches the PopBean list, placeholder included,
            // because the copy keeps its order.
            List<ModSpinner> list1=new ArrayList<>();
            for(int n=0;n<mList_A.size();n++){
                PopBean popBean=mList_A.get(n);

                ModSpinner model=new ModSpinner();
                model.setKey(popBean.getCode());
                model.setValue(popBean.getName());
                model.setOtherValue(popBean.getAdditional());
                list1.add(model);
            }
            // -1 means the entry's currency code is not in the list. The spinner then stays on its
            // current item.
            int defSe1=ComUtils.getDefSelect(list1,ComUtils.getCodeFromPair(bean.getCurrency_type_regist()) );
            if(-1!=defSe1){
                mSpinnerA.setSelection(defSe1);
                mAda_SpA.setCheckFlg(1);
            }




            List<ModSpinner> list2=new ArrayList<>();
            for(int n=0;n<mList_B.size();n++){
                PopBean popBean=mList_B.get(n);

                ModSpinner model=new ModSpinner();
                model.setKey(popBean.getCode());
                model.setValue(popBean.getName());
                model.setOtherValue(popBean.getAdditional());
                list2.add(model);
            }
            int defSe2=ComUtils.getDefSelect(list2,ComUtils.getCodeFromPair(bean.getCurrency_type_true()) );
            if(-1!=defSe2){
                mSpinnerB.setSelection(defSe2);
                mAda_SpB.setCheckFlg(1);
            }



            List<ModSpinner> list3=new ArrayList<>();
            for(int n=0;n<mList_C.size();n++){
                PopBean popBean=mList_C.get(n);

                ModSpinner model=new ModSpinner();
                model.setKey(popBean.getCode());
                model.setValue(popBean.getName());
                model.setOtherValue(popBean.getAdditional());
                list3.add(model);
            }
            int defSe3=ComUtils.getDefSelect(list3,ComUtils.getCodeFromPair(bean.getProvince()) );
            if(-1!=defSe3){
                // Selecting the province triggers the province handler. That handler requests
                // cities, and the reply calls setSelectCity, which selects the city and in turn
                // starts the area request. This is how the saved city and area get restored.
                mSpinnerC.setSelection(defSe3);
                mAda_SpC.setCheckFlg(1);
            }



        }
    }
    /**
     * Runs after each city reply, and does nothing in add mode because there is no entry to match.
     */
    private void setSelectCity(){
        if(mComTurnBean!=null){

            List<ModSpinner> list4=new ArrayList<>();
            for(int n=0;n<mList_D.size();n++){
                PopBean popBean=mList_D.get(n);

                ModSpinner model=new ModSpinner();
                model.setKey(popBean.getCode());
                model.setValue(popBean.getName());
                model.setOtherValue(popBean.getAdditional());
                list4.add(model);
            }
            // Matches the entry's city code against the list just received. If the user picked
            // another province first, the code is usually not found and nothing is selected.
            int defSe4=ComUtils.getDefSelect(list4,ComUtils.getCodeFromPair(mComTurnBean.getCity()) );
            if(-1!=defSe4){
                mSpinnerD.setSelection(defSe4);
                mAda_SpD.setCheckFlg(1);
            }






        }
    }

    /**
     * Runs after each area reply, and works like setSelectCity for the area level.
     */
    private void setSelectArea(){
        if(mComTurnBean!=null){
            List<ModSpinner> list5=new ArrayList<>();
            for(int n=0;n<mList_E.size();n++){
                PopBean popBean=mList_E.get(n);

                ModSpinner model=new ModSpinner();
                model.setKey(popBean.getCode());
                model.setValue(popBean.getName());
                model.setOtherValue(popBean.getAdditional());
                list5.add(model);
            }

            int defSe5=ComUtils.getDefSelect(list5,ComUtils.getCodeFromPair(mComTurnBean.getArea()) );
            if(-1!=defSe5){
                mSpinnerE.setSelection(defSe5);
                mAda_SpE.setCheckFlg(1);
            }
        }
    }



    /**
     * Handles the two clickable views: the date text opens the picker and the commit button
     * submits the form.
     */
    private View.OnClickListener ocl=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.tv_build_date:
                    String tv=tv_build_date.getText().toString() ;
                    // The picker is created on first use and kept until dismissLis clears it, so
                    // later taps reuse it while it exists. It opens on whatever date the text
                    // field currently shows.
                    if(StringUtil.isNul(mDialogU)) {
                        mDialogU = new DialogPickDate(mContext, null,ComUtils.getCurrDate());
                    }
                    mDialogU.showPickDateDialog(tv) ;
                    break;

                case R.id.commit_btn:
                    AddComTurnInfo();
                    break;
            }
        }
    };


    /**
     * Holds the open date dialog. dateChangedLis copies the picked date into the date field.
     */
    private DialogPickDate mDialogU=null;
    @Override
    public void dateChangedLis(String dateStr) {
        tv_build_date.setText(dateStr);
    }
    @Override
    public void dismissLis() {
        mDialogU=null;
    }


    /**
     * Builds the POST parameters straight from the form fields and sends them with tag 1. block()
     * handles the reply.
     */
    private void AddComTurnInfo(){
        List<PostParam> postParams=new ArrayList<>();

        ComInfoBean comInfo= SdfStrUtil.getComInfoBean();
        if(!StringUtil.isNul(comInfo)){
            postParams.add(new PostParam("user_id",comInfo.getUser_id()));
        }

        // comturn_id is added only in edit mode with a parsed entry, so an add request never
        // carries an id.
        if(1==mAct_flg){
            if(mComTurnBean!=null){
                String comturn_id = mComTurnBean.getId();
                postParams.add(new PostParam("comturn_id",comturn_id));
            }
        }


        // Text values are trimmed and sent even when empty.
        postParams.add(new PostParam("com_name",edt_comname.getText().toString().trim()));
        postParams.add(new PostParam("credit_code",edt_credit.getText().toString().trim()));
        postParams.add(new PostParam("regist_capital_money",edt_cap_regist.getText().toString().trim()));
        postParams.add(new PostParam("true_capital_money",edt_cap_true.getText().toString().trim()));
        postParams.add(new PostParam("build_date",tv_build_date.getText().toString().trim()));

        postParams.add(new PostParam("busi_range",edt_range.getText().toString().trim()));
        postParams.add(new PostParam("industry",edt_industry.getText().toString().trim()));
        postParams.add(new PostParam("contact_name",edt_connec_name.getText().toString().trim()));
        postParams.add(new PostParam("contact_tel",edt_connec_phone.getText().toString().trim()));
        postParams.add(new PostParam("remark",edt_remark.getText().toString().trim()));

        // Each code is added only while it no longer holds the "-10" literal. For example, with
        // only a province picked, province_code is sent but city_code and area_code are not.
        if("-10"!=mCode_ComType){
            postParams.add(new PostParam("com_type_code",mCode_ComType));
        }

        if("-10"!=mCode_regist){
            postParams.add(new PostParam("regist_capital_type",mCode_regist));
        }
        if("-10"!=mCode_ture){
            postParams.add(new PostParam("true_capital_type",mCode_ture));
        }
        if("-10"!=mCode_province){
            postParams.add(new PostParam("province_code",mCode_province));
        }
        if("-10"!=mCode_city){
            postParams.add(new PostParam("city_code",mCode_city));
        }
        if("-10"!=mCode_area){
            postParams.add(new PostParam("area_code",mCode_area));
        }



        NetStrs.NetConst.AddComTurnInfo(this,WHAT_1,postParams);


    }

    /**
     * Asks for the cities of the current province. The reply comes back in block() under tag 2.
     */
    private void getCityList(){
        List<PostParam> postParams=new ArrayList<>();
        postParams.add(new PostParam("province_code",mCode_province));
        NetStrs.NetConst.getCityList(this,WHAT_2,postParams);
    }

    /**
     * Area lookups send both the province and the city code. The reply comes back under tag 3.
     */
    private void getAreaList(){
        List<PostParam> postParams=new ArrayList<>();
        postParams.add(new PostParam("province_code",mCode_province));
        postParams.add(new PostParam("city_code",mCode_city));
        NetStrs.NetConst.getAreaList(this,WHAT_3,postParams);
    }



    /**
     * Single callback for all three requests, dispatched by the tag. An empty response string is
     * ignored, and so is a reply that checkResp rejects.
     */
    @Override
    public void block(int what,String str) {
        switch (what) {
            case WHAT_1:
                if (!StringUtil.isEmpty(str)) {
                    Result<String> rsp = JSON.parseObject(str,
                            new TypeReference<Result<String>>() {
                            });
                    if (NetStrs.checkResp(mContext, rsp)) {
                        // The toast wording follows the mode set from the intent.
                        if(mAct_flg==0){
                            MisaviaToast.show("发布成功！");
                        }else{
                            MisaviaToast.show("编辑成功！");
                        }
                        Intent intent=new Intent();
                        // Broadcasts this action so that any receiver registered for it can
                        // refresh, then closes the form.
                        intent.setAction("BRAOD_TURNLIST_UPDATE");
                        sendBroadcast(intent);
                        finish();
                    }
                }
                break;

            case WHAT_2:
                if (!StringUtil.isEmpty(str)) {
                    Result<Pair> rsp = JSON.parseObject(str,
                            new TypeReference<Result<Pair>>() {
                            });
                    if (NetStrs.checkResp(mContext, rsp)) {
                        List<Pair> arr=rsp.getList();
                        // A null list leaves the previous city entries in place. Otherwise the
                        // list is rebuilt as the placeholder plus the received pairs.
                        if(arr!=null ){
                            mList_D.clear();
                            ComUtils.addDefaultFirst(mList_D,"请选择");
                            mList_D.addAll(ComUtils.dyListRes2PopBean(arr));
                            mAda_SpD.notifyDataSetChanged();
                            setSelectCity();//如果有被编辑数据，设置默认选项
                        }
                    }
                }
                break;

            case WHAT_3:
                if (!StringUtil.isEmpty(str)) {
                    Result<Pair> rsp = JSON.parseObject(str,
                            new TypeReference<Result<Pair>>() {
                            });
                    if (NetStrs.checkResp(mContext, rsp)) {
                        List<Pair> arr=rsp.getList();
                        if(arr!=null ){
                            mList_E.clear();
                            ComUtils.addDefaultFirst(mList_E,"请选择");
                            mList_E.addAll(ComUtils.dyListRes2PopBean(arr));
                            mAda_SpE.notifyDataSetChanged();
                            // The area list is rebuilt the same way. This is the last step of the
                            // edit-mode cascade that began with setView.
                            setSelectArea();//如果有被编辑数据，设置默认选项
                        }
                    }
                }
                break;

        }
    }
}
