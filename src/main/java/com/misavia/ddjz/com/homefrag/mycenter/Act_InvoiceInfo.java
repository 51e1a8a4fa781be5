/*
 * Shows the stored company's invoice details (company name, tax number, address, bank name and
 * account) in read-only views. They are filled once in initView, after initAct has set the
 * act_invoice_info layout. If company info or its invoice part is missing, the views keep their
 * layout text.
 */
package com.misavia.ddjz.com.homefrag.mycenter;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.ComInvoiceInfo;
import com.misavia.ddjz.com.util.SdfStrUtil;

import org.xutils.view.annotation.ViewInject;

public class Act_InvoiceInfo extends BaseAct {

    private Context mContext = null;
    @ViewInject(R.id.tv_comname)
    private TextView tv_comname = null;
    @ViewInject(R.id.tv_invoice_code)
    private TextView tv_invoice_code = null;
    @ViewInject(R.id.tv_address)
    private TextView tv_address = null;
    @ViewInject(R.id.tv_bank_name)
    private TextView tv_bank_name = null;
    @ViewInject(R.id.tv_bank_no)
    private TextView tv_bank_no = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initAct(R.layout.act_invoice_info, this);
        initView();
    }

    private void initView() {
        ComInfoBean cib = SdfStrUtil.getComInfoBean();
        if (cib != null) {
            ComInvoiceInfo invoiceInfo = cib.getInvoice_info();
            if (invoiceInfo != null) {
                tv_comname.setText(invoiceInfo.getCom_name());
                // The invoice code view shows the duty number field.
                tv_invoice_code.setText(invoiceInfo.getDuty_num());
                tv_address.setText(invoiceInfo.getCom_address());
                tv_bank_name.setText(invoiceInfo.getBank_name());
                tv_bank_no.setText(invoiceInfo.getBank_no());
            }
        }
    }
}
