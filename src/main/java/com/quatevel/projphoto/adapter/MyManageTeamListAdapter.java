/*
 * Shows the teams the user manages as a list, one row per JSON object, with each row carrying an
 * avatar, a team label built from the owner's name, VIP text and an enter button. The adapter
 * reads keys name, headImgUrl, teamUuid, vipDesc and vipExpire from the list it was given, and it
 * holds that list by reference, so changes made by the caller show after a notify. Tapping the
 * row's button calls back into the hosting context, cast to MyManageTeamListActivity, so the
 * adapter must be built with that activity as its context.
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
import com.quatevel.projphoto.MyManageTeamListActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.MiscUtil;

import java.util.ArrayList;

public class MyManageTeamListAdapter extends RecyclerView.Adapter<MyManageTeamListAdapter.ProjectDownloadSelectionViewHolder> {
    /**
     * The constructor replaces this initial empty list with the caller's list reference.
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
     * The context is kept for Glide loads and for the activity cast in click handlers, and the
     * inflater is derived from it once here.
     */
    public MyManageTeamListAdapter(Context context, ArrayList<JSONObject> userArr) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.userArr = userArr;
    }

    @Override
    public ProjectDownloadSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout; attachToRoot is false because RecyclerView
        // attaches the view itself.
        View itemView = inflater.inflate(R.layout.item_team_member_list, parent, false);
        return new ProjectDownloadSelectionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ProjectDownloadSelectionViewHolder holder, int position) {
        // Position indexes straight into userArr, so the list must not shrink between getItemCount
        // and binding without a notify.
        JSONObject jo = userArr.get(position);

        String name = jo.getString("name");
        String headImgUrl = jo.getString("headImgUrl");
        String teamUuid = jo.getString("teamUuid");
        String vipDesc = jo.getString("vipDesc");
        String vipExpire = jo.getString("vipExpire");

        // A name "A" is shown as "A的团队".
        holder.userName.setText(name + "的团队");
        // An empty URL loads the bundled person2 drawable directly; otherwise the URL loads with
        // person2 as placeholder and error image, and thumbnail(0.1f) first shows a tenth-size
        // version.
        if (headImgUrl.equals("")) {
            RequestOptions options = new RequestOptions();
            options.centerCrop().placeholder(R.drawable.person2).error(R.drawable.person2);
            Glide.with(mContext).load(R.drawable.person2).apply(options).thumbnail(0.1f).into(holder.userAvatar);
        } else {
            RequestOptions options = new RequestOptions();
            options.centerCrop().placeholder(R.drawable.person2).error(R.drawable.person2);
            Glide.with(mContext).load(headImgUrl).apply(options).thumbnail(0.1f).into(holder.userAvatar);
        }
        // A new listener is set on every bind, capturing this row's teamUuid, so a recycled holder
        // always enters the team it was last bound to.
        holder.optButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that MiscUtil.isFastClick reports as too close to the previous one are
                // dropped.
                if (MiscUtil.isFastClick()) {
                    return;
                }
                ((MyManageTeamListActivity) mContext).enterTeam(teamUuid);
            }
        });

        holder.vipDesc.setText(vipDesc);
        holder.vipExpire.setText(vipExpire);
        // Holders are recycled, so both branches must set state: no expiry collapses the expiry
        // view to height 0 and greys the description, while an expiry restores WRAP_CONTENT
        // params, undoing any earlier collapse, and colours the description red.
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
     * Looks up the row's views once per inflated item so binding does no further findViewById
     * calls.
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
