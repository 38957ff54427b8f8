/*
 * Builds a two-level tree of projects from JSON that the PagerListener supplies, once, in the
 * constructor. Each top-level project is shown as a group whose single child row is a new nested
 * MyExpandListView backed by MoveTargetAdapter. A tap in that nested list opens a confirmation
 * dialog, and confirming it returns the chosen project id and position to the hosting Activity and
 * closes it. The context must therefore be an Activity.
 */
package me.iwf.photopicker.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;

import java.util.ArrayList;

import me.iwf.photopicker.MyExpandListView;
import me.iwf.photopicker.R;
import me.iwf.photopicker.listener.PagerListener;
import me.iwf.photopicker.model.Project;

public class ParentMoveTargetAdapter extends BaseExpandableListAdapter {
    Context context;
    /**
     * Filled only by the constructor. Each project's sub-list begins with a "工程根目录" entry that
     * carries the project's own id, followed by its sub-projects, and this layout repeats at every
     * depth.
     */
    public ArrayList<Project> projList = new ArrayList<>();
    private PagerListener pagerListener;

    public ParentMoveTargetAdapter(Context context, PagerListener pagerListener) {
        this.context = context;
        this.pagerListener = pagerListener;
        // 获取工程列表的所有父工程及子工程详细信息
        try {
            pagerListener.getPartName();
            JSONArray parentList = pagerListener.getParentProjectList();
            for (int i = 0; i < parentList.size(); i++) {
                JSONObject parent = parentList.getJSONObject(i);
                Project projObj = new Project();
                String projId = parent.getString("id");
                String projName = parent.getString("name");
                projObj.setId(projId);
                projObj.setName(projName);
                ArrayList<Project> child = new ArrayList<>();
                // The root entry reuses the parent's id, so choosing it targets the parent project
                // itself rather than one of its sub-projects.
                Project rootObj = new Project();
                rootObj.setId(projId);
                rootObj.setName("工程根目录");
                child.add(rootObj);
                ArrayList<Project> child_1 = getSubProjectList(projObj);
                if (child_1.size() > 0) {
                    child.addAll(child_1);
                }
                projObj.setSubProjectList(child);
                projList.add(projObj);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Recurses depth-first and stops only where the listener returns an empty array for an id.
     * Long.parseLong throws on a non-numeric id, and that exception reaches the constructor's
     * catch.
     */
    private ArrayList<Project> getSubProjectList(Project projObj) {
        ArrayList<Project> list = new ArrayList<>();
        // 获取下级工程
        JSONArray projArr = pagerListener.getSubProjectList(Long.parseLong(projObj.getId()));
        for (int i = 0; i < projArr.size(); i++) {
            JSONObject obj = projArr.getJSONObject(i);
            String projId = obj.getString("id");
            String projName = obj.getString("name");
            Project proj = new Project();
            proj.setId(projId);
            proj.setName(projName);
            // 工程根目录
            ArrayList<Project> child = new ArrayList<>();
            Project rootObj = new Project();
            rootObj.setId(projId);
            rootObj.setName("工程根目录");
            child.add(rootObj);
            // Recursing on rootObj loads this project's children because rootObj was given the
            // same id as proj.
            ArrayList<Project> child_1 = getSubProjectList(rootObj);
            if (child_1.size() > 0) {
                child.addAll(child_1);
            }
            proj.setSubProjectList(child);
            list.add(proj);
        }
        return list;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getGroupCount() {
        return projList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child per group, because that single row is the nested list that renders
        // every sub-project of the group.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return projList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // With one child per group, childPosition is 0 here, so this returns the group's root
        // entry.
        return projList.get(groupPosition).getSubProjectList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so the list does not rely on them to
        // track items across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Uses MoveTargetAdapter's holder type. The holder is stored as the view's tag, so a
        // recycled convertView skips inflation and findViewById.
        MoveTargetAdapter.GroupViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.__picker_item_expand_parent_group,parent,false);
            holder = new MoveTargetAdapter.GroupViewHolder();
            holder.tvTitle = (TextView) convertView.findViewById(R.id.label_expand_group);
            convertView.setTag(holder);
        } else {
            holder = (MoveTargetAdapter.GroupViewHolder)convertView.getTag();
        }

        holder.tvTitle.setText(projList.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return getMyExpandableListView(projList.get(groupPosition), groupPosition, childPosition, convertView, parent);
    }

    /**
     * Builds a fresh nested list and adapter on every call, and never reuses convertView. Clicks
     * inside the nested list index into subProjList's sub-list.
     */
    public View getMyExpandableListView(final Project subProjList, int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, // 宽度
                ViewGroup.LayoutParams.WRAP_CONTENT); // 高度;

        final MyExpandListView myExpandListView = new MyExpandListView(context);

        // Copies the sub-list into a new list, so the nested adapter gets its own list object.
        ArrayList<Project> list = new ArrayList<>();
        list.addAll(subProjList.getSubProjectList());

        MoveTargetAdapter mExpandableListviewAdapter = new MoveTargetAdapter(context, list);
        myExpandListView.setAdapter(mExpandableListviewAdapter);
        // setPadding takes pixels, so this indent of 36 varies in size across screen densities.
        myExpandListView.setPadding(36, 0, 0, 0);
        // 为listview的item添加点击事件
        myExpandListView.setOnGroupClickListener(new MyExpandListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // In the nested list, group 0 is the root entry, so a tap on it selects
                // immediately. Returning false keeps the default expand and collapse behaviour for
                // every group.
                if (groupPosition == 0) { // 工程根目录直接选中
                    movePhoto(subProjList, 0, 0);
                }
                return false;
            }
        });
        myExpandListView.setOnChildClickListener(new MyExpandListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View element, int groupPosition, int childPosition, long id) {
                // groupPosition chooses the entry in subProjList's sub-list, and childPosition
                // becomes the "part" value sent back to the caller.
                movePhoto(subProjList, groupPosition, childPosition);
                return false;
            }
        });

        return myExpandListView;
    }

    /**
     * Example: a tap on the root entry calls (project, 0, 0). The dialog then reads
     * "[project-工程根目录]", and confirming it returns the project's own id with part "0".
     */
    public void movePhoto(final Project projObj, final int groupPosition, final int childPosition){
        String childName = projObj.getSubProjectList().get(groupPosition).getName(); // 子工程名称

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(context);
        mMaterialDialog.setTitle("移动照片")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setMessage("您确定移动所选择的照片到["+projObj.getName()+"-"+childName+"]？")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                        Intent intent = new Intent();
                        // The id is looked up again when the button is pressed, not when the
                        // dialog is built, so it reflects the sub-list at that moment.
                        intent.putExtra("id", projObj.getSubProjectList().get(groupPosition).getId());
                        // childPosition is sent as a String, so the receiving Activity must read
                        // the extra as text.
                        intent.putExtra("part", childPosition+"");
                        ((Activity) context).setResult(Activity.RESULT_OK, intent);
                        ((Activity) context).finish();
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
