/*
 * Shows one user's photo download records in a paged swipe list, with each run of records headed
 * by a project row, and supports select-all and batch delete. On each resume, loadData resets
 * paging and clears objArr, then loadDataFun reads one page of records filtered by a completion
 * status taken from mParam1 and appends header rows (type 1) and record rows (type 2). objArr is
 * the same list the adapter holds, so every change to it is followed by notifyDataSetChanged.
 * Scrolling to the end raises the page number and appends the next page; the checkbox and button
 * change the "choose" flag on rows and delete the chosen ones.
 */
package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.gameley.templatesdk.re.video.config.AppContextAttach;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.UploadSettingActivity_;
import com.quatevel.projphoto.adapter.DownloadStatusContentAdapter;
import com.quatevel.projphoto.dao.PhotoDownloadDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.PhotoDownload;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DownloadStatusContentFragment extends Fragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate, so the arguments survive the
     * fragment being recreated.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private SwipeMenuRecyclerView recyclerView;
    private CheckBox batchCheckBox;
    private Button batchBtn;
    /**
     * Rows for the adapter, each a JSONObject whose "type" is 1 for a project header or 2 for a
     * download record; the "choose" key is added only by the select-all checkbox.
     */
    private ArrayList<JSONObject> objArr = new ArrayList<>();

    private DownloadStatusContentAdapter  downloadStatusContentAdapter;

    /**
     * Page numbers start at 1, and the query offset is (page - 1) * pageSize, so page 3 skips 100
     * records.
     */
    private int page = 1;
    private int pageSize = 50;
    /**
     * Project id of the last record appended; it is kept across pages, so a page that begins in
     * the same project as the previous page adds no second header.
     */
    private long lastProjId = 0;

    /**
     * mParam1 decides the status filter in loadDataFun and is also given to the adapter.
     */
    private String mParam1;
    private String mParam2;

    public DownloadStatusContentFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DownloadStatusContentFragment.
     */
    public static DownloadStatusContentFragment newInstance(String param1, String param2) {
        DownloadStatusContentFragment fragment = new DownloadStatusContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download_status_content, container, false);
        this.recyclerView = view.findViewById(R.id.recycler_view);
        this.batchCheckBox = view.findViewById(R.id.batch_checkbox);
        this.batchBtn = view.findViewById(R.id.batch_btn);

        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter gets objArr itself, not a copy, which is why the listeners below edit objArr
        // and then only notify.
        downloadStatusContentAdapter = new DownloadStatusContentAdapter(getActivity(), this.objArr, mParam1);
        recyclerView.setLayoutManager(new GridLayoutManager(this.getActivity(), 1));
        recyclerView.setAdapter(downloadStatusContentAdapter);
        // 使用 SwipeMenuRecyclerView 提供的默认 LoadMoreView。
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is raised before loading, and loadDataFun appends to objArr
                // without clearing it.
                page = page + 1;
                loadDataFun();
            }
        });

        //全选/取消全选
        batchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                synchronized (UploadSettingActivity_.class) {
                    // Sets "choose" on every row, header rows included, to 1 when checked and 0
                    // when unchecked; with header rows chosen, a batch delete also drops those
                    // headers from the list.
                    for (int i = 0; i < objArr.size(); i++) {
                        objArr.get(i).put("choose",b ? 1 : 0);
                    }
                    downloadStatusContentAdapter.notifyDataSetChanged();
                }
            }
        });

        //批量删除
        batchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (DownloadStatusContentFragment.class) {
                    // Checks for at least one chosen row before touching the database, showing a
                    // toast and stopping if there is none.
                    boolean isChoose = false;
                    for (int i = 0; i < objArr.size(); i++) {
                        if (objArr.get(i).getIntValue("choose") == 1) {
                            isChoose = true;
                            break;
                        }
                    }

                    if (!isChoose) {
                        Toast.makeText(getActivity(), "至少选择一个记录", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Rows are deleted from the database first, then removed from the list; if an
                    // exception stops the first pass, the list is left as it was even for records
                    // already deleted.
                    try {
                        //删除数据库
                        PhotoDownloadDao photoDownloadDao = DbUtils.getDbV2(AppContextAttach.getApplicationContext()).photoDownloadDao();
                        for (int i = 0; i < objArr.size(); i++) {
                            JSONObject jsonObject = objArr.get(i);
                            if (jsonObject.getIntValue("choose") == 1) {
                                // The lookup returns a list, and only its first match is deleted.
                                List<PhotoDownload> photoDownloadList = photoDownloadDao.findById(jsonObject.getLongValue("id"));
                                if (photoDownloadList.size() > 0) {
                                    photoDownloadDao.deletePhotoDownloads(photoDownloadList.get(0));
                                }
                            }
                        }

                        //更新数据
                        for (int i = objArr.size() - 1; i >= 0; i--) {
                            JSONObject jsonObject = objArr.get(i);
                            if (jsonObject.getIntValue("choose") == 1) {
                                objArr.remove(i);
                            }
                        }
                        downloadStatusContentAdapter.notifyDataSetChanged();
                        Toast.makeText(getActivity(), "批量删除成功", Toast.LENGTH_SHORT).show();
                    } catch (Exception ex) {
                        Toast.makeText(getActivity(), "批量删除失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes, so it picks up records added or
        // changed while it was hidden.
        loadData();
    }

    public void loadData() {
        page = 1;
        // lastProjId must be reset along with the list, or the first header could be skipped when
        // the first record is in the project that was loaded last.
        lastProjId = 0;
        objArr.clear();
        loadDataFun();
    }

    private void loadDataFun() {
        try {
            List<PhotoDownload> photoDownloadList;
            // The literal selects status 2; any other value of mParam1 selects status 0.
            int status = mParam1.equals("已完成") ? 2 : 0;
            PhotoDownloadDao photoDownloadDao = DbUtils.getDbV2(AppContextAttach.getApplicationContext()).photoDownloadDao();
            ProjectDao projectDao = DbUtils.getDbV2(AppContextAttach.getApplicationContext()).projectDao();
            // With page 2 and pageSize 50, this asks for at most 50 records starting at offset 50.
            photoDownloadList = photoDownloadDao.findByUserIdAndIsComplete(Constants.userId, status, pageSize, (page - 1) * pageSize);

            for (int i = 0; i < photoDownloadList.size(); i++) {
                PhotoDownload photoDownload = photoDownloadList.get(i);

                //添加项目
                long projId = photoDownload.getProjId();
                // A header is added only when the project id differs from the previous record's,
                // so records are grouped under one header only when they come back one after
                // another.
                if (lastProjId != projId) {
                    List<Project> projectList = projectDao.findById(projId);
                    // If the project is not found, no header is added, but lastProjId still moves
                    // on, so its records follow the previous header.
                    if (projectList != null && projectList.size() > 0) {
                        Project project = projectList.get(0);
                        JSONObject object = new JSONObject();
                        object.put("type", 1);
                        object.put("projName", project.getName());
                        object.put("projStatus", "编号：" + project.getUuid());
                        objArr.add(object);
                    }
                    lastProjId = projId;
                }

                //添加图片下载记录
                JSONObject obj = new JSONObject();
                obj.put("type", 2);
                obj.put("id", photoDownload.getId());
                obj.put("uuid", photoDownload.getUuid());
                obj.put("fileName", photoDownload.getFileName());
                obj.put("fileSize", photoDownload.getFileSize());
                obj.put("isComplete", photoDownload.getIsComplete());
                // The shown time comes from getUpdateDate, and the key is left out when that date
                // is null.
                Date createDate = photoDownload.getUpdateDate();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                if (createDate != null) {
                    obj.put("updateDate", format.format(createDate));
                }
                objArr.add(obj);
            }

            // dataEmpty looks at the whole list, not this page alone; hasMore is true only for a
            // full page, so 50 records give true and 49 give false.
            final boolean dataEmpty = objArr.size() <= 0;
            final boolean hasMore = photoDownloadList.size() >= pageSize;
            final Activity activity = getActivity();
            // getActivity is null once the fragment is detached, and then the list is not
            // refreshed.
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (DownloadStatusContentFragment.class) {
                            downloadStatusContentAdapter.notifyDataSetChanged(); // 刷新。
                        }
                        recyclerView.loadMoreFinish(dataEmpty, hasMore);
                    }
                });
            }
        } catch (Exception e) {}
    }
}
