/*
 * Binds tool entries to cells that show an icon and a name, with each cell's background fixed by
 * its position. getView inflates or recycles a cell and keeps its views and original background in
 * MyHolder. It sizes the cell through ComUtils.getScreenDimenHalf, then paints the background,
 * icon and label. An entry with id "-10" gets a local icon and a fixed label, and every other
 * entry loads the image at the path it carries.
 */
package com.misavia.ddjz.com.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.ToolBean;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.List;

public class Ada_mytool extends BaseAdapter {
    private Context mContext = null;
    /**
     * getView casts elements to ToolBean; null elements are allowed, but any other type throws
     * ClassCastException.
     */
    private List<?> mList = null;
    private LayoutInflater mInflater = null;

    public Ada_mytool(Context mContext, List<?> mList) {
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
            convertView = mInflater.inflate(R.layout.item_mytool, null);
            mHolder.lay_mytool = (LinearLayout) convertView.findViewById(R.id.lay_mytool);
            // Captured once at inflation, before any colour is set, so recycled cells at position
            // 5 or later can be given back the layout's original background.
            mHolder.defaultBg = mHolder.lay_mytool.getBackground();
            mHolder.mytool_img = (ImageView) convertView.findViewById(R.id.mytool_img);
            mHolder.mytool_tv = (TextView) convertView.findViewById(R.id.mytool_tv);
            convertView.setTag(mHolder);
        } else {
            mHolder = (MyHolder) convertView.getTag();
        }
        // The context must be an Activity for this cast; the cell is resized on every bind,
        // whether it is new or recycled.
        ComUtils.getScreenDimenHalf((Activity) mContext, mHolder.lay_mytool);
        // Backgrounds follow fixed positions: 0, 3 and 4 are white, 1 and 2 use parentback.
        // Positions from 5 on get back the layout's own background.
        switch (position) {
            case 0:
            case 3:
            case 4:
                mHolder.lay_mytool.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                break;
            case 1:
            case 2:
                mHolder.lay_mytool.setBackgroundColor(mContext.getResources().getColor(R.color.parentback));
                break;
            default:
                mHolder.lay_mytool.setBackground(mHolder.defaultBg);
                break;
        }
        final ToolBean mBean = (ToolBean) mList.get(position);
        // A null item keeps the row's view as it is.
        if (null == mBean) return convertView;
        String beanId = mBean.getId();
        // The constant is on the left, so a null id falls through to the loaded-image branch
        // instead of throwing.
        if ("-10".equals(beanId)) {
            mHolder.mytool_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_cont_temp));
            mHolder.mytool_tv.setText("合同模板");
        } else {
            // The entry's stored path goes through ComUtils.getPicPath before loading, and the
            // label shows the entry's own name.
            IdcsUtil.loadImg(mHolder.mytool_img, ComUtils.getPicPath(mBean.getPath_img()), ComUtils.initImageOption());
            mHolder.mytool_tv.setText(mBean.getName());
        }

        return convertView;
    }

    class MyHolder {
        private LinearLayout lay_mytool;
        private Drawable defaultBg;
        private ImageView mytool_img;
        private TextView mytool_tv;
    }
}
