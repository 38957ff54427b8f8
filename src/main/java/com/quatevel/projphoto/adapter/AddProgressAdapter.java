/*
 * Lists projects as rows with a radio button, a name and a preview link. Each project is a JSON
 * object with projId, name and checked. A tap on the radio button or the name passes the row
 * position to ProgressActivity.choseMarkSetting, which owns the selection; the adapter only
 * renders each row's checked flag. Preview opens a mark-setting screen for that project. It picks
 * one of two activities from the markSettingVer of the newest Conf record.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.MarkSetting2Activity_;
import com.quatevel.projphoto.MarkSettingExActivity_;
import com.quatevel.projphoto.ProgressActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.util.DbUtils;

import java.util.List;

public class AddProgressAdapter extends RecyclerView.Adapter<AddProgressAdapter.AddProgressViewHolder> {

	private List<JSONObject> objArr;
	private Context mContext;
	private LayoutInflater inflater;
	private ProgressActivity parent;

	public AddProgressAdapter(Context context, List<JSONObject> objArr, ProgressActivity parent) {
		this.mContext = context;
		this.objArr = objArr;
		this.inflater = LayoutInflater.from(mContext);
		this.parent = parent;
	}

	@Override
	public AddProgressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

		// 这个方法主要用于适配渲染List列表，就是说把我们所定义的item的xml给渲染出来，组成ViewHolder对象
		View view = inflater.inflate(R.layout.item_add_progress_project, viewGroup, false);
		AddProgressViewHolder viewHolder = new AddProgressViewHolder(view);

		return viewHolder;
	}

	// 给Holder中绑定事件或数据,这里的i表示第几个item
	@Override
	public void onBindViewHolder(@NonNull final AddProgressViewHolder addProgressViewHolder, final int i) {

		JSONObject jsonObject = objArr.get(i);
		final String projId = jsonObject.getString("projId");
		String nameOfJson = jsonObject.getString("name");
		// Only 1 counts as checked; a missing key reads as 0.
		final int checked = jsonObject.getIntValue("checked");

		addProgressViewHolder.tvName.setText(nameOfJson);
		// Both branches set the state explicitly, so a reused holder never keeps the previous
		// row's check.
		if (checked == 1) {
			addProgressViewHolder.radioButton.setChecked(true);
		} else {
			addProgressViewHolder.radioButton.setChecked(false);
		}

		addProgressViewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The position is captured at bind time and passed as is; ProgressActivity maps it
				// back to objArr.
				parent.choseMarkSetting(i);
			}
		});
		addProgressViewHolder.tvName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				parent.choseMarkSetting(i);
			}
		});
		addProgressViewHolder.tvPreview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(mContext, MarkSettingExActivity_.class);
				// A default of 0 selects MarkSettingExActivity_ when there is no Conf record or
				// the database lookup throws.
				int markSettingVer = 0;
				try {
					// The list is ordered by id descending, so element 0 is the newest
					// configuration.
					List<Conf> confList = DbUtils.getDbV2(mContext.getApplicationContext()).confDao().findAllOrderByIdDesc();
					if (confList != null && confList.size() > 0) {
						markSettingVer = confList.get(0).getMarkSettingVer();
					}
				}catch (Exception ex) {
				}
				// Only the value 1 switches to MarkSetting2Activity_; any other value, e.g. 2,
				// keeps the Ex screen.
				if (markSettingVer == 1) {
					intent = new Intent(mContext, MarkSetting2Activity_.class);
				}
				// projId is added after the activity is chosen, so whichever screen opens receives
				// it.
				intent.putExtra("projId", projId);
				mContext.startActivity(intent);
			}
		});

		// The last row hides its divider; every other row shows one.
		if (i == objArr.size() - 1) {
			addProgressViewHolder.llDivider.setVisibility(View.INVISIBLE);
		} else {
			addProgressViewHolder.llDivider.setVisibility(View.VISIBLE);
		}


	}

	@Override
	public int getItemCount() {
		return objArr.size();
	}

	public static class AddProgressViewHolder extends RecyclerView.ViewHolder {
		public RadioButton radioButton;
		public TextView tvName;
		public TextView tvPreview;
		public LinearLayout llDivider;

		public AddProgressViewHolder(@NonNull View itemView) {
			super(itemView);

			radioButton = itemView.findViewById(R.id.radio_button);
			tvName = itemView.findViewById(R.id.name);
			tvPreview = itemView.findViewById(R.id.preview);
			llDivider = itemView.findViewById(R.id.divider);
		}
	}
}
