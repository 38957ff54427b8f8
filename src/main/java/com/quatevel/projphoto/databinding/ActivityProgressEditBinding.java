/*
 * Maps the activity_progress_edit layout onto a CoordinatorLayout root and thirteen child views.
 * These include an EditText, a close Button, and two loading indicators, each paired with its own
 * LinearLayout container. Layouts enter through the inflate overloads or an existing root through
 * bind. bind resolves the children in a fixed order and stops at the first missing one. The
 * exception it throws names only that id, so later missing ids stay unreported until the first is
 * present.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityProgressEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView allProjectName;

  @NonNull
  public final TextView allProjectTitle;

  @NonNull
  public final LinearLayout allProjectWrapper;

  @NonNull
  public final Button close;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final TextView deleteProgress;

  @NonNull
  public final EditText editText;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final AVLoadingIndicatorView loading2;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final LinearLayout loadingLl2;

  @NonNull
  public final LinearLayout move;

  @NonNull
  public final LinearLayout update;

  private ActivityProgressEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView allProjectName, @NonNull TextView allProjectTitle,
      @NonNull LinearLayout allProjectWrapper, @NonNull Button close,
      @NonNull LinearLayout delete, @NonNull TextView deleteProgress, @NonNull EditText editText,
      @NonNull AVLoadingIndicatorView loading, @NonNull AVLoadingIndicatorView loading2,
      @NonNull LinearLayout loadingLl, @NonNull LinearLayout loadingLl2,
      @NonNull LinearLayout move, @NonNull LinearLayout update) {
    this.rootView = rootView;
    this.allProjectName = allProjectName;
    this.allProjectTitle = allProjectTitle;
    this.allProjectWrapper = allProjectWrapper;
    this.close = close;
    this.delete = delete;
    this.deleteProgress = deleteProgress;
    this.editText = editText;
    this.loading = loading;
    this.loading2 = loading2;
    this.loadingLl = loadingLl;
    this.loadingLl2 = loadingLl2;
    this.move = move;
    this.update = update;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the inflated views get no parent layout params and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes inflate return the layout root, which is what bind
    // searches and casts.
    View root = inflater.inflate(R.layout.activity_progress_edit, parent, false);
    if (attachToParent) {
      // Attaching is a separate step here; when attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgressEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the id that
      // failed. For example, with all_project_name and all_project_title present and
      // all_project_wrapper absent, the message names all_project_wrapper.
      id = R.id.all_project_name;
      TextView allProjectName = rootView.findViewById(id);
      if (allProjectName == null) {
        break missingId;
      }

      id = R.id.all_project_title;
      TextView allProjectTitle = rootView.findViewById(id);
      if (allProjectTitle == null) {
        break missingId;
      }

      id = R.id.all_project_wrapper;
      LinearLayout allProjectWrapper = rootView.findViewById(id);
      if (allProjectWrapper == null) {
        break missingId;
      }

      id = R.id.close;
      // The target type is inferred from the local variable. If the view with this id is not a
      // Button, a ClassCastException is thrown before the null check.
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_progress;
      TextView deleteProgress = rootView.findViewById(id);
      if (deleteProgress == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.loading;
      // loading and loading2 are distinct ids, each required. The same holds for their loading_ll
      // and loading_ll2 containers below, so the layout must contain both pairs.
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
      LinearLayout move = rootView.findViewById(id);
      if (move == null) {
        break missingId;
      }

      id = R.id.update;
      // update is the last lookup, so it can only be reported missing once every earlier id
      // resolves.
      LinearLayout update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      // All thirteen children are non-null at this point. The root must be a CoordinatorLayout for
      // the cast to succeed.
      return new ActivityProgressEditBinding((CoordinatorLayout) rootView, allProjectName,
          allProjectTitle, allProjectWrapper, close, delete, deleteProgress, editText, loading,
          loading2, loadingLl, loadingLl2, move, update);
    }
    // getResourceName gives the package:type/entry form of the failing id, and the string is
    // concatenated into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
