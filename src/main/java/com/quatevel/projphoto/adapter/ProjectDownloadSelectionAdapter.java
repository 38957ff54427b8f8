/*
 * Shows one row per user of a project for choosing whose photos to download. Each row shows an
 * avatar, name, photo count and last-shot date, plus a checkbox backed by the "choose" field of
 * that row's JSONObject. Pressing download queues a WaitingDownload record in the local database
 * straight away when the current user created the project or the row is the user's own. Otherwise
 * it first asks the cloud permission API on a background thread and queues the record only if a
 * downloadPhoto permission comes back. Feedback is posted through runOnUiThread, so the context
 * must be an Activity; the immediate path also casts it to ProjectDownloadSelectionActivity.
 */
package com.quatevel.projphoto.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.ProjectDownloadSelectionActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.WaitingDownload;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;

import java.util.ArrayList;
import java.util.Date;

public class ProjectDownloadSelectionAdapter extends RecyclerView.Adapter<ProjectDownloadSelectionAdapter.ProjectDownloadSelectionViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<JSONObject> userArr = new ArrayList<JSONObject>();
    private boolean cancel = false, pay = false;
    private Project project;
    private Team team;

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_HEADER = 3;
    public static final int TYPE_MORE = 4;

    public ProjectDownloadSelectionAdapter(Context context, ArrayList<JSONObject> userArr, Project project, Team team) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.userArr = userArr;

        this.project = project;
        this.team = team;
    }

    public static class ProjectDownloadSelectionViewHolder extends RecyclerView.ViewHolder {
        private AvatarImageView userAvatar;
        private TextView userName;
        private TextView photoCnt;
        private Button downloadButton;
        private TextView createDate;
        private CheckBox chooseCheckBox;

        public ProjectDownloadSelectionViewHolder(View itemView) {
            super(itemView);
            userAvatar = itemView.findViewById(R.id.image);
            userName = itemView.findViewById(R.id.name);
            photoCnt = itemView.findViewById(R.id.photo_cnt);
            downloadButton = itemView.findViewById(R.id.download_button);
            createDate = itemView.findViewById(R.id.create_date);
            chooseCheckBox = itemView.findViewById(R.id.choose_checkbox);
        }
    }

    @Override
    public ProjectDownloadSelectionAdapter.ProjectDownloadSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout, and viewType is not used.
        View view = inflater.inflate(R.layout.item_project_download_selection, parent, false);

        return new ProjectDownloadSelectionAdapter.ProjectDownloadSelectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProjectDownloadSelectionViewHolder holder, int position) {
        // Each row's keys are name, headImgUrl, cnt, userUuid, projUuid, choose and createDate;
        // fastjson's getIntValue yields 0 for a missing choose.
        final JSONObject obj = userArr.get(position);
        String userName = obj.getString("name");
        String headImgUrl = obj.getString("headImgUrl");
        String cnt = obj.getString("cnt");
        final String userUuid = obj.getString("userUuid");
        final String projUuid = obj.getString("projUuid");
        obj.getString("teamUuid");
        final int choose = obj.getIntValue("choose");
        String createDate = obj.getString("createDate");

        holder.userName.setText(userName);

        // An empty head image URL loads the bundled person2 drawable; any other value is loaded as
        // a URL, with person2 as placeholder and error image.
        if (headImgUrl.equals("")) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.person2)
                    .error(R.drawable.person2);
            Glide.with(mContext).load(R.drawable.person2).apply(options).thumbnail(0.1f).into(holder.userAvatar);
        } else {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.person2)
                    .error(R.drawable.person2);
            Glide.with(mContext).load(headImgUrl).apply(options).thumbnail(0.1f).into(holder.userAvatar);
        }

        holder.photoCnt.setText(cnt);

        holder.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks from every row take the class lock while the DAO is fetched and the
                // branch is chosen. The cloud check runs on a new thread, so the lock is released
                // once start() returns, not when the check finishes.
                synchronized (ProjectDownloadSelectionAdapter.class) {
                    WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(mContext.getApplicationContext()).waitingDownloadDao();
                    // The project's creator, or a user downloading their own photos, skips the
                    // permission request.
                    if (MiscUtil.isCreatorOfProject(mContext, project) || userUuid.equals(Constants.userUuid)) {
                        try {
                            WaitingDownload download = new WaitingDownload();
                            // The record is queued with type 3, the row's project and user uuids
                            // and the photo count. If cnt is not an integer, parseInt throws
                            // before the insert, and the catch skips the toast and the navigation.
                            download.setType(3);
                            download.setUserId(Constants.userId);
                            download.setProjUuid(projUuid);
                            download.setCreateUserUuid(userUuid);
                            download.setCnt(Integer.parseInt(cnt));
                            download.setCreateDate(new Date());
                            download.setUpdateDate(new Date());
                            waitingDownloadDao.insert(download);
                            Toast.makeText(mContext, "开始下载", Toast.LENGTH_SHORT).show();
                            ((ProjectDownloadSelectionActivity)mContext).gotoDownloadStatus();
                        } catch (Exception e) {
                        }
                        // Returning here keeps the permission request from running for creators
                        // and for a user's own photos.
                        return;
                    }
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //先通过接口从云端判断下载权限
                            String projectUuid = project.getUuid();
                            // The permission query uses the uuid of the adapter's Project and the
                            // current user's uuid, not the row's user.
                            String url = Constants.CLOUD_API_URL + "safe/project/permission?proj_uuid=" + projectUuid + "&user_uuid=" + Constants.userUuid;
                            String response = HttpUtils.get(url);
                            // A null response from HttpUtils.get takes the network-failure toast
                            // branch.
                            if (response != null) {
                                final JSONObject responseObj = JSON.parseObject(response);
                                String errCode = responseObj.getString("errCode");
                                // An errCode of "1" means the query succeeded; any other code
                                // shows the server's errDesc text.
                                if (errCode.equals("1")) {
                                    //检查是否有downloadPhoto权限
                                    JSONArray dataSource = responseObj.getJSONArray("dataSource");
                                    if (dataSource == null) {
                                        return;
                                    }
                                    // The first entry named downloadPhoto queues the download and
                                    // returns; for example, with two entries where the second is
                                    // downloadPhoto, it queues on the second. If no entry matches,
                                    // the no-permission toast is shown.
                                    for (int i = 0; i < dataSource.size(); i++) {
                                        JSONObject dataSourceObj = dataSource.getJSONObject(i);
                                        JSONObject permissionObj = dataSourceObj.getJSONObject("permission");
                                        String permissionName = permissionObj.getString("name");
                                        if (permissionName.equals("downloadPhoto")) {
                                            try {
                                                WaitingDownload download = new WaitingDownload();
                                                download.setType(3);
                                                download.setUserId(Constants.userId);
                                                download.setProjUuid(projUuid);
                                                download.setCreateUserUuid(userUuid);
                                                download.setCnt(Integer.parseInt(cnt));
                                                download.setCreateDate(new Date());
                                                download.setUpdateDate(new Date());
                                                // This insert runs on the background thread, and
                                                // unlike the immediate path it is not followed by
                                                // navigation to the download status screen.
                                                waitingDownloadDao.insert(download);

                                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Toast.makeText(mContext, "开始下载", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            } catch (Exception e) {
                                            }
                                            return;
                                        }
                                    }
                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(mContext, "没有操作权限！", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } else {
                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(mContext, responseObj.getString("errDesc"), Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            } else {
                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(mContext, "网络访问失败！", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }).start();
                }
            }
        });

        // The checked state is re-read from the JSON on every bind, so a reused row shows its own
        // element's value.
        holder.chooseCheckBox.setChecked(choose == 1);
        //使用synchronized将chooseCheckBox这个对象锁定，然后改变choose的值
        holder.chooseCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (holder.chooseCheckBox) {
                    // Flips choose between 1 and 0 (1 - 1 = 0, 1 - 0 = 1), so the selection is
                    // stored in the row's JSONObject rather than in the view.
                    int newValue = 1 - obj.getIntValue("choose");
                    obj.put("choose", newValue);
                }
            }
        });

        if (createDate != null) {
            // Spaces become line breaks, so a "date time" value shows on two lines; a null date
            // shows only the label.
            createDate = createDate.replaceAll(" ", "\n");
        } else {
            createDate = "";
        }
        holder.createDate.setText("最后拍照：" + createDate);
    }

    @Override
    public int getItemCount() {
        return userArr.size();
    }
}
