/*
 * Fills the nested three-column photo grid inside each memo row of ProjectMemoAdapter with that
 * memo's attachments. Each entry's "fileName" path is loaded by Glide into a thumbnail. Tapping
 * any photo opens ProjectMemoDetailActivity_ for the memo whose id was given at construction.
 * Every position is a photo, so the add-tile layout is never inflated.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.ProjectMemoDetailActivity_;
import com.quatevel.projphoto.R;

import java.io.File;
import java.util.ArrayList;

public class ProjectMemoPhotoAdapter extends RecyclerView.Adapter<ProjectMemoPhotoAdapter.AdviceViewHolder> {
    private ArrayList<JSONObject> objArr;
    private Context mContext;
    private LayoutInflater inflater;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    /**
     * The id of the memo that owns these photos, sent as the "projectMemoId" extra, the same key
     * ProjectMemoAdapter uses when its text is tapped.
     */
    private long projectMemoId = 0;


    public static class AdviceViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImage;
        public AdviceViewHolder(View itemView) {
            super(itemView);
            this.ivImage = (ImageView)itemView.findViewById(R.id.iv_photo);
        }
    }
    public ProjectMemoPhotoAdapter(Context context,ArrayList<JSONObject> objArr,long projectMemoId) {
        this.mContext = context;
        this.objArr = objArr;
        this.projectMemoId = projectMemoId;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public AdviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case ProjectMemoPhotoAdapter.TYPE_ADD:
                view = inflater.inflate(R.layout.item_memo_add, parent, false);
                break;
            case ProjectMemoPhotoAdapter.TYPE_PHOTO:
                view = inflater.inflate(R.layout.item_memo_photo, parent, false);
                break;
        }
        AdviceViewHolder viewHolder = new AdviceViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final AdviceViewHolder holder, final int position) {
        int viewType = getItemViewType((position));
        if(viewType == ProjectMemoPhotoAdapter.TYPE_PHOTO){
            JSONObject contentObj = objArr.get(position);
            // A missing "fileName" makes new File(null) throw, which is swallowed, so the view
            // keeps its earlier image.
            try {
                String fullFileName = contentObj.getString("fileName");
                Uri uri = Uri.fromFile(new File(fullFileName));
                String modifyDate = String.valueOf(System.currentTimeMillis());
                RequestOptions options = new RequestOptions();
                // Keyed on the path, so the cached image for a given file path is reused on later
                // binds.
                options.signature(new ObjectKey(fullFileName)).centerCrop().placeholder(R.drawable.__picker_logo_gray).error(R.drawable.__picker_logo_gray);
                Glide.with(mContext)
                        .load(uri)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(holder.ivImage);
            }catch (Exception e){

            }
            // Every photo opens the same memo, whatever its position, so the listener needs only
            // the stored id and not the item.
            holder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext,ProjectMemoDetailActivity_.class);
                    intent.putExtra("projectMemoId",projectMemoId);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // TYPE_PHOTO for every position, so onCreateViewHolder always inflates item_memo_photo.
        return ProjectMemoPhotoAdapter.TYPE_PHOTO;
    }

    @Override
    public int getItemCount() {
        return objArr.size();
    }

}
