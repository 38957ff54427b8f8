/*
 * Shows the members of one project as avatar-and-name rows followed by action buttons, and routes
 * taps to the privilege, invite QR code and member-removal screens. getItemViewType maps each JSON
 * entry's type to one of three row kinds, onCreateViewHolder picks a layout for that kind, and
 * onBindViewHolder fills the row and installs its click handler. Member taps first check locally
 * that the current user is the creator or a manager, then ask the server on a background thread
 * whether the tapped user is a manager. The add button checks share permission, locally for the
 * creator and otherwise by server request, while the remove button checks only the local project
 * record.
 */
package com.quatevel.projphoto.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.ProjectQrcodeActivity_;
import com.quatevel.projphoto.ProjectRemoveUserActivity_;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.UserPrivilegeActivity_;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProjectUserAdapter extends RecyclerView.Adapter<ProjectUserAdapter.ProjectUserViewHolder> {
    /**
     * Read by the click handlers when a tap happens rather than at bind time, so changing it
     * affects rows that are already bound.
     */
    public boolean isManager = false;

    private Context mContext;
    private LayoutInflater inflater;

    /**
     * Row kinds returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int TYPE_USER = 1;
    public static final int TYPE_ADD_BUTTON = 2;
    public static final int TYPE_REMOVE_BUTTON = 3;

    /**
     * Entries are read by position in both getItemViewType and onBindViewHolder, so they must stay
     * in step with what the RecyclerView was last told.
     */
    private ArrayList<JSONObject> objArr;

    /**
     * projId is passed to Long.parseLong in the click handlers, so it must hold a decimal number
     * or those taps throw NumberFormatException.
     */
    private String projId;
    private String projName;
    private Project project;

    public ProjectUserAdapter(Context context, ArrayList<JSONObject> objData, String prjId, String prjName, Project proj) {
        mContext = context;
        objArr = objData;
        inflater = LayoutInflater.from(mContext);
        projId = prjId;
        projName = prjName;
        project = proj;
    }

    @Override
    public ProjectUserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = null;

        // The add and remove buttons share one layout and differ only in what onBindViewHolder
        // loads and wires. getItemViewType returns only these three constants, so itemView is
        // always assigned.
        switch (viewType) {
            case TYPE_USER:
                itemView = inflater.inflate(R.layout.item_person, viewGroup, false);
                break;

            case TYPE_ADD_BUTTON:
                itemView = inflater.inflate(R.layout.item_person_button, viewGroup, false);
                break;

            case TYPE_REMOVE_BUTTON:
                itemView = inflater.inflate(R.layout.item_person_button, viewGroup, false);
                break;
        }

        ProjectUserViewHolder porjectHolder = new ProjectUserViewHolder(itemView);
        return porjectHolder;
    }

    @Override
    public void onBindViewHolder(final ProjectUserViewHolder projectVH, final int position) {
        // Each options object carries centerCrop and the drawable shown both while loading and on
        // failure for one row kind.
        int viewType = getItemViewType(position);

        RequestOptions personOptions = new RequestOptions();
        personOptions.centerCrop()
                .placeholder(R.drawable.person2)
                .error(R.drawable.person2);

        RequestOptions addButtonOptions = new RequestOptions();
        addButtonOptions.centerCrop()
                .placeholder(R.drawable.add_grey)
                .error(R.drawable.add_grey);

        RequestOptions removeButtonOptions = new RequestOptions();
        removeButtonOptions.centerCrop()
                .placeholder(R.drawable.remove_grey)
                .error(R.drawable.remove_grey);

        switch (viewType) {
            case TYPE_USER:
                // headImgUrl is handed to Glide unchanged, and the person2 drawable shows while it
                // loads or if loading fails.
                JSONObject obj = objArr.get(position);
                final String userUuid = obj.getString("uuid");
                String iconName = obj.getString("headImgUrl");
                String userName = obj.getString("name");
                try {
                    Glide.with(mContext).load(iconName)
                            .apply(personOptions)
                            .thumbnail(0.1f)
                            .into(projectVH.ivImage);
                } catch (Exception ex) {
                }

                projectVH.tvName.setText(userName);

                // The avatar and the name get identical handlers, so a tap on either does the same
                // thing, and a change to one must be made in both.
                projectVH.ivImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Only the project's creator or a user with isManager set may continue;
                        // anyone else gets a toast saying only the creator and team managers can
                        // assign permissions.
                        if (project.getCreateUserId() != Constants.userId && !isManager) {
                            Toast.makeText(mContext, "仅工程创建者和团队管理员才能为用户分配权限", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The entry at position 0 is treated as the project creator, who gets a
                        // toast saying the creator needs no permissions.
                        if (position == 0) {
                            Toast.makeText(mContext, "工程创建者无需分配权限", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The request runs on a plain new thread, and each outcome is posted back
                        // with runOnUiThread because toasts and startActivity happen there. The
                        // cast means mContext must be an Activity.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                int isM = 0;
                                String url = Constants.CLOUD_API_URL + "safe/project/user/isManager?proj_uuid=" +
                                        project.getUuid() + "&user_uuid=" + userUuid;
                                String result = HttpUtils.get(url);
                                // Only a non-null reply whose errCode is 1 marks the tapped user
                                // as a manager. A null reply, an unparseable reply or any other
                                // code falls through and opens the privilege screen.
                                if (result != null) {
                                    JSONObject obj = JSONObject.parseObject(result);
                                    if (obj != null && obj.getIntValue("errCode") == 1) {
                                        isM = 1;
                                    }
                                }
                                if (isM == 1) {
                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(mContext, "团队管理员无需分配权限", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                    return;
                                }
                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The privilege screen receives the project id and the
                                        // tapped user's uuid.
                                        Intent goToUserPrivilege = new Intent(mContext, UserPrivilegeActivity_.class);
                                        goToUserPrivilege.putExtra("projId", projId);
                                        goToUserPrivilege.putExtra("userUuid", userUuid);
                                        mContext.startActivity(goToUserPrivilege);
                                    }
                                });
                            }
                        }).start();
                    }
                });

                // Same checks and server request as the avatar handler above.
                projectVH.tvName.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (project.getCreateUserId() != Constants.userId && !isManager) {
                            Toast.makeText(mContext, "仅工程创建者和团队管理员才能为用户分配权限", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (position == 0) {
                            Toast.makeText(mContext, "工程创建者无需分配权限", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                int isM = 0;
                                String url = Constants.CLOUD_API_URL + "safe/project/user/isManager?proj_uuid=" +
                                        project.getUuid() + "&user_uuid=" + userUuid;
                                String result = HttpUtils.get(url);
                                if (result != null) {
                                    JSONObject obj = JSONObject.parseObject(result);
                                    if (obj != null && obj.getIntValue("errCode") == 1) {
                                        isM = 1;
                                    }
                                }
                                if (isM == 1) {
                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(mContext, "团队管理员无需分配权限", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                    return;
                                }
                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent goToUserPrivilege = new Intent(mContext, UserPrivilegeActivity_.class);
                                        goToUserPrivilege.putExtra("projId", projId);
                                        goToUserPrivilege.putExtra("userUuid", userUuid);
                                        mContext.startActivity(goToUserPrivilege);
                                    }
                                });
                            }
                        }).start();
                    }
                });
                break;

            case TYPE_ADD_BUTTON:
                try {
                    // The add icon comes from the placeholder and error drawables in
                    // addButtonOptions.
                    Uri uri = Uri.fromFile(new File(""));
                    Glide.with(mContext).load(uri)
                            .apply(addButtonOptions)
                            .thumbnail(0.1f)
                            .into(projectVH.ivImage);
                } catch (Exception ex) {
                }

                projectVH.ivImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The creator skips the server and goes straight to the local checks
                        // before the QR code screen.
                        if (MiscUtil.isCreatorOfProject(mContext, project)) {
                            // The project is looked up again in the local database on the UI
                            // thread. An empty result gives a "project does not exist" toast, and
                            // only a project whose isUpload is 1 opens the QR code screen. The
                            // local variable hides the field of the same name.
                            List<Project> list = DbUtils.getDbV2(mContext.getApplicationContext()).projectDao().findById(Long.parseLong(projId));
                            if (list == null || list.size() <= 0) {
                                Toast.makeText(mContext, "工程不存在", Toast.LENGTH_SHORT).show();
                            } else {
                                Project project = list.get(0);
                                if (project.getIsUpload() != 1) {
                                    Toast.makeText(mContext, "工程未上传", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                Intent goToQrcode = new Intent(mContext, ProjectQrcodeActivity_.class);
                                goToQrcode.putExtra("projId", projId);
                                goToQrcode.putExtra("projName", projName);
                                mContext.startActivity(goToQrcode);
                            }
                            return;
                        }
                        // Not the creator: ask the server whether the current user may share the project
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The query names the current user via Constants.userUuid, unlike
                                // the member handlers, which name the tapped user.
                                String url = Constants.CLOUD_API_URL + "safe/project/permission?proj_uuid=" +
                                project.getUuid() + "&user_uuid=" + Constants.userUuid;
                                String result = HttpUtils.get(url);
                                if (result != null) {
                                    JSONObject obj = JSON.parseObject(result);
                                    // errCode is compared as the string "1"; any other code shows
                                    // the server's errDesc text. A null dataSource returns without
                                    // any toast.
                                    if (obj.getString("errCode").equals("1")) {
                                        JSONArray dataSource = obj.getJSONArray("dataSource");
                                        if (dataSource == null)
                                            return;

                                        // The first permission entry named shareProj posts the
                                        // same local existence and upload checks used for the
                                        // creator and then stops. If no entry matches, a "no
                                        // permission" toast is shown.
                                        for (int i = 0; i < dataSource.size(); i++) {
                                            JSONObject o = dataSource.getJSONObject(i);
                                            if (o.getJSONObject("permission").getString("name").equals("shareProj")) {
                                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // This repeats the creator path's database lookup
                                                        // and isUpload check on the UI thread before the QR
                                                        // code screen opens.
                                                        List<Project> list = DbUtils.getDbV2(mContext.getApplicationContext()).projectDao().findById(Long.parseLong(projId));
                                                        if (list == null || list.size() <= 0) {
                                                            Toast.makeText(mContext, "工程不存在", Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            Project project = list.get(0);
                                                            if (project.getIsUpload() != 1) {
                                                                Toast.makeText(mContext, "工程未上传", Toast.LENGTH_SHORT).show();
                                                                return;
                                                            }
                                                            Intent goToQrcode = new Intent(mContext, ProjectQrcodeActivity_.class);
                                                            goToQrcode.putExtra("projId", projId);
                                                            goToQrcode.putExtra("projName", projName);
                                                            mContext.startActivity(goToQrcode);
                                                        }
                                                    }
                                                });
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
                                                Toast.makeText(mContext, obj.getString("errDesc"), Toast.LENGTH_SHORT).show();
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
                });
                break;

            case TYPE_REMOVE_BUTTON:
                try {
                    Uri uri = Uri.fromFile(new File(""));
                    Glide.with(mContext).load(uri)
                            .apply(removeButtonOptions)
                            .thumbnail(0.1f)
                            .into(projectVH.ivImage);
                } catch (Exception ex) {
                }

                projectVH.ivImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Checks only the local record: it must exist and have isUpload equal to 1
                        // before the removal screen opens with projId and projName.
                        List<Project> list = DbUtils.getDbV2(mContext.getApplicationContext()).projectDao().findById(Long.parseLong(projId));
                        if (list == null || list.size() <= 0) {
                            Toast.makeText(mContext, "工程不存在", Toast.LENGTH_SHORT).show();
                        } else {
                            Project project = list.get(0);
                            if (project.getIsUpload() != 1) {
                                Toast.makeText(mContext, "工程未上传", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent goToRemoveUser = new Intent(mContext, ProjectRemoveUserActivity_.class);
                            goToRemoveUser.putExtra("projId", projId);
                            goToRemoveUser.putExtra("projName", projName);
                            mContext.startActivity(goToRemoveUser);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return objArr.size();
    }

    /**
     * A type of 0 gives a member row, 1 gives the add button, and any other value, for example 2
     * or 5, gives the remove button. A missing type reads as 0 and so gives a member row.
     */
    @Override
    public int getItemViewType(int position) {
        JSONObject obj = objArr.get(position);
        int type = obj.getIntValue("type");
        if (type == 0)
            return TYPE_USER;
        else if (type == 1)
            return TYPE_ADD_BUTTON;
        else
            return TYPE_REMOVE_BUTTON;
    }

    /**
     * Both item layouts are searched for the same two ids. For button rows onBindViewHolder uses
     * only ivImage.
     */
    public static class ProjectUserViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public ImageView ivImage;

        public ProjectUserViewHolder(View itemView) {
            super(itemView);

            tvName = (TextView) itemView.findViewById(R.id.name);
            ivImage = (ImageView) itemView.findViewById(R.id.avatar);
        }
    }


}
