/*
 * Holds typed references for the activity_upload_status layout: a Button, a LinearLayout, two
 * RecyclerViews and a status TextView under a ConstraintLayout root. inflate creates the tree and
 * defers to bind. bind resolves all five children by id in declaration order and returns an
 * immutable holder, or throws naming the first id it could not find.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityUploadStatusBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up under recycler_view2, a separate id from recycler_view, so the two fields hold
   * different views.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView status;

  private ActivityUploadStatusBinding(@NonNull ConstraintLayout rootView, @NonNull Button action,
      @NonNull LinearLayout llAction, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull TextView status) {
    this.rootView = rootView;
    this.action = action;
    this.llAction = llAction;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout parameters until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // A missing status view means the four earlier lookups all succeeded, because each null ends
    // the block immediately; the reported id is always the first gap in this order.
    missingId: {
      id = R.id.action;
      Button action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new ActivityUploadStatusBinding((ConstraintLayout) rootView, action, llAction,
          recyclerView, recyclerView2, status);
    }
    // Reached only by a break; getResourceName maps id to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
