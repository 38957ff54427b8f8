/*
 * Shows a detail screen for one photo, keyed by a path string from the launching intent, and lets
 * the user edit and save that photo's search mark. onCreate styles the status bar and toolbar,
 * then pulls every displayed value from the static PagerListener held by PhotoPreview. It splits
 * each "label：value" entry into a label view and a value view, sizes all labels to one common
 * width, and collapses rows that have nothing to show. The edited mark is compared with the value
 * loaded at start, and only a changed mark is written back through the listener, from either the
 * save button or the save menu item. The static helpers detect two device makers and set their
 * status-bar icon flags by reflection.
 */
package me.iwf.photopicker;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.iwf.photopicker.listener.PagerListener;
import me.iwf.photopicker.utils.TextJustification;
import me.iwf.photopicker.widget.AlignedTextView;

/**
 * Holds one view reference for each field it fills. Every view lookup happens in onCreate, and
 * only when both a path and a listener are present, so these fields stay null otherwise.
 */
public class MediaInfoActivity extends AppCompatActivity {

    private ActionBar actionBar;
    /**
     * Centered caption added to the toolbar by hand, because the toolbar's own title is blanked in
     * onCreate.
     */
    private TextView textView;

    /**
     * Source of every displayed value and target of the mark update. It is copied once from
     * PhotoPreview's static field in onCreate, so a listener set later is not seen by this screen.
     */
    private PagerListener pagerListener;

    /**
     * Key passed to every listener call. It may carry a '#' suffix, which is stripped only for the
     * displayed file name and kept for the calls.
     */
    private String path;
    private AlignedTextView tvPathTitle;
    private TextView tvPath;
    private AlignedTextView tvAllProjectTitle;
    private TextView tvAllProject;
    private TextView tvDate;

    /**
     * Coordinate and altitude rows: a justified label plus a value set unsplit from the listener.
     */
    private AlignedTextView tvLatTitle;
    private AlignedTextView tvLngTitle;
    private AlignedTextView tvAltTitle;
    private TextView tvLat;
    private TextView tvLng;
    private TextView tvAlt;

    /**
     * Row containers. A row is hidden by setting its existing layout height to 0 rather than by
     * changing visibility.
     */
    private LinearLayout latWrapper;
    private LinearLayout lngWrapper;
    private LinearLayout altWrapper;
    private LinearLayout partWrapper;
    private LinearLayout addrWrapper;

    private AlignedTextView tvAddrTitle;
    private TextView tvAddr;

    /**
     * Labels for project entries 1–8 and custom entries 1–10. Their text is the part up to and
     * including the colon of each listener string, or empty when no split happened.
     */
    private AlignedTextView tvProject1Title;
    private AlignedTextView tvProject2Title;
    private AlignedTextView tvProject3Title;
    private AlignedTextView tvProject4Title;
    private AlignedTextView tvProject5Title;
    private AlignedTextView tvProject6Title;
    private AlignedTextView tvProject7Title;
    private AlignedTextView tvProject8Title;
    private AlignedTextView tvCustomTitle1;
    private AlignedTextView tvCustomTitle2;
    private AlignedTextView tvCustomTitle3;
    private AlignedTextView tvCustomTitle4;
    private AlignedTextView tvCustomTitle5;
    private AlignedTextView tvCustomTitle6;
    private AlignedTextView tvCustomTitle7;
    private AlignedTextView tvCustomTitle8;
    private AlignedTextView tvCustomTitle9;
    private AlignedTextView tvCustomTitle10;
    /**
     * Value views: the part after the colon of the same listener strings.
     */
    private TextView tvProject1Txt;
    private TextView tvProject2Txt;
    private TextView tvProject3Txt;
    private TextView tvProject4Txt;
    private TextView tvProject5Txt;
    private TextView tvProject6Txt;
    private TextView tvProject7Txt;
    private TextView tvProject8Txt;
    private TextView tvCustomTxt1;
    private TextView tvCustomTxt2;
    private TextView tvCustomTxt3;
    private TextView tvCustomTxt4;
    private TextView tvCustomTxt5;
    private TextView tvCustomTxt6;
    private TextView tvCustomTxt7;
    private TextView tvCustomTxt8;
    private TextView tvCustomTxt9;
    private TextView tvCustomTxt10;

    /**
     * Main and sub project rows, split like the numbered entries but hidden by their value text
     * alone.
     */
    private AlignedTextView tvProjectTitle;
    private AlignedTextView tvSubProjectTitle;
    private TextView tvProjectTxt;
    private TextView tvSubProjectTxt;

    private AlignedTextView tvPartTitle;
    private TextView tvPartTxt;

    /**
     * The proj1–8 and custom6–10 wrappers are looked up only when their row is being hidden, so
     * they stay null for visible rows. The other wrappers are always looked up.
     */
    private LinearLayout proj1Wrapper;
    private LinearLayout proj2Wrapper;
    private LinearLayout proj3Wrapper;
    private LinearLayout proj4Wrapper;
    private LinearLayout proj5Wrapper;
    private LinearLayout proj6Wrapper;
    private LinearLayout proj7Wrapper;
    private LinearLayout proj8Wrapper;
    private LinearLayout projWrapper;
    private LinearLayout subProjWrapper;
    private LinearLayout customWrapper1;
    private LinearLayout customWrapper2;
    private LinearLayout customWrapper3;
    private LinearLayout customWrapper4;
    private LinearLayout customWrapper5;
    private LinearLayout customWrapper6;
    private LinearLayout customWrapper7;
    private LinearLayout customWrapper8;
    private LinearLayout customWrapper9;
    private LinearLayout customWrapper10;

    private EditText searchMark;
    private Button btnSave;
    /**
     * Mark as loaded in onCreate, with null replaced by an empty string; both save paths compare
     * against it. It stays null when path or listener is missing, which is why both save paths
     * test those two first.
     */
    private String tmpStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_info);

        // On API 21 and up the status bar is transparent and drawn by the app, with the layout
        // extended beneath it. API 19–20 can only request a translucent bar, and older versions
        // keep the default.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);//设置状态栏颜色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//设置系统UI元素的可见性

        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Vendor flags are applied after the generic setup. Xiaomi is tested first, so a device
        // matching both checks only gets the Xiaomi call. Passing false asks for light icons in
        // both helpers.
        Window window = getWindow();

        if (isXiaomi()) {
            setXiaomiStatusBar(window, false);
        } else if (isMeizu()) {
            setMeizuStatusBar(window, false);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        toolbar.setTitle("");
        // The title is cleared on both the activity and the toolbar, and existing toolbar children
        // are removed, so the only caption left is the centered TextView added below.
        toolbar.removeAllViews();

        textView = new TextView(this);
        // The single-argument setTextSize uses scaled pixels, so 16 follows the user's font-size
        // setting.
        textView.setTextSize(16);
        textView.setTextColor(Color.WHITE);
        textView.setText("照片备注");
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // CENTER_HORIZONTAL gravity on the toolbar's own LayoutParams centers the wrap-content
        // caption within the toolbar.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        toolbar.addView(textView, layoutParams);

        actionBar = getSupportActionBar();
        // The null check covers a theme that yields no support action bar; the up arrow is then
        // simply absent.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        // A missing extra leaves path null, which skips the whole detail block below.
        if (intent != null) {
            path = intent.getStringExtra("path");
        }
        // Read after path so that both inputs of the guard below are settled before any view is
        // filled.
        pagerListener = PhotoPreview.pagerListener;

        searchMark = (EditText) findViewById(R.id.searchMark);
        // Everything from here to the end of onCreate, including the save button's listener, runs
        // only when both a path and a listener exist. Otherwise the screen shows its bare layout,
        // and only the menu item responds, with the cannot-save toast.
        if (path != null && pagerListener != null) {
            tmpStr = pagerListener.getSearchMark(path);
            // Normalizing null to "" lets the later equals comparison run on the string without a
            // null check and shows an empty field.
            if (tmpStr == null) {
                tmpStr = "";
            }
            searchMark.setText(tmpStr);

            tvPathTitle = (AlignedTextView) findViewById(R.id.file_name);
            tvPath = (TextView) findViewById(R.id.path);
            String fileNm = path;
            // Cuts at the last '#', so "/sdcard/a.jpg#2" is shown as "/sdcard/a.jpg". Index 0 is
            // not cut, so a path that starts with '#' is shown whole.
            int index = fileNm.lastIndexOf("#");
            if (index > 0) {
                fileNm = fileNm.substring(0, index);
            }
            tvPath.setText(fileNm);
            tvAllProjectTitle = (AlignedTextView) findViewById(R.id.all_project_title);
            tvAllProject = (TextView) findViewById(R.id.all_project);
            tvAllProject.setText(pagerListener.getAllProject(path));
            tvDate = (TextView) findViewById(R.id.date);
            tvDate.setText(pagerListener.getPhotoDate(path));

            // Coordinate, altitude, address and part texts are set straight from the listener
            // without splitting. Their rows are collapsed further down only if the shown text is
            // empty, and TextView shows a null from the listener as empty.
            tvLatTitle = (AlignedTextView) findViewById(R.id.lat_title);
            tvLat = (TextView) findViewById(R.id.lat);
            tvLat.setText(pagerListener.getPhotoLng(path));
            tvLngTitle = (AlignedTextView) findViewById(R.id.lng_title);
            tvLng = (TextView) findViewById(R.id.lng);
            tvLng.setText(pagerListener.getPhotoLat(path));
            tvAltTitle = (AlignedTextView) findViewById(R.id.alt_title);
            tvAlt = (TextView) findViewById(R.id.alt);
            tvAlt.setText(pagerListener.getPhotoAlt(path));
            tvAddrTitle = (AlignedTextView) findViewById(R.id.addr_title);
            tvAddr = (TextView) findViewById(R.id.addr);
            tvAddr.setText(pagerListener.getPhotoAddr(path));
            tvPartTitle = (AlignedTextView) findViewById(R.id.part_title);
            tvPartTxt = (TextView) findViewById(R.id.part);
            tvPartTxt.setText(pagerListener.getPhotoPartTxt(path));

            // All ten project strings are fetched before any of them is parsed. The first eight
            // each get their own row and hiding check; the last two are shown together after both
            // are split.
            String proj1Name = pagerListener.getPhotoProject1Txt(path);
            String proj2Name = pagerListener.getPhotoProject2Txt(path);
            String proj3Name = pagerListener.getPhotoProject3Txt(path);
            String proj4Name = pagerListener.getPhotoProject4Txt(path);
            String proj5Name = pagerListener.getPhotoProject5Txt(path);
            String proj6Name = pagerListener.getPhotoProject6Txt(path);
            String proj7Name = pagerListener.getPhotoProject7Txt(path);
            String proj8Name = pagerListener.getPhotoProject8Txt(path);
            String projTxt = pagerListener.getPhotoProjectTxt(path);
            String subProjTxt = pagerListener.getPhotoSubProjectTxt(path);

            // Each entry is "label：value"; split after the first full-width or ASCII colon
            String proj1Label = "";
            String proj1ContentVal = "";
            if (proj1Name != null && !proj1Name.equals("")) {
                // The full-width colon takes priority even when an ASCII colon comes first, so
                // "a:b：c" gives label "a:b：" and value "c".
                int colonIndex = proj1Name.indexOf('：');
                if (colonIndex < 0) {
                    colonIndex = proj1Name.indexOf(':');
                }
                // Index 0 means the text starts with a colon. That case, like having no colon at
                // all, leaves both label and value empty, so "：x" shows nothing.
                if (colonIndex > 0) {
                    // The label keeps its colon: "Area：12" yields the label "Area：" and the value
                    // "12".
                    proj1Label = proj1Name.substring(0, colonIndex + 1);
                    proj1ContentVal = proj1Name.substring(colonIndex + 1);
                }
            }
            tvProject1Title = (AlignedTextView) findViewById(R.id.proj1_name);
            tvProject1Title.setText(proj1Label);
            tvProject1Txt = (TextView) findViewById(R.id.project1);
            tvProject1Txt.setText(proj1ContentVal);
            // A split always leaves a non-empty label, so this fires only when the text was null,
            // empty or had no usable colon. "Area：" with nothing after it keeps its row, with a
            // label and a blank value.
            if (proj1Label.equals("") && proj1ContentVal.equals("")) {
                // The existing LayoutParams are changed in place during onCreate, before the first
                // layout pass, so the row is measured at zero height. The wrapper is looked up
                // only in this branch.
                proj1Wrapper = (LinearLayout) findViewById(R.id.proj1_wrapper);
                ViewGroup.LayoutParams lp = proj1Wrapper.getLayoutParams();
                lp.height = 0;
            }

            String proj2Label = "";
            String proj2Val = "";
            // Same split as the first entry. Null or empty text skips the search, and the two
            // parts stay empty.
            if (proj2Name != null && !proj2Name.equals("")) {
                int colonIndex = proj2Name.indexOf('：');
                if (colonIndex < 0) {
                    colonIndex = proj2Name.indexOf(':');
                }
                if (colonIndex > 0) {
                    // For "Type:B" with no full-width colon, the ASCII colon at index 4 gives the
                    // label "Type:" and the value "B".
                    proj2Label = proj2Name.substring(0, colonIndex + 1);
                    proj2Val = proj2Name.substring(colonIndex + 1);
                }
            }
            tvProject2Title = (AlignedTextView) findViewById(R.id.proj2_name);
            tvProject2Title.setText(proj2Label);
            tvProject2Txt = (TextView) findViewById(R.id.project2);
            tvProject2Txt.setText(proj2Val);
            // The row collapses only when both parts are empty, which after the split means the
            // listener text gave no label.
            if (proj2Label.equals("") && proj2Val.equals("")) {
                proj2Wrapper = (LinearLayout) findViewById(R.id.proj2_wrapper);
                ViewGroup.LayoutParams lp = proj2Wrapper.getLayoutParams();
                lp.height = 0;
            }

            String proj3Label = "";
            String proj3Val = "";
            // Third entry, parsed with the same colon rule; its row and views are independent of
            // the others.
            if (proj3Name != null && !proj3Name.equals("")) {
                int colonIndex = proj3Name.indexOf('：');
                if (colonIndex < 0) {
                    colonIndex = proj3Name.indexOf(':');
                }
                if (colonIndex > 0) {
                    proj3Label = proj3Name.substring(0, colonIndex + 1);
                    proj3Val = proj3Name.substring(colonIndex + 1);
                }
            }
            tvProject3Title = (AlignedTextView) findViewById(R.id.proj3_name);
            tvProject3Title.setText(proj3Label);
            tvProject3Txt = (TextView) findViewById(R.id.project3);
            tvProject3Txt.setText(proj3Val);
            // Hidden under the same both-empty rule as entries 1 and 2.
            if (proj3Label.equals("") && proj3Val.equals("")) {
                proj3Wrapper = (LinearLayout) findViewById(R.id.proj3_wrapper);
                ViewGroup.LayoutParams lp = proj3Wrapper.getLayoutParams();
                lp.height = 0;
            }

            String proj4Label = "";
            String proj4Val = "";
            // The fourth through eighth entries repeat the same split, fill and collapse steps,
            // each with its own views and wrapper IDs.
            if (proj4Name != null && !proj4Name.equals("")) {
                int colonIndex = proj4Name.indexOf('：');
                if (colonIndex < 0) {
                    colonIndex = proj4Name.indexOf(':');
                }
                // A colon at index 0 fails this test, just as a missing colon does.
                if (colonIndex > 0) {
                    proj4Label = proj4Name.substring(0, colonIndex + 1);
                    proj4Val = proj4Name.substring(colonIndex + 1);
                }
            }
            tvProject4Title = (AlignedTextView) findViewById(R.id.proj4_name);
            tvProject4Title.setText(proj4Label);
            tvProject4Txt = (TextView) findViewById(R.id.project4);
            tvProject4Txt.setText(proj4Val);
            if (proj4Label.equals("") && proj4Val.equals("")) {
                proj4Wrapper = (LinearLayout) findViewById(R.id.proj4_wrapper);
                ViewGroup.LayoutParams lp = proj4Wrapper.getLayoutParams();
                lp.height = 0;
            }

            String proj5Label = "";
            String proj5Val = "";
            if (proj5Name != null && !proj5Name.equals("")) {
                int colonIndex = proj5Name.indexOf('：');
                if (colonIndex < 0) {
                    colonIndex = proj5Name.indexOf(':');
                }
                // The label gets substring(0, i+1) and the value gets substring(i+1); a colon as
                // the last character gives an empty value.
                if (colonIndex > 0) {
                    proj5Label = proj5Name.substring(0, colonIndex + 1);
                    proj5Val = proj5Name.substring(colonIndex + 1);
                }
            }
            tvProject5Title = (AlignedTextView) findViewById(R.id.proj5_name);
            tvProject5Title.setText(proj5Label);
            tvProject5Txt = (TextView) findViewById(R.id.project5);
            tvProject5Txt.setText(proj5Val);
            if (proj5Label.equals("") && proj5Val.equals("")) {
                proj5Wrapper = (LinearLayout) findViewById(R.id.proj5_wrapper);
                ViewGroup.LayoutParams lp = proj5Wrapper.getLayoutParams();
                lp.height = 0;
            }

            String proj6Label = "";
            String proj6Val = "";
            if (proj6Name != null && !proj6Name.equals("")) {
                int colonIndex = proj6Name.indexOf('：');
                if (colonIndex < 0) {
                    colonIndex = proj6Name.indexOf(':');
                }
                if (colonIndex > 0) {
                    proj6Label = proj6Name.substring(0, colonIndex + 1);
                    proj6Val = proj6Name.substring(colonIndex + 1);
                }
            }
            tvProject6Title = (AlignedTextView) findViewById(R.id.proj6_name);
            tvProject6Title.setText(proj6Label);
            tvProject6Txt = (TextView) findViewById(R.id.project6);
            tvProject6Txt.setText(proj6Val);
            if (proj6Label.equals("") && proj6Val.equals("")) {
                proj6Wrapper = (LinearLayout) findViewById(R.id.proj6_wrapper);
                ViewGroup.LayoutParams lp = proj6Wrapper.getLayoutParams();
                lp.height = 0;
            }

            String proj7Label = "";
            String proj7Val = "";
            if (proj7Name != null && !proj7Name.equals("")) {
                int colonIndex = proj7Name.indexOf('：');
                if (colonIndex < 0) {
                    colonIndex = proj7Name.indexOf(':');
                }
                if (colonIndex > 0) {
                    proj7Label = proj7Name.substring(0, colonIndex + 1);
                    proj7Val = proj7Name.substring(colonIndex + 1);
                }
            }
            tvProject7Title = (AlignedTextView) findViewById(R.id.proj7_name);
            tvProject7Title.setText(proj7Label);
            tvProject7Txt = (TextView) findViewById(R.id.project7);
            tvProject7Txt.setText(proj7Val);
            if (proj7Label.equals("") && proj7Val.equals("")) {
                proj7Wrapper = (LinearLayout) findViewById(R.id.proj7_wrapper);
                ViewGroup.LayoutParams lp = proj7Wrapper.getLayoutParams();
                lp.height = 0;
            }

            String proj8Label = "";
            String proj8Val = "";
            // Last numbered entry. After this one, every numbered project row has either been
            // filled or collapsed.
            if (proj8Name != null && !proj8Name.equals("")) {
                int colonIndex = proj8Name.indexOf('：');
                if (colonIndex < 0) {
                    colonIndex = proj8Name.indexOf(':');
                }
                if (colonIndex > 0) {
                    proj8Label = proj8Name.substring(0, colonIndex + 1);
                    proj8Val = proj8Name.substring(colonIndex + 1);
                }
            }
            tvProject8Title = (AlignedTextView) findViewById(R.id.proj8_name);
            tvProject8Title.setText(proj8Label);
            tvProject8Txt = (TextView) findViewById(R.id.project8);
            tvProject8Txt.setText(proj8Val);
            if (proj8Label.equals("") && proj8Val.equals("")) {
                proj8Wrapper = (LinearLayout) findViewById(R.id.proj8_wrapper);
                ViewGroup.LayoutParams lp = proj8Wrapper.getLayoutParams();
                lp.height = 0;
            }

            // Main and sub project texts are split the same way, but their rows are hidden later
            // by the value text alone, not by label and value together.
            String projLabel = "";
            String projVal = "";
            if (projTxt != null && !projTxt.equals("")) {
                int colonIndex = projTxt.indexOf('：');
                if (colonIndex < 0) {
                    colonIndex = projTxt.indexOf(':');
                }
                if (colonIndex > 0) {
                    projLabel = projTxt.substring(0, colonIndex + 1);
                    projVal = projTxt.substring(colonIndex + 1);
                }
            }

            String subProjLabel = "";
            String subProjVal = "";
            if (subProjTxt != null && !subProjTxt.equals("")) {
                int colonIndex = subProjTxt.indexOf('：');
                if (colonIndex < 0) {
                    colonIndex = subProjTxt.indexOf(':');
                }
                if (colonIndex > 0) {
                    subProjLabel = subProjTxt.substring(0, colonIndex + 1);
                    subProjVal = subProjTxt.substring(colonIndex + 1);
                }
            }

            // Labels and values for both rows are set together. Hiding waits until after the label
            // widths are measured, so these labels still count toward the common width.
            tvProjectTitle = (AlignedTextView) findViewById(R.id.proj_name);
            tvProjectTitle.setText(projLabel);
            tvSubProjectTitle = (AlignedTextView) findViewById(R.id.sub_proj_name);
            tvSubProjectTitle.setText(subProjLabel);
            tvProjectTxt = (TextView) findViewById(R.id.project);
            tvProjectTxt.setText(projVal);
            tvSubProjectTxt = (TextView) findViewById(R.id.sub_project);
            tvSubProjectTxt.setText(subProjVal);

            // Custom entries 1 to 5 are fetched and split together. Unlike 6 to 10, their rows are
            // collapsed later only when the value is empty, so "Note：" with no value hides a row
            // among 1–5 but keeps a row among 6–10.
            String customTxt1 = pagerListener.getPhotoCustomTxt1(path);
            String customTxt2 = pagerListener.getPhotoCustomTxt2(path);
            String customTxt3 = pagerListener.getPhotoCustomTxt3(path);
            String customTxt4 = pagerListener.getPhotoCustomTxt4(path);
            String customTxt5 = pagerListener.getPhotoCustomTxt5(path);

            String customLabel1 = "";
            String customVal1 = "";
            // Null or empty custom text leaves label and value as "", which measures 0 wide and
            // never raises the common label width.
            if (customTxt1 != null && !customTxt1.equals("")) {
                int colonIndex = customTxt1.indexOf('：');
                if (colonIndex < 0) {
                    colonIndex = customTxt1.indexOf(':');
                }
                if (colonIndex > 0) {
                    customLabel1 = customTxt1.substring(0, colonIndex + 1);
                    customVal1 = customTxt1.substring(colonIndex + 1);
                }
            }

            String customLabel2 = "";
            String customVal2 = "";
            if (customTxt2 != null && !customTxt2.equals("")) {
                int colonIndex = customTxt2.indexOf('：');
                if (colonIndex < 0) {
                    colonIndex = customTxt2.indexOf(':');
                }
                if (colonIndex > 0) {
                    customLabel2 = customTxt2.substring(0, colonIndex + 1);
                    customVal2 = customTxt2.substring(colonIndex + 1);
                }
            }

            String customLabel3 = "";
            String customVal3 = "";
            if (customTxt3 != null && !customTxt3.equals("")) {
                int colonIndex = customTxt3.indexOf('：');
                if (colonIndex < 0) {
                    colonIndex = customTxt3.indexOf(':');
                }
                if (colonIndex > 0) {
                    customLabel3 = customTxt3.substring(0, colonIndex + 1);
                    customVal3 = customTxt3.substring(colonIndex + 1);
                }
            }

            String customLabel4 = "";
            String customVal4 = "";
            if (customTxt4 != null && !customTxt4.equals("")) {
                int colonIndex = customTxt4.indexOf('：');
                if (colonIndex < 0) {
                    colonIndex = customTxt4.indexOf(':');
                }
                if (colonIndex > 0) {
                    customLabel4 = customTxt4.substring(0, colonIndex + 1);
                    customVal4 = customTxt4.substring(colonIndex + 1);
                }
            }

            String customLabel5 = "";
            String customVal5 = "";
            if (customTxt5 != null && !customTxt5.equals("")) {
                int colonIndex = customTxt5.indexOf('：');
                if (colonIndex < 0) {
                    colonIndex = customTxt5.indexOf(':');
                }
                if (colonIndex > 0) {
                    customLabel5 = customTxt5.substring(0, colonIndex + 1);
                    customVal5 = customTxt5.substring(colonIndex + 1);
                }
            }

            // Labels are set before measurement. The common width below reads back exactly these
            // texts.
            tvCustomTitle1 = (AlignedTextView) findViewById(R.id.custom_title_1);
            tvCustomTitle1.setText(customLabel1);
            tvCustomTitle2 = (AlignedTextView) findViewById(R.id.custom_title_2);
            tvCustomTitle2.setText(customLabel2);
            tvCustomTitle3 = (AlignedTextView) findViewById(R.id.custom_title_3);
            tvCustomTitle3.setText(customLabel3);
            tvCustomTitle4 = (AlignedTextView) findViewById(R.id.custom_title_4);
            tvCustomTitle4.setText(customLabel4);
            tvCustomTitle5 = (AlignedTextView) findViewById(R.id.custom_title_5);
            tvCustomTitle5.setText(customLabel5);
            tvCustomTxt1 = (TextView) findViewById(R.id.custom_content_1);
            tvCustomTxt1.setText(customVal1);
            tvCustomTxt2 = (TextView) findViewById(R.id.custom_content_2);
            tvCustomTxt2.setText(customVal2);
            tvCustomTxt3 = (TextView) findViewById(R.id.custom_content_3);
            tvCustomTxt3.setText(customVal3);
            tvCustomTxt4 = (TextView) findViewById(R.id.custom_content_4);
            tvCustomTxt4.setText(customVal4);
            tvCustomTxt5 = (TextView) findViewById(R.id.custom_content_5);
            tvCustomTxt5.setText(customVal5);

            // Custom entries 6 to 10 are each fetched, split and, when both parts are empty,
            // collapsed in one step.
            String customTxt6 = pagerListener.getPhotoCustomTxt6(path);
            String customLabel6 = "";
            String customVal6 = "";
            if (customTxt6 != null && !customTxt6.equals("")) {
                int colonIndex = customTxt6.indexOf('：');
                if (colonIndex < 0) {
                    colonIndex = customTxt6.indexOf(':');
                }
                if (colonIndex > 0) {
                    customLabel6 = customTxt6.substring(0, colonIndex + 1);
                    customVal6 = customTxt6.substring(colonIndex + 1);
                }
            }
            tvCustomTitle6 = (AlignedTextView) findViewById(R.id.custom_title_6);
            tvCustomTitle6.setText(customLabel6);
            tvCustomTxt6 = (TextView) findViewById(R.id.custom_content_6);
            tvCustomTxt6.setText(customVal6);
            // Both-empty rule, as for the numbered project rows. A lone label keeps the row
            // visible.
            if (customLabel6.equals("") && customVal6.equals("")) {
                customWrapper6 = (LinearLayout) findViewById(R.id.custom_wrapper6);
                ViewGroup.LayoutParams lp = customWrapper6.getLayoutParams();
                lp.height = 0;
            }

            String customTxt7 = pagerListener.getPhotoCustomTxt7(path);
            String customLabel7 = "";
            String customVal7 = "";
            if (customTxt7 != null && !customTxt7.equals("")) {
                int colonIndex = customTxt7.indexOf('：');
                if (colonIndex < 0) {
                    colonIndex = customTxt7.indexOf(':');
                }
                if (colonIndex > 0) {
                    customLabel7 = customTxt7.substring(0, colonIndex + 1);
                    customVal7 = customTxt7.substring(colonIndex + 1);
                }
            }
            tvCustomTitle7 = (AlignedTextView) findViewById(R.id.custom_title_7);
            tvCustomTitle7.setText(customLabel7);
            tvCustomTxt7 = (TextView) findViewById(R.id.custom_content_7);
            tvCustomTxt7.setText(customVal7);
            if (customLabel7.equals("") && customVal7.equals("")) {
                customWrapper7 = (LinearLayout) findViewById(R.id.custom_wrapper7);
                ViewGroup.LayoutParams lp = customWrapper7.getLayoutParams();
                lp.height = 0;
            }

            String customTxt8 = pagerListener.getPhotoCustomTxt8(path);
            String customLabel8 = "";
            String customVal8 = "";
            if (customTxt8 != null && !customTxt8.equals("")) {
                int colonIndex = customTxt8.indexOf('：');
                if (colonIndex < 0) {
                    colonIndex = customTxt8.indexOf(':');
                }
                if (colonIndex > 0) {
                    customLabel8 = customTxt8.substring(0, colonIndex + 1);
                    customVal8 = customTxt8.substring(colonIndex + 1);
                }
            }
            tvCustomTitle8 = (AlignedTextView) findViewById(R.id.custom_title_8);
            tvCustomTitle8.setText(customLabel8);
            tvCustomTxt8 = (TextView) findViewById(R.id.custom_content_8);
            tvCustomTxt8.setText(customVal8);
            if (customLabel8.equals("") && customVal8.equals("")) {
                customWrapper8 = (LinearLayout) findViewById(R.id.custom_wrapper8);
                ViewGroup.LayoutParams lp = customWrapper8.getLayoutParams();
                lp.height = 0;
            }

            // Entries 9 and 10 follow the same pattern, with their own listener getters and view
            // IDs.
            String customTxt9 = pagerListener.getPhotoCustomTxt9(path);
            String customLabel9 = "";
            String customVal9 = "";
            if (customTxt9 != null && !customTxt9.equals("")) {
                int colonIndex = customTxt9.indexOf('：');
                if (colonIndex < 0) {
                    colonIndex = customTxt9.indexOf(':');
                }
                if (colonIndex > 0) {
                    customLabel9 = customTxt9.substring(0, colonIndex + 1);
                    customVal9 = customTxt9.substring(colonIndex + 1);
                }
            }
            tvCustomTitle9 = (AlignedTextView) findViewById(R.id.custom_title_9);
            tvCustomTitle9.setText(customLabel9);
            tvCustomTxt9 = (TextView) findViewById(R.id.custom_content_9);
            tvCustomTxt9.setText(customVal9);
            if (customLabel9.equals("") && customVal9.equals("")) {
                customWrapper9 = (LinearLayout) findViewById(R.id.custom_wrapper9);
                ViewGroup.LayoutParams lp = customWrapper9.getLayoutParams();
                lp.height = 0;
            }

            String customTxt10 = pagerListener.getPhotoCustomTxt10(path);
            String customLabel10 = "";
            String customVal10 = "";
            if (customTxt10 != null && !customTxt10.equals("")) {
                int colonIndex = customTxt10.indexOf('：');
                if (colonIndex < 0) {
                    colonIndex = customTxt10.indexOf(':');
                }
                if (colonIndex > 0) {
                    customLabel10 = customTxt10.substring(0, colonIndex + 1);
                    customVal10 = customTxt10.substring(colonIndex + 1);
                }
            }
            tvCustomTitle10 = (AlignedTextView) findViewById(R.id.custom_title_10);
            tvCustomTitle10.setText(customLabel10);
            tvCustomTxt10 = (TextView) findViewById(R.id.custom_content_10);
            tvCustomTxt10.setText(customVal10);
            if (customLabel10.equals("") && customVal10.equals("")) {
                customWrapper10 = (LinearLayout) findViewById(R.id.custom_wrapper10);
                ViewGroup.LayoutParams lp = customWrapper10.getLayoutParams();
                lp.height = 0;
            }

            // All labels are measured with the file-name label's paint, so the widths assume every
            // label uses that view's text size and typeface.
            TextPaint tp = tvPathTitle.getPaint();

            // The sample string, four wide characters and a full-width colon, sets the largest
            // common width allowed.
            String sampleStrTitle = "你好你你：";
            // Truncated to int here, before the comparison with the widest label below.
            int sampleWidth = (int) tp.measureText(sampleStrTitle);

            // Running maximum over all 27 label texts. Each float width is truncated when stored,
            // so 63.7 becomes 63, and empty labels measure 0.
            int maxTitleWidth = 0;
            float fileTitleWidth = tp.measureText(tvPathTitle.getText().toString());
            if (maxTitleWidth < fileTitleWidth) {
                maxTitleWidth = (int) fileTitleWidth;
            }

            float allProjTitleWidth = tp.measureText(tvAllProjectTitle.getText().toString());
            if (maxTitleWidth < allProjTitleWidth) {
                maxTitleWidth = (int) allProjTitleWidth;
            }

            float latTitleWidth = tp.measureText(tvLatTitle.getText().toString());
            if (maxTitleWidth < latTitleWidth) {
                maxTitleWidth = (int) latTitleWidth;
            }
            float lngTitleWidth = tp.measureText(tvLngTitle.getText().toString());
            if (maxTitleWidth < lngTitleWidth) {
                maxTitleWidth = (int) lngTitleWidth;
            }
            float altTitleWidth = tp.measureText(tvAltTitle.getText().toString());
            if (maxTitleWidth < altTitleWidth) {
                maxTitleWidth = (int) altTitleWidth;
            }
            float addrTitleWidth = tp.measureText(tvAddrTitle.getText().toString());
            if (maxTitleWidth < addrTitleWidth) {
                maxTitleWidth = (int) addrTitleWidth;
            }
            float partTitleWidth = tp.measureText(tvPartTitle.getText().toString());
            if (maxTitleWidth < partTitleWidth) {
                maxTitleWidth = (int) partTitleWidth;
            }

            float proj1TitleWidth = tp.measureText(tvProject1Title.getText().toString());
            if (maxTitleWidth < proj1TitleWidth) {
                maxTitleWidth = (int) proj1TitleWidth;
            }
            float proj2TitleWidth = tp.measureText(tvProject2Title.getText().toString());
            if (maxTitleWidth < proj2TitleWidth) {
                maxTitleWidth = (int) proj2TitleWidth;
            }
            float proj3TitleWidth = tp.measureText(tvProject3Title.getText().toString());
            if (maxTitleWidth < proj3TitleWidth) {
                maxTitleWidth = (int) proj3TitleWidth;
            }
            float proj4TitleWidth = tp.measureText(tvProject4Title.getText().toString());
            if (maxTitleWidth < proj4TitleWidth) {
                maxTitleWidth = (int) proj4TitleWidth;
            }
            float proj5TitleWidth = tp.measureText(tvProject5Title.getText().toString());
            if (maxTitleWidth < proj5TitleWidth) {
                maxTitleWidth = (int) proj5TitleWidth;
            }
            float proj6TitleWidth = tp.measureText(tvProject6Title.getText().toString());
            if (maxTitleWidth < proj6TitleWidth) {
                maxTitleWidth = (int) proj6TitleWidth;
            }
            float proj7TitleWidth = tp.measureText(tvProject7Title.getText().toString());
            if (maxTitleWidth < proj7TitleWidth) {
                maxTitleWidth = (int) proj7TitleWidth;
            }
            float proj8TitleWidth = tp.measureText(tvProject8Title.getText().toString());
            if (maxTitleWidth < proj8TitleWidth) {
                maxTitleWidth = (int) proj8TitleWidth;
            }

            float projTitleWidth = tp.measureText(tvProjectTitle.getText().toString());
            if (maxTitleWidth < projTitleWidth) {
                maxTitleWidth = (int) projTitleWidth;
            }
            float subProjTitleWidth = tp.measureText(tvSubProjectTitle.getText().toString());
            if (maxTitleWidth < subProjTitleWidth) {
                maxTitleWidth = (int) subProjTitleWidth;
            }

            float customTitleWidth1 = tp.measureText(tvCustomTitle1.getText().toString());
            if (maxTitleWidth < customTitleWidth1) {
                maxTitleWidth = (int) customTitleWidth1;
            }
            float customTitleWidth2 = tp.measureText(tvCustomTitle2.getText().toString());
            if (maxTitleWidth < customTitleWidth2) {
                maxTitleWidth = (int) customTitleWidth2;
            }
            float customTitleWidth3 = tp.measureText(tvCustomTitle3.getText().toString());
            if (maxTitleWidth < customTitleWidth3) {
                maxTitleWidth = (int) customTitleWidth3;
            }
            float customTitleWidth4 = tp.measureText(tvCustomTitle4.getText().toString());
            if (maxTitleWidth < customTitleWidth4) {
                maxTitleWidth = (int) customTitleWidth4;
            }
            float customTitleWidth5 = tp.measureText(tvCustomTitle5.getText().toString());
            if (maxTitleWidth < customTitleWidth5) {
                maxTitleWidth = (int) customTitleWidth5;
            }
            float customTitleWidth6 = tp.measureText(tvCustomTitle6.getText().toString());
            if (maxTitleWidth < customTitleWidth6) {
                maxTitleWidth = (int) customTitleWidth6;
            }
            float customTitleWidth7 = tp.measureText(tvCustomTitle7.getText().toString());
            if (maxTitleWidth < customTitleWidth7) {
                maxTitleWidth = (int) customTitleWidth7;
            }
            float customTitleWidth8 = tp.measureText(tvCustomTitle8.getText().toString());
            if (maxTitleWidth < customTitleWidth8) {
                maxTitleWidth = (int) customTitleWidth8;
            }
            float customTitleWidth9 = tp.measureText(tvCustomTitle9.getText().toString());
            if (maxTitleWidth < customTitleWidth9) {
                maxTitleWidth = (int) customTitleWidth9;
            }
            float customTitleWidth10 = tp.measureText(tvCustomTitle10.getText().toString());
            if (maxTitleWidth < customTitleWidth10) {
                maxTitleWidth = (int) customTitleWidth10;
            }

            // The common width is the smaller of the sample width and the widest label. A sample
            // of 80 px with a widest label of 64 px gives 64 for every label, while a widest label
            // of 96 px keeps 80.
            if (maxTitleWidth < sampleWidth) {
                sampleWidth = maxTitleWidth;
            }

            // The same 27 label views that were measured are each passed the one common width, so
            // the label column lines up. This has to run after every label text is set, because
            // that width depends on all of them.
            TextJustification.justify(this, tvPathTitle, sampleWidth);
            TextJustification.justify(this, tvAllProjectTitle, sampleWidth);
            TextJustification.justify(this, tvLatTitle, sampleWidth);
            TextJustification.justify(this, tvLngTitle, sampleWidth);
            TextJustification.justify(this, tvAltTitle, sampleWidth);
            TextJustification.justify(this, tvProject1Title, sampleWidth);
            TextJustification.justify(this, tvProject2Title, sampleWidth);
            TextJustification.justify(this, tvProject3Title, sampleWidth);
            TextJustification.justify(this, tvProject4Title, sampleWidth);
            TextJustification.justify(this, tvProject5Title, sampleWidth);
            TextJustification.justify(this, tvProject6Title, sampleWidth);
            TextJustification.justify(this, tvProject7Title, sampleWidth);
            TextJustification.justify(this, tvProject8Title, sampleWidth);
            TextJustification.justify(this, tvProjectTitle, sampleWidth);
            TextJustification.justify(this, tvSubProjectTitle, sampleWidth);
            TextJustification.justify(this, tvPartTitle, sampleWidth);
            TextJustification.justify(this, tvAddrTitle, sampleWidth);
            TextJustification.justify(this, tvCustomTitle1, sampleWidth);
            TextJustification.justify(this, tvCustomTitle2, sampleWidth);
            TextJustification.justify(this, tvCustomTitle3, sampleWidth);
            TextJustification.justify(this, tvCustomTitle4, sampleWidth);
            TextJustification.justify(this, tvCustomTitle5, sampleWidth);
            TextJustification.justify(this, tvCustomTitle6, sampleWidth);
            TextJustification.justify(this, tvCustomTitle7, sampleWidth);
            TextJustification.justify(this, tvCustomTitle8, sampleWidth);
            TextJustification.justify(this, tvCustomTitle9, sampleWidth);
            TextJustification.justify(this, tvCustomTitle10, sampleWidth);

            // Each of these rows is collapsed when its shown text is empty. The checks read back
            // the text set earlier, so a null from the listener counts as empty too.
            latWrapper = (LinearLayout) findViewById(R.id.lat_wrapper);
            if (tvLat.getText().toString().equals("")) {
                ViewGroup.LayoutParams lp = latWrapper.getLayoutParams();
                lp.height = 0;
            }
            lngWrapper = (LinearLayout) findViewById(R.id.lng_wrapper);
            if (tvLng.getText().toString().equals("")) {
                ViewGroup.LayoutParams lp = lngWrapper.getLayoutParams();
                lp.height = 0;
            }
            altWrapper = (LinearLayout) findViewById(R.id.alt_wrapper);
            if (tvAlt.getText().toString().equals("")) {
                ViewGroup.LayoutParams lp = altWrapper.getLayoutParams();
                lp.height = 0;
            }
            addrWrapper = (LinearLayout) findViewById(R.id.addr_wrapper);
            if (tvAddr.getText().toString().equals("")) {
                ViewGroup.LayoutParams lp = addrWrapper.getLayoutParams();
                lp.height = 0;
            }
            // Project and sub-project rows test only the value. A label with nothing after its
            // colon therefore still hides the row.
            projWrapper = (LinearLayout) findViewById(R.id.proj_wrapper);
            if (tvProjectTxt.getText().toString().equals("")) {
                ViewGroup.LayoutParams lp = projWrapper.getLayoutParams();
                lp.height = 0;
            }
            subProjWrapper = (LinearLayout) findViewById(R.id.sub_proj_wrapper);
            if (tvSubProjectTxt.getText().toString().equals("")) {
                ViewGroup.LayoutParams lp = subProjWrapper.getLayoutParams();
                lp.height = 0;
            }
            partWrapper = (LinearLayout) findViewById(R.id.part_wrapper);
            if (tvPartTxt.getText().toString().equals("")) {
                ViewGroup.LayoutParams lp = partWrapper.getLayoutParams();
                lp.height = 0;
            }

            // Custom rows 1 to 5 are checked only here, and only on the value text.
            customWrapper1 = (LinearLayout) findViewById(R.id.custom_wrapper1);
            if (tvCustomTxt1.getText().toString().equals("")) {
                ViewGroup.LayoutParams lp = customWrapper1.getLayoutParams();
                lp.height = 0;
            }
            customWrapper2 = (LinearLayout) findViewById(R.id.custom_wrapper2);
            if (tvCustomTxt2.getText().toString().equals("")) {
                ViewGroup.LayoutParams lp = customWrapper2.getLayoutParams();
                lp.height = 0;
            }
            customWrapper3 = (LinearLayout) findViewById(R.id.custom_wrapper3);
            if (tvCustomTxt3.getText().toString().equals("")) {
                ViewGroup.LayoutParams lp = customWrapper3.getLayoutParams();
                lp.height = 0;
            }
            customWrapper4 = (LinearLayout) findViewById(R.id.custom_wrapper4);
            if (tvCustomTxt4.getText().toString().equals("")) {
                ViewGroup.LayoutParams lp = customWrapper4.getLayoutParams();
                lp.height = 0;
            }
            customWrapper5 = (LinearLayout) findViewById(R.id.custom_wrapper5);
            if (tvCustomTxt5.getText().toString().equals("")) {
                ViewGroup.LayoutParams lp = customWrapper5.getLayoutParams();
                lp.height = 0;
            }

            // The click handler is attached only inside this block, so without a path or listener
            // the button has no listener at all.
            btnSave = (Button) findViewById(R.id.btn_save);
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The guard repeats the onCreate check. The menu save path runs the same steps
                    // without this lock.
                    synchronized (MediaInfoActivity.this) {
                        if (path != null && pagerListener != null) {
                            // Only text equal to the loaded mark counts as unchanged. tmpStr is
                            // not updated after a save, so saving the same new text again calls
                            // the listener again.
                            if (!tmpStr.equals(searchMark.getText().toString())) {
                                // The success toast follows the call directly; no result from the
                                // listener is read.
                                pagerListener.updateSearchMark(path, searchMark.getText().toString());
                                Toast.makeText(MediaInfoActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(MediaInfoActivity.this, "备注没改动，无需保存", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(MediaInfoActivity.this, "无法保存", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }

    public static boolean isXiaomi() {
        // Exact, case-sensitive match; the constant comes first so a null manufacturer gives
        // false.
        return "Xiaomi".equals(Build.MANUFACTURER);
    }

    /**
     * Has no effect on devices without the MIUI class. Any reflection failure is caught and only
     * printed.
     */
    public static void setXiaomiStatusBar(Window window, boolean darkFont) {
        Class<? extends Window> clazz = window.getClass();
        try {
            // The class and flag are looked up by name at runtime, so this compiles against the
            // standard SDK.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask. The mask is always the dark-mode bit, and
            // the value is that bit for dark icons or 0 to clear it, so no other extra flag
            // changes.
            extraFlagField.invoke(window, darkFont ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when Build exposes a public hasSmartBar method. getMethod throws rather than
     * returning null for a missing method, so that case lands in the catch.
     */
    public static boolean isMeizu() {
        boolean result = false;
        try {
            Method method = Build.class.getMethod("hasSmartBar");
            if (method != null) {
                result = true;
            }
        } catch (NoSuchMethodException e) {
            result = false;
        }
        return result;
    }

    /**
     * Reads the flag bit from a static field, sets or clears it in the window's meizuFlags, and
     * writes the attributes back. On other devices the field lookup throws, and the method only
     * prints the exception.
     */
    public static void setMeizuStatusBar(Window window, boolean darkIcon) {
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // getInt(null) reads a static field, while the flag word is read per instance from lp.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (darkIcon) {
                value |= bit;
            } else {
                // Clearing uses the inverted bit so the other bits survive: flags 0b1010 with bit
                // 0b0010 become 0b1000.
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // Re-applying the attributes makes the window pick up the changed flag word.
            window.setAttributes(lp);
            darkFlag.setAccessible(false);
            meizuFlags.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button returns RESULT_OK with an empty intent and closes the screen. An unsaved
        // edit is dropped without a prompt.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        // Same save logic as the button, reachable even when onCreate skipped the detail block.
        // The null checks come first, so tmpStr, which is null in that case, is never
        // dereferenced.
        if (item.getItemId() == R.id.save) {
            if (path != null && pagerListener != null) {
                if (!tmpStr.equals(searchMark.getText().toString())) {
                    pagerListener.updateSearchMark(path, searchMark.getText().toString());
                    Toast.makeText(MediaInfoActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MediaInfoActivity.this, "备注没改动，无需保存", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(MediaInfoActivity.this, "无法保存", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        // Unhandled items go to the superclass so that other menu behavior is kept.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Returning true shows the inflated items, and their clicks arrive in
        // onOptionsItemSelected.
        menuInflater.inflate(R.menu.__picker_menu_media_info, menu);
        return true;
    }
}
