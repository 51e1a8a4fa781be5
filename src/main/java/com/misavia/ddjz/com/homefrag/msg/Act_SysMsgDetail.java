/*
 * Detail screen for either a system message or a newly added question, depending on a flag in the
 * launching intent. initData decodes the matching JSON extra into one model. setValue then sets
 * the title, the visibility of the message title and the time alignment by mode. Last, it fills
 * the text views from whichever model was decoded.
 */
package com.misavia.ddjz.com.homefrag.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.model.Model_Ques;
import com.misavia.ddjz.com.model.SysMsgBean;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.IntentStr;

import org.xutils.view.annotation.ViewInject;

public class Act_SysMsgDetail extends BaseAct {

    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.tv_sys_title)
    private TextView tv_sys_title;
    @ViewInject(R.id.tv_time)
    private TextView tv_time;
    @ViewInject(R.id.tv_content)
    private TextView tv_content;

    /**
     * True only when the flag extra equals the new-question value; a missing flag keeps the
     * system-message layout.
     */
    private boolean isFromNewQues;
    private SysMsgBean mSysMsgBean = null;
    private Context mContext;

    private Model_Ques mModel_Ques = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.act_sysmsg_detail, this);
        initData();
        setValue();

    }

    private void initData() {

        Intent intent = getIntent();
        if (intent != null) {

            String flgFrom = intent.getStringExtra(IntentStr.SYSMSGETAIL_KEY);
            // With no flag neither model is parsed, so the screen shows the system-message layout
            // and leaves its text views unfilled.
            if (flgFrom != null) {
                if (IntentStr.SYSMSGETAIL_VALUE_NEWQUE.equals(flgFrom)) {
                    isFromNewQues = true;
                    String newQueInfo = intent.getStringExtra(IntentStr.NWEQUNSTION_INFO);
                    // Unlike the system-message branch, this branch parses the extra without first
                    // checking it for empty.
                    mModel_Ques = JSON.parseObject(newQueInfo, Model_Ques.class);
                } else {
                    isFromNewQues = false;
                    String sysBeanStr = intent.getStringExtra(IntentStr.SYSM_BEAN_KEY);
                    if (!ComUtils.isEmptyOrNull(sysBeanStr)) {
                        mSysMsgBean = JSON.parseObject(sysBeanStr, SysMsgBean.class);
                    }
                }
            }
        }

    }

    private void setValue() {
        if (isFromNewQues) {
            tv_title.setText("新增问题");
            tv_sys_title.setVisibility(View.GONE);
            tv_time.setGravity(Gravity.CENTER_VERTICAL | 19);
        } else {
            tv_title.setText("系统消息");
            // The message title row is shown only in system-message mode, and the two modes align
            // the time text differently.
            tv_sys_title.setVisibility(View.VISIBLE);
            tv_time.setGravity(Gravity.CENTER_VERTICAL | 21);
        }

        // initData fills at most one of the two models, so at most one of these blocks writes the
        // text views.
        if (null != mSysMsgBean) {
            tv_sys_title.setText(mSysMsgBean.getTitle());
            tv_time.setText(mSysMsgBean.getDate());
            tv_content.setText(mSysMsgBean.getContent());
        }

        if (null != mModel_Ques) {
            tv_time.setText(mModel_Ques.getUpdate_time());
            tv_content.setText(mModel_Ques.getQ_desciption());
        }

    }
}
