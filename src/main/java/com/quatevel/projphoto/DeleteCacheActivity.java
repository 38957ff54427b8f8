/*
 * Sums the bytes held under the app's internal and external cache folders and shows the total in
 * megabytes. On request it empties both folders on a worker thread, then shows the new total.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.quatevel.projphoto.databinding.ActivityDeleteCacheBinding;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.EActivity;

import java.io.File;

/**
 * Shows the size of the app's cache folders and clears them.
 */
@EActivity
public class DeleteCacheActivity extends BaseActivity {

    private ActivityDeleteCacheBinding binding;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeleteCacheBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarHelper.setMiddleTitle(this, (Toolbar) findViewById(R.id.toolbar), "清除缓存", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(v -> finish());
        binding.close.setOnClickListener(v -> finish());
        binding.delete.setOnClickListener(v -> {
            binding.loadingLl.setVisibility(View.VISIBLE);
            // Deleting runs off the UI thread; the loading view stays up until the callback below
            // hides it.
            new Thread(() -> {
                delete(getCacheDir());
                delete(getExternalCacheDir());
                runOnUiThread(() -> {
                    binding.loadingLl.setVisibility(View.INVISIBLE);
                    // Recomputes from disk, so any file that could not be deleted still counts.
                    showSize();
                    Toast.makeText(this, "清除成功", Toast.LENGTH_SHORT).show();
                });
            }).start();
        });
        showSize();
    }

    private void showSize() {
        long size = size(getCacheDir()) + size(getExternalCacheDir());
        // Bytes to MB with two decimals: 1572864 bytes shows as 1.50MB.
        binding.spaceTotal.setText(String.format("%.2fMB", size / 1024.0 / 1024.0));
    }

    private static long size(File f) {
        // getExternalCacheDir can return null, and a null or missing folder counts as 0 bytes.
        if (f == null || !f.exists()) return 0;
        if (f.isFile()) return f.length();
        long total = 0;
        File[] files = f.listFiles();
        // listFiles returns null for an unreadable folder, which then adds nothing.
        if (files != null) for (File c : files) total += size(c);
        return total;
    }

    /** Deletes what the folder holds, keeping the folder itself. */
    private static void delete(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File c : files) {
            // Children are emptied first because File.delete fails on a folder that still holds
            // files.
            delete(c);
            c.delete();
        }
    }
}
