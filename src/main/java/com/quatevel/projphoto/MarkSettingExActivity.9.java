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

/**
 * Edits the four custom mark slots (3 to 6) through one shared two-field dialog; each slot is
 * stored as a title and a name on markSetting3 and shown joined in its own EditText.
 */
public class MarkSettingExActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{
    /**
     * Never set to true in the code shown here, so any slot whose title or name is non-empty takes
     * the gated path below.
     */
    private boolean hasPrivilege = false;
    MarkSettingV3 markSetting3;

    EditText editTextCustom2, editTextCustom4,editTextCustom5,editTextCustom6;

    /**
     * One view holds tmpLeftEditText and tmpRightEditText and is reused by every customEdit
     * method, so only one of these dialogs can show it at a time.
     */
    View twoInputView ;
    LinearLayout historyLL2;
    EditText tmpLeftEditText;
    EditText tmpRightEditText;
    InputHistoryAdapter adapter2;
    ArrayList<String> historyArr;
    /**
     * History type of the slot being edited: slot 3 uses 2, slot 4 uses 6, slot 5 uses 7, slot 6
     * uses 9. The same number is passed to saveInputHistory on confirm, so the two must change
     * together.
     */
    int currentType = 0;

    /**
     * Opens the editor for custom slot 3, whose text is shown in editTextCustom2. When the slot
     * already has a title or name and hasPrivilege is false, it shows a status message or the
     * login screen and does not open the dialog. An empty slot can always be edited.
     */
    public void customEdit3() {
        boolean empty = true;
        String customName3 = markSetting3.getMyMarkName3();
        String customTitle3 = markSetting3.getCustomTitle3();
        // Both getters must return non-null, or equals throws here.
        if(customTitle3.equals("") && customName3.equals("")) {
        } else {
            empty = false;
        }
        // Checks run in order: maintenance mode, then login, then server login. Only the first
        // failing one is reported.
        if(!hasPrivilege && !empty) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else {
                if (!Constants.isLogin) {
                    Intent intent = new Intent(this, WxLoginActivity_.class);
                    // The login screen is opened with request code 200, and this method does not
                    // reopen the editor on its own.
                    this.startActivityForResult(intent, 200);
                } else {
                    if (!Constants.isServerLogin) {
                        Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        // 没有权限
                    }
                }
            }
        } else {
            MiscUtil.getAppVerCode(this);
            System.out.println("");

            // A view can have only one parent, so twoInputView is detached from the dialog that
            // last used it before setContentView adds it again. removeAllViews empties that old
            // parent completely.
            ViewGroup parent = (ViewGroup) twoInputView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            currentType = 2;
            // Loads the history list for this slot's type into historyLL2 before the dialog is
            // shown.
            MiscUtil.loadHsitory(this, historyArr, historyLL2,  adapter2, currentType);

            String content = editTextCustom2.getText().toString();
            String leftString = "", rightString = "";
            if(content != null) {
                // The full-width colon is checked first and the ASCII colon only if there is none.
                // The split is made at the first match. For example, "地点：A:B" gives title "地点" and
                // content "A:B".
                int idx = content.indexOf("：");
                if(idx < 0) {
                    idx = content.indexOf(":");
                }
                // A colon at index 0 is not treated as a split. For example, ":abc" goes into the
                // content field unchanged, colon included, and the title is left empty.
                if(idx > 0) {
                    leftString = content.substring(0, idx);
                    rightString = content.substring(idx+1);
                } else {
                    rightString = content;
                }
            }
            tmpLeftEditText.setText(leftString);
            tmpLeftEditText.setHint("请输入标题");
            tmpLeftEditText.setFocusable(true);
            tmpLeftEditText.setFocusableInTouchMode(true);
            // The title field takes focus, so the keyboard opens on it. The later showSoftInput
            // call for the content field has no effect unless that field has focus.
            tmpLeftEditText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(tmpLeftEditText, 0);

            tmpRightEditText.setText(rightString);
            tmpRightEditText.setHint("请输入内容");

            tmpRightEditText.setFocusable(true);
            tmpRightEditText.setFocusableInTouchMode(true);

            InputMethodManager inputManager1 = (InputMethodManager) tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager1.showSoftInput(tmpRightEditText, 0);

            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
            mMaterialDialog.setTitle("修改自定义3")
                    .setTitleTextColor(R.color.colorPrimary)
                    .setTitleTextSize(22.5f)
                    .setContentView(twoInputView)
                    .setMessage("支持所有布局文字大小颜色等设置。")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24.0f)
                    .setNegativeButtonTextSize(24.0f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The raw field text is stored as is, with no trimming. The joined
                            // display string is built only from these two values.
                            String leftString = tmpLeftEditText.getText().toString();
                            markSetting3.setCustomTitle3(leftString);
                            String rightString = tmpRightEditText.getText().toString();
                            markSetting3.setMyMarkName3(rightString);
                            // The full-width colon is added only when the title is non-empty. For
                            // example, title "" with content "x" gives "x", and title "t" with
                            // content "" gives "t：". Text that reopens with "t：" splits back into
                            // the same two parts.
                            if(!leftString.equals("")) {
                                leftString += "：";
                            }
                            String combineString = leftString;
                            if(!rightString.equals("")) {
                                combineString += rightString;
                            }
                            editTextCustom2.setText(combineString);
                            // Save, then reload, then record history. The stored values are
                            // written before reloadMarkSetting reads them back.
                            MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            reloadMarkSetting();
                            // This history type must match the currentType used when the dialog
                            // opened, or the saved entry lands in another slot's list.
                            MiscUtil.saveInputHistory(MarkSettingExActivity.this, combineString, 2);
                            mMaterialDialog.dismiss();
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMaterialDialog.dismiss();
                }
            });
            // Cancel, a touch outside, and the close button all discard the edits, because
            // markSetting3 is changed only in the confirm handler.
            mMaterialDialog
                    .setCanceledOnTouchOutside(true)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    })
                    .show();
        }
    }


    /**
     * Same flow as customEdit3, for slot 4. It reads and writes editTextCustom4 and uses history
     * type 6.
     */
    public void customEdit4() {
        boolean empty = true;
        String customName4 = markSetting3.getMyMarkName4();
        String customTitle4 = markSetting3.getCustomTitle4();
        // Both getters must return non-null, or equals throws here.
        if(customTitle4.equals("") && customName4.equals("")) {
        } else {
            empty = false;
        }
        if(!hasPrivilege && !empty) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else {
                if (!Constants.isLogin) {
                    Intent intent = new Intent(this, WxLoginActivity_.class);
                    this.startActivityForResult(intent, 200);
                } else {
                    if (!Constants.isServerLogin) {
                        Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        // 没有权限
                    }
                }
            }
        } else {
            MiscUtil.getAppVerCode(this);
            System.out.println("");

            // Detaches the shared view from its previous dialog before it is reused.
            ViewGroup parent = (ViewGroup) twoInputView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            currentType = 6;
            MiscUtil.loadHsitory(this, historyArr, historyLL2,  adapter2, currentType);

            String content = editTextCustom4.getText().toString();
            String leftString = "", rightString = "";
            if(content != null) {
                // The full-width colon comes first, then the ASCII colon. A colon at index 0 is
                // not treated as a split.
                int idx = content.indexOf("：");
                if(idx < 0) {
                    idx = content.indexOf(":");
                }
                if(idx > 0) {
                    leftString = content.substring(0, idx);
                    rightString = content.substring(idx+1);
                } else {
                    rightString = content;
                }
            }
            tmpLeftEditText.setText(leftString);
            tmpLeftEditText.setHint("请输入标题");
            tmpLeftEditText.setFocusable(true);
            tmpLeftEditText.setFocusableInTouchMode(true);
            tmpLeftEditText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(tmpLeftEditText, 0);

            tmpRightEditText.setText(rightString);
            tmpRightEditText.setHint("请输入内容");

            tmpRightEditText.setFocusable(true);
            tmpRightEditText.setFocusableInTouchMode(true);

            InputMethodManager inputManager1 = (InputMethodManager) tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager1.showSoftInput(tmpRightEditText, 0);

            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
            mMaterialDialog.setTitle("修改自定义4")
                    .setTitleTextColor(R.color.colorPrimary)
                    .setTitleTextSize(22.5f)
                    .setContentView(twoInputView)
                    .setMessage("支持所有布局文字大小颜色等设置。")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24.0f)
                    .setNegativeButtonTextSize(24.0f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String leftString = tmpLeftEditText.getText().toString();
                            markSetting3.setCustomTitle4(leftString);
                            String rightString = tmpRightEditText.getText().toString();
                            markSetting3.setMyMarkName4(rightString);
                            // The full-width colon is added only when the title is non-empty, so
                            // the text splits back into the same title and content when reopened.
                            if(!leftString.equals("")) {
                                leftString += "：";
                            }
                            String combineString = leftString;
                            if(!rightString.equals("")) {
                                combineString += rightString;
                            }
                            editTextCustom4.setText(combineString);
                            MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            reloadMarkSetting();
                            // Type 6 matches currentType for this slot.
                            MiscUtil.saveInputHistory(MarkSettingExActivity.this, combineString, 6);
                            mMaterialDialog.dismiss();
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMaterialDialog.dismiss();
                }
            });
            mMaterialDialog
                    .setCanceledOnTouchOutside(true)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    })
                    .show();
        }
    }

    /**
     * Same flow as customEdit3, for slot 5. It reads and writes editTextCustom5 and uses history
     * type 7.
     */
    public void customEdit5() {
        boolean empty = true;
        String customName5 = markSetting3.getMyMarkName5();
        String customTitle5 = markSetting3.getCustomTitle5();
        // Both getters must return non-null, or equals throws here.
        if(customTitle5.equals("") && customName5.equals("")) {
        } else {
            empty = false;
        }
        if(!hasPrivilege && !empty) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else {
                if (!Constants.isLogin) {
                    Intent intent = new Intent(this, WxLoginActivity_.class);
                    this.startActivityForResult(intent, 200);
                } else {
                    if (!Constants.isServerLogin) {
                        Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        // 没有权限
                    }
                }
            }
        } else {
            MiscUtil.getAppVerCode(this);
            System.out.println("");

            // Detaches the shared view from its previous dialog before it is reused.
            ViewGroup parent = (ViewGroup) twoInputView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            currentType = 7;
            MiscUtil.loadHsitory(this, historyArr, historyLL2,  adapter2, currentType);

            String content = editTextCustom5.getText().toString();
            String leftString = "", rightString = "";
            if(content != null) {
                // The full-width colon comes first, then the ASCII colon. A colon at index 0 is
                // not treated as a split.
                int idx = content.indexOf("：");
                if(idx < 0) {
                    idx = content.indexOf(":");
                }
                if(idx > 0) {
                    leftString = content.substring(0, idx);
                    rightString = content.substring(idx+1);
                } else {
                    rightString = content;
                }
            }
            tmpLeftEditText.setText(leftString);
            tmpLeftEditText.setHint("请输入标题");
            tmpLeftEditText.setFocusable(true);
            tmpLeftEditText.setFocusableInTouchMode(true);
            tmpLeftEditText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(tmpLeftEditText, 0);

            tmpRightEditText.setText(rightString);
            tmpRightEditText.setHint("请输入内容");

            tmpRightEditText.setFocusable(true);
            tmpRightEditText.setFocusableInTouchMode(true);

            InputMethodManager inputManager1 = (InputMethodManager) tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager1.showSoftInput(tmpRightEditText, 0);

            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
            mMaterialDialog.setTitle("修改自定义5")
                    .setTitleTextColor(R.color.colorPrimary)
                    .setTitleTextSize(22.5f)
                    .setContentView(twoInputView)
                    .setMessage("支持所有布局文字大小颜色等设置。")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24.0f)
                    .setNegativeButtonTextSize(24.0f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String leftString = tmpLeftEditText.getText().toString();
                            markSetting3.setCustomTitle5(leftString);
                            String rightString = tmpRightEditText.getText().toString();
                            markSetting3.setMyMarkName5(rightString);
                            // The full-width colon is added only when the title is non-empty, so
                            // the text splits back into the same title and content when reopened.
                            if(!leftString.equals("")) {
                                leftString += "：";
                            }
                            String combineString = leftString;
                            if(!rightString.equals("")) {
                                combineString += rightString;
                            }
                            editTextCustom5.setText(combineString);
                            MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            reloadMarkSetting();
                            // Type 7 matches currentType for this slot.
                            MiscUtil.saveInputHistory(MarkSettingExActivity.this, combineString, 7);
                            mMaterialDialog.dismiss();
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMaterialDialog.dismiss();
                }
            });
            mMaterialDialog
                    .setCanceledOnTouchOutside(true)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    })
                    .show();
        }
    }

/**
 * Same flow as customEdit3, for slot 6. It reads and writes editTextCustom6 and uses history type
 * 9.
 */
public void customEdit6() {
    boolean empty = true;
    String customName6 = markSetting3.getMyMarkName6();
    String customTitle6 = markSetting3.getCustomTitle6();
    // Both getters must return non-null, or equals throws here.
    if(customTitle6.equals("") && customName6.equals("")) {
    } else {
        empty = false;
    }
    if(!hasPrivilege && !empty) {
        if (Constants.isMaintenanceMode) {
            Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
        } else {
            if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                this.startActivityForResult(intent, 200);
            } else {
                if (!Constants.isServerLogin) {
                    Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    // 没有权限
                }
            }
        }
    } else {
        MiscUtil.getAppVerCode(this);
        System.out.println("");

        // Detaches the shared view from its previous dialog before it is reused.
        ViewGroup parent = (ViewGroup) twoInputView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        currentType = 9;
        MiscUtil.loadHsitory(this, historyArr, historyLL2,  adapter2, currentType);

        String content = editTextCustom6.getText().toString();
        String leftString = "", rightString = "";
        if(content != null) {
            // The full-width colon comes first, then the ASCII colon. A colon at index 0 is not
            // treated as a split.
            int idx = content.indexOf("：");
            if(idx < 0) {
                idx = content.indexOf(":");
            }
            if(idx > 0) {
                leftString = content.substring(0, idx);
                rightString = content.substring(idx+1);
            } else {
                rightString = content;
            }
        }
        tmpLeftEditText.setText(leftString);
        tmpLeftEditText.setHint("请输入标题");
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        tmpLeftEditText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpLeftEditText, 0);

        tmpRightEditText.setText(rightString);
        tmpRightEditText.setHint("请输入内容");

        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);

        InputMethodManager inputManager1 = (InputMethodManager) tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager1.showSoftInput(tmpRightEditText, 0);

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle("修改自定义6")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24.0f)
                .setNegativeButtonTextSize(24.0f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String leftString = tmpLeftEditText.getText().toString();
                        markSetting3.setCustomTitle6(leftString);
                        String rightString = tmpRightEditText.getText().toString();
                        markSetting3.setMyMarkName6(rightString);
                        // The full-width colon is added only when the title is non-empty, so the
                        // text splits back into the same title and content when reopened.
                        if(!leftString.equals("")) {
                            leftString += "：";
                        }
                        String combineString = leftString;
                        if(!rightString.equals("")) {
                            combineString += rightString;
                        }
                        editTextCustom6.setText(combineString);
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();

                        // Type 9 matches currentType for this slot.
                        MiscUtil.saveInputHistory(MarkSettingExActivity.this, combineString, 9);
                        mMaterialDialog.dismiss();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog
                .setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                })
                .show();
    }
}
}
