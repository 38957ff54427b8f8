/*
 * Gives typed access to the fragment_profile layout: its root FrameLayout, a close ImageView, an
 * AvatarImageView, an AVLoadingIndicatorView, the delUser and loadingLl LinearLayouts, and the
 * delUserNotify, nickName and userCode TextViews. The inflate overloads inflate the layout and
 * pass its root to bind, the only caller of the constructor. bind looks up the eight ids one after
 * another and either returns an instance with every view set or throws a NullPointerException that
 * names the first id it could not find.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, which bind guarantees through its cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout delUser;

  @NonNull
  public final TextView delUserNotify;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView userCode;

  /**
   * Private; the only caller is bind, which has already checked that every view argument is
   * non-null.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout delUser, @NonNull TextView delUserNotify,
      @NonNull AvatarImageView ivAvatar, @NonNull AVLoadingIndicatorView loading,
      @NonNull LinearLayout loadingLl, @NonNull TextView nickName, @NonNull TextView userCode) {
    this.rootView = rootView;
    this.close = close;
    this.delUser = delUser;
    this.delUserNotify = delUserNotify;
    this.ivAvatar = ivAvatar;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.nickName = nickName;
    this.userCode = userCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag: the root is neither given parent layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always gets the layout root itself; when
    // attachToParent is true, addView does the attaching, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow a fixed order, and the first null stops the search. For example, if ivAvatar
    // and nick_name are both absent, the check for ivAvatar fails first, so the message names
    // ivAvatar and nick_name is never checked.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.del_user;
      LinearLayout delUser = rootView.findViewById(id);
      if (delUser == null) {
        break missingId;
      }

      id = R.id.del_user_notify;
      TextView delUserNotify = rootView.findViewById(id);
      if (delUserNotify == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = rootView.findViewById(id);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.user_code;
      TextView userCode = rootView.findViewById(id);
      if (userCode == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type causes a
      // ClassCastException here.
      return new FragmentProfileBinding((FrameLayout) rootView, close, delUser, delUserNotify,
          ivAvatar, loading, loadingLl, nickName, userCode);
    }
    // getResourceName expands the int id into a package:type/entry string, for example one ending
    // in id/user_code, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
