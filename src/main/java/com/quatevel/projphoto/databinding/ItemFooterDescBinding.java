/*
 * Wraps the root LinearLayout of the item_footer_desc layout. The layout has no child views looked
 * up by ID, so the binding only hands back its root. Both inflate overloads end in bind, and bind
 * can also wrap a view that was inflated elsewhere.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemFooterDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFooterDescBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, with
    // attachment left to the check below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_footer_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterDescBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException named "rootView". Any non-null view that
    // is not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFooterDescBinding((LinearLayout) rootView);
  }
}
