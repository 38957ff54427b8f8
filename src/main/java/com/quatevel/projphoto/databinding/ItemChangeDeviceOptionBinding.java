/*
 * Gives typed access to the two Buttons, newOption and oldOption, inside the LinearLayout root of
 * item_change_device_option. Both inflate methods produce the tree and call bind, which verifies
 * the two ids and returns the binding or throws.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemChangeDeviceOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button newOption;

  @NonNull
  public final Button oldOption;

  /**
   * Only bind calls this constructor, once both buttons have been found.
   */
  private ItemChangeDeviceOptionBinding(@NonNull LinearLayout rootView, @NonNull Button newOption,
      @NonNull Button oldOption) {
    this.rootView = rootView;
    this.newOption = newOption;
    this.oldOption = oldOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeDeviceOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeDeviceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is set, the separate addView call attaches the
    // view, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_change_device_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeDeviceOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // new_option is checked before old_option, so it is the id reported if both are missing.
      id = R.id.new_option;
      Button newOption = rootView.findViewById(id);
      if (newOption == null) {
        break missingId;
      }

      id = R.id.old_option;
      Button oldOption = rootView.findViewById(id);
      if (oldOption == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemChangeDeviceOptionBinding((LinearLayout) rootView, newOption, oldOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
