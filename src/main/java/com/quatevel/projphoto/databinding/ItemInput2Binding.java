/*
 * Binds the input row from item_input2. It combines an edit text, a loading indicator inside or
 * beside a loading LinearLayout, a next image, an avatar and a team name text. Both inflate
 * overloads pass the new view tree to bind. bind finds all six children in a fixed order and
 * builds the binding, or throws with the resource name of the first ID missing. The public final
 * fields let callers reach each view directly, without further lookups.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ItemInput2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final ImageView next;

  @NonNull
  public final AvatarImageView person;

  @NonNull
  public final TextView teamName;

  private ItemInput2Binding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull ImageView next, @NonNull AvatarImageView person, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.editText = editText;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.next = next;
    this.person = person;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInput2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInput2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root matching layout params. The
    // manual add below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_input2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInput2Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it pointing at the view that could not be
    // found.
    int id;
    // Any null lookup jumps past the return to the exception. This keeps the constructor from ever
    // seeing a missing view.
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.loading;
      // The view with this ID must be an AVLoadingIndicatorView. A plain view with the same ID
      // fails on assignment with a ClassCastException.
      AVLoadingIndicatorView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = rootView.findViewById(id);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.person;
      AvatarImageView person = rootView.findViewById(id);
      if (person == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      // Reached only after all six children were found. The root must be a LinearLayout for this
      // cast to succeed.
      return new ItemInput2Binding((LinearLayout) rootView, editText, loading, loadingLl, next,
          person, teamName);
    }
    // The resource name, for example one ending in ":id/team_name", identifies the first missing
    // view in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
