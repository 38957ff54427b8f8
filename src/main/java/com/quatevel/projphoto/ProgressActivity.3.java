package com.quatevel.projphoto;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProgressFragment;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.zaaach.toprightmenu.TopBaseMenu;
import com.zaaach.toprightmenu.TopRightMenu;
import java.util.ArrayList;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class ProgressActivity extends BaseActivity implements  ProgressFragment.OnFragmentInteractionListener,GalleryFragment.OnFragmentInteractionListener,GalleryContentFragment.OnFragmentInteractionListener, EasyPermissions.PermissionCallbacks{
    private List<Fragment> mFragmentList;
    private int firstPage;
    private boolean uploading;
    private int CODE_UPLOAD_PHOTO_LOGIN;
    private Object uploadPhotoLock;
    private String projId=null;
    private String projName="";
    private int isPhotoOrVideo;
    Project project;
    private TopRightMenu mTopRightMenu2;

    Toolbar toolbar;

    View markOptionView;
    OptionMaterialDialog mUploadMaterialDialog;
    private ToolbarHelper toolbarHelper;


    // 弹出界面模式选择菜单，并按所选模式保存和切换页面
    void modeMenu(){
        String txt="请选择工程界面模式";
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            List<Project> projectList=projectDao.findById(Long.parseLong(projId));
            if (projectList!=null&&projectList.size()>0) {
                project=projectList.get(0);
                if (project.getParentId()>0) {
                    txt="请选择施工地点界面模式";
                }
            }
        }catch (Exception ex){
            // If the lookup fails, for example because projId is null or not numeric, the generic
            // project title is kept.
            ;
        }
        mTopRightMenu2 = new TopRightMenu(this, txt);
        TextView tv=new TextView(this);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        // The width is sized from the longest label, measured at 15sp, plus 45 and 47 dip for the
        // icon and padding. The height is 52 dip plus 44 per item: with 3 items, 52 + 3*44 = 184
        // dip.
        int w=DisplayUtil.px2dip(this, (int)tv.getPaint().measureText("按施工前、中、后拍照"))+45+47;
        List<com.zaaach.toprightmenu.MenuItem> menuItemList=new ArrayList<>();
        menuItemList.add(new com.zaaach.toprightmenu.MenuItem(R.drawable.ic_content_mode_checked, "直接拍照",true));
        menuItemList.add(new com.zaaach.toprightmenu.MenuItem(R.drawable.ic_compare_mode, "按施工前、中、后拍照"));
        menuItemList.add(new com.zaaach.toprightmenu.MenuItem(R.drawable.ic_progress_mode, "按施工地点拍照"));

        int menuItemCount= menuItemList.size();

        mTopRightMenu2.setHeight(DisplayUtil.dip2px(this, 52+menuItemCount*44)).setWidth(DisplayUtil.dip2px(this, w)).showIcon(true).dimBackground(true).needAnimationStyle(true).setAnimationStyle(R.style.TRM_ANIM_STYLE).addMenuList(menuItemList).setOnMenuItemClickListener(new TopBaseMenu.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position) {
                switch (position) {
                    case 0:
                        try {
                            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                            List<Project> projectList=projectDao.findById(Long.parseLong(projId));
                            if (projectList!=null&&projectList.size()>0){
                                project=projectList.get(0);
                                // Mode 0 keeps this screen, so nothing is launched and the
                                // activity stays open.
                                project.setShowMode(0);
                                projectDao.updateProjects(project);
                            }
                        }catch (Exception ex){;}
                        break;
                    case 1:
                        try {
                            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                            List<Project> projectList=projectDao.findById(Long.parseLong(projId));
                            if (projectList!=null&&projectList.size()>0){
                                project=projectList.get(0);
                                project.setShowMode(1);
                                projectDao.updateProjects(project);
                            }
                        }catch (Exception ex){;}

                        // Modes 1 and 2 hand projId, projName and firstPage to the matching
                        // activity. This one then finishes, so back does not return to the old
                        // mode.
                        Intent      intent = new Intent(ProgressActivity.this, PhotoActivity.class);
                        Bundle bd=new Bundle();
                        bd.putString("projId",projId);
                        bd.putString("projName",projName);
                        bd.putInt("firstPage",firstPage);
                        intent.putExtras(bd);
                        startActivity(intent);
                        finish();
                        break;
                    case 2:
                        try {
                            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                            List<Project> projectList=projectDao.findById(Long.parseLong(projId));
                            if (projectList!=null&&projectList.size()>0){
                                project=projectList.get(0);
                                project.setShowMode(2);
                                projectDao.updateProjects(project);
                            }
                        }catch (Exception ex){;}
                        Intent    intent2 = new Intent(ProgressActivity.this, ProgressPhotoActivity.class);
                        Bundle bd2=new Bundle();
                        bd2.putString("projId",projId);
                        bd2.putString("projName",projName);
                        bd2.putInt("firstPage",firstPage);
                        intent2.putExtras(bd2);
                        startActivity(intent2);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        }).showAsDropDown(toolbarHelper.rightBtnView, -DisplayUtil.dip2px(this, w-24), 12);
    }

    void uploadPhoto(){
        // uploadPhotoLock must be created before this runs, or synchronized throws
        // NullPointerException.
        synchronized (uploadPhotoLock){
            if (uploading) return;
            if (null==projId) {
                Toast.makeText(this,"反馈代码:10301，projId为空",Toast.LENGTH_SHORT).show();
                return;
            }
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            // Long.parseLong throws if projId is not numeric. Unlike modeMenu, nothing here
            // catches it.
            List<Project> projectList=projectDao.findById(Long.parseLong(projId));

            Project project=null;
            if (projectList!=null&&projectList.size()>0) {
                project = projectList.get(0);
                Project parentProject = project;
                // 向上查找最顶层的工程
                while (true) {
                    if (parentProject.getParentId() > 0) {
                        projectList = projectDao.findById(parentProject.getParentId());
                        if (projectList != null && projectList.size() > 0) {
                            parentProject = projectList.get(0);
                        } else {
                            project = parentProject;
                            break;
                        }
                    } else {
                        project = parentProject;
                        break;
                    }
                }
            }
            if(null==project) {
                Toast.makeText(this,"反馈代码:10302，project为空",Toast.LENGTH_SHORT).show();
                return;
            }
            // The creator of the top-level project skips the maintenance, login and server
            // permission checks and goes straight to the dialog. Anyone else must pass all three.
            if (project.getCreateUserId()!=Constants.userId) {
                if (Constants.isMaintenanceMode){
                    Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Constants.isLogin){
                    Intent  intent = new Intent(this, WxLoginActivity_.class);
                    // The login result comes back under CODE_UPLOAD_PHOTO_LOGIN. The upload is not
                    // retried here, and uploading stays false.
                    startActivityForResult(intent, CODE_UPLOAD_PHOTO_LOGIN);
                    return;
                }
                if (!Constants.isServerLogin){
                    Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                final Project finalProject = project;
                // The permission request runs off the UI thread. Every toast and the dialog are
                // posted back with runOnUiThread, because views may only be touched on the UI
                // thread.
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        // The endpoint lists permissions the user does not have. Finding
                        // "addPhoto" in that list is what denies the upload.
                        String perJsonStr= HttpUtils.get(Constants.CLOUD_API_URL+"safe/project/not/permission?proj_uuid="+ finalProject.getUuid()+"&user_uuid="+Constants.userUuid);
                        if (null!=perJsonStr) {
                            JSONObject perJson = JSON.parseObject(perJsonStr);
                            String errCode = perJson.getString("errCode");
                            // errCode is read as a string and compared to "1" for success. Any
                            // other value shows the server's errDesc instead.
                            if (errCode.equals("1")){
                                JSONArray permission=perJson.getJSONArray("dataSource");
                                // A null dataSource counts as no denied permissions, so the dialog
                                // is opened.
                                if (null!=permission){
                                    for (int i=0;i<permission.size();i++) {
                                        JSONObject perObj = permission.getJSONObject(i);
                                        perObj = perObj.getJSONObject("permission");
                                        String perName = perObj.getString("name");
                                        if (perName.equals("addPhoto")){
                                            runOnUiThread(new Runnable() {
                                                public void run() {
                                                    Toast.makeText(ProgressActivity.this, "无此操作权限", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            // This return leaves the whole run method, so the
                                            // dialog is never shown once one "addPhoto" entry is
                                            // found.
                                            return;
                                        }
                                    }

                                }
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        uploadPhotoFun();
                                    }
                                });
                            }else {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        Toast.makeText(ProgressActivity.this, perJson.getString("errDesc"), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }else {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    Toast.makeText(ProgressActivity.this, "错误代码:1040103，接口访问失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });
                thread.start();
                return;
            }

            // Set inside the lock before the dialog is built, so a second call returns at the
            // check above. Only the cancel button clears it again.
            uploading = true;

            // markOptionView is reused for every dialog. It has to be detached from the previous
            // dialog's container first, because a view cannot have two parents.
            ViewGroup parent = (ViewGroup)markOptionView.getParent();
            if (null!=parent) parent.removeAllViews();
            mUploadMaterialDialog
                    = new OptionMaterialDialog(this);
            mUploadMaterialDialog
                    .setTitle("请选择")
                    .setTitleTextColor(R.color.colorPrimary)
                    .setTitleTextSize(22.5f)
                    .setContentView(markOptionView)
                    .setMessage("支持所有布局文字大小颜色等设置。")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24f)
                    .setNegativeButtonTextSize(24f)
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            uploading=false;
                            mUploadMaterialDialog.dismiss();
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
    /**
     * Opens the same dialog as the owner path in uploadPhoto. It runs on the UI thread once the
     * server permission check passes. It takes no lock and does not check uploading first.
     */
    void uploadPhotoFun(){
        uploading=true;
        ViewGroup parent = (ViewGroup)markOptionView.getParent();
        if (null!=parent) parent.removeAllViews();
        mUploadMaterialDialog
                = new OptionMaterialDialog(this);
        mUploadMaterialDialog
                .setTitle("请选择")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(markOptionView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uploading=false;
                        mUploadMaterialDialog.dismiss();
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

    void toolbarEvent2(){
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (ProgressActivity.this) {
                    // Toggles between 0 (photos) and 1 (videos). The toolbar button is labelled
                    // with the other type, so it names the mode a tap will switch to.
                    isPhotoOrVideo = 1 - isPhotoOrVideo;
                    if (0 == isPhotoOrVideo) {
                        toolbarHelper.setMiddleTitle(ProgressActivity.this, toolbar, projName+"-照片", false, R.drawable.ic_left, "视频");
                    } else {
                        toolbarHelper.setMiddleTitle(ProgressActivity.this, toolbar, projName+"-视频", false, R.drawable.ic_left, "照片");
                    }
                    // Assumes the GalleryFragment sits at index 1 of mFragmentList. Any change to
                    // the fragment order breaks this cast.
                    GalleryFragment gf = (GalleryFragment) (mFragmentList.get(1));
                    gf.changeContentType(isPhotoOrVideo);
                    // Listeners are registered again, presumably because setMiddleTitle may
                    // rebuild the toolbar views they were attached to.
                    toolbarEvent2();
                }
            }
        });
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Layout positions are recomputed here because view sizes are only final once the window
        // has focus.
        updateUiPos();
    }
}
