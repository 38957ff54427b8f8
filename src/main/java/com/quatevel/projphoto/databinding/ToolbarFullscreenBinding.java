/*
 * Binds the fullscreen toolbar layout: a Toolbar root with left and right image buttons, left and
 * right texts, and a title, but without the second left text and its two wrappers that
 * ToolbarBinding exposes. The flow matches the other bindings. inflate builds the tree, bind
 * verifies each child in order and the private constructor stores them, so every field is non-null
 * and final.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ToolbarFullscreenBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView leftBtn;

  @NonNull
  public final ImageView leftBtn2;

  @NonNull
  public final TextView leftTxt;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final ImageView rightBtn2;

  @NonNull
  public final TextView rightTxt;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * rootView and toolbar receive the same view, since the layout's root is the toolbar.
   */
  private ToolbarFullscreenBinding(@NonNull Toolbar rootView, @NonNull ImageView leftBtn,
      @NonNull ImageView leftBtn2, @NonNull TextView leftTxt, @NonNull ImageView rightBtn,
      @NonNull ImageView rightBtn2, @NonNull TextView rightTxt, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.leftBtn2 = leftBtn2;
    this.leftTxt = leftTxt;
    this.rightBtn = rightBtn;
    this.rightBtn2 = rightBtn2;
    this.rightTxt = rightTxt;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its XML layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.toolbar_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFullscreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The first null lookup breaks here with id holding its resource; if left_btn resolves but
    // left_btn2 does not, the exception names left_btn2 and later views are never looked up.
    missingId: {
      id = R.id.left_btn;
      ImageView leftBtn = (ImageView) rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_btn2;
      ImageView leftBtn2 = (ImageView) rootView.findViewById(id);
      if (leftBtn2 == null) {
        break missingId;
      }

      id = R.id.left_txt;
      TextView leftTxt = (TextView) rootView.findViewById(id);
      if (leftTxt == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageView rightBtn = (ImageView) rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_btn2;
      ImageView rightBtn2 = (ImageView) rootView.findViewById(id);
      if (rightBtn2 == null) {
        break missingId;
      }

      id = R.id.right_txt;
      TextView rightTxt = (TextView) rootView.findViewById(id);
      if (rightTxt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast instead of looked up because it is the toolbar; a root of another type
      // makes this throw ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarFullscreenBinding((Toolbar) rootView, leftBtn, leftBtn2, leftTxt, rightBtn,
          rightBtn2, rightTxt, title, toolbar);
    }
    // Converts the failing numeric id to its package-qualified resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
