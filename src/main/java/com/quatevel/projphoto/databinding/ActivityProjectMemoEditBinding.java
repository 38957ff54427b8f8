/*
 * Collects nine child views of one inflated layout into typed final fields, including two EditText
 * fields, three LinearLayout fields and a loading indicator. Either inflate overload inflates the
 * layout and then calls bind, which is the only path to the private constructor. bind looks up the
 * ids one at a time in declaration order. It stops at the first id that is absent and throws with
 * that id's resource name. When every lookup succeeds, it returns an instance whose root is the
 * given view cast to ConstraintLayout.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * A view binding for {@link android.view.View views} inflated from the
 * {@code R.layout.activity_project_memo_edit} layout resource file.
 */
public final class ActivityProjectMemoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final EditText memoContent;

  @NonNull
  public final EditText proj;

  @NonNull
  public final LinearLayout projLl;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final LinearLayout select;

  @NonNull
  public final LinearLayout submit;

  /**
   * Takes the views exactly in the order bind found them. Reordering the parameters without also
   * changing the call in bind would swap same-typed fields, such as the four LinearLayout fields,
   * without any compile error.
   */
  private ActivityProjectMemoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView count, @NonNull AVLoadingIndicatorView loading,
      @NonNull LinearLayout loadingLl, @NonNull EditText memoContent, @NonNull EditText proj,
      @NonNull LinearLayout projLl, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull LinearLayout select, @NonNull LinearLayout submit) {
    this.rootView = rootView;
    this.count = count;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.memoContent = memoContent;
    this.proj = proj;
    this.projLl = projLl;
    this.recyclerView = recyclerView;
    this.select = select;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectMemoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectMemoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the root returned
    // here is the layout's own root rather than the parent. That is what bind needs to find the
    // children and cast the root.
    View root = inflater.inflate(R.layout.activity_project_memo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectMemoEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw, so lookups after the failed one never run and no
    // instance is built.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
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

      id = R.id.memo_content;
      EditText memoContent = rootView.findViewById(id);
      if (memoContent == null) {
        break missingId;
      }

      // For example, if the layout lacks R.id.proj, the first four lookups succeed, this
      // assignment sets id, and the fifth lookup's break makes the message end with the full
      // resource name of proj.
      id = R.id.proj;
      EditText proj = rootView.findViewById(id);
      if (proj == null) {
        break missingId;
      }

      id = R.id.proj_ll;
      LinearLayout projLl = rootView.findViewById(id);
      if (projLl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select;
      LinearLayout select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.submit;
      LinearLayout submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Only reached when all nine lookups found a view.
      return new ActivityProjectMemoEditBinding((ConstraintLayout) rootView, count, loading,
          loadingLl, memoContent, proj, projLl, recyclerView, select, submit);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the exception
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
