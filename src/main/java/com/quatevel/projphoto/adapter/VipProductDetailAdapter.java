/*
 * Shows purchasable products as selectable cards with the name and description, the price, and the
 * original price struck through. The product whose getChecked() is 1 gets the checked border, an
 * orange name and a checked radio button. Every other product resets all three, so recycled cards
 * do not keep an old selection. The list holds Product objects, and the adapter has no click
 * handling of its own.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Product;

import java.util.ArrayList;

public class VipProductDetailAdapter extends RecyclerView.Adapter<VipProductDetailAdapter.VipProductDetailViewHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_HEADER = 3;
    public static final int TYPE_MORE = 4;
    /**
     * Elements are cast to Product on bind.
     */
    private ArrayList<Object> vipProductDetailArr = new ArrayList<>();
    private boolean purchasing = false;
    private LayoutInflater inflater;
    private Context mContext;
    public VipProductDetailAdapter(Context ctx, ArrayList<Object> arr)
    {
        this.mContext = ctx;
        inflater = LayoutInflater.from(ctx);
        this.vipProductDetailArr = arr;
    }
    @NonNull
    @Override
    public VipProductDetailViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = null;
        VipProductDetailViewHolder viewHolder = null;
        itemView = inflater.inflate(R.layout.item_vip_product_detail, viewGroup, false);
        viewHolder = new VipProductDetailViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VipProductDetailViewHolder viewHolder, final int i) {
        Product product = (Product)vipProductDetailArr.get(i);
        // Name and description are joined with no separator, and both prices get the ￥ prefix.
        viewHolder.name.setText(product.getName() + product.getDesc());
        viewHolder.price.setText("￥"+product.getPrice());
        viewHolder.originPrice.setText("￥"+product.getOriginPrice());
        if(product.getChecked() == 1)
        {
            viewHolder.llItem.setBackgroundResource(R.drawable.rounder_border_checked);
            viewHolder.name.setTextColor(Color.parseColor("#ff6600"));
            viewHolder.radioBtn.setChecked(true);
        }
        else
        {
            viewHolder.llItem.setBackgroundResource(R.drawable.rounder_border_gray);
            // defaultColor is captured in the holder constructor before any binding, so it
            // restores the layout's own color on a holder that was previously orange.
            viewHolder.name.setTextColor(viewHolder.defaultColor);
            viewHolder.radioBtn.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return vipProductDetailArr.size();
    }

    public static class VipProductDetailViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView price;
        private TextView originPrice;
        private LinearLayout llItem;
        private int defaultColor;
        private RadioButton radioBtn;
        public VipProductDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            name = (TextView)itemView.findViewById(R.id.name);
            // Lets the combined name and description wrap onto several lines.
            name.setSingleLine(false);
            defaultColor = name.getCurrentTextColor();
            price = (TextView)itemView.findViewById(R.id.price);
            radioBtn = (RadioButton)itemView.findViewById(R.id.radio);
            originPrice = (TextView)itemView.findViewById(R.id.origin_price);
            // setFlags replaces all paint flags, so anti-aliasing is set together with
            // strike-through to keep the text smooth.
            originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            llItem = (LinearLayout)itemView.findViewById(R.id.item);
        }
    }
}
