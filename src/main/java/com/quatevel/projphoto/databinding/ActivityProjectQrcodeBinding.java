/*
 * Binds the activity_project_qrcode layout to two Buttons, a TextView and an ImageView under a
 * CoordinatorLayout root. The inflate overloads create the tree and pass it to bind, which looks
 * up each child by ID in a fixed order. bind throws on the first missing view, so any returned
 * binding has all four fields set.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityProjectQrcodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button invite;

  @NonNull
  public final Button inviteMember;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView qrcode;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private ActivityProjectQrcodeBinding(@NonNull CoordinatorLayout rootView, @NonNull Button invite,
      @NonNull Button inviteMember, @NonNull TextView name, @NonNull ImageView qrcode) {
    this.rootView = rootView;
    this.invite = invite;
    this.inviteMember = inviteMember;
    this.name = name;
    this.qrcode = qrcode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the view is added only by the addView below, and only when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_project_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectQrcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the current lookup, so after a break it names the first missing
    // view, such as invite_member when invite was found but invite_member was not.
    missingId: {
      id = R.id.invite;
      Button invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.invite_member;
      Button inviteMember = rootView.findViewById(id);
      if (inviteMember == null) {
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

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityProjectQrcodeBinding((CoordinatorLayout) rootView, invite, inviteMember,
          name, qrcode);
    }
    // The failed ID is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
