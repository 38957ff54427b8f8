/*
 * Maps the activity_profile layout onto a CoordinatorLayout root and ten child views, including an
 * avatar view and a loading indicator from outside libraries. The inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, then pass the root to bind. bind
 * looks up each child in a fixed order and either builds the binding with all fields set or throws
 * for the first id it cannot find. The fields are final and public, so callers reach the views
 * directly.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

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
  public final LinearLayout logout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView realName;

  @NonNull
  public final LinearLayout realNameWrapper;

  @NonNull
  public final TextView userCode;

  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout delUser, @NonNull TextView delUserNotify,
      @NonNull AvatarImageView ivAvatar, @NonNull AVLoadingIndicatorView loading,
      @NonNull LinearLayout loadingLl, @NonNull LinearLayout logout, @NonNull TextView nickName,
      @NonNull TextView realName, @NonNull LinearLayout realNameWrapper,
      @NonNull TextView userCode) {
    this.rootView = rootView;
    this.delUser = delUser;
    this.delUserNotify = delUserNotify;
    this.ivAvatar = ivAvatar;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.logout = logout;
    this.nickName = nickName;
    this.realName = realName;
    this.realNameWrapper = realNameWrapper;
    this.userCode = userCode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off so that inflate returns the layout root. Turned on, it would return
    // the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // Only runs for attachToParent true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten before each one. If del_user and
      // del_user_notify exist but ivAvatar does not, the throw reports ivAvatar and no later
      // lookup runs.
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
      // The result is assigned to the field's type, so a view with this id but of another class
      // would throw ClassCastException rather than reach the null check.
      AvatarImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.loading;
      // The loading indicator and its loading_ll container are looked up as two separate required
      // views.
      AVLoadingIndicatorView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = rootView.findViewById(id);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.real_name;
      TextView realName = rootView.findViewById(id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.real_name_wrapper;
      LinearLayout realNameWrapper = rootView.findViewById(id);
      if (realNameWrapper == null) {
        break missingId;
      }

      id = R.id.user_code;
      TextView userCode = rootView.findViewById(id);
      if (userCode == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed. Control only gets here
      // after all ten lookups returned non-null views.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, delUser, delUserNotify,
          ivAvatar, loading, loadingLl, logout, nickName, realName, realNameWrapper, userCode);
    }
    // Runs only after a break. getResourceName turns the last id tried into a readable name such
    // as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
