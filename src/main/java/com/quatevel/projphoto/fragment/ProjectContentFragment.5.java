package com.quatevel.projphoto.fragment;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.adapter.ProjectAdapter;
import com.quatevel.projphoto.adapter.ProjectGridAdapter;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Fragment that lists top-level projects for one filter (mParam2) and one sort order, loading one
 * page at a time into two recycler views (list and grid) that share the same backing projectArr.
 */
public class ProjectContentFragment extends Fragment {
    private int pageSize;
    private int list;
    private int order;
    private String mParam2;
    private int page;
    SwipeMenuRecyclerView recyclerView;
    SwipeMenuRecyclerView recyclerView2;
    private ProjectAdapter projectAdapter;
    private ProjectGridAdapter projectGridAdapter;
    ArrayList<Project> projectArr;


    /**
     * Loads page `page` of projects and appends it to projectArr; it never clears the list, so the
     * caller must reset projectArr and page before a fresh load. Must be called with a non-null
     * searchStr. An empty searchStr means "no search"; any other value filters by name.
     */
    public void loadDataFun(String searchStr){
        final Activity activity = this.getActivity();
        // The activity is captured here for use on the worker thread. Later steps still call
        // getActivity() again, and the UI update step re-checks it.
        if(activity==null){
            //页面关闭了就不执行了
            return ;
        }

        // Queries before the database is ready would fail, so the load is skipped rather than
        // queued. The caller has to retry once Constants.dbInit turns true.
        if(Constants.dbInit==false){
            //如果数据库没初始化完成，也不执行
            return ;
        }


        // All database work runs on a separate thread so the UI thread is never blocked. Results
        // reach the views only through runOnUiThread below.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Any exception in the load, including a null searchStr or a null activity on a
                // later getActivity() call, is swallowed here. In that case the views are never
                // told the load finished.
                try {
                    // Defaults to 0 when there is no Conf row or the read fails. With 0, none of
                    // the guarded queries run, tmpList stays null, and the result is reported as
                    // empty with no "load more".
                    int uiPage = 0;
                    try {
                        // Only the newest Conf row (highest id) decides uiPage.
                        List<Conf> conList = DbUtils.getDbV2(activity.getApplicationContext()).confDao().findAllOrderByIdDesc();
                        if(conList!=null && conList.size()>0){
                            uiPage = conList.get(0).getUiPage();
                        }
                    }catch(Exception e){

                    }

                    List<Project> tmpList = null;
                    ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                    ArrayList<Project> tmpProjectArr = new ArrayList<Project>();
                    // Non-search branch. Every query is limited to parentId 0, so only top-level
                    // projects are listed.
                    if(searchStr.equals("")){

                        long teamDbId = 0;
                        // The team row is looked up by Constants.teamUuid to get its local
                        // database id. That id is used only by the "10" filter. The other team
                        // filters below pass Constants.teamId directly. If no team matches,
                        // teamDbId stays 0.
                        List<Team> teamList = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao().findByUuid(Constants.teamUuid);
                        if(teamList!=null && teamList.size()>0){
                            teamDbId = teamList.get(0).getId();
                        }
                        // mParam2 selects the filter. "10" is the current team ordered by last
                        // date and ignores `order`. "11", "12" and "13" are the current team with
                        // visibleMode 1, 0 and 2. "0" is all of the user's projects by last date.
                        // "1" is projects created by the user. Anything else falls to the final
                        // else.
                        if(mParam2.equals("10")){
                            if(uiPage==1){ //只要一级目录就行
                                // The offset is (page-1)*pageSize, so page is 1-based. For
                                // example, pageSize 20 and page 3 fetch rows 40 to 59. A page of 0
                                // or less would give a negative offset.
                                tmpList = projectDao.findByUserIdAndTeamIdAndParentIdOrderByLastDateDesc(Constants.userId,teamDbId,0,pageSize,(page-1)*pageSize);
                            }
                        }else if(mParam2.equals("11")){
                            if(uiPage==1){ //只要一级目录就行
                                // order 1/2 sorts by name ascending/descending, 3/4 by update date
                                // descending/ascending, and 5/6 by create date
                                // descending/ascending. Any other value uses the unsorted query.
                                switch (order){
                                    case 1:
                                        // The arguments are userId, teamId, parentId 0,
                                        // visibleMode 1, then limit and offset.
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,1,pageSize,pageSize*(page-1));
                                        break;
                                    case 2:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,1,pageSize,pageSize*(page-1));
                                        break;
                                    case 3:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,1,pageSize,pageSize*(page-1));
                                        break;
                                    case 4:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,1,pageSize,pageSize*(page-1));
                                        break;
                                    case 5:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,1,pageSize,pageSize*(page-1));
                                        break;
                                    case 6:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,1,pageSize,(page-1)*pageSize);
                                        break;
                                    default:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,0,1,pageSize,pageSize*(page-1));
                                }
                            }
                        }else if(mParam2.equals("12")){
                            if(uiPage==1){ //只要一级目录就行
                                switch (order){
                                    case 1:
                                        // Same queries as the "11" block, but with visibleMode 0.
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,0,pageSize,pageSize*(page-1));
                                        break;
                                    case 2:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,0,pageSize,pageSize*(page-1));
                                        break;
                                    case 3:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,0,pageSize,pageSize*(page-1));
                                        break;
                                    case 4:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,0,pageSize,pageSize*(page-1));
                                        break;
                                    case 5:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,0,pageSize,pageSize*(page-1));
                                        break;
                                    case 6:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,0,pageSize,pageSize*(page-1));
                                        break;
                                    default:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,0,0,pageSize,pageSize*(page-1));
                                }
                            }
                        } else if(mParam2.equals("13")){
                            if(uiPage==1){ //只要一级目录就行
                                switch (order){
                                    case 1:
                                        // Same queries as the "11" block, but with visibleMode 2.
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,2,pageSize,pageSize*(page-1));
                                        break;
                                    case 2:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,2,pageSize,pageSize*(page-1));
                                        break;
                                    case 3:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,2,pageSize,pageSize*(page-1));
                                        break;
                                    case 4:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,2,pageSize,pageSize*(page-1));
                                        break;
                                    case 5:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,2,pageSize,pageSize*(page-1));
                                        break;
                                    case 6:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,2,pageSize,pageSize*(page-1));
                                        break;
                                    default:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,0,2,pageSize,pageSize*(page-1));
                                }
                            }
                        } else if(mParam2.equals("0")){
                            if(uiPage==1){ //只要一级目录就行
                                // The "0" filter ignores team and `order`, and always sorts by
                                // last date descending.
                                tmpList = projectDao.findByUserIdAndParentIdOrderByLastDateDesc(Constants.userId,0,pageSize,pageSize*(page-1));
                            }
                        } else if(mParam2.equals("1")) {
                            //我创建的项目
                            if(uiPage==1){ //只要一级目录就行
                            switch (order){
                                case 1:
                                    // The user id is passed twice: once as the owning user and
                                    // once as the creator.
                                    tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByName(Constants.userId,Constants.userId,0,pageSize,pageSize*(page-1));
                                    break;
                                case 2:
                                    tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByNameDesc(Constants.userId,Constants.userId,0,pageSize,pageSize*(page-1));
                                    break;
                                case 3:
                                    tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByUpdateDateDesc(Constants.userId,Constants.userId,0,pageSize,pageSize*(page-1));
                                    break;
                                case 4:
                                    tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByUpdateDate(Constants.userId,Constants.userId,0,pageSize,pageSize*(page-1));
                                    break;
                                case 5:
                                    tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByCreateDateDesc(Constants.userId,Constants.userId,0,pageSize,pageSize*(page-1));
                                    break;
                                case 6:
                                    tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByCreateDate(Constants.userId,Constants.userId,0,pageSize,pageSize*(page-1));
                                    break;
                                default:
                                    tmpList = projectDao.findByUserIdAndCreateUserIdAndParentId(Constants.userId,Constants.userId,0,pageSize,pageSize*(page-1));
                            }
                        }
                        } else {   //不属于当前团队的
                            if(uiPage==1){ //只要一级目录就行
                                switch (order){
                                    case 1:
                                        // Same six orderings as above, using the team-exclusion
                                        // queries.
                                        tmpList = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByName(Constants.userId,Constants.teamId,0,pageSize,pageSize*(page-1));
                                        break;
                                    case 2:
                                        tmpList = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByNameDesc(Constants.userId,Constants.teamId,0,pageSize,pageSize*(page-1));
                                        break;
                                    case 3:
                                        tmpList = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,pageSize,pageSize*(page-1));
                                        break;
                                    case 4:
                                        tmpList = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByUpdateDate(Constants.userId,Constants.teamId,0,pageSize,pageSize*(page-1));
                                        break;
                                    case 5:
                                        tmpList = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,pageSize,pageSize*(page-1));
                                        break;
                                    case 6:
                                        tmpList = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByCreateDate(Constants.userId,Constants.teamId,0,pageSize,pageSize*(page-1));
                                        break;
                                    default:
                                        tmpList = projectDao.findByUserIdAndTeamIdNotAndParentId(Constants.userId,Constants.teamId,0,pageSize,pageSize*(page-1));
                                }
                            }
                        }
                    }else{//搜索
                        if(mParam2.equals("10")){
                            if(uiPage==1){ //只要一级目录就行
                                // searchStr is wrapped in % on both sides, so it matches anywhere
                                // in the name. Any % or _ typed by the user also act as LIKE
                                // wildcards.
                                tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeOrderByLastDateDesc(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",pageSize,(page-1)*pageSize);
                            }
                        }else if(mParam2.equals("11")){
                            if(uiPage==1){ //只要一级目录就行
                                switch (order){
                                    case 1:
                                        // In these search calls the name pattern comes before
                                        // visibleMode, which is the reverse of the non-search
                                        // visibleMode calls. Keep the argument order in step with
                                        // the DAO signatures.
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",1,pageSize,(page-1)*pageSize);
                                        break;
                                    case 2:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",1,pageSize,(page-1)*pageSize);
                                        break;
                                    case 3:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",1,pageSize,(page-1)*pageSize);
                                        break;
                                    case 4:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",1,pageSize,(page-1)*pageSize);
                                        break;
                                    case 5:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",1,pageSize,(page-1)*pageSize);
                                        break;
                                    case 6:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",1,pageSize,(page-1)*pageSize);
                                        break;
                                    default:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",1,pageSize,(page-1)*pageSize);
                                }
                            }
                        }else if(mParam2.equals("12")){
                            if(uiPage==1){ //只要一级目录就行
                                switch (order){
                                    case 1:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",0,pageSize,(page-1)*pageSize);
                                        break;
                                    case 2:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",0,pageSize,(page-1)*pageSize);
                                        break;
                                    case 3:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",0,pageSize,(page-1)*pageSize);
                                        break;
                                    case 4:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",0,pageSize,(page-1)*pageSize);
                                        break;
                                    case 5:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",0,pageSize,(page-1)*pageSize);
                                        break;
                                    case 6:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",0,pageSize,(page-1)*pageSize);
                                        break;
                                    default:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",0,pageSize,(page-1)*pageSize);
                                }
                            }
                        } else if(mParam2.equals("13")){
                            if(uiPage==1){ //只要一级目录就行
                                switch (order){
                                    case 1:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",2,pageSize,(page-1)*pageSize);
                                        break;
                                    case 2:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",2,pageSize,(page-1)*pageSize);
                                        break;
                                    case 3:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",2,pageSize,(page-1)*pageSize);
                                        break;
                                    case 4:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",2,pageSize,(page-1)*pageSize);
                                        break;
                                    case 5:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",2,pageSize,(page-1)*pageSize);
                                        break;
                                    case 6:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",2,pageSize,(page-1)*pageSize);
                                        break;
                                    default:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",2,pageSize,(page-1)*pageSize);
                                }
                            }
                        } else if(mParam2.equals("1")) {
                            //我创建的项目
                            if(uiPage==1){ //只要一级目录就行
                                switch (order){
                                    case 1:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByName(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 2:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByNameDesc(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 3:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDateDesc(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 4:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDate(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 5:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDateDesc(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 6:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDate(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    default:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLike(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                }
                            }
                        } else if(mParam2.equals("0")){
                            if(uiPage==1){ //只要一级目录就行
                                // The search version of filter "0" also always sorts by last date
                                // descending and ignores `order`.
                                tmpList = projectDao.findByUserIdAndParentIdAndNameLikeOrderByLastDateDesc(Constants.userId,0,"%"+searchStr+"%",pageSize,(page-1)*pageSize);
                            }
                        } else if(mParam2.equals("1")) {
                            //我创建的项目
                            if(uiPage==1){ //只要一级目录就行
                                switch (order){
                                    case 1:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByName(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 2:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByNameDesc(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 3:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDateDesc(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 4:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDate(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 5:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDateDesc(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 6:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDate(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    default:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLike(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                }
                            }
                        } else {
                            if(uiPage==1){ //只要一级目录就行
                                switch (order){
                                    case 1:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByName(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 2:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByNameDesc(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 3:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByUpdateDateDesc(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 4:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByUpdateDate(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 5:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByCreateDateDesc(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 6:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByCreateDate(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    default:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLike(Constants.userId, Constants.userId, 0, "%" + searchStr + "%", pageSize, pageSize * (page - 1));
                                }
                            }else{
                                tmpList = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLike(Constants.userId, Constants.userId, 0, "%" + searchStr + "%");
                            }
                        }
                    }

                    boolean hasMore = false;
                    boolean dataEmpty = false;
                    if(tmpList!=null && tmpList.size()>0){
                        // A full page is taken to mean more rows may exist. For example, pageSize
                        // 20 with exactly 20 rows sets hasMore, and the next call may then return
                        // 0 rows and report empty. A short page of 13 rows ends paging.
                        if(tmpList.size()>=pageSize){
                            hasMore = true;
                        }

                        // Fetching the activity again here throws if the fragment was detached
                        // during the queries. The outer catch then drops the whole page.
                        PhotoDao photoDao = DbUtils.getDbV2(ProjectContentFragment.this.getActivity().getApplicationContext()).photoDao();
                        for(int i=0;i<tmpList.size();i++){
                            Project project = tmpList.get(i);
                            long lastPhotoId = project.getLastPhotoId();
                            // A lastPhotoId of 0 or less means the project has no latest photo to
                            // show. Such projects are still added, just without a file name or
                            // date.
                            if(lastPhotoId>0){
                                // Only a photo with isDel 0 is used. A photo that has been marked
                                // deleted leaves the project's last-file fields unset.
                                List<Photo> lastPhotoList = photoDao.findByIdAndIsDel(lastPhotoId,0);
                                if(lastPhotoList!=null && lastPhotoList.size()>0){
                                    Photo p = lastPhotoList.get(0);
                                    project.setLastFileName(p.getFileName());
                                    // Gives text such as "2020-01-05 14:03:09" (24-hour clock). A
                                    // new formatter is created per project because
                                    // SimpleDateFormat is not thread-safe.
                                    SimpleDateFormat formatter  = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
                                    Date updateDate = p.getUpdateDate();
                                    // A photo without an update date still sets the file name but
                                    // leaves the date unset.
                                    if(updateDate!=null) {
                                        project.setLastFileDate(formatter.format(updateDate));
                                    }
                                }
                            }
                            tmpProjectArr.add(project);
                        }
                    }else{
                        // A null result (no query ran) and an empty result are both reported as
                        // empty.
                        dataEmpty = true;
                    }

                    // The fragment may have been detached during the queries. If so, nothing is
                    // posted and the built page is discarded.
                    Activity activityNow = ProjectContentFragment.this.getActivity();
                    if(activityNow!=null){
                        // uiPage 0 always hides "load more", even after a full page. The query
                        // paths guarded by uiPage==1 do not run with uiPage 0, so the only rows
                        // that can arrive here come from the unpaged search query, and there is
                        // nothing more to fetch.
                        if(uiPage==0) {//如果目前是二级目录，那就不显示加载更多的按钮了
                            hasMore = false;
                        }

                        // The two posts run on the UI thread in the order posted. The rows are
                        // appended and both adapters refreshed before loadMoreFinish, so the
                        // footer state matches the data already shown.
                        activityNow.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // projectArr is only changed while holding the recyclerView lock.
                                // Any other code that touches projectArr should take the same
                                // lock.
                                synchronized (recyclerView){
                                    projectArr.addAll(tmpProjectArr);
                                    projectAdapter.notifyDataSetChanged();
                                    projectGridAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                        // Copies are taken because the anonymous Runnable can only capture
                        // effectively final locals.
                        boolean finalDataEmpty = dataEmpty;
                        boolean finalHasMore = hasMore;
                        activityNow.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                synchronized (recyclerView) {
                                    // Both views get the same empty and hasMore flags, so list and
                                    // grid modes page in step.
                                    recyclerView.loadMoreFinish(finalDataEmpty,finalHasMore);
                                }
                                synchronized (recyclerView2) {
                                    recyclerView2.loadMoreFinish(finalDataEmpty,finalHasMore);
                                }
                            }
                        });

                    }
                } catch(Exception e){
                }
            }
        }).start();
    }

}
