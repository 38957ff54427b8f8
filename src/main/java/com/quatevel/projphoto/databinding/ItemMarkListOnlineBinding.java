/*
 * Binds the item_mark_list_online layout: a MarkQuarterRectangleItemLayout root holding a Button,
 * a LinearLayout, a TextView and an ImageView. inflate creates the tree and passes its root to
 * bind. bind finds each child by id in a fixed order and either returns a binding with all four
 * set or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;
import com.quatevel.projphoto.widget.MarkQuarterRectangleItemLayout;

public final class ItemMarkListOnlineBinding implements ViewBinding {
  @NonNull
  private final MarkQuarterRectangleItemLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final LinearLayout checked;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView preview;

  /**
   * Private; bind supplies every argument after checking each for null.
   */
  private ItemMarkListOnlineBinding(@NonNull MarkQuarterRectangleItemLayout rootView,
      @NonNull Button addButton, @NonNull LinearLayout checked, @NonNull TextView name,
      @NonNull ImageView preview) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.checked = checked;
    this.name = name;
    this.preview = preview;
  }

  @Override
  @NonNull
  public MarkQuarterRectangleItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkListOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkListOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than the parent, while the parent still sets layout
    // params.
    View root = inflater.inflate(R.layout.item_mark_list_online, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkListOnlineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is add_button, checked, name, preview; if name and preview are both absent, name is
    // reported.
    missingId: {
      id = R.id.add_button;
      Button addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.checked;
      LinearLayout checked = rootView.findViewById(id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      // Throws a ClassCastException unless the layout's root is a MarkQuarterRectangleItemLayout.
      return new ItemMarkListOnlineBinding((MarkQuarterRectangleItemLayout) rootView, addButton,
          checked, name, preview);
    }
    // The resource name makes the failure message point to the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
