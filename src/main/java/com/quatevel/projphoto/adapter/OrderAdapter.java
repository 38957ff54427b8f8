/*
 * Binds a list of orders to item_order rows in a RecyclerView, and offers cancel and pay actions
 * for orders whose status is "0". Binding fills each row's text fields from an Order, sets the
 * status label and colour, and collapses or restores the button row. Cancel confirms in a dialog,
 * then sends status "-1" from a worker thread and hops back to the UI thread for a toast and a
 * reload. The reload targets MyCloudOrderActivity or MyVipOrderActivity, whichever the context is.
 * Pay builds a JSON description of the order, including any coupon, and opens PaymentActivity_
 * with it.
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
import com.quatevel.projphoto.MyCloudOrderActivity;
import com.quatevel.projphoto.MyVipOrderActivity;
import com.quatevel.projphoto.PaymentActivity_;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Order;
import com.quatevel.projphoto.util.HttpUtils;

import java.util.ArrayList;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    /**
     * The constructor replaces this with the caller's list, so the adapter reads the caller's list
     * itself. Each entry is cast to Order when bound.
     */
    private ArrayList<Object> orderArr = new ArrayList<>();
    /**
     * These view-type codes play no part in inflation: onCreateViewHolder ignores viewType and
     * inflates item_order for every row.
     */
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_HEADER = 3;
    public static final int TYPE_MORE = 4;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * The cancel handler checks this before building its dialog. The confirm handler sets it to
     * true while starting the request and false again right after.
     */
    private boolean cancel = false;
    /**
     * Checked by the pay handler; a true value makes the click do nothing.
     */
    private boolean pay = false;

    /**
     * The context must be an Activity. The cancel paths also cast it to MyCloudOrderActivity or
     * MyVipOrderActivity to reload.
     */
    public OrderAdapter(Context context, ArrayList<Object> orderArrNew) {
        this.mContext = context; 
        inflater = LayoutInflater.from(mContext);
        orderArr = orderArrNew;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order, parent, false);
        return new OrderViewHolder(view);
    }

    
    @Override
    public void onBindViewHolder(final OrderViewHolder holder, final int position) {
        // No type check is done, so a non-Order entry throws ClassCastException here.
        final Order order = (Order) orderArr.get(position);
        holder.orderId.setText(order.getOrderId());
        holder.orderDate.setText(order.getOrderDate());
        holder.payMode.setText(order.getPayMode());
        holder.payDate.setText(order.getPayDate());
        holder.payOrderId.setText(order.getPayOrderId());
        // Amounts are shown as the yuan sign plus the value's string form, e.g. 30 shows as ￥30.
        holder.orderAmount.setText("￥"+order.getAmount());
        // Pay and discount amounts are written only when non-null; a null leaves the view's
        // existing text.
        if (order.getPayAmount() != null)
            holder.payAmount.setText("￥"+order.getPayAmount());
        if (order.getDiscount() != null)
            holder.discountAmount.setText("￥"+order.getDiscount());
        // Subject and description are concatenated directly, with no space between them.
        holder.orderProduct.setText(order.getSubject() + order.getOrderDesc());
        // Status "1" shows as paid, "0" as new and "-1" as cancelled, each with its own colour.
        // Other values leave the label untouched. A null status throws, since equals is called on
        // it.
        if (order.getStatus().equals("1")) {
            holder.orderStatus.setText("已支付");
            holder.orderStatus.setTextColor(Color.parseColor("#06c160"));
        } else if (order.getStatus().equals("0")) {
            holder.orderStatus.setText("新建");
            holder.orderStatus.setTextColor(Color.parseColor("#1989fa"));
        } else if (order.getStatus().equals("-1")) {
            holder.orderStatus.setText("取消");
            holder.orderStatus.setTextColor(Color.parseColor("#cccccc"));
        }

        // Only new orders show the cancel/pay buttons
        if (!order.getStatus().equals("0")) {
            // Any status other than "0" sets the button row's current params to height 0, hiding
            // both buttons.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.llBtn.getLayoutParams();
            linearParams.height = 0;
        } else {
            // Status "0" installs new full-width, wrap-content params. This brings the buttons
            // back when the recycled row was collapsed for an earlier order.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.llBtn.setLayoutParams(linearParams);
        }
        holder.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lock is the context object, shared by every row's cancel and pay handlers.
                synchronized (mContext) {
                    if (cancel) return;
                             // A dialog is created per click; only confirming it starts the
                             // request.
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
                                     // Network I/O runs off the UI thread, and UI updates are
                                     // posted back through runOnUiThread.
                                     new Thread(new Runnable() {
                                        public void run()
                                        {
                                            JSONObject json = new JSONObject();

                                            // The request uses the order's internal id from getId,
                                            // not the displayed orderId, and asks for status "-1".
                                            json.put("orderId", order.getId());
                                            json.put("orderStatus", "-1");
                                            // A null response is treated as failure without being
                                            // parsed.
                                            String resp = HttpUtils.post(Constants.CLOUD_API_URL + "safe/order", json.toJSONString());
                                            if (resp != null) {
                                                JSONObject respJson = JSON.parseObject(resp);
                                                // Success requires errCode "1"; every other outcome
                                                // reaches the failure toast below.
                                                if (respJson.getString("errCode").equals("1")) {
                                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            Toast.makeText(mContext, "订单取消成功", Toast.LENGTH_SHORT).show();
                                                            // On success, a context that is neither activity
                                                            // type gets the toast but no reload.
                                                            if (mContext instanceof MyCloudOrderActivity)
                                                                ((MyCloudOrderActivity) mContext).loadData();
                                                            else if (mContext instanceof MyVipOrderActivity)
                                                                ((MyVipOrderActivity) mContext).loadData();
                                                        }
                                                    });
                                                    // Returning stops the failure toast from following
                                                    // the success toast.
                                                    return;
                                                } 
                                            }

                                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(mContext, "订单取消失败", Toast.LENGTH_SHORT).show();
                                                    // On failure, any context that is not a
                                                    // MyCloudOrderActivity is cast to MyVipOrderActivity
                                                    // for the reload.
                                                    if (mContext instanceof MyCloudOrderActivity)
                                                        ((MyCloudOrderActivity) mContext).loadData();
                                                    else
                                                        ((MyVipOrderActivity) mContext).loadData();
                                                }
                                            });
                                        }
                                    }).start();
                                    // These run right after start, not after the response, so the
                                    // dialog closes before the server answers.
                                    cancel = false;
                                    mMaterialDialog.dismiss();
                                }
                            })
                           .setNegativeButton("取消",
                                     new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                               // Dismissing here sends nothing to the server.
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

                    // Starts the payment screen from the context, which therefore has to be an
                    // Activity.
                    Intent intent = new Intent(mContext, PaymentActivity_.class);
                    JSONObject json = new JSONObject();

                    // The extra carries id, orderId and amount. Unlike the team adapter, it sends
                    // the order amount rather than the pay amount.
                    json.put("id", order.getId());
                    json.put("orderId", order.getOrderId());
                    json.put("amount", order.getAmount());
                    String couponCode = order.getCouponCode();
                    String couponAmount = order.getCouponAmount();
                    // The coupon object is added only when couponCode is non-null, e.g.
                    // {"id":7,"orderId":"A1","amount":"30","coupon":{"couponCode":"C","couponAmount":"5"}}.
                    // The coupon amount goes in as given and may be null.
                    if (couponCode != null) {
                        JSONObject couponJson = new JSONObject();
                        couponJson.put("couponCode", couponCode);
                        couponJson.put("couponAmount", couponAmount);
                        json.put("coupon", couponJson);
                    }
                    // The payment screen receives the JSON as a string extra under the key
                    // "order".
                    intent.putExtra("order", json.toJSONString());
                    ((Activity) mContext).startActivity(intent);
                }
            }
        });
            
    }

    @Override
    public int getItemCount() {
        // The row count equals the current list size.
        return orderArr.size();
    }


    /**
     * Caches the row's views once per inflated layout so that binding skips repeated lookups.
     */
    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        private TextView orderId, orderDate, payMode, payDate, payOrderId, orderAmount, payAmount, discountAmount, orderProduct, orderStatus;
        private Button cancelButton, payButton;
        private LinearLayout llBtn;
        public OrderViewHolder(View itemView) {
            super(itemView);
            cancelButton = (Button) itemView.findViewById(R.id.cancel_button);
            payButton = (Button) itemView.findViewById(R.id.pay_button);
            // The btn_wrapper layout wraps both action buttons, so setting its height shows or
            // hides them together.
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
