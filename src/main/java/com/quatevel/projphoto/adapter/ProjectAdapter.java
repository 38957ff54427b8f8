/*
 * Lists projects. Each row shows the project's name and an avatar: the project's last photo loaded
 * through Glide if that file exists, otherwise a letter avatar built from the name. A flag set in
 * the constructor shows or hides each row's options area. Tapping the options area opens the right
 * swipe menu of the given SwipeMenuRecyclerView at that row.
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

public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ProjectViewHolder> {
    private static final int TYPE_PROJECT = 1;

    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<Project> projectArr;
    /**
     * When false, the options area is hidden with INVISIBLE, which keeps its space; its click
     * listener is still attached.
     */
    private boolean hasMenu;

    private SwipeMenuRecyclerView recyclerView;

    public ProjectAdapter(Context context, ArrayList<Project> projects, SwipeMenuRecyclerView recyclerView, boolean hasMenu) {
        mContext = context;
        projectArr = projects;
        this.recyclerView = recyclerView;
        this.hasMenu = hasMenu;
        inflater = LayoutInflater.from(context);
    }

    public static class ProjectViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public AvatarImageView ivImage;
        public LinearLayout llOpt;

        public ProjectViewHolder(View itemView) {
            super(itemView);
            this.tvName = itemView.findViewById(R.id.name);
            this.ivImage = itemView.findViewById(R.id.image);
            this.llOpt = itemView.findViewById(R.id.opt);
        }
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_PROJECT:
                view = inflater.inflate(R.layout.item_project, parent, false);
                break;
        }
        return new ProjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProjectViewHolder holder, final int position) {
        final Project project = projectArr.get(position);

        // A null entry returns early without touching the row's views.
        if (project == null) {
            return;
        }

        String projName = project.getName();
        String uri = project.getLastFileName();
        boolean hasSetImage = false;

        // The photo path must be non-empty and exist on disk; otherwise hasSetImage stays false
        // and the text avatar is used.
        if (uri != null && !uri.equals("") && (new File(uri)).exists()) {
            File lastFile = new File(uri);
            Uri lastFileUri = Uri.fromFile(lastFile);
            // The last-file date string is the Glide cache signature, so a new photo with a new
            // date reloads. A null date falls back to the current time to the second, so rebinds
            // within the same second share one cache key.
            String version = project.getLastFileDate();
            if (version == null) {
                Date currentDate = new Date();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                version = format.format(currentDate);
            }
            AndroidLifecycleUtils.canLoadImage(holder.ivImage.getContext());
            RequestOptions options = new RequestOptions()
                    .signature(new ObjectKey(version))
                    .centerCrop()
                    .placeholder(R.drawable.__picker_logo_gray)
                    .error(R.drawable.__picker_logo_gray);
            Glide.with(mContext).load(lastFileUri).apply(options).thumbnail(0.1f).into(holder.ivImage);
            hasSetImage = true;
        }

        if (!hasSetImage && projName != null && !projName.equals("")) {
            // The avatar shows the first character of the name, and the full name seeds its color.
            holder.ivImage.setTextAndColorSeed(projName.substring(0, 1), projName);
        }

        holder.tvName.setText(projName);
        if (!this.hasMenu) {
            holder.llOpt.setVisibility(View.INVISIBLE);
        } else {
            holder.llOpt.setVisibility(View.VISIBLE);
        }

        holder.llOpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the swipe menu at the position captured when the row was bound.
                recyclerView.smoothOpenRightMenu(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return projectArr.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the single project layout.
        return TYPE_PROJECT;
    }
}
