/*
 * Binds the item_mark_record_title_day_edit layout and exposes three EditText fields: day, end_day
 * and title. Inflating always goes through bind. bind finds each field by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemMarkRecordTitleDayEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText day;

  @NonNull
  public final EditText endDay;

  @NonNull
  public final EditText title;

  private ItemMarkRecordTitleDayEditBinding(@NonNull LinearLayout rootView, @NonNull EditText day,
      @NonNull EditText endDay, @NonNull EditText title) {
    this.rootView = rootView;
    this.day = day;
    this.endDay = endDay;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkRecordTitleDayEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkRecordTitleDayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only supplies layout parameters, and a
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mark_record_title_day_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkRecordTitleDayEditBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for error reporting: day is checked first, then end_day, then title. If
    // both day and title were absent, only day would be named.
    missingId: {
      id = R.id.day;
      EditText day = (EditText) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.end_day;
      EditText endDay = (EditText) rootView.findViewById(id);
      if (endDay == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = (EditText) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMarkRecordTitleDayEditBinding((LinearLayout) rootView, day, endDay, title);
    }
    // This line is reached only through a break, so id always holds the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
