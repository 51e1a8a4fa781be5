/*
 * Binds a list of Model_ZC policy items to item_zc rows showing title, content, publisher, time
 * and an icon. Rows are recycled through a ZcHolder kept in the view tag, and fillHolder looks up
 * the child views once per inflated row. The adapter only displays data and sets no click
 * handling.
 */
package com.misavia.ddjz.com.homefrag.comhome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.Model_ZC;
import com.misavia.ddjz.com.util.AdapterUtil;

import java.util.List;

public class Ada_NewZc extends BaseAdapter {
    private List<?> mList = null;
    private Context mContext = null;
    private LayoutInflater mInflater = null;

    public Ada_NewZc(Context mContext, List<?> mList) {
        this.mList = mList;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list is handled inside AdapterUtil.getCount, and getItem likewise returns null
        // for it.
        return AdapterUtil.getCount(mList);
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
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // New rows are inflated and their holder is attached as the tag; recycled rows reuse that
        // tag, so every row must come from this branch first.
        ZcHolder mHolder;
        if (convertView == null) {
            mHolder = new ZcHolder();
            convertView = mInflater.inflate(R.layout.item_zc, null);
            fillHolder(mHolder, convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ZcHolder) convertView.getTag();
        }
        // The cast requires every element to be a Model_ZC. Each field is rewritten on every bind,
        // so recycled rows keep no stale text.
        Model_ZC model_zc = (Model_ZC) mList.get(i);
        mHolder.tv_title.setText(model_zc.getTitle());
        mHolder.tv_content.setText(model_zc.getContent());
        mHolder.tv_publishcom.setText(model_zc.getPublishCom());
        // The time is shown exactly as stored, with no date conversion.
        mHolder.tv_time.setText(model_zc.getTime());
        mHolder.img_zc_icon.setImageResource(model_zc.getImgId());

        return convertView;
    }

    class ZcHolder {
        private TextView tv_title;//标题
        private TextView tv_content;//内容
        private TextView tv_publishcom;//发布单位
        private TextView tv_time;//发布时间
        private ImageView img_zc_icon;//标签
    }

    private void fillHolder(ZcHolder holder, View convertView) {
        holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
        holder.tv_publishcom = (TextView) convertView.findViewById(R.id.tv_publishcom);
        holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        holder.img_zc_icon = (ImageView) convertView.findViewById(R.id.img_zc_icon);
    }
}
