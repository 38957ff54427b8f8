/*
 * The full node list is kept as given; refresh derives visible from it and from collapsed, and the
 * inner adapter only reads visible. Clicking a row with children toggles its id in collapsed and
 * rebuilds visible; the listener is called for every click, leaves included. Check boxes add or
 * remove the Node object in checked, and get walks nodes so the result keeps list order. Parents
 * are matched by id; at start collapsed is empty, so every branch is open.
 */
package me.iwf.photopicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.iwf.photopicker.entity.Node;

/**
 * Shows a flat list of Nodes as a tree. Tapping a row folds or unfolds its children and reports
 * the row's id to treeListViewListener; the check box selects the row, and get() returns the
 * selected nodes in list order.
 */
public class TreeListView extends ListView {

    public interface TreeListViewListener {
        void onItemClick(String curId);
    }

    public TreeListViewListener treeListViewListener;

    private final List<Node> nodes;
    private final List<Node> visible = new ArrayList<>();
    /**
     * Node does not override equals, so membership is by object: two nodes with the same ids are
     * checked separately.
     */
    private final Set<Node> checked = new HashSet<>();
    /**
     * Holds ids, not nodes, so every node sharing an id folds together.
     */
    private final Set<String> collapsed = new HashSet<>();
    private final BaseAdapter adapter;

    public TreeListView(Context context, List<Node> nodes) {
        super(context);
        this.nodes = nodes;
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return visible.size();
            }

            @Override
            public Object getItem(int position) {
                return visible.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return rowView(visible.get(position));
            }
        };
        // Fills visible before setAdapter so the first getCount already sees the rows.
        refresh();
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> {
            Node node = visible.get(position);
            if (hasChildren(node)) {
                // remove returns false when the id was not folded, and then the id is added: a
                // toggle.
                if (!collapsed.remove(node.getCurId())) collapsed.add(node.getCurId());
                refresh();
            }
            if (treeListViewListener != null) treeListViewListener.onItemClick(node.getCurId());
        });
    }

    /**
     * Walks nodes rather than iterating checked, whose hash order is not list order.
     */
    public List<Node> get() {
        List<Node> list = new ArrayList<>();
        for (Node node : nodes) {
            if (checked.contains(node)) list.add(node);
        }
        return list;
    }

    private View rowView(final Node node) {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight((int) (48 * density));
        // Indent is 8dp plus 20dp per level; a node two levels down gets 48dp, times density in
        // pixels.
        row.setPadding((int) ((8 + 20 * level(node)) * density), 0, (int) (8 * density), 0);

        TextView arrow = new TextView(context);
        arrow.setText(hasChildren(node) ? (collapsed.contains(node.getCurId()) ? "▶" : "▼") : "");
        arrow.setWidth((int) (24 * density));
        row.addView(arrow);

        TextView label = new TextView(context);
        label.setText(node.getValue());
        label.setTextSize(16);
        row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        if (node.isHasCheckBox()) {
            CheckBox box = new CheckBox(context);
            // A focusable check box would take the row's focus and stop the item click from
            // firing.
            box.setFocusable(false);
            // Set before the listener is attached, so restoring the state does not change checked.
            box.setChecked(checked.contains(node));
            box.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) checked.add(node);
                else checked.remove(node);
            });
            row.addView(box);
        }
        return row;
    }

    /**
     * Returns the first other node whose curId equals this node's parentId; a parentId matching no
     * node makes this a root.
     */
    private Node parentOf(Node node) {
        for (Node n : nodes) {
            if (n != node && n.getCurId().equals(node.getParentId())) return n;
        }
        return null;
    }

    private boolean hasChildren(Node node) {
        for (Node n : nodes) {
            if (n != node && node.getCurId().equals(n.getParentId())) return true;
        }
        return false;
    }

    private int level(Node node) {
        int level = 0;
        // The loop stops after nodes.size() steps, so a cycle such as A under B and B under A
        // cannot run forever.
        for (Node p = parentOf(node); p != null && level < nodes.size(); p = parentOf(p)) level++;
        return level;
    }

    /** Rebuilds the visible rows: each root, then depth first the children of unfolded nodes. */
    private void refresh() {
        visible.clear();
        for (Node node : nodes) {
            if (parentOf(node) == null) addVisible(node, 0);
        }
        adapter.notifyDataSetChanged();
    }

    private void addVisible(Node node, int depth) {
        visible.add(node);
        // A folded node is still shown, only its children are skipped; the depth bound ends
        // recursion on cyclic parent ids.
        if (collapsed.contains(node.getCurId()) || depth > nodes.size()) return;
        for (Node n : nodes) {
            if (n != node && node.getCurId().equals(n.getParentId())) addVisible(n, depth + 1);
        }
    }
}
