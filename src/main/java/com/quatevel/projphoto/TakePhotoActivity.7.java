package com.quatevel.projphoto;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cjt2325.cameralibrary.CaptureLayout;
import com.quatevel.projphoto.camera.MyJCameraView;
import com.quatevel.projphoto.camera.SensorControler;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.PartSettingFactory;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ImageUtil;
import com.quatevel.projphoto.widget.CameraView;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopBaseMenu;
import com.zaaach.toprightmenu.TopCenterMenu;
import java.util.ArrayList;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class TakePhotoActivity extends BaseActivity implements VipNotifyFragment.OnFragmentInteractionListener,View.OnTouchListener,
        SensorControler.CameraFocusListener, EasyPermissions.PermissionCallbacks {

    MyJCameraView jCameraView;
    LinearLayout loaddingLL;
    LinearLayout llVideoWrapper;
    LinearLayout llBtnCancelWrapper;
    LinearLayout llBtnEndVideoWrapper;
    LinearLayout llVideoCountWrapper;
    LinearLayout llBtnMarkWrapper;
    ImageView btnRatio;
    ImageView btnCountDown;
    ImageView btnTakePhotoSetting;
    ImageView ivPoi;
    CaptureLayout videoBtnWrapper;
    LinearLayout markContent2;
    LinearLayout markContent3;
    LinearLayout bgMarkLL2;
    ImageView ivBgMark;
    ImageView markPen3;

    ImageView partPen;
    private String projId;
    EditText editText;
    TextView tvMark;
    TextView tvMark2;
    ImageView ivPartLogo;
    LinearLayout officialLogoMark;
    AvatarImageView ivPhoto;
    private String projectProgressName;
    private Project parentProject;

    private int angle;
    //当前拍照是前置还是后置
    private int cameraPos;

    private boolean videoRecording = false;

    private Handler mHandler2;

    private boolean recordFlag = false;

    private boolean isRecording = false;


    private MediaPlayer shootMP; // 声明一个MediaPlayer对象


    CameraView mCameraView;

    private TopCenterMenu mTopCenterMenu;
    private int selfieMirror;

    protected ImageView mFlashLamp;
    protected ImageView mSwitchCamera;

    private MarkSettingV3 markSetting3;

    private int isUIPhotoOrVideo = 0;

    private float screenProp;

    private int pictureSizeIndex;

    private int logoMark;

    private boolean isMark1;

    private boolean isMark3;

    private boolean enterMarkSetting;

    int CODE_MARK_SETTING;

    Bitmap getMarkBitmap(int w, int h) {
        if(markSetting3 == null){
            return null;
        }
        int width = w;
        int height = h;
        if(angle == 90 || angle == 270){
            height = w;
            width = h;
        }
        if(width > 0 && height > 0) {
            Bitmap displayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(displayBitmap);
            if(isMark3){
                /**
                 * 单独居中处理
                 */
                Point size = DisplayUtil.getScreenMetrics(this);
                float px = 1;
                float scale = (1.0f * width*px)/(1.0f * size.x);
                if (width > height) {
                    scale = (1.0f * height*px)/(1.0f * size.x);
                }
                if(markSetting3 != null && markSetting3.getBgMarkMode() ==1 && markSetting3.getBgMark() == 1) {

                    int marginH = (int) ((width - ivBgMark.getWidth() * scale) / 1.0f);
                    int marginV = (int) ((height - ivBgMark.getHeight() * scale) / 2.0f);

                    canvas.save();
                    canvas.translate((int) (marginH / 2.0f), marginV);
                    canvas.scale(scale, scale);
                    ivBgMark.draw(canvas);
                    canvas.restore();
                }
                if(markSetting3 != null && markSetting3.getBgMarkMode() ==2 && markSetting3.getBgMark() == 1 && markSetting3.getCustom3() == 1) {
                    int parentRowCount = bgMarkLL2.getChildCount();
                    for (int parentIndex = 0; parentIndex < parentRowCount; parentIndex++) {
                        LinearLayout childLL3 = (LinearLayout) bgMarkLL2.getChildAt(parentIndex);
                        int childIndexCount = childLL3.getChildCount();
                        int childWidth = width / childIndexCount;
                        int childHeight = height / parentRowCount;
                        for (int childIndex = 0; childIndex < childIndexCount; childIndex++) {
                            LinearLayout ll2 = (LinearLayout) childLL3.getChildAt(childIndex);
                            TextView textViewBg = (TextView) ll2.getChildAt(0);
                            int marginH = (int) ((childWidth - textViewBg.getWidth()*scale) / 1.0f);
                            int marginV = (int) ((childHeight - textViewBg.getHeight()*scale) / 2.0f);
                            canvas.save();
                            canvas.translate(childWidth * childIndex + (int) (marginH / 2.0f), childHeight * parentIndex + marginV);
                            canvas.scale(scale,scale);
                            textViewBg.draw(canvas);
                            canvas.restore();
                        }
                    }
                }
                int posH = DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                if(markSetting3 != null && markSetting3.getPos() ==1) {
                    posH = (int)(width - (markContent3.getWidth() * scale)) - DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                }else if(markSetting3 != null && markSetting3.getPos() ==2) {
                    int marginH = (int) ((width - markContent3.getWidth() * scale) / 1.0f);
                    posH = (int) (marginH / 2.0f);
                }
                int pushH = height - (int)(markContent3.getHeight() * scale) - DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                int posV = pushH;
                if(markSetting3.getPosVertical() == 0){
                    posV = DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                }
                canvas.save();
                canvas.translate(posH,  posV);
                canvas.scale(scale, scale);
                markContent3.draw(canvas);
                canvas.restore();
            }else if(isMark1){
                if(!tvMark.getText().toString().equals("")) {
                    this.draw2Photo(canvas, tvMark, tvMark2, width, height);
                }
            }else {
                canvas.save();
                Point size = DisplayUtil.getScreenMetrics(this);
                float px = 1;
                float scale = (1.0f * width * px) / (1.0f * size.x);
                if (width > height) {
                    scale = (1.0f * height * px) / (1.0f * size.x);
                }
                int posH = DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                if(markSetting3 != null && markSetting3.getPos() ==1) {
                    posH = (int)(width - (markContent2.getWidth() * scale)) - DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                }
                int posV = height - (int)(markContent2.getHeight() * scale) - DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                canvas.translate(posH, posV);
                canvas.scale(scale, scale);
                markContent2.draw(canvas);
                canvas.restore();
            }
            //在上面的水印,先判断一下editText.getText().toString()是否存在
            PartSetting partSetting = PartSettingFactory.getPartSetting(TakePhotoActivity.this);
            int totalY = 0;
            if(!editText.getText().toString().equals("")) {
                totalY = this.draw2Photo( canvas, editText, width, height, null, null, null);
            }
            if(partSetting != null && partSetting.getLogo() == 1){

                canvas.save();
                Point size = DisplayUtil.getScreenMetrics(this);
                float px = 1;
                float scale = (1.0f * width*px)/(1.0f * size.x);
                if (width > height) {
                    scale = (1.0f * height*px)/(1.0f * size.x);
                }
                int posH = DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                if(partSetting.getPos() ==1) {
                    posH = (int)(width - (ivPartLogo.getWidth()*scale)) - DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                }else if(partSetting.getPos() ==2) {
                    posH = (int)((width/2 - (ivPartLogo.getWidth()*scale)/2));
                }
                int posV = DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                if(partSetting.getPosVertical() == 1) {
                    int pushV = totalY;
                    if(totalY > 0){
                        pushV = totalY + DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                    }
                    posV = (int)(height - (ivPartLogo.getHeight()*scale)) - pushV  - DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                }
                canvas.translate(posH, posV);
                canvas.scale(scale, scale);
                ivPartLogo.draw(canvas);
                canvas.restore();
            }

            if (logoMark == 1) {
                canvas.save();
                Point size = DisplayUtil.getScreenMetrics(this);
                float px = 1;
                float scale = (1.0f * width*px)/(1.0f * size.x);
                if (width > height) {
                    scale = (1.0f * height*px)/(1.0f * size.x);
                }
                int posH = (int)(width - (officialLogoMark.getWidth()*scale)) - DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                if(markSetting3 != null && markSetting3.getPos() ==1) {
                    posH = DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                }
                int posV = height - (int)(officialLogoMark.getHeight()*scale) - DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                canvas.translate(posH, posV);
                canvas.scale(scale, scale);
                officialLogoMark.draw(canvas);
                canvas.restore();
            }

            if(angle != 0) {
                float rAngle = 1.0f * angle;
                rAngle = 360f - rAngle;
                Bitmap bitmap2 = ImageUtil.getRotateBitmap(displayBitmap, rAngle);
                displayBitmap = bitmap2;
            }
            width = displayBitmap.getWidth();
            height = displayBitmap.getHeight();
            Bitmap displayBitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            Canvas canvas1 = new Canvas(displayBitmap2);
            canvas1.save();
            if (cameraPos == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                if (this.selfieMirror == 0) {
                    // 镜像水平翻转
                    canvas1.scale(-1.0f, 1.0f, width / 2, height / 2);
                    canvas1.drawBitmap(displayBitmap, 0, 0, null);
                } else {
                    canvas1.drawBitmap(displayBitmap, 0, 0, null);

                }
            } else {
                canvas1.drawBitmap(displayBitmap, 0, 0, null);


            }
            canvas1.restore();
            displayBitmap.recycle();
            displayBitmap = displayBitmap2;
            return displayBitmap;
        } else {
            return null;
        }
    }


    Bitmap getMarkBitmap2() {
        //画的小位图
        Bitmap displayBitmap2 = Bitmap.createBitmap(markContent3.getWidth(),
                markContent3.getHeight(), Bitmap.Config.ARGB_4444);
        displayBitmap2.setHasAlpha(true);
        Canvas canvas2 = new Canvas(displayBitmap2);
        canvas2.save();
        markContent3.draw(canvas2);
        canvas2.restore();
        return displayBitmap2;
    }

    private void videoEndFun(){
        synchronized (this) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            loaddingLL.setVisibility(View.VISIBLE);
            isRecording = false;
            videoRecording = false;
            recordFlag = false;
            mCameraView.stopRecord();
            //视频中断，UI恢复
            llBtnMarkWrapper.setVisibility(View.VISIBLE);
            ivPhoto.setVisibility(View.VISIBLE);
            llVideoWrapper.setVisibility(View.VISIBLE);
            llBtnEndVideoWrapper.setVisibility(View.INVISIBLE);
            llBtnCancelWrapper.setVisibility(View.INVISIBLE);
            llVideoCountWrapper.setVisibility(View.INVISIBLE);
            jCameraView.handleVideoEndFun();
            videoBtnWrapper.showLeftBtn();
            btnRatio.setVisibility(View.VISIBLE);
            btnCountDown.setVisibility(View.VISIBLE);
            btnTakePhotoSetting.setVisibility(View.VISIBLE);
            mFlashLamp.setVisibility(View.VISIBLE);
            mSwitchCamera.setVisibility(View.VISIBLE);
            ivPoi.setVisibility(View.VISIBLE);
            markPen3.setVisibility(View.VISIBLE);
            partPen.setVisibility(View.VISIBLE);
            editText.setEnabled(true);
            mHandler2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TakePhotoActivity.this, "视频保存失败", Toast.LENGTH_SHORT).show();
                            loaddingLL.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            },  10 * 1000L);
        }
    }

    private int countdown = 0;

    private void topCenterMenu() {
        //countDown
        btnCountDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if(isUIPhotoOrVideo ==1) {
                    Toast.makeText(TakePhotoActivity.this, "拍摄视频无倒计时", Toast.LENGTH_SHORT).show();
                    return;
                }
                mTopCenterMenu = new TopCenterMenu(TakePhotoActivity.this);
                List<MenuItem> menuItems = new ArrayList<>();
                menuItems.add(new MenuItem(R.drawable.ic_countdown_0, "无延迟"));
                menuItems.add(new MenuItem(R.drawable.ic_countdown_3, "3秒"));
                menuItems.add(new MenuItem(R.drawable.ic_countdown_5, "5秒"));
                menuItems.add(new MenuItem(R.drawable.ic_countdown_10, "10秒"));
                mTopCenterMenu.setHeight(DisplayUtil.dip2px(TakePhotoActivity.this, 193))
                        .setWidth(DisplayUtil.dip2px(TakePhotoActivity.this, 120))
                        .showIcon(true)
                        .dimBackground(true)
                        .needAnimationStyle(true)
                        .setAnimationStyle(R.style.TRM_ANIM_CENTER_STYLE)
                        .addMenuList(menuItems)
                        .setOnMenuItemClickListener(new TopBaseMenu.OnMenuItemClickListener() {
                            @Override
                            public void onMenuItemClick(int position) {
                                int scaleHeight = 0;
                                int countdown2 = countdown;
                                if (position == 0) {
                                    btnCountDown.setImageResource(R.drawable.ic_countdown_white_0);
                                    countdown = 0;
                                } else if (position == 1) {
                                    btnCountDown.setImageResource(R.drawable.ic_countdown_white_3);
                                    countdown = 3;
                                } else if (position == 2) {
                                    btnCountDown.setImageResource(R.drawable.ic_countdown_white_5);
                                    countdown = 5;
                                } else {
                                    btnCountDown.setImageResource(R.drawable.ic_countdown_white_10);
                                    countdown = 10;
                                }
                                int topMargin = DisplayUtil.getStatusBarHeight(TakePhotoActivity.this);
                                int bottomMargin = DisplayUtil.dip2px(TakePhotoActivity.this, 80.0f) + scaleHeight;
                                if(countdown2 != countdown)
                                    jCameraView.updateRatio(screenProp, pictureSizeIndex, bottomMargin, topMargin, countdown);

                            }
                        })
                        .showAsDropDown(btnCountDown, -DisplayUtil.dip2px(TakePhotoActivity.this, 44), 10);
            }
        });
    }

    public void shootSound() {
        AudioManager meng = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int volume = meng.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        if (volume != 0) {
            if (shootMP == null) {
                shootMP = MediaPlayer.create(this, R.raw.camera_click); // 创建MediaPlayer
            }
            if (shootMP != null) {
                shootMP.start();
            }

        }
    }

    /**
     * 查询用户在项目中的权限后进入水印设置页面
     */
    private void enterMarkSetting() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = Constants.CLOUD_API_URL +"safe/project/user/permission?proj_uuid="+parentProject.getUuid() + "&user_uuid="+Constants.userUuid;
                String respText = HttpUtils.get(url);
                if(respText != null){
                    final JSONObject resp = JSON.parseObject(respText);
                    final String errCode = resp.getString("errCode");
                    if(errCode.equals("1")){
                        JSONArray jsonArray = resp.getJSONArray("dataSource");
                        if(jsonArray == null){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(TakePhotoActivity.this, "错误代码:1090001，获取用户权限返回的dataSource为null", Toast.LENGTH_SHORT).show();
                                }
                            });
                            return;
                        }
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            JSONObject innerObj = jsonObject.getJSONObject("permission");
                            String name = innerObj.getString("name");
                            if(name.equals("setMark")){
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(TakePhotoActivity.this, MarkSettingActivity_.class);
                                        intent.putExtra("projId", projId);
                                        intent.putExtra("projectProgressName", projectProgressName);
                                        startActivityForResult(intent, CODE_MARK_SETTING);
                                    }
                                });
                                return;
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(TakePhotoActivity.this, MarkSettingActivity_.class);
                                intent.putExtra("projId", projId);
                                intent.putExtra("projectProgressName", projectProgressName);
                                startActivityForResult(intent, CODE_MARK_SETTING);
                            }
                        });

                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(TakePhotoActivity.this, resp.getString("errDesc"), Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TakePhotoActivity.this, "错误代码:1090002，接口访问失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
            }
        }).start();
    }

    /**
     * 查询项目权限，有setMark权限时进入水印设置页面，否则提示没有权限
     */
    private void enterMarkSettingEx() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = Constants.CLOUD_API_URL +"safe/project/permission?proj_uuid="+parentProject.getUuid() + "&user_uuid="+Constants.userUuid;
                String respText = HttpUtils.get(url);
                if(respText != null){
                    final JSONObject resp = JSON.parseObject(respText);
                    final String errCode = resp.getString("errCode");
                    if(errCode.equals("1")){
                        JSONArray jsonArray = resp.getJSONArray("dataSource");
                        if(jsonArray == null){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(TakePhotoActivity.this, "错误代码:1090001，获取用户权限返回的dataSource为null", Toast.LENGTH_SHORT).show();
                                }
                            });
                            return;
                        }
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            JSONObject innerObj = jsonObject.getJSONObject("permission");
                            String name = innerObj.getString("name");
                            if(name.equals("setMark")){
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(TakePhotoActivity.this, MarkSettingExActivity_.class);
                                        intent.putExtra("projId", projId);
                                        intent.putExtra("projectProgressName", projectProgressName);
                                        startActivityForResult(intent, CODE_MARK_SETTING);
                                    }
                                });
                                return;
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(TakePhotoActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(TakePhotoActivity.this, resp.getString("errDesc"), Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TakePhotoActivity.this, "错误代码:1090002，接口访问失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
            }
        }).start();
    }
}
