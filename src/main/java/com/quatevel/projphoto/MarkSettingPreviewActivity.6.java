package com.quatevel.projphoto;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.PartSettingFactory;
import com.quatevel.projphoto.util.DisplayUtil;

import java.io.File;
import java.io.InputStream;

public class MarkSettingPreviewActivity extends BaseActivity {

    private float imgRatio;

    private MarkSettingV3 markSetting3;
    //---地理位置---
    private String lngLat;
    //---高程---
    private String alt;
    //---自定义3---
    private String myMarkName3;
    //---天气---
    private String weather;
    private String weatherCondition;
    private String weatherDegree; //---结束---

    LinearLayout markTmpWrapper3;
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

    //---项目水印---
    private LinearLayout titleCompoundWrapper3;
    private LinearLayout titleWrapper3;
    private LinearLayout contentWrapper3;
    private LinearLayout footerWrapper3; //---结束---

    //---我的水印---
    private String partName;
    private String address3;
    private String strDate3;
    private String strDate3_2;
    private String strDate3_3;
    private String strNetDate3;
    private String strNetDate3_2;
    private String strNetDate3_3;

    //---超期天数---
    private String projectCountdownStr;
    private String projectEndDateStr;

    private String babyName;
    private String bornDayStr;
    private String howOldStr;
    private String titleDayName;
    private String titleDayStartDateStr;
    private String titleTwoName;
    private String titleTwoName2;
    private String titleTwoStartDateStr;

    LinearLayout markContent3;
    EditText editText;
    ImageView ivPartLogo;
    LinearLayout bgMarkLL;
    LinearLayout bgMarkLL2;


    private TextView bornDayContent3;
    private TextView howOldContent3;
    private TextView titleDayContent3;
    private TextView titleTwoContent3;
    private TextView titleTwo2Content3;

    private TextView projectCountdownContent3;
    private TextView projectEndDateContent3;

    private void showMark3() {
        if ((babyName != null) && (bornDayStr != null)) {
            if (bornDayContent3 != null) {
                bornDayContent3.setText(babyName + " ▪ " + bornDayStr);
            }
        }
        if ((babyName != null) && (howOldStr != null)) {
            if (howOldContent3 != null) {
                howOldContent3.setText(babyName + " ▪ " + howOldStr);
            }
        }
        if ((titleDayName != null) && (titleDayStartDateStr != null)) {
            if (titleDayContent3 != null) {
                titleDayContent3.setText(titleDayName + " ▪ " + titleDayStartDateStr);
            }
        }
        if ((titleTwoName != null) && (titleTwoName2 != null)) {
            if (titleTwoContent3 != null) {
                titleTwoContent3.setText(titleTwoName + " ▪ " + titleTwoName2);
            }
        }
        if (titleTwoStartDateStr != null) {
            if (titleTwo2Content3 != null) {
                titleTwo2Content3.setText(titleTwoStartDateStr);
            }
        }
        if (projectCountdownStr != null) {
            if (projectCountdownContent3 != null) {
                projectCountdownContent3.setText(projectCountdownStr);
            }
        }
        if (projectEndDateStr != null) {
            if (projectEndDateContent3 != null) {
                projectEndDateContent3.setText(projectEndDateStr);
            }
        }
        if (weather != null) {
            if (weatherContent3 != null) {
                weatherContent3.setText(weather);
            }
        }
        if (weatherDegree != null) {
            if (tvDegree3 != null) {
                tvDegree3.setText(weatherDegree);
            }
        }
        if (weatherCondition != null) {
            if (tvCondition3 != null) {
                tvCondition3.setText(weatherCondition);
            }
        }
        if (lngLat != null) {
            if ((tvLngContent3 != null) && (tvLatContent3 != null)) {
                // The location string is expected as "longitude\nlatitude"; an index of 0 or no
                // newline skips both fields, leaving their previous text.
                int idx = lngLat.indexOf("\n");
                if (idx > 0) {
                    String strLng = lngLat.substring(0, idx);
                    String strLat = lngLat.substring(idx + 1);
                    strLng = strLng.replace("经度：", "");
                    strLat = strLat.replace("纬度：", "");

                    // Format 0 shows longitude and latitude on separate lines, 1 joins them as
                    // "lng,lat", and any other value joins them as "lat,lng"; the joined forms
                    // clear the latitude view.
                    if (markSetting3.getLatLngFormat3() == 0) {
                        tvLngContent3.setText(strLng);
                        tvLatContent3.setText(strLat);
                    } else if (markSetting3.getLatLngFormat3() == 1) {
                        tvLngContent3.setText(strLng + "," + strLat);
                        tvLatContent3.setText("");
                    } else {
                        tvLngContent3.setText(strLat + "," + strLng);
                        tvLatContent3.setText("");
                    }
                }
            }
        }
        if (alt != null) {
            if (tvAltContent3 != null) {
                tvAltContent3.setText(alt + "米");
            }
        }
        if (address3 != null) {
            if (addressContent3 != null) {
                addressContent3.setText(address3);
            }
        }
        if (strDate3 != null) {
            if (dateTimeContent3 != null) {
                dateTimeContent3.setText(strDate3);
            }
        }
        if (strDate3_2 != null) {
            if (dateTime2Content3 != null) {
                dateTime2Content3.setText(strDate3_2);
            }
        }
        if (strDate3_3 != null) {
            if (dateTime3Content3 != null) {
                dateTime3Content3.setText(strDate3_3);
            }
        }
        if (strNetDate3 != null) {
            if (netDateTimeContent3 != null) {
                netDateTimeContent3.setText(strNetDate3);
            }
        }
        if (strNetDate3_2 != null) {
            if (netDateTime2Content3 != null) {
                netDateTime2Content3.setText(strNetDate3_2);
            }
        }
        if (strNetDate3_3 != null) {
            if (netDateTime3Content3 != null) {
                netDateTime3Content3.setText(strNetDate3_3);
            }
        }

        Point point = DisplayUtil.getScreenMetrics(this);
        int maxWidth = (int) (point.x - DisplayUtil.dip2px(this, 6));
        // Maps markWidth onto 25%..100% of the usable width when it runs 0..12: 0 gives 0.25, 6
        // gives 0.625, 12 gives 1.0.
        double widthPercent = (markSetting3.markWidth * 0.75 / 12.0) + 0.25;
        int maxWidth2 = (int) (maxWidth * widthPercent);
        // The cap is scaled again by imgRatio, so a ratio of 0.5 halves it; on a 1080 px screen
        // with markWidth 12 and ratio 1 the cap is about 1080 minus 6 dp.
        maxWidth2 = (int) (maxWidth2 * imgRatio);

        // measure(0, 0) is an UNSPECIFIED measure, so the result is the content's natural width,
        // not the width the parent would allow.
        markContent3.measure(0, 0);
        int markWidth = markContent3.getMeasuredWidth();

        if (titleCompoundWrapper3 != null) {
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) titleCompoundWrapper3.getLayoutParams();
            // The compound title wrapper takes the content width before title and footer widths
            // are considered, so it can end up narrower than the final markWidth.
            layoutParams1.width = markWidth;
        }
        if (titleWrapper3 != null) {
            titleWrapper3.measure(0, 0);
            // Title and footer get 5 dp of slack so their text is not clipped when they set the
            // overall width.
            int titleWidth = titleWrapper3.getMeasuredWidth() + DisplayUtil.dip2px(this, 5);
            if (titleWidth > markWidth) {
                markWidth = titleWidth;
            }
        }
        if (footerWrapper3 != null) {
            footerWrapper3.measure(0, 0);
            int footerWidth = footerWrapper3.getMeasuredWidth() + DisplayUtil.dip2px(this, 5);
            if (footerWidth > markWidth) {
                markWidth = footerWidth;
            }
        }

        // The screen-based cap wins over every measured width, so long titles or footers wrap or
        // clip rather than widen the mark.
        if (markWidth > maxWidth2) {
            markWidth = maxWidth2;
        }

        // Content, title and footer all receive the same width so the sections line up as one
        // block.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) markContent3.getLayoutParams();
        layoutParams.width = markWidth;

        if (titleWrapper3 != null) {
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) titleWrapper3.getLayoutParams();
            layoutParams2.width = markWidth;
        }
        if (contentWrapper3 != null) {
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) contentWrapper3.getLayoutParams();
            layoutParams3.width = markWidth;
        }
        if (footerWrapper3 != null) {
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) footerWrapper3.getLayoutParams();
            layoutParams4.width = markWidth;
        }

        // The outer wrapper is reset to wrap content so it follows the new inner widths.
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        markTmpWrapper3.setLayoutParams(layoutParams5);


        // Logo and location run after sizing, so they work with the widths set above.
        showLogo();
        showFixLogo();
        showLocation();
    }

    void showPart() {
        PartSetting partSetting = PartSettingFactory.getPartSetting(this);
        if (partSetting == null) {
            return;
        }

        // White is used when the color index is outside 0..7, and also when a custom color is
        // blank or fails to parse.
        int textColor = Color.WHITE;
        switch (partSetting.getColor()) {
            case 0:
                textColor = Color.parseColor("#f70e2e");
                break;
            case 1:
                textColor = Color.parseColor("#1232ea");
                break;
            case 2:
                textColor = Color.parseColor("#aadd5f");
                break;
            case 3:
                textColor = Color.parseColor("#fff938");
                break;
            case 4:
                textColor = Color.parseColor("#000000");
                break;
            case 5:
                textColor = Color.parseColor("#fcfcfc");
                break;
            case 6:
                textColor = Color.parseColor("#ab67d9");
                break;
            case 7:
                // Index 7 takes a custom hex value stored without the leading "#"; a parse failure
                // keeps white.
                String strPartTextColorHex = partSetting.getTxtCustom();
                if (strPartTextColorHex != null && !strPartTextColorHex.equals("")) {
                    String colorStr = "#" + strPartTextColorHex;
                    try {
                        textColor = Color.parseColor(colorStr);
                    } catch (Exception e) {
                    }
                }
                break;
            default:
                break;
        }
        editText.setTextColor(textColor);

        // Stored font size is offset by 6, so a setting of 0 shows 6 sp text.
        int fontSize = partSetting.getFontSize() + 6;
        editText.setTextSize(fontSize);

        if (partSetting.getPart2() == 1) {
            partName = partSetting.getMyPartName();
            // A name stored as the literal text "null" is shown as empty.
            if (partName.equals("null")) {
                partName = "";
            }
            editText.setText(partName);
        } else {
            editText.setText("");
        }
    }

    private void showPartLogo() {
        PartSetting partSetting = PartSettingFactory.getPartSetting(this);
        if (partSetting == null) {
            return;
        }

        if (partSetting.getLogo() == 1) {
            boolean fileExited = false;
            Uri uri = null;

            String logoFileName = partSetting.getLogoFileName();
            if (logoFileName != null && !logoFileName.equals("")) {
                // A logo in external storage takes precedence; the bundled asset of the same name
                // is tried only when that file does not exist.
                String assetsLogoPath = Environment.getExternalStorageDirectory() + File.separator
                        + "ProjPhoto" + File.separator + "mark" + File.separator
                        + "logo" + File.separator
                        + logoFileName;
                File file = new File(assetsLogoPath);
                if (file.exists()) {
                    fileExited = true;
                    uri = Uri.fromFile(new File(assetsLogoPath));
                } else {
                    try {
                        // The stream is opened only to test that the asset exists; Glide loads it
                        // by the asset URI.
                        InputStream is = getResources().getAssets().open("mark/img/" + logoFileName);
                        if (is != null) {
                            fileExited = true;
                            uri = Uri.parse("file:///android_asset/mark/img/" + logoFileName);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            if (fileExited) {
                RequestOptions requestOptions = new RequestOptions();
                String strNow = System.currentTimeMillis() + "";
                // A signature of the current time gives every load a new cache key, so a logo
                // replaced under the same file name is not served from cache.
                requestOptions = requestOptions.signature(new ObjectKey(strNow));  //---不缓存
                requestOptions = requestOptions.placeholder(R.drawable.__picker_logo_gray);
                requestOptions = requestOptions.error(R.drawable.__picker_logo_gray);

                Glide.with(this)
                        .load(uri)
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                int width = resource.getIntrinsicWidth();
                                int height = resource.getIntrinsicHeight();
                                Point screentMetrics = DisplayUtil.getScreenMetrics(MarkSettingPreviewActivity.this);
                                // The logo may be at most half the screen width times imgRatio,
                                // scaled by logoSize out of 12: on a 1080 px screen with ratio 1
                                // and size 6, limitW is 270.
                                int limitW = (int) ((screentMetrics.x * 0.5 * imgRatio) * partSetting.getLogoSize() / 12.0);
                                ViewGroup.LayoutParams params = ivPartLogo.getLayoutParams();
                                float logoScale = 1;
                                if (width > limitW) {
                                    // Height is scaled by the same factor as width so the aspect
                                    // ratio stays; a 540x200 logo capped at 270 becomes 270x100.
                                    logoScale = (float) (limitW * 0.1) / (float) (width * 0.1);
                                    params.width = limitW;
                                } else {
                                    params.width = width;
                                }
                                params.height = (int) (height * logoScale);
                                ivPartLogo.setLayoutParams(params);

                                ivPartLogo.setImageDrawable(resource);
                            }
                        });
            } else {
                try {
                    // When no logo file is found, a placeholder asset is shown with the same size
                    // rules so the user has something to tap.
                    String missFileName = "add_logo.png";
                    Uri missUri = Uri.parse("file:///android_asset/" + missFileName);

                    RequestOptions requestOptions = new RequestOptions();
                    // A fixed signature lets the placeholder be cached, unlike the user logo
                    // above.
                    requestOptions = requestOptions.signature(new ObjectKey(missFileName));
                    requestOptions = requestOptions.placeholder(R.drawable.__picker_logo_gray);
                    requestOptions = requestOptions.error(R.drawable.__picker_logo_gray);

                    Glide.with(this)
                            .load(missUri)
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .into(new CustomTarget<Drawable>() {

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    int width = resource.getIntrinsicWidth();
                                    int height = resource.getIntrinsicHeight();
                                    Point screentMetrics = DisplayUtil.getScreenMetrics(MarkSettingPreviewActivity.this);
                                    int limitW = (int) ((screentMetrics.x * 0.5 * imgRatio) * partSetting.getLogoSize() / 12.0);

                                    ViewGroup.LayoutParams params = ivPartLogo.getLayoutParams();
                                    float logoScale = 1;
                                    if (width > limitW) {
                                        logoScale = (float) (limitW * 0.1) / (float) (width * 0.1);
                                        params.width = limitW;
                                    } else {
                                        params.width = width;
                                    }
                                    params.height = (int) (height * logoScale);
                                    ivPartLogo.setLayoutParams(params);

                                    ivPartLogo.setImageDrawable(resource);
                                }
                            });

                } catch (Exception ex) {
                    System.out.println(ex.toString());
                }
            }
        } else {
            // With the logo turned off the view collapses to zero height instead of being hidden.
            ViewGroup.LayoutParams params = ivPartLogo.getLayoutParams();
            params.height = 0;
            ivPartLogo.setLayoutParams(params);
        }
    }

    private void initAndShowMark() {
        // Order matters: the mark text must be filled before showMark3 measures it, and the part
        // settings are applied afterwards.
        initMark3();
        showMark3();
        showPart();
        showPartLogo();
        // Both background layers start hidden so only the mode selected below is shown.
        bgMarkLL.setVisibility(View.INVISIBLE);
        bgMarkLL2.setVisibility(View.INVISIBLE);
        if (markSetting3 != null) {
            if ((markSetting3.getBgMarkMode() == 1) && (markSetting3.getBgMark() == 1)) {
                bgMarkLL.setVisibility(View.VISIBLE);
            }
            // Mode 2 tiles the custom mark name, and only when custom mark 3 is also enabled.
            if ((markSetting3.getBgMarkMode() == 2) && (markSetting3.getBgMark() == 1)
                    && (markSetting3.getCustom3() == 1)) {
                bgMarkLL2.setVisibility(View.VISIBLE);
                // Old tiles are removed so repeated calls do not stack grids.
                bgMarkLL2.removeAllViews();

                String bgMarkName = markSetting3.getMyMarkName3();
                if (bgMarkName != null && !bgMarkName.equals("")) {
                    TextView textView = new TextView(this);
                    textView.setText(bgMarkName);
                    // The text's own width is used as the cell size, with a 3:4 page assumed from
                    // screen width; a 1080 px screen and 200 px text give 5 columns and 7 rows.
                    int textWidth = (int) textView.getPaint().measureText(bgMarkName);
                    // A zero width would divide by zero in the column and row counts.
                    if (textWidth != 0) {
                        Point point = DisplayUtil.getScreenMetrics(this);
                        int imgWidth = point.x;
                        int imgHeight = point.x * 4 / 3;
                        int columnCount = imgWidth / textWidth;
                        int rowCount = imgHeight / textWidth;

                        // Text wider than the page gives zero columns or rows, so nothing is
                        // tiled.
                        if (columnCount != 0 && rowCount != 0) {
                            int cellWidth = imgWidth / columnCount;
                            int cellHeight = imgHeight / rowCount;

                            // tile the background mark text in a grid of rows and columns
                            for (int i = 0; i < rowCount; i++) {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        0);
                                // Rows and cells share space by equal weights, so the grid fills
                                // the layer whatever its real size.
                                layoutParams.weight = 1;
                                LinearLayout linearLayout = new LinearLayout(this);
                                linearLayout.setLayoutParams(layoutParams);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setGravity(Gravity.CENTER);
                                bgMarkLL2.addView(linearLayout);

                                for (int j = 0; j < columnCount; j++) {
                                    layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                                    layoutParams.weight = 1;
                                    LinearLayout linearLayout2 = new LinearLayout(this);
                                    linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                                    linearLayout2.setLayoutParams(layoutParams);
                                    linearLayout2.setGravity(Gravity.CENTER);
                                    linearLayout.addView(linearLayout2);

                                    TextView textView2 = new TextView(this);
                                    textView2.setLayoutParams(new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT));
                                    textView2.setText(bgMarkName);
                                    textView2.setTextColor(Color.parseColor("#515151"));
                                    textView2.setAlpha(0.4f);
                                    linearLayout2.addView(textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
