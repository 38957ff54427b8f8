/*
 * Binds the activity_gps_setting layout to a holder with a Spinner, a LinearLayout and a
 * ScrollView under a ConstraintLayout root. inflate creates the tree and hands it to bind, which
 * finds each view by ID in turn and either builds the holder or throws a NullPointerException
 * naming the first absent ID.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityGpsSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner lbs;

  @NonNull
  public final LinearLayout llLbs;

  @NonNull
  public final ScrollView scrollView;

  private ActivityGpsSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner lbs,
      @NonNull LinearLayout llLbs, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.lbs = lbs;
    this.llLbs = llLbs;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated view, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_gps_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsSettingBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Lookups stop at the first miss. If ll_lbs is absent, lbs is found, id is set to R.id.ll_lbs,
    // the block is left, and scroll_view is not searched, so the message names ll_lbs.
    missingId: {
      id = R.id.lbs;
      Spinner lbs = rootView.findViewById(id);
      if (lbs == null) {
        break missingId;
      }

      id = R.id.ll_lbs;
      LinearLayout llLbs = rootView.findViewById(id);
      if (llLbs == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityGpsSettingBinding((ConstraintLayout) rootView, lbs, llLbs, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
