/*
 * Binds export records, each a JSON object with id, project name, status, creation date and zip
 * path, into RecyclerView rows, and handles the two buttons on each row. onBindViewHolder picks
 * which button and labels to show from the status text, then attaches listeners that capture that
 * row's id, path and position. The view button shares the zip through a chooser intent. The other
 * button opens a confirm dialog that either cancels an in-progress export or deletes the record.
 * Both confirm paths remove the database row through ExportDao, delete the zip and its sibling
 * path, then update the shared list and redraw every row.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.ExportListActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.dao.ExportDao;
import com.quatevel.projphoto.model.Export;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.UtilValidate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Row count and row contents follow exportArr exactly, one row per JSON object.
 */
public class ExportAdapter extends RecyclerView.Adapter<ExportAdapter.ExportViewHolder> {


    private LayoutInflater inflater;
    private Context mContext;

    /**
     * After the constructor runs this is the caller's list itself, so removals and status rewrites
     * made here appear in the caller's list too.
     */
    private ArrayList<JSONObject> exportArr = new ArrayList<>();


    /**
     * The list must not be null, since getItemCount calls size on it.
     */
    public ExportAdapter(Context context, ArrayList<JSONObject> recentExportArr) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        exportArr = recentExportArr;
    }


    @Override
    public ExportViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Passing false inflates with the parent's layout params but leaves attaching the row to
        // the RecyclerView.
        View convertView = inflater.inflate(R.layout.item_export, viewGroup, false);

        return new ExportViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final ExportViewHolder viewHolder, final int position) {
        JSONObject object = exportArr.get(position);
        final int id = object.getIntValue("id");
        String projName = object.getString("projName");
        final String status = object.getString("status");
        String createDateText = object.getString("createDate");
        // A row with no status reads null here, and the equals calls below would then throw, so
        // every row needs a status string.
        final String filePath = object.getString("zipFileName");


        viewHolder.projectName.setText(projName);

        viewHolder.exportStatus.setText(status);
        viewHolder.createDate.setText(createDateText);
        // A finished export ("已完成") shows the share button and hides the status text; any other
        // status hides sharing and shows the status. For example, "已取消" gets a "删除" label and
        // "进行中" gets "取消".
        if (status.equals("已完成")) {
            viewHolder.viewButton.setVisibility(View.VISIBLE);
            viewHolder.exportStatus.setVisibility(View.INVISIBLE);
            viewHolder.deleteOrCancelButton.setText("删除");
        } else {
            viewHolder.viewButton.setVisibility(View.INVISIBLE);
            viewHolder.exportStatus.setVisibility(View.VISIBLE);
            if (status.equals("已取消")) {
                viewHolder.deleteOrCancelButton.setText("删除");
            } else {
                viewHolder.deleteOrCancelButton.setText("取消");
            }

        }


        viewHolder.viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized (this) {
                    //調用分享
                    File file = new File(filePath);

                    // Stops with a toast when no file is at the path, before any intent is built.
                    if (!file.exists()) {

                        Toast.makeText(mContext, "文件不存在", Toast.LENGTH_SHORT).show();

                        return;
                    }

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // From API 24 the receiving app reads through a content URI, so read
                    // permission is granted on the intent itself.
                    if (Build.VERSION.SDK_INT >= 24) {
                        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加這個標誌
                    }


                    shareIntent.setType("application/x-zip-compressed");

                    Uri fileUri = null;
                    // API 23 and below can pass a plain file URI. Later versions throw when a file
                    // URI leaves the app, so a FileProvider content URI is used; its authority
                    // string must match the provider the app declares.
                    if (Build.VERSION.SDK_INT <= 23) {
                        fileUri = Uri.fromFile(file);
                    } else {
                        // 高于Android 6.0的手机通过FileProvider获取fileUri
                        fileUri = FileProvider.getUriForFile(mContext, "com.quatevel.projphoto.fileprovider", file);
                    }

                    if (fileUri == null) {
                        Toast.makeText(mContext, "无法分享，文件存在问题", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);

                    // Wrapping in a chooser makes the user pick the target app on each share.
                    mContext.startActivity(Intent.createChooser(shareIntent, "分享"));
                }

            }
        });

        viewHolder.deleteOrCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the exact "进行中" status takes the cancel path; every other status takes the
                // delete path, whatever the button reads.
                if (status.equals("进行中")) {//取消
                    final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(mContext);
                    mMaterialDialog.setTitle("取消")
                            .setTitleTextColor(R.color.colorPrimary)
                            .setTitleTextSize(22.5f)
                            .setMessage("您确定取消？")
                            .setPositiveButtonTextColor(R.color.colorPrimary)
                            .setPositiveButtonTextSize(24.0f)
                            .setNegativeButtonTextSize(24.0f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    try {
                                        // The first matching row is deleted only when findById
                                        // returns one, so a record already gone goes straight to
                                        // file cleanup.
                                        ExportDao dao = DbUtils.getDbV2(mContext).exportDao();
                                        List<Export> list = dao.findById(id);
                                        if (list != null && list.size() > 0) {
                                            dao.delete(list.get(0));
                                        }

                                        if (UtilValidate.isNotEmpty(filePath)) {
                                            File file = new File(filePath);
                                            if (file.exists()) {
                                                file.delete();
                                            }

                                            // replaceAll reads the pattern as a regex, so the dot
                                            // matches any character. For "/exports/p1.zip" it
                                            // gives "/exports/p1", which is deleted next if it
                                            // exists; File.delete removes a directory only when it
                                            // is empty.
                                            String filePath2 = filePath.replaceAll(".zip", "");
                                            File file2 = new File(filePath2);
                                            if (file2.exists()) {
                                                file2.delete();//删除
                                            }
                                        }

                                        // The row stays but its status becomes "已取消", so the
                                        // rebind hides the share button and relabels this button
                                        // "删除". The position used is the one captured at bind
                                        // time.
                                        JSONObject object = exportArr.get(position);
                                        object.put("status", "已取消");
                                        exportArr.set(position, object);

                                        // A full redraw rebinds every row, giving each listener
                                        // its current values again.
                                        notifyDataSetChanged();
                                    } catch (Exception ex) {

                                    }


                                    // An exception in the steps above is caught and dropped, so
                                    // this toast and the dismiss run either way.
                                    Toast.makeText(mContext, "取消成功!", Toast.LENGTH_SHORT).show();
                                    mMaterialDialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Closes the dialog without touching the record or its files.
                                    mMaterialDialog.dismiss();
                                }
                            })
                            .setCanceledOnTouchOutside(true)               // 设置点击屏幕Dialog消失
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                // Nothing runs on dismiss; both confirm paths finish their updates
                                // before they dismiss.
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            })
                            .show();
                    //取消操作
                } else {//删除
                    final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(mContext);
                    mMaterialDialog.setTitle("删除")
                            .setTitleTextColor(R.color.colorPrimary)
                            .setTitleTextSize(22.5f)
                            .setMessage("您确定删除？")
                            .setPositiveButtonTextColor(R.color.colorPrimary)
                            .setPositiveButtonTextSize(24.0f)
                            .setNegativeButtonTextSize(24.0f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    try {
                                        ExportDao dao = DbUtils.getDbV2(mContext).exportDao();
                                        List<Export> list = dao.findById(id);
                                        if (list != null && list.size() > 0) {
                                            dao.delete(list.get(0));
                                        }

                                        if (UtilValidate.isNotEmpty(filePath)) {
                                            File file = new File(filePath);
                                            if (file.exists()) {
                                                file.delete();
                                            }

                                            String filePath2 = filePath.replaceAll(".zip", "");
                                            File file2 = new File(filePath2);
                                            if (file2.exists()) {
                                                file2.delete();//删除
                                            }
                                        }

                                        // Removes the entry at the bind-time position. The full
                                        // redraw then rebinds later rows, so their listeners
                                        // capture the shifted positions.
                                        exportArr.remove(position);
                                        notifyDataSetChanged();
                                    } catch (Exception ex) {

                                    }


                                    Toast.makeText(mContext, "删除成功!", Toast.LENGTH_SHORT).show();
                                    // After dismissing, the host is told through deleteData;
                                    // mContext must be an ExportListActivity or the cast throws
                                    // ClassCastException.
                                    mMaterialDialog.dismiss();
                                    ((ExportListActivity) mContext).deleteData();
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mMaterialDialog.dismiss();
                                }
                            })
                            .setCanceledOnTouchOutside(true)               // 设置点击屏幕Dialog消失
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            })
                            .show();
                }


            }
        });


    }

    @Override
    public int getItemCount() {
        // Reads the shared list live, so the count reflects removals made by the delete path.
        return exportArr.size();
    }

    /**
     * Looks up a row's views once when it is inflated, so each bind only sets text, visibility and
     * listeners.
     */
    public static class ExportViewHolder extends RecyclerView.ViewHolder {
        private TextView projectName;
        private TextView exportStatus;
        private Button viewButton;
        private TextView createDate;
        private CheckBox chooseCheckBox;
        private Button deleteOrCancelButton;

        public ExportViewHolder(View view) {
            super(view);
            projectName = view.findViewById(R.id.proj_name);

            exportStatus = view.findViewById(R.id.status);
            viewButton = view.findViewById(R.id.view_button);
            createDate = view.findViewById(R.id.create_date);

            // One button serves both cancel and delete. Its label is set on every bind because
            // holders are reused across rows with different statuses.
            deleteOrCancelButton = view.findViewById(R.id.cancel_delete_button);

        }
    }


}
