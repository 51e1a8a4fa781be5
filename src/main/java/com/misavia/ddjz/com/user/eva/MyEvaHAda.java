/*
 * Shows evaluation rows with a head image, user name, date-span text, content and a star rating,
 * plus a reply field that opens under one row at a time. The fragment passed in is cast to Op, so
 * it must implement it. getView binds rows through a holder kept as the view's tag, and the expand
 * control flips the open flag in the shared EvaModel list before redrawing every row.
 */
package com.misavia.ddjz.com.user.eva;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.model.M_ComInfoEva;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.List;

/**
 * 我的评价 （订单详情，供应商评价列表item）
 *
 */
public class MyEvaHAda extends BaseAdapter {
    private Context mContext = null;

    private List<EvaModel> mList = null;

    private Op mOrderOp = null;

    private LayoutInflater mInflater = null;


    /**
     * Throws ClassCastException unless the fragment implements Op.
     */
    public MyEvaHAda(BaseFrag frag, List<EvaModel> list) {
        this.mContext = frag.getContext();
        this.mList = list;
        this.mOrderOp = (Op) frag;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView then never reads the list.
        return null == mList ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null == mList ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyEvaHolder mHolder = null;
        if (convertView == null) {
            mHolder = new MyEvaHolder();
            // Inflated without a parent; fillHolder finds the eight views once per inflation.
            convertView = mInflater.inflate(R.layout.item_evah, null);
            fillHolder(mHolder, convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (MyEvaHolder) convertView.getTag();
        }
        final EvaModel model = mList.get(position);
        // Returns before binding anything when StringUtil.isNul reports the model empty or the
        // account info is null, so such rows keep whatever the view showed before.
        if (StringUtil.isNul(model)) {
            return convertView;
        }
        M_ComInfoEva infoEva = model.getAcc_info();
        if (null == infoEva) {
            return convertView;
        }
        IdcsUtil.loadImg(mHolder.img_head_eva_h,
                ComUtils.getPicPath(infoEva.getHead_img()),
                ComUtils.roundImageOption());
        mHolder.tv_name_eva_h.setText(infoEva.getUser_name());
        // Date and content come from the model itself, while name and image come from its account
        // info.
        mHolder.tv_time_eva_h.setText(model.getDate_tween());
        mHolder.tv_content_eva_h.setText(model.getEva_content());
        // An empty or null score hides the rating bar the same way "0" does. "0" hides the bar
        // but keeps its space. Any other value is the rating shown, so "4" fills four stars. A
        // non-numeric score makes parseInt throw NumberFormatException.
        if (!ComUtils.isEmptyOrNull(model.getEva_score()) ) {
            if("0".equals(model.getEva_score())){
                mHolder.ratingbar_eval_level.setVisibility(View.INVISIBLE);
            }
            else{
                mHolder.ratingbar_eval_level.setVisibility(View.VISIBLE);
                mHolder.ratingbar_eval_level.setRating(Integer.parseInt(model.getEva_score()));
            }
        } else {
            mHolder.ratingbar_eval_level.setVisibility(View.INVISIBLE);
        }
        // 回复评论
        if (model.isEvaOpen()) {
            mHolder.evitem_feedback.setVisibility(View.VISIBLE);
            mHolder.img_send_eval.setVisibility(View.VISIBLE);
            mHolder.evitem_feedback.setText(model.getEvaStr());
        } else {
            mHolder.evitem_feedback.setVisibility(View.GONE);
            mHolder.img_send_eval.setVisibility(View.GONE);
            mHolder.evitem_feedback.setText("");
        }

        //展开详情
        mHolder.evitem_add_feedback.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                // Same toggle as the entry list: clicking row 2 while row 0 is open closes row 0
                // and opens row 2, and clicking row 2 again closes it, so at most one row is open
                // after any click. Unlike the entry list, no host callback runs here.
                for (int i = 0; i < mList.size(); i++) {
                    if (position == i) {
                        boolean isSel = mList.get(position)
                                .isEvaOpen();
                        // The flag lives on the stored model, not the view, so it survives
                        // recycling and the redraw below reads it.
                        mList.get(position).setEvaOpen(!isSel);
                    } else {
                        mList.get(i).setEvaOpen(false);
                    }
                }
                // 这里会导致此listview所有的刷新，待改进
                notifyDataSetChanged();
            }
        });
        // 发送留言
        mHolder.img_send_eval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return convertView;
    }

    /**
     * Looks up the row's views once; the holder then serves every later bind of the recycled view.
     */
    private void fillHolder(MyEvaHolder mHolder, View convertView) {
        mHolder.evitem_add_feedback = (TextView) convertView
                .findViewById(R.id.evitem_add_feedback);
        mHolder.evitem_feedback = (EditText) convertView
                .findViewById(R.id.evitem_feedback);
        mHolder.img_send_eval = (ImageView) convertView
                .findViewById(R.id.img_send_eval);
        mHolder.img_head_eva_h = (ImageView) convertView
                .findViewById(R.id.img_head_eva_h);
        mHolder.tv_name_eva_h = (TextView) convertView
                .findViewById(R.id.tv_name_eva_h);
        mHolder.tv_time_eva_h = (TextView) convertView
                .findViewById(R.id.tv_time_eva_h);
        mHolder.tv_content_eva_h = (TextView) convertView
                .findViewById(R.id.tv_content_eva_h);
        mHolder.ratingbar_eval_level = (RatingBar) convertView.findViewById(R.id.ratingbar_eval_level);
    }

    /**
     * Caches the eight views of one row so recycled rows skip findViewById.
     */
    class MyEvaHolder {
        private ImageView img_head_eva_h;
        private TextView tv_name_eva_h;
        private TextView tv_time_eva_h;
        private TextView tv_content_eva_h;
        private TextView evitem_add_feedback;
        private EditText evitem_feedback;
        private ImageView img_send_eval;
        private RatingBar ratingbar_eval_level;
    }

    public interface Op {
        /**
         * 发送留言
         */
        void toEva();

    }
}
