/*
 * Ties the activity_modify_mark_batch_preview layout to typed fields, all under a ConstraintLayout
 * root: three ImageViews (btn_mark, close, ok), a count TextView, a ViewPager, and an
 * AVLoadingIndicatorView with a LinearLayout. inflate creates the tree and passes its root to
 * bind. bind finds the seven views in declaration order and builds a binding whose fields are
 * final. bind can also wrap a tree inflated elsewhere.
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

public final class ActivityModifyMarkBatchPreviewBinding implements ViewBinding {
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

  /**
   * An androidx ViewPager. The binding supplies no adapter, so it shows no pages until the caller
   * sets one.
   */
  @NonNull
  public final ViewPager vpPhotos;

  private ActivityModifyMarkBatchPreviewBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityModifyMarkBatchPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMarkBatchPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; only the explicit addView below does, so the root ends up
    // in parent at most once.
    View root = inflater.inflate(R.layout.activity_modify_mark_batch_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMarkBatchPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups run in the order btn_mark, close, count, loading, loading_ll, ok, vp_photos. A
    // missing count, for instance, stops the walk after two successes with id set to R.id.count,
    // and the four later ids go unchecked.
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

      // All seven views are non-null by this point. The cast of rootView is the one remaining way
      // this call can fail, with ClassCastException.
      return new ActivityModifyMarkBatchPreviewBinding((ConstraintLayout) rootView, btnMark, close,
          count, loading, loadingLl, ok, vpPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
