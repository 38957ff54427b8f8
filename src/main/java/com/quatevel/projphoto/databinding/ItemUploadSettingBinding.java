/*
 * Holds the views of the item_upload_setting layout: a LinearLayout root with a CheckBox, a
 * TextView and a Switch. Views are created by inflate and resolved by bind in the order
 * choose_checkbox, proj_name, switch_btn; an instance exists only once all three were found.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemUploadSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox chooseCheckbox;

    @NonNull
    public final TextView projName;

    /**
     * Declared as the platform android.widget.Switch, so the view under R.id.switch_btn must be
     * that class or a subclass.
     */
    @NonNull
    public final Switch switchBtn;

    private ItemUploadSettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chooseCheckbox,
            @NonNull TextView projName, @NonNull Switch switchBtn) {
        this.rootView = rootView;
        this.chooseCheckbox = chooseCheckbox;
        this.projName = projName;
        this.switchBtn = switchBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUploadSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent; the caller can add the root to a container itself
        // afterwards.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUploadSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_upload_setting, parent, false);
        // Attaching is done by hand rather than by the inflater, so a true flag requires parent to
        // be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUploadSettingBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.choose_checkbox;
            CheckBox chooseCheckbox = rootView.findViewById(id);
            if (chooseCheckbox == null) {
                break missingId;
            }

            // The same ID name proj_name appears in the upload header layout too; findViewById
            // searches only this root and its descendants, so it finds this layout's view.
            id = R.id.proj_name;
            TextView projName = rootView.findViewById(id);
            if (projName == null) {
                break missingId;
            }

            id = R.id.switch_btn;
            Switch switchBtn = rootView.findViewById(id);
            if (switchBtn == null) {
                break missingId;
            }

            return new ItemUploadSettingBinding((LinearLayout) rootView, chooseCheckbox, projName, switchBtn);
        }
        // id is whichever of the three was being looked up when the break happened.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
