/*
 * Builds a tree list of projects that can be chosen as a copy target, read from the local database
 * under a parent project id and a category code, and passes the chosen project id to
 * ProjectCopyTargetActivity. The four arguments arrive as strings through newInstance, and
 * onCreate parses the third and fourth as integers. onCreateView finds the wrapper layout, then
 * onViewCreated builds a TreeListView from initNodeTree and adds it to that wrapper.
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
import com.quatevel.projphoto.ProjectCopyTargetActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.entity.Node;
import me.iwf.photopicker.widget.TreeListView;

public class ProjectCopyTargetFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";//0-project 1-subProject

    private String mParam1;
    private String mParam2;
    private String mParam3;
    private String mParam4;

    public TreeListView treeListView;
    ArrayList<Node> projectList = new ArrayList<Node>();
    /**
     * Both default to 0 and keep that value when parsing fails.
     */
    private int projOrSubProj = 0;
    private int parentProjId = 0;

    LinearLayout linearLayout;

    public ProjectCopyTargetFragment() {
    }

    public static ProjectCopyTargetFragment newInstance(String param1, String param2, String param3, String param4) {
        ProjectCopyTargetFragment fragment = new ProjectCopyTargetFragment();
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
            // If the third argument parses but the fourth does not, parentProjId is set while
            // projOrSubProj stays 0.
            try{
                parentProjId = Integer.parseInt(mParam3);
                projOrSubProj = Integer.parseInt(mParam4);
            }catch (Exception e){}
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_project_copy_target, container, false);
        linearLayout = (LinearLayout) view.findViewById(R.id.expand_list_wrapper);
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The tree is built here, after the view exists, so the activity context and the wrapper
        // layout are both available.
        treeListView = new TreeListView(getActivity(), initNodeTree());
        treeListView.treeListViewListener = new TreeListView.TreeListViewListener() {
            @Override
            public void onItemClick(String curId) {
                // An id of "0" does nothing; any other id is handed to the host, which must be a
                // ProjectCopyTargetActivity or the cast throws.
                if(curId.equals("0")){
                }else {
                    ((ProjectCopyTargetActivity) getActivity()).gotoSubProject(curId);
                }
            }
        };
        treeListView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(treeListView);
    }

    /**
     * Clears the list first so repeated calls do not duplicate entries. mParam2 selects the query:
     * "0" for projects whose creator is the user, "1" for projects created by others, and "10",
     * "11" and "12" for team projects with visible mode 1, 0 and 2. Any other code leaves projects
     * null, so only the root entry, if added, is returned. Example: parentProjId 0, code "0" and
     * two projects, one unnamed, give the root plus one entry.
     */
    public List<Node> initNodeTree() {
        projectList.clear();

        // The root entry is offered only at the top level and not for the
        // projects-created-by-others list.
        if(parentProjId==0 && !mParam2.equals("1")) {
            projectList.add(new Node("-1", "0", "根目录"));
        }

        List<Project> projects = null;
        try{
            ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();

            if(mParam2.equals("0")){
                projects = projectDao.findByUserIdAndCreateUserIdAndParentId(Constants.userId, Constants.userId, parentProjId);
            }else if(mParam2.equals("1")){
                projects = projectDao.findByUserIdAndCreateUserIdNotAndParentId(Constants.userId, Constants.userId, parentProjId);
            }else if(mParam2.equals("10")){
                projects = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId, Constants.teamId, parentProjId, 1);
            }else if(mParam2.equals("11")){
                projects = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId, Constants.teamId, parentProjId, 0);
            }else if(mParam2.equals("12")){
                projects = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId, Constants.teamId, parentProjId, 2);
            }


            if (projects==null){
                return projectList;
            }
            for (int i = 0; i < projects.size(); i++) {
                Project project = projects.get(i);
                String projectId = project.getId() + "";
                String projectName = project.getName();
                // Projects without a name are left out of the tree.
                if (projectName == null || projectName.equals("")){continue;}
                projectList.add(new Node("0", projectId, projectName));
            }
        }catch (Exception e){}

        return projectList;
    }

}
