package com.quatevel.projphoto;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.InputHistoryAdapter;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.util.MiscUtil;
import java.util.ArrayList;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

/*
 * Click handlers for the four project lines. Each one checks privileges, loads
 * the input history for its level, and opens a dialog for editing the title and
 * content of that project line.
 */
public class MarkSettingExActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


    /**
     * Gate for all four click handlers. When false, no dialog opens and the user gets a message or
     * the login screen instead.
     */
    private boolean hasPrivilege;


    TextView tvProject1;
    EditText editTextProject1;
    TextView tvProject2;
    EditText editTextProject2;
    TextView tvProject3;
    EditText editTextProject3;
    TextView tvProject4;
    EditText editTextProject4;


    /**
     * Default content per level. Indexes 2 to 5 are read for project lines 1 to 4, so the list
     * must hold at least six entries.
     */
    private List<String> projectNameArr;
    /**
     * Filled by MiscUtil.loadHsitory with the stored input history of the level being edited. It
     * is shared by all four handlers.
     */
    ArrayList<String> historyArr;
    MarkSettingV3 markSetting3;

    /**
     * The one title/content input view reused by every project dialog. Its two EditTexts are
     * tmpLeftEditText2 and tmpRightEditText2.
     */
    View twoInputView2;
    EditText tmpLeftEditText2;
    EditText tmpRightEditText2;
    /**
     * History type of the line in the open dialog: 14, 15, 16 or 17 for project lines 1 to 4.
     */
    int currentType ;
    LinearLayout historyLL4;
    InputHistoryAdapter adapter4;

    /**
     * Opens the editor for project line 1 (dialog title "修改三级目录"). It uses default index 2 and
     * history type 14.
     */
    public void project1Click() {
        // The order of checks matters. Maintenance mode blocks everything first. A user who is not
        // logged in is sent to login with request code 200. A failed server login is reported
        // next. Only a logged-in user who still lacks the privilege sees the no-permission toast.
        if (!hasPrivilege) {
            if(Constants.isMaintenanceMode){
                Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
                return;
            }
            if (!Constants.isServerLogin){
                Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");
        // A View can have only one parent, and twoInputView2 is handed to a new dialog on every
        // click. Without detaching it from the previous dialog's container, setContentView would
        // fail when the view is added again. removeAllViews clears every child of that container,
        // not just this view.
        ViewGroup parent = (ViewGroup) twoInputView2.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }

        // input-history type of the first project line
        currentType = 14;

        // Loads the history list for this line only, so earlier entries from other levels do not
        // appear here.
        MiscUtil.loadHsitory(MarkSettingExActivity.this, historyArr, historyLL4, adapter4, 14);

        // Index 2 of the default titles belongs to project line 1. Lines 2, 3 and 4 use indexes 3,
        // 4 and 5.
        String latitudeDefault =  (String)MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(2);
        String latitudeText = tvProject1.getText().toString();
        // A title still equal to the default is not prefilled. The field stays empty and shows the
        // default as a hint. Confirming without typing then restores the default rather than
        // storing it as custom text. For example, if the shown title equals the default, the field
        // is blank with hint "默认标题：" followed by that title.
        if (!latitudeDefault.equals(latitudeText)) {
            tmpLeftEditText2.setText((tvProject1.getText()));
        } else {
            tmpLeftEditText2.setText("");
            tmpLeftEditText2.setHint("默认标题：" + latitudeText);
        }
        // Focus goes to the title field, so the keyboard opens there. The content field is made
        // focusable but does not request focus.
        tmpLeftEditText2.setFocusable(true);
        tmpLeftEditText2.setFocusableInTouchMode(true);
        tmpLeftEditText2.requestFocus();
        final InputMethodManager imm1 = (InputMethodManager) tmpLeftEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.showSoftInput(tmpLeftEditText2, 0);

        String longitudeDefault = projectNameArr.get(2);
        String longitudeText = editTextProject1.getText().toString();
        // Same rule as the title: content equal to the default from projectNameArr is left blank
        // and shown only as a hint.
        if (!longitudeDefault.equals(longitudeText)) {
            tmpRightEditText2.setText((editTextProject1.getText()));
        } else {
            tmpRightEditText2.setText("");
            tmpRightEditText2.setHint("默认内容：" + longitudeDefault);
        }
        tmpRightEditText2.setFocusable(true);
        tmpRightEditText2.setFocusableInTouchMode(true);
        final InputMethodManager imm2 = (InputMethodManager) tmpRightEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm2.showSoftInput(tmpRightEditText2, 0);


        // A new dialog is built on every click. Only twoInputView2 and its fields carry over
        // between dialogs.
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(MarkSettingExActivity.this, 0);
        mMaterialDialog
                .setTitle("修改三级目录")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24.0f)
                .setNegativeButtonTextSize(24.0f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String leftTextStr = tmpLeftEditText2.getText().toString();
                        // An empty title shows the default title on screen. The setting itself
                        // still receives the empty string.
                        if (!leftTextStr.equals("")) {
                            tvProject1.setText(leftTextStr);
                        } else {
                            String latitudeDefault =  (String)MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(2);
                            tvProject1.setText(latitudeDefault);
                        }
                        // The raw input is stored, so an empty name in markSetting3 means "use the
                        // default", not a blank title.
                        markSetting3.setProject1Name(leftTextStr);


                        String rightTextStr = tmpRightEditText2.getText().toString();
                        // Content follows the same rule: the view falls back to
                        // projectNameArr.get(2), while the setting keeps the empty string.
                        if (!rightTextStr.equals("")) {
                            editTextProject1.setText(rightTextStr);
                        } else {
                            editTextProject1.setText(projectNameArr.get(2));
                        }
                        markSetting3.setProject1Content(rightTextStr);

                        // history entry: title and content joined by a full-width colon
                        String str = leftTextStr;
                        // The history entry is title + "：" + content. For example, "地点" and "A区"
                        // give "地点：A区". A title already ending in "：" gets no second colon, so
                        // "地点：" gives the same result. An empty title gives just "A区".
                        if (!leftTextStr.equals("") && !leftTextStr.endsWith("：")) {
                            str += "：";
                        }
                        str += rightTextStr;

                        // Save comes before reloadMarkSetting so that the reload reads the values
                        // just entered.
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();

                        // When both fields are empty the combined string is empty, and no history
                        // entry is written.
                        if (!str.equals("")) {
                            MiscUtil.saveInputHistory(MarkSettingExActivity.this, str, 14);
                        }
                        // The dialog is closed only after the settings are saved and the history
                        // is written.
                        mMaterialDialog.dismiss();

                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the dialog. Nothing typed is applied to the views or
                        // the settings.
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .show();


    }


    /**
     * Editor for project line 2 (dialog title "修改四级目录"). It follows the same steps as
     * project1Click, with default index 3 and history type 15.
     */
    public void project2Click() {
        if (!hasPrivilege) {
            if(Constants.isMaintenanceMode){
                Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
                return;
            }
            if (!Constants.isServerLogin){
                Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");
        // Detaches the shared input view from the previous dialog before it is reused, as in
        // project1Click.
        ViewGroup parent = (ViewGroup) twoInputView2.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }

        // input-history type of the second project line
        currentType = 15;

        MiscUtil.loadHsitory(MarkSettingExActivity.this, historyArr, historyLL4, adapter4, 15);


        // Index 3 of the default titles and projectNameArr belongs to project line 2.
        String latitudeDefault =  (String)MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(3);
        String latitudeText = tvProject2.getText().toString();
        if (!latitudeDefault.equals(latitudeText)) {
            tmpLeftEditText2.setText((tvProject2.getText()));
        } else {
            tmpLeftEditText2.setText("");
            tmpLeftEditText2.setHint("默认标题：" + latitudeText);
        }
        tmpLeftEditText2.setFocusable(true);
        tmpLeftEditText2.setFocusableInTouchMode(true);
        tmpLeftEditText2.requestFocus();
        final InputMethodManager imm1 = (InputMethodManager) tmpLeftEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.showSoftInput(tmpLeftEditText2, 0);

        String longitudeDefault = projectNameArr.get(3);
        String longitudeText = editTextProject2.getText().toString();
        if (!longitudeDefault.equals(longitudeText)) {
            tmpRightEditText2.setText((editTextProject2.getText()));
        } else {
            tmpRightEditText2.setText("");
            tmpRightEditText2.setHint("默认内容：" + longitudeDefault);
        }
        tmpRightEditText2.setFocusable(true);
        tmpRightEditText2.setFocusableInTouchMode(true);
        final InputMethodManager imm2 = (InputMethodManager) tmpRightEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm2.showSoftInput(tmpRightEditText2, 0);


        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(MarkSettingExActivity.this, 0);
        mMaterialDialog
                .setTitle("修改四级目录")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24.0f)
                .setNegativeButtonTextSize(24.0f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String leftTextStr = tmpLeftEditText2.getText().toString();
                        if (!leftTextStr.equals("")) {
                            tvProject2.setText(leftTextStr);
                        } else {
                            String latitudeDefault =  (String)MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(3);
                            tvProject2.setText(latitudeDefault);
                        }
                        // An empty string here means the default title is used. The view already
                        // shows that default.
                        markSetting3.setProject2Name(leftTextStr);


                        String rightTextStr = tmpRightEditText2.getText().toString();
                        if (!rightTextStr.equals("")) {
                            editTextProject2.setText(rightTextStr);
                        } else {
                            editTextProject2.setText(projectNameArr.get(3));
                        }
                        markSetting3.setProject2Content(rightTextStr);

                        // Builds the history entry as title + "：" + content, with no doubled
                        // colon. It stays empty only when both fields are empty.
                        String str = leftTextStr;
                        if (!leftTextStr.equals("") && !leftTextStr.endsWith("：")) {
                            str += "：";
                        }
                        str += rightTextStr;

                        // Saved before the reload so that the reload picks up the new values.
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);

                        reloadMarkSetting();

                        if (!str.equals("")) {
                            MiscUtil.saveInputHistory(MarkSettingExActivity.this, str, 15);
                        }
                        mMaterialDialog.dismiss();

                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .show();

    }


    /**
     * Editor for project line 3 (dialog title "修改五级目录"). It uses default index 4 and history type
     * 16, with the same flow as project1Click.
     */
    public void project3Click() {
        if (!hasPrivilege) {
            if(Constants.isMaintenanceMode){
                Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
                return;
            }
            if (!Constants.isServerLogin){
                Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");
        // The shared input view must be detached before this dialog adopts it.
        ViewGroup parent = (ViewGroup) twoInputView2.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }

        // input-history type of the third project line
        currentType = 16;

        MiscUtil.loadHsitory(MarkSettingExActivity.this, historyArr, historyLL4, adapter4, 16);


        // Index 4 of the default titles and projectNameArr belongs to project line 3.
        String latitudeDefault = (String) MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(4);
        String latitudeText = tvProject3.getText().toString();
        if (!latitudeDefault.equals(latitudeText)) {
            tmpLeftEditText2.setText((tvProject3.getText()));
        } else {
            tmpLeftEditText2.setText("");
            tmpLeftEditText2.setHint("默认标题：" + latitudeText);
        }
        tmpLeftEditText2.setFocusable(true);
        tmpLeftEditText2.setFocusableInTouchMode(true);
        tmpLeftEditText2.requestFocus();
        final InputMethodManager imm1 = (InputMethodManager) tmpLeftEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.showSoftInput(tmpLeftEditText2, 0);

        String longitudeDefault = projectNameArr.get(4);
        String longitudeText = editTextProject3.getText().toString();
        if (!longitudeDefault.equals(longitudeText)) {
            tmpRightEditText2.setText((editTextProject3.getText()));
        } else {
            tmpRightEditText2.setText("");
            tmpRightEditText2.setHint("默认内容：" + longitudeDefault);
        }
        tmpRightEditText2.setFocusable(true);
        tmpRightEditText2.setFocusableInTouchMode(true);
        final InputMethodManager imm2 = (InputMethodManager) tmpRightEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm2.showSoftInput(tmpRightEditText2, 0);


        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(MarkSettingExActivity.this, 0);
        mMaterialDialog
                .setTitle("修改五级目录")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24.0f)
                .setNegativeButtonTextSize(24.0f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String leftTextStr = tmpLeftEditText2.getText().toString();
                        if (!leftTextStr.equals("")) {
                            tvProject3.setText(leftTextStr);
                        } else {
                            String latitudeDefault = (String) MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(4);
                            tvProject3.setText(latitudeDefault);
                        }
                        // Stores the raw title. Empty means the default applies.
                        markSetting3.setProject3Name(leftTextStr);


                        String rightTextStr = tmpRightEditText2.getText().toString();
                        if (!rightTextStr.equals("")) {
                            editTextProject3.setText(rightTextStr);
                        } else {
                            editTextProject3.setText(projectNameArr.get(4));
                        }
                        markSetting3.setProject3Content(rightTextStr);

                        // History entry in the form title + "：" + content. It is skipped below
                        // when empty.
                        String str = leftTextStr;
                        if (!leftTextStr.equals("") && !leftTextStr.endsWith("：")) {
                            str += "：";
                        }
                        str += rightTextStr;

                        // Saved before the reload so that the reload picks up the new values.
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();

                        if (!str.equals("")) {
                            MiscUtil.saveInputHistory(MarkSettingExActivity.this, str, 16);
                        }
                        mMaterialDialog.dismiss();

                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .show();

    }


    /**
     * Editor for project line 4 (dialog title "修改六级目录"). It uses default index 5 and history type
     * 17, with the same flow as project1Click.
     */
    public void project4Click() {
        if (!hasPrivilege) {
            if(Constants.isMaintenanceMode){
                Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
                return;
            }
            if (!Constants.isServerLogin){
                Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");
        // The shared input view must be detached before this dialog adopts it.
        ViewGroup parent = (ViewGroup) twoInputView2.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }

        // input-history type of the fourth project line
        currentType = 17;

        MiscUtil.loadHsitory(MarkSettingExActivity.this, historyArr, historyLL4, adapter4, 17);


        // Index 5 of the default titles and projectNameArr belongs to project line 4. This is the
        // highest index read, so both lists need at least six entries.
        String latitudeDefault =  (String)MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(5);
        String latitudeText = tvProject4.getText().toString();
        if (!latitudeDefault.equals(latitudeText)) {
            tmpLeftEditText2.setText((tvProject4.getText()));
        } else {
            tmpLeftEditText2.setText("");
            tmpLeftEditText2.setHint("默认标题：" + latitudeText);
        }
        tmpLeftEditText2.setFocusable(true);
        tmpLeftEditText2.setFocusableInTouchMode(true);
        tmpLeftEditText2.requestFocus();
        final InputMethodManager imm1 = (InputMethodManager) tmpLeftEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.showSoftInput(tmpLeftEditText2, 0);

        String longitudeDefault = projectNameArr.get(5);
        String longitudeText = editTextProject4.getText().toString();
        if (!longitudeDefault.equals(longitudeText)) {
            tmpRightEditText2.setText((editTextProject4.getText()));
        } else {
            tmpRightEditText2.setText("");
            tmpRightEditText2.setHint("默认内容：" + longitudeDefault);
        }
        tmpRightEditText2.setFocusable(true);
        tmpRightEditText2.setFocusableInTouchMode(true);
        final InputMethodManager imm2 = (InputMethodManager) tmpRightEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm2.showSoftInput(tmpRightEditText2, 0);


        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(MarkSettingExActivity.this, 0);
        mMaterialDialog
                .setTitle("修改六级目录")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24.0f)
                .setNegativeButtonTextSize(24.0f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String leftTextStr = tmpLeftEditText2.getText().toString();
                        if (!leftTextStr.equals("")) {
                            tvProject4.setText(leftTextStr);
                        } else {
                            String latitudeDefault = (String) MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(5);
                            tvProject4.setText(latitudeDefault);
                        }
                        // Stores the raw title. Empty means the default applies.
                        markSetting3.setProject4Name(leftTextStr);


                        String rightTextStr = tmpRightEditText2.getText().toString();
                        if (!rightTextStr.equals("")) {
                            editTextProject4.setText(rightTextStr);
                        } else {
                            editTextProject4.setText(projectNameArr.get(5));
                        }
                        markSetting3.setProject4Content(rightTextStr);

                        // History entry in the form title + "：" + content. It is skipped below
                        // when empty.
                        String str = leftTextStr;
                        if (!leftTextStr.equals("") && !leftTextStr.endsWith("：")) {
                            str += "：";
                        }
                        str += rightTextStr;

                        // Saved before the reload so that the reload picks up the new values.
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();

                        if (!str.equals("")) {
                            MiscUtil.saveInputHistory(MarkSettingExActivity.this, str, 17);
                        }
                        mMaterialDialog.dismiss();

                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .show();

    }

}
