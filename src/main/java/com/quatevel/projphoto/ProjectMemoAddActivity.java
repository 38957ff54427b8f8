/*
 * Lets the user compose a new project log entry (text, an optional project, up to 100 photos, an
 * optional location and weather) and saves it to the local database as not yet uploaded. onCreate
 * reads the project uuid from the launching intent and builds the photo list and its adapter. init
 * wires the listeners and seeds that list with a single add tile. onActivityResult folds the
 * results of the project, photo, location and weather screens into fields and views. submitFun
 * reads them back, inserts the memo, then inserts one photo row per chosen file under the memo's
 * new id.
 */
package com.quatevel.projphoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.ProjectMemoAddAdapter;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.dao.ProjectMemoDao;
import com.quatevel.projphoto.dao.ProjectMemoPhotoDao;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.ProjectMemo;
import com.quatevel.projphoto.model.ProjectMemoPhoto;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.AddPhotoPicker;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_proj_memo_add)
public class ProjectMemoAddActivity extends BaseActivity {

    @ViewById(R.id.toolbar)
    Toolbar toolbar;

    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    /**
     * Backing list shared with addAdapter: each entry has "type" 0 for the add tile or 1 for a
     * photo carrying "fileName"; init and onActivityResult change it, submitFun reads it.
     */
    ArrayList<JSONObject> objArr;

    private ProjectMemoAddAdapter addAdapter;

    /**
     * Request codes 100 to 103 are matched in onActivityResult; the photo picker result is matched
     * there by the literal 233 instead.
     */
    private final int CODE_SELECT = 100;

    @ViewById(R.id.select)
    LinearLayout llSelect;

    @ViewById(R.id.submit)
    LinearLayout submit;

    @ViewById(R.id.memo_content)
    EditText memoContent;

    @ViewById(R.id.proj)
    EditText memoProject;

    @ViewById(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;

    @ViewById(R.id.loading_ll)
    LinearLayout loadingLL;

    @ViewById(R.id.ll_poi)
    LinearLayout llPOI;
    @ViewById(R.id.ll_weather)
    LinearLayout llWeather;

    @ViewById(R.id.poi_img)
    ImageView ivPoi;
    @ViewById(R.id.poi_desc)
    TextView tvPoi;

    @ViewById(R.id.weather_img)
    ImageView ivWeather;
    @ViewById(R.id.weather_desc)
    TextView tvWeather;

    @ViewById(R.id.count)
    TextView tvCount;

    /**
     * When a result arrives under this code, onActivityResult retries submitFun if the login flags
     * allow it.
     */
    private final int CODE_MEMO_LOGIN = 101;

    private final int CODE_POI = 102;

    private final int CODE_WEATHER = 103;

    /**
     * Last index returned by the weather screen, sent back to it as an extra; 0 is the state in
     * which the placeholder "天气情况" is shown.
     */
    private int weatherIndex = 0;

    /**
     * 所属项目id
     */
    private long projId = 0;
    /**
     * 所属项目uuid
     */
    private String projUuid;

    /**
     * Runs before view injection, so the list and adapter are created here and are ready for init;
     * projUuid stays null if the extra is absent and is replaced when a project is picked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            projUuid = intent.getStringExtra("projUuid");
        }

        objArr = new ArrayList<JSONObject>();
        addAdapter = new ProjectMemoAddAdapter(this,objArr);

    }
    @AfterViews
    void init() {

        // Version label is the store constant, "_" and the app version name, e.g. store "S" and
        // version "1.2" give "S_1.2".
        String ver = MiscUtil.getAppVerName(this);
        final String verName = Constants.STORE+"_"+ver;

        // 上报操作日志
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Builds the usage-log body (catalog, event name, version, plus userUuid only when
                // one is set) and posts it to CLOUD_API_URL + "optLog" off the main thread; the
                // response is not read.
                JSONObject reqObj = new JSONObject();
                reqObj.put("catalog","android");
                reqObj.put("name","projectMemoAdd");
                reqObj.put("ver",verName);
                if (Constants.userUuid!=null&&Constants.userUuid!="") {
                    reqObj.put("userUuid",Constants.userUuid);
                }
                String url = Constants.CLOUD_API_URL+"optLog";
                HttpUtils.quickPost(url,reqObj.toJSONString());

            }
        }).start();

        // Back icon on the left, the text "保存" (save) on the right; the right text saves directly,
        // without the empty-content check the submit button makes.
        toolbarHelper.setMiddleTitle(this, toolbar, "添加工程日志",false, R.drawable.ic_left, "保存");
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectMemoAddActivity.this.finish();
            }
        });
        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that isFastClick reports as too soon is dropped, so one quick double tap
                // does not save the memo twice.
                if (isFastClick()) {
                    return;
                }

                submitFun();
            }
        });

        // The chosen project comes back under CODE_SELECT, where projId, projUuid and the project
        // field are filled in.
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProjectMemoAddActivity.this,ProjectSelectActivity.class);
                startActivityForResult(intent, CODE_SELECT);
            }
        });

        memoContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the whole text length, not just the change, so 12 characters reads
                // "12/1000"; nothing here stops input past 1000.
                int tSum = memoContent.getText().toString().length();
                tvCount.setText( tSum+"/1000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Four-column grid of photo thumbnails followed by the add tile.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        // 设置点击事件的监听器。
        recyclerView.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener(){

            @Override
            public void onItemClick(View itemView, int position) {

                // Only items the adapter reports as view type 1 open the picker; taps on other
                // items do nothing here.
                if(addAdapter.getItemViewType(position)==1){
                    // 获取已有的照片数量
                    int c=0;
                    // Counts photo entries (type 1) so the picker allows only the remainder, e.g.
                    // 30 photos already added lets it return at most 70.
                    for(int i = 0;i<objArr.size();i++){
                        JSONObject everyObj = objArr.get(i);
                        int type = everyObj.getIntValue("type");
                        if(type==1){
                            c++;
                        }
                    }

                    int count = 100-c;

                    // The empty origin list means the picker opens with nothing preselected; its
                    // result is handled in onActivityResult under request code 233.
                    ArrayList<String> originalStrArr = new ArrayList<>();
                    AddPhotoPicker.builder()
                            .setPhotoCount(count)
                            .setShowCamera(false)
                            .setPreviewEnabled(true)
                            .setOrigin(originalStrArr)
                            .start(ProjectMemoAddActivity.this);
                }

            }

            @Override
            public void onItemLongClick(View itemView, int position) {

            }

        }));

        recyclerView.setAdapter(addAdapter);

        // Seeds the grid with the add tile alone; onActivityResult keeps that tile at the end of
        // the list.
        JSONObject addObj = new JSONObject();
        addObj.put("type",0);
        objArr.add(addObj);
        addAdapter.notifyDataSetChanged();

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires at least one character; the length is taken without trimming, so a
                // single space passes.
                int len = memoContent.getText().toString().length();

                if (len <= 0) {
                    Toast.makeText(ProjectMemoAddActivity.this, "请您说点什么", Toast.LENGTH_SHORT).show();
                    return;
                }
                submitFun();
            }
        });

        llPOI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isFastClick()) {
                    return;
                }

                // The current location text is sent as "poiName" only when it is not the
                // placeholder "所在位置", so the location screen gets no preselection before one is
                // chosen.
                Intent intent = new Intent(ProjectMemoAddActivity.this, ProjectMemoPoiActivity_.class);
                String tvPoiHint = tvPoi.getText().toString();
                if(!tvPoiHint.equals("所在位置")){
                    intent.putExtra("poiName", tvPoiHint);
                }

                startActivityForResult(intent, CODE_POI);
            }
        });

        llWeather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isFastClick()) {
                    return;
                }

                Intent intent = new Intent(ProjectMemoAddActivity.this, ProjectMemoWeatherActivity_.class);
                intent.putExtra("weatherIndex", weatherIndex);

                startActivityForResult(intent, CODE_WEATHER);
            }
        });

    }

    /**
     * Logs a save event, shows the loading overlay, builds a ProjectMemo from the views and
     * fields, inserts it, then stores each photo under the returned id and closes the screen. The
     * database work runs on the calling thread. If any step throws, the remaining steps are
     * skipped and the screen stays open with the overlay visible.
     */
    private void submitFun(){

        String ver = MiscUtil.getAppVerName(this);
        final String verName = Constants.STORE+"_"+ver;

        new Thread(new Runnable() {
            @Override
            public void run() {

                JSONObject reqObj = new JSONObject();
                reqObj.put("catalog","android");
                reqObj.put("name","projectMemoAdd_save");
                reqObj.put("ver",verName);
                if (Constants.userUuid!=null&&Constants.userUuid!="") {
                    reqObj.put("userUuid",Constants.userUuid);
                }
                String url = Constants.CLOUD_API_URL+"optLog";
                HttpUtils.quickPost(url,reqObj.toJSONString());

            }
        }).start();

        loadingLL.setVisibility(View.VISIBLE);

        String content = memoContent.getText().toString();
        String project = memoProject.getText().toString();
        String poi = tvPoi.getText().toString();
        String weather = tvWeather.getText().toString();

        try {
            ProjectMemoDao dao = DbUtils.getDbV2(this).projectMemoDao();
            ProjectMemoPhotoDao photoDao = DbUtils.getDbV2(this).projectMemoPhotoDao();

            ProjectMemo memo = new ProjectMemo();
            memo.setProjId(this.projId);
            memo.setProjName(project);
            memo.setProjUuid(this.projUuid);
            memo.setContent(content);

            // The placeholder texts mean nothing was chosen, so address and weather are left unset
            // in that case.
            if(poi!=null&&!poi.equals("所在位置")){
                memo.setAddress(poi);
            }

            if(weather!=null&&!weather.equals("天气情况")){
                memo.setWeather(weather);
            }

            // isUpload 0 marks the memo as not yet uploaded; creation and update dates both start
            // at the save time.
            memo.setIsUpload(0);
            memo.setCreateDate(new Date());
            memo.setUpdateDate(new Date());

            // The memo must be inserted first because its returned row id is the key that every
            // photo row stores.
            long insertId = dao.insert(memo);

            if(objArr.size()>0){
                for(int i = 0; i< objArr.size(); i++){
                    JSONObject everyObj = objArr.get(i);
                    int type = everyObj.getIntValue("type");
                    // Add tiles (type 0) are skipped; only photo entries become rows, each keyed
                    // by its file path.
                    if(type==1){
                        String fileName = everyObj.getString("fileName");

                        ProjectMemoPhoto memoPhoto = new ProjectMemoPhoto();
                        memoPhoto.setProjectMemoId(insertId);
                        memoPhoto.setFileName(fileName);

                        photoDao.insert(memoPhoto);
                    }
                }
            }

            loadingLL.setVisibility(View.INVISIBLE);

            Toast.makeText(ProjectMemoAddActivity.this, "保存成功！", Toast.LENGTH_SHORT).show();
            // 当前Activity销毁
            ProjectMemoAddActivity.this.finish();

        }catch (Exception ex){

        }

    }

    /**
     * Each request code is handled by its own independent block; a result whose code matches none
     * of them is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 所属项目
        if (requestCode == CODE_SELECT && resultCode == Activity.RESULT_OK) {
            // projId arrives as a string; if it is null or not a number, parseLong throws and the
            // previous project id, uuid and name are kept.
            String projId = data.getStringExtra("projId");
            String projName = data.getStringExtra("projName");

            try {
                this.projId = Long.parseLong(projId);

                // The uuid is looked up from the chosen id; if no row is found, projUuid keeps its
                // earlier value, which may come from the intent.
                List<Project> projList = DbUtils.getDbV2(this).projectDao().findById(this.projId);
                if (projList != null && projList.size() > 0) {
                    Project proj = projList.get(0);
                    projUuid = proj.getUuid();
                }

                memoProject.setText(projName);
            }catch (Exception ex){

            }

        }

        // 图片
        if (requestCode == 233 && resultCode == Activity.RESULT_OK) {

            // An empty or missing selection changes nothing.
            ArrayList<String> pathList = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (pathList == null || pathList.size()<=0) {
                return;
            }
            // 获取已有的照片数量
            int c=0;
            for(int i = 0;i<objArr.size();i++){
                JSONObject everyObj = objArr.get(i);
                int type = everyObj.getIntValue("type");
                if(type==1){
                    c++;
                }
            }

            // At 100 photos or more, further picks are ignored entirely.
            if(c>=100){
                return;
            }

            // 数组数量>0，最后一个对象是 加号button
            if (objArr.size() > 0) {
                // The trailing add tile is removed so that new photos go before it. E.g. 3 photos
                // and the tile (4 entries) plus 2 picks: the tile is removed (3), photos are added
                // (5), and since 5 < 100 the tile is re-added (6).
                if(objArr.get(objArr.size()-1).getIntValue("type")==0){
                    objArr.remove(objArr.size() - 1);
                }
            }
            for(int i=0; i<pathList.size(); i++) {
                String fileName = pathList.get(i);
                JSONObject addObj = new JSONObject();
                addObj.put("type",1);
                addObj.put("fileName",fileName);
                objArr.add(addObj);
            }
            // After the tile is removed the size equals the photo count, so the add tile returns
            // only while there are fewer than 100 photos.
            if(objArr.size()<100){
                JSONObject addObj = new JSONObject();
                addObj.put("type",0);
                objArr.add(addObj);
            }

            addAdapter.notifyDataSetChanged();
        }

        // 从登陆页面返回来的
        if (requestCode == CODE_MEMO_LOGIN) {
            // Coming back from login, the save is retried only outside maintenance mode and when
            // both login flags are set.
            if(!Constants.isMaintenanceMode&&Constants.isLogin&&Constants.isServerLogin){
                submitFun();
            }
        }

        // POI页面返回数据
        if (requestCode == CODE_POI && resultCode == Activity.RESULT_OK) {

            // The sentinel "不显示所在位置" resets the icon and the placeholder; otherwise the text
            // becomes city, " ▪ ", place, e.g. "A ▪ B". submitFun later stores this text as the
            // address.
            String poiName = data.getStringExtra("city");
            String poiAddressName = data.getStringExtra("poiName");

            if(poiAddressName!=null&&!poiAddressName.equals("")) {
                if(poiAddressName.equals("不显示所在位置")){
                    ivPoi.setImageResource(R.drawable.ic_poi_black);
                    tvPoi.setText("所在位置");
                }else{
                    ivPoi.setImageResource(R.drawable.ic_poi);
                    tvPoi.setText(poiName+" ▪ "+poiAddressName);
                }

            }

        }

        // 天气页面返回数据
        if (requestCode == CODE_WEATHER && resultCode == Activity.RESULT_OK) {

            String weatherName = data.getStringExtra("weatherName");
            // A missing index counts as 0, which shows the placeholder "天气情况"; submitFun treats
            // that placeholder as no weather.
            weatherIndex = data.getIntExtra("weatherIndex",0);

            if(weatherName!=null&&!weatherName.equals("")) {
                if(weatherIndex == 0){
                    ivWeather.setImageResource(R.drawable.ic_cloud_black);
                    tvWeather.setText("天气情况");
                }else{
                    ivWeather.setImageResource(R.drawable.ic_cloud);
                    tvWeather.setText(weatherName);
                }

            }

        }

    }

}
