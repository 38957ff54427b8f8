/*
 * Lists teams with their VIP status, storage status and photo upload counts, binding each
 * JSONObject in the caller's list to one item_team_status row. Every value is shown as the string
 * stored in the object. Two count areas per row open UploadPhotoListActivity_, filtered by the
 * team's id and an upload status. The divider under a row is hidden only at the last position.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.UploadPhotoListActivity_;

import java.util.List;

public class TeamStatusAdapter extends RecyclerView.Adapter<TeamStatusAdapter.TeamViewHolder> {
    private List<JSONObject> mList;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Keeps the caller's list itself, so changes to it appear after a notify call. The context is
     * also used to start activities from the click handlers.
     */
    public TeamStatusAdapter(Context context, List<JSONObject> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
    }
    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_team_status,parent,false);
        TeamViewHolder viewHolder = new TeamViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final TeamViewHolder holder, int position) {
        // Counts are read with getString, so numeric fields appear in their text form without
        // formatting here.
        JSONObject item = mList.get(position);
        // getLongValue returns 0 when "id" is absent, so such a row opens the upload list with
        // teamId 0.
        final long teamId = item.getLongValue("id");
        String sname = item.getString("name");
        String screator = item.getString("creator");
        String vipStatus = item.getString("vipStatus");
        String storageStatus = item.getString("storageStatus");
        String photoTotal = item.getString("photoTotal");
        String photoUpload = item.getString("photoUpload");
        String photoUnUpload = item.getString("photoUnUpload");
        String photoUploadFail = item.getString("photoUploadFail");
        holder.tvName.setText(sname);
        holder.tvCreator.setText(screator);
        holder.tvVipStatus.setText(vipStatus);
        holder.tvStorageStatus.setText(storageStatus);
        holder.tvPhotoTotal.setText(photoTotal);
        holder.tvPhotoUpload.setText(photoUpload);
        holder.tvPhotoUnUpload.setText(photoUnUpload);
        holder.tvPhotoUploadFail.setText(photoUploadFail);
        // Both branches set visibility because holders are recycled; a holder last bound at the
        // final position would otherwise keep its divider hidden at an earlier row. Example: with
        // 3 teams, only position 2 hides it.
        if(position == mList.size() - 1){
            holder.llDivide.setVisibility(View.INVISIBLE);
        }else{
            holder.llDivide.setVisibility(View.VISIBLE);
        }
        // Opens the upload list for this team with uploadStatus 0 for the not-uploaded count.
        // teamId is a final local, so each bind's listener uses the current row's team.
        holder.llPhotoUnUploadWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, UploadPhotoListActivity_.class);
                i.putExtra("teamId", teamId);
                i.putExtra("uploadStatus", 0);
                mContext.startActivity(i);
            }
        });
        // Same launch as above, but with uploadStatus 2, for the failed-upload count.
        holder.llPhotoUploadFailWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, UploadPhotoListActivity_.class);
                i.putExtra("teamId", teamId);
                i.putExtra("uploadStatus", 2);
                mContext.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per team object, including the last row without a divider.
        return mList.size();
    }

    /**
     * Public view fields, filled once per holder by id from item_team_status.
     */
    public static class TeamViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvCreator;
        public TextView tvVipStatus;
        public TextView tvStorageStatus;
        public TextView tvPhotoTotal;
        public TextView tvPhotoUpload;
        public TextView tvPhotoUnUpload;
        public TextView tvPhotoUploadFail;
        public Button btn;
        public LinearLayout llDivide;
        public LinearLayout llPhotoUnUploadWrapper;
        public LinearLayout llPhotoUploadFailWrapper;
        public TeamViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.team_name);
            tvCreator = (TextView) itemView.findViewById(R.id.creator);
            tvVipStatus = (TextView) itemView.findViewById(R.id.vip_status);
            tvStorageStatus = (TextView) itemView.findViewById(R.id.storage_status);
            tvPhotoTotal = (TextView) itemView.findViewById(R.id.photo_total);
            tvPhotoUpload = (TextView) itemView.findViewById(R.id.photo_upload);
            tvPhotoUnUpload = (TextView) itemView.findViewById(R.id.photo_unload);
            tvPhotoUploadFail = (TextView) itemView.findViewById(R.id.photo_unload_fail);
            btn = (Button) itemView.findViewById(R.id.btn);
            llDivide = (LinearLayout) itemView.findViewById(R.id.divide);
            llPhotoUnUploadWrapper = (LinearLayout) itemView.findViewById(R.id.photo_unupload_wrapper);
            llPhotoUploadFailWrapper = (LinearLayout) itemView.findViewById(R.id.photo_upload_fail_wrapper);
        }
    }
}
