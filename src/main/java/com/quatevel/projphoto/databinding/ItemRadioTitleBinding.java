/*
 * Binds the item_radio_title layout, exposing its RadioGroup and EditText as fields on a
 * LinearLayout root. bind checks radio before title, so when both are absent the exception names
 * radio. Otherwise it returns an instance with both fields set.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemRadioTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final EditText title;

  private ItemRadioTitleBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radio,
      @NonNull EditText title) {
    this.rootView = rootView;
    this.radio = radio;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching, if requested, happens afterwards through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_radio_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio;
      RadioGroup radio = (RadioGroup) rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.title;
      // A view with id title that is not an EditText fails this cast with ClassCastException.
      EditText title = (EditText) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemRadioTitleBinding((LinearLayout) rootView, radio, title);
    }
    // getResourceName turns the id kept from the failed step into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
