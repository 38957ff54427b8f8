/*
 * Shows a fixed list of weather names as JSON rows carrying the name, its position and an
 * "isChecked" flag. The row whose position matches the "weatherIndex" extra is ticked.
 * ProjectMemoWeatherAdapter displays the rows, and choseWeather returns the pick and closes the
 * screen.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.ProjectMemoWeatherAdapter;
import com.quatevel.projphoto.databinding.ActivityProjectMemoWeatherBinding;

import org.androidannotations.annotations.EActivity;

import java.util.ArrayList;

/**
 * Weather picker of a memo; index 0 means no weather. Returns "weatherName" and "weatherIndex".
 */
@EActivity
public class ProjectMemoWeatherActivity extends BaseActivity {

    /**
     * Position in this array is the weatherIndex passed in and returned, so reordering or
     * inserting entries changes which name an index stands for.
     */
    private static final String[] WEATHER = {"不显示天气情况", "晴", "多云", "阴", "小雨", "中雨", "大雨", "雷阵雨", "雪", "雾"};

    private ActivityProjectMemoWeatherBinding binding;
    private ArrayList<JSONObject> weatherArr = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProjectMemoWeatherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra defaults to 0, which ticks the first row; an index outside 0 to 9 ticks
        // no row at all.
        int weatherIndex = getIntent().getIntExtra("weatherIndex", 0);
        for (int i = 0; i < WEATHER.length; i++) {
            JSONObject obj = new JSONObject();
            obj.put("weatherName", WEATHER[i]);
            obj.put("weatherIndex", i);
            // Exactly one row is ticked when the index is in range, for example index 3 ticks "阴".
            obj.put("isChecked", i == weatherIndex ? 1 : 0);
            weatherArr.add(obj);
        }
        binding.weatherRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.weatherRecyclerView.setAdapter(new ProjectMemoWeatherAdapter(this, weatherArr));
    }

    public void choseWeather(String weatherName, int weatherIndex) {
        Intent intent = new Intent();
        intent.putExtra("weatherName", weatherName);
        intent.putExtra("weatherIndex", weatherIndex);
        setResult(RESULT_OK, intent);
        finish();
    }
}
