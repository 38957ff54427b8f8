/*
 * Shows read-only status rows, one for each JSONObject, giving the team name, project name,
 * project status and the photo total, uploaded and not-uploaded counts. Every value is read as a
 * string and set directly on one of six TextViews. There is no click handling or local state, so
 * the caller owns the list and must notify the adapter after changing it.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.R;

import java.util.List;

public class ProjectStatusAdapter extends RecyclerView.Adapter<ProjectStatusAdapter.PhotoUploadStatusViewHolder> {
    private Context mContext;
    private List<JSONObject> mList;
    private LayoutInflater inflater;

    public ProjectStatusAdapter(Context context, List<JSONObject> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

  @Override
  public PhotoUploadStatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = inflater.inflate(R.layout.item_project_status, parent, false);
      PhotoUploadStatusViewHolder holder = new PhotoUploadStatusViewHolder(view);
      return holder;
  }

  @Override
  public void onBindViewHolder(PhotoUploadStatusViewHolder holder, int position) {
        // The list is indexed directly by the position RecyclerView passes in, so its size must
        // match what getItemCount last reported.
        JSONObject obj = mList.get(position);
        // fastjson's getString turns a numeric count into its text form, so no formatting happens
        // here. A missing key gives null, which TextView.setText shows as empty.
        String teamName = obj.getString("teamName");
        String name = obj.getString("name");
        String projStatus = obj.getString("projStatus");
        String photoTotal = obj.getString("photoTotal");
        String photoUnUpload = obj.getString("photoUnUpload");
        String photoUpload = obj.getString("photoUpload");

        holder.tvTeamName.setText(teamName);
        holder.tvName.setText(name);
        holder.tvProjStatus.setText(projStatus);
        holder.tvPhotoTotal.setText(photoTotal);
        holder.tvPhotoUpload.setText(photoUpload);
        holder.tvPhotoUnUpload.setText(photoUnUpload);
  }


  @Override
  public int getItemCount() {
      return mList.size();
  }


  /**
   * Finds the six TextViews once for each inflated row; tvName holds the project name from
   * proj_name.
   */
  public static class PhotoUploadStatusViewHolder extends RecyclerView.ViewHolder {

      public TextView tvTeamName;
      public TextView tvName;
      public TextView tvProjStatus;
      public TextView tvPhotoTotal;
      public TextView tvPhotoUnUpload;
      public TextView tvPhotoUpload;

      public PhotoUploadStatusViewHolder(View itemView) {
          super(itemView);
          tvTeamName = (TextView) itemView.findViewById(R.id.team_name);
          tvName = (TextView) itemView.findViewById(R.id.proj_name);
          tvProjStatus = (TextView) itemView.findViewById(R.id.project_status);
          tvPhotoTotal = (TextView) itemView.findViewById(R.id.photo_total);
          tvPhotoUnUpload = (TextView) itemView.findViewById(R.id.photo_unupload);
          tvPhotoUpload = (TextView) itemView.findViewById(R.id.photo_upload);
      }
  }
}
