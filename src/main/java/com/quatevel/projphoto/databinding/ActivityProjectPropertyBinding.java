/*
 * Binds the activity_project_property layout to sixteen typed child views under a
 * CoordinatorLayout root. These include one SwipeMenuRecyclerView, two TextViews, a loading
 * indicator and many LinearLayout rows. Callers get an instance through inflate, which creates the
 * tree and then calls bind, or through bind alone on a tree they already hold. bind looks up the
 * children one after another and throws as soon as one is absent, so no partly filled binding is
 * ever returned. The constructor only copies references, and every field is final, so a binding
 * always points at the same views it was built with.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityProjectPropertyBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnTxt;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llDeleteBtn;

  @NonNull
  public final LinearLayout llMarkSetting;

  @NonNull
  public final LinearLayout llMarkSetting2;

  @NonNull
  public final LinearLayout llPartSetting;

  @NonNull
  public final LinearLayout llPrivilege;

  @NonNull
  public final LinearLayout llProjName;

  @NonNull
  public final LinearLayout llRemoveAllBtn;

  @NonNull
  public final LinearLayout llTakePhoto;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView projName;

  @NonNull
  public final LinearLayout qrcode;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  /**
   * The sixteen child parameters arrive in the same order bind looks them up. Only bind calls this
   * constructor, and only after all sixteen are known to be non-null.
   */
  private ActivityProjectPropertyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnTxt, @NonNull LinearLayout llBtn, @NonNull LinearLayout llDeleteBtn,
      @NonNull LinearLayout llMarkSetting, @NonNull LinearLayout llMarkSetting2,
      @NonNull LinearLayout llPartSetting, @NonNull LinearLayout llPrivilege,
      @NonNull LinearLayout llProjName, @NonNull LinearLayout llRemoveAllBtn,
      @NonNull LinearLayout llTakePhoto, @NonNull AVLoadingIndicatorView loading,
      @NonNull LinearLayout loadingLl, @NonNull LinearLayout more, @NonNull TextView projName,
      @NonNull LinearLayout qrcode, @NonNull SwipeMenuRecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnTxt = btnTxt;
    this.llBtn = llBtn;
    this.llDeleteBtn = llDeleteBtn;
    this.llMarkSetting = llMarkSetting;
    this.llMarkSetting2 = llMarkSetting2;
    this.llPartSetting = llPartSetting;
    this.llPrivilege = llPrivilege;
    this.llProjName = llProjName;
    this.llRemoveAllBtn = llRemoveAllBtn;
    this.llTakePhoto = llTakePhoto;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.more = more;
    this.projName = projName;
    this.qrcode = qrcode;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the exact root view given to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityProjectPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. No layout parameters come from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can size layout parameters for it. Attach is always
    // false, and the addView below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_project_property, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it. The
      // root is added before bind, so a failed bind still leaves the view in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectPropertyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to that lookup's ID. After a break, id therefore holds the
    // first missing ID in this order. For example, if ll_privilege and qrcode were both absent,
    // ll_privilege is reported, because it is checked earlier.
    missingId: {
      id = R.id.btn_txt;
      TextView btnTxt = rootView.findViewById(id);
      if (btnTxt == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_delete_btn;
      LinearLayout llDeleteBtn = rootView.findViewById(id);
      if (llDeleteBtn == null) {
        break missingId;
      }

      id = R.id.ll_mark_setting;
      LinearLayout llMarkSetting = rootView.findViewById(id);
      if (llMarkSetting == null) {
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

      id = R.id.ll_privilege;
      LinearLayout llPrivilege = rootView.findViewById(id);
      if (llPrivilege == null) {
        break missingId;
      }

      id = R.id.ll_proj_name;
      LinearLayout llProjName = rootView.findViewById(id);
      if (llProjName == null) {
        break missingId;
      }

      id = R.id.ll_remove_all_btn;
      LinearLayout llRemoveAllBtn = rootView.findViewById(id);
      if (llRemoveAllBtn == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      LinearLayout llTakePhoto = rootView.findViewById(id);
      if (llTakePhoto == null) {
        break missingId;
      }

      // Several other layouts also use the loading and loading_ll IDs. Lookups here are scoped to
      // this root, so only views inside this tree can match.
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

      id = R.id.more;
      LinearLayout more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.proj_name;
      TextView projName = rootView.findViewById(id);
      if (projName == null) {
        break missingId;
      }

      id = R.id.qrcode;
      LinearLayout qrcode = rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, which throws ClassCastException if a different root
      // type is passed in, even when all children were found.
      return new ActivityProjectPropertyBinding((CoordinatorLayout) rootView, btnTxt, llBtn,
          llDeleteBtn, llMarkSetting, llMarkSetting2, llPartSetting, llPrivilege, llProjName,
          llRemoveAllBtn, llTakePhoto, loading, loadingLl, more, projName, qrcode, recyclerView);
    }
    // getResourceName gives a package:id/entry name for the missing ID, so the message names the
    // view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
