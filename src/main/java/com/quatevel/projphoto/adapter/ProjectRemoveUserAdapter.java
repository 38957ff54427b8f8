/*
 * Shows a project's members for removal. Each entry's "type" picks a user row (0), an add button
 * (1) or, for any other value, a remove button. User rows load an avatar from headImgUrl, show the
 * name, keep a "choose" flag in the shared list through the check box, and offer a remove button
 * that asks for confirmation in a dialog. Confirming calls deleteUser, which posts the removal to
 * the cloud API on a background thread. Back on the UI thread, it either drops the row and
 * refreshes, or shows the server's error or a network failure message. These UI-thread hops cast
 * the context to Activity.
 */
package com.quatevel.projphoto.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.HttpUtils;

import java.util.ArrayList;

public class ProjectRemoveUserAdapter extends RecyclerView.Adapter<ProjectRemoveUserAdapter.ProjectUserViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;

    /**
     * These are the values getItemViewType derives from each object's "type" field.
     */
    public static final int TYPE_USER = 1;
    public static final int TYPE_ADD_BUTTON = 2;
    public static final int TYPE_REMOVE_BUTTON = 3;

    private ArrayList<JSONObject> objArr;
    /**
     * Its uuid is sent as projUuid in every removal request.
     */
    private Project project;
    private String projId;
    private String projName;

    public ProjectRemoveUserAdapter(Context context, ArrayList<JSONObject> objArr, String projId, String projName, Project project) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.objArr = objArr;
        this.projId = projId;
        this.projName = projName;
        this.project = project;
    }

    @Override
    public ProjectUserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = null;

        // Both button types share one layout. Only user rows inflate the layout that has the check
        // box and remove button.
        switch (viewType) {
            case TYPE_USER:
                view = inflater.inflate(R.layout.item_person_remove, viewGroup, false);
                break;
            case TYPE_ADD_BUTTON:
                view = inflater.inflate(R.layout.item_person_button, viewGroup, false);
                break;
            case TYPE_REMOVE_BUTTON:
                view = inflater.inflate(R.layout.item_person_button, viewGroup, false);
                break;
            default:
                break;
        }

        ProjectUserViewHolder holder = new ProjectUserViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ProjectUserViewHolder projectUserViewHolder, final int position) {
        int viewType = getItemViewType(position);
        // options1 shows the person drawable while the avatar loads and whenever loading fails.
        RequestOptions options1 = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.person2)
                .error(R.drawable.person2);

        RequestOptions options2 = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.add_grey)
                .error(R.drawable.add_grey);

        RequestOptions options3 = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.remove_grey)
                .error(R.drawable.remove_grey);

        // Only TYPE_USER rows are filled here, so button rows keep the static content of their
        // layout.
        switch (viewType) {
            case TYPE_USER:
                final JSONObject obj = objArr.get(position);
                final String userUuid = obj.getString("uuid");
                final String headImgUrl = obj.getString("headImgUrl");
                final String name = obj.getString("name");
                final int choose = obj.getIntValue("choose");

                // Any exception from starting the avatar load is caught and ignored, and the rest
                // of the row is still bound.
                try {
                    Glide.with(mContext)
                            .load(headImgUrl)
                            .apply(options1)
                            .thumbnail(0.1f)
                            .into(projectUserViewHolder.ivImage);
                } catch (Exception ex) {

                }

                projectUserViewHolder.tvName.setText(name);
                // A choose value of 1 checks the box. A missing flag reads as 0.
                projectUserViewHolder.chooseCheckBox.setChecked(choose == 1);
                projectUserViewHolder.chooseCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        synchronized (projectUserViewHolder.chooseCheckBox) {
                            // The toggled flag is stored on the list object, so the choice
                            // survives view recycling. For example, 1 becomes 0, and a missing
                            // flag becomes 1.
                            int choose = 1 - obj.getIntValue("choose");
                            obj.put("choose", choose);
                        }
                    }
                });

                projectUserViewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A new dialog is built on every tap. Only the positive button deletes;
                        // the negative button and touching outside just close it.
                        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(mContext);
                        mMaterialDialog
                                .setTitle("删除用户")
                                .setTitleTextColor(R.color.colorPrimary)
                                .setTitleTextSize(22.5f)
                                .setMessage("您确定删除用户？")
                                .setPositiveButtonTextColor(R.color.colorPrimary)
                                .setPositiveButtonTextSize(24f)
                                .setNegativeButtonTextSize(24f)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // position is the index captured when this row was bound.
                                        // deleteUser removes the row at that index once the server
                                        // confirms.
                                        deleteUser(position, userUuid);
                                        mMaterialDialog.dismiss();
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
                                }).show();
                    }
                });
                break;
            default:
                break;
        }
    }


    private void deleteUser(int position, final String userUuid) {
        // The request body has the form {"projUuid": ..., "users": [{"userUuid": ...}]}, which
        // holds one user per call.
        final int index = position;
        // The HTTP call runs on a new plain thread, off the UI thread. Every toast and list change
        // is posted back through runOnUiThread, which requires mContext to be an Activity.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject param = new JSONObject();
                param.put("projUuid", project.getUuid());
                JSONArray personArr = new JSONArray();
                JSONObject person = new JSONObject();
                person.put("userUuid", userUuid);
                personArr.add(person);
                param.put("users", personArr);

                // A null reply goes to the network-failure branch below.
                String ret = HttpUtils.post(Constants.CLOUD_API_URL  + "safe/removeFromProject", param.toJSONString());
                if (ret != null) {
                    final JSONObject resp = JSON.parseObject(ret);
                    // An errCode of "1" counts as success. Any other code shows the reply's
                    // errDesc instead.
                    if (resp.getString("errCode").equals("1")) {
                        ((Activity)mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mContext, "删除用户成功", Toast.LENGTH_SHORT).show();
                                // The list is changed only on the UI thread and then fully
                                // refreshed, because every later row moves down one position.
                                objArr.remove(index);
                                notifyDataSetChanged();
                            }
                        });
                    } else {
                        ((Activity)mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mContext, resp.getString("errDesc"), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else {
                    ((Activity)mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mContext, "网络访问失败！", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

  @Override
  public int getItemCount() {
      return objArr.size();
  }

    @Override
    public int getItemViewType(int position) {
        JSONObject obj = objArr.get(position);
        // A missing type reads as 0, so plain user objects need no type field. For example, type 1
        // gives the add button, and 2 or any other value gives the remove button.
        if (obj.getIntValue("type") == 0) {
            return TYPE_USER;
        } else if (obj.getIntValue("type") == 1) {
            return TYPE_ADD_BUTTON;
        } else {
            return TYPE_REMOVE_BUTTON;
        }
    }


    /**
     * Finds the row's views once for each inflated layout; onBindViewHolder reads them only for
     * user rows.
     */
    public static class ProjectUserViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public ImageView ivImage;
        private CheckBox chooseCheckBox;
        private Button removeButton;

        public ProjectUserViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.name);
            ivImage = (ImageView) itemView.findViewById(R.id.avatar);
            removeButton = (Button) itemView.findViewById(R.id.remove_button);
            chooseCheckBox = (CheckBox) itemView.findViewById(R.id.choose_checkbox);
        }
    }
}
