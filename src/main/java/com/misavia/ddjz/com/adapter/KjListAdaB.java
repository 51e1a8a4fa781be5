/*
 * Binds a list of AccNea records to rows in two layouts: worktype code "01" uses item_kj_list_qz
 * (ACCQZ), and every other code uses item_kj_list (ACCJZ). getView inflates a row's layout once
 * and looks up its child views through fillHolder into a MyHolder stored as the row's tag.
 * Recycled rows reuse that holder, because getViewTypeCount and getItemViewType make the list hand
 * back only rows of the same type. Each bind then writes the record's fields, replaces missing
 * values with placeholders, turns up to two skill codes into a label and a background, and colours
 * the account type.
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
import com.misavia.ddjz.com.model.rsp.model.AccIB;
import com.misavia.ddjz.com.model.rsp.model.AccNea;
import com.misavia.ddjz.com.model.rsp.model.Pair;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.List;

public class KjListAdaB extends BaseAdapter {

	private Context mContext = null;
	/**
	 * Held by reference, so the caller's list is what gets displayed; a null list gives a count of
	 * zero.
	 */
	private List<AccNea> mList = null;

	@SuppressWarnings("unused")
	public KjListAdaB(BaseFrag frag, List<AccNea> mList) {
		super();
		// Only the fragment's Context is kept, not the fragment itself.
		this.mContext = frag.getContext();
		this.mList = mList;
	}

	public KjListAdaB(Context context, List<AccNea> mList) {
		this.mContext = context;
		this.mList = mList;
	}

	@Override
	public int getItemViewType(int position) {
		AccNea accNea = mList.get(position);
        Pair worktypePair = accNea.getWorktype();
        String worktype = worktypePair.getCode();
        // "01".equals(...) is false for a null code, so a missing code falls to ACCJZ.
        return "01".equals(worktype) ?  FindAccViewType.ACCQZ : FindAccViewType.ACCJZ;
    }

    @Override
    public int getViewTypeCount() {
        return FindAccViewType.VIEWCOUNT;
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
		// The position doubles as the row id.
		return position;
	}

	/**
	 * The three arrays line up by index: the code at index i in mSelStringKey has its label in
	 * mSelStringValue[i] and its background in draws[i].
	 */
	private String[] mSelStringValue = { "建筑", "进出口", "服务", "免税", "商业", "工业",
			"农业" };
	private String[] mSelStringKey = { "01", "02", "03", "04", "05", "06", "07" };
	private int[] draws = new int[] { R.drawable.sel_a, R.drawable.sel_b,
			R.drawable.sel_c, R.drawable.sel_d, R.drawable.sel_e,
			R.drawable.sel_f, R.drawable.sel_g };

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

        MyHolder myHolderJZ = null;
        MyHolder myHolderQZ = null;

		// Both holders are created, but only the one matching the row type is filled and attached
		// as the tag.
		if (convertView == null) {
            myHolderQZ = new MyHolder();
            myHolderJZ = new MyHolder();
			switch(getItemViewType(position)) {
                default:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_kj_list, null);
                    fillHolder(myHolderJZ,convertView);
                    convertView.setTag(myHolderJZ);
                    break;
                case FindAccViewType.ACCQZ:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_kj_list_qz, null);
                    fillHolder(myHolderQZ,convertView);
                    convertView.setTag(myHolderQZ);
                    break;
            }
		} else {
            // The tag's holder matches this type's layout, because the list recycles a view only
            // into a row of the type it was built for.
            switch(getItemViewType(position)) {
                default:
                    myHolderJZ = (MyHolder) convertView.getTag();
                    break;
                case FindAccViewType.ACCQZ:
                    myHolderQZ = (MyHolder) convertView.getTag();
                    break;
            }
		}
        // Whichever holder the branch above set is used; the other one stays null.
        MyHolder myHolder =  null;
        switch(getItemViewType(position)) {
            default:
                myHolder = myHolderJZ;
                break;
            case FindAccViewType.ACCQZ:
                myHolder = myHolderQZ;
                break;
        }
		// Each AccNea is read through its AccIB type here.
		AccIB accIB = mList.get(position);
		IdcsUtil.loadImg(myHolder.img_head,
				ComUtils.getPicPath(accIB.getHead_img()),
				ComUtils.roundImageOption());
		// Every bind sets this to VISIBLE, so a recycled row always shows it.
		myHolder.img_hot.setVisibility(View.VISIBLE);
		// A name that ComUtils.isEmptyOrNull rejects shows as "--".
		myHolder.tv_name.setText(ComUtils.isEmptyOrNull(accIB.getUser_name()) ? "--"
						: accIB.getUser_name());
		myHolder.tv_place.setText(accIB.getArea());
		// The level text falls back to its placeholder when the rate or its name is missing. The ACCQZ
		// layout puts "●" in front of the name.
		if(accIB.getRate()!=null&&accIB.getRate().getName()!=null){
            switch(getItemViewType(position)){
                default:
                    myHolder.tv_level.setText(ComUtils.isEmptyOrNull(accIB.getRate().getName()) ? "--" : accIB.getRate().getName());
                    break;
                case FindAccViewType.ACCQZ:
                    myHolder.tv_level.setText(ComUtils.isEmptyOrNull(accIB.getRate().getName()) ? "●" : "●"+accIB.getRate().getName());
                    break;
            }
		} else {
			myHolder.tv_level.setText(getItemViewType(position) == FindAccViewType.ACCQZ ? "●" : "--");
		}
		// A missing work-years value shows "0", while a missing rating shows "--%"; for example,
		// "95" becomes "95%".
		myHolder.tv_workexp.setText(ComUtils.isEmptyOrNull(accIB.getWork_years()) ? "0"
						: accIB.getWork_years());
		myHolder.tv_evalrate.setText(ComUtils.isEmptyOrNull(accIB
				.getAvg_percent())?"--%" : accIB.getAvg_percent()+"%");

		// skill_y is a comma-separated list of codes, and only the first two are shown. For
		// example, "03,05" puts mSelStringValue[2] on draws[2] in tv_skilful1 and
		// mSelStringValue[4] on draws[4] in tv_skilful2. "07" alone hides tv_skilful2, and any
		// parts after the second are ignored.
		String skillCodeA = "";
		String skillCodeB = "";
		if(!ComUtils.isEmptyOrNull(accIB.getSkill_y())
				&&!accIB.getSkill_y().contains(",")){
            skillCodeA = accIB.getSkill_y();
            myHolder.tv_skilful1.setVisibility(View.VISIBLE);
            myHolder.tv_skilful2.setVisibility(View.INVISIBLE);
        }else if(!ComUtils.isEmptyOrNull(accIB.getSkill_y())){
            String[] skilful = accIB.getSkill_y().split(",");
            if(skilful!=null){
                skillCodeA = skilful[0];
                myHolder.tv_skilful1.setVisibility(View.VISIBLE);
                myHolder.tv_skilful2.setVisibility(View.INVISIBLE);
                if(skilful.length>1){
                    skillCodeB = skilful[1];
                    myHolder.tv_skilful1.setVisibility(View.VISIBLE);
                    myHolder.tv_skilful2.setVisibility(View.VISIBLE);
                }
            }
        }else{
            myHolder.tv_skilful1.setVisibility(View.INVISIBLE);
            myHolder.tv_skilful2.setVisibility(View.INVISIBLE);
        }
        // Text and background are set only for a non-empty code; a view that gets no code keeps
        // its visibility from the branches above.
        if(!ComUtils.isEmptyOrNull(skillCodeA)){
            myHolder.tv_skilful1.setText(getTextByCode(skillCodeA));
            myHolder.tv_skilful1.setBackgroundResource(getImgIdByCode(skillCodeA));
        }
        if(!ComUtils.isEmptyOrNull(skillCodeB)){
            myHolder.tv_skilful2.setText(getTextByCode(skillCodeB));
            myHolder.tv_skilful2.setBackgroundResource(getImgIdByCode(skillCodeB));
		}
        // The type name always gets a "●" prefix. Code "01" is coloured tv_color_gr and any other
        // code tv_color_jg; a null type clears the text and leaves the colour unchanged.
        if(accIB.getAcc_type()!=null){
            myHolder.tv_attri.setText("●"+accIB.getAcc_type().getName());
            if("01".equals(accIB.getAcc_type().getCode())){
                myHolder.tv_attri.setTextColor(mContext.getResources().getColor(R.color.tv_color_gr));
            }else{
                myHolder.tv_attri.setTextColor(mContext.getResources().getColor(R.color.tv_color_jg));
            }
        }else{
            myHolder.tv_attri.setText("");
        }
        // Runs on the price view on every bind, before the price text is written.
        ComUtils.setPricePoint(myHolder.tv_price);
        myHolder.tv_price.setText(accIB.getPrice());

		return convertView;
	}

	/**
	 * 根据code获取图片id
	 */
	private int getImgIdByCode(String code) {
		// Codes "01" to "07" map to draws[0] to draws[6], so "04" gives draws[3]; a null or
		// unknown code keeps the draws[0] default.
		int imgId = draws[0];
		if ("01".equals(code)) {
			imgId = draws[0];
		} else if ("02".equals(code)) {
			imgId = draws[1];
		} else if ("03".equals(code)) {
			imgId = draws[2];
		} else if ("04".equals(code)) {
			imgId = draws[3];
		} else if ("05".equals(code)) {
			imgId = draws[4];
		} else if ("06".equals(code)) {
			imgId = draws[5];
		} else if ("07".equals(code)) {
			imgId = draws[6];
		}
		return imgId;
	}

	/**
	 * 根据code获取text
	 */
	private String getTextByCode(String code) {
		// Uses the same mapping as getImgIdByCode, but over the labels: "06" gives
		// mSelStringValue[5], and unknown codes fall back to mSelStringValue[0].
		String str = mSelStringValue[0];
		if ("01".equals(code)) {
			str = mSelStringValue[0];
		} else if ("02".equals(code)) {
			str = mSelStringValue[1];
		} else if ("03".equals(code)) {
			str = mSelStringValue[2];
		} else if ("04".equals(code)) {
			str = mSelStringValue[3];
		} else if ("05".equals(code)) {
			str = mSelStringValue[4];
		} else if ("06".equals(code)) {
			str = mSelStringValue[5];
		} else if ("07".equals(code)) {
			str = mSelStringValue[6];
		}
		return str;
	}

	/**
	 * Caches one row's child views so a recycled row skips findViewById; fillHolder fills it and
	 * the row's tag stores it.
	 */
	class MyHolder {
		private ImageView img_head;
		private ImageView img_hot;
		private TextView tv_name;
		private TextView tv_place;
		private TextView tv_level;
		private TextView tv_workexp;
		private TextView tv_evalrate;
		private TextView tv_skilful1;
		private TextView tv_skilful2;
		private TextView tv_attri;
		private TextView tv_price;
	}

    /**
     * View type ids must stay in 0..VIEWCOUNT-1 for BaseAdapter. ACCJZ takes getView's default
     * branch.
     */
    static class FindAccViewType {
        public static int VIEWCOUNT = 2;
        public static int ACCJZ = 0;
        /**
         * ACCQZ is final so it can serve as a case label, since Java allows only constant
         * expressions there. ACCJZ is not final and so cannot be a case label.
         */
        public static final int ACCQZ = 1;
    }

	/**
	 * Both row layouts must contain every id looked up here; a missing id yields null, and binding
	 * that field would then throw.
	 */
	private void fillHolder(MyHolder myHolder,View convertView) {
		myHolder.img_head = (ImageView) convertView.findViewById(R.id.img_head);
		myHolder.img_hot = (ImageView) convertView.findViewById(R.id.img_hot);
		myHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
		myHolder.tv_place = (TextView) convertView.findViewById(R.id.tv_place);
		myHolder.tv_level = (TextView) convertView.findViewById(R.id.tv_level);
		myHolder.tv_workexp = (TextView) convertView
				.findViewById(R.id.tv_workexp);
		myHolder.tv_evalrate = (TextView) convertView
				.findViewById(R.id.tv_evalrate);
		myHolder.tv_skilful1 = (TextView) convertView
				.findViewById(R.id.tv_skilful1);
		myHolder.tv_skilful2 = (TextView) convertView
				.findViewById(R.id.tv_skilful2);
		myHolder.tv_attri = (TextView) convertView.findViewById(R.id.tv_attri);
		myHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
	}

}
