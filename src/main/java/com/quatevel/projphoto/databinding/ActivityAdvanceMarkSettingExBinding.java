/*
 * Inflates or binds the activity_advance_mark_setting_ex layout, whose children match those of the
 * non-Ex binding (two TextViews and two SwipeMenuRecyclerViews) while the root is a
 * ConstraintLayout. Both inflate overloads pass through bind, which resolves each child in order
 * and fails fast on the first absent id. Code that switches between the two layouts can use the
 * same field names, but the root types differ.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityAdvanceMarkSettingExBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noContent;

  @NonNull
  public final TextView noContent2;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView2;

  private ActivityAdvanceMarkSettingExBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noContent, @NonNull TextView noContent2,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull SwipeMenuRecyclerView recyclerView2) {
    this.rootView = rootView;
    this.noContent = noContent;
    this.noContent2 = noContent2;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvanceMarkSettingExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvanceMarkSettingExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params from parent; the root is
    // added only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_advance_mark_setting_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvanceMarkSettingExBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each id is recorded before its lookup, so the break carries the failing id out of the block.
    // For example, if no_content2 is absent, lookup stops after no_content and the two list
    // lookups never run.
    missingId: {
      id = R.id.no_content;
      TextView noContent = rootView.findViewById(id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.no_content2;
      TextView noContent2 = rootView.findViewById(id);
      if (noContent2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      SwipeMenuRecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // Reaching this return means all four children were found; the cast fails if the root of
      // this layout is not a ConstraintLayout.
      return new ActivityAdvanceMarkSettingExBinding((ConstraintLayout) rootView, noContent,
          noContent2, recyclerView, recyclerView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
