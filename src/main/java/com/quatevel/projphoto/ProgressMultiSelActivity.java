/*
 * Lets the user select progress records from the shared Constants.projectArr in a three-column
 * grid and soft-delete them along with everything under them. Each grid item is a JSONObject
 * holding the Project and a "select" flag of 1 or 0, which the batch checkbox overwrites for all
 * items. The delete button walks the items and calls deleteProject on each selected one. It closes
 * the screen only if at least one item was selected. deleteProject recurses through child projects
 * before marking a project and its photos.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.ProgressMultiSelAdapter;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.databinding.ActivityProgressMultiSelBinding;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;

import org.androidannotations.annotations.EActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Batch selection of the progress records (sub-projects) in Constants.projectArr: select all and
 * delete to the recycle bin. Extras: "canMove" (1 or 0), "projId" (long).
 */
@EActivity
public class ProgressMultiSelActivity extends BaseActivity {

    private ActivityProgressMultiSelBinding binding;
    private ArrayList<JSONObject> objArr = new ArrayList<>();
    private ProgressMultiSelAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProgressMultiSelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A null list leaves the grid empty and the count at 0.
        if (Constants.projectArr != null) {
            for (Project project : Constants.projectArr) {
                JSONObject item = new JSONObject();
                item.put("select", 0);
                item.put("project", project);
                objArr.add(item);
            }
        }
        adapter = new ProgressMultiSelAdapter(this, objArr);
        binding.projRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.projRecyclerView.setAdapter(adapter);
        binding.count.setText("" + objArr.size());

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.batchCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking or unchecking the batch box overwrites every item's flag, including
                // flags set by tapping single items.
                for (JSONObject item : objArr) {
                    item.put("select", isChecked ? 1 : 0);
                }
                adapter.notifyDataSetChanged();
            }
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int select = 0;
                for (JSONObject item : objArr) {
                    if (item.getIntValue("select") == 1) {
                        // Records are deleted while they are counted, so the selected ones are
                        // already marked when the tally is checked.
                        deleteProject(item.getObject("project", Project.class));
                        select++;
                    }
                }
                // With nothing selected, nothing was deleted; the user is warned and the screen
                // stays open.
                if (select <= 0) {
                    Toast.makeText(ProgressMultiSelActivity.this, "至少选择一个施工地点", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(ProgressMultiSelActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Soft delete, children first: isDel 1 and delDate now, for the project and its photos.
     */
    void deleteProject(Project project) {
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
            // Only children not yet deleted are visited. For project A with child B holding photo
            // p, B is marked first, then p, then A, then A's own photos.
            List<Project> subProjList = projectDao.findByParentIdAndIsDel(project.getId(), 0);
            if (subProjList != null) {
                for (Project subProject : subProjList) {
                    deleteProject(subProject);
                }
            }
            project.setIsDel(1);
            project.setDelDate(new Date());
            projectDao.updateProjects(project);
            List<Photo> photoList = photoDao.findByProjIdAndIsDel(project.getId(), 0);
            if (photoList != null) {
                for (Photo photo : photoList) {
                    photo.setIsDel(1);
                    photo.setDelDate(new Date());
                    photoDao.updatePhotos(photo);
                }
            }
        } catch (Exception e) {
        }
    }
}
