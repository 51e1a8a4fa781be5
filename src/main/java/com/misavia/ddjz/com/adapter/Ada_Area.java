/*
 * Shows each Pair of the list by its name in the tv_area_name view of an item_area row. The count
 * falls back to 0 and getItem to null when the list is null, and row ids are simply positions. A
 * row is inflated only when no recycled view is offered, and the name is rewritten on every call,
 * so a reused row never keeps an older area.
 */
package com.misavia.ddjz.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.rsp.model.Pair;

import java.util.List;

/**
 * 区域列表适配器：每行显示一个区域的名称
 */
public class Ada_Area extends BaseAdapter {

    private List<Pair> mList = null;
    private LayoutInflater mInflater = null;

    public Ada_Area(Context mContext, List<Pair> mList) {
        this.mList = mList;
        this.mInflater = LayoutInflater.from(mContext);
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
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_area, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_area_name)).setText(mList.get(position).getName());
        return convertView;
    }
}
