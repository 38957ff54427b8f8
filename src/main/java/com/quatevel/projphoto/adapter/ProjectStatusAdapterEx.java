/*
 * Binds a list of JSON records to rows of a RecyclerView, where each row shows either a photo
 * section or a project section of one shared item layout. onCreateViewHolder inflates the layout,
 * and the nested holder looks up its views once. onBindViewHolder then copies the record's strings
 * into those views, loads a local image file through Glide, and chooses which section and whether
 * the divider are visible. The caller's list is stored as given, so getItemCount and each bind
 * read its current contents.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.R;

import java.io.File;
import java.util.List;

public class ProjectStatusAdapterEx extends RecyclerView.Adapter<ProjectStatusAdapterEx.PhotoUploadStatusViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;

    /**
     * Each entry supplies an int "type" and string fields for names, statuses, photo counts, file
     * name and update date; fastjson's getIntValue yields 0 for a missing type, so such an entry
     * is shown as a photo row.
     */
    private List<JSONObject> mList;

    public ProjectStatusAdapterEx(Context context, List<JSONObject> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public PhotoUploadStatusViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving attachment to the RecyclerView.
        View itemView = inflater.inflate(R.layout.item_project_status2, viewGroup, false);
        PhotoUploadStatusViewHolder viewHolder = new PhotoUploadStatusViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PhotoUploadStatusViewHolder holder, int i) {
        // Every text view is set on each bind, so a recycled holder does not keep text from the
        // row it showed before.
        JSONObject obj = mList.get(i);
        int type = obj.getIntValue("type");
        String name = obj.getString("name");
        String projStatus = obj.getString("projStatus");
        String projDesc = obj.getString("projDesc");
        String photoTotal = obj.getString("photoTotal");
        String photoUnUpload = obj.getString("photoUnUpload");
        String photoUpload = obj.getString("photoUpload");

        holder.tvName.setText(name);
        holder.tvProjStatus.setText(projStatus);
        holder.tvProjDesc.setText(projDesc);
        holder.tvPhotoTotal.setText(photoTotal);
        holder.tvPhotoUpload.setText(photoUpload);
        holder.tvPhotoUnUpload.setText(photoUnUpload);


        String f = obj.getString("fileName");
        String updateDate = obj.getString("updateDate");
        String photoStatus = obj.getString("photoStatus");
        String photoDesc = obj.getString("photoDesc");

        // A null or empty file name skips the Glide load entirely.
        if (f != null && !f.equals("")) {
            try {
                // The stored value is treated as a local file path and turned into a file Uri for
                // Glide.
                Uri uri = Uri.fromFile(new File(f));
                // Without an update date, use the current time so the cached image is not reused
                if (updateDate == null || updateDate.equals("")) {
                    updateDate = String.valueOf(System.currentTimeMillis());
                }

                // The signature becomes part of Glide's cache key, so the same file path with
                // updateDate "1" and later "2" is decoded again instead of served from cache. The
                // gray logo shows while loading and on failure, and thumbnail(0.1f) first shows a
                // tenth-size version of the image.
                RequestOptions options = new RequestOptions();
                options.signature(new ObjectKey(updateDate))
                        .centerCrop()
                        .placeholder(R.drawable.__picker_logo_gray)
                        .error(R.drawable.__picker_logo_gray);
                Glide.with(mContext).load(uri)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(holder.ivPhoto);
            } catch (Exception ex) {
            }
        }
        holder.tvPhotoStatus.setText(photoStatus);
        holder.tvPhotoDesc.setText(photoDesc);

        // Both sections are hidden first and then one is shown again, because a recycled holder
        // may still carry the visibility of an earlier row. INVISIBLE keeps each section's space
        // in the layout. A type of 0 shows the photo section, and any other value shows the
        // project section.
        holder.llPhoto.setVisibility(View.INVISIBLE);
        holder.llProj.setVisibility(View.INVISIBLE);
        if (type == 0) {
            holder.llPhoto.setVisibility(View.VISIBLE);
        } else {
            holder.llProj.setVisibility(View.VISIBLE);
        }
        // Only the last row hides its divider. With 3 items, position 2 gets INVISIBLE and
        // positions 0 and 1 get VISIBLE.
        if (i == (mList.size() - 1)) {
            holder.llDivide.setVisibility(View.INVISIBLE);
        } else {
            holder.llDivide.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Caches the views of one inflated item so that each bind sets them without searching the view
     * tree again.
     */
    public static class PhotoUploadStatusViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout llProj;
        public TextView tvName;
        public TextView tvProjStatus;
        public TextView tvProjDesc;
        public LinearLayout llProjDesc;

        public TextView tvPhotoTotal;
        public TextView tvPhotoUnUpload;
        public TextView tvPhotoUpload;

        public LinearLayout llPhoto;
        private ImageView ivPhoto;
        public TextView tvPhotoStatus;
        public TextView tvPhotoDesc;
        public LinearLayout llPhotoDesc;

        public LinearLayout llDivide;

        public PhotoUploadStatusViewHolder(View itemView) {
            super(itemView);

            llProj = (LinearLayout) itemView.findViewById(R.id.ll_project);
            tvName = (TextView) itemView.findViewById(R.id.proj_name);
            tvProjStatus = (TextView) itemView.findViewById(R.id.upload_status);
            tvProjDesc = (TextView) itemView.findViewById(R.id.upload_desc);
            llProjDesc = (LinearLayout) itemView.findViewById(R.id.ll_upload_desc);

            tvPhotoTotal = (TextView) itemView.findViewById(R.id.photo_total);
            tvPhotoUnUpload = (TextView) itemView.findViewById(R.id.photo_unupload);
            tvPhotoUpload = (TextView) itemView.findViewById(R.id.photo_upload);

            llPhoto = (LinearLayout) itemView.findViewById(R.id.ll_photo);
            ivPhoto = (ImageView) itemView.findViewById(R.id.photo);
            tvPhotoStatus = (TextView) itemView.findViewById(R.id.upload_status2);
            tvPhotoDesc = (TextView) itemView.findViewById(R.id.upload_desc2);
            llPhotoDesc = (LinearLayout) itemView.findViewById(R.id.ll_upload_desc2);

            llDivide = (LinearLayout) itemView.findViewById(R.id.divide);
        }
    }


}
