/*
 * Shows account records as RecyclerView rows and lets the user move another account's data into
 * the logged-in account. Each record is a JSON object with name, code, headImgUrl and isLogin.
 * onBindViewHolder fills the row, stores the code of the row flagged isLogin == 1 in
 * loginUserCode, and wires the row's move button to a confirmation dialog. Confirming calls
 * AccountHistoryActivity.moveData with the tapped row's code and loginUserCode, so the Context
 * passed to the constructor must be that activity.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.AccountHistoryActivity;
import com.quatevel.projphoto.R;

import java.util.ArrayList;

public class AccountHistoryAdapter extends RecyclerView.Adapter<AccountHistoryAdapter.AccountHistoryViewHolder> {

	/**
	 * The caller's list is kept by reference, not copied, and rows are read from it by position.
	 */
	private ArrayList<JSONObject> objArr;
	private Context mContext;
	private LayoutInflater inflater;

	public AccountHistoryAdapter(Context context, ArrayList<JSONObject> objArr) {
		this.mContext = context;
		this.objArr = objArr;
		this.inflater = LayoutInflater.from(mContext);
	}

	@Override
	public AccountHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

		// 这个方法主要用于适配渲染List列表，就是说把我们所定义的item的xml给渲染出来，组成ViewHolder对象
		View view = inflater.inflate(R.layout.item_account_history, viewGroup, false);
		AccountHistoryViewHolder viewHolder = new AccountHistoryViewHolder(view);

		return viewHolder;
	}

	/**
	 * Holds the code of the most recently bound row whose isLogin is 1. Every row's move dialog
	 * shares it and reads it twice: once when the dialog message is built and again when the move
	 * is confirmed.
	 */
	private String loginUserCode;

	// 给Holder中绑定事件或数据,这里的i表示第几个item
	@Override
	public void onBindViewHolder(@NonNull final AccountHistoryViewHolder accountHistoryViewHolder, int i) {

		JSONObject jsonObject = objArr.get(i);
		final String name = jsonObject.getString("name");
		final String code = jsonObject.getString("code");
		String headImgUrl = jsonObject.getString("headImgUrl");

		accountHistoryViewHolder.tvName.setText(name);
		accountHistoryViewHolder.tvCode.setText(code);

		// When the URL is null or empty no load starts, and the avatar view keeps whatever it
		// already shows.
		if (headImgUrl != null && !"".equals(headImgUrl)) {
			try {
				RequestOptions options = new RequestOptions();
				// The cache signature is keyed on the URL. The placeholder and the error image use
				// the same drawable, and thumbnail(0.1f) shows a tenth-size version while the full
				// image loads.
				options.signature(new ObjectKey(headImgUrl)).centerInside()
						.placeholder(R.drawable.__picker_logo_gray)
						.error(R.drawable.__picker_logo_gray);
				Glide.with(mContext).load(headImgUrl).apply(options).thumbnail(0.1f).into(accountHistoryViewHolder.avatar);
			} catch (Exception ex) {
			}
		}
		// fastjson's getIntValue returns 0 when isLogin is absent, so such a row counts as not
		// logged in.
		int isLogin = jsonObject.getIntValue("isLogin");
		// INVISIBLE keeps the hidden view's space, so the label and the button swap places without
		// shifting the row. Both branches set both views because holders are reused between rows.
		if (isLogin == 1) {
			loginUserCode = code;
			accountHistoryViewHolder.tvCurrentLogin.setVisibility(View.VISIBLE);
			accountHistoryViewHolder.btnMoveData.setVisibility(View.INVISIBLE);
		} else {
			accountHistoryViewHolder.tvCurrentLogin.setVisibility(View.INVISIBLE);
			accountHistoryViewHolder.btnMoveData.setVisibility(View.VISIBLE);
		}

		// Only the final row hides its divider; with five records, position 4 hides it and
		// positions 0 to 3 show it.
		if (i == objArr.size() - 1) {
			accountHistoryViewHolder.llDivide.setVisibility(View.INVISIBLE);
		} else {
			accountHistoryViewHolder.llDivide.setVisibility(View.VISIBLE);
		}
		accountHistoryViewHolder.btnMoveData.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(mContext);
				mMaterialDialog
						.setTitle("确定移动？")
						.setTitleTextColor(R.color.colorPrimary)
						.setTitleTextSize(22.5f)
						.setMessage("确定把\""+code+"\"用户的数据移动到当用登录用户\""+loginUserCode+"\"")
						.setPositiveButtonTextColor(R.color.colorPrimary)
						.setPositiveButtonTextSize(24)
						.setNegativeButtonTextSize(24)
						.setPositiveButton("确定", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The dialog is closed before moveData runs, so the move starts
								// with no dialog on screen.
								mMaterialDialog.dismiss();
								((AccountHistoryActivity)mContext).moveData(code, loginUserCode);
							}
						})
						.setNegativeButton("取消", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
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
		});
	}

	@Override
	public int getItemCount() {
		return objArr.size();
	}

	public static class AccountHistoryViewHolder extends RecyclerView.ViewHolder {
		public AvatarImageView avatar;
		public TextView tvName;
		public TextView tvCode;
		public TextView tvCurrentLogin;
		public LinearLayout llDivide;
		public Button btnMoveData;

		public AccountHistoryViewHolder(@NonNull View itemView) {
			super(itemView);

			avatar = itemView.findViewById(R.id.ivAvatar);
			tvName = itemView.findViewById(R.id.tvName);
			tvCode = itemView.findViewById(R.id.tvCode);
			tvCurrentLogin = itemView.findViewById(R.id.current_login);
			llDivide = itemView.findViewById(R.id.divide);
			btnMoveData = itemView.findViewById(R.id.move_data);
		}
	}
}
