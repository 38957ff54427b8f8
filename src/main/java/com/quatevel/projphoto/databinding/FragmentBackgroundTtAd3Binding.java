/*
 * Wraps a layout whose root is a FrameLayout and which exposes no child views, so binding amounts
 * to inflating or accepting a root view and keeping it for getRoot.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class FragmentBackgroundTtAd3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBackgroundTtAd3Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundTtAd3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundTtAd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from the parent;
    // attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_background_tt_ad3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundTtAd3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the given view is not a FrameLayout.
    return new FragmentBackgroundTtAd3Binding((FrameLayout) rootView);
  }
}
