package com.quatevel.projphoto;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MarkSettingExActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{
    private static final String[] STATE;
    ImageView ivTitleLogo;
    LinearLayout loadingLL;

    Switch project;
    Switch imei;

    private int currentCodePermission;
    private String projId;
    MarkSettingV3 markSetting3;

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        MiscUtil.getAppVerCode(this);
        // Request code 100 is the phone-state permission; on denial the IMEI switch and saved
        // setting are both turned off so they stay in step.
        if (requestCode == 100) {
            imei.setChecked(false);
            markSetting3.setImei(0);

            MarkSettingV3Factory.save(this,markSetting3);
            reloadMarkSetting();
        }
        // The settings dialog appears only when a permission was permanently denied;
        // currentCodePermission records which one, 100 for phone state or 101 for location.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (requestCode == 100) {
                currentCodePermission = 100;
                new AppSettingsDialog.Builder(this)
                        .setTitle("打开系统设置")
                        .setRationale("\"获取手机信息\"权限已关闭，将无法获取 IMEI 码，请打开系统设置进行开启？")
                        .build()
                        .show();
            }else if (requestCode == 101) {
                currentCodePermission = 101;
                new AppSettingsDialog.Builder(this)
                        .setTitle("打开系统设置")
                        .setRationale("\"定位\"权限已关闭，将无法获取当前地点的经纬度，请打开系统设置进行开启？")
                        .build()
                        .show();
            }
        }
    }

    void reloadMarkSetting(){
        // projId must be a numeric string; Long.parseLong throws on null or non-numeric text.
        markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
    }

    /**
     * Runs again after EasyPermissions grants request code 100; the IMEI flag is set to 1 only if
     * all STATE permissions are held, otherwise it is cleared.
     */
    @AfterPermissionGranted(100)
    void openImei(){
        MiscUtil.getAppVerCode(this);
        if(EasyPermissions.hasPermissions(this, STATE)){
            markSetting3.setImei(1);

            // Each change is saved and then reloaded, so markSetting3 always holds the stored copy
            // rather than the edited one.
            MarkSettingV3Factory.save(this,markSetting3);
            reloadMarkSetting();
        }else{
            imei.setChecked(false);

            markSetting3.setImei(0);

            MarkSettingV3Factory.save(this,markSetting3);
            reloadMarkSetting();
        }
    }

    /**
     * Runs the lookups and network call on a background thread; every view change goes through
     * runOnUiThread, and every exit path hides loadingLL.
     */
    void downloadMarkSetting(){
        loadingLL.setVisibility(View.VISIBLE);
        final Activity that = this;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String uuid = "";
                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                DbUtils.getDbV2(getApplicationContext()).markDao();
                DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao();
                DbUtils.getDbV2(getApplicationContext());

                Project project = null;
                List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                if(projectList != null && projectList.size()>0){
                    project = projectList.get(0);
                    uuid = project.getUuid();
                }
                // With no local project there is no uuid to send, so the download stops before any
                // request.
                if(project == null){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                            Toast.makeText(MarkSettingExActivity.this,"错误代码:1170000，Project为空",Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                Team team = null;
                // A project whose team is not found locally also ends the download with an error
                // toast.
                List<Team> teamList = teamDao.findById(project.getTeamId());
                if(teamList != null && teamList.size()>0){
                    team = teamList.get(0);
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                            Toast.makeText(MarkSettingExActivity.this,"错误代码:1170001，Team为空",Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }

                // A one-element array so the flag can be written by the loop and read later by the
                // final check on this thread.
                final boolean[] result = {false};
                // Only when the response text is non-null is it parsed; a null response skips to
                // the result check below and is reported as a failed download.
                final String responseText = HttpUtils.get(Constants.CLOUD_API_URL+"safe/markSettingEx?uuid="+uuid);
                if(responseText != null){
                    final JSONObject responseObject = JSONObject.parseObject(responseText);
                    // An errCode other than 1 is treated as a server error and its errDesc is
                    // shown to the user.
                    if(responseObject.getIntValue("errCode")==1){
                        try{
                            JSONArray jsonArray = responseObject.getJSONArray("dataSource");
                            if(jsonArray != null){
                                if(jsonArray.size()>0){
                                    int i=0;
                                    // only the first entry is applied
                                    for(i=0;i<jsonArray.size();i++){

                                        // Stops after index 0, so with three entries only the
                                        // first is passed to handleMarkSettingV3 and result[0]
                                        // reflects that one call.
                                        if(i>=1){
                                            break;
                                        }

                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        result[0] = MarkSettingV3Factory.handleMarkSettingV3(that,jsonObject,project);
                                    }
                                }
                            }
                        }catch (Exception ex){

                        }
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(MarkSettingExActivity.this,responseObject.getString("errDesc"),Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                }

                // Reached when the request returned nothing, the list was missing or empty, the
                // handler returned false, or it threw and the catch swallowed the error; all of
                // these show the same failure toast.
                if(!result[0]){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                            Toast.makeText(MarkSettingExActivity.this,"水印设置下载失败",Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingLL.setVisibility(View.INVISIBLE);
                        Toast.makeText(MarkSettingExActivity.this,"水印设置下载成功",Toast.LENGTH_SHORT).show();

                        // Reloads from storage rather than keeping the old object, so the view
                        // shows what handleMarkSettingV3 saved.
                        markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(MarkSettingExActivity.this, Long.parseLong(projId));
                        loadView();

                        String logoFileName = markSetting3.getLogoFileName();
                        if(logoFileName != null && !logoFileName.equals("")){
                            // The logo is looked up first under the shared ProjPhoto/mark/logo
                            // directory, then under the app's own files dir in mark/img; if
                            // neither file exists no image is loaded.
                            String dir = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto"+ File.separator+"mark"+File.separator + "logo";
                            String logoPathName = dir+File.separator+logoFileName;
                            File file = new File(logoPathName);
                            if(!file.exists()){
                                logoPathName = new File(getExternalFilesDir(null), "mark/img").getAbsolutePath()+File.separator+logoFileName;
                                file = new File(logoPathName);
                            }
                            if(file.exists()){
                                Uri logoUri = Uri.fromFile(new File(logoPathName));
                                RequestOptions options3 = new RequestOptions();
                                // A fresh timestamp key makes Glide treat each load as new, so a
                                // logo file replaced under the same name is not served from cache.
                                options3.signature(new ObjectKey(System.currentTimeMillis()+""));
                                options3.centerCrop()
                                        .placeholder(R.drawable.__picker_logo_gray)
                                        .error(R.drawable.__picker_logo_gray);
                                Glide.with(MarkSettingExActivity.this).load(logoUri).apply(options3).thumbnail(0.1f)
                                        .into(new CustomTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                                //获取原图的宽高
                                                int width = resource.getIntrinsicWidth();
                                                int height = resource.getIntrinsicHeight();

                                                //获取imageView的布局参数
                                                ViewGroup.LayoutParams params = ivTitleLogo.getLayoutParams();
                                                int imageViewHeight = DisplayUtil.dip2px(MarkSettingExActivity.this,60);
                                                //计算图片等比例缩放后的宽
                                                int imageViewWidth = (int) (imageViewHeight * (width * 1f / height));

                                                //设置imageView的高度
                                                params.height = imageViewHeight;
                                                //设置imageView的宽度
                                                params.width = imageViewWidth;

                                                ivTitleLogo.setLayoutParams(params);

                                                ivTitleLogo.setImageDrawable(resource);
                                            }

                                            @Override
                                            public void onLoadCleared(Drawable placeholder) {

                                            }
                                        });
                            }
                        }
                    }
                });
            }
        }).start();
    }
}
