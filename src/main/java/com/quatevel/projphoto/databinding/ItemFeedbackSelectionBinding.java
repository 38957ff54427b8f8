/*
 * Binds the item_feedback_selection layout, exposing its root LinearLayout, an image view and a
 * text view as final fields. inflate builds the tree and bind resolves iv_setting and then title
 * beneath that root. The binding is returned only when both views exist; otherwise a
 * NullPointerException names the first missing id.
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

public final class ItemFeedbackSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so instances come only from bind with both views checked as
   * non-null.
   */
  private ItemFeedbackSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSetting, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item view itself is returned. A true attachToParent then
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_feedback_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ItemFeedbackSelectionBinding((LinearLayout) rootView, ivSetting, title);
    }
    // If both views are missing, only iv_setting is reported, because its check runs first and
    // breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
