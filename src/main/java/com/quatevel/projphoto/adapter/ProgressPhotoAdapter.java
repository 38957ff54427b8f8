/*
 * Shows one mixed list of photos, videos, section titles and add buttons from a single list of
 * model objects. getItemViewType picks a view type from each element's class, and for add buttons
 * from its photo-or-video flag. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Photos load through Glide, using a cache signature taken from the
 * photo's update date. Video frames and durations are read on a background thread and posted back
 * through runOnUiThread, and title and add-button taps cast the context to ProgressPhotoActivity,
 * so the context must be that activity.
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
import com.quatevel.projphoto.ProgressPhotoActivity;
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

public class ProgressPhotoAdapter extends RecyclerView.Adapter<ProgressPhotoAdapter.ProgressPhotoViewHolder> {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct from each other.
     */
    public final static int TYPE_PHOTO = 2;
    public final static int TYPE_ADD_PHOTO = 1;
    public final static int TYPE_ADD_VIDEO = 6;
    public final static int TYPE_HEADER = 3;
    public final static int TYPE_MORE = 4;
    public final static int TYPE_VIDEO = 5;

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this empty list with the caller's own list object, so both share
     * the same elements.
     */
    private ArrayList<Object> photoArr = new ArrayList<Object>();

    public ProgressPhotoAdapter(Context context, ArrayList<Object> photoArr) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.photoArr = photoArr;
    }

    /**
     * Holds every view id used across the six layouts; findViewById returns null for an id the
     * inflated layout lacks, and each bind branch below only uses the fields its own type reads.
     */
    public static class ProgressPhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto;
        private ImageView btnTakePhoto;
        private TextView btnAddPhoto;
        private TextView tvTitle;
        private ImageView ivCloudDone;
        private TextView tvDuration;

        public ProgressPhotoViewHolder(View itemView) {
            super(itemView);
            this.ivPhoto = itemView.findViewById(R.id.iv_photo);
            this.tvTitle = itemView.findViewById(R.id.title);
            this.ivCloudDone = itemView.findViewById(R.id.cloud_done);
            this.tvDuration = itemView.findViewById(R.id.duration);
            this.btnTakePhoto = itemView.findViewById(R.id.imageView);
            this.btnAddPhoto = itemView.findViewById(R.id.textView);
        }
    }

    @Override
    public ProgressPhotoAdapter.ProgressPhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only the six handled types, so the switch always assigns a view.
        View view = null;
        switch (viewType) {
            case TYPE_PHOTO:
                view = inflater.inflate(R.layout.item_photo, parent, false);
                break;
            case TYPE_ADD_PHOTO:
                view = inflater.inflate(R.layout.item_photo_add, parent, false);
                break;
            case TYPE_HEADER:
                view = inflater.inflate(R.layout.item_progress_photo_header, parent, false);
                break;
            case TYPE_MORE:
                view = inflater.inflate(R.layout.item_photo_more, parent, false);
                break;
            case TYPE_VIDEO:
                view = inflater.inflate(R.layout.item_video, parent, false);
                break;
            case TYPE_ADD_VIDEO:
                view = inflater.inflate(R.layout.item_video_add, parent, false);
                break;
        }
        return new ProgressPhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProgressPhotoViewHolder holder, int position) {
        // Uses the holder's adapter position rather than the parameter; the add-button listeners
        // capture it as i and read the element at tap time.
        final int i = holder.getAdapterPosition();
        //照片
        if (getItemViewType(i) == TYPE_PHOTO) {
            final Photo mPhoto = (Photo) photoArr.get(i);
            String fileName = mPhoto.getFileName();
            // A null file name becomes an empty path so that File and Uri.fromFile still get a
            // value.
            if (fileName == null) {
                fileName = "";
            }
            final File path = new File(fileName);
            try {
                Uri uri = Uri.fromFile(path);
                //Glide 加载图片简单用法
                AndroidLifecycleUtils.canLoadImage(holder.ivPhoto.getContext());
                // The signature keys Glide's cache: with an update date, the same photo reuses its
                // cached image until that date changes; without one, the current time gives a new
                // key on every bind, so the image is reloaded each time.
                String version = String.valueOf(System.currentTimeMillis());
                Date updDateDate = mPhoto.getUpdateDate();
                if (updDateDate != null) {
                    version = String.valueOf(updDateDate.getTime());
                }
                RequestOptions options = new RequestOptions()
                        .signature(new ObjectKey(version))
                        .centerCrop()
                        .placeholder(R.drawable.__picker_logo_gray)
                        .error(R.drawable.__picker_logo_gray);
                // thumbnail(0.1f) first shows a copy at a tenth of the size while the full image
                // loads.
                Glide.with(mContext).load(uri).apply(options).thumbnail(0.1f).into(holder.ivPhoto);
            } catch (Exception e1) {
            }
            //显示小对勾标识拍摄图片上传云端成功
            if (mPhoto.getIsUpload() == 1) {
                holder.ivCloudDone.setVisibility(View.VISIBLE);
            } else {
                holder.ivCloudDone.setVisibility(View.INVISIBLE);
            }
        }
        //视频
        else if (getItemViewType(i) == TYPE_VIDEO) {
            final Video video = (Video) photoArr.get(i);
            final String fileName = video.getFileName();
            // A frame and duration are read only when the video file exists on disk.
            if (fileName != null && new File(fileName).exists()) {
                try {
                    // Frame extraction runs on a new thread, and the results are posted back with
                    // runOnUiThread, which requires mContext to be an Activity.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //获取视频第一帧和视频时长，用于显示
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            retriever.setDataSource(String.valueOf(fileName));
                            // The duration metadata is a millisecond count held as a string; if it
                            // is null, the parse below throws and the catch leaves the duration
                            // text as it was.
                            final String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            // The extracted frame is re-encoded by compressImage before it is
                            // shown.
                            final Bitmap mBitmap = compressImage(retriever.getFrameAtTime());
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    holder.ivPhoto.setImageBitmap(mBitmap);
                                    try {
                                        // Despite its name, duration_ms holds whole seconds: for
                                        // example, 3725000 ms becomes 3725.
                                        int duration_ms = (int) (Long.parseLong(duration) / 1000);
                                        String durationShow = "";
                                        // Worked example for 3725 s: 1 hour gives "1:" and leaves
                                        // 125 s; 2 minutes give "02:" and leave 5 s; the seconds
                                        // are padded to "05", so the text is "1:02:05". Under a
                                        // minute, 42 s gives "00:42".
                                        if (duration_ms >= 3600) {
                                            durationShow = durationShow + (duration_ms / 3600) + ":";
                                            duration_ms = duration_ms - (duration_ms / 3600) * 3600;
                                        }
                                        if (duration_ms >= 60) {
                                            if ((duration_ms / 60) < 10) {
                                                durationShow = durationShow + "0" + (duration_ms / 60) + ":";
                                            } else {
                                                durationShow = durationShow + (duration_ms / 60) + ":";
                                            }
                                            duration_ms = duration_ms - (duration_ms / 60) * 60;
                                        } else
                                            durationShow = durationShow + "00:";
                                        if (duration_ms < 10)
                                            durationShow = durationShow + "0";
                                        durationShow = durationShow + "" + duration_ms;
                                        holder.tvDuration.setText(durationShow);
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        }
                    }).start();
                } catch (Exception e1) {
                }
            }
            //显示小对勾标识拍摄图片上传云端成功
            if (video.getIsUpload() == 1) {
                holder.ivCloudDone.setVisibility(View.VISIBLE);
            } else {
                holder.ivCloudDone.setVisibility(View.INVISIBLE);
            }

        }
        //标题行
        else if (getItemViewType(i) == TYPE_HEADER) {
            Title title = (Title) photoArr.get(i);
            // The title's type value is passed to parentEnterProgress as the project id, together
            // with the title's name.
            final long projId = title.getType();
            final String projName = title.getName();
            holder.tvTitle.setText(title.getName());
            holder.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ProgressPhotoActivity) mContext).parentEnterProgress(projId, projName);
                }
            });
        }
        //增加照片按钮
        else if (getItemViewType(i) == TYPE_ADD_PHOTO) {
            holder.btnTakePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The AddButton is fetched when the tap happens, and its type and type name
                    // are handed to the activity's take-photo path.
                    AddButton addButton = (AddButton) photoArr.get(i);
                    String type = addButton.getType();
                    String typeName = addButton.getTypeName();
                    ((ProgressPhotoActivity) mContext).parentTakePhoto(type, typeName);
                }
            });
            // The text button runs the same lookup but calls parentUploadPhoto instead.
            holder.btnAddPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddButton addButton = (AddButton) photoArr.get(i);
                    String type = addButton.getType();
                    String typeName = addButton.getTypeName();
                    ((ProgressPhotoActivity) mContext).parentUploadPhoto(type, typeName);
                }
            });
        }
    }

    /**
     * 图片压缩
     *
     * @param image 传入一张图片
     * @return 返回压缩好后的位图
     */
    public static Bitmap compressImage(Bitmap image) {
        // A null frame passes straight through as null.
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
        int options = 90;    // 每次都减少10
        // The size is checked in whole kilobytes, so the loop stops once the data is under 103424
        // bytes. Each pass re-encodes the original bitmap at the next quality level (90, 80, and
        // so on), not the previous JPEG.
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();    // 重置baos即让下一次的写入覆盖之前的内容
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//将压缩的options%的图片数据放到baos中
            options -= 10;
        }
        // 把ByteArrayInputStream数据生成图片
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // Decoding the final JPEG bytes gives a new bitmap; the input bitmap is not modified.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    @Override
    public int getItemCount() {
        return photoArr.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the end of the list maps to the header type instead of throwing.
        if (position >= photoArr.size()) {
            return TYPE_HEADER;
        }
        Object object = photoArr.get(position);
        if (object instanceof Photo) {
            return TYPE_PHOTO;
        } else if (object instanceof Title) {
            return TYPE_HEADER;
        } else if (object instanceof AddButton) {
            // A photo-or-video value of 0 gives the photo add layout; any other value gives the
            // video add layout.
            if (((AddButton) object).getPhotoOrVideo() == 0)
                return TYPE_ADD_PHOTO;
            else
                return TYPE_ADD_VIDEO;
        } else if (object instanceof Video) {
            return TYPE_VIDEO;
        } else {
            // Any other object type gets the "more" layout, which onBindViewHolder does not fill.
            return TYPE_MORE;
        }
    }
}
