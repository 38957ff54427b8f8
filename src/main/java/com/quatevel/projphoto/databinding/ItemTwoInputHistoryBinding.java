/*
 * Connects the item_two_input_history layout to code by holding its LinearLayout root and four
 * children: two EditText fields, a history LinearLayout and a SwipeMenuRecyclerView. Control runs
 * from inflate, which creates the views and optionally adds them to a parent, into bind, which
 * resolves each ID in turn and either builds the instance or throws naming the missing ID.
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

public final class ItemTwoInputHistoryBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed to
     * LinearLayout.
     */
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

    private ItemTwoInputHistoryBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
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
        // Returns the same view every time; it is the object passed to bind, cast to LinearLayout.
        return rootView;
    }

    @NonNull
    public static ItemTwoInputHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTwoInputHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false third argument means the returned root is the inflated layout itself, not the
        // parent, which bind needs in order to cast it to LinearLayout.
        View root = inflater.inflate(R.layout.item_two_input_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTwoInputHistoryBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Each failed lookup jumps past the return to the exception code after the block; a full
        // pass returns from inside it.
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

            return new ItemTwoInputHistoryBinding((LinearLayout) rootView, editText, historyLl, leftEditText,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
