/*
 * Presents a dialog of seven radio buttons for choosing how projects are sorted, and stores the
 * choice either as a global setting in the newest Conf row or on one project, depending on
 * mParam1. onResume reads the stored order code, checks the matching button and then sets
 * fragAcviteCompleted, so the listeners attached in onActivityCreated react only to later checks.
 * Each listener clears the other six buttons, writes its code, sends a broadcast so other
 * components can re-sort, and dismisses the dialog. The codes are 0 default, 1 name ascending, 2
 * name descending, 3 update descending, 4 update ascending, 5 create descending and 6 create
 * ascending.
 */
package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.quatevel.projphoto.R;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;

import java.util.List;

public class ProjectOrderFragment extends DialogFragment  {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * "0" selects the global setting; any other value is parsed as a project id. This default
     * applies only when no arguments bundle was set.
     */
    private String mParam1 = "0";
    private String mParam2;

    /**
     * The trailing numbers are the order codes written and read for each button; in the update and
     * create pairs, descending has the lower code.
     */
    private RadioButton rbDefaultOrder; //0
    private RadioButton rbNameAsc; //1
    private RadioButton rbNameDesc; //2
    private RadioButton rbUpdateDesc; //3
    private RadioButton rbUpdateAsc; //4
    private RadioButton rbCreateDesc; //5
    private RadioButton rbCreateAsc; //6

    //关闭按钮
    private ImageView ivClose;


    public ProjectOrderFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ProjectOrderFragment.
     */
    public static ProjectOrderFragment newInstance(String param1, String param2) {
        // Both values travel in the arguments bundle, so they come back with the fragment when it
        // is recreated, and onCreate reads them from there.
        ProjectOrderFragment fragment = new ProjectOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a bundle, mParam1 keeps "0", the global case, and mParam2 stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The style is set here because a DialogFragment style must be in place before its dialog
        // is created, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AdDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_project_order, container, false);

        // The dialog already exists at this point because DialogFragment creates it before
        // inflating the view; the no-title request matches the STYLE_NO_TITLE set in onCreate.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = getDialog().getWindow();

        // 自适应大小
        Point size = DisplayUtil.getScreenMetrics(this.getActivity());
        int width = size.x;
        // 0 dp converts to 0 px, so the decor padding is removed and the content can span the full
        // width set below.
        int padding = DisplayUtil.dip2px(getContext(), 0.0F);
        dialogWindow.getDecorView().setPadding(padding, padding, padding, padding);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The screen width from DisplayUtil becomes the window width, so the dialog is as wide as
        // the screen whatever the style's default width is.
        lp.width = width;

        // Both measure specs have zero mode bits, which is MeasureSpec.UNSPECIFIED, so the content
        // reports its natural height. The window is then made 20 percent taller; a 500 px
        // measurement gives a 600 px window.
        view.measure(width, 0);
        lp.height = (int) (view.getMeasuredHeight() * 1.2);

        // The window's default background is replaced with a transparent one, so only the layout's
        // own drawing shows.
        dialogWindow.setBackgroundDrawableResource(R.drawable.background_transparent);

        // Writing the attributes back after both width and height are set applies the new size to
        // the window.
        dialogWindow.setAttributes(lp);

        rbDefaultOrder = (RadioButton) view.findViewById(R.id.default_order);
        rbNameAsc = (RadioButton) view.findViewById(R.id.name_asc);
        rbNameDesc = (RadioButton) view.findViewById(R.id.name_desc);
        rbUpdateAsc = (RadioButton) view.findViewById(R.id.update_asc);
        rbUpdateDesc = (RadioButton) view.findViewById(R.id.update_desc);
        rbCreateAsc = (RadioButton) view.findViewById(R.id.create_asc);
        rbCreateDesc = (RadioButton) view.findViewById(R.id.create_desc);

        // The close icon gets its click listener in onActivityCreated, together with the radio
        // buttons.
        ivClose = (ImageView) view.findViewById(R.id.close);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Listeners are attached here, after onCreateView has found every button. All seven follow
        // the same steps with a different order code.
        super.onActivityCreated(savedInstanceState);

        //因为设置了状态改变监听，设置checked状态可能会触发，所以只在界面初始化完成之后才处理监听事件
        rbDefaultOrder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Before the first onResume finishes, checks made by code are ignored, so
                // restoring the stored order neither rewrites it, broadcasts nor dismisses.
                if(!fragAcviteCompleted) return;

                // The listener can fire when getActivity() returns null, and both the database and
                // the broadcast need the activity.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                if(isChecked){
                    // Unchecking the other buttons fires their listeners with isChecked false, and
                    // those return without acting, so only this button's code is written.
                    rbNameAsc.setChecked(false);
                    rbNameDesc.setChecked(false);
                    rbUpdateAsc.setChecked(false);
                    rbUpdateDesc.setChecked(false);
                    rbCreateAsc.setChecked(false);
                    rbCreateDesc.setChecked(false);
                    boolean isGlobalOrder = mParam1.equals("0"); //排序id 0 设定全局参数，其他项目id则为局部参数

                    try{
                        if(isGlobalOrder){
                            ConfDao conDao = DbUtils.getDbV2(activity.getApplicationContext()).confDao();
                            // findAllOrderByIdDesc puts the highest-id Conf first, and only that
                            // row is updated. When the list is null or empty, a new Conf carrying
                            // this order is inserted instead.
                            List<Conf> confs = conDao.findAllOrderByIdDesc();
                            if(confs != null && confs.size() > 0){
                                Conf conf = confs.get(0);
                                conf.setProjectOrder(0);
                                conDao.update(conf);
                            }else{
                                Conf conf = new Conf();
                                conf.setProjectOrder(0);
                                conDao.insert(conf);
                            }
                        }else{
                            ProjectDao projDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                            // mParam1 is parsed as the project id. A non-numeric value throws
                            // NumberFormatException, which the catch below takes, and an id with
                            // no row leaves everything unchanged.
                            List<Project> projs = projDao.findById(Long.parseLong(mParam1));
                            // Only the first row returned for the id is updated.
                            if(projs !=null && projs.size()>0){
                                Project proj = projs.get(0);
                                proj.setProjectOrder(0);
                                projDao.updateProjects(proj);
                            }
                        }
                    } catch (Exception ex) {
                    }
                    // The broadcast is sent after the write is attempted, even when the write
                    // threw, so receivers of this action reload with whatever order is now stored.
                    activity.sendBroadcast(new Intent("com.quatevel.projphoto.ProjectOrderBroadcast"));

                    // Closing right after a choice means a single check both saves the order and
                    // leaves the dialog.
                    dismiss();
                }
            }
        });
        // Name ascending repeats the steps above with code 1, which case 1 in onResume maps back
        // to this button.
        rbNameAsc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!fragAcviteCompleted) return;
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                if(isChecked) {
                    // Here the default button is among those cleared, since it is no longer the
                    // selected one.
                    rbDefaultOrder.setChecked(false);
                    rbNameDesc.setChecked(false);
                    rbUpdateAsc.setChecked(false);
                    rbUpdateDesc.setChecked(false);
                    rbCreateAsc.setChecked(false);
                    rbCreateDesc.setChecked(false);
                    boolean isGlobalOrder = mParam1.equals("0");
                    try{
                        if(isGlobalOrder){
                            ConfDao conDao = DbUtils.getDbV2(activity.getApplicationContext()).confDao();
                            List<Conf> confs = conDao.findAllOrderByIdDesc();
                            if(confs != null && confs.size() > 0){
                                Conf conf = confs.get(0);
                                conf.setProjectOrder(1);
                                conDao.update(conf);
                            }else{
                                Conf conf = new Conf();
                                conf.setProjectOrder(1);
                                conDao.insert(conf);
                            }
                        }else{
                            ProjectDao projDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                            List<Project> projs = projDao.findById(Long.parseLong(mParam1));
                            if(projs !=null && projs.size()>0){
                                Project proj = projs.get(0);
                                proj.setProjectOrder(1);
                                projDao.updateProjects(proj);
                            }
                        }
                    } catch (Exception ex) {
                    }
                    activity.sendBroadcast(new Intent("com.quatevel.projphoto.ProjectOrderBroadcast"));
                    dismiss();
                }
            }
        });
        // Name descending writes code 2, read back by case 2 in onResume.
        rbNameDesc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!fragAcviteCompleted)return;
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                if(isChecked) {
                    rbDefaultOrder.setChecked(false);
                    rbNameAsc.setChecked(false);
                    rbUpdateAsc.setChecked(false);
                    rbUpdateDesc.setChecked(false);
                    rbCreateAsc.setChecked(false);
                    rbCreateDesc.setChecked(false);
                    boolean isGlobalOrder = mParam1.equals("0");
                    try{
                        if(isGlobalOrder){
                            ConfDao conDao = DbUtils.getDbV2(activity.getApplicationContext()).confDao();
                            List<Conf> confs = conDao.findAllOrderByIdDesc();
                            if(confs != null && confs.size() > 0){
                                Conf conf = confs.get(0);
                                conf.setProjectOrder(2);
                                conDao.update(conf);
                            }else{
                                Conf conf = new Conf();
                                conf.setProjectOrder(2);
                                conDao.insert(conf);
                            }
                        }else{
                            ProjectDao projDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                            List<Project> projs = projDao.findById(Long.parseLong(mParam1));
                            if(projs !=null && projs.size()>0){
                                Project proj = projs.get(0);
                                proj.setProjectOrder(2);
                                projDao.updateProjects(proj);
                            }
                        }
                    } catch (Exception ex) {
                    }

                    activity.sendBroadcast(new Intent("com.quatevel.projphoto.ProjectOrderBroadcast"));
                    dismiss();
                }
            }
        });
        // Update ascending writes code 4, not 3, matching case 4 in onResume even though this
        // button's listener is attached before the descending one.
        rbUpdateAsc.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!fragAcviteCompleted)return;
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                if(isChecked){
                    rbDefaultOrder.setChecked(false);
                    rbNameAsc.setChecked(false);
                    rbNameDesc.setChecked(false);
                    rbUpdateDesc.setChecked(false);
                    rbCreateAsc.setChecked(false);
                    rbCreateDesc.setChecked(false);
                    boolean isGlobalOrder = mParam1.equals("0");
                    try{
                        if(isGlobalOrder){
                            ConfDao conDao = DbUtils.getDbV2(activity.getApplicationContext()).confDao();
                            List<Conf> confs = conDao.findAllOrderByIdDesc();
                            if(confs != null && confs.size() > 0){
                                Conf conf = confs.get(0);
                                // As in every listener, the global branch writes the newest Conf
                                // or a new one, and the project branch writes only the project
                                // whose id is in mParam1.
                                conf.setProjectOrder(4);
                                conDao.update(conf);
                            }else{
                                Conf conf = new Conf();
                                conf.setProjectOrder(4);
                                conDao.insert(conf);
                            }
                        }else{
                            ProjectDao projDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                            List<Project> projs = projDao.findById(Long.parseLong(mParam1));
                            if(projs !=null && projs.size()>0){
                                Project proj = projs.get(0);
                                proj.setProjectOrder(4);
                                projDao.updateProjects(proj);
                            }
                        }
                    } catch (Exception ex) {
                    }
                    activity.sendBroadcast(new Intent("com.quatevel.projphoto.ProjectOrderBroadcast"));
                    dismiss();
                }
            }
        });

        // Update descending writes code 3, which case 3 in onResume maps back to this button.
        rbUpdateDesc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!fragAcviteCompleted)return;
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                if(isChecked){
                    rbDefaultOrder.setChecked(false);
                    rbNameAsc.setChecked(false);
                    rbNameDesc.setChecked(false);
                    rbUpdateAsc.setChecked(false);
                    rbCreateAsc.setChecked(false);
                    rbCreateDesc.setChecked(false);
                    boolean isGlobalOrder = mParam1.equals("0");
                    try{
                        if(isGlobalOrder){
                            ConfDao conDao = DbUtils.getDbV2(activity.getApplicationContext()).confDao();
                            List<Conf> confs = conDao.findAllOrderByIdDesc();
                            if(confs != null && confs.size() > 0){
                                Conf conf = confs.get(0);
                                conf.setProjectOrder(3);
                                conDao.update(conf);
                            }else{
                                Conf conf = new Conf();
                                conf.setProjectOrder(3);
                                conDao.insert(conf);
                            }
                        }else{
                            ProjectDao projDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                            List<Project> projs = projDao.findById(Long.parseLong(mParam1));
                            if(projs !=null && projs.size()>0){
                                Project proj = projs.get(0);
                                proj.setProjectOrder(3);
                                projDao.updateProjects(proj);
                            }
                        }
                    } catch (Exception ex) {
                    }
                    activity.sendBroadcast(new Intent("com.quatevel.projphoto.ProjectOrderBroadcast"));
                    dismiss();
                }
            }
        });

        // Create ascending writes code 6, the highest code handled in onResume.
        rbCreateAsc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!fragAcviteCompleted)return;
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                if(isChecked){
                    rbDefaultOrder.setChecked(false);
                    rbNameAsc.setChecked(false);
                    rbNameDesc.setChecked(false);
                    rbUpdateAsc.setChecked(false);
                    rbUpdateDesc.setChecked(false);
                    rbCreateDesc.setChecked(false);
                    boolean isGlobalOrder = mParam1.equals("0");
                    try{
                        if(isGlobalOrder){
                            ConfDao conDao = DbUtils.getDbV2(activity.getApplicationContext()).confDao();
                            List<Conf> confs = conDao.findAllOrderByIdDesc();
                            if(confs != null && confs.size() > 0){
                                Conf conf = confs.get(0);
                                // The create pair follows the update pair's scheme: ascending gets
                                // the higher code, 6, and descending the lower, 5.
                                conf.setProjectOrder(6);
                                conDao.update(conf);
                            }else{
                                Conf conf = new Conf();
                                conf.setProjectOrder(6);
                                conDao.insert(conf);
                            }
                        }else{
                            ProjectDao projDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                            List<Project> projs = projDao.findById(Long.parseLong(mParam1));
                            if(projs !=null && projs.size()>0){
                                Project proj = projs.get(0);
                                proj.setProjectOrder(6);
                                projDao.updateProjects(proj);
                            }
                        }
                    } catch (Exception ex) {
                    }
                    activity.sendBroadcast(new Intent("com.quatevel.projphoto.ProjectOrderBroadcast"));
                    dismiss();
                }
            }
        });

        // Create descending writes code 5, read back by case 5 in onResume.
        rbCreateDesc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!fragAcviteCompleted)return;
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                if(isChecked){
                    rbDefaultOrder.setChecked(false);
                    rbNameAsc.setChecked(false);
                    rbNameDesc.setChecked(false);
                    rbUpdateAsc.setChecked(false);
                    rbUpdateDesc.setChecked(false);
                    rbCreateAsc.setChecked(false);
                    boolean isGlobalOrder = mParam1.equals("0");
                    try{
                        if(isGlobalOrder){
                            ConfDao conDao = DbUtils.getDbV2(activity.getApplicationContext()).confDao();
                            List<Conf> confs = conDao.findAllOrderByIdDesc();
                            if(confs != null && confs.size() > 0){
                                Conf conf = confs.get(0);
                                conf.setProjectOrder(5);
                                conDao.update(conf);
                            }else{
                                Conf conf = new Conf();
                                conf.setProjectOrder(5);
                                conDao.insert(conf);
                            }
                        }else{
                            ProjectDao projDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                            List<Project> projs = projDao.findById(Long.parseLong(mParam1));
                            if(projs !=null && projs.size()>0){
                                Project proj = projs.get(0);
                                proj.setProjectOrder(5);
                                projDao.updateProjects(proj);
                            }
                        }
                    } catch (Exception ex) {
                    }
                    activity.sendBroadcast(new Intent("com.quatevel.projphoto.ProjectOrderBroadcast"));
                    dismiss();
                }
            }
        });

        //关闭按钮
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon only dismisses, so no order is written and no broadcast is sent.
                dismiss();
            }
        });
    }

    /**
     * Shows the dialog with getTag() as its tag, which is null for a fragment that has not been
     * added yet. Any exception from show, such as the IllegalStateException thrown after the
     * host's state is saved, is caught so the caller carries on.
     */
    public void show(FragmentManager manager) {
        try {
            super.show(manager, getTag());
        } catch(Exception ex) {
        }
    }
    /**
     * This flag is false until onResume has matched the buttons to the stored order. The shown
     * code sets it to true and never back to false.
     */
    private boolean fragAcviteCompleted = false;

    @Override
    public void onResume() {
        super.onResume();

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The order stays 0, the default, when nothing is stored, the project row is missing or
        // the read throws, so the default button is checked.
        int projectOrder = 0;
        boolean isGlobalOrder = mParam1.equals("0"); //排序id 0 设定全局参数，其他项目id则为局部参数
        try {
            if (isGlobalOrder){
                // The order is read from the same source the listeners write: the highest-id Conf
                // in the global case, or the project row otherwise.
                List<Conf> confs = DbUtils.getDbV2(activity.getApplicationContext()).confDao().findAllOrderByIdDesc();
                if(confs !=null && confs.size() > 0){
                    Conf conf = confs.get(0);
                    projectOrder = conf.getProjectOrder();
                }
            }else{
                List<Project> projs = DbUtils.getDbV2(activity.getApplicationContext()).projectDao().findById(Long.parseLong(mParam1));
                if(projs != null && projs.size()>0) {
                    Project proj = projs.get(0);
                    projectOrder = proj.getProjectOrder();
                }
            }
        } catch (Exception ex) {
        }


        // Checking a button here changes no other button, and its listener skips the check because
        // fragAcviteCompleted is still false on the first resume. For example, a stored 3 checks
        // rbUpdateDesc with no write, broadcast or dismiss.
        switch (projectOrder){
            case 0:
                rbDefaultOrder.setChecked(true);
                break;
            case 1:
                rbNameAsc.setChecked(true);
                break;
            case 2:
                rbNameDesc.setChecked(true);
                break;
            case 3:
                rbUpdateDesc.setChecked(true);
                break;
            case 4:
                rbUpdateAsc.setChecked(true);
                break;
            case 5:
                rbCreateDesc.setChecked(true);
                break;
            case 6:
                rbCreateAsc.setChecked(true);
                break;
            // A code outside 0 to 6 checks no button.
            default:
                break;
        }
        // The flag is set last, so every check after this point is treated as a choice to save.
        fragAcviteCompleted = true;
    }
}
