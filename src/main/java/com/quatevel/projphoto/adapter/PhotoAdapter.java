/*
 * Shows one RecyclerView list that mixes photos, videos, section titles and add-photo or add-video
 * buttons. getItemViewType maps each entry's runtime class to a type code, onCreateViewHolder
 * inflates the layout for that code, and onBindViewHolder fills only the views that layout uses.
 * Photos load from a local file path through Glide. Video thumbnails and durations are read on a
 * background thread and posted back to the UI thread. The add-photo buttons call back into
 * PhotoActivity with their position and type, so mContext must be that activity.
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
import com.quatevel.projphoto.PhotoActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.AddButton;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Title;
import com.quatevel.projphoto.model.Video;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import me.iwf.photopicker.utils.AndroidLifecycleUtils;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>{

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this empty list with the caller's own list, so later edits by the
     * caller appear here once the adapter is notified.
     */
    private ArrayList<Object> photoArr = new ArrayList<>();
    /**
     * Type codes returned by getItemViewType and switched on in onCreateViewHolder, one layout per
     * code.
     */
    public static final int TYPE_ADD_PHOTO = 1;//拍照或者上传照片
    public static final int TYPE_PHOTO = 2;//照片
    public static final int TYPE_HEADER = 3;//Header
    /**
     * Returned for any entry that is not a Photo, Title, AddButton or Video.
     */
    public static final int TYPE_MORE = 4;
    public static final int TYPE_VIDEO = 5;//视频
    public static final int TYPE_ADD_VIDEO = 6;//拍摄或者上传视频

    public PhotoAdapter(Context context, ArrayList<Object> photoArr) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.photoArr = photoArr;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType only returns the six codes below, so one of the cases always assigns the
        // view.
        View view = null;
        switch (viewType) {
            case TYPE_ADD_PHOTO:
                view = inflater.inflate(R.layout.item_photo_add, parent, false);
                break;
            case TYPE_ADD_VIDEO:
                view = inflater.inflate(R.layout.item_video_add, parent, false);
                break;
            case TYPE_PHOTO:
                view = inflater.inflate(R.layout.item_photo, parent, false);
                break;
            case TYPE_HEADER:
                view = inflater.inflate(R.layout.item_photo_header, parent, false);
                break;
            case TYPE_MORE:
                view = inflater.inflate(R.layout.item_photo_more, parent, false);
                break;
            case TYPE_VIDEO:
                view = inflater.inflate(R.layout.item_video, parent, false);
                break;
        }
        // One holder class serves every layout, so bind code must touch only the views that belong
        // to its own type.
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, final int position) {

        // The type code that chose the layout also chooses the branch, so each cast below matches
        // the entry class that produced the code.
        int type = getItemViewType(position);

        if (type == TYPE_PHOTO) {

            Photo photo = (Photo)photoArr.get(position);
            String photoFileName = photo.getFileName();
            // A null name becomes an empty path because new File(null) would throw.
            if (photoFileName == null) {
                photoFileName = "";
            }    
            try {
                Uri albumsUri = null;
                albumsUri = Uri.fromFile(new File(photoFileName));

                // Glide keys its cache on this signature. An update time of 5000 ms gives the key
                // "5000", which stays the same until the photo's update date changes. With no
                // update date, the current time makes every bind a fresh load.
                String signature = String.valueOf(System.currentTimeMillis());
                Date updateDate = photo.getUpdateDate();
                if (updateDate != null) {
                    signature = String.valueOf(updateDate.getTime());
                }

                RequestOptions options = new RequestOptions()//缓存标识key
                                                .signature(new ObjectKey(signature))
                                                .centerCrop()
                                                .placeholder(R.drawable.__picker_logo_gray)
                                                .error(R.drawable.__picker_logo_gray);

                View picView1 = holder.ivPhoto;
                AndroidLifecycleUtils.canLoadImage(picView1.getContext());
                // thumbnail(0.1f) first shows a copy at a tenth of the size while the full image
                // decodes into the center-cropped view.
                Glide.with(mContext)
                    .load(albumsUri)
                    .apply(options)
                    .thumbnail(0.1f)
                    .into(holder.ivPhoto);
            } catch(Exception e) {
                
            }
            
            // Only an upload state of exactly 1 shows the cloud icon. INVISIBLE hides it but keeps
            // its space in the layout.
            if (photo.getIsUpload() == 1) {
                holder.ivCloudDone.setVisibility(View.VISIBLE);
            } else {
                holder.ivCloudDone.setVisibility(View.INVISIBLE);
            }
        } else if (type == TYPE_VIDEO) {
            Video video = (Video)photoArr.get(position);

            final String fileName = video.getFileName();
            // A thumbnail is attempted only for a non-null name whose file exists; otherwise this
            // bind leaves ivPhoto and tvDuration as they are.
            if (fileName != null) {

                File videoFile = new File(fileName);
                if (videoFile.exists()) {
                    try {
                        // Reading the file's metadata and decoding a frame run on a new thread.
                        // The results reach the views through runOnUiThread, which needs mContext
                        // to be an Activity.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                                mmr.setDataSource(String.valueOf(fileName));

                                final String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                // compressImage returns null when the retriever gives back no
                                // frame.
                                final Bitmap mBitmap = compressImage(mmr.getFrameAtTime());
                                ((Activity)mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        holder.ivPhoto.setImageBitmap(mBitmap);
                                        try {
                                            // The duration string is in milliseconds, and dividing
                                            // by 1000 gives whole seconds. A null or non-numeric
                                            // value throws here, and the catch leaves the duration
                                            // text unchanged.
                                            int msec = (int) (Long.parseLong(duration) / 1000);
                                            int hh = 0, mm = 0;
                                            String timeStr = "";
                                            // Builds [h:]mm:ss with unpadded hours. For 3725 s: hh
                                            // 1 leaves 125, then mm 2 leaves 5, giving "1:02:05".
                                            if (msec >= 3600) {
                                                hh = msec / 3600;
                                                msec -= hh * 3600;
                                                timeStr += hh + ":";
                                            }
                                            if (msec >= 60) {
                                                mm = msec / 60;
                                                if (mm < 10) {
                                                    timeStr += "0" + mm + ":";
                                                } else {
                                                    timeStr += mm + ":";
                                                }
                                                msec -= mm * 60;
                                            } else {
                                                // A minutes field is always written: 45 s gives
                                                // "00:45", and 3605 s gives "1:00:05".
                                                timeStr += "00:";
                                            }
                                            if (msec < 10) {
                                                timeStr += "0" + msec;
                                            } else {
                                                timeStr += msec;
                                            }
                                           
                                            holder.tvDuration.setText(timeStr);
                                        } catch(Exception e) {

                                        }
                                    }
                                });
                            }
                        }).start();

                    } catch(Exception e) {

                    }
                }
            }
            // Same upload-state rule as for photos.
            if (video.getIsUpload() == 1) {
                holder.ivCloudDone.setVisibility(View.VISIBLE);
            } else {
                holder.ivCloudDone.setVisibility(View.INVISIBLE);
            }
        } else if (type == TYPE_HEADER) {

            Title title = (Title)photoArr.get(position);
            holder.tvTitle.setText(title.getName());

        } else if (type == TYPE_ADD_PHOTO) {
          
            // Each click rereads the AddButton at the bound position and passes that position and
            // its type string to PhotoActivity. Add-video rows get no click handlers in this
            // method.
            holder.btnTakePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //拍摄照片
                    AddButton addPhoto = (AddButton)photoArr.get(position);
                    String photoType = addPhoto.getType();
                    ((PhotoActivity)mContext).parentTakePhoto(position, photoType);
                }
            });
            holder.btnAddPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //上传照片
                    AddButton addPhoto = (AddButton)photoArr.get(position);
                    String photoType = addPhoto.getType();
                    ((PhotoActivity)mContext).parentUploadPhoto(position, photoType);
                }
            });
        }
    }

    /**
     * 压缩bitmap减少内存占用，默认100kb
     */
    public static Bitmap compressImage(Bitmap image) {
        // A null frame passes straight through as null.
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first pass is at quality 100. Each later pass lowers the quality by 10, starting at
        // 90.
        image.compress(Bitmap.CompressFormat.JPEG,
                    100, baos);
        int options = 90;
        // Sizes are compared in whole KB, so the loop stops once the JPEG is under 103,424 bytes.
        // Example: 250 KB at 100 and 140 KB at 90 both loop, then 95 KB at 80 stops.
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG,
                        options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(
                        baos.toByteArray());
        // Decodes the final JPEG bytes into a new Bitmap with the same pixel dimensions as the
        // input.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    @Override
    public int getItemCount() {
        return photoArr.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A position past the end reports the header type instead of calling get out of range.
        if (position >= photoArr.size()) {
            return TYPE_HEADER;
        }

        Object obj = photoArr.get(position);
        if (obj instanceof Photo) {
            return TYPE_PHOTO;
        } else if (obj instanceof Title) {
            return TYPE_HEADER;
        } else if (obj instanceof AddButton) {
            AddButton addPhotoBtn = (AddButton)obj;
            // getPhotoOrVideo 0 selects the add-photo row, and any other value selects the
            // add-video row.
            if (addPhotoBtn.getPhotoOrVideo() == 0) {
                return TYPE_ADD_PHOTO;
            } else {
                return TYPE_ADD_VIDEO;
            }
        } else if (obj instanceof Video) {
            return TYPE_VIDEO;
        } else {
            return TYPE_MORE;
        }
    }

    /**
     * Holds every child view that any of the six layouts may need. findViewById leaves a field
     * null when the inflated layout lacks that id.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivPhoto;
        private TextView tvTitle;
        private ImageView ivCloudDone;
        private TextView tvDuration;
        private ImageView btnTakePhoto;
        private TextView btnAddPhoto;

        public PhotoViewHolder(View itemView) {

            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            tvTitle = (TextView)itemView.findViewById(R.id.title);
            ivCloudDone = (ImageView)itemView.findViewById(R.id.cloud_done);
            tvDuration = (TextView)itemView.findViewById(R.id.duration);
            btnTakePhoto = (ImageView)itemView.findViewById(R.id.imageView);
            btnAddPhoto = (TextView)itemView.findViewById(R.id.textView);
        }
    }
}
