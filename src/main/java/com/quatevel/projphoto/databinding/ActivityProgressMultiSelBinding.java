/*
 * Maps the activity_progress_multi_sel layout onto a ConstraintLayout root and thirteen child
 * views. These include a batch CheckBox, a count TextView, a SwipeMenuRecyclerView and two loading
 * indicators, each with its own container. The inflate overloads create the view hierarchy and
 * hand its root to bind. bind looks up each child by id in a fixed order and either returns a
 * binding with every field set or throws naming the first id it could not find.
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

public final class ActivityProgressMultiSelBinding implements ViewBinding {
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
  public final Button more;

  @NonNull
  public final SwipeMenuRecyclerView projRecyclerView;

  @NonNull
  public final Button setting;

  private ActivityProgressMultiSelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox batchCheckbox, @NonNull ImageView close, @NonNull Button close2,
      @NonNull TextView count, @NonNull Button delete, @NonNull TextView deleteProgress,
      @NonNull AVLoadingIndicatorView loading, @NonNull AVLoadingIndicatorView loading2,
      @NonNull LinearLayout loadingLl, @NonNull LinearLayout loadingLl2, @NonNull Button more,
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
    this.more = more;
    this.projRecyclerView = projRecyclerView;
    this.setting = setting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgressMultiSelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgressMultiSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so that inflate returns the layout root. That root is what bind
    // searches and casts.
    View root = inflater.inflate(R.layout.activity_progress_multi_sel, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgressMultiSelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id at the failing one. With
      // batch_checkbox found and close missing, the message names close and the remaining eleven
      // lookups are skipped.
      id = R.id.batch_checkbox;
      CheckBox batchCheckbox = rootView.findViewById(id);
      if (batchCheckbox == null) {
        break missingId;
      }

      id = R.id.close;
      // close is expected to be an ImageView while close2 is a Button. A view of another class
      // under either id fails with ClassCastException instead of a null result.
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
      // Here delete must be a Button, since the declared local type determines the cast applied to
      // the lookup result.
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

      id = R.id.more;
      Button more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.proj_recycler_view;
      // The list must be a SwipeMenuRecyclerView from the swipe-menu library, not a plain
      // RecyclerView, for this assignment to succeed.
      SwipeMenuRecyclerView projRecyclerView = rootView.findViewById(id);
      if (projRecyclerView == null) {
        break missingId;
      }

      id = R.id.setting;
      Button setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityProgressMultiSelBinding((ConstraintLayout) rootView, batchCheckbox, close,
          close2, count, delete, deleteProgress, loading, loading2, loadingLl, loadingLl2, more,
          projRecyclerView, setting);
    }
    // getResourceName converts the failing numeric id into a package:type/entry name so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
