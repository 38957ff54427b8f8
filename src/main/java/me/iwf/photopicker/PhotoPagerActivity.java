/*
 * Builds the screen in code: a bar with a back button and a page-counter title. Under it sits
 * either a CloudImagePagerFragment in a container, or a black ViewPager of paths with an action
 * row chosen by mode. The preview and view modes take a list from the intent when one is given;
 * the rubbish and cloud modes always use their preview class's static list and listener. Each
 * action calls the listener for the shown path, removes it from the local copy and sets RESULT_OK,
 * and the last removal closes the screen.
 */
package me.iwf.photopicker;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import me.iwf.photopicker.adapter.PhotoPagerAdapter;
import me.iwf.photopicker.fragment.CloudImagePagerFragment;
import me.iwf.photopicker.listener.PagerListener;

/**
 * Full-screen pager over a list of photos, opened at the chosen one. The preview mode offers the
 * photo's details and mark edit, the rubbish mode restores or erases the photo, the cloud mode
 * hosts a CloudImagePagerFragment, and the view mode only shows.
 */
public class PhotoPagerActivity extends AppCompatActivity {

    public static final String MODE_PREVIEW = "preview";
    public static final String MODE_RUBBISH_PREVIEW = "rubbish_preview";
    public static final String MODE_VIEW = "view";
    public static final String MODE_CLOUD = "cloud";

    private String mode;
    /**
     * A copy of the listed paths, so removals here leave the static source lists unchanged.
     */
    private final ArrayList<String> paths = new ArrayList<>();
    private PagerListener pagerListener;
    private ViewPager viewPager;
    private PhotoPagerAdapter pagerAdapter;
    private TextView titleView;
    /**
     * Set only in cloud mode, kept until onStart hands over the photos, then cleared.
     */
    private CloudImagePagerFragment cloudFragment;
    private int cloudCurrent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mode = intent.getStringExtra(PhotoPicker.EXTRA_MODE);
        // A missing mode shows photos only, with no action row.
        if (mode == null) mode = MODE_VIEW;
        int current = intent.getIntExtra(PhotoPreview.EXTRA_CURRENT_ITEM, 0);
        ArrayList<String> photos = intent.getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS);
        switch (mode) {
            case MODE_PREVIEW:
                pagerListener = PhotoPreview.pagerListener;
                // A list given in the intent takes precedence over the static one.
                if (photos == null) photos = PhotoPreview.originalPhotos;
                break;
            case MODE_RUBBISH_PREVIEW:
                pagerListener = RubbishPhotoPreview.pagerListener;
                // The rubbish and cloud modes ignore any list given in the intent.
                photos = RubbishPhotoPreview.originalPhotos;
                break;
            case MODE_CLOUD:
                pagerListener = CloudPhotoPreview.pagerListener;
                photos = CloudPhotoPreview.originalPhotos;
                break;
            default:
                // View mode and any unknown mode leave pagerListener null and fall back to
                // ProjectMemoPhotoPreview's list.
                if (photos == null) photos = ProjectMemoPhotoPreview.originalPhotos;
                break;
        }
        paths.addAll(photos);

        float density = getResources().getDisplayMetrics().density;
        int primary = ContextCompat.getColor(this, R.color.colorPrimary);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setFitsSystemWindows(true);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(primary);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setMinimumHeight((int) (56 * density));
        bar.addView(barButton("返回", v -> finish()));
        titleView = new TextView(this);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout.LayoutParams fill = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);

        // Cloud mode returns early. It has no ViewPager, action row or title text, so currentPath
        // and updateTitle must not run in it.
        if (MODE_CLOUD.equals(mode)) {
            FrameLayout container = new FrameLayout(this);
            container.setId(View.generateViewId());
            root.addView(container, fill);
            setContentView(root);
            CloudImagePagerFragment fragment = new CloudImagePagerFragment();
            Bundle args = new Bundle();
            args.putInt(CloudImagePagerFragment.ARG_CURRENT_ITEM, current);
            fragment.setArguments(args);
            fragment.pagerListener = pagerListener;
            // commitNow attaches the fragment right away, and its listener is set before the
            // commit.
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitNow();
            cloudFragment = fragment;
            cloudCurrent = current;
            return;
        }

        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        viewPager.setBackgroundColor(Color.BLACK);
        pagerAdapter = new PhotoPagerAdapter(Glide.with(this), paths);
        viewPager.setAdapter(pagerAdapter);
        // Set after setAdapter so the index is checked against the adapter's count.
        viewPager.setCurrentItem(current);
        // The counter follows every page change.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });
        root.addView(viewPager, fill);

        LinearLayout actions = new LinearLayout(this);
        actions.setBackgroundColor(primary);
        // The preview actions need a listener. Without one the row stays empty and is never added.
        if (MODE_PREVIEW.equals(mode) && pagerListener != null) {
            actions.addView(barButton("详细信息", v -> {
                if (paths.size() <= 0) return;
                Intent info = new Intent(this, MediaInfoActivity.class);
                // MediaInfoActivity receives the shown path under "path".
                info.putExtra("path", currentPath());
                startActivity(info);
            }), weight());
            actions.addView(barButton("修改水印", v -> {
                if (paths.size() <= 0) return;
                // The listener decides per path whether its mark can be edited.
                if (pagerListener.isMarkModifyVisible(currentPath())) {
                    pagerListener.modifyMark(currentPath());
                } else {
                    Toast.makeText(this, "此照片不能修改水印", Toast.LENGTH_SHORT).show();
                }
            }), weight());
            // Delete shows unless the caller passes false for EXTRA_SHOW_DELETE.
            if (intent.getBooleanExtra(PhotoPreview.EXTRA_SHOW_DELETE, true)) {
                actions.addView(barButton("删除", v -> confirm("删除", "您确定删除这张照片？", () -> pagerListener.deletePhoto(currentPath()))), weight());
            }
        } else if (MODE_RUBBISH_PREVIEW.equals(mode) && pagerListener != null) {
            actions.addView(barButton("恢复", v -> confirm("恢复", "您确定恢复这张照片？", () -> pagerListener.cancelDeletePhoto(currentPath()))), weight());
            actions.addView(barButton("彻底删除", v -> confirm("彻底删除", "彻底删除后无法恢复，您确定删除这张照片？", () -> pagerListener.permanentDeletePhoto(currentPath()))), weight());
        }
        // The row is added only when it has buttons, so view mode shows just the pager.
        if (actions.getChildCount() > 0) root.addView(actions);
        setContentView(root);
        // Opening at index 2 of 10 titles the screen "3/10".
        updateTitle();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fragment has its view only from here on; the photos are handed over once.
        if (cloudFragment != null) {
            cloudFragment.setPhotos(paths, CloudPhotoPreview.originalObjs, cloudCurrent);
            cloudFragment = null;
        }
    }

    private String currentPath() {
        return paths.get(viewPager.getCurrentItem());
    }

    private void updateTitle() {
        // The position is 1-based: page index 2 of 5 reads "3/5". An empty list clears the title.
        titleView.setText(paths.size() <= 0 ? "" : (viewPager.getCurrentItem() + 1) + "/" + paths.size());
    }

    /** Asks first, runs the action on the shown photo, then drops it from the pager. */
    private void confirm(String title, String message, Runnable action) {
        // Nothing to act on in an empty list.
        if (paths.size() <= 0) return;
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The action reads currentPath() when it runs, so it must run before the
                    // removal, or it would act on the next photo.
                    action.run();
                    paths.remove(viewPager.getCurrentItem());
                    pagerAdapter.notifyDataSetChanged();
                    // Tells the caller something changed, even when photos remain.
                    setResult(RESULT_OK);
                    // Removing the last photo closes the pager.
                    if (paths.size() <= 0) {
                        finish();
                    } else {
                        updateTitle();
                    }
                })
                .show();
    }

    /**
     * Width 0 with weight 1 gives each action an equal share of the row.
     */
    private LinearLayout.LayoutParams weight() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    private TextView barButton(String text, View.OnClickListener listener) {
        TextView button = new TextView(this);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.WHITE);
        button.setTextSize(16);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
