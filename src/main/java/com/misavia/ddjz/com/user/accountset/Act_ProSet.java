/*
 * Lists the entries built by Ada_ProUser and lets the user open the add-friend screen in its pro
 * variant. Tapping a row or its switch calls tikClk, which shows a two-button dialog. That
 * dialog's right button closes the dialog and finishes this activity.
 */
package com.misavia.ddjz.com.user.accountset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.homefrag.msg.Act_AddFri;
import com.misavia.ddjz.com.model.LastMsg;
import com.misavia.ddjz.com.util.DialUtil;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class Act_ProSet extends BaseAct implements Ada_ProUser.Click {

    @ViewInject(R.id.prolist)
    private ListView mListView;

    @ViewInject(R.id.imgbtn_add_pro)
    private ImageButton imgbtn_add_pro;

    private Context mContext = null;

    private Ada_ProUser mAdapter = null;
    /**
     * Empty and never filled here. The adapter shows three rows whatever the list holds.
     */
    private List<?> mList = new ArrayList<>();

    private DialUtil mDialUtil = null;

    @Override
    protected void onCreate(@Nullable Bundle paramBundle) {
        super.onCreate(paramBundle);
        initAct(R.layout.la_proset, this);
        mContext = this;
        initView();
    }

    private void initView() {
        mAdapter = new Ada_ProUser(this, mList);
        mListView.setAdapter(mAdapter);

        imgbtn_add_pro.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                super.onMultClick(v);
                Intent intent = new Intent(Act_ProSet.this, Act_AddFri.class);
                // Passes the pro value under the shared key, so Act_AddFri opens in its pro
                // variant rather than its friend variant.
                intent.putExtra(IntentStr.ADDFRIORPRO_KEY, IntentStr.ADDFRIORPRO_VALUE_PRO);
                startActivity(intent);
            }
        });

    }

    @Override
    public void tikClk(LastMsg lastMsg) {
        // Any dialog still open is dismissed and dropped first, so repeated taps leave only one
        // dialog showing.
        if (null != mDialUtil) {
            mDialUtil.dismiss();
            mDialUtil = null;
        }
        mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.TWOBTN);
        mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_b);
        mDialUtil.setDia_content(getString(R.string.dialog_proset_err));
        mDialUtil.setDia_leftDraw(R.drawable.dia_cancel_nor);
        mDialUtil.setDia_rightDraw(R.drawable.dia_ok_nor);
        mDialUtil.setDia_left_str("返回");
        mDialUtil.setDia_right_str("邀请好友");
        // Only the right button gets a handler here. It dismisses the dialog and closes the
        // activity.
        mDialUtil.setRightClk(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                mDialUtil.dismiss();
                finish();
            }
        });
        mDialUtil.show();


    }
}
