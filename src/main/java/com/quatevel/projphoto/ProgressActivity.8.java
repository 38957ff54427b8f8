package com.quatevel.projphoto;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProgressFragment;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.PartSettingFactory;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.MiscUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import pub.devrel.easypermissions.EasyPermissions;

public class ProgressActivity extends BaseActivity implements ProgressFragment.OnFragmentInteractionListener,
        GalleryFragment.OnFragmentInteractionListener,  GalleryContentFragment.OnFragmentInteractionListener,  EasyPermissions.PermissionCallbacks {
    private MarkSettingV3 markSetting3;

    private LinearLayout titleWrapper3;
    private LinearLayout footerWrapper3;
    private TextView weatherContent3;
    private TextView tvDegree3;
    private TextView tvCondition3;
    private TextView tvLngContent3;//经度
    private TextView tvLatContent3;//纬度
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

    LinearLayout bgMarkLL2;

    LinearLayout markTmpWrapper3;
    LinearLayout markContent3;

    private float xBearing;

    private float yBearing;

    private float zBearing;

    private String alt = null;
    private String weather = null;
    private String address3 = null;
    private String lngLat = null;
    private String myMarkName3;

    private String weatherDegree;

    private String weatherCondition;
    private String strDate3;
    private String strDate3_2;
    private String strDate3_3;
    private String strNetDate3;
    private String strNetDate3_2;
    private String strNetDate3_3;

    private String saveFileTimestamp;

    private String babyName;
    private String bornDayStr;
    private String howOldStr;
    private String titleDayName;
    private String titleDayStartDateStr;
    private String titleTwoName;
    private String titleTwoName2;
    private String titleTwoStartDateStr;
    private TextView projectCountdownContent3;
    private TextView projectEndDateContent3;
    private String projectCountdownStr;
    private String projectEndDateStr;

    /**
     * Formats an angle to the nearest half degree with a trailing "°": the first decimal 0-2
     * rounds down, 8-9 rounds up, 3-7 gives ".5". Example: 12.74 gives v=127, r=7, so "12.5°";
     * 12.84 gives v=128, so "13°".
     */
    public String roundDegree(float d){
        String strRet;
        int v = Math.round(d * 10);
        // For negative input Java's % gives a negative remainder, so r is below 3 and r0 is
        // truncated toward zero; -12.74 gives v=-127, r=-7, r0=-12, so "-12°".
        int r = v % 10;
        int r0 = (v - r) / 10;
        if (r < 3) {
            strRet = "" + r0;
        } else if (r > 7) {
            r0 = r0 + 1;
            strRet = "" + r0;
        } else {
            strRet = r0 + ".5";
        }
        strRet += "°";
        return strRet;
    }

    /**
     * Copies the cached mark strings into the watermark views, then sizes the mark so it fits
     * between its content, title and footer widths and a cap set by markWidth. A null string or
     * view leaves that view unchanged.
     */
    private void showMark3() {
        if (markSetting3 == null) return;
        if (babyName != null && bornDayStr != null && bornDayContent3 != null)
            bornDayContent3.setText(babyName + " ▪ "+bornDayStr);
        if (babyName != null && howOldStr != null && howOldContent3 != null)
            howOldContent3.setText(babyName + " ▪ "+howOldStr);
        if (titleDayName != null && titleDayStartDateStr != null && titleDayContent3 != null )
            titleDayContent3.setText(titleDayName + " ▪ "+titleDayStartDateStr);
        if (titleTwoName != null && titleTwoName2 != null && titleTwoContent3 != null )
            titleTwoContent3.setText(titleTwoName + " ▪ "+titleTwoName2);
        if (titleTwoStartDateStr != null && titleTwo2Content3 != null )
            titleTwo2Content3.setText(titleTwoStartDateStr);
        if (projectCountdownStr != null && projectCountdownContent3 != null)
            projectCountdownContent3.setText(projectCountdownStr);
        if (projectEndDateStr != null && projectEndDateContent3 != null)
            projectEndDateContent3.setText(projectEndDateStr);
        if (weather != null && weatherContent3 != null) {
            weatherContent3.setText(weather);
        }
        if (weatherDegree != null && tvDegree3 != null) {
            tvDegree3.setText(weatherDegree);
        }
        if (weatherCondition != null && tvCondition3 != null) {
            tvCondition3.setText(weatherCondition);
        }
        if (lngLat != null && tvLngContent3 !=null && tvLatContent3 != null) {
            // lngLat is expected as "经度：<lng>\n纬度：<lat>". With no newline, or a newline at index
            // 0, neither coordinate view is updated.
            int idx = lngLat.indexOf("\n");
            if (idx > 0) {
                String lng = lngLat.substring(0, idx);
                String lat = lngLat.substring(idx + 1);
                lng = lng.replace("经度：", "");
                lat = lat.replace("纬度：", "");
                // Format 0 shows the two values on separate lines, format 1 shows "lng,lat" in one
                // view, and any other value shows "lat,lng" and empties the latitude view.
                if (markSetting3.getLatLngFormat3() == 0) {
                    tvLngContent3.setText(lng);
                    tvLatContent3.setText(lat);
                } else if (markSetting3.getLatLngFormat3() == 1) {
                    tvLngContent3.setText(lng + "," + lat);
                    tvLatContent3.setText("");
                } else {
                    tvLngContent3.setText(lat + "," + lng);
                    tvLatContent3.setText("");
                }
            }
        }
        if (alt != null && tvAltContent3 != null) {
            tvAltContent3.setText(alt);
        }
        if (address3 != null && addressContent3 != null) {
            addressContent3.setText(address3);
        }
        if (markSetting3 != null) {
            // The timestamp is taken on every refresh, so it reflects the last time the mark was
            // drawn. Example: "20240102_030405678" has millisecond precision.
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
            try {
                saveFileTimestamp = formatter.format(date);
            } catch (Exception e) {
            }
            // The three date strings are rebuilt from the current format settings each time, so
            // the clock views refresh on every call. The network date strings are only displayed
            // here and are set elsewhere.
            strDate3 = MiscUtil.getDateFormatStr(markSetting3.getDateFormat());
            strDate3_2 = MiscUtil.getDateFormatStr(markSetting3.getDateFormat2());
            strDate3_3 = MiscUtil.getDateFormatStr(markSetting3.getDateFormat3());
        }
        if (strDate3 != null && dateTimeContent3 != null) {
            dateTimeContent3.setText(strDate3);
        }
        if (strDate3_2 != null && dateTime2Content3 != null) {
            dateTime2Content3.setText(strDate3_2);
        }
        if (strDate3_3 != null && dateTime3Content3 != null) {
            dateTime3Content3.setText(strDate3_3);
        }
        if (strNetDate3 != null && netDateTimeContent3 != null) {
            netDateTimeContent3.setText(strNetDate3);
        }
        if (strNetDate3_2 != null && netDateTime2Content3 != null) {
            netDateTime2Content3.setText(strNetDate3_2);
        }
        if (strNetDate3_3 != null && netDateTime3Content3 != null) {
            netDateTime3Content3.setText(strNetDate3_3);
        }

        String angle = "";
        // The label uses the raw bearing, while the displayed number is rounded. A bearing of 15.2
        // shows "15°(东北)".
        String degree = roundDegree(xBearing);
        // Eight sectors of compass bearing in degrees: the four cardinal sectors span ±15° around
        // 0/90/180/270, and the diagonals fill the 60° between them. Values outside 0-360 fall
        // through to "(西北)".
        if ( (xBearing >= 0 && xBearing <= 15) ||
                (xBearing <= 360 && xBearing >= 345) ) {
            angle = degree + "(北)";
        } else if (xBearing > 15 && xBearing < 75 ) {
            angle = degree + "(东北)";
        } else if (xBearing >= 75 && xBearing <= 105) {
            angle = degree + "(东)";
        } else if (xBearing > 105 && xBearing < 165) {
            angle = degree + "(东南)";
        } else if (xBearing >= 165 && xBearing <= 195) {
            angle = degree + "(南)";
        } else if (xBearing > 195 && xBearing < 255) {
            angle = degree + "(西南)";
        } else if (xBearing >= 255 && xBearing <= 285) {
            angle = degree + "(西)";
        } else {
            angle = degree + "(西北)";
        }

        String fy = roundDegree(yBearing);
        String fz = roundDegree(zBearing);

        if (markSetting3 != null) {
            angle = MiscUtil.getAngleFormatStr(angle, fy, fz, markSetting3.getAngleFormat());
        }

        if (tvAngleContent3 != null) {
            tvAngleContent3.setText(angle);
        }
        // The available width is the screen width minus 6dp of margin.
        int showWidth = (int)(DisplayUtil.getScreenMetrics(this).x - DisplayUtil.dip2px(this, 6f));
        // The cap ranges linearly from 25% of the available width at markWidth 0 to 100% at
        // markWidth 12. Example: a 1080px width, roughly 1062 after the margin, with markWidth 6
        // gives 1062*(0.25+0.375), about 663px.
        int maxWidth = (int)(showWidth * (0.25 + (0.75 * markSetting3.markWidth / 12)));
        // measure(0,0) passes UNSPECIFIED specs, so each view reports its natural width before the
        // cap is applied.
        markContent3.measure(0,0);
        int contentWidth = markContent3.getMeasuredWidth();
        int realWidth = contentWidth;
        if (titleWrapper3 != null) {
            titleWrapper3.measure(0, 0);
            // The title and footer get 5dp of slack. The widest of content, title and footer wins,
            // and is then clipped to maxWidth.
            int requiredWidth = titleWrapper3.getMeasuredWidth() + DisplayUtil.dip2px(this, 5);
            if (requiredWidth > realWidth)
                realWidth = requiredWidth;
        }
        if (footerWrapper3 != null) {
            footerWrapper3.measure(0,0);
            int requiredWidth = footerWrapper3.getMeasuredWidth() + DisplayUtil.dip2px(this,5);
            if (requiredWidth > realWidth)
                realWidth = requiredWidth;
        }
        if (realWidth > maxWidth)
            realWidth = maxWidth;
        // All three blocks get the same width so the mark renders as one aligned column. The width
        // is written into the existing params; the setLayoutParams call on markTmpWrapper3 below
        // requests the new layout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)markContent3.getLayoutParams();
        lp.width = realWidth;
        if (titleWrapper3 != null) {
            lp = (LinearLayout.LayoutParams) titleWrapper3.getLayoutParams();
            lp.width = realWidth;
        }
        if (footerWrapper3 != null) {
            lp = (LinearLayout.LayoutParams) footerWrapper3.getLayoutParams();
            lp.width = realWidth;
        }

        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        markTmpWrapper3.setLayoutParams(lp);
    }

    /**
     * initMark3 must run first so markSetting3 and the views are available before the background
     * tiling and showMark3 use them.
     */
    private void initAndShowMark() {
        initMark3();
        if (markSetting3 != null) {
            if (markSetting3.getBgMarkMode() == 1) {
                markSetting3.getBgMark();
            }
            if (markSetting3.getBgMarkMode() == 2) {
                if (markSetting3.getBgMark() == 1) {
                    if (markSetting3.getCustom3() == 1) {
                        // The old tiles are cleared first so that repeated calls do not stack
                        // duplicate grids.
                        bgMarkLL2.removeAllViews();
                        String myMarkStr = markSetting3.getMyMarkName3();
                        if (myMarkStr != null && !myMarkStr.equals("")) {
                            TextView textView = new TextView(this);
                            textView.setText(myMarkStr);

                            // The text width is used as the cell size in both directions, so the
                            // grid is square-ish. Example: a 1080px screen with a 200px text gives
                            // cols=5 and rows=1440/200=7.
                            int textWidth = (int) textView.getPaint().measureText(myMarkStr);
                            int screenWidth = DisplayUtil.getScreenMetrics(this).x;
                            int screenHeight = screenWidth * 4 / 3;
                            // Tile the custom mark text in a grid over a 3:4 area
                            if (textWidth != 0) {
                                // Text wider than the screen or area makes cols or rows 0, and
                                // then no tiles are drawn.
                                int cols = screenWidth / (textWidth);
                                int rows = screenHeight / (textWidth);
                                if (cols != 0 && rows != 0) {
                                    // These per-cell sizes are not used afterward, because the
                                    // rows and columns split the space by weight=1 instead.
                                    screenWidth = screenWidth / cols;
                                    screenHeight = screenHeight / rows;
                                    for (int iRow = 0; iRow < rows; iRow++) {
                                        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                                        lp1.weight = 1;
                                        LinearLayout rowLayout = new LinearLayout(this);
                                        rowLayout.setLayoutParams(lp1);
                                        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                                        rowLayout.setGravity(Gravity.CENTER);
                                        bgMarkLL2.addView(rowLayout);
                                        for (int iCol = 0; iCol < cols; iCol++) {
                                            lp1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                                            lp1.weight = 1;
                                            LinearLayout colLayout = new LinearLayout(this);
                                            colLayout.setOrientation(LinearLayout.HORIZONTAL);
                                            colLayout.setLayoutParams(lp1);
                                            colLayout.setGravity(Gravity.CENTER);
                                            rowLayout.addView(colLayout);
                                            TextView tv = new TextView(this);
                                            tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                            tv.setText(myMarkStr);
                                            tv.setTextColor(Color.parseColor("#515151"));
                                            tv.setAlpha(0.4f);
                                            colLayout.addView(tv);
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        } // End if (markSetting3 != null)

        showMark3();
    }

    /**
     * This variant also draws the logos and location but does not call showMark3.
     * addMarkAndPartToPhoto below refreshes the mark instead.
     */
    private void addMarkAndPartToPhoto2() {
        startTimeThread();
        startNetTimeThread();
        startWeatherThread();

        showPart();
        showPartLogo();
        showLogo();
        showFixLogo();
        showLocation();
    }

    private void addMarkAndPartToPhoto() {
        startTimeThread();
        startNetTimeThread();
        startWeatherThread();

        showPart();
        showMark3();
    }

    ImageView ivPartLogo;

    /**
     * Loads the part logo from external storage ProjPhoto/mark/logo/<name>. If that file is
     * missing it falls back to the bundled asset mark/img/<name>, and with neither it uses
     * add_logo.png. A logo setting other than 1 collapses the view to zero height.
     */
    private void showPartLogo() {
        PartSetting setting = PartSettingFactory.getPartSetting(this);
        if (setting == null) return;
        if (setting.getLogo() == 1) {
            boolean hasImage = false;
            Uri contentUri = null;
            String fileName = setting.getLogoFileName();
            if (fileName != null && !fileName.equals("") ) {
                String filePath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto"
                        + File.separator + "mark" + File.separator + "logo" + File.separator + fileName;
                File file = new File(filePath);
                if (file.exists()) {
                    hasImage = true;
                    contentUri = Uri.fromFile(new File(filePath));
                } else {
                    // Not found from sdcard, use built-in image
                    try {
                        // open throws when the asset is missing, and the empty catch leaves
                        // hasImage false so the add_logo.png branch runs. The opened stream is not
                        // closed here.
                        if (getResources().getAssets().open("mark/img/" + fileName) != null) {
                            hasImage = true;
                            String filePath2 = "file:///android_asset/mark/img/" + fileName;
                            contentUri = Uri.parse(filePath2);
                        }
                    }catch (Exception e) {
                    }
                }
            }
            if (hasImage) {
                RequestOptions options = new RequestOptions();
                // A timestamp signature makes every load miss Glide's cache, so a logo file
                // replaced under the same name is reloaded.
                options.signature(new ObjectKey("" + System.currentTimeMillis()))
                        .placeholder(R.drawable.__picker_logo_gray)
                        .error(R.drawable.__picker_logo_gray);
                Glide.with(this).load(contentUri).apply(options).thumbnail(0.1f).into(
                        new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable res, Transition<? super Drawable> transition) {
                                int nRealWidth = res.getIntrinsicWidth();
                                int nRealHeight = res.getIntrinsicHeight();
                                // The logo is limited to half the screen width scaled by
                                // logoSize/12. Example: a 1080px screen with logoSize 6 allows
                                // 270px.
                                int nPartWidth = (int)(DisplayUtil.getScreenMetrics(ProgressActivity.this).x * 0.5 * setting.getLogoSize() / 12);
                                float scale3;
                                ViewGroup.LayoutParams lp = ivPartLogo.getLayoutParams();
                                if (nRealWidth > nPartWidth) {
                                    // The 0.1 factors cancel out, so the scale is
                                    // nPartWidth/nRealWidth. The height keeps the aspect ratio: a
                                    // 540x200 image in 270px gives 270x100.
                                    scale3 = (float)(nPartWidth * 0.1) / (float)(nRealWidth * 0.1);
                                    lp.width = nPartWidth;
                                } else {
                                    scale3 = 1f;
                                    // Smaller images are shown at their intrinsic size and are
                                    // never upscaled.
                                    lp.width = nRealWidth;
                                }
                                lp.height = (int)(nRealHeight * scale3);
                                ivPartLogo.setLayoutParams(lp);

                                ivPartLogo.setImageDrawable(res);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        }
                );
            } else {
                try {
                    Uri contentUri2 = Uri.parse("file:///android_asset/add_logo.png");
                    RequestOptions options = new RequestOptions();
                    // The fixed signature lets this placeholder image stay cached, unlike the user
                    // logo above.
                    options.signature(new ObjectKey("add_logo.png"))
                            .placeholder(R.drawable.__picker_logo_gray)
                            .error(R.drawable.__picker_logo_gray);
                    Glide.with(this).load(contentUri2).apply(options).thumbnail(0.1f).into(
                            new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable res, Transition<? super Drawable> transition) {
                                    int nRealWidth = res.getIntrinsicWidth();
                                    int nRealHeight = res.getIntrinsicHeight();
                                    int nPartWidth = (int) (DisplayUtil.getScreenMetrics(ProgressActivity.this).x * 0.5 * setting.getLogoSize() / 12);
                                    float scale3;
                                    ViewGroup.LayoutParams lp = ivPartLogo.getLayoutParams();
                                    if (nRealWidth > nPartWidth) {
                                        scale3 = (float) (nPartWidth * 0.1) / (float) (nRealWidth * 0.1);
                                        lp.width = nPartWidth;
                                    } else {
                                        scale3 = 1f;
                                        lp.width = nRealWidth;
                                    }
                                    lp.height = (int) (nRealHeight * scale3);
                                    ivPartLogo.setLayoutParams(lp);

                                    ivPartLogo.setImageDrawable(res);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }
                            }
                    );
                } catch (Exception ex) {
                    System.out.println(ex.toString());
                }

            }
        } else {
            // hide the logo
            ViewGroup.LayoutParams lp = ivPartLogo.getLayoutParams();
            lp.height = 0;
            ivPartLogo.setLayoutParams(lp);
        }

    }

}
