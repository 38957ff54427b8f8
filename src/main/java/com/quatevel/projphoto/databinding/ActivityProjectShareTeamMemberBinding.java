/*
 * Builds a holder for the team-member sharing screen: inflate creates the layout's view tree and
 * passes it to bind, which looks up five child views by id and stores them as non-null public
 * fields alongside the root. Callers read the fields directly after construction, and the root is
 * reachable only through getRoot. A missing child stops construction with an exception naming it.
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

public final class ActivityProjectShareTeamMemberBinding implements ViewBinding {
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

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityProjectShareTeamMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button batchBtn, @NonNull CheckBox batchCheckbox,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull RecyclerView recyclerView) {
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
  public static ActivityProjectShareTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectShareTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only provides layout
    // parameters, and addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_share_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectShareTeamMemberBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null ends the block. For example, if batch_btn
    // and batch_checkbox exist but loading does not, id still holds R.id.loading when the break
    // lands below, so the message names loading and the later views are not checked.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityProjectShareTeamMemberBinding((ConstraintLayout) rootView, batchBtn,
          batchCheckbox, loading, loadingLl, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
