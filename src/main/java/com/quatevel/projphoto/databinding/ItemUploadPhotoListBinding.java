/*
 * Exposes the five required children of the item_upload_photo_list layout under a LinearLayout
 * root: three LinearLayouts, an ImageView and a TextView. Each inflate overload funnels into bind,
 * which resolves IDs in the order divide, ll_photo, ll_upload_desc2, photo, upload_desc and
 * returns an instance only when none is null. The fields are final, so one binding always refers
 * to the same views.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemUploadPhotoListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by R.id.divide; its type in the layout must be a LinearLayout or subclass.
     */
    @NonNull
    public final LinearLayout divide;

    @NonNull
    public final LinearLayout llPhoto;

    @NonNull
    public final LinearLayout llUploadDesc2;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final TextView uploadDesc;

    private ItemUploadPhotoListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout divide,
            @NonNull LinearLayout llPhoto, @NonNull LinearLayout llUploadDesc2, @NonNull ImageView photo,
            @NonNull TextView uploadDesc) {
        this.rootView = rootView;
        this.divide = divide;
        this.llPhoto = llPhoto;
        this.llUploadDesc2 = llUploadDesc2;
        this.photo = photo;
        this.uploadDesc = uploadDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUploadPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUploadPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater give the root layout params suited to that container,
        // while attaching stays under the flag below.
        View root = inflater.inflate(R.layout.item_upload_photo_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUploadPhotoListBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Five lookups run in sequence; for a layout with ll_photo and photo both absent, id holds
        // ll_photo at the break and that name is reported.
        missingId: {
            id = R.id.divide;
            LinearLayout divide = rootView.findViewById(id);
            if (divide == null) {
                break missingId;
            }

            id = R.id.ll_photo;
            LinearLayout llPhoto = rootView.findViewById(id);
            if (llPhoto == null) {
                break missingId;
            }

            id = R.id.ll_upload_desc2;
            LinearLayout llUploadDesc2 = rootView.findViewById(id);
            if (llUploadDesc2 == null) {
                break missingId;
            }

            id = R.id.photo;
            ImageView photo = rootView.findViewById(id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.upload_desc;
            TextView uploadDesc = rootView.findViewById(id);
            if (uploadDesc == null) {
                break missingId;
            }

            // Only reached when all five lookups succeeded, so every field of the new instance is
            // non-null.
            return new ItemUploadPhotoListBinding((LinearLayout) rootView, divide, llPhoto, llUploadDesc2, photo,
                    uploadDesc);
        }
        // Resolves the numeric ID back to its resource name so the message reads as the layout
        // entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
