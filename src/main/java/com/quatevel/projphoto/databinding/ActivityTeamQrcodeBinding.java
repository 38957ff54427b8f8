/*
 * Maps the four views of the activity_team_qrcode layout, two Buttons, a TextView and an
 * ImageView, onto final fields under a ConstraintLayout root. Both inflate overloads end in bind,
 * which looks up each ID in order and either builds the binding or throws naming the first one
 * absent.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityTeamQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button invite;

  @NonNull
  public final Button inviteUser;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView qrcode;

  /**
   * The constructor is private, so a binding exists only after bind has found all four views.
   */
  private ActivityTeamQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button invite,
      @NonNull Button inviteUser, @NonNull TextView name, @NonNull ImageView qrcode) {
    this.rootView = rootView;
    this.invite = invite;
    this.inviteUser = inviteUser;
    this.name = name;
    this.qrcode = qrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root. Attachment is a
    // separate addView call and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_team_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamQrcodeBinding bind(@NonNull View rootView) {
    // The lookup order is invite, invite_user, name, qrcode, and id is overwritten before each
    // one. If invite_user is missing, for example, the thrown message names that ID even when name
    // or qrcode are missing too.
    int id;
    missingId: {
      id = R.id.invite;
      Button invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.invite_user;
      Button inviteUser = rootView.findViewById(id);
      if (inviteUser == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root must be a ConstraintLayout
      // for the cast to succeed.
      return new ActivityTeamQrcodeBinding((ConstraintLayout) rootView, invite, inviteUser, name,
          qrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
