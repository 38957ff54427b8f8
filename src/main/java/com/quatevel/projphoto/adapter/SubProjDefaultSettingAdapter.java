/*
 * Shows the name of each SubProjDefault entry, one row per entry, using the
 * item_sub_proj_default_setting layout.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.SubProjDefault;

import java.util.ArrayList;

public class SubProjDefaultSettingAdapter extends RecyclerView.Adapter<SubProjDefaultSettingAdapter.SubProjDefaultSettingViewHolder> {
    private Context mContext;

    private ArrayList<SubProjDefault> subProjDefaultArr;

    private LayoutInflater inflater;

    public SubProjDefaultSettingAdapter(Context context, ArrayList<SubProjDefault> arr) {
        mContext = context;

        // The list is shared by reference, so changes the caller makes appear only after it
        // notifies the adapter.
        this.subProjDefaultArr = arr;

        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public SubProjDefaultSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sub_proj_default_setting, parent, false);
        SubProjDefaultSettingViewHolder viewHoder = new SubProjDefaultSettingViewHolder(view);
        return viewHoder;
    }

    @Override
    public void onBindViewHolder(SubProjDefaultSettingViewHolder holder, final int position) {
        SubProjDefault spd = subProjDefaultArr.get(position);

        // A null entry returns early. tvName then keeps the layout's default text or a recycled
        // row's name.
        if (spd == null) {
            return;
        }

        String name = spd.getName();
        holder.tvName.setText(name);
    }

    @Override
    public int getItemCount() {
        return subProjDefaultArr.size();
    }


    /**
     * Caches the name view so binding does no lookup.
     */
    public static class SubProjDefaultSettingViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public SubProjDefaultSettingViewHolder(View v) {
            super(v);
            tvName = (TextView) v.findViewById(R.id.name);
        }
    }


}
