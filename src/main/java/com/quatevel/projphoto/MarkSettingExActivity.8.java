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
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.util.MiscUtil;
import java.util.ArrayList;
import pub.devrel.easypermissions.EasyPermissions;

public class MarkSettingExActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


    EditText subTitle;
    EditText editTextCustom0;
    EditText editTextCustom1;
    EditText courierContent;




    MarkSettingV3 markSetting3;






    private boolean hasPrivilege;



//------------------------------------------------------------- 编辑框 Edit ---------------


    // 副标题
    View inputView2;
    EditText tmpEditText2;
    EditText tmpLeftEditText;
    EditText tmpRightEditText;

    ArrayList<String> historyArr;//用来保存历史输入内容的数组
    LinearLayout historyLL;
    LinearLayout historyLL2;
    InputHistoryAdapter adapter2;
    InputHistoryAdapter adapter3;
    int currentType;
    View twoInputView;





    //---- 副标题
    public void subTitleEdit() { //副标题
        // Unlike the two-field dialogs, the subtitle editor is always gated: without the privilege
        // it never opens, whatever the current value.
        if ((!hasPrivilege)) {
            // The checks run in a fixed order so the user sees the most specific reason:
            // maintenance first, then not logged in, then server unreachable, and only then a
            // plain refusal.
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                // Request code 200 marks the return from the login screen; the result handler must
                // use the same code.
                startActivityForResult(new Intent(this, WxLoginActivity_.class), 200);
                return;
            }
            if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }


        MiscUtil.getAppVerCode(this);
        System.out.println("");

        // One shared content view is reused by every dialog of its kind, and a view can have only
        // one parent, so it is detached from the previous dialog's container before
        // setContentView; skipping this throws when the dialog is shown a second time.
        ViewGroup parent = (ViewGroup) inputView2.getParent();

        if (parent != null) {
            parent.removeAllViews();
        }
        // currentType records which field the open dialog edits; it is the key for both loading
        // and saving input history, so it must be set before loadHsitory and must match the key
        // passed to saveInputHistory.
        currentType = 22;
        MiscUtil.loadHsitory(this, historyArr, historyLL, adapter3, 22);

        // The dialog starts from the field's current text, so cancelling leaves both the field and
        // the stored setting unchanged.
        tmpEditText2.setText(this.subTitle.getText().toString());
        tmpEditText2.setHint("输入水印标题2");
        tmpEditText2.setFocusable(true);
        tmpEditText2.setFocusableInTouchMode(true);
        tmpEditText2.requestFocus();
        InputMethodManager inputManager2 =
                (InputMethodManager) tmpEditText2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager2.showSoftInput(tmpEditText2, 0);

        // ------ Dialog ------
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog.setTitle("水印标题2")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(inputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String str = tmpEditText2.getText().toString();
                        subTitle.setText(str);//原输入框
                        // The setting is changed in memory, then persisted, then reloaded;
                        // reloadMarkSetting must come after save so it picks up the new value.
                        markSetting3.setSubTitleContent(str);
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();

                        MiscUtil.saveInputHistory(MarkSettingExActivity.this, str, currentType);

                        mMaterialDialog.dismiss();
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





    //----------------------------------------------------------- 快递框 CourierDialog ---
    //---- 配送师傅
    public void courierEdit() { //Courier Frame Dialog Courier
        String myMarkName = markSetting3.getMyMarkName();
        String customTitle1 = markSetting3.getCustomTitle1();

        // The privilege gate applies only when this field already holds a custom title or name;
        // while both are empty, anyone may edit. It reads custom field 1, not the courier fields,
        // so the courier dialog is locked by custom field 1's contents.
        if ((!hasPrivilege) && ((!customTitle1.equals("")) || (!myMarkName.equals("")))) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                startActivityForResult(new Intent(this, WxLoginActivity_.class), 200);
                return;
            }
            if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }


        MiscUtil.getAppVerCode(this);
        System.out.println("");

        ViewGroup parent = (ViewGroup) twoInputView.getParent();

        // twoInputView is shared by the courier and both custom dialogs, so it is detached here
        // for the same reason as in the subtitle editor.
        if (parent != null) {
            parent.removeAllViews();
        }
        // Type 23 keys courier history; the custom fields use 0 and 1 and the subtitle 22, so
        // these keys must stay distinct.
        currentType = 23;
        MiscUtil.loadHsitory(this, historyArr, historyLL2, adapter2, 23);

        String courierResStr = courierContent.getText().toString();
        String courierTitletext = "";
        String courierText = courierResStr;
        if (courierResStr != null) {
            // The title/content split prefers the full-width colon and falls back to ASCII ':'
            // only when no full-width colon exists, so "A:B：C" splits at the full-width one into
            // "A:B" and "C".
            int pos = courierResStr.indexOf("："); //也兼容“:”
            if (pos < 0) {
                pos = courierResStr.indexOf(":");
            }
            // pos > 0, not >= 0: a leading colon (pos 0) keeps the whole string, colon included,
            // as content with an empty title, so ":abc" puts ":abc" in the right box.
            if (pos > 0) {
                courierTitletext = courierResStr.substring(0, pos);
                // Only the first colon splits; later colons stay in the content, so "配送师傅：张：三"
                // gives content "张：三".
                courierText      = courierResStr.substring(pos+1);
            }
        } else {
            courierText = "";
        }
        // An empty title, whether from no colon or a leading colon, falls back to the default
        // courier label; the custom dialogs have no such default and leave the title box empty.
        if (courierTitletext.equals("")) {
            courierTitletext = "配送师傅";
        }
        tmpLeftEditText.setText(courierTitletext);
        tmpLeftEditText.setHint("请输入标题");
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        // Focus goes to the title box; the content box is made focusable but not focused, so the
        // keyboard opens on the title.
        tmpLeftEditText.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpLeftEditText, 0);

        tmpRightEditText.setText(courierText);
        tmpRightEditText.setHint("请输入内容");
        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);
        InputMethodManager inputManager2 =
                (InputMethodManager) tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager2.showSoftInput(tmpRightEditText, 0);


        String ttname = "修改配送师傅";
        String msg    = "支持所有布局文字大小颜色等设置。";
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle(ttname)
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage(msg)
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String criName = tmpLeftEditText.getText().toString();
                        // The raw title and content are stored separately in the setting, while
                        // the original input box shows the joined form built below.
                        markSetting3.setCourierTitle(criName);
                        String criContent = tmpRightEditText.getText().toString();
                        markSetting3.setCourierContent(criContent);

                        // The joined text always uses the full-width colon, even when the loaded
                        // text used ':', so a round trip through this dialog rewrites "A:B" as
                        // "A：B".
                        if (!criName.equals("")) {
                            criName = criName + "：";
                        }
                        // With an empty content the stored display text is "title：" with a
                        // trailing colon; with an empty title it is the bare content, which the
                        // next open treats as content only.
                        if (!criContent.equals("")) {
                            criName = criName + criContent;
                        }
                        courierContent.setText(criName);//原输入框

                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();

                        // History is saved under the joined display text, not the separate title
                        // and content, so a history entry holds both parts in one string.
                        MiscUtil.saveInputHistory(MarkSettingExActivity.this, criName, currentType);

                        mMaterialDialog.dismiss();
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


    //----------------------------------------------------------- 自定义 1 CustomDialog ---

    //---- 自定义1
    public void customEdit1() { //Custom Frame Dialog Custom 1
        String myMarkName = markSetting3.getMyMarkName();
        String customTitle1 = markSetting3.getCustomTitle1();

        // Locked only when custom field 1 already has a title or name; an empty field can be
        // filled without the privilege.
        if ((!hasPrivilege) && ((!customTitle1.equals("")) || (!myMarkName.equals("")))) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                startActivityForResult(new Intent(this, WxLoginActivity_.class), 200);
                return;
            }
            if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }


        MiscUtil.getAppVerCode(this);
        System.out.println("");

        ViewGroup parent = (ViewGroup) twoInputView.getParent();

        if (parent != null) {
            parent.removeAllViews();
        }
        currentType = 0;
        MiscUtil.loadHsitory(this, historyArr, historyLL2, adapter2, 0);


        // The same colon parsing as the courier dialog, but without a default title.
        String courierResStr = editTextCustom0.getText().toString();
        String courierTitletext = "";
        String courierText = courierResStr;
        if (courierResStr != null) {
            int pos = courierResStr.indexOf("：");
            if (pos < 0) {//也兼容“:”
                pos = courierResStr.indexOf(":");
            }
            if (pos > 0) {
                courierTitletext = courierResStr.substring(0, pos);
                courierText      = courierResStr.substring(pos+1);
            }
        } else {
            courierText = "";
        }

        tmpLeftEditText.setText(courierTitletext);
        tmpLeftEditText.setHint("请输入标题");
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        tmpLeftEditText.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpLeftEditText, 0);

        tmpRightEditText.setText(courierText);
        tmpRightEditText.setHint("请输入内容");
        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);
        InputMethodManager inputManager2 =
                (InputMethodManager) tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager2.showSoftInput(tmpRightEditText, 0);


        String ttname = "修改自定义1";
        String msg    = "支持所有布局文字大小颜色等设置。";
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle(ttname)
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage(msg)
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String criName = tmpLeftEditText.getText().toString();
                        markSetting3.setCustomTitle1(criName);
                        String criContent = tmpRightEditText.getText().toString();
                        markSetting3.setMyMarkName(criContent);

                        if (!criName.equals("")) {
                            criName = criName + "：";
                        }
                        if (!criContent.equals("")) {
                            criName = criName + criContent;
                        }
                        editTextCustom0.setText(criName);//原输入框

                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();

                        // The history key is the literal 0 rather than currentType; both must stay
                        // equal to the value set above.
                        MiscUtil.saveInputHistory(MarkSettingExActivity.this, criName, 0);

                        mMaterialDialog.dismiss();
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


    //----------------------------------------------------------- 自定义 2 CustomDialog ---

    //---- 自定义2
    public void customEdit2() { //Custom Frame Dialog Custom 2
        String myMarkName2 = markSetting3.getMyMarkName2();
        String customTitle2 = markSetting3.getCustomTitle2();

        // This gate checks custom field 2's own values, so each custom field locks independently
        // once filled.
        if ((!hasPrivilege) && ((!customTitle2.equals("")) || (!myMarkName2.equals("")))) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                startActivityForResult(new Intent(this, WxLoginActivity_.class), 200);
                return;
            }
            if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }


        MiscUtil.getAppVerCode(this);
        System.out.println("");

        ViewGroup parent = (ViewGroup) twoInputView.getParent();

        if (parent != null) {
            parent.removeAllViews();
        }
        currentType = 1;
        MiscUtil.loadHsitory(this, historyArr, historyLL2, adapter2, 1);


        String courierResStr = editTextCustom1.getText().toString();
        String courierTitletext = "";
        String courierText = courierResStr;
        if (courierResStr != null) {
            int pos = courierResStr.indexOf("：");
            if (pos < 0) {//也兼容“:”
                pos = courierResStr.indexOf(":");
            }
            if (pos > 0) {
                courierTitletext = courierResStr.substring(0, pos);
                courierText      = courierResStr.substring(pos+1);
            }
        } else {
            courierText = "";
        }

        tmpLeftEditText.setText(courierTitletext);
        tmpLeftEditText.setHint("请输入标题");
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        tmpLeftEditText.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpLeftEditText, 0);

        tmpRightEditText.setText(courierText);
        tmpRightEditText.setHint("请输入内容");
        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);
        InputMethodManager inputManager2 =
                (InputMethodManager) tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager2.showSoftInput(tmpRightEditText, 0);


        String ttname = "修改自定义2";
        String msg    = "支持所有布局文字大小颜色等设置。";
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle(ttname)
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage(msg)
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String criName = tmpLeftEditText.getText().toString();
                        markSetting3.setCustomTitle2(criName);
                        String criContent = tmpRightEditText.getText().toString();
                        markSetting3.setMyMarkName2(criContent);

                        if (!criName.equals("")) {
                            criName = criName + "：";
                        }
                        if (!criContent.equals("")) {
                            criName = criName + criContent;
                        }
                        editTextCustom1.setText(criName);//原输入框

                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();

                        // The history key 1 must match currentType set for this dialog.
                        MiscUtil.saveInputHistory(MarkSettingExActivity.this, criName, 1);

                        mMaterialDialog.dismiss();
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








}
