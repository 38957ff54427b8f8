/*
 * Shows a team's members as rows, one per JSONObject in a list shared with the caller, and turns
 * each row's "type" and "noAd" values into a role label and a set of visible action buttons.
 * onCreateViewHolder inflates item_team_member_manager once per holder. onBindViewHolder fills the
 * holder from the row object: it first hides every button, then shows those the row's type allows.
 * Every action button except add opens a confirmation dialog; on confirm it calls back into
 * TeamMemberActivity with the row's userUuid, so the adapter must be created with that activity as
 * its context. The checkbox writes a 0/1 "choose" flag straight into the shared row object, so the
 * activity can read selections from its own list.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.content.DialogInterface;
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
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.TeamMemberActivity;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.MiscUtil;

import java.util.ArrayList;

public class TeamMemberAdapter extends RecyclerView.Adapter<TeamMemberAdapter.ProjectDownloadSelectionViewHolder> {
    /**
     * Values of a row's "type" field. onBindViewHolder compares against them to pick the label and
     * buttons, and any other value, including 0 from a missing field, falls into the final else
     * branch.
     */
    public final static int TYPE_ADD = 1;
    public final static int TYPE_PHOTO = 2;
    public final static int TYPE_HEADER = 3;
    public final static int TYPE_MORE = 4;
    /**
     * Row data; each object is read for name, code, headImgUrl, userUuid, type, noAd, choose,
     * vipDesc and vipExpire.
     */
    private ArrayList<JSONObject> userArr;
    private Context mContext;
    private Team team;
    private Project project;
    private LayoutInflater inflater;
    private boolean cancel = false;
    private boolean pay = false;


    /**
     * The context is cast to TeamMemberActivity inside every action callback, so passing any other
     * kind of context makes those clicks throw ClassCastException.
     */
    public TeamMemberAdapter(Context mContext, ArrayList<JSONObject> userArr) {
        this.userArr = new ArrayList<>();
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        // Keeps the caller's own list rather than the empty one created above. "choose" flags
        // toggled by the checkbox therefore land in objects the caller still holds, and changes to
        // the list show after a notify call.
        this.userArr = userArr;

    }

    @Override
    public TeamMemberAdapter.ProjectDownloadSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType; role differences are handled only
        // through visibility and label changes in onBindViewHolder.
        View view = inflater.inflate(R.layout.item_team_member_manager, parent, false);
        TeamMemberAdapter.ProjectDownloadSelectionViewHolder viewHolder = new TeamMemberAdapter.ProjectDownloadSelectionViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final TeamMemberAdapter.ProjectDownloadSelectionViewHolder holder, final int position) {
        // Row values are copied into final locals so the click listeners below capture this row's
        // data. Each bind installs fresh listeners, so a recycled holder always acts on the user
        // it currently shows.
        final JSONObject obj = userArr.get(position);
        String name = obj.getString("name");
        String code = obj.getString("code");
        final String headImgUrl = obj.getString("headImgUrl");
        final String userUuid = obj.getString("userUuid");
        // getIntValue yields 0 when a key is missing, so a row without "choose", "noAd" or "type"
        // reads as unchosen, noAd 0 and type 0.
        int choose = obj.getIntValue("choose");
        String vipDesc = obj.getString("vipDesc");
        String vipExpire = obj.getString("vipExpire");
        holder.userName.setText(name);
        holder.tvCode.setText(code);

        // An empty URL loads the bundled person2 drawable directly. Any other value, including
        // null, goes to Glide as the model, with person2 as the placeholder while loading and as
        // the error image if the load fails. thumbnail(0.1f) first shows a copy at a tenth of the
        // full size.
        if (headImgUrl != null && headImgUrl.equals("")) {
            RequestOptions options = new RequestOptions();
            options.centerCrop().placeholder(R.drawable.person2).error(R.drawable.person2);
            Glide.with(mContext).load(R.drawable.person2).apply(options).thumbnail(0.1f).into(holder.userAvatar);
        } else {
            RequestOptions options = new RequestOptions();
            options.centerCrop().placeholder(R.drawable.person2).error(R.drawable.person2);
            Glide.with(mContext).load(headImgUrl).apply(options).thumbnail(0.1f).into(holder.userAvatar);

        }
        int noAd = obj.getIntValue("noAd");
        int type = obj.getIntValue("type");
        // Holders are recycled, so all action buttons and the checkbox start hidden here, and each
        // branch below re-shows only what its row needs. Without this, a reused holder would keep
        // buttons from an earlier row. INVISIBLE keeps each view's space in the layout.
        holder.chooseCheckBox.setVisibility(View.INVISIBLE);
        holder.removeButton.setVisibility(View.INVISIBLE);
        holder.addButton.setVisibility(View.INVISIBLE);
        holder.optButton.setVisibility(View.INVISIBLE);
        holder.approveButton.setVisibility(View.INVISIBLE);
        holder.notApproveButton.setVisibility(View.INVISIBLE);
        holder.quitButton.setVisibility(View.INVISIBLE);
        // Each labelled branch gives tvType fresh WRAP_CONTENT params before setting its text,
        // which undoes a height of 0 left by the last else branch on an earlier bind. Header rows
        // offer only approve and not-approve; TYPE_PHOTO rows get a label and no buttons.
        if (type == TYPE_HEADER) {
            LinearLayout.LayoutParams a = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.tvType.setLayoutParams(a);
            holder.tvType.setText("等待批准");
            holder.approveButton.setVisibility(View.VISIBLE);
            holder.notApproveButton.setVisibility(View.VISIBLE);
        } else if (type == TYPE_PHOTO) {
            LinearLayout.LayoutParams a = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.tvType.setLayoutParams(a);
            holder.tvType.setText("主管理员");
        } else if (type == TYPE_ADD) {
            // TYPE_ADD rows get the remove-manager button and the checkbox; the label text differs
            // when noAd is 1.
            LinearLayout.LayoutParams a = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.tvType.setLayoutParams(a);
            if (noAd == 1) {
                holder.tvType.setText("管理员,无广告");
            } else {
                holder.tvType.setText("管理员");
            }
            holder.removeButton.setVisibility(View.VISIBLE);
            // Only the row whose code equals Constants.userCode gets quitButton instead of
            // optButton, so that row offers quitUser rather than removeUser.
            if (code.equals(Constants.userCode)) {
                holder.quitButton.setVisibility(View.VISIBLE);
            } else {
                holder.optButton.setVisibility(View.VISIBLE);
            }
            holder.chooseCheckBox.setVisibility(View.VISIBLE);
        } else {
            // Every other type gets the add-manager button plus the same quit/opt choice. A label
            // is shown only when noAd is 1.
            if (noAd == 1) {
                LinearLayout.LayoutParams a = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                holder.tvType.setLayoutParams(a);
                holder.tvType.setText("无广告");
            } else {
                // With noAd not 1, the label is collapsed by setting height 0 on its existing
                // params. Its old text is left in place but not shown, and a later bind through
                // any WRAP_CONTENT branch restores the height.
                ViewGroup.LayoutParams layoutParams = holder.tvType.getLayoutParams();
                layoutParams.height = 0;
            }
            holder.addButton.setVisibility(View.VISIBLE);
            if (code.equals(Constants.userCode)) {
                holder.quitButton.setVisibility(View.VISIBLE);
            } else {
                holder.optButton.setVisibility(View.VISIBLE);
            }
            holder.chooseCheckBox.setVisibility(View.VISIBLE);
        }
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This MiscUtil.isFastClick() check, repeated in every handler, drops the tap
                // whenever it returns true. addManager is then called at once, with no
                // confirmation, unlike every other action below.
                if (MiscUtil.isFastClick()) {
                    return;
                }
                ((TeamMemberActivity) mContext).addManager(userUuid);

            }
        });
        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MiscUtil.isFastClick()) {
                    return;
                }
                // The dialog is dismissed before removeManager runs. The negative button or a
                // touch outside closes it without any call.
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(mContext);
                mMaterialDialog
                        .setTitle("取消管理员")
                        .setTitleTextColor(R.color.colorDanger)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定取消管理员？")
                        .setPositiveButtonTextColor(R.color.colorDanger)
                        .setPositiveButtonTextSize(24)
                        .setNegativeButtonTextSize(24)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                                ((TeamMemberActivity) mContext).removeManager(userUuid);

                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        })
                        .show();

            }
        });
        // optButton asks for confirmation the same way, then removes the member through removeUser
        // with this row's userUuid.
        holder.optButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MiscUtil.isFastClick()) {
                    return;
                }
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(mContext);
                mMaterialDialog
                        .setTitle("成员移除")
                        .setTitleTextColor(R.color.colorDanger)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定移除成员？")
                        .setPositiveButtonTextColor(R.color.colorDanger)
                        .setPositiveButtonTextSize(24)
                        .setNegativeButtonTextSize(24)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                                ((TeamMemberActivity) mContext).removeUser(userUuid);

                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        })
                        .show();
            }
        });
        // These two handlers matter only on header rows, the only rows where both buttons are
        // visible. Confirming calls notApproveUser or, below, approveUser.
        holder.notApproveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MiscUtil.isFastClick()) {
                    return;
                }
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(mContext);
                mMaterialDialog
                        .setTitle("成员不批准")
                        .setTitleTextColor(R.color.colorDanger)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定不批准成员？")
                        .setPositiveButtonTextColor(R.color.colorDanger)
                        .setPositiveButtonTextSize(24)
                        .setNegativeButtonTextSize(24)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                                ((TeamMemberActivity) mContext).notApproveUser(userUuid);

                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        })
                        .show();
            }
        });
        // Confirming approval dismisses the dialog first and then hands the row's userUuid to
        // approveUser.
        holder.approveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MiscUtil.isFastClick()) {
                    return;
                }
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(mContext);
                mMaterialDialog
                        .setTitle("成员批准")
                        .setTitleTextColor(R.color.colorDanger)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定批准成员？")
                        .setPositiveButtonTextColor(R.color.colorDanger)
                        .setPositiveButtonTextSize(24)
                        .setNegativeButtonTextSize(24)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                                ((TeamMemberActivity) mContext).approveUser(userUuid);

                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        })
                        .show();
            }
        });
        // quitButton is visible only on the row matching Constants.userCode, so quitUser receives
        // that row's own userUuid.
        holder.quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MiscUtil.isFastClick()) {
                    return;
                }
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(mContext);
                mMaterialDialog
                        .setTitle("退出团队")
                        .setTitleTextColor(R.color.colorDanger)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定退出团队？")
                        .setPositiveButtonTextColor(R.color.colorDanger)
                        .setPositiveButtonTextSize(24)
                        .setNegativeButtonTextSize(24)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                                ((TeamMemberActivity) mContext).quitUser(userUuid);

                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        })
                        .show();
            }
        });
        // Only a choose value of exactly 1 shows as checked. setChecked does not trigger the
        // OnClickListener set below, so restoring the state here writes nothing back to the row.
        holder.chooseCheckBox.setChecked(choose == 1 ? true : false);
        holder.chooseCheckBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // toggle the "choose" flag between 0 and 1
                synchronized (holder.chooseCheckBox) {
                    // Flips the stored value with 1 - choose: 0 becomes 1 and 1 becomes 0. The
                    // value is re-read from the object, not taken from the captured local, so
                    // repeated taps keep alternating. A stored 2 would become -1, which the next
                    // bind shows as unchecked.
                    int choose = obj.getIntValue("choose");
                    int chooseValue = 1 - choose;
                    obj.put("choose", chooseValue);
                }
            }
        });
        holder.vipDesc.setText(vipDesc);

        holder.vipExpire.setText(vipExpire);
        // A non-empty expiry gives the expiry view wrap-content height and colours vipDesc red. A
        // null or empty expiry collapses that view to height 0 and uses grey. Both branches set
        // the colour so a recycled holder never keeps the other one.
        if (vipExpire!=null&&!vipExpire.equals("")) {
            LinearLayout.LayoutParams a = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.vipExpire.setLayoutParams(a);
            holder.vipDesc.setTextColor(Color.parseColor("#ff0000"));
        }else{
            ViewGroup.LayoutParams layoutParams = holder.vipExpire.getLayoutParams();
            layoutParams.height = 0;
            holder.vipDesc.setTextColor(Color.parseColor("#606266"));
        }

    }

    @Override
    public int getItemCount() {
        // One row per object in the shared list, with no extra header or footer positions.
        return userArr.size();
    }

    /**
     * Looks up each child view once, when the holder is created, so binds only set values and
     * visibility.
     */
    public static class ProjectDownloadSelectionViewHolder extends RecyclerView.ViewHolder {
        private CheckBox chooseCheckBox;
        private TextView vipExpire;
        private AvatarImageView userAvatar;
        private TextView userName;
        private TextView tvCode;
        private Button optButton;
        private TextView tvType;
        private Button removeButton;
        private Button addButton;
        private Button approveButton;
        private Button notApproveButton;
        private Button quitButton;
        private TextView vipDesc;
        public ProjectDownloadSelectionViewHolder(View itemView) {
            super(itemView);
            userAvatar = (AvatarImageView) itemView.findViewById(R.id.image);
            userName = (TextView) itemView.findViewById(R.id.name);
            tvCode = (TextView) itemView.findViewById(R.id.code);
            vipDesc=(TextView) itemView.findViewById(R.id.vip_desc);
            optButton = (Button) itemView.findViewById(R.id.opt_button);
            vipExpire = (TextView) itemView.findViewById(R.id.vip_expire);
            chooseCheckBox = (CheckBox) itemView.findViewById(R.id.choose_checkbox);
            tvType = (TextView) itemView.findViewById(R.id.type);
            removeButton = (Button) itemView.findViewById(R.id.remove_manager);
            addButton = (Button) itemView.findViewById(R.id.add_manager);
            approveButton = (Button) itemView.findViewById(R.id.approve_button);
            notApproveButton = (Button) itemView.findViewById(R.id.not_approve_button);
            quitButton = (Button) itemView.findViewById(R.id.quit_button);
        }
    }
}
