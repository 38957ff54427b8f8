/*
 * Inflates or binds the activity_add_photo_preview_ex layout and holds typed references to its
 * ConstraintLayout root and seven required children: three ImageViews, a TextView, an
 * AVLoadingIndicatorView, a LinearLayout and a ViewPager. Both inflate overloads finish in bind,
 * which resolves the children in declaration order and throws on the first absent id. Once built,
 * the binding gives callers direct access to the pager, the counter text, the loading views and
 * the three image buttons without further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityAddPhotoPreviewExBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMark;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView count;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final ViewPager vpPhotos;

  private ActivityAddPhotoPreviewExBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMark, @NonNull ImageView close, @NonNull TextView count,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull ImageView ok, @NonNull ViewPager vpPhotos) {
    this.rootView = rootView;
    this.btnMark = btnMark;
    this.close = close;
    this.count = count;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.ok = ok;
    this.vpPhotos = vpPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPhotoPreviewExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPhotoPreviewExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root its layout params; the view
    // is added only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_photo_preview_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPhotoPreviewExBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Seven lookups run in the order btn_mark, close, count, loading, loading_ll, ok, vp_photos,
    // and each one sets id first. If count is missing, btn_mark and close are found and then the
    // break skips the remaining four lookups and the return.
    missingId: {
      id = R.id.btn_mark;
      ImageView btnMark = rootView.findViewById(id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      // The lookup is typed as AVLoadingIndicatorView, so a view with this id of another type
      // fails with ClassCastException rather than reaching the null check.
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

      id = R.id.ok;
      ImageView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.vp_photos;
      ViewPager vpPhotos = rootView.findViewById(id);
      if (vpPhotos == null) {
        break missingId;
      }

      // Only after all seven children are non-null is the root cast to ConstraintLayout; a root of
      // another type throws at the cast.
      return new ActivityAddPhotoPreviewExBinding((ConstraintLayout) rootView, btnMark, close,
          count, loading, loadingLl, ok, vpPhotos);
    }
    // getResourceName gives the full resource name of the failed id, so the message reports which
    // view was missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
