/*
 * Lists no-ad plans from JSON objects (name, price, originPrice) as highlighted cards, each with a
 * month counter. The minus and plus buttons and typing in the month field each parse the counter
 * and report the month count to the hosting NoAdTeamOpenActivity through updateAmount. The Context
 * must therefore be that activity. Each path keeps the count at one month or more.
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
import com.quatevel.projphoto.NoAdTeamOpenActivity;
import com.quatevel.projphoto.R;

import java.util.ArrayList;

public class NoAdTeamOpenAdapter extends RecyclerView.Adapter<NoAdTeamOpenAdapter.NoAdViewHolder> {


	public static final int TYPE_PHOTO = 2;
	public static final int TYPE_ADD = 1;
	public static final int TYPE_MORE = 4;
	public static final int TYPE_HEADER = 3;

	private ArrayList<JSONObject> noAdArr = new ArrayList<>();
	private boolean purchasing = false;
	private Context mContext;
	private LayoutInflater inflater;
	public NoAdTeamOpenAdapter(Context context, ArrayList<JSONObject> noAdArr) {
		this.mContext = context;
		inflater = LayoutInflater.from(mContext);
		this.noAdArr = noAdArr;
	}

	@Override
	public NoAdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = inflater.inflate(R.layout.item_no_ad, parent, false);
		NoAdViewHolder vh = new NoAdViewHolder(v);
		return vh;
	}

	@Override
	public void onBindViewHolder(final NoAdViewHolder holder, final int position) {
		final JSONObject object = noAdArr.get(position);

		final String name = object.getString("name");
		String price = object.getString("price");
		String originPrice = object.getString("originPrice");

		holder.name.setText(name);
		// Prices are shown per month, e.g. price "10" becomes "￥10/月".
		holder.price.setText("￥" + price + "/月");
		holder.originPrice.setText("￥" + originPrice + "/月");

		// Every row is drawn with the checked border and an orange name, whatever its data.
		holder.llItem.setBackgroundResource(R.drawable.rounder_border_checked);
		holder.name.setTextColor(Color.parseColor("#ff6600"));

		// 减
		holder.btnMinus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Parses the counter and refuses to go below 1 with a toast; otherwise it
				// decrements, e.g. 3 becomes 2. setText also fires the watcher below, so
				// updateAmount receives the new count from both. Non-numeric text throws inside
				// the try, and the click does nothing.
				synchronized (NoAdTeamOpenAdapter.class) {
					String months = holder.month.getText().toString();
					try {
						int c = Integer.parseInt(months);
						if (c == 1) {
							Toast.makeText(mContext, "不能小于1个月", Toast.LENGTH_SHORT).show();
							return;
						}
						c--;
						holder.month.setText("" + c);
						((NoAdTeamOpenActivity)mContext).updateAmount(c);
					} catch (Exception e) {
						// ignore
					}
				}
			}
		});

		// 加
		holder.btnPlus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				synchronized (NoAdTeamOpenAdapter.class) {
					String months = holder.month.getText().toString();
					try {
						int c = Integer.parseInt(months);

						// There is no upper limit, e.g. 5 becomes 6, and the watcher again reports
						// the value as well.
						c++;
						holder.month.setText("" + c);
						((NoAdTeamOpenActivity)mContext).updateAmount(c);
					} catch (Exception e) {
						// ignore
					}
				}
			}
		});

		// 手动输入月份
		holder.month.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				try {
					String str = s.toString();
					if (str.equals("")) {
						return;
					}
					int j = Integer.parseInt(str);
					if (j < 1) {
						Toast.makeText(mContext, "不能小于1个月", Toast.LENGTH_SHORT).show();
						holder.month.setText("1");
					}
					((NoAdTeamOpenActivity)mContext).updateAmount(j);
				} catch (Exception e) {
					// ignore
				}
			}
		});

	}
	@Override
	public int getItemCount() {
		return noAdArr.size();
	}

	public static class NoAdViewHolder extends RecyclerView.ViewHolder {
		private TextView name;
		private TextView price;


		private TextView originPrice;
		private LinearLayout llItem;
		private TextView month;

		private ImageView btnMinus;
		private ImageView btnPlus;

		private int defaultColor;
		public NoAdViewHolder(View itemView) {
			super(itemView);
			name  = (TextView) itemView.findViewById(R.id.name);
			name.setSingleLine(false);
			defaultColor = name.getCurrentTextColor();
			price = (TextView) itemView.findViewById(R.id.price);

			btnMinus = (ImageView) itemView.findViewById(R.id.btn_minus);
			btnPlus = (ImageView) itemView.findViewById(R.id.btn_plus);

			originPrice = (TextView) itemView.findViewById(R.id.origin_price);
			// setFlags replaces all paint flags with strike-through plus anti-aliasing, which
			// crosses out the original price.
			originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			llItem = (LinearLayout) itemView.findViewById(R.id.item);
			month = (TextView) itemView.findViewById(R.id.month_num);
		}
	}

}
