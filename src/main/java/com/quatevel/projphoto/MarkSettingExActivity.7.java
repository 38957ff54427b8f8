package com.quatevel.projphoto;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.InputHistoryAdapter;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.MiscUtil;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import pub.devrel.easypermissions.EasyPermissions;

public class MarkSettingExActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private static final String[] STATE;

    private String projId;

    MarkSettingV3 markSetting3;

    ImageView ivLocation;

    LinearLayout llLocation;

    ImageView ivTitleLogo;

    LinearLayout llTitleLogo;

    EditText addrFormat;

    EditText editTextLatLng;

    EditText standardMarkTitle;

    InputHistoryAdapter adapter3;
    LinearLayout historyLL;
    View inputView2;
    EditText tmpEditText2;
    ArrayList<String> historyArr;
    int currentType;

    LinearLayout white;
    LinearLayout blue;
    LinearLayout green;
    LinearLayout yellow;
    LinearLayout black;
    LinearLayout red;
    LinearLayout primary;
    LinearLayout custom;

    LinearLayout titleWhite;
    LinearLayout titleBlue;
    LinearLayout titleGreen;
    LinearLayout titleYellow;
    LinearLayout titleBlack;
    LinearLayout titleRed;
    LinearLayout titlePrimary;
    LinearLayout titleCustom;

    LinearLayout titleTxtWhite;
    LinearLayout titleTxtBlue;
    LinearLayout titleTxtGreen;
    LinearLayout titleTxtYellow;
    LinearLayout titleTxtBlack;
    LinearLayout titleTxtRed;
    LinearLayout titleTxtPrimary;
    LinearLayout titleTxtCustom;

    LinearLayout bgWhite;
    LinearLayout bgBlue;
    LinearLayout bgGreen;
    LinearLayout bgYellow;
    LinearLayout bgBlack;
    LinearLayout bgRed;
    LinearLayout bgPrimary;
    LinearLayout bgCustom;

    private Double lat;
    private Double lng;
    private String province;
    private String city;
    private String district;
    private String town;
    private String street;
    private String streetNum;
    private String poiName;

    private boolean hasPrivilege;
    private int currentCodePermission;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 16061 is the request code EasyPermissions uses when it returns from the system
        // app-settings screen. currentCodePermission records which request sent the user there:
        // 101 continues the location path, and any other value continues the phone-state path.
        if(requestCode == 16061){
            System.out.println("");
            if(currentCodePermission == 101) {
                if (EasyPermissions.hasPermissions(this, LOCATION)) {
                    hasStoragePermission();
                }
            }
            else{
                if (EasyPermissions.hasPermissions(this, STATE)) {
                    openImei();
                }
            }
        }

        if(requestCode == 233){
            if(resultCode == RESULT_OK) {
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // Only the first selected photo is used, even if the picker returns several.
                for(int i=0; i< photos.size() && i<1; i++){
                    String photo = photos.get(i);

                    File file = new File(photo);
                    if(file.exists()){
                        String logoFolder = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo";
                        File logoDir = new File(logoFolder);
                        if(!logoDir.exists()){
                            logoDir.mkdirs();
                        }

                        // The last four characters of the source path keep its extension, so
                        // "/x/a.png" gives ".png" and the new name is "<uuid>.png". A path shorter
                        // than four characters gets no extension.
                        String ext = photo.length()>=4 ? photo.substring(photo.length()-4) : "";
                        // A random name means a new logo never overwrites an earlier file in the
                        // logo folder.
                        String logoFileName = UUID.randomUUID().toString() + ext;

                        // The logo is marked as local and not yet uploaded, so the next upload
                        // sends it again.
                        if(markSetting3 != null) {
                            markSetting3.setIsUpload(0);
                            markSetting3.setIsLogoUpload(0);
                            markSetting3.setLogoFileName(logoFileName);
                            markSetting3.setIsLogoOnline(0);

                            // The settings are saved before the copy, and the logo is refreshed
                            // only if the copy succeeds.
                            MarkSettingV3Factory.save(this, markSetting3);
                        }

                        String copyTarget = logoFolder + File.separator + logoFileName;
                        boolean isSuc = copyFile(photo, copyTarget);
                        if(isSuc){
                            showLogo();
                        }
                    }
                }
            }
        }

        // Each server action is requested with its own code (201 upload, 202 download, 200
        // advanced settings), and it runs only if the user is out of maintenance mode and logged
        // in both locally and on the server when control comes back here.
        if (requestCode == 201 && !Constants.isMaintenanceMode && Constants.isLogin && Constants.isServerLogin) {
            uploadMarkSetting();
        }

        if (requestCode == 202 && !Constants.isMaintenanceMode && Constants.isLogin && Constants.isServerLogin) {
            downloadMarkSetting();
        }


        if (requestCode == 200 && !Constants.isMaintenanceMode && Constants.isLogin && Constants.isServerLogin) {
            if (hasPrivilege) {
                Intent intent = new Intent(this, AdvanceMarkSettingExActivity.class);
                intent.putExtra("projId", projId);
                startActivity(intent);
            } else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }
        }

        if (requestCode == 207 && resultCode == RESULT_OK) {
            int lastColor = data.getIntExtra("lastColor", 0x00000000);
            // A returned color of 0 (also the default when the extra is absent) counts as no
            // choice, and nothing changes.
            if (lastColor != 0x00000000) {
                // All preset swatches are reset to white so that only the custom swatch shows the
                // selected background.
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundResource(R.drawable.rounder_background_red);

                // Index 7 selects the custom slot, so the hex value saved below is the one that
                // applies.
                markSetting3.setMarkColor(7);

                try {
                    // Integer.toHexString of an ARGB int drops the alpha byte here: 0xFFFF0000
                    // gives "ffff0000", which is stored as "ff0000". A string shorter than two
                    // characters makes substring throw, and then the custom value is left
                    // unchanged.
                    markSetting3.setTxtCustom("" + Integer.toHexString(lastColor).substring(2));
                } catch (Exception e) {
                }

                MarkSettingV3Factory.save(this, markSetting3);
            }
        }

        if (requestCode == 204 && resultCode == RESULT_OK) {
            int lastColor = data.getIntExtra("lastColor", 0x00000000);
            if (lastColor != 0x00000000) {
                titleWhite.setBackgroundColor(Color.WHITE);
                titleBlue.setBackgroundColor(Color.WHITE);
                titleGreen.setBackgroundColor(Color.WHITE);
                titleYellow.setBackgroundColor(Color.WHITE);
                titleBlack.setBackgroundColor(Color.WHITE);
                titleRed.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundColor(Color.WHITE);
                titleCustom.setBackgroundResource(R.drawable.rounder_background_red);

                markSetting3.setStandardMarkTitleBg(7);

                try {
                    markSetting3.setTitleBgCustom("" + Integer.toHexString(lastColor).substring(2));
                } catch (Exception e) {
                }

                MarkSettingV3Factory.save(this, markSetting3);
            }
        }

        if (requestCode == 205 && resultCode == RESULT_OK) {
            int lastColor = data.getIntExtra("lastColor", 0x00000000);
            if (lastColor != 0x00000000) {
                titleTxtWhite.setBackgroundColor(Color.WHITE);
                titleTxtBlue.setBackgroundColor(Color.WHITE);
                titleTxtGreen.setBackgroundColor(Color.WHITE);
                titleTxtYellow.setBackgroundColor(Color.WHITE);
                titleTxtBlack.setBackgroundColor(Color.WHITE);
                titleTxtRed.setBackgroundColor(Color.WHITE);
                titleTxtPrimary.setBackgroundColor(Color.WHITE);
                titleTxtCustom.setBackgroundResource(R.drawable.rounder_background_red);

                markSetting3.setStandardMarkTitleColor(7);

                try {
                    markSetting3.setTitleTxtCustom("" + Integer.toHexString(lastColor).substring(2));
                } catch (Exception e) {
                }

                MarkSettingV3Factory.save(this, markSetting3);
            }
        }


        if (requestCode == 206 && resultCode == RESULT_OK) {
            int lastColor = data.getIntExtra("lastColor", 0x00000000);
            if (lastColor != 0x00000000) {
                bgWhite.setBackgroundColor(Color.WHITE);
                bgBlue.setBackgroundColor(Color.WHITE);
                bgGreen.setBackgroundColor(Color.WHITE);
                bgYellow.setBackgroundColor(Color.WHITE);
                bgBlack.setBackgroundColor(Color.WHITE);
                bgRed.setBackgroundColor(Color.WHITE);
                bgPrimary.setBackgroundColor(Color.WHITE);
                bgCustom.setBackgroundResource(R.drawable.rounder_background_red);

                markSetting3.setBgColor(7);

                try {
                    markSetting3.setBgCustom("" + Integer.toHexString(lastColor).substring(2));
                } catch (Exception e) {
                }

                MarkSettingV3Factory.save(this, markSetting3);
            }
        }

        if (requestCode == 208 && resultCode == RESULT_OK) {
            String logoFileName = data.getStringExtra("logoFileName");
            int isOnline = data.getIntExtra("isOnline", 0);

            // A null or empty name means nothing was picked, and the current settings stay as they
            // are.
            if (logoFileName != null && !logoFileName.equals("")) {
                if (markSetting3 != null) {
                    markSetting3.setLogoFileName(logoFileName);
                    markSetting3.setIsLogoOnline(isOnline);
                    markSetting3.setIsLogoUpload(0);

                    // A logo picked from the online set counts as already uploaded, while any
                    // other logo stays pending upload.
                    if(isOnline == 1){
                        markSetting3.setIsLogoUpload(1);
                    }

                    MarkSettingV3Factory.save(this, markSetting3);

                    showLogo();
                }
            }

        }

        if (requestCode == 209 && resultCode == RESULT_OK) {
            String logoFileName = data.getStringExtra("logoFileName");
            data.getIntExtra("isOnline", 0);

            if (logoFileName != null && !logoFileName.equals("")) {
                if (markSetting3 != null) {
                    // This result reuses the "logoFileName" extra, but the value is stored as the
                    // location mark image.
                    markSetting3.setBgMarkFileName(logoFileName);

                    MarkSettingV3Factory.save(this, markSetting3);

                    showLocation();
                }
            }
        }
    }

    /**
     * Loads the title logo into ivTitleLogo. The stored name is looked up first under the external
     * logo folder, then as a bundled asset under mark/img. If neither is found, the add_logo
     * placeholder asset is shown instead.
     */
    private void showLogo() {
        if (markSetting3 == null) {
            return;
        }
        String logoFilePath = markSetting3.getLogoFileName();
        Uri pathUri = null;

        boolean isFileExists = false;
        String logoFilePathFull;
        if (logoFilePath != null && !logoFilePath.equals("")) {
            logoFilePathFull = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo" + File.separator + logoFilePath;
            if (new File(logoFilePathFull).exists()) {
                pathUri = Uri.fromFile(new File(logoFilePathFull));
                isFileExists = true;
            } else {
                // fall back to a preset logo bundled in assets
                try {
                    // A stored name can also refer to a preset bundled in assets. If open throws,
                    // the name is treated as missing and the add-logo image is used.
                    InputStream tmpIn = getResources().getAssets().open("mark/img/" + logoFilePath);
                    if(tmpIn != null){
                        isFileExists = true;
                        pathUri = Uri.parse("file:///android_asset/mark/img/" + logoFilePath);
                    }
                }
                catch (Exception e){
                }
            }
        }

        if(isFileExists) {
            RequestOptions myOptions = new RequestOptions();
            // A fresh timestamp signature makes Glide skip its cache, so a file replaced under the
            // same name is read again.
            String ts = "" + System.currentTimeMillis();

            myOptions = myOptions.signature(new ObjectKey(ts))
                    .centerCrop()
                    .placeholder(R.drawable.__picker_logo_gray);

            myOptions = myOptions.error(R.drawable.__picker_logo_gray);

            Glide.with(this)
                    .load(pathUri)
                    .apply(myOptions)
                    .thumbnail(0.1f)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The image is scaled to a fixed 60dp height with its width kept in
                            // proportion. For example, a 200x100 image at 180px height becomes
                            // 360px wide. The width is then capped to the container width.
                            int intrinsicWidth = resource.getIntrinsicWidth();
                            int intrinsicHeight = resource.getIntrinsicHeight();

                            ViewGroup.LayoutParams layoutParams = ivTitleLogo.getLayoutParams();
                            int baseHeight = DisplayUtil.dip2px(MarkSettingExActivity.this, 60);
                            int realHeight = baseHeight;
                            int realWidth = (int) (intrinsicWidth * 1.0f / intrinsicHeight * baseHeight);

                            int containerW = llTitleLogo.getWidth();
                            if (containerW < realWidth) {
                                realWidth = containerW;
                                realHeight = (int) (baseHeight * (1.0f * containerW / containerW));
                            }

                            layoutParams.width = realWidth;
                            layoutParams.height = realHeight;
                            ivTitleLogo.setLayoutParams(layoutParams);

                            ivTitleLogo.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
        }
        else{
            pathUri = Uri.parse("file:///android_asset/add_logo.png");

            RequestOptions myOptions = new RequestOptions();
            String ts = "" + System.currentTimeMillis();

            myOptions = myOptions.signature(new ObjectKey(ts))
                    .centerCrop()
                    .placeholder(R.drawable.__picker_logo_gray);

            myOptions = myOptions.error(R.drawable.__picker_logo_gray);

            Glide.with(this)
                    .load(pathUri)
                    .apply(myOptions)
                    .thumbnail(0.1f)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            int intrinsicWidth = resource.getIntrinsicWidth();
                            int intrinsicHeight = resource.getIntrinsicHeight();

                            ViewGroup.LayoutParams layoutParams = ivTitleLogo.getLayoutParams();
                            int baseHeight = DisplayUtil.dip2px(MarkSettingExActivity.this, 60);
                            int realHeight = baseHeight;
                            int realWidth = (int) (intrinsicWidth * 1.0f / intrinsicHeight * baseHeight);

                            int containerW = llTitleLogo.getWidth();
                            if (containerW < realWidth) {
                                realWidth = containerW;
                                realHeight = (int) (baseHeight * (1.0f * containerW / containerW));
                            }

                            layoutParams.width = realWidth;
                            layoutParams.height = realHeight;
                            ivTitleLogo.setLayoutParams(layoutParams);

                            ivTitleLogo.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
        }
    }

    private void showLocation() {
        if (markSetting3 == null) {
            return;
        }
        String logoFilePath = markSetting3.getBgMarkFileName();

        Uri pathUri = null;

        boolean isFileExists = false;
        String logoFilePathFull;
        if (logoFilePath != null && !logoFilePath.equals("")) {
            if(logoFilePath.startsWith("file:///")){
                isFileExists = true;
                pathUri = Uri.parse(logoFilePath);
            }
            else {
                logoFilePathFull = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo" + File.separator + logoFilePath;
                if (new File(logoFilePathFull).exists()) {
                    pathUri = Uri.fromFile(new File(logoFilePathFull));
                    isFileExists = true;
                } else {
                    // fall back to a preset image bundled in assets
                    try {
                        InputStream tmpIn = getResources().getAssets().open("mark/img/" + logoFilePath);
                        if (tmpIn != null) {
                            isFileExists = true;
                            pathUri = Uri.parse("file:///android_asset/mark/img/" + logoFilePath);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }

        if(!isFileExists){
            pathUri = Uri.parse("file:///android_asset/location.png");
        }

        RequestOptions myOptions = new RequestOptions();
        String ts = "" + System.currentTimeMillis();

        myOptions = myOptions.signature(new ObjectKey(ts))
                .centerCrop()
                .placeholder(R.drawable.__picker_logo_gray);

        myOptions = myOptions.error(R.drawable.__picker_logo_gray);

        Glide.with(this)
                .load(pathUri)
                .apply(myOptions)
                .thumbnail(0.1f)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        int intrinsicWidth = resource.getIntrinsicWidth();
                        int intrinsicHeight = resource.getIntrinsicHeight();

                        ViewGroup.LayoutParams layoutParams = ivLocation.getLayoutParams();
                        // Same proportional sizing as the logo, but with a 45dp base height.
                        int baseHeight = DisplayUtil.dip2px(MarkSettingExActivity.this, 45);
                        int realHeight = baseHeight;
                        int realWidth = (int) (intrinsicWidth * 1.0f / intrinsicHeight * baseHeight);

                        int containerW = llLocation.getWidth();
                        if (containerW < realWidth) {
                            realWidth = containerW;
                            realHeight = (int) (baseHeight * (1.0f * containerW / containerW));
                        }

                        layoutParams.width = realWidth;
                        layoutParams.height = realHeight;
                        ivLocation.setLayoutParams(layoutParams);

                        ivLocation.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    /**
     * Returns the last fix with the smallest accuracy radius among the enabled providers. A
     * provider that throws or has no fix is skipped, and the result is null if no provider has
     * one.
     */
    @SuppressLint("MissingPermission")
    private Location getLastKnownLocation(LocationManager mLocationManager) {
        List<String> providers = mLocationManager.getProviders(true);

        Location bestLocation = null;
        for (String provider : providers) {
            try {
                Location l = mLocationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            } catch (Exception e) {
            }
        }
        return bestLocation;
    }

    /**
     * location must be non-null. The coordinates are kept even when there are no settings yet, but
     * the text is only shown once markSetting3 exists.
     */
    public void updateLocation(Location location) {
        lat = location.getLatitude();
        lng = location.getLongitude();

        if (markSetting3 != null) {
            editTextLatLng.setText("格式 " + MiscUtil.getLatLngFormatStr(lat, lng, markSetting3.getLatLngFormat(), markSetting3.getLatLngFormat2()));
        }
    }

    /**
     * markSetting3 must be loaded before this is called, because its address format is read
     * without a null check.
     */
    public void updateLocation2() {
        addrFormat.setText("格式 " + MiscUtil.getAddressFormatStr(province, city, district, town, street, streetNum, poiName, markSetting3.getAddressFormat()));
    }

    /**
     * Without privilege, only one message or action is given, in this order: maintenance, then
     * login, then server connection, then missing permission. The login screen returns with
     * request code 200.
     */
    public void standardMarkTitleEdit() {
        if (!hasPrivilege) {
            if(Constants.isMaintenanceMode){
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            }
            else if(!Constants.isLogin){
                Intent intent1 = new Intent(this, WxLoginActivity_.class);
                this.startActivityForResult(intent1, 200);
            }
            else if(!Constants.isServerLogin){
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");

        // inputView2 is reused for every dialog, and a View can have only one parent, so it is
        // detached from the previous dialog's container before being set as content again.
        ViewGroup parent = (ViewGroup) inputView2.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }

        // Type 8 is the history bucket for the mark title. It must match the type passed to
        // saveInputHistory below.
        currentType = 8;
        MiscUtil.loadHsitory(this, historyArr, historyLL, adapter3, currentType);

        tmpEditText2.setText(standardMarkTitle.getText().toString());
        tmpEditText2.setHint("输入水印标题");
        // The field is focused and the soft keyboard is requested so typing can begin as soon as
        // the dialog opens.
        tmpEditText2.setFocusable(true);
        tmpEditText2.setFocusableInTouchMode(true);
        tmpEditText2.requestFocus();
        InputMethodManager imm = (InputMethodManager) tmpEditText2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);//显示输入法
        imm.showSoftInput(tmpEditText2, 0);

        OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog
                .setTitle("水印标题")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(inputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24.0f)
                .setNegativeButtonTextSize(24.0f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is written to the view and to the settings, and then saved
                        // before the reload, so the reload reads the new title. The text is also
                        // added to the type 8 input history.
                        String inputText = tmpEditText2.getText().toString();
                        standardMarkTitle.setText(inputText);
                        markSetting3.setStandardMarkTitle(inputText);

                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);

                        reloadMarkSetting();

                        MiscUtil.saveInputHistory(MarkSettingExActivity.this, inputText, 8);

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
