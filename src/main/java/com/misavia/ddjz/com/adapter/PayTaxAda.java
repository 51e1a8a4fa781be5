/*
 * Displays TaxSituationInfo records as rows of the item_cashflow_list layout, with the tax fields
 * placed in views whose ids come from the cash-flow layout. getView inflates a row once, caches
 * its nine text views in a MyHolder stored as the view's tag, and reuses them when the list
 * recycles the row. Each bind writes the update time and eight labelled amounts that end in a unit
 * suffix.
 */
package com.misavia.ddjz.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.TaxSituationInfo;

import java.util.List;

/**
 * 纳税情况
 */
public class PayTaxAda extends BaseAdapter {
	private Context mContext = null;
	/**
	 * A null list makes getCount return zero, so getView is never reached with it.
	 */
	private List<TaxSituationInfo> mList = null;

	public PayTaxAda(Context mContext, List<TaxSituationInfo> mList) {
		super();
		this.mContext = mContext;
		this.mList = mList;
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

		MyHolder myHolder = null;
		if (convertView == null) {
			myHolder = new MyHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_cashflow_list, null);

			// The ids are cash-flow names, but they hold tax values: incomtotal holds getVat,
			// outtotal getCor_income_tax, necount getStamp_duty, bank getGui_funding and stock
			// getConstruction_tax.
			myHolder.tv_cashflow_time = (TextView) convertView
					.findViewById(R.id.tv_cashflow_time);
			myHolder.tv_cashflow_incomtotal = (TextView) convertView
					.findViewById(R.id.tv_cashflow_incomtotal);
			myHolder.tv_cashflow_outtotal = (TextView) convertView
					.findViewById(R.id.tv_cashflow_outtotal);
			myHolder.tv_cashflow_necount = (TextView) convertView
					.findViewById(R.id.tv_cashflow_necount);
			myHolder.tv_cashflow_bank = (TextView) convertView
					.findViewById(R.id.tv_cashflow_bank);
			myHolder.tv_cashflow_stock = (TextView) convertView
					.findViewById(R.id.tv_cashflow_stock);

			myHolder.tv_paytax_person = (TextView) convertView
					.findViewById(R.id.tv_paytax_person);
			myHolder.tv_paytax_edu = (TextView) convertView
					.findViewById(R.id.tv_paytax_edu);
			myHolder.tv_paytax_disable = (TextView) convertView
					.findViewById(R.id.tv_paytax_disable);

			convertView.setTag(myHolder);
		} else {
			myHolder = (MyHolder) convertView.getTag();
		}

		TaxSituationInfo payTaxBean = mList.get(position);

		myHolder.tv_cashflow_time.setText(payTaxBean.getUpdate_time());
		// Each amount is joined as label + value + suffix by string concatenation, so a null value
		// appears as the text "null".
		myHolder.tv_cashflow_incomtotal.setText("增值税："
				+ payTaxBean.getVat() + "元");
		myHolder.tv_cashflow_outtotal.setText("企业所得税："
				+ payTaxBean.getCor_income_tax() + "元");
		myHolder.tv_cashflow_necount.setText("印花税："
				+ payTaxBean.getStamp_duty() + "元");
		myHolder.tv_cashflow_bank.setText("工会经费："
				+ payTaxBean.getGui_funding() + "元");
		myHolder.tv_cashflow_stock.setText("城建税："
				+ payTaxBean.getConstruction_tax() + "元");
		myHolder.tv_paytax_person.setText("个人所得税："
				+ payTaxBean.getPer_income_tax() + "元");
		myHolder.tv_paytax_edu.setText("教育费附加："
				+ payTaxBean.getEdu_surcharge() + "元");
		myHolder.tv_paytax_disable.setText("残疾人保障金："
				+ payTaxBean.getSec_disabled() + "元");

		// Forced to VISIBLE on every bind, so these four lines show whatever visibility the
		// inflated or recycled view had.
		myHolder.tv_cashflow_stock.setVisibility(View.VISIBLE);
		myHolder.tv_paytax_person.setVisibility(View.VISIBLE);
		myHolder.tv_paytax_edu.setVisibility(View.VISIBLE);
		myHolder.tv_paytax_disable.setVisibility(View.VISIBLE);
		
		return convertView;
	}

	/**
	 * Holds one row's text views so recycled rows skip the findViewById lookups.
	 */
	class MyHolder {
		private TextView tv_cashflow_time;
		private TextView tv_cashflow_incomtotal;
		private TextView tv_cashflow_outtotal;
		private TextView tv_cashflow_necount;
		private TextView tv_cashflow_bank;
		private TextView tv_cashflow_stock;
		private TextView tv_paytax_person;
		private TextView tv_paytax_edu;
		private TextView tv_paytax_disable;
	}
}
