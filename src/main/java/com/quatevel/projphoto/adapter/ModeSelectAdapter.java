/*
 * Displays a list of selectable entries built from JSON objects: a name, an optional code on a
 * second line, a check mark, and an avatar image. Binding only reads the list; this adapter sets
 * no click handling and keeps no selection state, so the caller changes "checked" in the list and
 * refreshes to move the mark.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatevel.projphoto.R;

import java.util.List;

/**
 * <h3> ModeSelectAdapter </h3>
 **/
public class ModeSelectAdapter extends RecyclerView.Adapter<ModeSelectAdapter.ModeSelectViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<JSONObject> mList;

    public ModeSelectAdapter(Context mContext, List<JSONObject> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ModeSelectViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_mode_select, viewGroup, false);
        return new ModeSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ModeSelectViewHolder modeSelectViewHolder, int i) {
        JSONObject item = mList.get(i);

        String name = item.getString("name");
        String code = item.getString("code");

        // A null or empty code leaves the name alone; otherwise name "A" with code "B" is shown as
        // "A", a line break, then "（B）".
        if (code != null && !code.equals("")) {
            name = name + "\n（" + code + "）";
        }

        modeSelectViewHolder.tvName.setText(name);

        int checked = item.getIntValue("checked");
        // Only the value 1 shows the check icon; a missing key reads as 0 and hides it.
        if (checked == 1) {
            modeSelectViewHolder.ivChecked.setVisibility(View.VISIBLE);
        } else {
            modeSelectViewHolder.ivChecked.setVisibility(View.INVISIBLE);
        }

        // When headImgUrl is null, Glide is not called, so the avatar keeps whatever image the
        // view already holds.
        String headImgUrl = item.getString("headImgUrl");
        if (headImgUrl != null) {
            RequestOptions requestOptions = new RequestOptions();
            // person2 is shown while loading and when loading fails; thumbnail(0.1f) first loads a
            // copy at one tenth of the size.
            requestOptions.centerCrop().placeholder(R.drawable.person2).error(R.drawable.person2);
            Glide
                    .with(mContext)
                    .load(headImgUrl)
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(modeSelectViewHolder.ivAvatar);

        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ModeSelectViewHolder extends RecyclerView.ViewHolder {
        private AvatarImageView ivAvatar;
        public TextView tvName;
        public ImageView ivChecked;

        public ModeSelectViewHolder(View itemView) {
            super(itemView);
            ivAvatar = (AvatarImageView) itemView.findViewById(R.id.avatar);
            tvName = (TextView) itemView.findViewById(R.id.title);
            ivChecked = (ImageView) itemView.findViewById(R.id.checked);
        }
    }
}
