/*
 * Exposes the three Buttons of the item_copy_option layout, copyOption, copyShareOption and
 * helpOption, together with its LinearLayout root. inflate builds the layout and calls bind, which
 * checks each id in turn and constructs the binding only after all three are found.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemCopyOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button copyOption;

  @NonNull
  public final Button copyShareOption;

  @NonNull
  public final Button helpOption;

  private ItemCopyOptionBinding(@NonNull LinearLayout rootView, @NonNull Button copyOption,
      @NonNull Button copyShareOption, @NonNull Button helpOption) {
    this.rootView = rootView;
    this.copyOption = copyOption;
    this.copyShareOption = copyShareOption;
    this.helpOption = helpOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. If attachToParent is true the next call adds the view, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_copy_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopyOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks go copy_option, copy_share_option, help_option. If only help_option is absent, the
    // first two pass and that id is reported.
    missingId: {
      id = R.id.copy_option;
      Button copyOption = rootView.findViewById(id);
      if (copyOption == null) {
        break missingId;
      }

      id = R.id.copy_share_option;
      Button copyShareOption = rootView.findViewById(id);
      if (copyShareOption == null) {
        break missingId;
      }

      id = R.id.help_option;
      Button helpOption = rootView.findViewById(id);
      if (helpOption == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise it throws ClassCastException.
      return new ItemCopyOptionBinding((LinearLayout) rootView, copyOption, copyShareOption,
          helpOption);
    }
    // The message carries the resource name of the missing id rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
