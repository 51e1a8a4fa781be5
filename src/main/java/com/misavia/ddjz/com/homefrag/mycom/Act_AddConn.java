/*
 * Shows one contact's name and phone for adding or editing, with the mode chosen by the
 * ADDCONN_KEY extra. onCreate calls initData before initView because initView reads the mode and
 * the contact that initData takes from the intent. In edit mode the contact arrives as JSON, and
 * fastjson parses it into the two text fields. The commit button closes the screen.
 */
package com.misavia.ddjz.com.homefrag.mycom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.model.ConnBean;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.idcsollib.view.OnMultClickListener;

import org.xutils.view.annotation.ViewInject;

public class Act_AddConn extends BaseAct {

    @ViewInject(R.id.edt_conn_phone)
    private EditText edt_conn_phone;

    @ViewInject(R.id.edt_conn_name)
    private EditText edt_conn_name;

    @ViewInject(R.id.tv_commit)
    private TextView tv_commit;

    @ViewInject(R.id.tv_title)
    private TextView tv_title;

    //上下文
    private Context mContext;
    /**
     * True only when the extra equals ADDCONN_VALUE_ADD. Any other value, or no extra at all,
     * leaves it false and puts the screen in edit mode.
     */
    private boolean isFromAddCon; //非编辑
    private ConnBean mConnBean; //被编辑的人
    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);
            switch (v.getId()) {
                case R.id.tv_commit:
                    finish();
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.act_addconn, this);
        mContext = this;
        initData();
        initView();
    }

    private void initData(){
        //获得intent
        Intent intent = getIntent();
        if (intent != null) {
            String flg = intent.getStringExtra(IntentStr.ADDCONN_KEY);
            if(flg!=null){
                if(IntentStr.ADDCONN_VALUE_ADD.equals(flg)){
                    isFromAddCon = true;
                }else{
                    isFromAddCon = false;
                    //获得被编辑的人对象数据
                    String connInfo = intent.getStringExtra(IntentStr.ADDCONN_VALUE_EDIT_DATA);
                    // Edit data is read only in edit mode. If it is missing, mConnBean stays null
                    // and the fields stay empty.
                    if(connInfo != null){
                        mConnBean = JSON.parseObject(connInfo, ConnBean.class);
                    }
                }
            }
        }
    }

    private void initView() {
        // With no intent flag this takes the edit branch, which shows the edit title with empty
        // fields.
        if(isFromAddCon){
            tv_title.setText("添加联系人");
        }
        else{
            tv_title.setText("编辑联系人");
            if(mConnBean != null){
                edt_conn_name.setText(mConnBean.getName());
                edt_conn_phone.setText(mConnBean.getPhone());
            }
        }
        tv_commit.setOnClickListener(ocl);
    }
}
