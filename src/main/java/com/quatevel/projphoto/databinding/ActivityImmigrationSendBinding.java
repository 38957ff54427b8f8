/*
 * Holds the views of the activity_immigration_send layout: the export note text, the export
 * progress seek bar, the loading indicator with its container, and the root layout. Both inflate
 * overloads build the view tree and pass it to bind. bind looks each child up once by ID, so
 * callers read fields instead of calling findViewById. bind throws before any object exists if an
 * ID is missing or the root is not a ConstraintLayout.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityImmigrationSendBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object as main, because bind passes
   * the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exportNote;

  @NonNull
  public final SeekBar exportProgress;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final ConstraintLayout main;

  private ActivityImmigrationSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exportNote, @NonNull SeekBar exportProgress,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.exportNote = exportNote;
    this.exportProgress = exportProgress;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImmigrationSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is added through
   * parent.addView after inflating. If it is false, a non-null parent only supplies layout
   * parameters and the view stays detached.
   */
  @NonNull
  public static ActivityImmigrationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_immigration_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four children in a fixed order and stops at the first one missing, so only that ID
   * is reported. The root is cast to ConstraintLayout, so any other root type fails with a
   * ClassCastException instead.
   */
  @NonNull
  public static ActivityImmigrationSendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.export_note;
      TextView exportNote = (TextView) rootView.findViewById(id);
      if (exportNote == null) {
        break missingId;
      }

      id = R.id.export_progress;
      SeekBar exportProgress = (SeekBar) rootView.findViewById(id);
      if (exportProgress == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = (AVLoadingIndicatorView) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = (LinearLayout) rootView.findViewById(id);
      if (loadingLl == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityImmigrationSendBinding((ConstraintLayout) rootView, exportNote,
          exportProgress, loading, loadingLl, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
