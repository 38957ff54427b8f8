/*
 * Shows a mixed list of search results in a RecyclerView, where each element's runtime class picks
 * its row: projects with a cover image, photos, section titles, videos with a frame and a
 * duration, and separator rows for anything else. getItemViewType classifies a position, and
 * onCreateViewHolder inflates the matching layout into the one shared holder class.
 * onBindViewHolder then casts the element back and fills only the views that layout holds. Tapping
 * a project's image or name works out a display mode from the project, its ancestors and the
 * newest stored configuration, then opens a photo or a progress screen. The settings icon opens an
 * editor for a result. The caller's list is kept by reference and read by position.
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
import java.util.List;

import me.iwf.photopicker.utils.AndroidLifecycleUtils;

public class AllSearchAdapter extends RecyclerView.Adapter<AllSearchAdapter.AllSearchViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Elements may be of any class; getItemViewType maps each one to one of the TYPE_ constants
     * below, and unknown classes become separators.
     */
    private ArrayList<Object> objArr;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_PROGRESS = 1;

    public static final int TYPE_TITLE = 3;
    public static final int TYPE_SEPERATE = 4;

    /**
     * Request code for the project editor started from the settings icon; it happens to share the
     * value 3 with TYPE_TITLE, but the two are used in unrelated places.
     */
    public static final int CODE_EDIT_PROJECT = 3;
    public static final int TYPE_VIDEO = 5;

    /**
     * The context is later cast to FragmentActivity for the editor and to Activity for the video
     * thread, so it has to be an activity for those rows to work.
     */
    public AllSearchAdapter(Context context, ArrayList<Object> data){
        mContext = context;
        objArr = data;
        inflater=LayoutInflater.from(mContext);
    }

    @Override
    public AllSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever returns the five values handled here, so every view type it
        // produces gets a layout.
        View view = null;
        switch (viewType){
            case TYPE_PROGRESS:
                view = inflater.inflate(R.layout.item_all_search_progress,parent,false);
                break;
            case TYPE_PHOTO:
                view = inflater.inflate(R.layout.item_photo,parent,false);
                break;
            case TYPE_TITLE:
                view = inflater.inflate(R.layout.item_photo_header,parent,false);
                break;
            case TYPE_SEPERATE:
                view = inflater.inflate(R.layout.item_seperate,parent,false);
                break;
            case TYPE_VIDEO:
                view = inflater.inflate(R.layout.item_video,parent,false);
                break;
        }

        AllSearchViewHolder holder = new AllSearchViewHolder(view);

        return holder;
    }
    @Override
    public void onBindViewHolder(final AllSearchViewHolder holder, final int position) {

        // The type is recomputed from the element, and each branch below casts the element to the
        // class that type implies.
        int viewType = getItemViewType(position);

        if(viewType == TYPE_PROGRESS){
            final Project project = (Project)objArr.get(position);
            String name = project.getName();
            holder.tvName.setText(name);

            String fileName = project.getLastFileName();

            if(fileName!=null&&!fileName.equals("")){
                Uri uri = Uri.fromFile(new File(project.getLastFileName()));
                // The last file date is the Glide signature, so a new cover with a new date misses
                // the old cached thumbnail, while an unchanged date reuses it.
                String key = project.getLastFileDate();
                AndroidLifecycleUtils.canLoadImage(holder.ivImage.getContext());
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.signature(new ObjectKey(key)).centerCrop().placeholder(R.drawable.no_picture).error(R.drawable.no_picture);

                // thumbnail(0.1f) shows a tenth-size version of the same image while the full one
                // loads.
                Glide.with(mContext)
                        .load(uri)
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(holder.ivImage);

            }else{
                // Without a cover file the row still goes through Glide, with an empty path and
                // the no_picture drawable, centered instead of cropped; this also replaces
                // whatever request a reused view had.
                Uri uri = Uri.fromFile(new File(""));

                RequestOptions requestOptions = new RequestOptions();
                requestOptions.fitCenter().placeholder(R.drawable.no_picture).error(R.drawable.no_picture);
                Glide.with(mContext)
                        .load(uri)
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(holder.ivImage);

            }

            holder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1 means not set; the loop below replaces it with the first explicit mode
                    // found on this project or one of its ancestors.
                    int showMode = -1; //默认模式

                    //屏蔽类型判断
                    Project temp = project;
                    // Walks up the parent chain, where a parentId of 0 marks a top-level project;
                    // a failed or empty lookup also ends the walk with the mode still -1. Example:
                    // a child with mode -1 whose parent has mode 0 ends with showMode 0 and opens
                    // ProgressActivity.
                    while(temp!=null){
                        if(temp.getShowMode()!=-1){
                            showMode = temp.getShowMode();
                            break;
                        }else{
                            //此项目为-1，需要判断父项目
                            if(temp.getParentId() != 0){
                                List<Project> projectList = null;
                                try{
                                    projectList = DbUtils.getDbV2(mContext.getApplicationContext()).projectDao().findById(temp.getParentId());
                                }catch (Exception ex){
                                }
                                if(projectList!=null&&projectList.size()>0){
                                    temp = projectList.get(0);
                                }else{
                                    temp = null;
                                }
                            }else{
                                temp = null;
                            }
                        }
                    }

                    // Mode 1 opens PhotoActivity and mode 0 opens ProgressActivity; any other
                    // value falls back to the stored configuration.
                    Intent intent = null;
                    if(showMode == 1){
                        intent = new Intent(mContext, PhotoActivity.class);
                    }else if(showMode == 0){
                        intent = new Intent(mContext, ProgressActivity.class);
                    }else{
                        int defaultMode = -1;
                        try {
                            // Sorted by id descending, so the first Conf is the newest one; if the
                            // query throws or returns nothing, the default stays -1.
                            List<Conf> confList = DbUtils.getDbV2(mContext.getApplicationContext()).confDao().findAllOrderByIdDesc();
                            if(confList!=null&&confList.size()>0){
                                defaultMode = confList.get(0).getShowMode();
                            }
                        } catch (Exception ex) {
                        }
                        // With no default at all, the choice depends on the project's level; a
                        // stored default of 0 means progress, and any value other than -1 or 0
                        // means photos.
                        if(defaultMode == -1){
                            //判断顶层还是子项目
                            if(project.getParentId() == 0){
                                //顶层项目
                                intent = new Intent(mContext, ProgressActivity.class);
                            }else{
                                //子项目
                                intent = new Intent(mContext, PhotoActivity.class);
                            }
                        }else if(defaultMode == 0){
                            //默认为进度视图
                            intent = new Intent(mContext, ProgressActivity.class);
                        }else{
                            //默认为图片视图
                            intent = new Intent(mContext, PhotoActivity.class);
                        }
                    }

                    // The target screens receive the id as a string built by concatenation,
                    // together with the project name.
                    Bundle bundle = new Bundle();
                    bundle.putString("projId", ""+project.getId());
                    bundle.putString("projName", project.getName());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);

                }
            });

            // Same mode resolution and navigation as the image click, so tapping the name or the
            // picture leads to the same screen; a change to one listener has to be repeated in the
            // other.
            holder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int showMode = -1; //默认模式

                    //屏蔽类型判断
                    Project temp = project;
                    while(temp!=null){
                        if(temp.getShowMode()!=-1){
                            showMode = temp.getShowMode();
                            break;
                        }else{
                            //此项目为-1，需要判断父项目
                            if(temp.getParentId() != 0){
                                List<Project> projectList = null;
                                try{
                                    projectList = DbUtils.getDbV2(mContext.getApplicationContext()).projectDao().findById(temp.getParentId());
                                }catch (Exception ex){
                                }
                                if(projectList!=null&&projectList.size()>0){
                                    temp = projectList.get(0);
                                }else{
                                    temp = null;
                                }
                            }else{
                                temp = null;
                            }
                        }
                    }

                    Intent intent = null;
                    if(showMode == 1){
                        intent = new Intent(mContext, PhotoActivity.class);
                    }else if(showMode == 0){
                        intent = new Intent(mContext, ProgressActivity.class);
                    }else{
                        int defaultMode = -1;
                        try {
                            List<Conf> confList = DbUtils.getDbV2(mContext.getApplicationContext()).confDao().findAllOrderByIdDesc();
                            if(confList!=null&&confList.size()>0){
                                defaultMode = confList.get(0).getShowMode();
                            }
                        } catch (Exception ex) {
                        }
                        if(defaultMode == -1){
                            //判断顶层还是子项目
                            if(project.getParentId() == 0){
                                //顶层项目
                                intent = new Intent(mContext, ProgressActivity.class);
                            }else{
                                //子项目
                                intent = new Intent(mContext, PhotoActivity.class);
                            }
                        }else if(defaultMode == 0){
                            //默认为进度视图
                            intent = new Intent(mContext, ProgressActivity.class);
                        }else{
                            //默认为图片视图
                            intent = new Intent(mContext, PhotoActivity.class);
                        }
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("projId", ""+project.getId());
                    bundle.putString("projName", project.getName());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);

                }
            });

            // The editor also gets the project's full ancestor path from getAllProjectName. Its
            // result comes back to the hosting activity under CODE_EDIT_PROJECT, which is why the
            // context is cast to FragmentActivity.
            holder.ivSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ProgressEditActivity_.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("projId", ""+project.getId());
                    bundle.putString("projName", project.getName());
                    bundle.putString("allProjectName", getAllProjectName(project.getId()));
                    intent.putExtras(bundle);
                    ((FragmentActivity)mContext).startActivityForResult(intent, CODE_EDIT_PROJECT);
                }
            });

        }else if(viewType == TYPE_PHOTO){
            Photo photo = (Photo)objArr.get(position);
            String fileName = photo.getFileName();

            try {
                // A null file name becomes an empty path so that the File constructor does not
                // throw; any failure while starting the load is swallowed.
                Uri uri = Uri.fromFile(new File(fileName==null?"":fileName));

                // Without an update date the signature is the current time, so every bind of that
                // photo gets a fresh cache key and a fresh load; with a date, the key only changes
                // when the photo is updated.
                String currentTime = String.valueOf(System.currentTimeMillis());
                String key = currentTime;
                if(photo.getUpdateDate()!=null) {
                    key = String.valueOf(photo.getUpdateDate().getTime());
                }
                AndroidLifecycleUtils.canLoadImage(holder.ivImage.getContext());
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.signature(new ObjectKey(key)).centerCrop().placeholder(R.drawable.__picker_logo_gray).error(R.drawable.__picker_logo_gray);

                Glide.with(mContext)
                        .load(uri)
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(holder.ivImage);
            }catch (Exception ex){
            }

            // Both states are set because holders are reused between rows; INVISIBLE keeps the
            // icon's space so the layout does not shift.
            if (photo.getIsUpload() == 1) {
                holder.ivCloudDone.setVisibility(View.VISIBLE);
            } else {
                holder.ivCloudDone.setVisibility(View.INVISIBLE);
            }

        }else if(viewType == TYPE_TITLE){
            Title title = (Title)objArr.get(position);
            holder.tvTitle.setText(title.getName());

        }else if(viewType == TYPE_VIDEO){
            Video video = (Video)objArr.get(position);
            String fileName = video.getFileName();
            // A null name or a missing file skips the frame and duration work entirely, and only
            // the upload icon is updated.
            if(fileName!=null){
                File file = new File(fileName);
                if(file.exists()){
                    try{
                        //新开线程来显示视频的封面，防止主界面的卡顿
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Metadata and frame extraction run on this worker thread; the
                                // view updates are posted back through runOnUiThread, which needs
                                // the context to be an Activity.
                                MediaMetadataRetriever media = new MediaMetadataRetriever();
                                media.setDataSource(String.valueOf(fileName));
                                String duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                // compressImage re-encodes the extracted frame and passes null
                                // through if no frame came back.
                                final Bitmap mBitmap = compressImage(media.getFrameAtTime());
                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        holder.ivImage.setImageBitmap(mBitmap);
                                        try {
                                            // The duration metadata is in milliseconds; a null or
                                            // non-numeric value throws here and is caught, leaving
                                            // the duration text unchanged.
                                            int totalSecond = (int)(Long.parseLong(duration)/1000);
                                            String tempDuration = "";
                                            // Formats as h:mm:ss, with the hour part only when
                                            // present. Example: 3725000 ms is 3725 s, giving hour
                                            // 1 with 125 s left, then minute 2 with 5 s left, so
                                            // "1:02:05"; 45000 ms gives "00:45".
                                            if(totalSecond>=60*60){
                                                int hour = totalSecond / (60*60);
                                                tempDuration = tempDuration + hour + ":";
                                                totalSecond = totalSecond - hour * 60 * 60;
                                            }
                                            if(totalSecond>=60){
                                                int minute = totalSecond / 60;
                                                if (minute < 10) {
                                                    tempDuration = tempDuration + "0" + minute + ":";
                                                } else {
                                                    tempDuration = tempDuration + minute + ":";
                                                }
                                                totalSecond = totalSecond - minute * 60;
                                            }else{
                                                tempDuration = tempDuration + "00" + ":";
                                            }
                                            if (totalSecond < 10) {
                                                tempDuration = tempDuration + "0" + totalSecond;
                                            } else {
                                                tempDuration = tempDuration + totalSecond;
                                            }
                                            holder.tvDuration.setText(tempDuration);
                                        }catch (Exception ex){
                                        }
                                    }
                                });
                            }
                        });
                        thread.start();

                    }catch (Exception ex){
                    }
                }
            }
            if (video.getIsUpload() == 1) {
                holder.ivCloudDone.setVisibility(View.VISIBLE);
            } else {
                holder.ivCloudDone.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Builds the ancestor path for a project id by resolving the parents first, then joining names
     * with " > ". Example: C under B under top-level A gives "A > B > C". An unknown id or a
     * failed query yields an empty string, and an empty parent path adds no separator.
     */
    private String getAllProjectName(long parentId){
        String result = "";
        try {
            List<Project> projectList = DbUtils.getDbV2(mContext.getApplicationContext()).projectDao().findById(parentId);
            if(projectList!=null&&projectList.size()>0){
                Project project = projectList.get(0);
                if(project.getParentId()!=0){
                    String name = getAllProjectName(project.getParentId());
                    if(!name.equals("")){
                        result = name + " > ";
                    }
                }
                result = result + project.getName();
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * One holder class serves every layout. Each layout contains only some of these ids, so fields
     * for absent ids stay null and may only be used with the view type whose layout has them.
     */
    public static class AllSearchViewHolder extends RecyclerView.ViewHolder{
        public TextView tvName;
        public ImageView ivImage,ivSetting;
        public TextView tvTitle;
        public TextView tvDuration;
        private ImageView ivCloudDone;

        public AllSearchViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.name);
            ivImage = itemView.findViewById(R.id.iv_photo);
            ivSetting = itemView.findViewById(R.id.setting);
            tvTitle = itemView.findViewById(R.id.title);
            ivCloudDone = itemView.findViewById(R.id.cloud_done);
            tvDuration = itemView.findViewById(R.id.duration);
        }
    }
    @Override
    public int getItemCount() {
        return objArr.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Order matters: Progress is tested before Project, and ProjectPhoto before Photo.
        // Anything that matches no class, including null, becomes a separator row.
        Object obj = (Object)objArr.get(position);
        if(obj instanceof Progress){
            return TYPE_PROGRESS;
        }else if(obj instanceof Project){
            return TYPE_PROGRESS;
        }else if(obj instanceof ProjectPhoto){
            return TYPE_PHOTO;
        }else if(obj instanceof Photo){
            return TYPE_PHOTO;
        }else if(obj instanceof Title){
            return TYPE_TITLE;
        }else if(obj instanceof Video){
            return TYPE_VIDEO;
        }else{
            return TYPE_SEPERATE;
        }
    }

    /**
     * Re-encodes a bitmap as JPEG, first at quality 100 and then at 90, 80 and so on, while the
     * output's whole-KB size exceeds 100, which means 103424 bytes or more. It then decodes the
     * bytes into a new Bitmap of the same pixel size. A null input returns null.
     */
    public static Bitmap compressImage(Bitmap bit) {
        if (bit == null)
            return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        while (baos.toByteArray().length / 1024 > 100) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();
            bit.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap newBit = BitmapFactory.decodeStream(isBm, null, null);
        return newBit;
    }
}
