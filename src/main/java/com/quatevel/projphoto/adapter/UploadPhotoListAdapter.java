/*
 * Binds a list of JSON objects to a RecyclerView with two row layouts: header rows show a project
 * name and status, and photo rows show a local image file loaded through Glide plus a description.
 * getItemViewType reads each object's "type" key and maps 1 to the header layout and any other
 * value to the photo layout. onCreateViewHolder inflates by that type, and onBindViewHolder
 * switches on the same key, so the fields bound always belong to the inflated layout. The list is
 * kept by reference, so a caller that changes it must notify the adapter.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.R;

import java.io.File;
import java.util.List;

public class UploadPhotoListAdapter extends RecyclerView.Adapter<UploadPhotoListAdapter.UploadPhotoListViewHolder> {

    /**
     * Values of each object's "type" key; only TYPE_HEADER is tested, and every other value
     * renders as a photo row.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_PHOTO = 2;
    private LayoutInflater inflater;
    private Context mContext;
    private List<JSONObject> mList;

    public UploadPhotoListAdapter(Context ctx, List<JSONObject> list) {
        this.mContext = ctx;
        this.mList = list;
        inflater = LayoutInflater.from(ctx);
    }
    @NonNull
    @Override
    public UploadPhotoListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        UploadPhotoListViewHolder viewHolder = null;
        View itemView = null;
        // getItemViewType only ever returns TYPE_HEADER or TYPE_PHOTO, so one of the first two
        // branches is the one taken.
        switch (viewType) {
            case TYPE_HEADER:
                itemView = inflater.inflate(R.layout.item_upload_header, viewGroup, false);
                viewHolder = new UploadPhotoListViewHolder(itemView);
                break;
            case TYPE_PHOTO:
                itemView = inflater.inflate(R.layout.item_upload_photo_list, viewGroup, false);
                viewHolder = new UploadPhotoListViewHolder(itemView);
                break;
            default:
                viewHolder = new UploadPhotoListViewHolder(itemView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull UploadPhotoListViewHolder viewHolder, int i) {
        // The header branch uses tvProjName and tvProjStatus, found in the header layout, and the
        // photo branch uses ivPhoto and tvUploadDesc from the photo layout. This switch must
        // therefore agree with getItemViewType, which reads the same key.
        JSONObject obj = mList.get(i);
        int type = obj.getIntValue("type");
        switch (type) {
            case TYPE_HEADER:
                String projName = obj.getString("projName");
                String projStatus = obj.getString("projStatus");
                viewHolder.tvProjName.setText(projName);
                viewHolder.tvProjStatus.setText(projStatus);
                break;
            default:
                String fileName = obj.getString("fileName");
                String updateDate = obj.getString("updateDate");
                String uploadDesc = obj.getString("uploadDesc");
                // A missing or empty path skips the image load, and only the description is set.
                if(fileName != null && !fileName.equals("")) {
                    try {
                        Uri uri = Uri.fromFile(new File(fileName));
                        // updateDate becomes Glide's cache signature, so the same path with a new
                        // updateDate gets a new cache key and is reloaded. With no date, the
                        // current time in milliseconds is used, which gives a different key on
                        // every bind.
                        if (updateDate == null || updateDate.equals("")) {
                            updateDate = String.valueOf(System.currentTimeMillis());
                        }
                        // centerCrop fills the view, the gray logo shows while loading and on
                        // failure, and thumbnail(0.1f) first shows a copy at one tenth of full
                        // size.
                        Glide.with(mContext).load(uri).apply(new RequestOptions()
                                .signature(new ObjectKey(updateDate))
                                .centerCrop()
                                .placeholder(R.drawable.__picker_logo_gray)
                                .error(R.drawable.__picker_logo_gray)
                        ).thumbnail(0.1f).into(viewHolder.ivPhoto);
                    } catch (Exception e) {

                    }
                }
                viewHolder.tvUploadDesc.setText(uploadDesc);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One row per list entry, headers included.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        JSONObject obj = mList.get(position);
        int type = obj.getIntValue("type");
        if (type == TYPE_HEADER) {
            return TYPE_HEADER;
        }
        else {
            return TYPE_PHOTO;
        }
    }

    /**
     * One holder class serves both layouts; findViewById returns null for ids absent from the
     * inflated layout, so header holders have null photo fields and photo holders have null header
     * fields.
     */
    public static class UploadPhotoListViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto;
        public TextView tvUploadDesc, tvProjName, tvProjStatus;
        public UploadPhotoListViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPhoto = (ImageView)itemView.findViewById(R.id.photo);
            tvUploadDesc = (TextView)itemView.findViewById(R.id.upload_desc);
            tvProjName = (TextView)itemView.findViewById(R.id.proj_name);
            tvProjStatus = (TextView)itemView.findViewById(R.id.proj_status);
        }
    }
}
