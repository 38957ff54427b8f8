/*
 * Holds typed references to the date-range input row from item_immigration_input: a checkbox with
 * its label text, plus a LinearLayout, an ImageView and a TextView for each of the start and end
 * dates. The inflate overloads create the view tree and call bind. bind checks the eight IDs one
 * after another, stops at the first one it cannot find, and throws with that resource name. When
 * all eight are found, it wraps them and the root LinearLayout in one binding whose final fields
 * keep the same views for its lifetime.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemImmigrationInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allImmigrationCheckbox;

  @NonNull
  public final TextView allImmigrationTxt;

  @NonNull
  public final LinearLayout endDate;

  @NonNull
  public final ImageView endDateImg;

  @NonNull
  public final TextView endDateTxt;

  @NonNull
  public final LinearLayout startDate;

  @NonNull
  public final ImageView startDateImg;

  @NonNull
  public final TextView startDateTxt;

  private ItemImmigrationInputBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox allImmigrationCheckbox, @NonNull TextView allImmigrationTxt,
      @NonNull LinearLayout endDate, @NonNull ImageView endDateImg, @NonNull TextView endDateTxt,
      @NonNull LinearLayout startDate, @NonNull ImageView startDateImg,
      @NonNull TextView startDateTxt) {
    this.rootView = rootView;
    this.allImmigrationCheckbox = allImmigrationCheckbox;
    this.allImmigrationTxt = allImmigrationTxt;
    this.endDate = endDate;
    this.endDateImg = endDateImg;
    this.endDateTxt = endDateTxt;
    this.startDate = startDate;
    this.startDateImg = startDateImg;
    this.startDateTxt = startDateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImmigrationInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImmigrationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. The branch below adds the
    // root only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_immigration_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImmigrationInputBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so it always matches the view whose absence caused the break.
    int id;
    // This labeled block acts as an early exit: any null lookup jumps past the return to the
    // exception after the block.
    missingId: {
      // Lookups go in this fixed order, so when several views are missing, only the first of them
      // is reported.
      id = R.id.all_immigration_checkbox;
      CheckBox allImmigrationCheckbox = rootView.findViewById(id);
      if (allImmigrationCheckbox == null) {
        break missingId;
      }

      id = R.id.all_immigration_txt;
      TextView allImmigrationTxt = rootView.findViewById(id);
      if (allImmigrationTxt == null) {
        break missingId;
      }

      id = R.id.end_date;
      LinearLayout endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_img;
      ImageView endDateImg = rootView.findViewById(id);
      if (endDateImg == null) {
        break missingId;
      }

      id = R.id.end_date_txt;
      TextView endDateTxt = rootView.findViewById(id);
      if (endDateTxt == null) {
        break missingId;
      }

      id = R.id.start_date;
      LinearLayout startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_img;
      ImageView startDateImg = rootView.findViewById(id);
      if (startDateImg == null) {
        break missingId;
      }

      id = R.id.start_date_txt;
      TextView startDateTxt = rootView.findViewById(id);
      if (startDateTxt == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast throws a
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemImmigrationInputBinding((LinearLayout) rootView, allImmigrationCheckbox,
          allImmigrationTxt, endDate, endDateImg, endDateTxt, startDate, startDateImg,
          startDateTxt);
    }
    // The full resource name, for example one ending in ":id/start_date_img", makes it clear which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
