/*
 * Exposes five child views of the item_team_member_list layout under a LinearLayout root: an
 * AvatarImageView, the TextViews name, vipDesc and vipExpire, and the Button optButton. These are
 * the same fields as ItemTeamMemberBinding except chooseCheckbox. Creation always runs through
 * bind, whether it starts from inflate or from an existing view, and bind either returns a fully
 * filled instance or throws.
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

public final class ItemTeamMemberListBinding implements ViewBinding {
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

  private ItemTeamMemberListBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to decide where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_member_list, parent, false);
    // addView runs after inflation so the root is attached exactly once, and parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported below.
    int id;
    missingId: {
      // The lookups start at image here, since this layout has no choose_checkbox to check.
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

      // The root must be a LinearLayout, and this cast runs only after all five lookups have
      // passed.
      return new ItemTeamMemberListBinding((LinearLayout) rootView, image, name, optButton, vipDesc,
          vipExpire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
