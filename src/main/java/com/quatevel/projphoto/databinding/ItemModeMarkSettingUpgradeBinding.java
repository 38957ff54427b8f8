/*
 * Binds the item_mode_mark_setting_upgrade layout, a LinearLayout root containing a detail
 * TextView, with the same shape as the downgrade binding. Both inflate paths end in bind, and bind
 * is the only caller of the private constructor. Every instance therefore holds a non-null detail
 * found under the root.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemModeMarkSettingUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  private ItemModeMarkSettingUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detail) {
    this.rootView = rootView;
    this.detail = detail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModeMarkSettingUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToParent false: the returned root is detached, and its XML layout
    // parameters are not applied through a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModeMarkSettingUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mode_mark_setting_upgrade, parent, false);
    if (attachToParent) {
      // Runs after inflation only when asked; a null parent at this point throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModeMarkSettingUpgradeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported
    int id;
    missingId: {
      id = R.id.detail;
      TextView detail = (TextView) rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      // getRoot() later returns this LinearLayout; a root of another type fails the cast with
      // ClassCastException.
      return new ItemModeMarkSettingUpgradeBinding((LinearLayout) rootView, detail);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
