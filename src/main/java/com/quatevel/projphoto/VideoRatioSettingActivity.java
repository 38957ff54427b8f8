/*
 * Lets the user pick a video quality from the JSON array passed as "ratio", and saves that entry's
 * "index" into the newest configuration row. Tapping a row loads the Conf rows newest first and
 * sets the video index on the first one. It updates that row, or inserts a new one when there is
 * none, and then finishes with RESULT_OK.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.VideoRatioAdapter;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.databinding.ActivityVideoRatioSettingBinding;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.util.DbUtils;

import org.androidannotations.annotations.EActivity;

import java.util.List;

/**
 * Video quality picker: lists the qualities passed in the "ratio" extra and stores the chosen one's index
 * as the video index.
 */
@EActivity
public class VideoRatioSettingActivity extends BaseActivity {

    private ActivityVideoRatioSettingBinding binding;
    private List<JSONObject> ratioArr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoRatioSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Each element must be an object with an integer "index". The same list backs both the
        // adapter and the click lookup, so positions line up.
        ratioArr = JSONArray.parseArray(getIntent().getStringExtra("ratio"), JSONObject.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new VideoRatioAdapter(this, ratioArr));
        binding.recyclerView.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                List<Conf> list = confDao.findAllOrderByIdDesc();
                // The row with the highest id counts as the current configuration. With no row
                // stored, a fresh Conf is inserted instead of updated.
                Conf conf = list != null && list.size() > 0 ? list.get(0) : new Conf();
                // What is stored is the item's "index" field, not its list position; position 0
                // may carry any index.
                int index = ratioArr.get(position).getIntValue("index");
                conf.setVideoIndex(index);
                if (list != null && list.size() > 0) {
                    confDao.update(conf);
                } else {
                    confDao.insert(conf);
                }
                // RESULT_OK is set only after the write has been made.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }
}
