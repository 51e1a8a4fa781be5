/*
 * Lists the order comments carried by an AccID in a fragment. The AccID must be set through
 * setAccID before onCreateView runs. onCreateView inflates the layout once and then, on every
 * call, builds a fresh OrderServAda over mList_Server.
 */
package com.misavia.ddjz.com.homefrag.findacc.fragKjDetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.OrderServAda;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.customview.InnerListView;
import com.misavia.ddjz.com.model.rsp.model.AccID;
import com.misavia.ddjz.com.model.rsp.model.ComWthOd;

import java.util.ArrayList;
import java.util.List;

public class FgmtServerCom extends BaseFrag {

    private View mRootView = null;

    private InnerListView mListView_Server = null;

    private Context mContext;

    private OrderServAda mAda_Server = null;
    private List<ComWthOd> mList_Server = new ArrayList<ComWthOd>();

    private AccID accID = null;

    public AccID getAccID() {
        return accID;
    }

    public void setAccID(AccID accID) {
        this.accID = accID;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if(mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_server_com,null);
        }

        mContext = getContext();
        initView();

        return mRootView;
    }

    private void initView(){

        mListView_Server = (InnerListView)mRootView.findViewById(R.id.lv_server_fgmt);
        // The list is refilled only when an AccID is set. It is cleared first so that repeated
        // view creation does not duplicate rows, and a null comment list leaves it empty. With no
        // AccID the list keeps whatever it held, which is empty on the first pass.
        if(accID != null) {
            mList_Server.clear();
            if(accID.getOrder_comlist() != null) {
                mList_Server.addAll(accID.getOrder_comlist());
            }
        }

        mAda_Server = new OrderServAda(mContext,mList_Server);
        mListView_Server.setAdapter(mAda_Server);
        mAda_Server.notifyDataSetChanged();
    }

}
