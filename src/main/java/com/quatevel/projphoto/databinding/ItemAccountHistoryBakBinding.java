/*
 * Binds a list row rooted in a LinearLayout with an avatar image, three text views and two linear
 * groups. inflate builds R.layout.item_account_history_bak, adds it to a parent if asked, and
 * delegates to bind. bind fetches the six children in order and throws on the first one missing.
 * Unlike ItemAccountHistoryBinding, it never looks up a move_data view.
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

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.quatevel.projphoto.R;

public final class ItemAccountHistoryBakBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ItemAccountHistoryBakBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avatarName, @NonNull TextView currentLogin,
      @NonNull LinearLayout divide, @NonNull AvatarImageView ivAvatar, @NonNull TextView tvCode,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatarName = avatarName;
    this.currentLogin = currentLogin;
    this.divide = divide;
    this.ivAvatar = ivAvatar;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountHistoryBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountHistoryBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_history_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountHistoryBakBinding bind(@NonNull View rootView) {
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

      // Any bound root must be a LinearLayout; a root of another type throws ClassCastException
      // here, after all six lookups have passed.
      return new ItemAccountHistoryBakBinding((LinearLayout) rootView, avatarName, currentLogin,
          divide, ivAvatar, tvCode, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
