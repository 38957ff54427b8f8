/*
 * Gives direct access to the ImageView ivDing and the TextView title inside the item_team layout,
 * whose root is a LinearLayout. The three-argument inflate is the core path: it inflates,
 * optionally attaches and delegates to bind. The one-argument form is that same path with no
 * parent, and bind can also be called on a view tree that already exists.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemTeamBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same LinearLayout each time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDing;

  @NonNull
  public final TextView title;

  private ItemTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDing,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivDing = ivDing;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.iv_ding;
      ImageView ivDing = rootView.findViewById(id);
      if (ivDing == null) {
        break missingId;
      }

      // title is looked up only after ivDing is found, so a layout missing both reports iv_ding.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemTeamBinding((LinearLayout) rootView, ivDing, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returning null, so callers never receive a binding with
    // an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
