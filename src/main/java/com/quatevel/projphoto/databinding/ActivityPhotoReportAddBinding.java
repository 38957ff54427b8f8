/*
 * Provides typed references to nine views of the activity_photo_report_add layout under a
 * ConstraintLayout root: eight LinearLayouts and one ScrollView. inflate produces the view tree
 * and passes its root to bind, which looks each view up in a fixed order and constructs the
 * binding only when all nine exist. The fields are final, so a binding always refers to the views
 * of the one tree it was built from; inflating again yields a separate tree and a separate
 * binding.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityPhotoReportAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set only from a lookup that bind checked for null, so callers need no
   * null checks.
   */
  @NonNull
  public final LinearLayout addImg;

  @NonNull
  public final LinearLayout addTxt;

  @NonNull
  public final LinearLayout btnContent;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final LinearLayout btnTemplate;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout reportOfficialLogo;

  @NonNull
  public final ScrollView scrollContent;

  /**
   * Private, so instances come only from bind after all nine lookups succeeded.
   */
  private ActivityPhotoReportAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addImg, @NonNull LinearLayout addTxt, @NonNull LinearLayout btnContent,
      @NonNull LinearLayout btnLayout, @NonNull LinearLayout btnSetting,
      @NonNull LinearLayout btnTemplate, @NonNull LinearLayout content,
      @NonNull LinearLayout reportOfficialLogo, @NonNull ScrollView scrollContent) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.addTxt = addTxt;
    this.btnContent = btnContent;
    this.btnLayout = btnLayout;
    this.btnSetting = btnSetting;
    this.btnTemplate = btnTemplate;
    this.content = content;
    this.reportOfficialLogo = reportOfficialLogo;
    this.scrollContent = scrollContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoReportAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoReportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; a given parent still supplies
    // layout params of its own type.
    View root = inflater.inflate(R.layout.activity_photo_report_add, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoReportAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception below.
    int id;
    // Lookups stop at the first failure. For example, if add_img is missing, the first check
    // breaks with id equal to R.id.add_img and none of the later eight lookups run.
    missingId: {
      id = R.id.add_img;
      LinearLayout addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.add_txt;
      LinearLayout addTxt = rootView.findViewById(id);
      if (addTxt == null) {
        break missingId;
      }

      id = R.id.btn_content;
      LinearLayout btnContent = rootView.findViewById(id);
      if (btnContent == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      LinearLayout btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_template;
      LinearLayout btnTemplate = rootView.findViewById(id);
      if (btnTemplate == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.report_official_logo;
      LinearLayout reportOfficialLogo = rootView.findViewById(id);
      if (reportOfficialLogo == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = rootView.findViewById(id);
      if (scrollContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all nine
      // lookups.
      return new ActivityPhotoReportAddBinding((ConstraintLayout) rootView, addImg, addTxt,
          btnContent, btnLayout, btnSetting, btnTemplate, content, reportOfficialLogo,
          scrollContent);
    }
    // getResourceName gives the id's package:type/entry name, so the message reads as a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
