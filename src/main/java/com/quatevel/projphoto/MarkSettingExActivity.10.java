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
 * Screen for editing the custom mark fields 7 to 10. Each field holds a title and a content,
 * edited together in one shared two-input dialog.
 */
public class MarkSettingExActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{

    /**
     * Settings model whose title and content for fields 7 to 10 are read when a dialog opens and
     * written when it is confirmed.
     */
    MarkSettingV3 markSetting3;

    EditText editTextCustom7;
    EditText editTextCustom8;
    EditText editTextCustom9;
    EditText editTextCustom10;

    /**
     * When false, only blank custom fields can be edited; a field with any title or content is
     * blocked.
     */
    private boolean hasPrivilege;

    /**
     * One view instance is reused by every custom-field dialog, so it must be detached before each
     * new dialog takes it.
     */
    View twoInputView;
    EditText tmpLeftEditText;
    EditText tmpRightEditText;
    LinearLayout historyLL2;
    ArrayList<String> historyArr;
    InputHistoryAdapter adapter2;
    /**
     * History key of the field being edited: 10 to 13 for custom fields 7 to 10. The same number
     * is passed to saveInputHistory on confirm.
     */
    int currentType;

    /**
     * Opens the title/content dialog for custom field 7. When confirmed, it saves the model,
     * reloads it and records the combined text in input history under key 10.
     */
    public void customEdit7(){
        String myMarkName7=markSetting3.getMyMarkName7();
        String customTitle7=markSetting3.getCustomTitle7();
        // Changing an already filled custom field needs the privilege
        if ((!hasPrivilege )&& (!(customTitle7.equals(""))|| !myMarkName7.equals(""))) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
                return;
            }
            if(!Constants.isServerLogin){
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }
        MiscUtil.getAppVerCode(this);
        System.out.println("");

        // This must be set before loadHsitory, which receives it as the history key.
        currentType=10;
        // A View can have only one parent. Without this detach, giving the shared view to the new
        // dialog would fail while the previous dialog's container still holds it. All of that
        // parent's children are removed, not just this view.
        ViewGroup parent = (ViewGroup) twoInputView.getParent();
        if(parent!=null) {
            parent.removeAllViews();
        }
        MiscUtil.loadHsitory(this,historyArr,historyLL2,adapter2,currentType);

        EditText myMarkContentEditText =editTextCustom7;
        final String myMarkContent = myMarkContentEditText.getText().toString();
        String sLeft="";
        String sRight=myMarkContent;
        // Split "title：content" (full-width or ASCII colon) into the two inputs
        if(myMarkContent!=null) {
            int xh=myMarkContent.indexOf("：");
            if(xh<0){
                xh=myMarkContent.indexOf(":");
            }
            if(xh>0) {
                sLeft = myMarkContent.substring(0, xh);
                sRight = myMarkContent.substring(xh + 1);
            }
        }else{
            sRight="";
        }
        tmpLeftEditText.setText(sLeft);
        tmpLeftEditText.setHint("请输入标题");
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        // The title box takes focus so typing starts there. The keyboard is requested for both
        // boxes, but only this one receives requestFocus.
        tmpLeftEditText.requestFocus();
        InputMethodManager inputManager2 =(InputMethodManager)tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager2.showSoftInput(tmpLeftEditText,0);

        tmpRightEditText.setText(sRight);
        tmpRightEditText.setHint("请输入内容");
        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);

        InputMethodManager inputManager=(InputMethodManager)tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpRightEditText,0);

        // The dialog is declared final so the button listeners below can dismiss it.
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle("修改自定义7")
                .setTitleTextColor(R.color.colorPrimary).setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary).setPositiveButtonTextSize(24f).setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Title and content are stored separately in the model, unsplit. The
                        // joined form is only what the field shows.
                        String myMarkContentLeft = tmpLeftEditText.getText().toString();
                        markSetting3.setCustomTitle7(myMarkContentLeft);
                        String myMarkContent = tmpRightEditText.getText().toString();
                        markSetting3.setMyMarkName7(myMarkContent);
                        // The full-width separator is added only when a title exists. Title "A"
                        // with content "B" shows "A：B"; an empty title shows just "B", which
                        // reopens as content only.
                        myMarkContentLeft=myMarkContentLeft.equals("")?"":myMarkContentLeft+"：";
                        myMarkContent=myMarkContent.equals("")?"":myMarkContent;

                        editTextCustom7.setText(myMarkContentLeft+myMarkContent);
                        // The model is saved before the reload, so the reload reads the confirmed
                        // values.
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();
                        // The key must match the currentType used when loading history for this
                        // field, or saved entries will not appear for it.
                        MiscUtil.saveInputHistory(MarkSettingExActivity.this, myMarkContentLeft+myMarkContent,  10);
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        })
                .show();
    }

    /**
     * Same flow as customEdit7, for custom field 8 with history key 11.
     */
    public void customEdit8(){
        String myMarkName8=markSetting3.getMyMarkName8();
        String customTitle8=markSetting3.getCustomTitle8();
        // A blank field can be edited freely; a filled one needs the privilege. Denial paths are
        // checked in the same order as for field 7.
        if ((!hasPrivilege )&& (!(customTitle8.equals(""))|| !myMarkName8.equals(""))) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
                return;
            }
            if(!Constants.isServerLogin){
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }
        MiscUtil.getAppVerCode(this);
        System.out.println("");

        // This must be set before loadHsitory so the history list shows field 8's entries.
        currentType=11;
        // The shared input view is detached from the previous dialog before it is reused here.
        ViewGroup parent = (ViewGroup) twoInputView.getParent();
        if(parent!=null) {
            parent.removeAllViews();
        }
        MiscUtil.loadHsitory(this,historyArr,historyLL2,adapter2,currentType);

        EditText myMarkContentEditText =editTextCustom8;
        final String myMarkContent = myMarkContentEditText.getText().toString();
        String sLeft="";
        String sRight=myMarkContent;
        // The text is split at the first full-width colon, otherwise at the first ASCII colon, and
        // only at positions above 0.
        if(myMarkContent!=null) {
            int xh=myMarkContent.indexOf("：");
            if(xh<0){
                xh=myMarkContent.indexOf(":");
            }
            if(xh>0) {
                sLeft = myMarkContent.substring(0, xh);
                sRight = myMarkContent.substring(xh + 1);
            }
        }else{
            sRight="";
        }
        tmpLeftEditText.setText(sLeft);
        tmpLeftEditText.setHint("请输入标题");
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        tmpLeftEditText.requestFocus();
        InputMethodManager inputManager2 =(InputMethodManager)tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager2.showSoftInput(tmpLeftEditText,0);

        tmpRightEditText.setText(sRight);
        tmpRightEditText.setHint("请输入内容");
        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);

        InputMethodManager inputManager=(InputMethodManager)tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpRightEditText,0);

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle("修改自定义8")
                .setTitleTextColor(R.color.colorPrimary).setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary).setPositiveButtonTextSize(24f).setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String myMarkContentLeft = tmpLeftEditText.getText().toString();
                        markSetting3.setCustomTitle8(myMarkContentLeft);
                        String myMarkContent = tmpRightEditText.getText().toString();
                        markSetting3.setMyMarkName8(myMarkContent);
                        // The full-width separator is added only when the title is non-empty.
                        myMarkContentLeft=myMarkContentLeft.equals("")?"":myMarkContentLeft+"：";
                        myMarkContent=myMarkContent.equals("")?"":myMarkContent;

                        editTextCustom8.setText(myMarkContentLeft+myMarkContent);
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();
                        // This key must stay equal to the currentType above (11).
                        MiscUtil.saveInputHistory(MarkSettingExActivity.this, myMarkContentLeft+myMarkContent,  11);
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        })
                .show();
    }

    /**
     * Same flow as customEdit7, for custom field 9 with history key 12.
     */
    public void customEdit9(){
        String myMarkName9=markSetting3.getMyMarkName9();
        String customTitle9=markSetting3.getCustomTitle9();
        // A blank field can be edited freely; a filled one needs the privilege.
        if ((!hasPrivilege )&& (!(customTitle9.equals(""))|| !myMarkName9.equals(""))) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
                return;
            }
            if(!Constants.isServerLogin){
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }
        MiscUtil.getAppVerCode(this);
        System.out.println("");

        // This must be set before loadHsitory so the history list shows field 9's entries.
        currentType=12;
        // The shared input view is detached from the previous dialog before it is reused here.
        ViewGroup parent = (ViewGroup) twoInputView.getParent();
        if(parent!=null) {
            parent.removeAllViews();
        }
        MiscUtil.loadHsitory(this,historyArr,historyLL2,adapter2,currentType);

        EditText myMarkContentEditText =editTextCustom9;
        final String myMarkContent = myMarkContentEditText.getText().toString();
        String sLeft="";
        String sRight=myMarkContent;
        // The text is split at the first full-width colon, otherwise at the first ASCII colon, and
        // only at positions above 0.
        if(myMarkContent!=null) {
            int xh=myMarkContent.indexOf("：");
            if(xh<0){
                xh=myMarkContent.indexOf(":");
            }
            if(xh>0) {
                sLeft = myMarkContent.substring(0, xh);
                sRight = myMarkContent.substring(xh + 1);
            }
        }else{
            sRight="";
        }
        tmpLeftEditText.setText(sLeft);
        tmpLeftEditText.setHint("请输入标题");
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        tmpLeftEditText.requestFocus();
        InputMethodManager inputManager2 =(InputMethodManager)tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager2.showSoftInput(tmpLeftEditText,0);

        tmpRightEditText.setText(sRight);
        tmpRightEditText.setHint("请输入内容");
        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);

        InputMethodManager inputManager=(InputMethodManager)tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpRightEditText,0);

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle("修改自定义9")
                .setTitleTextColor(R.color.colorPrimary).setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary).setPositiveButtonTextSize(24f).setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String myMarkContentLeft = tmpLeftEditText.getText().toString();
                        markSetting3.setCustomTitle9(myMarkContentLeft);
                        String myMarkContent = tmpRightEditText.getText().toString();
                        markSetting3.setMyMarkName9(myMarkContent);
                        // The full-width separator is added only when the title is non-empty.
                        myMarkContentLeft=myMarkContentLeft.equals("")?"":myMarkContentLeft+"：";
                        myMarkContent=myMarkContent.equals("")?"":myMarkContent;

                        editTextCustom9.setText(myMarkContentLeft+myMarkContent);
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();
                        // This key must stay equal to the currentType above (12).
                        MiscUtil.saveInputHistory(MarkSettingExActivity.this, myMarkContentLeft+myMarkContent,  12);
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        })
                .show();
    }

    /**
     * Same flow as customEdit7, for custom field 10 with history key 13.
     */
    public void customEdit10(){
        String myMarkName10=markSetting3.getMyMarkName10();
        String customTitle10=markSetting3.getCustomTitle10();
        // A blank field can be edited freely; a filled one needs the privilege.
        if ((!hasPrivilege )&& (!(customTitle10.equals(""))|| !myMarkName10.equals(""))) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
                return;
            }
            if(!Constants.isServerLogin){
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }
        MiscUtil.getAppVerCode(this);
        System.out.println("");

        // This must be set before loadHsitory so the history list shows field 10's entries.
        currentType=13;
        // The shared input view is detached from the previous dialog before it is reused here.
        ViewGroup parent = (ViewGroup) twoInputView.getParent();
        if(parent!=null) {
            parent.removeAllViews();
        }
        MiscUtil.loadHsitory(this,historyArr,historyLL2,adapter2,currentType);

        EditText myMarkContentEditText =editTextCustom10;
        final String myMarkContent = myMarkContentEditText.getText().toString();
        String sLeft="";
        String sRight=myMarkContent;
        // The text is split at the first full-width colon, otherwise at the first ASCII colon, and
        // only at positions above 0.
        if(myMarkContent!=null) {
            int xh=myMarkContent.indexOf("：");
            if(xh<0){
                xh=myMarkContent.indexOf(":");
            }
            if(xh>0) {
                sLeft = myMarkContent.substring(0, xh);
                sRight = myMarkContent.substring(xh + 1);
            }
        }else{
            sRight="";
        }
        tmpLeftEditText.setText(sLeft);
        tmpLeftEditText.setHint("请输入标题");
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        tmpLeftEditText.requestFocus();
        InputMethodManager inputManager2 =(InputMethodManager)tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager2.showSoftInput(tmpLeftEditText,0);

        tmpRightEditText.setText(sRight);
        tmpRightEditText.setHint("请输入内容");
        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);

        InputMethodManager inputManager=(InputMethodManager)tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpRightEditText,0);

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle("修改自定义10")
                .setTitleTextColor(R.color.colorPrimary).setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary).setPositiveButtonTextSize(24f).setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String myMarkContentLeft = tmpLeftEditText.getText().toString();
                        markSetting3.setCustomTitle10(myMarkContentLeft);
                        String myMarkContent = tmpRightEditText.getText().toString();
                        markSetting3.setMyMarkName10(myMarkContent);
                        // The full-width separator is added only when the title is non-empty.
                        myMarkContentLeft=myMarkContentLeft.equals("")?"":myMarkContentLeft+"：";
                        myMarkContent=myMarkContent.equals("")?"":myMarkContent;

                        editTextCustom10.setText(myMarkContentLeft+myMarkContent);
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();
                        // This key must stay equal to the currentType above (13).
                        MiscUtil.saveInputHistory(MarkSettingExActivity.this, myMarkContentLeft+myMarkContent,  13);
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        })
                .show();
    }

}
