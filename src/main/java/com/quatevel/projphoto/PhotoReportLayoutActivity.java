/*
 * Shows a bottom-anchored picker of seven layout previews in a five-column grid and reports the
 * tapped one by broadcast. onCreate sizes the window and reads the preselected layoutIndex from
 * the launching intent. The @AfterViews init then builds the adapter and calls loadData, which
 * marks that index as checked. A tap goes through mItemClickListener to selectFun, which updates
 * the flags in the shared objArr, refreshes the adapter and broadcasts the chosen index.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.LayoutAdapter;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_photo_report_layout)
public class PhotoReportLayoutActivity extends BaseActivity {

    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    @ViewById
    Toolbar toolbar;
    @ViewById(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    LayoutAdapter layoutAdapter;
    /**
     * Backs layoutAdapter directly; each entry holds a checked flag (0 or 1) and a
     * previewFileName, so changing these objects and notifying the adapter is how the grid is
     * redrawn.
     */
    private ArrayList<JSONObject> objArr = null;
    private Object clickLock = new Object();
    private int globalPosition = 0;
    private int layoutIndex = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);

        w.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is three rows of a cell that is one fifth of the screen width with a 0.75
        // width-to-height ratio; for example, a width of 1080 gives 216 / 0.75 = 288 per row and
        // 864 in total.
        double h = DisplayUtil.getScreenMetrics(this).x / 5.0 / 0.75 * 3;
        lp.height = (int)h;
        w.setAttributes(lp);

        Intent intent = getIntent();
        if(intent != null){
            // Read here, before the @AfterViews init runs loadData, so the initial check mark
            // matches the caller's choice; a missing extra selects the first layout.
            layoutIndex =  intent.getIntExtra("layoutIndex", 0);
        }
    }

    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener(){
        @Override
        public void onItemClick(final View itemView, final int position) {
            synchronized (clickLock) {
                globalPosition = position;
                selectFun(position);

            }
        }
    };
    private void selectFun(int position){
        // Only the tapped entry ends with checked 1; all others are reset to 0 so a previous
        // choice does not stay marked.
        for(int i = 0; i< objArr.size(); i++){
            JSONObject obj = objArr.get(i);
            if(i != position){
                obj.put("checked", 0);
            }else{
                obj.put("checked", 1);
            }
        }
        layoutAdapter.notifyDataSetChanged();
        // Receivers of this action get the zero-based position as the index extra; the picker
        // stays open after sending it.
        Intent broadcast = new Intent("com.quatevel.projphoto.LayoutCheckedBroadcast");
        broadcast.putExtra("index", position);
        sendBroadcast(broadcast);
    }
    @AfterViews
    void init(){
        toolbarHelper.setMiddleTitle(this, toolbar, "选择排版", false, R.drawable.ic_close_x, -1, -1, -1, Color.parseColor("#ff6600"));
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoReportLayoutActivity.this.finish();
            }
        });

        objArr = new ArrayList<JSONObject>();
        layoutAdapter = new LayoutAdapter(this, objArr);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerView.setSwipeItemClickListener(mItemClickListener);
        recyclerView.setAdapter(layoutAdapter);
        loadData();

    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    void loadData(){
        // Seven fixed layouts, where position i uses preview file layout(i+1).png, so index 0 maps
        // to layout1.png; a layoutIndex outside 0..6 leaves none checked.
        for(int i=0; i<7; i++){
            JSONObject obj = new JSONObject();
            if(layoutIndex == i){
                obj.put("checked", 1);
            }else{
                obj.put("checked", 0);
            }
            obj.put("previewFileName","layout"+(i+1)+".png");
            objArr.add(obj);
        }
        layoutAdapter.notifyDataSetChanged();
    }
}
