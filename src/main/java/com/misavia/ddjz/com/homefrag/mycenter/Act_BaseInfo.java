/*
 * Shows the stored company's registration details in read-only text views. onCreate calls initAct
 * with the act_base_info layout before initView, so initView writes to the views of that layout.
 * The data is read once from SdfStrUtil.getComInfoBean() and is not refreshed while the screen is
 * open.
 */
package com.misavia.ddjz.com.homefrag.mycenter;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.model.ComBaseInfo;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.util.SdfStrUtil;

import org.xutils.view.annotation.ViewInject;

public class Act_BaseInfo extends BaseAct {

    private Context mContext = null;

    @ViewInject(R.id.tv_comname)
    private TextView tv_comname = null;
    @ViewInject(R.id.tv_credit_code)
    private TextView tv_credit_code = null;
    @ViewInject(R.id.tv_legalname)
    private TextView tv_legalname = null;
    @ViewInject(R.id.tv_regist_office)
    private TextView tv_regist_office = null;
    @ViewInject(R.id.tv_comtype)
    private TextView tv_comtype = null;
    @ViewInject(R.id.tv_build_date)
    private TextView tv_build_date = null;
    @ViewInject(R.id.tv_address)
    private TextView tv_address = null;
    @ViewInject(R.id.tv_range)
    private TextView tv_range = null;
    @ViewInject(R.id.tv_industry)
    private TextView tv_industry = null;
    @ViewInject(R.id.tv_province)
    private TextView tv_province = null;
    @ViewInject(R.id.tv_city)
    private TextView tv_city = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initAct(R.layout.act_base_info, this);
        initView();
    }

    private void initView() {
        ComInfoBean cib = SdfStrUtil.getComInfoBean();
        // If no company info is stored, or it has no base_info part, every view keeps the text the
        // layout gives it and no message is shown.
        if (cib != null) {
            ComBaseInfo base_info = cib.getBase_info();
            if (base_info != null) {
                tv_comname.setText(base_info.getCom_name());
                tv_credit_code.setText(base_info.getCredit_code());
                tv_legalname.setText(base_info.getLegal_name());
                // The registration office view shows the registration authority field.
                tv_regist_office.setText(base_info.getRegist_auth());
                tv_comtype.setText(base_info.getCom_type());
                // The build date is shown exactly as the stored string, with no date formatting.
                tv_build_date.setText(base_info.getBuild_date());
                tv_address.setText(base_info.getCom_address());
                tv_range.setText(base_info.getBusiness_scope());
                tv_industry.setText(base_info.getIndustry());
                tv_province.setText(base_info.getProvince());
                tv_city.setText(base_info.getCity());
            }
        }
    }
}
