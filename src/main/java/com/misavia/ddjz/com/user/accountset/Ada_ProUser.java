/*
 * Adapter that draws a fixed three rows from item_pro. Each row and its switch report taps to the
 * hosting Context through the Click callback.
 */
package com.misavia.ddjz.com.user.accountset;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.LastMsg;
import com.misavia.ddjz.com.util.AdapterUtil;
import com.misavia.idcsollib.view.OnMultClickListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;

public class Ada_ProUser extends BaseAdapter {
    private List<?> mList = null;
    private LayoutInflater mInflater = null;
    private Click mClick = null;

    public Ada_ProUser(Context context, List<?> list) {
        mList = list;
        mInflater = LayoutInflater.from(context);
        // The context must implement Click or this cast throws; Act_ProSet passes itself.
        mClick = (Click) context;
    }

    @Override
    public int getCount() {
        // The row count is fixed at three and does not depend on the list's size.
        return 3;
    }

    @Override
    public Object getItem(int i) {
        return AdapterUtil.getItem(mList, i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ProHolder mHolder = null;
        // Inflates and tags a holder only for new views. Recycled views reuse the holder stored in
        // their tag.
        if (convertView == null) {
            mHolder = new ProHolder();
            convertView = mInflater.inflate(R.layout.item_pro, null);
            mHolder.sb_text = (SwitchButton) convertView.findViewById(R.id.sb_text);
            fillHolder(mHolder, convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ProHolder) convertView.getTag();
        }
        // Listeners are attached on every call, so recycled views report taps too. Both listeners
        // pass null, so tikClk never receives an item.
        convertView.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                mClick.tikClk(null);
            }
        });
        mHolder.sb_text.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                mClick.tikClk(null);
            }
        });
        return convertView;
    }

    private void fillHolder(ProHolder mHolder, View convertView) {

    }

    class ProHolder {
        private SwitchButton sb_text;
    }

    /**
     * Callback to the host, fired on taps of the row or its switch.
     */
    public interface Click {
        void tikClk(LastMsg lastMsg);
    }
}
