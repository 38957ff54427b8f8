/*
 * Lets the user choose whether one watermark item, picked by the caller, is highlighted and in
 * which color, and saves each change right away. onCreate reads the item code and project id from
 * the launching Intent, picks a display name for the title, and loads the project's MarkSettingV3.
 * init runs after the views are bound; it copies that item's stored flag and color into the
 * highlight and highlightColor fields and marks the matching swatch. The switch, the seven preset
 * swatches and the color picker result each update those two fields and then call saveSetting,
 * which writes them back under the same item code and persists the setting. The same item codes
 * are matched in three switches, so a new item needs a case in each.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_mark_setting_ex_more)
public class MarkSettingExMoreActivity extends AppCompatActivity {

    @ViewById
    Toolbar toolbar;
    /**
     * Builds the toolbar title in init; its leftBtnView is read only after setMiddleTitle has been
     * called on it.
     */
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    /**
     * Selects which pair of getters and setters the init and saveSetting switches use. onCreate
     * turns a missing extra into "" so that switching on it cannot throw; unknown codes fall
     * through every switch.
     */
    private String itemCode = ""; // 传入的水印项代码
    /**
     * Parsed as a long in onCreate when not null; while it stays null, no setting is loaded and
     * nothing is ever saved.
     */
    private String projId = "";// 传入的当前工程id
    private String itemName = ""; // 传入的水印项的名称
    /**
     * Stays null when projId is null, and then init keeps the defaults and saveSetting does
     * nothing.
     */
    private MarkSettingV3 markSetting3 = null;

    /**
     * Eight color swatches: seven map to fixed hex strings in their click listeners, and
     * highlightCustom opens the color picker. The selected swatch shows the rounder_background_red
     * drawable, and the others are reset to a plain white background.
     */
    @ViewById
    LinearLayout highlightWhite, highlightBlue, highlightGreen, highlightYellow, highlightBlack, highlightRed, highlightPrimary, highlightCustom;
    @ViewById(R.id.highlight)
    Switch highlightSwitch;
    /**
     * Request code that lets onActivityResult recognise the reply from the color picker started by
     * the custom swatch.
     */
    private final int CODE_COLOR_HIGHLIGHT = 200;
    /**
     * Highlight flag written by saveSetting: the switch listener stores only 1 or 0, while init
     * copies the stored value as it is.
     */
    int highlight = 0;
    /**
     * Current color as a "#rrggbb" string; init replaces null or empty with "#cca421" before
     * anything reads it.
     */
    String highlightColor = "";
    @ViewById
    HorizontalScrollView highlightColorScrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The super call must come first, because the generated subclass prepares the layout
        // around it; the Intent is read afterwards.
        super.onCreate(savedInstanceState);

        // 获取传入数据
        Intent intent = this.getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, so the next line replaces null
            // with "" before the switch below, which would throw on a null string.
            this.itemCode = intent.getStringExtra("itemCode");
            if (this.itemCode == null) this.itemCode = "";
            // Not defaulted like itemCode: a missing extra leaves projId null, which skips loading
            // the setting below.
            this.projId = intent.getStringExtra("projId");
        }

        // Only sets the human-readable item name used in the toolbar title; an unmatched code
        // keeps itemName "", so the title becomes just the "-水印样式" suffix.
        switch (this.itemCode) {
            case "addr":
                itemName = "地址";
                break;
            case "datetime":
                itemName = "日期";
                break;
            case "weather":
                itemName = "天气";
                break;
            case "lnglat":
                itemName = "经纬度";
                break;
            case "alt":
                itemName = "海拔";
                break;
            case "angle":
                itemName = "方位角";
                break;
            case "proj1":
                itemName = "工程名称";
                break;
            case "proj2":
                itemName = "施工地点";
                break;
            // Case order has no effect in a string switch, so proj10 appearing before proj3
            // changes nothing.
            case "proj10":
                itemName = "十级目录";
                break;
            case "proj3":
                itemName = "三级目录";
                break;
            case "proj4":
                itemName = "四级目录";
                break;
            case "proj5":
                itemName = "五级目录";
                break;

            case "proj6":
                itemName = "六级目录";
                break;

            case "proj7":
                itemName = "七级目录";
                break;

            case "proj8":
                itemName = "八级目录";
                break;

            case "proj9":
                itemName = "九级目录";
                break;
            case "custom1":
                itemName = "自定义1";
                break;
            case "custom2":
                itemName = "自定义2";
                break;
            case "custom3":
                itemName = "自定义3";
                break;
            case "custom4":
                itemName = "自定义4";
                break;
            case "custom5":
                itemName = "自定义5";
                break;
            case "custom6":
                itemName = "自定义6";
                break;
            case "custom7":
                itemName = "自定义7";
                break;
            case "custom8":
                itemName = "自定义8";
                break;
            case "custom9":
                itemName = "自定义9";
                break;
            case "custom10":
                itemName = "自定义10";
                break;
            default:
        }

        // 获取水印设置
        if (this.projId != null) {
            // Long.parseLong throws NumberFormatException for any non-null projId that is not a
            // decimal long, and that exception leaves onCreate uncaught. A null result from the
            // factory is handled later as "no setting".
            this.markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(this.projId));
        }

    }

    /**
     * Runs after onCreate has set itemName and markSetting3 and after the views are injected, so
     * it can both read the loaded values and touch the widgets.
     */
    @AfterViews
    void init() {

        toolbarHelper.setMiddleTitle(this, toolbar, this.itemName + "-水印样式", false, R.drawable.ic_left);
        // The back arrow only finishes the activity; nothing is saved here, because each change is
        // already saved when it is made.
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarkSettingExMoreActivity.this.finish();
            }
        });

        // 初值处理
        highlightSwitch.setOnCheckedChangeListener(null);
        // Stays 0 when markSetting3 is null or the code is unknown, and then the switch starts
        // unchecked.
        int nHighlight = 0;
        if (this.markSetting3 != null) {
            // Must list the same codes as saveSetting; a code present here but missing there would
            // show values that could never be changed.
            switch (this.itemCode) {
                case "addr":
                    nHighlight = this.markSetting3.getAddrHightlight();
                    this.highlightColor = this.markSetting3.getAddrHightlightColor();
                    break;
                case "datetime":
                    nHighlight = this.markSetting3.getDatetimeHightlight();
                    this.highlightColor = this.markSetting3.getDatetimeHightlightColor();
                    break;
                case "weather":
                    nHighlight = this.markSetting3.getWeatherHightlight();
                    this.highlightColor = this.markSetting3.getWeatherHightlightColor();
                    break;
                case "lnglat":
                    nHighlight = this.markSetting3.getLngLatHightlight();
                    this.highlightColor = this.markSetting3.getLngLatHightlightColor();
                    break;
                case "alt":
                    nHighlight = this.markSetting3.getAltHightlight();
                    this.highlightColor = this.markSetting3.getAltHightlightColor();
                    break;
                case "angle":
                    nHighlight = this.markSetting3.getAngleHightlight();
                    this.highlightColor = this.markSetting3.getAngleHightlightColor();
                    break;
                case "proj1":
                    nHighlight = this.markSetting3.getProj1Hightlight();
                    this.highlightColor = this.markSetting3.getProj1HightlightColor();
                    break;
                case "proj2":
                    nHighlight = this.markSetting3.getProj2Hightlight();
                    this.highlightColor = this.markSetting3.getProj2HightlightColor();
                    break;
                case "proj10":
                    nHighlight = this.markSetting3.getProj10Hightlight();
                    this.highlightColor = this.markSetting3.getProj10HightlightColor();
                    break;
                case "proj3":
                    nHighlight = this.markSetting3.getProj3Hightlight();
                    this.highlightColor = this.markSetting3.getProj3HightlightColor();
                    break;
                case "proj4":
                    nHighlight = this.markSetting3.getProj4Hightlight();
                    this.highlightColor = this.markSetting3.getProj4HightlightColor();
                    break;
                case "proj5":
                    nHighlight = this.markSetting3.getProj5Hightlight();
                    this.highlightColor = this.markSetting3.getProj5HightlightColor();
                    break;
                case "proj6":
                    nHighlight = this.markSetting3.getProj6Hightlight();
                    this.highlightColor = this.markSetting3.getProj6HightlightColor();
                    break;
                case "proj7":
                    nHighlight = this.markSetting3.getProj7Hightlight();
                    this.highlightColor = this.markSetting3.getProj7HightlightColor();
                    break;
                case "proj8":
                    nHighlight = this.markSetting3.getProj8Hightlight();
                    this.highlightColor = this.markSetting3.getProj8HightlightColor();
                    break;
                case "proj9":
                    nHighlight = this.markSetting3.getProj9Hightlight();
                    this.highlightColor = this.markSetting3.getProj9HightlightColor();
                    break;
                case "custom1":
                    nHighlight = this.markSetting3.getCustom1Hightlight();
                    this.highlightColor = this.markSetting3.getCustom1HightlightColor();
                    break;
                case "custom2":
                    nHighlight = this.markSetting3.getCustom2Hightlight();
                    this.highlightColor = this.markSetting3.getCustom2HightlightColor();
                    break;
                case "custom3":
                    nHighlight = this.markSetting3.getCustom3Hightlight();
                    this.highlightColor = this.markSetting3.getCustom3HightlightColor();
                    break;
                case "custom4":
                    nHighlight = this.markSetting3.getCustom4Hightlight();
                    this.highlightColor = this.markSetting3.getCustom4HightlightColor();
                    break;
                case "custom5":
                    nHighlight = this.markSetting3.getCustom5Hightlight();
                    this.highlightColor = this.markSetting3.getCustom5HightlightColor();
                    break;
                case "custom6":
                    nHighlight = this.markSetting3.getCustom6Hightlight();
                    this.highlightColor = this.markSetting3.getCustom6HightlightColor();
                    break;
                case "custom7":
                    nHighlight = this.markSetting3.getCustom7Hightlight();
                    this.highlightColor = this.markSetting3.getCustom7HightlightColor();
                    break;
                case "custom8":
                    nHighlight = this.markSetting3.getCustom8Hightlight();
                    this.highlightColor = this.markSetting3.getCustom8HightlightColor();
                    break;
                case "custom9":
                    nHighlight = this.markSetting3.getCustom9Hightlight();
                    this.highlightColor = this.markSetting3.getCustom9HightlightColor();
                    break;
                case "custom10":
                    nHighlight = this.markSetting3.getCustom10Hightlight();
                    this.highlightColor = this.markSetting3.getCustom10HightlightColor();
                    break;
                default:
            }

        }

        // 各项析取
        this.highlight = nHighlight;
        // Fallback color for an item that has none stored. "#cca421" is not one of the seven
        // preset strings, so the matching below treats it as custom.
        if (this.highlightColor == null || this.highlightColor.equals("")) {
            this.highlightColor = "#cca421";
        }

        // 样式处理
        highlightSwitch.setChecked(nHighlight != 0);
        highlightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling saves highlightColor as well, so the first toggle also persists the
                // "#cca421" fallback when no color was ever stored.
                MarkSettingExMoreActivity.this.highlight = isChecked ? 1 : 0;
                MarkSettingExMoreActivity.this.saveSetting();
            }
        });

        // 颜色样式点击
        int nColorId = -1;
        // Exact, case-sensitive string match: "#FFFFFF" does not equal "#ffffff" and lands in the
        // default, marking the custom swatch instead of white.
        switch (this.highlightColor) {
            case "#ffffff":
                nColorId = 6;
                break;
            case "#1232ea":
                nColorId = 1;
                break;
            case "#aadd5f":
                nColorId = 3;
                break;
            case "#fff938":
                nColorId = 5;
                break;
            case "#000000":
                nColorId = 0;
                break;
            case "#f70e2e":
                nColorId = 4;
                break;
            case "#ab67d9":
                nColorId = 2;
                break;
            default:
                // Any non-preset color ends here, including the "#cca421" fallback and colors
                // returned by the picker.
                nColorId = 7;
        }
        switch (nColorId) {
            case 0:
                // Only the matching swatch is marked; the others keep the background from the
                // layout, so no reset is needed on this first pass.
                highlightBlack.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 1:
                highlightBlue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 2:
                highlightPrimary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 3:
                highlightGreen.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 4:
                highlightRed.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 5:
                highlightYellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 6:
                highlightWhite.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            default:
                highlightCustom.setBackgroundResource(R.drawable.rounder_background_red);
                // The custom swatch sits at the far end of the horizontal scroll view, so it is
                // scrolled into view. The scroll is posted 100 ms later on this thread's looper,
                // so it runs after init has returned rather than during view setup.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        highlightColorScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                }, 100);
        }

        // 设置颜色的触发(使用所有颜色背景重置，再为当前背景添加蒙层覆盖）
        highlightWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All eight are reset, the clicked one included, so exactly one swatch carries the
                // red drawable once setBackgroundResource runs.
                highlightWhite.setBackgroundColor(Color.WHITE);
                highlightBlue.setBackgroundColor(Color.WHITE);
                highlightGreen.setBackgroundColor(Color.WHITE);
                highlightYellow.setBackgroundColor(Color.WHITE);
                highlightBlack.setBackgroundColor(Color.WHITE);
                highlightRed.setBackgroundColor(Color.WHITE);
                highlightPrimary.setBackgroundColor(Color.WHITE);
                highlightCustom.setBackgroundColor(Color.WHITE);
                highlightWhite.setBackgroundResource(R.drawable.rounder_background_red);
                MarkSettingExMoreActivity.this.highlightColor = "#ffffff";
                // Also writes the current highlight flag, so picking a color on an item whose
                // switch is off stores the color and keeps the flag off.
                MarkSettingExMoreActivity.this.saveSetting();
            }
        });
        highlightBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightWhite.setBackgroundColor(Color.WHITE);
                highlightBlue.setBackgroundColor(Color.WHITE);
                highlightGreen.setBackgroundColor(Color.WHITE);
                highlightYellow.setBackgroundColor(Color.WHITE);
                highlightBlack.setBackgroundColor(Color.WHITE);
                highlightRed.setBackgroundColor(Color.WHITE);
                highlightPrimary.setBackgroundColor(Color.WHITE);
                highlightCustom.setBackgroundColor(Color.WHITE);
                highlightBlue.setBackgroundResource(R.drawable.rounder_background_red);
                MarkSettingExMoreActivity.this.highlightColor = "#1232ea";
                MarkSettingExMoreActivity.this.saveSetting();
            }
        });
        highlightGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightWhite.setBackgroundColor(Color.WHITE);
                highlightBlue.setBackgroundColor(Color.WHITE);
                highlightGreen.setBackgroundColor(Color.WHITE);
                highlightYellow.setBackgroundColor(Color.WHITE);
                highlightBlack.setBackgroundColor(Color.WHITE);
                highlightRed.setBackgroundColor(Color.WHITE);
                highlightPrimary.setBackgroundColor(Color.WHITE);
                highlightCustom.setBackgroundColor(Color.WHITE);
                highlightGreen.setBackgroundResource(R.drawable.rounder_background_red);
                MarkSettingExMoreActivity.this.highlightColor = "#aadd5f";
                MarkSettingExMoreActivity.this.saveSetting();
            }
        });
        highlightYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightWhite.setBackgroundColor(Color.WHITE);
                highlightBlue.setBackgroundColor(Color.WHITE);
                highlightGreen.setBackgroundColor(Color.WHITE);
                highlightYellow.setBackgroundColor(Color.WHITE);
                highlightBlack.setBackgroundColor(Color.WHITE);
                highlightRed.setBackgroundColor(Color.WHITE);
                highlightPrimary.setBackgroundColor(Color.WHITE);
                highlightCustom.setBackgroundColor(Color.WHITE);
                highlightYellow.setBackgroundResource(R.drawable.rounder_background_red);
                MarkSettingExMoreActivity.this.highlightColor = "#fff938";
                MarkSettingExMoreActivity.this.saveSetting();
            }
        });
        highlightBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightWhite.setBackgroundColor(Color.WHITE);
                highlightBlue.setBackgroundColor(Color.WHITE);
                highlightGreen.setBackgroundColor(Color.WHITE);
                highlightYellow.setBackgroundColor(Color.WHITE);
                highlightBlack.setBackgroundColor(Color.WHITE);
                highlightRed.setBackgroundColor(Color.WHITE);
                highlightPrimary.setBackgroundColor(Color.WHITE);
                highlightCustom.setBackgroundColor(Color.WHITE);
                highlightBlack.setBackgroundResource(R.drawable.rounder_background_red);
                MarkSettingExMoreActivity.this.highlightColor = "#000000";
                MarkSettingExMoreActivity.this.saveSetting();
            }
        });
        highlightRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightWhite.setBackgroundColor(Color.WHITE);
                highlightBlue.setBackgroundColor(Color.WHITE);
                highlightGreen.setBackgroundColor(Color.WHITE);
                highlightYellow.setBackgroundColor(Color.WHITE);
                highlightBlack.setBackgroundColor(Color.WHITE);
                highlightRed.setBackgroundColor(Color.WHITE);
                highlightPrimary.setBackgroundColor(Color.WHITE);
                highlightCustom.setBackgroundColor(Color.WHITE);
                highlightRed.setBackgroundResource(R.drawable.rounder_background_red);
                MarkSettingExMoreActivity.this.highlightColor = "#f70e2e";
                MarkSettingExMoreActivity.this.saveSetting();
            }
        });
        highlightPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightWhite.setBackgroundColor(Color.WHITE);
                highlightBlue.setBackgroundColor(Color.WHITE);
                highlightGreen.setBackgroundColor(Color.WHITE);
                highlightYellow.setBackgroundColor(Color.WHITE);
                highlightBlack.setBackgroundColor(Color.WHITE);
                highlightRed.setBackgroundColor(Color.WHITE);
                highlightPrimary.setBackgroundColor(Color.WHITE);
                highlightCustom.setBackgroundColor(Color.WHITE);
                highlightPrimary.setBackgroundResource(R.drawable.rounder_background_red);
                MarkSettingExMoreActivity.this.highlightColor = "#ab67d9";
                MarkSettingExMoreActivity.this.saveSetting();
            }
        });
        highlightCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The custom swatch does not change the selection itself; it only opens the
                // picker, and the result is applied in onActivityResult under
                // CODE_COLOR_HIGHLIGHT.
                Intent intent = new Intent(MarkSettingExMoreActivity.this, MyColorPicker_.class);
                // Sends the current color as an ARGB int, so the picker can start from it; for
                // example "#cca421" parses to 0xFFCCA421.
                if (MarkSettingExMoreActivity.this.highlightColor != null && !MarkSettingExMoreActivity.this.highlightColor.equals("")) {
                    try {
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // parse; the catch lets the picker open without a starting color.
                        intent.putExtra("lastColor", Color.parseColor(MarkSettingExMoreActivity.this.highlightColor));
                    } catch (Exception ex) {
                        // 如果此颜色字符串无效，则不传入上次颜色
                    }
                }
                startActivityForResult(intent, CODE_COLOR_HIGHLIGHT);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies with another request code, or a cancelled pick, leave the selection and the
        // saved setting unchanged.
        if (requestCode == CODE_COLOR_HIGHLIGHT && resultCode == RESULT_OK) {
            // The default of 0 makes a reply without the "lastColor" extra look like a returned 0,
            // and the check below ignores both.
            int iColorSel = data.getIntExtra("lastColor", 0);
            if (iColorSel != 0) {
                // The seven presets are cleared to white and the custom swatch gets the red
                // drawable directly, which matches what init shows for a non-preset color.
                highlightWhite.setBackgroundColor(Color.WHITE);
                highlightBlue.setBackgroundColor(Color.WHITE);
                highlightGreen.setBackgroundColor(Color.WHITE);
                highlightYellow.setBackgroundColor(Color.WHITE);
                highlightBlack.setBackgroundColor(Color.WHITE);
                highlightRed.setBackgroundColor(Color.WHITE);
                highlightPrimary.setBackgroundColor(Color.WHITE);
                highlightCustom.setBackgroundResource(R.drawable.rounder_background_red);
                // Drops the alpha byte from the hex form. For example, 0xFF1A2B3C becomes
                // "ff1a2b3c", then "1a2b3c" after substring(2), and is stored as "#1a2b3c". If the
                // picked color equals a preset string such as "#ffffff", init will mark that
                // preset swatch the next time the screen opens.
                this.highlightColor = "#" + Integer.toHexString(iColorSel).substring(2);
                // Saved at once, like every other change, so leaving the screen needs no extra
                // step.
                this.saveSetting();
            }
        }
    }

    /**
     * 数据保存
     */
    void saveSetting() {
        // Does nothing without a loaded setting, so changes made on screen are then only held in
        // the fields.
        if (this.markSetting3 != null) {
            // Writes the same pair of fields that init read, chosen by the same item code, so a
            // value set here is what the screen shows the next time it opens for that item.
            switch (this.itemCode) {
                case "addr":
                    this.markSetting3.setAddrHightlight(this.highlight);
                    this.markSetting3.setAddrHightlightColor(this.highlightColor);
                    break;
                case "datetime":
                    this.markSetting3.setDatetimeHightlight(this.highlight);
                    this.markSetting3.setDatetimeHightlightColor(this.highlightColor);
                    break;
                case "weather":
                    this.markSetting3.setWeatherHightlight(this.highlight);
                    this.markSetting3.setWeatherHightlightColor(this.highlightColor);
                    break;
                case "lnglat":
                    this.markSetting3.setLngLatHightlight(this.highlight);
                    this.markSetting3.setLngLatHightlightColor(this.highlightColor);
                    break;
                case "alt":
                    this.markSetting3.setAltHightlight(this.highlight);
                    this.markSetting3.setAltHightlightColor(this.highlightColor);
                    break;
                case "angle":
                    this.markSetting3.setAngleHightlight(this.highlight);
                    this.markSetting3.setAngleHightlightColor(this.highlightColor);
                    break;
                case "proj1":
                    this.markSetting3.setProj1Hightlight(this.highlight);
                    this.markSetting3.setProj1HightlightColor(this.highlightColor);
                    break;
                case "proj2":
                    this.markSetting3.setProj2Hightlight(this.highlight);
                    this.markSetting3.setProj2HightlightColor(this.highlightColor);
                    break;
                case "proj10":
                    this.markSetting3.setProj10Hightlight(this.highlight);
                    this.markSetting3.setProj10HightlightColor(this.highlightColor);
                    break;
                case "proj3":
                    this.markSetting3.setProj3Hightlight(this.highlight);
                    this.markSetting3.setProj3HightlightColor(this.highlightColor);
                    break;
                case "proj4":
                    this.markSetting3.setProj4Hightlight(this.highlight);
                    this.markSetting3.setProj4HightlightColor(this.highlightColor);
                    break;
                case "proj5":
                    this.markSetting3.setProj5Hightlight(this.highlight);
                    this.markSetting3.setProj5HightlightColor(this.highlightColor);
                    break;
                case "proj6":
                    this.markSetting3.setProj6Hightlight(this.highlight);
                    this.markSetting3.setProj6HightlightColor(this.highlightColor);
                    break;
                case "proj7":
                    this.markSetting3.setProj7Hightlight(this.highlight);
                    this.markSetting3.setProj7HightlightColor(this.highlightColor);
                    break;
                case "proj8":
                    this.markSetting3.setProj8Hightlight(this.highlight);
                    this.markSetting3.setProj8HightlightColor(this.highlightColor);
                    break;
                case "proj9":
                    this.markSetting3.setProj9Hightlight(this.highlight);
                    this.markSetting3.setProj9HightlightColor(this.highlightColor);
                    break;
                case "custom1":
                    this.markSetting3.setCustom1Hightlight(this.highlight);
                    this.markSetting3.setCustom1HightlightColor(this.highlightColor);
                    break;
                case "custom2":
                    this.markSetting3.setCustom2Hightlight(this.highlight);
                    this.markSetting3.setCustom2HightlightColor(this.highlightColor);
                    break;
                case "custom3":
                    this.markSetting3.setCustom3Hightlight(this.highlight);
                    this.markSetting3.setCustom3HightlightColor(this.highlightColor);
                    break;
                case "custom4":
                    this.markSetting3.setCustom4Hightlight(this.highlight);
                    this.markSetting3.setCustom4HightlightColor(this.highlightColor);
                    break;
                case "custom5":
                    this.markSetting3.setCustom5Hightlight(this.highlight);
                    this.markSetting3.setCustom5HightlightColor(this.highlightColor);
                    break;
                case "custom6":
                    this.markSetting3.setCustom6Hightlight(this.highlight);
                    this.markSetting3.setCustom6HightlightColor(this.highlightColor);
                    break;
                case "custom7":
                    this.markSetting3.setCustom7Hightlight(this.highlight);
                    this.markSetting3.setCustom7HightlightColor(this.highlightColor);
                    break;
                case "custom8":
                    this.markSetting3.setCustom8Hightlight(this.highlight);
                    this.markSetting3.setCustom8HightlightColor(this.highlightColor);
                    break;
                case "custom9":
                    this.markSetting3.setCustom9Hightlight(this.highlight);
                    this.markSetting3.setCustom9HightlightColor(this.highlightColor);
                    break;
                case "custom10":
                    this.markSetting3.setCustom10Hightlight(this.highlight);
                    this.markSetting3.setCustom10HightlightColor(this.highlightColor);
                    break;
                default:
            }
            // Runs for every call with a loaded setting, even when itemCode matched no case and
            // nothing in markSetting3 was changed.
            MarkSettingV3Factory.save(this, this.markSetting3);

        }
    }

}
