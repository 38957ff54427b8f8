/*
 * Holds the single WebView of the activity_mark_setting_copy_help layout together with its
 * ConstraintLayout root. The binding comes either from inflating the layout through inflate or
 * from calling bind on a tree that already exists.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityMarkSettingCopyHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView wvHelp;

  private ActivityMarkSettingCopyHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView wvHelp) {
    this.rootView = rootView;
    this.wvHelp = wvHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkSettingCopyHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root from.
    // The root's own layout attributes are therefore not applied until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkSettingCopyHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mark_setting_copy_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkSettingCopyHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only wv_help is required. Once it is found, the root is cast to ConstraintLayout, which
    // throws ClassCastException if the inflated root is another kind of view.
    missingId: {
      id = R.id.wv_help;
      WebView wvHelp = rootView.findViewById(id);
      if (wvHelp == null) {
        break missingId;
      }

      return new ActivityMarkSettingCopyHelpBinding((ConstraintLayout) rootView, wvHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
