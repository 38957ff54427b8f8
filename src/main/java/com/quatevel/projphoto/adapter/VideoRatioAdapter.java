/*
 * Lists video ratio options taken from JSON objects, each with a title and a description. An entry
 * whose "checked" is 1 shows the check image and orange text, and the others hide the image and
 * use black text. The adapter has no click handling, so the owner of the list changes the
 * selection and notifies the adapter to redraw.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.R;

import java.util.List;

public class VideoRatioAdapter extends RecyclerView.Adapter<VideoRatioAdapter.VideoRatioViewHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_HEADER = 3;
    public static final int TYPE_MORE = 4;
    private List<JSONObject> ratioArr;
    private LayoutInflater inflater;
    private Context mContext;
    public VideoRatioAdapter(Context ctx, List<JSONObject> arr)
    {
        this.mContext = ctx;
        inflater = LayoutInflater.from(ctx);
        this.ratioArr = arr;
    }
    @NonNull
    @Override
    public VideoRatioViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = null;
        VideoRatioViewHolder viewHolder = null;
        itemView = inflater.inflate(R.layout.item_photo_ratio, viewGroup, false);
        viewHolder = new VideoRatioViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoRatioViewHolder viewHolder, final int i) {
        JSONObject obj = ratioArr.get(i);
        viewHolder.tvTitle.setText(obj.getString("title"));
        viewHolder.tvDesc.setText(obj.getString("desc"));
        // A missing "checked" key reads as 0. Both branches set all three visual properties, so a
        // recycled row never keeps another row's highlight.
        int checked = obj.getIntValue("checked");
        if(checked == 1)
        {
            viewHolder.ivChecked.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setTextColor(Color.parseColor("#ff6600"));
            viewHolder.tvDesc.setTextColor(Color.parseColor("#ff6600"));
        }
        else
        {
            // INVISIBLE rather than GONE keeps the image's space, so text lines up the same in
            // checked and unchecked rows.
            viewHolder.ivChecked.setVisibility(View.INVISIBLE);
            viewHolder.tvTitle.setTextColor(Color.parseColor("#000000"));
            viewHolder.tvDesc.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public int getItemCount() {
        return ratioArr.size();
    }

    public static class VideoRatioViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle, tvDesc;
        private ImageView ivChecked;
        public VideoRatioViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = (TextView)itemView.findViewById(R.id.title);
            tvDesc = (TextView)itemView.findViewById(R.id.desc);
            ivChecked = (ImageView)itemView.findViewById(R.id.img_checked);
        }
    }
}
