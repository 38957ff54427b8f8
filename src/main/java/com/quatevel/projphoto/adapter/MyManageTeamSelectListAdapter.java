/*
 * Lists the teams a user manages so that one can be picked, one row per JSON object giving an
 * avatar, a team label built from the owner's name, VIP text and a select button. Rows are filled
 * from keys name, headImgUrl, teamUuid, vipDesc and vipExpire in the list passed to the
 * constructor, which is held by reference. Tapping a row's button hands that team's uuid, owner
 * name and avatar URL back to the hosting context, cast to MyManageTeamSelectListActivity, so that
 * activity must be the context passed in.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatevel.projphoto.MyManageTeamSelectListActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.MiscUtil;

import java.util.ArrayList;

public class MyManageTeamSelectListAdapter extends RecyclerView.Adapter<MyManageTeamSelectListAdapter.ProjectDownloadSelectionViewHolder> {
    /**
     * Replaced in the constructor by the caller's list, so this empty list is never read once
     * construction finishes.
     */
    private ArrayList<JSONObject> userArr = new ArrayList<JSONObject>();
    private Context mContext;
    private LayoutInflater inflater;

    private Team team;
    private Project project;

    private boolean cancel = false;
    private boolean pay = false;

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_HEADER = 3;
    public static final int TYPE_MORE = 4;

    /**
     * The context is used for inflating, for Glide requests, and as the target of the selection
     * callback.
     */
    public MyManageTeamSelectListAdapter(Context context, ArrayList<JSONObject> userArr) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.userArr = userArr;
    }

    @Override
    public ProjectDownloadSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the select-list row layout for all view types; the parent supplies layout params
        // without attaching.
        View itemView = inflater.inflate(R.layout.item_team_member_select_list, parent, false);
        return new ProjectDownloadSelectionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ProjectDownloadSelectionViewHolder holder, int position) {
        // Reads the row's JSON at this position; the keys read below must be present for the row
        // to fill.
        JSONObject jo = userArr.get(position);

        String name = jo.getString("name");
        String headImgUrl = jo.getString("headImgUrl");
        String teamUuid = jo.getString("teamUuid");
        String vipDesc = jo.getString("vipDesc");
        String vipExpire = jo.getString("vipExpire");

        // An owner name "A" becomes the label "A的团队".
        holder.userName.setText(name + "的团队");
        // With an empty URL the bundled person2 drawable is loaded directly; otherwise the remote
        // avatar loads with person2 shown while loading and on failure, plus a tenth-size
        // thumbnail first.
        if (headImgUrl.equals("")) {
            RequestOptions options = new RequestOptions();
            options.centerCrop().placeholder(R.drawable.person2).error(R.drawable.person2);
            Glide.with(mContext).load(R.drawable.person2).apply(options).thumbnail(0.1f).into(holder.userAvatar);
        } else {
            RequestOptions options = new RequestOptions();
            options.centerCrop().placeholder(R.drawable.person2).error(R.drawable.person2);
            Glide.with(mContext).load(headImgUrl).apply(options).thumbnail(0.1f).into(holder.userAvatar);
        }
        // Set on every bind; the captured teamUuid, name and headImgUrl are those of the row
        // currently bound to this holder.
        holder.optButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that isFastClick reports as a rapid repeat does nothing, so selectTeam is
                // not called twice from a double tap.
                if (MiscUtil.isFastClick()) {
                    return;
                }
                ((MyManageTeamSelectListActivity) mContext).selectTeam(teamUuid, name, headImgUrl);
            }
        });

        holder.vipDesc.setText(vipDesc);
        holder.vipExpire.setText(vipExpire);
        // Without an expiry the expiry view collapses to height 0 and the description uses a muted
        // colour; with one, fresh WRAP_CONTENT params reopen a view collapsed by an earlier bind
        // and the description turns red.
        if (vipExpire == null || vipExpire.equals("")) {
            holder.vipExpire.getLayoutParams().height = 0;
            holder.vipDesc.setTextColor(Color.parseColor("#606266"));
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.vipExpire.setLayoutParams(params);
            holder.vipDesc.setTextColor(Color.parseColor("#ff0000"));
        }

    }

    @Override
    public int getItemCount() {
        return userArr.size();
    }

    /**
     * Caches the row's views once when the item is inflated.
     */
    public static class ProjectDownloadSelectionViewHolder extends RecyclerView.ViewHolder {
        private AvatarImageView userAvatar;
        private TextView userName;
        private TextView vipDesc;
        private Button optButton;
        private TextView vipExpire;
        private TextView tvType;
        private Button removeButton;
        private Button addButton;

        public ProjectDownloadSelectionViewHolder(View itemView) {
            super(itemView);
            userAvatar = itemView.findViewById(R.id.image);
            userName = itemView.findViewById(R.id.name);
            vipDesc = itemView.findViewById(R.id.vip_desc);
            optButton = itemView.findViewById(R.id.opt_button);
            vipExpire = itemView.findViewById(R.id.vip_expire);
            tvType = itemView.findViewById(R.id.type);
            removeButton = itemView.findViewById(R.id.remove_manager);
            addButton = itemView.findViewById(R.id.add_manager);
        }
    }
}
