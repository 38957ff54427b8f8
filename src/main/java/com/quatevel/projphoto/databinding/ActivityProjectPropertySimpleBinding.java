/*
 * Binds the activity_project_property_simple layout to eight typed child views under a
 * ConstraintLayout root. These are six LinearLayouts, a loading indicator and a TextView. The
 * inflate overloads create the tree and then call bind. bind finds each child by ID in turn and
 * throws on the first one it cannot find, so only fully populated bindings are returned. Every
 * field is final, so a binding keeps the views it was given for its whole life.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityProjectPropertySimpleBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDeleteBtn;

  @NonNull
  public final LinearLayout llMarkSetting2;

  @NonNull
  public final LinearLayout llPartSetting;

  @NonNull
  public final LinearLayout llProjName;

  @NonNull
  public final LinearLayout llTakePhoto;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final TextView projName;

  /**
   * Only bind calls this, with children already checked to be non-null and passed in lookup order.
   */
  private ActivityProjectPropertySimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDeleteBtn, @NonNull LinearLayout llMarkSetting2,
      @NonNull LinearLayout llPartSetting, @NonNull LinearLayout llProjName,
      @NonNull LinearLayout llTakePhoto, @NonNull AVLoadingIndicatorView loading,
      @NonNull LinearLayout loadingLl, @NonNull TextView projName) {
    this.rootView = rootView;
    this.llDeleteBtn = llDeleteBtn;
    this.llMarkSetting2 = llMarkSetting2;
    this.llPartSetting = llPartSetting;
    this.llProjName = llProjName;
    this.llTakePhoto = llTakePhoto;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.projName = projName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectPropertySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectPropertySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Attaching is handled by the addView
    // below, not by the inflater.
    View root = inflater.inflate(R.layout.activity_project_property_simple, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. Adding happens before bind, so the view
      // stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectPropertySimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup means a break leaves id on the first failed lookup. If
    // ll_part_setting and proj_name were both missing, ll_part_setting would be named, because it
    // is checked first.
    missingId: {
      id = R.id.ll_delete_btn;
      LinearLayout llDeleteBtn = rootView.findViewById(id);
      if (llDeleteBtn == null) {
        break missingId;
      }

      id = R.id.ll_mark_setting2;
      LinearLayout llMarkSetting2 = rootView.findViewById(id);
      if (llMarkSetting2 == null) {
        break missingId;
      }

      id = R.id.ll_part_setting;
      LinearLayout llPartSetting = rootView.findViewById(id);
      if (llPartSetting == null) {
        break missingId;
      }

      id = R.id.ll_proj_name;
      LinearLayout llProjName = rootView.findViewById(id);
      if (llProjName == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      LinearLayout llTakePhoto = rootView.findViewById(id);
      if (llTakePhoto == null) {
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

      id = R.id.proj_name;
      TextView projName = rootView.findViewById(id);
      if (projName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other type throws
      // ClassCastException here.
      return new ActivityProjectPropertySimpleBinding((ConstraintLayout) rootView, llDeleteBtn,
          llMarkSetting2, llPartSetting, llProjName, llTakePhoto, loading, loadingLl, projName);
    }
    // getResourceName converts the int ID into a name like package:id/proj_name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
