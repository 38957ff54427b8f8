/*
 * Shows a fixed list of five permission categories under a titled toolbar, and every row opens the
 * system settings for this app. AndroidAnnotations binds the views and calls init during creation,
 * so init builds the list and adapter before any onResume. Each onResume then rebuilds the list
 * contents.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.PrivilegeAdapter;
import com.quatevel.projphoto.util.SettingHelper;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;

/**
 * 个人信息应用权限管理
 */
@EActivity(R.layout.activity_privilege)
public class PrivilegeActivity extends AppCompatActivity {

    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    ToolbarHelper toolbarHelper = new ToolbarHelper();
    @ViewById(R.id.list_view)
    ListView listView;
    private PrivilegeAdapter adapterListView;
    /**
     * Shared with adapterListView; onResume refills this same instance rather than replacing it,
     * so the adapter keeps a valid reference.
     */
    private ArrayList<JSONObject> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    void init(){
        // Centred title with a left back icon and no right-hand text.
        toolbarHelper.setMiddleTitle(this,toolbar,"个人信息应用权限管理",false,R.drawable.ic_left);
        //监听事件
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Must exist before onResume runs, because onResume calls clear() on it without a null
        // check.
        mList=new ArrayList<>();
        adapterListView=new PrivilegeAdapter(this,mList);
        listView.setAdapter(adapterListView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is ignored: every row opens the same settings page, and any
                // exception is swallowed so the user simply stays on this screen.
                try {
                    SettingHelper.openAppSettingsComprehensive(PrivilegeActivity.this);
                }catch (Exception e){}
            }
        });
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Clearing first keeps repeated resumes from piling up duplicate rows; each entry is a
        // JSONObject holding only a "title" key, five rows in fixed order.
        mList.clear();
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("title","位置权限");
            mList.add(jsonObject);
        }
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("title","相机权限");
            mList.add(jsonObject);
        }
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("title","麦克风权限");
            mList.add(jsonObject);
        }
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("title","文件和文档权限");
            mList.add(jsonObject);
        }
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("title","其它权限");
            mList.add(jsonObject);
        }
    }
}
