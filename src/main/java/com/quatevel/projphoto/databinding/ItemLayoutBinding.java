/*
 * Binds the item_layout layout, whose root is a LayoutSquareItemLayout holding a LinearLayout and
 * an ImageView. inflate builds the tree and passes it to bind. bind finds both children by id,
 * casts the root to LayoutSquareItemLayout, and throws a NullPointerException naming the first
 * missing id if either child is absent.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;
import com.quatevel.projphoto.widget.LayoutSquareItemLayout;

public final class ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LayoutSquareItemLayout rootView;

  @NonNull
  public final LinearLayout checked;

  @NonNull
  public final ImageView preview;

  /**
   * Private; bind supplies all three views after checking the two children.
   */
  private ItemLayoutBinding(@NonNull LayoutSquareItemLayout rootView,
      @NonNull LinearLayout checked, @NonNull ImageView preview) {
    this.rootView = rootView;
    this.checked = checked;
    this.preview = preview;
  }

  @Override
  @NonNull
  public LayoutSquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root itself; passing the parent still yields matching
    // layout params.
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // checked is looked up before preview, so if both are missing the message names checked.
    missingId: {
      id = R.id.checked;
      LinearLayout checked = rootView.findViewById(id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is anything other than a
      // LayoutSquareItemLayout.
      return new ItemLayoutBinding((LayoutSquareItemLayout) rootView, checked, preview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
