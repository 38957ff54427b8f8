/*
 * Gives typed access to the views of the fragment_project_content layout, whose root must be a
 * FrameLayout: a button row with close, grid and order images, six floating action buttons, a
 * loading indicator and the LinearLayout around it, two swipe-menu lists and a SwipeRefreshLayout.
 * Both inflate methods end in bind, which finds each view by id under the given root. It either
 * returns an instance with all fifteen view fields set or throws, naming the first id in its
 * lookup order that it could not find.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentProjectContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final ImageView closeBtn;

  /**
   * The six floating action buttons are told apart only by their number suffix, each tied to its
   * own id from floatingActionButton to floatingActionButton6.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final FloatingActionButton floatingActionButton2;

  @NonNull
  public final FloatingActionButton floatingActionButton3;

  @NonNull
  public final FloatingActionButton floatingActionButton4;

  @NonNull
  public final FloatingActionButton floatingActionButton5;

  @NonNull
  public final FloatingActionButton floatingActionButton6;

  @NonNull
  public final ImageView gridBtn;

  /**
   * The loading and loading_ll ids are also used by the progress photo content layout. Each bind
   * searches only under its own root, so sharing an id does not mix views between the two layouts.
   */
  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final ImageView orderBtn;

  /**
   * The ids proj_recycler_view and proj_recycler_view2 are also bound by the move target backup
   * layout; here they come from this layout's own tree.
   */
  @NonNull
  public final SwipeMenuRecyclerView projRecyclerView;

  @NonNull
  public final SwipeMenuRecyclerView projRecyclerView2;

  /**
   * Typed as a SwipeRefreshLayout, so the layout's view with this id must be one, or a subclass.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Positional, with six FloatingActionButtons, four ImageViews and two SwipeMenuRecyclerViews in
   * a row among the arguments. Swapping two of the same type compiles silently and wires the wrong
   * widget to a field, so the argument order in bind must follow this list.
   */
  private FragmentProjectContentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnLl, @NonNull ImageView closeBtn,
      @NonNull FloatingActionButton floatingActionButton,
      @NonNull FloatingActionButton floatingActionButton2,
      @NonNull FloatingActionButton floatingActionButton3,
      @NonNull FloatingActionButton floatingActionButton4,
      @NonNull FloatingActionButton floatingActionButton5,
      @NonNull FloatingActionButton floatingActionButton6, @NonNull ImageView gridBtn,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull ImageView orderBtn, @NonNull SwipeMenuRecyclerView projRecyclerView,
      @NonNull SwipeMenuRecyclerView projRecyclerView2,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnLl = btnLl;
    this.closeBtn = closeBtn;
    this.floatingActionButton = floatingActionButton;
    this.floatingActionButton2 = floatingActionButton2;
    this.floatingActionButton3 = floatingActionButton3;
    this.floatingActionButton4 = floatingActionButton4;
    this.floatingActionButton5 = floatingActionButton5;
    this.floatingActionButton6 = floatingActionButton6;
    this.gridBtn = gridBtn;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.orderBtn = orderBtn;
    this.projRecyclerView = projRecyclerView;
    this.projRecyclerView2 = projRecyclerView2;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself instead of the parent,
    // and a non-null parent still supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_project_content, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when the block breaks, id holds the view that was
      // just found missing. Later lookups are skipped, and when several views are absent only the
      // first in this order is named.
      id = R.id.btn_ll;
      LinearLayout btnLl = rootView.findViewById(R.id.btn_ll);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(R.id.close_btn);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      // findViewById searches the whole subtree under rootView, so each button may be nested at
      // any depth.
      FloatingActionButton floatingActionButton = rootView.findViewById(R.id.floatingActionButton);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.floatingActionButton2;
      FloatingActionButton floatingActionButton2 = rootView.findViewById(R.id.floatingActionButton2);
      if (floatingActionButton2 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton3;
      FloatingActionButton floatingActionButton3 = rootView.findViewById(R.id.floatingActionButton3);
      if (floatingActionButton3 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton4;
      FloatingActionButton floatingActionButton4 = rootView.findViewById(R.id.floatingActionButton4);
      if (floatingActionButton4 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton5;
      FloatingActionButton floatingActionButton5 = rootView.findViewById(R.id.floatingActionButton5);
      if (floatingActionButton5 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton6;
      FloatingActionButton floatingActionButton6 = rootView.findViewById(R.id.floatingActionButton6);
      if (floatingActionButton6 == null) {
        break missingId;
      }

      id = R.id.grid_btn;
      ImageView gridBtn = rootView.findViewById(R.id.grid_btn);
      if (gridBtn == null) {
        break missingId;
      }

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

      id = R.id.order_btn;
      ImageView orderBtn = rootView.findViewById(R.id.order_btn);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.proj_recycler_view;
      SwipeMenuRecyclerView projRecyclerView = rootView.findViewById(R.id.proj_recycler_view);
      if (projRecyclerView == null) {
        break missingId;
      }

      id = R.id.proj_recycler_view2;
      SwipeMenuRecyclerView projRecyclerView2 = rootView.findViewById(R.id.proj_recycler_view2);
      if (projRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup has succeeded, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new FragmentProjectContentBinding((FrameLayout) rootView, btnLl, closeBtn,
          floatingActionButton, floatingActionButton2, floatingActionButton3, floatingActionButton4,
          floatingActionButton5, floatingActionButton6, gridBtn, loading, loadingLl, orderBtn,
          projRecyclerView, projRecyclerView2, swipeRefreshLayout);
    }
    // Names come back as package:id/entry; for example, a missing swipe_refresh_layout gives a
    // message ending in id/swipe_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
