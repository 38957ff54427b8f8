/*
 * Binds a LinearLayout holding an edit field above a swipe-menu recycler list. inflate builds
 * R.layout.item_add_progress and passes the root to bind, which requires both children and returns
 * a binding only when both are found.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ItemAddProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Typed as SwipeMenuRecyclerView, so the view with id recycler_view in this layout must be that
   * class; any other view there makes bind throw ClassCastException.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  private ItemAddProgressBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull SwipeMenuRecyclerView recyclerView) {
    this.rootView = rootView;
    this.editText = editText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflating without attaching returns the layout root itself, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_add_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProgressBinding bind(@NonNull View rootView) {
    int id;
    // editText is checked first, so a layout missing both children reports editText.
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemAddProgressBinding((LinearLayout) rootView, editText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
