/*
 * Binds the item_team_member_select_list layout, exposing an AvatarImageView, three TextViews
 * (name, vipDesc and vipExpire) and the Button optButton under a LinearLayout root. Its fields and
 * lookup order match ItemTeamMemberListBinding, and only the inflated layout differs. Both inflate
 * methods inflate that layout, attach it to the parent if asked and pass the root to bind, which
 * builds the instance only when all five views are found.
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

public final class ItemTeamMemberSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button optButton;

  @NonNull
  public final TextView vipDesc;

  @NonNull
  public final TextView vipExpire;

  /**
   * Stores references only and performs no checks, relying on bind to pass non-null views.
   */
  private ItemTeamMemberSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarImageView image, @NonNull TextView name, @NonNull Button optButton,
      @NonNull TextView vipDesc, @NonNull TextView vipExpire) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.optButton = optButton;
    this.vipDesc = vipDesc;
    this.vipExpire = vipExpire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction, the same object bind received.
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated fresh on every call, so each call yields a new root and a new
    // binding.
    View root = inflater.inflate(R.layout.item_team_member_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberSelectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.image;
      AvatarImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // optButton must be a Button, and any other view class with this id throws
      // ClassCastException on assignment.
      id = R.id.opt_button;
      Button optButton = rootView.findViewById(id);
      if (optButton == null) {
        break missingId;
      }

      id = R.id.vip_desc;
      TextView vipDesc = rootView.findViewById(id);
      if (vipDesc == null) {
        break missingId;
      }

      id = R.id.vip_expire;
      TextView vipExpire = rootView.findViewById(id);
      if (vipExpire == null) {
        break missingId;
      }

      return new ItemTeamMemberSelectListBinding((LinearLayout) rootView, image, name, optButton,
          vipDesc, vipExpire);
    }
    // getResourceName turns the stored int id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
