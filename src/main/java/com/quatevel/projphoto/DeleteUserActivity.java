/*
 * Deregisters the signed-in account on the server once both notice checkboxes are ticked. On
 * success it clears the local login state and closes the screen.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.quatevel.projphoto.databinding.ActivityDeleteUserBinding;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.EActivity;

/**
 * Account deletion: both notices must be ticked before the account is deregistered on the server.
 */
@EActivity
public class DeleteUserActivity extends BaseActivity {

    private ActivityDeleteUserBinding binding;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeleteUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarHelper.setMiddleTitle(this, (Toolbar) findViewById(R.id.toolbar), "注销用户", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(v -> finish());
        binding.delete.setOnClickListener(v -> {
            // If either box is unticked, a toast is shown and no request is sent.
            if (!binding.checkbox.isChecked() || !binding.checkbox2.isChecked()) {
                Toast.makeText(this, "请先阅读并勾选注销须知", Toast.LENGTH_SHORT).show();
                return;
            }
            binding.loadingLl.setVisibility(View.VISIBLE);
            // The HTTP call runs on a worker thread; only the runOnUiThread block touches views.
            new Thread(() -> {
                String respText = HttpUtils.get(Constants.CLOUD_API_URL + "safe/user/invalid/app");
                // Success needs a response and an errCode field equal to the string 1. A missing
                // field gives null and counts as failure.
                boolean ok = respText != null && "1".equals(JSON.parseObject(respText).getString("errCode"));
                if (ok) {
                    // Cleared on the worker thread; isLogin and isServerLogin are volatile, so
                    // other threads see the change.
                    Constants.userId = 0;
                    Constants.isLogin = false;
                    Constants.isServerLogin = false;
                }
                runOnUiThread(() -> {
                    binding.loadingLl.setVisibility(View.INVISIBLE);
                    Toast.makeText(this, ok ? "注销成功" : "注销失败", Toast.LENGTH_SHORT).show();
                    // On failure the screen stays open so the user can try again.
                    if (ok) finish();
                });
            }).start();
        });
    }
}
