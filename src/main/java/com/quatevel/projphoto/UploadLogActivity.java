/*
 * Sends the on-device info log to the cloud with one tap. The handler checks that the file exists,
 * shows the loading panel, disables the button and then uploads on a background thread. That
 * thread posts the outcome to the UI thread, which hides the panel, re-enables the button and
 * shows a success or failure toast.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.databinding.ActivityUploadLogBinding;
import com.quatevel.projphoto.util.HttpUtils;

import org.androidannotations.annotations.EActivity;

import java.io.File;

/**
 * Uploads the app's log file (see util/LogUtil) to the cloud server.
 */
@EActivity
public class UploadLogActivity extends BaseActivity {

    private ActivityUploadLogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUploadLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is fixed: the external storage root, then ProjPhoto/logs/info.log.
                final File logFile = new File(Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto"
                        + File.separator + "logs" + File.separator + "info.log");
                // A missing file returns before any UI state changes, so the button stays enabled
                // and no panel appears.
                if (!logFile.exists()) {
                    Toast.makeText(UploadLogActivity.this, "日志文件不存在", Toast.LENGTH_SHORT).show();
                    return;
                }
                binding.loadingLl.setVisibility(View.VISIBLE);
                // Disabling the button stops a second tap from starting a parallel upload until
                // the result comes back.
                binding.upload.setEnabled(false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The form part carries only the current user code; the file itself is
                        // passed by its absolute path.
                        JSONObject json = new JSONObject();
                        json.put("userCode", Constants.userCode);
                        String ret = HttpUtils.uploadFile(Constants.CLOUD_API_URL + "safe/uploadLogFile",
                                logFile.getAbsolutePath(), json.toJSONString());
                        // A null response is treated as failure without parsing.
                        JSONObject obj = ret == null ? null : JSONObject.parseObject(ret);
                        // Success means errCode 1. getIntValue gives 0 for a missing key, so a
                        // reply with no errCode counts as failure.
                        final boolean ok = obj != null && obj.getIntValue("errCode") == 1;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.loadingLl.setVisibility(View.GONE);
                                binding.upload.setEnabled(true);
                                // The percent label jumps straight to 100% on success and is
                                // cleared otherwise; no progress in between is shown.
                                binding.percent.setText(ok ? "100%" : "");
                                Toast.makeText(UploadLogActivity.this, ok ? "上传成功" : "上传失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).start();
            }
        });
    }
}
