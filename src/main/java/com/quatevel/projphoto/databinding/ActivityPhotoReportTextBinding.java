/*
 * Binds activity_photo_report_text, holding typed references to fourteen required children under a
 * ConstraintLayout root: thirteen LinearLayouts and one EditText. Each inflate overload loads the
 * layout, attaches it to a parent only when asked, and passes the root to bind. bind walks the IDs
 * in field order, stops at the first lookup that returns null and throws a NullPointerException
 * with that ID's resource name. Only when all fourteen are found does it call the constructor.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityPhotoReportTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout big;

  @NonNull
  public final LinearLayout bold;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final LinearLayout clear;

  /**
   * content is the only EditText; every other child field is a LinearLayout.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout middle;

  @NonNull
  public final LinearLayout move;

  @NonNull
  public final LinearLayout normal;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final LinearLayout small;

  @NonNull
  public final LinearLayout submit;

  /**
   * Takes all fourteen views by position, so the argument order in bind must match this parameter
   * order; swapping two LinearLayout arguments would still compile.
   */
  private ActivityPhotoReportTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout big, @NonNull LinearLayout bold, @NonNull LinearLayout btnLl,
      @NonNull LinearLayout center, @NonNull LinearLayout clear, @NonNull EditText content,
      @NonNull LinearLayout delete, @NonNull LinearLayout left, @NonNull LinearLayout middle,
      @NonNull LinearLayout move, @NonNull LinearLayout normal, @NonNull LinearLayout right,
      @NonNull LinearLayout small, @NonNull LinearLayout submit) {
    this.rootView = rootView;
    this.big = big;
    this.bold = bold;
    this.btnLl = btnLl;
    this.center = center;
    this.clear = clear;
    this.content = content;
    this.delete = delete;
    this.left = left;
    this.middle = middle;
    this.move = move;
    this.normal = normal;
    this.right = right;
    this.small = small;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor; it is never replaced.
    return rootView;
  }

  @NonNull
  public static ActivityPhotoReportTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoReportTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root gets that parent's layout params; the
    // addView step follows.
    View root = inflater.inflate(R.layout.activity_photo_report_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoReportTextBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and throw below.
    int id;
    missingId: {
      LinearLayout big = rootView.findViewById(R.id.big);
      if (big == null) {
        id = R.id.big;
        break missingId;
      }
      LinearLayout bold = rootView.findViewById(R.id.bold);
      if (bold == null) {
        id = R.id.bold;
        break missingId;
      }
      LinearLayout btnLl = rootView.findViewById(R.id.btn_ll);
      if (btnLl == null) {
        id = R.id.btn_ll;
        break missingId;
      }
      LinearLayout center = rootView.findViewById(R.id.center);
      if (center == null) {
        id = R.id.center;
        break missingId;
      }
      LinearLayout clear = rootView.findViewById(R.id.clear);
      if (clear == null) {
        id = R.id.clear;
        break missingId;
      }
      // If the view under the content ID were not an EditText, this assignment would throw
      // ClassCastException rather than take the missing-view path.
      EditText content = rootView.findViewById(R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      LinearLayout delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        id = R.id.delete;
        break missingId;
      }
      LinearLayout left = rootView.findViewById(R.id.left);
      if (left == null) {
        id = R.id.left;
        break missingId;
      }
      LinearLayout middle = rootView.findViewById(R.id.middle);
      if (middle == null) {
        id = R.id.middle;
        break missingId;
      }
      LinearLayout move = rootView.findViewById(R.id.move);
      if (move == null) {
        id = R.id.move;
        break missingId;
      }
      LinearLayout normal = rootView.findViewById(R.id.normal);
      if (normal == null) {
        id = R.id.normal;
        break missingId;
      }
      // Only the first absent view is reported: with both right and small missing, the message
      // names right.
      LinearLayout right = rootView.findViewById(R.id.right);
      if (right == null) {
        id = R.id.right;
        break missingId;
      }
      LinearLayout small = rootView.findViewById(R.id.small);
      if (small == null) {
        id = R.id.small;
        break missingId;
      }
      LinearLayout submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        id = R.id.submit;
        break missingId;
      }
      // All fourteen locals are non-null by this point, since every null lookup breaks out before
      // reaching it.
      return new ActivityPhotoReportTextBinding((ConstraintLayout) rootView, big, bold, btnLl,
          center, clear, content, delete, left, middle, move, normal, right, small, submit);
    }
    // getResourceName gives the package:type/entry form, so the message names the ID instead of
    // showing its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
