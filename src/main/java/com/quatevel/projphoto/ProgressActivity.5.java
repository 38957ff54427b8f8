package com.quatevel.projphoto;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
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
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProgressFragment;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.widget.AlignedTextView;

import java.io.File;
import pub.devrel.easypermissions.EasyPermissions;

public class ProgressActivity extends BaseActivity implements ProgressFragment.OnFragmentInteractionListener,
        GalleryFragment.OnFragmentInteractionListener,
        GalleryContentFragment.OnFragmentInteractionListener,
        EasyPermissions.PermissionCallbacks {
    private TextView tvTitle3;
    private LinearLayout logoWrapper3;
    private LinearLayout titleWrapper3;
    private LinearLayout titleTextWrapper3;
    private LinearLayout contentWrapper3;
    private LinearLayout footerWrapper3;
    private LinearLayout markWrapper3;
    private LinearLayout projWrapper3;
    private LinearLayout subProjWrapper3;

    private ImageView ivLogo3;
    private ImageView ivFixLogo3;

    private LinearLayout weatherWrapper3, lngLatWrapper3, altWrapper3, addressWrapper3;
    private TextView weatherTitle3, weatherContent3, tvDegree3, tvCondition3, tvLngTitle3, tvLngContent3,
            tvLatTitle3, tvLatContent3, tvAltTitle3, tvAltContent3,
            addressTitle3, addressContent3;

    private LinearLayout proj1Wrapper3, proj2Wrapper3, proj3Wrapper3, proj4Wrapper3;
    private LinearLayout proj5Wrapper3, proj6Wrapper3, proj7Wrapper3, proj8Wrapper3;
    private TextView tvProj1Title3, tvProj1Content3, tvProj2Title3, tvProj2Content3, tvProj3Title3, tvProj3Content3, tvProj4Title3, tvProj4Content3;
    private TextView tvProj5Title3, tvProj5Content3, tvProj6Title3, tvProj6Content3, tvProj7Title3, tvProj7Content3, tvProj8Title3, tvProj8Content3;
    private TextView tvProjTitle3, tvProjContent3, tvSubProjTitle3, tvSubProjContent3;

    private LinearLayout dateTimeWrapper3;
    private TextView dateTimeTitle3, dateTimeContent3, netDateTimeContent3;
    private LinearLayout dateTime2Wrapper3;
    private TextView dateTime2Title3, dateTime2Content3, netDateTime2Content3;
    private LinearLayout dateTime3Wrapper3;
    private TextView dateTime3Title3, dateTime3Content3, netDateTime3Content3;

    private LinearLayout babyBirthdayWrapper3;
    private TextView bornDayContent3, howOldContent3;
    private LinearLayout titleDayWrapper3;
    private TextView titleDayContent3;
    private LinearLayout titleTwoWrapper3;
    private TextView titleTwoContent3, titleTwo2Content3;

    private LinearLayout angleWrapper3;
    private TextView tvAngleTitle3, tvAngleContent3;
    private LinearLayout imeiWrapper3;
    private TextView imeiTitle3, imeiContent3;

    private LinearLayout custom1Wrapper3, custom2Wrapper3, custom3Wrapper3, custom4Wrapper3, custom5Wrapper3;
    private TextView custom1Title3, custom1Content3, custom2Title3, custom2Content3, custom3Title3, custom3Content3;
    private TextView custom4Title3, custom4Content3, custom5Title3, custom5Content3;
    private LinearLayout custom6Wrapper3, custom7Wrapper3, custom8Wrapper3, custom9Wrapper3, custom10Wrapper3;
    private TextView custom6Title3, custom6Content3, custom7Title3, custom7Content3, custom8Title3, custom8Content3;
    private TextView custom9Title3, custom9Content3, custom10Title3, custom10Content3;

    private LinearLayout projectCountdownWrapper3, projectEndDateWrapper3;
    private TextView projectCountdownContent3;
    private TextView projectEndDateTitle3, projectEndDateContent3;

    private int logoW, logoH;
    private int fixLogoW, fixLogoH;
    private MarkSettingV3 markSetting3;

    /**
     * 解析水印配置JSON并生成视图
     *
     * @param root 父布局
     * @param arr  水印配置数组
     */
    private void parseMark(ViewGroup root, JSONArray arr) {
        // Each element is handled in its own try block, so one bad element is logged and skipped
        // while its siblings are still built. A view is added to root before its settings are
        // applied, so a failure partway through can leave a partly styled view in the tree.
        for (int i = 0; i < arr.size(); i++) {
            try {
                JSONObject obj = arr.getJSONObject(i);
                int mWidth = 0, mHeight = 0;
                int mMarginLeft = 0, mMarginTop = 0, mMarginRight = 0, mMarginBottom = 0;
                // A missing "type" makes this switch throw on the null string. The outer catch
                // then skips the element. Unknown type values add nothing.
                switch (obj.getString("type")) {
                    case "ll":
                        // A new LinearLayout starts out horizontal. An "orientation" other than
                        // the two values handled below leaves it horizontal.
                        LinearLayout layout = new LinearLayout(getApplicationContext());
                        JSONArray subObject = obj.getJSONArray("content");
                        if (subObject != null && subObject.size() > 0) {
                            // Children are parsed into this layout before it is attached, with
                            // this layout as their root. They therefore take the LinearLayout
                            // branches for their layout params, never the RelativeLayout ones.
                            parseMark(layout, subObject);
                        }
                        // The layout is attached before its own attributes are read. Any exception
                        // after this point leaves it in the tree with the settings applied so far.
                        root.addView(layout);

                        String orientation = obj.getString("orientation");
                        if (orientation != null) {
                            if (orientation.equals("vertical")) {
                                layout.setOrientation(LinearLayout.VERTICAL);
                            } else if (orientation.equals("horizontal")) {
                                layout.setOrientation(LinearLayout.HORIZONTAL);
                            }
                        }

                        String gravity = obj.getString("gravity");
                        if (gravity != null) {
                            switch (gravity) {
                                case "center":
                                    layout.setGravity(Gravity.CENTER);
                                    break;
                                case "center_vertical":
                                    layout.setGravity(Gravity.CENTER_VERTICAL);
                                    break;
                                case "center_horizontal":
                                    layout.setGravity(Gravity.CENTER_HORIZONTAL);
                                    break;
                                case "left":
                                    layout.setGravity(Gravity.LEFT);
                                    break;
                            }
                        }

                        // A background whose type is not "img" is treated as a colour, and its
                        // "content" must then be a colour string.
                        JSONObject bg = obj.getJSONObject("background");
                        if (bg != null) {
                            String bgType = bg.getString("type");
                            if (bgType != null && bgType.equals("img")) {
                                String bgImg = bg.getString("content");
                                // "tile" equal to 0, or absent, stretches the image. Any other
                                // value repeats it in both directions.
                                int bgTitle = bg.getIntValue("tile");

                                // An empty or missing image name leaves the layout without a
                                // background.
                                if (bgImg != null && !bgImg.equals("")) {
                                    try {
                                        if (bgTitle == 0) {
                                            // 铺满
                                            Drawable drawable = Drawable.createFromStream
                                                    (getAssets().open("mark/img/" + bgImg), null);
                                            layout.setBackground(drawable);
                                        } else {
                                            // 重复平铺
                                            Bitmap bitmap = BitmapFactory.decodeStream
                                                    (getAssets().open("mark/img/" + bgImg));
                                            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                                            bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                                            bitmapDrawable.setDither(true);
                                            layout.setBackgroundDrawable(bitmapDrawable);
                                        }
                                    } catch (Exception e) {
                                        // 获取失败时不做处理
                                    }
                                }
                            } else {
                                // Color.parseColor throws on a missing or unparseable string. That
                                // ends this element in the outer catch, so the padding, wrapper
                                // binding and size below are not applied to this layout.
                                layout.setBackgroundColor(Color.parseColor(bg.getString("content")));
                            }
                        }

                        // Padding is one dp number applied to all four sides. A non-numeric value
                        // is ignored.
                        String padding = obj.getString("padding");
                        if (padding != null) {
                            try {
                                int px = DisplayUtil.dip2px(this, Integer.parseInt(padding));
                                layout.setPadding(px, px, px, px);
                            } catch (Exception e) {
                                // 转换失败不处理
                            }
                        }

                        // The wrapper key binds this layout to a field used elsewhere. If two
                        // elements use the same key, the later one wins. Unknown keys bind
                        // nothing.
                        String wrapper = obj.getString("wrapper");
                        if (wrapper != null) {
                            switch (wrapper) {
                                case "logo":
                                    logoWrapper3 = layout;
                                    break;
                                case "mark":
                                    markWrapper3 = layout;
                                    break;
                                case "content":
                                    contentWrapper3 = layout;
                                    break;
                                case "footer":
                                    footerWrapper3 = layout;
                                    break;
                                case "title":
                                    titleWrapper3 = layout;
                                    break;
                                case "title_txt":
                                    titleTextWrapper3 = layout;
                                    break;
                                case "weather":
                                    weatherWrapper3 = layout;
                                    break;
                                case "lngLat":
                                    lngLatWrapper3 = layout;
                                    break;
                                case "alt":
                                    altWrapper3 = layout;
                                    break;
                                case "address":
                                    addressWrapper3 = layout;
                                    break;

                                case "proj":
                                    projWrapper3 = layout;
                                    break;
                                case "proj1":
                                    proj1Wrapper3 = layout;
                                    break;
                                case "proj2":
                                    proj2Wrapper3 = layout;
                                    break;
                                case "proj3":
                                    proj3Wrapper3 = layout;
                                    break;
                                case "proj4":
                                    proj4Wrapper3 = layout;
                                    break;
                                case "proj5":
                                    proj5Wrapper3 = layout;
                                    break;
                                case "proj6":
                                    proj6Wrapper3 = layout;
                                    break;
                                case "proj7":
                                    proj7Wrapper3 = layout;
                                    break;
                                case "proj8":
                                    proj8Wrapper3 = layout;
                                    break;

                                case "subProj":
                                    subProjWrapper3 = layout;
                                    break;
                                case "datetime":
                                    dateTimeWrapper3 = layout;
                                    break;
                                case "datetime2":
                                    dateTime2Wrapper3 = layout;
                                    break;
                                case "datetime3":
                                    dateTime3Wrapper3 = layout;
                                    break;
                                case "angle":
                                    angleWrapper3 = layout;
                                    break;
                                case "imei":
                                    imeiWrapper3 = layout;
                                    break;
                                case "custom1":
                                    custom1Wrapper3 = layout;
                                    break;
                                case "custom2":
                                    custom2Wrapper3 = layout;
                                    break;
                                case "custom3":
                                    custom3Wrapper3 = layout;
                                    break;
                                case "custom4":
                                    custom4Wrapper3 = layout;
                                    break;
                                case "custom5":
                                    custom5Wrapper3 = layout;
                                    break;
                                case "custom6":
                                    custom6Wrapper3 = layout;
                                    break;
                                case "custom7":
                                    custom7Wrapper3 = layout;
                                    break;
                                case "custom8":
                                    custom8Wrapper3 = layout;
                                    break;
                                case "custom9":
                                    custom9Wrapper3 = layout;
                                    break;
                                case "custom10":
                                    custom10Wrapper3 = layout;
                                    break;
                                case "projectCountdown":
                                    projectCountdownWrapper3 = layout;
                                    break;
                                case "projectEndDate":
                                    projectEndDateWrapper3 = layout;
                                    break;
                                case "babyBirthday":
                                    babyBirthdayWrapper3 = layout;
                                    break;
                                case "titleDay":
                                    titleDayWrapper3 = layout;
                                    break;
                                case "titleTwo":
                                    titleTwoWrapper3 = layout;
                                    break;
                            }
                        }

                        // Size rule: -1 means match parent, 0 or absent means wrap content, and
                        // any other value is in dp. Only real sizes are converted, so the two
                        // sentinels reach the mapping below unchanged.
                        mWidth = obj.getIntValue("width");
                        mHeight = obj.getIntValue("height");
                        if (mWidth != 0 && mWidth != -1) {
                            mWidth = DisplayUtil.dip2px(this, mWidth);
                        }
                        if (mHeight != 0 && mHeight != -1) {
                            mHeight = DisplayUtil.dip2px(this, mHeight);
                        }

                        // Margins are always converted from dp. An absent margin reads as 0.
                        mMarginLeft = obj.getIntValue("marginLeft");
                        mMarginTop = obj.getIntValue("marginTop");
                        mMarginRight = obj.getIntValue("marginRight");
                        mMarginBottom = obj.getIntValue("marginBottom");
                        mMarginLeft = DisplayUtil.dip2px(this, mMarginLeft);
                        mMarginTop = DisplayUtil.dip2px(this, mMarginTop);
                        mMarginRight = DisplayUtil.dip2px(this, mMarginRight);
                        mMarginBottom = DisplayUtil.dip2px(this, mMarginBottom);

                        // The params class must match the parent's type. Both classes map 0 to
                        // WRAP_CONTENT, because 0 would otherwise mean a size of zero pixels.
                        if (root instanceof RelativeLayout) {
                            if (mWidth == -1) {
                                mWidth = RelativeLayout.LayoutParams.MATCH_PARENT;
                            } else if (mWidth == 0) {
                                mWidth = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            }
                            if (mHeight == -1) {
                                mHeight = RelativeLayout.LayoutParams.MATCH_PARENT;
                            } else if (mHeight == 0) {
                                mHeight = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            }

                            RelativeLayout.LayoutParams lp
                                    = new RelativeLayout.LayoutParams(mWidth, mHeight);
                            // When every margin is 0, setMargins is skipped and the params keep
                            // their default zero margins.
                            if (mMarginLeft != 0 || mMarginTop != 0 || mMarginRight != 0 || mMarginBottom != 0) {
                                lp.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
                            }
                            layout.setLayoutParams(lp);
                        } else {
                            if (mWidth == -1) {
                                mWidth = LinearLayout.LayoutParams.MATCH_PARENT;
                            } else if (mWidth == 0) {
                                mWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
                            }
                            if (mHeight == -1) {
                                mHeight = LinearLayout.LayoutParams.MATCH_PARENT;
                            } else if (mHeight == 0) {
                                mHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
                            }

                            LinearLayout.LayoutParams lp
                                    = new LinearLayout.LayoutParams(mWidth, mHeight);
                            if (mMarginLeft != 0 || mMarginTop != 0 || mMarginRight != 0 || mMarginBottom != 0) {
                                lp.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
                            }
                            layout.setLayoutParams(lp);
                        }
                        break;
                    case "img":
                        ImageView iv = new ImageView(getApplicationContext());
                        // The image is attached first. Its params are replaced below only when a
                        // size or a margin is given.
                        root.addView(iv);

                        mWidth = obj.getIntValue("width");
                        mHeight = obj.getIntValue("height");
                        // 配置中的原始尺寸(dp)，用于记录LOGO尺寸
                        int rawWidth = mWidth;
                        int rawHeight = mHeight;
                        mMarginLeft = obj.getIntValue("marginLeft");
                        mMarginTop = obj.getIntValue("marginTop");
                        mMarginRight = obj.getIntValue("marginRight");
                        mMarginBottom = obj.getIntValue("marginBottom");
                        mMarginLeft = DisplayUtil.dip2px(this, mMarginLeft);
                        mMarginTop = DisplayUtil.dip2px(this, mMarginTop);
                        mMarginRight = DisplayUtil.dip2px(this, mMarginRight);
                        mMarginBottom = DisplayUtil.dip2px(this, mMarginBottom);

                        if (mWidth != 0 && mWidth != -1) {
                            mWidth = DisplayUtil.dip2px(this, mWidth);
                        }
                        if (mHeight != 0 && mHeight != -1) {
                            mHeight = DisplayUtil.dip2px(this, mHeight);
                        }

                        // If both width and height are 0 or absent, no params are set here unless
                        // a margin exists. The view then keeps the default params the parent gave
                        // it in addView.
                        if (mWidth != 0 || mHeight != 0) {
                            // The RelativeLayout constants are also used for the LinearLayout
                            // branch. Both inherit the same values from ViewGroup.LayoutParams.
                            if (mWidth == -1) {
                                mWidth = RelativeLayout.LayoutParams.MATCH_PARENT;
                            } else if (mWidth == 0) {
                                mWidth = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            }
                            if (mHeight == -1) {
                                mHeight = RelativeLayout.LayoutParams.MATCH_PARENT;
                            } else if (mHeight == 0) {
                                mHeight = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            }

                            if (root instanceof RelativeLayout) {
                                RelativeLayout.LayoutParams lp
                                        = new RelativeLayout.LayoutParams(mWidth, mHeight);
                                lp.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
                                iv.setLayoutParams(lp);
                            } else {
                                LinearLayout.LayoutParams lp
                                        = new LinearLayout.LayoutParams(mWidth, mHeight);
                                lp.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
                                iv.setLayoutParams(lp);
                            }
                        } else {
                            if (mMarginLeft != 0 || mMarginTop != 0 || mMarginRight != 0 || mMarginBottom != 0) {
                                if (root instanceof RelativeLayout) {
                                    RelativeLayout.LayoutParams lp
                                            = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    lp.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
                                    iv.setLayoutParams(lp);
                                } else {
                                    LinearLayout.LayoutParams lp
                                            = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
                                    lp.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
                                    iv.setLayoutParams(lp);
                                }
                            }
                        }

                        String imgContent = obj.getString("content");
                        if (imgContent != null && !imgContent.equals("")) {
                            // A brace-wrapped content string is a placeholder. It only binds this
                            // ImageView to a field and loads no image. Unknown placeholders leave
                            // the view empty.
                            if (imgContent.startsWith("{") && imgContent.endsWith("}")) {
                                switch (imgContent) {
                                    case "{LOGO}":
                                        ivLogo3 = iv;
                                        // Only positive sizes overwrite the recorded logo size, so
                                        // -1 or 0 keep whatever logoW and logoH already held.
                                        if (rawWidth > 0) {
                                            logoW = rawWidth;
                                        }
                                        if (rawHeight > 0) {
                                            logoH = rawHeight;
                                        }
                                        break;
                                    case "{FixLOGO}":
                                        ivFixLogo3 = iv;
                                        if (rawWidth > 0) {
                                            fixLogoW = rawWidth;
                                        }
                                        if (rawHeight > 0) {
                                            fixLogoH = rawHeight;
                                        }
                                        break;
                                }
                            } else {
                                // 读取水印图片
                                String path = Environment.getExternalStorageDirectory()
                                        + File.separator + "ProjPhoto" + File.separator + "mark";
                                path += File.separator + imgContent;
                                // 默认从asset中加载水印图片
                                try {
                                    String tmpImg = "file:///android_asset/mark/img/" + imgContent;

                                    Uri imgUri = Uri.parse(tmpImg);
                                    RequestOptions requestOptions = new RequestOptions();
                                    requestOptions
                                            .signature(new ObjectKey(path))
                                            .fitCenter()
                                            .placeholder(R.drawable.__picker_logo_gray)
                                            .error(R.drawable.__picker_logo_gray);
                                    Glide.with(this)
                                            .load(imgUri)
                                            .apply(requestOptions)
                                            .thumbnail(0.1F)
                                            .into(iv);
                                } catch (Exception e) {
                                    // 图片加载失败时不做处理
                                }
                            }
                        }

                        break;
                    case "txt":
                        // Only "stroke" equal to 1 gives a SuperTextView with a black outline of
                        // width 2 and white fill. Any other value gives a plain TextView.
                        boolean txt_stroke = (obj.getIntValue("stroke") == 1);

                        TextView tv = null;
                        if (txt_stroke) {
                            tv = new SuperTextView(getApplicationContext());
                            SuperTextView stv = (SuperTextView) tv;
                            stv.setTextStroke(true);
                            stv.setTextStrokeColor(Color.BLACK);
                            stv.setTextStrokeWidth(2);
                            stv.setTextFillColor(Color.WHITE);
                        } else {
                            tv = new TextView(getApplicationContext());
                        }

                        String content = obj.getString("content");
                        if (content != null && !content.equals("")) {
                            if (content.startsWith("{") && content.endsWith("}")) {
                                switch (content) {
                                    case "{TITLE}":
                                        tvTitle3 = tv;
                                        break;
                                    case "{CUSTOM1_TITLE}":
                                        // Every placeholder ending in _TITLE, except {TITLE} and
                                        // {PROJECT_ENDDATE_TITLE}, replaces the view created above
                                        // with an AlignedTextView. Any stroke setting is therefore
                                        // lost for these views.
                                        tv = new AlignedTextView(getApplicationContext());
                                        custom1Title3 = tv;
                                        break;
                                    case "{CUSTOM1_CONTENT}":
                                        custom1Content3 = tv;
                                        break;
                                    case "{CUSTOM2_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        custom2Title3 = tv;
                                        break;
                                    case "{CUSTOM2_CONTENT}":
                                        custom2Content3 = tv;
                                        break;
                                    case "{CUSTOM3_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        custom3Title3 = tv;
                                        break;
                                    case "{CUSTOM3_CONTENT}":
                                        custom3Content3 = tv;
                                        break;
                                    case "{CUSTOM4_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        custom4Title3 = tv;
                                        break;
                                    case "{CUSTOM4_CONTENT}":
                                        custom4Content3 = tv;
                                        break;
                                    case "{CUSTOM5_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        custom5Title3 = tv;
                                        break;
                                    case "{CUSTOM5_CONTENT}":
                                        custom5Content3 = tv;
                                        break;
                                    case "{CUSTOM6_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        custom6Title3 = tv;
                                        break;
                                    case "{CUSTOM6_CONTENT}":
                                        custom6Content3 = tv;
                                        break;
                                    case "{CUSTOM7_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        custom7Title3 = tv;
                                        break;
                                    case "{CUSTOM7_CONTENT}":
                                        custom7Content3 = tv;
                                        break;
                                    case "{CUSTOM8_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        custom8Title3 = tv;
                                        break;
                                    case "{CUSTOM8_CONTENT}":
                                        custom8Content3 = tv;
                                        break;
                                    case "{CUSTOM9_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        custom9Title3 = tv;
                                        break;
                                    case "{CUSTOM9_CONTENT}":
                                        custom9Content3 = tv;
                                        break;
                                    case "{CUSTOM10_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        custom10Title3 = tv;
                                        break;
                                    case "{CUSTOM10_CONTENT}":
                                        custom10Content3 = tv;
                                        break;
                                    case "{DATETIME_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        dateTimeTitle3 = tv;
                                        break;
                                    case "{DATETIME_CONTENT}":
                                        dateTimeContent3 = tv;
                                        break;
                                    case "{DATETIME2_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        dateTime2Title3 = tv;
                                        break;
                                    case "{DATETIME2_CONTENT}":
                                        dateTime2Content3 = tv;
                                        break;
                                    case "{DATETIME3_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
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
                                    case "{WEATHER_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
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
                                    case "{LNG_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvLngTitle3 = tv;
                                        break;
                                    case "{LNG_CONTENT}":
                                        tvLngContent3 = tv;
                                        break;
                                    case "{LAT_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvLatTitle3 = tv;
                                        break;
                                    case "{LAT_CONTENT}":
                                        tvLatContent3 = tv;
                                        break;
                                    case "{ALT_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvAltTitle3 = tv;
                                        break;
                                    case "{ALT_CONTENT}":
                                        tvAltContent3 = tv;
                                        break;
                                    case "{ADDRESS_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        addressTitle3 = tv;
                                        break;
                                    case "{ADDRESS_CONTENT}":
                                        addressContent3 = tv;
                                        break;
                                    case "{ANGLE_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvAngleTitle3 = tv;
                                        break;
                                    case "{ANGLE_CONTENT}":
                                        tvAngleContent3 = tv;
                                        break;
                                    case "{IMEI_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        imeiTitle3 = tv;
                                        break;
                                    case "{IMEI_CONTENT}":
                                        imeiContent3 = tv;
                                        break;
                                    case "{PROJ1_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvProj1Title3 = tv;
                                        break;
                                    case "{PROJ1_CONTENT}":
                                        tvProj1Content3 = tv;
                                        break;
                                    case "{PROJ2_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvProj2Title3 = tv;
                                        break;
                                    case "{PROJ2_CONTENT}":
                                        tvProj2Content3 = tv;
                                        break;
                                    case "{PROJ3_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvProj3Title3 = tv;
                                        break;
                                    case "{PROJ3_CONTENT}":
                                        tvProj3Content3 = tv;
                                        break;
                                    case "{PROJ4_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvProj4Title3 = tv;
                                        break;
                                    case "{PROJ4_CONTENT}":
                                        tvProj4Content3 = tv;
                                        break;
                                    case "{PROJ5_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvProj5Title3 = tv;
                                        break;
                                    case "{PROJ5_CONTENT}":
                                        tvProj5Content3 = tv;
                                        break;
                                    case "{PROJ6_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvProj6Title3 = tv;
                                        break;
                                    case "{PROJ6_CONTENT}":
                                        tvProj6Content3 = tv;
                                        break;
                                    case "{PROJ7_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvProj7Title3 = tv;
                                        break;
                                    case "{PROJ7_CONTENT}":
                                        tvProj7Content3 = tv;
                                        break;
                                    case "{PROJ8_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvProj8Title3 = tv;
                                        break;
                                    case "{PROJ8_CONTENT}":
                                        tvProj8Content3 = tv;
                                        break;

                                    case "{PROJ_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvProjTitle3 = tv;
                                        break;
                                    case "{PROJ_CONTENT}":
                                        tvProjContent3 = tv;
                                        break;
                                    case "{SUB_PROJ_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvSubProjTitle3 = tv;
                                        break;
                                    case "{SUB_PROJ_CONTENT}":
                                        tvSubProjContent3 = tv;
                                        break;

                                    case "{PROJECT_COUNTDOWN_CONTENT}":
                                        projectCountdownContent3 = tv;
                                        break;
                                    case "{PROJECT_ENDDATE_TITLE}":
                                        projectEndDateTitle3 = tv;
                                        break;
                                    case "{PROJECT_ENDDATE_CONTENT}":
                                        projectEndDateContent3 = tv;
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
                                }
                            } else {
                                // Text that is not brace-wrapped is shown literally. A
                                // brace-wrapped token not listed above gets no text and no field.
                                tv.setText(content);
                            }
                        }
                        root.addView(tv);

                        // The colour comes from the mark setting index. Indexes 0 to 6 are fixed
                        // colours, 7 is the user's custom hex, and any other index falls back to
                        // white.
                        if (markSetting3 != null) {
                            int definedTextColor;

                            switch (markSetting3.getMarkColor()) {
                                case 0:
                                    definedTextColor = Color.parseColor("#000000");
                                    break;
                                case 1:
                                    definedTextColor = Color.parseColor("#1232ea");
                                    break;
                                case 2:
                                    definedTextColor = Color.parseColor("#aadd5f");
                                    break;
                                case 3:
                                    definedTextColor = Color.parseColor("#fff938");
                                    break;
                                case 4:
                                    definedTextColor = Color.parseColor("#f70e2e");
                                    break;
                                case 5:
                                    definedTextColor = Color.parseColor("#fcfcfc");
                                    break;
                                case 6:
                                    definedTextColor = Color.parseColor("#ab67d9");
                                    break;
                                case 7:
                                    // The custom code is stored without a leading '#'. For
                                    // example, "ff0000" becomes "#ff0000". An empty or unparseable
                                    // code gives white.
                                    String colorCode = markSetting3.getTxtCustom();
                                    if (colorCode == null || colorCode.equals("")) {
                                        definedTextColor = Color.WHITE;
                                    } else {
                                        colorCode = "#" + colorCode;
                                        try {
                                            definedTextColor = Color.parseColor(colorCode);
                                        } catch (Exception e) {
                                            definedTextColor = Color.WHITE;
                                        }
                                    }
                                    break;
                                default:
                                    definedTextColor = Color.WHITE;
                                    break;
                            }
                            tv.setTextColor(definedTextColor);
                        }

                        // The base size is the setting's font size plus 6, scaled by the element's
                        // optional "fontSize" factor. For example, a setting of 10 with "1.5"
                        // gives 16 × 1.5 = 24, which setTextSize treats as sp. A factor that does
                        // not parse leaves the base size.
                        float defineFontSize = markSetting3.getFontSize() + 6;
                        String fontSize = obj.getString("fontSize");
                        if (fontSize != null) {
                            try {
                                defineFontSize *= Float.parseFloat(fontSize);
                            } catch (Exception e) {

                            }
                        }
                        tv.setTextSize(defineFontSize);

                        // This is applied after the setting colour, so a fixed "fontColor" in the
                        // config overrides the user's chosen colour for this text.
                        String fontColor = obj.getString("fontColor");
                        if (fontColor != null) {
                            tv.setTextColor(Color.parseColor(fontColor));
                        }

                        // Only a value of exactly 1 turns on bold. The bold is faked by the paint
                        // rather than set through a typeface.
                        if (obj.getIntValue("bold") == 1) {
                            tv.getPaint().setFakeBoldText(true);
                        }

                        mMarginLeft = obj.getIntValue("marginLeft");
                        mMarginTop = obj.getIntValue("marginTop");
                        mMarginRight = obj.getIntValue("marginRight");
                        mMarginBottom = obj.getIntValue("marginBottom");
                        mMarginLeft = DisplayUtil.dip2px(this, mMarginLeft);
                        mMarginTop = DisplayUtil.dip2px(this, mMarginTop);
                        mMarginRight = DisplayUtil.dip2px(this, mMarginRight);
                        mMarginBottom = DisplayUtil.dip2px(this, mMarginBottom);
                        // Text views always wrap their content. Explicit params are set only when
                        // a margin is non-zero. Otherwise the parent's default params from addView
                        // remain.
                        if (mMarginLeft != 0 || mMarginTop != 0 || mMarginRight != 0 || mMarginBottom != 0) {
                            if (root instanceof RelativeLayout) {
                                RelativeLayout.LayoutParams lp
                                        = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                                lp.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
                                tv.setLayoutParams(lp);
                            } else {
                                LinearLayout.LayoutParams lp
                                        = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                lp.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
                                tv.setLayoutParams(lp);
                            }
                        }

                        // Only a value of exactly 1 centres the text. Otherwise the view's default
                        // alignment is kept.
                        int centerAlignment = obj.getIntValue("centerAlignment");
                        if (centerAlignment == 1) {
                            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        }
                        break;
                }
            } catch (Exception e) {
                // Exceptions are only printed. The loop continues with the next element, and
                // fields bound before the failure keep their new values.
                e.printStackTrace();
            }
        }
    }

}
