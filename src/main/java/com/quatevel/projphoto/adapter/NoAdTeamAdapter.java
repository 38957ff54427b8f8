/*
 * Shows team member rows built from JSON objects: name, an avatar loaded with Glide, VIP
 * description and expiry, a choose checkbox and a button. The checkbox writes its state back into
 * the "choose" field of the same JSONObject held in the list, so whoever owns that list can read
 * the selection directly. The button opens the team-open screen for that single user and passes it
 * a one-element JSON array that holds only the userUuid.
 */
package com.quatevel.projphoto.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatevel.projphoto.NoAdTeamOpenActivity_;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;

import java.util.ArrayList;
import java.util.List;

public class NoAdTeamAdapter extends RecyclerView.Adapter<NoAdTeamAdapter.ProjectDownloadSelectionViewHolder> {


	public static final int TYPE_PHOTO = 2;
	public static final int TYPE_ADD = 1;
	public static final int TYPE_MORE = 4;
	public static final int TYPE_HEADER = 3;

	/**
	 * The constructor replaces this with the caller's list reference, and the checkbox mutates its
	 * elements in place.
	 */
	private ArrayList<JSONObject> userArr = new ArrayList<>();
	private Project project;
	private Team team;
	private boolean cancel = false;
	private boolean pay = false;

	private Context mContext;
	private LayoutInflater inflater;
	public NoAdTeamAdapter(Context context, ArrayList<JSONObject> userArr) {
		this.mContext = context;
		inflater = LayoutInflater.from(mContext);
		this.userArr = userArr;
	}

	@Override
	public ProjectDownloadSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = inflater.inflate(R.layout.item_no_ad_team, parent, false);
		ProjectDownloadSelectionViewHolder vh = new ProjectDownloadSelectionViewHolder(v);
		return vh;
	}

	@Override
	public void onBindViewHolder(final ProjectDownloadSelectionViewHolder holder, final int position) {
		final JSONObject obj = userArr.get(position);

		String name = obj.getString("name");
		String headImgUrl = obj.getString("headImgUrl");
		final String userUuid = obj.getString("userUuid");
		// fastjson's getIntValue yields 0 for a missing value. A value of 1 means selected.
		int choose = obj.getIntValue("choose");

		String vipDesc = obj.getString("vipDesc");
		String vipExpire = obj.getString("vipExpire");

		holder.userName.setText(name);

		// An empty URL loads the bundled person drawable. Otherwise the URL loads with that
		// drawable as placeholder and as error image, with a 10%-size thumbnail shown first. A
		// null headImgUrl throws on equals.
		if (headImgUrl.equals("")) {
			RequestOptions options = new RequestOptions();
			options.centerCrop().placeholder(R.drawable.person2).error(R.drawable.person2);
			Glide.with(mContext).load(R.drawable.person2).apply(options).thumbnail(0.1f).into(holder.userAvatar);
		} else {
			RequestOptions options = new RequestOptions();
			options.centerCrop().placeholder(R.drawable.person2).error(R.drawable.person2);
			Glide.with(mContext).load(headImgUrl).apply(options).thumbnail(0.1f).into(holder.userAvatar);
		}

		holder.optButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Builds e.g. [{"userUuid":"u1"}] as the "userJsonArr" extra. If serialization
				// fails the exception is swallowed and the activity starts without the extra.
				synchronized (NoAdTeamAdapter.class) {
					Intent intent = new Intent(mContext, NoAdTeamOpenActivity_.class);
					List<JSONObject> objectList = new ArrayList<>();
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("userUuid", userUuid);
					objectList.add(jsonObject);
					try {
						String jsonObjectString = JSON.toJSONString(objectList);
						intent.putExtra("userJsonArr", jsonObjectString);
					} catch (Exception e) {
					}

					((Activity)mContext).startActivity(intent);
				}
			}
		});

		// The state is applied before the listener is set, and the listener reacts to clicks only,
		// so this bind-time setChecked never writes back into the JSON.
		holder.chooseCheckBox.setChecked(choose == 1);
		holder.chooseCheckBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				synchronized (holder.chooseCheckBox) {
					// Flips the stored value with 1 - choose, e.g. 0 gives 1 and 1 gives 0.
					int as = 1 - obj.getIntValue("choose");
					obj.put("choose", as);
				}
			}
		});

		holder.vipDesc.setText(vipDesc);
		holder.vipExpire.setText(vipExpire);
		// A non-empty expiry shows the expiry view with WRAP_CONTENT params and a red description.
		// Otherwise the expiry view's height drops to 0 and the description turns grey. The fresh
		// params in the first branch restore a holder collapsed by an earlier bind.
		if (vipExpire != null && !vipExpire.equals("")) {
			LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			holder.vipExpire.setLayoutParams(linearParams);
			holder.vipDesc.setTextColor(Color.parseColor("#ff0000"));
		} else {
			holder.vipExpire.getLayoutParams().height = 0;
			holder.vipDesc.setTextColor(Color.parseColor("#606266"));
		}
	}

	@Override
	public int getItemCount() {
		return userArr.size();
	}

	public static class ProjectDownloadSelectionViewHolder extends RecyclerView.ViewHolder {
		private AvatarImageView userAvatar;
		private TextView userName;
		private TextView vipDesc;
		private Button optButton;
		private TextView vipExpire;
		private CheckBox chooseCheckBox;

		public ProjectDownloadSelectionViewHolder(View itemView) {
			super(itemView);

			userAvatar = (AvatarImageView) itemView.findViewById(R.id.image);
			userName  = (TextView) itemView.findViewById(R.id.name);
			vipDesc  = (TextView) itemView.findViewById(R.id.vip_desc);
			optButton  = (Button) itemView.findViewById(R.id.opt_button);
			vipExpire = (TextView) itemView.findViewById(R.id.vip_expire);
			chooseCheckBox = (CheckBox) itemView.findViewById(R.id.choose_checkbox);

		}
	}

}
