/*
 * Shows a grid of projects, each cell with a thumbnail of the project's last file, the project
 * name and a settings icon. Glide loads the thumbnail from the file path in the Project, or shows
 * the no_picture drawable when there is no usable file. Tapping the settings icon opens
 * ProjectEditActivity_ with the project's id and name. The caller's list is kept as given and read
 * on every bind and count, so the caller must notify the adapter after changing it.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.quatevel.projphoto.ProjectEditActivity_;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Project;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ProjectGridAdapter extends RecyclerView.Adapter<ProjectGridAdapter.ProjectViewHolder> {
    /**
     * The only view type: getItemViewType returns it for every position, so onCreateViewHolder
     * always inflates item_project_grid.
     */
    static final int TYPE_PROJECT = 1;
    /**
     * The caller's list, stored without copying; getItemCount and onBindViewHolder read it
     * directly.
     */
    private ArrayList<Project> projectArr;
    private Context mContext;
    private LayoutInflater inflater;
    public static class ProjectViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImage;
        public TextView tvName;
        public ImageView ivSetting;
        public ProjectViewHolder(View itemView) {
            super(itemView);
            this.tvName = (TextView) itemView.findViewById(R.id.name);
            this.ivImage = (ImageView)itemView.findViewById(R.id.iv_photo);
            this.ivSetting = (ImageView) itemView.findViewById(R.id.setting);
        }
    }
    public ProjectGridAdapter(Context context,ArrayList<Project> projectArr) {
        this.mContext = context;
        this.projectArr = projectArr;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The switch covers TYPE_PROJECT only, which is the sole value getItemViewType returns.
        View view = null;
        switch (viewType) {
            case ProjectGridAdapter.TYPE_PROJECT:
                view = inflater.inflate(R.layout.item_project_grid, parent, false);
                break;
        }
        ProjectViewHolder viewHolder = new ProjectViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ProjectViewHolder holder, final int position) {
        final Project project = projectArr.get(position);
        // A null entry returns early, so a recycled holder keeps the image, name and click
        // listener from its previous bind.
        if(project == null){
            return;
        }
        String name = project.getName();
        String lastFileName = project.getLastFileName();
        boolean lastFileNameExists = false;
        // The real thumbnail is used only when the path is non-empty and the file exists on disk;
        // every other case falls through to the no_picture branch below.
        if(lastFileName != null && !lastFileName.equals("") ){
            File file = new File(lastFileName);
            if(file.exists()){
                lastFileNameExists = true;
                Uri uri = Uri.fromFile(file);
                String lastFileDate = project.getLastFileDate();
                // Without a stored date, the current time to the second becomes the cache
                // signature, so the key changes from one second to the next and Glide reloads the
                // file rather than reusing the cache.
                if(lastFileDate == null){
                    Date date = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    lastFileDate = sdf.format(date);
                }
                // Keying the signature on the last file date means a new date makes Glide load
                // again even when the file URI is the same.
                RequestOptions options = new RequestOptions();
                options.signature(new ObjectKey(lastFileDate)).centerCrop().placeholder(R.drawable.no_picture).error(R.drawable.no_picture);
                Glide.with(mContext)
                        .load(uri)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(holder.ivImage);
            }
        }
        // The request still goes through Glide with an empty path and no_picture as placeholder
        // and error drawable, so the request replaces any load still pending on this recycled
        // ImageView.
        if(!lastFileNameExists){
            Uri uri = Uri.fromFile(new File(""));
            RequestOptions options = new RequestOptions();
            options.fitCenter().placeholder(R.drawable.no_picture).error(R.drawable.no_picture);
            Glide.with(mContext)
                    .load(uri)
                    .apply(options)
                    .thumbnail(0.1f)
                    .into(holder.ivImage);
        }
        holder.tvName.setText(name);
        // A new listener is set on every bind and captures this position's project, replacing the
        // one from the holder's previous item.
        holder.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is cast to FragmentActivity to start the screen, so this adapter
                // must be built with an activity of that type or the click throws
                // ClassCastException.
                Intent intent = new Intent(mContext,ProjectEditActivity_.class);
                Bundle bundle = new Bundle();
                // The numeric id is turned into a string by concatenation, e.g. id 42 becomes
                // "42".
                bundle.putString("projId",""+project.getId());
                bundle.putString("projName",project.getName());
                intent.putExtras(bundle);
                ((FragmentActivity)mContext).startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list's current size.
        return projectArr.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ProjectGridAdapter.TYPE_PROJECT;
    }

}
