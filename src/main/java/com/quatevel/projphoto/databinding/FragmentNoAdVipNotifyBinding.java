/*
 * Gives typed access to the fragment_no_ad_vip_notify layout: the root FrameLayout, a close
 * ImageView and two LinearLayouts, notNotify and openLl. The inflate overloads inflate the layout
 * and delegate to bind. bind checks each id in turn and is the only way to build an instance, so
 * all three fields are non-null once an object exists.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class FragmentNoAdVipNotifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout notNotify;

  @NonNull
  public final LinearLayout openLl;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private FragmentNoAdVipNotifyBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout notNotify, @NonNull LinearLayout openLl) {
    this.rootView = rootView;
    this.close = close;
    this.notNotify = notNotify;
    this.openLl = openLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoAdVipNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoAdVipNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here on purpose so that bind receives the inflated root; with
    // attachToParent true, the root is added to the parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_no_ad_vip_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoAdVipNotifyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order close, not_notify, open_ll, and only the first missing id is
    // reported. For example, a layout lacking open_ll passes the first two checks and then throws
    // a NullPointerException that names open_ll.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.not_notify;
      LinearLayout notNotify = rootView.findViewById(id);
      if (notNotify == null) {
        break missingId;
      }

      id = R.id.open_ll;
      LinearLayout openLl = rootView.findViewById(id);
      if (openLl == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which fails with ClassCastException if the layout root
      // has another type.
      return new FragmentNoAdVipNotifyBinding((FrameLayout) rootView, close, notNotify, openLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
