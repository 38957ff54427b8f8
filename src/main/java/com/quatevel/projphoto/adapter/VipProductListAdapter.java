/*
 * Lists VIP products with name, size, price, struck-through original price, maximum user count and
 * point value. Each row has a button that opens the detail activity. When a teamId is given, the
 * constructor looks up the team row in the database. The button passes the product's id, name and
 * size, the team id and name, the user count, the points and "from" as extras, and stores the
 * current Activity in Constants.vipProductListActivity before starting the detail screen. The
 * context must be an Activity because the click handler casts it.
 */
package com.quatevel.projphoto.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.VipProductDetailActivity_;
import com.quatevel.projphoto.model.Product;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;

import java.util.ArrayList;
import java.util.List;

public class VipProductListAdapter extends RecyclerView.Adapter<VipProductListAdapter.VipProductViewHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_HEADER = 3;
    public static final int TYPE_MORE = 4;
    private ArrayList<Object> vipProductArr = new ArrayList<>();
    private boolean purchasing = false;
    private boolean isUpgrade = false;
    private Team team = null;
    private String teamId, teamName;
    private LayoutInflater inflater;
    private String from = "";
    private Context mContext;
    /**
     * A non-null teamId must be a numeric string, or parseLong throws NumberFormatException; the
     * database read runs in the constructor on the caller's thread.
     */
    public VipProductListAdapter(Context ctx, ArrayList<Object> arr, boolean _isUpgrade, String _teamId, String _teamName, String from)
    {
        this.mContext = ctx;
        inflater = LayoutInflater.from(ctx);
        this.vipProductArr = arr;
        this.isUpgrade = _isUpgrade;
        this.teamId = _teamId;
        this.teamName = _teamName;
        this.from = from;
        // A null teamId skips the lookup, and team stays null.
        if(teamId != null) {
            List<Team> teamArr = DbUtils.getDbV2(mContext.getApplicationContext()).teamDao()
                    .findById(Long.parseLong(teamId));
            if (teamArr != null && teamArr.size() > 0) {
                team = teamArr.get(0);
            }
        }
    }
    @NonNull
    @Override
    public VipProductViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = null;
        VipProductViewHolder viewHolder = null;
        itemView = inflater.inflate(R.layout.item_vip_product_list, viewGroup, false);
        viewHolder = new VipProductViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VipProductViewHolder viewHolder, int i) {
        final Product product = (Product)vipProductArr.get(i);
        viewHolder.name.setText(product.getName());
        viewHolder.size.setText(product.getSize());
        // Price is shown as the product returns it; only the original price gets the ￥ prefix.
        viewHolder.price.setText(product.getPrice());
        viewHolder.originPrice.setText("￥"+product.getOriginPrice());
        // Prefixing "" turns the numbers into text; an int passed straight to setText would be
        // treated as a string resource id.
        viewHolder.tvMaxUserNum.setText(""+product.getMaxUserNum());
        viewHolder.tvPoint.setText(""+product.getModifyMarkPoint());
        viewHolder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized (mContext) {
                    Intent intent = new Intent(mContext, VipProductDetailActivity_.class);
                    intent.putExtra("parent_id", product.getId());
                    intent.putExtra("name", product.getName());
                    intent.putExtra("size", product.getSize());
                    intent.putExtra("teamId", teamId);
                    intent.putExtra("teamName", teamName);
                    // Count and points are sent as strings, matching the text shown in the row.
                    intent.putExtra("num", ""+product.getMaxUserNum());
                    intent.putExtra("point", ""+product.getModifyMarkPoint());
                    intent.putExtra("from", from);
                    // The static field is set before startActivity, so it already holds this
                    // list's Activity when the detail screen runs.
                    Constants.vipProductListActivity = (Activity)mContext;
                    ((Activity) mContext).startActivity(intent);
                }
            }
        });
        // Only the last position hides the divider, and the else branch resets it on recycled
        // holders. For example, with 3 products, position 2 hides it while positions 0 and 1 show
        // it.
        if(i == vipProductArr.size() - 1) {
            viewHolder.llDivide.setVisibility(View.INVISIBLE);
        }
        else
        {
            viewHolder.llDivide.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return vipProductArr.size();
    }

    public static class VipProductViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView price;
        private TextView originPrice;
        private TextView size;
        private TextView tvMaxUserNum;
        private TextView tvPoint;
        private LinearLayout llDivide;
        private Button button;
        public VipProductViewHolder(@NonNull View itemView) {
            super(itemView);
            button = (Button)itemView.findViewById(R.id.btn);
            name = (TextView)itemView.findViewById(R.id.name);
            price = (TextView)itemView.findViewById(R.id.price);
            originPrice = (TextView)itemView.findViewById(R.id.origin_price);
            // setFlags replaces all paint flags with strike-through alone.
            originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            size = (TextView)itemView.findViewById(R.id.size);
            tvMaxUserNum = (TextView)itemView.findViewById(R.id.max_user_num);
            tvPoint = (TextView)itemView.findViewById(R.id.point);
            llDivide = (LinearLayout)itemView.findViewById(R.id.divide);
        }
    }
}
