/*
 * Shows the work images of an AccID in a grid and opens a full-screen gallery on tap. setAccID
 * must run before onCreateView, which inflates the layout once. On every call it copies the image
 * strings into mList_WorkImg, builds a new Ada_workimg over that list and hooks up the click
 * listener. The listener reads the same list, so the gallery gets what the grid was built from.
 */
package com.misavia.ddjz.com.homefrag.findacc.fragKjDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.Ada_workimg;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.customview.CustomGridView;
import com.misavia.ddjz.com.customview.ViewGallyAc;
import com.misavia.ddjz.com.model.rsp.model.AccID;

import java.util.ArrayList;
import java.util.List;

public class FgmtWorkImg extends BaseFrag {
    private Context mContext;

    private View mRootView = null;

    private CustomGridView mGridView_WorkImg = null;

    private List<String> mList_WorkImg = new ArrayList<String>();

    private Ada_workimg mAda_WorkImg = null;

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
            mRootView = inflater.inflate(R.layout.frag_work_img,null);
        }

        mContext = getContext();
        initView();

        return mRootView;
    }

    private void initView(){

        mGridView_WorkImg = (CustomGridView)mRootView.findViewById(R.id.gv_work_img_fgmt);
        // The list is cleared and refilled only when both the AccID and its image list are
        // present. Otherwise it keeps what it held, which is empty on the first pass, so a later
        // build with no images still shows the previous set.
        if(accID != null && accID.getWork_imgs() != null) {
            mList_WorkImg.clear();
            mList_WorkImg.addAll(accID.getWork_imgs());
        }
        mAda_WorkImg = new Ada_workimg(mContext,mList_WorkImg);
        mGridView_WorkImg.setAdapter(mAda_WorkImg);
        mGridView_WorkImg.setOnItemClickListener(itemOcl);
        mAda_WorkImg.notifyDataSetChanged();

    }

    /**
     * The gallery opens at the tapped cell and gets the whole list as one JSON string. The extra
     * keys must match the ones ViewGallyAc reads.
     */
    private AdapterView.OnItemClickListener itemOcl = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            Intent intent = new Intent(mContext, ViewGallyAc.class);
            // The list is serialised at tap time, so it reflects the latest refill. The tapped
            // position goes under the position key, e.g. tapping the third cell sends 2.
            intent.putExtra("JPUSH_IMGS", JSON.toJSONString(mList_WorkImg));
            intent.putExtra("JPUSH_IMGPOI",i);
            intent.putExtra("VIEWGALLY_IMG_TYPE", "VIEWGALLY_IMG_TYPE_URL");
            startActivity(intent);
        }
    };

}
