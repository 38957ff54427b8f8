/*
 * Shows one project's memos from the local database as a scrolling list, grouped under year-month
 * headers, with a button that opens the add-memo screen for that project. onCreate looks up the
 * project's name, init wires the views, and onResume clears everything and loads the first page.
 * loadData builds rows on a background thread and appends them on the UI thread, and the load-more
 * listener moves on to the next page. Two lists shared with the adapter stay index-aligned, one
 * row per entry. loadMemoCnt posts the current filters to a cloud endpoint and may add a
 * total-count header row.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quatevel.projphoto.adapter.ProjectMemoAdapter;
import com.quatevel.projphoto.dao.ProjectMemoDao;
import com.quatevel.projphoto.dao.ProjectMemoPhotoDao;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.ProjectMemo;
import com.quatevel.projphoto.model.ProjectMemoPhoto;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.quatevel.projphoto.util.UtilValidate;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Holds list and paging state that is written both by the load thread and by UI-thread callbacks.
 */
public class ProjectMemoActivity extends BaseActivity {

    Toolbar toolbar;
    SwipeMenuRecyclerView recyclerView;
    FloatingActionButton fab;
    /**
     * Adapter rows, each a JSONObject whose "type" is 2 for a count header, 4 for a year-month
     * header or 5 for a memo.
     */
    ArrayList<JSONObject> objArr;
    /**
     * Parallel to objArr: entry i holds the photo file-name objects for row i, and header rows get
     * an empty list.
     */
    ArrayList<ArrayList<JSONObject>> photoArr;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    private String projUuid = "";
    private boolean loading = false;
    /**
     * 1-based page number whose offset into the memo query is (page - 1) * pageSize.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Row limit passed to the memo query; a result this large tells the list that more may follow.
     */
    private int loadSize = 0;// 每次加载的数据总量
    private int loadCnt = 0;
    private boolean hasLoadProj = false;
    private boolean hasLoadCnt = false;
    private HashMap<String, String> projectMap = new HashMap<>();
    private String startDateStr = "";
    private String endDateStr = "";
    private JSONArray users = new JSONArray();
    public String keyword = "";
    private int curIndex = -1;
    private String topProjName = "";
    private String curProjName = "";
    private String lastCreateDate = "";
    private String topProjUuid = "";
    /**
     * Kept between pages and cleared only in onResume, so a page starting in the same month as the
     * previous one adds no repeat header.
     */
    private String lastYearMonth = "";
    private String lastDay = "";
    private ProjectMemoAdapter projectMemoAdapter;

    LinearLayout loadingLL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proj_memo);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        loadingLL = (LinearLayout) findViewById(R.id.loading_ll);
        fab = (FloatingActionButton) findViewById(R.id.floatingActionButton);

        Intent intent = this.getIntent();
        if (intent != null) {
            // A missing extra leaves topProjUuid null, and that null is what the add screen
            // receives.
            String projUuid = intent.getStringExtra("projUuid");
            topProjUuid = projUuid;
            if (UtilValidate.isNotEmpty(projUuid)) {
                try {
                    // Only the first matching project supplies the name, and lookup errors are
                    // swallowed, so the name stays empty.
                    List<Project> itemArr = DbUtils.getDbV2(getApplicationContext()).projectDao().findByUuid(projUuid);
                    if (itemArr != null && itemArr.size() > 0) {
                        Project item = itemArr.get(0);
                        topProjName = item.getName();
                        projectMap.put(projUuid, topProjName);
                    }
                } catch (Exception ex) {

                }
            }
        }

        init();
    }

    void init() {
        toolbarHelper.setMiddleTitle(this, toolbar, "工程日志", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                ProjectMemoActivity.this.finish();
            }
        });

        // 添加
        fab.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                Intent intent = new Intent(ProjectMemoActivity.this, ProjectMemoAddActivity_.class);
                try {
                    // The add screen always gets the project from the intent, not the projUuid
                    // field.
                    intent.putExtra("projUuid", topProjUuid);
                } catch (Exception ex) {

                }
                startActivity(intent);
            }
        });

        objArr = new ArrayList<>();
        photoArr = new ArrayList<>();
        // The adapter keeps these same list objects, so later addAll and clear calls followed by
        // notifyDataSetChanged show up without a new adapter.
        projectMemoAdapter = new ProjectMemoAdapter(this, objArr, photoArr);

        // 初始化RecylerView
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setSwipeItemClickListener(mItemClickListener);
        recyclerView.setAdapter(projectMemoAdapter);
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more request sets the limit back to one page of pageSize rows and
                // advances page, so the next query skips the rows already shown.
                loadCnt -= 20;
                page++;
                loadSize = pageSize * 1;

                loadData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Returning to the screen throws away all loaded rows and header tracking, then reloads
        // from the first page.
        page = 1;
        loadCnt = 0;
        curIndex = -1;
        projUuid = topProjUuid;
        curProjName = topProjName;
        loading = true;
        loadingLL.setVisibility(View.VISIBLE);
        objArr.clear();
        photoArr.clear();
        projectMemoAdapter.notifyDataSetChanged();
        hasLoadCnt = false;
        hasLoadProj = false;
        lastYearMonth = "";
        // With page just set to 1, this is 1 * 20 = 20 rows for the first query.
        loadSize = page * pageSize;
        page = 1;

        loadData();
    }

    void loadData() {
        // Database reads run off the UI thread, and only the finished row lists are handed back to
        // it.
        Thread load = new Thread(new Runnable(){
            @Override
            public void run(){
                // Locking on the activity stops two loads from building rows or updating
                // lastYearMonth and lastDay at the same time.
                synchronized(ProjectMemoActivity.this) {
                    final ArrayList<JSONObject> tmpObjArr = new ArrayList<>();
                    final ArrayList<ArrayList<JSONObject>> tmpPhotoArr = new ArrayList<>();
                    try {
                        ProjectMemoDao projectMemoDao = DbUtils.getDbV2(getApplicationContext()).projectMemoDao();
                        ProjectMemoPhotoDao projectMemoPhotoDao = DbUtils.getDbV2(getApplicationContext()).projectMemoPhotoDao();
                        // Page 2 with pageSize 20 gives an offset of (2 - 1) * 20 = 20, so rows 21
                        // onward come back, newest id first.
                        List<ProjectMemo> resultArr = projectMemoDao.findByPageOrderByIdDesc(loadSize, (page - 1) * pageSize);

                        for (int i = 0; i < resultArr.size(); i++) {
                            ProjectMemo item = resultArr.get(i);
                            JSONObject content = new JSONObject();
                            content.put("type", 5);
                            Date date = item.getCreateDate();
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            SimpleDateFormat formatYearMonth = new SimpleDateFormat("yyyy年MM月");
                            SimpleDateFormat formatDay = new SimpleDateFormat("dd");
                            SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm");
                            try {
                                content.put("createDate", format.format(date));
                                String yearMonthStr = formatYearMonth.format(date);
                                String dayStr = formatDay.format(date);
                                if (!lastDay.equals(yearMonthStr)) {
                                    content.put("day", dayStr);
                                    lastDay = dayStr;
                                } else {
                                    content.put("day", "");
                                }

                                content.put("time", formatTime.format(date));

                                // 年月
                                if (!lastYearMonth.equals(yearMonthStr)) {
                                    JSONObject yearMonthObj = new JSONObject();
                                    yearMonthObj.put("type", 4);
                                    yearMonthObj.put("title", yearMonthStr);
                                    tmpObjArr.add(yearMonthObj);
                                    lastYearMonth = yearMonthStr;
                                    // The header gets an empty photo list so that photoArr stays
                                    // aligned with tmpObjArr.
                                    ArrayList<JSONObject> tmpImgArr = new ArrayList<>();
                                    tmpPhotoArr.add(tmpImgArr);
                                }
                            }catch(Exception ex){

                            }
                            // The memo itself goes into the row even when date formatting failed
                            // and left out the date fields.
                            content.put("memo", item);

                            // Each memo row gets its own list of photo file names from the photo
                            // table, which is empty when the memo has none.
                            ArrayList<JSONObject> tmpImgArr = new ArrayList<>();
                            List<ProjectMemoPhoto> arr = projectMemoPhotoDao.findByProjectMemoId(item.getId());
                            if (arr != null) {
                                for (int j = 0; j < arr.size(); j++) {
                                    ProjectMemoPhoto photo = arr.get(j);

                                    String fileName = photo.getFileName();
                                    JSONObject imgObj = new JSONObject();
                                    imgObj.put("fileName", fileName);
                                    tmpImgArr.add(imgObj);
                                }
                            }
                            tmpPhotoArr.add(tmpImgArr);
                            tmpObjArr.add(content);
                        }

                        // Appending and notifying happen on the UI thread, as RecyclerView
                        // adapters need, and only after the whole page is built.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // If the query throws before this point, the exception is
                                // swallowed, nothing is appended and the loading view stays
                                // visible.
                                loadingLL.setVisibility(View.INVISIBLE);
                                synchronized(recyclerView) {
                                    objArr.addAll(tmpObjArr);
                                    photoArr.addAll(tmpPhotoArr);
                                    projectMemoAdapter.notifyDataSetChanged();

                                    // 重新设置page
                                    if (page == 1) {
                                        page = resultArr.size() / pageSize;
                                        if (resultArr.size() % pageSize != 0) {
                                            page += 1;
                                        }
                                    }
                                    // Tells the list whether the result was empty and whether more
                                    // may exist; a full page of loadSize rows keeps load-more on.
                                    recyclerView.loadMoreFinish(resultArr.size() <= 0, resultArr.size() >= loadSize);
                                    loading = false;
                                    // Running total of rows received, which the load-more listener
                                    // lowers by 20 each time.
                                    loadCnt += resultArr.size();
                                }
                            }
                        });
                    } catch (Exception ex) {

                    }
                }
            }
        });
        load.start();
    }

    /**
     * Sends the project, date range, users and keyword as JSON, and only a reply with errCode "1"
     * and a positive dataSource count adds a header row.
     */
    void loadMemoCnt() {
        try {
            JSONObject json = new JSONObject();
            if (projUuid != null) {
                json.put("projUuid", projUuid);
            }
            json.put("startDate", startDateStr);
            json.put("endDate", endDateStr);
            if (users != null) {
                json.put("users", users);
            }
            json.put("keyword", keyword);

            // The request goes to the cloud API's memo-count endpoint, and a null reply leaves the
            // rows unchanged.
            String result = HttpUtils.post(Constants.CLOUD_API_URL + "safe/projectUserMemoCnt", json.toJSONString());
            if (result != null) {
                JSONObject resultObj = JSON.parseObject(result);
                // A missing errCode, or a dataSource that is not an integer, throws and is
                // swallowed, so no header is added.
                if (resultObj.getString("errCode").equals("1")) {
                    int cnt = Integer.parseInt(resultObj.getString("dataSource"));
                    if (cnt > 0) {
                        JSONObject headObj = new JSONObject();
                        headObj.put("type", 2);
                        headObj.put("content", "共 " + cnt + " 个工程日志");
                        // The count header goes only into objArr, with no matching entry added to
                        // photoArr.
                        objArr.add(headObj);
                    }
                }
            }
        } catch (Exception ex) {

        }
    }

    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
        }
    };

}
