/*
 * Lists team members who can be added to a project share. Each JSONObject supplies name,
 * headImgUrl, userUuid, a "choose" flag, and VIP description and expiry text. A row shows the
 * avatar (a bundled drawable when there is no URL), the name and the VIP texts. When there is no
 * expiry, the expiry line is collapsed and the description changes color. The option button passes
 * the member's userUuid to the hosting ProjectShareTeamMemberActivity, and the check box flips the
 * choose flag in place in the shared list.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatevel.projphoto.ProjectShareTeamMemberActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.MiscUtil;

import java.util.ArrayList;

public class ProjectShareTeamMemberAdapter extends RecyclerView.Adapter<ProjectShareTeamMemberAdapter.ProjectDownloadSelectionViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_HEADER = 3;
    public static final int TYPE_MORE = 4;


    /**
     * The constructor replaces this empty initial list with the caller's list.
     */
    private ArrayList<JSONObject> userArr = new ArrayList<JSONObject>();

    private Team team;
    private Project project;
    private boolean cancel = false;
    private boolean pay = false;

    public ProjectShareTeamMemberAdapter(Context context, ArrayList<JSONObject> userArr) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.userArr = userArr;
    }

  @Override
  public ProjectDownloadSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = inflater.inflate(R.layout.item_team_member, parent, false);
      ProjectDownloadSelectionViewHolder holder = new ProjectDownloadSelectionViewHolder(view);
      return holder;
  }

  @Override
  public void onBindViewHolder(final ProjectDownloadSelectionViewHolder holder, final int position) {
    final JSONObject obj = userArr.get(position);
      final String name = obj.getString("name");
      String headImgUrl = obj.getString("headImgUrl");
      final String userUuid = obj.getString("userUuid");
      final int choose = obj.getIntValue("choose");
      String vipDesc = obj.getString("vipDesc");
      String vipExpire = obj.getString("vipExpire");


    holder.userName.setText(name);

    // An empty or missing URL loads the bundled person drawable. This makes a recycled row replace
    // the previous user's picture instead of keeping it.
    if (headImgUrl == null || headImgUrl.equals("")) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.person2)
                .error(R.drawable.person2);

        Glide.with(mContext)
                .load(R.drawable.person2)
                .apply(options)
                .thumbnail(0.1f)
                .into(holder.userAvatar);
    } else {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.person2)
                .error(R.drawable.person2);

        Glide.with(mContext)
                .load(headImgUrl)
                .apply(options)
                .thumbnail(0.1f)
                .into(holder.userAvatar);
    }

      holder.optButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A tap for which MiscUtil.isFastClick returns true is dropped before addUser is
            // reached.
            if (MiscUtil.isFastClick()) {
                return;
            }
            // The lock is the adapter's class object, which every row's button shares.
            synchronized (ProjectShareTeamMemberAdapter.class) {
                ((ProjectShareTeamMemberActivity)mContext).addUser(userUuid);
            }
        }
    });

    // A choose value of 1 checks the box; a missing flag reads as 0.
    holder.chooseCheckBox.setChecked(choose == 1);
    holder.chooseCheckBox.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            synchronized (holder.chooseCheckBox) {
                // The flag is re-read from obj and toggled at click time. For example, 0 becomes
                // 1, and a missing flag becomes 1.
                int choose = 1 - obj.getIntValue("choose");
                obj.put("choose", choose);
            }
        }
    });

    holder.vipDesc.setText(vipDesc);
    holder.vipExpire.setText(vipExpire);
    // With no expiry, the height of the existing params is set to 0 to collapse the line. The
    // other branch installs new WRAP_CONTENT params, which restores a recycled row's height.
    // setLayoutParams also requests a new layout.
    if (vipExpire == null || vipExpire.equals("")) {
        holder.vipExpire.getLayoutParams().height = 0;
        holder.vipDesc.setTextColor(Color.parseColor("#606266"));
    } else {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        holder.vipExpire.setLayoutParams(layoutParams);
        holder.vipDesc.setTextColor(Color.parseColor("#ff0000"));
    }
  }



  @Override
  public int getItemCount() {
      return userArr.size();
  }

  /**
   * Finds the avatar, name, VIP texts, option button and check box once for each inflated row.
   */
  public static class ProjectDownloadSelectionViewHolder extends RecyclerView.ViewHolder {

      private AvatarImageView userAvatar;
      private TextView userName;
      private TextView vipDesc;
      private Button optButton;
    private TextView vipExpire;
    private CheckBox chooseCheckBox;

      public ProjectDownloadSelectionViewHolder(View itemView) {
          super(itemView);
          userAvatar = (AvatarImageView)itemView.findViewById(R.id.image);
          userName = (TextView) itemView.findViewById(R.id.name);
          vipDesc = (TextView) itemView.findViewById(R.id.vip_desc);
          optButton = (Button) itemView.findViewById(R.id.opt_button);
          vipExpire = (TextView) itemView.findViewById(R.id.vip_expire);
          chooseCheckBox = (CheckBox) itemView.findViewById(R.id.choose_checkbox);
      }
  }
}
