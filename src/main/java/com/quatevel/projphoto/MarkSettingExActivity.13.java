package com.quatevel.projphoto;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.InputHistoryAdapter;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.util.MiscUtil;
import java.util.ArrayList;
import java.util.Map;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen for editing the mark settings held in markSetting3. Each click handler returns early
 * without opening a dialog unless hasPrivilege is true. Each confirmed dialog saves through
 * MarkSettingV3Factory and then calls reloadMarkSetting.
 */
public class MarkSettingExActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    MarkSettingV3 markSetting3;
    View radioView;
    RadioGroup radioGroup;
    View twoInputView2;
    EditText tmpLeftEditText2;
    EditText tmpRightEditText2;
    private boolean hasPrivilege;
    Map<String, String> formatMap;
    ArrayList<String> historyArr;
    InputHistoryAdapter adapter4;
    LinearLayout historyLL4;
    int currentType;
    EditText editTextProject;
    EditText editTextDate;
    EditText editTextProgress;
    TextView tvProject;
    TextView tvProgress;
    RadioGroup radioGroup3;
    EditText projectEndDateFormat;
    View radioView3;
    TextView projectEndDateTitle;
    EditText editTextTitle;
    private String originalProjectContent;
    private String originalProgressContent;

    /**
     * 项目名称
     */
    public void projectClick() {
        // Only the maintenance branch returns straight away. The others show a message or start
        // the login screen with request code 200, then fall through to the shared return below, so
        // no dialog opens.
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }else if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent,200);
            }else if (!Constants.isServerLogin) {
                Toast.makeText(this,"网络连接失败",Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");

        // twoInputView2 is reused by every dialog. Its current parent is emptied first, so it can
        // be attached again through setContentView; a view that still has a parent cannot be added
        // to another.
        ViewGroup vg =(ViewGroup)twoInputView2.getParent();
        if (vg != null) {
            vg.removeAllViews();
        }

        //---- 初始化历史列表！
        currentType = 3;//设置为项目名称
        MiscUtil.loadHsitory(this, historyArr, historyLL4, adapter4, currentType);

        //---- 初始化输入框的输入内容
        String defaultName = MiscUtil.getDefaultProjectTitle(this).get(0);
        String tvProjectName = tvProject.getText().toString();
        // When the shown title is still the default, the field is left empty with the default as a
        // hint. Confirming it empty then stores "" as the project name, not the default text.
        if (!defaultName.equals(tvProjectName) ) {
            tmpLeftEditText2.setText(tvProject.getText());
        }else{
            tmpLeftEditText2.setText("");
            tmpLeftEditText2.setHint("默认标题：" + tvProjectName);
        }
        tmpLeftEditText2.setFocusable(true);
        tmpLeftEditText2.setFocusableInTouchMode(true);
        tmpLeftEditText2.requestFocus();
        //尝试设置焦点
        InputMethodManager inputManager2 = (InputMethodManager) tmpLeftEditText2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager2.showSoftInput(tmpLeftEditText2, 0);


        String projectName = editTextProject.getText().toString();
        // Showing the content field empty with a hint, when it still equals the original content,
        // means confirming without typing keeps the original. Line 142 restores that original text
        // for an empty entry.
        if (!projectName.equals(originalProjectContent)) {
            tmpRightEditText2.setText(editTextProject.getText());
        }else{
            tmpRightEditText2.setText("");
            tmpRightEditText2.setHint("默认内容：" + originalProjectContent);
        }
        tmpRightEditText2.setFocusable(true);
        tmpRightEditText2.setFocusableInTouchMode(true);
        //尝试设置焦点
        InputMethodManager inputManager = (InputMethodManager) tmpRightEditText2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpRightEditText2, 0);


        //----更新提示框
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog
                .setTitle("修改工程名称")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setNegativeButtonTextSize(24L)
                .setPositiveButtonTextSize(24L)
                .setPositiveButton("确定",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //---- Title
                        String tmpValue = tmpLeftEditText2.getText().toString();
                        // An empty title puts the default title back in the TextView for display,
                        // but line 135 still stores the empty string in the setting.
                        if (!tmpValue.equals("")) {
                            tvProject.setText(tmpValue);
                        }else{
                            String defaultValue = MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(0);
                            tvProject.setText(defaultValue);
                        }
                        // This stores the raw input, possibly empty, rather than the text now
                        // shown in tvProject.
                        markSetting3.setProjectName(tmpValue);

                        //---- Content
                        String tmpValue2 = tmpRightEditText2.getText().toString();
                        if (!tmpValue2.equals("")) {
                            editTextProject.setText(tmpValue2);
                        }else{
                            editTextProject.setText(originalProjectContent);
                        }
                        markSetting3.setProjectContent(tmpValue2);

                        String tmpHistoryValue = "";
                        // The history entry joins title and content with a full-width colon,
                        // unless the title is empty or already ends with one. For example "工程" and
                        // "A栋" become "工程：A栋", while "" and "A栋" become "A栋".
                        if (tmpValue.equals("") || tmpValue.endsWith("：")) {
                            tmpHistoryValue = tmpValue + tmpValue2;
                        }else{
                            tmpHistoryValue = tmpValue + "：" + tmpValue2;
                        }
                        //---- save =========================
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();
                        // The history entry is empty only when both fields were left empty, so
                        // nothing is recorded then.
                        if (!tmpHistoryValue.equals("")) {
                            MiscUtil.saveInputHistory(MarkSettingExActivity.this,tmpHistoryValue, 3);//save
                        }
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        }).show();
    }

    /**
     * 进度名称
     */
    public void progressClick() {
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }else if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent,200);
            }else if (!Constants.isServerLogin) {
                Toast.makeText(this,"网络连接失败",Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");

        ViewGroup vg =(ViewGroup)twoInputView2.getParent();
        if (vg != null) {
            vg.removeAllViews();
        }

        //---- 初始化历史列表！
        currentType = 4;//设置为项目进度
        MiscUtil.loadHsitory(this, historyArr, historyLL4, adapter4, currentType);

        //---- 初始化输入框的输入内容
        String defaultName = MiscUtil.getDefaultProjectTitle(this).get(1);
        String tvProgressName = tvProgress.getText().toString();
        if (!defaultName.equals(tvProgressName)) {
            tmpLeftEditText2.setText(tvProgress.getText());
        }else{
            tmpLeftEditText2.setText("");
            tmpLeftEditText2.setHint("默认标题：" + tvProgressName);
        }
        tmpLeftEditText2.setFocusable(true);
        tmpLeftEditText2.setFocusableInTouchMode(true);
        tmpLeftEditText2.requestFocus();
        //尝试设置焦点
        InputMethodManager inputManager2 = (InputMethodManager) tmpLeftEditText2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager2.showSoftInput(tmpLeftEditText2, 0);


        String progressName = editTextProgress.getText().toString();
        if (!progressName.equals(originalProgressContent)) {
            tmpRightEditText2.setText(editTextProgress.getText());
        }else{
            tmpRightEditText2.setText("");
            tmpRightEditText2.setHint("默认内容：" + originalProgressContent);
        }
        // Unlike projectClick, the right field here gets no focus request and no soft-keyboard
        // call. Only the left field takes input focus.
        tmpRightEditText2.setFocusable(true);
        tmpRightEditText2.setFocusableInTouchMode(true);




        //----更新提示框
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog
                .setTitle("修改施工地点")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setNegativeButtonTextSize(24L)
                .setPositiveButtonTextSize(24L)
                .setPositiveButton("确定",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //---- Title
                        String tmpValue = tmpLeftEditText2.getText().toString();
                        // As with the project name, an empty title shows the default but stores ""
                        // through setProgressName.
                        if (!tmpValue.equals("")) {
                            tvProgress.setText(tmpValue);
                        }else{
                            String defaultValue = MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(1);
                            tvProgress.setText(defaultValue);
                        }
                        markSetting3.setProgressName(tmpValue);

                        //---- Content
                        String tmpValue2 = tmpRightEditText2.getText().toString();
                        if (!tmpValue2.equals("")) {
                            editTextProgress.setText(tmpValue2);
                        }else{
                            editTextProgress.setText(originalProgressContent);
                        }
                        markSetting3.setProgressContent(tmpValue2);


                        String tmpHistoryValue = "";
                        if (tmpValue.equals("") || tmpValue.endsWith("：")) {
                            tmpHistoryValue = tmpValue + tmpValue2;
                        }else{
                            tmpHistoryValue = tmpValue + "：" + tmpValue2;
                        }
                        //---- save =========================
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();
                        if (!tmpHistoryValue.equals("")) {
                            MiscUtil.saveInputHistory(MarkSettingExActivity.this,tmpHistoryValue, 4);//save
                        }
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        }).show();
    }

    /**
     * 日期时间格式
     */
    public void dateFormatClick() {
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }else if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent,200);
            }else if (!Constants.isServerLogin) {
                Toast.makeText(this,"网络连接失败",Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");


        //---- 初始化格式字典
        ViewGroup vg =(ViewGroup)radioView.getParent();
        if (vg != null) {
            vg.removeAllViews();
        }
        // The radio buttons are rebuilt on every open, and formatMap is cleared, so it maps only
        // this dialog's button ids to format indices. formatMap is shared with
        // projectEndDateFormatClick and rebuilt there too.
        radioGroup.removeAllViews();
        formatMap.clear();
        int v = 0;
        // Format indices 0 to 11 are tried, and any index whose format string is empty gets no
        // button. The saved index, not the button position, is what goes into formatMap.
        for (int dateFormat = 0; dateFormat < 12; dateFormat++) {
            String dateFormatStr = MiscUtil.getDateFormatStr(dateFormat);
            if (!dateFormatStr.equals("")) {
                RadioButton rb = new RadioButton(this);
                rb.setText(dateFormatStr);
                radioGroup.addView(rb);
                // The id comes from the RadioButton created just above. Its key in formatMap is
                // that id as a decimal string.
                int id = rb.getId();//获取ID
                formatMap.put("" + id, "" + dateFormat);

                // v stays 0 when the saved format matches no listed button. Passing 0 to check()
                // then leaves no button selected.
                if (dateFormat == markSetting3.getDateFormat()) {
                    v = id;
                }
            }
        }
        //设置默认选项
        radioGroup.check(v);

        //----更新提示框
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog (this);
        mMaterialDialog
                .setTitle("选择日期格式")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(radioView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setNegativeButtonTextSize(24L)
                .setPositiveButtonTextSize(24L)
                .setPositiveButton("确定",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When nothing is checked, the lookup misses and parseInt(null) throws.
                        // The empty catch then skips the save, and the dialog just closes.
                        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                        // Any exception from the lookup, the save or the reload is swallowed here.
                        // Later steps in the block are skipped, but the dialog still dismisses.
                        try {
                            String checkedIndex = formatMap.get("" + checkedRadioButtonId);
                            int dateFormat = Integer.parseInt(checkedIndex);

                            markSetting3.setDateFormat(dateFormat);
                            //---- save =========================
                            MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            reloadMarkSetting();

                            String dateFormatStr = MiscUtil.getDateFormatStr(dateFormat);
                            editTextDate.setText("格式 " + dateFormatStr);
                        }catch(Exception ex){
                        }
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        }).show();
    }

    /**
     * 项目截期格式
     */
    public void projectEndDateFormatClick() {
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }else if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent,200);
            }else if (!Constants.isServerLogin) {
                Toast.makeText(this,"网络连接失败",Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");


        //---- 初始化格式字典
        ViewGroup vg =(ViewGroup)radioView3.getParent();
        if (vg != null) {
            vg.removeAllViews();
        }
        // A null stored title leaves editTextTitle holding its previous text, which is saved again
        // on confirm.
        String tmpTitle = markSetting3.getProjectEndDateTitle();
        if (tmpTitle != null) editTextTitle.setText(tmpTitle);

        // radioGroup3 is filled the same way as radioGroup in dateFormatClick. Both dialogs rely
        // on formatMap being cleared and rebuilt before each one is shown.
        radioGroup3.removeAllViews();
        formatMap.clear();
        int v = 0;
        for (int dateFormat = 0; dateFormat < 12; dateFormat++) {
            String dateFormatStr = MiscUtil.getDateFormatStr(dateFormat);
            if (!dateFormatStr.equals("")) {
                RadioButton rb = new RadioButton(this);
                rb.setText(dateFormatStr);
                radioGroup3.addView(rb);
                int id = rb.getId();//获取ID
                formatMap.put("" + id, "" + dateFormat);

                if (dateFormat == markSetting3.getProjectEndDateFormat()) {
                    v = id;
                }
            }
        }
        //设置默认选项
        radioGroup3.check(v);

        //----更新提示框
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog (this);
        mMaterialDialog
                .setTitle("截止日期设置")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(radioView3)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setNegativeButtonTextSize(24L)
                .setPositiveButtonTextSize(24L)
                .setPositiveButton("确定",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int checkedRadioButtonId = radioGroup3.getCheckedRadioButtonId();
                        try {
                            // This lookup reads ids from radioGroup3 against a formatMap last
                            // filled by this method.
                            String checkedIndex = formatMap.get("" + checkedRadioButtonId);
                            int dateFormat = Integer.parseInt(checkedIndex);

                            markSetting3.setProjectEndDateFormat(dateFormat);
                            // The end-date title is saved even when empty. The on-screen title
                            // changes only for a non-empty value, so an empty save leaves the old
                            // label showing.
                            String projectEndTitle = editTextTitle.getText().toString();
                            markSetting3.setProjectEndDateTitle(projectEndTitle);
                            //---- save =========================
                            MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            reloadMarkSetting();

                            if (projectEndTitle != null && !projectEndTitle.equals("")) {
                                projectEndDateTitle.setText(projectEndTitle);
                            }
                            String dateFormatStr = MiscUtil.getDateFormatStr(dateFormat);
                            projectEndDateFormat.setText("格式 " + dateFormatStr);
                        }catch(Exception ex){
                        }
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        }).show();
    }

}
