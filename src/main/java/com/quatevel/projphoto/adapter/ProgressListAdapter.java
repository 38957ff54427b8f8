/*
 * Lists projects in a swipe-menu recycler view, showing each project's newest image or, when that
 * file is missing, a letter avatar seeded by the project's name. Only Project elements are bound;
 * any other element gets the photo layout and is left as inflated. Tapping a row's option area
 * opens that row's right-hand swipe menu through the recycler view handed to the constructor.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Project;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.iwf.photopicker.utils.AndroidLifecycleUtils;

public class ProgressListAdapter extends RecyclerView.Adapter<ProgressListAdapter.ProgressViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Kept by reference; the caller must notify the adapter after editing it.
     */
    private ArrayList<Object> projectArr;

    /**
     * Used only to open a row's swipe menu.
     */
    private SwipeMenuRecyclerView recyclerView;

    public static final int TYPE_PROJECT = 1;
    public static final int TYPE_PHOTO = 2;

    public ProgressListAdapter(Context context, ArrayList<Object> arr, SwipeMenuRecyclerView recyclerView) {
        this.mContext = context;
        this.projectArr = arr;
        inflater = LayoutInflater.from(mContext);
        this.recyclerView = recyclerView;
    }

    @Override
    public ProgressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_PROJECT:
                view = inflater.inflate(R.layout.item_project, parent, false);
                break;
            case TYPE_PHOTO:
                view = inflater.inflate(R.layout.item_photo, parent, false);
                break;
            default:break;
        }
        ProgressViewHolder viewHolder = new ProgressViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ProgressViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_PROJECT) {
            Project project = (Project)projectArr.get(position);
            if (project == null) return;
            final String projName = project.getName();

            String filePath = project.getLastFileName();
            boolean isSet = false;
            if (filePath != null && !filePath.equals("")) {
                // 能读取到路径
                File f = new File(project.getLastFileName());
                // A stored path whose file no longer exists leaves isSet false, so the text avatar
                // below is used instead.
                if (!f.exists()) {                  // 文件不存在
                    isSet = false;
                }
                else {
                    Uri imgUri = Uri.fromFile(f);
                    String imgName = project.getLastFileDate();
                    // Without a stored date the signature is the current time formatted to the
                    // second, so the cached image is bypassed whenever the second changes between
                    // binds.
                    if (imgName == null) {
                        Date date = new Date();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        imgName = simpleDateFormat.format(date);
                    }

                    AndroidLifecycleUtils.canLoadImage(holder.ivImage.getContext());
                    RequestOptions options = new RequestOptions();
                    options.signature(new ObjectKey(imgName)).centerCrop().placeholder(R.drawable.__picker_logo_gray).error(R.drawable.__picker_logo_gray);
                    Glide.with(mContext)
                            .load(imgUri)
                            .apply(options)
                            .thumbnail(0.1f)
                            .into(holder.ivImage);
                    // Marks the image as handled so the avatar fallback is skipped.
                    isSet = true;
                }
            }

            if (!isSet && projName != null && !projName.equals("")) {          // 设置文字头像
                // The avatar text is the first character of the name and the whole name seeds its
                // color; an empty or null name leaves the image view untouched.
                holder.ivImage.setTextAndColorSeed(projName.substring(0, 1), projName);
            }
            holder.tvName.setText(projName);

            holder.llOpt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound, so the menu opened is for the
                    // index the row had at bind time.
                    recyclerView.smoothOpenRightMenu(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return projectArr.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a Project, null included, is treated as a photo row.
        Object obj = projectArr.get(position);
        if (obj instanceof Project) {
            return TYPE_PROJECT;
        }
        else {
            return TYPE_PHOTO;
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public AvatarImageView ivImage;
        public TextView tvName;
        public LinearLayout llOpt;

        public ProgressViewHolder(View itemView) {
            super(itemView);

            tvName = (TextView) itemView.findViewById(R.id.name);
            // The image view is cast to AvatarImageView, so the image id in each inflated layout
            // must be that widget.
            ivImage = (AvatarImageView) itemView.findViewById(R.id.image);
            llOpt = (LinearLayout) itemView.findViewById(R.id.opt);
        }
    }
}
