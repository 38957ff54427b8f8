/*
 * Binds the sub-project property screen: five LinearLayout rows, a loading indicator with its
 * wrapping row, and the project-name text, all under a ConstraintLayout root. inflate creates the
 * tree from the layout resource and delegates to bind, which resolves the eight children one by
 * one in declaration order. A returned binding holds all eight as final references to views inside
 * getRoot's tree. If any one is absent, nothing is built and an exception names it.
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

public final class ActivitySubProjectPropertyBinding implements ViewBinding {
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

  private ActivitySubProjectPropertyBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySubProjectPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubProjectPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout parameters at inflation time; attaching is a separate
    // addView call. That call runs only when attachToParent is true, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.activity_sub_project_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubProjectPropertyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eight checks stop at the first null, so when several views are missing only the earliest
    // in this order is reported. For example, if ll_take_photo and proj_name are both absent, id
    // is R.id.ll_take_photo at the break and the message names it alone.
    missingId: {
      id = R.id.ll_delete_btn;
      LinearLayout llDeleteBtn = rootView.findViewById(R.id.ll_delete_btn);
      if (llDeleteBtn == null) {
        break missingId;
      }

      id = R.id.ll_mark_setting2;
      LinearLayout llMarkSetting2 = rootView.findViewById(R.id.ll_mark_setting2);
      if (llMarkSetting2 == null) {
        break missingId;
      }

      id = R.id.ll_part_setting;
      LinearLayout llPartSetting = rootView.findViewById(R.id.ll_part_setting);
      if (llPartSetting == null) {
        break missingId;
      }

      id = R.id.ll_proj_name;
      LinearLayout llProjName = rootView.findViewById(R.id.ll_proj_name);
      if (llProjName == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      LinearLayout llTakePhoto = rootView.findViewById(R.id.ll_take_photo);
      if (llTakePhoto == null) {
        break missingId;
      }

      // The indicator is matched by id only, and the assignment casts the result. A view of
      // another type under this id throws ClassCastException here instead of the missing-view
      // error.
      id = R.id.loading;
      AVLoadingIndicatorView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = rootView.findViewById(R.id.loading_ll);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.proj_name;
      TextView projName = rootView.findViewById(R.id.proj_name);
      if (projName == null) {
        break missingId;
      }

      // Arguments are positional and five of them are LinearLayouts. Swapping two of those would
      // still compile but would wire rows to the wrong fields, so this order must track the
      // constructor's parameter list.
      return new ActivitySubProjectPropertyBinding((ConstraintLayout) rootView, llDeleteBtn,
          llMarkSetting2, llPartSetting, llProjName, llTakePhoto, loading, loadingLl, projName);
    }
    // Reached only through a break, so id is always the last one assigned, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
