/*
 * Binds the item_mark_record_baby layout: a LinearLayout root with four TextViews, an inner
 * LinearLayout and an ImageView. inflate builds the tree and hands its root to bind. bind looks up
 * all six children by id in a fixed order and builds the binding only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemMarkRecordBabyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView select;

  /**
   * Private; bind is the only caller and passes six views it has already confirmed are non-null.
   */
  private ItemMarkRecordBabyBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView desc, @NonNull TextView edit, @NonNull LinearLayout llRecord,
      @NonNull TextView name, @NonNull ImageView select) {
    this.rootView = rootView;
    this.delete = delete;
    this.desc = desc;
    this.edit = edit;
    this.llRecord = llRecord;
    this.name = name;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkRecordBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkRecordBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, and the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_mark_record_baby, parent, false);
    // Attaching is done here by hand, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkRecordBabyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run delete, desc, edit, ll_record, name, select; with desc and select both missing,
    // the error reports desc.
    missingId: {
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new ItemMarkRecordBabyBinding((LinearLayout) rootView, delete, desc, edit, llRecord,
          name, select);
    }
    // Converts the id to its resource name so the message identifies which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
