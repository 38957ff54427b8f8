/*
 * Binds a LinearLayout with a close image and a setting text view. inflate builds
 * R.layout.item_advance_mark_setting and hands the root to bind. bind finds close and then
 * setting, and throws naming the first one missing.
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

public final class ItemAdvanceMarkSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView setting;

  private ItemAdvanceMarkSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView setting) {
    this.rootView = rootView;
    this.close = close;
    this.setting = setting;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvanceMarkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvanceMarkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below is called on
    // it.
    View root = inflater.inflate(R.layout.item_advance_mark_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvanceMarkSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives both lookups a single failure path, and a break leaves id set to
    // the id just tried.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, since the cast applies to the view passed in, not
      // to a child.
      return new ItemAdvanceMarkSettingBinding((LinearLayout) rootView, close, setting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
