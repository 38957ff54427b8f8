/*
 * Gives typed, final references to the date-range input row inflated from item_gallery_input: a
 * checkbox with its label text, plus a LinearLayout, an ImageView and a TextView for each of the
 * start and end dates. Both inflate overloads funnel into bind. bind looks up every child by ID in
 * a fixed order and builds the binding only when all eight are found. Otherwise it throws and
 * names the first ID that is missing. The views are fixed at construction, so a binding stays tied
 * to the one view tree it was built from.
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

public final class ItemGalleryInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allSearchCheckbox;

  @NonNull
  public final TextView allSearchTxt;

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

  private ItemGalleryInputBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox allSearchCheckbox, @NonNull TextView allSearchTxt,
      @NonNull LinearLayout endDate, @NonNull ImageView endDateImg, @NonNull TextView endDateTxt,
      @NonNull LinearLayout startDate, @NonNull ImageView startDateImg,
      @NonNull TextView startDateTxt) {
    this.rootView = rootView;
    this.allSearchCheckbox = allSearchCheckbox;
    this.allSearchTxt = allSearchTxt;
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
  public static ItemGalleryInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching it still gives the root layout params sized for
    // that parent. Attachment happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_gallery_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryInputBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block and lands on the throw below. The return
    // inside is reached only when all eight lookups succeeded.
    missingId: {
      // findViewById searches rootView and its descendants. A view with this ID that has a
      // different class would fail at the assignment with a ClassCastException, not with the
      // missing-ID error.
      id = R.id.all_search_checkbox;
      CheckBox allSearchCheckbox = rootView.findViewById(id);
      if (allSearchCheckbox == null) {
        break missingId;
      }

      id = R.id.all_search_txt;
      TextView allSearchTxt = rootView.findViewById(id);
      if (allSearchTxt == null) {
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

      // The root itself must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemGalleryInputBinding((LinearLayout) rootView, allSearchCheckbox, allSearchTxt,
          endDate, endDateImg, endDateTxt, startDate, startDateImg, startDateTxt);
    }
    // getResourceName yields the full resource name, so a missing end date text reports something
    // like "...:id/end_date_txt". That tells the maintainer which ID to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
