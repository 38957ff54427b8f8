/*
 * Collects six child views of the item_team_member layout under a LinearLayout root: a CheckBox,
 * an AvatarImageView from the cn.carbs avatar library, three TextViews and a Button. Both inflate
 * methods end in bind, which checks the ids one after another in the order the fields are declared
 * and stops at the first that returns null. The private constructor runs only when all six
 * resolve, so every public field of an instance is non-null and fixed for its lifetime.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.quatevel.projphoto.R;

public final class ItemTeamMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chooseCheckbox;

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
   * Private, so instances come only from bind, which has already checked each argument.
   */
  private ItemTeamMemberBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chooseCheckbox,
      @NonNull AvatarImageView image, @NonNull TextView name, @NonNull Button optButton,
      @NonNull TextView vipDesc, @NonNull TextView vipExpire) {
    this.rootView = rootView;
    this.chooseCheckbox = chooseCheckbox;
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
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the layout params for the root even though the root is not
    // attached here.
    View root = inflater.inflate(R.layout.item_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.choose_checkbox;
      CheckBox chooseCheckbox = rootView.findViewById(id);
      if (chooseCheckbox == null) {
        break missingId;
      }

      id = R.id.image;
      // findViewById returns whatever view has this id, and if that view is not an AvatarImageView
      // the assignment throws ClassCastException instead of breaking to the missing-id path.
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

      return new ItemTeamMemberBinding((LinearLayout) rootView, chooseCheckbox, image, name,
          optButton, vipDesc, vipExpire);
    }
    // For example, if vip_desc is absent, id was last set to R.id.vip_desc, so its resource name
    // goes into the message even when vip_expire is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
