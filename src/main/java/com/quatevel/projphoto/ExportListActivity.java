/*
 * Lists the rows of the export table, newest id first, each with its project name, state, creation
 * time and zip name. It keeps the list fresh by rereading the table every second while the screen
 * is in the foreground. Rows the adapter marked cancelled are carried over across reloads and
 * placed after the rows read from the table. On creation it also starts ExportService when the
 * shared flag says it is not running.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.ExportAdapter;
import com.quatevel.projphoto.databinding.ActivityExportListBinding;
import com.quatevel.projphoto.model.Export;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The exports (t_export rows) that ExportService works through, newest first, with their state; starts the
 * service when it is not running and refreshes every second while shown.
 */
public class ExportListActivity extends BaseActivity {

    private ActivityExportListBinding binding;
    private ArrayList<JSONObject> exportArr = new ArrayList<JSONObject>();
    private ExportAdapter exportAdapter;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself after each run, giving a one-second loop on the main thread until onPause
     * removes it.
     */
    private Runnable refresh = new Runnable() {
        @Override
        public void run() {
            loadData();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExportListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        exportAdapter = new ExportAdapter(this, exportArr);
        binding.exportRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.exportRecyclerView.setAdapter(exportAdapter);

        // The check and the start happen under one lock on BaseActivity.class, so other code using
        // that lock cannot start the service between the check and startService.
        synchronized (BaseActivity.class) {
            if (Constants.exportServiceEnd) {
                startService(new Intent(this, ExportService.class));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the refresh loop, which loads at once and then every second.
        handler.post(refresh);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the loop so the table is not polled while the screen is hidden.
        handler.removeCallbacks(refresh);
    }

    void loadData() {
        // rows cancelled in the adapter are gone from the table but stay listed as cancelled
        ArrayList<JSONObject> cancelled = new ArrayList<JSONObject>();
        for (JSONObject obj : exportArr) {
            if ("已取消".equals(obj.getString("status"))) {
                cancelled.add(obj);
            }
        }
        // Everything other than the cancelled rows is rebuilt from the table on each pass.
        exportArr.clear();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        List<Export> exports = DbUtils.getDbV2(this).exportDao().findAllOrderByIdDesc();
        for (Export export : exports) {
            // A projId of 0 or less, or an id with no matching project, shows as all projects.
            String projName = "全部工程";
            if (export.getProjId() > 0) {
                List<Project> projects = DbUtils.getDbV2(this).projectDao().findById(export.getProjId());
                if (projects != null && projects.size() > 0) {
                    projName = projects.get(0).getName();
                }
            }
            JSONObject obj = new JSONObject();
            obj.put("id", export.getId());
            obj.put("projName", projName);
            // isComplete 1 means finished; any other value shows as in progress.
            obj.put("status", export.getIsComplete() == 1 ? "已完成" : "进行中");
            obj.put("createDate", export.getCreateDate() == null ? "" : formatter.format(export.getCreateDate()));
            obj.put("zipFileName", export.getZipFileName());
            exportArr.add(obj);
        }
        // Cancelled rows go last, after the table rows, whatever their ids.
        exportArr.addAll(cancelled);
        exportAdapter.notifyDataSetChanged();
        binding.loadingLl.setVisibility(View.GONE);
        deleteData();
    }

    /** Called by the adapter after it removed a row: shows the empty state once none is left. */
    public void deleteData() {
        binding.data.setVisibility(exportArr.size() > 0 ? View.VISIBLE : View.GONE);
        binding.noData.setVisibility(exportArr.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
