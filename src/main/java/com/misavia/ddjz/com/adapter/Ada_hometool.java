/*
 * Fills rows of home tool entries, each showing an icon and a name taken from a Pair. getView
 * inflates or recycles the row, caches the two views in MyHolder through the view tag, and rebinds
 * both on every call.
 */
package com.misavia.ddjz.com.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.rsp.model.Pair;

import java.util.List;

public class Ada_hometool extends BaseAdapter {
    private Context mContext = null;
    /**
     * getView casts each element to Pair, so an element of any other type throws
     * ClassCastException.
     */
    private List<?> mList = null;
    private LayoutInflater mInflater = null;

    public Ada_hometool(Context mContext, List<?> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list yields null here, and getCount already reports zero rows in that case.
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final MyHolder mHolder;
        if (null == convertView) {
            mHolder = new MyHolder();
            convertView = mInflater.inflate(R.layout.item_hometool, null);
            mHolder.home_tool_img = (ImageView) convertView.findViewById(R.id.home_tool_img);
            mHolder.home_tool_tv = (TextView) convertView.findViewById(R.id.home_tool_tv);
            convertView.setTag(mHolder);
        } else {
            mHolder = (MyHolder) convertView.getTag();
        }
        final Pair mBean = (Pair) mList.get(position);
        // the addition field holds a drawable resource id
        mHolder.home_tool_img.setImageDrawable(mContext.getResources().getDrawable(Integer.parseInt(mBean.getAddition())));
        mHolder.home_tool_tv.setText(mBean.getName());
        return convertView;
    }

    class MyHolder {
        private ImageView home_tool_img;
        private TextView home_tool_tv;
    }
}
