/*
 * Builds the more-settings screen from four one-row lists, each opening its own screen when
 * tapped. Three rows start their activity directly. The fourth starts the code scanner for a
 * result under Constants.CODE_SCAN. onActivityResult then reads serverUrl and serverPort from the
 * scanned JSON and hands them to ImmigrationReceiveActivity_.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.SettingAdapter;
import com.quatevel.projphoto.databinding.ActivitySettingMoreBinding;
import com.quatevel.projphoto.model.Setting;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import org.androidannotations.annotations.EActivity;

import java.util.ArrayList;

/**
 * More settings: location, ads, and moving the data to another phone (export on the old phone,
 * import on the new one by scanning the code the old phone shows).
 */
@EActivity
public class SettingMoreActivity extends BaseActivity {

    ActivitySettingMoreBinding binding;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar's left button only closes this screen.
        toolbarHelper.setMiddleTitle(this, (Toolbar) findViewById(R.id.toolbar), "更多设置", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setList(binding.listView, "定位设置", GpsSettingActivity_.class);
        setList(binding.listView2, "广告设置", AdSettingActivity_.class);
        setList(binding.listView3, "迁移导出（旧手机）", ImmigrationActivity_.class);
        setList(binding.listView4, "迁移导入（新手机）", CaptureActivity.class);
    }

    /**
     * Each list holds a single Setting, so the tapped position is never read; target alone decides
     * what the tap does.
     */
    private void setList(ListView listView, String title, final Class<?> target) {
        ArrayList<Setting> list = new ArrayList<>();
        list.add(new Setting(R.drawable.more_setting2, title));
        listView.setAdapter(new SettingAdapter(this, list));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SettingMoreActivity.this, target);
                // The album is turned off, so the code has to come from the camera. The scan is
                // started for a result so that onActivityResult receives its content.
                if (target == CaptureActivity.class) {
                    ZxingConfig config = new ZxingConfig();
                    config.setShowAlbum(false);
                    intent.putExtra("zxingConfig", config);
                    startActivityForResult(intent, Constants.CODE_SCAN);
                } else {
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code the old phone shows (ImmigrationStartActivity) holds its address and port.
        if (requestCode == Constants.CODE_SCAN && resultCode == RESULT_OK && data != null) {
            // Any exception from parsing or reading the scanned text is swallowed, so an
            // unreadable code just leaves the user on this screen. JSON without the two keys
            // passes null extras on.
            try {
                JSONObject address = JSON.parseObject(data.getStringExtra(CaptureActivity.CODED_CONTENT));
                Intent intent = new Intent(this, ImmigrationReceiveActivity_.class);
                intent.putExtra("serverUrl", address.getString("serverUrl"));
                intent.putExtra("serverPort", address.getString("serverPort"));
                startActivity(intent);
            } catch (Exception e) {
            }
        }
    }
}
