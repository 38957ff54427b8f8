/*
 * Shows one team's photos from the local database, filtered by an upload status and grouped under
 * project header rows, in a one-column list that loads 100 photos per page. onCreate reads teamId
 * and uploadStatus from the launching intent. init then sets the title and toolbar and wires the
 * adapter to photoList. onResume and the load-more listener call loadData, which appends header
 * and photo rows to photoList and refreshes the view. For status 2 the toolbar's right text starts
 * a background pass that sets those photos' isUpload to 0 and then reloads the list.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.UploadPhotoListAdapter;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.activity_upload_photo_list)
public class UploadPhotoListActivity extends BaseActivity {

    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    @ViewById
    Toolbar toolbar;
    @ViewById(R.id.recycler_view)
    SwipeMenuRecyclerView uploadPhotoListRecyclerView;
    /**
     * Rows shared by reference with the adapter; each row is a JSONObject whose "type" is 1 for a
     * project header or 2 for a photo.
     */
    List<JSONObject> photoList = new ArrayList();
    private UploadPhotoListAdapter uploadPhotoListAdapter;
    private long teamId = 0;
    /**
     * -1 survives only when there is no intent; getIntExtra below falls back to 0 when the extra
     * is absent.
     */
    private int uploadStatus = -1;
    /**
     * Zero-based page index; loadData reads 100 rows at offset page * 100.
     */
    private int page = 0;

    @ViewById(R.id.loading_ll)
    LinearLayout loadingLL;

    public UploadPhotoListActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            teamId = intent.getLongExtra("teamId", 0);
            uploadStatus = intent.getIntExtra("uploadStatus", 0);
        }
    }

    @AfterViews
    void init() {

        // Maps uploadStatus 1, 2 and -1 to their own titles; any other value, including the
        // default 0, gets the last title.
        String title = "";
        if (uploadStatus == 1) {
            title = "已上传照片";
        } else if (uploadStatus == 2) {
            title = "上传失败照片";
        } else if (uploadStatus == -1) {
            title = "全部照片";
        } else {
            title = "未上传照片";
        }
        // Only status 2 gets the extra right-hand toolbar text, so its click listener below is
        // attached only in that case.
        if (uploadStatus == 2) {
            toolbarHelper.setMiddleTitle(UploadPhotoListActivity.this, toolbar, title, false, R.drawable.ic_left, "重新上传");
        } else {
            toolbarHelper.setMiddleTitle(UploadPhotoListActivity.this, toolbar, title, false, R.drawable.ic_left);
        }

        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (uploadStatus == 2) {
            toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingLL.setVisibility(View.VISIBLE);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Database work runs off the main thread; any exception is swallowed,
                            // and the loading view then stays visible.
                            try {
                                PhotoDao photoDao = DbUtils.getDbV2(
                                        getApplicationContext()).photoDao();
                                // Reads matching photos in batches of limit rows at offset bPage *
                                // limit, and stops when a batch comes back shorter than limit.
                                int bPage = 0;
                                int limit = 100;
                                while (true) {
                                    int offset = bPage * limit;

                                    List<Photo> photoList = photoDao
                                            .findByUserIdAndTeamIdAndIsUploadAndIdThan6OrderByProjId(Constants.userId,
                                                    teamId, uploadStatus, limit, offset);
                                    for (int i = 0; i < photoList.size(); i++) {
                                        Photo photo = photoList.get(i);
                                        photo.setIsUpload(0);
                                        photoDao.updatePhotos(photo);
                                    }
                                    if (photoList.size() < limit) {
                                        break;
                                    }
                                    bPage++;
                                }

                                // View changes and the reload must run on the UI thread, so they
                                // are posted back with runOnUiThread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingLL.setVisibility(View.INVISIBLE);
                                        page = 1;
                                        loadData();
                                        Toast.makeText(UploadPhotoListActivity.this,
                                                "处理成功", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } catch (Exception e) {

                            }
                        }
                    }).start();
                }
            });
        }

        // The adapter keeps this same list, so rows appended by loadData appear after
        // notifyDataSetChanged.
        uploadPhotoListAdapter = new UploadPhotoListAdapter(this, photoList);
        uploadPhotoListRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        uploadPhotoListRecyclerView.setAdapter(uploadPhotoListAdapter);
        // Shows the library's default load-more footer; each time it fires, the listener advances
        // page and appends the next 100 rows.
        uploadPhotoListRecyclerView.useDefaultLoadMore();
        uploadPhotoListRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                page = page + 1;
                loadData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Depends on init having already created the adapter and wired the recycler view.
        loadData();
    }

    private void loadData() {
        PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
        ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
        boolean isLoadMore = false;

        List<Photo> photos = photoDao.findByUserIdAndTeamIdAndIsUploadAndIdThan6OrderByProjId(Constants.userId,
                teamId, uploadStatus, 100, page * 100);
        if (photos != null && photos.size() > 0) {
            // A full page of 100 tells the footer that more rows may follow; a shorter page ends
            // loading.
            if (photos.size() >= 100) {
                isLoadMore = true;
            }
            for (int i = 0; i < photos.size(); i++) {
                Photo photo = photos.get(i);
                long projId = photo.getProjId();
                // A header row goes in only when the project id changes between photos, so rows
                // must arrive grouped by project. Example: projIds 5, 5, 7 give header 5, photo,
                // photo, header 7, photo.
                if (lastProjId != projId) {
                    List<Project> projects = projectDao.findById(projId);
                    if (projects != null && projects.size() > 0) {
                        Project project = projects.get(0);
                        JSONObject projObj = new JSONObject();
                        projObj.put("type", 1);
                        projObj.put("projName", project.getName());

                        // Builds the second header line from the project uuid in brackets,
                        // followed by the project's upload status label.
                        String uuid = "(" + project.getUuid() + ")，";
                        String status = "";
                        if (project.getIsUpload() == 1) {
                            status = "已上传";
                        } else {
                            status = "未上传";
                        }
                        uuid += "状态：" + status;
                        projObj.put("projStatus", uuid);
                        photoList.add(projObj);
                    }
                    // Updated even when the project lookup finds nothing, so that group's photos
                    // follow without any header.
                    lastProjId = projId;
                }


                JSONObject photoObj = new JSONObject();
                photoObj.put("type", 2);
                photoObj.put("fileName", photo.getFileName());
                photoObj.put("updateDate", photo.getUpdateDate());
                photoObj.put("uploadDesc", photo.getUploadDesc());
                photoList.add(photoObj);
            }
        }
        // Empty only when no rows have built up across all pages loaded so far.
        boolean isEmpty = false;
        if (photoList.size() <= 0) {
            isEmpty = true;
        }
        uploadPhotoListAdapter.notifyDataSetChanged();
        // Tells the footer whether the data is empty and whether another page may exist.
        uploadPhotoListRecyclerView.loadMoreFinish(isEmpty, isLoadMore);
    }

    /**
     * Kept across loadData calls, so a project whose photos span two pages gets only one header.
     */
    long lastProjId = 0;

}
