package com.quatevel.projphoto;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.coorchice.library.SuperTextView;
import com.quatevel.projphoto.camera.SensorControler;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.widget.AlignedTextView;

import java.io.File;
import java.io.InputStream;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Shows the photo-taking screen. The watermark layout is built at runtime from JSON, and the views
 * it creates are stored in the fields below for later updates.
 */
public class TakePhotoActivity extends BaseActivity implements VipNotifyFragment.OnFragmentInteractionListener, View.OnTouchListener, SensorControler.CameraFocusListener, EasyPermissions.PermissionCallbacks {

    private TextView tvTitle3;
    private ImageView ivLogo3,ivFixLogo3;
    private LinearLayout titleWrapper3,titleTextWrapper3,footerWrapper3;
    /**
     * Logo sizes are stored in dp as read from the layout JSON, not in pixels.
     */
    private int fixLogoW,fixLogoH,logoW,logoH;
    private LinearLayout logoWrapper3,markWrapper3;
    private TextView custom1Title3,custom1Content3,custom2Title3,custom2Content3,custom3Title3,custom3Content3
            ,custom4Title3,custom4Content3,custom5Title3,custom5Content3,custom6Title3,custom6Content3,
            custom7Title3,custom7Content3,custom8Title3,custom8Content3,custom9Title3,custom9Content3,
            custom10Title3,custom10Content3;

    private LinearLayout custom1Wrapper3,custom2Wrapper3,custom3Wrapper3,custom4Wrapper3,custom5Wrapper3
            ,custom6Wrapper3,custom7Wrapper3,custom8Wrapper3,custom9Wrapper3,custom10Wrapper3;

    private LinearLayout contentWrapper3,weatherWrapper3,lngLatWrapper3,altWrapper3,addressWrapper3;
    private LinearLayout proj1Wrapper3,proj2Wrapper3,proj3Wrapper3,proj4Wrapper3,proj5Wrapper3,proj6Wrapper3
            ,proj7Wrapper3,proj8Wrapper3,projWrapper3,subProjWrapper3,dateTimeWrapper3,dateTime2Wrapper3,dateTime3Wrapper3;

    private TextView weatherTitle3,weatherContent3,tvDegree3,tvCondition3,tvLngTitle3,tvLngContent3,
            tvLatTitle3,tvLatContent3,tvAltTitle3,tvAltContent3,addressTitle3,addressContent3,tvProj1Title3,tvProj1Content3,tvProj2Title3,tvProj2Content3
            ,tvProj3Title3,tvProj3Content3,tvProj4Title3,tvProj4Content3,tvProj5Title3,tvProj5Content3,tvProj6Title3,tvProj6Content3
            ,tvProj7Title3,tvProj7Content3,tvProj8Title3,tvProj8Content3,tvProjTitle3,tvProjContent3,tvSubProjTitle3,tvSubProjContent3;

    private TextView dateTimeTitle3,dateTimeContent3,netDateTimeContent3,dateTime2Title3,dateTime2Content3,netDateTime2Content3,
            dateTime3Title3,dateTime3Content3,netDateTime3Content3;
    private LinearLayout angleWrapper3,imeiWrapper3;
    private TextView tvAngleTitle3,tvAngleContent3,imeiTitle3,imeiContent3;

    private LinearLayout babyBirthdayWrapper3,titleDayWrapper3,titleTwoWrapper3,projectCountdownWrapper3,projectEndDateWrapper3;
    private TextView bornDayContent3,howOldContent3,titleDayContent3,titleTwoContent3,titleTwo2Content3,projectCountdownContent3,
            projectEndDateTitle3,projectEndDateContent3;
    /**
     * May be null. When it is null, text keeps the default colour and a base font size of 6.
     */
    private MarkSettingV3 markSetting3;
    //遍历布局
    private void parseMark(ViewGroup rootView, JSONArray contentJsonArr) {
        for (int j = 0; j < contentJsonArr.size(); j++) {
            try {
                JSONObject jsonObject = contentJsonArr.getJSONObject(j);
                String curType = jsonObject.getString("type");
                //遍历布局图标水印
                if (curType.equals("img")) {
                    ImageView imageView = new ImageView(getApplicationContext());
                    rootView.addView(imageView);
                    int marginLeft = jsonObject.getIntValue("marginLeft");
                    int marginTop = jsonObject.getIntValue("marginTop");
                    int marginRight = jsonObject.getIntValue("marginRight");
                    int marginBottom = jsonObject.getIntValue("marginBottom");
                    marginLeft = DisplayUtil.dip2px(TakePhotoActivity.this, marginLeft);
                    marginTop = DisplayUtil.dip2px(TakePhotoActivity.this, marginTop);
                    marginRight = DisplayUtil.dip2px(TakePhotoActivity.this, marginRight);
                    marginBottom = DisplayUtil.dip2px(TakePhotoActivity.this, marginBottom);
                    int w = jsonObject.getIntValue("width");
                    int h = jsonObject.getIntValue("height");
                    // logo 尺寸记录原始的dp值
                    int rawW = w;
                    int rawH = h;
                    // 0 (wrap content) and -1 (match parent) are sentinels, so they must not be
                    // scaled from dp to pixels. Any other value, for example 40, becomes
                    // dip2px(40).
                    if (w != 0 && w != -1) {
                        w = DisplayUtil.dip2px(TakePhotoActivity.this, w);
                    }
                    if (h != 0 && h != -1) {
                        h = DisplayUtil.dip2px(TakePhotoActivity.this, h);
                    }
                    // When both sizes are 0, explicit layout params are set only if some margin is
                    // non-zero. Otherwise the view keeps the default params it received from
                    // addView.
                    if (w == 0 && h == 0) {
                        if (marginLeft != 0 || marginTop != 0 || marginRight != 0 || marginBottom != 0) {
                            if (rootView instanceof RelativeLayout) {
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                ((RelativeLayout.LayoutParams)layoutParams).setMargins(marginLeft, marginTop, marginRight, marginBottom);
                                imageView.setLayoutParams(layoutParams);
                            } else {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                ((LinearLayout.LayoutParams)layoutParams).setMargins(marginLeft, marginTop, marginRight, marginBottom);
                                imageView.setLayoutParams(layoutParams);
                            }
                        }
                    } else {
                        //-1 铺满，0 自适应
                        if (w == -1) {
                            w = ViewGroup.LayoutParams.MATCH_PARENT;
                        } else if(w == 0) {
                            w = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }
                        if (h == -1) {
                            h = ViewGroup.LayoutParams.MATCH_PARENT;
                        } else if(h == 0) {
                            h = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }
                        if (rootView instanceof RelativeLayout) {
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
                            ((RelativeLayout.LayoutParams)layoutParams).setMargins(marginLeft, marginTop, marginRight, marginBottom);
                            imageView.setLayoutParams(layoutParams);
                        } else {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, h);
                            ((LinearLayout.LayoutParams)layoutParams).setMargins(marginLeft, marginTop, marginRight, marginBottom);
                            imageView.setLayoutParams(layoutParams);
                        }
                    }
                    String content = jsonObject.getString("content");
                    if (content != null && !content.equals("")) {
                        // A value wrapped in braces names a placeholder, not a file. Placeholders
                        // that are not listed below produce a plain ImageView with no image.
                        if (content.startsWith("{") && content.endsWith("}")) { //通过文字变量
                            switch (content) {
                                case "{LOGO}":
                                    ivLogo3 = imageView;
                                    // A size of 0 or -1 leaves the previously stored logo size
                                    // unchanged. Only a positive dp value replaces it.
                                    if (rawW > 0)
                                        logoW = rawW;
                                    if (rawH > 0)
                                        logoH = rawH;
                                    break;
                                case "{FixLOGO}":
                                    ivFixLogo3 = imageView;
                                    if (rawW > 0)
                                        fixLogoW = rawW;
                                    if (rawH > 0)
                                        fixLogoH = rawH;
                                    break;
                            }
                        } else {
                            //图标优先取sd卡中的文件，没有则取assets
                            String basePath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark";
                            String imgFilePath = basePath + File.separator + content;
                            File imgFile = new File(imgFilePath);
                            try {
                                Uri uri;
                                if (imgFile.exists()) {
                                    uri = Uri.fromFile(imgFile);
                                } else {
                                    uri = Uri.parse("file:///android_asset/mark/img/" + content);
                                }
                                // The cache signature is the external-storage path even when the
                                // asset fallback is loaded. This keeps cache entries per content
                                // name. The thumbnail loads at one tenth of full size first.
                                RequestOptions options = new RequestOptions()
                                        .signature(new ObjectKey(imgFilePath))
                                        .fitCenter()
                                        .error(R.drawable.__picker_logo_gray);
                                Glide.with(TakePhotoActivity.this)
                                        .load(uri)
                                        .apply(options)
                                        .thumbnail(0.1f)
                                        .into(imageView);
                            } catch (Exception e) {

                            }
                        }
                    }
                } else if("txt".equals(curType)) {
                    TextView textView;
                    int stroke = jsonObject.getIntValue("stroke");
                    if (stroke == 1) {
                        textView = new SuperTextView(getApplicationContext());
                        ((SuperTextView) textView).setTextStroke(true);
                        ((SuperTextView) textView).setTextStrokeColor(0xFF000000);
                        ((SuperTextView) textView).setTextStrokeWidth(2);
                        ((SuperTextView) textView).setTextFillColor(0xFFFFFFFF);
                    } else {
                        textView = new TextView(getApplicationContext());
                    }
                    String content = jsonObject.getString("content");
                    if (content != null && !content.equals("")) {
                        // When a placeholder name appears more than once, each later occurrence
                        // overwrites the field. The last matching view wins.
                        if (content.startsWith("{") && content.endsWith("}")) { //通过文字变量
                            switch (content) {
                                case "{TITLE}":
                                    tvTitle3 = textView;
                                    break;
                                case "{IMEI_TITLE}":
                                    // Title placeholders replace the view with a new
                                    // AlignedTextView. The stroke settings applied to a
                                    // SuperTextView above do not carry over to it. This is also
                                    // why addView is called only after this switch: adding the
                                    // view earlier would attach the discarded instance instead of
                                    // this one.
                                    imeiTitle3 = new AlignedTextView(getApplicationContext());
                                    textView = imeiTitle3;
                                    break;
                                case "{IMEI_CONTENT}":
                                    imeiContent3 = textView;
                                    break;
                                case "{ADDRESS_TITLE}":
                                    addressTitle3 = new AlignedTextView(getApplicationContext());
                                    textView = addressTitle3;
                                    break;
                                case "{ADDRESS_CONTENT}":
                                    addressContent3 = textView;
                                    break;
                                case "{LNG_TITLE}":
                                    tvLngTitle3 = new AlignedTextView(getApplicationContext());
                                    textView = tvLngTitle3;
                                    break;
                                case "{LNG_CONTENT}":
                                    tvLngContent3 = textView;
                                    break;
                                case "{LAT_TITLE}":
                                    tvLatTitle3 = new AlignedTextView(getApplicationContext());
                                    textView = tvLatTitle3;
                                    break;
                                case "{LAT_CONTENT}":
                                    tvLatContent3 = textView;
                                    break;
                                case "{ALT_TITLE}":
                                    tvAltTitle3 = new AlignedTextView(getApplicationContext());
                                    textView = tvAltTitle3;
                                    break;
                                case "{ALT_CONTENT}":
                                    tvAltContent3 = textView;
                                    break;
                                case "{ANGLE_TITLE}":
                                    tvAngleTitle3 = new AlignedTextView(getApplicationContext());
                                    textView = tvAngleTitle3;
                                    break;
                                case "{ANGLE_CONTENT}":
                                    tvAngleContent3 = textView;
                                    break;
                                case "{WEATHER_TITLE}":
                                    weatherTitle3 = new AlignedTextView(getApplicationContext());
                                    textView = weatherTitle3;
                                    break;
                                case "{WEATHER_CONTENT}":
                                    weatherContent3 = textView;
                                    break;
                                case "{WEATHER_DEGREE}":
                                    tvDegree3 = textView;
                                    break;
                                case "{WEATHER_CONDITION}":
                                    tvCondition3 = textView;
                                    break;
                                case "{PROJ1_TITLE}":
                                    tvProj1Title3 = new AlignedTextView(getApplicationContext());
                                    textView = tvProj1Title3;
                                    break;
                                case "{PROJ1_CONTENT}":
                                    tvProj1Content3 = textView;
                                    break;
                                case "{PROJ2_TITLE}":
                                    tvProj2Title3 = new AlignedTextView(getApplicationContext());
                                    textView = tvProj2Title3;
                                    break;
                                case "{PROJ2_CONTENT}":
                                    tvProj2Content3 = textView;
                                    break;
                                case "{PROJ3_TITLE}":
                                    tvProj3Title3 = new AlignedTextView(getApplicationContext());
                                    textView = tvProj3Title3;
                                    break;
                                case "{PROJ3_CONTENT}":
                                    tvProj3Content3 = textView;
                                    break;
                                case "{PROJ4_TITLE}":
                                    tvProj4Title3 = new AlignedTextView(getApplicationContext());
                                    textView = tvProj4Title3;
                                    break;
                                case "{PROJ4_CONTENT}":
                                    tvProj4Content3 = textView;
                                    break;
                                case "{PROJ5_TITLE}":
                                    tvProj5Title3 = new AlignedTextView(getApplicationContext());
                                    textView = tvProj5Title3;
                                    break;
                                case "{PROJ5_CONTENT}":
                                    tvProj5Content3 = textView;
                                    break;
                                case "{PROJ6_TITLE}":
                                    tvProj6Title3 = new AlignedTextView(getApplicationContext());
                                    textView = tvProj6Title3;
                                    break;
                                case "{PROJ6_CONTENT}":
                                    tvProj6Content3 = textView;
                                    break;
                                case "{PROJ7_TITLE}":
                                    tvProj7Title3 = new AlignedTextView(getApplicationContext());
                                    textView = tvProj7Title3;
                                    break;
                                case "{PROJ7_CONTENT}":
                                    tvProj7Content3 = textView;
                                    break;
                                case "{PROJ8_TITLE}":
                                    tvProj8Title3 = new AlignedTextView(getApplicationContext());
                                    textView = tvProj8Title3;
                                    break;
                                case "{PROJ8_CONTENT}":
                                    tvProj8Content3 = textView;
                                    break;
                                case "{PROJ_TITLE}":
                                    tvProjTitle3 = new AlignedTextView(getApplicationContext());
                                    textView = tvProjTitle3;
                                    break;
                                case "{PROJ_CONTENT}":
                                    tvProjContent3 = textView;
                                    break;
                                case "{SUB_PROJ_TITLE}":
                                    tvSubProjTitle3 = new AlignedTextView(getApplicationContext());
                                    textView = tvSubProjTitle3;
                                    break;
                                case "{SUB_PROJ_CONTENT}":
                                    tvSubProjContent3 = textView;
                                    break;
                                case "{DATETIME_TITLE}":
                                    dateTimeTitle3 = new AlignedTextView(getApplicationContext());
                                    textView = dateTimeTitle3;
                                    break;
                                case "{DATETIME_CONTENT}":
                                    dateTimeContent3 = textView;
                                    break;
                                case "{NET_DATETIME_CONTENT}":
                                    netDateTimeContent3 = textView;
                                    break;
                                case "{DATETIME2_TITLE}":
                                    dateTime2Title3 = new AlignedTextView(getApplicationContext());
                                    textView = dateTime2Title3;
                                    break;
                                case "{DATETIME2_CONTENT}":
                                    dateTime2Content3 = textView;
                                    break;
                                case "{NET_DATETIME2_CONTENT}":
                                    netDateTime2Content3 = textView;
                                    break;
                                case "{DATETIME3_TITLE}":
                                    dateTime3Title3 = new AlignedTextView(getApplicationContext());
                                    textView = dateTime3Title3;
                                    break;
                                case "{DATETIME3_CONTENT}":
                                    dateTime3Content3 = textView;
                                    break;
                                case "{NET_DATETIME3_CONTENT}":
                                    netDateTime3Content3 = textView;
                                    break;
                                case "{CUSTOM1_TITLE}":
                                    custom1Title3 = new AlignedTextView(getApplicationContext());
                                    textView = custom1Title3;
                                    break;
                                case "{CUSTOM1_CONTENT}":
                                    custom1Content3 = textView;
                                    break;
                                case "{CUSTOM2_TITLE}":
                                    custom2Title3 = new AlignedTextView(getApplicationContext());
                                    textView = custom2Title3;
                                    break;
                                case "{CUSTOM2_CONTENT}":
                                    custom2Content3 = textView;
                                    break;
                                case "{CUSTOM3_TITLE}":
                                    custom3Title3 = new AlignedTextView(getApplicationContext());
                                    textView = custom3Title3;
                                    break;
                                case "{CUSTOM3_CONTENT}":
                                    custom3Content3 = textView;
                                    break;
                                case "{CUSTOM4_TITLE}":
                                    custom4Title3 = new AlignedTextView(getApplicationContext());
                                    textView = custom4Title3;
                                    break;
                                case "{CUSTOM4_CONTENT}":
                                    custom4Content3 = textView;
                                    break;
                                case "{CUSTOM5_TITLE}":
                                    custom5Title3 = new AlignedTextView(getApplicationContext());
                                    textView = custom5Title3;
                                    break;
                                case "{CUSTOM5_CONTENT}":
                                    custom5Content3 = textView;
                                    break;
                                case "{CUSTOM6_TITLE}":
                                    custom6Title3 = new AlignedTextView(getApplicationContext());
                                    textView = custom6Title3;
                                    break;
                                case "{CUSTOM6_CONTENT}":
                                    custom6Content3 = textView;
                                    break;
                                case "{CUSTOM7_TITLE}":
                                    custom7Title3 = new AlignedTextView(getApplicationContext());
                                    textView = custom7Title3;
                                    break;
                                case "{CUSTOM7_CONTENT}":
                                    custom7Content3 = textView;
                                    break;
                                case "{CUSTOM8_TITLE}":
                                    custom8Title3 = new AlignedTextView(getApplicationContext());
                                    textView = custom8Title3;
                                    break;
                                case "{CUSTOM8_CONTENT}":
                                    custom8Content3 = textView;
                                    break;
                                case "{CUSTOM9_TITLE}":
                                    custom9Title3 = new AlignedTextView(getApplicationContext());
                                    textView = custom9Title3;
                                    break;
                                case "{CUSTOM9_CONTENT}":
                                    custom9Content3 = textView;
                                    break;
                                case "{CUSTOM10_TITLE}":
                                    custom10Title3 = new AlignedTextView(getApplicationContext());
                                    textView = custom10Title3;
                                    break;
                                case "{CUSTOM10_CONTENT}":
                                    custom10Content3 = textView;
                                    break;
                                case "{BORN_DAY_CONTENT}":
                                    bornDayContent3 = textView;
                                    break;
                                case "{HOW_OLD_CONTENT}":
                                    howOldContent3 = textView;
                                    break;
                                case "{TITLE_DAY_CONTENT}":
                                    titleDayContent3 = textView;
                                    break;
                                case "{TITLE_TWO_CONTENT}":
                                    titleTwoContent3 = textView;
                                    break;
                                case "{TITLE_TWO2_CONTENT}":
                                    titleTwo2Content3 = textView;
                                    break;
                                case "{PROJECT_COUNTDOWN_CONTENT}":
                                    projectCountdownContent3 = textView;
                                    break;
                                case "{PROJECT_ENDDATE_TITLE}":
                                    projectEndDateTitle3 = textView;
                                    break;
                                case "{PROJECT_ENDDATE_CONTENT}":
                                    projectEndDateContent3 = textView;
                                    break;
                            }
                        } else {
                            textView.setText(content);
                        }
                    }
                    rootView.addView(textView);

                    // This colour comes from the user's mark settings. A "fontColor" in the JSON,
                    // applied further down, overrides it because it is set later.
                    if (markSetting3 != null) { //是否自定义字体颜色
                        int markColor;
                        switch (markSetting3.getMarkColor()) {
                            case 5:
                                markColor = Color.parseColor("#fcfcfc");
                                break;
                            case 0:
                                markColor = Color.parseColor("#000000");
                                break;
                            case 4:
                                markColor = Color.parseColor("#f70e2e");
                                break;
                            case 2:
                                markColor = Color.parseColor("#aadd5f");
                                break;
                            case 1:
                                markColor = Color.parseColor("#1232ea");
                                break;
                            case 3:
                                markColor = Color.parseColor("#fff938");
                                break;
                            case 6:
                                markColor = Color.parseColor("#ab67d9");
                                break;
                            case 7:
                                // Custom colours are stored without the leading '#'. For example,
                                // "ff0000" becomes "#ff0000". An empty or unparseable value falls
                                // back to white.
                                String customColor = markSetting3.getTxtCustom();
                                if (customColor == null || customColor.equals("")) {
                                    customColor = "FFFFFF";
                                }
                                customColor = "#"+customColor;
                                try {
                                    markColor = Color.parseColor(customColor);
                                } catch (Exception e) {
                                    markColor = Color.WHITE;
                                }
                                break;
                            default:
                                markColor = Color.WHITE;
                                break;
                        }
                        textView.setTextColor(markColor);
                    }

                    // Base size 6 plus the user's font-size setting, then multiplied by the
                    // element's "fontSize" factor. For example, a setting of 4 and a factor of
                    // "1.5" give (6 + 4) × 1.5 = 15 sp. A factor that cannot be parsed leaves the
                    // size unscaled.
                    float fontSize = 6;
                    if (markSetting3 != null) {
                        //字号设置
                        fontSize += markSetting3.getFontSize();
                    }

                    String fontSizeStr = jsonObject.getString("fontSize");
                    if (fontSizeStr != null) {
                        try {
                            float multiple = Float.parseFloat(fontSizeStr);
                            fontSize = fontSize * multiple;
                        } catch (Exception e) {

                        }
                    }
                    // The single-argument setTextSize interprets the value as sp.
                    textView.setTextSize(fontSize);

                    //字体颜色
                    String color = jsonObject.getString("fontColor");
                    if (color != null) {
                        // An invalid colour string throws here. The outer catch then skips bold,
                        // margins and alignment for this text, but the view has already been
                        // added.
                        int fontColor = Color.parseColor(color);
                        textView.setTextColor(fontColor);
                    }

                    //是否自定义加粗
                    int bold = jsonObject.getIntValue("bold");
                    if (bold == 1) {
                        TextPaint paint = textView.getPaint();
                        paint.setFakeBoldText(true);
                    }
                    //margin
                    int marginLeft = jsonObject.getIntValue("marginLeft");
                    int marginTop = jsonObject.getIntValue("marginTop");
                    int marginRight = jsonObject.getIntValue("marginRight");
                    int marginBottom = jsonObject.getIntValue("marginBottom");
                    marginLeft = DisplayUtil.dip2px(TakePhotoActivity.this, marginLeft);
                    marginTop = DisplayUtil.dip2px(TakePhotoActivity.this, marginTop);
                    marginRight = DisplayUtil.dip2px(TakePhotoActivity.this, marginRight);
                    marginBottom = DisplayUtil.dip2px(TakePhotoActivity.this, marginBottom);
                    // Text views keep their default wrap-content params unless a margin is set.
                    if (marginLeft != 0 || marginTop != 0 || marginRight != 0 || marginBottom != 0) {
                        if (rootView instanceof RelativeLayout) {
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            ((RelativeLayout.LayoutParams)layoutParams).setMargins(marginLeft, marginTop, marginRight, marginBottom);
                            textView.setLayoutParams(layoutParams);
                        } else {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            ((LinearLayout.LayoutParams)layoutParams).setMargins(marginLeft, marginTop, marginRight, marginBottom);
                            textView.setLayoutParams(layoutParams);
                        }
                    }

                    //文字居左还是居中
                    int centerAlignment = jsonObject.getIntValue("centerAlignment");
                    // Alignment is only ever switched to centered. Any other value leaves the
                    // default alignment.
                    if (centerAlignment == 1) {
                        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    }
                }
                else if ("ll".equals(curType)) {
                    LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                    // A nested layout with a missing or empty "content" array is still added as an
                    // empty container.
                    JSONArray content = jsonObject.getJSONArray("content");
                    if (content != null && content.size() > 0) {
                        // Children are parsed into the new LinearLayout before it is added to
                        // rootView or given its own layout params. Because this container is never
                        // a RelativeLayout, its children always get LinearLayout.LayoutParams.
                        // Recursion depth follows the nesting of "ll" elements in the JSON.
                        parseMark(linearLayout, content);
                    }
                    rootView.addView(linearLayout);
                    //orientation
                    String orientation = jsonObject.getString("orientation");
                    // Orientation strings other than "vertical" or "horizontal" leave the
                    // LinearLayout default.
                    if (orientation != null) {
                        if (orientation.equals("vertical")) {
                            linearLayout.setOrientation(LinearLayout.VERTICAL);
                        } else if (orientation.equals("horizontal")) {
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        }
                    }
                    //gravity
                    String gravity = jsonObject.getString("gravity");
                    if (gravity != null) {
                        // Unknown gravity strings are ignored.
                        switch (gravity) {
                            case "center":
                                linearLayout.setGravity(Gravity.CENTER);
                                break;
                            case "center_vertical":
                                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                                break;
                            case "center_horizontal":
                                linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                                break;
                            case "left":
                                linearLayout.setGravity(Gravity.LEFT);
                                break;
                            case "center_horizontal|end":
                                linearLayout.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.END);
                                break;
                        }
                    }
                    //backgroud
                    JSONObject background = jsonObject.getJSONObject("background");
                    if (background != null) {
                        String type = background.getString("type");
                        // Any background type other than "img", including a missing type, is
                        // treated as a colour string.
                        if (type != null && type.equals("img")) { //图片
                            String content1 = background.getString("content");
                            int tile = background.getIntValue("tile");
                            if (content1 != null && !content1.equals("")) {
                                try {
                                    // tile 0 stretches the asset image. Any other value repeats it
                                    // in both directions.
                                    if (tile == 0) {
                                        Drawable bg = Drawable.createFromStream(getAssets().open("mark/img/" + content1), null);
                                        linearLayout.setBackground(bg);
                                    } else {
                                        InputStream is = getAssets().open("mark/img/"+content1);
                                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                                        BitmapDrawable drawable = new BitmapDrawable(bitmap);
                                        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                                        drawable.setDither(true);
                                        linearLayout.setBackgroundDrawable(drawable);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        } else { //其它 color类型
                            // A missing or invalid colour throws here. The outer catch then skips
                            // padding, the wrapper assignment and the size and margin params for
                            // this layout.
                            linearLayout.setBackgroundColor(Color.parseColor(background.getString("content")));
                        }
                    }
                    //padding
                    String padding = jsonObject.getString("padding");
                    if (padding != null) {
                        try {
                            // One padding value in dp is applied to all four sides. For example,
                            // "5" becomes dip2px(5) on each side. A non-numeric value leaves the
                            // padding unchanged.
                            int p = Integer.parseInt(padding);
                            p = DisplayUtil.dip2px(TakePhotoActivity.this, p);
                            linearLayout.setPadding(p, p, p, p);
                        } catch (Exception e) {

                        }
                    }
                    //wrapper
                    String wrapper = jsonObject.getString("wrapper");
                    if (wrapper != null) {
                        // The "wrapper" name records this container in a field. If a name is
                        // repeated, the last one overwrites earlier ones. Unknown names are not
                        // recorded.
                        switch (wrapper) {
                            case "footer":
                                footerWrapper3 = linearLayout;
                                break;
                            case "content":
                                contentWrapper3 = linearLayout;
                                break;
                            case "proj1":
                                proj1Wrapper3 = linearLayout;
                                break;
                            case "proj2":
                                proj2Wrapper3 = linearLayout;
                                break;
                            case "proj3":
                                proj3Wrapper3 = linearLayout;
                                break;
                            case "proj4":
                                proj4Wrapper3 = linearLayout;
                                break;
                            case "proj5":
                                proj5Wrapper3 = linearLayout;
                                break;
                            case "proj6":
                                proj6Wrapper3 = linearLayout;
                                break;
                            case "proj7":
                                proj7Wrapper3 = linearLayout;
                                break;
                            case "proj8":
                                proj8Wrapper3 = linearLayout;
                                break;
                            case "proj":
                                projWrapper3 = linearLayout;
                                break;
                            case "datetime":
                                dateTimeWrapper3 = linearLayout;
                                break;
                            case "datetime2":
                                dateTime2Wrapper3 = linearLayout;
                                break;
                            case "datetime3":
                                dateTime3Wrapper3 = linearLayout;
                                break;
                            case "angle":
                                angleWrapper3 = linearLayout;
                                break;
                            case "imei":
                                imeiWrapper3 = linearLayout;
                                break;
                            case "custom1":
                                custom1Wrapper3 = linearLayout;
                                break;
                            case "custom2":
                                custom2Wrapper3 = linearLayout;
                                break;
                            case "custom3":
                                custom3Wrapper3 = linearLayout;
                                break;
                            case "custom4":
                                custom4Wrapper3 = linearLayout;
                                break;
                            case "custom5":
                                custom5Wrapper3 = linearLayout;
                                break;
                            case "custom6":
                                custom6Wrapper3 = linearLayout;
                                break;
                            case "custom7":
                                custom7Wrapper3 = linearLayout;
                                break;
                            case "custom8":
                                custom8Wrapper3 = linearLayout;
                                break;
                            case "custom9":
                                custom9Wrapper3 = linearLayout;
                                break;
                            case "custom10":
                                custom10Wrapper3 = linearLayout;
                                break;
                            case "logo":
                                logoWrapper3 = linearLayout;
                                break;
                            case "mark":
                                markWrapper3 = linearLayout;
                                break;
                            case "title":
                                titleWrapper3 = linearLayout;
                                break;
                            case "title_txt":
                                titleTextWrapper3 = linearLayout;
                                break ;
                            case "weather":
                                weatherWrapper3 = linearLayout;
                                break;
                            case "lngLat":
                                lngLatWrapper3 = linearLayout;
                                break;
                            case "alt":
                                altWrapper3 = linearLayout;
                                break;
                            case "address":
                                addressWrapper3 = linearLayout;
                                break;
                            case "subProj":
                                subProjWrapper3 = linearLayout;
                                break;
                            case "babyBirthday":
                                babyBirthdayWrapper3 = linearLayout;
                                break;
                            case "titleDay":
                                titleDayWrapper3 = linearLayout;
                                break;
                            case "titleTwo":
                                titleTwoWrapper3 = linearLayout;
                                break;
                            case "projectCountdown":
                                projectCountdownWrapper3 = linearLayout;
                                break;
                            case "projectEndDate":
                                projectEndDateWrapper3 = linearLayout;
                                break;
                        }
                    }

                    //width height
                    int w = jsonObject.getIntValue("width");
                    int h = jsonObject.getIntValue("height");
                    // As for images, 0 and -1 are sentinels and are not converted from dp.
                    if (w != 0 && w != -1) {
                        w = DisplayUtil.dip2px(TakePhotoActivity.this, w);
                    }
                    if (h != 0 && h != -1) {
                        h = DisplayUtil.dip2px(TakePhotoActivity.this, h);
                    }

                    //margin
                    int marginLeft = jsonObject.getIntValue("marginLeft");
                    int marginTop = jsonObject.getIntValue("marginTop");
                    int marginRight = jsonObject.getIntValue("marginRight");
                    int marginBottom = jsonObject.getIntValue("marginBottom");
                    marginLeft = DisplayUtil.dip2px(TakePhotoActivity.this, marginLeft);
                    marginTop = DisplayUtil.dip2px(TakePhotoActivity.this, marginTop);
                    marginRight = DisplayUtil.dip2px(TakePhotoActivity.this, marginRight);
                    marginBottom = DisplayUtil.dip2px(TakePhotoActivity.this, marginBottom);
                    //width height
                    if (w == -1) {
                        w = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (w == 0) {
                        w = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    if (h == -1) {
                        h = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (h == 0) {
                        h = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    // Unlike images and text, layout containers always get explicit size params.
                    // Margins are added only when at least one is non-zero.
                    if (rootView instanceof RelativeLayout) {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
                        if (marginLeft != 0 || marginTop != 0 || marginRight != 0 || marginBottom != 0) {
                            ((RelativeLayout.LayoutParams)layoutParams).setMargins(marginLeft, marginTop, marginRight, marginBottom);
                        }
                        linearLayout.setLayoutParams(layoutParams);
                    } else {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, h);
                        if (marginLeft != 0 || marginTop != 0 || marginRight != 0 || marginBottom != 0) {
                            ((LinearLayout.LayoutParams)layoutParams).setMargins(marginLeft, marginTop, marginRight, marginBottom);
                        }
                        linearLayout.setLayoutParams(layoutParams);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
