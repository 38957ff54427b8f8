/*
 * Binds one row of the selection list from item_immigration_selection. Its root LinearLayout holds
 * a selection checkbox, a button and texts for a date, a count and a name. bind resolves the five
 * children in a fixed order and returns a binding only when all are present. Otherwise it throws
 * with the resource name of the first ID not found.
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

public final class ItemImmigrationSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chooseCheckbox;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final Button immigrationButton;

  @NonNull
  public final TextView photoCnt;

  @NonNull
  public final TextView projName;

  private ItemImmigrationSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chooseCheckbox, @NonNull TextView createDate,
      @NonNull Button immigrationButton, @NonNull TextView photoCnt, @NonNull TextView projName) {
    this.rootView = rootView;
    this.chooseCheckbox = chooseCheckbox;
    this.createDate = createDate;
    this.immigrationButton = immigrationButton;
    this.photoCnt = photoCnt;
    this.projName = projName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImmigrationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImmigrationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView call below attaches the root when
    // requested, and it fails if parent is null at that point.
    View root = inflater.inflate(R.layout.item_immigration_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImmigrationSelectionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the throw after the block reports the view that
    // was missing.
    int id;
    // Every null result breaks straight to the exception. The constructor below therefore only
    // ever receives non-null views.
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

      id = R.id.immigration_button;
      // This ID must resolve to a Button or a subclass of it. A different view type with the same
      // ID fails with a ClassCastException rather than the missing-view message.
      Button immigrationButton = rootView.findViewById(id);
      if (immigrationButton == null) {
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

      // The root is cast to LinearLayout. This succeeds only when the layout's top element is one.
      return new ItemImmigrationSelectionBinding((LinearLayout) rootView, chooseCheckbox,
          createDate, immigrationButton, photoCnt, projName);
    }
    // For example, a layout missing only photo_cnt produces a message ending in ":id/photo_cnt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
