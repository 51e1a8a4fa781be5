/*
 * Fills each row of a list of one's own evaluations with the account's head image, user name and a
 * date-span text, and hands the row's model to the host fragment when its button is pressed. The
 * constructor takes the fragment's context and casts the fragment to Op, so the fragment must
 * implement Op. getView reuses a recycled row through the MyEvaHolder stored as its tag, and casts
 * every list element to Model_MyEva.
 */
package com.misavia.ddjz.com.user.eva;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.model.M_ComInfoEva;
import com.misavia.ddjz.com.model.Model_MyEva;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.List;

/**
 * 我的评价列表适配器
 *
 */
public class MyEvaAda extends BaseAdapter {
    private Context mContext = null;

    private List<?> mList = null;

    private Op mOp = null;

    private LayoutInflater mInflater = null;

    /**
     * Throws ClassCastException if the fragment does not implement Op.
     */
    public MyEvaAda(BaseFrag frag, List<?> list) {
        this.mContext = frag.getContext();
        this.mList = list;
        this.mOp = (Op) frag;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row and never reads the
        // list.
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
            // Inflated without a parent; fillHolder looks up the views once, and the holder is
            // kept as the tag for later recycled binds.
            convertView = mInflater.inflate(R.layout.item_eva, null);
            fillHolder(mHolder, convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (MyEvaHolder) convertView.getTag();
        }
        final Model_MyEva model = (Model_MyEva) mList.get(position);
        // A recycled row may still show another item, so a null entry clears every field and drops
        // the click listener before returning.
        if (null == model) {
            mHolder.img_head_eva.setImageDrawable(null);
            mHolder.tv_title_eva.setText(null);
            mHolder.tv_datetween_eva.setText(null);
            mHolder.toAddEva.setOnClickListener(null);
            return convertView;
        }
        M_ComInfoEva infoEva = model.getAcc_info();
        // With no account info only the head image and title are cleared; the date text below
        // still comes from the model.
        if (null == infoEva) {
            mHolder.img_head_eva.setImageDrawable(null);
            mHolder.tv_title_eva.setText(null);
        } else {
            IdcsUtil.loadImg(mHolder.img_head_eva,
                    ComUtils.getPicPath(infoEva.getHead_img()),
                    ComUtils.roundImageOption());
            mHolder.tv_title_eva.setText(infoEva.getUser_name());
        }
        mHolder.tv_datetween_eva.setText(model.getDate_tween());
        // A new listener is set on every bind so the button always refers to the model now shown
        // in this row, not one from an earlier bind.
        mHolder.toAddEva.setOnClickListener(new OnMultClickListener() {

            @Override
            public void onMultClick(View v) {
                mOp.toEva(model);
            }
        });
        return convertView;
    }

    private void fillHolder(MyEvaHolder mHolder, View convertView) {
        mHolder.img_head_eva = (ImageView) convertView.findViewById(R.id.img_head_eva);
        mHolder.tv_title_eva = (TextView) convertView.findViewById(R.id.tv_title_eva);
        mHolder.tv_datetween_eva = (TextView) convertView.findViewById(R.id.tv_datetween_eva);
        mHolder.toAddEva = (Button) convertView.findViewById(R.id.order_toeva);
    }

    class MyEvaHolder {
        private ImageView img_head_eva;
        private TextView tv_title_eva;
        private TextView tv_datetween_eva;
        private Button toAddEva;
    }

    public interface Op {
        /**
         * 去添加评价
         */
        void toEva(Model_MyEva model);
    }
}
