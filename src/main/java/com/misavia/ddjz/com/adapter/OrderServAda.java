/*
 * Lists the companies an accountant has served from ComWthOd elements, each row showing avatar,
 * name, order date and service length. A second constructor takes its context from a BaseFrag. New
 * rows are inflated from item_orderserv and their four views cached in a ServHolder tag. Every
 * field is rewritten per call, with blanks or placeholders for empty values so a recycled row
 * never keeps another company's data.
 */
package com.misavia.ddjz.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.model.rsp.model.ComWthOd;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.List;

/**
 * 已服务企业列表适配器：企业头像和名称、下单日期、服务时长（月）
 */
public class OrderServAda extends BaseAdapter {

    private Context mContext = null;
    private List<ComWthOd> mList = null;

    public OrderServAda(Context mContext, List<ComWthOd> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public OrderServAda(BaseFrag frag, List<ComWthOd> mList) {
        this(frag.getContext(), mList);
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
        ServHolder mHolder;
        if (convertView == null) {
            mHolder = new ServHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_orderserv, null);
            mHolder.img_head = (ImageView) convertView.findViewById(R.id.img_head_serv);
            mHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name_serv);
            mHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_date_serv);
            mHolder.tv_last = (TextView) convertView.findViewById(R.id.tv_last_serv);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ServHolder) convertView.getTag();
        }
        ComWthOd com = mList.get(position);
        // The avatar uses the round image options, the same as the evaluation list.
        IdcsUtil.loadImg(mHolder.img_head, ComUtils.getPicPath(com.getHead_img()), ComUtils.roundImageOption());
        // An empty or null name shows as "--".
        mHolder.tv_name.setText(ComUtils.isEmptyOrNull(com.getUser_name()) ? "--" : com.getUser_name());
        // The order date is passed through ComUtils.convert2DateStr only when present; otherwise
        // the text is cleared.
        mHolder.tv_date.setText(ComUtils.isEmptyOrNull(com.getOrder_date()) ? "" : ComUtils.convert2DateStr(com.getOrder_date()));
        // getLast_years is shown with a months suffix, so "6" becomes "服务6个月"; an empty or null
        // value clears the text.
        mHolder.tv_last.setText(ComUtils.isEmptyOrNull(com.getLast_years()) ? "" : "服务" + com.getLast_years() + "个月");
        return convertView;
    }

    class ServHolder {
        private ImageView img_head;
        private TextView tv_name;
        private TextView tv_date;
        private TextView tv_last;
    }
}
