/*
 * Feeds a RecyclerView from a mixed list of Title, Video and Photo objects and picks a layout by
 * the element's class. Photos load through Glide with a cache signature taken from their update
 * date. Videos get a frame thumbnail and a duration label. These are read on a new background
 * thread and posted back through runOnUiThread, which requires the context to be an Activity.
 * Photos and videos show a cloud mark when their upload flag is 1. compressImage re-encodes a
 * bitmap as JPEG at falling quality until it is at most about 100 KB.
 */
package com.quatevel.projphoto.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Title;
import com.quatevel.projphoto.model.Video;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

public class GalleryAdapter
        extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {

    private LayoutInflater inflater;                //Inflate layout items.
    /**
     * getItemViewType treats any element that is neither a Title nor a Video as a photo, so
     * onBindViewHolder casts it to Photo.
     */
    private ArrayList<Object> photoArr = null;
    private Context mContext;

    public static final int TYPE_PHOTO = 1;         //item type photo
    public static final int TYPE_HEADER = 2;        //item type header
    public static final int TYPE_VIDEO = 3;         //item type video

    public static class GalleryViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto;
        public ImageView ivAvatar;
        public TextView tvName;
        public TextView tvTime;
        private TextView tvTitle;
        private TextView tvDuration;
        private ImageView ivCloudDone;

        /**
         * Each layout holds only some of these ids, and findViewById leaves the missing ones null,
         * e.g. tvTitle on a photo item or ivCloudDone on a header.
         */
        public GalleryViewHolder(View itemView) {
            super(itemView);

            ivPhoto = itemView.findViewById(R.id.iv_photo);
            tvTitle = itemView.findViewById(R.id.title);
            tvDuration = itemView.findViewById(R.id.duration);
            ivCloudDone = itemView.findViewById(R.id.cloud_done);
        }
    }

    public GalleryAdapter(Context context, ArrayList<Object> objArr) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.photoArr = objArr;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        switch (viewType) {
            case TYPE_PHOTO:
                view = inflater.inflate(R.layout.item_photo, parent, false);
                break;
            case TYPE_VIDEO:
                view = inflater.inflate(R.layout.item_video, parent, false);
                break;
            case TYPE_HEADER:
                view = inflater.inflate(R.layout.item_photo_header, parent, false);
                break;
        }
        return new GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GalleryViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_PHOTO) {
            Photo photo = (Photo) photoArr.get(position);
            String photoFileName = photo.getFileName();

            // An empty path keeps new File from receiving null. The load then fails and Glide
            // shows the error drawable.
            if (photoFileName == null)
                photoFileName = "";

            try {
                Uri uri = Uri.fromFile(new File(photoFileName));
                String timeStamp = String.valueOf(System.currentTimeMillis());

                // With an update date the cached image stays valid until the photo is modified.
                // Without one, the current time forces a reload on every bind.
                if (photo.getUpdateDate() != null)
                    timeStamp = "" + photo.getUpdateDate().getTime();

                RequestOptions options = new RequestOptions();
                options.signature(new ObjectKey(timeStamp))
                        .centerCrop()
                        .placeholder(R.drawable.__picker_logo_gray)
                        .error(R.drawable.__picker_logo_gray);

                Glide.with(mContext)
                        .load(uri)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(holder.ivPhoto);

            } catch (Exception e) {
            }

            // Only a flag of exactly 1 shows the mark. INVISIBLE keeps the icon's space so the
            // layout does not shift between states.
            if (photo.getIsUpload() == 1) {
                holder.ivCloudDone.setVisibility(View.VISIBLE);
            } else {
                holder.ivCloudDone.setVisibility(View.INVISIBLE);
            }
        } else if (getItemViewType(position) == TYPE_VIDEO) {
            Video video = (Video) photoArr.get(position);
            String fileName = video.getFileName();

            if (fileName != null) {
                File file = new File(fileName);

                // When the path is null or the file is gone, nothing is loaded, and a recycled
                // holder keeps the thumbnail and duration it showed last.
                if (file.exists()) {
                    try {
                        // Reading metadata and a frame can be slow, so it runs on a new thread and
                        // only the view updates return to the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //Get frame thumbnail.
                                MediaMetadataRetriever media = new MediaMetadataRetriever();
                                media.setDataSource(String.valueOf(fileName));
                                String duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                Bitmap oldBitmap = media.getFrameAtTime();
                                // getFrameAtTime with no argument returns a frame the retriever
                                // chooses. compressImage returns null if no frame was obtained.
                                final Bitmap mBitmap = compressImage(oldBitmap);

                                ((Activity)mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        holder.ivPhoto.setImageBitmap(mBitmap);

                                        try {
                                            // Metadata duration is in milliseconds and integer
                                            // division gives whole seconds, e.g. 3725000 ms is
                                            // 3725 s, which becomes 1 hour with 125 left, then 2
                                            // minutes with 5 left, giving "1:02:05". A null or
                                            // non-numeric value makes parseLong throw and leaves
                                            // the label unchanged.
                                            int durationNum = (int) (Long.parseLong(duration) / 1000L);
                                            String durationStr = "";

                                            if (durationNum >= 3600) {
                                                int hour = durationNum / 3600;
                                                durationStr = durationStr + hour + ":";
                                                durationNum = durationNum - hour * 3600;
                                            }

                                            if (durationNum >= 60) {
                                                int minute = durationNum / 60;

                                                // Minutes are zero-padded to two digits, but hours
                                                // are not padded.
                                                if (minute < 10) {
                                                    durationStr = durationStr + "0" + minute + ":";
                                                } else {
                                                    durationStr = durationStr + minute + ":";
                                                }

                                                durationNum = durationNum - minute * 60;
                                            } else {
                                                // When under a minute remains, the minute field is
                                                // still written as 00, e.g. 45 s gives "00:45" and
                                                // 3605 s gives "1:00:05".
                                                durationStr = durationStr + "00:";
                                            }

                                            if (durationNum < 10) {
                                                durationStr = durationStr + "0" + durationNum;
                                            } else {
                                                durationStr = durationStr + durationNum;
                                            }

                                            holder.tvDuration.setText(durationStr);
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                            }
                        }).start();
                    } catch (Exception e) {
                    }
                }
            }

            if (video.getIsUpload() == 1) {
                holder.ivCloudDone.setVisibility(View.VISIBLE);
            } else {
                holder.ivCloudDone.setVisibility(View.INVISIBLE);
            }
        } else {
            // Every element not typed as photo or video reaches here as a Title, whose header
            // layout supplies tvTitle.
            Title title = (Title) photoArr.get(position);
            holder.tvTitle.setText(title.getName());
        }
    }

    /**
     * 质量压缩方法
     */
    public static Bitmap compressImage(Bitmap image) {
        // A null bitmap returns null, and setImageBitmap(null) then leaves the video tile empty.
        if (image == null) {
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes first at quality 100, then re-encodes at 90, 80 and so on while the size in
        // whole KB exceeds 100. For example, 250 KB at 100, 120 KB at 90 and 95 KB at 80 stops
        // after the third pass.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;

        while (baos.toByteArray().length / 1024 > 100) {
            //重置baos即清空baos
            baos.reset();
            //这里压缩options%，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }

        //把压缩后的数据baos存放到ByteArrayInputStream中
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        //把ByteArrayInputStream数据生成图片
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);

        // The decoded bitmap has the source's dimensions, since only the JPEG quality was lowered,
        // not the size.
        return bitmap;
    }

    @Override
    public int getItemCount() {
        return photoArr.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type;

        // Positions past the end of the list are reported as headers instead of throwing.
        if (position >= photoArr.size()) {
            type = TYPE_HEADER;
        } else if (photoArr.get(position) instanceof Title) {
            type = TYPE_HEADER;
        } else if (photoArr.get(position) instanceof Video) {
            type = TYPE_VIDEO;
        } else {
            type = TYPE_PHOTO;
        }

        return type;
    }
}
