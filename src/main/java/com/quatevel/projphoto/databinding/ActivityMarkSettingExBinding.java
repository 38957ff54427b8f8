/*
 * Looks up typed references to the 225 id-bearing views of the activity_mark_setting_ex layout
 * once, so callers can use them as fields instead of calling findViewById repeatedly. Either
 * inflate overload inflates the layout and passes its root to bind. bind searches for each
 * required view under that root in a fixed order, stops at the first absent one, and reports its
 * resource name in a NullPointerException. Only when every lookup succeeds does bind call the
 * private constructor, which stores each reference in a public final field. getRoot then hands
 * back the root view, the one view that must be attached to the screen.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

/**
 * Generated class from activity_mark_setting_ex.xml.
 */
public final class ActivityMarkSettingExBinding implements ViewBinding {
    /**
     * The layout's top-level view, stored as the ConstraintLayout that bind cast it to, and
     * reachable only through getRoot. This view is what gets attached to the screen or returned
     * from a fragment, because every public field below is a view inside it. An Android view can
     * have only one parent, so a field's view cannot be attached anywhere else without first
     * removing it from this tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    public final EditText addrFormat;
    /**
     * addrLl and the other fields ending in Ll are LinearLayout containers. Setting one to
     * View.GONE hides everything the layout places inside it. Any bound field among those children
     * stays non-null and keeps its state while hidden, so hiding a container does not reset the
     * widgets in it.
     */
    public final LinearLayout addrLl;
    /**
     * addrMore is the first of the ImageViews whose names end in More: addr, alt, angle, custom1
     * to custom10, datetime, lnglat, proj1 to proj10 and weather. The binding types them only as
     * ImageView, so any click handling or icon change must be set up by the caller on these
     * references.
     */
    public final ImageView addrMore;
    public final LinearLayout addrRefLl;
    public final Switch address;
    public final Switch addressRef;
    public final LinearLayout advanceSetting;
    public final LinearLayout advanceSettingWrapper;
    public final LinearLayout altLl;
    public final ImageView altMore;
    public final Switch altitude;
    public final Switch angle;
    /**
     * EditText fields such as angleFormat hold live text. getText() returns the editable buffer
     * itself, which keeps changing as the user types. Call toString() on it to keep a fixed value.
     */
    public final EditText angleFormat;
    public final LinearLayout angleLl;
    public final ImageView angleMore;
    public final TextView backTop;
    /**
     * bgSeekBar is one of six SeekBars bound here, with locationSize, logoSize, seekBar,
     * titleAlphaSeekBar and widthSeekBar. Their maximum and starting progress come from the
     * inflated layout or from caller code, not from this class, so nothing here fixes the range
     * that getProgress can return.
     */
    public final SeekBar bgSeekBar;
    /**
     * black, blue, custom, green, primary, red, white and yellow each have a matching field with a
     * Bg suffix, such as blackBg or customBg. All of them are typed only as LinearLayout, so the
     * binding adds no selection state to them; any notion of which one is chosen must be kept by
     * the caller.
     */
    public final LinearLayout black;
    public final LinearLayout blackBg;
    public final LinearLayout blue;
    public final LinearLayout blueBg;
    /**
     * bottom, center, left, right and top are plain LinearLayouts found by equally plain ids. The
     * binding gives them no position meaning of its own; how they are arranged is decided entirely
     * by the inflated layout.
     */
    public final LinearLayout bottom;
    public final ImageView btnMinus;
    public final ImageView btnPlus;
    public final LinearLayout center;
    /**
     * cloudStatus and cloudStatus2 map to cloud_status and cloud_status2, with no underscore
     * before the 2. A resource search for cloud_status_2 would find neither.
     */
    public final LinearLayout cloudStatus;
    public final LinearLayout cloudStatus2;
    /**
     * contentBgScrollView and contentTxtScrollView, like titleBgScrollView and titleTxtScrollView
     * further down, are HorizontalScrollViews. Scrolling one in code, for example with
     * smoothScrollTo(x, 0), moves only that view's own row of content and leaves the other three
     * where they are.
     */
    public final HorizontalScrollView contentBgScrollView;
    public final HorizontalScrollView contentTxtScrollView;
    public final LinearLayout copyLl;
    public final EditText courierContent;
    public final LinearLayout courierWrapper;
    public final LinearLayout custom;
    /**
     * custom1 through custom10 are Switches whose ids are spelled custom_1 through custom_10.
     * Their rows custom1Ll through custom10Ll map to custom_1_ll through custom_10_ll, while
     * custom1More through custom10More map to custom1_more through custom10_more, with no
     * underscore before the number. Renaming any of these ids means matching that exact spelling
     * in bind.
     */
    public final Switch custom1;
    /**
     * Fields, constructor parameters, assignments and lookups are all listed in character order of
     * their names. That is why custom10 and its row and icon sit between custom1 and custom1Ll:
     * '0' sorts before 'L'. Field order has no effect at runtime; only the lookup order in bind
     * matters, because it decides which absent view gets reported.
     */
    public final Switch custom10;
    public final LinearLayout custom10Ll;
    public final ImageView custom10More;
    public final LinearLayout custom1Ll;
    public final ImageView custom1More;
    public final Switch custom2;
    public final LinearLayout custom2Ll;
    public final ImageView custom2More;
    public final Switch custom3;
    public final LinearLayout custom3Ll;
    public final ImageView custom3More;
    public final Switch custom4;
    public final LinearLayout custom4Ll;
    public final ImageView custom4More;
    public final Switch custom5;
    public final LinearLayout custom5Ll;
    public final ImageView custom5More;
    public final Switch custom6;
    public final LinearLayout custom6Ll;
    public final ImageView custom6More;
    public final Switch custom7;
    public final LinearLayout custom7Ll;
    public final ImageView custom7More;
    public final Switch custom8;
    public final LinearLayout custom8Ll;
    public final ImageView custom8More;
    public final Switch custom9;
    public final LinearLayout custom9Ll;
    public final ImageView custom9More;
    public final LinearLayout customBg;
    /**
     * date is a Switch, dateFormat an EditText and dateLl a LinearLayout, but the matching icon is
     * datetimeMore, bound from datetime_more. Searching for date_more finds nothing.
     */
    public final Switch date;
    public final EditText dateFormat;
    public final LinearLayout dateLl;
    public final ImageView datetimeMore;
    /**
     * FloatingActionButton comes from the Material Components library. The view with id fab must
     * be that class or a subclass; any other type fails with ClassCastException at its lookup in
     * bind.
     */
    public final FloatingActionButton fab;
    public final LinearLayout footer;
    public final TextView footerDesc;
    public final TextView footerNum;
    public final LinearLayout footerWrapper;
    public final LinearLayout green;
    public final LinearLayout greenBg;
    public final Switch imei;
    public final LinearLayout imeiLl;
    public final EditText imeiNotify;
    /**
     * inputCustom and labelCustom fields exist only for the suffixes 0, 1, 2 and 4 through 10;
     * none is bound for 3. Code that picks one of these fields by an index from 0 to 10 has no
     * view to use for 3 and must handle that case itself.
     */
    public final EditText inputCustom0;
    public final EditText inputCustom1;
    public final EditText inputCustom10;
    public final EditText inputCustom2;
    public final EditText inputCustom4;
    public final EditText inputCustom5;
    public final EditText inputCustom6;
    public final EditText inputCustom7;
    public final EditText inputCustom8;
    public final EditText inputCustom9;
    /**
     * labelCustom fields are TextViews bound for the same suffixes as inputCustom, again skipping
     * 3. Being TextViews, they can be changed by code through setText but are not directly
     * editable by the user.
     */
    public final TextView labelCustom0;
    public final TextView labelCustom1;
    public final TextView labelCustom10;
    public final TextView labelCustom2;
    public final TextView labelCustom4;
    public final TextView labelCustom5;
    public final TextView labelCustom6;
    public final TextView labelCustom7;
    public final TextView labelCustom8;
    public final TextView labelCustom9;
    public final EditText latlngFormat;
    public final LinearLayout latlngLl;
    public final LinearLayout left;
    /**
     * The Switch lnglat and the icon lnglatMore are spelled lnglat, while the EditText
     * latlngFormat and the row latlngLl are spelled latlng. A text search using only one spelling
     * finds only part of these views.
     */
    public final Switch lnglat;
    public final ImageView lnglatMore;
    /**
     * AVLoadingIndicatorView comes from an external indicator library, not the Android framework,
     * so any control of its animation goes through that library's own methods. The view with id
     * loading must be that class or a subclass, or its lookup in bind throws ClassCastException.
     */
    public final AVLoadingIndicatorView loading;
    public final LinearLayout loadingLl;
    public final ImageView location;
    public final LinearLayout locationLl;
    /**
     * locationSize and logoSize are SeekBars whose ids use camel case (locationSize, logoSize),
     * unlike the underscore style of most ids here. Their R.id constants therefore keep the
     * capital S.
     */
    public final SeekBar locationSize;
    public final LinearLayout locationWrapper;
    public final SeekBar logoSize;
    public final Switch mark;
    public final LinearLayout markLl;
    public final LinearLayout markSettingWrapper;
    public final LinearLayout markStyle;
    /**
     * markStyle is a LinearLayout, markStyleName a TextView and switchMarkStyle a Switch. The
     * three have different types, so swapping one for another where a specific widget is needed
     * will not compile.
     */
    public final TextView markStyleName;
    public final LinearLayout markSwitchWrapper;
    public final LinearLayout pasteLl;
    public final LinearLayout previewLl;
    public final LinearLayout primary;
    public final LinearLayout primaryBg;
    /**
     * progress is a Switch, progressLabel a TextView and progressName an EditText. Only
     * progressName takes text typed by the user; progressLabel shows only what code sets on it.
     */
    public final Switch progress;
    public final TextView progressLabel;
    public final LinearLayout progressLl;
    public final EditText progressName;
    /**
     * proj1More through proj10More are ten ImageViews. The project Switches, labels, rows and name
     * fields go only from 1 to 8 plus one without a suffix. An index that is valid for a projNMore
     * field is therefore not always valid for the matching projectN fields.
     */
    public final ImageView proj10More;
    public final ImageView proj1More;
    public final ImageView proj2More;
    public final ImageView proj3More;
    public final ImageView proj4More;
    public final ImageView proj5More;
    public final ImageView proj6More;
    public final ImageView proj7More;
    public final ImageView proj8More;
    public final ImageView proj9More;
    /**
     * projName is a TextView bound from proj_name. It is a different view and type from
     * projectName, the EditText bound from project_name, despite the similar names.
     */
    public final TextView projName;
    /**
     * project and project1 to project8 are Switches bound from project and project_1 to project_8.
     * The labels, rows and name fields that follow use the same unsuffixed-plus-1-to-8 pattern.
     */
    public final Switch project;
    public final Switch project1;
    public final Switch project2;
    public final Switch project3;
    public final Switch project4;
    public final Switch project5;
    public final Switch project6;
    public final Switch project7;
    public final Switch project8;
    /**
     * projectEndDate is a Switch, projectEndDateFormat an EditText, projectEndDateLl a
     * LinearLayout and projectEndDateTitle a TextView. They are bound from ids that all start with
     * project_end_date.
     */
    public final Switch projectEndDate;
    public final EditText projectEndDateFormat;
    public final LinearLayout projectEndDateLl;
    public final TextView projectEndDateTitle;
    public final TextView projectLabel;
    public final TextView projectLabel1;
    public final TextView projectLabel2;
    public final TextView projectLabel3;
    public final TextView projectLabel4;
    public final TextView projectLabel5;
    public final TextView projectLabel6;
    public final TextView projectLabel7;
    public final TextView projectLabel8;
    public final LinearLayout projectLl;
    public final LinearLayout projectLl1;
    public final LinearLayout projectLl2;
    public final LinearLayout projectLl3;
    public final LinearLayout projectLl4;
    public final LinearLayout projectLl5;
    public final LinearLayout projectLl6;
    public final LinearLayout projectLl7;
    public final LinearLayout projectLl8;
    public final EditText projectName;
    public final EditText projectName1;
    public final EditText projectName2;
    public final EditText projectName3;
    public final EditText projectName4;
    public final EditText projectName5;
    public final EditText projectName6;
    public final EditText projectName7;
    public final EditText projectName8;
    /**
     * qrcode is a LinearLayout and switchQrcode a separate Switch. Checked state lives only on the
     * Switch, since a LinearLayout has none.
     */
    public final LinearLayout qrcode;
    public final LinearLayout red;
    public final LinearLayout redBg;
    public final LinearLayout right;
    /**
     * scrollView is the only vertical ScrollView bound here. Calls such as smoothScrollTo(0, y)
     * take y in pixels within its content, and fullScroll(View.FOCUS_UP) jumps to its top.
     */
    public final ScrollView scrollView;
    /**
     * seekBar has the most generic name of the six SeekBars and is bound from the id seekBar. It
     * is distinct from bgSeekBar, titleAlphaSeekBar and widthSeekBar, each of which has its own
     * id.
     */
    public final SeekBar seekBar;
    public final EditText standardMarkTitle;
    public final LinearLayout standardMarkWrapper;
    public final LinearLayout subMarkWrapper;
    public final EditText subTitle;
    public final LinearLayout subTitleWrapper;
    /**
     * The Switches starting with switch are bound from ids switch_courier, switch_location,
     * switch_markStyle, switch_qrcode, switch_standard_mark_title, switch_sub_title and
     * switch_title_logo. Note the camel-case markStyle part in one of them.
     */
    public final Switch switchCourier;
    public final Switch switchLocation;
    public final Switch switchMarkStyle;
    public final Switch switchQrcode;
    public final Switch switchStandardMarkTitle;
    public final Switch switchSubTitle;
    public final Switch switchTitleLogo;
    /**
     * titleAlphaSeekBar is bound from titleAlpha_seekBar, an id mixing camel case and an
     * underscore.
     */
    public final SeekBar titleAlphaSeekBar;
    public final HorizontalScrollView titleBgScrollView;
    /**
     * The title colour rows come in two sets of eight LinearLayouts. titleBlack, titleBlue,
     * titleCustom, titleGreen, titlePrimary, titleRed, titleWhite and titleYellow form one set;
     * the same colours with a titleTxt prefix form the other. Each is a separate view with its own
     * id.
     */
    public final LinearLayout titleBlack;
    public final LinearLayout titleBlue;
    public final LinearLayout titleCustom;
    public final LinearLayout titleGreen;
    /**
     * titleLogo is an ImageView held inside the binding alongside the LinearLayouts titleLogoLl
     * and titleLogoWrapper. Any image set on it through setImageBitmap or setImageResource
     * replaces whatever the layout declared.
     */
    public final ImageView titleLogo;
    public final LinearLayout titleLogoLl;
    public final LinearLayout titleLogoWrapper;
    public final LinearLayout titlePrimary;
    public final LinearLayout titleRed;
    public final LinearLayout titleTxtBlack;
    public final LinearLayout titleTxtBlue;
    public final LinearLayout titleTxtCustom;
    public final LinearLayout titleTxtGreen;
    public final LinearLayout titleTxtPrimary;
    public final LinearLayout titleTxtRed;
    public final HorizontalScrollView titleTxtScrollView;
    public final LinearLayout titleTxtWhite;
    public final LinearLayout titleTxtYellow;
    public final LinearLayout titleWhite;
    public final LinearLayout titleYellow;
    public final LinearLayout top;
    /**
     * weather is a Switch, weatherFormat an EditText, weatherLl a LinearLayout and weatherMore an
     * ImageView. All are looked up independently, and each must be present for bind to succeed.
     */
    public final Switch weather;
    public final EditText weatherFormat;
    public final LinearLayout weatherLl;
    public final ImageView weatherMore;
    public final LinearLayout white;
    public final LinearLayout whiteBg;
    public final SeekBar widthSeekBar;
    public final LinearLayout yellow;
    public final LinearLayout yellowBg;

    /**
     * Private, so the only way to get an instance is bind, which calls this after every lookup has
     * succeeded. The parameters must stay in exactly the order used by the call in bind. Many
     * share a type, so swapping two LinearLayout or Switch arguments still compiles but silently
     * points fields at the wrong views.
     */
    private ActivityMarkSettingExBinding(@NonNull ConstraintLayout rootView, @NonNull EditText addrFormat, @NonNull LinearLayout addrLl, @NonNull ImageView addrMore, @NonNull LinearLayout addrRefLl, @NonNull Switch address, @NonNull Switch addressRef, @NonNull LinearLayout advanceSetting, @NonNull LinearLayout advanceSettingWrapper, @NonNull LinearLayout altLl, @NonNull ImageView altMore, @NonNull Switch altitude, @NonNull Switch angle, @NonNull EditText angleFormat, @NonNull LinearLayout angleLl, @NonNull ImageView angleMore, @NonNull TextView backTop, @NonNull SeekBar bgSeekBar, @NonNull LinearLayout black, @NonNull LinearLayout blackBg, @NonNull LinearLayout blue, @NonNull LinearLayout blueBg, @NonNull LinearLayout bottom, @NonNull ImageView btnMinus, @NonNull ImageView btnPlus, @NonNull LinearLayout center, @NonNull LinearLayout cloudStatus, @NonNull LinearLayout cloudStatus2, @NonNull HorizontalScrollView contentBgScrollView, @NonNull HorizontalScrollView contentTxtScrollView, @NonNull LinearLayout copyLl, @NonNull EditText courierContent, @NonNull LinearLayout courierWrapper, @NonNull LinearLayout custom, @NonNull Switch custom1, @NonNull Switch custom10, @NonNull LinearLayout custom10Ll, @NonNull ImageView custom10More, @NonNull LinearLayout custom1Ll, @NonNull ImageView custom1More, @NonNull Switch custom2, @NonNull LinearLayout custom2Ll, @NonNull ImageView custom2More, @NonNull Switch custom3, @NonNull LinearLayout custom3Ll, @NonNull ImageView custom3More, @NonNull Switch custom4, @NonNull LinearLayout custom4Ll, @NonNull ImageView custom4More, @NonNull Switch custom5, @NonNull LinearLayout custom5Ll, @NonNull ImageView custom5More, @NonNull Switch custom6, @NonNull LinearLayout custom6Ll, @NonNull ImageView custom6More, @NonNull Switch custom7, @NonNull LinearLayout custom7Ll, @NonNull ImageView custom7More, @NonNull Switch custom8, @NonNull LinearLayout custom8Ll, @NonNull ImageView custom8More, @NonNull Switch custom9, @NonNull LinearLayout custom9Ll, @NonNull ImageView custom9More, @NonNull LinearLayout customBg, @NonNull Switch date, @NonNull EditText dateFormat, @NonNull LinearLayout dateLl, @NonNull ImageView datetimeMore, @NonNull FloatingActionButton fab, @NonNull LinearLayout footer, @NonNull TextView footerDesc, @NonNull TextView footerNum, @NonNull LinearLayout footerWrapper, @NonNull LinearLayout green, @NonNull LinearLayout greenBg, @NonNull Switch imei, @NonNull LinearLayout imeiLl, @NonNull EditText imeiNotify, @NonNull EditText inputCustom0, @NonNull EditText inputCustom1, @NonNull EditText inputCustom10, @NonNull EditText inputCustom2, @NonNull EditText inputCustom4, @NonNull EditText inputCustom5, @NonNull EditText inputCustom6, @NonNull EditText inputCustom7, @NonNull EditText inputCustom8, @NonNull EditText inputCustom9, @NonNull TextView labelCustom0, @NonNull TextView labelCustom1, @NonNull TextView labelCustom10, @NonNull TextView labelCustom2, @NonNull TextView labelCustom4, @NonNull TextView labelCustom5, @NonNull TextView labelCustom6, @NonNull TextView labelCustom7, @NonNull TextView labelCustom8, @NonNull TextView labelCustom9, @NonNull EditText latlngFormat, @NonNull LinearLayout latlngLl, @NonNull LinearLayout left, @NonNull Switch lnglat, @NonNull ImageView lnglatMore, @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl, @NonNull ImageView location, @NonNull LinearLayout locationLl, @NonNull SeekBar locationSize, @NonNull LinearLayout locationWrapper, @NonNull SeekBar logoSize, @NonNull Switch mark, @NonNull LinearLayout markLl, @NonNull LinearLayout markSettingWrapper, @NonNull LinearLayout markStyle, @NonNull TextView markStyleName, @NonNull LinearLayout markSwitchWrapper, @NonNull LinearLayout pasteLl, @NonNull LinearLayout previewLl, @NonNull LinearLayout primary, @NonNull LinearLayout primaryBg, @NonNull Switch progress, @NonNull TextView progressLabel, @NonNull LinearLayout progressLl, @NonNull EditText progressName, @NonNull ImageView proj10More, @NonNull ImageView proj1More, @NonNull ImageView proj2More, @NonNull ImageView proj3More, @NonNull ImageView proj4More, @NonNull ImageView proj5More, @NonNull ImageView proj6More, @NonNull ImageView proj7More, @NonNull ImageView proj8More, @NonNull ImageView proj9More, @NonNull TextView projName, @NonNull Switch project, @NonNull Switch project1, @NonNull Switch project2, @NonNull Switch project3, @NonNull Switch project4, @NonNull Switch project5, @NonNull Switch project6, @NonNull Switch project7, @NonNull Switch project8, @NonNull Switch projectEndDate, @NonNull EditText projectEndDateFormat, @NonNull LinearLayout projectEndDateLl, @NonNull TextView projectEndDateTitle, @NonNull TextView projectLabel, @NonNull TextView projectLabel1, @NonNull TextView projectLabel2, @NonNull TextView projectLabel3, @NonNull TextView projectLabel4, @NonNull TextView projectLabel5, @NonNull TextView projectLabel6, @NonNull TextView projectLabel7, @NonNull TextView projectLabel8, @NonNull LinearLayout projectLl, @NonNull LinearLayout projectLl1, @NonNull LinearLayout projectLl2, @NonNull LinearLayout projectLl3, @NonNull LinearLayout projectLl4, @NonNull LinearLayout projectLl5, @NonNull LinearLayout projectLl6, @NonNull LinearLayout projectLl7, @NonNull LinearLayout projectLl8, @NonNull EditText projectName, @NonNull EditText projectName1, @NonNull EditText projectName2, @NonNull EditText projectName3, @NonNull EditText projectName4, @NonNull EditText projectName5, @NonNull EditText projectName6, @NonNull EditText projectName7, @NonNull EditText projectName8, @NonNull LinearLayout qrcode, @NonNull LinearLayout red, @NonNull LinearLayout redBg, @NonNull LinearLayout right, @NonNull ScrollView scrollView, @NonNull SeekBar seekBar, @NonNull EditText standardMarkTitle, @NonNull LinearLayout standardMarkWrapper, @NonNull LinearLayout subMarkWrapper, @NonNull EditText subTitle, @NonNull LinearLayout subTitleWrapper, @NonNull Switch switchCourier, @NonNull Switch switchLocation, @NonNull Switch switchMarkStyle, @NonNull Switch switchQrcode, @NonNull Switch switchStandardMarkTitle, @NonNull Switch switchSubTitle, @NonNull Switch switchTitleLogo, @NonNull SeekBar titleAlphaSeekBar, @NonNull HorizontalScrollView titleBgScrollView, @NonNull LinearLayout titleBlack, @NonNull LinearLayout titleBlue, @NonNull LinearLayout titleCustom, @NonNull LinearLayout titleGreen, @NonNull ImageView titleLogo, @NonNull LinearLayout titleLogoLl, @NonNull LinearLayout titleLogoWrapper, @NonNull LinearLayout titlePrimary, @NonNull LinearLayout titleRed, @NonNull LinearLayout titleTxtBlack, @NonNull LinearLayout titleTxtBlue, @NonNull LinearLayout titleTxtCustom, @NonNull LinearLayout titleTxtGreen, @NonNull LinearLayout titleTxtPrimary, @NonNull LinearLayout titleTxtRed, @NonNull HorizontalScrollView titleTxtScrollView, @NonNull LinearLayout titleTxtWhite, @NonNull LinearLayout titleTxtYellow, @NonNull LinearLayout titleWhite, @NonNull LinearLayout titleYellow, @NonNull LinearLayout top, @NonNull Switch weather, @NonNull EditText weatherFormat, @NonNull LinearLayout weatherLl, @NonNull ImageView weatherMore, @NonNull LinearLayout white, @NonNull LinearLayout whiteBg, @NonNull SeekBar widthSeekBar, @NonNull LinearLayout yellow, @NonNull LinearLayout yellowBg) {
        // Each assignment copies a reference, not a view. A field and the widget in the tree are
        // the same object, so changes made through a field appear on screen directly.
        this.rootView = rootView;
        this.addrFormat = addrFormat;
        this.addrLl = addrLl;
        this.addrMore = addrMore;
        this.addrRefLl = addrRefLl;
        this.address = address;
        this.addressRef = addressRef;
        this.advanceSetting = advanceSetting;
        this.advanceSettingWrapper = advanceSettingWrapper;
        this.altLl = altLl;
        this.altMore = altMore;
        this.altitude = altitude;
        this.angle = angle;
        this.angleFormat = angleFormat;
        this.angleLl = angleLl;
        this.angleMore = angleMore;
        this.backTop = backTop;
        this.bgSeekBar = bgSeekBar;
        this.black = black;
        this.blackBg = blackBg;
        this.blue = blue;
        this.blueBg = blueBg;
        this.bottom = bottom;
        this.btnMinus = btnMinus;
        this.btnPlus = btnPlus;
        this.center = center;
        this.cloudStatus = cloudStatus;
        this.cloudStatus2 = cloudStatus2;
        this.contentBgScrollView = contentBgScrollView;
        this.contentTxtScrollView = contentTxtScrollView;
        this.copyLl = copyLl;
        this.courierContent = courierContent;
        this.courierWrapper = courierWrapper;
        this.custom = custom;
        this.custom1 = custom1;
        this.custom10 = custom10;
        this.custom10Ll = custom10Ll;
        this.custom10More = custom10More;
        this.custom1Ll = custom1Ll;
        this.custom1More = custom1More;
        this.custom2 = custom2;
        this.custom2Ll = custom2Ll;
        this.custom2More = custom2More;
        this.custom3 = custom3;
        this.custom3Ll = custom3Ll;
        this.custom3More = custom3More;
        this.custom4 = custom4;
        this.custom4Ll = custom4Ll;
        this.custom4More = custom4More;
        this.custom5 = custom5;
        this.custom5Ll = custom5Ll;
        this.custom5More = custom5More;
        this.custom6 = custom6;
        this.custom6Ll = custom6Ll;
        this.custom6More = custom6More;
        this.custom7 = custom7;
        this.custom7Ll = custom7Ll;
        this.custom7More = custom7More;
        this.custom8 = custom8;
        this.custom8Ll = custom8Ll;
        this.custom8More = custom8More;
        this.custom9 = custom9;
        this.custom9Ll = custom9Ll;
        this.custom9More = custom9More;
        this.customBg = customBg;
        this.date = date;
        this.dateFormat = dateFormat;
        this.dateLl = dateLl;
        this.datetimeMore = datetimeMore;
        this.fab = fab;
        this.footer = footer;
        this.footerDesc = footerDesc;
        this.footerNum = footerNum;
        this.footerWrapper = footerWrapper;
        this.green = green;
        this.greenBg = greenBg;
        this.imei = imei;
        this.imeiLl = imeiLl;
        this.imeiNotify = imeiNotify;
        this.inputCustom0 = inputCustom0;
        this.inputCustom1 = inputCustom1;
        this.inputCustom10 = inputCustom10;
        this.inputCustom2 = inputCustom2;
        this.inputCustom4 = inputCustom4;
        this.inputCustom5 = inputCustom5;
        this.inputCustom6 = inputCustom6;
        this.inputCustom7 = inputCustom7;
        this.inputCustom8 = inputCustom8;
        this.inputCustom9 = inputCustom9;
        this.labelCustom0 = labelCustom0;
        this.labelCustom1 = labelCustom1;
        this.labelCustom10 = labelCustom10;
        this.labelCustom2 = labelCustom2;
        this.labelCustom4 = labelCustom4;
        this.labelCustom5 = labelCustom5;
        this.labelCustom6 = labelCustom6;
        this.labelCustom7 = labelCustom7;
        this.labelCustom8 = labelCustom8;
        this.labelCustom9 = labelCustom9;
        this.latlngFormat = latlngFormat;
        this.latlngLl = latlngLl;
        this.left = left;
        this.lnglat = lnglat;
        this.lnglatMore = lnglatMore;
        this.loading = loading;
        this.loadingLl = loadingLl;
        this.location = location;
        this.locationLl = locationLl;
        this.locationSize = locationSize;
        this.locationWrapper = locationWrapper;
        this.logoSize = logoSize;
        this.mark = mark;
        this.markLl = markLl;
        this.markSettingWrapper = markSettingWrapper;
        this.markStyle = markStyle;
        this.markStyleName = markStyleName;
        this.markSwitchWrapper = markSwitchWrapper;
        this.pasteLl = pasteLl;
        this.previewLl = previewLl;
        this.primary = primary;
        this.primaryBg = primaryBg;
        this.progress = progress;
        this.progressLabel = progressLabel;
        this.progressLl = progressLl;
        this.progressName = progressName;
        this.proj10More = proj10More;
        this.proj1More = proj1More;
        this.proj2More = proj2More;
        this.proj3More = proj3More;
        this.proj4More = proj4More;
        this.proj5More = proj5More;
        this.proj6More = proj6More;
        this.proj7More = proj7More;
        this.proj8More = proj8More;
        this.proj9More = proj9More;
        this.projName = projName;
        this.project = project;
        this.project1 = project1;
        this.project2 = project2;
        this.project3 = project3;
        this.project4 = project4;
        this.project5 = project5;
        this.project6 = project6;
        this.project7 = project7;
        this.project8 = project8;
        this.projectEndDate = projectEndDate;
        this.projectEndDateFormat = projectEndDateFormat;
        this.projectEndDateLl = projectEndDateLl;
        this.projectEndDateTitle = projectEndDateTitle;
        this.projectLabel = projectLabel;
        this.projectLabel1 = projectLabel1;
        this.projectLabel2 = projectLabel2;
        this.projectLabel3 = projectLabel3;
        this.projectLabel4 = projectLabel4;
        this.projectLabel5 = projectLabel5;
        this.projectLabel6 = projectLabel6;
        this.projectLabel7 = projectLabel7;
        this.projectLabel8 = projectLabel8;
        this.projectLl = projectLl;
        this.projectLl1 = projectLl1;
        this.projectLl2 = projectLl2;
        this.projectLl3 = projectLl3;
        this.projectLl4 = projectLl4;
        this.projectLl5 = projectLl5;
        this.projectLl6 = projectLl6;
        this.projectLl7 = projectLl7;
        this.projectLl8 = projectLl8;
        this.projectName = projectName;
        this.projectName1 = projectName1;
        this.projectName2 = projectName2;
        this.projectName3 = projectName3;
        this.projectName4 = projectName4;
        this.projectName5 = projectName5;
        this.projectName6 = projectName6;
        this.projectName7 = projectName7;
        this.projectName8 = projectName8;
        this.qrcode = qrcode;
        this.red = red;
        this.redBg = redBg;
        this.right = right;
        this.scrollView = scrollView;
        this.seekBar = seekBar;
        this.standardMarkTitle = standardMarkTitle;
        this.standardMarkWrapper = standardMarkWrapper;
        this.subMarkWrapper = subMarkWrapper;
        this.subTitle = subTitle;
        this.subTitleWrapper = subTitleWrapper;
        this.switchCourier = switchCourier;
        this.switchLocation = switchLocation;
        this.switchMarkStyle = switchMarkStyle;
        this.switchQrcode = switchQrcode;
        this.switchStandardMarkTitle = switchStandardMarkTitle;
        this.switchSubTitle = switchSubTitle;
        this.switchTitleLogo = switchTitleLogo;
        this.titleAlphaSeekBar = titleAlphaSeekBar;
        this.titleBgScrollView = titleBgScrollView;
        this.titleBlack = titleBlack;
        this.titleBlue = titleBlue;
        this.titleCustom = titleCustom;
        this.titleGreen = titleGreen;
        this.titleLogo = titleLogo;
        this.titleLogoLl = titleLogoLl;
        this.titleLogoWrapper = titleLogoWrapper;
        this.titlePrimary = titlePrimary;
        this.titleRed = titleRed;
        this.titleTxtBlack = titleTxtBlack;
        this.titleTxtBlue = titleTxtBlue;
        this.titleTxtCustom = titleTxtCustom;
        this.titleTxtGreen = titleTxtGreen;
        this.titleTxtPrimary = titleTxtPrimary;
        this.titleTxtRed = titleTxtRed;
        this.titleTxtScrollView = titleTxtScrollView;
        this.titleTxtWhite = titleTxtWhite;
        this.titleTxtYellow = titleTxtYellow;
        this.titleWhite = titleWhite;
        this.titleYellow = titleYellow;
        this.top = top;
        this.weather = weather;
        this.weatherFormat = weatherFormat;
        this.weatherLl = weatherLl;
        this.weatherMore = weatherMore;
        this.white = white;
        this.whiteBg = whiteBg;
        this.widthSeekBar = widthSeekBar;
        this.yellow = yellow;
        this.yellowBg = yellowBg;
    }

    /**
     * Returns the same root object on every call, as required by the ViewBinding interface. This
     * keeps getRoot consistent with the fields, which all refer to views inside it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. LayoutInflater cannot turn the root's
     * layout_width and layout_height into LayoutParams without a parent, so the root receives
     * params only when something later adds it to a container. That is the usual case for an
     * activity passing getRoot to setContentView.
     */
    @NonNull
    public static ActivityMarkSettingExBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, the root is also added as the
     * last child of parent. The returned binding is the same either way, and its getRoot is the
     * inflated root, never the parent.
     */
    @NonNull
    public static ActivityMarkSettingExBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching. With true, LayoutInflater would return the
        // parent rather than the layout's own root, and bind would search from the wrong view. The
        // parent is still passed so that the root's layout attributes become LayoutParams suited
        // to that parent.
        View root = inflater.inflate(R.layout.activity_mark_setting_ex, parent, false);
        // If attachToParent is true, parent must not be null, or this addView call throws a
        // NullPointerException. The addView here uses the LayoutParams built during inflation, so
        // the root keeps its declared size inside parent.
        if (attachToParent) parent.addView(root);
        // Binding always works on the inflated root, so these inflate overloads and a direct call
        // to bind produce equivalent objects when given the same tree.
        return bind(root);
    }

    /**
     * Can be used on a tree inflated elsewhere, as long as the view passed in is that layout's
     * root and is a ConstraintLayout. Each call runs 225 searches through the tree, so one call
     * per inflated tree, with the result kept, avoids repeating that work.
     */
    @NonNull
    public static ActivityMarkSettingExBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it is still visible after a break. It is assigned
        // before every lookup, so it always holds the id of the lookup that failed. The compiler's
        // definite-assignment check accepts its use in the error path for the same reason.
        int id;
        // The block ends in a return, so control leaves it early only through break missingId.
        // That makes the code after the block a single shared error path for all 225 lookups
        // instead of 225 separate throws.
        missingId:
        {
            // Every lookup follows the same steps: store the id, search for it, and leave the
            // block if nothing is found. For example, if no view with addr_format exists, id still
            // equals R.id.addr_format when the break runs, and the exception names that id.
            id = R.id.addr_format;
            // findViewById searches rootView and all its descendants at any depth and returns the
            // first match. If two views share an id, only one is bound. The generic result is cast
            // to the declared type on assignment, so a view of another class under this id throws
            // ClassCastException here instead of reaching the null check.
            EditText addrFormat = rootView.findViewById(id);
            // A null result means no view in the tree has this id. Breaking at the first such view
            // means a layout lacking several ids reports only the earliest one in this lookup
            // order.
            if (addrFormat == null) break missingId;

            id = R.id.addr_ll;
            LinearLayout addrLl = rootView.findViewById(id);
            if (addrLl == null) break missingId;

            id = R.id.addr_more;
            ImageView addrMore = rootView.findViewById(id);
            if (addrMore == null) break missingId;

            id = R.id.addr_ref_ll;
            LinearLayout addrRefLl = rootView.findViewById(id);
            if (addrRefLl == null) break missingId;

            id = R.id.address;
            Switch address = rootView.findViewById(id);
            if (address == null) break missingId;

            id = R.id.address_ref;
            Switch addressRef = rootView.findViewById(id);
            if (addressRef == null) break missingId;

            id = R.id.advance_setting;
            LinearLayout advanceSetting = rootView.findViewById(id);
            if (advanceSetting == null) break missingId;

            id = R.id.advance_setting_wrapper;
            LinearLayout advanceSettingWrapper = rootView.findViewById(id);
            if (advanceSettingWrapper == null) break missingId;

            id = R.id.alt_ll;
            LinearLayout altLl = rootView.findViewById(id);
            if (altLl == null) break missingId;

            id = R.id.alt_more;
            ImageView altMore = rootView.findViewById(id);
            if (altMore == null) break missingId;

            id = R.id.altitude;
            Switch altitude = rootView.findViewById(id);
            if (altitude == null) break missingId;

            id = R.id.angle;
            Switch angle = rootView.findViewById(id);
            if (angle == null) break missingId;

            id = R.id.angle_format;
            EditText angleFormat = rootView.findViewById(id);
            if (angleFormat == null) break missingId;

            id = R.id.angle_ll;
            LinearLayout angleLl = rootView.findViewById(id);
            if (angleLl == null) break missingId;

            id = R.id.angle_more;
            ImageView angleMore = rootView.findViewById(id);
            if (angleMore == null) break missingId;

            id = R.id.back_top;
            TextView backTop = rootView.findViewById(id);
            if (backTop == null) break missingId;

            // The id is spelled bg_seekBar, mixing underscore and camel case, so resource searches
            // for bg_seek_bar will not find it.
            id = R.id.bg_seekBar;
            SeekBar bgSeekBar = rootView.findViewById(id);
            if (bgSeekBar == null) break missingId;

            id = R.id.black;
            LinearLayout black = rootView.findViewById(id);
            if (black == null) break missingId;

            id = R.id.black_bg;
            LinearLayout blackBg = rootView.findViewById(id);
            if (blackBg == null) break missingId;

            id = R.id.blue;
            LinearLayout blue = rootView.findViewById(id);
            if (blue == null) break missingId;

            id = R.id.blue_bg;
            LinearLayout blueBg = rootView.findViewById(id);
            if (blueBg == null) break missingId;

            id = R.id.bottom;
            LinearLayout bottom = rootView.findViewById(id);
            if (bottom == null) break missingId;

            id = R.id.btn_minus;
            ImageView btnMinus = rootView.findViewById(id);
            if (btnMinus == null) break missingId;

            id = R.id.btn_plus;
            ImageView btnPlus = rootView.findViewById(id);
            if (btnPlus == null) break missingId;

            id = R.id.center;
            LinearLayout center = rootView.findViewById(id);
            if (center == null) break missingId;

            id = R.id.cloud_status;
            LinearLayout cloudStatus = rootView.findViewById(id);
            if (cloudStatus == null) break missingId;

            id = R.id.cloud_status2;
            LinearLayout cloudStatus2 = rootView.findViewById(id);
            if (cloudStatus2 == null) break missingId;

            id = R.id.content_bg_scroll_view;
            HorizontalScrollView contentBgScrollView = rootView.findViewById(id);
            if (contentBgScrollView == null) break missingId;

            id = R.id.content_txt_scroll_view;
            HorizontalScrollView contentTxtScrollView = rootView.findViewById(id);
            if (contentTxtScrollView == null) break missingId;

            id = R.id.copy_ll;
            LinearLayout copyLl = rootView.findViewById(id);
            if (copyLl == null) break missingId;

            id = R.id.courier_content;
            EditText courierContent = rootView.findViewById(id);
            if (courierContent == null) break missingId;

            id = R.id.courier_wrapper;
            LinearLayout courierWrapper = rootView.findViewById(id);
            if (courierWrapper == null) break missingId;

            // R.id.custom names the LinearLayout stored in the field custom. It is separate from
            // the Switches custom_1 through custom_10 that follow, each of which is looked up and
            // checked on its own.
            id = R.id.custom;
            LinearLayout custom = rootView.findViewById(id);
            if (custom == null) break missingId;

            id = R.id.custom_1;
            Switch custom1 = rootView.findViewById(id);
            if (custom1 == null) break missingId;

            id = R.id.custom_10;
            Switch custom10 = rootView.findViewById(id);
            if (custom10 == null) break missingId;

            id = R.id.custom_10_ll;
            LinearLayout custom10Ll = rootView.findViewById(id);
            if (custom10Ll == null) break missingId;

            // custom10_more has no underscore between custom and 10, unlike custom_10 and
            // custom_10_ll above. An R.id constant that does not match a layout id fails at build
            // time, so every spelling here must match the layout exactly.
            id = R.id.custom10_more;
            ImageView custom10More = rootView.findViewById(id);
            if (custom10More == null) break missingId;

            id = R.id.custom_1_ll;
            LinearLayout custom1Ll = rootView.findViewById(id);
            if (custom1Ll == null) break missingId;

            id = R.id.custom1_more;
            ImageView custom1More = rootView.findViewById(id);
            if (custom1More == null) break missingId;

            id = R.id.custom_2;
            Switch custom2 = rootView.findViewById(id);
            if (custom2 == null) break missingId;

            id = R.id.custom_2_ll;
            LinearLayout custom2Ll = rootView.findViewById(id);
            if (custom2Ll == null) break missingId;

            id = R.id.custom2_more;
            ImageView custom2More = rootView.findViewById(id);
            if (custom2More == null) break missingId;

            id = R.id.custom_3;
            Switch custom3 = rootView.findViewById(id);
            if (custom3 == null) break missingId;

            id = R.id.custom_3_ll;
            LinearLayout custom3Ll = rootView.findViewById(id);
            if (custom3Ll == null) break missingId;

            id = R.id.custom3_more;
            ImageView custom3More = rootView.findViewById(id);
            if (custom3More == null) break missingId;

            id = R.id.custom_4;
            Switch custom4 = rootView.findViewById(id);
            if (custom4 == null) break missingId;

            id = R.id.custom_4_ll;
            LinearLayout custom4Ll = rootView.findViewById(id);
            if (custom4Ll == null) break missingId;

            id = R.id.custom4_more;
            ImageView custom4More = rootView.findViewById(id);
            if (custom4More == null) break missingId;

            id = R.id.custom_5;
            Switch custom5 = rootView.findViewById(id);
            if (custom5 == null) break missingId;

            id = R.id.custom_5_ll;
            LinearLayout custom5Ll = rootView.findViewById(id);
            if (custom5Ll == null) break missingId;

            id = R.id.custom5_more;
            ImageView custom5More = rootView.findViewById(id);
            if (custom5More == null) break missingId;

            id = R.id.custom_6;
            Switch custom6 = rootView.findViewById(id);
            if (custom6 == null) break missingId;

            id = R.id.custom_6_ll;
            LinearLayout custom6Ll = rootView.findViewById(id);
            if (custom6Ll == null) break missingId;

            id = R.id.custom6_more;
            ImageView custom6More = rootView.findViewById(id);
            if (custom6More == null) break missingId;

            id = R.id.custom_7;
            Switch custom7 = rootView.findViewById(id);
            if (custom7 == null) break missingId;

            id = R.id.custom_7_ll;
            LinearLayout custom7Ll = rootView.findViewById(id);
            if (custom7Ll == null) break missingId;

            id = R.id.custom7_more;
            ImageView custom7More = rootView.findViewById(id);
            if (custom7More == null) break missingId;

            id = R.id.custom_8;
            Switch custom8 = rootView.findViewById(id);
            if (custom8 == null) break missingId;

            id = R.id.custom_8_ll;
            LinearLayout custom8Ll = rootView.findViewById(id);
            if (custom8Ll == null) break missingId;

            id = R.id.custom8_more;
            ImageView custom8More = rootView.findViewById(id);
            if (custom8More == null) break missingId;

            id = R.id.custom_9;
            Switch custom9 = rootView.findViewById(id);
            if (custom9 == null) break missingId;

            id = R.id.custom_9_ll;
            LinearLayout custom9Ll = rootView.findViewById(id);
            if (custom9Ll == null) break missingId;

            id = R.id.custom9_more;
            ImageView custom9More = rootView.findViewById(id);
            if (custom9More == null) break missingId;

            id = R.id.custom_bg;
            LinearLayout customBg = rootView.findViewById(id);
            if (customBg == null) break missingId;

            id = R.id.date;
            Switch date = rootView.findViewById(id);
            if (date == null) break missingId;

            id = R.id.date_format;
            EditText dateFormat = rootView.findViewById(id);
            if (dateFormat == null) break missingId;

            id = R.id.date_ll;
            LinearLayout dateLl = rootView.findViewById(id);
            if (dateLl == null) break missingId;

            id = R.id.datetime_more;
            ImageView datetimeMore = rootView.findViewById(id);
            if (datetimeMore == null) break missingId;

            // Only a FloatingActionButton or a subclass passes this assignment. A different button
            // class with id fab throws ClassCastException, which is not caught here and so leaves
            // bind without the missing-view message.
            id = R.id.fab;
            FloatingActionButton fab = rootView.findViewById(id);
            if (fab == null) break missingId;

            id = R.id.footer;
            LinearLayout footer = rootView.findViewById(id);
            if (footer == null) break missingId;

            id = R.id.footer_desc;
            TextView footerDesc = rootView.findViewById(id);
            if (footerDesc == null) break missingId;

            id = R.id.footer_num;
            TextView footerNum = rootView.findViewById(id);
            if (footerNum == null) break missingId;

            id = R.id.footer_wrapper;
            LinearLayout footerWrapper = rootView.findViewById(id);
            if (footerWrapper == null) break missingId;

            id = R.id.green;
            LinearLayout green = rootView.findViewById(id);
            if (green == null) break missingId;

            id = R.id.green_bg;
            LinearLayout greenBg = rootView.findViewById(id);
            if (greenBg == null) break missingId;

            id = R.id.imei;
            Switch imei = rootView.findViewById(id);
            if (imei == null) break missingId;

            id = R.id.imei_ll;
            LinearLayout imeiLl = rootView.findViewById(id);
            if (imeiLl == null) break missingId;

            id = R.id.imei_notify;
            EditText imeiNotify = rootView.findViewById(id);
            if (imeiNotify == null) break missingId;

            // Lookups run input_custom0, 1, 10 and 2, then go straight to 4. With no input_custom3
            // lookup, a layout lacking that id still binds, and one that has it leaves that view
            // unreachable through this binding.
            id = R.id.input_custom0;
            EditText inputCustom0 = rootView.findViewById(id);
            if (inputCustom0 == null) break missingId;

            id = R.id.input_custom1;
            EditText inputCustom1 = rootView.findViewById(id);
            if (inputCustom1 == null) break missingId;

            id = R.id.input_custom10;
            EditText inputCustom10 = rootView.findViewById(id);
            if (inputCustom10 == null) break missingId;

            id = R.id.input_custom2;
            EditText inputCustom2 = rootView.findViewById(id);
            if (inputCustom2 == null) break missingId;

            id = R.id.input_custom4;
            EditText inputCustom4 = rootView.findViewById(id);
            if (inputCustom4 == null) break missingId;

            id = R.id.input_custom5;
            EditText inputCustom5 = rootView.findViewById(id);
            if (inputCustom5 == null) break missingId;

            id = R.id.input_custom6;
            EditText inputCustom6 = rootView.findViewById(id);
            if (inputCustom6 == null) break missingId;

            id = R.id.input_custom7;
            EditText inputCustom7 = rootView.findViewById(id);
            if (inputCustom7 == null) break missingId;

            id = R.id.input_custom8;
            EditText inputCustom8 = rootView.findViewById(id);
            if (inputCustom8 == null) break missingId;

            id = R.id.input_custom9;
            EditText inputCustom9 = rootView.findViewById(id);
            if (inputCustom9 == null) break missingId;

            // label_custom uses the same suffix set as input_custom, again with no 3, so the two
            // groups stay index-aligned apart from that gap.
            id = R.id.label_custom0;
            TextView labelCustom0 = rootView.findViewById(id);
            if (labelCustom0 == null) break missingId;

            id = R.id.label_custom1;
            TextView labelCustom1 = rootView.findViewById(id);
            if (labelCustom1 == null) break missingId;

            id = R.id.label_custom10;
            TextView labelCustom10 = rootView.findViewById(id);
            if (labelCustom10 == null) break missingId;

            id = R.id.label_custom2;
            TextView labelCustom2 = rootView.findViewById(id);
            if (labelCustom2 == null) break missingId;

            id = R.id.label_custom4;
            TextView labelCustom4 = rootView.findViewById(id);
            if (labelCustom4 == null) break missingId;

            id = R.id.label_custom5;
            TextView labelCustom5 = rootView.findViewById(id);
            if (labelCustom5 == null) break missingId;

            id = R.id.label_custom6;
            TextView labelCustom6 = rootView.findViewById(id);
            if (labelCustom6 == null) break missingId;

            id = R.id.label_custom7;
            TextView labelCustom7 = rootView.findViewById(id);
            if (labelCustom7 == null) break missingId;

            id = R.id.label_custom8;
            TextView labelCustom8 = rootView.findViewById(id);
            if (labelCustom8 == null) break missingId;

            id = R.id.label_custom9;
            TextView labelCustom9 = rootView.findViewById(id);
            if (labelCustom9 == null) break missingId;

            id = R.id.latlng_format;
            EditText latlngFormat = rootView.findViewById(id);
            if (latlngFormat == null) break missingId;

            id = R.id.latlng_ll;
            LinearLayout latlngLl = rootView.findViewById(id);
            if (latlngLl == null) break missingId;

            id = R.id.left;
            LinearLayout left = rootView.findViewById(id);
            if (left == null) break missingId;

            id = R.id.lnglat;
            Switch lnglat = rootView.findViewById(id);
            if (lnglat == null) break missingId;

            id = R.id.lnglat_more;
            ImageView lnglatMore = rootView.findViewById(id);
            if (lnglatMore == null) break missingId;

            // The assignment requires the layout to declare this library's indicator class, or a
            // subclass of it, at id loading. A framework ProgressBar under the same id would throw
            // ClassCastException here.
            id = R.id.loading;
            AVLoadingIndicatorView loading = rootView.findViewById(id);
            if (loading == null) break missingId;

            id = R.id.loading_ll;
            LinearLayout loadingLl = rootView.findViewById(id);
            if (loadingLl == null) break missingId;

            id = R.id.location;
            ImageView location = rootView.findViewById(id);
            if (location == null) break missingId;

            id = R.id.location_ll;
            LinearLayout locationLl = rootView.findViewById(id);
            if (locationLl == null) break missingId;

            // locationSize and logoSize (at its lookup further on) are among the few ids written
            // entirely in camel case, so their R.id constants keep the capital S.
            id = R.id.locationSize;
            SeekBar locationSize = rootView.findViewById(id);
            if (locationSize == null) break missingId;

            id = R.id.location_wrapper;
            LinearLayout locationWrapper = rootView.findViewById(id);
            if (locationWrapper == null) break missingId;

            id = R.id.logoSize;
            SeekBar logoSize = rootView.findViewById(id);
            if (logoSize == null) break missingId;

            id = R.id.mark;
            Switch mark = rootView.findViewById(id);
            if (mark == null) break missingId;

            id = R.id.mark_ll;
            LinearLayout markLl = rootView.findViewById(id);
            if (markLl == null) break missingId;

            id = R.id.mark_setting_wrapper;
            LinearLayout markSettingWrapper = rootView.findViewById(id);
            if (markSettingWrapper == null) break missingId;

            id = R.id.mark_style;
            LinearLayout markStyle = rootView.findViewById(id);
            if (markStyle == null) break missingId;

            id = R.id.mark_style_name;
            TextView markStyleName = rootView.findViewById(id);
            if (markStyleName == null) break missingId;

            id = R.id.mark_switch_wrapper;
            LinearLayout markSwitchWrapper = rootView.findViewById(id);
            if (markSwitchWrapper == null) break missingId;

            id = R.id.paste_ll;
            LinearLayout pasteLl = rootView.findViewById(id);
            if (pasteLl == null) break missingId;

            id = R.id.preview_ll;
            LinearLayout previewLl = rootView.findViewById(id);
            if (previewLl == null) break missingId;

            id = R.id.primary;
            LinearLayout primary = rootView.findViewById(id);
            if (primary == null) break missingId;

            id = R.id.primary_bg;
            LinearLayout primaryBg = rootView.findViewById(id);
            if (primaryBg == null) break missingId;

            id = R.id.progress;
            Switch progress = rootView.findViewById(id);
            if (progress == null) break missingId;

            id = R.id.progress_label;
            TextView progressLabel = rootView.findViewById(id);
            if (progressLabel == null) break missingId;

            id = R.id.progress_ll;
            LinearLayout progressLl = rootView.findViewById(id);
            if (progressLl == null) break missingId;

            id = R.id.progress_name;
            EditText progressName = rootView.findViewById(id);
            if (progressName == null) break missingId;

            // proj10_more is looked up before proj1_more because lookups follow the same character
            // order as the fields. For example, a layout lacking both ids reports proj10_more, and
            // proj1_more surfaces only once that one exists.
            id = R.id.proj10_more;
            ImageView proj10More = rootView.findViewById(id);
            if (proj10More == null) break missingId;

            id = R.id.proj1_more;
            ImageView proj1More = rootView.findViewById(id);
            if (proj1More == null) break missingId;

            id = R.id.proj2_more;
            ImageView proj2More = rootView.findViewById(id);
            if (proj2More == null) break missingId;

            id = R.id.proj3_more;
            ImageView proj3More = rootView.findViewById(id);
            if (proj3More == null) break missingId;

            id = R.id.proj4_more;
            ImageView proj4More = rootView.findViewById(id);
            if (proj4More == null) break missingId;

            id = R.id.proj5_more;
            ImageView proj5More = rootView.findViewById(id);
            if (proj5More == null) break missingId;

            id = R.id.proj6_more;
            ImageView proj6More = rootView.findViewById(id);
            if (proj6More == null) break missingId;

            id = R.id.proj7_more;
            ImageView proj7More = rootView.findViewById(id);
            if (proj7More == null) break missingId;

            id = R.id.proj8_more;
            ImageView proj8More = rootView.findViewById(id);
            if (proj8More == null) break missingId;

            id = R.id.proj9_more;
            ImageView proj9More = rootView.findViewById(id);
            if (proj9More == null) break missingId;

            // proj_name must be a TextView. project_name, looked up later, must be an EditText;
            // the two are separate checks and both must pass.
            id = R.id.proj_name;
            TextView projName = rootView.findViewById(id);
            if (projName == null) break missingId;

            id = R.id.project;
            Switch project = rootView.findViewById(id);
            if (project == null) break missingId;

            id = R.id.project_1;
            Switch project1 = rootView.findViewById(id);
            if (project1 == null) break missingId;

            id = R.id.project_2;
            Switch project2 = rootView.findViewById(id);
            if (project2 == null) break missingId;

            id = R.id.project_3;
            Switch project3 = rootView.findViewById(id);
            if (project3 == null) break missingId;

            id = R.id.project_4;
            Switch project4 = rootView.findViewById(id);
            if (project4 == null) break missingId;

            id = R.id.project_5;
            Switch project5 = rootView.findViewById(id);
            if (project5 == null) break missingId;

            id = R.id.project_6;
            Switch project6 = rootView.findViewById(id);
            if (project6 == null) break missingId;

            id = R.id.project_7;
            Switch project7 = rootView.findViewById(id);
            if (project7 == null) break missingId;

            id = R.id.project_8;
            Switch project8 = rootView.findViewById(id);
            if (project8 == null) break missingId;

            id = R.id.project_end_date;
            Switch projectEndDate = rootView.findViewById(id);
            if (projectEndDate == null) break missingId;

            id = R.id.project_end_date_format;
            EditText projectEndDateFormat = rootView.findViewById(id);
            if (projectEndDateFormat == null) break missingId;

            id = R.id.project_end_date_ll;
            LinearLayout projectEndDateLl = rootView.findViewById(id);
            if (projectEndDateLl == null) break missingId;

            id = R.id.project_end_date_title;
            TextView projectEndDateTitle = rootView.findViewById(id);
            if (projectEndDateTitle == null) break missingId;

            id = R.id.project_label;
            TextView projectLabel = rootView.findViewById(id);
            if (projectLabel == null) break missingId;

            id = R.id.project_label_1;
            TextView projectLabel1 = rootView.findViewById(id);
            if (projectLabel1 == null) break missingId;

            id = R.id.project_label_2;
            TextView projectLabel2 = rootView.findViewById(id);
            if (projectLabel2 == null) break missingId;

            id = R.id.project_label_3;
            TextView projectLabel3 = rootView.findViewById(id);
            if (projectLabel3 == null) break missingId;

            id = R.id.project_label_4;
            TextView projectLabel4 = rootView.findViewById(id);
            if (projectLabel4 == null) break missingId;

            id = R.id.project_label_5;
            TextView projectLabel5 = rootView.findViewById(id);
            if (projectLabel5 == null) break missingId;

            id = R.id.project_label_6;
            TextView projectLabel6 = rootView.findViewById(id);
            if (projectLabel6 == null) break missingId;

            id = R.id.project_label_7;
            TextView projectLabel7 = rootView.findViewById(id);
            if (projectLabel7 == null) break missingId;

            id = R.id.project_label_8;
            TextView projectLabel8 = rootView.findViewById(id);
            if (projectLabel8 == null) break missingId;

            id = R.id.project_ll;
            LinearLayout projectLl = rootView.findViewById(id);
            if (projectLl == null) break missingId;

            id = R.id.project_ll_1;
            LinearLayout projectLl1 = rootView.findViewById(id);
            if (projectLl1 == null) break missingId;

            id = R.id.project_ll_2;
            LinearLayout projectLl2 = rootView.findViewById(id);
            if (projectLl2 == null) break missingId;

            id = R.id.project_ll_3;
            LinearLayout projectLl3 = rootView.findViewById(id);
            if (projectLl3 == null) break missingId;

            id = R.id.project_ll_4;
            LinearLayout projectLl4 = rootView.findViewById(id);
            if (projectLl4 == null) break missingId;

            id = R.id.project_ll_5;
            LinearLayout projectLl5 = rootView.findViewById(id);
            if (projectLl5 == null) break missingId;

            id = R.id.project_ll_6;
            LinearLayout projectLl6 = rootView.findViewById(id);
            if (projectLl6 == null) break missingId;

            id = R.id.project_ll_7;
            LinearLayout projectLl7 = rootView.findViewById(id);
            if (projectLl7 == null) break missingId;

            id = R.id.project_ll_8;
            LinearLayout projectLl8 = rootView.findViewById(id);
            if (projectLl8 == null) break missingId;

            // If project_name is present but declared as a plain TextView, the assignment throws
            // ClassCastException rather than breaking to the missing-view path.
            id = R.id.project_name;
            EditText projectName = rootView.findViewById(id);
            if (projectName == null) break missingId;

            id = R.id.project_name_1;
            EditText projectName1 = rootView.findViewById(id);
            if (projectName1 == null) break missingId;

            id = R.id.project_name_2;
            EditText projectName2 = rootView.findViewById(id);
            if (projectName2 == null) break missingId;

            id = R.id.project_name_3;
            EditText projectName3 = rootView.findViewById(id);
            if (projectName3 == null) break missingId;

            id = R.id.project_name_4;
            EditText projectName4 = rootView.findViewById(id);
            if (projectName4 == null) break missingId;

            id = R.id.project_name_5;
            EditText projectName5 = rootView.findViewById(id);
            if (projectName5 == null) break missingId;

            id = R.id.project_name_6;
            EditText projectName6 = rootView.findViewById(id);
            if (projectName6 == null) break missingId;

            id = R.id.project_name_7;
            EditText projectName7 = rootView.findViewById(id);
            if (projectName7 == null) break missingId;

            id = R.id.project_name_8;
            EditText projectName8 = rootView.findViewById(id);
            if (projectName8 == null) break missingId;

            id = R.id.qrcode;
            LinearLayout qrcode = rootView.findViewById(id);
            if (qrcode == null) break missingId;

            id = R.id.red;
            LinearLayout red = rootView.findViewById(id);
            if (red == null) break missingId;

            id = R.id.red_bg;
            LinearLayout redBg = rootView.findViewById(id);
            if (redBg == null) break missingId;

            id = R.id.right;
            LinearLayout right = rootView.findViewById(id);
            if (right == null) break missingId;

            // scroll_view is the single vertical ScrollView required by this binding. If it is
            // absent or has another type, binding fails before the later lookups run.
            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) break missingId;

            // The id seekBar is plain camel case with no prefix. It is a different id from
            // bg_seekBar, titleAlpha_seekBar and width_seekBar, so all four SeekBars must exist
            // separately.
            id = R.id.seekBar;
            SeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) break missingId;

            id = R.id.standard_mark_title;
            EditText standardMarkTitle = rootView.findViewById(id);
            if (standardMarkTitle == null) break missingId;

            id = R.id.standard_mark_wrapper;
            LinearLayout standardMarkWrapper = rootView.findViewById(id);
            if (standardMarkWrapper == null) break missingId;

            id = R.id.sub_mark_wrapper;
            LinearLayout subMarkWrapper = rootView.findViewById(id);
            if (subMarkWrapper == null) break missingId;

            id = R.id.sub_title;
            EditText subTitle = rootView.findViewById(id);
            if (subTitle == null) break missingId;

            id = R.id.sub_title_wrapper;
            LinearLayout subTitleWrapper = rootView.findViewById(id);
            if (subTitleWrapper == null) break missingId;

            id = R.id.switch_courier;
            Switch switchCourier = rootView.findViewById(id);
            if (switchCourier == null) break missingId;

            id = R.id.switch_location;
            Switch switchLocation = rootView.findViewById(id);
            if (switchLocation == null) break missingId;

            // switch_markStyle mixes an underscore prefix with a camel-case tail. The other switch
            // ids here use underscores throughout, for example switch_standard_mark_title.
            id = R.id.switch_markStyle;
            Switch switchMarkStyle = rootView.findViewById(id);
            if (switchMarkStyle == null) break missingId;

            id = R.id.switch_qrcode;
            Switch switchQrcode = rootView.findViewById(id);
            if (switchQrcode == null) break missingId;

            id = R.id.switch_standard_mark_title;
            Switch switchStandardMarkTitle = rootView.findViewById(id);
            if (switchStandardMarkTitle == null) break missingId;

            id = R.id.switch_sub_title;
            Switch switchSubTitle = rootView.findViewById(id);
            if (switchSubTitle == null) break missingId;

            id = R.id.switch_title_logo;
            Switch switchTitleLogo = rootView.findViewById(id);
            if (switchTitleLogo == null) break missingId;

            // titleAlpha_seekBar combines camel case and an underscore in the other order from
            // bg_seekBar, so each must be copied exactly when the layout changes.
            id = R.id.titleAlpha_seekBar;
            SeekBar titleAlphaSeekBar = rootView.findViewById(id);
            if (titleAlphaSeekBar == null) break missingId;

            id = R.id.title_bg_scroll_view;
            HorizontalScrollView titleBgScrollView = rootView.findViewById(id);
            if (titleBgScrollView == null) break missingId;

            id = R.id.title_black;
            LinearLayout titleBlack = rootView.findViewById(id);
            if (titleBlack == null) break missingId;

            id = R.id.title_blue;
            LinearLayout titleBlue = rootView.findViewById(id);
            if (titleBlue == null) break missingId;

            id = R.id.title_custom;
            LinearLayout titleCustom = rootView.findViewById(id);
            if (titleCustom == null) break missingId;

            id = R.id.title_green;
            LinearLayout titleGreen = rootView.findViewById(id);
            if (titleGreen == null) break missingId;

            id = R.id.title_logo;
            ImageView titleLogo = rootView.findViewById(id);
            if (titleLogo == null) break missingId;

            id = R.id.title_logo_ll;
            LinearLayout titleLogoLl = rootView.findViewById(id);
            if (titleLogoLl == null) break missingId;

            id = R.id.title_logo_wrapper;
            LinearLayout titleLogoWrapper = rootView.findViewById(id);
            if (titleLogoWrapper == null) break missingId;

            id = R.id.title_primary;
            LinearLayout titlePrimary = rootView.findViewById(id);
            if (titlePrimary == null) break missingId;

            id = R.id.title_red;
            LinearLayout titleRed = rootView.findViewById(id);
            if (titleRed == null) break missingId;

            id = R.id.title_txt_black;
            LinearLayout titleTxtBlack = rootView.findViewById(id);
            if (titleTxtBlack == null) break missingId;

            id = R.id.title_txt_blue;
            LinearLayout titleTxtBlue = rootView.findViewById(id);
            if (titleTxtBlue == null) break missingId;

            id = R.id.title_txt_custom;
            LinearLayout titleTxtCustom = rootView.findViewById(id);
            if (titleTxtCustom == null) break missingId;

            id = R.id.title_txt_green;
            LinearLayout titleTxtGreen = rootView.findViewById(id);
            if (titleTxtGreen == null) break missingId;

            id = R.id.title_txt_primary;
            LinearLayout titleTxtPrimary = rootView.findViewById(id);
            if (titleTxtPrimary == null) break missingId;

            id = R.id.title_txt_red;
            LinearLayout titleTxtRed = rootView.findViewById(id);
            if (titleTxtRed == null) break missingId;

            id = R.id.title_txt_scroll_view;
            HorizontalScrollView titleTxtScrollView = rootView.findViewById(id);
            if (titleTxtScrollView == null) break missingId;

            id = R.id.title_txt_white;
            LinearLayout titleTxtWhite = rootView.findViewById(id);
            if (titleTxtWhite == null) break missingId;

            id = R.id.title_txt_yellow;
            LinearLayout titleTxtYellow = rootView.findViewById(id);
            if (titleTxtYellow == null) break missingId;

            id = R.id.title_white;
            LinearLayout titleWhite = rootView.findViewById(id);
            if (titleWhite == null) break missingId;

            id = R.id.title_yellow;
            LinearLayout titleYellow = rootView.findViewById(id);
            if (titleYellow == null) break missingId;

            id = R.id.top;
            LinearLayout top = rootView.findViewById(id);
            if (top == null) break missingId;

            id = R.id.weather;
            Switch weather = rootView.findViewById(id);
            if (weather == null) break missingId;

            id = R.id.weather_format;
            EditText weatherFormat = rootView.findViewById(id);
            if (weatherFormat == null) break missingId;

            id = R.id.weather_ll;
            LinearLayout weatherLl = rootView.findViewById(id);
            if (weatherLl == null) break missingId;

            id = R.id.weather_more;
            ImageView weatherMore = rootView.findViewById(id);
            if (weatherMore == null) break missingId;

            id = R.id.white;
            LinearLayout white = rootView.findViewById(id);
            if (white == null) break missingId;

            id = R.id.white_bg;
            LinearLayout whiteBg = rootView.findViewById(id);
            if (whiteBg == null) break missingId;

            id = R.id.width_seekBar;
            SeekBar widthSeekBar = rootView.findViewById(id);
            if (widthSeekBar == null) break missingId;

            id = R.id.yellow;
            LinearLayout yellow = rootView.findViewById(id);
            if (yellow == null) break missingId;

            // yellow_bg is the last lookup. Reaching the return below means all 225 ids resolved
            // to views of their declared types under rootView.
            id = R.id.yellow_bg;
            LinearLayout yellowBg = rootView.findViewById(id);
            if (yellowBg == null) break missingId;

            // The cast runs only after every lookup has succeeded. A root that is not a
            // ConstraintLayout therefore fails here with ClassCastException, even when every child
            // view was found. The argument order must match the constructor's parameter order one
            // for one.
            return new ActivityMarkSettingExBinding((ConstraintLayout) rootView, addrFormat, addrLl, addrMore, addrRefLl, address, addressRef, advanceSetting, advanceSettingWrapper, altLl, altMore, altitude, angle, angleFormat, angleLl, angleMore, backTop, bgSeekBar, black, blackBg, blue, blueBg, bottom, btnMinus, btnPlus, center, cloudStatus, cloudStatus2, contentBgScrollView, contentTxtScrollView, copyLl, courierContent, courierWrapper, custom, custom1, custom10, custom10Ll, custom10More, custom1Ll, custom1More, custom2, custom2Ll, custom2More, custom3, custom3Ll, custom3More, custom4, custom4Ll, custom4More, custom5, custom5Ll, custom5More, custom6, custom6Ll, custom6More, custom7, custom7Ll, custom7More, custom8, custom8Ll, custom8More, custom9, custom9Ll, custom9More, customBg, date, dateFormat, dateLl, datetimeMore, fab, footer, footerDesc, footerNum, footerWrapper, green, greenBg, imei, imeiLl, imeiNotify, inputCustom0, inputCustom1, inputCustom10, inputCustom2, inputCustom4, inputCustom5, inputCustom6, inputCustom7, inputCustom8, inputCustom9, labelCustom0, labelCustom1, labelCustom10, labelCustom2, labelCustom4, labelCustom5, labelCustom6, labelCustom7, labelCustom8, labelCustom9, latlngFormat, latlngLl, left, lnglat, lnglatMore, loading, loadingLl, location, locationLl, locationSize, locationWrapper, logoSize, mark, markLl, markSettingWrapper, markStyle, markStyleName, markSwitchWrapper, pasteLl, previewLl, primary, primaryBg, progress, progressLabel, progressLl, progressName, proj10More, proj1More, proj2More, proj3More, proj4More, proj5More, proj6More, proj7More, proj8More, proj9More, projName, project, project1, project2, project3, project4, project5, project6, project7, project8, projectEndDate, projectEndDateFormat, projectEndDateLl, projectEndDateTitle, projectLabel, projectLabel1, projectLabel2, projectLabel3, projectLabel4, projectLabel5, projectLabel6, projectLabel7, projectLabel8, projectLl, projectLl1, projectLl2, projectLl3, projectLl4, projectLl5, projectLl6, projectLl7, projectLl8, projectName, projectName1, projectName2, projectName3, projectName4, projectName5, projectName6, projectName7, projectName8, qrcode, red, redBg, right, scrollView, seekBar, standardMarkTitle, standardMarkWrapper, subMarkWrapper, subTitle, subTitleWrapper, switchCourier, switchLocation, switchMarkStyle, switchQrcode, switchStandardMarkTitle, switchSubTitle, switchTitleLogo, titleAlphaSeekBar, titleBgScrollView, titleBlack, titleBlue, titleCustom, titleGreen, titleLogo, titleLogoLl, titleLogoWrapper, titlePrimary, titleRed, titleTxtBlack, titleTxtBlue, titleTxtCustom, titleTxtGreen, titleTxtPrimary, titleTxtRed, titleTxtScrollView, titleTxtWhite, titleTxtYellow, titleWhite, titleYellow, top, weather, weatherFormat, weatherLl, weatherMore, white, whiteBg, widthSeekBar, yellow, yellowBg);
        }
        // Reached only through break missingId, when id holds the first id whose lookup returned
        // null. getResourceName turns it into the form package:type/entry, for example ending in
        // id/addr_format, so the message names the absent view rather than a bare number.
        String resourceName = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so callers never receive a
        // partly bound object. Because it is unchecked, it propagates through inflate and any
        // caller that does not catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
