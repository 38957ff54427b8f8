/*
 * Lists places for the photo mark and returns the chosen name by broadcast: custom places stored
 * in the database come first, then the nearby ones passed in as JSON. loadData rebuilds poiArr
 * from scratch on every resume, refresh and unlock. It reads the mark setting named by
 * markSettingId to decide whether the unlock bar shows. Lock and custom hand off to other screens,
 * and the onResume reload rebuilds the list when they close. Each row carries "poiName", "poiDesc"
 * and "isChecked" for the adapter.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.PoiAdapter;
import com.quatevel.projphoto.dao.MarkSettingV3Dao;
import com.quatevel.projphoto.databinding.ActivityPoiListBinding;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.Poi;
import com.quatevel.projphoto.util.DbUtils;

import org.androidannotations.annotations.EActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Nearby places for the camera's address: choosing one sends PoiCheckedBroadcast with "poiName"; lock
 * and custom open PoiListLockActivity and PoiListCustomActivity. Extras "poiList" (JSON name/addr
 * pairs), "poiName", "province", "city", "district", "town", "markSettingId".
 */
@EActivity
public class PoiListActivity extends BaseActivity {

    private ActivityPoiListBinding binding;
    private ArrayList<JSONObject> poiArr = new ArrayList<>();
    private PoiAdapter poiAdapter;
    private String poiList, poiName, province, city, district, town;
    /**
     * 0 when the extra is missing, in which case findMarkSetting looks up id 0.
     */
    private long markSettingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPoiListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        poiList = intent.getStringExtra("poiList");
        poiName = intent.getStringExtra("poiName");
        province = intent.getStringExtra("province");
        city = intent.getStringExtra("city");
        district = intent.getStringExtra("district");
        town = intent.getStringExtra("town");
        markSettingId = intent.getLongExtra("markSettingId", 0);

        binding.loadingLl.setVisibility(View.GONE);
        poiAdapter = new PoiAdapter(this, poiArr);
        binding.poiRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.poiRecyclerView.setAdapter(poiAdapter);

        binding.refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh rebuilds the list from the same poiList string; no new places are
                // fetched here.
                loadData();
            }
        });
        binding.lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent lockIntent = new Intent(PoiListActivity.this, PoiListLockActivity_.class);
                // The raw JSON string is passed on under the key "pois", not "poiList".
                lockIntent.putExtra("pois", poiList);
                lockIntent.putExtra("poiName", poiName);
                lockIntent.putExtra("province", province);
                lockIntent.putExtra("city", city);
                lockIntent.putExtra("district", district);
                lockIntent.putExtra("town", town);
                lockIntent.putExtra("markSettingId", markSettingId);
                startActivity(lockIntent);
            }
        });
        binding.custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened without extras; any custom place added there shows up through the
                // onResume reload.
                startActivity(new Intent(PoiListActivity.this, PoiListCustomActivity_.class));
            }
        });
        binding.unlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarkSettingV3 markSetting = findMarkSetting();
                // Clears the lock in the database, and the loadData that follows then hides the
                // unlock bar. With no matching setting, nothing is written and no toast shows.
                if (markSetting != null) {
                    markSetting.setIsPoiLock(0);
                    DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao().update(markSetting);
                    Toast.makeText(PoiListActivity.this, "已取消固定！", Toast.LENGTH_SHORT).show();
                }
                loadData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    private MarkSettingV3 findMarkSetting() {
        MarkSettingV3Dao markSettingV3Dao = DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao();
        List<MarkSettingV3> list = markSettingV3Dao.findById(markSettingId);
        // Returns the first row for the id, or null when the query returns null or an empty list.
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

    /**
     * Custom places first, then the nearby ones with the region names taken out of their address.
     */
    void loadData() {
        // Cleared first because this runs on every resume, refresh and unlock and would otherwise
        // append duplicate rows.
        poiArr.clear();
        MarkSettingV3 markSetting = findMarkSetting();
        boolean locked = markSetting != null && markSetting.getIsPoiLock() == 1;
        binding.unlockLl.setVisibility(locked ? View.VISIBLE : View.GONE);
        List<Poi> customList = DbUtils.getDbV2(getApplicationContext()).poiDao().findAllOrderByIdDesc();
        if (customList != null) {
            for (Poi poi : customList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("poiName", poi.getPoiName());
                jsonObject.put("poiDesc", "");
                // A row is checked only when its name equals the current poiName exactly; a null
                // name is never checked.
                jsonObject.put("isChecked", poi.getPoiName() != null && poi.getPoiName().equals(poiName) ? 1 : 0);
                poiArr.add(jsonObject);
            }
        }
        JSONArray poiJsonArr = null;
        try {
            // A parse failure is swallowed and leaves poiJsonArr null, so only the custom places
            // are shown.
            poiJsonArr = JSONArray.parseArray(poiList);
        } catch (Exception ex) {
        }
        if (poiJsonArr != null) {
            for (int i = 0; i < poiJsonArr.size(); i++) {
                JSONObject poiJson = poiJsonArr.getJSONObject(i);
                String name = poiJson.getString("name");
                String desc = poiJson.getString("addr") == null ? "" : poiJson.getString("addr");
                for (String part : new String[]{province, city, district, town}) {
                    // Removes every occurrence of each non-empty region name: addr
                    // "ZhejiangHangzhouXihuRoad5", with province "Zhejiang", city "Hangzhou" and
                    // district "Xihu", becomes "Road5".
                    if (part != null && !part.equals("")) desc = desc.replace(part, "");
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("poiName", name);
                jsonObject.put("poiDesc", desc);
                jsonObject.put("isChecked", name != null && name.equals(poiName) ? 1 : 0);
                poiArr.add(jsonObject);
            }
        }
        poiAdapter.notifyDataSetChanged();
    }

    public void chosePoi(String name) {
        // The name travels only in the broadcast; this screen sets no result for its caller before
        // finishing.
        poiName = name;
        Intent intent = new Intent("com.quatevel.projphoto.PoiCheckedBroadcast");
        intent.putExtra("poiName", name);
        sendBroadcast(intent);
        finish();
    }
}
