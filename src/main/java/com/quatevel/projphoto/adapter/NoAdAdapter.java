/*
 * Shows ad-free membership offers, each row with a name, a monthly price, a struck-through
 * original price and a month-count stepper. The month count lives only in the row's month text
 * view; the minus and plus buttons and typing into that view each parse it and pass the new count
 * to the hosting context, cast to OpenNoAdVipActivity, through updateAmount. The count is kept at
 * 1 or more: minus stops at 1, and typed values below 1 are reset to 1. Every row is drawn in the
 * checked style, with no selection state.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.OpenNoAdVipActivity;
import com.quatevel.projphoto.R;

import java.util.ArrayList;

public class NoAdAdapter extends RecyclerView.Adapter<NoAdAdapter.NoAdViewHolder> {
    /**
     * The constructor swaps this empty list for the caller's list, which is then read directly.
     */
    private ArrayList<JSONObject> noAdArr = new ArrayList<JSONObject>();
    private Context mContext;
    private LayoutInflater inflater;

    private boolean purchasing = false;

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_HEADER = 3;
    public static final int TYPE_MORE = 4;

    /**
     * The context must be an OpenNoAdVipActivity because the stepper handlers cast it to call
     * updateAmount.
     */
    public NoAdAdapter(Context context, ArrayList<JSONObject> noAdArr) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.noAdArr = noAdArr;
    }

    @Override
    public NoAdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_no_ad, parent, false);
        return new NoAdViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NoAdViewHolder holder, int position) {
        JSONObject jo = noAdArr.get(position);

        String name = jo.getString("name");
        String price = jo.getString("price");
        String originPrice = jo.getString("originPrice");

        holder.name.setText(name);
        // A price "9.9" shows as "￥9.9/月", and the original price is formatted the same way.
        holder.price.setText("￥" + price + "/月");
        holder.originPrice.setText("￥" + originPrice + "/月");

        // Every row gets the checked border and orange name regardless of position.
        holder.llItem.setBackgroundResource(R.drawable.rounder_border_checked);
        holder.name.setTextColor(Color.parseColor("#ff6600"));


        holder.btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locks on the class object, shared by every instance and row, so the
                // read-modify-write of the count runs one click at a time.
                synchronized (NoAdAdapter.class) {
                    String monthNumStr = holder.month.getText().toString();
                    // Text that does not parse as an int makes the click do nothing, because the
                    // exception is swallowed.
                    try {
                        int num = Integer.parseInt(monthNumStr);
                        // At 1 a toast says the count cannot go below one month; otherwise e.g. 3
                        // becomes 2. The setText also fires the text watcher, so updateAmount is
                        // called with the same count both from there and from here.
                        if (num == 1) {
                            Toast.makeText(mContext, "不能小于1个月", Toast.LENGTH_SHORT).show();
                        } else {
                            num = num - 1;
                            holder.month.setText("" + num);
                            ((OpenNoAdVipActivity) mContext).updateAmount(num);
                        }
                    } catch (Exception ex) {
                    }
                }
            }
        });
        holder.btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized (NoAdAdapter.class) {
                    String monthNumStr = holder.month.getText().toString();
                    try {
                        // There is no upper limit: e.g. 5 becomes 6, written back and reported;
                        // the setText again triggers the watcher.
                        int num = Integer.parseInt(monthNumStr);
                        num = num + 1;
                        holder.month.setText("" + num);
                        ((OpenNoAdVipActivity) mContext).updateAmount(num);
                    } catch (Exception ex) {
                    }
                }
            }
        });
        // Handles counts typed by hand as well as those written by the buttons.
        holder.month.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String monthNumStr = editable.toString();
                    // An empty field is left alone without reporting, so the user can clear it
                    // before typing a new number.
                    if (monthNumStr.equals("")) {
                        return;
                    }

                    // A typed "0" gives a toast, a reset to "1" (which re-enters this watcher and
                    // reports 1), and then a report of 1 here; a value too large for an int throws
                    // and is ignored.
                    int month = Integer.parseInt(monthNumStr);
                    if (month < 1) {
                        Toast.makeText(mContext, "不能小于1个月", Toast.LENGTH_SHORT).show();
                        holder.month.setText("1");
                        month = 1;
                    }

                    ((OpenNoAdVipActivity) mContext).updateAmount(month);
                } catch (Exception ex) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return noAdArr.size();
    }

    /**
     * Looks up the row's views once and styles the original price at creation.
     */
    public static class NoAdViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView price;
        private TextView originPrice;

        private LinearLayout llItem;

        private ImageView btnMinus;
        private ImageView btnPlus;
        private TextView month;

        private int defaultColor;

        public NoAdViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            // Names may wrap onto several lines.
            name.setSingleLine(false);
            // Captured before any bind recolours the name, so it holds the layout's own text
            // colour.
            defaultColor = name.getCurrentTextColor();

            price = itemView.findViewById(R.id.price);
            btnMinus = itemView.findViewById(R.id.btn_minus);
            btnPlus = itemView.findViewById(R.id.btn_plus);

            originPrice = itemView.findViewById(R.id.origin_price);
            // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so the
            // original price is drawn crossed out.
            originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            llItem = itemView.findViewById(R.id.item);

            month = itemView.findViewById(R.id.month_num);
        }
    }


}
