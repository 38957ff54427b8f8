/*
 * Shows the same name list with close icons as the non-Ex mark-setting adapter, again using
 * item_advance_mark_setting. Removal requests go to AdvanceMarkSettingExActivity.removeItem, so
 * the Context must be that activity. The close flag chosen at construction decides whether any row
 * can remove its item.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatevel.projphoto.AdvanceMarkSettingExActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.MarkItem;

import java.util.ArrayList;

public class AdvanceMarkSettingExAdapter extends RecyclerView.Adapter<AdvanceMarkSettingExAdapter.AdvanceMarkSettingViewHolder> {

	private ArrayList<MarkItem> settingArr = new ArrayList<MarkItem>();
	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * Set once in the constructor; when false, no row can trigger a removal.
	 */
	private boolean close;

	/**
	 * This one lock is shared by all close-icon clicks of this adapter instance, so the bounds
	 * check and the item read happen together.
	 */
	private Object closeLock = new Object();

	public AdvanceMarkSettingExAdapter(Context context, ArrayList<MarkItem> settingArr, boolean close) {
		this.mContext = context;
		this.inflater = LayoutInflater.from(mContext);
		this.settingArr = settingArr;
		this.close = close;
	}
	@Override
	public AdvanceMarkSettingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

		// 这个方法主要用于适配渲染List列表，就是说把我们所定义的item的xml给渲染出来，组成ViewHolder对象
		View view = inflater.inflate(R.layout.item_advance_mark_setting, viewGroup, false);
		AdvanceMarkSettingViewHolder viewHolder = new AdvanceMarkSettingViewHolder(view);

		return viewHolder;
	}

	// 给Holder中绑定事件或数据,这里的i表示第几个item
	@Override
	public void onBindViewHolder(@NonNull final AdvanceMarkSettingViewHolder advanceMarkSettingViewHolder, final int i) {
		String nameOfJson = settingArr.get(i).getName();
		advanceMarkSettingViewHolder.tvTitle.setText(nameOfJson);
		// A false flag hides the icon and attaches no listener. A true flag leaves the icon's
		// visibility to the layout and only adds the click handler.
		if (!close) {
			advanceMarkSettingViewHolder.ivClose.setVisibility(View.INVISIBLE);
		} else {
			advanceMarkSettingViewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					synchronized (closeLock) {
						// The captured position can exceed the current size once items are gone.
						// With two items left, a stale i of 2 does nothing, while i of 1 removes
						// the item now at that index.
						if (i < settingArr.size()) {
							MarkItem markItem = settingArr.get(i);
							((AdvanceMarkSettingExActivity) mContext).removeItem(markItem);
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

	public static class AdvanceMarkSettingViewHolder extends RecyclerView.ViewHolder {
		private TextView tvTitle;
		private ImageView ivClose;

		public AdvanceMarkSettingViewHolder(@NonNull View itemView) {
			super(itemView);
			tvTitle = itemView.findViewById(R.id.setting);
			ivClose = itemView.findViewById(R.id.close);
		}
	}

}
