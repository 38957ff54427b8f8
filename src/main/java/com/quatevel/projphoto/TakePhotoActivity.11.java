package com.quatevel.projphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.carbs.android.avatarimageview.library.AvatarImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.camera.SensorControler;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.PartCountSetting;
import com.quatevel.projphoto.model.PartCountSettingFactory;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.VideoUtil;
import com.quatevel.projphoto.widget.RoundedCornersTransform;

import java.io.File;
import java.io.InputStream;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 拍照界面
 */
public class TakePhotoActivity extends BaseActivity implements VipNotifyFragment.OnFragmentInteractionListener
        , View.OnTouchListener, SensorControler.CameraFocusListener, EasyPermissions.PermissionCallbacks
{

    EditText editText;
    ImageView ivBgMark;
    AvatarImageView ivPhoto;

    String projectRecord;
    String progressRecord;
    String project1Record;
    String project2Record;
    String project3Record;
    String project4Record;
    String project5Record;
    String project6Record;
    String project7Record;
    String project8Record;
    private String projId;

    // 经纬度
    private String lat;
    private String lng;
    private String alt;
    // 地址
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    private String town;
    private String address3;
    private String poiName;
    private MarkSettingV3 markSetting3;
    private String part;
    private String partTxt;
    private String markRemark;
    private String markCustom;
    private String markCustom2;
    private String markCustom4;
    private String markCustom5;
    private String markCustom6;
    private String markCustom7;
    private String markCustom8;
    private String markCustom9;
    private String markCustom10;

    // 为1时先预览再保存
    private int doubleConfirm;

    private String latestFileName;
    // 配合doubleConfirm使用
    private String tmpLatestFileName;


    private ImageView ivLogo3;
    private ImageView ivFixLogo3;
    private int fixLogoH;
    private int logoH;

    private int lastWidth;

    private LinearLayout logoWrapper3;

    private LinearLayout contentWrapper3;

    private String photoFolder;

    private PartCountSetting partCountSetting;


    /**
     * Sizes and loads the fixed logo into ivFixLogo3 from the mark settings. Returns at once when
     * the view is absent. When the logo is switched off, it collapses logoWrapper3 by zeroing its
     * width and height instead.
     */
    private void showFixLogo() {
        if(ivFixLogo3 == null) {
            return;
        }

        if(markSetting3.getLogo() == 1) {
            // 显示logo

            // 使用自定义的logo
            String logoFileName = markSetting3.getLogoFileName();
            Uri logoUri = null;
            Boolean find = false;
            Bitmap bMap = null;


            // Custom logo lookup order is the external ProjPhoto/mark/logo folder first, then the
            // bundled assets under mark/img. The default logo is used only when both miss or no
            // name is set.
            if(logoFileName != null && !logoFileName.equals("")) {
                // 先从sd卡/ProjPhoto/mark/logo目录下面查找
                String logoFolder = Environment.getExternalStorageDirectory() +
                        File.separator + "ProjPhoto" + File.separator + "mark"+File.separator+"logo";
                String logoPath = logoFolder + File.separator + logoFileName;
                File logoFile = new File(logoPath);
                if (logoFile.exists()) {
                    // 文件存在
                    bMap = BitmapFactory.decodeFile(logoPath);
                    logoUri = Uri.fromFile(new File(logoPath));
                    find = true;
                } else {
                    // sd卡不存在，去assets目录看一下
                    try {
                        // An asset that is missing throws here, so the catch block is what really
                        // marks the logo as not found.
                        InputStream inputStream = getResources().getAssets().open("mark/img/" + logoFileName);
                        if (inputStream == null) {
                            logoUri = null;
                            find =false;
                        } else {
                            bMap = BitmapFactory.decodeStream(inputStream);
                            logoUri = Uri.parse("file:///android_asset/mark/img/"+logoFileName);
                            find = true;
                        }
                    } catch (Exception e) {
                        logoUri = null;
                        find = false;
                    }
                }
            }
            if(find) {
                // 找到了

                if(bMap != null) {// Bitmap
                    int imgWidth = bMap.getWidth();
                    int imgHeight = bMap.getHeight();
                    int bmpW = 0;
                    int bmpH = 0;

                    // 做一个限制
                    int maxHeight = (int) (DisplayUtil.dip2px(this, fixLogoH) * (markSetting3.getLogoSize() + 1)/ 4.0);
                    float s = 1;
                    if(imgHeight > maxHeight) {
                        // 超出了
                        s = (float) (maxHeight * 0.1) / (float) (imgHeight * 0.1);
                        bmpH = maxHeight;
                    } else {
                        bmpH = imgHeight;
                    }
                    // Width follows the same factor as height. A logo already under the cap keeps
                    // s = 1 and its own size.
                    bmpW = (int) (imgWidth * s);

                    ViewGroup.LayoutParams mLayoutParams  =  ivFixLogo3.getLayoutParams();
                    mLayoutParams.width = bmpW;
                    mLayoutParams.height = bmpH;
                    // 如果要修改已经加载的LayoutParams，可以用这个
                    ivFixLogo3.setLayoutParams(mLayoutParams);

                    // Recycled only after its width and height have been copied into the layout
                    // params.
                    bMap.recycle();
                }
                // 加圆角
                RoundedCornersTransform transform = new RoundedCornersTransform(this, 8);
                // Only the first corner flag is set, so just one corner of the fixed logo is
                // rounded.
                transform.setNeedCorner(true, false, false, false);

                RequestOptions requestOptions = new RequestOptions();

                String cacheKeyName = "" + System.currentTimeMillis();
                // The cache signature is the logo file name. A file with the same name is served
                // from Glide's cache for that key rather than read again.
                requestOptions = requestOptions
                        .signature(new ObjectKey(logoFileName))
                        .fitCenter()
                        .placeholder(R.drawable.__picker_logo_gray);
                requestOptions.error(R.drawable.__picker_logo_gray);
                Glide.with(TakePhotoActivity.this)
                        .load(logoUri)
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .transform(transform)
                        .into(ivFixLogo3);
            } else  {
                // 用默认的logo fixLogo
                String logoFileName2 = "add_logo.png";
                // With a footer the rectangular default logo is used. Each shape has an English
                // variant picked by Constants.englishMark.
                if(markSetting3.getHasFooter() == 1) {
                    logoFileName2 = "add_logo_rect.png";
                }
                try {
                    // The footer check below overrides the plain choice, so the rectangular assets
                    // win whenever getHasFooter() is 1.
                    Uri logoUri2 = Uri.parse("file:///android_asset/add_logo.png");
                    if(Constants.englishMark) {
                        logoUri2 = Uri.parse("file:///android_asset/add_logo_en.png");
                    }
                    if(markSetting3.getHasFooter() == 1) {
                        logoUri2 = Uri.parse("file:///android_asset/add_logo_rect.png");
                        if(Constants.englishMark) {
                            logoUri2 = Uri.parse("file:///android_asset/add_logo_rect_en.png");
                        }
                    }


                    // 加圆角
                    RoundedCornersTransform transform = new RoundedCornersTransform(this, 8);
                    transform.setNeedCorner(true, false, false, false);

                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions = requestOptions
                            .signature(new ObjectKey(logoFileName2))
                            .fitCenter()
                            .placeholder(R.drawable.__picker_logo_gray);
                    requestOptions.error(R.drawable.__picker_logo_gray);
                    Glide.with(TakePhotoActivity.this)
                            .load(logoUri2)
                            .skipMemoryCache(true)
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .transform(transform)
                            .into(ivFixLogo3);

                } catch (Exception e) {
                    System.out.println(e.toString());
                }
            }
        } else {
            // 隐藏logo
            if(logoWrapper3 != null) {
                ViewGroup.LayoutParams mLayoutParams = logoWrapper3.getLayoutParams();
                mLayoutParams.width = 0;
                mLayoutParams.height = 0;
            }
        }


    }

    /**
     * Sizes and loads the logo into ivLogo3, also fitting it to the width of contentWrapper3. It
     * needs both views and does nothing without them.
     */
    private void showLogo() {

        if(contentWrapper3 == null ||ivLogo3 == null) {
            return;
        }

        if(markSetting3.getLogo() == 1) {
            // 显示logo

            if(lastWidth != contentWrapper3.getWidth()) {
                lastWidth = contentWrapper3.getWidth();
            } else {
                // 宽度没变，不用重新加载
                return;
            }


            // 使用自定义的logo
            String logoFileName = markSetting3.getLogoFileName();
            Uri logoUri = null;
            Boolean find = false;
            Bitmap bMap = null;

            if(logoFileName != null && !logoFileName.equals("")) {
                // 先从sd卡/ProjPhoto/mark/logo目录下面查找
                String logoFolder = Environment.getExternalStorageDirectory() +
                        File.separator + "ProjPhoto" + File.separator + "mark"+File.separator+"logo";
                String logoPath = logoFolder + File.separator + logoFileName;
                File logoFile = new File(logoPath);
                if (logoFile.exists()) {
                    // 文件存在
                    bMap = BitmapFactory.decodeFile(logoPath);
                    logoUri = Uri.fromFile(new File(logoPath));
                    find = true;
                } else {
                    // sd卡不存在，去assets目录看一下
                    try {
                        InputStream inputStream = getResources().getAssets().open("mark/img/" + logoFileName);
                        if (inputStream == null) {
                            logoUri = null;
                            find =false;
                        } else {
                            bMap = BitmapFactory.decodeStream(inputStream);
                            logoUri = Uri.parse("file:///android_asset/mark/img/"+logoFileName);
                            find = true;
                        }
                    } catch (Exception e) {
                        logoUri = null;
                        find = false;
                    }
                }
            }
            if(find) {
                // 找到了

                if(bMap != null) {// Bitmap
                    int imgWidth = bMap.getWidth();
                    int imgHeight = bMap.getHeight();
                    int bmpW = 0;
                    int bmpH = 0;

                    // 做一个限制
                    int maxHeight = (int) (DisplayUtil.dip2px(this, logoH)* (markSetting3.getLogoSize() + 1)/ 4.0);
                    float s = 1;
                    if(imgHeight > maxHeight) {
                        // 超出了
                        s = (float) (maxHeight * 0.1) / (float) (imgHeight * 0.1);
                        bmpH = maxHeight;
                    } else {
                        bmpH = imgHeight;
                    }
                    bmpW = (int) (imgWidth * s);
                    ViewGroup.LayoutParams mLayoutParams  =  ivLogo3.getLayoutParams();
                    mLayoutParams.width = bmpW;
                    mLayoutParams.height = bmpH;

                    if(contentWrapper3 != null) {
                        int containerWidth = contentWrapper3.getWidth();
                        // A zero width means the wrapper is not laid out yet, so the width clamp
                        // is skipped.
                        if(containerWidth > 0) {
                            // A logo still wider than the container is shrunk to the container
                            // width. Height is rescaled from maxHeight, not from bmpH. Example:
                            // container 300, bmpW 600, maxHeight 90 gives s = 0.5, so the view
                            // becomes 300x45.
                            if(bmpW > containerWidth) {
                                mLayoutParams.width = containerWidth;
                                s = (float) (containerWidth * 0.1) / (float) (bmpW * 0.1);
                                mLayoutParams.height = (int) (maxHeight * s);
                            }
                        }
                    }

                    // 如果要修改已经加载的LayoutParams，可以用这个
                    ivLogo3.setLayoutParams(mLayoutParams);

                    bMap.recycle();
                }

                RequestOptions requestOptions = new RequestOptions();

                // A new timestamp is used as the signature on every call, so this logo is never
                // served from Glide's cache for an earlier key and always reflects the current
                // file.
                String cacheKeyName = "" + System.currentTimeMillis();
                requestOptions = requestOptions
                        .signature(new ObjectKey(cacheKeyName));

                requestOptions.error(R.drawable.__picker_logo_gray);
                try {
                    Glide.with(this)
                            .load(logoUri)
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .into(ivLogo3);
                } catch (Exception e) {}
            } else {
                // 用默认的logo
                try {
                    Uri logoUri2 = Uri.parse("file:///android_asset/add_logo.png");

                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions = requestOptions
                            .signature(new ObjectKey("add_logo.png"))
                            .placeholder(R.drawable.__picker_logo_gray);

                    requestOptions.error(R.drawable.__picker_logo_gray);
                     // The default logo goes into a custom target so its intrinsic size is known
                     // before the view is sized. Glide does not set the drawable here, which is
                     // why onResourceReady calls setImageDrawable itself.
                     Glide.with(this)
                            .load(logoUri2)
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }

                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    // Intrinsic size of the loaded drawable stands in for the
                                    // bitmap size used in the custom-logo branch. The same cap and
                                    // width clamp follow.
                                    int imgWidth = resource.getIntrinsicWidth();
                                    int imgHeight = resource.getIntrinsicHeight();
                                    float s = 1;
                                    int bmpW = 0;
                                    int bmpH = 0;

                                    // 做一个限制
                                    int maxHeight = (int) (DisplayUtil.dip2px(TakePhotoActivity.this, logoH) * (markSetting3.getLogoSize() + 1)/ 4.0);

                                    if(imgHeight > maxHeight) {
                                        // 超出了
                                        s = (float) (maxHeight * 0.1) / (float) (imgHeight * 0.1);
                                        bmpH = maxHeight;
                                    } else {
                                        bmpH = imgHeight;
                                    }
                                    bmpW = (int) (imgWidth * s);

                                    ViewGroup.LayoutParams mLayoutParams  =  ivLogo3.getLayoutParams();
                                    mLayoutParams.width = bmpW;
                                    mLayoutParams.height = bmpH;

                                    if(contentWrapper3 != null) {
                                        int containerWidth = contentWrapper3.getWidth();
                                        // Unlike the custom branch, this width check has no
                                        // containerWidth > 0 guard.
                                        if(bmpW > containerWidth) {
                                            mLayoutParams.width = containerWidth;
                                            s = (float) (containerWidth * 0.1) / (float) (bmpW * 0.1);
                                            mLayoutParams.height = (int) (maxHeight * s);
                                        }
                                    }

                                    // 如果要修改已经加载的LayoutParams，可以用这个
                                    ivLogo3.setLayoutParams(mLayoutParams);
                                    // The drawable is set only after the layout params, so it is
                                    // drawn at the computed size.
                                    ivLogo3.setImageDrawable(resource);
                                }
                            });
                } catch (Exception e) {
                    System.out.println(e.toString());
                }
            }
        } else {
            // 隐藏logo
            if(logoWrapper3 != null) {
                ViewGroup.LayoutParams mLayoutParams = logoWrapper3.getLayoutParams();
                mLayoutParams.width = 0;
                mLayoutParams.height = 0;
            }
        }


    }


    // 显示地址背景图
    private void showLocation() {
        String bgMarkFileName = markSetting3.getBgMarkFileName();
        Uri bgMarkUri = null;
        Boolean find = false;
        if(bgMarkFileName != null && !bgMarkFileName.equals("")) {

            if (bgMarkFileName.startsWith("file:///")) {
                bgMarkUri = Uri.parse(bgMarkFileName);
                find = true;
            } else {
                // 先从sd卡/ProjPhoto/mark/logo目录下面查找
                String logoFolder = Environment.getExternalStorageDirectory() +
                        File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo";
                String logoPath = logoFolder + File.separator + bgMarkFileName;
                File logoFile = new File(logoPath);
                if (logoFile.exists()) {
                    bgMarkUri = Uri.fromFile(new File(logoPath));
                    find = true;
                } else {
                    // sd卡不存在，去assets目录看一下
                    try {
                        InputStream inputStream = getResources().getAssets().open("mark/img/" + bgMarkFileName);
                        if (inputStream == null) {
                            bgMarkUri = null;
                            find = false;
                        } else {
                            bgMarkUri = Uri.parse("file:///android_asset/mark/img/" + bgMarkFileName);
                            find = true;
                        }
                    } catch (Exception e) {
                        bgMarkUri = null;
                        find = false;
                    }
                }
            }
        }
        if(!find) {
            // 使用默认的地址图
            bgMarkUri = Uri.parse("file:///android_asset/location.png");
            // 不用要通用图片，用特定的名字
            bgMarkFileName = "file:///android_asset/location.png";
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions
                .signature(new ObjectKey(bgMarkFileName));

        requestOptions.error(R.drawable.__picker_logo_gray);
        try {
            Glide.with(this)
                    .load(bgMarkUri)
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(ivBgMark);
        } catch (Exception e) {}
    }


    // 保存视频到文件
    void saveVideo2(String fileName) {
        if(doubleConfirm == 1) {
            previewVideo(fileName);
        } else {
            // Step order is: save the file, broadcast a media scan, insert the database row,
            // update the thumbnail, bump the counter, then refresh the part. The database row and
            // the scan both use the path returned by FileUtil.saveVideo.
            String filename = FileUtil.saveVideo(photoFolder, fileName, "");

            // 通知图库更新
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.parse("file://" + filename);
            scannerIntent.setData(contentUri);
            this.sendBroadcast(scannerIntent);
            // 保存到数据库
            VideoUtil.saveVideo2DbV3(
                    TakePhotoActivity.this, // context,
                    projId, // proj_id
                    part, // part
                    partTxt, // part_txt
                    filename, // file_name
                    "", // file_summary
                    province, // province
                    city, // city
                    district, // district
                    town, // town
                    street, // street
                    streetNum, // streetNum
                    address3, // address
                    poiName, // poiName
                    "" + lng, // lng
                    "" + lat, // lat
                    alt, // alt
                    markRemark, // remark
                    markCustom, // custom1
                    markCustom2, // custom2
                    markCustom4, // custom4
                    markCustom5, // custom5
                    markCustom6, // custom6
                    markCustom7, // custom7
                    markCustom8, // custom8
                    markCustom9, // custom9
                    markCustom10, // custom10
                    project1Record, // project1Record
                    project2Record, // project2Record
                    project3Record, // project3Record
                    project4Record, // project4Record
                    project5Record, // project5Record
                    project6Record, // project6Record
                    project7Record, // project7Record
                    project8Record, // project8Record
                    projectRecord, // projectRecord
                    progressRecord // progressRecord
            );

            // 在界面上显示
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    try {
                        // 更新左下角的预览图
                        String tmpLatestFileName = filename;
                        Uri uri = Uri.fromFile(new File(tmpLatestFileName));
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions = requestOptions
                                .placeholder(R.drawable.__picker_logo_gray);
                        requestOptions.error(R.drawable.__picker_logo_gray);
                        Glide.with(TakePhotoActivity.this)
                                .load(uri)
                                .apply(requestOptions)
                                .thumbnail(0.1f)
                                .into(ivPhoto);
                    } catch (Exception e) {
                        System.out.println("");
                    }
                }
            });
            latestFileName = filename;
            if(partCountSetting != null) {
                if(partCountSetting.getAutoCount() == 1) {
                    // 自动计数的话，保存自动计数
                    partCountSetting.setLastCount(partCountSetting.getLastCount() + partCountSetting.getStepCount());
                    PartCountSettingFactory.save(this.getApplicationContext(), partCountSetting);
                }
            }

            // 稍后更新部位
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updatePart();
                }
            }, 0);

            // Marks that a video was saved. This is set only by saveVideo2, and only on the
            // direct-save path.
            takeResult = 2;
        }
    }


    // 保存视频到文件
    void saveVideo(final Bitmap firstFrame, String fileName) {
        // Part text is read from the input first, so both the preview and the direct save use what
        // is currently typed.
        partTxt = editText.getText().toString();
        if(doubleConfirm == 1) {
            // The first frame is kept in a temp file for the preview step that follows.
            tmpLatestFileName = FileUtil.saveTmpBitmap(this, firstFrame);
            previewVideo(fileName);
        } else {
            String filename = FileUtil.saveVideo(photoFolder, fileName, "");

            // 通知图库更新
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.parse("file://" + filename);
            scannerIntent.setData(contentUri);
            this.sendBroadcast(scannerIntent);
            // 保存到数据库
            VideoUtil.saveVideo2DbV3(
                    TakePhotoActivity.this, // context,
                    projId, // proj_id
                    part, // part
                    partTxt, // part_txt
                    filename, // file_name
                    "", // file_summary
                    province, // province
                    city, // city
                    district, // district
                    town, // town
                    street, // street
                    streetNum, // streetNum
                    address3, // address
                    poiName, // poiName
                    "" + lng, // lng
                    "" + lat, // lat
                    alt, // alt
                    markRemark, // remark
                    markCustom, // custom1
                    markCustom2, // custom2
                    markCustom4, // custom4
                    markCustom5, // custom5
                    markCustom6, // custom6
                    markCustom7, // custom7
                    markCustom8, // custom8
                    markCustom9, // custom9
                    markCustom10, // custom10
                    project1Record, // project1Record
                    project2Record, // project2Record
                    project3Record, // project3Record
                    project4Record, // project4Record
                    project5Record, // project5Record
                    project6Record, // project6Record
                    project7Record, // project7Record
                    project8Record, // project8Record
                    projectRecord, // projectRecord
                    progressRecord // progressRecord
            );

            // 在界面上显示
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // 更新左下角的预览图
                        String photoFile = FileUtil.saveTmpBitmap(TakePhotoActivity.this, firstFrame);
                        Uri uri = Uri.fromFile(new File(photoFile));
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions = requestOptions
                                .placeholder(R.drawable.__picker_logo_gray);
                        requestOptions.error(R.drawable.__picker_logo_gray);
                        Glide.with(TakePhotoActivity.this)
                                .load(uri)
                                .apply(requestOptions)
                                .thumbnail(0.1f)
                                .into(ivPhoto);
                    } catch (Exception e) {
                        System.out.println("");
                    }
                }
            });
            latestFileName = filename;
            if(partCountSetting != null) {
                if(partCountSetting.getAutoCount() == 1) {
                    // 自动计数的话，保存自动计数
                    partCountSetting.setLastCount(partCountSetting.getLastCount() + partCountSetting.getStepCount());
                    PartCountSettingFactory.save(this.getApplicationContext(), partCountSetting);
                }
            }

            // 稍后更新部位
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updatePart();
                }
            }, 0);
        }
    }

    /**
     * Set to 2 after saveVideo2 saves directly.
     */
    private int takeResult;

    private Handler mHandler;
}
