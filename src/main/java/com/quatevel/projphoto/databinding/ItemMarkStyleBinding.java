/*
 * Binds the item_mark_style layout, which holds seven title text views and two radio buttons,
 * simple and standard. The inflate overloads feed a new root into bind. bind checks nine IDs in a
 * fixed order and returns a holder only when all are present. Shared state is limited to the view
 * tree: the holder stores references, so whatever callers change through these fields shows up in
 * the layout itself.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemMarkStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView latTitle;

  @NonNull
  public final TextView lngTitle;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final TextView remarkTitle;

  /**
   * simple and standard are separate RadioButton fields. Any mutual exclusion between them comes
   * from the layout or from callers, since nothing here groups them.
   */
  @NonNull
  public final RadioButton simple;

  @NonNull
  public final RadioButton standard;

  @NonNull
  public final TextView weatherTitle;

  private ItemMarkStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTitle,
      @NonNull TextView latTitle, @NonNull TextView lngTitle, @NonNull TextView progressTitle,
      @NonNull TextView projectTitle, @NonNull TextView remarkTitle, @NonNull RadioButton simple,
      @NonNull RadioButton standard, @NonNull TextView weatherTitle) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
    this.latTitle = latTitle;
    this.lngTitle = lngTitle;
    this.progressTitle = progressTitle;
    this.projectTitle = projectTitle;
    this.remarkTitle = remarkTitle;
    this.simple = simple;
    this.standard = standard;
    this.weatherTitle = weatherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent lends layout parameters, and adding the view by
    // hand needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mark_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkStyleBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in this order: address, lat, lng, progress, project and remark titles, then
    // simple, standard, and weather_title last. The first missing one breaks out with id holding
    // its ID. For example, if lng_title and weather_title were both absent, only lng_title would
    // appear in the message.
    missingId: {
      id = R.id.address_title;
      TextView addressTitle = (TextView) rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.lat_title;
      TextView latTitle = (TextView) rootView.findViewById(id);
      if (latTitle == null) {
        break missingId;
      }

      id = R.id.lng_title;
      TextView lngTitle = (TextView) rootView.findViewById(id);
      if (lngTitle == null) {
        break missingId;
      }

      id = R.id.progress_title;
      TextView progressTitle = (TextView) rootView.findViewById(id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.project_title;
      TextView projectTitle = (TextView) rootView.findViewById(id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.remark_title;
      TextView remarkTitle = (TextView) rootView.findViewById(id);
      if (remarkTitle == null) {
        break missingId;
      }

      // These two IDs must name RadioButton views, or the casts throw ClassCastException before
      // any null check runs.
      id = R.id.simple;
      RadioButton simple = (RadioButton) rootView.findViewById(id);
      if (simple == null) {
        break missingId;
      }

      id = R.id.standard;
      RadioButton standard = (RadioButton) rootView.findViewById(id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.weather_title;
      TextView weatherTitle = (TextView) rootView.findViewById(id);
      if (weatherTitle == null) {
        break missingId;
      }

      // Reaching this point means all nine views exist. The root cast requires a LinearLayout
      // root.
      return new ItemMarkStyleBinding((LinearLayout) rootView, addressTitle, latTitle, lngTitle,
          progressTitle, projectTitle, remarkTitle, simple, standard, weatherTitle);
    }
    // The numeric ID is turned into its package:type/entry name so the failure identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
