/*
 * Binds the item_vip_product_detail layout, a LinearLayout root holding three TextViews and a
 * RadioButton. inflate creates the tree and calls bind, which first takes the root itself as item,
 * then looks up name, origin_price, price and radio in order. Unlike the other children, item
 * needs no lookup, so it can never be the ID reported as missing.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemVipProductDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView; bind sets both from the one root view.
     */
    @NonNull
    public final LinearLayout item;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView originPrice;

    @NonNull
    public final TextView price;

    @NonNull
    public final RadioButton radio;

    private ItemVipProductDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
            @NonNull TextView name, @NonNull TextView originPrice, @NonNull TextView price,
            @NonNull RadioButton radio) {
        this.rootView = rootView;
        this.item = item;
        this.name = name;
        this.originPrice = originPrice;
        this.price = price;
        this.radio = radio;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_product_detail, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipProductDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // Taken from the root with a cast rather than findViewById, so a non-LinearLayout root
            // throws ClassCastException before any lookup.
            LinearLayout item = (LinearLayout) rootView;

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // Looked up after name; a layout missing both reports name.
            id = R.id.origin_price;
            TextView originPrice = rootView.findViewById(id);
            if (originPrice == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.radio;
            RadioButton radio = rootView.findViewById(id);
            if (radio == null) {
                break missingId;
            }

            // Receives the root twice, once as rootView and once as item.
            return new ItemVipProductDetailBinding((LinearLayout) rootView, item, name, originPrice, price, radio);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
