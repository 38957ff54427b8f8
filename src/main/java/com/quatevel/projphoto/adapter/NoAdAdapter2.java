/*
 * Shows purchasable products as selectable cards, each showing name plus description, an optional
 * comment badge, the price and a struck-through original price. Which card looks checked comes
 * only from each JSON object's isSelected field, and this adapter sets no click handlers. To move
 * the highlight, the caller must change isSelected in the list it passed in and then notify the
 * adapter.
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

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.util.UtilValidate;

import java.util.ArrayList;

public class NoAdAdapter2 extends RecyclerView.Adapter<NoAdAdapter2.NoAdAdapter2ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, which also holds the
     * selection state.
     */
    private ArrayList<JSONObject> productArr = new ArrayList<JSONObject>();
    private Context mContext;
    private LayoutInflater inflater;

    private boolean purchasing = false;

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_HEADER = 3;
    public static final int TYPE_MORE = 4;

    public NoAdAdapter2(Context context, ArrayList<JSONObject> productArr) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.productArr = productArr;
    }

    @Override
    public NoAdAdapter2ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_no_ad2, parent, false);
        return new NoAdAdapter2ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NoAdAdapter2ViewHolder holder, int position) {
        // Reads the product at this position; the caller's list and the last notify must agree.
        JSONObject jo = productArr.get(position);

        String name = jo.getString("name");
        String comment = jo.getString("comment");
        String productDesc = jo.getString("productDesc");
        String price = jo.getString("price");
        String originPrice = jo.getString("originPrice");
        // getIntValue gives 0 when the key is missing, so such a product shows as unselected.
        int isSelected = jo.getIntValue("isSelected");

        // Name and description are joined with no separator, e.g. "A" and "B" show as "AB".
        holder.name.setText(name + productDesc);

        // INVISIBLE rather than GONE keeps the comment wrapper's space, so cards keep the same
        // layout whether or not they have a comment.
        if (UtilValidate.isNotEmpty(comment)) {
            holder.tvComment.setText(comment);
            holder.llCommentWrapper.setVisibility(View.VISIBLE);
        } else {
            holder.llCommentWrapper.setVisibility(View.INVISIBLE);
        }
        // Prices get only a "￥" prefix here, e.g. "￥30", with no per-month suffix.
        holder.price.setText("￥" + price);
        holder.originPrice.setText("￥" + originPrice);

        // Only the value 1 counts as selected; both branches set background, name colour and
        // radio, so a recycled holder carries no state over from an earlier row.
        if (isSelected == 1) {
            holder.llItem.setBackgroundResource(R.drawable.rounder_border_checked);
            holder.name.setTextColor(Color.parseColor("#ff6600"));
            holder.radioBtn.setChecked(true);
        } else {
            holder.llItem.setBackgroundResource(R.drawable.rounder_border_gray);
            holder.name.setTextColor(holder.defaultColor);
            holder.radioBtn.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return productArr.size();
    }

    /**
     * Holds one card's views, plus the name's original text colour for restoring unselected cards.
     */
    public static class NoAdAdapter2ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView tvComment;
        private TextView price;
        private TextView originPrice;

        private LinearLayout llItem;
        private LinearLayout llCommentWrapper;

        private RadioButton radioBtn;

        /**
         * The name's colour as inflated, read before any bind turns it orange, used to restore
         * unselected cards.
         */
        private int defaultColor;

        public NoAdAdapter2ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            name.setSingleLine(false);
            defaultColor = name.getCurrentTextColor();

            tvComment = (TextView) itemView.findViewById(R.id.comment);
            llCommentWrapper = (LinearLayout) itemView.findViewById(R.id.comment_wrapper);

            price = itemView.findViewById(R.id.price);

            radioBtn = (RadioButton) itemView.findViewById(R.id.radio);

            originPrice = itemView.findViewById(R.id.origin_price);
            // The paint's flags are replaced with strike-through plus anti-aliasing, so the
            // original price appears crossed out on every card.
            originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            llItem = itemView.findViewById(R.id.item);
        }
    }
}
