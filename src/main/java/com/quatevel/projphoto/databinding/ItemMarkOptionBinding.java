/*
 * Binds the three Buttons of the item_mark_option layout under its LinearLayout root. inflate
 * builds the tree and delegates to bind. bind resolves each button by id and returns the binding
 * only when all three exist; otherwise it throws a NullPointerException carrying the first missing
 * id's resource name.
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

public final class ItemMarkOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button batchMarkOption;

  @NonNull
  public final Button markOption;

  @NonNull
  public final Button notMarkOption;

  /**
   * Private; only bind constructs it, after all three buttons were found.
   */
  private ItemMarkOptionBinding(@NonNull LinearLayout rootView, @NonNull Button batchMarkOption,
      @NonNull Button markOption, @NonNull Button notMarkOption) {
    this.rootView = rootView;
    this.batchMarkOption = batchMarkOption;
    this.markOption = markOption;
    this.notMarkOption = notMarkOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params; false makes the call return the inflated root itself.
    View root = inflater.inflate(R.layout.item_mark_option, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Buttons are checked as batch_mark_option, mark_option, not_mark_option; if the last two are
    // missing, mark_option is named.
    missingId: {
      id = R.id.batch_mark_option;
      Button batchMarkOption = rootView.findViewById(id);
      if (batchMarkOption == null) {
        break missingId;
      }

      id = R.id.mark_option;
      Button markOption = rootView.findViewById(id);
      if (markOption == null) {
        break missingId;
      }

      id = R.id.not_mark_option;
      Button notMarkOption = rootView.findViewById(id);
      if (notMarkOption == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws a ClassCastException otherwise.
      return new ItemMarkOptionBinding((LinearLayout) rootView, batchMarkOption, markOption,
          notMarkOption);
    }
    // Reports the missing view by resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
