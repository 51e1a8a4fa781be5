/*
 * Lists user evaluations on an accountant's detail page from EvaCom2Acc elements. Each row shows
 * the evaluating company's avatar and name, a star rating, the date and the comment text. The
 * second constructor takes its context from a BaseFrag. New rows are inflated from item_evalmsg
 * and their five views cached in an EvaHolder tag, so recycled rows are refilled without lookups.
 */
package com.misavia.ddjz.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.model.rsp.model.ComIB;
import com.misavia.ddjz.com.model.rsp.model.EvaCom2Acc;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.List;

/**
 * 会计详情的用户评价列表适配器：评价企业的头像和名称、评分、日期、内容
 */
public class EvalMsgAda extends BaseAdapter {

    private Context mContext = null;
    private List<EvaCom2Acc> mList = null;

    public EvalMsgAda(Context mContext, List<EvaCom2Acc> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Takes the fragment's context at construction time, so the fragment needs a context by then.
     */
    public EvalMsgAda(BaseFrag frag, List<EvaCom2Acc> mList) {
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
        EvaHolder mHolder;
        if (convertView == null) {
            mHolder = new EvaHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_evalmsg, null);
            mHolder.img_head = (ImageView) convertView.findViewById(R.id.img_head_evamsg);
            mHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name_evamsg);
            mHolder.rating = (RatingBar) convertView.findViewById(R.id.ratingbar_evamsg);
            mHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_date_evamsg);
            mHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content_evamsg);
            convertView.setTag(mHolder);
        } else {
            mHolder = (EvaHolder) convertView.getTag();
        }
        EvaCom2Acc eva = mList.get(position);
        // The company info may be null; then the image path passed on is null and the name shows
        // as "--", as it also does for an empty or null user name.
        ComIB com = eva.getCom_info();
        IdcsUtil.loadImg(mHolder.img_head, ComUtils.getPicPath(com == null ? null : com.getHead_img()),
                ComUtils.roundImageOption());
        mHolder.tv_name.setText(com == null || ComUtils.isEmptyOrNull(com.getUser_name()) ? "--" : com.getUser_name());
        // 评分 "0".."5"，非数字按0分
        float score = 0;
        // The rating is parsed from the score string; "4.5" gives 4.5. Catching RuntimeException
        // covers both NumberFormatException for text like "abc" and NullPointerException for a
        // null score, and each falls back to 0.
        try {
            score = Float.parseFloat(eva.getEva_score());
        } catch (RuntimeException e) {
            score = 0;
        }
        mHolder.rating.setRating(score);
        mHolder.tv_date.setText(eva.getEva_createdate());
        mHolder.tv_content.setText(eva.getEva_content());
        return convertView;
    }

    class EvaHolder {
        private ImageView img_head;
        private TextView tv_name;
        private RatingBar rating;
        private TextView tv_date;
        private TextView tv_content;
    }
}
