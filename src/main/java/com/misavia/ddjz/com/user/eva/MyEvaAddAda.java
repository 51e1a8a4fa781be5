/*
 * Backs a list of evaluation entry rows used for both order and article evaluations, where each
 * row can open a feedback field and a send button. Both constructors cast the context to Op, so
 * the hosting context must implement it; the three-argument one marks the list as article
 * evaluations, which hides the icon and the rating bar. Pressing a row's expand control opens that
 * row, closes all others in the shared list and redraws it, while the send button asks the host to
 * evaluate.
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
import com.misavia.ddjz.com.util.AdapterUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.List;

/**
 * 用于订单评价和文章评价
 *
 */
public class MyEvaAddAda extends BaseAdapter {
    private Context mContext = null;

    private List<EvaModel> mList = null;

    private Op mOrderOp = null;

    private LayoutInflater mInflater = null;

    private boolean isOpen = false;

    /**
     * True only when built by the three-argument constructor; it decides whether getView hides the
     * rating bar and icon.
     */
    private boolean isArticalEval = false;

    public MyEvaAddAda(Context context, List<EvaModel> list) {
        this.mContext = context;
        this.mList = list;
        this.mOrderOp = (Op) context;
        mInflater = LayoutInflater.from(mContext);
        isOpen = false;
    }

    public MyEvaAddAda(Context context, List<EvaModel> list, boolean arg) {
        this.mContext = context;
        this.mList = list;
        this.mOrderOp = (Op) context;
        mInflater = LayoutInflater.from(mContext);
        isOpen = false;
        isArticalEval = arg;
    }

    @Override
    public int getCount() {
        return AdapterUtil.getCount(mList);
    }

    @Override
    public Object getItem(int position) {
        return AdapterUtil.getItem(mList, position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyEvaAccHolder mHolder = null;
        if (convertView == null) {
            mHolder = new MyEvaAccHolder();
            convertView = mInflater.inflate(R.layout.item_evaacc, null);
            fillHolder(mHolder, convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (MyEvaAccHolder) convertView.getTag();
        }

        // Visibility is set on both branches on every bind because a recycled row keeps whatever
        // the previous bind left.
        if (isArticalEval) {
            // 如果是文章评价，隐藏掉ratingbar 和 评价图标
            mHolder.img_ver.setVisibility(View.GONE);
            mHolder.ratingbar_eval_level.setVisibility(View.GONE);
        } else {
            mHolder.img_ver.setVisibility(View.VISIBLE);
            mHolder.ratingbar_eval_level.setVisibility(View.VISIBLE);
        }
        final EvaModel model = mList.get(position);
        // Rows whose model StringUtil.isNul reports as empty get no feedback state or listeners
        // here.
        if (!StringUtil.isNul(model)) {
            // The feedback field is refilled from getEvaStr when open and emptied when closed, so
            // a recycled row never shows another item's text.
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
            mHolder.evitem_add_feedback
                    .setOnClickListener(new OnMultClickListener() {

                        @Override
                        public void onMultClick(View v) {
                            // Walks the whole list so at most one row stays open: with rows 0 to 2
                            // and row 1 open, clicking row 2 closes row 1 and opens row 2;
                            // clicking row 2 again closes it. The host's toCloseDetail runs once
                            // per click.
                            for (int i = 0; i < mList.size(); i++) {
                                if (position == i) {
                                    boolean isSel = mList.get(position)
                                            .isEvaOpen();
                                    mList.get(position).setEvaOpen(!isSel);
                                    mOrderOp.toCloseDetail();
                                } else {
                                    mList.get(i).setEvaOpen(false);
                                }
                            }
                            // Redraws every row so the rows just closed lose their feedback
                            // fields.
                            notifyDataSetChanged();
                        }
                    });
            //发布评价
            mHolder.img_send_eval.setOnClickListener(new OnMultClickListener() {
                @Override
                public void onMultClick(View v) {
                    super.onMultClick(v);
                    // toEva takes no argument, so the clicked row is not passed to the host.
                    mOrderOp.toEva();
                }
            });

        }
        return convertView;
    }

    /**
     * Called once per inflated row; the found views are then reused through the holder stored as
     * the view's tag.
     */
    private void fillHolder(MyEvaAccHolder mHolder, View convertView) {
        mHolder.img_ver = (ImageView) convertView.findViewById(R.id.img_ver);
        mHolder.evitem_add_feedback = (TextView) convertView
                .findViewById(R.id.evitem_add_feedback);
        mHolder.evitem_feedback = (EditText) convertView
                .findViewById(R.id.evitem_feedback);
        mHolder.img_send_eval = (ImageView) convertView
                .findViewById(R.id.img_send_eval);
        mHolder.ratingbar_eval_level = (RatingBar) convertView
                .findViewById(R.id.ratingbar_eval_level);
    }

    // 适配器控件持有者
    class MyEvaAccHolder {
        private ImageView img_ver;
        private TextView evitem_add_feedback;
        private EditText evitem_feedback;
        private ImageView img_send_eval;
        private RatingBar ratingbar_eval_level;
    }

    /**
     * Implemented by the context given to the constructor; both methods are called from row click
     * listeners.
     */
    public interface Op {
        /**
         * 其他评价item恢复原样
         */
        void toCloseDetail();

        /**
         * 评价选中项
         */
        void toEva();
    }
}
