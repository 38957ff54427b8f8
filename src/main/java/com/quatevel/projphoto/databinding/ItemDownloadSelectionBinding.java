/*
 * Binds the item_download_selection layout, whose root LinearLayout holds a checkbox, a button and
 * three text views, each exposed as a final field. inflate creates the tree and hands it to bind.
 * bind resolves each id under the given root in a fixed order, and only a complete set reaches the
 * private constructor. Lookups are scoped to the root passed in, so ids such as proj_name or
 * create_date, which other layouts here also use, resolve to this row's own views. Any absent id
 * aborts the bind with a NullPointerException that names it.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemDownloadSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chooseCheckbox;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final TextView photoCnt;

  @NonNull
  public final TextView projName;

  /**
   * The constructor is private, so every instance comes from bind and holds five non-null views.
   */
  private ItemDownloadSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chooseCheckbox, @NonNull TextView createDate,
      @NonNull Button downloadButton, @NonNull TextView photoCnt, @NonNull TextView projName) {
    this.rootView = rootView;
    this.chooseCheckbox = chooseCheckbox;
    this.createDate = createDate;
    this.downloadButton = downloadButton;
    this.photoCnt = photoCnt;
    this.projName = projName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the layout_
    // attributes on the XML root are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item view itself is returned. If a parent is given, it
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.item_download_selection, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadSelectionBinding bind(@NonNull View rootView) {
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

      id = R.id.download_button;
      Button downloadButton = rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.photo_cnt;
      TextView photoCnt = rootView.findViewById(id);
      if (photoCnt == null) {
        break missingId;
      }

      id = R.id.proj_name;
      TextView projName = rootView.findViewById(id);
      if (projName == null) {
        break missingId;
      }

      // This line runs only when all five views were found. The cast fails with ClassCastException
      // if the root of item_download_selection is not a LinearLayout.
      return new ItemDownloadSelectionBinding((LinearLayout) rootView, chooseCheckbox, createDate,
          downloadButton, photoCnt, projName);
    }
    // For example, if download_button is missing, choose_checkbox and create_date pass, and the
    // error names download_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
