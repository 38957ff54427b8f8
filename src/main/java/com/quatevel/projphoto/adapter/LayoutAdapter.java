/*
 * Shows layout template previews, each row drawing an image from the reportTemplate/img assets
 * bundled in the app and showing the checked overlay on selected entries. Rows are JSONObjects
 * read for previewFileName and checked. Selection lives in that data, so a caller changes the
 * checked values and notifies the adapter to redraw.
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

public class LayoutAdapter extends RecyclerView.Adapter<LayoutAdapter.LayoutViewHolder> {

    private Context mContext;
    private ArrayList<JSONObject> objArr;
    private LayoutInflater inflater;

    public static class LayoutViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivPreview;
        public LinearLayout llChecked;

        public LayoutViewHolder(View itemView) {
            super(itemView);

            ivPreview = (ImageView) itemView.findViewById(R.id.preview);
            llChecked = (LinearLayout) itemView.findViewById(R.id.checked);
        }
    }

    /**
     * 构造函数
     * @param context
     * @param objArr
     */
    public LayoutAdapter(Context context, ArrayList<JSONObject> objArr) {
        this.mContext = context;
        this.objArr = objArr;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_layout, viewGroup, false);
        LayoutViewHolder holder = new LayoutViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(LayoutViewHolder holder, int position) {
        JSONObject obj = objArr.get(position);
        String previewFileName = obj.getString("previewFileName");
        // Only a checked value of 1 shows the overlay; a missing key reads as 0. INVISIBLE rather
        // than GONE keeps the overlay's space, so rows keep the same size either way.
        if (obj.getIntValue("checked") == 1) {
            holder.llChecked.setVisibility(View.VISIBLE);
        } else {
            holder.llChecked.setVisibility(View.INVISIBLE);
        }

        Uri uri = Uri.parse("file:///android_asset/reportTemplate/img/" + previewFileName);
        RequestOptions options = new RequestOptions();
        // The file name is the cache signature, so each preview is cached under its own name; the
        // same grey logo shows while loading and when loading fails.
        options.signature(new ObjectKey(previewFileName))
            .centerInside()
            .placeholder(R.drawable.__picker_logo_gray)
            .error(R.drawable.__picker_logo_gray);
        // thumbnail(0.1f) first shows the image at a tenth of its size while the full-size load
        // finishes.
        Glide.with(mContext).load(uri).apply(options).thumbnail(0.1f).into(holder.ivPreview);
    }

    @Override
    public int getItemCount() {
        return objArr.size();
    }
}
