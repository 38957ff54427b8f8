/*
 * Binds the item_modify_mark_option layout, a LinearLayout root with three Buttons:
 * batchMarkOption, markOption and notMarkOption. Both inflate overloads produce the view tree and
 * pass it to bind, which resolves batch_mark_option, mark_option and not_mark_option in that
 * order. A missing id stops binding at once with a NullPointerException naming that id, so callers
 * get either all three buttons or no binding.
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

public final class ItemModifyMarkOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button batchMarkOption;

  @NonNull
  public final Button markOption;

  @NonNull
  public final Button notMarkOption;

  private ItemModifyMarkOptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button batchMarkOption, @NonNull Button markOption, @NonNull Button notMarkOption) {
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
  public static ItemModifyMarkOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifyMarkOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the separate addView step is the only place the view joins
    // parent.
    View root = inflater.inflate(R.layout.item_modify_mark_option, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyMarkOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported
    int id;
    missingId: {
      id = R.id.batch_mark_option;
      // The cast throws ClassCastException if the view under this id is not a Button.
      Button batchMarkOption = (Button) rootView.findViewById(id);
      if (batchMarkOption == null) {
        break missingId;
      }

      id = R.id.mark_option;
      Button markOption = (Button) rootView.findViewById(id);
      if (markOption == null) {
        break missingId;
      }

      // Reached only if both earlier buttons were found; a missing not_mark_option is reported by
      // its own name.
      id = R.id.not_mark_option;
      Button notMarkOption = (Button) rootView.findViewById(id);
      if (notMarkOption == null) {
        break missingId;
      }

      return new ItemModifyMarkOptionBinding((LinearLayout) rootView, batchMarkOption, markOption,
          notMarkOption);
    }
    // id names the first button not found, for example mark_option when only batch_mark_option
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
