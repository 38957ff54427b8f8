/*
 * Binds the main toolbar layout, whose root is an AppCompat Toolbar, exposing ten child views for
 * the left and right button and text slots plus the title. inflate builds the tree from the
 * toolbar layout and defers to bind, which also works on a toolbar already present in another
 * hierarchy. bind checks children in a fixed order and throws naming the first missing one, so a
 * successful binding has every field set. The toolbar field and getRoot return the same object.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView leftBtn;

  @NonNull
  public final ImageView leftBtn2;

  @NonNull
  public final TextView leftTxt;

  @NonNull
  public final TextView leftTxt2;

  @NonNull
  public final LinearLayout leftTxt2Wrapper;

  @NonNull
  public final LinearLayout leftTxt2Wrapper2;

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
   * Receives the root twice, as rootView and as toolbar, because the layout's root view is the
   * toolbar; both fields refer to one object.
   */
  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView leftBtn,
      @NonNull ImageView leftBtn2, @NonNull TextView leftTxt, @NonNull TextView leftTxt2,
      @NonNull LinearLayout leftTxt2Wrapper, @NonNull LinearLayout leftTxt2Wrapper2,
      @NonNull ImageView rightBtn, @NonNull ImageView rightBtn2, @NonNull TextView rightTxt,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.leftBtn2 = leftBtn2;
    this.leftTxt = leftTxt;
    this.leftTxt2 = leftTxt2;
    this.leftTxt2Wrapper = leftTxt2Wrapper;
    this.leftTxt2Wrapper2 = leftTxt2Wrapper2;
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
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here; attaching is done by addView below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A null from any findViewById breaks to the throw below with id left at that lookup, skipping
    // later lookups; for example, if left_txt2 is absent, the message names left_txt2 even when
    // later views are also missing.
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

      id = R.id.left_txt2;
      TextView leftTxt2 = (TextView) rootView.findViewById(id);
      if (leftTxt2 == null) {
        break missingId;
      }

      id = R.id.left_txt2_wrapper;
      LinearLayout leftTxt2Wrapper = (LinearLayout) rootView.findViewById(id);
      if (leftTxt2Wrapper == null) {
        break missingId;
      }

      id = R.id.left_txt2_wrapper2;
      LinearLayout leftTxt2Wrapper2 = (LinearLayout) rootView.findViewById(id);
      if (leftTxt2Wrapper2 == null) {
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

      // No lookup is needed for the toolbar because the root itself is the toolbar; the cast
      // throws ClassCastException if bind receives a root of another type.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarBinding((Toolbar) rootView, leftBtn, leftBtn2, leftTxt, leftTxt2,
          leftTxt2Wrapper, leftTxt2Wrapper2, rightBtn, rightBtn2, rightTxt, title, toolbar);
    }
    // getResourceName turns the numeric id into its package-qualified name so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
