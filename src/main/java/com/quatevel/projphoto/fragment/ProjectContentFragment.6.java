package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;

import co.mobiwise.materialintro.animation.MaterialIntroListener;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;
import co.mobiwise.materialintro.view.MaterialIntroView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.PhotoActivity;
import com.quatevel.projphoto.ProgressActivity;
import com.quatevel.projphoto.ProgressPhotoActivity;
import com.quatevel.projphoto.TakePhotoActivity_;
import com.quatevel.projphoto.adapter.ProjectAdapter;
import com.quatevel.projphoto.adapter.ProjectGridAdapter;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Fragment that lists one tab of projects on two recycler views, one adapter each, sharing the
 * projectArr backing list. mParam1 is a tab title that is compared with "我创建的" to decide whether
 * the new-user guide runs. mParam2 is a filter code that picks the project query.
 */
public class ProjectContentFragment extends Fragment {

    private String mParam1;
    private String mParam2;
    /**
     * 1-based count of pages currently shown. The load clamps it to at least 1 and recomputes it
     * from the row count after each load.
     */
    private int page;
    /**
     * Must be positive. The UI step divides by it, and with 0 the paged queries would ask for no
     * rows at all.
     */
    private int pageSize;
    /**
     * Sort code read from the newest Conf row. Values 1 to 6 pick name asc/desc, update date
     * desc/asc or create date desc/asc, and any other value falls back to the unsorted query.
     */
    private int order;
    /**
     * Read from the newest Conf row but not used in this method. Inside the try block, "list"
     * means the local query result, which shadows this field.
     */
    private int list;

    private ProjectAdapter projectAdapter;
    private ProjectGridAdapter projectGridAdapter;

    SwipeMenuRecyclerView recyclerView;

    SwipeMenuRecyclerView recyclerView2;

    /**
     * Shared by both adapters. It is only replaced on the UI thread while holding the recyclerView
     * monitor, and the guide click handler reads it under the same lock.
     */
    ArrayList<Project> projectArr;

    FloatingActionButton fab;

    FloatingActionButton fab2;

    /**
     * Reloads the current tab on a background thread and then posts two UI updates: first the list
     * refresh and optional guide, then the load-more finish. An empty keyword means no name
     * filter. Any other keyword is wrapped as %keyword% for a LIKE match. keyword and mParam2 must
     * not be null, because the equals calls would throw into the outer catch and neither UI update
     * would be posted.
     */
    public void loadDataFunAllPage(final String keyword) {
        // A page of 0 or less would make page*pageSize ask for no rows, so the reload always
        // covers at least the first page.
        if(page<=0){
            page=1;
        }
        // The activity is captured once here so the worker can reach the application context.
        // Without an attached activity there is nothing to load into, so the call just returns.
        final Activity activity = getActivity();
        if(null == activity){
            return;
        }
        // Queries are skipped until the database has been initialised. The method returns without
        // posting loadMoreFinish.
        if(!Constants.dbInit)return;

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Reset on every run, so a missing Conf row or a failed read leaves order at the
                // unsorted default and uiPage at 0.
                order = 0;
                list = 0;

                //uiPage为1时按已加载的页数分页查询
                int uiPage = 0;
                try{
                    // Only the newest Conf row, taken by descending id, counts. Any exception here
                    // is swallowed, and the defaults above stay in force.
                    List<Conf> confList = DbUtils.getDbV2(activity.getApplicationContext()).confDao().findAllOrderByIdDesc();
                    if(null != confList && confList.size()>0){
                        Conf conf = confList.get(0);
                        // With uiPage 1, the queries take page*pageSize rows from offset 0, so
                        // every page already shown is reloaded in one call. For example, page 3
                        // with pageSize 20 asks for 60 rows. With any other uiPage value, the
                        // unlimited overloads return every matching row.
                        uiPage = conf.getUiPage();
                        order = conf.getProjectOrder();
                        list  = conf.getProjectList();
                    }
                }catch (Exception e){

                }

                try {
                    ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();

                    List<Project> list=null;
                    boolean isNoData = true;
                    // Rows are collected off the UI thread and only copied into projectArr on the
                    // UI thread, so the adapters never see a half-filled list.
                    ArrayList<Project> tmpProjectArr = new ArrayList<>();

                    // The query below is chosen by three things: whether a keyword is set, the
                    // mParam2 filter code, and, for most codes, the sort code. Every query is
                    // limited to top-level projects by passing parent id 0.
                    if(keyword.equals("")) {

                        // Code "10" always sorts by last date descending and ignores the sort
                        // code.
                        if(mParam2.equals("10")){
                            if(uiPage==1){
                                list = projectDao.findByUserIdAndTeamIdAndParentIdOrderByLastDateDesc(Constants.userId,Constants.teamId,0,page*pageSize,0);
                            }else {
                                list = projectDao.findByUserIdAndTeamIdAndParentIdOrderByLastDateDesc(Constants.userId,Constants.teamId,0);
                            }
                        }else if(mParam2.equals("11")){
                            if(uiPage==1){
                                switch (order){
                                    // Both the paged and the unlimited branches use the same
                                    // 1-to-6 mapping. A sort added to one switch must also be
                                    // added to the other, or the sort will change once uiPage
                                    // changes.
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,1,page*pageSize,0);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,1,page*pageSize,0);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,1,page*pageSize,0);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,1,page*pageSize,0);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,1,page*pageSize,0);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,1,page*pageSize,0);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,0,1,page*pageSize,0);break;
                                }
                            }else {
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,1);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,1);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,1);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,1);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,1);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,1);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,0,1);break;
                                }
                            }
                        }else if(mParam2.equals("12")){
                            if(uiPage==1){
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,0,page*pageSize,0);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,0,page*pageSize,0);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,0,page*pageSize,0);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,0,page*pageSize,0);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,0,page*pageSize,0);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,0,page*pageSize,0);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,0,0,page*pageSize,0);break;
                                }
                            }else {
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,0);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,0);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,0);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,0);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,0);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,0);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,0,0);break;
                                }
                            }
                        }else if(mParam2.equals("13")){
                            if(uiPage==1){
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,2,page*pageSize,0);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,2,page*pageSize,0);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,2,page*pageSize,0);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,2,page*pageSize,0);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,2,page*pageSize,0);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,2,page*pageSize,0);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,0,2,page*pageSize,0);break;
                                }
                            }else {
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,2);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,2);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,2);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,2);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,2);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,2);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,0,2);break;
                                }
                            }
                        }else if(mParam2.equals("0")){//我的全部
                            if(uiPage==1){
                                list = projectDao.findByUserIdAndParentIdOrderByLastDateDesc(Constants.userId,0l,page*pageSize,0);
                            }else {
                                list = projectDao.findByUserIdAndParentIdOrderByLastDateDesc(Constants.userId,0l);
                            }
                        }else if(mParam2.equals("1")){//我创建的
                            if(uiPage==1){
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByName(Constants.userId,Constants.userId,0,page*pageSize,0);break;
                                    case 2:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByNameDesc(Constants.userId,Constants.userId,0,page*pageSize,0);break;
                                    case 3:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByUpdateDateDesc(Constants.userId,Constants.userId,0,page*pageSize,0);break;
                                    case 4:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByUpdateDate(Constants.userId,Constants.userId,0,page*pageSize,0);break;
                                    case 5:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByCreateDateDesc(Constants.userId,Constants.userId,0,page*pageSize,0);break;
                                    case 6:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByCreateDate(Constants.userId,Constants.userId,0,page*pageSize,0);break;

                                    default:list = projectDao.findByUserIdAndCreateUserIdAndParentId(Constants.userId,Constants.userId,0,page*pageSize,0);break;
                                }
                            }else {
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByName(Constants.userId,Constants.userId,0);break;
                                    case 2:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByNameDesc(Constants.userId,Constants.userId,0);break;
                                    case 3:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByUpdateDateDesc(Constants.userId,Constants.userId,0);break;
                                    case 4:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByUpdateDate(Constants.userId,Constants.userId,0);break;
                                    case 5:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByCreateDateDesc(Constants.userId,Constants.userId,0);break;
                                    case 6:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByCreateDate(Constants.userId,Constants.userId,0);break;
                                    default:list = projectDao.findByUserIdAndCreateUserIdAndParentId(Constants.userId,Constants.userId,0);break;
                                }
                            }
                        }else {//协同工作
                            if(uiPage==1){
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByName(Constants.userId,Constants.teamId,0,page*pageSize,0);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByNameDesc(Constants.userId,Constants.teamId,0,page*pageSize,0);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,page*pageSize,0);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByUpdateDate(Constants.userId,Constants.teamId,0,page*pageSize,0);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,page*pageSize,0);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByCreateDate(Constants.userId,Constants.teamId,0,page*pageSize,0);break;

                                    default:list = projectDao.findByUserIdAndTeamIdNotAndParentId(Constants.userId,Constants.teamId,0,page*pageSize,0);break;
                                }
                            }else {
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByName(Constants.userId,Constants.teamId,0);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByNameDesc(Constants.userId,Constants.teamId,0);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByUpdateDate(Constants.userId,Constants.teamId,0);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByCreateDateDesc(Constants.userId,Constants.teamId,0);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByCreateDate(Constants.userId,Constants.teamId,0);break;
                                    default:list = projectDao.findByUserIdAndTeamIdNotAndParentId(Constants.userId,Constants.teamId,0);break;
                                }
                            }
                        }
                    }else {
                        // Code "10" with a keyword still ignores the sort code and orders by last
                        // date.
                        if(mParam2.equals("10")){
                            if(uiPage==1){
                                list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeOrderByLastDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",page*pageSize,0);
                            }else {
                                list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeOrderByLastDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%");
                            }

                        }else if(mParam2.equals("11")){
                            if(uiPage==1){
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1,page*pageSize,0);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1,page*pageSize,0);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1,page*pageSize,0);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1,page*pageSize,0);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1,page*pageSize,0);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1,page*pageSize,0);break;

                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1,page*pageSize,0);break;
                                }
                            }else {
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1);break;
                                }
                            }
                        }else if(mParam2.equals("12")){
                            if(uiPage==1){
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0,page*pageSize,0);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0,page*pageSize,0);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0,page*pageSize,0);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0,page*pageSize,0);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0,page*pageSize,0);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0,page*pageSize,0);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0,page*pageSize,0);break;
                                }
                            }else {
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0);break;
                                }
                            }
                        }else if(mParam2.equals("13")){
                            if(uiPage==1){
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2,page*pageSize,0);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2,page*pageSize,0);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2,page*pageSize,0);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2,page*pageSize,0);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2,page*pageSize,0);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2,page*pageSize,0);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2,page*pageSize,0);break;
                                }
                            }else {
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2);break;
                                }
                            }
                        }else if(mParam2.equals("0")){//我的全部
                            if(uiPage==1){
                                list = projectDao.findByUserIdAndParentIdAndNameLikeOrderByLastDateDesc(Constants.userId,0,"%"+keyword+"%",page*pageSize,0);
                            }else {
                                list = projectDao.findByUserIdAndParentIdAndNameLikeOrderByLastDateDesc(Constants.userId,0,"%"+keyword+"%");
                            }
                        }else if(mParam2.equals("1")){//我创建的
                            if(uiPage==1){
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByName(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                    case 2:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByNameDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                    case 3:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDateDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                    case 4:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDate(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                    case 5:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDateDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                    case 6:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDate(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;

                                    default:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLike(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                }
                            }else {
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByName(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    case 2:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByNameDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    case 3:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDateDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    case 4:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDate(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    case 5:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDateDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    case 6:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDate(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    default:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLike(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                }
                            }
                        }else {//协同工作
                            if(uiPage==1){
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByName(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                    case 2:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByNameDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                    case 3:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByUpdateDateDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                    case 4:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByUpdateDate(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                    case 5:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByCreateDateDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                    case 6:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByCreateDate(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;

                                    default:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLike(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                }
                            }else {
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByName(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    case 2:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByNameDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    case 3:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByUpdateDateDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    case 4:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByUpdateDate(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    case 5:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByCreateDateDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    case 6:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByCreateDate(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    default:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLike(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                }
                            }
                        }
                    }

                    // Stays false whenever uiPage is not 1, because the unlimited queries return
                    // everything and there is no further page to fetch.
                    boolean hasMore = false;
                    if(null != list && list.size()>0){
                        isNoData = false;

                        if(list!=null){
                            // A full page or more from a paged query is taken to mean more rows
                            // may exist. For example, 60 rows for page*pageSize = 60 sets hasMore,
                            // while 45 rows does not.
                            if(list.size()>=pageSize && uiPage==1){
                                hasMore = true;
                            }
                        }

                        // Uses a fresh getActivity() rather than the captured activity. If the
                        // fragment has been detached by now, this throws into the outer catch and
                        // no UI update is posted.
                        PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                        for(int i=0;i<list.size();i++){
                            Project project = list.get(i);
                            // Fills in the last photo's file name and date for display. A project
                            // with no last photo, or one whose photo is not found with isDel 0,
                            // keeps whatever those fields already held.
                            long lastPhotoId = project.getLastPhotoId();
                            if(lastPhotoId>0){
                                List<Photo> pArr = photoDao.findByIdAndIsDel(lastPhotoId,0);

                                if(null != pArr && pArr.size()>0){
                                    Photo p = pArr.get(0);
                                    project.setLastFileName(p.getFileName());
                                    // Formats as year-month-day hour:minute:second, for example 2
                                    // March 2024 at 9:05:07 becomes "2024-03-02 09:05:07". A null
                                    // update date leaves the last file date unset.
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    Date photoUpdateDate = p.getUpdateDate();
                                    if(photoUpdateDate!=null) {
                                        project.setLastFileDate(sdf.format(photoUpdateDate));
                                    }
                                }
                            }
                            // Every project row is added whether or not a photo was found, so the
                            // list size equals the query size.
                            tmpProjectArr.add(project);
                        }
                    }

                // The activity is looked up again after the queries, because the fragment may have
                // been detached while they ran. If it is null, nothing is posted, including
                // loadMoreFinish.
                Activity activity2 = getActivity();
                if(activity2 != null) {
                    // Posted first. Runnables posted with runOnUiThread from one worker thread run
                    // in posting order, so the list is replaced before loadMoreFinish runs below.
                    activity2.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // recyclerView doubles as the lock for projectArr. The guide click
                            // handler takes the same monitor before reading it.
                            synchronized (recyclerView) {
                                projectArr.clear();
                                projectArr.addAll(tmpProjectArr);

                                // The page count is rebuilt from what was actually loaded,
                                // rounding up. For example, 45 rows with pageSize 20 gives 2 full
                                // pages plus 1 partial page, so page becomes 3. An empty result
                                // gives page 0, which the next call clamps back to 1.
                                page = projectArr.size() / pageSize;
                                if (projectArr.size() % pageSize != 0) {
                                    page = page + 1;
                                }

                                // Both adapters share projectArr, so both are notified after every
                                // replacement.
                                projectAdapter.notifyDataSetChanged();
                                projectGridAdapter.notifyDataSetChanged();

                                //新手引导
                               if(mParam1.equals("我创建的")){
                                   Activity activity1 = getActivity();
                                   if(activity1 != null){
                                       try {
                                           // Both DAO calls run on the UI thread. Any failure in
                                           // this block is swallowed, and the only effect is that
                                           // no guide is shown.
                                           List<Project> projData = DbUtils.getDbV2(activity1.getApplicationContext()).projectDao().searchNewProject(Constants.userId);
                                           List<Photo> photoData = DbUtils.getDbV2(activity1.getApplicationContext()).photoDao().findByUserIdAndIsDeleteAndIdThan6(Constants.userId,0);
                                           boolean hasProj = false;
                                           boolean hasPho  = false;
                                           if(projData != null && projData.size() > 0){
                                               hasProj = true;
                                           }
                                           if(photoData != null && photoData.size() > 0){
                                               hasPho = true;
                                           }
                                           // With neither a project nor a photo, the guide points
                                           // at the create button. Clicking the highlighted area
                                           // runs the same action as the button.
                                           if(!hasProj && !hasPho){
                                               new MaterialIntroView.Builder(activity1)
                                                       .enableDotAnimation(true)
                                                       .enableIcon(false)
                                                       .setFocusGravity(FocusGravity.CENTER)
                                                       .setFocusType(Focus.MINIMUM)
                                                       .setDelayMillis(500)
                                                       .enableFadeAnimation(true)
                                                       .dismissOnTouch(true)
                                                       .setInfoText("点我创建工程哦")
                                                       .setShape(ShapeType.CIRCLE)
                                                       .setTarget(fab)
                                                       .setUsageId("CREATE_PROJ"+Constants.introductionId)
                                                       .setListener(new MaterialIntroListener() {
                                                           @Override
                                                           public void onUserClicked(String materialIntroViewId) {
                                                               fabAction();
                                                           }
                                                       })
                                                       .show();
                                           }else if(!hasPho){
                                               // The 100 ms delay lets the recycler lay out the
                                               // rows just notified. getChildAt(0) returns null
                                               // when no row view exists yet, and the hint would
                                               // then have no target.
                                               new Handler().postDelayed(new Runnable() {
                                                   @Override
                                                   public void run() {
                                                       new MaterialIntroView.Builder(activity1)
                                                               .enableDotAnimation(true)
                                                               .enableIcon(false)
                                                               .setFocusGravity(FocusGravity.CENTER)
                                                               .setFocusType(Focus.MINIMUM)
                                                               .setDelayMillis(500)
                                                               .enableFadeAnimation(true)
                                                               .dismissOnTouch(true)
                                                               .setInfoText("进入工程拍摄")
                                                               .setShape(ShapeType.RECTANGLE)
                                                               .setTarget(recyclerView.getChildAt(0))
                                                               .setUsageId("ENTER_PROJ"+Constants.introductionId)
                                                               .setListener(new MaterialIntroListener() {
                                                                   @Override
                                                                   public void onUserClicked(String materialIntroViewId) {
                                                                       synchronized (recyclerView) {
                                                                           // Re-checks the size under the lock because the list
                                                                           // can be replaced between showing the hint and the
                                                                           // user's click.
                                                                           if (projectArr.size() > 0) {
                                                                               // Index 0 is the first item of projectArr, which is
                                                                               // the row the hint targets when the list is scrolled
                                                                               // to the top.
                                                                               Project proj = projectArr.get(0);
                                                                               Intent intent = null;
                                                                               // The project's own show mode picks the screen: 2
                                                                               // opens the progress-photo view, 1 the photo view
                                                                               // and 0 the progress view. Any other value defers to
                                                                               // the newest Conf row.
                                                                               if (proj.getShowMode() == 2) {
                                                                                   intent = new Intent(getContext(), ProgressPhotoActivity.class);
                                                                               } else if (proj.getShowMode() == 1) {
                                                                                   intent = new Intent(getContext(), PhotoActivity.class);
                                                                               } else if (proj.getShowMode() == 0) {
                                                                                   intent = new Intent(getContext(), ProgressActivity.class);
                                                                               } else {
                                                                                   // -1 marks "no Conf row or read failed". Only a Conf
                                                                                   // show mode of 1 opens the photo view, and every
                                                                                   // other value opens the progress view.
                                                                                   int projShowMode = -1;
                                                                                   try{
                                                                                       List<Conf> lc = DbUtils.getDbV2(activity1.getApplicationContext()).confDao().findAllOrderByIdDesc();
                                                                                       if(null != lc && lc.size() > 0){
                                                                                           Conf conf = lc.get(0);
                                                                                           projShowMode = conf.getShowMode();
                                                                                       }
                                                                                   }catch (Exception eee){

                                                                                   }

                                                                                   if(projShowMode == -1){
                                                                                       intent = new Intent(activity1, ProgressActivity.class);
                                                                                   }else if(projShowMode == 0){
                                                                                       intent = new Intent(activity1, ProgressActivity.class);
                                                                                   }else if(projShowMode == 1){
                                                                                       intent = new Intent(activity1, PhotoActivity.class);
                                                                                   }else {
                                                                                       intent = new Intent(activity1, ProgressActivity.class);
                                                                                   }
                                                                               }
                                                                               // Stamping the last date before leaving makes this
                                                                               // project sort first in the lists ordered by last
                                                                               // date. A failed update is ignored, and the screen
                                                                               // still opens.
                                                                               try {
                                                                                   ProjectDao dao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                                                                                   proj.setLastDate(new Date());
                                                                                   dao.updateProjects(proj);
                                                                               } catch (Exception ignoredd) {

                                                                               }

                                                                               // The project id is passed as a decimal string under
                                                                               // "projId", alongside "projName".
                                                                               Bundle bundle = new Bundle();
                                                                               bundle.putString("projId", proj.getId() + "");
                                                                               bundle.putString("projName", proj.getName());
                                                                               intent.putExtras(bundle);
                                                                               startActivity(intent);
                                                                           }
                                                                       }
                                                                   }
                                                               }).show();
                                                   }
                                               },100l);
                                           }else {
                                               new MaterialIntroView.Builder(activity1)
                                                       .enableDotAnimation(true)
                                                       .enableIcon(false)
                                                       .setFocusGravity(FocusGravity.CENTER)
                                                       .setFocusType(Focus.MINIMUM)
                                                       .setDelayMillis(500)
                                                       .enableFadeAnimation(true)
                                                       .dismissOnTouch(true)
                                                       .setInfoText("进入最近的工程拍摄")
                                                       .setShape(ShapeType.RECTANGLE)
                                                       .setTarget(fab2)
                                                       .setUsageId("TAKE_PHOTO")
                                                       .setListener(new MaterialIntroListener() {
                                                           @Override
                                                           public void onUserClicked(String materialIntroViewId) {
                                                               try {
                                                                   // Takes the user's undeleted project with the latest
                                                                   // last date, with higher id breaking ties. With no
                                                                   // such project, the click does nothing.
                                                                   List<Project> proj = DbUtils.getDbV2(activity1.getApplicationContext())
                                                                           .projectDao()
                                                                           .findByUserIdAndIsDeleteOrderByLastDateDescIdDesc(
                                                                               Constants.userId,
                                                                               0
                                                                           );
                                                                   if(null != proj && proj.size() > 0){
                                                                       Project pp = proj.get(0);
                                                                       String projId = pp.getId()+"";
                                                                       String projName = pp.getName();

                                                                       Intent intent = new Intent(activity1, TakePhotoActivity_.class);

                                                                       Bundle bundle = new Bundle();
                                                                       bundle.putString("projId",projId);
                                                                       bundle.putString("projName",projName);
                                                                       // Extras passed to the camera screen: "part" set to
                                                                       // "-1" and "notPart" set to "1", both as strings.
                                                                       bundle.putString("part","-1");
                                                                       bundle.putString("notPart","1");
                                                                       intent.putExtras(bundle);
                                                                       startActivity(intent);
                                                                   }
                                                               }catch (Exception iii){
                                                               }
                                                           }
                                                       }).show();
                                           }
                                       }catch (Exception e){

                                       }
                                   }
                               }
                            }
                        }
                    });
                    // Copied into final locals so the runnable below can capture the values
                    // computed on the worker thread.
                    final boolean finalIsNoData1 = isNoData;
                    final boolean finalHasMore1 = hasMore;
                    // Posted second, so it runs after the list replacement above. It reports "no
                    // data" when the query returned nothing, and "has more" only for a full paged
                    // result.
                    activity2.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Each view is finished under its own monitor. Locking recyclerView
                            // here matches the lock that guards projectArr.
                            synchronized (recyclerView) {
                                recyclerView.loadMoreFinish(finalIsNoData1, finalHasMore1);
                            }
                            synchronized (recyclerView2) {
                                recyclerView2.loadMoreFinish(finalIsNoData1, finalHasMore1);
                            }
                        }
                    });
                }
                } catch (Exception ee) {

                }
            }
        }).start();
    }
}
