/*
 * Binds the item_download_status_photo layout, exposing its root LinearLayout and seven child
 * views as final fields: a checkbox, a delete button, an image and four texts. inflate builds the
 * tree and passes it to bind. bind checks the seven ids one at a time, in the order written, and
 * constructs the binding only if all of them are present. The first id not found stops the bind
 * with a NullPointerException naming that id, so later ids are never checked in that call.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemDownloadStatusPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chooseCheckbox;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView downloadStatus;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView imageView;

  /**
   * The constructor is private and called only from bind, so all seven fields are non-null.
   */
  private ItemDownloadStatusPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chooseCheckbox, @NonNull TextView createDate,
      @NonNull Button deleteButton, @NonNull TextView downloadStatus, @NonNull TextView fileName,
      @NonNull TextView fileSize, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.chooseCheckbox = chooseCheckbox;
    this.createDate = createDate;
    this.deleteButton = deleteButton;
    this.downloadStatus = downloadStatus;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadStatusPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadStatusPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row view itself is returned. A non-null parent still
    // provides layout params, and the attach happens below only on request, which then requires
    // that parent.
    View root = inflater.inflate(R.layout.item_download_status_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadStatusPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.choose_checkbox;
      CheckBox chooseCheckbox = rootView.findViewById(id);
      if (chooseCheckbox == null) {
        break missingId;
      }

      id = R.id.create_date;
      TextView createDate = rootView.findViewById(id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.download_status;
      TextView downloadStatus = rootView.findViewById(id);
      if (downloadStatus == null) {
        break missingId;
      }

      // The fileName and imageView ids are camelCase while the others use underscores. The R.id
      // field names must match the XML ids exactly.
      id = R.id.fileName;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // This line runs only after all seven lookups succeeded. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ItemDownloadStatusPhotoBinding((LinearLayout) rootView, chooseCheckbox,
          createDate, deleteButton, downloadStatus, fileName, fileSize, imageView);
    }
    // For example, if file_size is absent, the first five checks pass, id holds R.id.file_size,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
