/*
 * Binds a frame-rooted layout with cancel and next buttons and an image. inflate builds
 * R.layout.fragment_vip_nofity2 without attaching it and hands the root to bind. bind resolves the
 * three children in the order cancel, next, image and stops at the first one not found.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class FragmentVipNofity2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView vipAd;

  private FragmentVipNofity2Binding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnNext, @NonNull ImageView vipAd) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.vipAd = vipAd;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipNofity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipNofity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vip_nofity2, parent, false);
    // Attaching by hand after inflating with attach set to false keeps the returned view equal to
    // the inflated layout root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipNofity2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.vip_ad;
      ImageView vipAd = rootView.findViewById(id);
      if (vipAd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a FrameLayout, even when
      // all three children were found.
      return new FragmentVipNofity2Binding((FrameLayout) rootView, btnCancel, btnNext, vipAd);
    }
    // For example, if btn_next is absent, id still equals R.id.btn_next here, and getResourceName
    // yields a string in package:id/entry form that ends in btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
