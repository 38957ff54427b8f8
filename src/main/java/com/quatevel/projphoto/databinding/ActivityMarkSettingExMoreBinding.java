/*
 * Exposes the views of the activity_mark_setting_ex_more layout: a Switch, a HorizontalScrollView
 * and eight LinearLayouts, plus the root. The LinearLayout names pair highlight with black, blue,
 * custom, green, primary, red, white and yellow. inflate creates the tree, and bind resolves each
 * id in a fixed order before building the instance, so a caller holding one has every view at
 * once. The root is stored twice, as rootView and as main.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityMarkSettingExMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch highlight;

  @NonNull
  public final LinearLayout highlightBlack;

  @NonNull
  public final LinearLayout highlightBlue;

  @NonNull
  public final HorizontalScrollView highlightColorScrollView;

  @NonNull
  public final LinearLayout highlightCustom;

  @NonNull
  public final LinearLayout highlightGreen;

  @NonNull
  public final LinearLayout highlightPrimary;

  @NonNull
  public final LinearLayout highlightRed;

  @NonNull
  public final LinearLayout highlightWhite;

  @NonNull
  public final LinearLayout highlightYellow;

  /**
   * Not looked up by id. bind assigns the root view itself here, so main and getRoot() always
   * return one and the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityMarkSettingExMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch highlight, @NonNull LinearLayout highlightBlack,
      @NonNull LinearLayout highlightBlue,
      @NonNull HorizontalScrollView highlightColorScrollView,
      @NonNull LinearLayout highlightCustom, @NonNull LinearLayout highlightGreen,
      @NonNull LinearLayout highlightPrimary, @NonNull LinearLayout highlightRed,
      @NonNull LinearLayout highlightWhite, @NonNull LinearLayout highlightYellow,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.highlight = highlight;
    this.highlightBlack = highlightBlack;
    this.highlightBlue = highlightBlue;
    this.highlightColorScrollView = highlightColorScrollView;
    this.highlightCustom = highlightCustom;
    this.highlightGreen = highlightGreen;
    this.highlightPrimary = highlightPrimary;
    this.highlightRed = highlightRed;
    this.highlightWhite = highlightWhite;
    this.highlightYellow = highlightYellow;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkSettingExMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkSettingExMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the binding controls the attach step. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mark_setting_ex_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkSettingExMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ten id lookups run in the order below, each under the root. The first that returns null
    // breaks out with id still naming that view. Example: if highlight and highlight_black exist
    // but highlight_blue does not, id is R.id.highlight_blue at the break and the exception names
    // it, while the seven later ids are never checked.
    missingId: {
      id = R.id.highlight;
      Switch highlight = rootView.findViewById(id);
      if (highlight == null) {
        break missingId;
      }

      id = R.id.highlight_black;
      LinearLayout highlightBlack = rootView.findViewById(id);
      if (highlightBlack == null) {
        break missingId;
      }

      id = R.id.highlight_blue;
      LinearLayout highlightBlue = rootView.findViewById(id);
      if (highlightBlue == null) {
        break missingId;
      }

      // A view with this id that is not a HorizontalScrollView makes the assignment throw
      // ClassCastException rather than take the missing-id path.
      id = R.id.highlight_color_scroll_view;
      HorizontalScrollView highlightColorScrollView = rootView.findViewById(id);
      if (highlightColorScrollView == null) {
        break missingId;
      }

      id = R.id.highlight_custom;
      LinearLayout highlightCustom = rootView.findViewById(id);
      if (highlightCustom == null) {
        break missingId;
      }

      id = R.id.highlight_green;
      LinearLayout highlightGreen = rootView.findViewById(id);
      if (highlightGreen == null) {
        break missingId;
      }

      id = R.id.highlight_primary;
      LinearLayout highlightPrimary = rootView.findViewById(id);
      if (highlightPrimary == null) {
        break missingId;
      }

      id = R.id.highlight_red;
      LinearLayout highlightRed = rootView.findViewById(id);
      if (highlightRed == null) {
        break missingId;
      }

      id = R.id.highlight_white;
      LinearLayout highlightWhite = rootView.findViewById(id);
      if (highlightWhite == null) {
        break missingId;
      }

      id = R.id.highlight_yellow;
      LinearLayout highlightYellow = rootView.findViewById(id);
      if (highlightYellow == null) {
        break missingId;
      }

      // Reuses the root rather than searching for an id, so this step cannot fail the missing-id
      // check. The cast still throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityMarkSettingExMoreBinding((ConstraintLayout) rootView, highlight,
          highlightBlack, highlightBlue, highlightColorScrollView, highlightCustom, highlightGreen,
          highlightPrimary, highlightRed, highlightWhite, highlightYellow, main);
    }
    // Reached only after a break. getResourceName turns the recorded id into its full
    // package:type/entry name, and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
