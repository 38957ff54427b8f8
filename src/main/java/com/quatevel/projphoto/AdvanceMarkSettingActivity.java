/*
 * Lets the user choose which watermark items are shown for a project, and in what order. The
 * MarkSetting for the intent's projId is loaded, or the default is used if none exists. Its items
 * are split into a shown list (show == 1, sorted by pos) and a hidden list (show == 0), each
 * displayed in a three-column grid. Long-press dragging reorders the shown grid, tapping a hidden
 * item moves it to the shown grid, and removeItem moves a shown item back. Both lists hold the
 * same MarkItem objects that markSetting owns, so every change to show or pos is persisted by
 * MarkSettingFactory.save(markSetting).
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatevel.projphoto.adapter.AdvanceMarkSettingAdapter;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.model.MarkItem;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingFactory;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

import java.util.ArrayList;

public class AdvanceMarkSettingActivity extends BaseActivity {

    /**
     * Grid of shown items, backed by settingArr; recyclerView2 is the hidden grid, backed by
     * settingArr2.
     */
    SwipeMenuRecyclerView recyclerView;
    SwipeMenuRecyclerView recyclerView2;
    Toolbar toolbar;
    private TextView noContent,noContent2;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    private AdvanceMarkSettingAdapter adapter, adapter2;

    /**
     * Single source of truth for saving; the list entries are references to its item fields.
     */
    private MarkSetting markSetting;

    private ArrayList<MarkItem> settingArr;
    private ArrayList<MarkItem> settingArr2;

    private String projId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_mark_setting);

        // A missing or non-numeric extra makes Long.parseLong throw NumberFormatException, so
        // callers must pass a numeric string.
        projId = getIntent().getStringExtra("projId");
        //获取配置
        markSetting = MarkSettingFactory.getMarkSetting(this, Long.parseLong(projId));
        // With no stored setting, the default is used; for any project other than "0" it is
        // re-pointed at this project with id 0, so saving it records it under this projId.
        if(markSetting==null) {
            markSetting = MarkSettingFactory.getMarkSetting(this);
            if(!projId.equals("0")) {
                markSetting.setId((long)0);
                markSetting.setProjId(Long.parseLong(projId));
            }
        }

        // The project item's label takes the saved project name, or the placeholder "工程名称" when
        // that name is empty.
        if(!"".equals(markSetting.getProjectName())) {
            markSetting.projItem.setName(markSetting.getProjectName());
        } else {
            markSetting.projItem.setName("工程名称");
        }

        // Same fallback for the progress item, using "施工地点" as the placeholder.
        if(!markSetting.getProgressName().equals("")) {
            markSetting.progressItem.setName(markSetting.getProgressName());
        } else {
            markSetting.progressItem.setName("施工地点");
        }

        recyclerView =(SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));

        settingArr = new ArrayList<>();

        // Each item whose show flag is 1 joins the shown list; the order of these checks does not
        // matter, because the list is sorted by pos right after.
        if(markSetting.weatherMarkItem.getShow()==1) {
            settingArr.add(markSetting.weatherMarkItem);
        }

        if(markSetting.latLngItem.getShow()==1) {
            settingArr.add(markSetting.latLngItem);
        }

        if(markSetting.altItem.getShow()==1) {
            settingArr.add(markSetting.altItem);
        }

        if(markSetting.addrItem.getShow()==1) {
            settingArr.add(markSetting.addrItem);
        }

        if(markSetting.addrRefItem.getShow()==1) {
            settingArr.add(markSetting.addrRefItem);
        }

        if(markSetting.projItem.getShow()==1) {
            settingArr.add(markSetting.projItem);
        }

        if(markSetting.progressItem.getShow()==1) {
            settingArr.add(markSetting.progressItem);
        }

        if(markSetting.dateItem.getShow()==1) {
            settingArr.add(markSetting.dateItem);
        }

        if(markSetting.custom1Item.getShow()==1) {
            settingArr.add(markSetting.custom1Item);
        }

        if(markSetting.custom2Item.getShow()==1) {
            settingArr.add(markSetting.custom2Item);
        }

        if(markSetting.custom3Item.getShow()==1) {
            settingArr.add(markSetting.custom3Item);
        }

        if(markSetting.custom4Item.getShow()==1) {
            settingArr.add(markSetting.custom4Item);
        }

        if(markSetting.custom5Item.getShow()==1) {
            settingArr.add(markSetting.custom5Item);
        }

        if(markSetting.angleItem.getShow()==1) {
            settingArr.add(markSetting.angleItem);
        }

        //排序
        for(int i = 0; i < settingArr.size(); i++) {
            // Bubble sort by ascending pos, with swaps only on strictly greater values, so equal
            // pos values keep their insertion order. For example, pos [3,1,2] becomes [1,2,3]
            // after the first pass.
            for (int j = 0; j < settingArr.size() - i - 1; j++) {
                MarkItem mi = settingArr.get(j);
                MarkItem mi2 = settingArr.get(j + 1);

                if(mi.getPos()>mi2.getPos()) {
                    settingArr.set(j, mi2);
                    settingArr.set(j + 1, mi); }
            }
        }

        adapter = new AdvanceMarkSettingAdapter(this, settingArr, true);
        recyclerView.setAdapter(adapter);

        recyclerView.setLongPressDragEnabled(true); //拖动
        // Dragging moves the item one slot at a time, swapping pos values with each neighbour, so
        // the pos values stay in list order.
        recyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                int fromPosition = srcHolder.getAdapterPosition();
                int toPosition = targetHolder.getAdapterPosition();
                // Forward move example: items A,B,C with pos 0,1,2 dragged from 0 to 2. At i=0, A
                // and B swap, giving B0,A1,C2. At i=1, A and C swap, giving B0,C1,A2.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        int fromPos = settingArr.get(i).getPos();
                        int toPos = settingArr.get(i+1).getPos();

                        MarkItem fromMd = settingArr.get(i);
                        MarkItem toMd = settingArr.get(i+1);

                        settingArr.get(i).setPos(toPos);
                        settingArr.get(i+1).setPos(fromPos);

                        settingArr.set(i,toMd);
                        settingArr.set(i+1,fromMd);

                        // Saving after each single step persists the swapped pos values through
                        // markSetting, because the swapped items are its own objects.
                        MarkSettingFactory.save(AdvanceMarkSettingActivity.this, markSetting);

                        // The adapter is told about each one-slot move so the grid animates in
                        // step with the list.
                        adapter.notifyItemMoved(i, i + 1);
                    }
                } else {
                    // Backward move mirrors the forward case, walking the item down toward
                    // toPosition.
                    for (int i = fromPosition; i > toPosition; i--) {
                        int fromPos = settingArr.get(i).getPos();
                        int toPos = settingArr.get(i-1).getPos();

                        settingArr.get(i).setPos(toPos);
                        settingArr.get(i-1).setPos(fromPos);

                        MarkItem fromMd = settingArr.get(i);
                        MarkItem toMd = settingArr.get(i-1);

                        settingArr.set(i,toMd);
                        settingArr.set(i-1,fromMd);

                        MarkSettingFactory.save(AdvanceMarkSettingActivity.this, markSetting);

                        adapter.notifyItemMoved(i, i - 1);
                    }
                }
                // Reports the move as handled, for both directions.
                return true;
            }
            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            }
        });

        noContent = (TextView) findViewById(R.id.no_content);

        recyclerView2 =(SwipeMenuRecyclerView) findViewById(R.id.recycler_view2);
        recyclerView2.setLayoutManager(new GridLayoutManager(this,3));

        // The hidden list is never sorted, so it keeps the fixed order of the checks below.
        settingArr2 = new ArrayList<>();

        if(markSetting.weatherMarkItem.getShow()==0) {
            settingArr2.add(markSetting.weatherMarkItem);
        }

        if(markSetting.latLngItem.getShow()==0) {
            settingArr2.add(markSetting.latLngItem);
        }

        if(markSetting.altItem.getShow()==0) {
            settingArr2.add(markSetting.altItem);
        }

        if(markSetting.angleItem.getShow()==0) {
            settingArr2.add(markSetting.angleItem);
        }

        if(markSetting.addrItem.getShow()==0) {
            settingArr2.add(markSetting.addrItem);
        }

        if(markSetting.addrRefItem.getShow()==0) {
            settingArr2.add(markSetting.addrRefItem);
        }

        if(markSetting.projItem.getShow()==0) {
            settingArr2.add(markSetting.projItem);
        }

        if(markSetting.progressItem.getShow()==0) {
            settingArr2.add(markSetting.progressItem);
        }

        if(markSetting.dateItem.getShow()==0) {
            settingArr2.add(markSetting.dateItem);
        }

        if(markSetting.custom1Item.getShow()==0) {
            settingArr2.add(markSetting.custom1Item);
        }

        if(markSetting.custom2Item.getShow()==0) {
            settingArr2.add(markSetting.custom2Item);
        }

        if(markSetting.custom3Item.getShow()==0) {
            settingArr2.add(markSetting.custom3Item);
        }

        if(markSetting.custom4Item.getShow()==0) {
            settingArr2.add(markSetting.custom4Item);
        }

        if(markSetting.custom5Item.getShow()==0) {
            settingArr2.add(markSetting.custom5Item);
        }

        adapter2 = new AdvanceMarkSettingAdapter(this, settingArr2, false);
        recyclerView2.setAdapter(adapter2);

        noContent2 = (TextView) findViewById(R.id.no_content2);

        // Tapping a hidden item makes it visible and appends it to the end of the shown grid.
        recyclerView2.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                // pos is used directly as an index into settingArr2.
                MarkItem mi = settingArr2.get(pos);
                mi.setShow(1);
                settingArr.add(mi);
                settingArr2.remove(mi);

                // Renumbering gives the shown list pos 0..n-1 in list order, so the appended item
                // gets the highest pos. For example, shown pos [0,1,2] plus a new item gives that
                // item pos 3.
                for(int i = 0; i < settingArr.size(); i++) { //重新编号
                    settingArr.get(i).setPos(i);
                }
                // One save covers both the show flag and the new pos values.
                MarkSettingFactory.save(AdvanceMarkSettingActivity.this, markSetting);

                // Both lists changed size, so both grids are fully refreshed.
                adapter.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();

            }

            @Override
            public void onItemLongClick(View itemView, int pos) {
            }
        }));

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Centered title "水印排序" with a back icon on the left.
        toolbarHelper.setMiddleTitle(this, toolbar, "水印排序", false, R.drawable.ic_left);

        // The left toolbar button closes the screen without any extra saving, since every change
        // has already been saved.
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvanceMarkSettingActivity.this.finish();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home action also closes the screen; other items go to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Moves a shown item into the hidden list: it clears its show flag, appends it to settingArr2,
     * then renumbers only the hidden list 0..n-1. The remaining shown items keep their pos values,
     * which still sort in the same relative order.
     */
    public void removeItem(MarkItem mi) {

        mi.setShow(0);
        settingArr.remove(mi);
        settingArr2.add(mi);

        for(int i = 0; i < settingArr2.size(); i++) { //重新编号
            settingArr2.get(i).setPos(i);
        }
        // Persists the new show flag and the hidden list's pos values through markSetting.
        MarkSettingFactory.save(this, markSetting);

        adapter.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
    }

}
