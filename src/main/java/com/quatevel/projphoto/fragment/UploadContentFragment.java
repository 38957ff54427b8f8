/*
 * Lists projects from the local Room database for one category label and lets the user switch
 * their auto-backup flag in bulk. The category comes from the second fragment argument, and
 * loadData turns the matching Project records into JSONObject rows in projectArr. That same list
 * is handed to UploadSettingAdapter, so the adapter and this fragment share it. A batch checkbox
 * sets the choose key on every row, and the open and close buttons write autoBackup 1 or 0 to each
 * chosen row and to its Project inside one transaction. Views are bound in onCreateView, listeners
 * in onActivityCreated, and rows are reloaded on every onResume.
 */
package com.quatevel.projphoto.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.UploadSettingActivity_;
import com.quatevel.projphoto.adapter.UploadSettingAdapter;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;

import java.util.ArrayList;
import java.util.List;

public class UploadContentFragment extends Fragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Team id as a decimal string, parsed with Long.parseLong in onCreate to look up team.
     */
    private String mParam1;

    /**
     * Category label that loadData compares with four literal strings to pick the query; any other
     * value takes the last branch, which uses visible mode 2.
     */
    private String mParam2;

    /**
     * First team found for mParam1, or null when there is no argument or no match.
     */
    Team team;

    RecyclerView recyclerView;

    CheckBox batchCheckBox;
    Button batchOpenBtn, batchCloseBtn;

    /**
     * Row list shared by reference with uploadSettingAdapter, so it is cleared and refilled in
     * place, never replaced. Every element is a JSONObject with keys choose, id (a string), name
     * and autoBackup, and the handlers cast each element to JSONObject.
     */
    private ArrayList<Object> projectArr;
    private UploadSettingAdapter uploadSettingAdapter;

    /**
     * Puts both values in the arguments Bundle so they are still there when the framework
     * re-creates the fragment through the no-argument constructor.
     */
    public static UploadContentFragment newInstance(String param1, String param2) {
        UploadContentFragment fragment = new UploadContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public UploadContentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

            if (mParam1 != null) {
                // findById returns a list, and only its first element is kept.
                List<Team> teams = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao().findById(Long.parseLong(mParam1));
                if (teams != null && teams.size() > 0){
                    team = teams.get(0);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View convertView =  inflater.inflate(R.layout.fragment_upload_content, container, false);

        // Views are only looked up here; their listeners and the adapter are attached in
        // onActivityCreated, after this view exists.
        recyclerView = convertView.findViewById(R.id.recycler_view);

        batchCheckBox = convertView.findViewById(R.id.batch_checkbox);
        batchOpenBtn = convertView.findViewById(R.id.batch_open_btn);
        batchCloseBtn = convertView.findViewById(R.id.batch_close_btn);

        return convertView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The list must exist before the adapter is built, because the adapter keeps this
        // reference and loadData later fills it.
        projectArr = new ArrayList<>();

        uploadSettingAdapter = new UploadSettingAdapter(getActivity(), projectArr);

        // A span count of 1 makes the grid a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.setAdapter(uploadSettingAdapter);


        // Checking or unchecking the batch box writes choose to every row, 1 when checked and 0
        // when not, then redraws. For three rows and b true, all three rows end with choose 1.
        batchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Every handler locks the same class object, so the select-all pass and the two
                // batch updates never walk projectArr at the same time.
                synchronized (UploadSettingActivity_.class) {
                    for (int i = 0; i < projectArr.size(); i++) {
                        JSONObject obj = (JSONObject) projectArr.get(i);
                        obj.put("choose", b ? 1 : 0);
                    }

                    uploadSettingAdapter.notifyDataSetChanged();
                }
            }
        });

        batchOpenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized (UploadSettingActivity_.class) {
                    try {

                        // Stops at the first row whose choose is 1; one chosen row is enough to go
                        // on.
                        boolean hasChoose = false;
                        for (int i = 0; i < projectArr.size(); i++) {
                            JSONObject obj = (JSONObject) projectArr.get(i);
                            if (obj.getIntValue("choose") == 1) {
                                hasChoose = true;
                                break;
                            }
                        }
                        // With no chosen row, a toast is shown and the return leaves before any
                        // database work or redraw.
                        if (!hasChoose) {
                            Toast.makeText(getActivity(), "至少选择一个工程", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        MyRoomDatabase db = DbUtils.getDbV2(getActivity().getApplicationContext());
                        ProjectDao projectDao = db.projectDao();

                        // All updates run in one transaction; setTransactionSuccessful must come
                        // before endTransaction for the changes to be committed.
                        db.beginTransaction();
                        for (int i = 0; i < projectArr.size(); i++) {
                            JSONObject obj = (JSONObject) projectArr.get(i);

                            // id was stored as a string in loadData and is parsed back to long for
                            // the lookup.
                            String id = obj.getString("id");
                            if (obj.getIntValue("choose") == 1) {
                                // Both the in-memory row and the stored Project get autoBackup 1,
                                // so the list shows the new state without a reload.
                                obj.put("autoBackup", 1);
                                List<Project> projectList = projectDao.findById(Long.parseLong(id));
                                if (projectList != null && projectList.size() > 0) {
                                    Project project = projectList.get(0);
                                    project.setAutoBackup(1);
                                    projectDao.updateProjects(project);
                                }
                            }
                        }

                        db.setTransactionSuccessful();
                        db.endTransaction();
                    } catch (Exception e) {

                    }

                    // Redraws after the try block, so rows changed in memory are shown.
                    uploadSettingAdapter.notifyDataSetChanged();
                }
            }
        });

        // Same steps as the open button, except that autoBackup is set to 0 on chosen rows and
        // their Projects.
        batchCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized (UploadSettingActivity_.class) {
                    try {

                        boolean hasChoose = false;
                        for (int i = 0; i < projectArr.size(); i++) {
                            JSONObject obj = (JSONObject) projectArr.get(i);
                            if (obj.getIntValue("choose") == 1) {
                                hasChoose = true;
                                break;
                            }
                        }
                        if (!hasChoose) {
                            Toast.makeText(getActivity(), "至少选择一个工程", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        MyRoomDatabase db = DbUtils.getDbV2(getActivity().getApplicationContext());
                        ProjectDao projectDao = db.projectDao();

                        db.beginTransaction();
                        for (int i = 0; i < projectArr.size(); i++) {
                            JSONObject obj = (JSONObject) projectArr.get(i);

                            String id = obj.getString("id");
                            if (obj.getIntValue("choose") == 1) {
                                obj.put("autoBackup", 0);
                                List<Project> projectList = projectDao.findById(Long.parseLong(id));
                                if (projectList != null && projectList.size() > 0) {
                                    Project project = projectList.get(0);
                                    project.setAutoBackup(0);
                                    projectDao.updateProjects(project);
                                }
                            }
                        }

                        db.setTransactionSuccessful();
                        db.endTransaction();
                    } catch (Exception e) {

                    }

                    uploadSettingAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume picks up project changes made while this fragment was not
        // visible.
        loadData();
    }




    /**
     * Each branch clears projectArr, runs one ProjectDao query for the category in mParam2, and
     * turns every Project into a row. Each row's choose starts at 0, so a reload drops any earlier
     * selection. The branches differ only in the query and its arguments, and all of them pass
     * parent id 0.
     */
    void loadData(){
        if (mParam2.equals("我创建的")){
            projectArr.clear();
            try {
                MyRoomDatabase db = DbUtils.getDbV2(getActivity().getApplicationContext());
                ProjectDao projectDao = db.projectDao();

                // Passes Constants.userId both as the user id and as the creator id.
                List<Project> projectList = projectDao.findByUserIdAndCreateUserIdAndParentId(Constants.userId, Constants.userId, 0L);
                if (projectList != null && projectList.size() > 0) {
                    for (int i = 0; i < projectList.size(); i++) {
                        Project project = projectList.get(i);
                        // Joining with an empty string turns the numeric id into text, for example
                        // 42 becomes "42", which the batch handlers parse back.
                        String projectId = project.getId() + "";
                        String projectName = project.getName();
                        int autoBackup = project.getAutoBackup();

                        JSONObject data = new JSONObject();
                        data.put("choose", 0);
                        data.put("id", projectId);
                        data.put("name", projectName);
                        data.put("autoBackup", autoBackup);

                        projectArr.add(data);
                    }
                }
            } catch (Exception e) {

            }
            // Redraws after the try block, so the cleared or refilled list is shown even when the
            // query throws.
            uploadSettingAdapter.notifyDataSetChanged();
        } else if (mParam2.equals("我加入的")){
            projectArr.clear();
            try {
                MyRoomDatabase db = DbUtils.getDbV2(getActivity().getApplicationContext());
                ProjectDao projectDao = db.projectDao();

                // Selects projects of this user whose team id differs from Constants.teamId.
                List<Project> projectList = projectDao.findByUserIdAndTeamIdNotAndParentId(Constants.userId, Constants.teamId, 0L);
                if (projectList != null && projectList.size() > 0) {
                    for (int i = 0; i < projectList.size(); i++) {
                        Project project = projectList.get(i);
                        String projectId = project.getId() + "";
                        String projectName = project.getName();
                        int autoBackup = project.getAutoBackup();

                        JSONObject data = new JSONObject();
                        data.put("choose", 0);
                        data.put("id", projectId);
                        data.put("name", projectName);
                        data.put("autoBackup", autoBackup);

                        projectArr.add(data);
                    }
                }
            } catch (Exception e) {

            }
            uploadSettingAdapter.notifyDataSetChanged();
        } else if (mParam2.equals("全员可见")){
            projectArr.clear();
            try {
                MyRoomDatabase db = DbUtils.getDbV2(getActivity().getApplicationContext());
                ProjectDao projectDao = db.projectDao();

                // Same team and user, with visible mode 1.
                List<Project> projectList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId, Constants.teamId, 0, 1);
                if (projectList != null && projectList.size() > 0) {
                    for (int i = 0; i < projectList.size(); i++) {
                        Project project = projectList.get(i);
                        String projectId = project.getId() + "";
                        String projectName = project.getName();
                        int autoBackup = project.getAutoBackup();

                        JSONObject data = new JSONObject();
                        data.put("choose", 0);
                        data.put("id", projectId);
                        data.put("name", projectName);
                        data.put("autoBackup", autoBackup);

                        projectArr.add(data);
                    }
                }
            } catch (Exception e) {

            }
            uploadSettingAdapter.notifyDataSetChanged();
        } else if (mParam2.equals("群组可见")) {
            projectArr.clear();
            try {
                MyRoomDatabase db = DbUtils.getDbV2(getActivity().getApplicationContext());
                ProjectDao projectDao = db.projectDao();

                // Same query as the branch above, but with visible mode 0.
                List<Project> projectList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId, Constants.teamId, 0, 0);
                if (projectList != null && projectList.size() > 0) {
                    for (int i = 0; i < projectList.size(); i++) {
                        Project project = projectList.get(i);
                        String projectId = project.getId() + "";
                        String projectName = project.getName();
                        int autoBackup = project.getAutoBackup();

                        JSONObject data = new JSONObject();
                        data.put("choose", 0);
                        data.put("id", projectId);
                        data.put("name", projectName);
                        data.put("autoBackup", autoBackup);

                        projectArr.add(data);
                    }
                }
            } catch (Exception e) {

            }
            uploadSettingAdapter.notifyDataSetChanged();
        } else {
            projectArr.clear();
            try {
                MyRoomDatabase db = DbUtils.getDbV2(getActivity().getApplicationContext());
                ProjectDao projectDao = db.projectDao();

                // Visible mode 2, with the same user, team and parent id 0 as the two branches
                // above.
                List<Project> projectList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId, Constants.teamId, 0, 2);
                if (projectList != null && projectList.size() > 0) {
                    for (int i = 0; i < projectList.size(); i++) {
                        Project project = projectList.get(i);
                        String projectId = project.getId() + "";
                        String projectName = project.getName();
                        int autoBackup = project.getAutoBackup();

                        JSONObject data = new JSONObject();
                        data.put("choose", 0);
                        data.put("id", projectId);
                        data.put("name", projectName);
                        data.put("autoBackup", autoBackup);

                        projectArr.add(data);
                    }
                }
            } catch (Exception e) {

            }
            // Redraws the list once the fallback branch has filled it.
            uploadSettingAdapter.notifyDataSetChanged();
        }
    }
}
