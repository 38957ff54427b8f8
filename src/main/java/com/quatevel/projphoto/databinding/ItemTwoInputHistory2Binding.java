/*
 * Binds the four required children of the item_two_input_history2 layout to public final fields
 * under a LinearLayout root. The inflate overloads create the view tree and delegate to bind,
 * which checks the children in the order editText, history_ll, leftEditText, recycler_view and
 * stops at the first absent one. Callers read the fields directly after either path; nothing here
 * changes them later.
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

public final class ItemTwoInputHistory2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final LinearLayout historyLl;

    @NonNull
    public final EditText leftEditText;

    /**
     * Typed as SwipeMenuRecyclerView, so the view under R.id.recycler_view in the layout must be
     * that class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    private ItemTwoInputHistory2Binding(@NonNull LinearLayout rootView, @NonNull EditText editText,
            @NonNull LinearLayout historyLl, @NonNull EditText leftEditText,
            @NonNull SwipeMenuRecyclerView recyclerView) {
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
    public static ItemTwoInputHistory2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTwoInputHistory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to that container while
        // still leaving attachment to the check below.
        View root = inflater.inflate(R.layout.item_two_input_history2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTwoInputHistory2Binding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Four lookups run in order; a layout lacking both history_ll and recycler_view reports
        // only history_ll, the earlier one.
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

            return new ItemTwoInputHistory2Binding((LinearLayout) rootView, editText, historyLl, leftEditText,
                    recyclerView);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
