/*
 * Feeds Setting entries to a list view through BaseAdapter, reusing convertView when one is
 * supplied. Each row shows an icon loaded by resource id and a title. It also shows at most one of
 * six extra panels, chosen by extraType and, for types 0 and 1, by extraValid. All six panels are
 * hidden at the start of every getView, so a recycled view never keeps the panel of the row it
 * showed before.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Setting;

import java.util.ArrayList;

public class SettingAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<Setting> mList;

    public SettingAdapter(Context context, ArrayList<Setting> list){
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list's order or contents
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if(view == null){
            // With a null root, the layout_ attributes on the row's root element are not applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_setting, null);
        }

        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_setting);
        TextView tvTitle = (TextView) view.findViewById(R.id.title);

        Setting s = mList.get(position);

        RequestOptions mOptions = new RequestOptions();
        mOptions .centerCrop()
                .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                .error(R.drawable.__picker_ic_broken_image_black_48dp);
        Glide.with(mContext) // context
                .load(s.getIconId()) // path
                .apply(mOptions)
                .thumbnail(0.1f)
                .into(ivIcon);
        tvTitle.setText(s.getTitle());

        LinearLayout cloudOpen = (LinearLayout) view.findViewById(R.id.cloud_open);
        LinearLayout cloudNotOpen = (LinearLayout)view.findViewById(R.id.cloud_not_open);
        LinearLayout noAdOpen = (LinearLayout)view.findViewById(R.id.no_ad_open);
        LinearLayout noAdNotOpen = (LinearLayout)view.findViewById(R.id.no_ad_not_open);
        LinearLayout markModify = (LinearLayout)view.findViewById(R.id.mark_modify);
        LinearLayout noAdTeam = (LinearLayout)view.findViewById(R.id.no_ad_team);

        // INVISIBLE rather than GONE keeps each hidden panel's space, so the row's size does not
        // depend on which panel is shown.
        cloudOpen.setVisibility(View.INVISIBLE);
        cloudNotOpen.setVisibility(View.INVISIBLE);
        noAdOpen.setVisibility(View.INVISIBLE);
        noAdNotOpen.setVisibility(View.INVISIBLE);
        markModify.setVisibility(View.INVISIBLE);
        noAdTeam.setVisibility(View.INVISIBLE);

        int extraType = s.getExtraType();
        int extraValid = s.getExtraValid();
        String extraName = s.getExtraName();
        String extraExpire = s.getExtraExpire();

        int pointTotal = s.getExtraPointTotal();
        int pointUsed = s.getExtraPointUsed();

        int memberCount = s.getExtraMemberCount();

        // extraType 0 selects the cloud panels and 1 the no-ad panels; for both, extraValid == 1
        // means the "open" panel and any other value the "not open" one. Type 2 shows the team
        // panel and type 3 the point panel, both regardless of extraValid. Any other type leaves
        // all six panels hidden.
        if (extraType == 0) {
            if (extraValid == 1) {
                cloudOpen.setVisibility(View.VISIBLE);

                TextView cloudVipName = (TextView) view.findViewById(R.id.cloud_vip_name);
                TextView cloudVipExpire = (TextView) view.findViewById(R.id.cloud_vip_expire);

                cloudVipName.setText(extraName);
                cloudVipExpire.setText(extraExpire);
            } else {
                cloudNotOpen.setVisibility(View.VISIBLE);
            }
        } else if (extraType == 1) {
            if (extraValid == 1) {
                noAdOpen.setVisibility(View.VISIBLE);

                TextView noAdVipExpire = (TextView) view.findViewById(R.id.no_ad_vip_expire);
                noAdVipExpire.setText(extraExpire);
            } else {
                noAdNotOpen.setVisibility(View.VISIBLE);
            }
        } else if (extraType == 2) {
            noAdTeam.setVisibility(View.VISIBLE);

            TextView tvMemberCount = (TextView) view.findViewById(R.id.member_count);
            // The member count is followed by a fixed label string.
            tvMemberCount.setText(memberCount + "个成员");
        } else if (extraType == 3) {
            markModify.setVisibility(View.VISIBLE);

            TextView tvTotal = (TextView) view.findViewById(R.id.point_total);
            TextView tvPointUsed = (TextView) view.findViewById(R.id.point_used);
            // Total and used go to separate views, with "/" appended after the used value. For
            // pointUsed 3 and pointTotal 10, the texts are "已用3/" and "总数10".
            tvTotal.setText("总数" + pointTotal);
            tvPointUsed.setText("已用" + pointUsed + "/");
        }

        return view;
    }
}
