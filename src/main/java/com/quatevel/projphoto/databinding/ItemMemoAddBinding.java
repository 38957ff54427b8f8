/*
 * Binds the item_memo_add layout, whose only bound view is its RealSquareItemLayout root, so the
 * holder exposes nothing beyond getRoot. Both inflate overloads pass the new root to bind, which
 * only checks the root and casts it.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;
import com.quatevel.projphoto.widget.RealSquareItemLayout;

public final class ItemMemoAddBinding implements ViewBinding {
  @NonNull
  private final RealSquareItemLayout rootView;

  private ItemMemoAddBinding(@NonNull RealSquareItemLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RealSquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, so it gets the parent's layout
    // parameters. It is added only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_memo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemoAddBinding bind(@NonNull View rootView) {
    // This layout has no child IDs to resolve, so the root being non-null is the only check bind
    // makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RealSquareItemLayout; any other type throws ClassCastException.
    return new ItemMemoAddBinding((RealSquareItemLayout) rootView);
  }
}
