/*
 * Binds the views of the activity_delete_user layout to typed fields. The inflate methods build
 * the view tree from that layout and hand its root to bind. Bind finds six child views by id and
 * throws as soon as one is absent. The result holds the root plus two check boxes, the delete row,
 * the text field, and the loading indicator with its container. All of these are set once in the
 * private constructor, so every instance comes from bind.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityDeleteUserBinding implements ViewBinding {
  /**
   * Root of the inflated layout. Bind casts the view it receives to ConstraintLayout only after
   * all six lookups, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final EditText editText;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  private ActivityDeleteUserBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull CheckBox checkbox2, @NonNull LinearLayout delete, @NonNull EditText editText,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkbox2 = checkbox2;
    this.delete = delete;
    this.editText = editText;
    this.loading = loading;
    this.loadingLl = loadingLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by hand afterwards, so bind always gets the
    // layout root rather than the parent. A true attachToParent needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_delete_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first and breaks out of this block on the first null, so the error names
    // the first absent view in this order. For example, if both check boxes are found but delete
    // is not, id is R.id.delete when the block exits, and editText is never looked up.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = rootView.findViewById(id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = rootView.findViewById(id);
      if (loadingLl == null) {
        break missingId;
      }

      return new ActivityDeleteUserBinding((ConstraintLayout) rootView, checkbox, checkbox2, delete,
          editText, loading, loadingLl);
    }
    // Reached only through a break, never after the return inside the block. It turns the numeric
    // id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
