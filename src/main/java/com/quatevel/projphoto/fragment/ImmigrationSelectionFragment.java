/*
 * Lists top-level projects for migration and starts the migration. onCreateView builds the adapter
 * over the immigrationArr list, wires the select-all checkbox and the batch button, then calls
 * loadData. loadData queries projects and their photo counts on a worker thread, turns each
 * project into a JSON row, and swaps the rows into immigrationArr on the UI thread. The batch
 * button copies the ticked project ids into Constants.immigrationProjectList, resets the stored
 * date range and asks ImmigrationSelectionActivity to begin.
 */
package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.ImmigrationSelectionActivity;
import com.quatevel.projphoto.adapter.ImmigrationSelectionAdapter;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.databinding.FragmentImmigrationSelectionBinding;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the migration selection: the top-level projects the user created ("我创建的") or
 * joined; a row or the ticked rows are migrated.
 */
public class ImmigrationSelectionFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Chooses the query in loadData: equal to 我创建的 keeps projects the current user created; any
     * other value, null included, keeps the rest.
     */
    private String mParam2;

    /**
     * Name filter set from outside; empty means no filter, otherwise it is wrapped in % for a LIKE
     * match. Must not be null, since loadData calls equals on it.
     */
    public String searchText = "";

    FragmentImmigrationSelectionBinding binding;
    /**
     * Row list shared with the adapter; only the UI thread changes it, each time followed by
     * notifyDataSetChanged.
     */
    private ArrayList<JSONObject> immigrationArr = new ArrayList<>();
    private ImmigrationSelectionAdapter adapter;

    public static ImmigrationSelectionFragment newInstance(String param1, String param2) {
        ImmigrationSelectionFragment fragment = new ImmigrationSelectionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentImmigrationSelectionBinding.inflate(inflater, container, false);
        // The adapter holds this same list object, which is why loadData clears and refills it
        // instead of assigning a new list.
        adapter = new ImmigrationSelectionAdapter(getActivity(), immigrationArr);
        // A grid with one column, which lays the rows out as a plain vertical list.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        binding.recyclerView.setAdapter(adapter);
        binding.batchCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sets every row's choose flag to 1 or 0, then redraws all rows.
                for (JSONObject obj : immigrationArr) {
                    obj.put("choose", isChecked ? 1 : 0);
                }
                adapter.notifyDataSetChanged();
            }
        });
        binding.batchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Long> chosen = new ArrayList<>();
                for (JSONObject obj : immigrationArr) {
                    // projId is stored as a string in each row, so it is parsed back to a long;
                    // only rows whose choose is exactly 1 count, and a missing flag reads as 0.
                    if (obj.getIntValue("choose") == 1) chosen.add(Long.parseLong(obj.getString("projId")));
                }
                // With nothing ticked, a toast is shown and the global list is left unchanged.
                if (chosen.size() <= 0) {
                    Toast.makeText(getActivity(), "至少选择一个工程", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Cleared before addAll so that ids from an earlier run do not remain.
                Constants.immigrationProjectList.clear();
                Constants.immigrationProjectList.addAll(chosen);
                // Both dates are reset to empty strings so values from an earlier run are not
                // carried over.
                Constants.immigrationStartDate = "";
                Constants.immigrationEndDate = "";
                ((ImmigrationSelectionActivity) getActivity()).startImmigration();
            }
        });
        // The first load runs only after binding and adapter exist, since loadData returns early
        // while binding is null.
        loadData();
        return binding.getRoot();
    }

    public void loadData() {
        // Captured once, so the worker thread keeps one activity reference even if the fragment
        // detaches meanwhile.
        final Activity activity = getActivity();
        // Does nothing before onCreateView has run or once the fragment is detached.
        if (activity == null || binding == null) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                PhotoDao photoDao = DbUtils.getDbV2(activity.getApplicationContext()).photoDao();
                List<Project> list;
                boolean mine = "我创建的".equals(mParam2);
                // Four queries: mine or not mine, each with or without the name filter; all
                // restrict to the current user and parent id 0.
                if (searchText.equals("")) {
                    list = mine ? projectDao.findByUserIdAndCreateUserIdAndParentId(Constants.userId, Constants.userId, 0L)
                            : projectDao.findByUserIdAndCreateUserIdNotAndParentId(Constants.userId, Constants.userId, 0L);
                } else {
                    // For example, searchText "road" becomes the pattern %road%, matching any name
                    // that contains it.
                    list = mine ? projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLike(Constants.userId, Constants.userId, 0L, "%" + searchText + "%")
                            : projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLike(Constants.userId, Constants.userId, 0L, "%" + searchText + "%");
                }
                final ArrayList<JSONObject> rows = new ArrayList<>();
                // Made fresh on each load and used only on this worker thread, since
                // SimpleDateFormat is not thread-safe.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                for (Project p : list) {
                    JSONObject row = new JSONObject();
                    row.put("projId", p.getId() + "");
                    row.put("name", p.getName());
                    // The photo count from photoDao for this user and project, stored as a string
                    // like the id.
                    row.put("cnt", photoDao.findCntByUserIdAndProjIdAndIsDelThan6(Constants.userId, p.getId(), 0) + "");
                    // Every row starts unticked, whatever was ticked before the reload.
                    row.put("choose", 0);
                    // A null create date shows as an empty string instead of failing in format.
                    row.put("createDate", p.getCreateDate() == null ? "" : formatter.format(p.getCreateDate()));
                    rows.add(row);
                }
                // Rows are built off the UI thread and swapped in only on it, so the adapter never
                // sees a half-filled list.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing and adding replaces the rows in place, which drops any earlier
                        // ticks.
                        immigrationArr.clear();
                        immigrationArr.addAll(rows);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }
}
