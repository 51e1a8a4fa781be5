/*
 * Shows two option rows and a close image. The root view is inflated once and kept in mRootView,
 * so later onCreateView calls return the same view with its listeners already attached. Each
 * option row opens Act_FindAcc with its own list-type extra. The close image sends a
 * BRAOD_FRAGMENT_CUT broadcast for a receiver elsewhere to act on.
 */
package com.misavia.ddjz.com.homefrag.findacc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.util.IntentStr;

public class FgmtAccType extends BaseFrag {

    private View mRootView = null;
    private Context mContext = null;

    private LinearLayout lay_jz = null;
    private LinearLayout lay_qz = null;

    private ImageView img_close = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // The first inflated view is reused on later calls, and initView runs only on that first
        // inflation.
        if(mRootView == null){
            // Inflated with a null parent, so the layout root's layout parameters are not resolved
            // against a container.
            mRootView = inflater.inflate(R.layout.fgmt_acctype,null);
            initView(mRootView);
        }
        return mRootView;
    }

    private void  initView(View v){
        mContext = getActivity();
        // Views are looked up on mRootView rather than the v parameter; both are the same view,
        // since initView is only called with mRootView.
        lay_jz = (LinearLayout) mRootView.findViewById(R.id.lay_jz);
        lay_qz = (LinearLayout) mRootView.findViewById(R.id.lay_qz);
        img_close = (ImageView) mRootView.findViewById(R.id.img_close);
        lay_jz.setOnClickListener(ocl);
        lay_qz.setOnClickListener(ocl);
        img_close.setOnClickListener(ocl);
    }

    private View.OnClickListener ocl = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.lay_jz:
                    Intent intentJZ = new Intent(mContext,Act_FindAcc.class);
                    intentJZ.putExtra(IntentStr.ACT_FINDACC_LIST_KEY,IntentStr.ACT_FINDACC_LIST_V_JZ);
                    startActivity(intentJZ);
                    break;
                case R.id.lay_qz:
                    Intent intentQZ = new Intent(mContext,Act_FindAcc.class);
                    intentQZ.putExtra(IntentStr.ACT_FINDACC_LIST_KEY,IntentStr.ACT_FINDACC_LIST_V_QZ);
                    startActivity(intentQZ);
                    break;
                // The broadcast goes out through the host activity captured as mContext in
                // onCreateView.
                case R.id.img_close:
                    Intent intentRead = new Intent();
                    intentRead.setAction("BRAOD_FRAGMENT_CUT");
                    mContext.sendBroadcast(intentRead);
                    break;
            }
        }
    };
}
