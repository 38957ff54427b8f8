/*
 * Binds a layout whose root is a RealSquareItemLayout and which exposes no child views, so the
 * binding only gives typed access to that root. inflate builds R.layout.item_advice_add and passes
 * it to bind.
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

public final class ItemAdviceAddBinding implements ViewBinding {
  @NonNull
  private final RealSquareItemLayout rootView;

  private ItemAdviceAddBinding(@NonNull RealSquareItemLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RealSquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_advice_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdviceAddBinding bind(@NonNull View rootView) {
    // No findViewById call here would dereference rootView, so this check is what rejects null.
    // Without it, the cast would let null through and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAdviceAddBinding((RealSquareItemLayout) rootView);
  }
}
