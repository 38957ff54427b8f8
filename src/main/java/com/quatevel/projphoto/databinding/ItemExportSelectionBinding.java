/*
 * Binds the item_export_selection layout, exposing its root LinearLayout, a checkbox, an export
 * button and three text views as final fields. Either inflate overload creates the tree and passes
 * it to bind. bind resolves each id under that root in turn and constructs the binding only when
 * all five were found. Lookups are confined to the given root, so choose_checkbox, create_date,
 * photo_cnt and proj_name, which the download selection row also uses, bind to this row's own
 * views. A missing id throws a NullPointerException with its resource name.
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

public final class ItemExportSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chooseCheckbox;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final Button exportButton;

  @NonNull
  public final TextView photoCnt;

  @NonNull
  public final TextView projName;

  /**
   * The constructor is private so that every instance passes through bind's null checks.
   */
  private ItemExportSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chooseCheckbox, @NonNull TextView createDate, @NonNull Button exportButton,
      @NonNull TextView photoCnt, @NonNull TextView projName) {
    this.rootView = rootView;
    this.chooseCheckbox = chooseCheckbox;
    this.createDate = createDate;
    this.exportButton = exportButton;
    this.photoCnt = photoCnt;
    this.projName = projName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExportSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are dropped until the view is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExportSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row view, not the parent, is returned. Attaching
    // afterwards with a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_export_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExportSelectionBinding bind(@NonNull View rootView) {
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

      id = R.id.export_button;
      Button exportButton = rootView.findViewById(id);
      if (exportButton == null) {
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

      // This line runs only once all five views exist. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemExportSelectionBinding((LinearLayout) rootView, chooseCheckbox, createDate,
          exportButton, photoCnt, projName);
    }
    // For example, if export_button is absent, choose_checkbox and create_date pass, and the
    // message names export_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
