/*
 * Holds typed references to every view the activity_photo_report_setting layout must contain, so
 * callers use fields instead of repeated id lookups. An instance comes from an inflate method,
 * which inflates the layout and passes its root to bind, or from bind directly with a view that
 * already holds that layout. bind looks up each required id under the root in a fixed order, stops
 * at the first view it cannot find and throws with that id's resource name. Otherwise it passes
 * all the views to the private constructor, which stores them in final fields. getRoot returns the
 * top ConstraintLayout the other views were found under.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.quatevel.projphoto.R;

/**
 * ViewBinding asks only for getRoot. Every field is final and set once by the private constructor,
 * so a binding always refers to the same view objects for its whole life.
 */
public final class ActivityPhotoReportSettingBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it was given to ConstraintLayout before
   * storing it here, so a root of any other class fails with ClassCastException, and only after
   * every id lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * From here to yellow the fields are declared in alphabetical order of name. bind looks up their
   * ids and the constructor takes and assigns them in that same order, which lets the three lists
   * be checked side by side when a view is added or removed.
   */
  @NonNull
  public final TextView addrLabel;

  /**
   * Fields ending in Label are TextViews and those ending in Ll are LinearLayouts. Each of addr,
   * custom1 to custom5, project, report company, report date, report person, sub project and
   * weather has a Label, an Ll, an edit field and a switch.
   */
  @NonNull
  public final LinearLayout addrLl;

  /**
   * black, blue, green, primary, red, yellow and custom are plain LinearLayouts found under ids
   * with the same names. bind requires each of them to exist, just like any other field.
   */
  @NonNull
  public final LinearLayout black;

  @NonNull
  public final LinearLayout blue;

  @NonNull
  public final LinearLayout center;

  /**
   * LinearLayout looked up under R.id.content_setting_wrapper. Like every other field it must be
   * present, or bind throws before any binding exists.
   */
  @NonNull
  public final LinearLayout contentSettingWrapper;

  @NonNull
  public final LinearLayout custom;

  @NonNull
  public final TextView custom1Label;

  @NonNull
  public final LinearLayout custom1Ll;

  @NonNull
  public final TextView custom2Label;

  @NonNull
  public final LinearLayout custom2Ll;

  @NonNull
  public final TextView custom3Label;

  @NonNull
  public final LinearLayout custom3Ll;

  @NonNull
  public final TextView custom4Label;

  @NonNull
  public final LinearLayout custom4Ll;

  @NonNull
  public final TextView custom5Label;

  @NonNull
  public final LinearLayout custom5Ll;

  /**
   * The edit fields are EditTexts. editTitle and editSubTitle have a matching switch, but this
   * binding has no Label or Ll field for title or sub title.
   */
  @NonNull
  public final EditText editAddr;

  @NonNull
  public final EditText editCustom1;

  @NonNull
  public final EditText editCustom2;

  @NonNull
  public final EditText editCustom3;

  @NonNull
  public final EditText editCustom4;

  @NonNull
  public final EditText editCustom5;

  @NonNull
  public final EditText editProject;

  @NonNull
  public final EditText editReportCompany;

  @NonNull
  public final EditText editReportDate;

  @NonNull
  public final EditText editReportPerson;

  @NonNull
  public final EditText editSubProject;

  @NonNull
  public final EditText editSubTitle;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final EditText editWeather;

  @NonNull
  public final LinearLayout green;

  @NonNull
  public final LinearLayout left;

  /**
   * SeekBar whose id is R.id.logoSize, keeping the camel-case field name. Most other ids here are
   * the snake_case form of their field names.
   */
  @NonNull
  public final SeekBar logoSize;

  @NonNull
  public final LinearLayout primary;

  @NonNull
  public final TextView projectLabel;

  @NonNull
  public final LinearLayout projectLl;

  @NonNull
  public final LinearLayout red;

  @NonNull
  public final TextView reportCompanyLabel;

  @NonNull
  public final LinearLayout reportCompanyLl;

  @NonNull
  public final TextView reportDateLabel;

  @NonNull
  public final LinearLayout reportDateLl;

  @NonNull
  public final TextView reportPersonLabel;

  @NonNull
  public final LinearLayout reportPersonLl;

  @NonNull
  public final LinearLayout right;

  /**
   * Found by id under the root. Because bind casts the root to ConstraintLayout, a successful bind
   * never stores the root itself in this ScrollView field.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Second SeekBar, under R.id.seekBar. Field name and id are independent, so renaming this field
   * alone does not change which view bind looks up.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView subProjectLabel;

  @NonNull
  public final LinearLayout subProjectLl;

  /**
   * The seven subTitleTxt and the seven titleTxt LinearLayouts use the same suffixes: black, blue,
   * custom, green, primary, red and yellow. These match the names of the plain LinearLayouts
   * above.
   */
  @NonNull
  public final LinearLayout subTitleTxtBlack;

  @NonNull
  public final LinearLayout subTitleTxtBlue;

  @NonNull
  public final LinearLayout subTitleTxtCustom;

  @NonNull
  public final LinearLayout subTitleTxtGreen;

  @NonNull
  public final LinearLayout subTitleTxtPrimary;

  @NonNull
  public final LinearLayout subTitleTxtRed;

  @NonNull
  public final LinearLayout subTitleTxtYellow;

  /**
   * Wrapper LinearLayout for the sub title group, looked up separately from its subTitleTxt
   * siblings. This class implies no parent-child relationship between them.
   */
  @NonNull
  public final LinearLayout subTitleWrapper;

  /**
   * The switches are android.widget.Switch, so the declared type in bind must match the widget
   * class in the layout, or the assignment there throws ClassCastException. switchTitleLogo is the
   * one switch with no matching EditText.
   */
  @NonNull
  public final Switch switchAddr;

  @NonNull
  public final Switch switchCustom1;

  @NonNull
  public final Switch switchCustom2;

  @NonNull
  public final Switch switchCustom3;

  @NonNull
  public final Switch switchCustom4;

  @NonNull
  public final Switch switchCustom5;

  @NonNull
  public final Switch switchProject;

  @NonNull
  public final Switch switchReportCompany;

  @NonNull
  public final Switch switchReportDate;

  @NonNull
  public final Switch switchReportPerson;

  @NonNull
  public final Switch switchSubProject;

  @NonNull
  public final Switch switchSubTitle;

  @NonNull
  public final Switch switchTitle;

  @NonNull
  public final Switch switchTitleLogo;

  @NonNull
  public final Switch switchWeather;

  /**
   * The only ImageView in the binding. titleLogoLl and titleLogoWrapper are LinearLayouts found by
   * their own ids.
   */
  @NonNull
  public final ImageView titleLogo;

  @NonNull
  public final LinearLayout titleLogoLl;

  @NonNull
  public final LinearLayout titleLogoWrapper;

  @NonNull
  public final LinearLayout titleTxtBlack;

  @NonNull
  public final LinearLayout titleTxtBlue;

  @NonNull
  public final LinearLayout titleTxtCustom;

  @NonNull
  public final LinearLayout titleTxtGreen;

  @NonNull
  public final LinearLayout titleTxtPrimary;

  @NonNull
  public final LinearLayout titleTxtRed;

  @NonNull
  public final LinearLayout titleTxtYellow;

  @NonNull
  public final LinearLayout titleWrapper;

  @NonNull
  public final TextView weatherLabel;

  @NonNull
  public final LinearLayout weatherLl;

  @NonNull
  public final LinearLayout yellow;

  /**
   * Private, so the only way to build an instance is bind, which passes non-null views only. Many
   * parameters share a type, such as long runs of LinearLayout, so two swapped arguments would
   * still compile but wire a field to the wrong view.
   */
  private ActivityPhotoReportSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addrLabel, @NonNull LinearLayout addrLl, @NonNull LinearLayout black,
      @NonNull LinearLayout blue, @NonNull LinearLayout center,
      @NonNull LinearLayout contentSettingWrapper, @NonNull LinearLayout custom,
      @NonNull TextView custom1Label, @NonNull LinearLayout custom1Ll,
      @NonNull TextView custom2Label, @NonNull LinearLayout custom2Ll,
      @NonNull TextView custom3Label, @NonNull LinearLayout custom3Ll,
      @NonNull TextView custom4Label, @NonNull LinearLayout custom4Ll,
      @NonNull TextView custom5Label, @NonNull LinearLayout custom5Ll, @NonNull EditText editAddr,
      @NonNull EditText editCustom1, @NonNull EditText editCustom2, @NonNull EditText editCustom3,
      @NonNull EditText editCustom4, @NonNull EditText editCustom5, @NonNull EditText editProject,
      @NonNull EditText editReportCompany, @NonNull EditText editReportDate,
      @NonNull EditText editReportPerson, @NonNull EditText editSubProject,
      @NonNull EditText editSubTitle, @NonNull EditText editTitle, @NonNull EditText editWeather,
      @NonNull LinearLayout green, @NonNull LinearLayout left, @NonNull SeekBar logoSize,
      @NonNull LinearLayout primary, @NonNull TextView projectLabel,
      @NonNull LinearLayout projectLl, @NonNull LinearLayout red,
      @NonNull TextView reportCompanyLabel, @NonNull LinearLayout reportCompanyLl,
      @NonNull TextView reportDateLabel, @NonNull LinearLayout reportDateLl,
      @NonNull TextView reportPersonLabel, @NonNull LinearLayout reportPersonLl,
      @NonNull LinearLayout right, @NonNull ScrollView scrollView, @NonNull SeekBar seekBar,
      @NonNull TextView subProjectLabel, @NonNull LinearLayout subProjectLl,
      @NonNull LinearLayout subTitleTxtBlack, @NonNull LinearLayout subTitleTxtBlue,
      @NonNull LinearLayout subTitleTxtCustom, @NonNull LinearLayout subTitleTxtGreen,
      @NonNull LinearLayout subTitleTxtPrimary, @NonNull LinearLayout subTitleTxtRed,
      @NonNull LinearLayout subTitleTxtYellow, @NonNull LinearLayout subTitleWrapper,
      @NonNull Switch switchAddr, @NonNull Switch switchCustom1, @NonNull Switch switchCustom2,
      @NonNull Switch switchCustom3, @NonNull Switch switchCustom4, @NonNull Switch switchCustom5,
      @NonNull Switch switchProject, @NonNull Switch switchReportCompany,
      @NonNull Switch switchReportDate, @NonNull Switch switchReportPerson,
      @NonNull Switch switchSubProject, @NonNull Switch switchSubTitle, @NonNull Switch switchTitle,
      @NonNull Switch switchTitleLogo, @NonNull Switch switchWeather, @NonNull ImageView titleLogo,
      @NonNull LinearLayout titleLogoLl, @NonNull LinearLayout titleLogoWrapper,
      @NonNull LinearLayout titleTxtBlack, @NonNull LinearLayout titleTxtBlue,
      @NonNull LinearLayout titleTxtCustom, @NonNull LinearLayout titleTxtGreen,
      @NonNull LinearLayout titleTxtPrimary, @NonNull LinearLayout titleTxtRed,
      @NonNull LinearLayout titleTxtYellow, @NonNull LinearLayout titleWrapper,
      @NonNull TextView weatherLabel, @NonNull LinearLayout weatherLl,
      @NonNull LinearLayout yellow) {
    // One assignment per parameter in declaration order. Since every field is final, leaving any
    // of them unassigned would be a compile error rather than a null at run time.
    this.rootView = rootView;
    this.addrLabel = addrLabel;
    this.addrLl = addrLl;
    this.black = black;
    this.blue = blue;
    this.center = center;
    this.contentSettingWrapper = contentSettingWrapper;
    this.custom = custom;
    this.custom1Label = custom1Label;
    this.custom1Ll = custom1Ll;
    this.custom2Label = custom2Label;
    this.custom2Ll = custom2Ll;
    this.custom3Label = custom3Label;
    this.custom3Ll = custom3Ll;
    this.custom4Label = custom4Label;
    this.custom4Ll = custom4Ll;
    this.custom5Label = custom5Label;
    this.custom5Ll = custom5Ll;
    this.editAddr = editAddr;
    this.editCustom1 = editCustom1;
    this.editCustom2 = editCustom2;
    this.editCustom3 = editCustom3;
    this.editCustom4 = editCustom4;
    this.editCustom5 = editCustom5;
    this.editProject = editProject;
    this.editReportCompany = editReportCompany;
    this.editReportDate = editReportDate;
    this.editReportPerson = editReportPerson;
    this.editSubProject = editSubProject;
    this.editSubTitle = editSubTitle;
    this.editTitle = editTitle;
    this.editWeather = editWeather;
    this.green = green;
    this.left = left;
    this.logoSize = logoSize;
    this.primary = primary;
    this.projectLabel = projectLabel;
    this.projectLl = projectLl;
    this.red = red;
    this.reportCompanyLabel = reportCompanyLabel;
    this.reportCompanyLl = reportCompanyLl;
    this.reportDateLabel = reportDateLabel;
    this.reportDateLl = reportDateLl;
    this.reportPersonLabel = reportPersonLabel;
    this.reportPersonLl = reportPersonLl;
    this.right = right;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.subProjectLabel = subProjectLabel;
    this.subProjectLl = subProjectLl;
    this.subTitleTxtBlack = subTitleTxtBlack;
    this.subTitleTxtBlue = subTitleTxtBlue;
    this.subTitleTxtCustom = subTitleTxtCustom;
    this.subTitleTxtGreen = subTitleTxtGreen;
    this.subTitleTxtPrimary = subTitleTxtPrimary;
    this.subTitleTxtRed = subTitleTxtRed;
    this.subTitleTxtYellow = subTitleTxtYellow;
    this.subTitleWrapper = subTitleWrapper;
    this.switchAddr = switchAddr;
    this.switchCustom1 = switchCustom1;
    this.switchCustom2 = switchCustom2;
    this.switchCustom3 = switchCustom3;
    this.switchCustom4 = switchCustom4;
    this.switchCustom5 = switchCustom5;
    this.switchProject = switchProject;
    this.switchReportCompany = switchReportCompany;
    this.switchReportDate = switchReportDate;
    this.switchReportPerson = switchReportPerson;
    this.switchSubProject = switchSubProject;
    this.switchSubTitle = switchSubTitle;
    this.switchTitle = switchTitle;
    this.switchTitleLogo = switchTitleLogo;
    this.switchWeather = switchWeather;
    this.titleLogo = titleLogo;
    this.titleLogoLl = titleLogoLl;
    this.titleLogoWrapper = titleLogoWrapper;
    this.titleTxtBlack = titleTxtBlack;
    this.titleTxtBlue = titleTxtBlue;
    this.titleTxtCustom = titleTxtCustom;
    this.titleTxtGreen = titleTxtGreen;
    this.titleTxtPrimary = titleTxtPrimary;
    this.titleTxtRed = titleTxtRed;
    this.titleTxtYellow = titleTxtYellow;
    this.titleWrapper = titleWrapper;
    this.weatherLabel = weatherLabel;
    this.weatherLl = weatherLl;
    this.yellow = yellow;
  }

  /**
   * Returns the ConstraintLayout that bind received as rootView, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The new view tree gets no layout params from a
   * parent, and the caller decides where to put getRoot.
   */
  @NonNull
  public static ActivityPhotoReportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the branch that calls parent.addView
    // is never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params for the inflated root. When attachToParent is true,
   * parent must be non-null, because it is used directly to add the view.
   */
  @NonNull
  public static ActivityPhotoReportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the new view, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_photo_report_setting, parent, false);
    // Attachment is done here by hand after inflation, so root is always the inflated layout
    // itself whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing view therefore throws only after the layout has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view that holds this layout, such as one inflated elsewhere. The same root may be
   * bound more than once, and each call returns a new binding over the same view objects.
   */
  @NonNull
  public static ActivityPhotoReportSettingBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id for the error message.
    int id;
    // A labeled block, not a loop. A normal pass reaches the return at its end, and any break
    // skips straight to the error code after the block. id is declared before the block so the
    // value it last held is still in scope there.
    missingId: {
      // Set id before each lookup so that, if the lookup fails, id already names the view that was
      // missing.
      id = R.id.addr_label;
      // findViewById searches rootView itself and its descendants. If several views share an id,
      // the first one the search reaches is bound. The declared local type fixes the cast, so a
      // view of another class under this id throws ClassCastException instead of breaking out.
      TextView addrLabel = rootView.findViewById(id);
      if (addrLabel == null) {
        // Leaves the block at once, so no later id is checked. The error reports only the first
        // missing view, and after that one is added to the layout, a run may report the next
        // missing one.
        break missingId;
      }

      id = R.id.addr_ll;
      LinearLayout addrLl = rootView.findViewById(id);
      if (addrLl == null) {
        break missingId;
      }

      // From here on, each lookup repeats the same three steps: set id, find the view, break if it
      // is null. A new field needs all three, plus a constructor parameter and a matching argument
      // in the same position.
      id = R.id.black;
      LinearLayout black = rootView.findViewById(id);
      if (black == null) {
        break missingId;
      }

      id = R.id.blue;
      LinearLayout blue = rootView.findViewById(id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.center;
      LinearLayout center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.content_setting_wrapper;
      LinearLayout contentSettingWrapper = rootView.findViewById(id);
      if (contentSettingWrapper == null) {
        break missingId;
      }

      // custom comes before custom1_label because this lookup order follows the order in which the
      // fields are declared.
      id = R.id.custom;
      LinearLayout custom = rootView.findViewById(id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.custom1_label;
      TextView custom1Label = rootView.findViewById(id);
      if (custom1Label == null) {
        break missingId;
      }

      id = R.id.custom1_ll;
      LinearLayout custom1Ll = rootView.findViewById(id);
      if (custom1Ll == null) {
        break missingId;
      }

      id = R.id.custom2_label;
      TextView custom2Label = rootView.findViewById(id);
      if (custom2Label == null) {
        break missingId;
      }

      id = R.id.custom2_ll;
      LinearLayout custom2Ll = rootView.findViewById(id);
      if (custom2Ll == null) {
        break missingId;
      }

      id = R.id.custom3_label;
      TextView custom3Label = rootView.findViewById(id);
      if (custom3Label == null) {
        break missingId;
      }

      id = R.id.custom3_ll;
      LinearLayout custom3Ll = rootView.findViewById(id);
      if (custom3Ll == null) {
        break missingId;
      }

      id = R.id.custom4_label;
      TextView custom4Label = rootView.findViewById(id);
      if (custom4Label == null) {
        break missingId;
      }

      id = R.id.custom4_ll;
      LinearLayout custom4Ll = rootView.findViewById(id);
      if (custom4Ll == null) {
        break missingId;
      }

      id = R.id.custom5_label;
      TextView custom5Label = rootView.findViewById(id);
      if (custom5Label == null) {
        break missingId;
      }

      id = R.id.custom5_ll;
      LinearLayout custom5Ll = rootView.findViewById(id);
      if (custom5Ll == null) {
        break missingId;
      }

      // Start of the EditText lookups. If the layout lacks edit_title but has every earlier view,
      // control passes edit_sub_title, sets id to R.id.edit_title, finds null and breaks.
      id = R.id.edit_addr;
      EditText editAddr = rootView.findViewById(id);
      if (editAddr == null) {
        break missingId;
      }

      id = R.id.edit_custom1;
      EditText editCustom1 = rootView.findViewById(id);
      if (editCustom1 == null) {
        break missingId;
      }

      id = R.id.edit_custom2;
      EditText editCustom2 = rootView.findViewById(id);
      if (editCustom2 == null) {
        break missingId;
      }

      id = R.id.edit_custom3;
      EditText editCustom3 = rootView.findViewById(id);
      if (editCustom3 == null) {
        break missingId;
      }

      id = R.id.edit_custom4;
      EditText editCustom4 = rootView.findViewById(id);
      if (editCustom4 == null) {
        break missingId;
      }

      id = R.id.edit_custom5;
      EditText editCustom5 = rootView.findViewById(id);
      if (editCustom5 == null) {
        break missingId;
      }

      id = R.id.edit_project;
      EditText editProject = rootView.findViewById(id);
      if (editProject == null) {
        break missingId;
      }

      id = R.id.edit_report_company;
      EditText editReportCompany = rootView.findViewById(id);
      if (editReportCompany == null) {
        break missingId;
      }

      id = R.id.edit_report_date;
      EditText editReportDate = rootView.findViewById(id);
      if (editReportDate == null) {
        break missingId;
      }

      id = R.id.edit_report_person;
      EditText editReportPerson = rootView.findViewById(id);
      if (editReportPerson == null) {
        break missingId;
      }

      id = R.id.edit_sub_project;
      EditText editSubProject = rootView.findViewById(id);
      if (editSubProject == null) {
        break missingId;
      }

      id = R.id.edit_sub_title;
      EditText editSubTitle = rootView.findViewById(id);
      if (editSubTitle == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.edit_weather;
      EditText editWeather = rootView.findViewById(id);
      if (editWeather == null) {
        break missingId;
      }

      id = R.id.green;
      LinearLayout green = rootView.findViewById(id);
      if (green == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      // Looked up by the camel-case id R.id.logoSize. Renaming the view's id in the layout to
      // logo_size would need this line changed, or the lookup finds nothing and bind throws.
      id = R.id.logoSize;
      SeekBar logoSize = rootView.findViewById(id);
      if (logoSize == null) {
        break missingId;
      }

      id = R.id.primary;
      LinearLayout primary = rootView.findViewById(id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.project_label;
      TextView projectLabel = rootView.findViewById(id);
      if (projectLabel == null) {
        break missingId;
      }

      id = R.id.project_ll;
      LinearLayout projectLl = rootView.findViewById(id);
      if (projectLl == null) {
        break missingId;
      }

      id = R.id.red;
      LinearLayout red = rootView.findViewById(id);
      if (red == null) {
        break missingId;
      }

      id = R.id.report_company_label;
      TextView reportCompanyLabel = rootView.findViewById(id);
      if (reportCompanyLabel == null) {
        break missingId;
      }

      id = R.id.report_company_ll;
      LinearLayout reportCompanyLl = rootView.findViewById(id);
      if (reportCompanyLl == null) {
        break missingId;
      }

      id = R.id.report_date_label;
      TextView reportDateLabel = rootView.findViewById(id);
      if (reportDateLabel == null) {
        break missingId;
      }

      id = R.id.report_date_ll;
      LinearLayout reportDateLl = rootView.findViewById(id);
      if (reportDateLl == null) {
        break missingId;
      }

      id = R.id.report_person_label;
      TextView reportPersonLabel = rootView.findViewById(id);
      if (reportPersonLabel == null) {
        break missingId;
      }

      id = R.id.report_person_ll;
      LinearLayout reportPersonLl = rootView.findViewById(id);
      if (reportPersonLl == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      // Typed as ScrollView. A view of another class under this id fails the cast instead of
      // taking the missing-view path.
      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.sub_project_label;
      TextView subProjectLabel = rootView.findViewById(id);
      if (subProjectLabel == null) {
        break missingId;
      }

      id = R.id.sub_project_ll;
      LinearLayout subProjectLl = rootView.findViewById(id);
      if (subProjectLl == null) {
        break missingId;
      }

      id = R.id.sub_title_txt_black;
      LinearLayout subTitleTxtBlack = rootView.findViewById(id);
      if (subTitleTxtBlack == null) {
        break missingId;
      }

      id = R.id.sub_title_txt_blue;
      LinearLayout subTitleTxtBlue = rootView.findViewById(id);
      if (subTitleTxtBlue == null) {
        break missingId;
      }

      id = R.id.sub_title_txt_custom;
      LinearLayout subTitleTxtCustom = rootView.findViewById(id);
      if (subTitleTxtCustom == null) {
        break missingId;
      }

      id = R.id.sub_title_txt_green;
      LinearLayout subTitleTxtGreen = rootView.findViewById(id);
      if (subTitleTxtGreen == null) {
        break missingId;
      }

      id = R.id.sub_title_txt_primary;
      LinearLayout subTitleTxtPrimary = rootView.findViewById(id);
      if (subTitleTxtPrimary == null) {
        break missingId;
      }

      id = R.id.sub_title_txt_red;
      LinearLayout subTitleTxtRed = rootView.findViewById(id);
      if (subTitleTxtRed == null) {
        break missingId;
      }

      id = R.id.sub_title_txt_yellow;
      LinearLayout subTitleTxtYellow = rootView.findViewById(id);
      if (subTitleTxtYellow == null) {
        break missingId;
      }

      id = R.id.sub_title_wrapper;
      LinearLayout subTitleWrapper = rootView.findViewById(id);
      if (subTitleWrapper == null) {
        break missingId;
      }

      // Start of the switch lookups. They run in alphabetical order of field name, so
      // switch_title_logo is checked just after switch_title.
      id = R.id.switch_addr;
      Switch switchAddr = rootView.findViewById(id);
      if (switchAddr == null) {
        break missingId;
      }

      id = R.id.switch_custom1;
      Switch switchCustom1 = rootView.findViewById(id);
      if (switchCustom1 == null) {
        break missingId;
      }

      id = R.id.switch_custom2;
      Switch switchCustom2 = rootView.findViewById(id);
      if (switchCustom2 == null) {
        break missingId;
      }

      id = R.id.switch_custom3;
      Switch switchCustom3 = rootView.findViewById(id);
      if (switchCustom3 == null) {
        break missingId;
      }

      id = R.id.switch_custom4;
      Switch switchCustom4 = rootView.findViewById(id);
      if (switchCustom4 == null) {
        break missingId;
      }

      id = R.id.switch_custom5;
      Switch switchCustom5 = rootView.findViewById(id);
      if (switchCustom5 == null) {
        break missingId;
      }

      id = R.id.switch_project;
      Switch switchProject = rootView.findViewById(id);
      if (switchProject == null) {
        break missingId;
      }

      id = R.id.switch_report_company;
      Switch switchReportCompany = rootView.findViewById(id);
      if (switchReportCompany == null) {
        break missingId;
      }

      id = R.id.switch_report_date;
      Switch switchReportDate = rootView.findViewById(id);
      if (switchReportDate == null) {
        break missingId;
      }

      id = R.id.switch_report_person;
      Switch switchReportPerson = rootView.findViewById(id);
      if (switchReportPerson == null) {
        break missingId;
      }

      id = R.id.switch_sub_project;
      Switch switchSubProject = rootView.findViewById(id);
      if (switchSubProject == null) {
        break missingId;
      }

      id = R.id.switch_sub_title;
      Switch switchSubTitle = rootView.findViewById(id);
      if (switchSubTitle == null) {
        break missingId;
      }

      id = R.id.switch_title;
      Switch switchTitle = rootView.findViewById(id);
      if (switchTitle == null) {
        break missingId;
      }

      id = R.id.switch_title_logo;
      Switch switchTitleLogo = rootView.findViewById(id);
      if (switchTitleLogo == null) {
        break missingId;
      }

      id = R.id.switch_weather;
      Switch switchWeather = rootView.findViewById(id);
      if (switchWeather == null) {
        break missingId;
      }

      // Typed as ImageView, so the layout's view under title_logo must be an ImageView or a
      // subclass of it.
      id = R.id.title_logo;
      ImageView titleLogo = rootView.findViewById(id);
      if (titleLogo == null) {
        break missingId;
      }

      id = R.id.title_logo_ll;
      LinearLayout titleLogoLl = rootView.findViewById(id);
      if (titleLogoLl == null) {
        break missingId;
      }

      id = R.id.title_logo_wrapper;
      LinearLayout titleLogoWrapper = rootView.findViewById(id);
      if (titleLogoWrapper == null) {
        break missingId;
      }

      id = R.id.title_txt_black;
      LinearLayout titleTxtBlack = rootView.findViewById(id);
      if (titleTxtBlack == null) {
        break missingId;
      }

      id = R.id.title_txt_blue;
      LinearLayout titleTxtBlue = rootView.findViewById(id);
      if (titleTxtBlue == null) {
        break missingId;
      }

      id = R.id.title_txt_custom;
      LinearLayout titleTxtCustom = rootView.findViewById(id);
      if (titleTxtCustom == null) {
        break missingId;
      }

      id = R.id.title_txt_green;
      LinearLayout titleTxtGreen = rootView.findViewById(id);
      if (titleTxtGreen == null) {
        break missingId;
      }

      id = R.id.title_txt_primary;
      LinearLayout titleTxtPrimary = rootView.findViewById(id);
      if (titleTxtPrimary == null) {
        break missingId;
      }

      id = R.id.title_txt_red;
      LinearLayout titleTxtRed = rootView.findViewById(id);
      if (titleTxtRed == null) {
        break missingId;
      }

      id = R.id.title_txt_yellow;
      LinearLayout titleTxtYellow = rootView.findViewById(id);
      if (titleTxtYellow == null) {
        break missingId;
      }

      id = R.id.title_wrapper;
      LinearLayout titleWrapper = rootView.findViewById(id);
      if (titleWrapper == null) {
        break missingId;
      }

      id = R.id.weather_label;
      TextView weatherLabel = rootView.findViewById(id);
      if (weatherLabel == null) {
        break missingId;
      }

      id = R.id.weather_ll;
      LinearLayout weatherLl = rootView.findViewById(id);
      if (weatherLl == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every field's id resolved to a
      // non-null view.
      id = R.id.yellow;
      LinearLayout yellow = rootView.findViewById(id);
      if (yellow == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. The cast of rootView
      // to ConstraintLayout is the last check before the binding exists.
      return new ActivityPhotoReportSettingBinding((ConstraintLayout) rootView, addrLabel, addrLl,
          black, blue, center, contentSettingWrapper, custom, custom1Label, custom1Ll, custom2Label,
          custom2Ll, custom3Label, custom3Ll, custom4Label, custom4Ll, custom5Label, custom5Ll,
          editAddr, editCustom1, editCustom2, editCustom3, editCustom4, editCustom5, editProject,
          editReportCompany, editReportDate, editReportPerson, editSubProject, editSubTitle,
          editTitle, editWeather, green, left, logoSize, primary, projectLabel, projectLl, red,
          reportCompanyLabel, reportCompanyLl, reportDateLabel, reportDateLl, reportPersonLabel,
          reportPersonLl, right, scrollView, seekBar, subProjectLabel, subProjectLl,
          subTitleTxtBlack, subTitleTxtBlue, subTitleTxtCustom, subTitleTxtGreen,
          subTitleTxtPrimary, subTitleTxtRed, subTitleTxtYellow, subTitleWrapper, switchAddr,
          switchCustom1, switchCustom2, switchCustom3, switchCustom4, switchCustom5, switchProject,
          switchReportCompany, switchReportDate, switchReportPerson, switchSubProject,
          switchSubTitle, switchTitle, switchTitleLogo, switchWeather, titleLogo, titleLogoLl,
          titleLogoWrapper, titleTxtBlack, titleTxtBlue, titleTxtCustom, titleTxtGreen,
          titleTxtPrimary, titleTxtRed, titleTxtYellow, titleWrapper, weatherLabel, weatherLl,
          yellow);
    }
    // Reached only through a break, with id holding the first id that failed. getResourceName
    // turns it into a name of the form package:id/edit_title for the error message. If the id has
    // no name in these resources, getResourceName itself throws Resources.NotFoundException. The
    // local String may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partly
    // bound object, and the message carries the readable id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
