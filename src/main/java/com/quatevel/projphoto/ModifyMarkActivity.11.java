package com.quatevel.projphoto;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.widget.RoundedCornersTransform;
import java.io.File;
import java.io.InputStream;

// This file is an excerpt of ModifyMarkActivity. It covers the code that fills the
// third mark's text views, sizes the mark's layout wrappers, and draws its fixed logo.
// Members from other parts of the class that this code uses:
//   private void showLogo()
//   private void showLocation()
public class ModifyMarkActivity extends BaseActivity {
    LinearLayout markContent3;

    /**
     * 水印3数据
     */
    private MarkSettingV3 markSetting3;

    LinearLayout markTmpWrapper3;

    private String weather;
    private String weatherDegree;
    private String weatherCondition;
    private String angleTxt;
    private String lngLat;
    private String alt;

    private float imgRatio;
    private LinearLayout titleWrapper3;
    private LinearLayout footerWrapper3;

    //固定Logo ImageView
    private ImageView ivFixLogo3;
    private int fixLogoH;
    private LinearLayout logoWrapper3;

    /**
     * 当前水印内容wrapper
     */
    private LinearLayout contentWrapper3;


    //region 内容部分 TextView

    private TextView weatherContent3;
    private TextView tvDegree3;
    private TextView tvCondition3;
    private TextView tvLngContent3;
    private TextView tvLatContent3;
    private TextView tvAltContent3;
    private TextView addressContent3;
    private TextView dateTimeContent3;
    private TextView netDateTimeContent3;
    private TextView dateTime2Content3;
    private TextView netDateTime2Content3;
    private TextView dateTime3Content3;
    private TextView netDateTime3Content3;
    private TextView bornDayContent3;
    private TextView howOldContent3;
    private TextView titleDayContent3;
    private TextView titleTwoContent3;
    private TextView titleTwo2Content3;
    private TextView tvAngleContent3;


    private TextView projectCountdownContent3;
    private TextView projectEndDateContent3;

    //region 非水印内容
    private String projectCountdownStr;
    private String projectEndDateStr;
    //endregion

    //region 非日期内容

    private String babyName;
    private String bornDayStr;
    private String howOldStr;
    private String titleDayName;
    private String titleDayStartDateStr;
    private String titleTwoName;
    private String titleTwoName2;
    private String titleTwoStartDateStr;

    //endregion

    //region 地址

    private String address3;

    //endregion

    //region 时间

    private String strDate3;
    private String strDate3_2;
    private String strDate3_3;
    private String strNetDate3;
    private String strNetDate3_2;
    private String strNetDate3_3;

    //endregion

    //endregion



    /**
     * 显示水印3
     */
    private void showMark3() {
        // Without mark settings nothing is filled or resized and the delayed logo and location
        // steps are never scheduled.
        if(markSetting3 == null){
            return;
        }

        //region 显示数据
        if(babyName != null && bornDayStr != null && bornDayContent3 != null){
            bornDayContent3.setText(babyName + " ▪ " + bornDayStr);
        }

        if(babyName != null && howOldStr != null && howOldContent3 != null){
            howOldContent3.setText(babyName + " ▪ " + howOldStr);
        }

        if(titleDayName != null && titleDayStartDateStr != null && titleDayContent3 != null){
            titleDayContent3.setText(titleDayName + " ▪ " + titleDayStartDateStr);
        }

        if(titleTwoName != null && titleTwoName2 != null && titleTwoContent3 != null){
            titleTwoContent3.setText(titleTwoName + " ▪ " + titleTwoName2);
        }

        if(titleTwoStartDateStr != null && titleTwo2Content3 != null){
            titleTwo2Content3.setText(titleTwoStartDateStr);
        }


        if(projectCountdownStr != null && projectCountdownContent3 != null){
            projectCountdownContent3.setText(projectCountdownStr);
        }

        if(projectEndDateStr != null && projectEndDateContent3 != null){
            projectEndDateContent3.setText(projectEndDateStr);
        }

        if(weather != null && weatherContent3 != null){
            weatherContent3.setText(weather);
        }

        if(weatherDegree != null && tvDegree3 != null){
            tvDegree3.setText(weatherDegree);
        }

        if(weatherCondition != null && tvCondition3 != null){
            tvCondition3.setText(weatherCondition);
        }

        if(angleTxt != null && tvAngleContent3 != null){
            tvAngleContent3.setText(angleTxt);
        }


        // The coordinate text is split at the first line break, or at the first space if there is
        // none; a separator at index 0 or no separator at all leaves both views unchanged.
        if(lngLat != null && tvLngContent3 != null && tvLatContent3 != null){
            int splitIdx = lngLat.indexOf("\n");
            if(splitIdx < 0){
                splitIdx = lngLat.indexOf(" ");
            }

            if(splitIdx > 0){
                String mLng = lngLat.substring(0, splitIdx);
                String mLat = lngLat.substring(splitIdx + 1);
                mLng = mLng.replace("经度：","");
                mLat = mLat.replace("纬度：", "");
                // Format 0 shows longitude and latitude in separate views; 1 gives "lng,lat" and
                // any other value gives "lat,lng", both in the longitude view with the latitude
                // view cleared.
                if (markSetting3.getLatLngFormat3() == 0) {
                    tvLngContent3.setText(mLng);
                    tvLatContent3.setText(mLat);
                } else if (markSetting3.getLatLngFormat3() == 1) {
                    tvLngContent3.setText(mLng + "," + mLat);
                    tvLatContent3.setText("");
                } else {
                    tvLngContent3.setText(mLat + "," + mLng);
                    tvLatContent3.setText("");
                }
            }

        }

        if(alt != null && tvAltContent3 != null){
            // The altitude string is shown with a metre unit appended.
            tvAltContent3.setText(alt + "米");
        }

        if(address3 != null && addressContent3 != null){
            addressContent3.setText(address3);
        }

        if(strDate3 != null && dateTimeContent3 != null){
            dateTimeContent3.setText(strDate3);
        }

        if(strDate3_2 != null && dateTime2Content3 != null){
            dateTime2Content3.setText(strDate3_2);
        }

        if(strDate3_3 != null && dateTime3Content3 != null){
            dateTime3Content3.setText(strDate3_3);
        }

        if(strNetDate3 != null && netDateTimeContent3 != null){
            netDateTimeContent3.setText(strNetDate3);
        }

        if(strNetDate3_2 != null && netDateTime2Content3 != null){
            netDateTime2Content3.setText(strNetDate3_2);
        }

        if(strNetDate3_3 != null && netDateTime3Content3 != null){
            netDateTime3Content3.setText(strNetDate3_3);
        }
        //endregion

        int maxWidth = (int) ((DisplayUtil.getScreenMetrics(this).x - DisplayUtil.dip2px(this, 6)) * (0.25 + markSetting3.markWidth * 0.75 / 12));
        // imgRatio scales the cap after the int cast, and the compound assignment truncates the
        // result back to int.
        maxWidth *= imgRatio;

        // Measuring with 0, 0 passes an UNSPECIFIED spec on both axes, so each view reports its
        // natural content width before any width is forced on it.
        markContent3.measure(0, 0);
        int width = markContent3.getMeasuredWidth();
        if(titleWrapper3 != null){
            titleWrapper3.measure(0, 0);
            // The title and footer widths get an extra 5dp before they are compared, while the
            // body and content wrapper are compared as measured.
            int tWidth = titleWrapper3.getMeasuredWidth() + DisplayUtil.dip2px(this, 5);
            if(tWidth > width){
                width = tWidth;
            }
        }


        if(footerWrapper3 != null){
            footerWrapper3.measure(0, 0);
            int fWidth = footerWrapper3.getMeasuredWidth() + DisplayUtil.dip2px(this, 5);
            if(fWidth > width){
                width = fWidth;
            }
        }

        if(contentWrapper3 != null){
            contentWrapper3.measure(0, 0);
            int cWidth = contentWrapper3.getMeasuredWidth();
            if(cWidth > width){
                width = cWidth;
            }
        }

        // The cap is applied last, so a wide title, footer or content row can never push the mark
        // past maxWidth; wider text is constrained by the fixed width instead.
        if(width > maxWidth){
            width = maxWidth;
        }


        ((LinearLayout.LayoutParams)markContent3.getLayoutParams()).width = width;
        if(titleWrapper3 != null)
            ((LinearLayout.LayoutParams)titleWrapper3.getLayoutParams()).width = width;
        if(contentWrapper3 != null)
            ((LinearLayout.LayoutParams)contentWrapper3.getLayoutParams()).width = width;
        if(footerWrapper3 != null)
            ((LinearLayout.LayoutParams)footerWrapper3.getLayoutParams()).width = width;

        // Setting new layout params on the outer wrapper requests a layout pass, which also picks
        // up the widths changed in place above.
        markTmpWrapper3.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The logo and location steps run 100 ms later on the current thread's looper, after the
        // new widths have had a chance to be laid out.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLogo();
                showFixLogo();
                showLocation();
            }
        }, 100);

    }

    /**
     * 显示水印3的固定Logo
     * */
    private void showFixLogo(){
        if(ivFixLogo3 == null)
            return;
        Bitmap bitmap = null;
        boolean hasLogo = false;

        if(markSetting3.getLogo() == 1) {

            String logoFilePath = "";

            Uri uri = null;

            String fileName = markSetting3.getLogoFileName();

            if (fileName != null && !fileName.equals("")) {

                String parentPath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo";
                String filePath = parentPath + File.separator + fileName;
                // A file on external storage takes precedence over a bundled asset with the same
                // name.
                if (new File(filePath).exists()) {
                    hasLogo = true;
                    bitmap = BitmapFactory.decodeFile(filePath);
                    logoFilePath = filePath;
                    uri = Uri.fromFile(new File(logoFilePath));
                } else {
                    try {
                        InputStream inputStream = getResources().getAssets().open("mark/img/" + fileName);
                        if (inputStream == null) {
                            hasLogo = false;
                        } else {
                            hasLogo = true;
                            bitmap = BitmapFactory.decodeStream(inputStream);
                            logoFilePath = "file:///android_asset/mark/img/" + fileName;
                            uri = Uri.parse(logoFilePath);
                        }
                    } catch (Exception e) {
                        // An asset that cannot be opened is treated as having no logo, so the
                        // add-logo image is shown instead.
                        hasLogo = false;
                    }
                }

            }


            if (hasLogo) {

                if (bitmap != null) {
                    int bWidth = bitmap.getWidth();
                    int bHeight = bitmap.getHeight();

                    // The target height is a quarter step per size level: size 0 gives fixLogoH/4,
                    // size 3 the full fixLogoH; e.g. fixLogoH 40dp at density 2 and size 1 gives
                    // 80 * 2 / 4 = 40px.
                    int hh = (int) (DisplayUtil.dip2px(this, fixLogoH) * (markSetting3.getLogoSize() + 1) / 4.0);
                    float ratio = 1f;
                    ViewGroup.LayoutParams layoutParams = ivFixLogo3.getLayoutParams();
                    // Only taller bitmaps are scaled down, keeping their aspect ratio; shorter
                    // ones keep their own size, so a logo is never enlarged.
                    if (bHeight > hh) {
                        ratio = (float) ((1.0 * hh) / (1.0 * bHeight));
                        layoutParams.height = hh;
                    } else {
                        layoutParams.height = bHeight;
                    }

                    layoutParams.width = (int) (bWidth * ratio);
                    ivFixLogo3.setLayoutParams(layoutParams);

                    // The decoded bitmap is used only to read its size for the view; Glide loads
                    // the image separately from the uri, so recycling here does not touch what is
                    // displayed.
                    bitmap.recycle();

                    bitmap = null;
                }

                RoundedCornersTransform transform = new RoundedCornersTransform(this, 8);
                // Only the first corner gets rounding, with radius 8.
                transform.setNeedCorner(true, false, false, false);


                // The file name is used as the cache signature and the memory cache is skipped, so
                // a changed logo under the same name can still show the old image from the disk
                // cache.
                RequestOptions options = new RequestOptions()
                        .signature(new ObjectKey(fileName))
                        .fitCenter()
                        .placeholder(R.drawable.__picker_logo_gray)
                        .error(R.drawable.__picker_logo_gray);
                Glide.with(this)
                        .load(uri)
                        .skipMemoryCache(true)
                        .apply(options)
                        .thumbnail(0.1f)
                        .transform(transform)
                        .into(ivFixLogo3);

            } else {
                String logoName = "add_logo.png";
                // With a footer, the rectangular add-logo image is used; logoName and uri1 have to
                // name the same file to keep the cache signature matching the image.
                if (markSetting3.getHasFooter() == 1) {
                    logoName = "add_logo_rect.png";
                }
                try {
                    Uri uri1 = Uri.parse("file:///android_asset/add_logo.png");
                    if (markSetting3.getHasFooter() == 1) {
                        uri1 = Uri.parse("file:///android_asset/add_logo_rect.png");
                    }

                    RoundedCornersTransform transform = new RoundedCornersTransform(this, 8);
                    transform.setNeedCorner(true, false, false, false);


                    RequestOptions options = new RequestOptions()
                            .signature(new ObjectKey(logoName))
                            .fitCenter()
                            .placeholder(R.drawable.__picker_logo_gray)
                            .error(R.drawable.__picker_logo_gray);
                    Glide.with(this)
                            .load(uri1)
                            .skipMemoryCache(true)
                            .apply(options)
                            .thumbnail(0.1f)
                            .transform(transform)
                            .into(ivFixLogo3);
                } catch (Exception e) {
                    System.out.println(e.toString());
                }

            }
        }
        else{
            // Zeroing the size collapses the logo wrapper but does not request a new layout.
            if(logoWrapper3 != null){
                ViewGroup.LayoutParams layoutParams =  logoWrapper3.getLayoutParams();
                layoutParams.width = 0;
                layoutParams.height = 0;
            }
        }
    }

}
