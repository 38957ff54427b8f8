/*
 * Binds the dlg_dislike_custom layout, a LinearLayout root holding one required TextView,
 * tv_personalize_prompt. Inflating passes the root to bind, which returns the binding only when
 * that view is found and otherwise throws an exception naming the id.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class DlgDislikeCustomBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvPersonalizePrompt;

    private DlgDislikeCustomBinding(LinearLayout rootView, TextView tvPersonalizePrompt) {
        this.rootView = rootView;
        this.tvPersonalizePrompt = tvPersonalizePrompt;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DlgDislikeCustomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DlgDislikeCustomBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params during inflation; attaching is a separate addView
        // step, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.dlg_dislike_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DlgDislikeCustomBinding bind(View rootView) {
        int id;
        // The block exits early through break when the lookup fails, leaving id on
        // R.id.tv_personalize_prompt for the message built after the block.
        missingId: {
            id = R.id.tv_personalize_prompt;
            TextView tvPersonalizePrompt = rootView.findViewById(id);
            if (tvPersonalizePrompt == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException
            // instead of the missing-view exception.
            return new DlgDislikeCustomBinding((LinearLayout) rootView, tvPersonalizePrompt);
        }
        // The resource name is looked up only on failure, turning the numeric id into a readable
        // package:type/entry string for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
