/*
 * Binds the activity_mark_privilege layout to a loading indicator, its container, and a RadioGroup
 * under mark_setting. inflate builds the tree and passes it to bind. bind returns the binding only
 * after finding all three children and casting the root to ConstraintLayout.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityMarkPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  /**
   * The RadioGroup found under mark_setting, and the only selectable control this binding exposes.
   */
  @NonNull
  public final RadioGroup markSetting;

  private ActivityMarkPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull RadioGroup markSetting) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.markSetting = markSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then attaches only on request. A null parent with attachToParent true fails
   * at parent.addView.
   */
  @NonNull
  public static ActivityMarkPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mark_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks loading, then loading_ll, then mark_setting, and reports the first ID whose lookup
   * returns null. The root cast means a root of any other type throws ClassCastException instead.
   */
  @NonNull
  public static ActivityMarkPrivilegeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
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

      id = R.id.mark_setting;
      RadioGroup markSetting = (RadioGroup) rootView.findViewById(id);
      if (markSetting == null) {
        break missingId;
      }

      return new ActivityMarkPrivilegeBinding((ConstraintLayout) rootView, loading, loadingLl,
          markSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
