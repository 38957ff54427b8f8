package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.ProjectMoveTargetActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.adapter.ProjectAdapter;
import com.quatevel.projphoto.adapter.ProjectGridAdapter;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProjectContentFragment extends Fragment {

    SwipeMenuRecyclerView recyclerView, recyclerView2;
    ArrayList<Project> projectArr = new ArrayList<Project>();
    private ProjectAdapter projectAdapter;
    private ProjectGridAdapter projectGridAdapter;


    private String mParam1;
    private String mParam2;
    private String search;
    private int page;

    private int order = 0;

    private LinearLayout btnLL;
    private ImageView closeBtn, listBtn, orderBtn;
    private int list = 0;

    private OnFragmentInteractionListener mListener;
    private Dialog loadingDialog;

    //用于移动
    private Project moveProject;
    private int CODE_MOVE;


    private SwipeItemClickListener mItemClickListener;
    private SwipeMenuItemClickListener mMenuItemClickListener;
    private SwipeMenuItemClickListener mMenuItemClickListener2;
    // 菜单创建器。
    private SwipeMenuCreator mSwipeMenuCreator;
    // 菜单创建器。
    private SwipeMenuCreator mSwipeMenuCreator2;


    /**
     * Collects the id of the given project and of every non-deleted descendant, depth first, with
     * the given project first. Recursion depth equals the nesting depth of the project tree.
     */
    private List<Long> getAllSubProjId(Project project0) {
        ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
        List<Long> result = new ArrayList<>();
        result.add(project0.getId());
        List<Project> projects = projectDao.findByParentIdAndIsDel(project0.getId(), 0);
        if (projects != null && projects.size() > 0) {
            for (int i = 0; i < projects.size(); i++) {
                List<Long> subs = getAllSubProjId(projects.get(i));
                result.addAll(subs);
            }
        }
        return result;
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);



        loadingDialog = new Dialog(getActivity());
        loadingDialog.setContentView(R.layout.item_loading);
        loadingDialog.setCanceledOnTouchOutside(false);
        // 为菜单设置创建器。
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setSwipeItemClickListener(mItemClickListener);
        // mParam2 picks which swipe menu the list view gets; values other than those listed get no
        // swipe menu. mParam2 must be non-null here.
        if (mParam2.equals("1")) {
            recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
            recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        } else if (mParam2.equals("2")) {
            recyclerView.setSwipeMenuCreator(mSwipeMenuCreator2);
            recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener2);
        } else if (mParam2.equals("11") || mParam2.equals("12") || mParam2.equals("13")) {
            recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
            recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        }
        recyclerView.setAdapter(projectAdapter);
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Both views share one page counter, so loading more from either view advances the
                // same paging for the same search.
                page = page + 1;
                loadDataFun(search);
            }
        });

        //拖动编辑
        if (mParam2.equals("1") || mParam2.equals("2") || mParam2.equals("11")
                || mParam2.equals("12") || mParam2.equals("13")) {
            recyclerView.setLongPressDragEnabled(true); // 长按拖拽
        }
        recyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Manual reordering is only kept while the sort order is 0; under any other order
                // the stored pos would not match what is shown, so the move is refused.
                if (order != 0) {
                    return false;
                }
                // A drag swaps only two adjacent rows per callback, so each step exchanges the
                // stored pos values of the pair; a long drag becomes a chain of such swaps.
                synchronized (recyclerView) {
                    int fromPosition = srcHolder.getAdapterPosition();
                    int toPosition = targetHolder.getAdapterPosition();
                    // Adapter positions can point past the list (for example at the load-more
                    // footer); such moves are refused before the swap.
                    if (fromPosition >= projectArr.size() || toPosition >= projectArr.size()) {
                        return false;
                    }
                    // The list is swapped first and both adapters are told, because the list and
                    // grid views share projectArr and must stay in step.
                    Collections.swap(projectArr, fromPosition, toPosition);
                    projectAdapter.notifyItemMoved(fromPosition, toPosition);
                    projectGridAdapter.notifyItemMoved(fromPosition, toPosition);

                    // After the swap, fromProj is the project now sitting at fromPosition.
                    // Exchanging pos values keeps pos ordered with the rows: if rows 2 and 3 held
                    // pos 5 and 6, after the swap the new row 2 gets 5 and the new row 3 gets 6.
                    Project fromProj = projectArr.get(fromPosition);
                    Project toProj = projectArr.get(toPosition);
                    long fromPos = fromProj.getPos();
                    long fromId = fromProj.getId();
                    String fromCloudId = fromProj.getCloudPos() + "";
                    long toPos = toProj.getPos();
                    long toId = toProj.getId();
                    String toCloudId = toProj.getCloudPos() + "";
                    toProj.setPos(fromPos);
                    fromProj.setPos(toPos);

                    MyRoomDatabase db = DbUtils.getDbV2(getActivity().getApplicationContext());
                    ProjectDao projectDao = db.projectDao();
                    // Both rows are written in one transaction so the two pos values never end up
                    // equal or half-updated.
                    db.beginTransaction();
                    projectDao.updateProjects(fromProj);
                    projectDao.updateProjects(toProj);
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    return true;
                }
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                int position = srcHolder.getAdapterPosition();
            }
        });

        recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView2.setSwipeItemClickListener(mItemClickListener);
        recyclerView2.setAdapter(projectGridAdapter);
        recyclerView2.useDefaultLoadMore();
        recyclerView2.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                page = page + 1;
                loadDataFun(search);
            }
        });
        //拖动编辑
        if (mParam2.equals("1") || mParam2.equals("2")) {
            recyclerView2.setLongPressDragEnabled(true); // 长按拖拽
        }
        recyclerView2.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                if (order != 0) {
                    return false;
                }
                // Same swap as the list view; here the database write is wrapped so a failure
                // keeps the on-screen order but leaves the stored pos unchanged.
                synchronized (recyclerView2) {
                    int fromPosition = srcHolder.getAdapterPosition();
                    int toPosition = targetHolder.getAdapterPosition();
                    if (fromPosition >= projectArr.size() || toPosition >= projectArr.size()) {
                        return false;
                    }
                    Collections.swap(projectArr, fromPosition, toPosition);
                    projectAdapter.notifyItemMoved(fromPosition, toPosition);
                    projectGridAdapter.notifyItemMoved(fromPosition, toPosition);

                    Project fromProj = projectArr.get(fromPosition);
                    Project toProj = projectArr.get(toPosition);
                    long fromPos = fromProj.getPos();
                    long fromId = fromProj.getId();
                    String fromCloudId = fromProj.getCloudPos() + "";
                    long toPos = toProj.getPos();
                    long toId = toProj.getId();
                    String toCloudId = toProj.getCloudPos() + "";
                    toProj.setPos(fromPos);
                    fromProj.setPos(toPos);

                    try {
                        MyRoomDatabase db = DbUtils.getDbV2(getActivity().getApplicationContext());
                        db.beginTransaction();
                        ProjectDao projectDao = db.projectDao();
                        projectDao.updateProjects(fromProj);
                        projectDao.updateProjects(toProj);
                        db.setTransactionSuccessful();
                        db.endTransaction();
                    } catch (Exception e) {
                    }

                    return true;
                }
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                int position = srcHolder.getAdapterPosition();
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (closeBtn) {
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // The newest Conf row (highest id) holds the settings; if none exists one is
                    // created. Database errors are ignored so the toolbar still hides.
                    if (Constants.dbInit) {
                        try {
                            MyRoomDatabase db = DbUtils.getDbV2(activity.getApplicationContext());
                            ConfDao confDao = db.confDao();
                            List<Conf> confs = confDao.findAllOrderByIdDesc();
                            if (confs != null && confs.size() > 0) {
                                Conf conf = confs.get(0);
                                conf.setUiProjToolbar(0);
                                confDao.update(conf);
                            } else {
                                Conf conf = new Conf();
                                conf.setUiProjToolbar(0);
                                confDao.insert(conf);
                            }
                        } catch (Exception e) {

                        }
                    }
                    // Hiding is posted 100 ms later on the main thread; the bar is collapsed by
                    // setting its height to 0 rather than removing it.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            LinearLayout.LayoutParams btnLL_PX = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                            btnLL.setLayoutParams(btnLL_PX);
                            Toast.makeText(activity, "重新打开：设置-界面设置", Toast.LENGTH_LONG).show();
                        }
                    }, 100);
                }
            }
        });
        listBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (listBtn) {
                    final AppCompatActivity activity = (AppCompatActivity) getActivity();
                    if (activity == null) {
                        return;
                    }
                    // Toggles between 0 (list) and 1 (grid) and saves the choice in the newest
                    // Conf row.
                    list = 1 - list;
                    if (Constants.dbInit) {
                        try {
                            MyRoomDatabase db = DbUtils.getDbV2(activity.getApplicationContext());
                            ConfDao confDao = db.confDao();
                            List<Conf> confs = confDao.findAllOrderByIdDesc();
                            if (confs != null && confs.size() > 0) {
                                Conf conf = confs.get(0);
                                conf.setProjectList(list);
                                confDao.update(conf);
                            } else {
                                Conf conf = new Conf();
                                conf.setProjectList(list);
                                confDao.insert(conf);
                            }
                        } catch (Exception e) {

                        }
                    }

                    // Both views are hidden first so exactly one is visible afterwards.
                    recyclerView.setVisibility(View.INVISIBLE);
                    recyclerView2.setVisibility(View.INVISIBLE);
                    if (list == 0) {
                        listBtn.setImageResource(R.drawable.ic_grid);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        listBtn.setImageResource(R.drawable.ic_list);
                        recyclerView2.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        orderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AppCompatActivity activity = (AppCompatActivity) getActivity();
                if (activity == null) {
                    return;
                }
                ProjectOrderFragment projectOrderFragment = new ProjectOrderFragment();
                projectOrderFragment.show(activity.getSupportFragmentManager());
            }
        });
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentInteractionListener; attaching to any other
        // context fails at once.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Arguments are reread on every resume, so mParam2 reflects the latest arguments before it
        // is used below.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        Activity activity = getActivity();
        //界面设置
        int uiProjToolbar = 0;
        // With mParam2 "0" the toolbar setting is not read, so the toolbar stays collapsed.
        if (Constants.dbInit && !mParam2.equals("0")) {
            try {
                MyRoomDatabase db = DbUtils.getDbV2(activity.getApplicationContext());
                ConfDao confDao = db.confDao();
                List<Conf> confs = confDao.findAllOrderByIdDesc();
                if (confs != null && confs.size() > 0) {
                    Conf conf = confs.get(0);
                    uiProjToolbar = conf.getUiProjToolbar();
                }
            } catch (Exception e) {

            }
        }

        // A stored value of 0, or no Conf row, collapses the toolbar to zero height; otherwise it
        // wraps its content with a 5 dp bottom margin.
        if (uiProjToolbar == 0) {
            LinearLayout.LayoutParams btnLL_PX = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            btnLL.setLayoutParams(btnLL_PX);
        } else {
            LinearLayout.LayoutParams btnLL_PX = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            btnLL_PX.setMargins(0, 0, 0, DisplayUtil.dip2px(activity, 5));
            btnLL.setLayoutParams(btnLL_PX);
        }
        loadData();

        // Defaults to the list view when no Conf row exists or reading fails.
        list = 0;
        if (Constants.dbInit) {
            try {
                MyRoomDatabase db = DbUtils.getDbV2(activity.getApplicationContext());
                ConfDao confDao = db.confDao();
                List<Conf> confs = confDao.findAllOrderByIdDesc();
                if (confs != null && confs.size() > 0) {
                    Conf conf = confs.get(0);
                    list = conf.getProjectList();
                }
            } catch (Exception e) {

            }
        }
        // Only the chosen view is made visible here; the other keeps whatever visibility it
        // already had.
        if (list == 0) {
            listBtn.setImageResource(R.drawable.ic_grid);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            listBtn.setImageResource(R.drawable.ic_list);
            recyclerView2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * The project is kept in moveProject until the target activity returns a result with request
     * code CODE_MOVE.
     */
    void moveProject(Project project0) {
        synchronized (this) {
            moveProject = project0;
            Intent intent = new Intent(getContext(), ProjectMoveTargetActivity.class);
            startActivityForResult(intent, CODE_MOVE);
        }
    }

    /**
     * Asks for confirmation; only the positive button deletes, then reloads the data.
     */
    void deleteProject(final Project project) {
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getContext());
        mMaterialDialog
                .setTitle("删除工程")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5F)
                .setMessage("您确定删除工程？工程下面的所有内容将一起删除！")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteProjectContent(project);
                        Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                        mMaterialDialog.dismiss();
                        loadData();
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

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
