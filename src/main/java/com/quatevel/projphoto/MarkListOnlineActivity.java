/*
 * Shows the server's non-logo, non-deleted mark templates in a two-column grid, lets the user
 * search them and adds one to the local store. loadData fetches the first page on a worker thread
 * and swaps the results into objArr on the UI thread; objArr is the list the adapter shows. A
 * confirmed search stores the keyword and reloads. The adapter calls addMark with a template's
 * uuid; addMark stores that template through MarkSettingV3Factory off the UI thread and then flags
 * the row as added.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.quatevel.projphoto.adapter.MarkListOnlineAdapter;
import com.quatevel.projphoto.databinding.ActivityMarkListOnlineBinding;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.util.HttpUtils;

import org.androidannotations.annotations.EActivity;

import java.util.ArrayList;

/**
 * Online mark templates (the server's mark files that are no logo, as LogoOnlineActivity lists the
 * logos); "add" stores the template locally through MarkSettingV3Factory.handleMark.
 */
@EActivity
public class MarkListOnlineActivity extends BaseActivity {

    private ActivityMarkListOnlineBinding binding;
    /**
     * Backing list shared with the adapter; it is changed only on the UI thread, each time
     * followed by notifyDataSetChanged.
     */
    private ArrayList<JSONObject> objArr = new ArrayList<>();
    private MarkListOnlineAdapter adapter;
    /**
     * Keyword sent with each request; it changes only when a search is confirmed.
     */
    private String searchText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarkListOnlineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adapter = new MarkListOnlineAdapter(this, objArr, this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        // With no suggestions shown, the bar acts as a plain search field.
        binding.searchBar.setMaxSuggestionCount(0);
        binding.searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
            @Override
            public void onSearchStateChanged(boolean enabled) {
            }

            @Override
            public void onSearchConfirmed(CharSequence text) {
                searchText = text.toString();
                loadData();
            }

            @Override
            public void onButtonClicked(int buttonCode) {
            }
        });
        loadData();
    }

    void loadData() {
        binding.loadingLl.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Results are gathered in a local list so the shared objArr is never touched from
                // this worker thread.
                final ArrayList<JSONObject> list = new ArrayList<>();
                // Only page 1 with Constants.pageSize20 items is requested; nothing here loads
                // further pages.
                String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/markFile?token=" + Constants.token + "&page=1&limit=" + Constants.pageSize20 + "&keyword=" + searchText + "&isLogo=0&isDelete=0");
                if (result != null) {
                    JSONObject jsonObject = JSON.parseObject(result);
                    // Items are read only when errCode is "1" and a dataSource object exists. Any
                    // other reply, or a null body, leaves the list empty, and the grid is then
                    // cleared.
                    if (jsonObject != null && "1".equals(jsonObject.getString("errCode")) && jsonObject.getJSONObject("dataSource") != null) {
                        JSONArray contentArray = jsonObject.getJSONObject("dataSource").getJSONArray("content");
                        for (int i = 0; contentArray != null && i < contentArray.size(); i++) {
                            list.add(contentArray.getJSONObject(i));
                        }
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.loadingLl.setVisibility(View.INVISIBLE);
                        objArr.clear();
                        objArr.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    public void addMark(String uuid) {
        for (JSONObject obj : objArr) {
            // The first entry whose "uuid" equals the argument is handled and the method returns;
            // a null uuid or no match does nothing.
            if (uuid != null && uuid.equals(obj.getString("uuid"))) {
                final JSONObject mark = obj;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Fetches the template's files too, so it runs off the UI thread.
                        MarkSettingV3Factory.handleMark(MarkListOnlineActivity.this, mark);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Set on the UI thread once storing finishes; the flag lives on
                                // the shared object, so the adapter sees it when it rebinds.
                                mark.put("checked", 1);
                                adapter.notifyDataSetChanged();
                                Toast.makeText(MarkListOnlineActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).start();
                return;
            }
        }
    }
}
