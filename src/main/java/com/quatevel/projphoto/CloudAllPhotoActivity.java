/*
 * Shows the cloud photo album of a project and all of its subprojects as a three-column grid,
 * loaded page by page from the cloud API. onCreate resolves the starting project's name from the
 * local database. init builds the toolbar, the three filter rows and the first request. loadData
 * runs on a background thread: on its first run it walks the subproject tree and fetches the total
 * count, then it appends date headers and photos to objArr on the UI thread and moves on to the
 * next subproject while fewer than 20 photos have been gathered. Search results come back through
 * onActivityResult, which resets this state and reloads; the share button posts the same filters
 * and sends a mini-program message.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quatevel.projphoto.adapter.CloudAllContentAdapter;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.listener.MyPagerListener;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.quatevel.projphoto.util.UtilValidate;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.iwf.photopicker.CloudPhotoPreview;

@EActivity(R.layout.activity_cloud_all_photo)
public class CloudAllPhotoActivity extends BaseActivity {

    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    private static final int THUMB_SIZE = 80;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    public String keyword = "";

    @ViewById(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @ViewById(R.id.loading_ll)
    LinearLayout loadingLL;

    /**
     * Project whose photos are currently being requested. It starts as topProjUuid and is moved
     * through projectList as each project runs out of photos.
     */
    private String projUuid = null;
    private String projName = null;
    /**
     * Page number for the current projUuid only. It goes back to 1 whenever loading moves to
     * another project or a new search starts.
     */
    private int page = 1;
    /**
     * Date of the last photo appended. It persists across pages of the same project so a day split
     * over two pages gets one header, and it is cleared when switching projects.
     */
    private String lastCreateDate = "";
    private boolean loading = false;
    private CloudAllContentAdapter cloudAllContentAdapter;
    /**
     * Rows backing the adapter, in display order: filter rows, an optional count row, project
     * headers, date headers and photos, each tagged with a "type" value.
     */
    ArrayList<JSONObject> objArr;
    /**
     * Thumbnail names of every loaded photo, kept index-aligned with originalObjArr so the preview
     * can open at a matching position.
     */
    List<String> photoArr;
    List<JSONObject> originalObjArr;

    /**
     * Request code used to recognise results from CloudSearchActivity_ in onActivityResult.
     */
    private final int CODE_SEARCH = 100;
    private String startDateStr = "";
    private String endDateStr = "";
    /**
     * Photographer filter sent to the API as objects of the form {"uuid": ...}. It is rebuilt from
     * userList after each search.
     */
    private JSONArray users = new JSONArray();
    private String firstName = "";
    private ArrayList<String> userList = null;
    private IWXAPI api;

    /**
     * Subproject uuids in depth-first order, filled once by loadProj; curIndex walks it after the
     * top project is exhausted.
     */
    private List<String> projectList = new ArrayList<>();
    /**
     * Maps a project uuid to its display name. Nested names are joined with " > ", for example A,
     * then "A > B", then "A > B > C".
     */
    private HashMap<String, String> projectMap = new HashMap<>();
    /**
     * -1 means the top project is being shown, and each increment selects projectList[curIndex].
     */
    private int curIndex = -1;

    /**
     * The project passed in the intent. Unlike projUuid it never changes, so sharing, the
     * list-item search and a new search always start from it.
     */
    private String topProjUuid = "";
    private String topProjName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // The local variable shadows the field. It is copied into both topProjUuid and the
            // field so a later reset can return to it.
            String projUuid = intent.getStringExtra("projUuid");
            topProjUuid = projUuid;
            this.projUuid = projUuid;
            // The name lookup runs only when a uuid was given. Any database error is swallowed,
            // leaving the name null and the project missing from projectMap.
            if (UtilValidate.isNotEmpty(this.projUuid)) {
                try {
                    // This local list shadows the projectList field, so the subproject list itself
                    // is not touched here.
                    List<Project> projectList = DbUtils.getDbV2(getApplicationContext()).projectDao().findByUuid(this.projUuid);
                    if(projectList != null && projectList.size() > 0) {
                        topProjName = projectList.get(0).getName();
                        this.projName = topProjName;
                        // Seeding the map with the top project lets handleLoadProj prefix
                        // first-level subprojects with its name.
                        projectMap.put(this.projUuid, topProjName);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @AfterViews
    void init() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // The share icon appears only when this flag is set; the search icon is always shown on
        // the second right slot.
        if (Constants.mpCloudAllPhoto) {
            toolbarHelper.setMiddleTitle(this, toolbar, "云盘相册", false, R.drawable.ic_back, -1,
                    R.drawable.ic_share, R.drawable.ic_search);
        } else {
            toolbarHelper.setMiddleTitle(this, toolbar, "云盘相册", false, R.drawable.ic_back, -1,
                    -1, R.drawable.ic_search);
        }
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sharing runs on a worker thread because it queries the database and posts over HTTP. The
        // result is handed back to the UI thread for either mpShare or a failure toast.
        toolbarHelper.rightBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Sharing needs an uploaded team row created by the current user.
                            // Without one the thread returns silently, with no request and no
                            // toast.
                            List<Team> teamList = DbUtils.getDbV2(getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                            Team team = null;
                            if (teamList != null && teamList.size() > 0) {
                                team = teamList.get(0);
                            }
                            if (team == null) {
                                return;
                            }
                            JSONObject obj = new JSONObject();
                            // The share always uses the top project plus the current filters,
                            // regardless of which subproject is currently loading.
                            obj.put("projUuid", topProjUuid);
                            obj.put("projName", topProjName);
                            obj.put("startDate", startDateStr);
                            obj.put("endDate", endDateStr);
                            if (users != null) {
                                obj.put("users", users);
                            }
                            obj.put("keyword", keyword);
                            String url = Constants.CLOUD_API_URL + "safe/cloudAllPhotoShare";
                            String result = HttpUtils.post(url, JSON.toJSONString(obj));
                            if (result != null) {
                                JSONObject resultObj = JSON.parseObject(result);
                                // errCode is compared as the string "1". On success, dataSource
                                // holds the uuid that mpShare embeds in the mini-program path.
                                if (resultObj.getString("errCode").equals("1")) {
                                    String retUuid = resultObj.getString("dataSource");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mpShare(retUuid);
                                        }
                                    });
                                    // Returning here skips the failure toast below, which
                                    // otherwise covers both a null response and a non-"1" errCode.
                                    return;
                                }
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(CloudAllPhotoActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                }).start();
            }
        });
        // Opens the search screen prefilled with the current filters. It passes projUuid, which
        // after advancing may already be a subproject; the search list row passes topProjUuid
        // instead.
        toolbarHelper.rightBtnView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CloudAllPhotoActivity.this, CloudSearchActivity_.class);
                intent.putExtra("projUuid", projUuid);
                intent.putExtra("startDate", startDateStr);
                intent.putExtra("endDate", endDateStr);
                intent.putExtra("firstName", firstName);
                intent.putExtra("keyword", keyword);
                if (userList != null) {
                    intent.putStringArrayListExtra("userList", userList);
                }
                startActivityForResult(intent, CODE_SEARCH);
            }
        });
        objArr = new ArrayList<JSONObject>();
        photoArr = new ArrayList<String>();
        originalObjArr = new ArrayList<>();
        cloudAllContentAdapter = new CloudAllContentAdapter(this, objArr);
        // Three photos fill a row. The span lookup below decides which rows take the full width.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // An item whose adapter view type is 2 occupies one of the three columns; every
                // other view type spans the whole row.
                return cloudAllContentAdapter.getItemViewType(position) == 2 ? 1 : manager.getSpanCount();
            }
        });
        recyclerView.setAdapter(cloudAllContentAdapter);
        recyclerView.useDefaultLoadMore();
        // Each scroll-triggered load first takes 20 off loadCnt and then asks for the next page of
        // the current project. The under-20 test in loadData therefore counts only what this page
        // and any project switches add. For example, loadCnt 27 becomes 7; a 20-photo page raises
        // it to 27 and loading stops there.
        recyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadCnt -= 20;
                page++;
                loadData();
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only adapter view type 2 opens the photo preview, and view type 6 reopens the
                // search screen; taps on other rows do nothing.
                if (cloudAllContentAdapter.getItemViewType(position) == 2) {
                    JSONObject photoObj = objArr.get(position);
                    String thumbFileName = photoObj.getString("thumbFileName");
                    // A linear search for the tapped thumbnail in photoArr gives the preview's
                    // start index. For example, with photoArr [a, b, c] and a tap on b, i is 1.
                    int i = 0;
                    for (; i < photoArr.size(); i++) {
                        String photo = photoArr.get(i);
                        if (photo != null && photo.equals(thumbFileName)) {
                            break;
                        }
                    }
                    // Not found: start the preview at the first photo
                    if (i >= photoArr.size()) {
                        i = 0;
                    }
                    // The preview reads its photos from static lists, so these lists are cleared
                    // and refilled on every tap to match the current search.
                    CloudPhotoPreview.originalPhotos.clear();
                    CloudPhotoPreview.originalPhotos.addAll(photoArr);
                    CloudPhotoPreview.originalObjs.clear();
                    CloudPhotoPreview.originalObjs.addAll(originalObjArr);
                    CloudPhotoPreview.pagerListener = new MyPagerListener(CloudAllPhotoActivity.this);
                    CloudPhotoPreview.builder()
                            .setShowDeleteButton(false).setCurrentItem(i)
                            .setPagerListener(new MyPagerListener(CloudAllPhotoActivity.this))
                            .start(CloudAllPhotoActivity.this);
                } else if (cloudAllContentAdapter.getItemViewType(position) == 6) {
                    Intent intent = new Intent(CloudAllPhotoActivity.this, CloudSearchActivity_.class);
                    intent.putExtra("projUuid", topProjUuid);
                    intent.putExtra("startDate", startDateStr);
                    intent.putExtra("endDate", endDateStr);
                    intent.putExtra("firstName", firstName);
                    if (userList != null) {
                        intent.putStringArrayListExtra("userList", userList);
                    }
                    intent.putExtra("keyword", keyword);
                    startActivityForResult(intent, CODE_SEARCH);
                }
            }
            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        // The default filter is today only: both dates become today's yyyy-MM-dd, so the date row
        // shows that day twice around "至".
        loading = true;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            startDateStr = simpleDateFormat.format(date);
            endDateStr = simpleDateFormat.format(date);
        } catch (Exception e) {}

        // The three filter rows are always the first three items in objArr, and onActivityResult
        // rebuilds them in the same way after a search.
        JSONObject searchObj = new JSONObject();
        searchObj.put("type", 2);
        searchObj.put("title", "搜索名称");
        if (UtilValidate.isEmpty(keyword)) {
            searchObj.put("content", "不限");
        } else {
            searchObj.put("content",keyword);
        }
        objArr.add(searchObj);
        JSONObject dateObj = new JSONObject();
        dateObj.put("type", 2);
        dateObj.put("title", "拍摄日期");
        if(startDateStr.equals("") || endDateStr.equals("")) {
            dateObj.put("content","全部日期");
        } else {
            dateObj.put("content",startDateStr + " 至 " + endDateStr);
        }
        objArr.add(dateObj);
        JSONObject userObj = new JSONObject();
        userObj.put("type", 2);
        userObj.put("title", "拍摄人");
        // An empty user filter shows the all-members label, one user shows firstName, and more
        // show firstName plus the count, for example three users give firstName + "等3人".
        if (users.size() <= 0) {
            userObj.put("content","工程全部成员");
        } else if (users.size() == 1) {
            userObj.put("content", firstName);
        } else {
            userObj.put("content", firstName + "等" + users.size() + "人");
        }
        objArr.add(userObj);
        loadingLL.setVisibility(View.VISIBLE);
        loadData();
    }

    /**
     * Sends the album to a chat session as a mini-program card. The card opens the cloud-album
     * page with the uuid the share endpoint returned.
     */
    void mpShare(String uuid) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE; // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "gh_YOUR_MINIPROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = "/pages/cloudAllPhoto/index?uuid=" + uuid;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "云盘相册-" + topProjName;                    // 小程序消息title
        msg.description = "";               // 小程序消息desc
        // The logo is scaled to 500 by 500, and the source bitmap is recycled only after the
        // scaled copy exists.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.logo_name_small);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 500, 500, true);
        bmp.recycle();
        msg.thumbData = MiscUtil.bmpToByteArray(thumbBmp, true);  // 小程序消息封面图片
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        // WXSceneSession sends the card to a single chat rather than to moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // 调用api接口，发送数据到微信
        api.sendReq(req);
    }
    /**
     * The transaction id is the type followed by the current milliseconds, for example
     * "miniProgram" followed by the time digits, or the digits alone when type is null.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Runs on loadData's worker thread before the first page. When the API returns a positive
     * total it appends a type-3 count row straight after the three filter rows.
     */
    void loadPhotoCnt() {
        try {
            JSONObject obj = new JSONObject();
            if (projUuid != null) {
                obj.put("projUuid", projUuid);
            }
            obj.put("startDate", startDateStr);
            obj.put("endDate", endDateStr);
            if (users != null) {
                obj.put("users", users);
            }
            obj.put("keyword", keyword);
            String url = Constants.CLOUD_API_URL + "safe/projectUserPhotoCnt";
            String result = HttpUtils.post(url, JSON.toJSONString(obj));
            if (result != null) {
                JSONObject resultObj = JSON.parseObject(result);
                if (resultObj.getString("errCode").equals("1")) {
                    // dataSource must be a decimal integer string; anything else throws, and the
                    // exception is swallowed, so no count row appears.
                    int cnt = Integer.parseInt(resultObj.getString("dataSource"));
                    if (cnt > 0) {
                        JSONObject withCountObj = new JSONObject();
                        withCountObj.put("type", 3);
                        withCountObj.put("content", "共 " + cnt + " 个照片");
                        objArr.add(withCountObj);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Pages through a project's direct subprojects until a page comes back empty, null or failed.
     * Each non-empty page goes to handleLoadProj, which recurses into every child, so the whole
     * tree is visited depth-first.
     */
    void loadProj(String projUuid) {
        boolean more = true;
        int page = 1;
        while(more) {
            more = false;
            try {
                String url = Constants.CLOUD_API_URL + "safe/subProjectList?uuid=" + projUuid + "&page=" + page;
                String result = HttpUtils.get(url);
                if (result != null) {
                    JSONObject resultObj = JSONObject.parseObject(result);
                    if (resultObj.getIntValue("errCode") == 1) {
                        JSONArray projArr = JSON.parseArray(resultObj.getString("dataSource"));
                        if (projArr != null && projArr.size() > 0) {
                            more = true;
                            page++;
                            handleLoadProj(projArr);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception stops paging for this project only; siblings and parents already
                // queued keep loading.
                break;
            }
        }
    }

    /**
     * Records each subproject in projectList and gives it a display name prefixed by its parent's
     * name, then recurses into it. The map entry is written before the recursive loadProj call, so
     * children can find their parent's full name.
     */
    void handleLoadProj(JSONArray projArr) {
        if (projArr == null ) {
            return;
        }
        for(int i = 0; i < projArr.size(); i++) {
            try {
                JSONObject projObj = projArr.getJSONObject(i);
                String uuid = projObj.getString("uuid");
                String name = projObj.getString("name");
                String parentName = "";
                JSONObject parent = projObj.getJSONObject("parentProject");
                if (parent != null) {
                    String parentUuid = parent.getString("uuid");
                    // The parent name comes from projectMap. An unknown parent gives null, and the
                    // isNotEmpty check below then leaves the bare name.
                    parentName = projectMap.get(parentUuid);
                }
                projectList.add(uuid);
                if (UtilValidate.isNotEmpty(parentName)) {
                    name = parentName + " > " + name;
                }
                projectMap.put(uuid, name);
                loadProj(uuid);
            } catch (Exception e) {
            }
        }
    }
    /**
     * Set after the first loadData run so the subproject tree is fetched only once. Unlike
     * hasLoadCnt, a new search does not reset it.
     */
    private boolean hasLoadProj = false;
    private boolean hasLoadCnt = false;

    /**
     * Photos gathered since the last scroll-triggered load. Under 20 means the screen is not yet
     * filled and the next project should be fetched too.
     */
    private int loadCnt = 0;

    /**
     * Each call starts a thread. The threads hold the activity's monitor, so the tree walk, the
     * count request and page fetches run one at a time.
     */
    void loadData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (CloudAllPhotoActivity.this) {
                    if (!hasLoadProj) {
                        loadProj(projUuid);
                        hasLoadProj = true;
                    }
                    if (!hasLoadCnt) {
                        loadPhotoCnt();
                        hasLoadCnt = true;
                    }
                    final ArrayList<JSONObject> tmpObjArr = new ArrayList<>();
                    try {
                        Team team = null;
                        // Without an uploaded team for the current user the thread returns before
                        // any request, leaving the loading view visible.
                        List<Team> teamList = DbUtils.getDbV2(getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                        if (teamList != null && teamList.size() > 0) {
                             team = teamList.get(0);
                        }
                        if (team == null) {
                            return;
                        }
                        JSONObject obj = new JSONObject();
                        // A null projUuid makes the query team-wide through teamUuid instead of
                        // project-scoped.
                        if (projUuid != null) {
                            obj.put("projUuid", projUuid);
                        } else {
                            obj.put("teamUuid", team.getUuid());
                        }
                        obj.put("startDate", startDateStr);
                        obj.put("endDate", endDateStr);
                        if (users != null) {
                            obj.put("users", users);
                        }
                        obj.put("keyword", keyword);
                        obj.put("page", page);
                        String url = Constants.CLOUD_API_URL + "safe/projectUserPhotoList";
                        String result = HttpUtils.post(url, JSON.toJSONString(obj));
                        if (result != null) {
                            JSONObject resultObj = JSON.parseObject(result);
                            if (resultObj.getString("errCode").equals("1")) {
                                JSONArray tmpPhotoArr = JSON.parseArray(resultObj.getString("dataSource"));
                                if (tmpPhotoArr != null && tmpPhotoArr.size() > 0) {
                                    // The first non-empty page of each project starts with a
                                    // type-4 header carrying the project's display name.
                                    if (page == 1) {
                                        JSONObject withCountObj = new JSONObject();
                                        withCountObj.put("type", 4);
                                        withCountObj.put("title", projName);
                                        tmpObjArr.add(withCountObj);
                                    }
                                    for (int i = 0; i < tmpPhotoArr.size(); i++) {
                                        JSONObject photoObj = tmpPhotoArr.getJSONObject(i);
                                        String thumbFileName = photoObj.getString("thumbFileName");
                                        String createDate = photoObj.getString("createDate");
                                        // A type-0 date header is inserted whenever the date
                                        // changes. For example, dates X, X, Y give header X,
                                        // photo, photo, header Y, photo.
                                        if (!lastCreateDate.equals(createDate)) {
                                            JSONObject timeObj = new JSONObject();
                                            timeObj.put("type", 0);
                                            timeObj.put("title", createDate);
                                            tmpObjArr.add(timeObj);
                                            lastCreateDate = createDate;
                                        }
                                        // Photo rows are retyped to 1 before being added. The same
                                        // object is also stored in originalObjArr for the preview.
                                        photoObj.put("type", 1);
                                        tmpObjArr.add(photoObj);
                                        photoArr.add(thumbFileName);
                                        originalObjArr.add(photoObj);
                                    }
                                    // Rows are built in tmpObjArr on the worker thread and added
                                    // to objArr only on the UI thread, together with the adapter
                                    // notification.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingLL.setVisibility(View.INVISIBLE);
                                            synchronized (recyclerView) {
                                                objArr.addAll(tmpObjArr);
                                                cloudAllContentAdapter.notifyDataSetChanged();
                                                recyclerView.loadMoreFinish(false, true);
                                                loading = false;
                                                loadCnt += tmpPhotoArr.size();
                                                // Worked case: loadCnt 0 plus a 12-photo page gives
                                                // 12, which is below 20, so the next subproject's
                                                // page 1 is loaded; adding 15 more gives 27 and
                                                // loading stops.
                                                if (loadCnt < 20) {
                                                    curIndex ++;
                                                    if (curIndex < projectList.size()) {
                                                        lastCreateDate = "";
                                                        projUuid = projectList.get(curIndex);
                                                        projName = projectMap.get(projUuid);
                                                        page = 1;
                                                        loadData();
                                                    }
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    // An empty page means the current project is exhausted. Any
                                    // header rows still go in, then either the next project is
                                    // loaded or the list reports it has nothing more.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingLL.setVisibility(View.INVISIBLE);
                                            synchronized (recyclerView) {
                                                objArr.addAll(tmpObjArr);
                                                cloudAllContentAdapter.notifyDataSetChanged();
                                                loading = false;
                                                // The next project is tried only while fewer than 20
                                                // photos have been gathered; otherwise the list is
                                                // told more can follow.
                                                if (loadCnt < 20) {
                                                    curIndex ++;
                                                    if (curIndex < projectList.size()) {
                                                        recyclerView.loadMoreFinish(true, true);
                                                        lastCreateDate = "";
                                                        projUuid = projectList.get(curIndex);
                                                        projName = projectMap.get(projUuid);
                                                        page = 1;
                                                        loadData();
                                                    } else {
                                                        // curIndex has passed the last subproject, so the
                                                        // last flag is false and no further load-more is
                                                        // offered.
                                                        recyclerView.loadMoreFinish(true, false);
                                                    }
                                                } else {
                                                    recyclerView.loadMoreFinish(true, true);
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(e.toString());
                    }
                }
            }
        }).start();
    }
    /**
     * Applies filters returned by the search screen. It clears every loaded row and photo,
     * rebuilds the three filter rows, rewinds to the top project and reloads from page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        switch (requestCode) {
            case CODE_SEARCH :
                if (resultCode == RESULT_OK) {
                    users.clear();
                    // userList keeps the raw uuids so they can be passed back to the next search,
                    // while users holds the same uuids wrapped in objects for the API.
                    if ((userList = data.getStringArrayListExtra("userList")) != null) {
                        for(int i = 0; i < userList.size(); i++) {
                            String uuid = userList.get(i);
                            JSONObject userObj = new JSONObject();
                            userObj.put("uuid", uuid);
                            users.add(userObj);
                        }
                    }
                    firstName = data.getStringExtra("firstName");
                    startDateStr = data.getStringExtra("startDate");
                    endDateStr = data.getStringExtra("endDate");
                    keyword = data.getStringExtra("keyword");
                    // Missing extras become "" so later .equals checks and request bodies never
                    // meet null.
                    if (UtilValidate.isEmpty(firstName)) {
                        firstName = "";
                    }
                    if (UtilValidate.isEmpty(startDateStr)) {
                        startDateStr = "";
                    }
                    if (UtilValidate.isEmpty(endDateStr)) {
                        endDateStr = "";
                    }
                    if (UtilValidate.isEmpty(keyword)) {
                        keyword = "";
                    }
                    objArr.clear();
                    photoArr.clear();
                    originalObjArr.clear();
                    JSONObject searchObj = new JSONObject();
                    searchObj.put("type", 2);
                    searchObj.put("title", "搜索名称");
                    if (UtilValidate.isEmpty(keyword)) {
                        searchObj.put("content", "不限");
                    } else {
                        searchObj.put("content",keyword);
                    }
                    objArr.add(searchObj);
                    JSONObject dateObj = new JSONObject();
                    dateObj.put("type", 2);
                    dateObj.put("title", "拍摄日期");
                    if(startDateStr.equals("") || endDateStr.equals("")) {
                        dateObj.put("content","全部日期");
                    } else {
                        dateObj.put("content",startDateStr + " 至 " + endDateStr);
                    }
                    objArr.add(dateObj);
                    JSONObject userObj = new JSONObject();
                    userObj.put("type", 2);
                    userObj.put("title", "拍摄人");
                    if (users.size() <= 0) {
                        userObj.put("content","工程全部成员");
                    } else if (users.size() == 1) {
                        userObj.put("content", firstName);
                    } else {
                        userObj.put("content", firstName + "等" + users.size() + "人");
                    }
                    objArr.add(userObj);
                    loadingLL.setVisibility(View.VISIBLE);
                    // Rewinding to topProjUuid with curIndex -1 makes the next advance pick
                    // projectList[0]. The tree in projectList is reused because hasLoadProj stays
                    // true.
                    projUuid = topProjUuid;
                    projName = projectMap.get(projUuid);
                    curIndex = -1;
                    lastCreateDate = "";
                    // Clearing hasLoadCnt makes the next loadData request the total again with the
                    // new filters.
                    hasLoadCnt = false;
                    page = 1;
                    // Notifying here shows the rebuilt filter rows at once, before the background
                    // load returns any photos.
                    cloudAllContentAdapter.notifyDataSetChanged();
                    loadData();
                }
        }
    }
}
