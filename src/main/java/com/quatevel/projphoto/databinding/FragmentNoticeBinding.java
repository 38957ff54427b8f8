/*
 * Gives typed access to the fragment_notice layout: its root FrameLayout, a btnCancel Button and a
 * contentWebview WebView. The inflate overloads build the tree and pass it to bind. bind finds
 * both views or throws, and it alone calls the constructor, so neither field can be null.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class FragmentNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final WebView contentWebview;

  private FragmentNoticeBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull WebView contentWebview) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.contentWebview = contentWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout parameters without
    // adding it; the explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If btn_cancel is missing, the lookup stops there and content_webview is never checked; the
    // message names only btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.content_webview;
      WebView contentWebview = rootView.findViewById(id);
      if (contentWebview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of fragment_notice is not a FrameLayout.
      return new FragmentNoticeBinding((FrameLayout) rootView, btnCancel, contentWebview);
    }
    // The full resource name, rather than the raw int, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
