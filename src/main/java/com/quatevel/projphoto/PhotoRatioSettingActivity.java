/*
 * Shows the photo sizes handed over as a JSON array in the "ratio" extra and saves the tapped one
 * into the newest Conf row. Each element must carry an "index" field, and that value, not the row
 * position, is what gets stored.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.PhotoRatioAdapter;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.databinding.ActivityPhotoRatioSettingBinding;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.util.DbUtils;

import org.androidannotations.annotations.EActivity;

import java.util.List;

/**
 * Photo size picker: lists the sizes passed in the "ratio" extra and stores the chosen one's index
 * as the 4:3 or 16:9 size index, whichever photo ratio is set.
 */
@EActivity
public class PhotoRatioSettingActivity extends BaseActivity {

    private ActivityPhotoRatioSettingBinding binding;
    private List<JSONObject> ratioArr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoRatioSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // parseArray keeps the element order, so the positions the adapter reports line up with
        // ratioArr.
        ratioArr = JSONArray.parseArray(getIntent().getStringExtra("ratio"), JSONObject.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new PhotoRatioAdapter(this, ratioArr));
        binding.recyclerView.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                List<Conf> list = confDao.findAllOrderByIdDesc();
                // When no Conf row exists, a new one is built here and inserted below instead of
                // updated.
                Conf conf = list != null && list.size() > 0 ? list.get(0) : new Conf();
                // E.g. tapping row 2 whose object is {"index":5} while photoRatio is 0 sets
                // ratio43Index to 5 and leaves ratio169Index as it was.
                int index = ratioArr.get(position).getIntValue("index");
                if (conf.getPhotoRatio() == 0) {
                    conf.setRatio43Index(index);
                } else {
                    conf.setRatio169Index(index);
                }
                if (list != null && list.size() > 0) {
                    confDao.update(conf);
                } else {
                    confDao.insert(conf);
                }
                // RESULT_OK is sent without data; the index is only written to Conf.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }
}
