/*
 * Shows a read-only grid of memo photos, each loaded by Glide from the path in the entry's
 * "fileName". getItemViewType returns TYPE_PHOTO for every position, so only item_memo_photo is
 * inflated and no click handling is attached. The caller's list is kept by reference and its size
 * is the item count.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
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
import com.quatevel.projphoto.R;

import java.io.File;
import java.util.ArrayList;

public class ProjectMemoDetailPhotoAdapter extends RecyclerView.Adapter<ProjectMemoDetailPhotoAdapter.AdviceViewHolder> {
    private ArrayList<JSONObject> objArr;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * getItemViewType never returns TYPE_ADD, so the item_memo_add branch in onCreateViewHolder is
     * not reached.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;


    public static class AdviceViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImage;
        public AdviceViewHolder(View itemView) {
            super(itemView);
            this.ivImage = (ImageView)itemView.findViewById(R.id.iv_photo);
        }
    }
    public ProjectMemoDetailPhotoAdapter(Context context,ArrayList<JSONObject> objArr) {
        this.mContext = context;
        this.objArr = objArr;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public AdviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case ProjectMemoDetailPhotoAdapter.TYPE_ADD:
                view = inflater.inflate(R.layout.item_memo_add, parent, false);
                break;
            case ProjectMemoDetailPhotoAdapter.TYPE_PHOTO:
                view = inflater.inflate(R.layout.item_memo_photo, parent, false);
                break;
        }
        AdviceViewHolder viewHolder = new AdviceViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProjectMemoDetailPhotoAdapter.AdviceViewHolder holder, final int position) {
        int viewType = getItemViewType((position));
        if(viewType == ProjectMemoDetailPhotoAdapter.TYPE_PHOTO){
            JSONObject contentObj = objArr.get(position);
            // A missing "fileName" makes new File(null) throw NullPointerException; the empty
            // catch leaves the view showing whatever it had before.
            try {
                String fullFileName = contentObj.getString("fileName");
                Uri uri = Uri.fromFile(new File(fullFileName));
                String modifyDate = String.valueOf(System.currentTimeMillis());
                RequestOptions options = new RequestOptions();
                // The signature is the file path itself, so Glide reuses its cached result for the
                // same path across binds and screens.
                options.signature(new ObjectKey(fullFileName)).centerCrop().placeholder(R.drawable.__picker_logo_gray).error(R.drawable.__picker_logo_gray);
                Glide.with(mContext)
                        .load(uri)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(holder.ivImage);
            }catch (Exception e){

            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is a photo; no add tile appears in this adapter.
        return ProjectMemoDetailPhotoAdapter.TYPE_PHOTO;
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list's current size.
        return objArr.size();
    }

}
