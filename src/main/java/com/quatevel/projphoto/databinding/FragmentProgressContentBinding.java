/*
 * Gives typed access to the fragment_progress_content layout: its root FrameLayout, the btnLl and
 * loadingLl LinearLayouts, three ImageViews (closeBtn, gridBtn, orderBtn), an
 * AVLoadingIndicatorView and two SwipeMenuRecyclerViews, recyclerView and recyclerView2. The
 * inflate overloads inflate the layout and call bind. bind is the sole caller of the private
 * constructor and looks up all eight ids in a fixed order. Any instance therefore holds all eight
 * views, and a missing view surfaces as a NullPointerException that names the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Each public field is final and set once in the constructor, so the references stay fixed for the
 * instance's lifetime.
 */
public final class FragmentProgressContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView gridBtn;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final ImageView orderBtn;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView2;

  /**
   * Private; bind passes the views in the same order it looks them up, after a null check on each.
   */
  private FragmentProgressContentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnLl, @NonNull ImageView closeBtn, @NonNull ImageView gridBtn,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull ImageView orderBtn, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SwipeMenuRecyclerView recyclerView2) {
    this.rootView = rootView;
    this.btnLl = btnLl;
    this.closeBtn = closeBtn;
    this.gridBtn = gridBtn;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.orderBtn = orderBtn;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout parameters and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind always receives the layout root. When
    // attachToParent is true, addView attaches it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_progress_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressContentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run btn_ll, close_btn, grid_btn, loading, loading_ll, order_btn, recycler_view,
    // recycler_view2. For example, if only recycler_view2 is missing, all seven earlier lookups
    // succeed, id ends as R.id.recycler_view2, and the error names it.
    missingId: {
      id = R.id.btn_ll;
      LinearLayout btnLl = rootView.findViewById(id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.grid_btn;
      ImageView gridBtn = rootView.findViewById(id);
      if (gridBtn == null) {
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

      id = R.id.order_btn;
      ImageView orderBtn = rootView.findViewById(id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // recycler_view2 is looked up separately from recycler_view, so each field refers to its own
      // view.
      id = R.id.recycler_view2;
      SwipeMenuRecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of fragment_progress_content is not a FrameLayout.
      return new FragmentProgressContentBinding((FrameLayout) rootView, btnLl, closeBtn, gridBtn,
          loading, loadingLl, orderBtn, recyclerView, recyclerView2);
    }
    // getResourceName converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
