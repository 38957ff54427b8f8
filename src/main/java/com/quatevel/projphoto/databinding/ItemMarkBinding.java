/*
 * Binds the item_mark layout: a MarkSquareItemLayout root with four LinearLayout children, a
 * TextView and an ImageView. inflate creates the tree and calls bind, which resolves all six
 * children by id in a fixed order. Only when all six exist does it build the binding. Otherwise it
 * throws a NullPointerException naming the first missing id, so a partly matching layout never
 * yields a binding.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;
import com.quatevel.projphoto.widget.MarkSquareItemLayout;

public final class ItemMarkBinding implements ViewBinding {
  @NonNull
  private final MarkSquareItemLayout rootView;

  @NonNull
  public final LinearLayout checked;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final LinearLayout editButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout opt;

  @NonNull
  public final ImageView preview;

  /**
   * Private; bind is the only caller and passes six views it has already null-checked.
   */
  private ItemMarkBinding(@NonNull MarkSquareItemLayout rootView, @NonNull LinearLayout checked,
      @NonNull LinearLayout deleteButton, @NonNull LinearLayout editButton,
      @NonNull TextView name, @NonNull LinearLayout opt, @NonNull ImageView preview) {
    this.rootView = rootView;
    this.checked = checked;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.name = name;
    this.opt = opt;
    this.preview = preview;
  }

  @Override
  @NonNull
  public MarkSquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while false keeps the returned view as the inflated root that
    // bind needs.
    View root = inflater.inflate(R.layout.item_mark, parent, false);
    // Attaching by hand here needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run checked, delete_button, edit_button, name, opt, preview; with edit_button and
    // preview both missing, the message names edit_button.
    missingId: {
      id = R.id.checked;
      LinearLayout checked = rootView.findViewById(id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.delete_button;
      LinearLayout deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      LinearLayout editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.opt;
      LinearLayout opt = rootView.findViewById(id);
      if (opt == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      // A root that is not a MarkSquareItemLayout makes this cast fail with a ClassCastException.
      return new ItemMarkBinding((MarkSquareItemLayout) rootView, checked, deleteButton, editButton,
          name, opt, preview);
    }
    // Turns the integer id into its resource name, so the exception text identifies the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
