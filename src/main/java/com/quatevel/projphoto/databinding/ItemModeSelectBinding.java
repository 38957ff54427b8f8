/*
 * Holds typed references into the item_mode_select layout: an AvatarImageView avatar, an ImageView
 * checked and a TextView title under a LinearLayout root. inflate produces the view tree and
 * delegates to bind, which resolves avatar, checked and title in that order and stops at the first
 * one missing. A failure throws a NullPointerException whose message is the missing id's resource
 * name. On success, the private constructor stores the four views.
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

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.quatevel.projphoto.R;

public final class ItemModeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView title;

  private ItemModeSelectBinding(@NonNull LinearLayout rootView, @NonNull AvatarImageView avatar,
      @NonNull ImageView checked, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checked = checked;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mode_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModeSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported
    int id;
    missingId: {
      id = R.id.avatar;
      // The cast throws ClassCastException if the avatar id sits on a view that is not an
      // AvatarImageView.
      AvatarImageView avatar = (AvatarImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it names the view just searched for;
      // for example, avatar found and checked missing gives a message naming checked.
      id = R.id.checked;
      ImageView checked = (ImageView) rootView.findViewById(id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ItemModeSelectBinding((LinearLayout) rootView, avatar, checked, title);
    }
    // The break lands here with id set to the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
