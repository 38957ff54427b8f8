/*
 * Binds a list of fastjson objects from cloud data into RecyclerView rows, where each object's
 * integer "type" field picks the row kind. The kinds are photo posts with a thumbnail, time,
 * poster name and avatar, search headers with title and content, sum lines, project titles and
 * plain titles. getItemViewType translates the field into the adapter's TYPE_ constants, and
 * onCreateViewHolder inflates the matching layout into one shared holder. onBindViewHolder then
 * reads the same object's fields by key into the views that layout provides. The caller's list is
 * kept by reference.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.R;

import java.io.File;
import java.util.ArrayList;

/**
 * 这里的Progress，实际上代表的是项目
 */
public class CloudAllContentAdapter extends RecyclerView.Adapter<CloudAllContentAdapter.CloudAllContentViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Each element is a JSON object whose "type" selects the row; which keys are read during
     * binding depends on that type.
     */
    private ArrayList<JSONObject> objArr;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_PROGRESS = 1;

    public static final int TYPE_TITLE = 3;
    public static final int TYPE_SEPERATE = 4;

    public static final int TYPE_VIDEO = 5;
    public static final int TYPE_SEARCH = 6;
    public static final int TYPE_SUM = 7;
    public static final int TYPE_PROJ_TITLE = 8;

    public CloudAllContentAdapter(Context context, ArrayList<JSONObject> data){
        mContext = context;
        objArr = data;
        inflater=LayoutInflater.from(mContext);
    }

    @Override
    public CloudAllContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType){
            case TYPE_PROGRESS:
                view = inflater.inflate(R.layout.item_progress,parent,false);
                break;
            case TYPE_PHOTO:
                view = inflater.inflate(R.layout.item_cloud_photo,parent,false);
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
            case TYPE_SEARCH:
                view = inflater.inflate(R.layout.item_photo_search,parent,false);
                break;
            case TYPE_SUM:
                view = inflater.inflate(R.layout.item_photo_sum,parent,false);
                break;
            case TYPE_PROJ_TITLE:
                view = inflater.inflate(R.layout.item_photo_proj_title,parent,false);
                break;
        }

        CloudAllContentViewHolder holder = new CloudAllContentViewHolder(view);

        return holder;
    }
    @Override
    public void onBindViewHolder(final CloudAllContentViewHolder holder, final int position) {

        // The object is fetched once and read by key in each branch; fastjson's getString gives
        // null for a missing key.
        final JSONObject object = objArr.get(position);
        int viewType = getItemViewType(position);
        if(viewType == TYPE_PROGRESS){
            String name = object.getString("name");
            holder.tvName.setText(name);

            String fileName = object.getString("lastFileName");

            if(fileName!=null&&!fileName.equals("")){
                Uri uri = Uri.fromFile(new File(fileName));
                String key = System.currentTimeMillis()+"";

                RequestOptions requestOptions = new RequestOptions();
                requestOptions.signature(new ObjectKey(key)).centerCrop().placeholder(R.drawable.no_picture).error(R.drawable.no_picture);

                Glide.with(mContext)
                        .load(uri)
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(holder.ivImage);

            }else{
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
                }
            });

            holder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            holder.ivSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }else if(viewType == TYPE_PHOTO){
            try {
                // All photo fields are read inside the try, so a missing thumbFileName makes
                // indexOf throw and binding stops for the whole row, avatar, time and name
                // included.
                String fileName = object.getString("thumbFileName");
                String updateTimeStr = object.getString("updateTimeStr");
                int lastIndex = fileName.indexOf(".jpg");
                // the cache key uses the name cut after ".jpg" without the host; the full url is loaded
                String keyName = fileName;
                // lastIndex > 0 means ".jpg" was found after the first character, and adding 4
                // keeps the extension. Example: "x/a.jpg?t=9" is cut to "x/a.jpg", so extra query
                // text never changes the key, while a new updateTimeStr does.
                if(lastIndex>0){
                    lastIndex = lastIndex + 4;
                    keyName = fileName.substring(0, lastIndex);
                }
                String key = keyName.replaceAll("https://files.example/","") + "_"+updateTimeStr;
                String updateDate = object.getString("createTime");
                String nickName = object.getString("name");
                String avatar = object.getString("headImgUrl");

                RequestOptions requestOptions = new RequestOptions();
                requestOptions.signature(new ObjectKey(key)).centerCrop().placeholder(com.quatevel.projphoto.R.drawable.__picker_logo_gray).error(com.quatevel.projphoto.R.drawable.__picker_logo_gray);

                // The image is loaded from the uncut string; the signature only decides whether a
                // cached copy still counts as current.
                Glide.with(mContext)
                        .load(fileName)
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(holder.ivImage);

                holder.tvTime.setText(updateDate);
                holder.tvName.setText(nickName);

                // The avatar request carries no signature, so Glide caches it by its URL alone and
                // keeps showing a cached copy for the same URL.
                RequestOptions options = new RequestOptions();
                options.centerCrop().placeholder(R.drawable.person2).error(R.drawable.person2);

                Glide.with(mContext)
                        .load(avatar)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(holder.ivAvatar);
            }catch (Exception ex){
            }

        }else if(viewType == TYPE_TITLE){
            // Plain title rows and project title rows both read the "title" key but inflate
            // different layouts.
            String title = object.getString("title");
            holder.tvTitle.setText(title);

        }else if(viewType == TYPE_SEARCH){
            // Search rows fill both the title and the content view of the search layout.
            String title = object.getString("title");
            String content = object.getString("content");
            holder.tvTitle.setText(title);
            holder.tvContent.setText(content);

        }else if(viewType == TYPE_SUM){
            // Sum rows carry only a content text.
            String content = object.getString("content");
            holder.tvContent.setText(content);
        }else if(viewType == TYPE_PROJ_TITLE){
            String title = object.getString("title");
            holder.tvTitle.setText(title);
        }
    }

    /**
     * Shared by all layouts; ids missing from a layout leave the matching field null. The name
     * view here is looked up as tv_name, the id used by the photo layout.
     */
    public static class CloudAllContentViewHolder extends RecyclerView.ViewHolder{
        public TextView tvName;
        public ImageView ivImage,ivSetting;
        public TextView tvTitle;
        public TextView tvDuration;
        public TextView tvTime;
        public ImageView ivAvatar;
        public TextView tvContent;
        private ImageView ivCloudDone;

        public CloudAllContentViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvName = itemView.findViewById(R.id.tv_name);
            ivImage = itemView.findViewById(R.id.iv_photo);
            ivSetting = itemView.findViewById(R.id.setting);
            tvTitle = itemView.findViewById(R.id.title);
            tvContent = itemView.findViewById(R.id.content);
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
        // Mapping: 1 is photo, 2 is search header, 3 is sum and 4 is project title. Unknown
        // values, out-of-range positions and a missing field, which fastjson's getIntValue reads
        // as 0, all become a plain title.
        if(position >= 0 && position < objArr.size()){
            int type = objArr.get(position).getIntValue("type");
            if(type == 1){
                return 2;
            }else if(type == 2){
                return 6;
            }else if(type == 3){
                return 7;
            }else if(type == 4){
                return 8;
            }
        }
        return 3;
    }

}
