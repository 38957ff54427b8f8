/*
 * Lists saved photo reports in a two-column grid and leads to creating or previewing them.
 * loadData reads all reports on a worker thread and turns each into a JSONObject with id,
 * formatted updateDate, a status label, a display name and the saved image path. It then swaps
 * them into reportArr on the UI thread. It runs on every onResume and again when the preview
 * started with CODE_PREVIEW returns, so deletions and edits show up. Tapping a card passes the
 * report's id, image path and update date to the preview; the toolbar text button and the floating
 * button both open the add screen.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.adapter.ReportAdapter;
import com.quatevel.projphoto.dao.ReportDao;
import com.quatevel.projphoto.model.Report;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PhotoReportListActivity extends BaseActivity {

    Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    private ReportAdapter reportAdapter;
    /**
     * Shared with reportAdapter and only refilled in place on the UI thread, so the adapter keeps
     * the same list instance.
     */
    private ArrayList<JSONObject> reportArr;
    RecyclerView recyclerView;

    LinearLayout noData;
    LinearLayout llData;

    private FloatingActionButton fab;

    /**
     * Set from the fromSetting extra; stays 0 when the extra is absent.
     */
    private int fromSetting = 0;
    /**
     * Request code that lets onActivityResult recognise a returning preview and reload the list.
     */
    private final int CODE_PREVIEW = 100;
    private boolean isReportAdShow = false;
    private boolean checkVipStatusTimeout = false;
    private boolean isVipValid = false;
    private boolean checkNoAdVipStatusTimeout = false;
    private boolean isNoAdVipValid = false;
    private BaseActivity.MyRecceiver receiver = null;
    private Object reportSaveLock = new Object();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_report_list);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.photo_report_recycler_view);
        noData = (LinearLayout) findViewById(R.id.no_data);
        llData = (LinearLayout) findViewById(R.id.data);
        fab = (FloatingActionButton) findViewById(R.id.floatingActionButton);
        Intent intent = getIntent();
        if(intent != null){
            fromSetting = intent.getIntExtra("fromSetting", 0);
        }
        // The views are looked up by id above, so init may only run after setContentView and those
        // lookups.
        init();
    }

    void init(){
        toolbarHelper.setMiddleTitle(this, toolbar, "拼图汇报历史", false, R.drawable.ic_left, "新建拼图汇报");
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoReportListActivity.this.finish();
            }
        });
        //新建拼图汇报
        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PhotoReportListActivity.this, PhotoReportAddActivity_.class );
                PhotoReportListActivity.this.startActivity(i);
            }
        });
        reportArr = new ArrayList<JSONObject>();
        reportAdapter = new ReportAdapter(this, reportArr);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(reportAdapter);
        // The tapped position indexes reportArr directly, which matches the adapter because both
        // are refreshed together on the UI thread.
        recyclerView.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, final int position) {

                Intent i = new Intent(PhotoReportListActivity.this, PhotoReportPreviewActivity_.class );
                JSONObject obj = reportArr.get(position) ;
                // updateDate is forwarded too, because the preview combines it with the file path
                // as its image cache key so that an updated picture is not shown from cache.
                int reportId = obj.getIntValue("id");
                String savePhotoFileName = obj.getString("savePhotoFileName");
                String updateDate = obj.getString("updateDate");
                i.putExtra("savePhotoFileName",savePhotoFileName);
                i.putExtra("reportId", reportId);
                i.putExtra("updateDate", updateDate);
                // Started for a result so that returning from the preview, including after a
                // delete, triggers loadData through onActivityResult.
                PhotoReportListActivity.this.startActivityForResult(i, CODE_PREVIEW);
            }
            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PhotoReportListActivity.this, PhotoReportAddActivity_.class );
                startActivity( i);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen becomes visible, which also covers coming back from the add
        // screen, since that one is started without a result.
        loadData();

    }

    void loadData(){
        // Database reads run off the main thread; rows are collected in a local list first so
        // reportArr is only touched from the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<JSONObject> tmpReportArr = new ArrayList<JSONObject>();
                try{
                    ReportDao reportDao = DbUtils.getDbV2(PhotoReportListActivity.this.getApplicationContext()).reportDao();
                    DbUtils.getDbV2(PhotoReportListActivity.this.getApplicationContext()).projectDao();
                    // A null or empty result yields an empty tmpReportArr, which later switches
                    // the screen to the empty-state view.
                    List<Report> reportList = reportDao.findAllOrderByIdDesc();
                    if(reportList != null && reportList.size() > 0){
                        for(int i=0; i< reportList.size(); i++)
                        {
                            Report report = reportList.get(i);
                            JSONObject obj = new JSONObject();
                            obj.put("id", report.getId());
                            int isComplete = report.getIsComplete();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try{
                                // If formatting throws, for example on a null date, the updateDate
                                // key is omitted and the entry is still added.
                                String updateDate = sdf.format(report.getUpdateDate());
                                obj.put("updateDate", updateDate );
                            }catch(Exception ex){}
                            // isComplete 2 is labelled cancelled, 1 completed, and any other value
                            // in progress.
                            if(isComplete==2){
                                obj.put("status","已取消");
                            }else if(isComplete==1){
                                obj.put("status", "已完成");
                            }else{
                                obj.put("status", "进行中");
                            }
                            String name = report.getName();
                            // Null or empty names get a placeholder label so no card is blank.
                            if(name== null || name.equals("")){
                                name = "未命名";
                            }
                            obj.put("name", name);
                            obj.put("savePhotoFileName", report.getSavePhotoFileName());
                            tmpReportArr.add(obj);
                        }
                    }
                    PhotoReportListActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            reportArr.clear();
                            reportArr.addAll(tmpReportArr);
                            reportAdapter.notifyDataSetChanged();
                            // Toggles between the grid container and the empty-state layout;
                            // INVISIBLE keeps the hidden view's space in the layout.
                            if(tmpReportArr.size() <= 0){
                                llData.setVisibility(View.INVISIBLE);
                                noData.setVisibility(View.VISIBLE);
                            }else{
                                llData.setVisibility(View.VISIBLE);
                                noData.setVisibility(View.INVISIBLE);
                            }

                            if(fromSetting == 1 ){
                            }
                        }
                    });

                }catch (Exception ex){}
            }
        }).start();
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        // Any return from the preview reloads the list, whatever the resultCode.
        if(requestCode == CODE_PREVIEW){
            loadData();
        }
    }
}
