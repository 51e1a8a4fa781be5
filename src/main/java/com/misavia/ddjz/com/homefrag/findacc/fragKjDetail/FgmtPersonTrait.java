/*
 * Shows the person-trait text of an AccID in a fragment. The owner hands the AccID over through
 * setAccID before the view is built, and onCreateView inflates the layout once, then fills the
 * text view on every call.
 */
package com.misavia.ddjz.com.homefrag.findacc.fragKjDetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.model.rsp.model.AccID;

public class FgmtPersonTrait extends BaseFrag {

    private View mRootView = null;

    private TextView tv_person_trait;

    private Context mContext;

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

        // The root view is kept across view re-creation, so later calls reuse it and only rebind
        // the text.
        if(mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_person_trait,null);
        }

        mContext = getContext();
        initView();

        return mRootView;
    }

    private void initView(){

        tv_person_trait = (TextView)mRootView.findViewById(R.id.tv_person_trait_fgmt);
        if(accID != null){
            // A null trait shows as empty text, and with no AccID set the view keeps its layout
            // default.
            tv_person_trait.setText(accID.getPerson_trait() == null ? "" : accID.getPerson_trait());
        }
    }
}
