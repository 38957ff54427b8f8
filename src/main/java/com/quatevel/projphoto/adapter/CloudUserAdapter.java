/*
 * Shows a list of user entries, each a JSON object, as rows with an avatar, a name and a choice
 * checkbox. The adapter keeps the caller's list by reference. onBindViewHolder reads headImgUrl,
 * name and choose from the entry at each position. A checkbox click writes the flipped choose
 * value back into that same object, so the caller can read which users were picked from its own
 * list. Every position resolves to the user row type.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatevel.projphoto.R;

import java.util.ArrayList;

public class CloudUserAdapter extends RecyclerView.Adapter<CloudUserAdapter.CloudUserViewHolder>{

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Caller-owned list that rows are read from directly, so changes the caller makes appear once
     * the adapter is notified.
     */
    private ArrayList<JSONObject> objArr;

    /**
     * View type codes; getItemViewType below yields only TYPE_USER, so only the user layout and
     * the user binding branch are used.
     */
    public static final int TYPE_USER = 1;
    public static final int TYPE_ADD_BUTTON = 2;
    public static final int TYPE_REMOVE_BUTTON = 3;

    public static class CloudUserViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public ImageView ivImage;
        private CheckBox chooseCheckBox;
        public CloudUserViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.name);
            ivImage = itemView.findViewById(R.id.avatar);
            chooseCheckBox = itemView.findViewById(R.id.choose_checkbox);
        }
    }

    public CloudUserAdapter(Context context, ArrayList<JSONObject> objArr) {
        this.mContext = context;
        this.objArr = objArr;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public CloudUserViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The add and remove types share one button layout and differ only in the view type code
        // requested.
        View view = null;
        switch (viewType) {
            case TYPE_USER:
                view = inflater.inflate(R.layout.item_cloud_person, viewGroup, false);
                break;
            case TYPE_ADD_BUTTON:
                view = inflater.inflate(R.layout.item_person_button, viewGroup, false);
                break;
            case TYPE_REMOVE_BUTTON:
                view = inflater.inflate(R.layout.item_person_button, viewGroup, false);
                break;
        }
        return new CloudUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull CloudUserViewHolder cloudUserViewHolder, int position) {
        // RequestOptions are built fresh on every bind. Each applies centerCrop plus a drawable
        // shown both while loading and when the load fails.
        int viewType = getItemViewType(position);
        RequestOptions imageOptions = new RequestOptions();
        imageOptions
                .centerCrop()
                .placeholder(R.drawable.person2)
                .error(R.drawable.person2);
        RequestOptions addOptions = new RequestOptions();
        addOptions
                .centerCrop()
                .placeholder(R.drawable.add_grey)
                .error(R.drawable.add_grey);
        RequestOptions removeOptions = new RequestOptions();
        removeOptions
                .centerCrop()
                .placeholder(R.drawable.remove_grey)
                .error(R.drawable.remove_grey);

        if (viewType == TYPE_USER) {
            final JSONObject obj = objArr.get(position);
            final String uuid = obj.getString("uuid");
            String headImgUrl = obj.getString("headImgUrl");
            String name = obj.getString("name");
            // fastjson's getIntValue returns 0 for a missing choose key, so such an entry starts
            // unchecked.
            int choose = obj.getIntValue("choose");

            try {
                // thumbnail(0.1f) first shows a copy at a tenth of full size while the full image
                // loads. Exceptions thrown while starting the load are dropped, so the name and
                // checkbox are still bound.
                Glide.with(mContext)
                        .load(headImgUrl)
                        .apply(imageOptions)
                        .thumbnail(0.1f)
                        .into(cloudUserViewHolder.ivImage);
            } catch (Exception e) {
            }
            cloudUserViewHolder.tvName.setText(name);
            // The checked state is set before the click listener is attached, and an
            // OnClickListener fires only on user clicks, so binding itself never flips the stored
            // value.
            cloudUserViewHolder.chooseCheckBox.setChecked(choose == 1 ? true : false);

            cloudUserViewHolder.chooseCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips choose in the bound JSON object itself: 0 becomes 1 and 1 becomes 0.
                    // This listener replaces any left from an earlier bind of the recycled holder,
                    // so clicks reach the entry now shown.
                    synchronized (cloudUserViewHolder.chooseCheckBox) {
                        int choose = obj.getIntValue("choose");
                        int newChoose = 1 - choose;
                        obj.put("choose", newChoose);
                    }
                }
            });

            cloudUserViewHolder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            cloudUserViewHolder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return objArr.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Both branches return TYPE_USER, so every position, including 0, uses the user layout.
        switch(position) {
            case 0:
                return TYPE_USER;
            default:
                return TYPE_USER;
        }
    }
}
