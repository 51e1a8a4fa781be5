/*
 * List adapter for the add-friend search rows. It shares its list with the host activity and
 * reports add-button taps back to it through the AddFri interface. In friend mode a row tap also
 * opens KjDetailAct; in permission-user mode rows are disabled and only the button responds.
 */
package com.misavia.ddjz.com.homefrag.msg;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.homefrag.findacc.KjDetailAct;
import com.misavia.ddjz.com.util.AdapterUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.List;

public class Ada_FriSearch extends BaseAdapter {
	
	private Context mContext = null;
	private List<?> mList = null;
	private LayoutInflater mInflater = null;
	private AddFri mAddFri = null;
	
	//false-添加好友  true-添加权限人
	private boolean isAddPro;
	
	/**
	 * The context must also implement AddFri, or this cast throws ClassCastException. This
	 * constructor leaves isAddPro false, the friend mode.
	 */
	public  Ada_FriSearch (Context context,List<?> list){
		this.mContext = context;
		this.mList = list;
		this.mInflater = LayoutInflater.from(mContext);
		this.mAddFri = (AddFri)context;
	}
	
	/**
	 * Same as the two-argument form, but also sets the mode; true makes every row a
	 * permission-user row.
	 */
	public  Ada_FriSearch (Context context,List<?> list,boolean flg){
		this.mContext = context;
		this.mList = list;
		this.mInflater = LayoutInflater.from(mContext);
		this.mAddFri = (AddFri)context;
		this.isAddPro = flg;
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
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		final FriSHolder mHolder;
		
	    // New rows are inflated and their holder is stored as the view's tag; recycled rows get
	    // their holder back from the tag instead of looking up views again.
	    if(convertView==null){
	    	mHolder = new FriSHolder();
	    	
	    	convertView = mInflater.inflate(R.layout.item_addfri, null);
	    	mHolder.add_fri_add = (Button) convertView.findViewById(R.id.add_fri_add);
	    	fillHolder(mHolder,convertView);
	       	convertView.setTag(mHolder);
	    }else{
	    	mHolder = (FriSHolder)convertView.getTag();
	    }
	    
	    // Listeners are set on every call, for recycled rows as well as new ones.
	    mHolder.add_fri_add.setOnClickListener(new OnMultClickListener() {
			@Override
			public void onMultClick(View v) {
				mAddFri.add();
			}
		});
	    // isAddPro is fixed for each adapter, so every row in one list takes the same branch.
	    if(isAddPro){
	    	//如果是添加权限人  屏蔽条目点击事件
	    	convertView.setEnabled(false);
	    }else{
	    	//如果是添加好友   打开详情
	    	convertView.setEnabled(true);
	    	convertView.setOnClickListener(new OnMultClickListener() {
	    		@Override
	    		public void onMultClick(View v) {
	    			mContext.startActivity(new Intent(mContext, KjDetailAct.class));
	    		}
	    	});
	    }
		
		return convertView;
	}
	
	private void fillHolder(FriSHolder holder,View convertView){
		
	}
	
	/**
	 * 各模块item管理 
	 */
	class FriSHolder{
		private Button add_fri_add;//添加好友  or 添加权限人
	}
	
	/**
	 * 添加事件接口
	 */
	public interface AddFri{
		/**
		 * Called without arguments, so the host cannot tell which row's button was tapped.
		 */
		void add();
	}
}
