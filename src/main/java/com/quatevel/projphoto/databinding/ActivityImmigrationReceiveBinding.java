/*
 * Binds the activity_immigration_receive layout to a holder with a TextView, a SeekBar, a loading
 * indicator and a LinearLayout, plus the ConstraintLayout root stored again as main. inflate
 * creates the tree and passes it to bind. bind finds the four views by ID in order and stops at
 * the first one missing. main needs no lookup because it is the root itself.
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

public final class ActivityImmigrationReceiveBinding implements ViewBinding {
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

  /**
   * Holds the same object as rootView, because bind takes it directly from the root.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityImmigrationReceiveBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityImmigrationReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImmigrationReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new view for bind; any attaching is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_immigration_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImmigrationReceiveBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // id changes before each lookup, so a break leaves it at the first ID not found. For example,
    // if loading is absent, export_note and export_progress are found, id becomes R.id.loading,
    // and loading_ll is never searched.
    missingId: {
      id = R.id.export_note;
      TextView exportNote = rootView.findViewById(id);
      if (exportNote == null) {
        break missingId;
      }

      id = R.id.export_progress;
      SeekBar exportProgress = rootView.findViewById(id);
      if (exportProgress == null) {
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

      // main is taken from the root without a search, so it adds no null check and leaves id
      // unchanged. A wrong root type is only detected here, after all four views were found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The root is cast again for the first argument, so both it and main refer to the same view.
      return new ActivityImmigrationReceiveBinding((ConstraintLayout) rootView, exportNote,
          exportProgress, loading, loadingLl, main);
    }
    // Reached only through a break, since every successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
