/*
 * ListView adapter for options the user can still pick. Each row shows the option's msg, and while
 * choosing is switched on, a tap hands the row's position to the Op that the creating context
 * implements.
 */
package com.misavia.ddjz.com.adapter.sel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.util.AdapterUtil;

import java.util.List;

/**
 * 待选择的选项：选择开启时，点击一项交给 Op.sel(位置)。context 须实现 Op。
 */
public class Ada_Sel extends BaseAdapter {
    private List<SelModel> mList;
    private LayoutInflater mInflater;
    private Op mOp;
    private boolean isEnable;

    public Ada_Sel(Context context, List<SelModel> list) {
        mList = list;
        mInflater = LayoutInflater.from(context);
        // The context is cast to Op here, so building this adapter from a context that does not
        // implement Op throws ClassCastException at once.
        mOp = (Op) context;
    }

    public void enableItemChoser() {
        isEnable = true;
        notifyDataSetChanged();
    }

    public void disableAllItemChoser() {
        isEnable = false;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return AdapterUtil.getCount(mList);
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_sel, viewGroup, false);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.tv_sel);
        tv.setText(mList.get(position).getMsg());
        // Both switch methods only flip isEnable and rebind. A disabled TextView does not fire its
        // click listener, so taps reach Op.sel only after enableItemChoser.
        tv.setEnabled(isEnable);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOp.sel(position);
            }
        });
        return convertView;
    }

    public interface Op {
        void sel(int pos);
    }
}
