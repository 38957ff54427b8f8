/*
 * Binds the item_seperate layout, whose root is also its only bound view. bind does no lookup and
 * stores the root as both the root and divider.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

import java.util.Objects;

public final class ItemSeperateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  private ItemSeperateBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seperate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeperateBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException with the message rootView. No id lookup can
    // fail here because none is made.
    Objects.requireNonNull(rootView, "rootView");

    // Passing rootView twice makes divider and getRoot return the same view.
    return new ItemSeperateBinding(rootView, rootView);
  }
}
