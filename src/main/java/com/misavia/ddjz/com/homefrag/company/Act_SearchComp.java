/*
 * Shows a company list screen: once the base activity has inflated the layout, initView binds a
 * company adapter to the injected list view, using a backing list that starts empty.
 */
package com.misavia.ddjz.com.homefrag.company;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.Ada_Com;
import com.misavia.ddjz.com.base.BaseAct;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class Act_SearchComp extends BaseAct{

    @ViewInject(R.id.comlistview)
    private ListView mComListView;

    /**
     * Backing list handed to the adapter in initView; it starts empty, so the list view has no
     * rows as set up here.
     */
    private List<?> mComList = new ArrayList<>();
    private Ada_Com mAdapter = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_searchcomp,this);
        initView();
    }


    private void initView(){
        mAdapter = new Ada_Com(this,mComList);
        mComListView.setAdapter(mAdapter);
    }



}
