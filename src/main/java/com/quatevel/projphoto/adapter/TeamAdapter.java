/*
 * Lists teams by name and marks the default team, where getIsDefault() == 1, by showing the
 * iv_ding icon and switching the name to a second text color. Every other team hides the icon and
 * uses the first color. The team list is held by reference from the constructor.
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

import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Team;

import java.util.ArrayList;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.TeamViewHolder> {
    private Context mContext;
    private ArrayList<Team> mList;

    private LayoutInflater inflater;

    public TeamAdapter(Context context, ArrayList<Team> list) {
        mContext = context;
        mList = list;

        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_team, viewGroup, false);
        TeamViewHolder viewHolder = new TeamViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TeamViewHolder teamViewHolder, int i) {
        Team t = mList.get(i);
        String name = t.getName();
        teamViewHolder.tvName.setText(name);

        // Both branches set the icon visibility and the text color, so a recycled holder never
        // keeps the previous row's marking. Any value other than 1 counts as not default.
        if (t.getIsDefault() == 1) {
            teamViewHolder.ivImage.setVisibility(View.VISIBLE);
            // parseColor turns the "#RRGGBB" string into a packed int on every bind.
            teamViewHolder.tvName.setTextColor(Color.parseColor("#3998f7"));
        } else {
            teamViewHolder.ivImage.setVisibility(View.INVISIBLE);
            teamViewHolder.tvName.setTextColor(Color.parseColor("#353535"));
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the team name view and the default-marker icon.
     */
    public static class TeamViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public ImageView ivImage;

        public TeamViewHolder(View v) {
            super(v);
            tvName = (TextView) v.findViewById(R.id.title);
            ivImage = (ImageView) v.findViewById(R.id.iv_ding);
        }
    }
}
