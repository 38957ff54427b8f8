/*
 * Shows download records grouped under project headers, from one caller-owned list of JSON objects
 * in which type 1 marks a header row and any other type marks a photo row. getItemViewType maps
 * each entry to a layout. onBindViewHolder then fills either the project name and status, or the
 * photo's number, size, completion text, date, checkbox and thumbnail. The downloadStatus string
 * given to the constructor decides whether local thumbnails are loaded. A photo row's delete
 * button asks for confirmation, removes the matching PhotoDownload from the database, drops the
 * entry from the list and refreshes the whole adapter.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.gameley.templatesdk.re.video.config.AppContextAttach;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.dao.PhotoDownloadDao;
import com.quatevel.projphoto.fragment.DownloadStatusContentFragment;
import com.quatevel.projphoto.model.PhotoDownload;
import com.quatevel.projphoto.util.DbUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadStatusContentAdapter extends RecyclerView.Adapter<DownloadStatusContentAdapter.DownloadStatusContentViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;

    /**
     * Set once in the constructor and compared with a fixed string in onBindViewHolder. It must be
     * non-null, because equals is called on it.
     */
    private String downloadStatus;
    private ArrayList<JSONObject> objArr = new ArrayList<>();
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_PHOTO = 2;

    public static class DownloadStatusContentViewHolder extends RecyclerView.ViewHolder {
        private TextView projName;
        private TextView projStatus;
        private ImageView imageView;
        private TextView fileName;
        private TextView fileSize;
        private TextView downloadStatus;
        private TextView photoCnt;
        private Button deleteButton;
        private TextView createDate;
        private CheckBox chooseCheckBox;
        private TextView photoSize;
        /**
         * Header and photo layouts share this holder. findViewById returns null for views absent
         * from the inflated layout, so each bind branch touches only the views of its own layout.
         */
        public DownloadStatusContentViewHolder(View itemView) {
            super(itemView);
            projName = itemView.findViewById(R.id.proj_name);
            projStatus = itemView.findViewById(R.id.proj_status);
            imageView = itemView.findViewById(R.id.imageView);
            fileName = itemView.findViewById(R.id.fileName);
            fileSize = itemView.findViewById(R.id.file_size);
            downloadStatus = itemView.findViewById(R.id.download_status);
            photoCnt = itemView.findViewById(R.id.photo_cnt);
            deleteButton = itemView.findViewById(R.id.delete_button);
            createDate = itemView.findViewById(R.id.create_date);
            chooseCheckBox = itemView.findViewById(R.id.choose_checkbox);
        }
    }

    public DownloadStatusContentAdapter(Context context, ArrayList<JSONObject> arr, String downloadStatus) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.objArr = arr;
        this.downloadStatus = downloadStatus;
    }

    @NonNull
    @Override
    public DownloadStatusContentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_HEADER:
                view = inflater.inflate(R.layout.item_download_status_header, viewGroup, false);
                break;
            case TYPE_PHOTO:
                view = inflater.inflate(R.layout.item_download_status_photo, viewGroup, false);
                break;
        }
        return new DownloadStatusContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DownloadStatusContentViewHolder holder, final int position) {
        // Positions at or beyond the current list size are left unbound.
        if (position >= objArr.size()) {
            return;
        }
        final JSONObject obj = objArr.get(position);
        int type = obj.getIntValue("type");
        if (type == TYPE_HEADER) {
            String projName = obj.getString("projName");
            String projStatus = obj.getString("projStatus");
            holder.projName.setText(projName);
            holder.projStatus.setText(projStatus);
        }
        else {
            // id is read with getIntValue and only then widened to long, so it is limited to the
            // int range.
            final long id = obj.getIntValue("id");
            final int choose = obj.getIntValue("choose");
            final String uuid = obj.getString("uuid");
            // fileSize is divided by 1000 with integer truncation (2500999 becomes 2500) and shown
            // as bare digits with no unit.
            final long fileSize = obj.getLongValue("fileSize") / 1000;
            int isComplete = obj.getIntValue("isComplete");
            String updateDate = obj.getString("updateDate");
            holder.chooseCheckBox.setChecked(choose == 1 ? true : false);
            String uuidStr = "照片编号：" + uuid;
            holder.fileName.setText(uuidStr);
            holder.fileSize.setText(fileSize+"");
            // isComplete values 0 and 1 share one label and 2 has another. Any other value leaves
            // the status text as it was.
            if (isComplete == 0) {
                holder.downloadStatus.setText("等待中");
            }
            else if (isComplete == 1) {
                holder.downloadStatus.setText("等待中");
            }
            else if (isComplete == 2) {
                holder.downloadStatus.setText("已完成");
            }
            holder.createDate.setText(updateDate);

            // When downloadStatus matches this string, the thumbnail is hidden and no file is
            // read. Otherwise the local file named by fileName is loaded into the image view.
            if (downloadStatus.equals("下载中")) {
                holder.imageView.setVisibility(View.GONE);
            }
            else {
                String fileName = obj.getString("fileName");
                try {
                    Uri uri = Uri.fromFile(new File(fileName));
                    // Using the current time as the signature gives every bind a new cache key, so
                    // Glide reads the file from disk again instead of reusing an image cached for
                    // the same path.
                    String timestamp = String.valueOf(System.currentTimeMillis());
                    RequestOptions options = new RequestOptions();
                    options
                            .signature(new ObjectKey(timestamp))
                            .centerCrop()
                            .placeholder(R.drawable.__picker_logo_gray)
                            .error(R.drawable.__picker_logo_gray);
                    Glide.with(mContext)
                            .load(uri)
                            .apply(options)
                            .thumbnail(0.1f)
                            .into(holder.imageView);
                } catch (Exception e) {
                }
                holder.imageView.setVisibility(View.VISIBLE);
            }

            holder.chooseCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips choose in the entry (0 to 1, 1 to 0) and writes the same object back
                    // at the position captured at bind time.
                    synchronized (holder.chooseCheckBox) {
                        int choose = obj.getIntValue("choose");
                        int newChoose = 1 - choose;
                        obj.put("choose", newChoose);
                        objArr.set(position, obj);
                    }

                }
            });
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A confirmation dialog guards the delete. Only its positive button touches
                    // the database; the negative button, an outside touch or a dismissal leave the
                    // record and list as they are.
                    final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(mContext);
                    mMaterialDialog.setTitle("删除").setTitleTextColor(R.color.colorPrimary)
                            .setTitleTextSize(22.5f)
                            .setMessage("您确定删除这条记录?")
                            .setPositiveButtonTextColor(R.color.colorPrimary)
                            .setPositiveButtonTextSize(24f)
                            .setNegativeButtonTextSize(24f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mMaterialDialog.dismiss();
                                    try {
                                        // Looks up the record by the id captured at bind time and
                                        // deletes only the first match. An empty result or an
                                        // exception falls through to the failure toast below.
                                        PhotoDownloadDao photoDownloadDao = DbUtils.getDbV2(AppContextAttach.getApplicationContext()).photoDownloadDao();
                                        List<PhotoDownload> arr = photoDownloadDao.findById(id);
                                        if (arr.size() > 0) {
                                            photoDownloadDao.deletePhotoDownloads(arr.get(0));
                                            Toast.makeText(mContext, "删除成功！", Toast.LENGTH_SHORT).show();
                                            // position was captured when the row was bound, so it
                                            // is checked against the current size before removal.
                                            if (position < objArr.size()) {
                                                objArr.remove(position);
                                            }
                                            // notifyDataSetChanged rebinds every visible row,
                                            // which also refreshes the positions that each row's
                                            // listeners captured once the removal has shifted
                                            // later entries up by one. It runs under a lock on the
                                            // DownloadStatusContentFragment class, shared with any
                                            // code that synchronizes on that class.
                                            synchronized (DownloadStatusContentFragment.class) {
                                                notifyDataSetChanged();
                                            }
                                            // Returning here skips the failure toast after a
                                            // successful delete.
                                            return;
                                        }
                                    } catch (Exception e) {
                                    }
                                    Toast.makeText(mContext, "删除失败！", Toast.LENGTH_SHORT).show();
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                        }
                    }).setCanceledOnTouchOutside(true)
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            })
                            .show();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return objArr.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 maps to TYPE_HEADER, whose value is also 1. Every other value, including a
        // missing type read as 0, maps to TYPE_PHOTO. This must agree with the type check in
        // onBindViewHolder, so each entry is bound against the layout whose views it uses.
        int type = objArr.get(position).getIntValue("type");
        if (type == 1) {
            return TYPE_HEADER;
        }
        else {
            return TYPE_PHOTO;
        }
    }
}
