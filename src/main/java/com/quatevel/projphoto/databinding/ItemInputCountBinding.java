/*
 * Gives typed references to the six child views of the item_input_count layout: two EditText
 * fields, each paired with two ImageView controls, under a LinearLayout root. Callers either use
 * inflate, which builds the view tree and hands its root to bind, or call bind directly on a view
 * that already holds this layout. bind looks up each view by id once and stores it in a final
 * field, so the binding does not look views up again if the hierarchy changes later.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemInputCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText lastCount;

  @NonNull
  public final ImageView lastCountMinus;

  @NonNull
  public final ImageView lastCountPlus;

  @NonNull
  public final EditText stepCount;

  @NonNull
  public final ImageView stepCountMinus;

  @NonNull
  public final ImageView stepCountPlus;

  private ItemInputCountBinding(@NonNull LinearLayout rootView, @NonNull EditText lastCount,
      @NonNull ImageView lastCountMinus, @NonNull ImageView lastCountPlus,
      @NonNull EditText stepCount, @NonNull ImageView stepCountMinus,
      @NonNull ImageView stepCountPlus) {
    this.rootView = rootView;
    this.lastCount = lastCount;
    this.lastCountMinus = lastCountMinus;
    this.lastCountPlus = lastCountPlus;
    this.stepCount = stepCount;
    this.stepCountMinus = stepCountMinus;
    this.stepCountPlus = stepCountPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent while
    // still returning the inflated root rather than the parent, which bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_input_count, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Views are checked in the order written, so if several are missing the reported one comes
    // first in this sequence; with both last_count and step_count absent, the error names
    // last_count.
    missingId: {
      id = R.id.last_count;
      EditText lastCount = rootView.findViewById(id);
      if (lastCount == null) {
        break missingId;
      }

      id = R.id.last_count_minus;
      ImageView lastCountMinus = rootView.findViewById(id);
      if (lastCountMinus == null) {
        break missingId;
      }

      id = R.id.last_count_plus;
      ImageView lastCountPlus = rootView.findViewById(id);
      if (lastCountPlus == null) {
        break missingId;
      }

      id = R.id.step_count;
      EditText stepCount = rootView.findViewById(id);
      if (stepCount == null) {
        break missingId;
      }

      id = R.id.step_count_minus;
      ImageView stepCountMinus = rootView.findViewById(id);
      if (stepCountMinus == null) {
        break missingId;
      }

      id = R.id.step_count_plus;
      ImageView stepCountPlus = rootView.findViewById(id);
      if (stepCountPlus == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new ItemInputCountBinding((LinearLayout) rootView, lastCount, lastCountMinus,
          lastCountPlus, stepCount, stepCountMinus, stepCountPlus);
    }
    // Converts the numeric id into its resource name so the exception message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
