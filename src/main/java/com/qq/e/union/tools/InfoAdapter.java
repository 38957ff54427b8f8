/*
 * RecyclerView adapter that shows each InfoItem as a title/content row from gdt_text_item, keeping
 * the caller's list rather than a copy.
 */
package com.qq.e.union.tools;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.InfoViewHolder> {

    public List<InfoItem> items;

    public InfoAdapter(List<InfoItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(InfoViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).name);
        holder.contentView.setText(items.get(position).value);
        // The init-status row, matched by its exact label from BasicInfoFragment, turns red when
        // the value is "false" and green otherwise; other rows keep the layout's colour.
        if (items.get(position).name.equals("SDK初始化状态")) {
            holder.contentView.setTextColor(items.get(position).value.equals("false") ? Color.RED : Color.GREEN);
        }
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, because RecyclerView attaches the view
        // itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.gdt_text_item,
                parent, false);
        return new InfoViewHolder(root);
    }

    public static class InfoViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public TextView contentView;

        public InfoViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_title);
            contentView = itemView.findViewById(R.id.item_content);
        }
    }
}
