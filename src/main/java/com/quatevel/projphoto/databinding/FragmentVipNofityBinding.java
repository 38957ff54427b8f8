/*
 * Wraps a frame-rooted layout holding a close image, four text views and two linear containers, so
 * callers get typed fields instead of repeated lookups. inflate builds
 * R.layout.fragment_vip_nofity and passes its root to bind, and bind can also be called on an
 * existing tree. Lookups run in field order, and the first id that resolves to null ends the
 * search with an exception. A binding is therefore constructed only when all seven children exist.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class FragmentVipNofityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView detail2;

  @NonNull
  public final TextView detail3;

  @NonNull
  public final TextView detail4;

  @NonNull
  public final LinearLayout notNotify;

  @NonNull
  public final LinearLayout openLl;

  private FragmentVipNofityBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull TextView detail, @NonNull TextView detail2, @NonNull TextView detail3,
      @NonNull TextView detail4, @NonNull LinearLayout notNotify,
      @NonNull LinearLayout openLl) {
    this.rootView = rootView;
    this.close = close;
    this.detail = detail;
    this.detail2 = detail2;
    this.detail3 = detail3;
    this.detail4 = detail4;
    this.notNotify = notNotify;
    this.openLl = openLl;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipNofityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipNofityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vip_nofity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipNofityBinding bind(@NonNull View rootView) {
    int id;
    // Seven checks share one exit, and id is reassigned before each lookup so that after a break
    // it identifies the view that failed. For example, a layout that has close, detail and detail2
    // but lacks detail3 fails with R.id.detail3 and never looks up detail4.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.detail2;
      TextView detail2 = rootView.findViewById(id);
      if (detail2 == null) {
        break missingId;
      }

      id = R.id.detail3;
      TextView detail3 = rootView.findViewById(id);
      if (detail3 == null) {
        break missingId;
      }

      id = R.id.detail4;
      TextView detail4 = rootView.findViewById(id);
      if (detail4 == null) {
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

      // Reached only when all seven lookups succeeded; the root itself must still be a FrameLayout
      // or the cast throws.
      return new FragmentVipNofityBinding((FrameLayout) rootView, close, detail, detail2, detail3,
          detail4, notNotify, openLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
