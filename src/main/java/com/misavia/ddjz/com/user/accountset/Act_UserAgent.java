/*
 * Displays the la_agent layout through BaseAct.initAct and has no other behaviour.
 */
package com.misavia.ddjz.com.user.accountset;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;

public class Act_UserAgent extends BaseAct {

    @Override
    protected void onCreate(@Nullable Bundle paramBundle) {
        super.onCreate(paramBundle);
        initAct(R.layout.la_agent, this);
    }
}
