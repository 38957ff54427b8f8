package com.quatevel.projphoto;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import java.io.File;
import java.util.List;

public class ModifyMarkActivity extends BaseActivity
{

    @BindView(R.id.wrapper)
    LinearLayout wrapper;

    private LinearLayout   partLL;

    LinearLayout    markSet,markSet2,markSet3;
    @BindView(R.id.iv_preview)
    ImageView       ivPreview;

    private MarkSettingV3     markSetting3;

    private String fileName = null;
    private String srcFileName = null;
    private String projId;
    private String  myMarkName3;

    private float   imgRatio;
    private int         orientation;

    private boolean enterMarkList;

    private boolean backMarkList;

    private boolean isMark1;
    private boolean isMark2;
    private boolean isMark3;
    // 进入记录列表
    private boolean enterMarkRecordList;
    private int imgH;//图片高度
    private int photoWidth;
    private int photoHeight;

    @BindView(R.id.ll_mark)                     LinearLayout markLL;
    @BindView(R.id.ll_mark2)                    LinearLayout markLL2;
    @BindView(R.id.ll_mark3)                    LinearLayout markLL3;

    @BindView(R.id.ll_bgMark)                   LinearLayout bgMarkLL;
    @BindView(R.id.ll_bgMark2)                  LinearLayout bgMarkLL2;

    @BindView(R.id.ll_change)                   LinearLayout changeLL;
    @BindView(R.id.tv_change)                   TextView     tvChange;

    @BindView(R.id.ll_markPen3)                 LinearLayout markPen3LL;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 returns from the mark list: the three mark containers are reset to full
        // width with zero margins, and the background mark padding is cleared.
        if (requestCode == 100) {//mark list2 返回
            enterMarkList = false;
            backMarkList = true;
            LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lParams.setMargins(0,0,0,0);
            markSet.setLayoutParams(lParams);  //修改标记容器
            markSet2.setLayoutParams(lParams);  //修改标记容器
            markSet3.setLayoutParams(lParams);  //修改标记容器
            bgMarkLL.setPadding(0,0,0,0);
        }
        // Request codes 101, 104 and 105 all reload the selected setting for this project and
        // redraw the preview; projId must parse as a long or Long.parseLong throws.
        if (requestCode == 101) {//MarkRecord List3 返回
            enterMarkRecordList = false;
            markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
            initAndShowMark();
        }
        // Runs only if the user is now logged in. With no server session yet, it logs in on a
        // worker thread first and opens the photo's mark editor only after a token is stored.
        if (requestCode == 102 && Constants.isLogin) {//登录返回
            if (!Constants.isServerLogin) {
                Toast.makeText(this, "连接服务器中...", Toast.LENGTH_SHORT).show();
                Thread t1 = new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        JSONObject param = new JSONObject();
                        param.put("uuid", MiscUtil.encode3DesSafe(Constants.userUuid));
                        String result = HttpUtils.post(Constants.CLOUD_API_URL + "user/login/app", param.toJSONString());
                        if (result != null) {
                            JSONObject resultObj = JSONObject.parseObject(result);
                            if (resultObj.getString("errCode").equals("1")) {
                                String token = resultObj.getJSONObject("dataSource").getString("token");
                                // Token and flag are written together under the Constants class
                                // lock, so a reader holding the same lock never sees the flag set
                                // without the token.
                                synchronized (Constants.class) {
                                    Constants.token = token;
                                    Constants.isServerLogin = true;
                                }
                                // The database lookup and zuoTangFun run back on the UI thread
                                // because they follow the network call.
                                ModifyMarkActivity.this.runOnUiThread(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        try {
                                            // Only the first photo matching fileName is used; an
                                            // empty result does nothing and any exception is
                                            // swallowed.
                                            List<Photo> rets11 = DbUtils.getDbV2(getApplicationContext()).photoDao().findByFileName(fileName);
                                            if (rets11 != null && rets11.size() >0) {
                                                Photo pht = rets11.get(0);
                                                String markRect = pht.getMarkRect();
                                                ModifyMarkActivity.this.zuoTangFun(markRect,pht);
                                            }

                                        } catch (Exception e) {
                                        }
                                    }
                                });
                            } else {
                                ModifyMarkActivity.this.runOnUiThread(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        Toast.makeText(ModifyMarkActivity.this, "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        } else {
                            ModifyMarkActivity.this.runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    Toast.makeText(ModifyMarkActivity.this, "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });
                t1.start();
                try {
                    // join blocks the UI thread until the login request finishes. The posted
                    // runnables still run afterwards, because they are queued and wait for this
                    // method to return.
                    t1.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    List<Photo> rets11 = DbUtils.getDbV2(getApplicationContext()).photoDao().findByFileName(fileName);
                    if (rets11 != null && rets11.size() >0) {
                        Photo pht = rets11.get(0);
                        zuoTangFun(pht.getMarkRect(),pht);
                    }

                } catch (Exception e) { }
            }
        }
        // Code 103 asks the server whether the mark point may be changed. errCode 1 proceeds with
        // doZuoTangFun on the worker thread, while any other code closes the activity. A null or
        // unparseable reply does nothing.
        if (requestCode == 103) {
            try {
                List<Photo> rets11 = DbUtils.getDbV2(getApplicationContext()).photoDao().findByFileName(fileName);
                if (rets11 != null && rets11.size() >0) {
                    Photo pht = rets11.get(0);
                    final String markRect = pht.getMarkRect();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/modifyMarkPoint");
                            if (result != null) {
                                JSONObject resultObj = JSONObject.parseObject(result);
                                if (resultObj != null) {
                                    int errCode = resultObj.getIntValue("errCode");
                                    if (errCode == 1) {
                                        ModifyMarkActivity.this.doZuoTangFun(markRect,pht);
                                    } else {
                                        ModifyMarkActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }).start();;
                }

            } catch (Exception e) { }
        }
        if(requestCode == 104){
            markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
            initAndShowMark();;
        }

        if(requestCode == 105){
            markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
            initAndShowMark();;
        }
    }

    /**
     * Sizes the preview and overlay containers to the photo's displayed area, loads the image,
     * then picks which mark layer to show. The wrapper must already be laid out, or its width and
     * height read as 0.
     */
    private void initAndShowMark(){
        if (srcFileName != null) {
            // The full bitmap is decoded only to get its post-rotation width and height, and it is
            // recycled right after.
            Bitmap bm = BitmapFactory.decodeFile(srcFileName);
            if (bm != null) {
                //判断如果是手机头朝向问题 横转竖
                Matrix matrix = new Matrix();
                // Only 90 and 180 degree EXIF orientations are corrected; 270 and flips keep the
                // decoded size.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        matrix.postRotate(90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        matrix.postRotate(180);
                        break;
                    default:
                        break;
                }

                Bitmap org_bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
                // createBitmap may return the same object when no transform is needed, so the
                // source is recycled only when a new bitmap was made.
                if (!org_bm.equals(bm)) {
                    bm.recycle();
                }
                final int imgWidth = org_bm.getWidth();
                final int imgHeight = org_bm.getHeight();
                photoWidth = imgWidth;
                photoHeight = imgHeight;
                org_bm.recycle();


                int wrapperWidth = wrapper.getWidth();
                int wrapperHeight = wrapper.getHeight();

                //计算图片和wrapper的比例
                int screenWidth = ScreenUtils.getScreenWidth(this);
                // The height comes from fitting the photo to screen width. A 4000x3000 photo on a
                // 1080 px screen gives 1080*0.75 = 810.
                int screenHeight = (int) (screenWidth * (imgHeight * 1.0f / imgWidth));

                //如果图片实际高度大于wrapper高度则应该按wrapper高度来
                int offsetLeft = 0;
                // A photo too tall for the wrapper is scaled to the wrapper height and centred
                // horizontally. With a 1080x1440 fit in a 1200-tall wrapper, newWidth is
                // 1080*1200/1440 = 900 and offsetLeft is 90.
                if (screenHeight > wrapperHeight) {
                    int newWidth = (int) (screenWidth * 1.0 * wrapperHeight / screenHeight);
                    offsetLeft = (screenWidth - newWidth) / 2;
                    screenWidth = newWidth;
                    screenHeight = wrapperHeight;
                }

                //计算图片和手机屏的比例关系
                if(screenWidth > screenHeight) {
                    imgRatio = (screenHeight * 1.0f / screenWidth) ;
                }else if(screenWidth < wrapperWidth) {
                    imgRatio = (screenWidth * 1.0f / wrapperWidth);
                }


                // Centres the image vertically. The value is 0 when the height was clamped to the
                // wrapper.
                int offsetTop = (wrapperHeight - screenHeight) / 2;

                //设置主区域图片marginTop
                RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
                lParams.setMargins(offsetLeft, offsetTop, 0, 0);
                ivPreview.setLayoutParams(lParams);
                markLL3.setLayoutParams(lParams);

                LinearLayout.LayoutParams lParams2 = new LinearLayout.LayoutParams(screenWidth, screenHeight);
                lParams2.setMargins(offsetLeft,offsetTop,0,0);
                partLL.setLayoutParams(lParams2);
                bgMarkLL.setLayoutParams(lParams2);
                bgMarkLL2.setLayoutParams(lParams2);
                markPen3LL.setLayoutParams(lParams2);
                changeLL.setLayoutParams(lParams2);

                // imgH records the displayed image height, not the bitmap height.
                imgH = screenHeight;

                Uri uri = Uri.fromFile(new File(srcFileName));
                RequestOptions options = new RequestOptions();
                options.fitCenter().placeholder(R.drawable.__picker_ic_photo_black_48dp).error(R.drawable.__picker_ic_broken_image_black_48dp);
                Glide.with(ModifyMarkActivity.this).load(uri).apply(options)
                        .thumbnail(0.1f)
                        .into(ivPreview);
            }
        }

        tvChange.setVisibility(View.INVISIBLE);
        markPen3LL.setPadding(0,0, DisplayUtil.dip2px(ModifyMarkActivity.this,10),DisplayUtil.dip2px(ModifyMarkActivity.this,3));
        // The flags are cleared before the show methods run, because those methods set them, and
        // the result decides which mark layer becomes visible below.
        isMark3= false;
        isMark2 = false;
        isMark1 = false;

        initMark3();
        // All mark layers are hidden first, so exactly one is made visible afterwards, with layer
        // 3 as the fallback.
        markLL3.setVisibility(View.INVISIBLE);
        markLL.setVisibility(View.INVISIBLE);
        markLL2.setVisibility(View.INVISIBLE);
        showMark3();
        showPart();
        showPartLogo();
        if(isMark1){
            markLL.setVisibility(View.VISIBLE);
        }else if(isMark2){
            markLL2.setVisibility(View.VISIBLE);
        }else{
            markLL3.setVisibility(View.VISIBLE);
        }
        bgMarkLL.setVisibility(View.INVISIBLE);
        bgMarkLL2.setVisibility(View.INVISIBLE);
        // Mode 1 shows the fixed background mark. Mode 2 with custom3 == 1 tiles the custom text
        // over bgMarkLL2, rebuilding it each time.
        if(isMark3 && markSetting3 != null) {
            if (markSetting3.getBgMarkMode() == 1 && markSetting3.getBgMark() == 1) {
                bgMarkLL.setVisibility(View.VISIBLE);
            }
            if (markSetting3.getBgMarkMode() == 2 && markSetting3.getBgMark() == 1) {
                if(markSetting3.getCustom3() == 1){
                    bgMarkLL2.setVisibility(View.VISIBLE);
                    bgMarkLL2.removeAllViews();
                    String myMarkName3 = markSetting3.getMyMarkName3();
                    if(myMarkName3 != null && !myMarkName3.equals("")) {
                        TextView tv = new TextView(ModifyMarkActivity.this);
                        tv.setText(myMarkName3);
                        int wText = (int) tv.getPaint().measureText(myMarkName3);
                        //计算出水印容器内最多可以显示多少个水印文字
                        int w = DisplayUtil.getScreenMetrics(ModifyMarkActivity.this).x;//屏幕宽
                        // The tile grid is sized on a 3:4 area of screen width, not on the
                        // displayed image size.
                        int h = w*4/3;//水印容器高,水印容器为4/3
                        // An empty measured width means no text to tile; the check also prevents
                        // division by zero.
                        if (wText == 0) {//wText如果为0，说明没文字
                        } else {
                            // The text's own width is the cell size in both directions. With w =
                            // 1080 and wText = 200, this gives 5 per row and 7 rows in 1440.
                            int maxRowNum = w / wText;
                            int maxLineNum = h / wText;
                            // A text wider than the screen gives a count of 0, so nothing is
                            // tiled, which also avoids dividing by zero below.
                            if (maxRowNum == 0 || maxLineNum == 0) {
                            } else {
                                int rowMargin = w / maxRowNum;//左右个字间距
                                int lineMargin = h / maxLineNum;//上下个字间距
                                for (int i = 0; i < maxLineNum; i++) {
                                    // Each row gets weight 1 with height 0, so the rows split the
                                    // container height evenly. Cells do the same across the width.
                                    LinearLayout.LayoutParams lpll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                                    // 权重 = 1
                                    lpll.weight = 1;
                                    LinearLayout llrow = new LinearLayout(ModifyMarkActivity.this);
                                    llrow.setLayoutParams(lpll);
                                    llrow.setOrientation(LinearLayout.HORIZONTAL);
                                    llrow.setGravity(Gravity.CENTER);
                                    bgMarkLL2.addView(llrow);
                                    for (int j = 0; j < maxRowNum; j++) {
                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                                        lp.weight = 1;
                                        LinearLayout ll = new LinearLayout(ModifyMarkActivity.this);
                                        ll.setOrientation(LinearLayout.HORIZONTAL);
                                        ll.setLayoutParams(lp);
                                        ll.setGravity(Gravity.CENTER);
                                        llrow.addView(ll);
                                        TextView tvV = new TextView(ModifyMarkActivity.this);
                                        LinearLayout.LayoutParams lpTV = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        tvV.setLayoutParams(lpTV);
                                        tvV.setText(myMarkName3);
                                        tvV.setTextColor(Color.parseColor("#515151"));
                                        tvV.setAlpha(0.4f);
                                        ll.addView(tvV);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
