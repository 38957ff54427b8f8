package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.util.MiscUtil;
import com.zaaach.toprightmenu.MenuItem;
import java.util.Map;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen for choosing how latitude/longitude, weather, camera angle and address are formatted in
 * the mark. Each choice is shown as radio buttons that render sample text in every format, and the
 * choice is saved to the selected MarkSettingV3 for the project.
 */
public class MarkSettingExActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Every loadData() call from onResume runs while holding this lock.
     */
    private Object loadDataLock;

    EditText angleFormat;

    EditText weatherFormat;

    EditText addrFormat;

    EditText editTextLatLng;

    LinearLayout projectLL;

    // radio button id -> format index
    Map<String, String> formatMap;
    /**
     * Button id to decimal-places index for the lat/lng dialog, from -1 to 2.
     */
    Map<String, String> dotFormatMap;
    /**
     * Button id to line-layout index for the lat/lng dialog, from 0 to 2.
     */
    Map<String, String> lineFormatMap;

    /**
     * One content view is reused by the weather, angle and address dialogs, so each of them
     * removes it from its previous parent before showing it again.
     */
    View radioView;

    RadioGroup radioGroup;

    View radioView2;

    RadioGroup radioGroup2;

    RadioGroup dotRadioGroup2;

    RadioGroup lineRadioGroup2;

    /**
     * Opens the lat/lng dialog. It has three independent groups: the format (0..3), the number of
     * decimal places (-1..2) and the line layout (0..2). Confirming saves all three together.
     */
    public void latLngFormatClick() {
        // The checks run in this order: maintenance mode stops first, then a missing login opens
        // the login screen (request code 200), then a failed server login shows a network toast,
        // and otherwise the user lacks permission.
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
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
        // A view can have only one parent, and the dialog adds this view again. Detaching it first
        // avoids an IllegalStateException when it is reshown.
        ViewParent parent3 = radioView2.getParent();
        if (parent3 != null) {
            ((ViewGroup) parent3).removeAllViews();
        }

        radioGroup2.removeAllViews();
        formatMap.clear();
        int checkId = 0;

        for (int i = 0; i < 4; i++) {
            // The preview uses the decimal-places setting already saved, not the one picked in
            // this dialog, so the previews do not change as the user picks in the second group.
            String text = MiscUtil.getLatLngFormatStr(lat, lng, i, markSetting3.getLatLngFormat2());
            // Formats that render to an empty string get no button. The stored value is therefore
            // the format index, not the button's position.
            if (text.equals("")) {
                continue;
            }
            RadioButton radioButton2 = new RadioButton(this);
            radioButton2.setText(text);
            radioGroup2.addView(radioButton2);
            // The id is read only after addView, because RadioGroup gives a generated id to a
            // child added without one. Reading it earlier would give View.NO_ID.
            int xId = radioButton2.getId();
            formatMap.put("" + xId, "" + i);
            // If the saved index matches no button, checkId stays 0.
            if (i == markSetting3.getLatLngFormat()) {
                checkId = xId;
            }
        }

        radioGroup2.check(checkId);
        dotRadioGroup2.removeAllViews();
        dotFormatMap.clear();
        checkId = 0;

        // The index maps to decimal places as follows: -1 gives 8 places, 0 gives 7 (the else
        // branch), 1 gives 6 and 2 gives 5.
        for (int i = -1; i < 3; i++) {
            String text = "";
            if(i==-1){
                text = "8位";
            }else if(i==1){
                text = "6位";
            }else if(i==2){
                text = "5位";
            }else{
                text = "7位";
            }
            if (text.equals("")) {
                continue;
            }
            RadioButton radioButton2 = new RadioButton(this);
            radioButton2.setText(text);
            dotRadioGroup2.addView(radioButton2);
            int xId = radioButton2.getId();
            dotFormatMap.put("" + xId, "" + i);
            if (i == markSetting3.getLatLngFormat2()) {
                checkId = xId;
            }
        }

        dotRadioGroup2.check(checkId);
        lineRadioGroup2.removeAllViews();
        lineFormatMap.clear();
        checkId = 0;

        for (int i = 0; i < 3; i++) {
            // The index maps to layout as follows: 0 is two lines, 1 is one line with longitude
            // first, and 2 is one line with latitude first.
            String text = "两行";
            if(i==1){
               text = "一行（经度在前）";
            }else if(i==2){
               text = "一行（纬度在前）";
            }
            if (text.equals("")) {
                continue;
            }
            RadioButton radioButton2 = new RadioButton(this);
            radioButton2.setText(text);
            lineRadioGroup2.addView(radioButton2);
            int xId = radioButton2.getId();
            lineFormatMap.put("" + xId, "" + i);
            if (i == markSetting3.getLatLngFormat3()) {
                checkId = xId;
            }
        }

        lineRadioGroup2.check(checkId);
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog
                .setTitle("选择经纬度格式")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(radioView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If any group has nothing checked, its id is -1, the map lookup returns
                        // null and parseInt throws. The catch then skips this save and every step
                        // after it, and the dialog still closes. The settings are only saved when
                        // all three groups have a valid selection.
                        try {
                            int selectId2 = radioGroup2.getCheckedRadioButtonId();
                            String xLastId2 = (String) formatMap.get("" + selectId2);
                            int xLastIdx = Integer.parseInt(xLastId2);
                            markSetting3.setLatLngFormat(xLastIdx);

                            int selectId3 = dotRadioGroup2.getCheckedRadioButtonId();
                            String xLastId3 = (String) dotFormatMap.get("" + selectId3);
                            int xLastIdx2 = Integer.parseInt(xLastId3);
                            markSetting3.setLatLngFormat2(xLastIdx2);

                            int selectId4 = lineRadioGroup2.getCheckedRadioButtonId();
                            String xLastId4 = (String) lineFormatMap.get("" + selectId4);
                            int xLastIdx3 = Integer.parseInt(xLastId4);
                            markSetting3.setLatLngFormat3(xLastIdx3);

                            // The order is set fields, save, then reloadMarkSetting, so the reload
                            // reads the values just written.
                            MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            reloadMarkSetting();
                            // The label is built from the newly chosen format and decimal places.
                            String aStr = MiscUtil.getLatLngFormatStr(lat, lng, xLastIdx,xLastIdx2);
                            editTextLatLng.setText("格式 " +aStr);
                        }catch (Exception e2){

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
                .setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                })
                .show();
    }

    /**
     * Opens the weather format dialog with up to four formats (0..3), rendered from fixed sample
     * values.
     */
    public void weatherFormatClick() {
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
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
        ViewParent parent3 = radioView.getParent();
        if (parent3 != null) {
            ((ViewGroup) parent3).removeAllViews();
        }

        radioGroup.removeAllViews();
        formatMap.clear();
        int checkId = 0;
        // The dialog options and the label written after confirming use the same sample values, so
        // the label matches the option that was picked.
        String sampleWeather = "晴";
        String sampleDegree = "12°C";
        String smapleWind = "东北风 ≤3级";
        String smapleHumidity = "湿度50%";
        for (int i = 0; i < 4; i++) {
            String text = MiscUtil.getWeatherFormatStr(sampleWeather, sampleDegree, smapleWind, smapleHumidity, i);
            if (text.equals("")) {
                continue;
            }
            RadioButton radioButton2 = new RadioButton(this);
            radioButton2.setText(text);
            radioGroup.addView(radioButton2);
            int xId = radioButton2.getId();
            formatMap.put("" + xId, "" + i);
            if (i == markSetting3.getWeatherFormat()) {
                checkId = xId;
            }
        }

        radioGroup.check(checkId);
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog
                .setTitle("选择天气格式")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(radioView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no button checked this is -1, and the lookup and parse below throw
                        // into the catch, so nothing is saved.
                        int selectId2 = radioGroup.getCheckedRadioButtonId();

                        try {
                            String xLastId2 = (String) formatMap.get("" + selectId2);
                            int xLastIdx = Integer.parseInt(xLastId2);
                            markSetting3.setWeatherFormat(xLastIdx);
                            MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            reloadMarkSetting();
                            String aStr = MiscUtil.getWeatherFormatStr(sampleWeather, sampleDegree, smapleWind, smapleHumidity, xLastIdx);
                            weatherFormat.setText(aStr);
                        }catch (Exception e2){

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
                .setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                })
                .show();
    }

    /**
     * Opens the angle format dialog with formats 0..2, rendered from three fixed sample angles.
     */
    public void angleFormatClick() {
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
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
        ViewParent parent3 = radioView.getParent();
        if (parent3 != null) {
            ((ViewGroup) parent3).removeAllViews();
        }

        radioGroup.removeAllViews();
        formatMap.clear();
        int checkId = 0;
        String sampleAngle1 = "10°(西)";
        String sampleAngle2 = "20°";
        String sampleAngle3 = "30°";
        for (int i = 0; i < 3; i++) {
            String text = MiscUtil.getAngleFormatStr(sampleAngle1, sampleAngle2, sampleAngle3, i);
            if (text.equals("")) {
                continue;
            }
            RadioButton radioButton2 = new RadioButton(this);
            radioButton2.setText(text);
            radioGroup.addView(radioButton2);
            int xId = radioButton2.getId();
            formatMap.put("" + xId, "" + i);
            if (i == markSetting3.getAngleFormat()) {
                checkId = xId;
            }
        }

        radioGroup.check(checkId);
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog
                .setTitle("选择天气格式")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(radioView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If nothing is checked, the catch below skips the save and the dialog
                        // still closes.
                        int selectId2 = radioGroup.getCheckedRadioButtonId();

                        try {
                            String xLastId2 = (String) formatMap.get("" + selectId2);
                            int xLastIdx = Integer.parseInt(xLastId2);
                            markSetting3.setAngleFormat(xLastIdx);
                            MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            reloadMarkSetting();
                            String aStr = MiscUtil.getAngleFormatStr(sampleAngle1, sampleAngle2, sampleAngle3, xLastIdx);
                            angleFormat.setText("格式 " + aStr);
                        }catch (Exception e2){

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
                .setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                })
                .show();
    }

    /**
     * Opens the address format dialog, rendering every format from the current address fields.
     */
    public void addrFormatClick() {
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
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
        ViewParent parent3 = radioView.getParent();
        if (parent3 != null) {
            ((ViewGroup) parent3).removeAllViews();
        }

        radioGroup.removeAllViews();
        formatMap.clear();
        int checkId = 0;
        // Fewer formats when province and city are the same (municipality)
        if (this.province != null && this.city != null && this.province.equals(this.city)) {
            // Only indices 0..4 are offered here, while indices 0..9 are offered otherwise. A
            // saved index of 5 or higher matches no button in this branch.
            for (int i = 0; i < 5; i++) {
                String text = MiscUtil.getAddressFormatStr(this.province, this.city, district, town, street, streetNum, poiName, i);
                if (text.equals("")) {
                    continue;
                }
                RadioButton radioButton2 = new RadioButton(this);
                radioButton2.setText(text);
                radioGroup.addView(radioButton2);
                int xId = radioButton2.getId();
                formatMap.put("" + xId, "" + i);
                if (i == markSetting3.getAddressFormat()) {
                    checkId = xId;
                }
            }
        } else {
            for (int i = 0; i < 10; i++) {
                // Formats that render empty for the current address are skipped, so the set of
                // buttons depends on which address fields are filled.
                String text = MiscUtil.getAddressFormatStr(this.province, this.city, district, town, street, streetNum, poiName, i);
                if (text.equals("")) {
                    continue;
                }
                RadioButton radioButton2 = new RadioButton(this);
                radioButton2.setText(text);
                radioGroup.addView(radioButton2);
                int xId = radioButton2.getId();
                formatMap.put("" + xId, "" + i);
                if (i == markSetting3.getAddressFormat()) {
                    checkId = xId;
                }
            }
        }


        radioGroup.check(checkId);
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog
                .setTitle("选择地址格式")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(radioView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int selectId2 = radioGroup.getCheckedRadioButtonId();

                        try {
                            String xLastId2 = (String) formatMap.get("" + selectId2);
                            int xLastIdx = Integer.parseInt(xLastId2);
                            markSetting3.setAddressFormat(xLastIdx);
                            MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            reloadMarkSetting();
                            // The label is rebuilt from the same address fields that were used for
                            // the options.
                            String aStr = MiscUtil.getAddressFormatStr(province, city, district, town, street, streetNum, poiName, xLastIdx);
                            addrFormat.setText("格式 " + aStr);
                        }catch (Exception e2){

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
                .setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                })
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The toolbar home/up button closes this screen.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Stops all three location sources while the screen is not in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopLocation();
        stopBDLocation();
        stopGDLocation();
    }

    private int scrollY;

    /**
     * Layout has run by the time the window gains focus, so getTop() returns a real offset here
     * rather than 0.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        scrollY = projectLL.getTop();
    }

    /**
     * The setting is reloaded from storage on every resume, so changes made on other screens are
     * picked up.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // projId must be a numeric string, or Long.parseLong throws.
        markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
        // Without a selected setting, the views are neither built nor filled.
        if (markSetting3 == null) {
            return;
        }

        loadView();
        // loadData runs while holding loadDataLock.
        synchronized (loadDataLock) {
            loadData();
        }
    }

    /**
     * This is the setting currently being edited. Every confirm handler writes into it and saves
     * it through MarkSettingV3Factory.
     */
    MarkSettingV3 markSetting3;


    private String projId;
    private Double lat;
    private Double lng;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    private String town;
    private String poiName;

    /**
     * Gates all four format dialogs. When it is false, each click only reports or resolves the
     * reason and returns.
     */
    private boolean hasPrivilege;
}
