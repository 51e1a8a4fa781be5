/*
 * Binds a list of Model_LT forum entries to item_qylt rows. Each row shows an avatar, a title,
 * content and an optional hot or new badge, and a tap opens Act_Forum with that entry serialized
 * as JSON. Rows are recycled through a ZcHolder stored in the view tag, so the lookups in
 * fillHolder run only when a row is first inflated.
 */
package com.misavia.ddjz.com.homefrag.comhome;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.Model_LT;
import com.misavia.ddjz.com.util.AdapterUtil;
import com.misavia.ddjz.com.util.IntentStr;

import java.util.List;

public class Ada_ComFurm extends BaseAdapter {
    private List<?> mList = null;
    private Context mContext = null;
    private LayoutInflater mInflater = null;

    public Ada_ComFurm(Context mContext, List<?> mList) {
        this.mList = mList;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // AdapterUtil computes the count from mList, so a null list is handled there rather than
        // here.
        return AdapterUtil.getCount(mList);
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing when no list was given.
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ZcHolder mHolder;
        if (convertView == null) {
            mHolder = new ZcHolder();
            convertView = mInflater.inflate(R.layout.item_qylt, null);
            fillHolder(mHolder, convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ZcHolder) convertView.getTag();
        }
        // Items are cast to Model_LT, so the list passed in must hold only that type. The variable
        // is final so the click listener below captures this row's entry.
        final Model_LT lt = (Model_LT) mList.get(i);

        mHolder.img_head_lt.setImageResource(lt.getImgId());

        mHolder.tv_title_lt.setText(lt.getTitle());
        mHolder.tv_content_lt.setText(lt.getContent());
        // "0" shows the hot icon and "1" the new icon. Each branch sets visibility because a
        // recycled row may still carry the badge state of its previous item.
        if ("0".equals(lt.getHotFlg())) {
            mHolder.img_hot_lt.setVisibility(View.VISIBLE);
            mHolder.img_hot_lt.setImageResource(R.mipmap.icon_hot);
        } else if ("1".equals(lt.getHotFlg())) {
            mHolder.img_hot_lt.setVisibility(View.VISIBLE);
            mHolder.img_hot_lt.setImageResource(R.mipmap.icon_new);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so row layout does not shift
            // between entries.
            mHolder.img_hot_lt.setVisibility(View.INVISIBLE);
        }

        // The listener is replaced on every bind so a recycled row opens its current entry, not
        // the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,Act_Forum.class);
                intent.putExtra(IntentStr.FORUM_INFO, JSON.toJSONString(lt));
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    class ZcHolder {
        private TextView tv_title_lt;//标题
        private TextView tv_content_lt;//内容
        private ImageView img_head_lt;//头像
        private ImageView img_hot_lt;
    }

    private void fillHolder(ZcHolder holder, View convertView) {

        holder.img_head_lt = (ImageView) convertView.findViewById(R.id.img_head_lt);
        holder.img_hot_lt = (ImageView) convertView.findViewById(R.id.img_hot_lt);

        holder.tv_title_lt = (TextView) convertView.findViewById(R.id.tv_title_lt);
        holder.tv_content_lt = (TextView) convertView.findViewById(R.id.tv_content_lt);
    }
}
