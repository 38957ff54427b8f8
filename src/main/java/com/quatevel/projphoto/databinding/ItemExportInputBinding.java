/*
 * Binds the item_export_input layout, exposing its root LinearLayout and fourteen child views as
 * final fields. There is one checkbox with its text, plus four groups of a LinearLayout, an image
 * and a text for the start and end date and time. inflate builds the tree and passes it to bind.
 * bind looks up all fourteen ids in a fixed sequence and calls the private constructor only when
 * every one is found. The first absent id ends the bind with a NullPointerException that names it.
 * Since findViewById searches the whole subtree under the root, the image and text views are found
 * whether or not they sit inside their matching LinearLayout.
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

public final class ItemExportInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allExportCheckbox;

  @NonNull
  public final TextView allExportTxt;

  /**
   * The endDate, endTime, startDate and startTime fields are held as LinearLayout. Their ids must
   * point to LinearLayout views in the XML, or the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout endDate;

  @NonNull
  public final ImageView endDateImg;

  @NonNull
  public final TextView endDateTxt;

  @NonNull
  public final LinearLayout endTime;

  @NonNull
  public final ImageView endTimeImg;

  @NonNull
  public final TextView endTimeTxt;

  @NonNull
  public final LinearLayout startDate;

  @NonNull
  public final ImageView startDateImg;

  @NonNull
  public final TextView startDateTxt;

  @NonNull
  public final LinearLayout startTime;

  @NonNull
  public final ImageView startTimeImg;

  @NonNull
  public final TextView startTimeTxt;

  /**
   * The constructor is private, so each instance comes from bind, which has already checked all
   * fourteen views as non-null.
   */
  private ItemExportInputBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox allExportCheckbox, @NonNull TextView allExportTxt,
      @NonNull LinearLayout endDate, @NonNull ImageView endDateImg, @NonNull TextView endDateTxt,
      @NonNull LinearLayout endTime, @NonNull ImageView endTimeImg, @NonNull TextView endTimeTxt,
      @NonNull LinearLayout startDate, @NonNull ImageView startDateImg,
      @NonNull TextView startDateTxt, @NonNull LinearLayout startTime,
      @NonNull ImageView startTimeImg, @NonNull TextView startTimeTxt) {
    this.rootView = rootView;
    this.allExportCheckbox = allExportCheckbox;
    this.allExportTxt = allExportTxt;
    this.endDate = endDate;
    this.endDateImg = endDateImg;
    this.endDateTxt = endDateTxt;
    this.endTime = endTime;
    this.endTimeImg = endTimeImg;
    this.endTimeTxt = endTimeTxt;
    this.startDate = startDate;
    this.startDateImg = startDateImg;
    this.startDateTxt = startDateTxt;
    this.startTime = startTime;
    this.startTimeImg = startTimeImg;
    this.startTimeTxt = startTimeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExportInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are dropped until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExportInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root itself. A given parent
    // still supplies the layout params, and attaching with a true flag needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_export_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExportInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error below.
    int id;
    missingId: {
      // The checks run in the order written, so the first missing id in this sequence is the one
      // reported, even when several are absent.
      id = R.id.all_export_checkbox;
      CheckBox allExportCheckbox = rootView.findViewById(id);
      if (allExportCheckbox == null) {
        break missingId;
      }

      id = R.id.all_export_txt;
      TextView allExportTxt = rootView.findViewById(id);
      if (allExportTxt == null) {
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

      id = R.id.end_time;
      LinearLayout endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_img;
      ImageView endTimeImg = rootView.findViewById(id);
      if (endTimeImg == null) {
        break missingId;
      }

      id = R.id.end_time_txt;
      TextView endTimeTxt = rootView.findViewById(id);
      if (endTimeTxt == null) {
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

      id = R.id.start_time;
      LinearLayout startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_img;
      ImageView startTimeImg = rootView.findViewById(id);
      if (startTimeImg == null) {
        break missingId;
      }

      id = R.id.start_time_txt;
      TextView startTimeTxt = rootView.findViewById(id);
      if (startTimeTxt == null) {
        break missingId;
      }

      // This line runs only after all fourteen lookups found a view. The cast requires the root of
      // item_export_input to be a LinearLayout, or it throws ClassCastException.
      return new ItemExportInputBinding((LinearLayout) rootView, allExportCheckbox, allExportTxt,
          endDate, endDateImg, endDateTxt, endTime, endTimeImg, endTimeTxt, startDate, startDateImg,
          startDateTxt, startTime, startTimeImg, startTimeTxt);
    }
    // For example, if start_time_img is absent, the first twelve checks pass, id holds
    // R.id.start_time_img, and its full resource name in package:type/entry form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
