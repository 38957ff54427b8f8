/*
 * Gives typed access to six required views under a LinearLayout root: a CheckBox, a Button, an
 * AvatarImageView and three TextViews. Both inflate overloads finish in bind, which resolves the
 * ids in alphabetical order of the field names and throws on the first absent one, so a
 * constructed binding always holds all six. The private constructor keeps bind as the single place
 * where lookups and checks happen.
 */
package com.quatevel.projphoto.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.quatevel.projphoto.R;

/**
 * Wrapper for the layout file item_project_download_selection.xml.
 */
public final class ItemProjectDownloadSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other views are reached through the public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chooseCheckbox;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final AvatarImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView photoCnt;

  /**
   * The parameter order must line up with the argument list at the end of bind. Three of the
   * parameters are TextViews, so a swap among them would still compile.
   */
  private ItemProjectDownloadSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chooseCheckbox, @NonNull TextView createDate,
      @NonNull Button downloadButton, @NonNull AvatarImageView image, @NonNull TextView name,
      @NonNull TextView photoCnt) {
    this.rootView = rootView;
    this.chooseCheckbox = chooseCheckbox;
    this.createDate = createDate;
    this.downloadButton = downloadButton;
    this.image = image;
    this.name = name;
    this.photoCnt = photoCnt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are derived from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with false, so the inflater derives layout params from it but returns the
    // new root. That root is then added by addView only if attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_project_download_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDownloadSelectionBinding bind(@NonNull View rootView) {
      // Holds the id of the current lookup so the error path reports exactly which lookup failed.
      int id;
    View __at_Bind_View = rootView;

    id = R.id.choose_checkbox;
    CheckBox chooseCheckbox = (CheckBox)__at_Bind_View.findViewById(id);
    if (chooseCheckbox == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.create_date;
    TextView createDate = (TextView)__at_Bind_View.findViewById(id);
    if (createDate == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.download_button;
    Button downloadButton = (Button)__at_Bind_View.findViewById(id);
    if (downloadButton == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.image;
    AvatarImageView image = (AvatarImageView)__at_Bind_View.findViewById(id);
    if (image == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.name;
    TextView name = (TextView)__at_Bind_View.findViewById(id);
    if (name == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.photo_cnt;
    TextView photoCnt = (TextView)__at_Bind_View.findViewById(id);
    if (photoCnt == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    // The root cast means bind works only on a tree whose top view is a LinearLayout; any other
    // type throws ClassCastException.
    return new ItemProjectDownloadSelectionBinding((LinearLayout) __at_Bind_View, chooseCheckbox,
            createDate, downloadButton, image, name, photoCnt);
  }

  /**
   * Never returns normally; it throws a NullPointerException with the missing id's full resource
   * name.
   */
  @NonNull
  private static ItemProjectDownloadSelectionBinding Bind_Err_View(@NonNull View root, int id) {
    Resources res = root.getResources();
    String err = res.getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(err));
  }
}
