/*
 * Expandable list where each group is one entry of list and every group has the same three
 * children taken from PARTS. Group and child rows are drawn by row() from one layout and one
 * holder type, and child labels are indented by four spaces. Ids are plain positions.
 */
package me.iwf.photopicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import me.iwf.photopicker.R;
import me.iwf.photopicker.model.Project;

/**
 * Inner list of a move target: each group is a project entry and its children are the parts
 * (before, during, after) whose position the caller sends back as the part.
 */
public class MoveTargetAdapter extends BaseExpandableListAdapter {

    /**
     * The array index is the part number: child 0, 1 and 2 show these labels in this order.
     */
    private static final String[] PARTS = {"前", "中", "后"};

    private final Context context;
    private final ArrayList<Project> list;

    public MoveTargetAdapter(Context context, ArrayList<Project> list) {
        this.context = context;
        this.list = list;
    }

    public static class GroupViewHolder {
        public TextView tvTitle;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always three, whatever the project; its subProjectList is not read here.
        return PARTS.length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the label text; callers wanting the part number use childPosition instead.
        return PARTS[childPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they change whenever list is reordered.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return row(list.get(groupPosition).getName(), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return row("    " + PARTS[childPosition], convertView, parent);
    }

    /**
     * Because groups and children inflate the same layout and tag the same holder type, the cast
     * on getTag holds for any recycled row; only the text is reset.
     */
    private View row(String text, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.__picker_item_expand_parent_group, parent, false);
            holder = new GroupViewHolder();
            holder.tvTitle = (TextView) convertView.findViewById(R.id.label_expand_group);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(text);
        return convertView;
    }
}
