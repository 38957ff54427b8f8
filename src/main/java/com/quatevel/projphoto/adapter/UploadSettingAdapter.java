/*
 * Shows each project from a list of JSON objects as a row with its name, an auto-backup switch and
 * a choose checkbox. Toggling the switch writes autoBackup as 1 or 0 straight to the database row
 * found by the object's "id". Ticking the checkbox only flips the "choose" flag inside the
 * in-memory JSON object, and whoever owns the list can read it afterwards. Binding casts every
 * element to JSONObject, and the switch handler parses "id" as a long.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadSettingAdapter extends RecyclerView.Adapter<UploadSettingAdapter.UploadSettingViewHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_HEADER = 3;
    public static final int TYPE_MORE = 4;
    /**
     * Elements are cast to JSONObject on bind, so any other element type throws
     * ClassCastException.
     */
    private ArrayList<Object> projectArr = new ArrayList<>();
    private boolean cancel = false;
    private boolean pay = false;
    private LayoutInflater inflater;
    private Context mContext;
    public UploadSettingAdapter(Context ctx, ArrayList<Object> arr)
    {
        this.mContext = ctx;
        inflater = LayoutInflater.from(ctx);
        this.projectArr = arr;
    }
    @NonNull
    @Override
    public UploadSettingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = null;
        UploadSettingViewHolder viewHolder = null;
        itemView = inflater.inflate(R.layout.item_upload_setting, viewGroup, false);
        viewHolder = new UploadSettingViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull UploadSettingViewHolder viewHolder, final int i) {
        final JSONObject obj = (JSONObject)projectArr.get(i);
        final String id = obj.getString("id");
        String name = obj.getString("name");
        final int autoBackup = obj.getIntValue("autoBackup");
        final int choose = obj.getIntValue("choose");
        viewHolder.projectName.setText(name);
        // The listener is cleared before setChecked because a recycled holder still carries the
        // previous row's listener. Without this, setChecked would fire it and write this row's
        // state onto the earlier project.
        viewHolder.switchBtn.setOnCheckedChangeListener(null);
        viewHolder.switchBtn.setChecked(autoBackup == 1 ? true : false);
        viewHolder.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Locking on the class object serializes these handlers across all instances of
                // the adapter; the lookup and update run on the thread that delivers the callback.
                synchronized (UploadSettingAdapter.class) {
                    int autoBackup = b ? 1 : 0;
                    ProjectDao dao = DbUtils.getDbV2(mContext.getApplicationContext()).projectDao();
                    List<Project> projectArr = dao.findById(Long.parseLong(id));
                    // Only the first matching project is updated; if the id matches nothing, no
                    // write happens.
                    if(projectArr != null && projectArr.size() > 0) {
                        Project project = projectArr.get(0);
                        project.setAutoBackup(autoBackup);
                        dao.updateProjects(project);
                    }
                }
            }
        });
        // The click listener is replaced on every bind, and setChecked does not trigger an
        // OnClickListener, so no clearing is needed here.
        viewHolder.chooseCheckBox.setChecked(choose == 1 ? true : false);
        viewHolder.chooseCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized (viewHolder.chooseCheckBox) {
                    // 1 - choose maps 1 to 0 and 0 to 1; a missing key reads as 0 and becomes 1.
                    int value = 1 - obj.getIntValue("choose");
                    obj.put("choose", value);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return projectArr.size();
    }

    public static class UploadSettingViewHolder extends RecyclerView.ViewHolder {
        private TextView projectName;
        private Switch switchBtn;
        private CheckBox chooseCheckBox;
        public UploadSettingViewHolder(@NonNull View itemView) {
            super(itemView);
            projectName = (TextView)itemView.findViewById(R.id.proj_name);
            switchBtn = (Switch)itemView.findViewById(R.id.switch_btn);
            chooseCheckBox = (CheckBox)itemView.findViewById(R.id.choose_checkbox);
        }
    }
}
