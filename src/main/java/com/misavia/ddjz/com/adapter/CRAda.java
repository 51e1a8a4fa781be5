/*
 * Binds CRModel items to rows that show a radio button, a checkbox or plain text, chosen per item
 * by its mode string "R", "C" or "T". getView recycles rows through MyHolder and styles them by
 * the flg given at construction. It also rewires both buttons' listeners, so check changes reach
 * the CheckListener together with that row's model. refreshModel switches every item to one mode
 * and redraws the list.
 */
package com.misavia.ddjz.com.adapter;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.CRModel;

import java.util.List;

public class CRAda extends BaseAdapter {
    private Context mContext;
    private List<CRModel> mList;
    /**
     * Optional; while it is null, check changes are ignored.
     */
    private CheckListener mCheckListener;

    public CRAda(Context mContext, List<CRModel> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * flg "1" or "2" selects a radio button background and "patrol" limits the checkbox text; any
     * other value leaves rows with their default styling.
     */
    public CRAda(Context mContext, List<CRModel> mList, String flg) {
        this.mContext = mContext;
        this.mList = mList;
        this.flg = flg;
    }

    /**
     * Field initializers run before any constructor body, so although it is declared here, the
     * three-argument constructor's value is kept and the two-argument one leaves it empty.
     */
    private String flg = "";

    public void setCheckListener(CheckListener mCheckListener) {
        this.mCheckListener = mCheckListener;
    }

    public interface CheckListener {
        void check(CRModel model, boolean isbo);
    }

    /**
     * Null entries are skipped; for example, refreshModel("C") turns every row into a checkbox row
     * on the next draw.
     */
    public void refreshModel(String modl) {
        for (CRModel model : mList) {
            if (model == null) continue;
            model.setModl(modl);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (null == convertView) {
            myHolder = new MyHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cr, null);
            myHolder.rad = (RadioButton) convertView.findViewById(R.id.radioid);
            myHolder.chk = (CheckBox) convertView.findViewById(R.id.checkid);
            myHolder.txt = (TextView) convertView.findViewById(R.id.textid);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        // The background is only set and never reset, which is consistent because flg is the same
        // for every row.
        if ("1".equals(flg)) {
            myHolder.rad.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.radiobtn_bg));
        } else if ("2".equals(flg)) {
            myHolder.rad.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.radiobtn_bg_b));
        }
        if ("patrol".equals(flg)) {
            // LengthFilter(30) caps the checkbox text at 30 characters, together with a two-line
            // limit.
            myHolder.chk.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            myHolder.chk.setMaxLines(2);
        }
        final CRModel crModel = mList.get(position);
        // Listeners are attached before setChecked below, so if a recycled button's state differs
        // from the model, the binding itself calls the listener with this row's model.
        myHolder.rad.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The radio button reports only becoming checked, never being cleared; the
                // checkbox below reports both directions.
                if (b && mCheckListener != null) {
                    mCheckListener.check(crModel, b);
                }
            }
        });
        myHolder.chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isb) {
                if (mCheckListener != null) {
                    mCheckListener.check(crModel, isb);
                }
            }
        });
        // A null model still gets the listeners, but the row views stay as the recycled view left
        // them.
        if (crModel != null) {
            // A mode other than R, C or T matches no case and changes nothing in the row.
            switch (crModel.getModl()) {
                case "R":
                    myHolder.rad.setVisibility(View.VISIBLE);
                    myHolder.txt.setVisibility(View.GONE);
                    myHolder.chk.setVisibility(View.GONE);
                    myHolder.rad.setText(crModel.getName());
                    myHolder.rad.setChecked(crModel.isRetd());
                    break;
                case "C":
                    myHolder.rad.setVisibility(View.GONE);
                    myHolder.txt.setVisibility(View.GONE);
                    myHolder.chk.setVisibility(View.VISIBLE);
                    myHolder.chk.setText(crModel.getName());
                    myHolder.chk.setChecked(crModel.isRetd());
                    break;
                case "T":
                    myHolder.rad.setVisibility(View.GONE);
                    myHolder.txt.setVisibility(View.VISIBLE);
                    myHolder.chk.setVisibility(View.GONE);
                    myHolder.txt.setText(crModel.getName());
                    break;
            }
        }

        return convertView;
    }

    static class MyHolder {
        private RadioButton rad;
        private CheckBox chk;
        private TextView txt;
    }
}
