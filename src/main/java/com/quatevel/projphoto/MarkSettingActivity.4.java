package com.quatevel.projphoto;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.InputHistoryAdapter;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingFactory;
import com.quatevel.projphoto.util.MiscUtil;

import java.util.ArrayList;
import pub.devrel.easypermissions.EasyPermissions;

public class MarkSettingActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
	MarkSetting markSetting;
	LinearLayout historyLL2;
	ArrayList<String> historyArr;

	EditText tmpLeftEditText;
	EditText tmpRightEditText;

	EditText editTextCustom1;
	EditText editTextCustom2;
	EditText editTextCustom4;
	EditText editTextCustom5;


	View twoInputView;
	InputHistoryAdapter adapter2;

	int currentType;
	private boolean hasPrivilege;


	/**
	 * Opens the two-box editor for the second custom mark. customEdit3, customEdit4 and
	 * customEdit5 repeat the same steps with their own accessors, field and history type, so any
	 * change here should be made in all four.
	 */
	public void customEdit2() {
		String content = markSetting.getMyMarkName2();
		String customTitle = markSetting.getCustomTitle2();

		// Editing is allowed with the privilege, or when both the saved title and content are
		// empty. Any stored non-empty value needs the privilege to change. A null getter result
		// would throw here, so both getters must return non-null strings.
		if ((hasPrivilege
				|| (customTitle.equals("") && content.equals("")))) {
			// editing allowed
		} else if (Constants.isMaintenanceMode) {
			Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
			return;
		} else {
			if (!Constants.isLogin) {
				// Request code 200 is shared by all four edit methods, so the result handler
				// cannot tell which field triggered the login.
				Intent intent1 = new Intent(this, WxLoginActivity_.class);
				startActivityForResult(intent1, 200);
			} else if (!Constants.isServerLogin) {
				Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
			}
			return;
		}
		System.out.println("");

		{
			//从前一个Activity删除，添加到现在的Activity
			ViewGroup parent = (ViewGroup) twoInputView.getParent();
			if (parent != null) {
				parent.removeAllViews();
			}

			// currentType selects which input history is loaded. It must equal the type passed to
			// saveInputHistory in the confirm handler (1 here), or saved entries will not show up
			// for this field.
			currentType = 1;
			MiscUtil.loadHsitory(this, historyArr, historyLL2, adapter2, currentType);
		}


		String tmp = editTextCustom1.getText().toString();
		String title = "";
		if (tmp != null) {
			// The full-width colon is tried before the ASCII one, matching the full-width
			// separator the confirm handler writes back. Text that holds both is split at the
			// first full-width colon, even if an ASCII colon comes earlier.
			int pos = tmp.indexOf("：");
			if (pos < 0) {
				pos = tmp.indexOf(":");
			}
			// Only a separator after the first character splits the text, so a leading colon stays
			// in the content and the title stays empty. For example, "A：B" gives the title "A" and
			// the content "B", while "：B" is kept whole as the content.
			if (pos > 0) {
				title = tmp.substring(0, pos);
				tmp = tmp.substring(pos + 1);
			}
		} else {
			tmp = "";
			title = "";
		}

		tmpLeftEditText.setText(title);
		tmpLeftEditText.setHint("请输入标题");
		tmpLeftEditText.setFocusable(true);
		tmpLeftEditText.setFocusableInTouchMode(true);
		// Focus goes to the title box. Both boxes then ask for the soft keyboard, and the second
		// request targets a view that does not hold focus.
		tmpLeftEditText.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(tmpLeftEditText, 0);

		tmpRightEditText.setText(tmp);
		tmpRightEditText.setHint("请输入内容");
		tmpRightEditText.setFocusable(true);
		tmpRightEditText.setFocusableInTouchMode(true);
		inputManager = (InputMethodManager) tmpRightEditText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(tmpRightEditText, 0);

		// A new dialog is built on every call, but the two EditTexts and their container are
		// reused. Any text left in them is overwritten by the setText calls above.
		final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
		mMaterialDialog.setTitle("修改自定义2")
				.setTitleTextColor(R.color.colorPrimary)
				.setTitleTextSize(22.5f)
				.setContentView(twoInputView)
				.setMessage("支持所有布局文字大小颜色等设置。")
				.setPositiveButtonTextColor(R.color.colorPrimary)
				.setPositiveButtonTextSize(24.0f)
				.setNegativeButtonTextSize(24.0f)
				.setPositiveButton(
						"确定",
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The title and content are stored on markSetting before the empty
								// check. If both are empty, the toast returns early and the dialog
								// stays open, but markSetting already holds the empty values in
								// memory until something else saves or reloads it.
								String customTitle = tmpLeftEditText.getText().toString();
								markSetting.setCustomTitle2(customTitle);

								String content = tmpRightEditText.getText().toString();
								markSetting.setMyMarkName2(content);

								// The display text joins the parts with a full-width colon only
								// when both are non-empty. For example, title "A" with content "B"
								// gives "A：B", title "A" alone gives "A", and content "B" alone
								// gives "B".
								if (!content.equals("")) {
									if (!customTitle.equals("")) {
										customTitle += "：";
									}
									customTitle += content;
								}

								if (customTitle.equals("")) {
									Toast.makeText(MarkSettingActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
									return;
								}
								// The combined text is shown in the field first, then saved and
								// reloaded. If the reload rebuilds fields from markSetting, it
								// runs after this setText.
								editTextCustom1.setText(customTitle);

								MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
								reloadMarkSetting();

								// The combined display string is what goes into history, not the
								// separate title and content. A history entry picked later is
								// therefore split again by the colon logic above.
								MiscUtil.saveInputHistory(MarkSettingActivity.this, customTitle, 1);

								mMaterialDialog.dismiss();
							}


						})
				.setNegativeButton(
						"取消", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								mMaterialDialog.dismiss();
							}
						})
				.setCanceledOnTouchOutside(true)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					// The dismiss listener is empty. Closing the dialog by touching outside or by
					// cancelling leaves markSetting and the fields as they were.
					@Override
					public void onDismiss(DialogInterface dialog) {
					}
				})
				.show();
	}

	public void customEdit3() {
		String content = markSetting.getMyMarkName3();
		String customTitle = markSetting.getCustomTitle3();

		if ((hasPrivilege
				|| (customTitle.equals("") && content.equals("")))) {
			// editing allowed
		} else if (Constants.isMaintenanceMode) {
			Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
			return;
		} else {
			if (!Constants.isLogin) {
				Intent intent1 = new Intent(this, WxLoginActivity_.class);
				startActivityForResult(intent1, 200);
			} else if (!Constants.isServerLogin) {
				Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
			}
			return;
		}
		System.out.println("");


		{
			//从前一个Activity删除，添加到现在的Activity
			ViewGroup parent = (ViewGroup) twoInputView.getParent();
			if (parent != null) {
				parent.removeAllViews();
			}

			// History type 2 here must match the value passed to saveInputHistory in this dialog's
			// confirm handler.
			currentType = 2;
			MiscUtil.loadHsitory(this, historyArr, historyLL2, adapter2, currentType);
		}


		// This dialog's text is read from and written back to editTextCustom2, with title and
		// content stored through the setCustomTitle3 and setMyMarkName3 accessors.
		String tmp = editTextCustom2.getText().toString();
		String title = "";
		if (tmp != null) {
			int pos = tmp.indexOf("：");
			if (pos < 0) {
				pos = tmp.indexOf(":");
			}
			if (pos > 0) {
				title = tmp.substring(0, pos);
				tmp = tmp.substring(pos + 1);
			}
		} else {
			tmp = "";
			title = "";
		}

		tmpLeftEditText.setText(title);
		tmpLeftEditText.setHint("请输入标题");
		tmpLeftEditText.setFocusable(true);
		tmpLeftEditText.setFocusableInTouchMode(true);
		tmpLeftEditText.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(tmpLeftEditText, 0);

		tmpRightEditText.setText(tmp);
		tmpRightEditText.setHint("请输入内容");
		tmpRightEditText.setFocusable(true);
		tmpRightEditText.setFocusableInTouchMode(true);
		inputManager = (InputMethodManager) tmpRightEditText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(tmpRightEditText, 0);

		final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
		mMaterialDialog.setTitle("修改自定义3")
				.setTitleTextColor(R.color.colorPrimary)
				.setTitleTextSize(22.5f)
				.setContentView(twoInputView)
				.setMessage("支持所有布局文字大小颜色等设置。")
				.setPositiveButtonTextColor(R.color.colorPrimary)
				.setPositiveButtonTextSize(24.0f)
				.setNegativeButtonTextSize(24.0f)
				.setPositiveButton(
						"确定",
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								String customTitle = tmpLeftEditText.getText().toString();
								markSetting.setCustomTitle3(customTitle);

								String content = tmpRightEditText.getText().toString();
								markSetting.setMyMarkName3(content);

								if (!content.equals("")) {
									if (!customTitle.equals("")) {
										customTitle += "：";
									}
									customTitle += content;
								}

								if (customTitle.equals("")) {
									Toast.makeText(MarkSettingActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
									return;
								}
								editTextCustom2.setText(customTitle);

								MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
								reloadMarkSetting();

								MiscUtil.saveInputHistory(MarkSettingActivity.this, customTitle, 2);

								mMaterialDialog.dismiss();

							}
						})
				.setNegativeButton(
						"取消", new View.OnClickListener() {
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

	public void customEdit4() {
		String content = markSetting.getMyMarkName4();
		String customTitle = markSetting.getCustomTitle4();

		if ((hasPrivilege
				|| (customTitle.equals("") && content.equals("")))) {
			// editing allowed
		} else if (Constants.isMaintenanceMode) {
			Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
			return;
		} else {
			if (!Constants.isLogin) {
				Intent intent1 = new Intent(this, WxLoginActivity_.class);
				startActivityForResult(intent1, 200);
			} else if (!Constants.isServerLogin) {
				Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
			}
			return;
		}
		System.out.println("");


		{
			//从前一个Activity删除，添加到现在的Activity
			ViewGroup parent = (ViewGroup) twoInputView.getParent();
			if (parent != null) {
				parent.removeAllViews();
			}

			// History type 6 pairs with saveInputHistory type 6 below. The numbers are not
			// consecutive with the other custom fields, so keep each pair in step when changing
			// one.
			currentType = 6;
			MiscUtil.loadHsitory(this, historyArr, historyLL2, adapter2, currentType);
		}


		String tmp = editTextCustom4.getText().toString();
		String title = "";
		if (tmp != null) {
			int pos = tmp.indexOf("：");
			if (pos < 0) {
				pos = tmp.indexOf(":");
			}
			if (pos > 0) {
				title = tmp.substring(0, pos);
				tmp = tmp.substring(pos + 1);
			}
		} else {
			tmp = "";
			title = "";
		}

		tmpLeftEditText.setText(title);
		tmpLeftEditText.setHint("请输入标题");
		tmpLeftEditText.setFocusable(true);
		tmpLeftEditText.setFocusableInTouchMode(true);
		tmpLeftEditText.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(tmpLeftEditText, 0);

		tmpRightEditText.setText(tmp);
		tmpRightEditText.setHint("请输入内容");
		tmpRightEditText.setFocusable(true);
		tmpRightEditText.setFocusableInTouchMode(true);
		inputManager = (InputMethodManager) tmpRightEditText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(tmpRightEditText, 0);

		final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
		mMaterialDialog.setTitle("修改自定义4")
				.setTitleTextColor(R.color.colorPrimary)
				.setTitleTextSize(22.5f)
				.setContentView(twoInputView)
				.setMessage("支持所有布局文字大小颜色等设置。")
				.setPositiveButtonTextColor(R.color.colorPrimary)
				.setPositiveButtonTextSize(24.0f)
				.setNegativeButtonTextSize(24.0f)
				.setPositiveButton(
						"确定",
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								String customTitle = tmpLeftEditText.getText().toString();
								markSetting.setCustomTitle4(customTitle);

								String content = tmpRightEditText.getText().toString();
								markSetting.setMyMarkName4(content);

								if (!content.equals("")) {
									if (!customTitle.equals("")) {
										customTitle += "：";
									}
									customTitle += content;
								}

								if (customTitle.equals("")) {
									Toast.makeText(MarkSettingActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
									return;
								}
								editTextCustom4.setText(customTitle);

								MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
								reloadMarkSetting();

								MiscUtil.saveInputHistory(MarkSettingActivity.this, customTitle, 6);

								mMaterialDialog.dismiss();

							}
						})
				.setNegativeButton(
						"取消", new View.OnClickListener() {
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

	public void customEdit5() {
		String content = markSetting.getMyMarkName5();
		String customTitle = markSetting.getCustomTitle5();

		if ((hasPrivilege
				|| (customTitle.equals("") && content.equals("")))) {
			// editing allowed
		} else if (Constants.isMaintenanceMode) {
			Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
			return;
		} else {
			if (!Constants.isLogin) {
				Intent intent1 = new Intent(this, WxLoginActivity_.class);
				startActivityForResult(intent1, 200);
			} else if (!Constants.isServerLogin) {
				Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
			}
			return;
		}
		System.out.println("");


		{
			//从前一个Activity删除，添加到现在的Activity
			ViewGroup parent = (ViewGroup) twoInputView.getParent();
			if (parent != null) {
				parent.removeAllViews();
			}

			// History type 7 pairs with saveInputHistory type 7 in this dialog's confirm handler.
			currentType = 7;
			MiscUtil.loadHsitory(this, historyArr, historyLL2, adapter2, currentType);
		}


		String tmp = editTextCustom5.getText().toString();
		String title = "";
		if (tmp != null) {
			int pos = tmp.indexOf("：");
			if (pos < 0) {
				pos = tmp.indexOf(":");
			}
			if (pos > 0) {
				title = tmp.substring(0, pos);
				tmp = tmp.substring(pos + 1);
			}
		} else {
			tmp = "";
			title = "";
		}

		tmpLeftEditText.setText(title);
		tmpLeftEditText.setHint("请输入标题");
		tmpLeftEditText.setFocusable(true);
		tmpLeftEditText.setFocusableInTouchMode(true);
		tmpLeftEditText.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(tmpLeftEditText, 0);

		tmpRightEditText.setText(tmp);
		tmpRightEditText.setHint("请输入内容");
		tmpRightEditText.setFocusable(true);
		tmpRightEditText.setFocusableInTouchMode(true);
		inputManager = (InputMethodManager) tmpRightEditText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(tmpRightEditText, 0);

		final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
		mMaterialDialog.setTitle("修改自定义5")
				.setTitleTextColor(R.color.colorPrimary)
				.setTitleTextSize(22.5f)
				.setContentView(twoInputView)
				.setMessage("支持所有布局文字大小颜色等设置。")
				.setPositiveButtonTextColor(R.color.colorPrimary)
				.setPositiveButtonTextSize(24.0f)
				.setNegativeButtonTextSize(24.0f)
				.setPositiveButton(
						"确定",
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								String customTitle = tmpLeftEditText.getText().toString();
								markSetting.setCustomTitle5(customTitle);

								String content = tmpRightEditText.getText().toString();
								markSetting.setMyMarkName5(content);

								if (!content.equals("")) {
									if (!customTitle.equals("")) {
										customTitle += "：";
									}
									customTitle += content;
								}

								if (customTitle.equals("")) {
									Toast.makeText(MarkSettingActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
									return;
								}
								editTextCustom5.setText(customTitle);

								MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
								reloadMarkSetting();

								MiscUtil.saveInputHistory(MarkSettingActivity.this, customTitle, 7);

								mMaterialDialog.dismiss();

							}
						})
				.setNegativeButton(
						"取消", new View.OnClickListener() {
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
}
