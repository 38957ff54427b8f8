/*
 * Lists choices held as JSON records, each row showing a title and a description. A record whose
 * checked field is 1 gets a visible check icon and a highlight color on both texts. Every other
 * record shows black text and a hidden icon. The caller owns the list and its checked flags, and
 * this adapter only reads them.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.R;

import java.util.List;

public class PhotoRatioAdapter extends RecyclerView.Adapter<PhotoRatioAdapter.PhotoRatioViewHolder>{

    private Context mContext;
    private LayoutInflater inflater;
    /**数据**/
    private List<JSONObject> ratioArr;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_HEADER = 3;//Header
    public static final int TYPE_MORE = 4;

    public PhotoRatioAdapter(Context context, List<JSONObject> ratioArr) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.ratioArr = ratioArr;

    }

    @Override
    public PhotoRatioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_photo_ratio, parent, false);
        return new PhotoRatioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoRatioViewHolder holder, final int position) {

        JSONObject item = ratioArr.get(position);
        // getString gives null for a missing key, and a TextView shows null as empty text.
        String title = item.getString("title");
        String desc = item.getString("desc");
        
        holder.tvTitle.setText(title);
        holder.tvDesc.setText(desc);
        
        // Both branches set the icon visibility and both text colors, because a recycled holder
        // keeps whatever the previous bind set. A missing checked key reads as 0 and falls to the
        // unchecked look.
        if (item.getIntValue("checked") == 1) {
            holder.ivChecked.setVisibility(View.VISIBLE);
            holder.tvTitle.setTextColor(Color.parseColor("#ff6600"));
            holder.tvDesc.setTextColor(Color.parseColor("#ff6600"));
        } else {
            holder.ivChecked.setVisibility(View.INVISIBLE);
            holder.tvTitle.setTextColor(Color.parseColor("#000000"));
            holder.tvDesc.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public int getItemCount() {
        return ratioArr.size();
    }

    public static class PhotoRatioViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private TextView tvDesc;
        private ImageView ivChecked;
        
        public PhotoRatioViewHolder(View itemView) {

            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.title);     
            tvDesc = (TextView) itemView.findViewById(R.id.desc);
            ivChecked = (ImageView) itemView.findViewById(R.id.img_checked);
        }
    }
}
