/*
 * Shows VIP products from the cloud API in two lists that the user switches between with two tab
 * buttons. onCreate reads team id, team name and origin from the launching intent and, when an
 * origin is given, posts a usage log on a worker thread. init wires the injected views and gives
 * each RecyclerView its own adapter over its own list. Every onResume calls loadData, which
 * refills both lists on a background thread and then tells both adapters on the UI thread to
 * redraw.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.VipProductListAdapter;
import com.quatevel.projphoto.model.Product;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.AfterViews;

@EActivity(R.layout.activity_open_vip)
public class OpenVipActivity extends BaseActivity {

    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    ToolbarHelper toolbarHelper=new ToolbarHelper();

    @ViewById(R.id.recycler_view)
    RecyclerView recyclerView;
    @ViewById(R.id.recycler_view2)
    RecyclerView recyclerView2;
    @ViewById(R.id.super_txt)
    TextView txtSuper;
    @ViewById(R.id.normal_txt)
    TextView txtNormal;
    @ViewById(R.id.super_check)
    RelativeLayout superCheck;
    @ViewById(R.id.normal_check)
    RelativeLayout normalCheck;
    @ViewById(R.id.superBtn)
    RelativeLayout superBtn;
    @ViewById(R.id.normalBtn)
    RelativeLayout normalBtn;
    /**
     * Products whose name starts with "S" go here and back recyclerView; all others go to
     * vipProductArr2 behind recyclerView2. Both lists are created once in init and only refilled
     * in place, so each adapter keeps the same list instance.
     */
    private ArrayList<Object> vipProductArr;
    private ArrayList<Object> vipProductArr2;
    private VipProductListAdapter vipProductListAdapter;
    private VipProductListAdapter vipProductListAdapter2;
    private boolean checkVipStatusTimeout;
    /**
     * Copied from the intent extras in onCreate and handed unchanged to both adapters in init.
     */
    private String teamId,teamName;
    /**
     * Starts as an empty string but is overwritten by the intent extra, which may be null.
     */
    private String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if(intent!=null){
            teamId = intent.getStringExtra("teamId");
            teamName = intent.getStringExtra("teamName");
            from = intent.getStringExtra("from");
        }
        // Built on the calling thread and captured as a final local so the worker thread can use
        // it.
        final String verName = Constants.STORE+"_"+MiscUtil.getAppVerName(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject params = new JSONObject();
                // Any exception while building or posting the log is swallowed, so a failed log
                // never affects the screen.
                try {
                    // The log is posted only when the launching intent carried a non-empty "from"
                    // extra; null or empty skips the request.
                    if(from!=null && !from.equals("")) {
                        params.put("catalog", "android");
                        params.put("name", "openVipActivityFromNotify");
                        params.put("ver", verName);
                        // The user id is added only when one is set, so anonymous visits still
                        // log.
                        if(Constants.userUuid!=null && Constants.userUuid!=""){
                            params.put("userUuid",Constants.userUuid);
                        }
                        HttpUtils.quickPost(Constants.CLOUD_API_URL + "optLog", params.toJSONString());
                    }
                }catch (Exception ex){

                }
            }
        }).start();

    }

    /**
     * Uses teamId, teamName and from, which onCreate has already read from the intent, to build
     * both adapters.
     */
    @AfterViews
    void init(){
        toolbarHelper.setMiddleTitle(this,toolbar,"云盘VIP",false,R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        vipProductArr = new ArrayList<Object>();
        vipProductArr2 = new ArrayList<Object>();
        // The two adapters get identical arguments except for the list they display.
        vipProductListAdapter = new VipProductListAdapter(this, vipProductArr, false,teamId,teamName,from);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(vipProductListAdapter);
        vipProductListAdapter2 = new VipProductListAdapter(this, vipProductArr2, false,teamId,teamName,from);
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView2.setAdapter(vipProductListAdapter2);

        // The two tab handlers mirror each other: the chosen tab shows its check mark and list and
        // gets the highlight text color, while the other tab's views become INVISIBLE, which keeps
        // their layout space so the screen does not shift.
        superBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                superCheck.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                txtSuper.setTextColor(Color.parseColor("#ff6600"));
                normalCheck.setVisibility(View.INVISIBLE);
                recyclerView2.setVisibility(View.INVISIBLE);
                txtNormal.setTextColor(Color.parseColor("#606266"));
            }
        });

        normalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                superCheck.setVisibility(View.INVISIBLE);
                recyclerView.setVisibility(View.INVISIBLE);
                txtSuper.setTextColor(Color.parseColor("#606266"));
                normalCheck.setVisibility(View.VISIBLE);
                recyclerView2.setVisibility(View.VISIBLE);
                txtNormal.setTextColor(Color.parseColor("#ff6600"));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both lists are filled only here, so they start empty after init and are fetched again
        // each time the screen returns to the foreground.
        loadData();
    }

    private void loadData(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = Constants.CLOUD_API_URL+"safe/vipProductList?type=android";
                // When workModeRelease is true the "Super" product list endpoint replaces the
                // default one.
                if(Constants.workModeRelease){
                    url = Constants.CLOUD_API_URL+"safe/vipProductListSuper?type=android";
                }

                String result = HttpUtils.get(url);
                // A null response, or an errCode other than "1", leaves the current lists and
                // adapters untouched.
                if(result != null) {
                    JSONObject resultJson = JSON.parseObject(result);
                    String errCode = resultJson.getString("errCode");
                    if(errCode.equals("1")){
                        JSONArray dataSource = resultJson.getJSONArray("dataSource");
                        // Clearing before refilling keeps repeated resumes from duplicating
                        // products.
                        vipProductArr.clear();
                        vipProductArr2.clear();
                        for(int i=0;i<dataSource.size();i++){
                            JSONObject currObj = dataSource.getJSONObject(i);
                            String id = currObj.getString("id");
                            String name = currObj.getString("name");
                            String spaceSize = currObj.getString("spaceSize");
                            String price = currObj.getString("price");
                            String originPrice = currObj.getString("originPrice");
                            // getIntValue yields 0 when the key is missing, so absent limits
                            // become 0 rather than failing.
                            int maxUserNum = currObj.getIntValue("maxUserNum");
                            int modifyMarkPoint = currObj.getIntValue("modifyMarkPoint");
                            Product product = new Product();
                            product.setId(id);
                            product.setName(name);
                            product.setSize(spaceSize);
                            product.setPrice(price);
                            product.setOriginPrice(originPrice);
                            product.setMaxUserNum(maxUserNum);
                            product.setModifyMarkPoint(modifyMarkPoint);
                            // The check is case-sensitive: a name like "S2" goes to the first
                            // list, while "s2" or "Basic" go to the second.
                            if(name.startsWith("S")){
                                vipProductArr.add(product);
                            }
                            else{
                                vipProductArr2.add(product);
                            }
                        }

                        // Adapter notifications must run on the main thread, so both lists are
                        // announced together there after the loop has finished.
                        OpenVipActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                vipProductListAdapter.notifyDataSetChanged();
                                vipProductListAdapter2.notifyDataSetChanged();
                            }
                        });
                    }
                }
            }
        }).start();

    }


    /**
     * 返回键
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item closes the screen just like the toolbar's left button; other items fall
        // through to the default handling.
        if(item.getItemId()== android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
