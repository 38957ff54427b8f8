/*
 * Binds the activity_home_setting layout's nine views (two Spinners, five Switches, a LinearLayout
 * and a ScrollView) to final fields under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind checks each ID in declaration order and stops at the first one missing.
 * It then builds the holder or reports that ID by resource name in a NullPointerException. getRoot
 * returns the root that every lookup searched.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityHomeSettingBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner home;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final Switch page;

  @NonNull
  public final Spinner pageSize;

  @NonNull
  public final Switch partUi;

  @NonNull
  public final Switch partUi2;

  @NonNull
  public final Switch projSearchUi;

  @NonNull
  public final Switch projToolbarUi;

  @NonNull
  public final ScrollView scrollView;

  private ActivityHomeSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner home,
      @NonNull LinearLayout llHome, @NonNull Switch page, @NonNull Spinner pageSize,
      @NonNull Switch partUi, @NonNull Switch partUi2, @NonNull Switch projSearchUi,
      @NonNull Switch projToolbarUi, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.home = home;
    this.llHome = llHome;
    this.page = page;
    this.pageSize = pageSize;
    this.partUi = partUi;
    this.partUi2 = partUi2;
    this.projSearchUi = projSearchUi;
    this.projToolbarUi = projToolbarUi;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_* attributes have no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new view, which bind requires as its root; addView
    // below does any attaching and throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_home_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSettingBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Each step sets id before searching, so the value left after a break is the first missing ID.
    // For example, if proj_search_ui is absent, home through part_ui2 are found, id becomes
    // R.id.proj_search_ui, and the lookups for proj_toolbar_ui and scroll_view never run.
    missingId: {
      id = R.id.home;
      Spinner home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.page;
      Switch page = rootView.findViewById(id);
      if (page == null) {
        break missingId;
      }

      id = R.id.page_size;
      Spinner pageSize = rootView.findViewById(id);
      if (pageSize == null) {
        break missingId;
      }

      id = R.id.part_ui;
      Switch partUi = rootView.findViewById(id);
      if (partUi == null) {
        break missingId;
      }

      id = R.id.part_ui2;
      Switch partUi2 = rootView.findViewById(id);
      if (partUi2 == null) {
        break missingId;
      }

      id = R.id.proj_search_ui;
      Switch projSearchUi = rootView.findViewById(id);
      if (projSearchUi == null) {
        break missingId;
      }

      id = R.id.proj_toolbar_ui;
      Switch projToolbarUi = rootView.findViewById(id);
      if (projToolbarUi == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, every field in the holder is non-null.
      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all nine
      // lookups succeeded.
      return new ActivityHomeSettingBinding((ConstraintLayout) rootView, home, llHome, page,
          pageSize, partUi, partUi2, projSearchUi, projToolbarUi, scrollView);
    }
    // Reached only by a break; the resource name, such as a package-qualified id name, makes the
    // missing view clear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
