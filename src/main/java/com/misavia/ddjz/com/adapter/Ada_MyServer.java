/*
 * Lists the user's service orders, each row showing the order number, service name, date and
 * price, with share and cancel actions. Both constructors take the host, an activity context or a
 * BaseFrag, as the ServerOp callback. The two buttons pass the row's order number to doShare or
 * doDel. Rows are recycled through MyHolder in the view tag, and each bind either fills the fields
 * and sets new listeners or clears them and removes the listeners.
 */
package com.misavia.ddjz.com.adapter;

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
import com.misavia.ddjz.com.model.MyServerBean;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.List;

public class Ada_MyServer extends BaseAdapter {
	private Context mContext = null;
	private List<MyServerBean> mList = null;
	private LayoutInflater mInflater = null;
	private ServerOp mServerOp = null;

	public Ada_MyServer(Context context, List<MyServerBean> beans) {
		this.mContext = context;
		this.mList = beans;
		// The context itself must implement ServerOp, or this cast throws ClassCastException.
		this.mServerOp = (ServerOp) context;
		this.mInflater = LayoutInflater.from(mContext);
	}

	public Ada_MyServer(BaseFrag baseFrag, List<MyServerBean> beans) {
		this.mContext = baseFrag.getContext();
		this.mList = beans;
		// Same contract as the other constructor, but the fragment is the callback and its
		// getContext supplies the inflater.
		this.mServerOp = (ServerOp) baseFrag;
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

	@Override
	public int getItemViewType(int position) {
		if (position == 0) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public View getView(int position, View mView, ViewGroup parent) {
		MyHolder mHolder;
		if (mView == null) {
			mHolder = new MyHolder();
			mView = mInflater.inflate(R.layout.item_myserver, null);
			mHolder.orderitem_orderno = (TextView) mView
					.findViewById(R.id.orderitem_orderno);
			mHolder.orderitem_orderinfo = (TextView) mView
					.findViewById(R.id.orderitem_orderinfo);
			mHolder.orderitem_ordertime = (TextView) mView
					.findViewById(R.id.orderitem_ordertime);
			mHolder.orderitem_ordermoney = (TextView) mView
					.findViewById(R.id.orderitem_ordermoney);
			mHolder.img_share = (ImageView) mView.findViewById(R.id.img_share);
			mHolder.orderitem_ordercancel = (Button) mView
					.findViewById(R.id.orderitem_ordercancel);
			mView.setTag(mHolder);
		} else {
			mHolder = (MyHolder) mView.getTag();
		}
		if (mList.size() == 0) {
			mView = null;
		} else {
			final MyServerBean bean = mList.get(position);
			// Clearing the texts and detaching both listeners keeps a recycled row from acting on
			// the order it showed before.
			if (StringUtil.isNul(bean)) {
				mHolder.orderitem_orderno.setText("");
				mHolder.orderitem_orderinfo.setText("");
				mHolder.orderitem_ordertime.setText("");
				mHolder.orderitem_ordermoney.setText("");
				mHolder.img_share.setOnClickListener(null);
				mHolder.orderitem_ordercancel.setOnClickListener(null);
			} else {
				// order_no and bean are final so the click listeners below capture the values from
				// this bind.
				final String order_no = bean.getOrder_no();
				String order_info = bean.getServer_name();
				String order_time = bean.getOrder_date();
				String order_money = bean.getServer_price();

				// The number and price get fixed prefixes, so an order number of 1001 with a price
				// of 99 shows as 订单号：1001 and ￥99.
				mHolder.orderitem_orderno.setText("订单号：" + order_no);
				mHolder.orderitem_orderinfo.setText(order_info);
				mHolder.orderitem_ordertime.setText(order_time);
				mHolder.orderitem_ordermoney.setText("￥" + order_money);

				// 分享
				mHolder.img_share.setOnClickListener(new OnMultClickListener() {
					@Override
					public void onMultClick(View v) {
						super.onMultClick(v);
						mServerOp.doShare(order_no, bean);
					}
				});

				// 取消订单
				mHolder.orderitem_ordercancel
						.setOnClickListener(new OnMultClickListener() {
							@Override
							public void onMultClick(View v) {
								super.onMultClick(v);
								mServerOp.doDel(order_no);
							}
						});

			}
		}
		return mView;
	}

	class MyHolder {
		private TextView orderitem_orderno;// 订单号
		private TextView orderitem_orderinfo;// 订单信息
		private TextView orderitem_ordertime;// 订单时间
		private TextView orderitem_ordermoney;// 订单金额
		private ImageView img_share;// 分享
		private Button orderitem_ordercancel;// 取消订单
	}

	public interface ServerOp {
		void doDel(String order_no);

		void doShare(String order_no, MyServerBean bean);
	}
}
