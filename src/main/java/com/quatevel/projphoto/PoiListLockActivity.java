/*
 * Shows a bottom sheet of candidate places and fixes the chosen one on a mark setting. The list
 * holds the user's saved custom names followed by nearby places passed in as JSON. onCreate sizes
 * the window and reads the nearby list, region names, current place name and setting id from the
 * intent. init binds poiArr to the adapter and calls loadData. lockPoi takes a row index into
 * poiArr, writes that row's name and address into the MarkSettingV3 row and closes the sheet.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.PoiLockAdapter;
import com.quatevel.projphoto.dao.MarkSettingV3Dao;
import com.quatevel.projphoto.dao.PoiDao;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.Poi;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_poi_list_lock)
public class PoiListLockActivity extends BaseActivity {
    @ViewById Toolbar toolbar;
    private ToolbarHelper toolbarHelper=new ToolbarHelper();
    @ViewById(R.id.poi_recycler_view) RecyclerView recyclerView;

    private ArrayList<JSONObject> poiArr;
    private PoiLockAdapter poiAdapter;
    /**
     * Nearby places parsed from the "pois" extra; each element is read for "name" and "addr". It
     * stays null when the extra is missing or does not parse, which leaves only the custom names.
     */
    private JSONArray poiJsonArr=null;
    private String province=null,city=null,district=null,town=null,poiName=null;
    /**
     * Stays 0 when the extra is absent, and lockPoi then looks up that id.
     */
    private long markSettingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height= DisplayUtil.getScreenMetrics(this).y*2/3;
        window.setAttributes(lp);

        Intent intent=getIntent();
        if(intent!=null){
            String poiJson=intent.getStringExtra("pois");
            try{
                // A parse failure is swallowed so the sheet still opens.
                poiJsonArr=JSONArray.parseArray(poiJson);
            }catch(Exception ex){}
            province=intent.getStringExtra("province");
            city=intent.getStringExtra("city");
            district=intent.getStringExtra("district");
            town=intent.getStringExtra("town");
            poiName=intent.getStringExtra("poiName");
            markSettingId=intent.getLongExtra("markSettingId",0);
        }
    }
    @AfterViews
    void init(){
        toolbarHelper.setMiddleTitle(this, toolbar, "固定附近地点", false, "取消", -1, -1, -1, -1, "", Color.parseColor("#ff6600"),
                Color.parseColor("#606266"), -1);
        toolbarHelper.leftTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        poiArr=new ArrayList<>();
        poiAdapter=new PoiLockAdapter(this,poiArr);
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        recyclerView.setAdapter(poiAdapter);

        loadData();

    }
    void loadData() {
        // Rows are appended in two runs, custom names first and nearby places after. A row's
        // position in poiArr is the index that lockPoi receives.
        poiArr.clear();
        try{
            PoiDao poiDao=DbUtils.getDbV2(getApplicationContext()).poiDao();
            List<Poi> poiList=poiDao.findAllOrderByIdDesc();
            if(poiList!=null && poiList.size()>0){
                for(int i=0;i<poiList.size();i++){
                    Poi poi=poiList.get(i);
                    String PoiName=poi.getPoiName();
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("poiName",PoiName);
                    // Custom rows get an empty description and no isChecked key.
                    jsonObject.put("poiDesc","");
                    poiArr.add(jsonObject);
                }
            }
        }catch(Exception ex){
        }
        //附近地址
        if(poiJsonArr!=null && poiJsonArr.size()>0){
            for(int i=0;i<poiJsonArr.size();i++){
                JSONObject poiJson=poiJsonArr.getJSONObject(i);
                String poiName=poiJson.getString("name");
                String poiDesc=poiJson.getString("addr");
                // Each region name that came in is removed from the address wherever it appears.
                // For example, with province "P" and city "C", the address "PC Main St 1" becomes
                // " Main St 1".
                if(province!=null) {
                    poiDesc = poiDesc.replaceAll(province, "");
                }
                if(city!=null){
                    poiDesc=poiDesc.replaceAll(city,"");
                }
                if(district!=null){
                    poiDesc=poiDesc.replaceAll(district,"");
                }
                if(town!=null){
                    poiDesc=poiDesc.replaceAll(town,"");
                }
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("poiName",poiName);
                jsonObject.put("poiDesc",poiDesc);
                // The field is qualified with this because the local poiName shadows it. A nearby
                // row is marked checked when its name equals the name passed in.
                if(this.poiName!=null && this.poiName.equals(poiName)){
                    jsonObject.put("isChecked",1);
                }else{
                    jsonObject.put("isChecked",0);
                }
                poiArr.add(jsonObject);
            }
        }

        poiAdapter.notifyDataSetChanged();
    }

    //锁定位置
    public void lockPoi(int pos){
        // An index at or past the end is ignored.
        if(pos<poiArr.size()){
            JSONObject poi=poiArr.get(pos);
            String poiName=poi.getString("poiName");
            String poiDesc=poi.getString("poiDesc");
            try{
                MarkSettingV3Dao markSettingV3Dao = DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao();
                // When no setting matches markSettingId, nothing is written and the sheet stays
                // open.
                List<MarkSettingV3> markSettingList=markSettingV3Dao.findById(markSettingId);
                if(markSettingList!=null && markSettingList.size()>0){
                    MarkSettingV3 markSetting=markSettingList.get(0);
                    // Setting isPoiLock to 1 records the lock. A custom row stores an empty
                    // address here.
                    markSetting.setIsPoiLock(1);
                    markSetting.setPoiName(poiName);
                    markSetting.setPoiAddr(poiDesc);
                    markSettingV3Dao.update(markSetting);
                    Toast.makeText(this,"固定成功！",Toast.LENGTH_SHORT).show();
                    // No result is set before finishing, so the change reaches the rest of the app
                    // only through the database.
                    finish();
                }
            }catch(Exception ex){}
        }
    }
}
