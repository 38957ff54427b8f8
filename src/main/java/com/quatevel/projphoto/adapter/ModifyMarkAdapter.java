/*
 * Shows priced items, each with a point counter (the "month" field) that can be stepped with minus
 * and plus buttons or typed directly. Every change of the count is reported to the hosting
 * ModifyMarkOrderActivity through updateAmount, so the adapter must be created with that activity
 * as its context. The count is kept at 10 or more: the minus button stops at 10, and the text
 * watcher resets lower or unparsable input to 10. Rows only display name and prices; every row
 * uses the checked style.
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
import com.quatevel.projphoto.ModifyMarkOrderActivity;
import com.quatevel.projphoto.R;

import java.util.ArrayList;

/**
 * <h3> ModifyMarkAdapter </h3>
 **/
public class ModifyMarkAdapter extends RecyclerView.Adapter<ModifyMarkAdapter.ModifyMarkViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * This initial empty list is replaced by the constructor's argument.
     */
    private ArrayList<JSONObject> modifyMarkArr = new ArrayList<JSONObject>();

    public ModifyMarkAdapter(Context mContext, ArrayList<JSONObject> modifyMarkArr) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.modifyMarkArr = modifyMarkArr;
    }

    @Override
    public ModifyMarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_modify_mark, parent, false);
        return new ModifyMarkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ModifyMarkViewHolder holder, int position) {
        JSONObject item = modifyMarkArr.get(position);
        String name = item.getString("name");
        String price = item.getString("price");
        String originPrice = item.getString("originPrice");
        holder.name.setText(name);
        holder.price.setText("￥" + price + "/点");
        holder.originPrice.setText("￥" + originPrice + "/点");

        // Every row gets the checked border and orange name, whatever its data says.
        holder.llItem.setBackgroundResource(R.drawable.rounder_border_checked);
        holder.name.setTextColor(Color.parseColor("#ff6600"));

        holder.btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The minus and plus handlers of all rows share one class-level lock, so the
                // read-modify-write of a counter is not interleaved between them.
                synchronized (NoAdAdapter.class) {
                    String monthStr = holder.month.getText().toString();
                    try {
                        int month = Integer.parseInt(monthStr);
                        // The lower bound is checked before decrementing: a count of 10 shows a
                        // toast and stays unchanged, while 12 becomes 11.
                        if (month == 10) {
                            Toast.makeText(mContext, "不能小于10点", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        month -= 1;
                        // setText also fires the text watcher, which calls updateAmount(11) first;
                        // this line then reports 11 again, so the host receives each step twice.
                        holder.month.setText("" + month);
                        ((ModifyMarkOrderActivity) mContext).updateAmount(month);
                    } catch (Exception e) {

                    }
                }
            }
        });

        holder.btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized (NoAdAdapter.class) {
                    String monthStr = holder.month.getText().toString();
                    try {
                        int month = Integer.parseInt(monthStr);
                        // The plus button has no upper limit; a value beyond int range is later
                        // reset to 10 by the watcher's parse failure.
                        month += 1;
                        holder.month.setText("" + month);
                        ((ModifyMarkOrderActivity) mContext).updateAmount(month);
                    } catch (Exception e) {
                    }
                }
            }
        });

        holder.month.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String month = s.toString();
                    // Empty text is ignored so the user can clear the field while typing; the host
                    // keeps the last amount it received.
                    if (month.equals("")) {
                        return;
                    }
                    int monthInt = Integer.parseInt(month);
                    // For example, typing "5" shows a toast and sets the text to "10". That
                    // setText re-enters this watcher with 10, which reports 10 again.
                    if (monthInt < 10) {
                        Toast.makeText(mContext, "不能小于10个点", Toast.LENGTH_SHORT).show();
                        holder.month.setText("10");
                        ((ModifyMarkOrderActivity) mContext).updateAmount(10);
                        return;
                    }
                    ((ModifyMarkOrderActivity) mContext).updateAmount(monthInt);
                } catch (Exception e) {
                    // Text that is not an int, such as a number too large for int, is replaced by
                    // the minimum of 10.
                    holder.month.setText("10");
                    ((ModifyMarkOrderActivity) mContext).updateAmount(10);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return modifyMarkArr.size();
    }

    public static class ModifyMarkViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView price;
        private ImageView btnMinus;
        private ImageView btnPlus;
        private TextView month;
        private TextView originPrice;
        private LinearLayout llItem;
        private int defaultColor;

        public ModifyMarkViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            // Lets long item names wrap over several lines.
            name.setSingleLine(false);
            defaultColor = name.getCurrentTextColor();
            price = (TextView) itemView.findViewById(R.id.price);
            btnMinus = (ImageView) itemView.findViewById(R.id.btn_minus);
            btnPlus = (ImageView) itemView.findViewById(R.id.btn_plus);
            originPrice = (TextView) itemView.findViewById(R.id.origin_price);
            // setFlags replaces the paint's existing flags with strike-through plus anti-aliasing,
            // which marks the original price as crossed out.
            originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            llItem = (LinearLayout) itemView.findViewById(R.id.item);
            month = (TextView) itemView.findViewById(R.id.month_num);
        }
    }
}
