/*
 * Binds the activity_feedback_advice layout. Inflate builds the tree, and bind finds nine child
 * views by id: three text fields, a count text view, a loading indicator with its container, a
 * swipe-menu recycler view and two rows. If a view is not found, bind throws with its resource
 * name. Otherwise bind passes them all, with the root cast to ConstraintLayout, into the private
 * constructor. Fields are final, so one binding stays tied to one inflated tree.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityFeedbackAdviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText adviceContact;

  @NonNull
  public final EditText adviceContent;

  @NonNull
  public final EditText adviceType;

  @NonNull
  public final TextView count;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final LinearLayout submit;

  @NonNull
  public final LinearLayout typeLl;

  private ActivityFeedbackAdviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText adviceContact, @NonNull EditText adviceContent,
      @NonNull EditText adviceType, @NonNull TextView count,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull LinearLayout submit,
      @NonNull LinearLayout typeLl) {
    this.rootView = rootView;
    this.adviceContact = adviceContact;
    this.adviceContent = adviceContent;
    this.adviceType = adviceType;
    this.count = count;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.typeLl = typeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The root is added to parent afterwards when asked, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.activity_feedback_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackAdviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run advice_contact, advice_content, advice_type, count, loading, loading_ll,
    // recycler_view, submit, type_ll, and the first null ends the block. For example, if all three
    // text fields are found but count is not, id is R.id.count and the remaining five are never
    // looked up.
    missingId: {
      id = R.id.advice_contact;
      EditText adviceContact = rootView.findViewById(id);
      if (adviceContact == null) {
        break missingId;
      }

      id = R.id.advice_content;
      EditText adviceContent = rootView.findViewById(id);
      if (adviceContent == null) {
        break missingId;
      }

      id = R.id.advice_type;
      EditText adviceType = rootView.findViewById(id);
      if (adviceType == null) {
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

      id = R.id.recycler_view;
      // The result is assigned to the swipe-menu recycler type. A recycler_view of another view
      // type therefore throws ClassCastException here rather than breaking out.
      SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      LinearLayout submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.type_ll;
      LinearLayout typeLl = rootView.findViewById(id);
      if (typeLl == null) {
        break missingId;
      }

      // The root is cast last, after all nine lookups succeed.
      return new ActivityFeedbackAdviceBinding((ConstraintLayout) rootView, adviceContact,
          adviceContent, adviceType, count, loading, loadingLl, recyclerView, submit, typeLl);
    }
    // Reached only through a break; converts id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
