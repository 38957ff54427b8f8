/*
 * Holds typed references to four required views inside activity_photo_report_list: two
 * LinearLayouts, a FloatingActionButton and a RecyclerView, under a ConstraintLayout root. inflate
 * loads the layout and optionally attaches it, then bind looks each child up by ID in declaration
 * order. It either constructs the binding or throws, naming the first ID it could not find.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quatevel.projphoto.R;

public final class ActivityPhotoReportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout data;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView photoReportRecyclerView;

  /**
   * Private, so every instance comes from bind after all four lookups have returned non-null
   * views.
   */
  private ActivityPhotoReportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout data, @NonNull FloatingActionButton floatingActionButton,
      @NonNull LinearLayout noData, @NonNull RecyclerView photoReportRecyclerView) {
    this.rootView = rootView;
    this.data = data;
    this.floatingActionButton = floatingActionButton;
    this.noData = noData;
    this.photoReportRecyclerView = photoReportRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up that parent's layout
    // params; the addView below does the attach step.
    View root = inflater.inflate(R.layout.activity_photo_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoReportListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and throw below.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both data and no_data were absent the exception
      // would name data only.
      LinearLayout data = rootView.findViewById(R.id.data);
      if (data == null) {
        id = R.id.data;
        break missingId;
      }
      FloatingActionButton floatingActionButton = rootView.findViewById(R.id.floatingActionButton);
      if (floatingActionButton == null) {
        id = R.id.floatingActionButton;
        break missingId;
      }
      LinearLayout noData = rootView.findViewById(R.id.no_data);
      if (noData == null) {
        id = R.id.no_data;
        break missingId;
      }
      RecyclerView photoReportRecyclerView = rootView.findViewById(R.id.photo_report_recycler_view);
      if (photoReportRecyclerView == null) {
        id = R.id.photo_report_recycler_view;
        break missingId;
      }
      return new ActivityPhotoReportListBinding((ConstraintLayout) rootView, data,
          floatingActionButton, noData, photoReportRecyclerView);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
