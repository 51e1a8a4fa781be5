/*
 * Binds a list of LastMsg conversation summaries to rows that show an avatar, an unread badge, a
 * name, a time and the message text. Taps and long presses on a row go back to the hosting
 * fragment. The fragment given to the constructor is also the ConvClick callback, so it must
 * implement that interface and be attached to an activity when the adapter is built. Rows are
 * recycled through a ConvHolder stored as the view tag. Every bind reattaches both listeners, so a
 * recycled row reports its current item and position.
 */
package com.misavia.ddjz.com.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.LastMsg;
import com.misavia.ddjz.com.util.AdapterUtil;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.List;

public class Ada_Conversion extends BaseAdapter {

	private List<LastMsg> mList;
	private LayoutInflater mInflater = null;
	private ConvClick mConvClick = null;
	private Context mContext = null;

	/**
	 * The cast throws ClassCastException at construction if the fragment does not implement
	 * ConvClick.
	 */
	public Ada_Conversion(List<LastMsg> list, Fragment fragment) {
		this.mList = list;
		mInflater = LayoutInflater.from(fragment.getActivity());
		mConvClick = (ConvClick) fragment;
		mContext = fragment.getActivity();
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
		ConvHolder convHolder;
		// A fresh row inflates the layout once and caches its child views in the holder; the badge
		// starts hidden until a bound item shows it.
		if (convertView == null) {
			convHolder = new ConvHolder();
			convertView = mInflater.inflate(R.layout.item_conversion, null);
			convHolder.convitem_targetimg = (ImageView) convertView
					.findViewById(R.id.conv_headimg);
			convHolder.convitem_unreadcount = (TextView) convertView
					.findViewById(R.id.tv_eval_count);
			convHolder.convitem_targetname = (TextView) convertView
					.findViewById(R.id.conv_name);
			convHolder.convitem_time = (TextView) convertView
					.findViewById(R.id.conv_time);
			convHolder.convitem_content = (TextView) convertView
					.findViewById(R.id.conv_msg);
			convHolder.convitem_unreadcount.setVisibility(View.INVISIBLE);
			convertView.setTag(convHolder);
		} else {
			convHolder = (ConvHolder) convertView.getTag();
		}
		final LastMsg lastMsg = mList.get(position);
		if (!StringUtil.isNul(lastMsg)) {
			IdcsUtil.loadImg(convHolder.convitem_targetimg, ComUtils
					.getPicPath(lastMsg.getHeadImg()), ComUtils
					.roundImageOption());

			// 将未读消息的数字显示到红色标志上
			String count = lastMsg.getUnReadCount();
			// Only the exact string "0" hides the badge; any other value, such as "3", shows it
			// with that text, and the else branch also makes visible a recycled row's badge that
			// was hidden.
			if ("0".equals(count)) {
				convHolder.convitem_unreadcount.setVisibility(View.INVISIBLE);
			} else {
				convHolder.convitem_unreadcount.setVisibility(View.VISIBLE);
				convHolder.convitem_unreadcount.setText(count);
			}
			// When StringUtil.isEmpty reports the nickname empty, a placeholder label is shown so
			// the name field is not left blank.
			String nikeName = StringUtil.isEmpty(lastMsg.getNickName()) ? "未知"
					: lastMsg.getNickName();
			convHolder.convitem_targetname.setText(nikeName);
			convHolder.convitem_time.setText(lastMsg.getDatetime());
			convHolder.convitem_content.setText(lastMsg.getContent());
		}
		convertView.setOnClickListener(new OnMultClickListener() {

			@Override
			public void onMultClick(View v) {
				mConvClick.tikClk(lastMsg, position);
			}
		});

		// 为聊天的children设置长按监听
		convertView.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				mConvClick.longClk(lastMsg);
				// Returning true consumes the long press, so the ordinary click listener does not
				// also fire for the same touch.
				return true;
			}
		});

		return convertView;
	}

	class ConvHolder {
		private ImageView convitem_targetimg;// 头像
		private TextView convitem_unreadcount;// 未读信息总数
		private TextView convitem_targetname;// 名字
		private TextView convitem_time;// 时间
		private TextView convitem_content;// 内容
	}

	public interface ConvClick {
		void tikClk(LastMsg lastMsg, int position);

		void longClk(LastMsg lastMsg);
	}

}
