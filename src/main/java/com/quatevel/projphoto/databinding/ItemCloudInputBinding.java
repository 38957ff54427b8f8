/*
 * Binds the item_cloud_input layout: a LinearLayout root holding a checkbox with a label and two
 * groups, start and end. Each group is a LinearLayout with an ImageView and a TextView. inflate
 * builds the tree and hands it to bind, which looks up all eight ids in a fixed order and returns
 * a binding only when every one resolves. Callers then read the public fields directly; nothing
 * else is stored.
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

public final class ItemCloudInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allSearchCheckbox;

  @NonNull
  public final TextView allSearchTxt;

  /**
   * Held alongside endDateImg and endDateTxt, which bind finds from the root, not from inside this
   * container.
   */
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

  /**
   * Arguments come in the same order bind looks the views up: checkbox and label, then the end
   * group, then the start group.
   */
  private ItemCloudInputBinding(@NonNull LinearLayout rootView,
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
  public static ItemCloudInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only contributes layout parameters. attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_cloud_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If end_date_txt and start_date_img were both absent, the break at end_date_txt fires first
    // and that id is reported.
    missingId: {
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

      // Reached only once all five earlier views exist, so a failure from here on names one of the
      // start group's ids.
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

      return new ItemCloudInputBinding((LinearLayout) rootView, allSearchCheckbox, allSearchTxt,
          endDate, endDateImg, endDateTxt, startDate, startDateImg, startDateTxt);
    }
    // Turns the stored int id into its resource name, one ending in id/start_date_txt for example,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
