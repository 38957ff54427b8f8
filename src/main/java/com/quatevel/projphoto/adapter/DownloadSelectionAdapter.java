/*
 * Lists downloadable projects from a caller-owned list of JSON objects, showing each project's
 * name, photo count and creation time with a choice checkbox and a download button. A checkbox
 * click flips the choose flag inside the shared JSON entry. A download click records the project
 * in the local database as a WaitingDownload row keyed by Constants.userId, type 2 and the project
 * uuid. It updates the existing row's count or inserts a new row, then shows a toast.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.model.WaitingDownload;
import com.quatevel.projphoto.util.DbUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DownloadSelectionAdapter extends RecyclerView.Adapter<DownloadSelectionAdapter.DownloadSelectionViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;

    /**
     * Elements are typed Object, but onBindViewHolder casts each one to JSONObject, so only
     * JSONObject entries may be placed here.
     */
    private ArrayList<Object> projectArr = new ArrayList<>();
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_HEADER = 3;
    public static final int TYPE_MORE = 4;
    private boolean cancel = false;
    private boolean pay = false;

    public static class DownloadSelectionViewHolder extends RecyclerView.ViewHolder {
        private TextView projectName;
        private TextView photoCnt;
        private Button downloadButton;
        private TextView createDate;
        private CheckBox chooseCheckBox;

        public DownloadSelectionViewHolder(View itemView) {
            super(itemView);
            projectName = itemView.findViewById(R.id.proj_name);
            photoCnt = itemView.findViewById(R.id.photo_cnt);
            downloadButton = itemView.findViewById(R.id.download_button);
            createDate = itemView.findViewById(R.id.create_date);
            chooseCheckBox = itemView.findViewById(R.id.choose_checkbox);
        }
    }

    public DownloadSelectionAdapter(Context context, ArrayList<Object> arr) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.projectArr = arr;
    }

    @NonNull
    @Override
    public DownloadSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_download_selection, viewGroup, false);

        return new DownloadSelectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadSelectionViewHolder downloadSelectionViewHolder, final int position) {
        final JSONObject obj = (JSONObject)projectArr.get(position);
        String name = obj.getString("name");
        String cnt = obj.getString("cnt");
        final String uuid = obj.getString("uuid");
        int choose = obj.getIntValue("choose");
        String createDate = obj.getString("createDate");
        downloadSelectionViewHolder.projectName.setText(name);
        // A count of -1 is shown as two dashes, and any other string is shown as is. cnt must be
        // present, because equals is called on it directly.
        if (cnt.equals("-1")) {
            downloadSelectionViewHolder.photoCnt.setText("--");
        }
        else {
            downloadSelectionViewHolder.photoCnt.setText(cnt);
        }
        downloadSelectionViewHolder.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All download clicks share one lock on the adapter class, so the
                // find-then-update-or-insert sequence for a project is not interleaved with
                // another download click.
                synchronized (DownloadSelectionAdapter.class) {
                    try {
                        WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(mContext.getApplicationContext()).waitingDownloadDao();
                        // Looks up rows for the current user with type 2 and this uuid. Only the
                        // first match is updated, with cnt parsed to a long, so a count of -1 is
                        // stored as -1.
                        List<WaitingDownload> arr = waitingDownloadDao.findByUserIdAndTypeAndProjUuid(Constants.userId, 2, uuid);
                        if (arr != null && arr.size() > 0) {
                            WaitingDownload waitingDownload = arr.get(0);
                            waitingDownload.setCnt(Long.parseLong(cnt));
                            waitingDownload.setUpdateDate(new Date());
                            waitingDownloadDao.update(waitingDownload);
                        } else {
                            WaitingDownload waitingDownload = new WaitingDownload();
                            waitingDownload.setProjUuid(uuid);
                            waitingDownload.setUserId(Constants.userId);
                            waitingDownload.setType(2);
                            waitingDownload.setCnt(Long.parseLong(cnt));
                            // On insert, both the create and update dates are set to the current
                            // time.
                            waitingDownload.setCreateDate(new Date());
                            waitingDownload.setUpdateDate(new Date());
                            waitingDownloadDao.insert(waitingDownload);
                        }
                        // The toast is reached only after the database write succeeds. A cnt that
                        // fails to parse, or any database exception, skips it without a message.
                        Toast.makeText(mContext, "开始下载", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }

            }
        });
        // The checked state is applied before the listener is attached, and OnClickListener fires
        // only on user clicks, so binding leaves choose unchanged.
        downloadSelectionViewHolder.chooseCheckBox.setChecked(choose == 1 ? true : false);
        downloadSelectionViewHolder.chooseCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized (downloadSelectionViewHolder.chooseCheckBox) {
                    // Toggles choose in the bound object: 1 becomes 0 and 0 becomes 1.
                    int choose = obj.getIntValue("choose");
                    int newChoose = 1 - choose;
                    obj.put("choose", newChoose);
                }

            }
        });

        // Spaces become line breaks, so a date and a time separated by a space appear on two
        // lines. A missing createDate leaves only the label.
        if (createDate != null) {
            createDate = createDate.replaceAll(" ", "\n");
        }
        else {
            createDate = "";
        }
        String createDateStr = "创建时间：" + createDate;
        downloadSelectionViewHolder.createDate.setText(createDateStr);
    }

    @Override
    public int getItemCount() {
        return projectArr.size();
    }
}
