/*
 * Builds the place list for a memo and hands the chosen place back to the caller. The first row
 * hides the place, and after it come the places saved in the local database, newest first. Each
 * row is a JSON object with "poiName", an empty "poiDesc" and an "isChecked" flag, shown by
 * ProjectMemoPoiAdapter. A pick goes through chosePoi, which returns the result and closes the
 * screen.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.ProjectMemoPoiAdapter;
import com.quatevel.projphoto.databinding.ActivityProjectMemoPoiBinding;
import com.quatevel.projphoto.model.Poi;
import com.quatevel.projphoto.util.DbUtils;

import org.androidannotations.annotations.EActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Place picker of a memo: "不显示所在位置" and the saved places; returns "city" and "poiName".
 */
@EActivity
public class ProjectMemoPoiActivity extends BaseActivity {

    private ActivityProjectMemoPoiBinding binding;
    private ArrayList<JSONObject> poiArr = new ArrayList<>();
    private ProjectMemoPoiAdapter poiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProjectMemoPoiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String poiName = getIntent().getStringExtra("poiName");
        // The first row is ticked only when the caller passed no "poiName" extra.
        addPoi("不显示所在位置", poiName == null);
        // If the database read throws, the exception is swallowed and the list keeps the first row
        // plus any places added before the failure.
        try {
            List<Poi> poiList = DbUtils.getDbV2(getApplicationContext()).poiDao().findAllOrderByIdDesc();
            for (int i = 0; i < poiList.size(); i++) {
                String name = poiList.get(i).getPoiName();
                // A saved place is ticked when the passed name ends with it, so a passed value
                // with extra text before the place name still matches, and several rows can be
                // ticked if their names share that ending.
                addPoi(name, poiName != null && poiName.endsWith(name));
            }
        } catch (Exception e) {
        }

        poiAdapter = new ProjectMemoPoiAdapter(this, poiArr);
        binding.poiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.poiRecyclerView.setAdapter(poiAdapter);
    }

    private void addPoi(String name, boolean checked) {
        JSONObject obj = new JSONObject();
        obj.put("poiName", name);
        obj.put("poiDesc", "");
        // The flag is stored as 1 or 0 rather than a boolean.
        obj.put("isChecked", checked ? 1 : 0);
        poiArr.add(obj);
    }

    public void chosePoi(String poiName) {
        Intent intent = new Intent();
        // The city sent back is the shared Constants.lastCity value, not something read from the
        // chosen row.
        intent.putExtra("city", Constants.lastCity);
        intent.putExtra("poiName", poiName);
        setResult(RESULT_OK, intent);
        finish();
    }
}
