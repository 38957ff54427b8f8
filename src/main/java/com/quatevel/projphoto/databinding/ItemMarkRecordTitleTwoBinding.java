/*
 * Binds the item_mark_record_title_two layout: four text views, a nested LinearLayout and an
 * ImageView. It has the same IDs as the day variant except that there is no desc2. bind resolves
 * the views in a fixed order, and both inflate overloads route through it. The object only holds
 * references, so callers read and write view state through these fields directly.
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

public final class ItemMarkRecordTitleTwoBinding implements ViewBinding {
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

  private ItemMarkRecordTitleTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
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
  public static ItemMarkRecordTitleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkRecordTitleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout parameters but not attached. It is added
    // manually only on request, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_mark_record_title_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkRecordTitleTwoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run delete, desc, edit, ll_record, name, select. A break leaves id at the first
    // failing lookup, so the message names that view even if later ones are also missing.
    missingId: {
      id = R.id.delete;
      TextView delete = (TextView) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = (TextView) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ll_record;
      // The view with ID ll_record must be a LinearLayout, or the cast throws ClassCastException
      // rather than the missing-view error.
      LinearLayout llRecord = (LinearLayout) rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = (ImageView) rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so binding a root of another type fails with
      // ClassCastException.
      return new ItemMarkRecordTitleTwoBinding((LinearLayout) rootView, delete, desc, edit,
          llRecord, name, select);
    }
    // getResourceName converts the numeric ID into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
