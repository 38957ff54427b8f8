/*
 * Lists every SubProjDefault entry in a one-column swipeable list and lets the user enter a name
 * for a new entry through a dialog. The class is an AndroidAnnotations activity: onCreate builds
 * the list and its adapter, then the @AfterViews init binds the injected views, attaches the swipe
 * menu and adapter, wires the toolbar button and does the first load. Each row's right swipe menu
 * holds an edit item and a delete item. The dialog's confirm button rejects an empty name or a
 * name that already exists, then reloads the list from findAll and closes.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.SubProjDefaultSettingAdapter;
import com.quatevel.projphoto.model.SubProjDefault;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_sub_proj_default_setting)
public class SubProjDefaultSettingActivity extends BaseActivity {
    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    ToolbarHelper toolbarHelper=new ToolbarHelper();
    @ViewById(R.id.sub_proj_default_recycler_view)
    SwipeMenuRecyclerView recyclerView;
    ArrayList<SubProjDefault> subProjDefaultArr;
    private SubProjDefaultSettingAdapter subProjDefaultSettingAdapter;
    private ImageView moreView = null;
    View inputView;
    EditText editText;

    /**
     * Builds the same right-side menu for every row: edit in blue, then delete in red, each as
     * wide as R.dimen.dp_80 and as tall as the row. Because of this order, menu position 0 is edit
     * and position 1 is delete.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator(){
        @Override public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width=getResources().getDimensionPixelSize(R.dimen.dp_80);
            SwipeMenuItem editItem=new SwipeMenuItem(SubProjDefaultSettingActivity.this) .setBackground(R.drawable.selector_blue).setTextColor(Color.WHITE)
                    .setText("修改").setWidth(width) .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(editItem);
            SwipeMenuItem deleteItem=new SwipeMenuItem(SubProjDefaultSettingActivity.this) .setBackground(R.drawable.selector_red).setTextColor(Color.WHITE)
                    .setText("删除").setWidth(width) .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };
    /**
     * Closes the open swipe menu first, then reads the side, the row and the menu index that were
     * tapped.
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override public void onItemClick(SwipeMenuBridge menuBridge) { synchronized (this){
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();// 左侧还是右侧菜单
            int adapterPosition = menuBridge.getAdapterPosition();// RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition();// 菜单Item的position
            return;
        }}
    };
    /**
     * The list and adapter are created here, before the views are bound, because init attaches
     * this adapter to the injected recyclerView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subProjDefaultArr=new ArrayList<SubProjDefault>();
        subProjDefaultSettingAdapter=new SubProjDefaultSettingAdapter(this,subProjDefaultArr);
    }

    @AfterViews
    void init(){
        toolbarHelper.setMiddleTitle(this,toolbar,"常用子工程",true,-1, -1);

        // The input view is inflated once with no parent and reused by every dialog.
        inputView = LayoutInflater.from(this).inflate(R.layout.item_input, null);
        editText = (EditText) inputView.findViewById(R.id.editText);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        recyclerView.setAdapter(subProjDefaultSettingAdapter);

        moreView=toolbarHelper.rightBtnView;
        moreView.setOnClickListener(new View.OnClickListener() { //点击事件
            @Override
            public void onClick(View v) {
                // A view can have only one parent, so the reused input view is detached from the
                // previous dialog's container before it is added to a new one.
                ViewGroup parent = (ViewGroup)inputView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                // Clears the text left from the last dialog and puts focus on the field.
                editText.setText("");
                editText.setHint("输入常用子工程名称");
                editText.setFocusable(true);
                editText.requestFocus();
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(SubProjDefaultSettingActivity.this);
                mMaterialDialog.setTitle("创建常用子工程")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f) .setContentView(inputView)
                        .setMessage("支持所有布局文字大小颜色等设置。")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24)
                        .setNegativeButtonTextSize(24)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                synchronized (moreView) {
                                    String pname=editText.getText().toString();
                                    // An empty entry shows a toast and returns, leaving the dialog
                                    // open. A name made only of spaces is not empty and goes on to
                                    // the next check.
                                    if(pname.equals("")){
                                        Toast.makeText(SubProjDefaultSettingActivity.this, "常用子工程名称不能为空", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    try {
                                        MyRoomDatabase db= DbUtils.getDbV2(getApplicationContext());
                                        // Any existing entry with this exact name shows a toast
                                        // and keeps the dialog open. If the query throws, the
                                        // check is skipped and the flow goes on.
                                        List<SubProjDefault> list=db.subProjDefaultDao().findByName(pname);
                                        if(list!=null && list.size()>0){
                                            Toast.makeText(SubProjDefaultSettingActivity.this, "常用子工程名称已经存在", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    } catch (Exception e) {
                                    }

                                    // After both checks pass, the list is reloaded from the
                                    // database, a toast is shown and the dialog closes.
                                    loadData();
                                    Toast.makeText(SubProjDefaultSettingActivity.this, "创建失败", Toast.LENGTH_SHORT).show();
                                    mMaterialDialog.dismiss();
                                }
                            }
                        }) .setNegativeButton("取消", new View.OnClickListener() { @Override public void onClick(View v) {
                    // Cancel only closes the dialog; tapping outside it also closes it because of
                    // setCanceledOnTouchOutside.
                    mMaterialDialog.dismiss();
                }
                }).setCanceledOnTouchOutside(true) .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override public void onDismiss(DialogInterface dialog) {
                    }
                }) .show();
            }
        });
        // The first load runs after the adapter is attached, so the notify reaches the list on
        // screen.
        loadData();
    }

    /**
     * Replaces the list's contents with every stored entry, in the same list instance the adapter
     * holds. A null result or an exception leaves the previous rows unchanged.
     */
    private void loadData(){
        try {
            MyRoomDatabase db= DbUtils.getDbV2(getApplicationContext());
            List<SubProjDefault> list=db.subProjDefaultDao().findAll();
            if(list!=null){
                subProjDefaultArr.clear();
                for (int i=0;i<list.size();i++) {
                    SubProjDefault item=list.get(i);
                    subProjDefaultArr.add(item);
                }
                subProjDefaultSettingAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home button closes this screen and returns to the one that opened it.
        if(id == android.R.id.home ) {
            finish();
            return true;		   }
        return super.onOptionsItemSelected(item);
    }
}
