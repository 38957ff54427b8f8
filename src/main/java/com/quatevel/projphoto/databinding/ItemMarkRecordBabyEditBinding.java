/*
 * Wraps the item_mark_record_baby_edit layout so callers reach its two text fields, baby_birthday
 * and baby_name, as typed fields instead of looking them up each time. Both inflate overloads hand
 * the new root to bind. Callers that already hold a root call bind directly. bind checks each
 * required ID and throws if any is absent.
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

public final class ItemMarkRecordBabyEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText babyBirthday;

  @NonNull
  public final EditText babyName;

  private ItemMarkRecordBabyEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText babyBirthday, @NonNull EditText babyName) {
    this.rootView = rootView;
    this.babyBirthday = babyBirthday;
    this.babyName = babyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkRecordBabyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkRecordBabyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root takes its layout parameters from
    // parent and is added by hand below. A non-null parent is therefore required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mark_record_baby_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkRecordBabyEditBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing ID, which the
    // exception below then names.
    missingId: {
      id = R.id.baby_birthday;
      EditText babyBirthday = (EditText) rootView.findViewById(id);
      if (babyBirthday == null) {
        break missingId;
      }

      id = R.id.baby_name;
      EditText babyName = (EditText) rootView.findViewById(id);
      if (babyName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemMarkRecordBabyEditBinding((LinearLayout) rootView, babyBirthday, babyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
