/*
 * Binds activity_photo_report_result, keeping typed references to eight required children: four
 * LinearLayouts, two Buttons, an ImageView and a TextView, all under a ConstraintLayout root. The
 * inflate overloads load the layout, add it to a parent only when attachToParent is true, and call
 * bind. bind resolves each ID in the order the fields are declared and returns a binding only if
 * none is null. Otherwise it throws a NullPointerException carrying the resource name of the first
 * ID that was not found.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityPhotoReportResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container and container2 are separate required views, and both must be present for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final LinearLayout fail;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final LinearLayout success;

  @NonNull
  public final TextView txtClose;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityPhotoReportResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout container2,
      @NonNull Button continueButton, @NonNull LinearLayout fail, @NonNull ImageView imgClose,
      @NonNull Button shareButton, @NonNull LinearLayout success, @NonNull TextView txtClose) {
    this.rootView = rootView;
    this.container = container;
    this.container2 = container2;
    this.continueButton = continueButton;
    this.fail = fail;
    this.imgClose = imgClose;
    this.shareButton = shareButton;
    this.success = success;
    this.txtClose = txtClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoReportResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result still has to be placed in a window
    // or view by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_report_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoReportResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and throw below.
    int id;
    missingId: {
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }
      LinearLayout container2 = rootView.findViewById(R.id.container2);
      if (container2 == null) {
        id = R.id.container2;
        break missingId;
      }
      Button continueButton = rootView.findViewById(R.id.continue_button);
      if (continueButton == null) {
        id = R.id.continue_button;
        break missingId;
      }
      // With fail and success both checked, a layout missing both would report fail, since it is
      // looked up first.
      LinearLayout fail = rootView.findViewById(R.id.fail);
      if (fail == null) {
        id = R.id.fail;
        break missingId;
      }
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        id = R.id.img_close;
        break missingId;
      }
      Button shareButton = rootView.findViewById(R.id.share_button);
      if (shareButton == null) {
        id = R.id.share_button;
        break missingId;
      }
      LinearLayout success = rootView.findViewById(R.id.success);
      if (success == null) {
        id = R.id.success;
        break missingId;
      }
      TextView txtClose = rootView.findViewById(R.id.txt_close);
      if (txtClose == null) {
        id = R.id.txt_close;
        break missingId;
      }
      // Casting rootView requires the layout's root element to be a ConstraintLayout.
      return new ActivityPhotoReportResultBinding((ConstraintLayout) rootView, container, container2,
          continueButton, fail, imgClose, shareButton, success, txtClose);
    }
    // The name comes from the app's resources, giving package:type/entry rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
