/*
 * Binds a mixed list of objects into rows that all use the item_rubbish layout. getItemViewType
 * classes Project entries as TYPE_PROJECT and everything else as TYPE_PROGRESS. Only Project rows
 * get data in onBindViewHolder: their image, name and deletion date. A Project row shows the
 * project's last photo when that file exists on disk. Otherwise it shows a letter avatar built
 * from the name.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Project;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.iwf.photopicker.utils.AndroidLifecycleUtils;

public class RubbishAdapter extends RecyclerView.Adapter<RubbishAdapter.RubbishViewHolder> {
    /**
     * These are returned by getItemViewType. onCreateViewHolder ignores the view type, so both
     * kinds inflate the same layout.
     */
    static final int TYPE_PROJECT = 1;
    static final int TYPE_PROGRESS = 2;

    private Context mContext;
    private ArrayList<Object> arr;
    private LayoutInflater inflater;

    public RubbishAdapter(Context context, ArrayList<Object> arr) {
        mContext = context;
        this.arr = arr;
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public RubbishViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_rubbish, viewGroup, false);
        RubbishViewHolder viewHoder = new RubbishViewHolder(view);
        return viewHoder;
    }

    @Override
    public void onBindViewHolder(final RubbishViewHolder holder, final int position) {
        int type = getItemViewType(position);
        if (type == TYPE_PROJECT) {
            Project one = (Project) arr.get(position);
            String name = one.getName();
            File file = new File(one.getLastFileName());
            // The existence check picks between a photo and a letter avatar. A missing or deleted
            // last file falls through to the avatar.
            if (file.exists()) {
                Uri uri = Uri.fromFile(file);
                // The last file's date is the cache signature, so a newer photo saved under the
                // same path is reloaded instead of served from Glide's cache.
                String signature = one.getLastFileDate();
                boolean canLoadImage = AndroidLifecycleUtils.canLoadImage(holder.ivImage.getContext());

                RequestOptions mOptions = new RequestOptions();
                mOptions.signature(new ObjectKey(signature))
                        .centerCrop()
                        .placeholder(R.drawable.__picker_logo_gray)
                        .error(R.drawable.__picker_logo_gray);
                Glide.with(mContext) // context
                        .load(uri) // path
                        .apply(mOptions)
                        .thumbnail(0.1f)
                        .into(holder.ivImage);
            } else {
                // substring(0, 1) throws on an empty name, hence the guard. The first character is
                // the avatar text, and the full name is the seed passed for its color.
                if (name.length() > 0) {
                    holder.ivImage.setTextAndColorSeed(name.substring(0, 1), name);
                }
            }


            holder.tvName.setText(name);

            long timeout = Constants.RUBBISH_TIMEOUT;
            Date delDate;
            // If delDate is null, format throws a NullPointerException. The catch then leaves
            // tvDate with its previous text.
            try {
                delDate = one.getDelDate();
                // The "E" field adds the abbreviated day of the week in the default locale. This
                // formatted text is what the row displays.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd E");
                String inputText = inputFormat.format(delDate);
                SimpleDateFormat inDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat outDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String delDateStr = inDateFormat.format(delDate);
                // Formatting to year-month-day and parsing back with " 00:00:00" truncates both
                // dates to local midnight, so the difference counts calendar days. For example, a
                // deletion at 23:00 yesterday seen at 01:00 today gives a midnight difference of
                // one day, so timeDiff is 1. The raw two-hour gap would have divided to 0.
                long time1 = outDateFormat.parse(delDateStr + " 00:00:00").getTime();
                Date today = new Date();
                String todayStr = inDateFormat.format(today);
                long time2 = outDateFormat.parse(todayStr + " 00:00:00").getTime();
                long diffTime = time2 - time1;
                // 1000 * 60 * 60 * 24 = 86,400,000 ms, which fits in int arithmetic before
                // widening to long.
                long oneDayTime = 1000 * 60 * 60 * 24;
                long timeDiff = diffTime / oneDayTime;

                holder.tvDate.setText(inputText);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public int getItemCount() {
        return arr.size();
    }

    /**
     * Any element that is not a Project, including null, yields TYPE_PROGRESS.
     */
    @Override
    public int getItemViewType(int position) {
        Object object = arr.get(position);
        if (object instanceof Project) {
            return TYPE_PROJECT;
        } else {
            return TYPE_PROGRESS;
        }
    }

    public static class RubbishViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvDate;
        public AvatarImageView ivImage;

        public RubbishViewHolder(View v) {
            super(v);
            tvName = (TextView) v.findViewById(R.id.name);
            tvDate = (TextView) v.findViewById(R.id.date);
            ivImage = (AvatarImageView) v.findViewById(R.id.image);
        }
    }
}
