/*
 * Binds the item_mode_simple layout, a LinearLayout root with a detail TextView and a mode
 * RadioGroup; unlike item_mode it has no reset view. inflate creates the tree and calls bind. bind
 * looks up detail then mode and throws a NullPointerException naming the first id that is not
 * found.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemModeSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final RadioGroup mode;

  private ItemModeSimpleBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull RadioGroup mode) {
    this.rootView = rootView;
    this.detail = detail;
    this.mode = mode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; adding to parent happens only in the explicit addView step.
    View root = inflater.inflate(R.layout.item_mode_simple, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModeSimpleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported
    int id;
    missingId: {
      id = R.id.detail;
      TextView detail = (TextView) rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      // Checked only after detail was found; if mode is missing, id now names mode for the
      // message.
      id = R.id.mode;
      // The cast throws ClassCastException if the mode id belongs to a view that is not a
      // RadioGroup.
      RadioGroup mode = (RadioGroup) rootView.findViewById(id);
      if (mode == null) {
        break missingId;
      }

      return new ItemModeSimpleBinding((LinearLayout) rootView, detail, mode);
    }
    // The message names the resource of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
