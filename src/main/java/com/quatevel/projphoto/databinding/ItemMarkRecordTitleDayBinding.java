/*
 * Binds the item_mark_record_title_day layout and exposes seven child views: five text views, a
 * nested LinearLayout and an ImageView. Either inflate overload ends in bind. bind resolves every
 * ID in a fixed order and builds the holder only when all seven are found. The holder keeps only
 * references, so text, visibility and listeners live in the view tree and not in this object.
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

public final class ItemMarkRecordTitleDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView select;

  private ItemMarkRecordTitleDayBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView desc, @NonNull TextView desc2, @NonNull TextView edit,
      @NonNull LinearLayout llRecord, @NonNull TextView name, @NonNull ImageView select) {
    this.rootView = rootView;
    this.delete = delete;
    this.desc = desc;
    this.desc2 = desc2;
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
  public static ItemMarkRecordTitleDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkRecordTitleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it picks up the parent's layout
    // parameters. It is added only when asked, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mark_record_title_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkRecordTitleDayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order delete, desc, desc2, edit, ll_record, name, select. The first null
    // breaks out with id still set to that view's ID, so only one absent view is reported even
    // when several are missing.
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

      id = R.id.desc2;
      TextView desc2 = (TextView) rootView.findViewById(id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = (TextView) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // ll_record is looked up as a LinearLayout, so the view carrying that ID must be a
      // LinearLayout or its subclass, or the cast throws.
      id = R.id.ll_record;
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

      // The root is cast to LinearLayout, so binding a view whose root is any other type throws
      // ClassCastException instead of returning a holder.
      return new ItemMarkRecordTitleDayBinding((LinearLayout) rootView, delete, desc, desc2, edit,
          llRecord, name, select);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
