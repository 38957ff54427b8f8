package com.quatevel.projphoto;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.dao.MarkSettingV3Dao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopBaseMenu;
import com.zaaach.toprightmenu.TopRightMenu;
import java.util.ArrayList;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class MarkSettingExActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private static ImageView moreView;
    LinearLayout loadingLL;
    private TopRightMenu mTopRightMenu;
    MarkSettingV3 markSetting3;
    Switch project1;
    private String projId;
    private boolean hasPrivilege;
    private Object loadDataLock;
    private String projectProgressName;

    private void topRightMenu() {
        // The manager check does network and database work, so it runs on a background thread and
        // only the menu is built back on the UI thread.
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean isManager = false;
                        // Without a server login the menu is still shown, with isManager false.
                        if (Constants.isServerLogin) {
                            String proj_uuid = "";
                            try {
                                // If the project lookup fails, proj_uuid stays empty and the
                                // manager request is still sent with it.
                                List<Project> projList = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
                                if (projList != null && projList.size() > 0) {
                                    proj_uuid = projList.get(0).getUuid();
                                }
                            }catch (Exception e) {
                            }

                            // 查看是否是管理员
                            String isManagerResp = HttpUtils.get(Constants.CLOUD_API_URL + "safe/project/user/isManager?proj_uuid="+proj_uuid+"&user_uuid=" + Constants.userUuid);
                            if (isManagerResp != null) {
                                JSONObject isManagerJson = JSON.parseObject(isManagerResp);
                                // Manager status is granted only when errCode is exactly "1"; a
                                // missing errCode makes equals throw, which ends this thread
                                // without showing the menu.
                                if (isManagerJson != null && isManagerJson.getString("errCode").equals("1")) {
                                    isManager = true;
                                }
                            }
                        }
                        final boolean finalIsManager = isManager;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                topRightMenuFun(finalIsManager);
                            }
                        });
                    }
                }).start();
            }
        });
    }

    private void topRightMenuFun(boolean isManager) {
        ProjectDao dao = DbUtils.getDbV2(getApplicationContext()).projectDao();
        List<Project> list = dao.findById(Long.parseLong(projId));
        Project mProj = null;
        if(list!=null && list.size()>0) {
            mProj = list.get(0);
            // 子项目使用其父项目
            long parentId = mProj.getParentId();
            if(parentId!=0) {
                List<Project> parentList = dao.findById(parentId);
                if(parentList!=null && parentList.size()>0) {
                    mProj = parentList.get(0);
                }
            }
        }

        mTopRightMenu = new TopRightMenu(this);

        List<MenuItem> menuItems = new ArrayList<>();
        if(mProj!=null){
            // A creator id of 0 or the current user's id counts as own project: both upload and
            // download are offered; otherwise upload only appears when the server confirmed
            // manager status.
            if(mProj.getCreateUserId() != 0 && mProj.getCreateUserId() != Constants.userId) {
                if(isManager) {
                    menuItems.add(new MenuItem(R.drawable.ic_upload, "上传并共享"));
                }
                menuItems.add(new MenuItem(R.drawable.ic_download, "下载并更新"));
            }else {
                menuItems.add(new MenuItem(R.drawable.ic_upload, "上传并共享"));
                menuItems.add(new MenuItem(R.drawable.ic_download, "下载并更新"));
            }
            menuItems.add(new MenuItem(R.drawable.ic_sort, "水印排序"));
            menuItems.add(new MenuItem(R.drawable.ic_favorite, "设为默认水印设置"));
            menuItems.add(new MenuItem(R.drawable.ic_sync, "同步给施工地点"));
            menuItems.add(new MenuItem(R.drawable.ic_sync, "同步给所有工程"));

        }else {
            menuItems.add(new MenuItem(R.drawable.ic_sort, "水印排序"));
            menuItems.add(new MenuItem(R.drawable.ic_sync, "同步给所有工程"));
        }

        // Only one of the two folder-mode entries appears, chosen by the current logicalVer.
        if(markSetting3.logicalVer==0) {
            menuItems.add(new MenuItem(R.drawable.ic_upgrade, "升级多级文件夹模式"));
        }else {
            menuItems.add(new MenuItem(R.drawable.ic_downgrade, "退回两级文件夹模式"));
        }

        menuItems.add(new MenuItem(R.drawable.ic_direct_right, "尝试新版"));

        TextView textView = new TextView(MarkSettingExActivity.this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The menu width is sized to the longest fixed title at 15sp, so any new title longer than
        // this string would be clipped.
        int titleMaxWidth = (int)textView.getPaint().measureText("退回两级文件夹模式");
        // Converts the measured pixel width to dp and adds 54 dp, which leaves room for the icon
        // and padding; for example 150 px at density 2 gives 75 dp, so the menu is 129 dp wide.
        int maxWidth = DisplayUtil.px2dip(MarkSettingExActivity.this, titleMaxWidth) + 54;

        // Each item gets 45 dp, so eight items make a 360 dp tall menu; the height must follow the
        // list size because the entries vary with ownership and mode.
        mTopRightMenu.setHeight(DisplayUtil.dip2px(MarkSettingExActivity.this, 45*menuItems.size()))
                .setWidth(DisplayUtil.dip2px(MarkSettingExActivity.this, maxWidth))
                .showIcon(true)
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopBaseMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        // Dispatch is by title text, not position, because the menu contents
                        // differ per project; the strings here must match those added above
                        // exactly.
                        String title = menuItems.get(position).getText();
                        ProjectDao dao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                        // The project, and its parent for a child project, is looked up again on
                        // click so the action uses the current database state rather than the one
                        // when the menu was built.
                        List<Project> list = dao.findById(Long.parseLong(projId));
                        Project mProj = null;
                        if(list!=null && list.size()>0) {
                            mProj = list.get(0);
                            long parentId = mProj.getParentId();
                            if(parentId!=0) {
                                List<Project> parentList = dao.findById(parentId);
                                if(parentList!=null && parentList.size()>0) {
                                    mProj = parentList.get(0);
                                }
                            }
                        }
                        if(title.equals("上传并共享")) {
                            // Upload needs a project record; without one the click does nothing.
                            if(mProj==null) {
                                return;
                            }


                            if(Constants.isMaintenanceMode) {
                                Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if(!Constants.isLogin) {
                                Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                                // Request codes 200, 201 and 202 tell the login result apart so
                                // the right action can resume.
                                startActivityForResult(intent, 201);
                                return;
                            }

                            if(!Constants.isServerLogin) {
                                Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            uploadMarkSetting();

                        }else if(title.equals("下载并更新")){

                            if(Constants.isMaintenanceMode) {
                                Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if(!Constants.isLogin) {
                                Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                                startActivityForResult(intent, 202);
                                return;
                            }

                            if(!Constants.isServerLogin) {
                                Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            downloadMarkSetting();

                        }else if(title.equals("水印排序")) {
                            // Sorting is refused before the privilege check when the setting
                            // itself forbids it.
                            if(markSetting3.getCanSort()==0 ) {
                                Toast.makeText(MarkSettingExActivity.this, "此水印设置不允许排序", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Without privilege, the checks run in order maintenance, login,
                            // network, and only then report missing permission.
                            if(!hasPrivilege) {
                                if(Constants.isMaintenanceMode) {
                                    Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if(!Constants.isLogin) {
                                    Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                                    startActivityForResult(intent, 200);
                                    return;
                                }

                                if(!Constants.isServerLogin) {
                                    Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                                return;
                            }


                            Intent intent = new Intent(MarkSettingExActivity.this, AdvanceMarkSettingExActivity.class);
                            intent.putExtra("projId", projId);
                            startActivity(intent);
                        }else if(title.equals("设为默认水印设置")) {

                            try {
                                MarkSettingV3Dao markSettingDao = DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao();

                                // Existing defaults (project id 0) are removed first so only one
                                // default setting remains after the save.
                                List<MarkSettingV3> markSettingV3List = markSettingDao.findByProjId(0);
                                if(markSettingV3List!=null && markSettingV3List.size()>0) {
                                    for (int i = 0; i < markSettingV3List.size(); i++) {
                                        markSettingDao.delete(markSettingV3List.get(i));
                                    }
                                }

                                // The setting is saved under id 0 and project id 0 as the default
                                // copy, then the original ids are restored so the in-memory object
                                // still belongs to this project.
                                long oldId = markSetting3.getId();
                                long oldProjId = markSetting3.getProjId();
                                markSetting3.setId(0);
                                markSetting3.setProjId(0);
                                // Any exception here is swallowed, so a failure shows no toast at
                                // all rather than an error.
                                MarkSettingV3Factory.saveAndNotResetUpload(getApplicationContext(), markSetting3);
                                markSetting3.setId(oldId);
                                markSetting3.setProjId(oldProjId);

                                Toast.makeText(MarkSettingExActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                            }catch (Exception e){
                            }

                        }else if(title.equals("同步给施工地点")) {
                            OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(MarkSettingExActivity.this);
                            mMaterialDialog
                                    .setTitle("同步水印设置")
                                    .setTitleTextColor(R.color.colorPrimary)
                                    .setTitleTextSize(22.5f)
                                    .setMessage("您确定把该水印设置同步给所有的施工地点？")
                                    .setPositiveButtonTextColor(R.color.colorPrimary)
                                    .setPositiveButtonTextSize(24f)
                                    .setNegativeButtonTextSize(24f)
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            loadingLL.setVisibility(View.VISIBLE);
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Runs off the UI thread; the loading view and
                                                    // dialog are only touched again inside
                                                    // runOnUiThread.
                                                    syncSubProjectMarkSetting(markSetting3, markSetting3.getProjId());
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            loadingLL.setVisibility(View.INVISIBLE);
                                                            mMaterialDialog.dismiss();
                                                            Toast.makeText(MarkSettingExActivity.this, "同步成功", Toast.LENGTH_SHORT).show();
                                                        }
                                                    });
                                                }
                                            }).start();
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

                        }else if(title.equals("同步给所有工程")) {
                            OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(MarkSettingExActivity.this);
                            mMaterialDialog
                                    .setTitle("同步水印设置")
                                    .setTitleTextColor(R.color.colorPrimary)
                                    .setTitleTextSize(22.5f)
                                    .setMessage("您确定把该水印设置同步给所有的工程？")
                                    .setPositiveButtonTextColor(R.color.colorPrimary)
                                    .setPositiveButtonTextSize(24f)
                                    .setNegativeButtonTextSize(24f)
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Unlike the sub-project sync, this dialog is
                                            // dismissed before the work starts, so the user sees
                                            // only the loading view while it runs.
                                            mMaterialDialog.dismiss();
                                            loadingLL.setVisibility(View.VISIBLE);
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    syncAllProjectMarkSetting(markSetting3, markSetting3.getProjId(), 0);
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            loadingLL.setVisibility(View.INVISIBLE);
                                                            Toast.makeText(MarkSettingExActivity.this, "同步成功", Toast.LENGTH_SHORT).show();
                                                        }
                                                    });
                                                }
                                            }).start();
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

                        }else if(title.equals("升级多级文件夹模式")) {

                            if(!hasPrivilege) {
                                if(Constants.isMaintenanceMode) {
                                    Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if(!Constants.isLogin) {
                                    Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                                    startActivityForResult(intent, 200);
                                    return;
                                }

                                if(!Constants.isServerLogin) {
                                    Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // The upgrade and downgrade entries share the same toggle logic:
                            // whichever title was shown, logicalVer flips between 0 and 1,
                            // matching the title chosen when the menu was built.
                            if(markSetting3.logicalVer==0) {
                                markSetting3.logicalVer = 1;
                                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            }else {
                                markSetting3.logicalVer = 0;
                                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            }
                            // The view is rebuilt before data is reloaded so the reload fills the
                            // layout for the new mode; loadData is held under loadDataLock to keep
                            // it from running alongside another load.
                            loadView();
                            synchronized (loadDataLock) {
                            loadData();
                            }

                            Toast.makeText(MarkSettingExActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                        }else if(title.equals("退回两级文件夹模式")) {

                            if(!hasPrivilege) {
                                if(Constants.isMaintenanceMode) {
                                    Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if(!Constants.isLogin) {
                                    Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                                    startActivityForResult(intent, 200);
                                    return;
                                }

                                if(!Constants.isServerLogin) {
                                    Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            if(markSetting3.logicalVer==0) {
                                markSetting3.logicalVer = 1;
                                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            }else {
                                markSetting3.logicalVer = 0;
                                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            }
                            loadView();
                            synchronized (loadDataLock) {
                            loadData();
                            }

                            Toast.makeText(MarkSettingExActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                        }else if(title.equals("尝试新版")) {
                            try {
                                ConfDao confDao = DbUtils.getDbV2(MarkSettingExActivity.this.getApplicationContext()).confDao();
                                // Only the newest configuration row is updated; with no row a new
                                // one is inserted, so the flag is always persisted unless the
                                // database call throws.
                                List<Conf> confs = confDao.findAllOrderByIdDesc();
                                if(confs!=null && confs.size()>0) {
                                    Conf _conf = confs.get(0);
                                    _conf.setMarkSettingVer(1);
                                    confDao.update(_conf);
                                }else {
                                    Conf conf = new Conf();
                                    conf.setMarkSettingVer(1);
                                    confDao.insert(conf);
                                }
                            }catch (Exception e) {
                            }

                            // This screen is finished after launching the newer editor, so back
                            // does not return to the old one.
                            Intent intent = new Intent(MarkSettingExActivity.this, MarkSetting2Activity_.class);
                            intent.putExtra("projId", projId);
                            intent.putExtra("projectProgressName", projectProgressName);
                            startActivity(intent);
                            finish();
                        }
                    }
                })
                .showAsDropDown(moreView,-DisplayUtil.dip2px(MarkSettingExActivity.this, maxWidth-24-5), 10);
    }

}
