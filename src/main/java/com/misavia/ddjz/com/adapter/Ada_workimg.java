/*
 * Shows a list of work images, one ImageView per cell, where each element is a String image path.
 * getView inflates or recycles the cell, keeps the ImageView in MyHolder through the view tag, and
 * loads the path with the display options from ComUtils.initRadiusImgOption.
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

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.List;

public class Ada_workimg extends BaseAdapter {
    private Context mContext = null;
    /**
     * getView casts elements to String, so an element of any other type throws ClassCastException.
     */
    private List<?> mList = null;
    private LayoutInflater mInflater = null;

    public Ada_workimg(Context mContext, List<?> mList) {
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
        // Returns the raw path string, or null when no list was given.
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
            convertView = mInflater.inflate(R.layout.item_workimg, null);
            mHolder.work_img = (ImageView) convertView.findViewById(R.id.work_img);
            convertView.setTag(mHolder);
        } else {
            mHolder = (MyHolder) convertView.getTag();
        }
        final String imgPath = (String) mList.get(position);
        // An empty or null path skips loading and clears any image left on a recycled view.
        if (!ComUtils.isEmptyOrNull(imgPath)) {
            // The stored path goes through ComUtils.getPicPath before it is handed to the loader.
            IdcsUtil.loadImg(mHolder.work_img, ComUtils.getPicPath(imgPath), ComUtils.initRadiusImgOption());
        } else {
            mHolder.work_img.setImageDrawable(null);
        }
        return convertView;
    }

    class MyHolder {
        private ImageView work_img;
    }
}
