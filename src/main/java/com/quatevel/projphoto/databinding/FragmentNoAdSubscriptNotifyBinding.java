/*
 * Gives typed access to the views of the fragment_no_ad_subscript_notify layout: a close
 * ImageView, six TextViews (detail, detail2, detail3, subscriptionAgreement, title, userAgreement)
 * and two LinearLayouts (notNotify, openLl). The inflate overloads create the tree and pass it to
 * bind, and bind is the only path to the constructor. bind looks up the nine ids in a fixed order
 * and stops at the first one missing, so a built instance never holds a null view. Callers read
 * the public final fields directly and use getRoot to place the layout.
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

public final class FragmentNoAdSubscriptNotifyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
   */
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
  public final LinearLayout notNotify;

  @NonNull
  public final LinearLayout openLl;

  @NonNull
  public final TextView subscriptionAgreement;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userAgreement;

  /**
   * Reached only from bind, after every argument has been checked for null; it stores the
   * references and does not touch the views.
   */
  private FragmentNoAdSubscriptNotifyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView close, @NonNull TextView detail, @NonNull TextView detail2,
      @NonNull TextView detail3, @NonNull LinearLayout notNotify, @NonNull LinearLayout openLl,
      @NonNull TextView subscriptionAgreement, @NonNull TextView title,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.close = close;
    this.detail = detail;
    this.detail2 = detail2;
    this.detail3 = detail3;
    this.notNotify = notNotify;
    this.openLl = openLl;
    this.subscriptionAgreement = subscriptionAgreement;
    this.title = title;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoAdSubscriptNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from any parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoAdSubscriptNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when the caller asks for it, so that bind runs on
    // the new root itself. The add is done by hand afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_no_ad_subscript_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoAdSubscriptNotifyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // findViewById searches rootView and its descendants for each id. When several views are
    // missing, only the first in this order is reported; for example, if both detail2 and title
    // are missing, the message names detail2.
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

      id = R.id.subscription_agreement;
      TextView subscriptionAgreement = rootView.findViewById(id);
      if (subscriptionAgreement == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise a ClassCastException is
      // thrown here instead of the missing-view error.
      return new FragmentNoAdSubscriptNotifyBinding((FrameLayout) rootView, close, detail, detail2,
          detail3, notNotify, openLl, subscriptionAgreement, title, userAgreement);
    }
    // getResourceName turns the failing id into its full package:type/entry name, for example one
    // ending in id/user_agreement when userAgreement was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
