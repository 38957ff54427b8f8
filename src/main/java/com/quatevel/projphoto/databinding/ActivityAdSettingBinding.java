/*
 * Inflates or binds the activity_ad_setting layout and holds typed references to its
 * ConstraintLayout root, two Switch views, a LinearLayout wrapper and a TextView. Every inflate
 * path finishes in bind, which checks the four children in declaration order and stops at the
 * first absent one. Callers read and set the switches through the public fields once a binding
 * exists.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityAdSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch ad;

  @NonNull
  public final Switch adShake;

  @NonNull
  public final LinearLayout markSwitchWrapper;

  @NonNull
  public final TextView privateTxt;

  private ActivityAdSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Switch ad,
      @NonNull Switch adShake, @NonNull LinearLayout markSwitchWrapper,
      @NonNull TextView privateTxt) {
    this.rootView = rootView;
    this.ad = ad;
    this.adShake = adShake;
    this.markSwitchWrapper = markSwitchWrapper;
    this.privateTxt = privateTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens through addView only when the flag is
    // set, so a null parent is fine only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_ad_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdSettingBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The lookups run in the order ad, ad_shake, mark_switch_wrapper, private_txt. If ad is
    // present but ad_shake is not, id is left at ad_shake, and the resource lookup after the block
    // names that view in the exception.
    missingId: {
      id = R.id.ad;
      Switch ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad_shake;
      Switch adShake = rootView.findViewById(id);
      if (adShake == null) {
        break missingId;
      }

      id = R.id.mark_switch_wrapper;
      LinearLayout markSwitchWrapper = rootView.findViewById(id);
      if (markSwitchWrapper == null) {
        break missingId;
      }

      id = R.id.private_txt;
      TextView privateTxt = rootView.findViewById(id);
      if (privateTxt == null) {
        break missingId;
      }

      // All four children are known non-null at this point; the cast to ConstraintLayout can still
      // throw if the layout's root is a different type.
      return new ActivityAdSettingBinding((ConstraintLayout) rootView, ad, adShake,
          markSwitchWrapper, privateTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
