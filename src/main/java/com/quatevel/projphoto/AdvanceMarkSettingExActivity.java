/*
 * Builds a screen that splits the watermark items of the project's selected MarkSettingV3 into two
 * three-column grids: a visible list of items whose show flag is 1, ordered by pos, and a removed
 * list of items whose show flag is 0. Both lists hold the same MarkItem objects that markSetting3
 * holds, so any change to show or pos in either list changes the setting itself. That setting is
 * then saved whole with MarkSettingV3Factory.save. Dragging in the first grid swaps neighbours'
 * pos values, tapping in the second grid brings an item back, and removeItem sends one to the
 * removed grid. The depth of the project in its parent chain decides which of projItem1 to
 * projItem8 appear at all.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatevel.projphoto.adapter.AdvanceMarkSettingExAdapter;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.MarkItem;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.List;

public class AdvanceMarkSettingExActivity extends BaseActivity {

    SwipeMenuRecyclerView recyclerView;
    SwipeMenuRecyclerView recyclerView2;
    Toolbar toolbar;

    private AdvanceMarkSettingExAdapter adapter;
    private AdvanceMarkSettingExAdapter adapter2;
    /**
     * Stays null when the intent is missing, projId cannot be parsed or no setting is found;
     * onCreate then returns after setting the layout, so no list, adapter or listener is set up.
     */
    private MarkSettingV3 markSetting3 = null;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    /**
     * Number of projects from the current one up to its root, counting both ends: 1 for a root
     * project, 3 when the parent itself has a parent whose parentId is 0.
     */
    private int projectLevel = 1;
    private String projId;

    /**
     * Visible items in display order; settingArr2 below holds the hidden ones and is not sorted.
     */
    private ArrayList<MarkItem> settingArr;
    private ArrayList<MarkItem> settingArr2;

    private TextView noContent;
    private TextView noContent2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_mark_setting_ex);

        //检查参数
        Intent intent = getIntent();
        if( intent == null ){
            return;
        }
        // A missing extra gives null, and Long.parseLong then throws; the empty catch swallows
        // that, so markSetting3 stays null and the next check ends setup.
        this.projId = intent.getStringExtra("projId");
        try {
            this.markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(this.projId));
        }catch (Exception ex){

        }

        if( markSetting3 == null ){
            return;
        }

        //项目名称与层级
        this.projectLevel = 1;
        List<String> projectNameList = new ArrayList<>();
        try{
            ProjectDao projectDao = DbUtils.getDbV2(this.getApplicationContext()).projectDao();
            // Failures while reading projects are swallowed, leaving projectLevel at whatever
            // depth was reached before the error.
            List<Project> projects = projectDao.findById( Long.parseLong(this.projId) );
            if( projects != null && projects.size() > 0 ){
                Project project = projects.get(0);
                projectNameList.add(project.getName());

                // Climbs one parent per pass, adding 1 to the level and recording the name, until
                // a parentId is 0 or less or the parent row is missing; names end up ordered from
                // the current project to the root.
                while(project.getParentId() > 0){
                    this.projectLevel++;
                    projects = projectDao.findById( project.getParentId() );
                    if( projects != null && projects.size() > 0 ){
                        project = projects.get(0);
                        projectNameList.add(project.getName());
                    }else{
                        break;
                    }
                }
            }
        }catch (Exception ex){}

        //初始化列表控件1
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));// 布局管理器。

        //初始化数组
        this.settingArr = new ArrayList<>();
        // Only items with show equal to 1 join the visible list; the order of these checks matters
        // only for items with equal pos, which the stable sort below leaves in this order.
        if( this.markSetting3.weatherMarkItem.getShow() ==1) {
            this.settingArr.add(this.markSetting3.weatherMarkItem);
        }
        if( this.markSetting3.latLngItem.getShow()==1 ){
            this.settingArr.add(this.markSetting3.latLngItem);
        }
        if( this.markSetting3.altItem.getShow()==1 ){
            this.settingArr.add(this.markSetting3.altItem);
        }
        if( this.markSetting3.addrItem.getShow() ==1 ){
            this.settingArr.add(this.markSetting3.addrItem);
        }
        if( this.markSetting3.addrRefItem.getShow()==1 ){
            this.settingArr.add(this.markSetting3.addrRefItem);
        }
        // The projItem1 to projItem8 items are listed only when the logical version is 1;
        // otherwise they appear in neither grid.
        if( this.markSetting3.getLogicalVer() == 1 ) {
            // projItemN needs a level above N+1: at level 4, projItem1 (4>2) and projItem2 (4>3)
            // qualify, but projItem3 needs a level above 4.
            if (this.markSetting3.projItem1.getShow() == 1 && this.projectLevel > 2) {
                this.settingArr.add(this.markSetting3.projItem1);
            }
            if (this.markSetting3.projItem2.getShow() == 1 && this.projectLevel > 3) {
                this.settingArr.add(this.markSetting3.projItem2);
            }
            if (this.markSetting3.projItem3.getShow() == 1 && this.projectLevel > 4) {
                this.settingArr.add(this.markSetting3.projItem3);
            }
            if (this.markSetting3.projItem4.getShow() == 1 && this.projectLevel > 5) {
                this.settingArr.add(this.markSetting3.projItem4);
            }
            if (this.markSetting3.projItem5.getShow() == 1 && this.projectLevel > 6) {
                this.settingArr.add(this.markSetting3.projItem5);
            }
            if (this.markSetting3.projItem6.getShow() == 1 && this.projectLevel > 7) {
                this.settingArr.add(this.markSetting3.projItem6);
            }
            if (this.markSetting3.projItem7.getShow() == 1 && this.projectLevel > 8) {
                this.settingArr.add(this.markSetting3.projItem7);
            }
            if (this.markSetting3.projItem8.getShow() == 1 && this.projectLevel > 9) {
                this.settingArr.add(this.markSetting3.projItem8);
            }
        }
        if( this.markSetting3.projItem.getShow() ==1 ){
            this.settingArr.add(this.markSetting3.projItem);
        }
        if( this.markSetting3.progressItem.getShow() ==1 ){
            this.settingArr.add(this.markSetting3.progressItem);
        }
        if( this.markSetting3.dateItem.getShow() ==1 ){
            this.settingArr.add(this.markSetting3.dateItem);
        }
        if( this.markSetting3.custom1Item.getShow() ==1 ){
            this.settingArr.add(this.markSetting3.custom1Item);
        }
        if( this.markSetting3.custom2Item.getShow() ==1 ){
            this.settingArr.add(this.markSetting3.custom2Item);
        }
        if( this.markSetting3.custom3Item.getShow() ==1 ){
            this.settingArr.add(this.markSetting3.custom3Item);
        }
        if( this.markSetting3.custom4Item.getShow() ==1 ){
            this.settingArr.add(this.markSetting3.custom4Item);
        }
        if( this.markSetting3.custom5Item.getShow() ==1 ){
            this.settingArr.add(this.markSetting3.custom5Item);
        }
        if( this.markSetting3.custom6Item.getShow() ==1 ){
            this.settingArr.add(this.markSetting3.custom6Item);
        }
        if( this.markSetting3.custom7Item.getShow() ==1 ){
            this.settingArr.add(this.markSetting3.custom7Item);
        }
        if( this.markSetting3.custom8Item.getShow() ==1 ){
            this.settingArr.add(this.markSetting3.custom8Item);
        }
        if( this.markSetting3.custom9Item.getShow() ==1 ){
            this.settingArr.add(this.markSetting3.custom9Item);
        }
        if( this.markSetting3.custom10Item.getShow() ==1 ){
            this.settingArr.add(this.markSetting3.custom10Item);
        }
        if( this.markSetting3.angleItem.getShow() ==1 ){
            this.settingArr.add(this.markSetting3.angleItem);
        }

        //排序
        for (int i = 0; i < settingArr.size(); i++) {
            // 内层循环控制不让当前趟数与比较的数进行比较
            for (int j = 0; j < settingArr.size() - i -1; j++) {
                // Bubble sort by ascending pos; swapping only on a strict greater-than keeps equal
                // pos values in insertion order, so [200, 100, 100] becomes [100, 100, 200].
                MarkItem curr = settingArr.get(j);
                MarkItem next = settingArr.get(j+1);

                if( curr.getPos() > next.getPos() ){
                    settingArr.set(j, next);
                    settingArr.set(j + 1, curr);
                }
            }
        }

        //创建适配器。
        this.adapter = new AdvanceMarkSettingExAdapter(this, this.settingArr, true);
        recyclerView.setAdapter(adapter);

        //拖拽监听。
        recyclerView.setLongPressDragEnabled(true);
        // Long-press drag moves an item from fromPos to toPos by a chain of adjacent swaps,
        // swapping both the list slots and the pos values so list order and pos stay in step; from
        // 0 to 2 with A(0), B(100), C(200), the steps give B(0), A(100), C(200) and then B(0),
        // C(100), A(200).
        recyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // 逐个相邻交换，把源位置的数据移动到目标位置
                int fromPos = srcHolder.getAdapterPosition();
                int toPos = targetHolder.getAdapterPosition();
                // Equal positions fall into the else branch, whose loop then runs zero times, so
                // nothing is saved or notified.
                if( fromPos < toPos ){
                    for(int i = fromPos; i < toPos; i++) {
                        int pos1 = settingArr.get(i).getPos();
                        int pos2 = settingArr.get(i + 1).getPos();

                        // The references are taken before the slots are overwritten so both
                        // objects survive the swap; pos values travel with the slots, not with the
                        // items.
                        MarkItem item1 = settingArr.get(i);
                        MarkItem item2 = settingArr.get(i + 1);
                        settingArr.get(i).setPos(pos2);
                        settingArr.get(i + 1).setPos(pos1);

                        //回写到数组里
                        settingArr.set(i, item2);
                        settingArr.set(i + 1, item1);

                        //保存
                        MarkSettingV3Factory.save(AdvanceMarkSettingExActivity.this, markSetting3);

                        // One notifyItemMoved per step mirrors each single-slot swap in the grid.
                        adapter.notifyItemMoved(i, i+1);
                    }
                }
                else{
                    for(int i = fromPos; i > toPos; i--) {
                        int pos1 = settingArr.get(i).getPos();
                        int pos2 = settingArr.get(i - 1).getPos();

                        settingArr.get(i).setPos(pos2);
                        settingArr.get(i - 1).setPos(pos1);

                        MarkItem item1 = settingArr.get(i);
                        MarkItem item2 = settingArr.get(i - 1);

                        //回写到数组里
                        settingArr.set(i, item2);
                        settingArr.set(i - 1, item1);

                        //保存
                        MarkSettingV3Factory.save(AdvanceMarkSettingExActivity.this, markSetting3);

                        adapter.notifyItemMoved(i, i-1);
                    }
                }
                // Returning true accepts the move, so the drag continues.
                return true;
            }

            // 当Item侧滑删除时由于不用重载此方法。
            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            }
        });
        //没有内容提示
        this.noContent = findViewById(R.id.no_content);
        // INVISIBLE hides the empty-list hint but keeps its layout space.
        if( this.settingArr.size() > 0 ) {
            this.noContent.setVisibility(View.INVISIBLE);
        }
        else {
            this.noContent.setVisibility(View.VISIBLE);
        }

        /**
         * 已移除列表
         */
        recyclerView2 = findViewById(R.id.recycler_view2);
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 3));// 布局管理器。

        //初始化数组
        this.settingArr2 = new ArrayList<>();
        // Collects items with show equal to 0 in a fixed order (angleItem comes fourth here, but
        // last in the visible list) with no sort by pos; an item whose show is neither 0 nor 1
        // appears in neither list.
        if( this.markSetting3.weatherMarkItem.getShow() ==0) {
            this.settingArr2.add(this.markSetting3.weatherMarkItem);
        }
        if( this.markSetting3.latLngItem.getShow()==0 ){
            this.settingArr2.add(this.markSetting3.latLngItem);
        }
        if( this.markSetting3.altItem.getShow()==0 ){
            this.settingArr2.add(this.markSetting3.altItem);
        }
        if( this.markSetting3.angleItem.getShow()==0 ){
            this.settingArr2.add(this.markSetting3.angleItem);
        }

        if( this.markSetting3.addrItem.getShow() ==0 ){
            this.settingArr2.add(this.markSetting3.addrItem);
        }
        if( this.markSetting3.addrRefItem.getShow()==0 ){
            this.settingArr2.add(this.markSetting3.addrRefItem);
        }

        // The same level rule as the visible list applies, so project items above the current
        // depth are hidden from both grids.
        if( this.markSetting3.getLogicalVer() == 1 ){
            if( this.markSetting3.projItem1.getShow()==0 && this.projectLevel > 2 ){
                this.settingArr2.add(this.markSetting3.projItem1);
            }
            if( this.markSetting3.projItem2.getShow()==0 && this.projectLevel > 3 ){
                this.settingArr2.add(this.markSetting3.projItem2);
            }
            if( this.markSetting3.projItem3.getShow()==0 && this.projectLevel > 4 ){
                this.settingArr2.add(this.markSetting3.projItem3);
            }
            if( this.markSetting3.projItem4.getShow()==0 && this.projectLevel > 5 ){
                this.settingArr2.add(this.markSetting3.projItem4);
            }
            if( this.markSetting3.projItem5.getShow()==0 && this.projectLevel > 6 ){
                this.settingArr2.add(this.markSetting3.projItem5);
            }
            if( this.markSetting3.projItem6.getShow()==0 && this.projectLevel > 7 ){
                this.settingArr2.add(this.markSetting3.projItem6);
            }
            if( this.markSetting3.projItem7.getShow()==0 && this.projectLevel > 8 ){
                this.settingArr2.add(this.markSetting3.projItem7);
            }
            if( this.markSetting3.projItem8.getShow()==0 && this.projectLevel > 9 ){
                this.settingArr2.add(this.markSetting3.projItem8);
            }
        }
        if( this.markSetting3.projItem.getShow() ==0 ){
            this.settingArr2.add(this.markSetting3.projItem);
        }

        if( this.markSetting3.progressItem.getShow() ==0 ){
            this.settingArr2.add(this.markSetting3.progressItem);
        }
        if( this.markSetting3.dateItem.getShow() ==0 ){
            this.settingArr2.add(this.markSetting3.dateItem);
        }
        if( this.markSetting3.custom1Item.getShow() ==0 ){
            this.settingArr2.add(this.markSetting3.custom1Item);
        }
        if( this.markSetting3.custom2Item.getShow() ==0 ){
            this.settingArr2.add(this.markSetting3.custom2Item);
        }
        if( this.markSetting3.custom3Item.getShow() ==0 ){
            this.settingArr2.add(this.markSetting3.custom3Item);
        }
        if( this.markSetting3.custom4Item.getShow() ==0 ){
            this.settingArr2.add(this.markSetting3.custom4Item);
        }
        if( this.markSetting3.custom5Item.getShow() ==0 ){
            this.settingArr2.add(this.markSetting3.custom5Item);
        }
        if( this.markSetting3.custom6Item.getShow() ==0 ){
            this.settingArr2.add(this.markSetting3.custom6Item);
        }
        if( this.markSetting3.custom7Item.getShow() ==0 ){
            this.settingArr2.add(this.markSetting3.custom7Item);
        }
        if( this.markSetting3.custom8Item.getShow() ==0 ){
            this.settingArr2.add(this.markSetting3.custom8Item);
        }
        if( this.markSetting3.custom9Item.getShow() ==0 ){
            this.settingArr2.add(this.markSetting3.custom9Item);
        }
        if( this.markSetting3.custom10Item.getShow() ==0 ){
            this.settingArr2.add(this.markSetting3.custom10Item);
        }

        //移除后列表,不需要拖拽。
        this.adapter2 = new AdvanceMarkSettingExAdapter(this, this.settingArr2, false);
        recyclerView2.setAdapter(adapter2);
        //no content
        this.noContent2 = findViewById(R.id.no_content2);
        if( this.settingArr2.size() <= 0 ) {
            this.noContent2.setVisibility(View.VISIBLE);
        }
        else {
            this.noContent2.setVisibility(View.INVISIBLE);
        }

        //点击监听。
        recyclerView2.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                // A tap brings the item back: show becomes 1, the item goes to the end of the
                // visible list, and every visible item is renumbered to i*100, so with three
                // visible items the restored one gets pos 300.
                MarkItem item = settingArr2.get(adapterPosition);
                item.setShow(1);

                settingArr.add(item);
                // Removes by object identity or equals, the same reference just taken from this
                // list.
                settingArr2.remove(item);

                //全部重新排序
                for(int i = 0; i < settingArr.size(); i++){
                    settingArr.get(i).setPos(i*100);
                }

                //保存
                MarkSettingV3Factory.save(AdvanceMarkSettingExActivity.this, markSetting3);

                // Both grids are refreshed in full because one list shrank and the other grew.
                adapter.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int adapterPosition) {

            }
        }));

        //toolbar
        toolbar = findViewById(R.id.toolbar);
        // The toolbar's left button closes the screen, the same action as the home menu item
        // below.
        toolbarHelper.setMiddleTitle(this, toolbar, "水印排序", false, R.drawable.ic_left );
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvanceMarkSettingExActivity.this.finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled here; other items go to the base class.
        switch (item.getItemId()) {
            //左上角返回点击
            case android.R.id.home: this.finish(); return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // 当点击移除按钮时把该项移到已移除列表
    public void removeItem(MarkItem item){
        item.setShow(0);
        settingArr.remove(item);
        settingArr2.add(item);

        //所有位置重新排列
        for(int i = 0; i < settingArr2.size(); i++) {
            settingArr2.get(i).setPos(i*100);
        }

        //保存
        MarkSettingV3Factory.save(AdvanceMarkSettingExActivity.this, markSetting3);

        adapter.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
    }
}
