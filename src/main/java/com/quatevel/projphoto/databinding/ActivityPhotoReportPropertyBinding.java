/*
 * Binds activity_photo_report_property, exposing its Switch and ScrollView as typed fields under a
 * ConstraintLayout root. inflate loads and optionally attaches the layout, then bind looks up both
 * IDs. It builds the binding only if each is found, and otherwise throws a NullPointerException
 * that names the first missing one.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityPhotoReportPropertyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name officalLogoMark matches the offical_logo_mark ID it is found by.
   */
  @NonNull
  public final Switch officalLogoMark;

  @NonNull
  public final ScrollView scrollView;

  private ActivityPhotoReportPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch officalLogoMark, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.officalLogoMark = officalLogoMark;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoReportPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoReportPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from that container; the
    // addView call then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_report_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoReportPropertyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and throw below.
    int id;
    missingId: {
      Switch officalLogoMark = rootView.findViewById(R.id.offical_logo_mark);
      if (officalLogoMark == null) {
        id = R.id.offical_logo_mark;
        break missingId;
      }
      // The search runs from rootView down, so a scroll_view ID elsewhere in the window is not
      // seen.
      ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        id = R.id.scroll_view;
        break missingId;
      }
      return new ActivityPhotoReportPropertyBinding((ConstraintLayout) rootView, officalLogoMark,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
