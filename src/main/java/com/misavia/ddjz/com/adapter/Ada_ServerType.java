/*
 * Lists ServerTypeBean service types, each row showing the type name and its options as tags in a
 * TagFlowLayout. The context passed to the constructor must implement SelectOption. Each change of
 * tag selection in a row is reported to it with that row's position and the type bean. Every bind
 * builds a new TagAdapter over a copy of the type's option list and replaces the flow layout's
 * listeners, so callbacks refer to the item bound most recently.
 */
package com.misavia.ddjz.com.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.customview.CustomGridView;
import com.misavia.ddjz.com.customview.flow.FlowLayout;
import com.misavia.ddjz.com.customview.flow.TagAdapter;
import com.misavia.ddjz.com.customview.flow.TagFlowLayout;
import com.misavia.ddjz.com.model.ServerTypeBean;
import com.misavia.ddjz.com.model.rsp.model.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class Ada_ServerType extends BaseAdapter {
	private Context mContext = null;
	private List<?> mList = null;
	private LayoutInflater mInflater = null;
	private SelectOption mSelectOption;

	public interface SelectOption {
		void selectItem(int position, String code, String addition,
				ServerTypeBean bean);
	}

	public Ada_ServerType(Context context, List<?> beans) {
		this.mContext = context;
		this.mList = beans;
		this.mInflater = LayoutInflater.from(mContext);
		// The cast throws ClassCastException if the context does not implement SelectOption.
		this.mSelectOption = (SelectOption) context;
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
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public View getView(final int position, View mView, ViewGroup parent) {
		final MyHolder mHolder;
		if (mView == null) {
			mHolder = new MyHolder();
			mView = mInflater.inflate(R.layout.item_servertype, null);
			mHolder.tv_ser_name = (TextView) mView
					.findViewById(R.id.tv_ser_name);
			mHolder.mGridView_option = (CustomGridView) mView
					.findViewById(R.id.gv_option);
			mHolder.mFlowLayout = (TagFlowLayout) mView
					.findViewById(R.id.flow_option);
			mView.setTag(mHolder);
		} else {
			mHolder = (MyHolder) mView.getTag();
		}

		final ServerTypeBean bean = (ServerTypeBean) mList.get(position);
		// A null element or a null option list hides the flow layout; the name is cleared only for
		// a null element.
		if (bean == null) {
			mHolder.tv_ser_name.setText("");
			mHolder.mFlowLayout.setVisibility(View.GONE);
		} else {
			mHolder.tv_ser_name.setText(bean.getSer_name() + ":");
			// The copy is final so the anonymous adapter and listener can read it, and the flow
			// layout's tag indexes are looked up in it.
			final List<Pair> beanOpList = new ArrayList<Pair>();
			if (bean.getOption_list() == null) {
				mHolder.mFlowLayout.setVisibility(View.GONE);
			} else {
				mHolder.mFlowLayout.setVisibility(View.VISIBLE);
				beanOpList.addAll(bean.getOption_list());
				mHolder.mFlowLayout.setAdapter(new TagAdapter<Pair>(beanOpList) {

					@Override
					public View getView(FlowLayout parent, int position,
							Pair optionModel) {
						// Inflating with the flow layout as parent but with attachToRoot false
						// gives the tag matching layout params and leaves adding the view to the
						// flow layout.
						TextView tv = (TextView) mInflater.inflate(
								R.layout.item_flow_tv, mHolder.mFlowLayout,
								false);
						tv.setText(optionModel.getName());
						return tv;
					}
				});

				mHolder.mFlowLayout
						.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

							@Override
							public boolean onTagClick(View view, int position,
									FlowLayout parent) {

								return true;
							}
						});

				mHolder.mFlowLayout
						.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

							@Override
							public void onSelected(Set<Integer> selectPosSet) {
								// Each selected index gets its own selectItem call with that
								// option's code and addition, so two selected tags produce two
								// calls for the same row.
								if (selectPosSet.size() > 0) {
									for (Integer position2 : selectPosSet) {
										String code_option = beanOpList.get(
												position2).getCode();
										String addtion_option = beanOpList.get(
												position2).getAddition();
										// position here is the row's position captured from
										// getView, not the tag index.
										mSelectOption.selectItem(position,
												code_option, addtion_option,
												bean);
									}
								} else {
									// An emptied selection is still reported, with "-10" passed as
									// both the code and the addition.
									mSelectOption.selectItem(position, "-10",
											"-10", bean);
								}
							}
						});

			}
		}

		return mView;
	}

	class MyHolder {
		private TextView tv_ser_name;
		private CustomGridView mGridView_option;
		private TagFlowLayout mFlowLayout;
	}
}
