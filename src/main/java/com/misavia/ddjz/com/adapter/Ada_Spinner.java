/*
 * Binds a list of PopBean entries to spinner rows, each showing the entry's name and a selection
 * marker. getView inflates or recycles a row, caches its views in a SpinHolder through fillHolder
 * and the view tag, then sets the text colour and marker from the entry's selected flag. The
 * CheckFlg field links setCheckFlg and getView: setting it to 1 makes the next selected entry
 * drawn look unselected, after which getView sets it back to 0.
 */
package com.misavia.ddjz.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.model.PopBean;
import com.misavia.ddjz.com.util.AdapterUtil;
import com.misavia.idcsollib.util.StringUtil;

import java.util.List;

public class Ada_Spinner extends BaseAdapter {

    private List<PopBean> mList = null;
    private Context mContext = null;
    private LayoutInflater mInflater = null;

    /**
     * Read and cleared by getView; 1 suppresses the selected look once, and any other value leaves
     * the selected look alone.
     */
    private int CheckFlg = 0;

    public Ada_Spinner(List<PopBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Both the context and the inflater come from the fragment's activity, so the fragment must be
     * attached when the adapter is built.
     */
    public Ada_Spinner(List<PopBean> mList, BaseFrag mFrag) {
        this.mList = mList;
        this.mContext = mFrag.getActivity();
        this.mInflater = LayoutInflater.from(mFrag.getActivity());
    }

    public int getCheckFlg() {
        return CheckFlg;
    }

    public void setCheckFlg(int checkFlg) {
        CheckFlg = checkFlg;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return AdapterUtil.getItem(mList, position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final SpinHolder mHolder;
        if (null == convertView) {
            mHolder = new SpinHolder();
            convertView = mInflater.inflate(R.layout.item_spinner_search, null);
            fillHolder(mHolder, convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (SpinHolder) convertView.getTag();
        }
        PopBean mBean = mList.get(position);
        // A null entry returns the row untouched, so a recycled view keeps the text and marker of
        // the entry it showed before.
        if (StringUtil.isNul(mBean)) {
            return convertView;
        }

        mHolder.item_spin_text.setText(mBean.getName());
        if (mBean.getIdSelected()) {
            // The flag acts once: with CheckFlg at 1 and entries 2 and 5 selected, whichever is
            // drawn first gets the plain colour and no marker, and the reset to 0 lets the other
            // show as selected.
            if (1 == CheckFlg) {
                CheckFlg = 0;
                mHolder.item_spin_text.setTextColor(mContext.getResources().getColor(R.color.tewli));
                mHolder.item_spin_sel.setVisibility(View.GONE);
            } else {
                mHolder.item_spin_text.setTextColor(mContext.getResources().getColor(R.color.heva));
                mHolder.item_spin_sel.setVisibility(View.VISIBLE);
            }

        } else {
            // Unselected entries always reset the colour and hide the marker, which a recycled row
            // may still carry.
            mHolder.item_spin_text.setTextColor(mContext.getResources().getColor(R.color.tewli));
            mHolder.item_spin_sel.setVisibility(View.GONE);
        }
        return convertView;
    }

    private void fillHolder(SpinHolder holder, View convertView) {
        holder.item_spin_back = (LinearLayout) convertView.findViewById(R.id.item_spin_back);
        holder.item_spin_text = (TextView) convertView.findViewById(R.id.item_spin_text);
        holder.item_spin_sel = (ImageView) convertView.findViewById(R.id.item_spin_sel);
    }

    class SpinHolder {
        private LinearLayout item_spin_back;
        private TextView item_spin_text;
        private ImageView item_spin_sel;
    }
}
