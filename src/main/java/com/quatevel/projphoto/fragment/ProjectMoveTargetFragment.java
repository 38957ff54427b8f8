/*
 * Shows a one-level tree of projects that can be chosen as a move target, read from the local
 * database for one project category and one parent project. When a project is tapped, its id is
 * handed to ProjectMoveTargetActivity. onCreate turns the string arguments into the parent id and
 * category that initNodeTree reads. onCreateView keeps the wrapper layout, and onViewCreated
 * builds a TreeListView from initNodeTree's nodes and adds it to that wrapper, so the wrapper must
 * be found before the tree is attached.
 */
package com.quatevel.projphoto.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.ProjectMoveTargetActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.entity.Node;
import me.iwf.photopicker.widget.TreeListView;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ProjectMoveTargetFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ProjectMoveTargetFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3"; // 父项目 id
    private static final String ARG_PARAM4 = "param4"; // 项目或子项目

    private String mParam1;
    private String mParam2;
    private String mParam3;
    private String mParam4;

    LinearLayout linearLayout;
    public TreeListView treeListView;
    /**
     * Every initNodeTree call reuses this list and returns it, so the caller gets this same list
     * object rather than a new one.
     */
    ArrayList<Node> projectList = new ArrayList<>();
    /**
     * Both ints stay 0 when arguments are absent or fail to parse. If mParam3 parses but mParam4
     * does not, for example "12" and "x", parentProjId becomes 12 while projOrSubProj stays 0.
     */
    private int projOrSubProj = 0;
    private int parentProjId = 0;
    
    public ProjectMoveTargetFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ProjectMoveTargetFragment.
     */
    public static ProjectMoveTargetFragment newInstance(String param1, String param2, String param3, String param4) {
        ProjectMoveTargetFragment fragment = new ProjectMoveTargetFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
            mParam4 = getArguments().getString(ARG_PARAM4);
            try {
                parentProjId = Integer.parseInt(mParam3);
                projOrSubProj = Integer.parseInt(mParam4);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_project_move_target, container, false);
        linearLayout = (LinearLayout) view.findViewById(R.id.expand_list_wrapper);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initNodeTree runs here, after onCreate has set parentProjId and mParam2, which it reads.
        treeListView = new TreeListView(getActivity(), initNodeTree());
        // 点击一项的监听
        treeListView.treeListViewListener = new TreeListView.TreeListViewListener() {

            @Override
            public void onItemClick(String curId) {
                // "0" is the id given to the extra root entry in initNodeTree, so tapping that
                // entry does nothing; any other id is a project id and is passed to the activity.
                if(curId.equals("0")) return;

                //点准备要进入项目的子项目
                ((ProjectMoveTargetActivity) getActivity()).gotoSubProject(curId);
            }
        };
        treeListView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(treeListView);
    }

    /**
     * Fills projectList with an optional root entry plus one child node per named project under
     * parentProjId, choosing the query by the category code in mParam2. An unmatched code leaves
     * projs null, so only the root entry, if any, is returned. A failing query keeps whatever was
     * added before the exception.
     */
    public List<Node> initNodeTree() {
        projectList.clear(); // 先清空，避免重复添加
        // 加上【根目录】子项
        if(parentProjId == 0 && !mParam2.equals("1") ) projectList.add(new Node("-1", "0", "根目录"));

        try {
            //需要上级项目的id 需要根据userid，createuserId,VisibleMode,父项目id获得所有数据
            ProjectDao projDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
            List<Project> projs = null;
            //0.我创建的，1.其他，10.团队——授权访问，11.团队——授权编辑,12.团队——所有专属
            if(mParam2.equals("0")){ // 0.我创建的
                projs = projDao.findByUserIdAndCreateUserIdAndParentId(Constants.userId,Constants.userId,parentProjId);
            }else if( mParam2.equals("1")) { // 1.其他
                projs = projDao.findByUserIdAndCreateUserIdNotAndParentId(Constants.userId,Constants.userId,parentProjId);
            } else if(mParam2.equals("10")) { // 10.团队——授权访问，
                // The three team categories share one query and differ only in the visible mode
                // argument: 10 passes 1, 11 passes 0 and 12 passes 2.
                projs = projDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,parentProjId, 1);
            }else if( mParam2.equals("11")) { // 11.团队——授权编辑
                projs = projDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,parentProjId,0);
            }else if(mParam2.equals("12")){ // 12.团队——所有专属
                projs = projDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,parentProjId,2);
            }
            if(projs == null ) return projectList;

            for(int i = 0; i<projs.size(); i++){
                Project proj = projs.get(i) ;

                String projId = "" + proj.getId();
                String projName = proj.getName();

                // Unnamed projects are skipped, so the node list can be shorter than projs.
                if(projName == null || projName.equals("")) continue;

                // 第一个参数为父结点 id，"0" 即根目录结点
                projectList.add(new Node("0", projId, projName));
            }
        } catch (Exception ex) {
        }

        return projectList;
    }
}
