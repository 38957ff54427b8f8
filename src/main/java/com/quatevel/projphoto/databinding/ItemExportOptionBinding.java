/*
 * Binds the item_export_option layout, exposing its root LinearLayout and two buttons as final
 * fields. inflate builds the views and bind resolves not_vip_option and then vip_option under that
 * root. The binding is built only when both exist; otherwise a NullPointerException names the
 * first missing id.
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

public final class ItemExportOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button notVipOption;

  @NonNull
  public final Button vipOption;

  /**
   * The constructor is private, so callers obtain an instance only through bind, with both buttons
   * already checked as non-null.
   */
  private ItemExportOptionBinding(@NonNull LinearLayout rootView, @NonNull Button notVipOption,
      @NonNull Button vipOption) {
    this.rootView = rootView;
    this.notVipOption = notVipOption;
    this.vipOption = vipOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExportOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExportOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item view itself is returned. Passing true for
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_export_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExportOptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.not_vip_option;
      Button notVipOption = rootView.findViewById(id);
      if (notVipOption == null) {
        break missingId;
      }

      id = R.id.vip_option;
      Button vipOption = rootView.findViewById(id);
      if (vipOption == null) {
        break missingId;
      }

      // This line is reached only when both buttons were found. The root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new ItemExportOptionBinding((LinearLayout) rootView, notVipOption, vipOption);
    }
    // For example, if only vip_option is missing, not_vip_option passes and the error names
    // vip_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
