/*
 * Lists a team's members with their ad-free VIP status and lets the user pick several to open VIP
 * for. onCreate reads the team uuid; init sets up the toolbar, the adapter over userArr, a
 * select-all checkbox and the batch button. Each onResume clears the dedup map and calls loadData.
 * loadData fetches the member list on a worker thread and builds one small JSONObject per distinct
 * user uuid. A fixed pool then looks up each user's membership, writing vipDesc and vipExpire into
 * those same objects. The worker waits for the pool before refreshing the adapter on the UI
 * thread. The batch button sends the rows whose "choose" flag is 1 to the open screen as a JSON
 * string.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.NoAdTeamAdapter;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@EActivity(R.layout.activity_no_ad_team)
public class NoAdTeamActivity extends BaseActivity {
    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    @ViewById(R.id.loading_ll)
    LinearLayout llLoading;

    @ViewById(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Passed to the adapter at construction; loadData clears and refills this same list in place
     * rather than replacing it.
     */
    private ArrayList<JSONObject> userArr;
    private NoAdTeamAdapter noAdTeamAdapter;
    /**
     * Used as a set of user uuids already added in the current load; the values are always "1".
     * onResume clears it, so duplicates are dropped only within one response.
     */
    private Map<String,String> userMap = new HashMap<>();

    @ViewById(R.id.batch_btn)
    Button batchBtn;
    @ViewById(R.id.batch_checkbox)
    CheckBox batchCheckBox;

    /**
     * Sizes the pool in loadData at CPU_COUNT + 1 threads; for example, 8 cores allow 9 membership
     * requests at once.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Per-user wait in seconds, DOWNLOAD_TIMEOUT plus 60. loadData multiplies it by the number of
     * users returned, so 5 users wait at most 5 × (DOWNLOAD_TIMEOUT + 60) seconds.
     */
    private long vipTimeout = Constants.DOWNLOAD_TIMEOUT+60;//多设置60S

    private String teamUuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent this stays null, and string concatenation puts "null" into
            // the request URL.
            teamUuid = intent.getStringExtra("teamUuid");
        }
    }

    @AfterViews
    void init() {
        // The extra text argument puts a right-hand toolbar entry in place, which opens the order
        // list below.
        toolbarHelper.setMiddleTitle(NoAdTeamActivity.this, toolbar, "团队成员无广告VIP", false, R.drawable.ic_left,"我的订单");
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks that isFastClick rejects are ignored, so rapid taps do not trigger
                // several actions.
                if (isFastClick()) {
                    return;
                }
                finish();
            }
        });
        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) {
                    return;
                }
                Intent intent = new Intent(NoAdTeamActivity.this, NoAdTeamOrderActivity_.class);
                startActivity(intent);
            }
        });

        userArr = new ArrayList<JSONObject>();
        noAdTeamAdapter = new NoAdTeamAdapter(NoAdTeamActivity.this, userArr);
        // A span count of 1 makes the grid a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(noAdTeamAdapter);

        // Select-all: setting choose to 1 or 0 on every row object makes the batch button see the
        // same state, then the adapter redraws.
        batchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                synchronized (UploadSettingActivity_.class) {
                    for(int i=0;i<userArr.size();i++){
                        JSONObject obj = userArr.get(i);
                        obj.put("choose",b?1:0);
                    }
                    noAdTeamAdapter.notifyDataSetChanged();
                }
            }
        });

        batchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized (com.quatevel.projphoto.NoAdTeamActivity_.class) {
                    // Collects only rows whose choose is 1; getIntValue treats a missing flag as
                    // 0, so untouched rows are left out.
                    List<JSONObject> userArrCache = new ArrayList<>();
                    for(int i=0;i<userArr.size();i++){
                        JSONObject obj = userArr.get(i);
                        int xchoose = obj.getIntValue("choose");
                        if(xchoose==1){
                            //加入缓存
                            userArrCache.add(obj);
                        }
                    }
                    // Stops with a toast when nothing is selected, so the open screen always
                    // receives at least one user.
                    if(userArrCache.size()<=0){
                        //判断至少选择一个用户
                        Toast.makeText(NoAdTeamActivity.this,"至少选择一个用户",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(NoAdTeamActivity.this,NoAdTeamOpenActivity_.class);
                    try{
                        // The selection travels as one JSON string extra. If serialization throws,
                        // the extra is left unset but the activity still starts.
                        intent.putExtra("userJsonArr",JSON.toJSONString(userArrCache));
                    }catch(Exception ex){
                    }
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before each load; otherwise every uuid from the previous load would count as a
        // duplicate and no rows would be re-added.
        userMap.clear();
        loadData();
    }

    private void loadData() {
        llLoading.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = HttpUtils.get(Constants.CLOUD_API_URL + "safe/teamUserList?uuid="+teamUuid);
                if (body != null) {
                    JSONObject jsonObject = JSON.parseObject(body);
                    // Anything other than errCode "1" skips the rebuild, and userArr keeps its
                    // previous rows.
                    if (jsonObject.getString("errCode").equals("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("dataSource");
                        if (jsonArray != null && jsonArray.size() > 0) {
                            // Cleared only once a non-empty list has arrived, so an empty or
                            // failed response leaves the old rows on screen.
                            userArr.clear();
                            // A new pool is created for each load and shut down after its tasks
                            // are queued.
                            ExecutorService executorService = Executors.newFixedThreadPool(CPU_COUNT + 1);
                            for (int i = 0; i < jsonArray.size(); i++) {
                                try {
                                    JSONObject tmpObj = jsonArray.getJSONObject(i);
                                    JSONObject wxUserObj = tmpObj.getJSONObject("wxUser");
                                    JSONObject userInfo = tmpObj.getJSONObject("userInfo");
                                    // Display name fallback: realName from userInfo. If that is
                                    // null or empty, use the WeChat nickname when wxUser exists,
                                    // else the plain userName. For example, no userInfo and no
                                    // wxUser gives userName.
                                    String name = "";
                                    if(userInfo!=null){
                                        name = userInfo.getString("realName");
                                    }
                                    if(name==null||name.equals("")) {
                                        if (wxUserObj != null) {
                                            name = wxUserObj.getString("nickname");
                                        } else {
                                            name = tmpObj.getString("userName");
                                        }
                                    }
                                    String headImgUrl = "";
                                    if(wxUserObj!= null){
                                        headImgUrl = wxUserObj.getString("headImgUrl");
                                    }
                                    String userUuid = tmpObj.getString("uuid");
                                    //也许一个用户会出现多次，需去重
                                    if(!userMap.containsKey(userUuid)) {
                                        userMap.put(userUuid,"1");
                                        JSONObject newTmpObj = new JSONObject();
                                        newTmpObj.put("name", name);
                                        newTmpObj.put("headImgUrl", headImgUrl);
                                        newTmpObj.put("userUuid", userUuid);
                                        // Added before its VIP lookup finishes, so row order
                                        // follows the response order regardless of which task
                                        // completes first.
                                        userArr.add(newTmpObj);
                                        //多线程开启子任务获取VIP信息
                                        executorService.execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                String body = HttpUtils.get(Constants.CLOUD_API_URL + "safe/userNoAdMembership?uuid=" + userUuid);
                                                if (body != null) {
                                                    try {
                                                        JSONObject jsonObject = JSON.parseObject(body);
                                                        if (jsonObject.getString("errCode").equals("1")) {
                                                            JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                                            if (dataSource != null) {
                                                                JSONObject membership = dataSource.getJSONObject("membership");
                                                                if (membership != null) {
                                                                    String startDate = membership.getString("startDate");
                                                                    String endDate = membership.getString("endDate");
                                                                    // vipDesc becomes the "valid until" text plus
                                                                    // endDate; startDate is read but not shown.
                                                                    newTmpObj.put("vipDesc", "有效期至" + endDate);
                                                                }
                                                                // Checked separately from membership, so a row can
                                                                // get both vipDesc and vipExpire. A missing
                                                                // isExpired reads as 0 and adds no mark.
                                                                int isExpired = dataSource.getIntValue("isExpired");
                                                                if (isExpired == 1) {
                                                                    newTmpObj.put("vipExpire","已过期");
                                                                }
                                                            }
                                                        }else if(jsonObject.getString("errCode").equals("6060204")){//不存在
                                                            newTmpObj.put("vipDesc","未开通");
                                                        }
                                                    } catch (Exception ex) {
                                                    }
                                                }
                                            }
                                        });
                                    }
                                } catch (Exception ex) {

                                }
                            }
                            //等待所有的子任务完成才继续其他操作
                            try {
                                // shutdown lets queued tasks finish but accepts no new ones.
                                // awaitTermination then blocks this worker until all finish or the
                                // scaled timeout passes.
                                executorService.shutdown();
                                executorService.awaitTermination(vipTimeout*jsonArray.size(), TimeUnit.SECONDS);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Runs after the wait, so rows normally show their VIP text in
                                    // one refresh. Tasks still running after the timeout keep
                                    // writing into their row objects, and those values appear only
                                    // on a later redraw.
                                    noAdTeamAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                }
                // Runs whether or not the list loaded, hiding the spinner that loadData showed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llLoading.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }).start();
    }
}
