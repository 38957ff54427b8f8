/*
 * Binds the item_radio2 layout: a LinearLayout root holding three RadioGroups found by id. Callers
 * either inflate through one of the inflate overloads or bind an existing view. bind either
 * returns an instance whose three fields are all non-null or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemRadio2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioGroup radioDot;

  @NonNull
  public final RadioGroup radioLine;

  private ItemRadio2Binding(@NonNull LinearLayout rootView, @NonNull RadioGroup radio,
      @NonNull RadioGroup radioDot, @NonNull RadioGroup radioLine) {
    this.rootView = rootView;
    this.radio = radio;
    this.radioDot = radioDot;
    this.radioLine = radioLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadio2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs. Attaching is done by addView only when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_radio2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadio2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio;
      // The cast is checked at runtime, so a view with this id that is not a RadioGroup throws
      // ClassCastException instead of giving a null result.
      RadioGroup radio = (RadioGroup) rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.radio_dot;
      RadioGroup radioDot = (RadioGroup) rootView.findViewById(id);
      if (radioDot == null) {
        break missingId;
      }

      id = R.id.radio_line;
      RadioGroup radioLine = (RadioGroup) rootView.findViewById(id);
      if (radioLine == null) {
        break missingId;
      }

      return new ItemRadio2Binding((LinearLayout) rootView, radio, radioDot, radioLine);
    }
    // Only reached after a break, with id set to whichever of radio, radio_dot or radio_line was
    // not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
