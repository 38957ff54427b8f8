/*
 * Binds the single WebView of one inflated layout, whose root must be a CoordinatorLayout. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the one id, then
 * returns a binding or throws naming the missing id.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

/**
 * A view binding for {@link android.view.View views} inflated from the
 * {@code R.layout.activity_project_mode_explain} layout resource file.
 */
public final class ActivityProjectModeExplainBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final WebView wvHelp;

  private ActivityProjectModeExplainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WebView wvHelp) {
    this.rootView = rootView;
    this.wvHelp = wvHelp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectModeExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectModeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_project_mode_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectModeExplainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.wv_help;
      WebView wvHelp = rootView.findViewById(id);
      if (wvHelp == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityProjectModeExplainBinding((CoordinatorLayout) rootView, wvHelp);
    }
    // Only reached when the WebView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
