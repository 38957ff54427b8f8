/*
 * Maps the activity_poi_list_custom layout onto typed fields: a button, a LinearLayout, a
 * RecyclerView and an EditText under a ConstraintLayout root. Both inflate overloads end in bind,
 * which fills every field or throws, so a returned binding never holds a null view.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityPoiListCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNew;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView poiRecyclerView;

  @NonNull
  public final EditText txt;

  private ActivityPoiListCustomBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNew,
      @NonNull LinearLayout noData, @NonNull RecyclerView poiRecyclerView, @NonNull EditText txt) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.noData = noData;
    this.poiRecyclerView = poiRecyclerView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoiListCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiListCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. The false flag
    // makes inflate return the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_poi_list_custom, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller asking to attach must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoiListCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Ids are tried in this order, and id keeps the last one tried. If btn_new is found but
      // no_data is not, the exception names no_data and the two later ids are never looked up.
      id = R.id.btn_new;
      Button btnNew = rootView.findViewById(id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.poi_recycler_view;
      RecyclerView poiRecyclerView = rootView.findViewById(id);
      if (poiRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt;
      EditText txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      return new ActivityPoiListCustomBinding((ConstraintLayout) rootView, btnNew, noData,
          poiRecyclerView, txt);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
