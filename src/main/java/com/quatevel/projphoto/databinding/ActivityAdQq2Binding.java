/*
 * Wraps the root of the activity_ad_qq2 layout, which exposes no child views, so inflating and
 * binding only give back that root typed as a ConstraintLayout.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityAdQq2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAdQq2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdQq2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdQq2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply the root's layout params while
    // the flag below decides whether it is added; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_ad_qq2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdQq2Binding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException named rootView; a
    // non-null root that is not a ConstraintLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAdQq2Binding((ConstraintLayout) rootView);
  }
}
