/*
 * Lets the user choose which folder under DCIM photos go to, then stores the name on the newest
 * Conf row. onCreate lists the DCIM entries that FileUtil.isFolderExist accepts and marks the
 * current one. It offers three ways to choose: a list row, the default Camera row, or a new-folder
 * dialog. Each one ends in choseFolder, which saves the name and finishes with RESULT_OK and no
 * data.
 */
package com.quatevel.projphoto;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.PhotoFolderAdapter;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.databinding.ActivityPhotoFolderSettingBinding;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.FileUtil;

import org.androidannotations.annotations.EActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Photo folder picker: the folders under DCIM (the "photoFolder" extra checked), the default
 * "Camera" and a new folder; the chosen name is stored as the photo folder.
 */
@EActivity
public class PhotoFolderSettingActivity extends BaseActivity {

    private ActivityPhotoFolderSettingBinding binding;
    private List<JSONObject> folderArr = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoFolderSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String photoFolder = getIntent().getStringExtra("photoFolder");
        // The path starts at the external storage root, so a "photoFolder" extra of "Camera" is
        // shown as <root>/DCIM/Camera.
        String dcim = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM;
        binding.curPhotoFolder.setText(dcim + File.separator + photoFolder);
        binding.defaultPhotoFolder.setText("Camera（默认目录）");
        binding.newPhotoFolder.setText("新建目录");

        // File.list returns null when DCIM cannot be listed, which leaves the list empty; names
        // are sorted in String order before the rows are built.
        String[] names = new File(dcim).list();
        if (names != null) {
            Arrays.sort(names);
            for (String name : names) {
                if (FileUtil.isFolderExist(this, name)) {
                    JSONObject obj = new JSONObject();
                    obj.put("title", name);
                    // Only the entry equal to the extra is checked; with a null extra no entry is
                    // checked.
                    obj.put("checked", name.equals(photoFolder) ? 1 : 0);
                    folderArr.add(obj);
                }
            }
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new PhotoFolderAdapter(this, folderArr));
        binding.recyclerView.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                choseFolder(folderArr.get(position).getString("title"));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        binding.defaultPhotoFolder.setOnClickListener(v -> choseFolder("Camera"));
        binding.newPhotoFolder.setOnClickListener(v -> {
            EditText editText = new EditText(this);
            new AlertDialog.Builder(this).setTitle("新建目录").setView(editText)
                    .setPositiveButton("确定", (dialog, which) -> {
                        String name = editText.getText().toString().trim();
                        // An empty name or one starting with a dot is ignored and the dialog just
                        // closes; otherwise FileUtil.initPath is called with the name before it is
                        // stored.
                        if (!name.equals("") && !name.startsWith(".")) {
                            FileUtil.initPath(name);
                            choseFolder(name);
                        }
                    })
                    .setNegativeButton("取消", null).show();
        });
    }

    private void choseFolder(String name) {
        ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
        // Only the highest-id Conf row is updated; when none exists, a new Conf holding just this
        // folder is inserted.
        List<Conf> list = confDao.findAllOrderByIdDesc();
        if (list != null && list.size() > 0) {
            Conf conf = list.get(0);
            conf.setPhotoFolder(name);
            confDao.update(conf);
        } else {
            Conf conf = new Conf();
            conf.setPhotoFolder(name);
            confDao.insert(conf);
        }
        // No extras are returned; the chosen name is only written to Conf.
        setResult(RESULT_OK);
        finish();
    }
}
