/*
 * Binds the item_loading layout: a FrameLayout root holding an AVLoadingIndicatorView and a
 * LinearLayout. inflate creates the tree and delegates to bind. bind resolves both children by id
 * and stores them in final fields, or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  /**
   * Private; bind passes in views it has already checked for null.
   */
  private ItemLoadingBinding(@NonNull FrameLayout rootView, @NonNull AVLoadingIndicatorView loading,
      @NonNull LinearLayout loadingLl) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingLl = loadingLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; false keeps the inflated root as the return
    // value.
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // loading is checked before loading_ll, so when both are absent the reported id is loading.
    missingId: {
      id = R.id.loading;
      AVLoadingIndicatorView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = rootView.findViewById(id);
      if (loadingLl == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, not a LinearLayout, or this cast throws.
      return new ItemLoadingBinding((FrameLayout) rootView, loading, loadingLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
