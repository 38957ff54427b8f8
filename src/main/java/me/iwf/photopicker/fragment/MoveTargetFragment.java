/*
 * Builds a two-level tree of move targets from a project list supplied by the picker's listener,
 * and shows it in a TreeListView added to a wrapper layout. newInstance stores three string
 * arguments, which onCreate reads back: param2 chooses which project list to load, and param3
 * equal to "video" switches from PhotoPicker's listener to VideoPicker's. Each project becomes a
 * root node with four children. Only clicks on the "-sub" child are passed on, to the hosting
 * MoveTargetActivity, so the fragment must be placed in that activity.
 */
package me.iwf.photopicker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.MoveTargetActivity;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.R;
import me.iwf.photopicker.VideoPicker;
import me.iwf.photopicker.entity.Node;
import me.iwf.photopicker.listener.PagerListener;
import me.iwf.photopicker.widget.TreeListView;

public class MoveTargetFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Reused node list that is cleared on each initNodeTree call, so repeated builds do not
     * duplicate nodes.
     */
    ArrayList<Node> projectList;
    LinearLayout linearLayout;
    public TreeListView treeListView;
    private String mParam1;
    private String mParam2;
    private String mParam3;

    public MoveTargetFragment() {
        // Required empty public constructor
        projectList = new ArrayList<Node>();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @param param3 Parameter 3.
     * @return A new instance of fragment MoveTargetFragment.
     */
    public static MoveTargetFragment newInstance(String param1, String param2, String param3) {
        MoveTargetFragment fragment = new MoveTargetFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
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
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_move_target, container, false);
        linearLayout = (LinearLayout) view.findViewById(R.id.expand_list_wrapper);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has set linearLayout, and uses the arguments read in onCreate.
        treeListView = new TreeListView(getActivity(), initNodeTree());
        treeListView.treeListViewListener = new TreeListView.TreeListViewListener() {
            @Override
            public void onItemClick(String curId) {
                // Project roots and stage nodes are ignored; the cast requires a
                // MoveTargetActivity host.
                if (!curId.contains("-sub")) return;
                    ((MoveTargetActivity)getActivity()).gotoSubProject(curId);
            }
        };

        treeListView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(treeListView);
    }


    /**
     * mParam2 and mParam3 must be non-null, since equals is called on them. Codes "0", "1", "10",
     * "11" and "12" each select one list; any other code, or a null list, returns an empty list.
     */
    public List<Node> initNodeTree() {
        projectList.clear();
        PagerListener pagerListener = PhotoPicker.pagerListener;
        if (mParam3.equals("video")) {
            pagerListener = VideoPicker.pagerListener;
        }
        String partName = pagerListener.getPartName();
        JSONArray array = null;
        if (mParam2.equals("0")) {
            array = pagerListener.getParentProjectMyCreationList();
        } else if (mParam2.equals("1")) {
            array = pagerListener.getParentProjectMyJoinList();
        } else if (mParam2.equals("10")) {
            array = pagerListener.getParentProjectAllVisibleList();
        } else if (mParam2.equals("11")) {
            array = pagerListener.getParentProjectGroupVisibleList();
        } else if (mParam2.equals("12")) {
            array = pagerListener.getParentProjectMyVisibleList();
        }
        if (array == null)
            return projectList;
        for (int i = 0; i < array.size(); i++)
        {
            JSONObject object = array.getJSONObject(i);

            String id = object.getString("id");
            String name = object.getString("name");
            // For project id "7", a root "7" is added under "-1", then children "7-sub", "7-0",
            // "7-1" and "7-2" under "7". The last three are labelled with the part name plus the
            // Chinese for before, during and after.
            projectList.add(new Node("-1", id, name));
            projectList.add(new Node(id, id + "-sub", "子施工地点",false));
            projectList.add(new Node(id, id + "-0", partName + "前"));
            projectList.add(new Node(id, id + "-1", partName + "中"));
            projectList.add(new Node(id, id + "-2", partName + "后"));
        }

        return projectList;
    }
}
