/*
 * Shows one saved project log entry, chosen by the id in the launching intent: project name,
 * content, creation time, optional address and weather, and its photos in a one-column list.
 * loadData runs on every onResume, so edits made on the edit screen appear on return. Tapping a
 * photo opens a preview of all the photos, starting at the tapped one. The top-right menu either
 * opens the edit screen or, after confirmation, deletes the memo's photo rows and then the memo in
 * one transaction and closes.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.ProjectMemoDetailPhotoAdapter;
import com.quatevel.projphoto.dao.ProjectMemoDao;
import com.quatevel.projphoto.dao.ProjectMemoPhotoDao;
import com.quatevel.projphoto.listener.MyPagerListener;
import com.quatevel.projphoto.model.ProjectMemo;
import com.quatevel.projphoto.model.ProjectMemoPhoto;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopBaseMenu;
import com.zaaach.toprightmenu.TopRightMenu;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.ProjectMemoPhotoPreview;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * AndroidAnnotations inflates activity_project_memo_detail and injects the views before calling
 * init.
 */
@EActivity(R.layout.activity_project_memo_detail)
public class ProjectMemoDetailActivity extends BaseActivity {

    @ViewById(R.id.toolbar)
    Toolbar toolbar;

    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    /**
     * 工程日志id
     */
    private long projectMemoId;

    @ViewById(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;

    /**
     * One entry per photo, holding only "fileName" and built by loadData in query order; the click
     * listener relies on its positions matching the adapter's.
     */
    private ArrayList<JSONObject> objArr;

    private ProjectMemoDetailPhotoAdapter adapter;

    @ViewById(R.id.proj)
    TextView tvProject;

    @ViewById(R.id.content)
    TextView tvContent;

    @ViewById(R.id.datetime)
    TextView tvDatetime;

    @ViewById(R.id.address)
    TextView tvAddress;
    @ViewById(R.id.weather)
    TextView tvWeather;

    /**
     * A missing extra leaves projectMemoId at 0, which loadData treats as nothing to show.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            projectMemoId = intent.getLongExtra("projectMemoId",0);
        }

    }
    /**
     * The list and adapter are created here because loadData, called from onResume, clears and
     * fills them and so needs them to exist.
     */
    @AfterViews
    void init() {

        toolbarHelper.setMiddleTitle(this, toolbar, "工程日志详情",false, R.drawable.ic_left, R.drawable.ic_more);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectMemoDetailActivity.this.finish();
            }
        });

        // 更多菜单
        toolbarHelper.rightBtnView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds and shows a new menu while holding the activity's monitor.
                synchronized (ProjectMemoDetailActivity.this) {
                    topRightMenuFun();
                }
            }
        });

        objArr = new ArrayList<JSONObject>();
        adapter = new ProjectMemoDetailPhotoAdapter(this,objArr);

        // A single column, so the photos are stacked one per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setSwipeItemClickListener(mItemClickListener);
        recyclerView.setAdapter(adapter);

    }

    /**
     * The path list is built in objArr order so that the tapped position opens the same photo. The
     * preview's static originalPhotos list is cleared before filling so photos from an earlier
     * screen do not remain. The delete button is hidden because this screen only displays.
     */
    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            List<String> pathList = new ArrayList<>();
            for(int i = 0;i<objArr.size();i++) {
                JSONObject jsonObject = objArr.get(i);
                pathList.add(jsonObject.getString("fileName"));
            }

            ProjectMemoPhotoPreview.originalPhotos.clear();
            ProjectMemoPhotoPreview.originalPhotos.addAll(pathList);

            ProjectMemoPhotoPreview.pagerListener = new MyPagerListener(ProjectMemoDetailActivity.this);

            ProjectMemoPhotoPreview.builder()
                    .setShowDeleteButton(false)
                    .setCurrentItem(position)
                    .start(ProjectMemoDetailActivity.this);
        }
    };

    /**
     * Reloads every time the screen becomes visible, including on return from the edit screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    private TopRightMenu mTopRightMenu;

    /**
     * The height is 46dp per item, so two items give 92dp, and the width is 150dp; the dropdown
     * sits 121dp left of the more button and 10 pixels below it.
     */
    private void topRightMenuFun() {
        mTopRightMenu = new TopRightMenu(this);

        List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(R.drawable.edit_content, "编辑"));
        menuItems.add(new MenuItem(R.drawable.ic_delete, "删除"));

        mTopRightMenu
                .setHeight(DisplayUtil.dip2px(this, menuItems.size() * 46))
                .setWidth(DisplayUtil.dip2px(this, 150))
                .showIcon(true)                                               //显示菜单图标
                .dimBackground(true)                                          //背景变暗
                .needAnimationStyle(true)                                      //显示动画
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)                     //设置动画
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopBaseMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {

                        // Positions follow the order of menuItems: 0 is edit, 1 is delete.
                        switch (position) {
                            case 0: {
                                // 编辑
                                Intent intent = new Intent(ProjectMemoDetailActivity.this,ProjectMemoEditActivity_.class);
                                // Only the id is passed; the changes are picked up by loadData
                                // when onResume runs on return.
                                intent.putExtra("projectMemoId", projectMemoId);

                                startActivity(intent);

                                break;
                            }
                            case 1:{
                                // 删除
                                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ProjectMemoDetailActivity.this);
                                mMaterialDialog
                                        .setTitle("确定删除")
                                        .setTitleTextColor(R.color.colorPrimary)
                                        .setTitleTextSize(22.5f)
                                        .setMessage("确定删除工程日志？")
                                        .setPositiveButtonTextColor(R.color.colorPrimary)
                                        .setPositiveButtonTextSize(24f)
                                        .setNegativeButtonTextSize(24f)
                                        .setPositiveButton("确定", new View.OnClickListener(){

                                            @Override
                                            public void onClick(View v) {

                                                // Photo rows are deleted before the memo inside one
                                                // transaction; setTransactionSuccessful before
                                                // endTransaction commits both deletions together.
                                                MyRoomDatabase db = DbUtils.getDbV2(getApplicationContext());
                                                db.beginTransaction();

                                                ProjectMemoDao dao = DbUtils.getDbV2(ProjectMemoDetailActivity.this).projectMemoDao();
                                                ProjectMemoPhotoDao photoDao = DbUtils.getDbV2(ProjectMemoDetailActivity.this).projectMemoPhotoDao();

                                                List<ProjectMemoPhoto> memoPhotoList = photoDao.findByProjectMemoId(projectMemoId);
                                                if(memoPhotoList!=null && memoPhotoList.size()>0){
                                                    for(int i=0;i<memoPhotoList.size();i++){
                                                        ProjectMemoPhoto memoPhoto = memoPhotoList.get(i);
                                                        photoDao.delete(memoPhoto);
                                                    }
                                                }

                                                // findById returns a list and only its first element
                                                // is deleted; an empty list deletes no memo, yet the
                                                // transaction still commits the photo deletions.
                                                List<ProjectMemo> projectMemoList = dao.findById(projectMemoId);
                                                if(projectMemoList!=null && projectMemoList.size() > 0) {
                                                    dao.delete(projectMemoList.get(0));
                                                }

                                                db.setTransactionSuccessful();
                                                db.endTransaction();

                                                Toast.makeText(ProjectMemoDetailActivity.this, "删除成功！", Toast.LENGTH_SHORT).show();

                                                mMaterialDialog.dismiss();

                                                // The screen closes after deletion because there is
                                                // nothing left to show.
                                                ProjectMemoDetailActivity.this.finish();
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

                                break;
                            }
                        }
                    }
                })
                .showAsDropDown(toolbarHelper.rightBtnView2, -DisplayUtil.dip2px(this, 121), 10);
    }

    /**
     * Returns at once when the id is not positive. If no memo is found, the views and the photo
     * list keep their previous contents. An exception part way through leaves the views partly
     * filled.
     */
    void loadData() {

        if(projectMemoId<=0){
            return;
        }

        try {
            ProjectMemoDao dao = DbUtils.getDbV2(this).projectMemoDao();
            ProjectMemoPhotoDao photoDao = DbUtils.getDbV2(this).projectMemoPhotoDao();

            List<ProjectMemo> projectMemoList = dao.findById(projectMemoId);

            if(projectMemoList!=null && projectMemoList.size() > 0) {

                ProjectMemo projectMemo = projectMemoList.get(0);

                String projectName = projectMemo.getProjName();
                tvProject.setText(projectName);

                String content = projectMemo.getContent();
                tvContent.setText(content);

                Date dt = projectMemo.getCreateDate();
                // Formats the date with a 24-hour clock to the second; a null date makes format
                // throw, and the catch leaves tvDatetime unchanged.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String nowDateStr = "";
                try{
                    nowDateStr = sdf.format(dt);
                    tvDatetime.setText(nowDateStr);
                }catch (Exception e){

                }

                String address = projectMemo.getAddress();
                tvAddress.setText(address);

                if(address==null || address.equals("")) {
                    // An empty address collapses its row to zero height; the other branch installs
                    // fresh wrap_content params because an earlier load on onResume may have
                    // collapsed the same view.
                    tvAddress.getLayoutParams().height = 0;
                }else{
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    tvAddress.setLayoutParams(linearParams);
                }


                String weather = projectMemo.getWeather();
                tvWeather.setText(weather);

                if(weather==null || weather.equals("")) {
                    // Same collapse and restore as for the address, applied to the weather row.
                    tvWeather.getLayoutParams().height = 0;
                }else{
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    tvWeather.setLayoutParams(linearParams);
                }

                // Cleared before refilling so that repeated onResume calls do not duplicate the
                // photos.
                objArr.clear();

                List<ProjectMemoPhoto> memoPhotoList = photoDao.findByProjectMemoId(projectMemoId);
                if(memoPhotoList!=null && memoPhotoList.size()>0){
                    for(int i=0;i<memoPhotoList.size();i++){
                        ProjectMemoPhoto memoPhoto = memoPhotoList.get(i);
                        String fileName = memoPhoto.getFileName();
                        JSONObject addObj = new JSONObject();
                        addObj.put("fileName",fileName);
                        objArr.add(addObj);
                    }
                }

                adapter.notifyDataSetChanged();
            }

        }catch (Exception ex){

        }

    }
}
