/*
 * Shows and edits capture settings stored in the Conf table, always working on the first row that
 * findAllOrderByIdDesc returns. Each spinner and switch listener edits one field of that row and
 * updates it, or inserts a new Conf when the query gives nothing. onResume calls loadData, which
 * checks the camera permission and then lets loadDataFun copy the row into the widgets.
 * loadDataFun also opens the camera briefly to list photo sizes for the stored aspect ratio, and
 * builds the JSON lists ratioArr and videoRatioArr that are handed to the ratio pages. Listeners
 * are attached in init before any load runs, so values set from storage also pass through them.
 */
package com.quatevel.projphoto;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.cjt2325.cameralibrary.CameraInterface;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

@EActivity(R.layout.activity_takephoto_setting)
public class TakePhotoSettingActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private final int CODE_PERMISSION = 100;
    /**
     * Used for both the photo and the video ratio pages, so returning from either one reloads all
     * settings in onActivityResult.
     */
    private final int CODE_RATIO = 101;
    /**
     * Request code for the folder page; onActivityResult takes no action for it, and the screen is
     * refreshed by the loadData call in onResume instead.
     */
    private final int CODE_FOLDER = 102;
    /**
     * Permission set that loadData checks and that its dialog requests.
     */
    protected final String[] CAMERA = {Manifest.permission.CAMERA};
    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    @ViewById(R.id.spinner)
    Spinner spinner;
    @ViewById(R.id.orientationSpinner)
    Spinner orientationSpinner;

    @ViewById(R.id.btnPhotoRatio)
    LinearLayout btnPhotoRatio;
    @ViewById(R.id.btnVideoRatio)
    LinearLayout btnVideoRatio;

    @ViewById(R.id.btnSrc)
    Switch btnSrc;
    @ViewById(R.id.btnSound)
    Switch btnSound;
    @ViewById(R.id.btnConfirm)
    Switch btnConfirm;

    @ViewById(R.id.tvPhotoRatio)
    TextView tvPhotoRatio;

    @ViewById(R.id.tvVideoRatio)
    TextView tvVideoRatio;

    @ViewById(R.id.btnPhotoFolder)
    LinearLayout btnPhotoFolder;

    @ViewById(R.id.tvPhotoFolder)
    TextView tvPhotoFolder;
    @ViewById(R.id.officalLogoMark)
    Switch officalLogoMark;
    @ViewById(R.id.switchMirror)
    Switch switchMirror;

    @ViewById(R.id.partUi)
    Switch partUi;

    @ViewById(R.id.partUi2)
    Switch partUi2;


    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    private ArrayAdapter<String> adapter;

    /**
     * The spinner position, 0 or 1, is what gets stored as photoRatio; loadDataFun maps 0 to 4/3
     * and anything else to 16/9.
     */
    private static final String[] aspectRatioLabels = {"4:3", "16:9"};

    /**
     * Three orientation labels; the selected position, 0 to 2, is stored as markOrientation.
     */
    private static final String[] orientationArr = {"随屏幕旋转", "固定为竖屏", "固定为横屏"};
    private ArrayAdapter<String> orietationAdapter;

    /**
     * Entries built from the camera sizes, each with index, title, desc and checked keys; sent as
     * a JSON string to the photo ratio page.
     */
    private List<JSONObject> ratioArr = new ArrayList<>();
    /**
     * Rebuilt by loadDataFun as three fixed entries, with the stored videoIndex marking which one
     * is checked.
     */
    private List<JSONObject> videoRatioArr = new ArrayList<>();
    /**
     * Folder name under DCIM. loadDataFun resets it to "Camera" unless a stored folder exists, and
     * the folder button passes it to the folder page.
     */
    private String photoFolder = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    void init() {
        toolbarHelper.setMiddleTitle(this, toolbar, "拍摄设置", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //布局
        adapter = new ArrayAdapter<String>(TakePhotoSettingActivity.this, android.R.layout.simple_spinner_item, aspectRatioLabels); //arraydapter的第二个参数，是一个layout的id,也就是形如spinner_item.xml类似文件的id,关于<select>下拉菜单的行的布局
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); //绑定arrayadapter和spinner
        spinner.setAdapter(adapter);
        // Saving the position before calling loadData matters, because loadDataFun reads
        // photoRatio back to choose 4/3 or 16/9 and then rebuilds ratioArr and the size label for
        // that ratio.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The first result of findAllOrderByIdDesc is edited in place, and a new Conf
                    // is inserted only when the query returns null or an empty list. Any exception
                    // is caught, and the change is then not stored.
                    ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                    List<Conf> list = confDao.findAllOrderByIdDesc();
                    Conf newConf;
                    if (list != null && list.size() > 0) {
                        newConf = list.get(0);
                        newConf.setPhotoRatio(position);
                        confDao.update(newConf);
                    } else {
                        newConf = new Conf();
                        newConf.setPhotoRatio(position);
                        confDao.insert(newConf);
                    }
                    loadData();
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        orietationAdapter = new ArrayAdapter<String>(TakePhotoSettingActivity.this, android.R.layout.simple_spinner_item, orientationArr);
        orietationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        orientationSpinner.setAdapter(orietationAdapter);
        // Uses the same read, edit and write pattern as the aspect spinner, storing the
        // orientation position; the reload afterwards keeps the widgets in step with the row.
        orientationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                    List<Conf> list = confDao.findAllOrderByIdDesc();
                    Conf newConf;
                    if (list != null && list.size() > 0) {
                        newConf = list.get(0);
                        newConf.setMarkOrientation(position);
                        confDao.update(newConf);
                    } else {
                        newConf = new Conf();
                        newConf.setMarkOrientation(position);
                        confDao.insert(newConf);
                    }
                    loadData();
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //拍照分辨率
        btnPhotoRatio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever the last camera callback put into ratioArr as a JSON string under
                // "ratio"; if no callback has filled it yet, the list is empty.
                Intent intent = new Intent(TakePhotoSettingActivity.this, PhotoRatioSettingActivity_.class);
                intent.putExtra("ratio", JSONObject.toJSONString(ratioArr));
                startActivityForResult(intent, CODE_RATIO);
            }
        });

        //视频分辨率
        btnVideoRatio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares CODE_RATIO with the photo page, so the reload in onActivityResult also
                // runs after the video page returns.
                Intent intent = new Intent(TakePhotoSettingActivity.this, VideoRatioSettingActivity_.class);
                intent.putExtra("ratio", JSONObject.toJSONString(videoRatioArr));
                startActivityForResult(intent, CODE_RATIO);
            }
        });


        // This listener fires on user taps, and also when loadDataFun calls setChecked with a
        // changed state; in that case it writes the just-loaded value back to the row.
        btnSrc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                    List<Conf> list = confDao.findAllOrderByIdDesc();
                    // flag records whether a row was found, which decides between update and
                    // insert; the switch state is saved as photoSource 1 or 0.
                    boolean flag = false;
                    Conf newConf;
                    if (list != null && list.size() > 0) {
                        flag = true;
                        newConf = list.get(0);
                    } else {
                        newConf = new Conf();
                    }
                    if (isChecked) {
                        newConf.setPhotoSource(1);
                    } else {
                        newConf.setPhotoSource(0);
                    }
                    if (flag) {
                        confDao.update(newConf);
                    } else {
                        confDao.insert(newConf);
                    }
                } catch (Exception e) {

                }
            }
        });

        // Same single-row pattern as btnSrc, storing photoSound as 1 or 0.
        btnSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                    List<Conf> list = confDao.findAllOrderByIdDesc();
                    boolean flag = false;
                    Conf newConf;
                    if (list != null && list.size() > 0) {
                        flag = true;
                        newConf = list.get(0);
                    } else {
                        newConf = new Conf();
                    }
                    if (isChecked) {
                        newConf.setPhotoSound(1);
                    } else {
                        newConf.setPhotoSound(0);
                    }
                    if (flag) {
                        confDao.update(newConf);
                    } else {
                        confDao.insert(newConf);
                    }
                } catch (Exception e) {

                }
            }
        });

        // Same single-row pattern, storing doubleConfirm as 1 or 0.
        btnConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                    List<Conf> list = confDao.findAllOrderByIdDesc();
                    boolean flag = false;
                    Conf newConf;
                    if (list != null && list.size() > 0) {
                        flag = true;
                        newConf = list.get(0);
                    } else {
                        newConf = new Conf();
                    }
                    if (isChecked) {
                        newConf.setDoubleConfirm(1);
                    } else {
                        newConf.setDoubleConfirm(0);
                    }
                    if (flag) {
                        confDao.update(newConf);
                    } else {
                        confDao.insert(newConf);
                    }
                } catch (Exception e) {

                }
            }

        });

        //照片存储目录
        btnPhotoFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TakePhotoSettingActivity.this, PhotoFolderSettingActivity_.class);
                // The folder name shown on this screen goes to the picker under "photoFolder",
                // with CODE_FOLDER as the request code.
                intent.putExtra("photoFolder", photoFolder);
                startActivityForResult(intent, CODE_FOLDER);
            }

        });

        // Stores logoMark as 1 or 0; loadDataFun shows this switch as on when no row exists.
        officalLogoMark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                    List<Conf> list = confDao.findAllOrderByIdDesc();
                    boolean flag = false;
                    Conf newConf;
                    if (list != null && list.size() > 0) {
                        flag = true;
                        newConf = list.get(0);
                    } else {
                        newConf = new Conf();
                    }
                    if (isChecked) {
                        newConf.setLogoMark(1);
                    } else {
                        newConf.setLogoMark(0);
                    }
                    if (flag) {
                        confDao.update(newConf);
                    } else {
                        confDao.insert(newConf);
                    }
                } catch (Exception e) {

                }
            }
        });

        //前置摄像头镜像
        switchMirror.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    // Same single-row pattern, storing selfieMirror as 1 or 0.
                    ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                    List<Conf> list = confDao.findAllOrderByIdDesc();
                    boolean flag = false;
                    Conf newConf;
                    if (list != null && list.size() > 0) {
                        flag = true;
                        newConf = list.get(0);
                    } else {
                        newConf = new Conf();
                    }
                    if (isChecked) {
                        newConf.setSelfieMirror(1);
                    } else {
                        newConf.setSelfieMirror(0);
                    }
                    if (flag) {
                        confDao.update(newConf);
                    } else {
                        confDao.insert(newConf);
                    }
                } catch (Exception e) {

                }
            }
        });

        //机型UI定制
        partUi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When isFastClick reports true the change is dropped without saving, while the
                // switch keeps its new visual state until the next load.
                if (isFastClick()) {
                    return;
                }
                try {
                    ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                    List<Conf> list = confDao.findAllOrderByIdDesc();
                    // partUiShow is written as 1 when checked and 0 otherwise, updating the found
                    // row or inserting a new one.
                    if (list != null && list.size() > 0) {
                        Conf newConf = list.get(0);
                        newConf.setPartUiShow(isChecked ? 1 : 0);
                        confDao.update(newConf);
                    } else {
                        Conf newConf = new Conf();
                        newConf.setPartUiShow(isChecked ? 1 : 0);
                        confDao.insert(newConf);
                    }
                } catch (Exception e) {

                }
            }
        });

        partUi2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same fast-click guard and single-row write as partUi, for partUiShow2.
                if (isFastClick()) {
                    return;
                }
                try {
                    ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                    List<Conf> list = confDao.findAllOrderByIdDesc();
                    if (list != null && list.size() > 0) {
                        Conf newConf = list.get(0);
                        newConf.setPartUiShow2(isChecked ? 1 : 0);
                        confDao.update(newConf);
                    } else {
                        Conf newConf = new Conf();
                        newConf.setPartUiShow2(isChecked ? 1 : 0);
                        confDao.insert(newConf);
                    }
                } catch (Exception e) {

                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the screen like the custom back button does; other items go
        // to the base class.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        // Nothing more is done here, because the reload after a grant is run by the
        // @AfterPermissionGranted method loadDataFun.
        System.out.println();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        System.out.println();
        // When the camera is denied, this shows the AppSettingsDialog rationale, which offers to
        // open the app's system settings page.
        new AppSettingsDialog.Builder(this)
                .setTitle("打开系统设置")
                .setRationale("\"相机\"权限已关闭，将无法拍摄工程施工照片，请打开系统设置进行开启？")
                .build()
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the widgets after any child page or the system
        // settings page returns. It also shows the permission explanation again if the camera is
        // still not granted.
        loadData();
    }


    /**
     * Acts as a gate for loadDataFun: without the camera permission it only shows an explanation
     * dialog and fills nothing, and with the permission it loads at once.
     */
    private void loadData() {
        if (!EasyPermissions.hasPermissions(this, CAMERA)) {

            // The positive button dismisses the dialog and starts the system request with
            // CODE_PERMISSION; the negative button only dismisses it, leaving the widgets unloaded
            // until the next resume. Touches outside the dialog cannot close it.
            OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
            mMaterialDialog.setTitle("需要开启以下权限")
                    .setTitleTextColor(R.color.colorPrimary)
                    .setMessage("相机\n\n用于拍摄工程施工照片。")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24)
                    .setNegativeButtonTextSize(24)
                    .setPositiveButton("下一步", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                            EasyPermissions.requestPermissions(TakePhotoSettingActivity.this, "\"相机\"权限已拒绝，将无法拍摄工程施工照片，请打开权限？",
                                    CODE_PERMISSION, CAMERA);
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                        }
                    })
                    .setCanceledOnTouchOutside(false)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    })
                    .show();
        } else {
            loadDataFun();
        }
    }

    /**
     * EasyPermissions also calls this after the CODE_PERMISSION request is granted. It copies the
     * stored row into the widgets, lists camera sizes for the stored aspect ratio and rebuilds
     * both JSON lists.
     */
    @AfterPermissionGranted(CODE_PERMISSION)
    private void loadDataFun() {
        // Defaults apply when no row exists. An index of -1 means no stored size, so the
        // recommended size gets checked; the logo mark and selfie mirror start on, and the video
        // index starts at 1.
        int aspectRatioIndex = -1;
        int aspectRatioFlag = 0;
        int photoOrientationFlag = 0;
        photoFolder = "Camera";

        int isLogoMark = 1;

        int videoIndex = 1;
        int isSelfieMirror;
        try {
            ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
            List<Conf> list = confDao.findAllOrderByIdDesc();
            // Switches set in this block fire their listeners whenever their state changes, which
            // writes the same values back to the row.
            if (list != null && list.size() > 0) {
                Conf conf = list.get(0);
                videoIndex = conf.getVideoIndex();
                aspectRatioFlag = conf.getPhotoRatio();
                // Each aspect ratio keeps its own chosen size index: ratio43Index for flag 0 and
                // ratio169Index for any other flag.
                if (aspectRatioFlag == 0) {
                    aspectRatioIndex = conf.getRatio43Index();
                } else {
                    aspectRatioIndex = conf.getRatio169Index();
                }
                photoOrientationFlag = conf.getMarkOrientation();
                if (conf.getPhotoSource() == 1) {
                    btnSrc.setChecked(true);
                } else {
                    btnSrc.setChecked(false);
                }
                if (conf.getDoubleConfirm() == 1) {
                    btnConfirm.setChecked(true);
                } else {
                    btnConfirm.setChecked(false);
                }
                if (conf.getPhotoSound() == 1) {
                    btnSound.setChecked(true);
                } else {
                    btnSound.setChecked(false);
                }
                if (conf.getPartUiShow() == 1) {
                    partUi.setChecked(true);
                } else {
                    partUi.setChecked(false);
                }

                if (conf.getPartUiShow2() == 1) {
                    partUi2.setChecked(true);
                } else {
                    partUi2.setChecked(false);
                }
                // This may be null or empty; it is validated after the camera step.
                photoFolder = conf.getPhotoFolder();
                isLogoMark = conf.getLogoMark();
                isSelfieMirror = conf.getSelfieMirror();
            } else {
                videoIndex = 1;
                isSelfieMirror = 1;
            }
        } catch (Exception e) {
            // Only isSelfieMirror lacks a value on this path; the other locals keep whatever they
            // held when the read failed.
            isSelfieMirror = 1;
        }
        // Clamps a stored flag above the last label index down to 1 so the spinner position is
        // valid; the ratio choice below uses the clamped value.
        if (aspectRatioFlag > aspectRatioLabels.length - 1) {
            aspectRatioFlag = aspectRatioLabels.length - 1;
        }
        spinner.setSelection(aspectRatioFlag);
        orientationSpinner.setSelection(photoOrientationFlag);

        // For example, flag 0 gives 4/3 ≈ 1.333 and flag 1 gives 16/9 ≈ 1.778; this value is
        // passed to getParams.
        float ratio = aspectRatioFlag == 0 ? (float) 4.0 / 3 : (float) 16.0 / 9;
        // Copied into an effectively final local so the anonymous callback can read it.
        int finalAspectRatioIndex = aspectRatioIndex;
        CameraInterface cameraInterface = CameraInterface.getInstance();
        // The camera is opened only to read its sizes, and doDestroyCamera closes it at the end of
        // the callback.
        cameraInterface.doOpenCamera(new CameraInterface.CameraOpenOverCallback() {
            @Override
            public void cameraHasOpened() {
                List<Camera.Size> previewSize = cameraInterface.getParams(ratio);
                // With no sizes, ratioArr and tvPhotoRatio stay as they were, since the list is
                // cleared only after this check.
                if (previewSize == null || previewSize.size() <= 0) {
                    return;
                }
                //1080p
                int maxSize = 1920;
                int maxIndex = -1;
                ratioArr.clear();
                //找到第一个宽度不小于1080p的尺寸作为推荐
                for (int i = 0; i < previewSize.size(); i++) {
                    Camera.Size size = previewSize.get(i);
                    // Only the first match is kept. For example, widths 640, 1280, 1920 and 4000
                    // give maxIndex 2.
                    if (maxIndex == -1 && size.width >= maxSize) {
                        maxIndex = i;
                    }
                }

                // When no size is 1920 wide or more, index 0 becomes the recommendation.
                if (maxIndex == -1) {
                    maxIndex = 0;
                }
                // Walks from the last size to the first, so ratioArr lists sizes in reverse
                // getParams order, while each entry keeps its original index i.
                for (int i = previewSize.size() - 1; i >= 0; i--) {
                    Camera.Size size = previewSize.get(i);
                    // The first size narrower than 640 ends the walk, so that size and every size
                    // before it in the list are left out.
                    if (size.width < 640) {
                        break;
                    }
                    String qulity = "低清";
                    // Label tiers by width are at least 3500, at least 1920, at least 720, and the
                    // base label for widths 640 to 719.
                    if (size.width >= 3500) {
                        qulity = "超高清";
                    } else if (size.width >= 1920) {
                        qulity = "高清";
                    } else if (size.width >= 720) {
                        qulity = "标清";
                    }
                    // The recommended entry gets a suffix on its title.
                    if (i == maxIndex) {
                        qulity += "（当前机型推荐）";
                    }
                    JSONObject obj = new JSONObject();
                    obj.put("index", i);
                    obj.put("title", qulity);

                    // Estimates width*height*4/8 bytes, half a byte per pixel, computed in int and
                    // then widened. For example, 1920x1080 gives 1,036,800, which is at least
                    // 1,000,000, so 1036/1000.0 shows as "1.0M"; 1280x720 gives 460,800 and shows
                    // as "460.8K".
                    long totalSize = size.width * size.height * 4 / 8;
                    float totalS;
                    String unit;
                    if (totalSize >= 1000 * 1000) {
                        totalS = (float) ((totalSize / 1000) / 1000.0);
                        unit = "M";
                    } else {
                        totalS = (float) (totalSize / 1000.0);
                        unit = "K";
                    }
                    obj.put("desc", size.width + "X" + size.height + "，约" + String.format("%.1f", totalS) + unit);
                    obj.put("checked", 0);
                    // A stored index checks its own entry, and with none stored (-1) the
                    // recommended entry is checked. A stored index that matches no listed entry
                    // leaves every entry unchecked and the label unchanged.
                    if (finalAspectRatioIndex != -1) {
                        if (finalAspectRatioIndex == i) {
                            obj.put("checked", 1);
                            tvPhotoRatio.setText(size.width + "X" + size.height + "，约" + String.format("%.1f", totalS) + unit);
                        }
                    } else {
                        if (i == maxIndex) {
                            obj.put("checked", 1);
                            tvPhotoRatio.setText(size.width + "X" + size.height + "，约" + String.format("%.1f", totalS) + unit);
                        }
                    }
                    ratioArr.add(obj);
                }
                cameraInterface.doDestroyCamera();
            }
        });

        // Falls back to "Camera" when nothing is stored or when FileUtil reports that the stored
        // folder does not exist.
        if (photoFolder == null || photoFolder.equals("")) {
            photoFolder = "Camera";
        } else {
            if (!FileUtil.isFolderExist(this, photoFolder)) {
                photoFolder = "Camera";
            }
        }
        // The shown path is external storage, then DCIM, then the folder name; the default folder
        // also gets a marker suffix.
        String showFolder = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + photoFolder;
        if (photoFolder.equals("Camera")) {
            showFolder += "（默认目录）";
        }
        tvPhotoFolder.setText(showFolder);

        if (isLogoMark == 1) {
            officalLogoMark.setChecked(true);
        } else {
            officalLogoMark.setChecked(false);
        }
        if (isSelfieMirror == 1) {
            switchMirror.setChecked(true);
        } else {
            switchMirror.setChecked(false);
        }


        // Video choices are fixed at indexes 0, 1 and 2 for 1080P, 720P and 540P. A stored index
        // outside 0..2 checks none of them and leaves tvVideoRatio as it was.
        videoRatioArr.clear();
        JSONObject item0 = new JSONObject();
        item0.put("title", "高清");
        item0.put("desc", "1080P");
        item0.put("index", 0);
        if (videoIndex == 0) {
            item0.put("checked", 1);
            tvVideoRatio.setText("高清 1080P");
        } else {
            item0.put("checked", 0);
        }
        videoRatioArr.add(item0);

        JSONObject item1 = new JSONObject();
        item1.put("title", "标清");
        item1.put("desc", "720P");
        item1.put("index", 1);
        if (videoIndex == 1) {
            item1.put("checked", 1);
            tvVideoRatio.setText("标清 720P");
        } else {
            item1.put("checked", 0);
        }
        videoRatioArr.add(item1);

        JSONObject item2 = new JSONObject();
        item2.put("title", "普清");
        item2.put("desc", "540P");
        item2.put("index", 2);
        if (videoIndex == 2) {
            item2.put("checked", 1);
            tvVideoRatio.setText("普清 540P");
        } else {
            item2.put("checked", 0);
        }
        videoRatioArr.add(item2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CODE_RATIO triggers a reload here; other codes rely on the loadData call in
        // onResume, which Android runs after onActivityResult.
        switch (requestCode) {
            case CODE_RATIO:
                loadData();
                break;
            default:
                break;
        }
    }
}
