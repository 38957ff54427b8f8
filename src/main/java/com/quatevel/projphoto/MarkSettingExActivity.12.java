package com.quatevel.projphoto;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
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

/**
 * Screen for editing the title and content of directory levels seven to ten. All four dialogs
 * reuse one two-field input view and one history list, so only one of these dialogs can be open at
 * a time.
 */
public class MarkSettingExActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    
    /**
     * History category of the dialog now open. project5Click to project8Click set 18 to 21, and
     * the same number is passed to saveInputHistory, so loaded and saved history stay in one
     * category.
     */
    int currentType;
    
    ArrayList<String> historyArr;
    InputHistoryAdapter adapter4;

    private boolean hasPrivilege = false;
    private List<String> projectNameArr;

    /**
     * One view shared by all four dialogs. A view can have only one parent, so each click handler
     * detaches it before passing it to a new dialog.
     */
    View twoInputView2;
    EditText tmpLeftEditText2, tmpRightEditText2;
    LinearLayout historyLL4;

    MarkSettingV3 markSetting3;

    TextView tvProject5;
    TextView tvProject6;
    TextView tvProject7;
    TextView tvProject8;
    EditText editTextProject5;
    EditText editTextProject6;
    EditText editTextProject7;
    EditText editTextProject8;



    /**
     * Edits the level-seven entry. project5 maps to index 6 of both the default titles and
     * projectNameArr, so each level reads index (number + 1); for example, project8 uses index 9.
     */
    public void project5Click() {

        // Without the privilege nothing is edited. Maintenance mode is checked first, then local
        // login (this opens login with request code 200), then server login. The generic
        // permission message comes last.
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else if (!Constants.isLogin) {
                startActivityForResult(new Intent(this, WxLoginActivity_.class), 200);
            } else if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }

            return;
        }


        MiscUtil.getAppVerCode(this);
        System.out.println("");


        // the shared input view must be detached before it is put into a new dialog
        ViewParent parent = twoInputView2.getParent();
        // A dialog that was dismissed before can still hold the shared view. Adding the view again
        // while it has a parent would throw IllegalStateException.
        if (parent != null) {
            ViewGroup vp = (ViewGroup) parent;
            vp.removeAllViews();
        }

        currentType = 18;
        // This must run after currentType is set, because the history shown is chosen by that
        // value.
        MiscUtil.loadHsitory(this, historyArr, historyLL4, adapter4, currentType);

        String project5DefaultText = (String) MiscUtil.getDefaultProjectTitle(this).get(6);
        String project5Text = tvProject5.getText().toString();
        // If the label shows a custom title, put it in the field for editing. If it still shows
        // the default, leave the field empty and show the default only as a hint. The user then
        // types from scratch, and an untouched field keeps meaning "use the default".
        if (!project5DefaultText.equals(project5Text)) {
            tmpLeftEditText2.setText(tvProject5.getText());
        } else {
            tmpLeftEditText2.setText("");
            tmpLeftEditText2.setHint("默认标题：" + project5Text);
        }
        tmpLeftEditText2.setFocusable(true);
        tmpLeftEditText2.setFocusableInTouchMode(true);
        // Only the title field takes focus, so the keyboard opens on it. The content field is made
        // focusable but does not request focus.
        tmpLeftEditText2.requestFocus();
        InputMethodManager imm1 = (InputMethodManager) tmpLeftEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.showSoftInput(tmpLeftEditText2, 0);



        String rightEditTextVal = editTextProject5.getText().toString();
        String project6DefaultText = projectNameArr.get(6);
        // Content is compared with projectNameArr, not with the default titles. Both lists use the
        // same index, 6 for this level.
        if (!rightEditTextVal.equals(project6DefaultText)) {
            tmpRightEditText2.setText(editTextProject5.getText());
        } else {
            tmpRightEditText2.setText("");
            tmpRightEditText2.setHint("默认内容：" + project6DefaultText);
        }
        tmpRightEditText2.setFocusable(true);
        tmpRightEditText2.setFocusableInTouchMode(true);
        InputMethodManager imm2 = (InputMethodManager) tmpRightEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm2.showSoftInput(tmpRightEditText2, 0);


        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle("修改七级目录")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                String leftText = tmpLeftEditText2.getText().toString();
                                // An empty title shows the default label on screen, but the empty
                                // string is still stored in markSetting3. Stored empty means
                                // "default", not the default text itself.
                                if (!leftText.equals("")) {
                                    tvProject5.setText(leftText);
                                } else {
                                    tvProject5.setText((String) MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(6));
                                }
                                // The raw input is stored, so an empty field is stored as empty.
                                markSetting3.setProject5Name(leftText);

                                String text = tmpRightEditText2.getText().toString();
                                if (!text.equals("")) {
                                    editTextProject5.setText(text);
                                } else {
                                    // Same rule for content: the screen shows
                                    // projectNameArr.get(6), while the model keeps the empty
                                    // string.
                                    editTextProject5.setText(projectNameArr.get(6));
                                }
                                markSetting3.setProject5Content(text);

                                // history entry is "title：content"
                                String inputText = leftText + text;
                                // The full-width colon is added only if the title lacks it.
                                // Examples: "楼层" + "3F" gives "楼层：3F"; "楼层：" + "3F" gives "楼层：3F";
                                // an empty title + "3F" gives "3F".
                                if (!leftText.equals("") && !leftText.endsWith("：")) {
                                    inputText = leftText + "：" + text;
                                }

                                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);

                                reloadMarkSetting();



                                // If both fields are empty, nothing is written to history. The 18
                                // must match the currentType set above for this level.
                                if (!inputText.equals("")) {
                                    MiscUtil.saveInputHistory(MarkSettingExActivity.this, inputText, 18);
                                }

                                mMaterialDialog.dismiss();
                            }
                        })
                .setNegativeButton("取消",
                        new View.OnClickListener() {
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

    /**
     * Edits the level-eight entry. It works like project5Click with index 7 and history category
     * 19.
     */
    public void project6Click() {

        // Same gate as the other levels: maintenance, then login (request 200), then server login,
        // then no permission.
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else if (!Constants.isLogin) {
                startActivityForResult(new Intent(this, WxLoginActivity_.class), 200);
            } else if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }

            return;
        }


        MiscUtil.getAppVerCode(this);
        System.out.println("");


        ViewParent parent = twoInputView2.getParent();
        // Detach the shared input view from any earlier dialog before it is reused here.
        if (parent != null) {
            ViewGroup vp = (ViewGroup) parent;
            vp.removeAllViews();
        }

        currentType = 19;
        MiscUtil.loadHsitory(this, historyArr, historyLL4, adapter4, currentType);

        String project6DefaultText = (String) MiscUtil.getDefaultProjectTitle(this).get(7);
        String project6Text = tvProject6.getText().toString();
        // A custom title is prefilled. A title equal to the default is shown only as a hint, so
        // the field starts empty.
        if (!project6DefaultText.equals(project6Text)) {
            tmpLeftEditText2.setText(tvProject6.getText());
        } else {
            tmpLeftEditText2.setText("");
            tmpLeftEditText2.setHint("默认标题：" + project6Text);
        }
        tmpLeftEditText2.setFocusable(true);
        tmpLeftEditText2.setFocusableInTouchMode(true);
        tmpLeftEditText2.requestFocus();
        InputMethodManager imm1 = (InputMethodManager) tmpLeftEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.showSoftInput(tmpLeftEditText2, 0);



        String rightEditTextVal = editTextProject6.getText().toString();
        // Content defaults come from projectNameArr at the same index, 7, as the title default.
        String project7DefaultText = projectNameArr.get(7);
        if (!rightEditTextVal.equals(project7DefaultText)) {
            tmpRightEditText2.setText(editTextProject6.getText());
        } else {
            tmpRightEditText2.setText("");
            tmpRightEditText2.setHint("默认内容：" + project7DefaultText);
        }
        tmpRightEditText2.setFocusable(true);
        tmpRightEditText2.setFocusableInTouchMode(true);
        InputMethodManager imm2 = (InputMethodManager) tmpRightEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm2.showSoftInput(tmpRightEditText2, 0);


        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle("修改八级目录")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                String leftText = tmpLeftEditText2.getText().toString();
                                // An empty title shows the default on screen but is stored as
                                // empty in markSetting3.
                                if (!leftText.equals("")) {
                                    tvProject6.setText(leftText);
                                } else {
                                    tvProject6.setText((String) MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(7));
                                }
                                markSetting3.setProject6Name(leftText);

                                String text = tmpRightEditText2.getText().toString();
                                // Empty content shows projectNameArr.get(7) but is stored as
                                // empty.
                                if (!text.equals("")) {
                                    editTextProject6.setText(text);
                                } else {
                                    editTextProject6.setText(projectNameArr.get(7));
                                }
                                markSetting3.setProject6Content(text);

                                String inputText = leftText + text;
                                // Builds the history entry as "title：content". The colon is
                                // skipped when the title is empty or already ends with "：".
                                if (!leftText.equals("") && !leftText.endsWith("：")) {
                                    inputText = leftText + "：" + text;
                                }

                                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);

                                reloadMarkSetting();


                                // Empty entries are not saved. The 19 must equal the currentType
                                // set for this level, or the entry is listed under another level.
                                if (!inputText.equals("")) {
                                    MiscUtil.saveInputHistory(MarkSettingExActivity.this, inputText, 19);
                                }

                                mMaterialDialog.dismiss();
                            }
                        })
                .setNegativeButton("取消",
                        new View.OnClickListener() {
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

    /**
     * Edits the level-nine entry. It works like project5Click with index 8 and history category
     * 20.
     */
    public void project7Click() {

        // Same gate as the other levels: maintenance, then login (request 200), then server login,
        // then no permission.
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else if (!Constants.isLogin) {
                startActivityForResult(new Intent(this, WxLoginActivity_.class), 200);
            } else if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }

            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");


        ViewParent parent = twoInputView2.getParent();
        // Detach the shared input view before it is placed in this dialog.
        if (parent != null) {
            ViewGroup vp = (ViewGroup) parent;
            vp.removeAllViews();
        }

        currentType = 20;
        MiscUtil.loadHsitory(this, historyArr, historyLL4, adapter4, currentType);

        String project7DefaultText = (String) MiscUtil.getDefaultProjectTitle(this).get(8);
        String project7Text = tvProject7.getText().toString();
        // Prefill only a non-default title. The default appears as a hint over an empty field.
        if (!project7DefaultText.equals(project7Text)) {
            tmpLeftEditText2.setText(tvProject7.getText());
        } else {
            tmpLeftEditText2.setText("");
            tmpLeftEditText2.setHint("默认标题：" + project7Text);
        }
        tmpLeftEditText2.setFocusable(true);
        tmpLeftEditText2.setFocusableInTouchMode(true);
        tmpLeftEditText2.requestFocus();
        InputMethodManager imm1 = (InputMethodManager) tmpLeftEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.showSoftInput(tmpLeftEditText2, 0);



        String rightEditTextVal = editTextProject7.getText().toString();
        // Content default for this level is projectNameArr.get(8).
        String project8DefaultText = projectNameArr.get(8);
        if (!rightEditTextVal.equals(project8DefaultText)) {
            tmpRightEditText2.setText(editTextProject7.getText());
        } else {
            tmpRightEditText2.setText("");
            tmpRightEditText2.setHint("默认内容：" + project8DefaultText);
        }
        tmpRightEditText2.setFocusable(true);
        tmpRightEditText2.setFocusableInTouchMode(true);
        InputMethodManager imm2 = (InputMethodManager) tmpRightEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm2.showSoftInput(tmpRightEditText2, 0);


        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle("修改九级目录")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                String leftText = tmpLeftEditText2.getText().toString();
                                // An empty title shows the default label, but the empty string is
                                // what markSetting3 keeps.
                                if (!leftText.equals("")) {
                                    tvProject7.setText(leftText);
                                } else {
                                    tvProject7.setText((String) MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(8));
                                }
                                markSetting3.setProject7Name(leftText);

                                String text = tmpRightEditText2.getText().toString();
                                // Empty content shows projectNameArr.get(8) and is stored as
                                // empty.
                                if (!text.equals("")) {
                                    editTextProject7.setText(text);
                                } else {
                                    editTextProject7.setText(projectNameArr.get(8));
                                }
                                markSetting3.setProject7Content(text);

                                String inputText = leftText + text;
                                // History text is "title：content". If the title is empty, it is
                                // just the content.
                                if (!leftText.equals("") && !leftText.endsWith("：")) {
                                    inputText = leftText + "：" + text;
                                }

                                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);

                                reloadMarkSetting();


                                // Saved under category 20, matching currentType for this level.
                                // Empty text is skipped.
                                if (!inputText.equals("")) {
                                    MiscUtil.saveInputHistory(MarkSettingExActivity.this, inputText, 20);
                                }

                                mMaterialDialog.dismiss();
                            }
                        })
                .setNegativeButton("取消",
                        new View.OnClickListener() {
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

    /**
     * Edits the level-ten entry. It works like project5Click with index 9 and history category 21.
     */
    public void project8Click() {

        // Same gate as the other levels: maintenance, then login (request 200), then server login,
        // then no permission.
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else if (!Constants.isLogin) {
                startActivityForResult(new Intent(this, WxLoginActivity_.class), 200);
            } else if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }

            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");


        ViewParent parent = twoInputView2.getParent();
        // Detach the shared input view before it is placed in this dialog.
        if (parent != null) {
            ViewGroup vp = (ViewGroup) parent;
            vp.removeAllViews();
        }

        currentType = 21;
        MiscUtil.loadHsitory(this, historyArr, historyLL4, adapter4, currentType);

        String project8DefaultText = (String) MiscUtil.getDefaultProjectTitle(this).get(9);
        String project8Text = tvProject8.getText().toString();
        // Prefill only a non-default title. The default is shown as a hint over an empty field.
        if (!project8DefaultText.equals(project8Text)) {
            tmpLeftEditText2.setText(tvProject8.getText());
        } else {
            tmpLeftEditText2.setText("");
            tmpLeftEditText2.setHint("默认标题：" + project8Text);
        }
        tmpLeftEditText2.setFocusable(true);
        tmpLeftEditText2.setFocusableInTouchMode(true);
        tmpLeftEditText2.requestFocus();
        InputMethodManager imm1 = (InputMethodManager) tmpLeftEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.showSoftInput(tmpLeftEditText2, 0);



        String rightEditTextVal = editTextProject8.getText().toString();
        // Content default for this level is projectNameArr.get(9), the last index used here, so
        // the list needs at least 10 entries.
        String project9DefaultText = projectNameArr.get(9);
        if (!rightEditTextVal.equals(project9DefaultText)) {
            tmpRightEditText2.setText(editTextProject8.getText());
        } else {
            tmpRightEditText2.setText("");
            tmpRightEditText2.setHint("默认内容：" + project9DefaultText);
        }
        tmpRightEditText2.setFocusable(true);
        tmpRightEditText2.setFocusableInTouchMode(true);
        InputMethodManager imm2 = (InputMethodManager) tmpRightEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm2.showSoftInput(tmpRightEditText2, 0);


        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle("修改十级目录")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                String leftText = tmpLeftEditText2.getText().toString();
                                // An empty title shows the default label, while markSetting3
                                // stores the empty string.
                                if (!leftText.equals("")) {
                                    tvProject8.setText(leftText);
                                } else {
                                    tvProject8.setText((String) MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(9));
                                }
                                markSetting3.setProject8Name(leftText);

                                String text = tmpRightEditText2.getText().toString();
                                // Empty content shows projectNameArr.get(9) and is stored as
                                // empty.
                                if (!text.equals("")) {
                                    editTextProject8.setText(text);
                                } else {
                                    editTextProject8.setText(projectNameArr.get(9));
                                }
                                markSetting3.setProject8Content(text);

                                String inputText = leftText + text;
                                // History text is "title：content", with no second colon if the
                                // title already ends with "：".
                                if (!leftText.equals("") && !leftText.endsWith("：")) {
                                    inputText = leftText + "：" + text;
                                }

                                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);

                                reloadMarkSetting();


                                if (!inputText.equals("")) {
                                    // Saved under category 21, matching currentType for this
                                    // level. Empty text is skipped.
                                    MiscUtil.saveInputHistory(MarkSettingExActivity.this, inputText, 21);
                                }

                                mMaterialDialog.dismiss();
                            }
                        })
                .setNegativeButton("取消",
                        new View.OnClickListener() {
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
