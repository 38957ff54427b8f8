/*
 * Shows report-template previews, one per JSONObject in the caller's list, and marks selected
 * templates with an overlay. Each preview is loaded by Glide from the app's assets under
 * reportTemplate/img, using the object's previewFileName.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.R;

import java.util.ArrayList;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.LayoutViewHolder> {
    private Context mContext;
    private ArrayList<JSONObject> objArr;
    private LayoutInflater inflater;

    public TemplateAdapter(Context mContext, ArrayList<JSONObject> objArr) {
        this.mContext = mContext;
        this.objArr = objArr;
        this.inflater = LayoutInflater.from(mContext);
    }

    public TemplateAdapter.LayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_template, parent, false);
        TemplateAdapter.LayoutViewHolder layoutViewHolder = new TemplateAdapter.LayoutViewHolder(view);
        return layoutViewHolder;
    }

    public void onBindViewHolder(TemplateAdapter.LayoutViewHolder holder, int position) {
        JSONObject item = objArr.get(position);
        String previewFileName = item.getString("previewFileName");
        int checked = item.getIntValue("checked");
        // Only checked == 1 shows the overlay. A missing or other value (read as 0 by getIntValue
        // when absent) hides it. Both branches set visibility so a recycled holder never keeps the
        // previous state.
        if (checked == 1) {
            holder.llChecked.setVisibility(View.VISIBLE);
        } else {
            holder.llChecked.setVisibility(View.INVISIBLE);
        }
        Uri uri = Uri.parse("file:///android_asset/reportTemplate/img/" + previewFileName);
        RequestOptions options = new RequestOptions();
        // The ObjectKey signature adds the file name to Glide's cache key. centerInside scales the
        // whole preview to fit, and the picker logo shows while loading and on failure.
        options.signature(new ObjectKey(previewFileName)).centerInside().placeholder(R.drawable.__picker_logo_gray).error(R.drawable.__picker_logo_gray);
        Glide.with(mContext).load(uri).apply(options).thumbnail(0.1f).into(holder.ivPreview);
    }

    @Override
    public int getItemCount() {
        // One item per template object in the caller's list.
        return this.objArr.size();
    }

    public static class LayoutViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPreview;
        public LinearLayout llChecked;
        public LayoutViewHolder(View itemView) {
            super(itemView);
            ivPreview = (ImageView) itemView.findViewById(R.id.preview);
            llChecked = (LinearLayout) itemView.findViewById(R.id.checked);
        }
    }
}
