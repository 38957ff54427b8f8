/*
 * Builds the whole screen in code: a bar with back and title, then either one expanded project
 * list when a parent id is passed, or a tab pager of MoveTargetFragments with a confirm button.
 * The work mode and team flag of the type's pagerListener choose the tabs, and confirm reads the
 * checked nodes of the shown tab. Results climb back through onActivityResult and finishWith, so a
 * choice made a level deeper closes every level with the same id and part.
 */
package me.iwf.photopicker;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.iwf.photopicker.adapter.ParentMoveTargetAdapter;
import me.iwf.photopicker.entity.Node;
import me.iwf.photopicker.fragment.MoveTargetFragment;
import me.iwf.photopicker.listener.PagerListener;
import me.iwf.photopicker.model.Project;

/**
 * Picks where the chosen photos or videos go. The first level shows the project tree per
 * visibility tab; its checked "id-part" node is returned. A project's "子施工地点" row opens this
 * screen again for that project's sub-projects, whose choice is handed back up. The result
 * carries "id" and "part" as text.
 */
public class MoveTargetActivity extends AppCompatActivity {

    public static final String EXTRA_TYPE = "type";
    /**
     * Present only at the sub-project level; its presence switches onCreate to the single-list
     * layout.
     */
    public static final String EXTRA_PARENT_ID = "parentId";
    /**
     * Request code for opening a sub level; onActivityResult matches on it.
     */
    private static final int REQ_SUB = 1;

    private String type;
    private ViewPager viewPager;
    private final List<Fragment> tabFragments = new ArrayList<>();
    private final List<String> tabIndicators = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra(EXTRA_TYPE);
        // A missing type counts as photo, which also selects PhotoPicker's listener.
        if (type == null) type = "photo";
        String parentId = getIntent().getStringExtra(EXTRA_PARENT_ID);
        // Any type except "video" uses PhotoPicker.pagerListener. The caller must have set the
        // matching static listener before starting.
        PagerListener pagerListener = "video".equals(type) ? VideoPicker.pagerListener : PhotoPicker.pagerListener;

        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setFitsSystemWindows(true);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // 56 dp in pixels: a density of 3 gives 168 px.
        bar.setMinimumHeight((int) (56 * density));
        bar.addView(barButton("返回", v -> finish()));
        TextView title = barButton("移动到", null);
        // Width 0 with weight 1 gives the title all the space the buttons leave.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        // Height 0 with weight 1 lets the content fill what remains below the bar.
        LinearLayout.LayoutParams fill = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);

        if (parentId != null) {
            // Sub-project level: the parent's entry of the move tree, opened.
            ParentMoveTargetAdapter adapter = new ParentMoveTargetAdapter(this, pagerListener);
            // Edits the adapter's own list before it is set on the view, keeping only the project
            // whose id equals parentId.
            for (Iterator<Project> it = adapter.projList.iterator(); it.hasNext(); ) {
                if (!parentId.equals(it.next().getId())) it.remove();
            }
            MyExpandListView listView = new MyExpandListView(this);
            listView.setAdapter(adapter);
            // With a match, group 0 is that project and opens at once; with none, the list is
            // empty.
            if (adapter.getGroupCount() > 0) listView.expandGroup(0);
            // MyExpandListView measures to its full height, so the ScrollView does the scrolling.
            android.widget.ScrollView scrollView = new android.widget.ScrollView(this);
            scrollView.addView(listView);
            root.addView(scrollView, fill);
            setContentView(root);
            return;
        }

        // Only the top level gets a confirm button.
        bar.addView(barButton("确定", v -> done()));
        TabLayout tabLayout = new TabLayout(this);
        root.addView(tabLayout);
        viewPager = new ViewPager(this);
        // FragmentPagerAdapter tags its fragments with the pager's view id, so the pager needs
        // one.
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, fill);
        setContentView(root);

        // Personal mode shows own and joined projects; team mode the visibility tabs (10, 11, and
        // 12 for the team's creator).
        int first;
        if (pagerListener.getWorkMode() == 0) {
            tabIndicators.add("我创建的");
            tabIndicators.add("我加入的");
            first = 0;
        } else {
            tabIndicators.add("全员可见");
            tabIndicators.add("群组可见");
            if (pagerListener.getIsMyTeam()) tabIndicators.add("我可见");
            first = 10;
        }
        for (int i = 0; i < tabIndicators.size(); i++) {
            // Each tab's code is passed as text; the second team tab gets "11".
            tabFragments.add(MoveTargetFragment.newInstance(tabIndicators.get(i), (first + i) + "", type));
        }
        // The fragments are made up front and kept in tabFragments, so done() reaches the shown
        // tab's fragment by the pager index.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabFragments.get(position);
            }

            @Override
            public int getCount() {
                return tabFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabIndicators.get(position);
            }
        });
        // Scrollable mode lets three tabs fit on narrow screens.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ff6600"));
        tabLayout.setupWithViewPager(viewPager);
    }

    /** The first checked node of the shown tab: "7-1" is project 7, part 1; a project row is part 0. */
    private void done() {
        MoveTargetFragment fragment = (MoveTargetFragment) tabFragments.get(viewPager.getCurrentItem());
        // A tab whose tree is not built yet counts as having no choice.
        List<Node> nodes = fragment.treeListView == null ? new ArrayList<>() : fragment.treeListView.get();
        if (nodes.size() <= 0) {
            Toast.makeText(this, "请选择移动的目标", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] idPart = nodes.get(0).getCurId().split("-");
        // The id and part go back as text; PhotoPickerActivity parses them into numbers.
        finishWith(idPart[0], idPart.length > 1 ? idPart[1] : "0");
    }

    /**
     * Opens one level deeper with the same type and the project id before the first dash: "7-0"
     * passes "7". curId must contain a dash.
     */
    public void gotoSubProject(String curId) {
        Intent intent = new Intent(this, MoveTargetActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_PARENT_ID, curId.substring(0, curId.indexOf("-")));
        startActivityForResult(intent, REQ_SUB);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed choice at the sub level closes this level too. Backing out of the sub
        // level leaves this one open.
        if (requestCode == REQ_SUB && resultCode == RESULT_OK && data != null) {
            finishWith(data.getStringExtra("id"), data.getStringExtra("part"));
        }
    }

    /**
     * Every exit with a choice passes through here and returns id and part as strings with
     * RESULT_OK.
     */
    private void finishWith(String id, String part) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("part", part);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A null listener leaves the label without a click handler, as used for the title.
     */
    private TextView barButton(String text, View.OnClickListener listener) {
        TextView button = new TextView(this);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.WHITE);
        button.setTextSize(16);
        button.setText(text);
        if (listener != null) button.setOnClickListener(listener);
        return button;
    }
}
