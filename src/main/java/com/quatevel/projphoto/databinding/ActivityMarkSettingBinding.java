/*
 * Gives typed access to the views of the activity_mark_setting layout, so callers reach each
 * control as a field instead of looking it up by id. inflate builds the view tree from that
 * layout, optionally attaches it to a parent, and hands the root to bind. bind looks up every
 * required view by id in a fixed sequence and builds the holder only when all of them are found.
 * On the first failed lookup it stops and throws, naming the resource that was not found. Every
 * field is final and set once by the private constructor, and bind is its only caller, so a holder
 * never changes after it is created.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

/**
 * Instances can only come from inflate or bind because the constructor is private. As a
 * ViewBinding, its getRoot gives callers the top of the view tree, while the public fields give
 * direct access to the children.
 */
public final class ActivityMarkSettingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed as CoordinatorLayout because bind casts
   * the view it receives to that class. A root of any other class fails that cast with a
   * ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below holds the view that bind found under the matching id. The field name
   * is the id with its underscores dropped and the next letter capitalised, for example addr_ll
   * becomes addrLl and custom_1_ll becomes custom1Ll. A field is never null, because bind throws
   * instead of building a holder with a missing view.
   */
  @NonNull
  public final LinearLayout addrLl;

  @NonNull
  public final LinearLayout addrRefLl;

  @NonNull
  public final Switch address;

  @NonNull
  public final Switch addressRef;

  @NonNull
  public final LinearLayout advanceSetting;

  @NonNull
  public final LinearLayout altLl;

  @NonNull
  public final Switch altitude;

  @NonNull
  public final Switch angle;

  @NonNull
  public final LinearLayout angleLl;

  /**
   * There are two separate SeekBars, this one from bg_seekBar and seekBar from seekBar. Listeners
   * on one do not see changes made to the other.
   */
  @NonNull
  public final SeekBar bgSeekBar;

  /**
   * The names black, blue, green, primary, red, white and yellow each appear twice, once as a
   * plain LinearLayout and once with a Bg suffix. Adding another name means adding a field, a
   * constructor parameter, an assignment and a lookup for each variant, all in the same relative
   * position.
   */
  @NonNull
  public final LinearLayout black;

  @NonNull
  public final LinearLayout blackBg;

  @NonNull
  public final LinearLayout blue;

  @NonNull
  public final LinearLayout blueBg;

  @NonNull
  public final LinearLayout cloudStatus;

  @NonNull
  public final LinearLayout cloudStatus2;

  /**
   * Switches custom1 to custom5 each have a LinearLayout with the same number and an Ll suffix,
   * which keeps the switch and its row as separate references.
   */
  @NonNull
  public final Switch custom1;

  @NonNull
  public final LinearLayout custom1Ll;

  @NonNull
  public final Switch custom2;

  @NonNull
  public final LinearLayout custom2Ll;

  @NonNull
  public final Switch custom3;

  @NonNull
  public final LinearLayout custom3Ll;

  @NonNull
  public final Switch custom4;

  @NonNull
  public final LinearLayout custom4Ll;

  @NonNull
  public final Switch custom5;

  @NonNull
  public final LinearLayout custom5Ll;

  @NonNull
  public final Switch date;

  @NonNull
  public final EditText dateFormat;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final LinearLayout green;

  @NonNull
  public final LinearLayout greenBg;

  @NonNull
  public final Switch imei;

  @NonNull
  public final LinearLayout imeiLl;

  @NonNull
  public final EditText imeiNotify;

  /**
   * Input fields exist for suffixes 0, 1, 2, 4 and 5 only. Code that picks one of these by number
   * must not assume a field for every number in the range.
   */
  @NonNull
  public final EditText inputCustom0;

  @NonNull
  public final EditText inputCustom1;

  @NonNull
  public final EditText inputCustom2;

  @NonNull
  public final EditText inputCustom4;

  @NonNull
  public final EditText inputCustom5;

  /**
   * The label TextViews follow the same suffixes as the input fields, 0, 1, 2, 4 and 5, so a label
   * and its input can be matched by number.
   */
  @NonNull
  public final TextView labelCustom0;

  @NonNull
  public final TextView labelCustom1;

  @NonNull
  public final TextView labelCustom2;

  @NonNull
  public final TextView labelCustom4;

  @NonNull
  public final TextView labelCustom5;

  @NonNull
  public final EditText latlngFormat;

  @NonNull
  public final LinearLayout latlngLl;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final Switch lnglat;

  /**
   * The only view here that comes from the com.wang.avi library. bind casts the view under the
   * loading id to AVLoadingIndicatorView, so the layout must declare that class or a subclass of
   * it.
   */
  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final Switch mark;

  @NonNull
  public final LinearLayout markLl;

  @NonNull
  public final LinearLayout markSettingWrapper;

  @NonNull
  public final LinearLayout markSwitchWrapper;

  @NonNull
  public final LinearLayout primary;

  @NonNull
  public final LinearLayout primaryBg;

  @NonNull
  public final Switch progress;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final EditText progressName;

  @NonNull
  public final LinearLayout projLl;

  @NonNull
  public final Switch project;

  @NonNull
  public final TextView projectLabel;

  @NonNull
  public final EditText projectName;

  @NonNull
  public final LinearLayout red;

  @NonNull
  public final LinearLayout redBg;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final EditText standardMarkTitle;

  @NonNull
  public final LinearLayout standardMarkWrapper;

  @NonNull
  public final EditText subTitle;

  @NonNull
  public final Switch switchStandardMarkTitle;

  @NonNull
  public final Switch switchSubTitle;

  /**
   * The title names repeat the seven plain names, and the titleTxt names repeat them once more.
   * That gives three LinearLayout sets of the same seven names, each kept as its own set of
   * fields.
   */
  @NonNull
  public final LinearLayout titleBlack;

  @NonNull
  public final LinearLayout titleBlue;

  @NonNull
  public final LinearLayout titleGreen;

  @NonNull
  public final LinearLayout titlePrimary;

  @NonNull
  public final LinearLayout titleRed;

  @NonNull
  public final LinearLayout titleTxtBlack;

  @NonNull
  public final LinearLayout titleTxtBlue;

  @NonNull
  public final LinearLayout titleTxtGreen;

  @NonNull
  public final LinearLayout titleTxtPrimary;

  @NonNull
  public final LinearLayout titleTxtRed;

  @NonNull
  public final LinearLayout titleTxtWhite;

  @NonNull
  public final LinearLayout titleTxtYellow;

  @NonNull
  public final LinearLayout titleWhite;

  @NonNull
  public final LinearLayout titleYellow;

  @NonNull
  public final Switch weather;

  @NonNull
  public final LinearLayout weatherLl;

  @NonNull
  public final LinearLayout white;

  @NonNull
  public final LinearLayout whiteBg;

  @NonNull
  public final LinearLayout yellow;

  @NonNull
  public final LinearLayout yellowBg;

  /**
   * Takes one argument per field, in the same alphabetical order as the declarations, and bind
   * passes them in that order. Many parameters share the type LinearLayout or Switch, so swapping
   * two of them would still compile but would store views under the wrong fields.
   */
  private ActivityMarkSettingBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout addrLl,
      @NonNull LinearLayout addrRefLl, @NonNull Switch address, @NonNull Switch addressRef,
      @NonNull LinearLayout advanceSetting, @NonNull LinearLayout altLl, @NonNull Switch altitude,
      @NonNull Switch angle, @NonNull LinearLayout angleLl, @NonNull SeekBar bgSeekBar,
      @NonNull LinearLayout black, @NonNull LinearLayout blackBg, @NonNull LinearLayout blue,
      @NonNull LinearLayout blueBg, @NonNull LinearLayout cloudStatus,
      @NonNull LinearLayout cloudStatus2, @NonNull Switch custom1, @NonNull LinearLayout custom1Ll,
      @NonNull Switch custom2, @NonNull LinearLayout custom2Ll, @NonNull Switch custom3,
      @NonNull LinearLayout custom3Ll, @NonNull Switch custom4, @NonNull LinearLayout custom4Ll,
      @NonNull Switch custom5, @NonNull LinearLayout custom5Ll, @NonNull Switch date,
      @NonNull EditText dateFormat, @NonNull LinearLayout dateLl, @NonNull LinearLayout green,
      @NonNull LinearLayout greenBg, @NonNull Switch imei, @NonNull LinearLayout imeiLl,
      @NonNull EditText imeiNotify, @NonNull EditText inputCustom0, @NonNull EditText inputCustom1,
      @NonNull EditText inputCustom2, @NonNull EditText inputCustom4,
      @NonNull EditText inputCustom5, @NonNull TextView labelCustom0,
      @NonNull TextView labelCustom1, @NonNull TextView labelCustom2,
      @NonNull TextView labelCustom4, @NonNull TextView labelCustom5,
      @NonNull EditText latlngFormat, @NonNull LinearLayout latlngLl, @NonNull LinearLayout left,
      @NonNull Switch lnglat, @NonNull AVLoadingIndicatorView loading,
      @NonNull LinearLayout loadingLl, @NonNull Switch mark, @NonNull LinearLayout markLl,
      @NonNull LinearLayout markSettingWrapper, @NonNull LinearLayout markSwitchWrapper,
      @NonNull LinearLayout primary, @NonNull LinearLayout primaryBg, @NonNull Switch progress,
      @NonNull TextView progressLabel, @NonNull LinearLayout progressLl,
      @NonNull EditText progressName, @NonNull LinearLayout projLl, @NonNull Switch project,
      @NonNull TextView projectLabel, @NonNull EditText projectName, @NonNull LinearLayout red,
      @NonNull LinearLayout redBg, @NonNull LinearLayout right, @NonNull ScrollView scrollView,
      @NonNull SeekBar seekBar, @NonNull EditText standardMarkTitle,
      @NonNull LinearLayout standardMarkWrapper, @NonNull EditText subTitle,
      @NonNull Switch switchStandardMarkTitle, @NonNull Switch switchSubTitle,
      @NonNull LinearLayout titleBlack, @NonNull LinearLayout titleBlue,
      @NonNull LinearLayout titleGreen, @NonNull LinearLayout titlePrimary,
      @NonNull LinearLayout titleRed, @NonNull LinearLayout titleTxtBlack,
      @NonNull LinearLayout titleTxtBlue, @NonNull LinearLayout titleTxtGreen,
      @NonNull LinearLayout titleTxtPrimary, @NonNull LinearLayout titleTxtRed,
      @NonNull LinearLayout titleTxtWhite, @NonNull LinearLayout titleTxtYellow,
      @NonNull LinearLayout titleWhite, @NonNull LinearLayout titleYellow, @NonNull Switch weather,
      @NonNull LinearLayout weatherLl, @NonNull LinearLayout white, @NonNull LinearLayout whiteBg,
      @NonNull LinearLayout yellow, @NonNull LinearLayout yellowBg) {
    // The assignments only store references. No view is read, changed or given a listener here.
    this.rootView = rootView;
    this.addrLl = addrLl;
    this.addrRefLl = addrRefLl;
    this.address = address;
    this.addressRef = addressRef;
    this.advanceSetting = advanceSetting;
    this.altLl = altLl;
    this.altitude = altitude;
    this.angle = angle;
    this.angleLl = angleLl;
    this.bgSeekBar = bgSeekBar;
    this.black = black;
    this.blackBg = blackBg;
    this.blue = blue;
    this.blueBg = blueBg;
    this.cloudStatus = cloudStatus;
    this.cloudStatus2 = cloudStatus2;
    this.custom1 = custom1;
    this.custom1Ll = custom1Ll;
    this.custom2 = custom2;
    this.custom2Ll = custom2Ll;
    this.custom3 = custom3;
    this.custom3Ll = custom3Ll;
    this.custom4 = custom4;
    this.custom4Ll = custom4Ll;
    this.custom5 = custom5;
    this.custom5Ll = custom5Ll;
    this.date = date;
    this.dateFormat = dateFormat;
    this.dateLl = dateLl;
    this.green = green;
    this.greenBg = greenBg;
    this.imei = imei;
    this.imeiLl = imeiLl;
    this.imeiNotify = imeiNotify;
    this.inputCustom0 = inputCustom0;
    this.inputCustom1 = inputCustom1;
    this.inputCustom2 = inputCustom2;
    this.inputCustom4 = inputCustom4;
    this.inputCustom5 = inputCustom5;
    this.labelCustom0 = labelCustom0;
    this.labelCustom1 = labelCustom1;
    this.labelCustom2 = labelCustom2;
    this.labelCustom4 = labelCustom4;
    this.labelCustom5 = labelCustom5;
    this.latlngFormat = latlngFormat;
    this.latlngLl = latlngLl;
    this.left = left;
    this.lnglat = lnglat;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.mark = mark;
    this.markLl = markLl;
    this.markSettingWrapper = markSettingWrapper;
    this.markSwitchWrapper = markSwitchWrapper;
    this.primary = primary;
    this.primaryBg = primaryBg;
    this.progress = progress;
    this.progressLabel = progressLabel;
    this.progressLl = progressLl;
    this.progressName = progressName;
    this.projLl = projLl;
    this.project = project;
    this.projectLabel = projectLabel;
    this.projectName = projectName;
    this.red = red;
    this.redBg = redBg;
    this.right = right;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.standardMarkTitle = standardMarkTitle;
    this.standardMarkWrapper = standardMarkWrapper;
    this.subTitle = subTitle;
    this.switchStandardMarkTitle = switchStandardMarkTitle;
    this.switchSubTitle = switchSubTitle;
    this.titleBlack = titleBlack;
    this.titleBlue = titleBlue;
    this.titleGreen = titleGreen;
    this.titlePrimary = titlePrimary;
    this.titleRed = titleRed;
    this.titleTxtBlack = titleTxtBlack;
    this.titleTxtBlue = titleTxtBlue;
    this.titleTxtGreen = titleTxtGreen;
    this.titleTxtPrimary = titleTxtPrimary;
    this.titleTxtRed = titleTxtRed;
    this.titleTxtWhite = titleTxtWhite;
    this.titleTxtYellow = titleTxtYellow;
    this.titleWhite = titleWhite;
    this.titleYellow = titleYellow;
    this.weather = weather;
    this.weatherLl = weatherLl;
    this.white = white;
    this.whiteBg = whiteBg;
    this.yellow = yellow;
    this.yellowBg = yellowBg;
  }

  /**
   * Returns the same view that was passed to bind. The return type is narrowed from View to
   * CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false for attaching. With no parent, LayoutInflater does not apply
   * the root element's layout_ attributes, because those depend on a parent.
   */
  @NonNull
  public static ActivityMarkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or the addView call throws a
   * NullPointerException. If it is false, parent may be null, or it may be used only to supply
   * layout parameters.
   */
  @NonNull
  public static ActivityMarkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than the parent. bind needs that root to cast it to CoordinatorLayout. Passing true
    // would return the parent instead. A non-null parent still supplies the layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.activity_mark_setting, parent, false);
    if (attachToParent) {
      // addView places the root after the parent's existing children, which is the same result the
      // inflater itself gives when asked to attach.
      parent.addView(root);
    }
    // bind runs after any attaching. If a required view is missing, the exception comes after the
    // root has already been added to the parent, so the parent keeps that child.
    return bind(root);
  }

  /**
   * findViewById searches the given view and all of its descendants, so any view whose subtree
   * holds these ids is accepted. The argument itself must still be a CoordinatorLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static ActivityMarkSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. The error message after the block reads it.
    int id;
    // Each null check breaks out of this block, which skips the remaining lookups and the return.
    // The code after the block therefore runs only on failure. For example, if black is absent,
    // the lookups from addr_ll to bg_seekBar succeed, id holds R.id.black, and control jumps
    // straight to the message code.
    missingId: {
      // Lookups run in alphabetical order of the id names, the same order as the fields and
      // constructor parameters. The first missing id in that order is the one reported.
      id = R.id.addr_ll;
      // The cast comes before the null check. Casting null succeeds, so a missing view reaches the
      // check. A view under this id of a different class throws ClassCastException instead of the
      // missing-view exception.
      LinearLayout addrLl = (LinearLayout) rootView.findViewById(id);
      if (addrLl == null) {
        // Leaves the labeled block at once, so views later in the sequence are never looked up.
        break missingId;
      }

      id = R.id.addr_ref_ll;
      LinearLayout addrRefLl = (LinearLayout) rootView.findViewById(id);
      if (addrRefLl == null) {
        break missingId;
      }

      id = R.id.address;
      Switch address = (Switch) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_ref;
      Switch addressRef = (Switch) rootView.findViewById(id);
      if (addressRef == null) {
        break missingId;
      }

      id = R.id.advance_setting;
      LinearLayout advanceSetting = (LinearLayout) rootView.findViewById(id);
      if (advanceSetting == null) {
        break missingId;
      }

      id = R.id.alt_ll;
      LinearLayout altLl = (LinearLayout) rootView.findViewById(id);
      if (altLl == null) {
        break missingId;
      }

      id = R.id.altitude;
      Switch altitude = (Switch) rootView.findViewById(id);
      if (altitude == null) {
        break missingId;
      }

      id = R.id.angle;
      Switch angle = (Switch) rootView.findViewById(id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.angle_ll;
      LinearLayout angleLl = (LinearLayout) rootView.findViewById(id);
      if (angleLl == null) {
        break missingId;
      }

      // The id keeps its mixed case, bg_seekBar. Only the underscore is dropped to form bgSeekBar.
      id = R.id.bg_seekBar;
      SeekBar bgSeekBar = (SeekBar) rootView.findViewById(id);
      if (bgSeekBar == null) {
        break missingId;
      }

      id = R.id.black;
      LinearLayout black = (LinearLayout) rootView.findViewById(id);
      if (black == null) {
        break missingId;
      }

      id = R.id.black_bg;
      LinearLayout blackBg = (LinearLayout) rootView.findViewById(id);
      if (blackBg == null) {
        break missingId;
      }

      id = R.id.blue;
      LinearLayout blue = (LinearLayout) rootView.findViewById(id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.blue_bg;
      LinearLayout blueBg = (LinearLayout) rootView.findViewById(id);
      if (blueBg == null) {
        break missingId;
      }

      id = R.id.cloud_status;
      LinearLayout cloudStatus = (LinearLayout) rootView.findViewById(id);
      if (cloudStatus == null) {
        break missingId;
      }

      id = R.id.cloud_status2;
      LinearLayout cloudStatus2 = (LinearLayout) rootView.findViewById(id);
      if (cloudStatus2 == null) {
        break missingId;
      }

      // The digit stays in the field name, so custom_1 becomes custom1. This keeps the five
      // switches distinct from their _ll rows.
      id = R.id.custom_1;
      Switch custom1 = (Switch) rootView.findViewById(id);
      if (custom1 == null) {
        break missingId;
      }

      id = R.id.custom_1_ll;
      LinearLayout custom1Ll = (LinearLayout) rootView.findViewById(id);
      if (custom1Ll == null) {
        break missingId;
      }

      id = R.id.custom_2;
      Switch custom2 = (Switch) rootView.findViewById(id);
      if (custom2 == null) {
        break missingId;
      }

      id = R.id.custom_2_ll;
      LinearLayout custom2Ll = (LinearLayout) rootView.findViewById(id);
      if (custom2Ll == null) {
        break missingId;
      }

      id = R.id.custom_3;
      Switch custom3 = (Switch) rootView.findViewById(id);
      if (custom3 == null) {
        break missingId;
      }

      id = R.id.custom_3_ll;
      LinearLayout custom3Ll = (LinearLayout) rootView.findViewById(id);
      if (custom3Ll == null) {
        break missingId;
      }

      id = R.id.custom_4;
      Switch custom4 = (Switch) rootView.findViewById(id);
      if (custom4 == null) {
        break missingId;
      }

      id = R.id.custom_4_ll;
      LinearLayout custom4Ll = (LinearLayout) rootView.findViewById(id);
      if (custom4Ll == null) {
        break missingId;
      }

      id = R.id.custom_5;
      Switch custom5 = (Switch) rootView.findViewById(id);
      if (custom5 == null) {
        break missingId;
      }

      id = R.id.custom_5_ll;
      LinearLayout custom5Ll = (LinearLayout) rootView.findViewById(id);
      if (custom5Ll == null) {
        break missingId;
      }

      id = R.id.date;
      Switch date = (Switch) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_format;
      EditText dateFormat = (EditText) rootView.findViewById(id);
      if (dateFormat == null) {
        break missingId;
      }

      id = R.id.date_ll;
      LinearLayout dateLl = (LinearLayout) rootView.findViewById(id);
      if (dateLl == null) {
        break missingId;
      }

      id = R.id.green;
      LinearLayout green = (LinearLayout) rootView.findViewById(id);
      if (green == null) {
        break missingId;
      }

      id = R.id.green_bg;
      LinearLayout greenBg = (LinearLayout) rootView.findViewById(id);
      if (greenBg == null) {
        break missingId;
      }

      id = R.id.imei;
      Switch imei = (Switch) rootView.findViewById(id);
      if (imei == null) {
        break missingId;
      }

      id = R.id.imei_ll;
      LinearLayout imeiLl = (LinearLayout) rootView.findViewById(id);
      if (imeiLl == null) {
        break missingId;
      }

      id = R.id.imei_notify;
      EditText imeiNotify = (EditText) rootView.findViewById(id);
      if (imeiNotify == null) {
        break missingId;
      }

      // These five lookups run in the same order as the inputCustom fields, 0, 1, 2, 4 and 5. The
      // five label lookups that follow use the same suffixes.
      id = R.id.input_custom0;
      EditText inputCustom0 = (EditText) rootView.findViewById(id);
      if (inputCustom0 == null) {
        break missingId;
      }

      id = R.id.input_custom1;
      EditText inputCustom1 = (EditText) rootView.findViewById(id);
      if (inputCustom1 == null) {
        break missingId;
      }

      id = R.id.input_custom2;
      EditText inputCustom2 = (EditText) rootView.findViewById(id);
      if (inputCustom2 == null) {
        break missingId;
      }

      id = R.id.input_custom4;
      EditText inputCustom4 = (EditText) rootView.findViewById(id);
      if (inputCustom4 == null) {
        break missingId;
      }

      id = R.id.input_custom5;
      EditText inputCustom5 = (EditText) rootView.findViewById(id);
      if (inputCustom5 == null) {
        break missingId;
      }

      id = R.id.label_custom0;
      TextView labelCustom0 = (TextView) rootView.findViewById(id);
      if (labelCustom0 == null) {
        break missingId;
      }

      id = R.id.label_custom1;
      TextView labelCustom1 = (TextView) rootView.findViewById(id);
      if (labelCustom1 == null) {
        break missingId;
      }

      id = R.id.label_custom2;
      TextView labelCustom2 = (TextView) rootView.findViewById(id);
      if (labelCustom2 == null) {
        break missingId;
      }

      id = R.id.label_custom4;
      TextView labelCustom4 = (TextView) rootView.findViewById(id);
      if (labelCustom4 == null) {
        break missingId;
      }

      id = R.id.label_custom5;
      TextView labelCustom5 = (TextView) rootView.findViewById(id);
      if (labelCustom5 == null) {
        break missingId;
      }

      id = R.id.latlng_format;
      EditText latlngFormat = (EditText) rootView.findViewById(id);
      if (latlngFormat == null) {
        break missingId;
      }

      id = R.id.latlng_ll;
      LinearLayout latlngLl = (LinearLayout) rootView.findViewById(id);
      if (latlngLl == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = (LinearLayout) rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.lnglat;
      Switch lnglat = (Switch) rootView.findViewById(id);
      if (lnglat == null) {
        break missingId;
      }

      // The cast targets the library's view class, so a layout that declares a different class
      // under this id fails here with ClassCastException.
      id = R.id.loading;
      AVLoadingIndicatorView loading = (AVLoadingIndicatorView) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = (LinearLayout) rootView.findViewById(id);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.mark;
      Switch mark = (Switch) rootView.findViewById(id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.mark_ll;
      LinearLayout markLl = (LinearLayout) rootView.findViewById(id);
      if (markLl == null) {
        break missingId;
      }

      id = R.id.mark_setting_wrapper;
      LinearLayout markSettingWrapper = (LinearLayout) rootView.findViewById(id);
      if (markSettingWrapper == null) {
        break missingId;
      }

      id = R.id.mark_switch_wrapper;
      LinearLayout markSwitchWrapper = (LinearLayout) rootView.findViewById(id);
      if (markSwitchWrapper == null) {
        break missingId;
      }

      id = R.id.primary;
      LinearLayout primary = (LinearLayout) rootView.findViewById(id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.primary_bg;
      LinearLayout primaryBg = (LinearLayout) rootView.findViewById(id);
      if (primaryBg == null) {
        break missingId;
      }

      id = R.id.progress;
      Switch progress = (Switch) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_label;
      TextView progressLabel = (TextView) rootView.findViewById(id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.progress_ll;
      LinearLayout progressLl = (LinearLayout) rootView.findViewById(id);
      if (progressLl == null) {
        break missingId;
      }

      id = R.id.progress_name;
      EditText progressName = (EditText) rootView.findViewById(id);
      if (progressName == null) {
        break missingId;
      }

      id = R.id.proj_ll;
      LinearLayout projLl = (LinearLayout) rootView.findViewById(id);
      if (projLl == null) {
        break missingId;
      }

      id = R.id.project;
      Switch project = (Switch) rootView.findViewById(id);
      if (project == null) {
        break missingId;
      }

      id = R.id.project_label;
      TextView projectLabel = (TextView) rootView.findViewById(id);
      if (projectLabel == null) {
        break missingId;
      }

      id = R.id.project_name;
      EditText projectName = (EditText) rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.red;
      LinearLayout red = (LinearLayout) rootView.findViewById(id);
      if (red == null) {
        break missingId;
      }

      id = R.id.red_bg;
      LinearLayout redBg = (LinearLayout) rootView.findViewById(id);
      if (redBg == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = (LinearLayout) rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      // The id scroll_view maps to scrollView, so the field is named after the id, not after its
      // class.
      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // This id is already in camel case in the layout, so the field name matches it exactly.
      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.standard_mark_title;
      EditText standardMarkTitle = (EditText) rootView.findViewById(id);
      if (standardMarkTitle == null) {
        break missingId;
      }

      id = R.id.standard_mark_wrapper;
      LinearLayout standardMarkWrapper = (LinearLayout) rootView.findViewById(id);
      if (standardMarkWrapper == null) {
        break missingId;
      }

      id = R.id.sub_title;
      EditText subTitle = (EditText) rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.switch_standard_mark_title;
      Switch switchStandardMarkTitle = (Switch) rootView.findViewById(id);
      if (switchStandardMarkTitle == null) {
        break missingId;
      }

      id = R.id.switch_sub_title;
      Switch switchSubTitle = (Switch) rootView.findViewById(id);
      if (switchSubTitle == null) {
        break missingId;
      }

      id = R.id.title_black;
      LinearLayout titleBlack = (LinearLayout) rootView.findViewById(id);
      if (titleBlack == null) {
        break missingId;
      }

      id = R.id.title_blue;
      LinearLayout titleBlue = (LinearLayout) rootView.findViewById(id);
      if (titleBlue == null) {
        break missingId;
      }

      id = R.id.title_green;
      LinearLayout titleGreen = (LinearLayout) rootView.findViewById(id);
      if (titleGreen == null) {
        break missingId;
      }

      id = R.id.title_primary;
      LinearLayout titlePrimary = (LinearLayout) rootView.findViewById(id);
      if (titlePrimary == null) {
        break missingId;
      }

      id = R.id.title_red;
      LinearLayout titleRed = (LinearLayout) rootView.findViewById(id);
      if (titleRed == null) {
        break missingId;
      }

      id = R.id.title_txt_black;
      LinearLayout titleTxtBlack = (LinearLayout) rootView.findViewById(id);
      if (titleTxtBlack == null) {
        break missingId;
      }

      id = R.id.title_txt_blue;
      LinearLayout titleTxtBlue = (LinearLayout) rootView.findViewById(id);
      if (titleTxtBlue == null) {
        break missingId;
      }

      id = R.id.title_txt_green;
      LinearLayout titleTxtGreen = (LinearLayout) rootView.findViewById(id);
      if (titleTxtGreen == null) {
        break missingId;
      }

      id = R.id.title_txt_primary;
      LinearLayout titleTxtPrimary = (LinearLayout) rootView.findViewById(id);
      if (titleTxtPrimary == null) {
        break missingId;
      }

      id = R.id.title_txt_red;
      LinearLayout titleTxtRed = (LinearLayout) rootView.findViewById(id);
      if (titleTxtRed == null) {
        break missingId;
      }

      id = R.id.title_txt_white;
      LinearLayout titleTxtWhite = (LinearLayout) rootView.findViewById(id);
      if (titleTxtWhite == null) {
        break missingId;
      }

      id = R.id.title_txt_yellow;
      LinearLayout titleTxtYellow = (LinearLayout) rootView.findViewById(id);
      if (titleTxtYellow == null) {
        break missingId;
      }

      id = R.id.title_white;
      LinearLayout titleWhite = (LinearLayout) rootView.findViewById(id);
      if (titleWhite == null) {
        break missingId;
      }

      id = R.id.title_yellow;
      LinearLayout titleYellow = (LinearLayout) rootView.findViewById(id);
      if (titleYellow == null) {
        break missingId;
      }

      id = R.id.weather;
      Switch weather = (Switch) rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.weather_ll;
      LinearLayout weatherLl = (LinearLayout) rootView.findViewById(id);
      if (weatherLl == null) {
        break missingId;
      }

      id = R.id.white;
      LinearLayout white = (LinearLayout) rootView.findViewById(id);
      if (white == null) {
        break missingId;
      }

      id = R.id.white_bg;
      LinearLayout whiteBg = (LinearLayout) rootView.findViewById(id);
      if (whiteBg == null) {
        break missingId;
      }

      id = R.id.yellow;
      LinearLayout yellow = (LinearLayout) rootView.findViewById(id);
      if (yellow == null) {
        break missingId;
      }

      // This is the last lookup. Once yellow_bg is found, every required view is present and
      // control reaches the return below.
      id = R.id.yellow_bg;
      LinearLayout yellowBg = (LinearLayout) rootView.findViewById(id);
      if (yellowBg == null) {
        break missingId;
      }

      // Reached only when none of the lookups returned null. The cast of rootView happens here,
      // after all the lookups, so a wrong root class is reported only when every child was found.
      return new ActivityMarkSettingBinding((CoordinatorLayout) rootView, addrLl, addrRefLl,
          address, addressRef, advanceSetting, altLl, altitude, angle, angleLl, bgSeekBar, black,
          blackBg, blue, blueBg, cloudStatus, cloudStatus2, custom1, custom1Ll, custom2, custom2Ll,
          custom3, custom3Ll, custom4, custom4Ll, custom5, custom5Ll, date, dateFormat, dateLl,
          green, greenBg, imei, imeiLl, imeiNotify, inputCustom0, inputCustom1, inputCustom2,
          inputCustom4, inputCustom5, labelCustom0, labelCustom1, labelCustom2, labelCustom4,
          labelCustom5, latlngFormat, latlngLl, left, lnglat, loading, loadingLl, mark, markLl,
          markSettingWrapper, markSwitchWrapper, primary, primaryBg, progress, progressLabel,
          progressLl, progressName, projLl, project, projectLabel, projectName, red, redBg, right,
          scrollView, seekBar, standardMarkTitle, standardMarkWrapper, subTitle,
          switchStandardMarkTitle, switchSubTitle, titleBlack, titleBlue, titleGreen, titlePrimary,
          titleRed, titleTxtBlack, titleTxtBlue, titleTxtGreen, titleTxtPrimary, titleTxtRed,
          titleTxtWhite, titleTxtYellow, titleWhite, titleYellow, weather, weatherLl, white,
          whiteBg, yellow, yellowBg);
    }
    // Runs only after a break. getResourceName turns the failed id into its full
    // package:type/entry name, for example the package name followed by :id/black. That makes the
    // message readable, where the number alone would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull promise on bind. A layout that lacks a
    // required view fails here at setup, instead of through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
