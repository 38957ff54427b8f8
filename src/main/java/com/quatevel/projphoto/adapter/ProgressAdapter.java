/*
 * Turns a mixed list into RecyclerView rows: project rows, photo thumbnails, section titles, video
 * thumbnails and separators. getItemViewType picks a view type from each element's runtime class,
 * onCreateViewHolder inflates the matching layout, and a single holder class looks up every child
 * view any of those layouts may hold. onBindViewHolder then fills only the views that type uses.
 * Project rows load the newest image and route taps to a viewer screen chosen from the project's
 * ancestry and the stored configuration. Photo and video rows show an upload marker, and video
 * rows read a frame and duration on a worker thread. The list is kept by reference, so whoever
 * changes it must notify the adapter.
 */
package com.quatevel.projphoto.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.PhotoActivity;
import com.quatevel.projphoto.ProgressActivity;
import com.quatevel.projphoto.ProgressEditActivity_;
import com.quatevel.projphoto.ProgressPhotoActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Progress;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.ProjectPhoto;
import com.quatevel.projphoto.model.Title;
import com.quatevel.projphoto.model.Video;
import com.quatevel.projphoto.util.DbUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.utils.AndroidLifecycleUtils;

public class ProgressAdapter extends RecyclerView.Adapter<ProgressAdapter.ProgressViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Shared with the caller and never copied; each element's class, not its position, decides the
     * row type, and the bind code casts elements to Project, Photo, Title or Video to match.
     */
    private ArrayList<Object> objArr;

    public static final int TYPE_PROGRESS = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_TITLE = 3;
    /**
     * Returned for any element that matches none of the other classes, including null; such rows
     * are inflated but nothing is bound into them.
     */
    public static final int TYPE_SEPERATE = 4;
    public static final int TYPE_VIDEO = 5;

    /**
     * Request code for the edit screen started from a project row's settings icon, so the hosting
     * activity can tell that result apart in onActivityResult.
     */
    public static final int CODE_EDIT_PROJECT = 3;

    public ProgressAdapter(Context context, ArrayList<Object> arr) {
        this.mContext = context;
        this.objArr = arr;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ProgressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // getItemViewType only yields the five constants above, so each call inflates one of these
        // layouts; the default branch would leave the view null.
        switch (viewType) {
            case TYPE_PROGRESS:
                view = inflater.inflate(R.layout.item_progress, parent, false);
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
        // Views whose ids are absent from the inflated layout stay null in the holder, which is
        // why each bind branch touches only the views of its own layout.
        ProgressViewHolder viewHolder = new ProgressViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ProgressViewHolder holder, final int position) {
        // Positions past the end are ignored here, matching getItemViewType, which reports them as
        // titles instead of reading the list.
        if (position >= objArr.size()) return;
        final int viewType = getItemViewType(position);
        if (viewType == TYPE_PROGRESS) {
            final Project project = (Project)objArr.get(position);
            String projName = project.getName();
            holder.tvName.setText(projName);

            String filePath = project.getLastFileName();
            // An empty or null path skips straight to the fallback request below.
            if (filePath != null && !filePath.equals("")) {
                // 能读取到路径
                File f = new File(project.getLastFileName());
                Uri imgUri = Uri.fromFile(f);
                // The last-file date is the Glide cache signature, so the same path with a newer
                // date reloads instead of reusing the cached bitmap.
                String imgName = project.getLastFileDate();

                AndroidLifecycleUtils.canLoadImage(holder.ivImage.getContext());
                RequestOptions options = new RequestOptions();
                // thumbnail(0.1f) first shows a tenth-size version of the image while the full one
                // decodes; placeholder and error both use no_picture.
                options.signature(new ObjectKey(imgName)).centerCrop().placeholder(R.drawable.no_picture).error(R.drawable.no_picture);
                Glide.with(mContext)
                        .load(imgUri)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(holder.ivImage);
            }
            else {
                // A file URI with an empty path gives Glide nothing to decode, so the no_picture
                // error drawable appears; issuing a request rather than skipping it also replaces
                // whatever image a recycled holder was last showing.
                Uri imgUri = Uri.fromFile(new File(""));
                RequestOptions options = new RequestOptions();
                options.fitCenter().placeholder(R.drawable.no_picture).error(R.drawable.no_picture);
                Glide.with(mContext)
                        .load(imgUri)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(holder.ivImage);
            }

            holder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1 means no display mode chosen; the loop walks from this project up through
                    // its parents until it finds one with a mode, reaches a root (parent id 0),
                    // cannot find the parent row, or the database throws. Example: a child with -1
                    // whose parent has 1 ends with showMode 1 and opens PhotoActivity.
                    int showMode = -1;
                    Project tmpProject = project;
                    while (tmpProject != null) {
                        if (tmpProject.getShowMode() == -1) {
                            if (tmpProject.getParentId() != 0) {            // 有父项目，继续循环
                                try {
                                    List<Project> projectList = DbUtils.getDbV2(mContext.getApplicationContext()).projectDao().findById(tmpProject.getParentId());
                                    if (projectList != null && projectList.size() > 0) {
                                        tmpProject = projectList.get(0);
                                    }
                                    else {
                                        break;
                                    }
                                } catch (Exception e) {
                                    break;
                                }
                            }
                            else {
                                break;
                            }
                        }
                        else {
                            showMode = tmpProject.getShowMode();
                            break;
                        }
                    }

                    Intent intent = null;
                    // Modes 2, 1 and 0 choose a screen directly; any other value, including the -1
                    // left when no ancestor set a mode, defers to the stored configuration.
                    if (showMode == 2) {
                        intent = new Intent(mContext, ProgressPhotoActivity.class);
                    }
                    else if (showMode == 1) {
                        intent = new Intent(mContext, PhotoActivity.class);
                    }
                    else if (showMode == 0) {
                        intent = new Intent(mContext, ProgressActivity.class);
                    }
                    else {
                        int confShowMode = -1;
                        try {
                            // Only the first row returned by findAllOrderByIdDesc is read; no rows
                            // or an exception leave confShowMode at -1.
                            List<Conf> confList = DbUtils.getDbV2(mContext.getApplicationContext()).confDao().findAllOrderByIdDesc();
                            if (confList != null && confList.size() > 0) {
                                Conf conf = confList.get(0);
                                confShowMode = conf.getShowMode();
                            }
                        } catch (Exception e) {
                        }

                        // With no configured mode, root projects open ProgressActivity and child
                        // projects PhotoActivity; a configured 0 opens ProgressActivity and every
                        // other configured value, 2 included, opens PhotoActivity.
                        if (confShowMode == -1) {               // 没设置配置项，根据是子级项目选择显示模式
                            if (project.getParentId() == 0) {   // 主项目
                                intent = new Intent(mContext, ProgressActivity.class);
                            }
                            else {
                                intent = new Intent(mContext, PhotoActivity.class);
                            }
                        }
                        else if (confShowMode == 0) {           // 根据配置项跳转
                            intent = new Intent(mContext, ProgressActivity.class);
                        }
                        else {
                            intent = new Intent(mContext, PhotoActivity.class);
                        }
                    }
                    // The target screens receive the project id as a string under "projId" and the
                    // name under "projName".
                    Bundle bundle = new Bundle();
                    bundle.putString("projId", project.getId()+"");
                    bundle.putString("projName", project.getName());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
            // Same mode resolution and navigation as the image tap above; the two copies must be
            // changed together or tapping the name and tapping the image would open different
            // screens.
            holder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int showMode = -1;
                    Project tmpProject = project;
                    while (tmpProject != null) {
                        if (tmpProject.getShowMode() == -1) {
                            if (tmpProject.getParentId() != 0) {            // 有父项目，继续循环
                                try {
                                    List<Project> projectList = DbUtils.getDbV2(mContext.getApplicationContext()).projectDao().findById(tmpProject.getParentId());
                                    if (projectList != null && projectList.size() > 0) {
                                        tmpProject = projectList.get(0);
                                    }
                                    else {
                                        break;
                                    }
                                } catch (Exception e) {
                                    break;
                                }
                            }
                            else {
                                break;
                            }
                        }
                        else {
                            showMode = tmpProject.getShowMode();
                            break;
                        }
                    }

                    Intent intent = null;
                    if (showMode == 2) {
                        intent = new Intent(mContext, ProgressPhotoActivity.class);
                    }
                    else if (showMode == 1) {
                        intent = new Intent(mContext, PhotoActivity.class);
                    }
                    else if (showMode == 0) {
                        intent = new Intent(mContext, ProgressActivity.class);
                    }
                    else {
                        int confShowMode = -1;
                        try {
                            List<Conf> confList = DbUtils.getDbV2(mContext.getApplicationContext()).confDao().findAllOrderByIdDesc();
                            if (confList != null && confList.size() > 0) {
                                Conf conf = confList.get(0);
                                confShowMode = conf.getShowMode();
                            }
                        } catch (Exception e) {
                        }

                        if (confShowMode == -1) {               // 没设置配置项，根据是子级项目选择显示模式
                            if (project.getParentId() == 0) {   // 主项目
                                intent = new Intent(mContext, ProgressActivity.class);
                            }
                            else {
                                intent = new Intent(mContext, PhotoActivity.class);
                            }
                        }
                        else if (confShowMode == 0) {           // 根据配置项跳转
                            intent = new Intent(mContext, ProgressActivity.class);
                        }
                        else {
                            intent = new Intent(mContext, PhotoActivity.class);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("projId", project.getId()+"");
                    bundle.putString("projName", project.getName());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
            holder.ivSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // startActivityForResult is called on mContext cast to FragmentActivity, so
                    // this adapter must be built with such an activity for the settings tap to
                    // work, and the result comes back tagged CODE_EDIT_PROJECT.
                    Intent intent = new Intent(mContext, ProgressEditActivity_.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("projId", project.getId()+"");
                    bundle.putString("projName", project.getName());
                    intent.putExtras(bundle);
                    ((FragmentActivity)mContext).startActivityForResult(intent, CODE_EDIT_PROJECT);
                }
            });
        }
        else if (viewType == TYPE_PHOTO) {
            Photo photo = (Photo)objArr.get(position);
            String filePath = photo.getFileName();
            // A null file name becomes an empty path, since new File(null) would throw; the load
            // then fails over to the gray placeholder instead.
            if (filePath == null) {
                filePath = "";
            }
            try {
                File f = new File(filePath);
                Uri imgUri = Uri.fromFile(f);

                // The cache signature is the photo's update time in milliseconds, e.g. "1500" for
                // an update time of 1500 ms; without an update date the current time is used,
                // which differs on each bind and so bypasses the cached copy.
                String imgName = String.valueOf(System.currentTimeMillis());
                Date updateDate = photo.getUpdateDate();
                if (updateDate != null) {
                    imgName = String.valueOf(updateDate.getTime());
                }

                // Any failure while starting the load is swallowed, leaving the holder's previous
                // image in place.
                try {
                    AndroidLifecycleUtils.canLoadImage(holder.ivImage.getContext());
                    RequestOptions options = new RequestOptions();
                    options.signature(new ObjectKey(imgName)).centerCrop().placeholder(R.drawable.__picker_logo_gray).error(R.drawable.__picker_logo_gray);
                    Glide.with(mContext)
                            .load(imgUri)
                            .apply(options)
                            .thumbnail(0.1f)
                            .into(holder.ivImage);
                } catch (Exception e) {

                }
            } catch (Exception e) {

            }

            // An upload flag of 1 shows the cloud marker; INVISIBLE rather than GONE keeps the row
            // layout the same either way.
            if(photo.getIsUpload() == 1){
                holder.ivCloudDone.setVisibility(View.VISIBLE);
            }else{
                holder.ivCloudDone.setVisibility(View.INVISIBLE);
            }
        }
        else if (viewType == TYPE_TITLE) {
            Title title = (Title) objArr.get(position);
            holder.tvTitle.setText(title.getName());
        }
        else if (viewType == TYPE_VIDEO) {
            Video video = (Video) objArr.get(position);
            final String fileName = video.getFileName();
            // Frame and duration are read only when the stored path names an existing file.
            if(fileName != null && new File(fileName).exists()){
                //现在我们要来获取缩略图了
                try {
                    // A new thread per bind does the retrieval so the decode stays off the main
                    // thread; the frame is shrunk by compressImage and the result posted through
                    // runOnUiThread, which requires mContext to be an Activity.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                // 1.首先通过MediaMetadataRetriever获取压缩后的验证图，即缩率图，该对象可以获取视频的一些信息
                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                //根据文件路径获取缩略图
                                retriever.setDataSource(fileName + "");
                                //获得视频的总时长
                                final String durationString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                //获得第一帧图片
                                final Bitmap mBitmap = compressImage(retriever.getFrameAtTime());
                                //更新ui必须要在主线程中进行
                                ((Activity)mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        holder.ivImage.setImageBitmap(mBitmap);
                                        try {
                                            // METADATA_KEY_DURATION is in milliseconds and is cut
                                            // to whole seconds, then split into an unpadded hour
                                            // field, a two-digit minute and a two-digit second.
                                            // Example: 3,725,000 ms gives 3725 s, hour 1 leaves
                                            // 125, minute 2 leaves 5, so "1:02:05"; 45,000 ms
                                            // gives "00:45". A missing or non-numeric duration
                                            // throws here and leaves the text unchanged.
                                            int duration = (int) (Long.parseLong(durationString) / 1000);
                                            String timeString = "";
                                            if (duration >= 60 * 60) {              // 小时
                                                int hour = (int) (duration / (60 * 60));
                                                timeString += (hour+":");
                                                duration = duration - hour * (60 * 60);
                                            }
                                            if (duration >= 60) {                   // 分钟
                                                int minute = (int) (duration / 60);
                                                if (minute < 10) {
                                                    timeString += ("0" + minute+":");
                                                }
                                                else {
                                                    timeString += (minute+":");
                                                }
                                                duration = duration - minute * 60;
                                            }
                                            else {
                                                // Remainders under a minute still print a "00:"
                                                // minute field, so 3605 s becomes "1:00:05".
                                                timeString += "00:";
                                            }
                                            if (duration < 10) {
                                                timeString += "0" + duration;
                                            }
                                            else {
                                                timeString += duration;
                                            }
                                            holder.tvDuration.setText(timeString);
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                            } catch (Exception e) {

                            }
                        }
                    });
                    // Exceptions inside the thread are caught there and drop that update silently.
                    thread.start();
                } catch (Exception e) {
                }
            }

            if(video.getIsUpload() == 1){
                holder.ivCloudDone.setVisibility(View.VISIBLE);
            }else{
                holder.ivCloudDone.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts every element, separators and titles included.
        return objArr.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Mirrors the bind guard so an out-of-range position never reads the list.
        if (position >= objArr.size()) {
            return TYPE_TITLE;
        }

        Object obj = objArr.get(position);

        // Both Progress and Project elements map to project rows, and both ProjectPhoto and Photo
        // elements to photo rows.
        if (obj instanceof Progress) {
            return TYPE_PROGRESS;
        }
        if (obj instanceof Project) {
            return TYPE_PROGRESS;
        }
        else if (obj instanceof ProjectPhoto) {
            return TYPE_PHOTO;
        }
        else if (obj instanceof Photo) {
            return TYPE_PHOTO;
        }
        else if (obj instanceof Title) {
            return TYPE_TITLE;
        }
        else if (obj instanceof Video) {
            return TYPE_VIDEO;
        }

        return TYPE_SEPERATE;
    }

    /**
     * One holder serves all five layouts; every lookup runs on each inflate, and ids missing from
     * that layout leave the field null.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName, tvTitle, tvDuration;
        public ImageView ivImage, ivSetting;
        /**
         * Private, but the enclosing adapter still reads it, since Java lets an outer class reach
         * a nested class's private members.
         */
        private ImageView ivCloudDone;

        public ProgressViewHolder(View itemView) {
            super(itemView);

            tvName = (TextView) itemView.findViewById(R.id.name);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_photo);
            ivSetting = (ImageView) itemView.findViewById(R.id.setting);
            tvTitle = (TextView) itemView.findViewById(R.id.title);
            ivCloudDone = (ImageView) itemView.findViewById(R.id.cloud_done);
            tvDuration = (TextView) itemView.findViewById(R.id.duration);
        }
    }

    //bitmap压缩
    public static Bitmap compressImage(Bitmap image) {
        // A null frame passes straight through as null.
        if(image == null) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first pass uses quality 100; each later pass lowers quality by 10, starting from 90.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        // The test uses whole kilobytes, so anything under 101 × 1024 = 103,424 bytes passes.
        // Example: 300 KB at 100, 150 KB at 90, then 95 KB at 80 stops the loop.
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            // After a pass at quality 0 the next pass would use -10, which Bitmap.compress rejects
            // with an exception.
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // The returned bitmap is a fresh decode of the JPEG bytes, with the input's dimensions but
        // carrying the compression loss.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return  bitmap;
    }
}
