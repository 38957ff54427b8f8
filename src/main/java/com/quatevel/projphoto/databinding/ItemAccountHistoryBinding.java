/*
 * Binds a LinearLayout row with an avatar, name, code and current-login text, two linear groups
 * and a move_data button. Control runs from inflate, which builds R.layout.item_account_history,
 * to bind, which performs seven lookups in field order. The binding is built only if none of the
 * lookups returns null. The lookup sequence matches ItemAccountHistoryBakBinding with move_data
 * inserted after ivAvatar, so a failure on any of the first four ids reads the same in both
 * classes.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.quatevel.projphoto.R;

public final class ItemAccountHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout avatarName;

  @NonNull
  public final TextView currentLogin;

  @NonNull
  public final LinearLayout divide;

  @NonNull
  public final AvatarImageView ivAvatar;

  /**
   * Fields are declared in the same order as the lookups in bind, and that order decides which id
   * is reported when several views are missing.
   */
  @NonNull
  public final Button moveData;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  private ItemAccountHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avatarName, @NonNull TextView currentLogin,
      @NonNull LinearLayout divide, @NonNull AvatarImageView ivAvatar, @NonNull Button moveData,
      @NonNull TextView tvCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatarName = avatarName;
    this.currentLogin = currentLogin;
    this.divide = divide;
    this.ivAvatar = ivAvatar;
    this.moveData = moveData;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching, so the row's own layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ItemAccountHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_name;
      LinearLayout avatarName = rootView.findViewById(id);
      if (avatarName == null) {
        break missingId;
      }

      id = R.id.current_login;
      TextView currentLogin = rootView.findViewById(id);
      if (currentLogin == null) {
        break missingId;
      }

      id = R.id.divide;
      LinearLayout divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // If move_data and tvCode are both missing, only move_data is reported, because the block
      // exits at the first null.
      id = R.id.move_data;
      Button moveData = rootView.findViewById(id);
      if (moveData == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAccountHistoryBinding((LinearLayout) rootView, avatarName, currentLogin,
          divide, ivAvatar, moveData, tvCode, tvName);
    }
    // getResourceName turns the saved int id into its resource name, so the message shows the
    // entry name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
