/*
 * Inflates or wraps the activity_no_ad_team layout and holds references to its root
 * ConstraintLayout, a Button, a CheckBox, a loading indicator with its LinearLayout, and a
 * RecyclerView. Both inflate overloads pass the tree to bind, which resolves the five children by
 * ID and throws on the first that is absent.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

/**
 * Holds only view references; the class itself sets no listeners, adapters or visibility.
 */
public final class ActivityNoAdTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button batchBtn;

  @NonNull
  public final CheckBox batchCheckbox;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityNoAdTeamBinding(@NonNull ConstraintLayout rootView, @NonNull Button batchBtn,
      @NonNull CheckBox batchCheckbox, @NonNull AVLoadingIndicatorView loading,
      @NonNull LinearLayout loadingLl, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.batchBtn = batchBtn;
    this.batchCheckbox = batchCheckbox;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoAdTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent given, the parent supplies layout parameters even when attachToParent is false,
   * because inflation and attachment are separate steps.
   */
  @NonNull
  public static ActivityNoAdTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_ad_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks batch_btn, batch_checkbox, loading, loading_ll and recycler_view in that order; a root
   * missing both batch_checkbox and recycler_view fails on batch_checkbox.
   */
  @NonNull
  public static ActivityNoAdTeamBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.batch_btn;
      Button batchBtn = rootView.findViewById(id);
      if (batchBtn == null) {
        break missingId;
      }

      id = R.id.batch_checkbox;
      CheckBox batchCheckbox = rootView.findViewById(id);
      if (batchCheckbox == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // All five views were found; the root is cast to ConstraintLayout here, so a different root
      // type fails only after every lookup has passed.
      return new ActivityNoAdTeamBinding((ConstraintLayout) rootView, batchBtn, batchCheckbox,
          loading, loadingLl, recyclerView);
    }
    // Converts the int ID to its resource name so the exception reports which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
