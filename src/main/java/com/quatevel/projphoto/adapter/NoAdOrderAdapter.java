/*
 * Binds Order records into item_order rows that show ids, dates, amounts with a ￥ prefix and a
 * status label whose text and color follow the status code. For any status other than "0" the
 * button bar collapses to zero height. The cancel button asks for confirmation in a dialog. It
 * then posts status "-1" for the order to the cloud order endpoint on a background thread, and
 * returns to the UI thread to toast and make the hosting NoAdOrderActivity reload. The pay button
 * packs the order's ids, pay amount and optional coupon into JSON and starts the payment screen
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
import com.quatevel.projphoto.NoAdOrderActivity;
import com.quatevel.projphoto.NoAdPaymentActivity_;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Order;
import com.quatevel.projphoto.util.HttpUtils;

import java.util.ArrayList;

public class NoAdOrderAdapter extends RecyclerView.Adapter<NoAdOrderAdapter.NoAdOrderViewHolder> {


	public static final int TYPE_PHOTO = 2;
	public static final int TYPE_ADD = 1;
	public static final int TYPE_MORE = 4;
	public static final int TYPE_HEADER = 3;

	/**
	 * Elements are typed as Object but each one is cast to Order when bound, so any other element
	 * type throws ClassCastException. The constructor replaces this initial list with the caller's
	 * list reference.
	 */
	private ArrayList<Object> orderArr = new ArrayList<>();

	/**
	 * Click guards: a click on the cancel button returns at once while cancel is true, and the pay
	 * button checks pay the same way.
	 */
	private boolean cancel = false;
	private boolean pay = false;

	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * The Context is later cast to Activity and to NoAdOrderActivity, so it must be that activity.
	 */
	public NoAdOrderAdapter(Context context, ArrayList<Object> orderArr) {
		this.mContext = context;
		inflater = LayoutInflater.from(mContext);
		this.orderArr = orderArr;
	}

	@Override
	public NoAdOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = inflater.inflate(R.layout.item_order, parent, false);
		NoAdOrderViewHolder vh = new NoAdOrderViewHolder(v);
		return vh;
	}

	@Override
	public void onBindViewHolder(final NoAdOrderViewHolder holder, final int position) {
		final Order order = (Order)orderArr.get(position);

		holder.orderId.setText(order.getOrderId());
		holder.orderDate.setText(order.getOrderDate());
		holder.payMode.setText(order.getPayMode());
		holder.payDate.setText(order.getPayDate());
		holder.payOrderId.setText(order.getPayOrderId());
		// The amount string is shown as-is after the currency sign, e.g. "9.9" becomes "￥9.9".
		holder.orderAmount.setText("￥" + order.getAmount());
		// Pay and discount amounts are optional; when either is null its TextView's text is left
		// unchanged.
		if (order.getPayAmount() != null) {
			holder.payAmount.setText("￥" + order.getPayAmount());
		}

		if (order.getDiscount() != null) {
			holder.discountAmount.setText("￥" + order.getDiscount());
		}


		// Subject and description are joined with no separator.
		holder.orderProduct.setText(order.getSubject() + order.getOrderDesc());

		// Maps status codes "2", "1", "0" and "-1" to a label and color. getStatus() is
		// dereferenced in each comparison, so a null status throws. Any other code leaves the
		// label as it was.
		if (order.getStatus().equals("2")) {
			holder.orderStatus.setText("支付失败");
			holder.orderStatus.setTextColor(Color.parseColor("#E6A23C"));
		} else if (order.getStatus().equals("1")) {
			holder.orderStatus.setText("已支付");
			holder.orderStatus.setTextColor(Color.parseColor("#06c160"));
		} else if (order.getStatus().equals("0")) {
			holder.orderStatus.setText("新建");
			holder.orderStatus.setTextColor(Color.parseColor("#1989fa"));
		} else if (order.getStatus().equals("-1")) {
			holder.orderStatus.setText("取消");
			holder.orderStatus.setTextColor(Color.parseColor("#cccccc"));
		}

		// Only new ("0") orders keep the cancel/pay buttons. Other rows set the wrapper's existing
		// params to height 0. A new row gets fresh MATCH_PARENT/WRAP_CONTENT params, which restore
		// the height on a holder that had been collapsed.
		if (!order.getStatus().equals("0")) {
			LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.llBtn.getLayoutParams();
			linearParams.height = 0;
		} else {
			LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			holder.llBtn.setLayoutParams(mLayoutParams);
		}

		// The listener captures the final order for this position, so the request targets the
		// order bound at that time.
		holder.cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				synchronized (mContext) {
					if (cancel) return;
					OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(mContext);
					mMaterialDialog.setTitle("取消订单")
							.setTitleTextColor(R.color.colorPrimary)
							.setTitleTextSize(22.5f)
							.setMessage("您确定取消订单？")
							.setPositiveButtonTextColor(R.color.colorPrimary)
							.setPositiveButtonTextSize(24)
							.setNegativeButtonTextSize(24)
							.setPositiveButton("确定", new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									// The flag is cleared right after start() returns, so it spans
									// only the launch of the request and not its completion.
									cancel = true;
									new Thread(new Runnable() {
										@Override
										public void run() {
											JSONObject obj  = new JSONObject();
											// The request body uses the order's database id
											// (getId), not the displayed order number, e.g.
											// {"orderId":<id>,"orderStatus":"-1"}.
											obj.put("orderId", order.getId());
											obj.put("orderStatus", "-1");

											// The network call runs on this worker thread. A null
											// reply skips parsing and falls through to the failure
											// toast.
											String s = HttpUtils.post(Constants.CLOUD_API_URL + "safe/order", obj.toJSONString());
											if (s != null) {
												JSONObject jresult = JSON.parseObject(s);
												String errCode = jresult.getString("errCode");
												// Only errCode "1" counts as success. A reply
												// without errCode yields null here, and the equals
												// call throws on this worker thread.
												if (errCode.equals("1")) {
													((Activity)mContext).runOnUiThread(new Runnable() {
														@Override
														public void run() {
															Toast.makeText(mContext, "订单取消成功", Toast.LENGTH_SHORT).show();
															((NoAdOrderActivity)mContext).loadData();
														}
													});
													// The return skips the failure branch. Success and
													// failure both reload the list so the row reflects
													// the server's state.
													return;
												}
											}
											((Activity)mContext).runOnUiThread(new Runnable() {
												@Override
												public void run() {
													Toast.makeText(mContext, "订单取消失败", Toast.LENGTH_SHORT).show();
													((NoAdOrderActivity)mContext).loadData();
												}
											});
										}
									}).start();
									cancel = false;
									mMaterialDialog.dismiss();
								}

							})
							.setNegativeButton("取消", new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									mMaterialDialog.dismiss();
								}

							})
							.setCanceledOnTouchOutside(true)
							.setOnDismissListener(new DialogInterface.OnDismissListener() {
								@Override
								public void onDismiss(DialogInterface dialogInterface) {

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
					// Builds the "order" extra for the payment screen, e.g.
					// {"id":..,"orderId":..,"payAmount":..,"coupon":{"couponCode":..,"couponAmount":..}}.
					// The coupon object is added only when couponCode is non-null; couponAmount
					// may still be null.
					if (pay) return;
					Intent intent = new Intent(mContext, NoAdPaymentActivity_.class);
					JSONObject object = new JSONObject();
					object.put("id", order.getId());
					object.put("orderId", order.getOrderId());
					object.put("payAmount", order.getPayAmount());
					String couponCode = order.getCouponCode();
					String couponAmount = order.getCouponAmount();
					if (couponCode != null) {
						JSONObject couponObj = new JSONObject();
						couponObj.put("couponCode", couponCode);
						couponObj.put("couponAmount", couponAmount);
						object.put("coupon", couponObj);
					}
					intent.putExtra("order",object.toJSONString());
					((Activity)mContext).startActivity(intent);
				}
			}
		});

	}
	@Override
	public int getItemCount() {
		return orderArr.size();
	}

	/**
	 * Caches the views of one item_order row so that binding does no lookups.
	 */
	public static class NoAdOrderViewHolder extends RecyclerView.ViewHolder {
		private TextView orderId;
		private TextView orderDate;
		private TextView payMode;
		private TextView payDate;
		private TextView payOrderId;
		private TextView orderAmount;
		private TextView payAmount;
		private TextView discountAmount;
		private TextView orderProduct;
		private TextView orderStatus;
		private Button cancelButton;
		private Button payButton;
		private LinearLayout llBtn;
		public NoAdOrderViewHolder(View itemView) {
			super(itemView);

			cancelButton  = (Button) itemView.findViewById(R.id.cancel_button);
			payButton  = (Button) itemView.findViewById(R.id.pay_button);
			// The wrapper's parent must be a LinearLayout, because onBindViewHolder casts its
			// params to LinearLayout.LayoutParams.
			llBtn = (LinearLayout) itemView.findViewById(R.id.btn_wrapper);

			orderId = (TextView) itemView.findViewById(R.id.orderId);
			orderDate  = (TextView) itemView.findViewById(R.id.order_date);
			payMode  = (TextView) itemView.findViewById(R.id.pay_mode);
			payDate  = (TextView) itemView.findViewById(R.id.pay_date);
			payOrderId  = (TextView) itemView.findViewById(R.id.pay_order_id);

			orderAmount  = (TextView) itemView.findViewById(R.id.order_amount);
			payAmount = (TextView) itemView.findViewById(R.id.pay_amount);
			discountAmount = (TextView) itemView.findViewById(R.id.discount_amount);
			orderProduct  = (TextView) itemView.findViewById(R.id.order_product);
			orderStatus  = (TextView) itemView.findViewById(R.id.order_status);
		}
	}

}
