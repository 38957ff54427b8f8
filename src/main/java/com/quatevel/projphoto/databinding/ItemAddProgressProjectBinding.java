/*
 * Binds a LinearLayout row containing a divider group, name and preview text views and a radio
 * button. inflate builds R.layout.item_add_progress_project and delegates to bind. bind finds the
 * four children in that order and throws for the first one absent, so a returned binding always
 * has all four fields filled.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemAddProgressProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView preview;

  @NonNull
  public final RadioButton radioButton;

  private ItemAddProgressProjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout divider, @NonNull TextView name, @NonNull TextView preview,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.name = name;
    this.preview = preview;
    this.radioButton = radioButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProgressProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProgressProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params when attachToParent is false, which is the
    // case where the list attaches rows itself.
    View root = inflater.inflate(R.layout.item_add_progress_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProgressProjectBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the exception after the block can name it. For instance, a
    // missing preview yields a message ending in preview even though divider and name were found.
    missingId: {
      id = R.id.divider;
      LinearLayout divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      // Reached only when all four views exist; a root that is not a LinearLayout still fails the
      // cast here.
      return new ItemAddProgressProjectBinding((LinearLayout) rootView, divider, name, preview,
          radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
