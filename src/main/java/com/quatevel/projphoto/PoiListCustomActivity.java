/*
 * Shows a bottom sheet that lists the user's own nearby place names, stored in the local database,
 * and lets the user add new ones. init binds the adapter to poiArr and calls loadData. The add
 * button checks the input, looks for an existing row with that name, inserts a Poi and calls
 * loadData again so the list refreshes.
 */
package com.quatevel.projphoto;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.PoiCustomAdapter;
import com.quatevel.projphoto.dao.PoiDao;
import com.quatevel.projphoto.model.Poi;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_poi_list_custom)
public class PoiListCustomActivity extends BaseActivity {
    @ViewById Toolbar toolbar;
    private ToolbarHelper toolbarHelper=new ToolbarHelper();
    @ViewById(R.id.txt) EditText txtPoi;
    @ViewById(R.id.btn_new) TextView btnNew;
    @ViewById(R.id.no_data) LinearLayout llNoData;
    @ViewById(R.id.poi_recycler_view) RecyclerView recyclerView;

    /**
     * The adapter holds this same list, so loadData must clear and refill it in place rather than
     * assign a new one.
     */
    private ArrayList<JSONObject> poiArr;
    private PoiCustomAdapter poiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is two-thirds of the screen height in pixels; for example, a screen 2400 tall
        // gives 1600. The width fills the screen.
        lp.height= DisplayUtil.getScreenMetrics(this).y*2/3;
        window.setAttributes(lp);
    }
    @AfterViews
    void init(){
        toolbarHelper.setMiddleTitle(PoiListCustomActivity.this, toolbar, "自定义附近地点", false, "取消", -1, -1, -1, -1, "", Color.parseColor("#ff6600"),
                Color.parseColor("#606266"), -1);
        toolbarHelper.leftTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFastClick()){
                    return;
                }
                finish();
            }
        });

        poiArr=new ArrayList<>();
        poiAdapter=new PoiCustomAdapter(this,poiArr);
        // A grid with one span lays the rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        recyclerView.setAdapter(poiAdapter);

        loadData();

        btnNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFastClick()){
                    return;
                }
                String poiName=txtPoi.getText().toString();
                if(poiName.equals("")){
                    Toast.makeText(PoiListCustomActivity.this,"输入为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each single quote is doubled, and the doubled form is both the name looked up
                // and the name stored, so Joe's is saved as Joe''s.
                poiName=poiName.replaceAll("'", "''");
                try {
                    PoiDao poiDao = DbUtils.getDbV2(getApplicationContext()).poiDao();
                    List<Poi> poiList=poiDao.findByName(poiName);
                    // A matching row blocks the insert; only that exact stored name is compared.
                    if(poiList!=null && poiList.size()>0){
                        Toast.makeText(PoiListCustomActivity.this,"已经存在",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Poi poi = new Poi();
                    poi.setPoiName(poiName);
                    poiDao.insert(poi);

                    txtPoi.setText("");
                    Toast.makeText(PoiListCustomActivity.this,"添加成功",Toast.LENGTH_SHORT).show();
                    loadData();
                }catch(Exception ex){}
            }
        });

    }
    void loadData() {
        // The list is cleared before the query, so a failed query leaves it empty while the
        // adapter is still notified below.
        poiArr.clear();
        try{
            PoiDao poiDao=DbUtils.getDbV2(getApplicationContext()).poiDao();
            // Newest entries come first because rows are ordered by id descending. poiDesc is left
            // empty because custom names carry no address.
            List<Poi> poiList=poiDao.findAllOrderByIdDesc();
            if(poiList!=null && poiList.size()>0){
                for(int i=0;i<poiList.size();i++){
                    Poi poi=poiList.get(i);
                    String PoiName=poi.getPoiName();
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("poiName",PoiName);
                    jsonObject.put("poiDesc","");
                    poiArr.add(jsonObject);
                }

                // INVISIBLE keeps the empty-state view's space in the layout. After an exception,
                // its visibility is left as it was.
                llNoData.setVisibility(View.INVISIBLE);
            }else{
                llNoData.setVisibility(View.VISIBLE);
            }
        }catch(Exception ex){
        }

        poiAdapter.notifyDataSetChanged();
    }

}
