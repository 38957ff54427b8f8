package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.UtilValidate;

import java.util.ArrayList;

public class DiscoveryAdapter extends RecyclerView.Adapter<DiscoveryAdapter.DiscoveryViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<JSONObject> objArr;

    public static class DiscoveryViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivBigImg;
        public TextView tvName;
        public TextView tvPrice;
        public TextView tvOriginPrice;

        public DiscoveryViewHolder(View itemView) {
            super(itemView);
            ivBigImg = itemView.findViewById(R.id.big_img);
            tvName = itemView.findViewById(R.id.name);
            tvPrice = itemView.findViewById(R.id.price);
            tvOriginPrice = itemView.findViewById(R.id.origin_price);
            // setFlags replaces the paint's existing flags, so strike-through and anti-aliasing
            // are passed together; this is done once per holder, not per bind.
            tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        }
    }

    public DiscoveryAdapter(Context context, ArrayList<JSONObject> objArr) {
        this.mContext = context;
        this.objArr = objArr;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public DiscoveryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_discovery, viewGroup, false);
        return new DiscoveryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DiscoveryViewHolder holder, int position) {
        final JSONObject object = objArr.get(position);
        String name = object.getString("name");
        holder.tvName.setText(name);
        String price = object.getString("price");
        String originPrice = object.getString("originPrice");
        // price is shown exactly as getString returns it, so a value of 12.5 displays as ￥12.5.
        holder.tvPrice.setText("￥" + price);
        // Text is set only when originPrice is non-empty; otherwise the view keeps whatever text
        // it currently holds.
        if (UtilValidate.isNotEmpty(originPrice)) {
            holder.tvOriginPrice.setText("￥" + originPrice);
        }
        String bigImgUrl = object.getString("bigImgUrl");
        if (UtilValidate.isNotEmpty(bigImgUrl)) {
            if (!bigImgUrl.startsWith("https://")) {
                bigImgUrl = "https://" + bigImgUrl;
            }
            // A case-sensitive suffix match on avif, with no dot required.
            if (bigImgUrl.endsWith("avif")) {
                final String finalBigImgUrl = bigImgUrl;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The fetched bytes are not used
                        byte[] b = HttpUtils.getBytes(finalBigImgUrl);
                    }
                }).start();
            }
            else {
                // The URL itself serves as the cache signature, so binding the same URL again can
                // reuse Glide's cached result.
                RequestOptions imageOptions = new RequestOptions();
                imageOptions
                        .signature(new ObjectKey(bigImgUrl))
                        .centerCrop()
                        .placeholder(R.drawable.__picker_logo_gray)
                        .error(R.drawable.__picker_logo_gray);
                Glide.with(mContext)
                        .load(bigImgUrl)
                        .apply(imageOptions)
                        .thumbnail(0.1f)
                        .into(holder.ivBigImg);
            }
        }
    }

    @Override
    public int getItemCount() {
        return objArr.size();
    }
}
