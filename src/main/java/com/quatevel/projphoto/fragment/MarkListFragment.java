/*
 * Shows the marks of one category from the local database as a two-column grid, flags the
 * preselected mark, and lets the user pick, edit or delete marks. loadData rebuilds the shared
 * objArr list of JSONObject rows, and the adapter renders that list by reference. A tap goes
 * through mItemClickListener, which walks the project up to its root. It then either selects at
 * once or asks the cloud permission endpoint on a background thread before calling selectFun on
 * the UI thread. selectFun checks one row, clears the host activity's selection and broadcasts the
 * chosen mark. handleSelect repeats the permission check for the last tapped position.
 */
package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.MarkListActivity;
import com.quatevel.projphoto.MarkListOnlineActivity_;
import com.quatevel.projphoto.MarkSetting2Activity_;
import com.quatevel.projphoto.MarkSettingExActivity_;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.WxLoginActivity_;
import com.quatevel.projphoto.adapter.MarkAdapter;
import com.quatevel.projphoto.dao.MarkDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Mark;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MarkListFragment extends Fragment
{
    /**
     * Bundle keys that newInstance writes and onCreate reads back into mParam1..mParam3.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * mParam1 is parsed as the mark category id in loadData, and the value "4" also shows the
     * "more" row. mParam2 is the preselected mark id, and mParam3 is the project id used for
     * permission checks and passed on as projId.
     */
    private String mParam1;
    private String mParam2;
    private String mParam3;
    private SwipeMenuRecyclerView recyclerView;
    private MarkAdapter adapter;
    /**
     * Stays null until onActivityCreated, so loadData and resetSelect called earlier do nothing.
     * It holds one JSONObject per mark with keys checked, id, name, previewFileName,
     * updateDateStr, remark and isOnline. The adapter reads the same list, so every change must be
     * followed by notifyDataSetChanged.
     */
    private ArrayList<Object> objArr = null;
    /**
     * Lock for item taps, separate from the monitor on this that loadData uses.
     */
    private Object clickLock = new Object();
    private final int CODE_SELECT_MARK_LOGIN = 200;
    /**
     * Position of the most recent tap, written by the click listener and read later by
     * handleSelect.
     */
    private int globalPosition = 0;

    LinearLayout moreLl;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
        }
    }

    public static MarkListFragment newInstance(String param1, String param2, String param3)
    {
        MarkListFragment fragment = new MarkListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_mark_list, container, false);

        recyclerView = view.findViewById(R.id.recycler_view);
        moreLl = view.findViewById(R.id.more);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // For category "4" the row is shown with MATCH_PARENT width (-1) and WRAP_CONTENT height
        // (-2). For every other category it is hidden and its height is set to 0, because
        // INVISIBLE alone would still reserve its space.
        if (!mParam1.equals("4"))
        {
            moreLl.setVisibility(View.INVISIBLE);
            moreLl.getLayoutParams().height = 0;
        }
        else
        {
            moreLl.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            moreLl.setLayoutParams(params);
        }
        moreLl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                FragmentActivity activity = getActivity();
                if (activity == null) return;
                Intent intent = new Intent(activity, MarkListOnlineActivity_.class);
                startActivity(intent);
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2)); // 布局管理器。
        recyclerView.setSwipeItemClickListener(mItemClickListener); // 单击
        // The list is created before the adapter so that both hold the same instance that loadData
        // later refills.
        objArr = new ArrayList<>();
        adapter = new MarkAdapter(getActivity(), objArr, this);
        recyclerView.setAdapter(adapter);
        loadData();
    }

    public void loadData()
    {
        // Serializes reloads so that one clear-and-fill pass cannot interleave with another on the
        // shared list.
        synchronized (this)
        {
            if (objArr == null)
            {
                return;
            }
            // The list is cleared before the query, so any failure below leaves an empty grid that
            // is still redrawn.
            objArr.clear();
            try
            {
                // Only marks with isDel 0 in this category are loaded. A non-numeric mParam1
                // throws here and is caught by the outer catch, which gives an empty grid.
                List<Mark> list = DbUtils.getDbV2(getContext().getApplicationContext()).markDao().findByMarkCatIdAndIsDel(Long.parseLong(mParam1), 0);
                if (list != null && list.size() > 0)
                {
                    long selectedId = 0;
                    // A null or non-numeric mParam2 leaves selectedId at 0, so no row starts
                    // checked unless a mark has id 0.
                    try
                    {
                        selectedId = Long.parseLong(mParam2);
                    }
                    catch (Exception e) { }
                    for (int i = 0; i < list.size(); i++)
                    {
                        Mark mark = list.get(i);
                        long id = mark.getId();
                        String name = mark.getName();
                        String previewFileName = mark.getPreviewFileName();
                        Date updateDate = mark.getUpdateDate();
                        int remark = mark.getRemark();
                        int isOnline = mark.getIsOnline();
                        // Formatting a null updateDate throws, which is caught and leaves
                        // updateDateStr as an empty string.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String updateDateStr = "";
                        try
                        {
                            updateDateStr = sdf.format(updateDate);
                        }
                        catch (Exception e) { }
                        JSONObject obj = new JSONObject();
                        // Example: with mParam2 "12", the mark with id 12 gets checked 1 and every
                        // other mark gets 0.
                        if (selectedId == id)
                        {
                            obj.put("checked", 1);
                        }
                        else
                        {
                            obj.put("checked", 0);
                        }
                        obj.put("id", id);
                        obj.put("name", name);
                        obj.put("previewFileName", previewFileName);
                        obj.put("updateDateStr", updateDateStr);
                        obj.put("remark", remark);
                        obj.put("isOnline", isOnline);
                        objArr.add(obj);
                    }
                }
            }
            catch (Exception e) { }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks for confirmation first. The positive button deletes the first row that findById returns
     * and then reloads the grid. If no row matches, or the database throws, nothing changes and no
     * toast appears.
     */
    public void deleteMark(long id)
    {
        Activity activity = getActivity();
        if (activity == null) return;
        final com.longsh.optionframelibrary.OptionMaterialDialog mMaterialDialog = new com.longsh.optionframelibrary.OptionMaterialDialog(activity);
        mMaterialDialog.setTitle("删除水印模板")
            .setTitleTextColor(R.color.colorPrimary)
            .setTitleTextSize(22.5f)
            .setMessage("您确定删除水印模板?")
            .setPositiveButtonTextColor(R.color.colorPrimary)
            .setPositiveButtonTextSize(24)
            .setNegativeButtonTextSize(24)
            .setPositiveButton("确定", new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The dialog is dismissed before the database work, so it closes even when the
                    // delete fails.
                    mMaterialDialog.dismiss();
                    try
                    {
                        MarkDao markDao = DbUtils.getDbV2(activity.getApplicationContext()).markDao();
                        List<Mark> markList = markDao.findById(id);
                        if (markList != null && markList.size() > 0)
                        {
                            Mark mark = markList.get(0);
                            markDao.delete(mark);
                            Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                            loadData();
                        }
                    }
                    catch (Exception e) { }
                }
            })
            .setNegativeButton("取消", new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mMaterialDialog.dismiss();
                }
            })
            .setCanceledOnTouchOutside(true)//设置触摸Dialog外围是否关闭.
            .setOnDismissListener(new DialogInterface.OnDismissListener()
            {
                @Override
                public void onDismiss(DialogInterface dialog)
                {
                }
            }).show();
    }

    /**
     * Picks the settings screen from the newest Conf row. markSettingVer 1 opens
     * MarkSetting2Activity_. Any other value, an empty Conf table or a read error falls back to
     * MarkSettingExActivity_. The project id from mParam3 is passed as the extra projId.
     */
    public void editMark(long id)
    {
        Activity activity = getActivity();
        if (activity == null) return;
        Intent intent = new Intent(activity, MarkSettingExActivity_.class);
        int markSettingVer = 0;
        try
        {
            List<Conf> list = DbUtils.getDbV2(activity.getApplicationContext()).confDao().findAllOrderByIdDesc();
            if (list != null && list.size() > 0)
            {
                Conf conf = list.get(0);
                markSettingVer = conf.getMarkSettingVer();
            }
        }
        catch (Exception e) { }
        if (markSettingVer == 1)
        {
            intent = new Intent(activity, MarkSetting2Activity_.class);
        }
        intent.putExtra("projId", mParam3);
        startActivity(intent);
    }

    /**
     * Unchecks every row without broadcasting anything, leaving no mark shown as selected.
     */
    public void resetSelect()
    {
        if (objArr == null) return;
        for (int i = 0; i < objArr.size(); i++)
        {
            JSONObject obj = (JSONObject)objArr.get(i);
            obj.put("checked", 0);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Decides whether a tapped mark may be selected. The owner of the root project selects at
     * once. Other users must pass the maintenance, login and server-login checks, then a cloud
     * permission query.
     */
    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener()
    {
        @Override
        public void onItemClick(View itemView, final int position)
        {
            synchronized (clickLock)
            {
                // Stored before any check, so that handleSelect can later retry the same position,
                // for example after the login screen.
                globalPosition = position;
                final Activity activity = getActivity();
                if (activity == null) return;
                ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                // A non-numeric mParam3 throws here. If no project matches the id, the else branch
                // below selects without any checks.
                List<Project> tmpProjectList = projectDao.findById(Long.parseLong(mParam3));
                if (tmpProjectList != null && tmpProjectList.size() > 0)
                {
                    Project project = tmpProjectList.get(0);
                    long parDirId = project.getParentId();
                    // Climbs parent links until parentId is 0 or less, or a parent row is missing.
                    // Example: project 7 with parent 3, whose parentId is 0, ends with project 3
                    // as the root.
                    while (parDirId > 0)
                    {
                        List<Project> tmpProjParList = projectDao.findById(parDirId);
                        if (tmpProjParList != null && tmpProjParList.size() > 0)
                        {
                            project = tmpProjParList.get(0);
                            parDirId = project.getParentId();
                        }
                        else
                        {
                            break;
                        }
                    }
                    // Ownership is judged on the root project, not on the tapped project itself.
                    if (project.getCreateUserId() == Constants.userId)
                    {
                        selectFun(position);
                        return;
                    }
                    // Checks run in this order: maintenance mode, then login (which opens the
                    // login screen), then server login. The first one that fails ends the tap.
                    if (Constants.isMaintenanceMode)
                    {
                        Toast.makeText(MarkListFragment.this.getActivity(), "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin)
                    {
                        Intent intent = new Intent(activity, WxLoginActivity_.class);
                        startActivityForResult(intent, CODE_SELECT_MARK_LOGIN);
                        return;
                    }
                    if (!Constants.isServerLogin)
                    {
                        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    final Project tmpProject = project;
                    // The HTTP call runs off the main thread, and every toast or selection is
                    // posted back with runOnUiThread.
                    new Thread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            String resultStr = HttpUtils.get(Constants.CLOUD_API_URL + "safe/project/role/not/permission" + "?proj_uuid=" + tmpProject.getUuid() + "&user_uuid=" + Constants.userUuid);
                            if (resultStr != null)
                            {
                                JSONObject resultObj = JSONObject.parseObject(resultStr);
                                String errCode = resultObj.getString("errCode");
                                // errCode "1" is treated as success. Each dataSource entry carries
                                // a permission name, and an entry named setMark blocks the
                                // selection. A null dataSource, or one with no setMark entry,
                                // allows it.
                                if (errCode.equals("1"))
                                {
                                    JSONArray dataSource = resultObj.getJSONArray("dataSource");
                                    if (dataSource == null)
                                    {
                                        activity.runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run()
                                            {
                                                selectFun(position);
                                            }
                                        });
                                        return;
                                    }
                                    for (int i = 0; i < dataSource.size(); i++)
                                    {
                                        JSONObject infoObj = dataSource.getJSONObject(i);
                                        JSONObject permissionObj = infoObj.getJSONObject("permission");
                                        String name = permissionObj.getString("name");
                                        if (name.equals("setMark"))
                                        {
                                            activity.runOnUiThread(new Runnable()
                                            {
                                                @Override
                                                public void run()
                                                {
                                                    Toast.makeText(activity, "无此操作权限", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            return;
                                        }
                                    }
                                    activity.runOnUiThread(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            selectFun(position);
                                        }
                                    });
                                }
                                else
                                {
                                    // Any other errCode shows the server's errDesc text.
                                    activity.runOnUiThread(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            Toast.makeText(activity, resultObj.getString("errDesc"), Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                            else
                            {
                                // A null response, which means the request failed, shows a fixed
                                // error toast.
                                activity.runOnUiThread(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        Toast.makeText(activity, "错误代码:1040103，接口访问失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }).start();
                    return;
                }
                else
                {
                    selectFun(position);
                    return;
                }
            }
        }
    };

    /**
     * Runs the same root walk and permission query as a tap, but skips the owner, maintenance and
     * login checks. It selects globalPosition as read on the UI thread when the callback runs, so
     * a tap made in the meantime changes which row is selected.
     */
    public void handleSelect()
    {
        final Activity activity = getActivity();
        if (activity == null) return;
        ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
        Project project = null;
        List<Project> tmpProjectList = projectDao.findById(Long.parseLong(mParam3));
        if (tmpProjectList != null && tmpProjectList.size() > 0)
        {
            project = tmpProjectList.get(0);
            long parDirId = project.getParentId();
            while (parDirId > 0)
            {
                List<Project> tmpProjParList = projectDao.findById(parDirId);
                if (tmpProjParList != null && tmpProjParList.size() > 0)
                {
                    project = tmpProjParList.get(0);
                    parDirId = project.getParentId();
                }
                else
                {
                    break;
                }
            }
        }
        // No matching project means nothing is selected, whereas the tap handler would select
        // directly in that case.
        if (project == null) return;
        final Project tmpProject = project;
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                String resultStr = HttpUtils.get(Constants.CLOUD_API_URL + "safe/project/role/not/permission" + "?proj_uuid=" + tmpProject.getUuid() + "&user_uuid=" + Constants.userUuid);
                if (resultStr != null)
                {
                    JSONObject resultObj = JSONObject.parseObject(resultStr);
                    String errCode = resultObj.getString("errCode");
                    if (errCode.equals("1"))
                    {
                        JSONArray dataSource = resultObj.getJSONArray("dataSource");
                        if (dataSource == null)
                        {
                            activity.runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    selectFun(globalPosition);
                                }
                            });
                            return;
                        }
                        for (int i = 0; i < dataSource.size(); i++)
                        {
                            JSONObject infoObj = dataSource.getJSONObject(i);
                            JSONObject permissionObj = infoObj.getJSONObject("permission");
                            String name = permissionObj.getString("name");
                            if (name.equals("setMark"))
                            {
                                activity.runOnUiThread(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        Toast.makeText(activity, "无此操作权限", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                return;
                            }
                        }
                        activity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                selectFun(globalPosition);
                            }
                        });
                    }
                    else
                    {
                        activity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                Toast.makeText(activity, resultObj.getString("errDesc"), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
                else
                {
                    activity.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            Toast.makeText(activity, "错误代码:1040103，接口访问失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Requires the host to be MarkListActivity. The host's resetSelect runs first, then only the
     * given row is checked. The mark's id is broadcast as the extra "index" together with its
     * remark, and the action is logged as "selectMark#" plus the mark name.
     */
    private void selectFun(int position)
    {
        MarkListActivity activity = (MarkListActivity)getActivity();
        if (activity == null) return;
        activity.resetSelect();
        for (int i = 0; i < objArr.size(); i++)
        {
            JSONObject obj = (JSONObject)objArr.get(i);
            if (i != position)
            {
                obj.put("checked", 0);
            }
            else
            {
                obj.put("checked", 1);
            }
        }
        adapter.notifyDataSetChanged();
        if (activity != null)
        {
            Intent intent = new Intent("com.quatevel.projphoto.MarkCheckedBroadcast");
            JSONObject obj = (JSONObject)objArr.get(position);
            long id = obj.getLong("id");
            String name = obj.getString("name");
            int remark = obj.getIntValue("remark");
            intent.putExtra("index", id);
            intent.putExtra("remark", remark);
            activity.sendBroadcast(intent);
            MiscUtil.uploadOptLog("selectMark#" + name);
        }
    }
}
