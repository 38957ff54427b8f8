/*
 * Lists projects for multi-selection. Each element is a JSONObject with a "select" flag (1 means
 * selected) and a "project" entry, which is converted to Project on every bind. A row shows the
 * project name and a thumbnail of the project's last photo when that file exists on disk.
 * Otherwise it shows a letter avatar built from the name. Toggling the check box flips the flag in
 * place on the shared list, then asks the hosting ProjectMultiSelActivity to update its selection.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.ProjectMultiSelActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Project;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.iwf.photopicker.utils.AndroidLifecycleUtils;

public class ProjectMultiSelAdapter extends RecyclerView.Adapter<ProjectMultiSelAdapter.ProjectMultiSelViewHolder> {
    /**
     * This is the only view type; getItemViewType returns it for every position.
     */
    static final int TYPE_PROJECT = 1;

    private ArrayList<JSONObject> projectArr;
    private Context mContext;
    private LayoutInflater inflater;


    public ProjectMultiSelAdapter(Context context, ArrayList<JSONObject> projectArr) {
        mContext = context;
        this.projectArr = projectArr;
        inflater = LayoutInflater.from(context);
    }

  @Override
  public ProjectMultiSelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        // Only TYPE_PROJECT inflates the row layout, and getItemViewType never returns any other
        // value.
        switch (viewType) {
            case TYPE_PROJECT:
                view = inflater.inflate(R.layout.item_project_multi_sel, parent, false);
                return new ProjectMultiSelViewHolder(view);
            default:
                break;
        }
        return new ProjectMultiSelViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final ProjectMultiSelViewHolder holder, final int position) {
    final JSONObject obj = projectArr.get(position);
    // A row with no object, or with no convertible project, returns before any of the holder's
    // views are touched.
    if (obj == null) {
        return;
    }
    final int select = obj.getIntValue("select");
      Project project = obj.getObject("project", Project.class);
      if (project == null) {
          return;
      }
      String name = project.getName();
      String lastFileName = project.getLastFileName();
      boolean loadImageSuccess = false;
      // lastFileName is used as a local file path. An empty or missing path, or a file that
      // doesn't exist, leaves loadImageSuccess false and falls through to the letter avatar.
      if (lastFileName != null && !lastFileName.equals("")) {
          File file = new File(lastFileName);
          if (file.exists()) {
              loadImageSuccess = true;

              Uri uri = Uri.fromFile(file);
              String m = project.getLastFileDate();
              // The last-file date becomes Glide's cache signature, so a changed photo at the same
              // path gets reloaded. Without a date, the current time to the second is used, which
              // changes the key on most binds and forces a fresh load.
              if (m == null) {
                  Date d = new Date();
                  SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                  m = f.format(d);
              }
              AndroidLifecycleUtils.canLoadImage(holder.ivImage.getContext());
              RequestOptions options = new RequestOptions()
                      .signature(new ObjectKey(m))
                      .centerCrop()
                      .placeholder(R.drawable.__picker_logo_gray)
                      .error(R.drawable.__picker_logo_gray);
              // thumbnail(0.1f) first shows a version at one tenth of the size while the full
              // image loads.
              Glide.with(mContext)
                      .load(uri)
                      .apply(options)
                      .thumbnail(0.1f)
                      .into(holder.ivImage);
          }
      }

      if (!loadImageSuccess && name != null && !name.equals("")) {
          // The first character of the name is drawn in the avatar. The full name is the color
          // seed, so the same name always gets the same color.
          holder.ivImage.setTextAndColorSeed(name.substring(0,1), name);
      }

      holder.tvName.setText(name);
      // The flag is read from obj again at click time instead of using the captured select. That
      // way repeated taps alternate 0, 1, 0 even without a rebind.
      holder.checkBox.setChecked(select == 1);
      holder.checkBox.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              synchronized (holder.checkBox) {
                  // Subtracting from 1 toggles the flag: 0 becomes 1 and 1 becomes 0. A missing
                  // flag reads as 0 and becomes 1.
                  int select = 1 - obj.getIntValue("select");
                  obj.put("select", select);
                  ((ProjectMultiSelActivity)mContext).updateSelect();
              }
          }
      });
  }


  @Override
  public int getItemCount() {
      return projectArr.size();
  }

  @Override
  public int getItemViewType(int position) {
        return TYPE_PROJECT;
  }


  public static class ProjectMultiSelViewHolder extends RecyclerView.ViewHolder {

      public TextView tvName;
      public AvatarImageView ivImage;
      public CheckBox checkBox;

      public ProjectMultiSelViewHolder(View itemView) {
          super(itemView);
          tvName = (TextView) itemView.findViewById(R.id.name);
          ivImage = (AvatarImageView) itemView.findViewById(R.id.image);
          checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
      }
  }
}
