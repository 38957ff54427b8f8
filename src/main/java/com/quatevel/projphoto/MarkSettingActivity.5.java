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
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingFactory;
import com.quatevel.projphoto.util.MiscUtil;

import java.util.ArrayList;
import java.util.Map;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen for editing the mark settings: project name, construction site, date format and lat/lng
 * format. Each edit opens a dialog, saves the whole markSetting through MarkSettingFactory, then
 * reloads it.
 */
public class MarkSettingActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    int currentType = 0;
    TextView tvProject, tvProgress;
    EditText editProjectName, editProgressName, editTextDate, editTextLatLng;
    LinearLayout historyLL2;
    View twoInputView, radioView;
    ArrayList<String> historyArr;
    EditText tmpLeftEditText, tmpRightEditText;
    InputHistoryAdapter adapter2;
    RadioGroup radioGroup;
    MarkSetting markSetting;
    private boolean hasPrivilege = false;
    Map<String, String> formatMap;
    private Double lat, lng;

    /**
     * Edits the project title and content. Without the privilege it only explains why
     * (maintenance, not logged in, no server connection, or no permission) or starts the login
     * screen, and returns.
     */
    public void projectClick() {
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else {
                if (!Constants.isLogin) {
                    Intent intent = new Intent(this, WxLoginActivity_.class);
                    startActivityForResult(intent, 200);
                } else if (!Constants.isServerLogin) {
                    Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                }
            }
            return;
        }

        System.out.println("");
        // twoInputView is shared by the project and site dialogs. A view can have only one parent,
        // so it must be detached from the last dialog before setContentView, or adding it again
        // throws.
        ViewGroup vgParent = (ViewGroup) twoInputView.getParent();
        if (vgParent != null) {
            vgParent.removeAllViews();
        }

        // Type 3 is used both for loading and for saving this field's input history, so the two
        // calls must keep the same number.
        currentType = 3;
        MiscUtil.loadHsitory(this, historyArr, historyLL2, adapter2, 3);

        // The left field is filled from the current title label and the right one from the current
        // content, so the dialog opens with the saved values.
        tmpLeftEditText.setText(tvProject.getText());
        tmpLeftEditText.setHint("请输入标题");
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        // Focus goes to the left field first, so the soft keyboard opens on the title.
        tmpLeftEditText.requestFocus();

        InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpLeftEditText, 0);

        tmpRightEditText.setText(editProjectName.getText());
        tmpRightEditText.setHint("请输入内容");
        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);

        inputManager = (InputMethodManager) tmpRightEditText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpRightEditText, 0);

        // A new dialog is built on every click; only the content views and history list are
        // reused.
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);

        mMaterialDialog.setTitle("修改工程名称")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //可以在此处保存设置后再退出，修改对话框内容后也可以选择不退出
                        String place = tmpLeftEditText.getText().toString();
                        // The label and markSetting take the typed values before the empty check
                        // below, so they keep them even when nothing is saved.
                        tvProject.setText(place);
                        markSetting.setProjectName(place);

                        String text = tmpRightEditText.getText().toString();
                        editProjectName.setText(text);
                        markSetting.setProjectContent(text);

                        String inputText;
                        // The history entry is title and content joined by a full-width colon,
                        // added only when the title lacks one. For example, "工程" and "A" give
                        // "工程：A", and "工程：" and "A" also give "工程：A".
                        if (!place.endsWith("：")) inputText = place + "：" + text;
                        else inputText = place + text;
                        if (inputText.equals("")) {
                            Toast.makeText(MarkSettingActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            // Save comes before reload, so reloadMarkSetting reads the values just
                            // set.
                            MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                            reloadMarkSetting();

                            // History is written only after a successful save, under the same type
                            // 3 used to load it.
                            MiscUtil.saveInputHistory(MarkSettingActivity.this, inputText, 3);

                            // The dialog closes only on this path, so the rejected case leaves it
                            // open for correction.
                            mMaterialDialog.dismiss();
                        }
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
                        //点击取消或点击外部之后会运行这里，注意，此处点击外部也会运行
                    }
                })
                .show();
    }

    /**
     * Same flow as projectClick, but for the construction site title and content, under history
     * type 4.
     */
    public void progressClick() {
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else {
                if (!Constants.isLogin) {
                    Intent intent = new Intent(this, WxLoginActivity_.class);
                    startActivityForResult(intent, 200);
                } else if (!Constants.isServerLogin) {
                    Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                }
            }
            return;
        }

        System.out.println("");
        ViewGroup vgParent = (ViewGroup) twoInputView.getParent();
        if (vgParent != null) {
            vgParent.removeAllViews();
        }

        // Type 4 must match the type passed to saveInputHistory below.
        currentType = 4;
        MiscUtil.loadHsitory(this, historyArr, historyLL2, adapter2, 4);

        tmpLeftEditText.setText(tvProgress.getText());
        tmpLeftEditText.setHint("请输入标题");
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        tmpLeftEditText.requestFocus();

        InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpLeftEditText, 0);

        tmpRightEditText.setText(editProgressName.getText());
        tmpRightEditText.setHint("请输入内容");
        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);

        mMaterialDialog.setTitle("修改施工地点")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //可以在此处保存设置后再退出，修改对话框内容后也可以选择不退出
                        String place = tmpLeftEditText.getText().toString();
                        tvProgress.setText(place);
                        markSetting.setProgressName(place);

                        String text = tmpRightEditText.getText().toString();
                        editProgressName.setText(text);
                        markSetting.setProgressContent(text);

                        String inputText;
                        if (!place.endsWith("：")) inputText = place + "：" + text;
                        else inputText = place + text;
                        if (inputText.equals("")) {
                            Toast.makeText(MarkSettingActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                            reloadMarkSetting();

                            MiscUtil.saveInputHistory(MarkSettingActivity.this, inputText, 4);

                            mMaterialDialog.dismiss();
                        }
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
                        //点击取消或点击外部之后会运行这里，注意，此处点击外部也会运行
                    }
                })
                .show();
    }

    /**
     * Shows each date format as a radio button and saves the chosen index into markSetting.
     */
    public void dateFormatClick() {
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
            } else if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        System.out.println("");
        // radioView is shared with the lat/lng dialog, so it is detached from any earlier parent
        // before reuse.
        ViewGroup vgParent = (ViewGroup) radioView.getParent();
        if (vgParent != null) {
            vgParent.removeAllViews();
        }

        // The buttons and the id-to-format map are rebuilt on every open, so old ids from the
        // other dialog never linger.
        radioGroup.removeAllViews();
        formatMap.clear();

        int selectedIdx = 0;
        // Format indexes 0 to 6 are tried. An index whose string is empty gets no button, and the
        // map keeps the real index, so gaps do not shift the saved value.
        for (int i=0; i<7; i++) {
            String s = MiscUtil.getDateFormatStr(i);
            if (!s.equals("")) {
                RadioButton radioButton = new RadioButton(this);
                radioButton.setText(s);
                radioGroup.addView(radioButton);

                // RadioGroup gives a child a generated id when it is added, so the id is read only
                // after addView.
                int key = radioButton.getId();
                String value = "" + i;
                formatMap.put(""+key, value);
                // selectedIdx holds a view id, not a format index. It stays 0 when the saved
                // format has no button.
                if (i == markSetting.getDateFormat()) selectedIdx = key;
            }
        }
        // check works on view ids, matching the keys stored in formatMap.
        radioGroup.check(selectedIdx);

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);

        mMaterialDialog.setTitle("选择日期格式")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(radioView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //可以在此处保存设置后再退出，修改对话框内容后也可以选择不退出
                        int selectedId = radioGroup.getCheckedRadioButtonId();
                        // The checked button's id is mapped back to the format index it was built
                        // from.
                        int selectedDateFormat = Integer.parseInt(formatMap.get(""+selectedId));
                        markSetting.setDateFormat(selectedDateFormat);
                        MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                        reloadMarkSetting();

                        String s = MiscUtil.getDateFormatStr(selectedDateFormat);
                        // The preview field shows the chosen pattern with a "格式 " prefix.
                        editTextDate.setText("格式 "+s);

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
                        //点击取消或点击外部之后会运行这里，注意，此处点击外部也会运行
                    }
                })
                .show();
    }

    /**
     * Same as dateFormatClick for formats 0 to 3 of the coordinates. Each option is rendered with
     * the current lat and lng, so the user sees a real sample.
     */
    public void latLngFormatClick() {
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else {
                if (!Constants.isLogin) {
                    Intent intent = new Intent(this, WxLoginActivity_.class);
                    startActivityForResult(intent, 200);
                } else if (!Constants.isServerLogin) {
                    Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                }
            }
            return;
        }

        System.out.println("");
        ViewGroup vgParent = (ViewGroup) radioView.getParent();
        if (vgParent != null) {
            vgParent.removeAllViews();
        }

        radioGroup.removeAllViews();
        formatMap.clear();

        int selectedIdx = 0;
        for (int i=0; i<4; i++) {
            // Any format that yields an empty string for these coordinates is left out of the
            // list.
            String s = MiscUtil.getLatLngFormatStr(lat, lng, i);
            if (!s.equals("")) {
                RadioButton radioButton = new RadioButton(this);
                radioButton.setText(s);
                radioGroup.addView(radioButton);

                int key = radioButton.getId();
                String value = "" + i;
                formatMap.put(""+key, value);
                // selectedIdx ends up holding the button id of the saved lat/lng format, if that
                // format was listed.
                if (i == markSetting.getLatLngFormat()) selectedIdx = key;
            }
        }
        radioGroup.check(selectedIdx);

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);

        mMaterialDialog.setTitle("选择经纬度格式")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(radioView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //可以在此处保存设置后再退出，修改对话框内容后也可以选择不退出
                        int selectedId = radioGroup.getCheckedRadioButtonId();
                        // The map value is the loop index, so parsing it gives back the lat/lng
                        // format number.
                        int selectedLatLngFormat = Integer.parseInt(formatMap.get(""+selectedId));
                        markSetting.setLatLngFormat(selectedLatLngFormat);
                        MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                        reloadMarkSetting();

                        // The preview is redrawn with the same coordinates used to build the
                        // options.
                        String s = MiscUtil.getLatLngFormatStr(lat, lng, selectedLatLngFormat);
                        editTextLatLng.setText("格式 "+s);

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
                        //点击取消或点击外部之后会运行这里，注意，此处点击外部也会运行
                    }
                })
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action bar's up arrow closes this screen. Other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
