package com.quatevel.projphoto;

import android.Manifest;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.dao.MarkSettingDao;
import com.quatevel.projphoto.dao.MarkSettingV3Dao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.MarkItem;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingFactory;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen for editing how the photo watermark is laid out for one project, and for uploading that
 * setting to the cloud for the project's root owner or users allowed to set marks.
 */
public class MarkSettingActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private Logger logger;

    /**
     * Held as a string and parsed with Long.parseLong on every use, so it must be a numeric
     * string; "0" means no project and keeps the factory default untouched.
     */
    private String projId;


    /**
     * The setting being edited for projId, falling back to a copy of the default setting when the
     * project has none of its own.
     */
    MarkSetting markSetting;

    /**
     * Always the default setting from the no-argument factory call, reloaded independently of
     * markSetting.
     */
    MarkSetting markSetting2;

    /**
     * Starts false and is only set true for the creator or by the background permission check, so
     * edits are refused until that check answers.
     */
    private boolean hasPrivilege;

    LinearLayout altLL, addrLL,addrRefLL, latLngLL,dateLL, weatherLL,markLL,projLL, custom1LL, custom2LL, custom3LL, custom4LL, custom5LL, progressLL, angleLL, imeiLL;

    EditText editTextCustom0, editTextCustom1,editTextCustom2,editTextLatLng,editTextDate,editTextProject,editTextProgress;
    Switch project,imei;

    LinearLayout loadingLL;

    /**
     * Only READ_PHONE_STATE is requested here, and only to allow the IMEI item to be turned on.
     */
    private static final String[] STATE = {Manifest.permission.READ_PHONE_STATE};
    private int currentCodePermission;

    @Override
    protected void onResume() {
        super.onResume();

        // A project without its own row yields null here, and the default setting is then
        // retargeted at this project.
        markSetting = MarkSettingFactory.getMarkSetting(this,Long.parseLong(projId));
        if(markSetting == null) {
            markSetting = MarkSettingFactory.getMarkSetting(this);
            if(!projId.equals("0")) {
                // Id 0 marks the copy as not yet stored, so uploadMarkSetting inserts it instead
                // of updating the default row; the empty uuid and isUpload 0 make it fetch a fresh
                // uuid and count as not uploaded.
                markSetting.setId(0);
                markSetting.setProjId(Long.parseLong(projId));
                markSetting.setUuid("");
                markSetting.setIsUpload(0);
            }
        }


        markSetting2 = MarkSettingFactory.getMarkSetting(this);



        // Rows are detached first so that each resume re-adds only the shown rows in their current
        // order, without duplicates.
        markLL.removeAllViews();


        // Only items whose show flag is exactly 1 get a row; any other value hides the item.
        List<MarkItem> markItemList = new ArrayList<>();
        if(markSetting.weatherMarkItem.getShow() == 1) {
            markItemList.add(markSetting.weatherMarkItem);
        }
        if(markSetting.latLngItem.getShow() == 1) {
            markItemList.add(markSetting.latLngItem);
        }
        if(markSetting.altItem.getShow() == 1) {
            markItemList.add(markSetting.altItem);
        }
        if(markSetting.addrItem.getShow() == 1) {
            markItemList.add(markSetting.addrItem);
        }
        if(markSetting.addrRefItem.getShow() == 1) {
            markItemList.add(markSetting.addrRefItem);
        }
        if(markSetting.projItem.getShow() == 1) {
            markItemList.add(markSetting.projItem);
        }
        if(markSetting.progressItem.getShow() == 1) {
            markItemList.add(markSetting.progressItem);
        }
        if(markSetting.dateItem.getShow() == 1) {
            markItemList.add(markSetting.dateItem);
        }
        if(markSetting.custom1Item.getShow() == 1) {
            markItemList.add(markSetting.custom1Item);
        }
        if(markSetting.custom2Item.getShow() == 1) {
            markItemList.add(markSetting.custom2Item);
        }

        if(markSetting.custom3Item.getShow() == 1) {
            markItemList.add(markSetting.custom3Item);
        }

        if(markSetting.custom4Item.getShow() == 1) {
            markItemList.add(markSetting.custom4Item);
        }

        if(markSetting.custom5Item.getShow() == 1) {
            markItemList.add(markSetting.custom5Item);
        }

        if(markSetting.angleItem.getShow() == 1) {
            markItemList.add(markSetting.angleItem);
        }


        if(markSetting.imeiItem.getShow() == 1) {
            markItemList.add(markSetting.imeiItem);
        }



        // sort the shown items by position
        for (int i = 0; i < markItemList.size(); i++) {
            // Bubble sort by pos; equal positions keep their collection order above, so that order
            // breaks ties.
            for (int j = 0; j < markItemList.size() - i - 1; j++) {
                if (markItemList.get(j).getPos() > markItemList.get(j + 1).getPos()) {
                    MarkItem temp = markItemList.get(j);
                    markItemList.set(j, markItemList.get(j + 1));
                    markItemList.set(j + 1, temp);
                }
            }
        }


        for (int i = 0; i < markItemList.size(); i++) {
            // Item ids map to fixed rows; 13 and 14 are custom4 and custom5, after angle and imei.
            // An id with no case adds no row.
            switch (markItemList.get(i).getId()) {
                case 0:
                    markLL.addView(weatherLL);
                    break;
                case 1:
                    markLL.addView(latLngLL);
                    break;
                case 2:
                    markLL.addView(altLL);
                    break;
                case 3:
                    markLL.addView(addrLL);
                    break;
                case 4:
                    markLL.addView(addrRefLL);
                    break;
                case 5:
                    markLL.addView(projLL);
                    break;
                case 6:
                    markLL.addView(progressLL);
                    break;
                case 7:
                    markLL.addView(dateLL);
                    break;
                case 8:
                    markLL.addView(custom1LL);
                    break;
                case 9:
                    markLL.addView(custom2LL);
                    break;
                case 10:
                    markLL.addView(custom3LL);
                    break;

                case 11:
                    markLL.addView(angleLL);
                    break;

                case 12:
                    markLL.addView(imeiLL);
                    break;
                case 13:
                    markLL.addView(custom4LL);
                    break;
                case 14:
                    markLL.addView(custom5LL);
                    break;
            }
        }





        // These fields open pickers or other screens on tap, so the keyboard and cursor are turned
        // off to keep direct typing out.
        editTextCustom0.setCursorVisible(false);
        editTextCustom0.setInputType(InputType.TYPE_NULL);

        editTextCustom1.setCursorVisible(false);
        editTextCustom1.setInputType(InputType.TYPE_NULL);

        editTextCustom2.setCursorVisible(false);
        editTextCustom2.setInputType(InputType.TYPE_NULL);

        editTextLatLng.setCursorVisible(false);
        editTextLatLng.setInputType(InputType.TYPE_NULL);

        editTextDate.setCursorVisible(false);
        editTextDate.setInputType(InputType.TYPE_NULL);

        editTextProject.setCursorVisible(false);
        editTextProject.setInputType(InputType.TYPE_NULL);

        editTextProgress.setCursorVisible(false);
        editTextProgress.setInputType(InputType.TYPE_NULL);


        // check whether the current user may change the mark settings of this project
        Project project = null;
        ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
        List<Project> projectList = projectDao.findById(Long.parseLong(projId));
        if (projectList != null && projectList.size() > 0) {
            //分享的工程如果是子工程要变成组的工程才能在查询中找到。
            project = projectList.get(0);
            // A non-zero parentId means a sub-project; the permission lookup only finds the
            // group's root project, so the root replaces it when found.
            long rootId = project.getParentId();
            if (rootId != 0) {
                projectList = projectDao.findById(rootId);
                if (projectList != null && projectList.size() > 0) {
                    project = projectList.get(0);
                }
            }
        }

        // With no local project row, hasPrivilege stays false and every edit is refused.
        if(project == null) {
            return;
        }

        if (project.getCreateUserId() == Constants.userId) {
            hasPrivilege = true;
        } else {
            // In maintenance mode or when not logged in locally or on the server, the remote check
            // is skipped and hasPrivilege stays false; openImei then shows the matching reason.
            if(Constants.isMaintenanceMode) {


                return;
            }
            if(! Constants.isLogin) {
                return;
            }
            if(! Constants.isServerLogin) {
                return;
            }

            Project tmpProject = project;
            // Network calls must stay off the main thread; until this thread writes hasPrivilege,
            // the user is treated as lacking the privilege.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String projUuid = tmpProject.getUuid();
                    String res = HttpUtils.get(Constants.CLOUD_API_URL + "safe/project/role/not/permission?proj_uuid=" + projUuid+"&user_uuid="+ Constants.userUuid);
                    if(res == null) {
                        return;
                    }
                    JSONObject resObj = JSON.parseObject(res);
                    // Only errCode "1" changes the flag; any other code, or no response, leaves it
                    // false.
                    if(resObj.getString("errCode").equals("1")) {
                        JSONArray jsonArray = resObj.getJSONArray("dataSource");
                        // The list holds permissions the user lacks, so a missing list means
                        // nothing is denied.
                        if(jsonArray == null) {
                            hasPrivilege = true;
                            return;
                        }

                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject tmp = jsonArray.getJSONObject(i);
                            // Any entry named setMark denies marking; if no entry has it, the user
                            // is granted the privilege.
                            if(tmp.getJSONObject("permission").getString("name").equals("setMark")) {
                                //查看下权限情况
                                hasPrivilege = false;
                                return;
                            }
                        }

                        hasPrivilege = true;

                    }

                }
            }).start();


        }
    }



    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        System.out.println("1");
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Code 100 is the IMEI request: a refusal switches the IMEI item off and saves that, so
        // the stored setting never claims IMEI without the permission.
        if(requestCode == 100) {
            imei.setChecked(false);
            markSetting.setImei(0);
            MarkSettingFactory.save(this, markSetting);
            reloadMarkSetting();
        }
        // When the permission can no longer be asked for, only the system settings page can
        // restore it; currentCodePermission records which request led there.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if(requestCode == 100) {
                currentCodePermission = 100;
                new AppSettingsDialog.Builder(this)
                        .setTitle("打开系统设置")
                        .setRationale("\"获取手机信息\"权限已关闭，将无法获取 IMEI 码，请打开系统设置进行开启？")
                        .build()
                        .show();
            } else if(requestCode == 101) {
                currentCodePermission = 101;
                new AppSettingsDialog.Builder(this)
                        .setTitle("打开系统设置")
                        .setRationale("\"定位\"权限已关闭，将无法获取当前地点的经纬度，请打开系统设置进行开启？")
                        .build()
                        .show();
            }
        }

    }

    void reloadMarkSetting() {
        // Same fallback as in onResume, but the uuid and upload flag of the default copy are kept
        // as they are.
        markSetting = MarkSettingFactory.getMarkSetting(this,Long.parseLong(projId));
        if(markSetting == null) {
            markSetting = MarkSettingFactory.getMarkSetting(this);
            if(!projId.equals("0")) {
                markSetting.setId(0);
                markSetting.setProjId(Long.parseLong(projId));
            }
        }
    }

    void reloadMarkSetting2() {
        markSetting2 = MarkSettingFactory.getMarkSetting(this);
    }



    /**
     * EasyPermissions calls this again with request code 100 once READ_PHONE_STATE is granted, so
     * the check below runs after the user answers as well.
     */
    @AfterPermissionGranted(100)
    void openImei() {
        // The reasons are checked in the same order as in onResume, so the message matches why the
        // remote check did not run.
        if(!hasPrivilege) {
            if(Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if(! Constants.isLogin) {
                // Request code 200 starts the login screen; its result is handled outside this
                // method.
                startActivityForResult(new Intent(this, WxLoginActivity_.class), 200);
                return;
            }
            if(! Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }

        // The IMEI item is turned on only while the permission is held; otherwise the switch is
        // reset and 0 is saved.
        if(EasyPermissions.hasPermissions(this, STATE)) {
            markSetting.setImei(1);
            MarkSettingFactory.save(this, markSetting);
            reloadMarkSetting();
        } else {
            imei.setChecked(false);
            markSetting.setImei(0);
            MarkSettingFactory.save(this, markSetting);
            reloadMarkSetting();
        }
    }





    void uploadMarkSetting() {
        if(markSetting == null) {
            Toast.makeText(this, "错误代码:1160000，MarkSetting为空", Toast.LENGTH_SHORT).show();
            return;
        }
        loadingLL.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MarkSettingDao markSettingDao = DbUtils.getDbV2(getApplicationContext()).markSettingDao();
                MarkSettingV3Dao markSettingV3Dao = DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao();
                MyRoomDatabase dbV2 = DbUtils.getDbV2(getApplicationContext());
                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

                String markUuid = markSetting.getUuid();
                // A setting with no uuid has never been on the server, so a uuid is fetched first
                // and the row is stored with it before uploading.
                if (markUuid == null || markUuid.equals("")) {
                    //uuid
                    String res = HttpUtils.get(Constants.CLOUD_API_URL + "safe/uuid");
                    if (res == null) {
                        logger.info("upload team,get uuid error");
                    } else {

                        JSONObject resObj = JSON.parseObject(res);
                        if (resObj.getIntValue("errCode") == 1) {
                            markUuid = resObj.getString("dataSource");
                            markSetting.setUuid(markUuid);
                            // Id 0 is a not-yet-stored copy of the default, so it is inserted and
                            // given its new row id; any other id updates the existing row.
                            if(markSetting.getId() == 0) {
                                long id = markSettingDao.insert(markSetting);
                                markSetting.setId(id);
                            } else {
                                markSettingDao.update(markSetting);
                            }
                        } else {
                            logger.info("upload team,get uuid:" + resObj.getString("errDesc"));
                        }
                    }
                }

                // Reached when the uuid request failed or returned an error; nothing is posted
                // without a uuid.
                if (markUuid == null || markUuid.equals("")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);

                            Toast.makeText(MarkSettingActivity.this, "错误代码:1160001，水印设置上传失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                // This local shadows the activity's string projId and holds the project of the
                // setting itself.
                long projId = markSetting.getProjId();
                Project proj = null;
                List<Project> projList = projectDao.findById(projId);
                if (projList != null && projList.size() > 0) {
                    proj = projList.get(0);
                }
                if (proj == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                            Toast.makeText(MarkSettingActivity.this, "错误代码:1160003，Project为空", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                final Project project = proj;

                // The setting is serialized as it is and only projUuid is added, so the server
                // links it to the project through the uuid.
                JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(markSetting));
                jsonObject.put("projUuid",project.getUuid());


                String res = HttpUtils.post(Constants.CLOUD_API_URL + "safe/project/markSetting/v3", jsonObject.toJSONString());
                if (res == null) {
                    logger.info("upload markSetting error");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                            Toast.makeText(MarkSettingActivity.this, "水印上传失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    final JSONObject resObj = JSON.parseObject(res);
                    if (resObj.getString("errCode").equals("1")) {
                        // All upload flags for the project change in one transaction, so that
                        // after success only this row has isUpload 1.
                        dbV2.beginTransaction();
                        // Other v2 rows of the same project and all v3 rows are marked not
                        // uploaded, since the server now holds this setting for the project.
                        List<MarkSetting> markSettingList = markSettingDao.findByProjIdAndIdNot(projId, markSetting.getId());
                        if(markSettingList != null && markSettingList.size() > 0) {
                            for (int i = 0; i < markSettingList.size(); i++) {
                                MarkSetting markSettingTmp = markSettingList.get(i);
                                markSettingTmp.setIsUpload(0);
                                markSettingDao.update(markSettingTmp);
                            }
                        }

                        List<MarkSettingV3> markSettingV3List = markSettingV3Dao.findByProjId(projId);
                        if(markSettingV3List != null && markSettingV3List.size() > 0) {
                            for (int i = 0; i < markSettingV3List.size(); i++) {
                                MarkSettingV3 markSettingTmp = markSettingV3List.get(i);
                                markSettingTmp.setIsUpload(0);
                                markSettingV3Dao.update(markSettingTmp);
                            }
                        }

                        markSetting.setIsUpload(1);
                        markSettingDao.update(markSetting);

                        dbV2.setTransactionSuccessful();
                        dbV2.endTransaction();

                        MarkSettingActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(MarkSettingActivity.this, "水印上传成功", Toast.LENGTH_SHORT).show();


                            }
                        });
                    } else {
                        logger.info("upload markSetting:" + resObj.getString("errDesc"));
                        MarkSettingActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                // The server's errDesc is shown as it is, so its wording reaches
                                // the user.
                                Toast.makeText(MarkSettingActivity.this, resObj.getString("errDesc"), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }
        }).start();
    }

    void downloadMarkSetting() {

    }
}
