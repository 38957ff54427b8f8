/*
 * Binds a list of orders to rows of the item_order layout in a RecyclerView, and offers cancel and
 * pay actions only for orders in status "0". onBindViewHolder casts each list entry to Order,
 * fills the row's text fields, picks a status label and colour, and then shows or collapses the
 * button row. Cancel asks for confirmation in a dialog. It then posts status "-1" from a
 * background thread and returns to the UI thread to show a toast and call loadData on the hosting
 * NoAdTeamOrderActivity. Pay packs the order's ids, pay amount and any coupon into JSON and opens
 * NoAdTeamPaymentActivity_ with it.
 */
package com.quatevel.projphoto.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.NoAdTeamOrderActivity;
import com.quatevel.projphoto.NoAdTeamPaymentActivity_;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Order;
import com.quatevel.projphoto.util.HttpUtils;

import java.util.ArrayList;

public class NoAdTeamOrderAdapter extends RecyclerView.Adapter<NoAdTeamOrderAdapter.NoAdOrderViewHolder> {

    /**
     * The constructor replaces this with the caller's own list, so the adapter reads the same list
     * the caller holds. Every entry must be an Order, or binding throws ClassCastException.
     */
    private ArrayList<Object> orderArr = new ArrayList<>();
    /**
     * These view-type codes play no part in inflation: onCreateViewHolder ignores viewType and
     * always inflates item_order.
     */
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_HEADER = 3;
    public static final int TYPE_MORE = 4;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * While true, cancel clicks return before building the dialog. The confirm handler sets it to
     * true before starting the request and back to false right after.
     */
    private boolean cancel = false;
    /**
     * While true, pay clicks return without opening the payment screen.
     */
    private boolean pay = false;
    
    /**
     * The click handlers cast this context to Activity and to NoAdTeamOrderActivity, so it must be
     * an instance of that activity.
     */
    public NoAdTeamOrderAdapter(Context context, ArrayList<Object> orderArrNew) {
        this.mContext = context; 
        inflater = LayoutInflater.from(mContext);
        orderArr = orderArrNew;
    }

    @Override
    public NoAdOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order, parent, false);
        return new NoAdOrderViewHolder(view);
    }

    
    @Override
    public void onBindViewHolder(final NoAdOrderViewHolder holder, final int position) {
        // The row at adapter position N shows orderArr.get(N), cast to Order without a check.
        final Order order = (Order) orderArr.get(position);
        holder.orderId.setText(order.getOrderId());
        holder.orderDate.setText(order.getOrderDate());
        holder.payMode.setText(order.getPayMode());
        holder.payDate.setText(order.getPayDate());
        holder.payOrderId.setText(order.getPayOrderId());
        // Each amount is shown as the yuan sign followed by the value's string form, e.g. an
        // amount of 12.50 shows as ￥12.50.
        holder.orderAmount.setText("￥"+order.getAmount());
        // Pay and discount amounts are set only when non-null. On a null, the view keeps whatever
        // text it already had.
        if (order.getPayAmount() != null)
            holder.payAmount.setText("￥"+order.getPayAmount());
        if (order.getDiscount() != null)
            holder.discountAmount.setText("￥"+order.getDiscount());
        // Subject and description are joined with no separator, e.g. "Plan" + "30 days" gives
        // "Plan30 days".
        holder.orderProduct.setText(order.getSubject() + order.getOrderDesc());
        // Status "1" is labelled paid, "0" new and "-1" cancelled, each with its own colour. Any
        // other value leaves the label unchanged. getStatus must be non-null, because equals is
        // called on it.
        if (order.getStatus().equals("1")) {
            holder.orderStatus.setText("已支付");
            holder.orderStatus.setTextColor(Color.parseColor("#06c160"));
        } else if (order.getStatus().equals("0")) {
            holder.orderStatus.setText("新建");
            holder.orderStatus.setTextColor(Color.parseColor("#1989fa"));
        } else if (order.getStatus().equals("-1")) {
            holder.orderStatus.setText("已取消");
            holder.orderStatus.setTextColor(Color.parseColor("#cccccc"));
        }

        // Only new orders show the cancel/pay buttons
        if (!order.getStatus().equals("0")) {
            // For any status other than "0", the button row's current params get height 0 so the
            // row takes no space.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.llBtn.getLayoutParams();
            linearParams.height = 0;
        } else {
            // New orders get fresh full-width, wrap-content params. This restores the row when
            // this recycled holder was collapsed for an earlier order.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.llBtn.setLayoutParams(linearParams);
        }
        holder.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Click handling locks on the context object, so handlers from every row share one
                // lock.
                synchronized (mContext) {
                    if (cancel) return;
                             // A new dialog is built for each click, and only its positive button
                             // sends the cancel request.
                             OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(mContext);
                         mMaterialDialog
                           .setTitle("取消订单")
                           .setTitleTextColor(R.color.colorPrimary)
                           .setTitleTextSize(22.5f)
                           .setMessage("您确定取消订单？")
                           .setPositiveButtonTextColor(R.color.colorPrimary)
                           .setPositiveButtonTextSize(24)
                           .setNegativeButtonTextSize(24)
                           .setPositiveButton("确定",
                                                new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                    cancel = true;
                                     // The HTTP call runs on a worker thread, keeping the UI
                                     // thread free while it waits.
                                     new Thread(new Runnable() {
                                        public void run()
                                        {
                                            JSONObject json = new JSONObject();

                                            // The body carries the order's id from getId, not the
                                            // displayed getOrderId, together with the target
                                            // status "-1".
                                            json.put("orderId", order.getId());
                                            json.put("orderStatus", "-1");
                                            // A null response skips parsing and goes straight to
                                            // the failure toast.
                                            String resp = HttpUtils.post(Constants.CLOUD_API_URL + "safe/order", json.toJSONString());
                                            if (resp != null) {
                                                JSONObject respJson = JSON.parseObject(resp);
                                                // Only errCode "1" counts as success. Success and
                                                // failure both reload the activity's data on the UI
                                                // thread.
                                                if (respJson.getString("errCode").equals("1")) {
                                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            Toast.makeText(mContext, "订单取消成功", Toast.LENGTH_SHORT).show();
                                                            ((NoAdTeamOrderActivity) mContext).loadData();
                                                        }
                                                    });
                                                    // Returning here keeps the failure toast below from
                                                    // also showing.
                                                    return;
                                                } 
                                            }

                                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(mContext, "订单取消失败", Toast.LENGTH_SHORT).show();
                                                    ((NoAdTeamOrderActivity) mContext).loadData();
                                                }
                                            });
                                        }
                                    }).start();
                                    // These run as soon as the thread starts, without waiting for
                                    // the response, so the dialog closes at once.
                                    cancel = false;
                                    mMaterialDialog.dismiss();
                                }
                            })
                           .setNegativeButton("取消",
                                     new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                               // The negative button only closes the dialog; nothing is sent.
                               mMaterialDialog.dismiss();
                             }
                           })
                           .setCanceledOnTouchOutside(true)
                           .setOnDismissListener(new DialogInterface.OnDismissListener() {
                             @Override
                             public void onDismiss(DialogInterface dialog) {
                           
                             }
                           })
                           .show();
                    }
                }
            
        });

        holder.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized (mContext) {
                    if (pay) return;

                    // The payment screen is opened directly from the context, so it must be an
                    // Activity.
                    Intent intent = new Intent(mContext, NoAdTeamPaymentActivity_.class);
                    JSONObject json = new JSONObject();

                    // The extra holds id, orderId and payAmount. A nested coupon object is added
                    // only when couponCode is non-null, e.g.
                    // {"id":7,"orderId":"A1","payAmount":"9","coupon":{"couponCode":"C","couponAmount":"1"}}.
                    json.put("id", order.getId());
                    json.put("orderId", order.getOrderId());
                    json.put("payAmount", order.getPayAmount());
                    String couponCode = order.getCouponCode();
                    String couponAmount = order.getCouponAmount();
                    if (couponCode != null) {
                        JSONObject couponJson = new JSONObject();
                        couponJson.put("couponCode", couponCode);
                        couponJson.put("couponAmount", couponAmount);
                        json.put("coupon", couponJson);
                    }
                    // The JSON travels as a string extra under the key "order".
                    intent.putExtra("order", json.toJSONString());
                    ((Activity) mContext).startActivity(intent);
                }
            }
        });
            
    }

    @Override
    public int getItemCount() {
        // One row for each list entry.
        return orderArr.size();
    }


    /**
     * Looks up each row's views once per inflated layout, so binding never calls findViewById
     * again.
     */
    public static class NoAdOrderViewHolder extends RecyclerView.ViewHolder {
        private TextView orderId, orderDate, payMode, payDate, payOrderId, orderAmount, payAmount, discountAmount, orderProduct, orderStatus;
        private Button cancelButton, payButton;
        private LinearLayout llBtn;
        public NoAdOrderViewHolder(View itemView) {
            super(itemView);
            cancelButton = (Button) itemView.findViewById(R.id.cancel_button);
            payButton = (Button) itemView.findViewById(R.id.pay_button);
            // The btn_wrapper layout holds both buttons, and onBindViewHolder sets its height to
            // show or hide them together.
            llBtn = (LinearLayout) itemView.findViewById(R.id.btn_wrapper);            
            orderId = (TextView) itemView.findViewById(R.id.orderId);
            orderDate = (TextView) itemView.findViewById(R.id.order_date);
            payMode = (TextView) itemView.findViewById(R.id.pay_mode);
            payDate = (TextView) itemView.findViewById(R.id.pay_date);
            payOrderId = (TextView) itemView.findViewById(R.id.pay_order_id);
            orderAmount = (TextView) itemView.findViewById(R.id.order_amount);
            payAmount = (TextView) itemView.findViewById(R.id.pay_amount);
            discountAmount = (TextView) itemView.findViewById(R.id.discount_amount);            
            orderProduct = (TextView) itemView.findViewById(R.id.order_product);
            orderStatus = (TextView) itemView.findViewById(R.id.order_status);
 
        }
    }

   
}
