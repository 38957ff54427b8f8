/*
 * Binds the activity_my_color_picker layout, whose root is a ConstraintLayout, to four typed
 * children: a LinearLayout, a ColorPickerView from the top.defaults library, an EditText and a
 * Button. The inflate overloads build the tree and pass its root to bind. bind looks the children
 * up in the order color_chose, colorPicker, color_str, ok, and builds the binding only when all
 * four are found. Otherwise it throws NullPointerException naming the first missing ID.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

import top.defaults.colorpicker.ColorPickerView;

public final class ActivityMyColorPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout colorChose;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final EditText colorStr;

  @NonNull
  public final Button ok;

  private ActivityMyColorPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout colorChose, @NonNull ColorPickerView colorPicker,
      @NonNull EditText colorStr, @NonNull Button ok) {
    this.rootView = rootView;
    this.colorChose = colorChose;
    this.colorPicker = colorPicker;
    this.colorStr = colorStr;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams. The addView below does the attaching, so
    // bind gets the layout's root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyColorPickerBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves its ID in "id" for the error below.
    int id;
    missingId: {
      id = R.id.color_chose;
      LinearLayout colorChose = rootView.findViewById(id);
      if (colorChose == null) {
        break missingId;
      }

      // This ID is spelled colorPicker rather than in the snake case of its neighbours, and the
      // layout must use exactly that spelling for the lookup to find the view.
      id = R.id.colorPicker;
      ColorPickerView colorPicker = rootView.findViewById(id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.color_str;
      EditText colorStr = rootView.findViewById(id);
      if (colorStr == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityMyColorPickerBinding((ConstraintLayout) rootView, colorChose, colorPicker,
          colorStr, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
