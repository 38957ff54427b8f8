/*
 * Handles the log upload reply for BasicInfoFragment: it ends the upload state, shows the returned
 * log id or an error text, and on success removes the task's files.
 */
package com.qq.e.union.tools;

import android.view.View;

import org.json.JSONObject;

public class LogUploadCallback implements RequestTask.HttpCallback {

    public final BasicInfoFragment fragment;

    public final LogUploadTask task;

    public LogUploadCallback(BasicInfoFragment fragment, LogUploadTask task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public void onResult(String resp) {
        // Cleared first, so a new upload is allowed whatever the reply.
        fragment.uploading = false;
        fragment.logProgress.setVisibility(View.GONE);
        if (resp == null) {
            fragment.logIdView.setText(R.string.msg_log_upload_error);
            return;
        }
        try {
            JSONObject json = new JSONObject(resp);
            System.out.println(json);
            // A non-zero ret leaves the log id text unchanged and keeps the files.
            if (json.optInt("ret") == 0) {
                fragment.logIdView.setText("日志上传成功，id为：" + json.optString("log_id"));
                if (task.logFile.exists()) {
                    task.uploadFile.delete();
                }
                if (task.logFile.exists()) {
                    task.logFile.delete();
                }
            }
        } catch (Exception ex) {
            fragment.logIdView.setText(R.string.msg_log_upload_error);
        }
    }
}
