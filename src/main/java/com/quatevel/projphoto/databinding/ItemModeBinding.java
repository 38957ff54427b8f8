/*
 * Gives typed access to the item_mode layout: a LinearLayout root holding a detail TextView, a
 * mode RadioGroup and a reset TextView. Both inflate overloads produce the view tree and pass its
 * root to bind. bind resolves the three children in the order detail, mode, reset. The first id
 * that finds nothing aborts binding with a NullPointerException naming that id, so no partly
 * filled binding is returned.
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

public final class ItemModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final RadioGroup mode;

  @NonNull
  public final TextView reset;

  private ItemModeBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull RadioGroup mode, @NonNull TextView reset) {
    this.rootView = rootView;
    this.detail = detail;
    this.mode = mode;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported
    int id;
    missingId: {
      id = R.id.detail;
      TextView detail = (TextView) rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      // If both mode and reset were missing, only mode would be reported, because the block exits
      // at the first gap.
      id = R.id.mode;
      // The cast throws ClassCastException if the view with this id is not a RadioGroup.
      RadioGroup mode = (RadioGroup) rootView.findViewById(id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = (TextView) rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      return new ItemModeBinding((LinearLayout) rootView, detail, mode, reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example the mode entry
    // when mode is the one not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
