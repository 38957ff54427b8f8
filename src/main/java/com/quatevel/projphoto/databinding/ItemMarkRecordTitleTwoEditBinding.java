/*
 * Binds the item_mark_record_title_two_edit layout and exposes three EditText fields: day, title
 * and title2. The inflate overloads create the root and pass it to bind. bind resolves the three
 * IDs in order and throws on the first one it cannot find.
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

public final class ItemMarkRecordTitleTwoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText day;

  @NonNull
  public final EditText title;

  @NonNull
  public final EditText title2;

  private ItemMarkRecordTitleTwoEditBinding(@NonNull LinearLayout rootView, @NonNull EditText day,
      @NonNull EditText title, @NonNull EditText title2) {
    this.rootView = rootView;
    this.day = day;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkRecordTitleTwoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkRecordTitleTwoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the inflater from adding the view. parent only
    // contributes layout parameters, and it must be non-null if the view is to be added below.
    View root = inflater.inflate(R.layout.item_mark_record_title_two_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkRecordTitleTwoEditBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked as day, title, then title2. id tracks the lookup in progress, so the
    // exception reports exactly the first missing view.
    missingId: {
      id = R.id.day;
      EditText day = (EditText) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = (EditText) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      EditText title2 = (EditText) rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      // All three views were found, so the holder is built. The root must be a LinearLayout, or
      // this cast throws.
      return new ItemMarkRecordTitleTwoEditBinding((LinearLayout) rootView, day, title, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
