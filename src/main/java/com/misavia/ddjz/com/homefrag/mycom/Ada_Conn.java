/*
 * Adapts a list of ConnBean contacts to list rows showing name and phone. Row views are reused
 * through a holder kept in each row's tag.
 */
package com.misavia.ddjz.com.homefrag.mycom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.ConnBean;
import com.misavia.ddjz.com.util.AdapterUtil;

import java.util.List;

public class Ada_Conn extends BaseAdapter {

    /**
     * Typed loosely, but getView casts each item to ConnBean, so the list must hold only ConnBean
     * objects. This is the caller's own list, so changes to it appear after notifyDataSetChanged.
     */
    private List<?> mList = null;
    private Context mContext = null;
    private LayoutInflater mInflater = null;

    public Ada_Conn(Context context, List<?> list) {
        mList = list;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return AdapterUtil.getCount(mList);
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an item when the list order
        // changes.
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ConnHolder mHolder;
        // A new row is inflated and its text views are looked up once. A recycled row takes its
        // holder from the tag, which avoids calling findViewById on every scroll.
        if (convertView == null) {
            mHolder = new ConnHolder();
            convertView = mInflater.inflate(R.layout.item_conn, null);
            fillHolder(mHolder, convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ConnHolder) convertView.getTag();
        }
        ConnBean connBean = (ConnBean) mList.get(i);
        mHolder.tv_name_conn.setText(connBean.getName());
        mHolder.tv_phone_conn.setText(connBean.getPhone());

        return convertView;
    }

    private void fillHolder(ConnHolder holder, View convertView) {
        holder.tv_name_conn = (TextView) convertView.findViewById(R.id.tv_name_conn);
        holder.tv_phone_conn = (TextView) convertView.findViewById(R.id.tv_phone_conn);
    }

    class ConnHolder {
        private TextView tv_name_conn;
        private TextView tv_phone_conn;
    }
}
