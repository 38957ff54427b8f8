package com.quatevel.projphoto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.util.DbUtils;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * Screen for editing the watermark laid over a photo. It binds the mark's many title and content
 * rows, the photo pager and its controls, then reads the logo-mark setting from the most recent
 * stored configuration before init() runs.
 */
public class ModifyMarkActivity extends BaseActivity {

    ImageView btnMark;
    LinearLayout bgMarkLL, bgMarkLL2;
    ImageView ivBgMark;
    LinearLayout datetimeWrapper, weatherWrapper, officialLogoMark, lngWrapper, latWrapper, altWrapper;
    LinearLayout addressWrapper;
    LinearLayout custom1Wrapper, custom2Wrapper, custom3Wrapper, custom4Wrapper, custom5Wrapper;
    LinearLayout progressWrapper, projectWrapper, wrapper;
    private LinearLayout partLL;
    LinearLayout angelWrapper, angelWrapper2, angelWrapper3;
    LinearLayout standardMarkTitle, changeWrapper, markPen3LL;
    TextView tvChange;

    LinearLayout markTmpWrapper;
    LinearLayout markTmpWrapper3;

    LinearLayout imeiWrapper;
    LinearLayout markContent2, markContent3, markTitle, markWrapper;
    TextView addressTitle, addressContent, altTitle, altContent;
    TextView angelTitle, angelContent, angelTitle2, angelContent2, angelTitle3, angelContent3;
    TextView custom1Title, custom1Content, custom2Title, custom2Content, custom3Title, custom3Content;
    TextView custom4Title, custom4Content, custom5Title, custom5Content;
    TextView dateTitle, dateContent, imeiTitle, imeiContent;
    TextView latTitle, latContent, lngTitle, lngContent;
    TextView progressTitle, progressContent, projectTitle, projectContent;
    TextView weatherTitle, weatherContent;
    TextView standardMarkTitleTxt;
    ViewPager vpPhotos;

    /**
     * Name of the file to edit, passed in through the "fileName" intent extra; null when the extra
     * is missing.
     */
    private String fileName = null;
    private String part;
    ImageView ivPreview, ivOk, ivClose, markPen, ivPartLogo, markPen2, markPen3;
    TextView tvMark, tvMark2;
    LinearLayout markLL, markSet, markLL2, markSet2, markSet3, markLL3;
    LinearLayout llQrcode;
    LinearLayout changeLL;
    EditText editText;
    ImageView partPen;
    private LinearLayout llLoading;
    /**
     * Value copied from the newest Conf row; it stays 0 when no configuration exists or the read
     * fails.
     */
    private int logoMark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //透明状态栏
        if (Build.VERSION.SDK_INT >= 21) {
            // This branch needs API 21, because setStatusBarColor and the decor view flags used
            // below are not available on older releases. FLAG_TRANSLUCENT_STATUS is cleared first,
            // since setStatusBarColor has no effect while that flag is set.
            Window window = this.getWindow();
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
            //内容延伸到状态栏下方,状态栏使用深色图标
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }


        // The vendor-specific status bar calls run after the generic window flags, so on those
        // ROMs they can override the icon colour chosen above.
        Window window = getWindow();
        //需要进行判断是否是MIUI或者Flyme系统
        if (isXiaomi()) {
            setXiaomiStatusBar(window, true);
        } else if (isMeizu()) {
            setMeizuStatusBar(window, true);
        }

        // The layout must be set before any findViewById call; every lookup below returns null
        // until the content view exists.
        setContentView(R.layout.activity_modify_mark);
        ivPreview = findViewById(R.id.preview);
        ivClose = findViewById(R.id.close);
        ivOk = findViewById(R.id.ok);
        tvMark = findViewById(R.id.mark);
        tvMark2 = findViewById(R.id.mark2);
        markPen = findViewById(R.id.mark_pen);
        markPen2 = findViewById(R.id.mark_pen_2);
        markPen3 = findViewById(R.id.mark_pen_3);
        ivPartLogo = findViewById(R.id.part_logo);
        editText = findViewById(R.id.part);
        partPen = findViewById(R.id.part_pen);
        markLL = findViewById(R.id.mark_ll);
        markSet = findViewById(R.id.mark_set);
        markLL2 = findViewById(R.id.mark_ll2);
        markSet2 = findViewById(R.id.mark_set_2);
        // markTitle and standardMarkTitle are bound to the same view id, so both fields refer to
        // one LinearLayout.
        markTitle = findViewById(R.id.standard_mark_title);
        markLL3 = findViewById(R.id.mark_ll_3);
        markSet3 = findViewById(R.id.mark_set_3);
        markContent3 = findViewById(R.id.mark_content3);
        markWrapper = findViewById(R.id.mark_wrapper);
        weatherWrapper = findViewById(R.id.weather_wrapper);
        lngWrapper = findViewById(R.id.lng_wrapper);
        latWrapper = findViewById(R.id.lat_wrapper);
        weatherTitle = findViewById(R.id.weather_title);
        lngTitle = findViewById(R.id.lng_title);
        latTitle = findViewById(R.id.lat_title);
        lngContent = findViewById(R.id.lng_content);
        latContent = findViewById(R.id.lat_content);
        weatherContent = findViewById(R.id.weather_content);
        altWrapper = findViewById(R.id.alt_wrapper);
        altTitle = findViewById(R.id.alt_title);
        altContent = findViewById(R.id.alt_content);
        addressWrapper = findViewById(R.id.address_wrapper);
        addressTitle = findViewById(R.id.address_title);
        addressContent = findViewById(R.id.address_content);
        projectWrapper = findViewById(R.id.project_wrapper);
        projectTitle = findViewById(R.id.project_title);
        projectContent = findViewById(R.id.project_content);
        progressWrapper = findViewById(R.id.progress_wrapper);
        progressTitle = findViewById(R.id.progress_title);
        progressContent = findViewById(R.id.progress_content);
        custom1Wrapper = findViewById(R.id.custom_1_wrapper);
        custom1Title = findViewById(R.id.custom_1_title);
        custom1Content = findViewById(R.id.custom_1_content);
        custom2Wrapper = findViewById(R.id.custom_2_wrapper);
        custom2Title = findViewById(R.id.custom_2_title);
        custom2Content = findViewById(R.id.custom_2_content);
        custom3Wrapper = findViewById(R.id.custom_3_wrapper);
        custom3Title = findViewById(R.id.custom_3_title);
        custom3Content = findViewById(R.id.custom_3_content);
        custom4Wrapper = findViewById(R.id.custom_4_wrapper);
        custom4Title = findViewById(R.id.custom_4_title);
        custom4Content = findViewById(R.id.custom_4_content);
        custom5Wrapper = findViewById(R.id.custom_5_wrapper);
        custom5Title = findViewById(R.id.custom_5_title);
        custom5Content = findViewById(R.id.custom_5_content);
        datetimeWrapper = findViewById(R.id.date_wrapper);
        dateTitle = findViewById(R.id.date_title);
        dateContent = findViewById(R.id.date_content);
        angelWrapper = findViewById(R.id.angel_wrapper);
        angelTitle = findViewById(R.id.angel_title);
        angelContent = findViewById(R.id.angel_content);
        angelWrapper2 = findViewById(R.id.angel_wrapper2);
        angelTitle2 = findViewById(R.id.angel_title2);
        angelContent2 = findViewById(R.id.angel_content2);
        angelWrapper3 = findViewById(R.id.angel_wrapper3);
        angelTitle3 = findViewById(R.id.angel_title3);
        angelContent3 = findViewById(R.id.angel_content3);
        markContent2 = findViewById(R.id.mark_content2);
        standardMarkTitle = findViewById(R.id.standard_mark_title);
        standardMarkTitleTxt = findViewById(R.id.standard_mark_title_txt);
        imeiWrapper = findViewById(R.id.imei_wrapper);
        imeiTitle = findViewById(R.id.imei_title);
        imeiContent = findViewById(R.id.imei_content);
        markTmpWrapper = findViewById(R.id.mark_tmp_wrapper);
        officialLogoMark = findViewById(R.id.official_logo_mark);
        btnMark = findViewById(R.id.btn_mark);
        bgMarkLL = findViewById(R.id.bg_mark_ll);
        ivBgMark = findViewById(R.id.iv_bg_mark);
        bgMarkLL2 = findViewById(R.id.bg_mark_ll2);
        changeWrapper = findViewById(R.id.change_wrapper);
        changeLL = findViewById(R.id.change_ll);
        tvChange = findViewById(R.id.change);
        markPen3LL = findViewById(R.id.mark_pen_3_ll);
        markTmpWrapper3 = findViewById(R.id.mark_tmp_wrapper3);
        wrapper = findViewById(R.id.wrapper);
        vpPhotos = findViewById(R.id.vp_photos);
        partLL = findViewById(R.id.part_ll);
        llQrcode = findViewById(R.id.qrcode);
        llLoading = findViewById(R.id.loading_ll);

        Intent intent = getIntent();
        // fileName stays null when the activity is started without an intent or without the
        // "fileName" extra; later code has to handle that case.
        if (intent != null) {
            fileName = intent.getStringExtra("fileName");
        }
        // The logger field is assigned here, after the views and the intent extra, so anything
        // that logs before this point would see it unset.
        logger = LoggerFactory.getLogger(ModifyMarkActivity.class);

        // Any failure while opening the database or reading the configuration is swallowed, so the
        // screen still opens and logoMark keeps its default value instead of the activity
        // crashing.
        try {

            // Only the newest configuration row is read: the list comes back ordered by id
            // descending, so index 0 is the most recent entry. An empty or null result leaves
            // logoMark at its default of 0.
            List<Conf> confs = DbUtils.getDbV2(getApplicationContext()).confDao().findAllOrderByIdDesc();
            if (confs != null && confs.size() > 0) {
                Conf conf = confs.get(0);
                logoMark = conf.getLogoMark();
            }
        } catch (Exception e) {
        }

        // init() runs last because it relies on every view reference bound above, on fileName
        // taken from the intent, and on logoMark loaded from the configuration.
        init();
    }

}
