package com.quatevel.projphoto;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProgressFragment;
import com.quatevel.projphoto.listener.MyPagerListener;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.MiscUtil;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopBaseMenu;
import com.zaaach.toprightmenu.TopRightMenu;
import java.util.ArrayList;
import java.util.List;
import me.iwf.photopicker.BatchModifyMarkPhotoPicker;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.VideoPicker;
import pub.devrel.easypermissions.EasyPermissions;

public class ProgressActivity extends BaseActivity
        implements ProgressFragment.OnFragmentInteractionListener, GalleryFragment.OnFragmentInteractionListener, GalleryContentFragment.OnFragmentInteractionListener,
        EasyPermissions.PermissionCallbacks {

    private Fragment mCurrentFragment;
    private int currentItem;
    private String projId = null;
    private String projName = "";
    private int CODE_SHARE_PROJECT_LOGIN; //分享工程登录
    private int CODE_DOWNLOAD_LOGIN; //下载工程登录
    private int CODE_PROJECT_PROPERTY_LOGIN; //工程属性登录
    private int CODE_CLOUD_ALL_PHOTO_LOGIN; //云盘相册登录
    Project project;

    private ImageView moreView;

    private TopRightMenu mTopRightMenu;

    /**
     * Builds the overflow menu each time the "more" icon is tapped, so the items and the home
     * toggle label always reflect the current database state.
     */
    private void topRightMenu() {
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a project with parentId 0 counts as top level. A top-level project gets an
                // extra "share" entry at the head of the menu, which shifts every later position
                // by one.
                boolean  isTopProject = false;

                // 1 means this project is the current home page. The test mirrors the toggle
                // handler below, so the label shown and the action taken agree.
                int isHome = 0;
                try {
                    // Only the newest Conf row (highest id) is treated as the active
                    // configuration.
                    List<Conf> confList = DbUtils.getDbV2(getApplicationContext())
                            .confDao()
                            .findAllOrderByIdDesc();
                    if (confList != null && confList.size() > 0) {
                        Conf conf = confList.get(0);
                        int homeContent = conf.getHomeContent();
                        int homeProject = conf.getHomeProject();

                        // A project is the home page only when homeContent is 0 and homeProject
                        // equals this projId. Any other homeContent value means the home page is
                        // something other than a project.
                        if (homeContent == 0 && homeProject == Long.parseLong(projId)) {
                            isHome = 1;
                        } else {
                            isHome = 0;
                        }
                    }

                    // Refreshes the shared project field, which the menu handlers read later,
                    // including the isUpload check for properties.
                    List<Project> projectList = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
                    if (projectList != null && projectList.size() > 0) {
                        project = projectList.get(0);
                        project.getShowMode();
                    }
                } catch (Exception ex) {
                    // Ignore
                }

                // Read after the lookup so the top-level decision uses the refreshed row.
                if (project.getParentId() == 0) {
                    isTopProject = true;
                }

                //menu
                mTopRightMenu = new TopRightMenu(ProgressActivity.this);

                // 以最长菜单文字的宽度确定菜单宽度
                TextView textView = new TextView(ProgressActivity.this);
                // Measures at 15sp, the size used for the widest menu label, so the popup width
                // fits the longest text.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                TextPaint paint = textView.getPaint();
                // Longest label in either menu variant, so it sets the menu width for both.
                String textOrder = "施工地点设置";
                float length = paint.measureText(textOrder);
                // Converts the measured pixel width to dp so the 54dp icon and padding allowance
                // below can be added in the same unit.
                int len = DisplayUtil.px2dip(ProgressActivity.this, (int) length); //dp

                List<MenuItem> menuItems = new ArrayList<>();
                // Item order here must match the case numbers in the two switch blocks below.
                // Adding, removing or reordering an item means renumbering the matching cases.
                if(isTopProject) {
                    menuItems.add(new MenuItem(R.drawable.ic_share_black, "共享工程"));
                }
                menuItems.add(new MenuItem(R.drawable.ic_photo_black, "下载照片"));
                menuItems.add(new MenuItem(R.drawable.ic_export_black, "照片导出"));
                menuItems.add(new MenuItem(R.drawable.ic_cloud_black, "云盘相册"));
                menuItems.add(new MenuItem(R.drawable.ic_download_black, "下载施工地点"));
                // Same slot in both variants, but the label differs: project settings for a
                // top-level project, site settings for a child.
                if(isTopProject) {
                    menuItems.add(new MenuItem(R.drawable.ic_setting_black, "工程设置"));
                } else {
                    menuItems.add(new MenuItem(R.drawable.ic_setting_black, "施工地点设置"));
                }

                menuItems.add(new MenuItem(R.drawable.ic_multi_sel, "批量操作"));
                menuItems.add(new MenuItem(R.drawable.mark_edit_menu,  "批量修改水印"));
                menuItems.add(new MenuItem(R.drawable.ic_home, "回默认首页"));
                // The label is the opposite of the current state, since the item toggles it.
                if(isHome == 0) {
                    menuItems.add(new MenuItem(R.drawable.ic_home_fix, "设为首页"));
                } else {
                    menuItems.add(new MenuItem(R.drawable.ic_home_fix, "不设为首页"));
                }

                // Each row is given 45dp. For example, 10 items give 450dp, converted to px below.
                int menuHeight = menuItems.size() * 45;
                // Copied into a final local so the click callback sees the top-level state that
                // was used to build this menu.
                final boolean finalIsTopProj = isTopProject;
                mTopRightMenu
                        .setHeight(DisplayUtil.dip2px(ProgressActivity.this, menuHeight))
                        .setWidth(DisplayUtil.dip2px(ProgressActivity.this, len + 54))
                        .showIcon(true)     //显示菜单图标
                        .dimBackground(true)    //背景变暗
                        .needAnimationStyle(true)   //显示动画
                        .setAnimationStyle(R.style.TRM_ANIM_STYLE)  //动画效果
                        .addMenuList(menuItems)
                        .setOnMenuItemClickListener(new TopBaseMenu.OnMenuItemClickListener() {
                            @Override
                            public void onMenuItemClick(int position) {
                                // Child project: no share entry, so positions start at download
                                // (0) and end at the home toggle (8).
                                if(!finalIsTopProj) {
                                    ProgressFragment progressFragment = (ProgressFragment) mCurrentFragment;
                                    switch (position) {
                                        case 0: //下载照片
                                            // Every server action is gated in the same order:
                                            // maintenance mode, then local login, then server
                                            // login.
                                            if(Constants.isMaintenanceMode) {
                                                Toast.makeText(ProgressActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            if(!Constants.isLogin) {
                                                // Login is started for a result. The request code
                                                // identifies which action to resume once login
                                                // returns.
                                                Intent intent = new Intent(ProgressActivity.this, WxLoginActivity_.class);
                                                startActivityForResult(intent, CODE_DOWNLOAD_LOGIN);
                                                return;
                                            }

                                            if(!Constants.isServerLogin) {
                                                Toast.makeText(ProgressActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            projectDownload();
                                            break;
                                        // Export runs without any maintenance or login check.
                                        case 1:
                                            exportProject();
                                            break;
                                        case 2: //云盘相册
                                            if(Constants.isMaintenanceMode) {
                                                Toast.makeText(ProgressActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            if(!Constants.isLogin) {
                                                Intent intent = new Intent(ProgressActivity.this, WxLoginActivity_.class);
                                                startActivityForResult(intent, CODE_CLOUD_ALL_PHOTO_LOGIN);
                                                return;
                                            }

                                            if(!Constants.isServerLogin) {
                                                Toast.makeText(ProgressActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            cloudAllPhoto();
                                            break;
                                        // Runs with no login gate, unlike the cloud actions.
                                        case 3: //下载工程
                                            downloadProject();
                                            break;
                                        case 4: { //属性
                                            if(Constants.isMaintenanceMode) {
                                                Toast.makeText(ProgressActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            if(!Constants.isLogin) {
                                                Intent intent = new Intent(ProgressActivity.this, WxLoginActivity_.class);
                                                startActivityForResult(intent, CODE_PROJECT_PROPERTY_LOGIN);
                                                return;
                                            }

                                            if(!Constants.isServerLogin) {
                                                Toast.makeText(ProgressActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            // A child project always opens the sub-project
                                            // property screen. Only top-level projects branch on
                                            // the upload state.
                                            Intent intent = new Intent(ProgressActivity.this, SubProjectPropertyActivity_.class);
                                            intent.putExtra("projId", projId);
                                            intent.putExtra("projName", projName);
                                            startActivity(intent);
                                            break;
                                        }
                                        case 5: //批量
                                            // This local shadows the field. The value is the
                                            // fragment's tab: 0 is sub-projects, 1 is photos,
                                            // anything else is videos.
                                            int currentItem = progressFragment.getCurrentItem();
                                            if(currentItem == 0) {
                                                try {
                                                    ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                                                    List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                                                    if(projectList != null && projectList.size() > 0) {
                                                        project = projectList.get(0);

                                                        // Climbs the parent chain to the root project,
                                                        // because move permission depends on who created the
                                                        // root, not on the child.
                                                        while(project.getParentId() != 0) {
                                                            long parentId = project.getParentId();

                                                            projectList = projectDao.findById(parentId);
                                                            if(projectList != null && projectList.size() > 0) {
                                                                project = projectList.get(0);
                                                            }
                                                        }
                                                    }

                                                    boolean canMove = false;

                                                    // Moving is allowed only when the current user
                                                    // created the root project.
                                                    if(project == null || project.getCreateUserId() != Constants.userId) {
                                                        canMove = false;
                                                    } else {
                                                        canMove = true;
                                                    }

                                                    //子工程
                                                    ArrayList<Project> projectArr2 = progressFragment.getProjectArr();

                                                    Intent intent = new Intent(ProgressActivity.this, ProgressMultiSelActivity_.class);
                                                    intent.putExtra("canMove", (canMove ? 1 : 0));
                                                    intent.putExtra("projId", Long.parseLong(projId));

                                                    // The sub-project list is handed over through a
                                                    // static field rather than the intent. It must be
                                                    // set before the activity starts.
                                                    Constants.projectArr = projectArr2;

                                                    startActivity(intent);
                                                } catch (Exception ex) {
                                                    // Ignore
                                                }
                                            } else if(currentItem == 1) {
                                                ArrayList<String> photoOrVideoArr = progressFragment.getPhotoOrVideoArr();
                                                ArrayList<String> photoOrVideoArr2 = progressFragment.getPhotoOrVideoArr2();
                                                ArrayList<String> photoOrVideoArr3 = progressFragment.getPhotoOrVideoArr3();

                                                // The picker reads static lists. They are cleared
                                                // before filling so entries from an earlier launch
                                                // do not mix into this one. The second list holds
                                                // originals and the third holds creation-date
                                                // strings. Both are filled in the same order.
                                                PhotoPicker.originalPhotos.clear();
                                                PhotoPicker.originalPhotos.addAll(photoOrVideoArr2);
                                                PhotoPicker.createDateStrList.clear();
                                                PhotoPicker.createDateStrList.addAll(photoOrVideoArr3);

                                                // Replaced on each launch so paging callbacks go to
                                                // this activity instance.
                                                PhotoPicker.pagerListener = new MyPagerListener(ProgressActivity.this);

                                                try {
                                                    PhotoPicker.builder()
                                                            .setPhotoCount(Integer.MAX_VALUE)
                                                            .setShowCamera(false)
                                                            .setPreviewEnabled(true)
                                                            .setOrigin(photoOrVideoArr)
                                                            .start(ProgressActivity.this);
                                                } catch(Exception ex) {
                                                    // Ignore
                                                }
                                            } else { //视频
                                                ArrayList<String> photoOrVideoArr = progressFragment.getPhotoOrVideoArr();
                                                ArrayList<String> photoOrVideoArr2 = progressFragment.getPhotoOrVideoArr2();
                                                ArrayList<String> photoOrVideoArr3 = progressFragment.getPhotoOrVideoArr3();

                                                // Same static hand-off as the photo picker, using
                                                // the video picker's own lists.
                                                VideoPicker.originalPhotos.clear();
                                                VideoPicker.originalPhotos.addAll(photoOrVideoArr2);
                                                VideoPicker.createDateStrList.clear();
                                                VideoPicker.createDateStrList.addAll(photoOrVideoArr3);

                                                VideoPicker.pagerListener = new MyPagerListener(ProgressActivity.this);

                                                try {
                                                    VideoPicker.builder()
                                                            .setPhotoCount(Integer.MAX_VALUE)
                                                            .setShowCamera(false)
                                                            .setPreviewEnabled(true)
                                                            .setOrigin(photoOrVideoArr)
                                                            .start(ProgressActivity.this);
                                                } catch(Exception ex) {
                                                    // Ignore
                                                }
                                            }
                                            break;
                                        case 6: //批量修改水印
                                            ArrayList<String> modifyMarkPhotoArr = progressFragment.getModifyMarkPhotoArr();
                                            ArrayList<String> modifyMarkPhotoArr2 = progressFragment.getModifyMarkPhotoArr2();
                                            ArrayList<String> modifyMarkPhotoArr3 = progressFragment.getModifyMarkPhotoArr3();

                                            // Same static hand-off pattern, for the watermark
                                            // editor.
                                            BatchModifyMarkPhotoPicker.originalPhotos.clear();
                                            BatchModifyMarkPhotoPicker.originalPhotos.addAll(modifyMarkPhotoArr2);
                                            BatchModifyMarkPhotoPicker.createDateStrList.clear();
                                            BatchModifyMarkPhotoPicker.createDateStrList.addAll(modifyMarkPhotoArr3);

                                            BatchModifyMarkPhotoPicker.pagerListener = new MyPagerListener(ProgressActivity.this);

                                            try {
                                                BatchModifyMarkPhotoPicker.builder()
                                                        .setPhotoCount(9)
                                                        .setShowCamera(false)
                                                        .setPreviewEnabled(true)
                                                        .setOrigin(modifyMarkPhotoArr)
                                                        .start(ProgressActivity.this);
                                            } catch(Exception ex) {
                                                // Ignore
                                            }
                                            break;
                                        case 7: //回默认首页
                                            // FirstActivity is started before the others are
                                            // finished, so the task always keeps a visible
                                            // activity.
                                            Intent intent = new Intent(ProgressActivity.this, FirstActivity.class);
                                            startActivity(intent);

                                            try {
                                                for(Activity act : Constants.activities) {
                                                    String name = act.getClass().getCanonicalName();
                                                    // Matched by name prefix, so FirstActivity and any
                                                    // class whose name starts with it are kept. Every
                                                    // other tracked activity, including this one, is
                                                    // finished.
                                                    if(!name.startsWith("com.quatevel.projphoto.FirstActivity")) {
                                                        act.finish();
                                                    }
                                                }
                                            } catch(Exception ex) {
                                                // Ignore
                                            }
                                            break;
                                        case 8: //设为/取消首页
                                            // Toggles the home page: clears it if this project is
                                            // home, otherwise points it at this project.
                                            try {
                                                ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                                                List<Conf> confList = confDao.findAllOrderByIdDesc();
                                                Conf conf = null;
                                                int isHome = 0;
                                                if (confList != null && confList.size() > 0) {
                                                    conf = confList.get(0);
                                                    int homeContent = conf.getHomeContent();
                                                    int homeProject = conf.getHomeProject();

                                                    // Same test as when the menu was built, re-read in
                                                    // case the configuration changed while the menu was
                                                    // open.
                                                    if (homeContent == 0 && homeProject == Long.parseLong(projId)) {
                                                        isHome = 1;
                                                    } else {
                                                        isHome = 0;
                                                    }
                                                }

                                                // Clearing sets homeProject to 0. If no Conf row
                                                // exists yet, one is inserted in the cleared state.
                                                if(isHome == 1) {
                                                    if (conf != null) {
                                                        conf.setHomeContent(0);
                                                        conf.setHomeProject(0);
                                                        confDao.update(conf);
                                                    } else {
                                                        conf = new Conf();
                                                        conf.setHomeContent(0);
                                                        conf.setHomeProject(0);
                                                        confDao.insert(conf);
                                                    }
                                                } else {
                                                    // Always writes homeContent 0 so the home page is
                                                    // interpreted as a project id.
                                                    if (conf != null) {
                                                        conf.setHomeContent(0);
                                                        conf.setHomeProject(Integer.parseInt(projId));
                                                        confDao.update(conf);
                                                    } else {
                                                        conf = new Conf();
                                                        conf.setHomeContent(0);
                                                        conf.setHomeProject(Integer.parseInt(projId));
                                                        confDao.insert(conf);
                                                    }
                                                }
                                            } catch(Exception ex) {
                                                // Ignore
                                            }
                                            Toast.makeText(ProgressActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    ProgressFragment progressFragment = (ProgressFragment) mCurrentFragment;
                                    switch (position) {
                                        case 0: //共享
                                            if(Constants.isMaintenanceMode) {
                                                Toast.makeText(ProgressActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            if(!Constants.isLogin) {
                                                Intent intent = new Intent(ProgressActivity.this, WxLoginActivity_.class);
                                                startActivityForResult(intent, CODE_SHARE_PROJECT_LOGIN);
                                                return;
                                            }

                                            // Retries the server login once before giving up,
                                            // unlike the other actions, which fail straight away.
                                            if(!Constants.isServerLogin) {
                                                MiscUtil.checkLogin(ProgressActivity.this);
                                            }

                                            // Re-checked because the call above may have updated
                                            // the login flag.
                                            if(!Constants.isServerLogin) {
                                                Toast.makeText(ProgressActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            shareProject();
                                            break;
                                        case 1:
                                            if(Constants.isMaintenanceMode) {
                                                Toast.makeText(ProgressActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            if(!Constants.isLogin) {
                                                Intent intent = new Intent(ProgressActivity.this, WxLoginActivity_.class);
                                                startActivityForResult(intent, CODE_DOWNLOAD_LOGIN);
                                                return;
                                            }

                                            if(!Constants.isServerLogin) {
                                                Toast.makeText(ProgressActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            projectDownload();
                                            break;
                                        case 2:
                                            exportProject();
                                            break;
                                        case 3: //云盘相册
                                            if(Constants.isMaintenanceMode) {
                                                Toast.makeText(ProgressActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            if(!Constants.isLogin) {
                                                Intent intent = new Intent(ProgressActivity.this, WxLoginActivity_.class);
                                                startActivityForResult(intent, CODE_CLOUD_ALL_PHOTO_LOGIN);
                                                return;
                                            }

                                            if(!Constants.isServerLogin) {
                                                Toast.makeText(ProgressActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            cloudAllPhoto();
                                            break;
                                        case 4: //下载工程
                                            downloadProject();
                                            break;
                                        case 5: //属性
                                            if(Constants.isMaintenanceMode) {
                                                Toast.makeText(ProgressActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            if(!Constants.isLogin) {
                                                Intent intent = new Intent(ProgressActivity.this, WxLoginActivity_.class);
                                                startActivityForResult(intent, CODE_PROJECT_PROPERTY_LOGIN);
                                                return;
                                            }

                                            if(!Constants.isServerLogin) {
                                                Toast.makeText(ProgressActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            // Uploaded projects (isUpload 1) get the full property
                                            // screen. All others get the simple one.
                                            if(project.getIsUpload() == 1) {
                                                Intent intent = new Intent(ProgressActivity.this, ProjectPropertyActivity_.class);
                                                intent.putExtra("projId", projId);
                                                intent.putExtra("projName", projName);
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(ProgressActivity.this, ProjectPropertySimpleActivity_.class);
                                                intent.putExtra("projId", projId);
                                                intent.putExtra("projName", projName);
                                                startActivity(intent);
                                            }
                                            break;
                                        case 6: //批量操作
                                            // Same tab meaning as in the child branch: 0 is
                                            // sub-projects, 1 is photos, otherwise videos.
                                            int currentItem = progressFragment.getCurrentItem();
                                            if(currentItem == 0) {
                                                try {
                                                    ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                                                    List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                                                    if(projectList != null && projectList.size() > 0) {
                                                        project = projectList.get(0);

                                                        // Walks up to the root project. For a top-level
                                                        // project the loop does not run.
                                                        while(project.getParentId() != 0) {
                                                            long parentId = project.getParentId();

                                                            projectList = projectDao.findById(parentId);
                                                            if(projectList != null && projectList.size() > 0) {
                                                                project = projectList.get(0);
                                                            }
                                                        }
                                                    }

                                                    boolean canMove = false;

                                                    if(project == null || project.getCreateUserId() != Constants.userId) {
                                                        canMove = false;
                                                    } else {
                                                        canMove = true;
                                                    }

                                                    //子工程
                                                    ArrayList<Project> projectArr2 = progressFragment.getProjectArr();

                                                    Intent intent = new Intent(ProgressActivity.this, ProgressMultiSelActivity_.class);
                                                    intent.putExtra("canMove", (canMove ? 1 : 0));
                                                    intent.putExtra("projId", Long.parseLong(projId));

                                                    // Must be set before startActivity, since the
                                                    // multi-select screen reads it from the static
                                                    // field.
                                                    Constants.projectArr = projectArr2;

                                                    startActivity(intent);
                                                } catch (Exception ex) {
                                                    // Ignore
                                                }
                                            } else if(currentItem == 1) {
                                                ArrayList<String> photoOrVideoArr = progressFragment.getPhotoOrVideoArr();
                                                ArrayList<String> photoOrVideoArr2 = progressFragment.getPhotoOrVideoArr2();
                                                ArrayList<String> photoOrVideoArr3 = progressFragment.getPhotoOrVideoArr3();

                                                // Static picker lists are reset and refilled before
                                                // launching.
                                                PhotoPicker.originalPhotos.clear();
                                                PhotoPicker.originalPhotos.addAll(photoOrVideoArr2);
                                                PhotoPicker.createDateStrList.clear();
                                                PhotoPicker.createDateStrList.addAll(photoOrVideoArr3);

                                                PhotoPicker.pagerListener = new MyPagerListener(ProgressActivity.this);

                                                try {
                                                    PhotoPicker.builder()
                                                            .setPhotoCount(Integer.MAX_VALUE)
                                                            .setShowCamera(false)
                                                            .setPreviewEnabled(true)
                                                            .setOrigin(photoOrVideoArr)
                                                            .start(ProgressActivity.this);
                                                } catch(Exception ex) {
                                                    // Ignore
                                                }
                                            } else { //视频
                                                ArrayList<String> photoOrVideoArr = progressFragment.getPhotoOrVideoArr();
                                                ArrayList<String> photoOrVideoArr2 = progressFragment.getPhotoOrVideoArr2();
                                                ArrayList<String> photoOrVideoArr3 = progressFragment.getPhotoOrVideoArr3();

                                                VideoPicker.originalPhotos.clear();
                                                VideoPicker.originalPhotos.addAll(photoOrVideoArr2);
                                                VideoPicker.createDateStrList.clear();
                                                VideoPicker.createDateStrList.addAll(photoOrVideoArr3);

                                                VideoPicker.pagerListener = new MyPagerListener(ProgressActivity.this);

                                                try {
                                                    VideoPicker.builder()
                                                            .setPhotoCount(Integer.MAX_VALUE)
                                                            .setShowCamera(false)
                                                            .setPreviewEnabled(true)
                                                            .setOrigin(photoOrVideoArr)
                                                            .start(ProgressActivity.this);
                                                } catch(Exception ex) {
                                                    // Ignore
                                                }
                                            }
                                            break;
                                        case 7: //批量修改水印
                                            ArrayList<String> modifyMarkPhotoArr = progressFragment.getModifyMarkPhotoArr();
                                            ArrayList<String> modifyMarkPhotoArr2 = progressFragment.getModifyMarkPhotoArr2();
                                            ArrayList<String> modifyMarkPhotoArr3 = progressFragment.getModifyMarkPhotoArr3();

                                            // Watermark picker state is reset before launching.
                                            // The selection is limited to 9 below.
                                            BatchModifyMarkPhotoPicker.originalPhotos.clear();
                                            BatchModifyMarkPhotoPicker.originalPhotos.addAll(modifyMarkPhotoArr2);
                                            BatchModifyMarkPhotoPicker.createDateStrList.clear();
                                            BatchModifyMarkPhotoPicker.createDateStrList.addAll(modifyMarkPhotoArr3);

                                            BatchModifyMarkPhotoPicker.pagerListener = new MyPagerListener(ProgressActivity.this);

                                            try {
                                                BatchModifyMarkPhotoPicker.builder()
                                                        .setPhotoCount(9)
                                                        .setShowCamera(false)
                                                        .setPreviewEnabled(true)
                                                        .setOrigin(modifyMarkPhotoArr)
                                                        .start(ProgressActivity.this);
                                            } catch(Exception ex) {
                                                // Ignore
                                            }
                                            break;
                                        case 8: //回默认首页
                                            // FirstActivity is started first, then every other
                                            // tracked activity is finished.
                                            Intent intent = new Intent(ProgressActivity.this, FirstActivity.class);
                                            startActivity(intent);

                                            try {
                                                for(Activity act : Constants.activities) {
                                                    String name = act.getClass().getCanonicalName();
                                                    if(!name.startsWith("com.quatevel.projphoto.FirstActivity")) {
                                                        act.finish();
                                                    }
                                                }
                                            } catch(Exception ex) {
                                                // Ignore
                                            }
                                            break;
                                        // Same toggle as the child branch. It clears the home page
                                        // if set, otherwise sets it to this project, creating the
                                        // Conf row if none exists.
                                        case 9: //设为/取消首页
                                            try {
                                                ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                                                List<Conf> confList = confDao.findAllOrderByIdDesc();
                                                Conf conf = null;
                                                int isHome = 0;
                                                if (confList != null && confList.size() > 0) {
                                                    conf = confList.get(0);
                                                    int homeContent = conf.getHomeContent();
                                                    int homeProject = conf.getHomeProject();

                                                    // The same home test as the menu label, so the label
                                                    // and the action stay in step.
                                                    if (homeContent == 0 && homeProject == Long.parseLong(projId)) {
                                                        isHome = 1;
                                                    } else {
                                                        isHome = 0;
                                                    }
                                                }

                                                if(isHome == 1) {
                                                    if (conf != null) {
                                                        conf.setHomeContent(0);
                                                        conf.setHomeProject(0);
                                                        confDao.update(conf);
                                                    } else {
                                                        conf = new Conf();
                                                        conf.setHomeContent(0);
                                                        conf.setHomeProject(0);
                                                        confDao.insert(conf);
                                                    }
                                                } else {
                                                    if (conf != null) {
                                                        conf.setHomeContent(0);
                                                        conf.setHomeProject(Integer.parseInt(projId));
                                                        confDao.update(conf);
                                                    } else {
                                                        conf = new Conf();
                                                        conf.setHomeContent(0);
                                                        conf.setHomeProject(Integer.parseInt(projId));
                                                        confDao.insert(conf);
                                                    }
                                                }
                                            } catch(Exception ex) {
                                                // Ignore
                                            }
                                            Toast.makeText(ProgressActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        })
                        .showAsDropDown(ProgressActivity.this.moreView, -DisplayUtil.dip2px(ProgressActivity.this, 136), 10);

            }
        });
    }

}
