/*
 * Binds the activity_project_privilege layout to six typed fields: four RadioGroups, a loading
 * indicator and its LinearLayout. The inflate overloads create the tree and then call bind, which
 * looks up each child by ID in a fixed order. bind throws on the first one it cannot find, so a
 * binding is returned only when every field is non-null. The root view must be a
 * CoordinatorLayout.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityProjectPrivilegeBinding implements ViewBinding {
  /**
   * Root of the tree. It is returned by getRoot as a CoordinatorLayout, not a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioGroup addPhotoSetting;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final RadioGroup photoSetting;

  @NonNull
  public final RadioGroup shareSetting;

  @NonNull
  public final RadioGroup subProjSetting;

  /**
   * Reached only from bind, once all six lookups have succeeded.
   */
  private ActivityProjectPrivilegeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioGroup addPhotoSetting, @NonNull AVLoadingIndicatorView loading,
      @NonNull LinearLayout loadingLl, @NonNull RadioGroup photoSetting,
      @NonNull RadioGroup shareSetting, @NonNull RadioGroup subProjSetting) {
    this.rootView = rootView;
    this.addPhotoSetting = addPhotoSetting;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.photoSetting = photoSetting;
    this.shareSetting = shareSetting;
    this.subProjSetting = subProjSetting;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent. The root receives no container layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Any attaching is done by the explicit addView below, so the
    // tree exists whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_project_privilege, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The view is added before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectPrivilegeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every findViewById, so after a break it names the lookup that failed.
    // findViewById searches the root and all its descendants.
    missingId: {
      id = R.id.add_photo_setting;
      RadioGroup addPhotoSetting = rootView.findViewById(id);
      if (addPhotoSetting == null) {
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

      id = R.id.photo_setting;
      RadioGroup photoSetting = rootView.findViewById(id);
      if (photoSetting == null) {
        break missingId;
      }

      id = R.id.share_setting;
      RadioGroup shareSetting = rootView.findViewById(id);
      if (shareSetting == null) {
        break missingId;
      }

      id = R.id.sub_proj_setting;
      RadioGroup subProjSetting = rootView.findViewById(id);
      if (subProjSetting == null) {
        break missingId;
      }

      // ClassCastException results if the root passed in is not a CoordinatorLayout.
      return new ActivityProjectPrivilegeBinding((CoordinatorLayout) rootView, addPhotoSetting,
          loading, loadingLl, photoSetting, shareSetting, subProjSetting);
    }
    // The missing ID is turned into its resource name, such as package:id/share_setting, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
