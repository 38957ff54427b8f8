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
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.widget.AlignedTextView;

import java.io.File;

public class MarkSettingPreviewActivity extends BaseActivity {

    private MarkSettingV3 markSetting3;
    private float imgRatio;

    private LinearLayout titleWrapper3;
    private LinearLayout titleTextWrapper3;
    private LinearLayout footerWrapper3;

    private ImageView ivLogo3;
    private ImageView ivFixLogo3;
    private int fixLogoW, fixLogoH;
    private int logoW, logoH;

    private LinearLayout logoWrapper3;
    private LinearLayout markWrapper3;

    private TextView tvTitle3;
    private LinearLayout contentWrapper3;

    private LinearLayout weatherWrapper3;
    private TextView weatherTitle3;
    private TextView weatherContent3;

    private TextView tvDegree3;
    private TextView tvCondition3;

    private LinearLayout lngLatWrapper3;
    private TextView tvLngTitle3;
    private TextView tvLngContent3;
    private TextView tvLatTitle3;
    private TextView tvLatContent3;

    private LinearLayout altWrapper3;
    private TextView tvAltTitle3;
    private TextView tvAltContent3;

    private LinearLayout addressWrapper3;
    private TextView addressTitle3;
    private TextView addressContent3;

    private LinearLayout proj1Wrapper3;
    private TextView tvProj1Title3;
    private TextView tvProj1Content3;
    private LinearLayout proj2Wrapper3;
    private TextView tvProj2Title3;
    private TextView tvProj2Content3;
    private LinearLayout proj3Wrapper3;
    private TextView tvProj3Title3;
    private TextView tvProj3Content3;
    private LinearLayout proj4Wrapper3;
    private TextView tvProj4Title3;
    private TextView tvProj4Content3;
    private LinearLayout proj5Wrapper3;
    private TextView tvProj5Title3;
    private TextView tvProj5Content3;
    private LinearLayout proj6Wrapper3;
    private TextView tvProj6Title3;
    private TextView tvProj6Content3;
    private LinearLayout proj7Wrapper3;
    private TextView tvProj7Title3;
    private TextView tvProj7Content3;
    private LinearLayout proj8Wrapper3;
    private TextView tvProj8Title3;
    private TextView tvProj8Content3;

    private LinearLayout projWrapper3;
    private TextView tvProjTitle3;
    private TextView tvProjContent3;

    private LinearLayout subProjWrapper3;
    private TextView tvSubProjTitle3;
    private TextView tvSubProjContent3;

    private LinearLayout dateTimeWrapper3;
    private TextView dateTimeTitle3;
    private TextView dateTimeContent3;
    private TextView netDateTimeContent3;

    private LinearLayout dateTime2Wrapper3;
    private TextView dateTime2Title3;
    private TextView dateTime2Content3;
    private TextView netDateTime2Content3;

    private LinearLayout dateTime3Wrapper3;
    private TextView dateTime3Title3;
    private TextView dateTime3Content3;
    private TextView netDateTime3Content3;

    private LinearLayout babyBirthdayWrapper3;
    private TextView bornDayContent3;
    private TextView howOldContent3;

    private LinearLayout titleDayWrapper3;
    private TextView titleDayContent3;

    private LinearLayout titleTwoWrapper3;
    private TextView titleTwoContent3;
    private TextView titleTwo2Content3;

    private LinearLayout angleWrapper3;
    private TextView tvAngleTitle3;
    private TextView tvAngleContent3;

    private LinearLayout imeiWrapper3;
    private TextView imeiTitle3;
    private TextView imeiContent3;

    private LinearLayout custom1Wrapper3;
    private TextView custom1Title3;
    private TextView custom1Content3;
    private LinearLayout custom2Wrapper3;
    private TextView custom2Title3;
    private TextView custom2Content3;
    private LinearLayout custom3Wrapper3;
    private TextView custom3Title3;
    private TextView custom3Content3;
    private LinearLayout custom4Wrapper3;
    private TextView custom4Title3;
    private TextView custom4Content3;
    private LinearLayout custom5Wrapper3;
    private TextView custom5Title3;
    private TextView custom5Content3;
    private LinearLayout custom6Wrapper3;
    private TextView custom6Title3;
    private TextView custom6Content3;
    private LinearLayout custom7Wrapper3;
    private TextView custom7Title3;
    private TextView custom7Content3;
    private LinearLayout custom8Wrapper3;
    private TextView custom8Title3;
    private TextView custom8Content3;
    private LinearLayout custom9Wrapper3;
    private TextView custom9Title3;
    private TextView custom9Content3;
    private LinearLayout custom10Wrapper3;
    private TextView custom10Title3;
    private TextView custom10Content3;

    private LinearLayout projectCountdownWrapper3;
    private TextView projectCountdownContent3;

    private LinearLayout projectEndDateWrapper3;
    private TextView projectEndDateTitle3;
    private TextView projectEndDateContent3;


    private LinearLayout subTitleWrapper3;
    private LinearLayout subTitle2Wrapper3;

    private LinearLayout subTitle2BottomWrapper3;

    private TextView tvSubTitle;



    /**
     * Builds views from a JSON mark layout and adds them to parentView in array order, recursing
     * into "ll" entries. Each element has a "type" of "txt", "img" or "ll"; any other type is
     * skipped. arr must be non-null, because size() is called outside the per-element try.
     * Placeholders of the form "{NAME}" and "wrapper" names bind the created views to the matching
     * fields, so later code can fill or hide them. When the same placeholder or wrapper name
     * appears more than once, the last one parsed wins.
     */
    private void parseMark(ViewGroup parentView, JSONArray arr) {
        for (int i = 0; i < arr.size(); i++) {
            // Each element has its own try. If one element throws, the rest of its steps are
            // skipped and the loop goes on with the next element. A view already added to
            // parentView stays there, possibly without its styling or layout params. A missing
            // "type" makes the switch throw a NullPointerException, which is caught here, so that
            // element is ignored.
            try {
                JSONObject jo = arr.getJSONObject(i);
                String type = jo.getString("type");
                switch (type) {
                    case "txt":
                        TextView tv;
                        // A stroke of 1 gives white text with a 2px black outline. A title
                        // placeholder further down replaces this view with an AlignedTextView, so
                        // the outline only survives on content placeholders and literal text.
                        if (jo.getIntValue("stroke") == 1) {
                            SuperTextView stv = new SuperTextView(this.getApplicationContext());
                            tv = stv;
                            stv.setTextStroke(true);
                            stv.setTextStrokeColor(Color.BLACK);
                            stv.setTextStrokeWidth(2f);
                            stv.setTextFillColor(Color.WHITE);
                        } else {
                            tv = new TextView(this.getApplicationContext());
                        }

                        String content = jo.getString("content");
                        if (content != null && !content.equals("")) {
                            // Only text wrapped in braces counts as a placeholder. It is never set
                            // as text, so the bound view starts empty until its field is filled.
                            // Any other string is shown as it stands. Unknown placeholders fall to
                            // default and leave the view unbound and empty.
                            if (content.startsWith("{") && content.endsWith("}")) {
                                // a placeholder binds the view to the matching field
                                switch (content) {
                                    case "{PROJ1_TITLE}":
                                        // Title placeholders swap in a fresh AlignedTextView,
                                        // which drops any stroke setup made above. Content
                                        // placeholders keep the view created above.
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvProj1Title3 = tv;
                                        break;

                                    case "{PROJ1_CONTENT}":
                                        tvProj1Content3 = tv;
                                        break;

                                    case "{PROJ2_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());

                                        tvProj2Title3 = tv;
                                        break;

                                    case "{PROJ2_CONTENT}":
                                        tvProj2Content3 = tv;
                                        break;

                                    case "{PROJ3_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvProj3Title3 = tv;
                                        break;

                                    case "{PROJ3_CONTENT}":
                                        tvProj3Content3 = tv;
                                        break;

                                    case "{PROJ4_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvProj4Title3 = tv;
                                        break;

                                    case "{PROJ4_CONTENT}":
                                        tvProj4Content3 = tv;
                                        break;

                                    case "{PROJ5_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvProj5Title3 = tv;
                                        break;

                                    case "{PROJ5_CONTENT}":
                                        tvProj5Content3 = tv;
                                        break;

                                    case "{PROJ6_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvProj6Title3 = tv;
                                        break;

                                    case "{PROJ6_CONTENT}":
                                        tvProj6Content3 = tv;
                                        break;

                                    case "{PROJ7_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvProj7Title3 = tv;
                                        break;

                                    case "{PROJ7_CONTENT}":
                                        tvProj7Content3 = tv;
                                        break;

                                    case "{PROJ8_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvProj8Title3 = tv;
                                        break;

                                    case "{PROJ8_CONTENT}":
                                        tvProj8Content3 = tv;
                                        break;
                                    case "{PROJ_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvProjTitle3 = tv;
                                        break;

                                    case "{PROJ_CONTENT}":
                                        tvProjContent3 = tv;
                                        break;

                                    case "{SUB_PROJ_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvSubProjTitle3 = tv;
                                        break;

                                    case "{SUB_PROJ_CONTENT}":
                                        tvSubProjContent3 = tv;
                                        break;

                                    // {TITLE} keeps the view created above instead of swapping in
                                    // an AlignedTextView, unlike the other title placeholders.
                                    case "{TITLE}":
                                        tvTitle3 = tv;
                                        break;
                                    case "{WEATHER_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        weatherTitle3 = tv;
                                        break;

                                    case "{WEATHER_CONTENT}":
                                        weatherContent3 = tv;
                                        break;

                                    case "{WEATHER_DEGREE}":
                                        tvDegree3 = tv;
                                        break;

                                    case "{WEATHER_CONDITION}":
                                        tvCondition3 = tv;
                                        break;

                                    case "{ADDRESS_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        addressTitle3 = tv;
                                        break;

                                    case "{ADDRESS_CONTENT}":
                                        addressContent3 = tv;
                                        break;

                                    case "{LNG_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvLngTitle3 = tv;
                                        break;

                                    case "{LNG_CONTENT}":
                                        tvLngContent3 = tv;
                                        break;

                                    case "{LAT_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvLatTitle3 = tv;
                                        break;

                                    case "{LAT_CONTENT}":
                                        tvLatContent3 = tv;
                                        break;
                                    case "{ALT_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvAltTitle3 = tv;
                                        break;

                                    case "{ALT_CONTENT}":
                                        tvAltContent3 = tv;
                                        break;

                                    case "{CUSTOM1_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        custom1Title3 = tv;
                                        break;

                                    case "{CUSTOM1_CONTENT}":
                                        custom1Content3 = tv;
                                        break;
                                    case "{CUSTOM2_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        custom2Title3 = tv;
                                        break;

                                    case "{CUSTOM2_CONTENT}":
                                        custom2Content3 = tv;
                                        break;
                                    case "{CUSTOM3_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        custom3Title3 = tv;
                                        break;

                                    case "{CUSTOM3_CONTENT}":
                                        custom3Content3 = tv;
                                        break;

                                    case "{CUSTOM4_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        custom4Title3 = tv;
                                        break;

                                    case "{CUSTOM4_CONTENT}":
                                        custom4Content3 = tv;
                                        break;
                                    case "{CUSTOM5_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        custom5Title3 = tv;
                                        break;

                                    case "{CUSTOM5_CONTENT}":
                                        custom5Content3 = tv;
                                        break;
                                    case "{CUSTOM6_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        custom6Title3 = tv;
                                        break;

                                    case "{CUSTOM6_CONTENT}":
                                        custom6Content3 = tv;
                                        break;
                                    case "{CUSTOM7_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        custom7Title3 = tv;
                                        break;

                                    case "{CUSTOM7_CONTENT}":
                                        custom7Content3 = tv;
                                        break;
                                    case "{CUSTOM8_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        custom8Title3 = tv;
                                        break;

                                    case "{CUSTOM8_CONTENT}":
                                        custom8Content3 = tv;
                                        break;
                                    case "{CUSTOM9_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        custom9Title3 = tv;
                                        break;

                                    case "{CUSTOM9_CONTENT}":
                                        custom9Content3 = tv;
                                        break;
                                    case "{CUSTOM10_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        custom10Title3 = tv;
                                        break;

                                    case "{CUSTOM10_CONTENT}":
                                        custom10Content3 = tv;
                                        break;

                                    case "{IMEI_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        imeiTitle3 = tv;
                                        break;

                                    case "{IMEI_CONTENT}":
                                        imeiContent3 = tv;
                                        break;

                                    case "{ANGLE_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvAngleTitle3 = tv;
                                        break;

                                    case "{ANGLE_CONTENT}":
                                        tvAngleContent3 = tv;
                                        break;

                                    case "{DATETIME_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        dateTimeTitle3 = tv;
                                        break;

                                    case "{DATETIME_CONTENT}":
                                        dateTimeContent3 = tv;
                                        break;

                                    case "{DATETIME2_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        dateTime2Title3 = tv;
                                        break;

                                    case "{DATETIME2_CONTENT}":
                                        dateTime2Content3 = tv;
                                        break;

                                    case "{DATETIME3_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        dateTime3Title3 = tv;
                                        break;

                                    case "{DATETIME3_CONTENT}":
                                        dateTime3Content3 = tv;
                                        break;

                                    case "{NET_DATETIME_CONTENT}":
                                        netDateTimeContent3 = tv;
                                        break;

                                    case "{NET_DATETIME2_CONTENT}":
                                        netDateTime2Content3 = tv;
                                        break;

                                    case "{NET_DATETIME3_CONTENT}":
                                        netDateTime3Content3 = tv;
                                        break;

                                    case "{BORN_DAY_CONTENT}":
                                        bornDayContent3 = tv;
                                        break;

                                    case "{HOW_OLD_CONTENT}":
                                        howOldContent3 = tv;
                                        break;

                                    case "{TITLE_DAY_CONTENT}":
                                        titleDayContent3 = tv;
                                        break;

                                    case "{TITLE_TWO_CONTENT}":
                                        titleTwoContent3 = tv;
                                        break;
                                    case "{TITLE_TWO2_CONTENT}":
                                        titleTwo2Content3 = tv;
                                        break;

                                    case "{PROJECT_COUNTDOWN_CONTENT}":
                                        projectCountdownContent3 = tv;
                                        break;

                                    // This title, unlike most titles, keeps the view created above
                                    // rather than an AlignedTextView.
                                    case "{PROJECT_ENDDATE_TITLE}":
                                        projectEndDateTitle3 = tv;
                                        break;
                                    case "{PROJECT_ENDDATE_CONTENT}":
                                        projectEndDateContent3 = tv;
                                        break;

                                    case "{SUB_TITLE}":
                                        tvSubTitle = tv;
                                        break;
                                    case "{SUB_TITLE2}":
                                        tvSubTitle2 = tv;
                                        break;
                                    case "{COURIER_TITLE}":
                                        courierTitle3 = tv;
                                        break;
                                    case "{COURIER_CONTENT}":
                                        courierContent3 = tv;
                                        break;
                                    default:
                                        break;
                                }


                            } else {
                                tv.setText(content);
                            }
                        }
                        // The view is attached before its colour, size and margins are set. If one
                        // of the later steps throws, the view remains in the layout with default
                        // styling.
                        parentView.addView(tv);

                        // The shared mark colour is applied first, so a per-element "fontColor"
                        // set below overrides it.
                        if (markSetting3 != null) {
                            int color;
                            switch (markSetting3.getMarkColor()) {
                                case 0:
                                    color = Color.parseColor("#000000");
                                    break;

                                case 1:
                                    color = Color.parseColor("#1232ea");
                                    break;

                                case 2:
                                    color = Color.parseColor("#aadd5f");
                                    break;

                                case 3:
                                    color = Color.parseColor("#fff938");
                                    break;

                                case 4:
                                    color = Color.parseColor("#f70e2e");
                                    break;

                                case 5:
                                    color = Color.parseColor("#fcfcfc");
                                    break;

                                case 6:
                                    color = Color.parseColor("#ab67d9");
                                    break;

                                // Index 7 takes a user-supplied hex string stored without the
                                // leading '#'. An empty, missing or unparsable value falls back to
                                // white. Indexes outside 0..7 also fall back to white.
                                case 7:
                                    String txtCustom = markSetting3.getTxtCustom();
                                    color = Color.WHITE;
                                    if (txtCustom != null && !txtCustom.equals("")) {
                                        txtCustom = "#" + txtCustom;
                                        try {
                                            color = Color.parseColor(txtCustom);
                                        } catch (Exception e) {
                                            color = Color.WHITE;
                                        }
                                    }
                                    break;

                                default:
                                    color = Color.WHITE;
                                    break;
                            }
                            tv.setTextColor(color);
                        }

                        // The size starts from the stored mark font size plus 6, scaled by
                        // imgRatio and truncated to an int before the per-element factor is
                        // applied. For example, with font size 10 and ratio 1.5, (10 + 6) * 1.5 =
                        // 24; a "fontSize" of "0.8" then gives 19.2. TextView.setTextSize treats
                        // the value as sp.
                        int baseFontSize = markSetting3.getFontSize() + 6;
                        float ratio = imgRatio;

                        float size = (int) (baseFontSize * ratio);
                        String fontSize = jo.getString("fontSize");
                        // "fontSize" is a multiplier, not an absolute size. A non-numeric value is
                        // ignored and the scaled base size is kept.
                        if (fontSize != null) {
                            try {
                                float rFontSize = Float.parseFloat(fontSize);
                                size = size * rFontSize;
                            } catch (Exception e) {
                            }
                        }
                        tv.setTextSize(size);

                        // An invalid colour string makes parseColor throw. That skips the bold,
                        // margin and alignment steps for this element.
                        String fontColor = jo.getString("fontColor");
                        if (fontColor != null) {
                            tv.setTextColor(Color.parseColor(fontColor));
                        }

                        int bold = jo.getIntValue("bold");
                        if (bold == 1) {
                            // Fake bold strokes the glyphs through the paint instead of needing a
                            // bold font.
                            TextPaint tp = tv.getPaint();
                            tp.setFakeBoldText(true);
                        }

                        int marginLeft = jo.getIntValue("marginLeft");
                        int marginTop = jo.getIntValue("marginTop");
                        int marginRight = jo.getIntValue("marginRight");
                        int marginBottom = jo.getIntValue("marginBottom");

                        // Margins in the JSON are in dp and are converted to pixels here.
                        marginLeft = DisplayUtil.dip2px(this, marginLeft);
                        marginTop = DisplayUtil.dip2px(this, marginTop);
                        marginRight = DisplayUtil.dip2px(this, marginRight);
                        marginBottom = DisplayUtil.dip2px(this, marginBottom);
                        // Layout params are only set when some margin is non-zero; otherwise the
                        // view keeps the defaults it got from addView. The params class must match
                        // the parent's type, or the parent would reject or misread them.
                        if (marginLeft != 0 || marginTop != 0 || marginRight != 0 || marginBottom != 0) {
                            if (parentView instanceof RelativeLayout) {
                                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                rlp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                                tv.setLayoutParams(rlp);
                            } else {
                                LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                rlp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                                tv.setLayoutParams(rlp);
                            }
                        }

                        int centerAlignment = jo.getIntValue("centerAlignment");
                        if (centerAlignment == 1) {
                            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        }

                        break;

                    // Image elements. Width and height use -1 for MATCH_PARENT and 0 for
                    // WRAP_CONTENT. Any other value is a dp size scaled by imgRatio.
                    case "img":
                        ImageView img = new ImageView(this.getApplicationContext());
                        parentView.addView(img);

                        marginLeft = jo.getIntValue("marginLeft");
                        marginTop = jo.getIntValue("marginTop");
                        marginRight = jo.getIntValue("marginRight");
                        marginBottom = jo.getIntValue("marginBottom");

                        marginLeft = DisplayUtil.dip2px(this, marginLeft);
                        marginTop = DisplayUtil.dip2px(this, marginTop);
                        marginRight = DisplayUtil.dip2px(this, marginRight);
                        marginBottom = DisplayUtil.dip2px(this, marginBottom);

                        content = jo.getString("content");

                        // {LOGO} and {FixLOGO} are not scaled by imgRatio. Every other image is
                        // scaled to the photo.
                        boolean isDynImg = false;
                        if (content != null && !content.equals("") && content.startsWith("{") && content.endsWith("}")) {
                            if (content.equals("{LOGO}")) {
                                isDynImg = true;
                            }

                            if (content.equals("{FixLOGO}")) {
                                isDynImg = true;
                            }
                        }

                        int width = jo.getIntValue("width");
                        int height = jo.getIntValue("height");
                        // The raw JSON sizes are kept before scaling, so the logo fields receive
                        // the unscaled values.
                        int rH = height;
                        int rW = width;

                        if (width != 0 && width != -1) {
                            if (!isDynImg) {
                                width = (int) (width * imgRatio);
                            }

                            // Scaled sizes are clamped to at least 10 dp. For example, width 40
                            // with ratio 0.2 gives 8, which becomes 10 before conversion to
                            // pixels. Negative values other than -1 also end up at 10.
                            if (width < 10) {
                                width = 10;
                            }

                            // The converted size is positive, so it cannot collide with the -1 and
                            // 0 codes checked below.
                            width = DisplayUtil.dip2px(this, width);
                        }

                        if (height != 0 && height != -1) {
                            if (!isDynImg) {
                                height = (int) (height * imgRatio);
                            }

                            if (height < 10) {
                                height = 10;
                            }

                            height = DisplayUtil.dip2px(this, height);
                        }

                        // With both sizes 0, explicit params are only created when margins are
                        // set, as for text.
                        if (width != 0 || height != 0) {
                            if (width == -1) {
                                width = ViewGroup.LayoutParams.MATCH_PARENT;
                            } else if (width == 0) {
                                width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            }

                            if (height == -1) {
                                height = ViewGroup.LayoutParams.MATCH_PARENT;
                            } else if (height == 0) {
                                height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            }

                            if (parentView instanceof RelativeLayout) {
                                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(width, height);
                                rlp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                                img.setLayoutParams(rlp);
                            } else {
                                LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(width, height);
                                rlp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                                img.setLayoutParams(rlp);
                            }
                        } else {
                            if (marginLeft != 0 || marginTop != 0 || marginRight != 0 || marginBottom != 0) {
                                if (parentView instanceof RelativeLayout) {
                                    RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    rlp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                                    img.setLayoutParams(rlp);
                                } else {
                                    LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    rlp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                                    img.setLayoutParams(rlp);
                                }
                            }
                        }

                        if (!(content == null || content.equals(""))) {
                            if (content.startsWith("{") && content.endsWith("}")) {
                                switch (content) {
                                    case "{LOGO}":
                                        ivLogo3 = img;
                                        // Logo sizes are only overwritten by positive JSON values.
                                        // With 0 or -1, the size from an earlier element, or the
                                        // field default, remains.
                                        if (rW > 0) {
                                            logoW = rW;
                                        }

                                        if (rH > 0) {
                                            logoH = rH;
                                        }
                                        break;

                                    case "{FixLOGO}":
                                        ivFixLogo3 = img;
                                        if (rW > 0) {
                                            fixLogoW = rW;
                                        }

                                        if (rH > 0) {
                                            fixLogoH = rH;
                                        }
                                        break;

                                    default:
                                        break;
                                }
                            } else {
                                // savePath is used only as the Glide cache signature. The image
                                // itself always loads from the bundled assets under mark/img.
                                String savePath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + content;
                                try {
                                    Uri assetUri = Uri.parse("file:///android_asset/mark/img/" + content);
                                    RequestOptions options = new RequestOptions();
                                    // The placeholder and error drawables are the same. A missing
                                    // asset therefore shows the grey placeholder instead of
                                    // failing.
                                    options = options.signature(new ObjectKey(savePath)).fitCenter().placeholder(R.drawable.__picker_logo_gray).error(R.drawable.__picker_logo_gray);
                                    // The 0.1 thumbnail shows a low-resolution copy first while
                                    // the full image decodes.
                                    Glide.with(this).load(assetUri).apply(options).thumbnail(0.1f).into(img);
                                } catch (Exception e) {
                                }
                            }
                        }

                        break;

                    // Container elements. Children are parsed into the new layout before it is
                    // attached, so their layout params are always LinearLayout params.
                    case "ll":
                        LinearLayout ll = new LinearLayout(this.getApplicationContext());

                        JSONArray subContent = jo.getJSONArray("content");
                        if (subContent != null && subContent.size() > 0) {
                            parseMark(ll, subContent);
                        }

                        parentView.addView(ll);

                        // Without a recognised "orientation", LinearLayout keeps its default
                        // horizontal orientation.
                        String orientation = jo.getString("orientation");
                        if (orientation != null) {
                            if (orientation.equals("vertical")) {
                                ll.setOrientation(LinearLayout.VERTICAL);
                            } else if (orientation.equals("horizontal")) {
                                ll.setOrientation(LinearLayout.HORIZONTAL);
                            }
                        }

                        // Only the listed gravity strings are understood. Anything else leaves the
                        // default gravity.
                        String gravity = jo.getString("gravity");
                        if (gravity != null) {
                            switch (gravity) {
                                case "left":
                                    ll.setGravity(Gravity.LEFT);
                                    break;

                                case "center":
                                    ll.setGravity(Gravity.CENTER);
                                    break;

                                case "center_vertical":
                                    ll.setGravity(Gravity.CENTER_VERTICAL);
                                    break;

                                case "center_horizontal":
                                    ll.setGravity(Gravity.CENTER_HORIZONTAL);
                                    break;

                                case "center_horizontal|end":
                                    ll.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.END);
                                    break;

                                default:
                                    break;
                            }
                        }

                        JSONObject bg = jo.getJSONObject("background");
                        if (bg != null) {
                            String bgType = bg.getString("type");
                            // An image background is read from the assets under mark/img. A "tile"
                            // of 0 stretches the image; any other value repeats it in both
                            // directions. A missing or empty file name leaves no background. A
                            // read failure is swallowed, so the rest of the container setup still
                            // runs.
                            if (bgType != null && bgType.equals("img")) {
                                String bgContent = bg.getString("content");
                                int bgTile = bg.getIntValue("tile");
                                if (bgContent != null && !bgContent.equals("")) {
                                    try {
                                        if (bgTile == 0) {
                                            ll.setBackground(Drawable.createFromStream(getAssets().open("mark/img/" + bgContent), null));
                                        } else {
                                            Bitmap bgImg = BitmapFactory.decodeStream(getAssets().open("mark/img/" + bgContent));
                                            Drawable bgD = new BitmapDrawable(bgImg);
                                            ((BitmapDrawable) bgD).setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                                            bgD.setDither(true);
                                            ll.setBackgroundDrawable(bgD);
                                        }
                                    } catch (Exception e) {
                                    }

                                }
                            } else {
                                // Any background type other than "img" is treated as a colour
                                // string in "content". A missing or invalid colour throws here.
                                // That skips padding, wrapper binding and layout params for this
                                // container, though it is already attached.
                                ll.setBackgroundColor(Color.parseColor(bg.getString("content")));
                            }
                        }

                        // Padding is one dp value applied to all four sides. It must parse as an
                        // integer; for example, "4.5" is silently ignored.
                        String padding = jo.getString("padding");
                        if (padding != null) {
                            try {
                                int rPadding = Integer.parseInt(padding);
                                rPadding = DisplayUtil.dip2px(this, rPadding);
                                ll.setPadding(rPadding, rPadding, rPadding, rPadding);
                            } catch (Exception e) {
                            }
                        }

                        // Binds the container to a named field so code elsewhere can reach the
                        // whole group, for example to show or hide a row together with its title
                        // and content. Unknown names leave the container unbound.
                        String wrapperName = jo.getString("wrapper");
                        if (wrapperName != null) {
                            switch (wrapperName) {
                                case "logo":
                                    logoWrapper3 = ll;
                                    break;

                                case "mark":
                                    markWrapper3 = ll;
                                    break;

                                case "title":
                                    titleWrapper3 = ll;
                                    break;

                                case "title_txt":
                                    titleTextWrapper3 = ll;
                                    break;

                                case "content":
                                    contentWrapper3 = ll;
                                    break;

                                case "footer":
                                    footerWrapper3 = ll;
                                    break;

                                case "weather":
                                    weatherWrapper3 = ll;
                                    break;

                                case "lngLat":
                                    lngLatWrapper3 = ll;
                                    break;

                                case "alt":
                                    altWrapper3 = ll;
                                    break;

                                case "address":
                                    addressWrapper3 = ll;
                                    break;

                                case "proj1":
                                    proj1Wrapper3 = ll;
                                    break;
                                case "proj2":
                                    proj2Wrapper3 = ll;
                                    break;
                                case "proj3":
                                    proj3Wrapper3 = ll;
                                    break;
                                case "proj4":
                                    proj4Wrapper3 = ll;
                                    break;

                                case "proj5":
                                    proj5Wrapper3 = ll;
                                    break;
                                case "proj6":
                                    proj6Wrapper3 = ll;
                                    break;
                                case "proj7":
                                    proj7Wrapper3 = ll;
                                    break;
                                case "proj8":
                                    proj8Wrapper3 = ll;
                                    break;

                                case "proj":
                                    projWrapper3 = ll;
                                    break;

                                case "subProj":
                                    subProjWrapper3 = ll;
                                    break;

                                case "datetime":
                                    dateTimeWrapper3 = ll;
                                    break;

                                case "datetime2":
                                    dateTime2Wrapper3 = ll;
                                    break;

                                case "datetime3":
                                    dateTime3Wrapper3 = ll;
                                    break;

                                case "angle":
                                    angleWrapper3 = ll;
                                    break;

                                case "imei":
                                    imeiWrapper3 = ll;
                                    break;

                                case "custom1":
                                    custom1Wrapper3 = ll;
                                    break;

                                case "custom2":
                                    custom2Wrapper3 = ll;
                                    break;

                                case "custom3":
                                    custom3Wrapper3 = ll;
                                    break;

                                case "custom4":
                                    custom4Wrapper3 = ll;
                                    break;

                                case "custom5":
                                    custom5Wrapper3 = ll;
                                    break;

                                case "custom6":
                                    custom6Wrapper3 = ll;
                                    break;

                                case "custom7":
                                    custom7Wrapper3 = ll;
                                    break;

                                case "custom8":
                                    custom8Wrapper3 = ll;
                                    break;

                                case "custom9":
                                    custom9Wrapper3 = ll;
                                    break;

                                case "custom10":
                                    custom10Wrapper3 = ll;
                                    break;

                                case "projectCountdown":
                                    projectCountdownWrapper3 = ll;
                                    break;

                                case "projectEndDate":
                                    projectEndDateWrapper3 = ll;
                                    break;

                                case "babyBirthday":
                                    babyBirthdayWrapper3 = ll;
                                    break;

                                case "titleDay":
                                    titleDayWrapper3 = ll;
                                    break;

                                case "titleTwo":
                                    titleTwoWrapper3 = ll;
                                    break;

                                case "titleCompound":
                                    titleCompoundWrapper3 = ll;
                                    break;

                                case "subTitle":
                                    subTitleWrapper3 = ll;
                                    break;
                                case "subTitle2":
                                    subTitle2Wrapper3 = ll;
                                    break;
                                case "subTitle2Bottom":
                                    subTitle2BottomWrapper3 = ll;
                                    break;
                                default:
                                    break;
                            }
                        }

                        // Container sizes use the same -1 and 0 codes as images, but are not
                        // scaled by imgRatio and have no minimum.
                        width = jo.getIntValue("width");
                        height = jo.getIntValue("height");
                        if (width != 0 && width != -1) {
                            width = DisplayUtil.dip2px(this, width);
                        }

                        if (height != 0 && height != -1) {
                            height = DisplayUtil.dip2px(this, height);
                        }

                        marginLeft = jo.getIntValue("marginLeft");
                        marginTop = jo.getIntValue("marginTop");
                        marginRight = jo.getIntValue("marginRight");
                        marginBottom = jo.getIntValue("marginBottom");

                        marginLeft = DisplayUtil.dip2px(this, marginLeft);
                        marginTop = DisplayUtil.dip2px(this, marginTop);
                        marginRight = DisplayUtil.dip2px(this, marginRight);
                        marginBottom = DisplayUtil.dip2px(this, marginBottom);

                        if (width == -1) {
                            width = ViewGroup.LayoutParams.MATCH_PARENT;
                        } else if (width == 0) {
                            width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }

                        if (height == -1) {
                            height = ViewGroup.LayoutParams.MATCH_PARENT;
                        } else if (height == 0) {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }

                        // Unlike text and image elements, containers always get explicit layout
                        // params, even when the margins are all zero.
                        if (parentView instanceof RelativeLayout) {
                            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(width, height);
                            rlp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                            ll.setLayoutParams(rlp);
                        } else {
                            LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(width, height);
                            rlp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                            ll.setLayoutParams(rlp);
                        }
                        break;

                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
