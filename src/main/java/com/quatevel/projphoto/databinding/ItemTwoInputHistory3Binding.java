/*
 * Wraps an inflated item_two_input_history3 view tree, rooted at a LinearLayout, with fields for
 * its two EditText inputs, a LinearLayout and a SwipeMenuRecyclerView. A caller either inflates
 * through one of the two inflate methods or passes an existing root to bind; all paths construct
 * the instance only after every lookup has succeeded, so the fields need no null checks.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ItemTwoInputHistory3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final LinearLayout historyLl;

    @NonNull
    public final EditText leftEditText;

    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    /**
     * Private so that instances come only from bind, which guarantees every argument was found.
     */
    private ItemTwoInputHistory3Binding(@NonNull LinearLayout rootView, @NonNull EditText editText,
            @NonNull LinearLayout historyLl, @NonNull EditText leftEditText, @NonNull SwipeMenuRecyclerView recyclerView) {
        this.rootView = rootView;
        this.editText = editText;
        this.historyLl = historyLl;
        this.leftEditText = leftEditText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTwoInputHistory3Binding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTwoInputHistory3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_two_input_history3, parent, false);
        // A true flag with a null parent ends in a NullPointerException from addView, since the
        // @Nullable parent is only usable here when the flag is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTwoInputHistory3Binding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.editText;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.history_ll;
            LinearLayout historyLl = rootView.findViewById(id);
            if (historyLl == null) {
                break missingId;
            }

            id = R.id.leftEditText;
            EditText leftEditText = rootView.findViewById(id);
            if (leftEditText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout for this cast; the children were already
            // found by searching beneath it.
            return new ItemTwoInputHistory3Binding((LinearLayout) rootView, editText, historyLl, leftEditText,
                    recyclerView);
        }
        // Reached only through a break, so id names the first of the four IDs whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
