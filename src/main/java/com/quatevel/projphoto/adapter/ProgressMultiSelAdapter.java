/*
 * Renders a selectable list of projects in which each element is a fastjson JSONObject holding a
 * "project" value and an integer "select" flag. Every position is bound as a project row: the
 * project's newest image is loaded with Glide and the checkbox mirrors the flag. Tapping the
 * checkbox flips the flag inside that same JSONObject. The owner of the list therefore reads the
 * selection back from the list it passed in rather than from the adapter.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Project;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.utils.AndroidLifecycleUtils;

public class ProgressMultiSelAdapter extends RecyclerView.Adapter<ProgressMultiSelAdapter.ProgressMultiViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Held by reference; selection changes are written straight into these objects.
     */
    private ArrayList<JSONObject> objArr;

    public static final int TYPE_PROGRESS = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_TITLE = 3;
    public static final int TYPE_SEPERATE = 4;
    public static final int TYPE_VIDEO = 5;

    public static final int CODE_EDIT_PROJECT = 3;

    public ProgressMultiSelAdapter(Context context, ArrayList<JSONObject> arr) {
        this.mContext = context;
        this.objArr = arr;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ProgressMultiSelAdapter.ProgressMultiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_PROGRESS:
                view = inflater.inflate(R.layout.item_progress_multi_sel, parent, false);
                break;
            case TYPE_PHOTO:
                view = inflater.inflate(R.layout.item_photo, parent, false);
                break;
            case TYPE_TITLE:
                view = inflater.inflate(R.layout.item_photo_header, parent, false);
                break;
            case TYPE_SEPERATE:
                view = inflater.inflate(R.layout.item_seperate, parent, false);
                break;
            case TYPE_VIDEO:
                view = inflater.inflate(R.layout.item_video, parent, false);
                break;
            default:break;
        }
        ProgressMultiSelAdapter.ProgressMultiViewHolder viewHolder = new ProgressMultiSelAdapter.ProgressMultiViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ProgressMultiSelAdapter.ProgressMultiViewHolder holder, final int position) {
        final JSONObject obj = objArr.get(position);
        // fastjson's getIntValue gives 0 for a missing key, so an element without "select" starts
        // unchecked.
        final int isSelect = obj.getIntValue("select");
        final Project project = obj.getObject("project", Project.class);
        String projName = project.getName();
        holder.tvName.setText(projName);

        String filePath = project.getLastFileName();
        if (filePath != null && !filePath.equals("")) {
            // 能读取到路径
            File f = new File(project.getLastFileName());
            Uri imgUri = Uri.fromFile(f);
            // The last-file date acts as Glide's cache signature, so a newer date reloads the same
            // path instead of reusing the cached bitmap.
            String imgName = project.getLastFileDate();

            AndroidLifecycleUtils.canLoadImage(holder.ivImage.getContext());
            RequestOptions options = new RequestOptions();
            options.signature(new ObjectKey(imgName)).centerCrop().placeholder(R.drawable.no_picture).error(R.drawable.no_picture);
            Glide.with(mContext)
                    .load(imgUri)
                    .apply(options)
                    .thumbnail(0.1f)
                    .into(holder.ivImage);
        }
        else {
            // An empty path fails to load and shows the no_picture error drawable, which also
            // clears a recycled row's old image.
            Uri imgUri = Uri.fromFile(new File(""));
            RequestOptions options = new RequestOptions();
            options.fitCenter().placeholder(R.drawable.no_picture).error(R.drawable.no_picture);
            Glide.with(mContext)
                    .load(imgUri)
                    .apply(options)
                    .thumbnail(0.1f)
                    .into(holder.ivImage);
        }

        // setChecked does not fire a click listener, so restoring the state on bind never toggles
        // the flag.
        holder.checkBox.setChecked(isSelect == 1);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized (holder.checkBox) {
                    int tmpSelect = obj.getIntValue("select");
                    // Toggles between 0 and 1 by subtraction, so 0 becomes 1 and 1 becomes 0; the
                    // flag is read fresh from obj on each tap rather than from isSelect, which
                    // keeps its bind-time value.
                    tmpSelect = 1 - tmpSelect;
                    obj.put("select", tmpSelect);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return objArr.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports TYPE_PROGRESS, so only item_progress_multi_sel is ever inflated.
        return TYPE_PROGRESS;
    }

    public static class ProgressMultiViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName, tvTitle, tvDuration;
        /**
         * ivSetting is never assigned in this holder and stays null.
         */
        public ImageView ivImage, ivSetting;
        public CheckBox checkBox;
        private ImageView ivCloudDone;

        /**
         * Ids absent from item_progress_multi_sel leave their fields null.
         */
        public ProgressMultiViewHolder(View itemView) {
            super(itemView);

            tvName = (TextView) itemView.findViewById(R.id.name);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_photo);
            tvTitle = (TextView) itemView.findViewById(R.id.title);
            ivCloudDone = (ImageView) itemView.findViewById(R.id.cloud_done);
            tvDuration = (TextView) itemView.findViewById(R.id.duration);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }
    }

    //bitmap压缩
    public static Bitmap compressImage(Bitmap image) {
        // Re-encodes as JPEG at quality 100, then 90, 80 and so on, until the size in whole
        // kilobytes is at most 100, and then decodes those bytes into a new bitmap; a null input
        // returns null.
        if(image == null) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return  bitmap;
    }
}
