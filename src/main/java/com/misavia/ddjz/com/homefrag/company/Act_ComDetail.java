/*
 * Shows the company detail screen by having the base activity inflate its layout through initAct,
 * with no further setup or data loading.
 */
package com.misavia.ddjz.com.homefrag.company;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;

public class Act_ComDetail extends BaseAct {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_comdetail,this);
    }


}
