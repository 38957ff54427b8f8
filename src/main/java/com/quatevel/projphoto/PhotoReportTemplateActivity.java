/*
 * Shows the stored report templates in a three-column grid, in a window pinned to the bottom of
 * the screen, and reports the tapped one by broadcast. onCreate sizes the window, wires the
 * toolbar and grid, then calls loadData. loadData seeds the database from the bundled asset
 * through installTemplates when the template table is empty, then reads the live templates back.
 * templateList and objArr are filled in the same order, one JSONObject per template, so one grid
 * position indexes both. The adapter reads each object's "checked" and "previewFileName" keys.
 */
package com.quatevel.projphoto;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.TemplateAdapter;
import com.quatevel.projphoto.dao.ReportTemplateDao;
import com.quatevel.projphoto.databinding.ActivityPhotoReportTemplateBinding;
import com.quatevel.projphoto.model.ReportTemplate;
import com.quatevel.projphoto.model.ReportTemplateType;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.androidannotations.annotations.EActivity;

/**
 * Bottom sheet of the report templates (extra "reportTemplateId" is checked); a tap announces the template id
 * by TemplateCheckedBroadcast. The templates come from assets/reportTemplate/template.json on first use.
 */
@EActivity
public class PhotoReportTemplateActivity extends BaseActivity {

    private ActivityPhotoReportTemplateBinding binding;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    Toolbar toolbar;
    TemplateAdapter templateAdapter;
    /**
     * Adapter rows, one per templateList entry at the same index, each holding "checked" (1 or 0)
     * and "previewFileName".
     */
    private ArrayList<JSONObject> objArr = new ArrayList<JSONObject>();
    private List<ReportTemplate> templateList = new ArrayList<ReportTemplate>();
    private Object clickLock = new Object();
    /**
     * 0, the default when the extra is missing, means the isDefault templates are checked instead
     * of one id.
     */
    private int reportTemplateId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoReportTemplateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        reportTemplateId = getIntent().getIntExtra("reportTemplateId", 0);

        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Two grid rows tall: a cell is a third of the screen metrics' x wide and that width
        // divided by 0.75 tall, so x = 1080 gives 1080 / 3 = 360, 360 / 0.75 = 480, and 480 * 2 =
        // 960 pixels.
        lp.height = (int) (DisplayUtil.getScreenMetrics(this).x / 3.0 / 0.75 * 2);
        w.setAttributes(lp);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarHelper.setMiddleTitle(this, toolbar, "选择模板", false, R.drawable.ic_close_x, -1, -1, -1, Color.parseColor("#ff6600"));
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        templateAdapter = new TemplateAdapter(this, objArr);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Sets the flag on the tapped row and clears it on every other row, so exactly one
                // row is checked. The broadcast then carries the template's database id, not the
                // grid position.
                synchronized (clickLock) {
                    for (int i = 0; i < objArr.size(); i++) {
                        objArr.get(i).put("checked", i == position ? 1 : 0);
                    }
                    templateAdapter.notifyDataSetChanged();
                    Intent broadcast = new Intent("com.quatevel.projphoto.TemplateCheckedBroadcast");
                    // Indexing templateList by a grid position works because loadData builds
                    // objArr from templateList in the same order.
                    broadcast.putExtra("index", (int) templateList.get(position).getId());
                    sendBroadcast(broadcast);
                }
            }
        });
        binding.recyclerView.setAdapter(templateAdapter);
        loadData();
    }

    void loadData() {
        try {
            ReportTemplateDao dao = DbUtils.getDbV2(this).reportTemplateDao();
            // An empty table means first use, so the asset is inserted once; later opens find rows
            // and skip this step.
            if (dao.findAll().size() == 0) {
                installTemplates(this);
            }
            // Only templates with isDel 0 are listed. If any step throws, the exception is printed
            // and templateList keeps its earlier value, which is empty on the first call.
            templateList = dao.findByIsDelOrderByPos(0);
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        for (ReportTemplate t : templateList) {
            JSONObject obj = new JSONObject();
            // With an id from the intent, only the matching template is checked; without one,
            // every template whose isDefault is 1 is checked.
            boolean checked = reportTemplateId > 0 ? t.getId() == reportTemplateId : t.getIsDefault() == 1;
            obj.put("checked", checked ? 1 : 0);
            obj.put("previewFileName", t.getPreviewFileName());
            objArr.add(obj);
        }
        templateAdapter.notifyDataSetChanged();
    }

    static void installTemplates(Context context) throws Exception {
        // The whole asset is buffered before decoding, so a multi-byte UTF-8 character split
        // across two 4096-byte reads still decodes whole.
        InputStream is = context.getAssets().open("reportTemplate/template.json");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = is.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        is.close();
        JSONObject json = JSON.parseObject(out.toString("UTF-8"));
        JSONArray types = json.getJSONArray("types");
        // Types are written before templates, so the type rows that a template's typeId points at
        // are stored first.
        for (int i = 0; i < types.size(); i++) {
            JSONObject o = types.getJSONObject(i);
            ReportTemplateType type = new ReportTemplateType();
            type.setId(o.getLongValue("id"));
            type.setName(o.getString("name"));
            type.setItemTitle(o.getString("itemTitle"));
            type.setCreateDate(new Date());
            type.setUpdateDate(new Date());
            DbUtils.getDbV2(context).reportTemplateTypeDao().insert(type);
        }
        JSONArray templates = json.getJSONArray("templates");
        for (int i = 0; i < templates.size(); i++) {
            JSONObject o = templates.getJSONObject(i);
            ReportTemplate t = new ReportTemplate();
            t.setId(o.getLongValue("id"));
            t.setName(o.getString("name"));
            // content and itemSetting are stored as JSON text; a template lacking either throws
            // here, which ends the install and reaches loadData's catch.
            t.setContent(o.getJSONArray("content").toJSONString());
            t.setItemSetting(o.getJSONObject("itemSetting").toJSONString());
            t.setReportTemplateTypeId(o.getLongValue("typeId"));
            t.setPos(o.getIntValue("pos"));
            t.setPreviewFileName(o.getString("previewFileName"));
            t.setIsDefault(o.getIntValue("isDefault"));
            t.setCreateDate(new Date());
            t.setUpdateDate(new Date());
            DbUtils.getDbV2(context).reportTemplateDao().insert(t);
        }
    }
}
