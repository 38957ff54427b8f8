/*
 * Provides the views of the item_update_agreenment layout: a LinearLayout root holding two
 * TextViews and a WebView. Inflation and binding share one path, with bind performing the ID
 * lookups in the order agreenment_txt, content, private_txt and building the instance only when
 * all three are found.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemUpdateAgreenmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView agreenmentTxt;

    /**
     * Found by R.id.content; the declared WebView type means the view with that ID must be a
     * WebView for bind to return.
     */
    @NonNull
    public final WebView content;

    @NonNull
    public final TextView privateTxt;

    private ItemUpdateAgreenmentBinding(@NonNull LinearLayout rootView, @NonNull TextView agreenmentTxt,
            @NonNull WebView content, @NonNull TextView privateTxt) {
        this.rootView = rootView;
        this.agreenmentTxt = agreenmentTxt;
        this.content = content;
        this.privateTxt = privateTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUpdateAgreenmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUpdateAgreenmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_update_agreenment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUpdateAgreenmentBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.agreenment_txt;
            TextView agreenmentTxt = rootView.findViewById(id);
            if (agreenmentTxt == null) {
                break missingId;
            }

            // Checked second, so it is reported missing only when agreenment_txt was found.
            id = R.id.content;
            WebView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.private_txt;
            TextView privateTxt = rootView.findViewById(id);
            if (privateTxt == null) {
                break missingId;
            }

            // The constructor receives the cast root plus the three found views, in the same order
            // as the fields.
            return new ItemUpdateAgreenmentBinding((LinearLayout) rootView, agreenmentTxt, content, privateTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carries the resolved name; a layout lacking private_txt, for
        // example, yields a message ending in that entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
