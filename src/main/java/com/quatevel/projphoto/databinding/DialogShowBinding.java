/*
 * Binds the dialog_show layout: the inflate methods load the layout under a LinearLayout root and
 * pass it to bind, which requires the single btn_dialog_colse button. Callers get the root and
 * that button together, or an exception that names the missing id.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class DialogShowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnDialogColse;

    private DialogShowBinding(LinearLayout rootView, Button btnDialogColse) {
        this.rootView = rootView;
        this.btnDialogColse = btnDialogColse;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogShowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the parent, if any, only shapes the layout params, and the flag
        // below decides whether to add the view; true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogShowBinding bind(View rootView) {
        int id;
        // If the button is missing, the break lands on the error path with id still set to
        // R.id.btn_dialog_colse, so the message names that id.
        missingId: {
            id = R.id.btn_dialog_colse;
            Button btnDialogColse = rootView.findViewById(id);
            if (btnDialogColse == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast even when the button exists.
            return new DialogShowBinding((LinearLayout) rootView, btnDialogColse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
