/*
 * RecyclerView adapter for a sorted list of SortModel names. Each row shows one name, and taps go
 * to an optional OnItemClickListener. getPositionForSection maps an initial letter to the first
 * row whose letters start with it, so the list can jump to that letter.
 */
package com.misavia.ddjz.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.SortModel;

import java.util.List;

/**
 * 按拼音首字母排好序的城市列表适配器；行的字母标题由 TitleItemDecoration 画出
 */
public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<SortModel> mData;
    private OnItemClickListener mOnItemClickListener;

    public SortAdapter(Context context, List<SortModel> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvName.setText(mData.get(position).getName());
        // The listener is set on every bind and reads holder.getAdapterPosition() at click time.
        // It therefore reports the row's current position even if items moved after binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 该字母首次出现的位置，没有则 -1
     */
    public int getPositionForSection(int section) {
        // A linear scan from the top, so the first match wins. Section is compared as a character
        // code: 'B' (66) matches letters "bj" because they are upper-cased to "BJ" first. Entries
        // with null or empty letters never match.
        for (int i = 0; i < getItemCount(); i++) {
            String letters = mData.get(i).getLetters();
            if (letters != null && letters.length() > 0 && letters.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_city_name);
        }
    }
}
