/*
 * Shows SubProjDefault entries in two three-column grids: the top grid (settingArr) holds selected
 * entries and can be reordered by long-press drag, and the bottom grid (settingArr2) holds entries
 * whose isSelect is 0, as loaded by loadData. Tapping a bottom entry sets isSelect to 1, moves it
 * to the end of the top list, renumbers every top entry's pos to its index and saves them all.
 * Dragging in the top grid swaps neighbouring entries one slot at a time, exchanging their pos
 * values and saving both, so pos order follows list order. removeItem moves an entry back in
 * memory, and the toolbar's right button opens the settings screen.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.adapter.SubProjDefaultAdapter;
import com.quatevel.projphoto.dao.SubProjDefaultDao;
import com.quatevel.projphoto.model.SubProjDefault;
import com.quatevel.projphoto.model.SubProjDefaultFactory;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.List;

public class SubProjDefaultActivity extends BaseActivity {

    ToolbarHelper toolbarHelper=new ToolbarHelper();

    /**
     * The two adapters wrap settingArr and settingArr2 directly, so every list change must be
     * followed by a notify call on the matching adapter.
     */
    private SubProjDefaultAdapter adapter;
    private SubProjDefaultAdapter adapter2;
    private String projId;

    SwipeMenuRecyclerView recyclerView, recyclerView2;

    private ArrayList<SubProjDefault> settingArr;
    private ArrayList<SubProjDefault> settingArr2;
    private TextView noContent;
    private TextView noContent2;
    Toolbar toolbar;
    private ImageView moreView=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_proj_default);
        Intent intent=getIntent();
        // Without a launching intent, setup stops here and no grid, listener or toolbar is wired.
        if(intent==null) return;
        projId=intent.getStringExtra("projId");
        recyclerView = (SwipeMenuRecyclerView)findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        settingArr=new ArrayList<SubProjDefault>();
        adapter=new SubProjDefaultAdapter(this, settingArr,true);
        recyclerView.setAdapter(adapter);
        // Only the top grid can be dragged; the bottom grid reacts to taps instead.
        recyclerView.setLongPressDragEnabled(true);
        recyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Both positions index into settingArr, which backs the top adapter.
                final int fromPosition = srcHolder.getAdapterPosition();
                final int toPosition = targetHolder.getAdapterPosition();

                // A forward drag bubbles the item toward toPosition one slot per step, swapping
                // list entries and their pos values together. Example: from 1 to 3 with pos values
                // 0..3, step i=1 swaps slots 1 and 2, step i=2 swaps 2 and 3, so the dragged item
                // ends at index 3 with pos 3 and the two it passed move to 1 and 2.
                if(fromPosition<toPosition){
                    int i=fromPosition;
                    while(i<toPosition) {
                        int pos0=settingArr.get(i).getPos();
                        int pos1=settingArr.get(i+1).getPos();
                        SubProjDefault item0=settingArr.get(i);
                        SubProjDefault item1=settingArr.get(i+1);
                        settingArr.get(i).setPos(pos1);
                        settingArr.get(i+1).setPos(pos0);
                        settingArr.set(i,item1);
                        settingArr.set(i+1,item0);
                        try {
                            // On this path each single-step swap gets its own transaction.
                            MyRoomDatabase db = DbUtils.getDbV2(getApplicationContext());
                            db.beginTransaction();
                            SubProjDefaultFactory.save(getApplicationContext(),item0);
                            SubProjDefaultFactory.save(getApplicationContext(),item1);

                            db.setTransactionSuccessful();
                            db.endTransaction();

                        } catch (Exception e) {
                        }
                        // One adjacent move is reported per step so the grid animates the same
                        // swaps that were made in the list.
                        adapter.notifyItemMoved(i, i+1);
                        i++;
                    }
                }else {
                    try {
                        // On the backward path one transaction covers every step of the drag.
                        MyRoomDatabase db = DbUtils.getDbV2(getApplicationContext());
                        db.beginTransaction();
                        int i = fromPosition;
                        while (i > toPosition) {
                            int pos0 = settingArr.get(i).getPos();
                            int pos1 = settingArr.get(i - 1).getPos();
                            settingArr.get(i).setPos(pos1);
                            settingArr.get(i - 1).setPos(pos0);
                            SubProjDefault item0 = settingArr.get(i);
                            SubProjDefault item1 = settingArr.get(i - 1);
                            settingArr.set(i, item1);
                            settingArr.set(i - 1, item0);
                            SubProjDefaultFactory.save(getApplicationContext(),item0);
                            SubProjDefaultFactory.save(getApplicationContext(),item1);
                            adapter.notifyItemMoved(i, i - 1);
                            i--;
                        }
                        db.setTransactionSuccessful();
                        db.endTransaction();
                    } catch (Exception e) {
                    }
                }
                // Returning true tells the swipe library that the move was accepted.
                return true;
            }
            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

            }
        });
        noContent=(TextView)findViewById(R.id.no_content);



        recyclerView2 = (SwipeMenuRecyclerView)findViewById(R.id.recycler_view2);
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 3));
        settingArr2=new ArrayList<SubProjDefault>();
        adapter2=new SubProjDefaultAdapter(this, settingArr2,false);
        recyclerView2.setAdapter(adapter2);
        noContent2=(TextView)findViewById(R.id.no_content2);

        recyclerView2.addOnItemTouchListener(
                new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        try {
                            MyRoomDatabase db= DbUtils.getDbV2(getApplicationContext());
                            db.beginTransaction();
                            // position is an index into settingArr2, the bottom grid's list.
                            SubProjDefault item=settingArr2.get(position);
                            item.setIsSelect(1);
                            // The entry is appended to the top list and removed from the bottom
                            // one by object match.
                            settingArr.add(item);
                            settingArr2.remove(item);

                            SubProjDefaultFactory.save(getApplicationContext(),item);
                            // Every top entry's pos is rewritten to its index and saved, so the
                            // new entry gets the last pos: with three entries already on top it
                            // gets pos 3.
                            for(int i=0;i<settingArr.size();i++){
                                SubProjDefault item1=settingArr.get(i);
                                item1.setPos(i);
                                SubProjDefaultFactory.save(getApplicationContext(),item1);
                            }
                            // Both lists changed, so both grids are refreshed in full.
                            adapter.notifyDataSetChanged();
                            adapter2.notifyDataSetChanged();

                            db.setTransactionSuccessful();
                            db.endTransaction();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                })
        );
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The right-button icon is passed here, and moreView is then read from the helper's
        // rightBtnView.
        toolbarHelper.setMiddleTitle(this,toolbar,"批量创建子工程",true,-1, R.drawable.ic_more);
        moreView=toolbarHelper.rightBtnView;
        moreView.setOnClickListener(new View.OnClickListener() { //点击事件
            @Override
            public void onClick(View v) {
                // AndroidAnnotations activities are started through their underscore-suffixed
                // class, which is where the @ViewById fields and @AfterViews init of
                // SubProjDefaultSettingActivity are run.
                Intent intent = new Intent(SubProjDefaultActivity.this, SubProjDefaultSettingActivity_.class); //切换Activity
                SubProjDefaultActivity.this.startActivity(intent);
            }
        });
        // Runs after adapter2 exists, since loading notifies it.
        loadData();
    }

    /**
     * Fills the bottom list with entries whose isSelect is 0. The list is cleared and refilled in
     * place because adapter2 holds this same instance. A null result or a thrown exception leaves
     * the previous contents as they were.
     */
    public void loadData() {
        try {
            MyRoomDatabase db= DbUtils.getDbV2(getApplicationContext());
            SubProjDefaultDao dao=db.subProjDefaultDao();
            List<SubProjDefault> list=dao.findByIsSelect(0);
            if(list!=null){
                settingArr2.clear();
                for (int i=0;i<list.size();i++) {
                    SubProjDefault item=list.get(i);
                    settingArr2.add(item);
                }
                adapter2.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home button closes the screen.
        if(id == android.R.id.home ) {
            finish();
            return true;		   }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Moves an entry from the top list back to the bottom list and renumbers the bottom list's pos
     * values to their indexes, so the entry that was just added gets the last pos. These changes
     * stay in memory, since no DAO or factory call is made here.
     */
    public void removeItem(SubProjDefault item) {
        settingArr.remove(item);
        settingArr2.add(item);
        for(int i=0;i<settingArr2.size();i++){
            settingArr2.get(i).setPos(i);
        }
        adapter.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
    }

}
