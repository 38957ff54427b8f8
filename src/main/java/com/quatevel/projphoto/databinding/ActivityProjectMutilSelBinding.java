/*
 * Holds typed references to the views of the activity_project_mutil_sel layout, so callers can use
 * them without looking each one up. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each of the thirteen required child views by ID and hands them, with the root,
 * to the private constructor. If any lookup comes back empty, binding stops and throws, so every
 * instance that exists has all of its fields set. The root view must be a ConstraintLayout,
 * because bind casts it to that type.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityProjectMutilSelBinding implements ViewBinding {
  /**
   * Root of the bound tree. It stays private and is reached only through getRoot, which returns
   * the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox batchCheckbox;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button close2;

  @NonNull
  public final TextView count;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView deleteProgress;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final AVLoadingIndicatorView loading2;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final LinearLayout loadingLl2;

  @NonNull
  public final Button move;

  @NonNull
  public final SwipeMenuRecyclerView projRecyclerView;

  @NonNull
  public final Button setting;

  private ActivityProjectMutilSelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox batchCheckbox, @NonNull ImageView close, @NonNull Button close2,
      @NonNull TextView count, @NonNull Button delete, @NonNull TextView deleteProgress,
      @NonNull AVLoadingIndicatorView loading, @NonNull AVLoadingIndicatorView loading2,
      @NonNull LinearLayout loadingLl, @NonNull LinearLayout loadingLl2, @NonNull Button move,
      @NonNull SwipeMenuRecyclerView projRecyclerView, @NonNull Button setting) {
    this.rootView = rootView;
    this.batchCheckbox = batchCheckbox;
    this.close = close;
    this.close2 = close2;
    this.count = count;
    this.delete = delete;
    this.deleteProgress = deleteProgress;
    this.loading = loading;
    this.loading2 = loading2;
    this.loadingLl = loadingLl;
    this.loadingLl2 = loadingLl2;
    this.move = move;
    this.projRecyclerView = projRecyclerView;
    this.setting = setting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectMutilSelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectMutilSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can then build layout parameters
    // that fit the parent, while this method decides whether the view is actually added.
    View root = inflater.inflate(R.layout.activity_project_mutil_sel, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it. The
      // view is added before bind runs, so the returned binding's root is already inside the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectMutilSelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before the lookup, so a break leaves id holding the first ID
    // that failed. The checks run in a fixed order. For example, if close and count were both
    // absent, the error names close, since it is checked first.
    missingId: {
      id = R.id.batch_checkbox;
      CheckBox batchCheckbox = rootView.findViewById(id);
      if (batchCheckbox == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close2;
      Button close2 = rootView.findViewById(id);
      if (close2 == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_progress;
      TextView deleteProgress = rootView.findViewById(id);
      if (deleteProgress == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading2;
      AVLoadingIndicatorView loading2 = rootView.findViewById(id);
      if (loading2 == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = rootView.findViewById(id);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.loading_ll2;
      LinearLayout loadingLl2 = rootView.findViewById(id);
      if (loadingLl2 == null) {
        break missingId;
      }

      id = R.id.move;
      Button move = rootView.findViewById(id);
      if (move == null) {
        break missingId;
      }

      id = R.id.proj_recycler_view;
      SwipeMenuRecyclerView projRecyclerView = rootView.findViewById(id);
      if (projRecyclerView == null) {
        break missingId;
      }

      id = R.id.setting;
      Button setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed in is not a ConstraintLayout, even
      // if all thirteen children were found.
      return new ActivityProjectMutilSelBinding((ConstraintLayout) rootView, batchCheckbox, close,
          close2, count, delete, deleteProgress, loading, loading2, loadingLl, loadingLl2, move,
          projRecyclerView, setting);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the message. Callers see a NullPointerException rather than a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
