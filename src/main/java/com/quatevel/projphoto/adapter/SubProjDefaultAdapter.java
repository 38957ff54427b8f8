/*
 * Lists the names of SubProjDefault entries from a list held by reference. When close is true,
 * each row's close icon calls removeItem on the hosting SubProjDefaultActivity with that row's
 * entry, so the context must be that activity or the cast throws. When close is false, the icon is
 * hidden and no click handling is set.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatevel.projphoto.R;
import com.quatevel.projphoto.SubProjDefaultActivity;
import com.quatevel.projphoto.model.SubProjDefault;

import java.util.ArrayList;

public class SubProjDefaultAdapter extends RecyclerView.Adapter<SubProjDefaultAdapter.AdvanceMarkSettingViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<SubProjDefault> settingArr = new ArrayList<>();
    /**
     * Set once in the constructor, so every row takes the same branch in onBindViewHolder.
     */
    private boolean close;

    /**
     * This lock is taken only around the click handler's bounds check and removeItem call, so
     * overlapping clicks run those steps one at a time.
     */
    private Object closeLock = new Object();

    public SubProjDefaultAdapter(Context context, ArrayList<SubProjDefault> arr, boolean close) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        settingArr = arr;
        this.close = close;
    }

    @Override
    public AdvanceMarkSettingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_sub_proj_default, viewGroup, false);
        AdvanceMarkSettingViewHolder viewHolder = new AdvanceMarkSettingViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final AdvanceMarkSettingViewHolder holder, final int position) {
        SubProjDefault spd = settingArr.get(position);
        String name = spd.getName();

        holder.tvTitle.setText(name);

        if (close == false) {
            holder.ivClose.setVisibility(View.INVISIBLE);
        } else {
            holder.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    synchronized (closeLock) {
                        // position is the value captured when the row was bound. The size check
                        // skips the click when the list has since shrunk to that size or below,
                        // avoiding an IndexOutOfBoundsException.
                        if (position < settingArr.size()) {
                            SubProjDefault spd = settingArr.get(position);
                            ((SubProjDefaultActivity) mContext).removeItem(spd);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return settingArr.size();
    }

    /**
     * Holds the row's title text and its close icon.
     */
    public static class AdvanceMarkSettingViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private ImageView ivClose;

        public AdvanceMarkSettingViewHolder(View v) {
            super(v);

            tvTitle = (TextView) v.findViewById(R.id.setting);
            ivClose = (ImageView) v.findViewById(R.id.close);
        }
    }
}
