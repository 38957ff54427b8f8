/*
 * Connects the activity_mode_select layout to code. inflate builds the tree, and bind resolves
 * fourteen child views by id, in the order their fields are declared, before wrapping them with
 * the ConstraintLayout root. The fourteen fields are nine LinearLayouts, three ImageViews, a
 * SwipeMenuRecyclerView and an AVLoadingIndicatorView. Callers read the public fields after
 * construction, and no reference in the binding changes once it is built.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityModeSelectBinding implements ViewBinding {
  /**
   * The top view of the tree, handed out unchanged by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout createTeam;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout joinTeam;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llPerson;

  /**
   * Comes from an external loading-indicator library; bind only checks that a view of this class
   * exists under R.id.loading.
   */
  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final LinearLayout myManageTeam;

  @NonNull
  public final LinearLayout myTeam;

  @NonNull
  public final ImageView personChecked;

  /**
   * A SwipeMenuRecyclerView from a library outside the Android framework. The binding exposes it
   * but sets no adapter or menu.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final ImageView refresh;

  private ActivityModeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout createTeam, @NonNull ImageView imgClose,
      @NonNull LinearLayout joinTeam, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llPerson, @NonNull AVLoadingIndicatorView loading,
      @NonNull LinearLayout loadingLl, @NonNull LinearLayout myManageTeam,
      @NonNull LinearLayout myTeam, @NonNull ImageView personChecked,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull ImageView refresh) {
    this.rootView = rootView;
    this.createTeam = createTeam;
    this.imgClose = imgClose;
    this.joinTeam = joinTeam;
    this.llBtn = llBtn;
    this.llClose = llClose;
    this.llCompany = llCompany;
    this.llPerson = llPerson;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.myManageTeam = myManageTeam;
    this.myTeam = myTeam;
    this.personChecked = personChecked;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the root can take LayoutParams from parent without
    // being added twice. The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_mode_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModeSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from create_team to refresh and stop at the first missing view. For example, a
    // layout lacking ll_person passes the first six checks and breaks with id equal to
    // R.id.ll_person. The message then names ll_person, and the ids from loading through refresh
    // are never searched.
    missingId: {
      id = R.id.create_team;
      LinearLayout createTeam = rootView.findViewById(id);
      if (createTeam == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.join_team;
      LinearLayout joinTeam = rootView.findViewById(id);
      if (joinTeam == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = rootView.findViewById(id);
      if (llPerson == null) {
        break missingId;
      }

      // Two ids share the loading prefix: loading is the indicator and loading_ll a separate
      // LinearLayout. Each is checked on its own, so the layout must define both.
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

      id = R.id.my_manage_team;
      LinearLayout myManageTeam = rootView.findViewById(id);
      if (myManageTeam == null) {
        break missingId;
      }

      id = R.id.my_team;
      LinearLayout myTeam = rootView.findViewById(id);
      if (myTeam == null) {
        break missingId;
      }

      id = R.id.person_checked;
      ImageView personChecked = rootView.findViewById(id);
      if (personChecked == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view exception.
      return new ActivityModeSelectBinding((ConstraintLayout) rootView, createTeam, imgClose,
          joinTeam, llBtn, llClose, llCompany, llPerson, loading, loadingLl, myManageTeam, myTeam,
          personChecked, recyclerView, refresh);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
