package com.quatevel.projphoto;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.InputHistoryAdapter;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingFactory;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.MiscUtil;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopBaseMenu;
import com.zaaach.toprightmenu.TopRightMenu;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Watermark settings screen.
 */
public class MarkSettingActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


    MarkSetting markSetting;

    View twoInputView;//2栏

    View inputView;//1栏

    EditText tmpLeftEditText;

    EditText tmpRightEditText;

    EditText tmpEditText;

    LinearLayout historyLL2;

    LinearLayout historyLL;

    ArrayList<String> historyArr;

    int currentType;

    InputHistoryAdapter adapter;

    InputHistoryAdapter adapter2;

    private ImageView moreView;

    private TopRightMenu mTopRightMenu;
    private String projId;


    private String locationProvider;
    private static final String[] STATE={Manifest.permission.READ_PHONE_STATE};
    private Double lat, lng;


    EditText editTextCustom0;

    EditText editTextLatLng;

    EditText standardMarkTitle;

    Switch project;

    LocationManager lManager;

    private int currentCodePermission;

    private boolean hasPrivilege;

    private boolean running;

    @Override
    protected void onDestroy() {
        running = false;
        super.onDestroy();
    }


    /**
     * Attaches the overflow menu to moreView. The menu is rebuilt on every tap so the
     * upload/download choice reflects the current project owner.
     */
    private void topRightMenu() {
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Project project0 = null;
                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                // projId is parsed on every tap, so it must hold a numeric id. If no project
                // matches, the tap does nothing.
                List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                if (projectList != null && projectList.size() > 0) {
                    project0 = projectList.get(0);
                    long parentId = project0.getParentId();
                    // A non-zero parentId marks a sub-project. The owner check then uses the
                    // parent, falling back to the sub-project itself if the parent row is missing.
                    if (parentId != 0) {
                        // 子项目使用父项目的设置
                        List<Project> parentList = projectDao.findById(parentId);
                        if (parentList != null && parentList.size() > 0) {
                            project0 = parentList.get(0);
                        }
                    }
                } else {
                    project0 = null;
                }

                if (project0 == null) {
                    return;
                }
                final Project project = project0;

                mTopRightMenu = new TopRightMenu(MarkSettingActivity.this);

                //添加菜单项
                List<MenuItem> menuItems = new ArrayList<>();
                // Only the creator of the (parent) project gets "upload". Everyone else gets
                // "download" in the same slot, so position 0 means different actions depending on
                // ownership.
                if (project.getCreateUserId()==Constants.userId){
                    menuItems.add(new MenuItem(R.drawable.ic_upload, "上传水印"));
                }else{
                    menuItems.add(new MenuItem(R.drawable.ic_download, "下载水印"));
                }
                menuItems.add(new MenuItem(R.drawable.ic_sort, "水印排序"));

                // The 97dp height fits the two items added above. The -121dp x offset in
                // showAsDropDown moves the 150dp-wide menu left so it lines up under moreView.
                mTopRightMenu
                        .setHeight(DisplayUtil.dip2px(MarkSettingActivity.this, 97))
                        .setWidth(DisplayUtil.dip2px(MarkSettingActivity.this, 150))
                        .showIcon(true)     //显示菜单图标
                        .dimBackground(true)           //背景变暗
                        .needAnimationStyle(true)   //显示动画
                        .setAnimationStyle(R.style.TRM_ANIM_STYLE)  //设置动画
                        .addMenuList(menuItems)
                        .setOnMenuItemClickListener(new TopBaseMenu.OnMenuItemClickListener() {
                            @Override
                            public void onMenuItemClick(int position) {
                                // Position 0 is upload or download, position 1 is sorting. Both
                                // follow the order in which menuItems was filled.
                                if (position == 0) {
                                    if (project.getCreateUserId()==Constants.userId) {
                                        // Each action checks in the same order: maintenance mode,
                                        // then local login, then server login. Login is requested
                                        // with its own request code so onActivityResult can tell
                                        // which action to resume.
                                        if (Constants.isMaintenanceMode) {
                                            Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        if (!Constants.isLogin) {
                                            Intent intent = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                                            // Request code 201 makes onActivityResult retry the
                                            // upload after login.
                                            startActivityForResult(intent, 201);
                                            return;
                                        }
                                        if (!Constants.isServerLogin) {
                                            Toast.makeText(MarkSettingActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                        uploadMarkSetting();
                                    }else{
                                        if (Constants.isMaintenanceMode) {
                                            Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        if (!Constants.isLogin) {
                                            Intent intent = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                                            startActivityForResult(intent, 202);
                                            return;
                                        }
                                        if (!Constants.isServerLogin) {
                                            Toast.makeText(MarkSettingActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        downloadMarkSetting();
                                    }

                                } else if (position == 1) {
                                    // Without privilege the sort screen is never opened. The
                                    // checks only decide which message to show, or start login
                                    // with code 200 so the sort screen can open afterwards if
                                    // privilege was granted.
                                    if (!hasPrivilege) {
                                        if (Constants.isMaintenanceMode) {
                                            Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        if (!Constants.isLogin) {
                                            Intent intent = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                                            startActivityForResult(intent, 200);
                                            return;
                                        }
                                        if (!Constants.isServerLogin) {
                                            Toast.makeText(MarkSettingActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                                        return;

                                    }

                                    Intent intent = new Intent(MarkSettingActivity.this, AdvanceMarkSettingActivity.class);
                                    intent.putExtra("projId", projId);
                                    startActivity(intent);
                                }
                            }
                        })
                        .showAsDropDown(moreView, -DisplayUtil.dip2px(MarkSettingActivity.this, 121), 10);


            }
        });
    }

    /**
     * EasyPermissions calls this again automatically once request 101 is granted, so it must be
     * safe to run more than once.
     */
    @AfterPermissionGranted(101)
    public void startLocation() {
        lManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        // Accepts a coarse, low-power provider; enabled providers only (true) are considered.
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setAltitudeRequired(true);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        locationProvider = lManager.getBestProvider(criteria, true);
        // Returns quietly when neither fine nor coarse location is granted. The permission request
        // itself happens elsewhere.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // getBestProvider can return null when no enabled provider matches the criteria. In that
        // case all enabled providers are scanned for their last fix instead.
        if (locationProvider != null && !locationProvider.equals("")) {
            Location location = lManager.getLastKnownLocation(locationProvider);
            if (location != null) {
                updateLocation(location);

            }
        }else{//从所有可用的提供者中取精度最好的位置
            Location loc = getLastKnownLocation(lManager);
            if (loc != null) {
                updateLocation(loc);
            }
        }

        //gps
        try{
            // A 1 ms minimum interval and 0 m distance ask for every GPS update. Each provider is
            // registered in its own try so a missing or disabled GPS does not block the network
            // registration below.
            lManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    //获取经纬度
                    updateLocation(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onProviderDisabled(String provider) {

                }
            });

        }catch(Exception e)
        {

        }
        //network
        try
        {

            // Network updates are also requested, so a fix still arrives indoors where GPS may
            // not. Both listeners feed the same updateLocation.
            lManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 0, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    //获取经纬度
                    updateLocation(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onProviderDisabled(String provider) {

                }
            });

        }catch(Exception e) {

        }


    }

    /**
     * Only drops the reference. startLocation then fetches a new LocationManager before
     * registering listeners again.
     */
    void stopLocation(){
        if (lManager != null) {
            lManager = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16061 is the result of returning from the system settings page after a permission was
        // permanently denied. currentCodePermission decides whether location (101) or phone state
        // is rechecked.
        if (requestCode == 16061) {
            //从永久拒绝权限界面返回
            System.out.println();

            if(currentCodePermission==101){
                if (EasyPermissions.hasPermissions(this, LOCATION)) {
                    stopLocation();
                    startLocation();
                }
            }else if (EasyPermissions.hasPermissions(this,STATE)) {
                openImei();
            }
        }

        // Resumes the upload started from the menu, but only if all three conditions that blocked
        // it now pass.
        if(requestCode==201){
            if (!Constants.isMaintenanceMode) {
                if (Constants.isLogin) {
                    if (Constants.isServerLogin) {
                        uploadMarkSetting();
                    }
                }
            }
        }
        // Resumes the action that asked for login with code 200, which opens the sort screen.
        // Without privilege after login, only a message is shown.
        if(requestCode==200){
            if (!Constants.isMaintenanceMode) {
                if(Constants.isLogin){
                    if (Constants.isServerLogin) {
                        if (!hasPrivilege) {
                            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        Intent intent = new Intent(MarkSettingActivity.this, AdvanceMarkSettingActivity.class);
                        intent.putExtra("projId", projId);
                        startActivity(intent);
                    }


                }
            }


        }
    }
    //获取最好的定位
    private Location getLastKnownLocation(LocationManager manager) {
        // Picks the last known fix with the smallest accuracy radius across enabled providers. For
        // example, 15 m beats 80 m. Providers that throw or have no fix are skipped, and null is
        // returned when none has a fix.
        List<String> providers = manager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            try{
                Location l = manager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                if (bestLocation == null
                        || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            }catch (Exception e){
            }

        }
        return bestLocation;
    }

    /**
     * lat and lng are stored even before markSetting is loaded. The text field is only refreshed
     * once settings exist, using their chosen coordinate format.
     */
    public void updateLocation(Location location) {

        lat = location.getLatitude();
        lng = location.getLongitude();

        if (markSetting != null) {

            editTextLatLng.setText("格式 "+ MiscUtil.getLatLngFormatStr(lat, lng, markSetting.getLatLngFormat()));
        }


    }

    /**
     * Without privilege, the dialog never opens. The checks only choose the message, or start
     * login with code 200.
     */
    public void standardMarkTitleEdit() {
        if (!hasPrivilege) {

            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
                return;
            }
            if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }

        System.out.println("");

        // inputView is reused by every single-field dialog, and a view can have only one parent.
        // Detaching it from the previous dialog's container avoids an exception in setContentView.
        ViewGroup parent = (ViewGroup) inputView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }


        // 8: 水印标题的输入历史类型
        currentType = 8;
        // Type 8 selects the title history list. The same type is used when saving below, so
        // loading and saving stay paired.
        MiscUtil.loadHsitory(MarkSettingActivity.this, historyArr, historyLL, adapter, 8);
        tmpEditText.setText(standardMarkTitle.getText().toString());
        tmpEditText.setHint("输入水印标题");

        //设置可获得焦点
        tmpEditText.setFocusable(true);
        tmpEditText.setFocusableInTouchMode(true);
        //请求获得焦点
        tmpEditText.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) tmpEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpEditText, 0);

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog.setTitle("水印标题")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(inputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty title is accepted here, unlike customEdit1.
                        String title = tmpEditText.getText().toString();
                        standardMarkTitle.setText(title);
                        markSetting.setStandardMarkTitle(title);
                        // Saves and reloads so the preview reflects the new title before it is
                        // added to history.
                        MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                        reloadMarkSetting();

                        MiscUtil.saveInputHistory(MarkSettingActivity.this, title, 8);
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

    public void customEdit1() {

        String myMarkName = markSetting.getMyMarkName();

        String customTitle1 = markSetting.getCustomTitle1();
        // Privilege is required only to change an existing custom field. Filling it in while both
        // title and content are still empty is allowed.
        if (!hasPrivilege && (!customTitle1.equals("")||!myMarkName.equals(""))) {

            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
                return;
            }
            if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }

        System.out.println("");
        // twoInputView is shared the same way as inputView and must be detached before reuse.
        ViewGroup parent = (ViewGroup) twoInputView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }

        // 0: 自定义1的输入历史类型
        currentType = 0;
        // Type 0 selects the custom-1 history list and matches the save call below.
        MiscUtil.loadHsitory(MarkSettingActivity.this, historyArr, historyLL2, adapter2, 0);
        String input = editTextCustom0.getText().toString();
        String leftStr="";
        String rightStr="";

        // 按中文或英文冒号拆分为标题和内容
        if(input!=null){

            // Full-width colons are checked first, then ASCII ones. For example, "地点：A区" splits
            // into "地点" and "A区", and "a:b" splits into "a" and "b".
            int dot=input.indexOf("：");
            if (dot < 0) {
                dot=input.indexOf(":");
            }
            // dot > 0 rather than >= 0, so text starting with a colon, such as ":x", stays whole
            // as content. Text without a colon also becomes content with an empty title.
            if (dot > 0) {

                leftStr=input.substring(0,dot);
                rightStr=input.substring(dot+1);
            }else {
                rightStr = input;
            }
        }
        tmpLeftEditText.setText(leftStr);
        tmpLeftEditText.setHint("请输入标题");
        //设置可获得焦点
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        //请求获得焦点
        tmpLeftEditText.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpLeftEditText, 0);


        tmpRightEditText.setText(rightStr);
        tmpRightEditText.setHint("请输入内容");

        //设置可获得焦点
        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);
        //调用系统输入法
        inputManager = (InputMethodManager) tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpRightEditText, 0);


        // The extra 0 argument selects this dialog's variant. The two-field layout is passed in
        // through setContentView.
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle("修改自定义1")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String customTitle = tmpLeftEditText.getText().toString();
                        markSetting.setCustomTitle1(customTitle);

                        String input = tmpRightEditText.getText().toString();
                        markSetting.setMyMarkName(input);

                        // 重新拼装
                        if(!input.equals("")){
                            if(!customTitle.equals(""))
                                input = customTitle+"：" + input ;
                            else
                                input = customTitle + input ;
                        }else{
                            input = customTitle;
                        }

                        // When both fields are empty, the dialog stays open with a message and
                        // nothing is saved or added to history.
                        if(input.equals("")){
                            Toast.makeText(MarkSettingActivity.this,"内容不能为空",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        editTextCustom0.setText(input);


                        MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                        reloadMarkSetting();

                        MiscUtil.saveInputHistory(MarkSettingActivity.this, input, 0);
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
