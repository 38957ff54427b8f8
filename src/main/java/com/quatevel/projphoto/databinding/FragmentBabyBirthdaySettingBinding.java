/*
 * Binds the fragment_baby_birthday_setting layout, whose FrameLayout root holds two EditText
 * fields, baby_birthday and baby_name. inflate creates the view tree and forwards it to bind,
 * which finds both fields by id and passes them to the private constructor. If either field is
 * missing, bind throws instead of returning a binding with a null field.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class FragmentBabyBirthdaySettingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText babyBirthday;

    @NonNull
    public final EditText babyName;

    /**
     * The constructor is private, so both EditText arguments have already been found by bind.
     */
    private FragmentBabyBirthdaySettingBinding(@NonNull FrameLayout rootView, @NonNull EditText babyBirthday,
            @NonNull EditText babyName) {
        this.rootView = rootView;
        this.babyBirthday = babyBirthday;
        this.babyName = babyName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBabyBirthdaySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBabyBirthdaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for the root's LayoutParams here, and attaching happens below when
        // attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_baby_birthday_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBabyBirthdaySettingBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // Each lookup records its id before searching, so a break leaves the missing id in place.
        // If baby_birthday exists but baby_name does not, the exception names baby_name.
        missingId: {
            id = R.id.baby_birthday;
            EditText babyBirthday = (EditText) rootView.findViewById(id);
            if (babyBirthday == null) {
                break missingId;
            }

            id = R.id.baby_name;
            EditText babyName = (EditText) rootView.findViewById(id);
            if (babyName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout and throws
            // ClassCastException for any other root.
            return new FragmentBabyBirthdaySettingBinding((FrameLayout) rootView, babyBirthday, babyName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
