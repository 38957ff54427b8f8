package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.MyManageTeamSelectListActivity_;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.RubbishActivity;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ProjectContentFragment extends Fragment {
    EditText editText;
    FloatingActionButton fab;
    View inputView;
    TextView tvTeamName;
    AvatarImageView ivTeamPerson;
    private Dialog loadingDialog;
    private int list;
    /**
     * Creates a project locally in the user's default team from the name typed into the shared
     * input view. Nothing is sent to the server here; a download broadcast follows a successful
     * insert.
     */
    private void fabAction() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // 数据库还没有初始化时,发广播并返回
        if (!Constants.dbInit) {
            // Until the database is ready no DAO can be used, so the request is handed off as a
            // broadcast instead of opening the dialog.
            activity.sendBroadcast(new Intent("com.quatevel.projphoto.CreateProjectBroadcast"));
            return;
        }
        // 如果不为空,就移除
        ViewGroup viewParent = (ViewGroup) inputView.getParent();
        if (viewParent != null) {
            viewParent.removeAllViews();
        }
        // The shared EditText keeps text from the last dialog, so it is cleared before each use.
        editText.setText("");
        editText.setHint("输入工程名称");
        editText.setFocusable(true);
        editText.requestFocus();
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getContext());
        mMaterialDialog.setTitle("创建工程")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(inputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24.f)
                .setNegativeButtonTextSize(24.f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both dialogs' confirm handlers lock on fab, so the duplicate check and
                        // the insert run as one step per fragment instance.
                        synchronized (fab) {
                            String projectName = editText.getText().toString().trim();
                            // 校验工程名称
                            if (projectName.equals("")) {
                                Toast.makeText(getContext(), "工程名称不能为空", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (!MiscUtil.isValidName(projectName)) {
                                Toast.makeText(getContext(), "工程名称不能包含下列任何字符：" + MiscUtil.inValidName, Toast.LENGTH_LONG).show();
                                return;
                            }

                            // 创建工程
                            try {
                                // 得到用户中默认的Team
                                List<Team> teams = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao().findByUserIdAndIsDefault(Constants.userId, 1);
                                // A user without a default team (isDefault = 1) cannot create a
                                // project. Only the first default team is used.
                                if (teams == null || teams.size() <= 0) {
                                    Toast.makeText(getContext(), "错误代码:1030000，Team不存在", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                Team team = teams.get(0);
                                ProjectDao dao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                                // 查找是否有重复的工程，只在根目录查找
                                List<Project> projects = dao.findByTeamIdAndParentIdAndName(team.getId(), 0L, projectName);
                                if (projects != null && projects.size() > 0) {
                                    // 如果存在,并且是删除状态的，要提示到回收站处理
                                    if (projects.get(0).getIsDel() == 1) {
                                        Toast.makeText(getContext(), "工程在\"回收站\"中,请在设置-回收站中删除后才能重新创建", Toast.LENGTH_LONG).show();
                                        // This shadows the outer activity and re-reads
                                        // getActivity(), because the fragment may have been
                                        // detached while the dialog was open.
                                        final Activity activity = getActivity();
                                        if (activity != null) {
                                            Intent intent = new Intent(activity, RubbishActivity.class);
                                            intent.putExtra("current", 2);
                                            activity.startActivity(intent);
                                        }
                                        return;
                                    }
                                    Toast.makeText(getContext(), "工程名称已经存在", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                Project project1 = new Project();
                                project1.setTeamId(team.getId());
                                project1.setName(projectName);
                                project1.setCreateDate(new Date());
                                project1.setUpdateDate(new Date());
                                project1.setCreateUserId(Constants.userId);
                                project1.setUserId(Constants.userId);
                                project1.setLastDate(new Date());
                                // The row id exists only after the insert. pos is then set equal
                                // to id, which needs a second write. For example, an insert
                                // returning 42 gives id 42 and pos 42.
                                long id = dao.insertProjects(project1);
                                project1.setId(id);
                                project1.setPos(id);
                                dao.updateProjects(project1);
                                Toast.makeText(getContext(), "创建成功", Toast.LENGTH_SHORT).show();
                                mMaterialDialog.dismiss();
                                // Success is announced by broadcast so listeners can refresh or
                                // sync the new project.
                                Intent intent = new Intent("com.quatevel.projphoto.DownloadBroadcast");
                                activity.sendBroadcast(intent);
                            } catch (Exception e) {
                                Toast.makeText(getContext(), "创建失败", Toast.LENGTH_SHORT).show();
                                mMaterialDialog.dismiss();
                            }
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .show();
    }
    // 切换管理的团队
    public void changeManageTeam(String teamUuid, String name, String headImgUrl) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        shareTeamUuid = teamUuid;
        tvTeamName.setText(name + "的团队");
        RequestOptions options = new RequestOptions();
        // A signature built from the current time makes every load a cache miss, so a changed
        // avatar at the same URL is still fetched. The placeholder and error images are the same
        // default person image.
        options.signature(new ObjectKey("" + System.currentTimeMillis())).centerCrop().
                placeholder(R.drawable.person2).
                error(R.drawable.person2);
        // A thumbnail at 0.1 of full size is shown first while the full image loads.
        Glide.with((Activity) activity).load(headImgUrl).apply(options).thumbnail(0.1f).into(ivTeamPerson);
    }

    public void selectManageTeam() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The chosen team is expected to come back through changeManageTeam.
        startActivity(new Intent(activity, MyManageTeamSelectListActivity_.class));
    }
    private String shareTeamUuid;
    private String mParam2;
    /**
     * Creates a project on the server first and stores it locally only after the server accepts
     * it. Network work runs off the UI thread, and every result is reported back through
     * runOnUiThread.
     */
    public void fabActionForCompany() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // 如果不为空,就移除
        ViewGroup viewParent = (ViewGroup) inputView.getParent();
        if (viewParent != null) {
            viewParent.removeAllViews();
        }
        editText.setText("");
        editText.setHint("输入工程名称");
        editText.setFocusable(true);
        editText.requestFocus();
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getContext());
        mMaterialDialog.setTitle("创建工程")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(inputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24.f)
                .setNegativeButtonTextSize(24.f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        synchronized (fab) {
                            String finalTxt = editText.getText().toString().trim();
                            // 校验工程名称
                            if (finalTxt.equals("")) {
                                Toast.makeText(getContext(), "工程名称不能为空", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (!MiscUtil.isValidName(finalTxt)) {
                                Toast.makeText(getContext(), "工程名称不能包含下列任何字符：" + MiscUtil.inValidName, Toast.LENGTH_LONG).show();
                                return;
                            }
                            // 创建工程
                            try {
                                // This duplicate check runs on the UI thread before any network
                                // call. A DB error here aborts without showing the loading dialog.
                                ProjectDao dao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                                // 在根目录查找是否有名称相同的工程
                                List<Project> projects = dao.findByUserIdAndTeamIdAndParentIdAndName(Constants.userId, Constants.teamId, 0L, finalTxt);
                                if (projects != null && projects.size() > 0) {
                                    // 如果存在,并且是删除状态的，要提示到回收站处理
                                    if (projects.get(0).getIsDel() == 1) {
                                        Toast.makeText(getContext(), "工程在\"回收站\"中,请在设置-回收站中删除后才能重新创建", Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent(activity, RubbishActivity.class);
                                        intent.putExtra("current", 2);
                                        activity.startActivity(intent);
                                        return;
                                    }
                                    Toast.makeText(getContext(), "工程名称已经存在", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } catch (Exception e) {
                                Toast.makeText(getContext(), "创建失败", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // From here on, every exit path of the thread dismisses loadingDialog
                            // on the UI thread.
                            loadingDialog.show();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // 向服务器发送请求.
                                    String uuid = "";
                                    // The project uuid is requested from the server. Only errCode
                                    // 1 with a non-empty dataSource lets creation go on.
                                    String errDesc = HttpUtils.get(Constants.CLOUD_API_URL + "safe/uuid");
                                    if (errDesc != null) {
                                        JSONObject obj = JSON.parseObject(errDesc);
                                        if (obj.getIntValue("errCode") == 1) {
                                            uuid = obj.getString("dataSource");
                                        }
                                    }
                                    // A null response, a failed errCode or an empty uuid all end
                                    // here. The input dialog stays open so the user can retry.
                                    if (uuid == null || uuid.equals("")) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingDialog.dismiss();
                                                Toast.makeText(getContext(), "创建失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        return;
                                    }

                                    // mParam2 must be non-null here. The mapping is "12" → 0 and
                                    // "13" → 2, and anything else, including "11", → 1.
                                    int visibleMode;
                                    if (!mParam2.equals("11")) {
                                        if (mParam2.equals("12")) {
                                            visibleMode = 0;
                                        } else if (mParam2.equals("13")) {
                                            visibleMode = 2;
                                        } else {
                                            visibleMode = 1;
                                        }
                                    } else {
                                        visibleMode = 1;
                                    }

                                    String toastStr = "创建失败";
                                    Date datetime = new Date();
                                    if (!uuid.equals("")) {
                                        final String finalUuid = uuid;
                                        // Holding uploadProjectLock keeps this post and local
                                        // insert from interleaving with other code that syncs
                                        // projects under the same lock.
                                        synchronized (Constants.uploadProjectLock) {
                                            JSONObject postData = new JSONObject();
                                            // An empty parentUuid marks a root-level project.
                                            postData.put("parentUuid", "");
                                            postData.put("name", finalTxt);
                                            postData.put("uuid", finalUuid);
                                            Date now = new Date();
                                            // Dates are sent as 19-character local time strings,
                                            // "yyyy-MM-dd HH:mm:ss".
                                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            postData.put("createDate", format.format(now));
                                            postData.put("teamUuid", "" + Constants.teamUuid);
                                            postData.put("visibleMode", visibleMode);
                                            String responseText = HttpUtils.post(Constants.CLOUD_API_URL + "safe/project", postData.toJSONString());
                                            if (responseText != null) {
                                                JSONObject obj = JSON.parseObject(responseText);
                                                // Here errCode is compared as the string "1", while
                                                // the uuid call above reads it as an int.
                                                if (obj.getString("errCode").equals("1")) {
                                                    JSONObject dataSource = obj.getJSONObject("dataSource");
                                                    if (dataSource != null) {
                                                        // The uuid and createDate returned by the server
                                                        // replace the requested uuid and the local time. If
                                                        // the date fails to parse, the local time taken
                                                        // before the request is kept.
                                                        uuid = dataSource.getString("uuid");
                                                        String strDate = dataSource.getString("createDate");
                                                        try {
                                                            datetime = format.parse(strDate);
                                                        } catch (Exception ignored) {

                                                        }
                                                    }
                                                    try {
                                                        // 加入数据库
                                                        ProjectDao dao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                                                        Project project = new Project();
                                                        project.setName(finalTxt);
                                                        project.setUuid(uuid);
                                                        project.setIsUpload(1);
                                                        project.setVisibleMode(visibleMode);
                                                        project.setCreateDate(datetime);
                                                        project.setUpdateDate(new Date());
                                                        project.setTeamId(Constants.teamId);
                                                        project.setCreateUserId(Constants.userId);
                                                        project.setUserId(Constants.userId);
                                                        project.setLastDate(new Date());
                                                        project.setVisibleMode(visibleMode);
                                                        // As in fabAction, pos mirrors the generated id, so
                                                        // an update follows the insert.
                                                        long id = dao.insertProjects(project);
                                                        project.setId(id);
                                                        project.setPos(id);
                                                        dao.updateProjects(project);
                                                        activity.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                loadingDialog.dismiss();
                                                                // The list is reloaded before the success toast so
                                                                // the new project is visible when the dialog closes.
                                                                loadData();
                                                                Toast.makeText(getContext(), "创建成功", Toast.LENGTH_SHORT).show();
                                                                mMaterialDialog.dismiss();
                                                            }
                                                        });
                                                        // Returning skips the generic failure toast below.
                                                        // If the local insert throws, the project already
                                                        // exists on the server, but the user sees "创建失败".
                                                        return;
                                                    } catch (Exception ignored) { }
                                                } else {
                                                    // The server's errDesc is appended so the user sees
                                                    // why the server refused.
                                                    toastStr = "创建失败，" + obj.getString("errDesc");
                                                }
                                            }
                                        }
                                    }
                                    // This is reached on a null post response, a server refusal or
                                    // a local insert failure.
                                    final String finalMessage = toastStr;
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            Toast.makeText(getContext(), finalMessage, Toast.LENGTH_SHORT).show();
                                        }
                                    });

                                }
                            }).start();
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .show();
    }
}
