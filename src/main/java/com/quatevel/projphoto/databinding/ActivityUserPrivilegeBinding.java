/*
 * Holds typed references to the views of the activity_user_privilege layout: the CoordinatorLayout
 * root, a loading indicator with its LinearLayout wrapper, and the Switch views addPhoto, photo,
 * share and subProj. Both inflate overloads build the view tree and end in bind, which resolves
 * the six ids in a fixed order. If every id is found, bind hands the views to the private
 * constructor; otherwise it throws naming the first missing id, so no partly filled binding can
 * exist.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityUserPrivilegeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Switch addPhoto;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final Switch photo;

  @NonNull
  public final Switch share;

  @NonNull
  public final Switch subProj;

  /**
   * Private, so bind is the only way to get an instance, and each public field has already passed
   * bind's null check.
   */
  private ActivityUserPrivilegeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Switch addPhoto, @NonNull AVLoadingIndicatorView loading,
      @NonNull LinearLayout loadingLl, @NonNull Switch photo, @NonNull Switch share,
      @NonNull Switch subProj) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.photo = photo;
    this.share = share;
    this.subProj = subProj;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the parent only
    // supplies layout params; passing true for attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_user_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // just searched; for example, if only R.id.share is absent, the first four lookups pass and
    // the exception names share.
    missingId: {
      id = R.id.add_photo;
      Switch addPhoto = rootView.findViewById(id);
      if (addPhoto == null) {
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

      id = R.id.photo;
      Switch photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.share;
      Switch share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sub_proj;
      Switch subProj = rootView.findViewById(id);
      if (subProj == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityUserPrivilegeBinding((CoordinatorLayout) rootView, addPhoto, loading,
          loadingLl, photo, share, subProj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
