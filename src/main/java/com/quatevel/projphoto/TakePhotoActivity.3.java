package com.quatevel.projphoto;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.camera.SensorControler;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.LoggerFactory;
import pub.devrel.easypermissions.EasyPermissions;

public class TakePhotoActivity extends BaseActivity implements VipNotifyFragment.OnFragmentInteractionListener, View.OnTouchListener, SensorControler.CameraFocusListener, EasyPermissions.PermissionCallbacks {
    private SensorControler mSensorControler;
    LinearLayout markSet;
    LinearLayout partSet;
    LinearLayout markSet2;
    LinearLayout markSet3;
    ImageView ivPoi;
    ImageView markPen3;
    LinearLayout markLL;
    LinearLayout partLL;
    LinearLayout markLL2;
    LinearLayout markLL3;
    LinearLayout changeLL;
    LinearLayout changeWrapper;
    LinearLayout poiLL;
    LinearLayout markPen3LL;
    ImageView ivBgMark;
    LinearLayout bgMarkLL2;
    ImageView btnTakePhotoSetting;
    ImageView btnCountDown;
    protected ImageView mFlashLamp;
    ImageView btnRatio;
    protected ImageView mSwitchCamera;

    // 项目Id
    private String projId;

    private String part;

    private String notPart;

    private Project parentProject;

    private int rotation;
    private int martSetW;
    private int markRotation;
    private int markOrientation;
    private int isUIPhotoOrVideo;
    private int angle;
    private boolean isRecording;
    ExecutorService executorService;
    private int firstPage;
    private String projectProgressName;
    private int poiBtnBottom;
    private int markPen3Bottom;

    private int totalPermission;

    /**
     * Reads the launch extras and resolves the project names used in the overlay. parentProject
     * ends up as the root of the project chain. If any database lookup or the parse of projId
     * fails, the exception is swallowed; parentProject may then stay null and the title falls back
     * to the project name alone.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        executorService = Executors.newSingleThreadExecutor();
        mSensorControler = SensorControler.getInstance();
        mSensorControler.setCameraFocusListener(this);
        logger = LoggerFactory.getLogger(TakePhotoActivity.class);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                firstPage = bundle.getInt("firstPage", 0);
                projId = bundle.getString("projId");
                String projName = bundle.getString("projName");
                // Default title used when the direct parent has no name. When projName is missing,
                // string concatenation turns it into the text "null".
                projectProgressName = projName + "\n";
                if (projId != null) {
                    try {
                        ProjectDao projectDao = DbUtils.getDbV2(this.getApplicationContext()).projectDao();

                        //获取父工程
                        List<Project> parentList = projectDao.findById(Long.parseLong(projId));
                        if (parentList != null && parentList.size() > 0) {
                            parentProject = parentList.get(0);
                            // Walks up the parentId links until one is 0, which marks the root.
                            // The loop stops early if a parent row is missing. A cycle in parentId
                            // would never end this loop.
                            while (parentProject.getParentId() != 0) {
                                parentList = projectDao.findById(parentProject.getParentId());
                                if (parentList != null && parentList.size() > 0) {
                                    parentProject = parentList.get(0);
                                } else {
                                    break;
                                }
                            }
                        }

                        List<Project> plist = projectDao.findById(Long.parseLong(projId));
                        if (plist != null && plist.size() > 0) {
                            Project pp = plist.get(0);
                            if (pp.getParentId() != 0) {
                                List<Project> parents = projectDao.findById(pp.getParentId());
                                if (parents != null && parents.size() > 0) {
                                    String pname = parents.get(0).getName();
                                    if (pname != null) {
                                        // Two-line title: the direct parent's name, then this
                                        // project's name. It uses the immediate parent, not the
                                        // root found above.
                                        projectProgressName = pname + "\n" + projName;
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {

                    }
                }

                part = bundle.getString("part");
                notPart = bundle.getString("notPart");
                isUIPhotoOrVideo = bundle.getInt("photoOrVideo", 0);
            }
        }
    }

    /**
     * Step two of the permission flow, or step three when totalPermission is 4 or more. It
     * explains the camera permission before asking for it with request code 100. Cancelling closes
     * the activity. If the permission is already granted, the flow moves straight on to checkGps.
     */
    private void checkCameraPermission() {
        if (!EasyPermissions.hasPermissions(this, CAMERA)) {
            String title = "需要开启以下权限（2/3)";
            if(totalPermission>=4)
                 title = "需要开启以下权限（3/4)";
            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
            mMaterialDialog
                    .setTitle(title)
                    .setTitleTextColor(R.color.colorPrimary)
                    .setMessage("相机\n\n" +
                            "用于拍摄工程施工照片。")

                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24)
                    .setNegativeButtonTextSize(24)
                    .setPositiveButton("下一步", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();

                            EasyPermissions.requestPermissions(TakePhotoActivity.this, "\"相机\"权限已拒绝，将无法拍摄工程施工照片，请打开权限？",
                                    100, CAMERA);
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                            TakePhotoActivity.this.finish();
                        }
                    }).setCanceledOnTouchOutside(false)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    }).show();
        } else {
            checkGps();
        }
    }

    /**
     * Last step of the permission flow, using request code 101. The title reads 3/3, or 4/4 when
     * totalPermission is 4 or more. Cancelling closes the activity.
     */
    private void checkLocationPermission() {
        if (!EasyPermissions.hasPermissions(this, LOCATION)) {
            String title = "需要开启以下权限（3/3）";
            if(totalPermission>=4)
                title="需要开启以下权限（4/4）";
            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
            mMaterialDialog
                    .setTitle(title)
                    .setTitleTextColor(R.color.colorPrimary)
                    .setMessage("定位\n\n" +
                            "用于获取拍摄地点的经纬度，作为水印贴于照片上。")

                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24)
                    .setNegativeButtonTextSize(24)
                    .setPositiveButton("下一步", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();

                            EasyPermissions.requestPermissions(TakePhotoActivity.this, "\"定位\"权限已拒绝，将无法获取拍摄地点的经纬度，请打开权限？",
                                    101, LOCATION);
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                            TakePhotoActivity.this.finish();
                        }
                    }).setCanceledOnTouchOutside(false).show();
        } else {
            // Have permission, do the thing!
            receiveLocationPermission();
        }
    }



    private void recordComplete(final String msg) {
        // The toast has to run on the UI thread, because this method can be called from the
        // background executor.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(TakePhotoActivity.this, "文件保存路径：" + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 旋转动画
     */
    private void rotationAnimation() {
        int width = markSet.getWidth();
        int angle = this.angle;
        // The layout is redone when the angle changes or when markSet's measured width changes,
        // since the corner margins are derived from that width. Nothing runs while isRecording is
        // true, so the overlay stays fixed during a recording. Without the width check, a mark
        // whose text grows would keep margins sized for its old width.
        if ((rotation != angle || width != martSetW) && !isRecording) {

            // The device angle is mirrored here: 90 becomes 270 and 270 becomes 90. Views then
            // rotate opposite to the device and stay upright for the user. 0 and 180 pass through
            // unchanged.
            if (angle == 90) {
                angle = 270;
            } else if (angle == 270) {
                angle = 90;
            }

            // markOrientation pins the mark overlays. 1 fixes them at 0 degrees and 2 fixes them
            // at 90 degrees. Any other value lets them follow the device angle. The same rule is
            // applied again to aa below, so the rotation and the corner placement agree.
            int markr = angle;
            switch (markOrientation) {
                case 1:
                    markr = 0;
                    break;
                case 2:
                    markr = 90;
                    break;
            }

            // Record the width before the rotation checks so the next call can spot a width
            // change. Do this even when neither rotation changes, or the width condition above
            // would keep firing.
            martSetW = width;
            // The buttons and every grandchild of bgMarkLL2 follow the device angle. They are
            // animated from the last applied rotation, and rotation is updated only after the
            // animators start, so each animation begins from the previous angle. The casts require
            // bgMarkLL2 to hold only LinearLayouts, each of which also holds only LinearLayouts;
            // any other child type throws ClassCastException.
            if (rotation != angle) {
                ObjectAnimator.ofFloat(btnRatio, "Rotation",
                        rotation, angle).setDuration(700).start();
                ObjectAnimator.ofFloat(btnTakePhotoSetting, "Rotation",
                        rotation, angle).setDuration(700).start();
                ObjectAnimator.ofFloat(mFlashLamp, "Rotation",
                        rotation, angle).setDuration(700).start();
                ObjectAnimator.ofFloat(mSwitchCamera, "Rotation",
                        rotation, angle).setDuration(700).start();
                ObjectAnimator.ofFloat(btnCountDown, "Rotation",
                        rotation, angle).setDuration(700).start();
                ObjectAnimator.ofFloat(ivBgMark, "Rotation",
                        rotation, angle).setDuration(700).start();
                for (int k = 0; k < bgMarkLL2.getChildCount(); k++) {
                    LinearLayout ll = (LinearLayout) bgMarkLL2.getChildAt(k);
                    for (int k2 = 0; k2 < ll.getChildCount(); k2++) {
                        LinearLayout newLL = (LinearLayout) ll.getChildAt(k2);
                        ObjectAnimator.ofFloat(newLL, "Rotation",
                                rotation, angle).setDuration(700).start();
                    }
                }

                rotation = angle;
            }

            // The mark overlays track markRotation separately from rotation, because
            // markOrientation can pin them while the buttons keep turning.
            if (markRotation != markr) {
                ObjectAnimator.ofFloat(markSet, "Rotation",
                        markRotation, markr).setDuration(700).start();

                ObjectAnimator.ofFloat(partSet, "Rotation",
                        markRotation, markr).setDuration(700).start();

                ObjectAnimator.ofFloat(markSet2, "Rotation",
                        markRotation, markr).setDuration(700).start();

                ObjectAnimator.ofFloat(markSet3, "Rotation",
                        markRotation, markr).setDuration(700).start();

                ObjectAnimator.ofFloat(changeLL, "Rotation",
                        markRotation, markr).setDuration(700).start();

                ObjectAnimator.ofFloat(ivPoi, "Rotation",
                        markRotation, markr).setDuration(700).start();

                ObjectAnimator.ofFloat(markPen3, "Rotation",
                        markRotation, markr).setDuration(700).start();

                markRotation = markr;
            }

            int aa;
            if (markOrientation == 0) {
                aa = angle;
            } else if (markOrientation == 1) {
                aa = 0;
            } else {
                aa = 90;
            }
            // In the 0 case every margin is reset to zero. This undoes any offset left behind by
            // an earlier 90 or 270 layout.
            if ((aa == 0 || aa == 360)) {

                markLL.setGravity(Gravity.BOTTOM | Gravity.START);
                LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pp.setMargins(0, 0, 0, 0);
                markSet.setLayoutParams(pp);

                partLL.setGravity(Gravity.TOP | Gravity.START);
                LinearLayout.LayoutParams pp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pp1.setMargins(0, 0, 0, 0);
                partSet.setLayoutParams(pp1);


                markLL2.setGravity(Gravity.BOTTOM | Gravity.START);
                LinearLayout.LayoutParams pp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pp2.setMargins(0, 0, 0, 0);
                markSet2.setLayoutParams(pp2);

                markLL3.setGravity(Gravity.BOTTOM | Gravity.START);
                LinearLayout.LayoutParams pp3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pp3.setMargins(0, 0, 0, 0);
                markSet3.setLayoutParams(pp3);


                changeWrapper.setGravity(Gravity.BOTTOM | Gravity.END);
                // changeLL keeps its current measured size instead of WRAP_CONTENT, so swapping in
                // the new params does not make it re-measure during the turn. Before the first
                // layout pass both values are 0.
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(changeLL.getWidth(), changeLL.getHeight());
                p.setMargins(0, 0, 0, 0);
                changeLL.setLayoutParams(p);



                poiLL.setGravity(Gravity.BOTTOM | Gravity.END);
                LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // poiBtnBottom and markPen3Bottom are dp values turned into pixels here. Each
                // branch moves them to whichever edge is the "bottom" once the view is rotated.
                p1.setMargins(0, 0, DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, poiBtnBottom));
                ivPoi.setLayoutParams(p1);


                markPen3LL.setGravity(Gravity.BOTTOM | Gravity.END);
                LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p2.setMargins(0, 0, DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, markPen3Bottom));
                markPen3.setLayoutParams(p2);
            } else if (aa == 90) {
                markLL.setGravity(Gravity.TOP | Gravity.START);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Rotation turns the view about its centre, so after a 90-degree turn its visible
                // box is offset by half the width-height difference. With width 300 and height 100
                // the offset is 300/2 - 100/2 = 100. That gives a left margin of -100 and a top
                // margin of +100, which pulls the rotated box back into the top-left corner.
                p.setMargins(-(markSet.getWidth() / 2 - markSet.getHeight() / 2), markSet.getWidth() / 2 - markSet.getHeight() / 2, 0, 0);
                markSet.setLayoutParams(p);

                partLL.setGravity(Gravity.TOP | Gravity.END);
                LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p2.setMargins(0, partSet.getWidth() / 2 - partSet.getHeight() / 2, -(partSet.getWidth() / 2 - partSet.getHeight() / 2), 0);
                partSet.setLayoutParams(p2);

                markLL2.setGravity(Gravity.TOP | Gravity.START);
                LinearLayout.LayoutParams p3 = new LinearLayout.LayoutParams(markSet2.getWidth(), markSet2.getHeight());
                p3.setMargins(-(markSet2.getWidth() / 2 - markSet2.getHeight() / 2), markSet2.getWidth() / 2 - markSet2.getHeight() / 2, 0, 0);
                markSet2.setLayoutParams(p3);

                markLL3.setGravity(Gravity.TOP | Gravity.START);
                LinearLayout.LayoutParams p5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p5.setMargins(-(markSet3.getWidth() / 2 - markSet3.getHeight() / 2), markSet3.getWidth() / 2 - markSet3.getHeight() / 2, 0, 0);
                markSet3.setLayoutParams(p5);


                changeWrapper.setGravity(Gravity.BOTTOM | Gravity.START);
                LinearLayout.LayoutParams p4 = new LinearLayout.LayoutParams(changeLL.getWidth(), changeLL.getHeight());
                p4.setMargins(-(changeLL.getWidth() / 2 - changeLL.getHeight() / 2), 0, 0, changeLL.getWidth() / 2 - changeLL.getHeight() / 2);
                changeLL.setLayoutParams(p4);



                poiLL.setGravity(Gravity.BOTTOM | Gravity.START);
                LinearLayout.LayoutParams p11 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p11.setMargins(DisplayUtil.dip2px(this, poiBtnBottom), 0, 0, DisplayUtil.dip2px(this, 10));
                ivPoi.setLayoutParams(p11);


                markPen3LL.setGravity(Gravity.BOTTOM | Gravity.START);
                LinearLayout.LayoutParams p12 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p12.setMargins(DisplayUtil.dip2px(this, markPen3Bottom), 0, 0, DisplayUtil.dip2px(this, 10));
                markPen3.setLayoutParams(p12);
            } else if (aa == 180) {

                markLL.setGravity(Gravity.TOP | Gravity.END);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p.setMargins(0, 0, 0, 0);
                markSet.setLayoutParams(p);

                partLL.setGravity(Gravity.BOTTOM | Gravity.END);
                LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p2.setMargins(0, 0, 0, 0);
                partSet.setLayoutParams(p2);

                markLL2.setGravity(Gravity.TOP | Gravity.END);
                LinearLayout.LayoutParams p3 = new LinearLayout.LayoutParams(markSet2.getWidth(), markSet2.getHeight());
                p3.setMargins(0, 0, 0, 0);
                markSet2.setLayoutParams(p3);

                markLL3.setGravity(Gravity.TOP | Gravity.END);
                LinearLayout.LayoutParams p5 = new LinearLayout.LayoutParams(markSet3.getWidth(), markSet3.getHeight());
                p5.setMargins(0, 0, 0, 0);
                markSet3.setLayoutParams(p5);


                changeWrapper.setGravity(Gravity.TOP | Gravity.START);
                LinearLayout.LayoutParams p4 = new LinearLayout.LayoutParams(changeLL.getWidth(), changeLL.getHeight());
                p4.setMargins(0, 0, 0, 0);
                changeLL.setLayoutParams(p4);

                poiLL.setGravity(Gravity.TOP | Gravity.START);
                LinearLayout.LayoutParams p11 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p11.setMargins(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, poiBtnBottom), 0, 0);
                ivPoi.setLayoutParams(p11);


                markPen3LL.setGravity(Gravity.TOP | Gravity.START);
                LinearLayout.LayoutParams p12 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p12.setMargins(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, markPen3Bottom), 0, 0);
                markPen3.setLayoutParams(p12);
            } else if (aa == 270) {
                markLL.setGravity(Gravity.BOTTOM | Gravity.END);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p.setMargins(0, 0, -(markSet.getWidth() / 2 - markSet.getHeight() / 2), markSet.getWidth() / 2 - markSet.getHeight() / 2);
                markSet.setLayoutParams(p);

                partLL.setGravity(Gravity.BOTTOM | Gravity.START);
                LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p2.setMargins(-(partSet.getWidth() / 2 - partSet.getHeight() / 2), 0, 0, partSet.getWidth() / 2 - partSet.getHeight() / 2);
                partSet.setLayoutParams(p2);

                markLL2.setGravity(Gravity.BOTTOM | Gravity.END);
                LinearLayout.LayoutParams p3 = new LinearLayout.LayoutParams(markSet2.getWidth(), markSet2.getHeight());
                p3.setMargins(0, 0, -(markSet2.getWidth() / 2 - markSet2.getHeight() / 2), markSet2.getWidth() / 2 - markSet2.getHeight() / 2);
                markSet2.setLayoutParams(p3);

                markLL3.setGravity(Gravity.BOTTOM | Gravity.END);
                LinearLayout.LayoutParams p5 = new LinearLayout.LayoutParams(markSet3.getWidth(), markSet3.getHeight());
                p5.setMargins(0, 0, -(markSet3.getWidth() / 2 - markSet3.getHeight() / 2), markSet3.getWidth() / 2 - markSet3.getHeight() / 2);
                markSet3.setLayoutParams(p5);

                changeWrapper.setGravity(Gravity.TOP | Gravity.END);
                LinearLayout.LayoutParams p4 = new LinearLayout.LayoutParams(changeLL.getWidth(), changeLL.getHeight());
                p4.setMargins(0, changeLL.getWidth() / 2 - changeLL.getHeight() / 2, -(changeLL.getWidth() / 2 - changeLL.getHeight() / 2), 0);
                changeLL.setLayoutParams(p4);



                poiLL.setGravity(Gravity.TOP | Gravity.END);
                LinearLayout.LayoutParams p11 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p11.setMargins(0, DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, poiBtnBottom), 0);
                ivPoi.setLayoutParams(p11);


                markPen3LL.setGravity(Gravity.TOP | Gravity.END);
                LinearLayout.LayoutParams p12 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p12.setMargins(0, DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, markPen3Bottom), 0);
                markPen3.setLayoutParams(p12);
            }
        }
    }



}
