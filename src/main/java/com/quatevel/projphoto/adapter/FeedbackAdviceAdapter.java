/*
 * Shows feedback attachments from a caller-owned list of JSON objects. Entries whose "type" is 0
 * render as an add tile, and all other entries render as photo tiles loaded from the local path in
 * "fileName". Tapping a photo's close button removes that entry from the same list. It then
 * re-appends an add entry if none is left and refreshes every row, so the caller's list always
 * reflects the edits.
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

public class FeedbackAdviceAdapter
        extends RecyclerView.Adapter<FeedbackAdviceAdapter.AdviceViewHolder> {

    private LayoutInflater inflater;                //Inflate layout items.
    /**
     * Kept by reference from the constructor and edited in place by the close button, so the
     * caller sees removals and any appended add entry.
     */
    private ArrayList<JSONObject> objArr = null;
    private Context mContext;

    /**
     * getItemViewType returns TYPE_ADD for entries whose "type" is 0 and TYPE_PHOTO for any other
     * value.
     */
    public static final int TYPE_ADD = 1;        //item type add photo
    public static final int TYPE_PHOTO = 2;      //item type photo

    public static class AdviceViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImage;
        private ImageView ivClose;

        public AdviceViewHolder(View itemView) {
            super(itemView);

            ivImage = itemView.findViewById(R.id.iv_photo);
            ivClose = itemView.findViewById(R.id.close);
        }
    }

    public FeedbackAdviceAdapter(Context context, ArrayList<JSONObject> objArr) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.objArr = objArr;
    }

    @Override
    public AdviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        // getItemViewType only ever produces these two values, so view is always inflated here.
        switch (viewType) {
            case TYPE_ADD:
                view = inflater.inflate(R.layout.item_advice_add, parent, false);
                break;
            case TYPE_PHOTO:
                view = inflater.inflate(R.layout.item_advice_photo, parent, false);
                break;
        }
        return new AdviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdviceViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_PHOTO) {
            // Any failure while building the request, such as a missing "fileName" giving new File
            // a null path, is swallowed and the tile keeps what it showed before.
            try {
                String fileName = objArr.get(position).getString("fileName");
                Uri uri = Uri.fromFile(new File(fileName));
                // The current time as the Glide signature makes each bind a new cache key, so the
                // file is decoded again even when its path is unchanged.
                String timeStamp = String.valueOf(System.currentTimeMillis());

                RequestOptions options = new RequestOptions();
                options.signature(new ObjectKey(timeStamp))
                        .centerCrop()
                        .placeholder(R.drawable.__picker_logo_gray)
                        .error(R.drawable.__picker_logo_gray);

                Glide.with(mContext)
                        .load(uri)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(holder.ivImage);

            } catch (Exception e) {
            }

            holder.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was bound, and the guard skips
                    // removal when the list has since become shorter than that.
                    if (position < objArr.size()) {
                        objArr.remove(position);
                    }

                    // Re-adds one type-0 entry at the end if none remains, e.g. [p1, p2, p3] with
                    // no add tile becomes [p1, p3, add] after closing p2.
                    boolean isAddExists = false;
                    for (int i = 0; i < objArr.size(); i++) {
                        if (objArr.get(i).getIntValue("type") == 0) {
                            isAddExists = true;
                            break;
                        }
                    }

                    if (!isAddExists) {
                        JSONObject obj = new JSONObject();
                        obj.put("type", 0);
                        objArr.add(obj);
                    }

                    // A full refresh rebinds every row, so each close listener captures its
                    // position in the new list.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type;

        // fastjson's getIntValue reads a missing "type" as 0, so such entries also show as add
        // tiles.
        if (objArr.get(position).getIntValue("type") == 0) {
            type = TYPE_ADD;
        } else
            type = TYPE_PHOTO;

        return type;
    }

    @Override
    public int getItemCount() {
        return objArr.size();
    }
}
