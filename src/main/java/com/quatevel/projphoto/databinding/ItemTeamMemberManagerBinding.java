/*
 * Wraps the item_team_member_manager layout, whose LinearLayout root holds thirteen bound views:
 * six Buttons, five TextViews, one CheckBox and one AvatarImageView. Both inflate overloads end in
 * bind. bind looks the ids up in alphabetical order of their resource names, which matches the
 * field order, and stops at the first one not found. Construction happens only after every lookup
 * succeeds, so a binding never exists with some fields set and others missing, and callers reading
 * any button or text field can rely on it being present.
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

/**
 * Final and implements ViewBinding, so code that works with ViewBinding can call getRoot on it.
 */
public final class ItemTeamMemberManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addManager;

  @NonNull
  public final Button approveButton;

  @NonNull
  public final CheckBox chooseCheckbox;

  @NonNull
  public final TextView code;

  @NonNull
  public final AvatarImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button notApproveButton;

  @NonNull
  public final Button optButton;

  @NonNull
  public final Button quitButton;

  @NonNull
  public final Button removeManager;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView vipDesc;

  @NonNull
  public final TextView vipExpire;

  /**
   * The fourteen arguments arrive in the same order bind found them, and the constructor only
   * stores them.
   */
  private ItemTeamMemberManagerBinding(@NonNull LinearLayout rootView, @NonNull Button addManager,
      @NonNull Button approveButton, @NonNull CheckBox chooseCheckbox, @NonNull TextView code,
      @NonNull AvatarImageView image, @NonNull TextView name, @NonNull Button notApproveButton,
      @NonNull Button optButton, @NonNull Button quitButton, @NonNull Button removeManager,
      @NonNull TextView type, @NonNull TextView vipDesc, @NonNull TextView vipExpire) {
    this.rootView = rootView;
    this.addManager = addManager;
    this.approveButton = approveButton;
    this.chooseCheckbox = chooseCheckbox;
    this.code = code;
    this.image = image;
    this.name = name;
    this.notApproveButton = notApproveButton;
    this.optButton = optButton;
    this.quitButton = quitButton;
    this.removeManager = removeManager;
    this.type = type;
    this.vipDesc = vipDesc;
    this.vipExpire = vipExpire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // returning the root itself, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.item_team_member_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.add_manager;
      Button addManager = rootView.findViewById(id);
      if (addManager == null) {
        break missingId;
      }

      id = R.id.approve_button;
      Button approveButton = rootView.findViewById(id);
      if (approveButton == null) {
        break missingId;
      }

      // The same choose_checkbox id appears in ItemTeamMemberBinding, and here too it must resolve
      // to a CheckBox or the assignment throws ClassCastException.
      id = R.id.choose_checkbox;
      CheckBox chooseCheckbox = rootView.findViewById(id);
      if (chooseCheckbox == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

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

      id = R.id.not_approve_button;
      Button notApproveButton = rootView.findViewById(id);
      if (notApproveButton == null) {
        break missingId;
      }

      id = R.id.opt_button;
      Button optButton = rootView.findViewById(id);
      if (optButton == null) {
        break missingId;
      }

      id = R.id.quit_button;
      Button quitButton = rootView.findViewById(id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.remove_manager;
      Button removeManager = rootView.findViewById(id);
      if (removeManager == null) {
        break missingId;
      }

      // type is a TextView, so a view of a different class with this id fails the assignment with
      // ClassCastException rather than taking the missing-id branch.
      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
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

      // Thirteen checks have passed at this point, and only the cast of rootView to LinearLayout
      // can still fail.
      return new ItemTeamMemberManagerBinding((LinearLayout) rootView, addManager, approveButton,
          chooseCheckbox, code, image, name, notApproveButton, optButton, quitButton, removeManager,
          type, vipDesc, vipExpire);
    }
    // For example, with quit_button and type both absent, the break at quit_button leaves id on
    // R.id.quit_button. The message reports that name, and type is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
