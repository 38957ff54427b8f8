/*
 * Reads the mode, the cap and the preview flag from the intent. It fills a local list from a
 * picker class's static lists (with dates and listener), or in add and unknown modes from the
 * device's images. Selected entries are kept as strings in pick order, capped by maxCount, and
 * shown as check boxes in a four-column grid where date headers span the full width. The mode sets
 * the bottom row: return the selection, act on it through the listener on a worker thread, or open
 * MoveTargetActivity and move what the listener allows.
 */
package me.iwf.photopicker;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.listener.PagerListener;
import me.iwf.photopicker.utils.AndroidLifecycleUtils;
import me.iwf.photopicker.widget.SquareItemLayout;

/**
 * Grid of photos or videos with multiple choice. In the add and batch modes the chosen entries
 * return under SELECTED_PHOTOS; in the other modes the chosen ones are deleted, moved, reported,
 * restored or erased through the mode's pagerListener.
 */
public class PhotoPickerActivity extends AppCompatActivity {

    public static final String MODE_PHOTO = "photo";
    public static final String MODE_VIDEO = "video";
    public static final String MODE_ADD = "add";
    public static final String MODE_BATCH = "batch";
    public static final String MODE_RUBBISH_PHOTO = "rubbish_photo";
    public static final String MODE_RUBBISH_VIDEO = "rubbish_video";

    /**
     * Request code for MoveTargetActivity; onActivityResult matches on it.
     */
    private static final int REQ_MOVE = 1;

    private String mode;
    /**
     * Upper bound on selected. Integer.MAX_VALUE makes the title show the count only.
     */
    private int maxCount;
    private boolean previewEnabled;
    /**
     * An entry may end in "#" plus a suffix, which is cut off before the image is loaded.
     */
    private final ArrayList<String> photos = new ArrayList<>();
    /**
     * Selection by value in pick order. Both toggle and the origin loop keep duplicates out.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private PagerListener pagerListener;
    /** Grid rows: a String is a date header, an Integer the index of a photo. */
    private final List<Object> rows = new ArrayList<>();
    private TextView titleView;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mode = intent.getStringExtra(PhotoPicker.EXTRA_MODE);
        // A missing mode means add mode, which reads the gallery.
        if (mode == null) mode = MODE_ADD;
        // Without the extra, at most nine entries can be picked.
        maxCount = intent.getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        previewEnabled = intent.getBooleanExtra(PhotoPicker.EXTRA_PREVIEW_ENABLED, true);

        // Stays null for the gallery, so the gallery gets no date headers.
        List<String> dates = null;
        switch (mode) {
            case MODE_PHOTO:
                photos.addAll(PhotoPicker.originalPhotos);
                dates = PhotoPicker.createDateStrList;
                pagerListener = PhotoPicker.pagerListener;
                break;
            case MODE_VIDEO:
                photos.addAll(VideoPicker.originalPhotos);
                dates = VideoPicker.createDateStrList;
                pagerListener = VideoPicker.pagerListener;
                break;
            case MODE_BATCH:
                photos.addAll(BatchModifyMarkPhotoPicker.originalPhotos);
                dates = BatchModifyMarkPhotoPicker.createDateStrList;
                pagerListener = BatchModifyMarkPhotoPicker.pagerListener;
                break;
            case MODE_RUBBISH_PHOTO:
                photos.addAll(RubbishPhotoPicker.originalPhotos);
                dates = RubbishPhotoPicker.createDateStrList;
                pagerListener = RubbishPhotoPicker.pagerListener;
                break;
            case MODE_RUBBISH_VIDEO:
                photos.addAll(RubbishVideoPicker.originalPhotos);
                dates = RubbishVideoPicker.createDateStrList;
                pagerListener = RubbishVideoPicker.pagerListener;
                break;
            default:
                // Reached by add mode and any unknown mode; no listener is set.
                loadGallery();
                break;
        }
        // The origin entries that are listed start selected.
        ArrayList<String> origin = intent.getStringArrayListExtra(PhotoPicker.EXTRA_ORIGINAL_PHOTOS);
        if (origin != null) {
            for (String path : origin) {
                // An origin entry is taken only if it is listed, not yet taken and under the cap.
                // With a cap of 2 and the listed origin [a, b, c], only a and b start selected.
                if (photos.contains(path) && !selected.contains(path) && selected.size() < maxCount) selected.add(path);
            }
        }
        // A header goes before each run of one date, when every photo has its date.
        boolean withDates = dates != null && dates.size() == photos.size();
        for (int i = 0; i < photos.size(); i++) {
            // Dates [d1, d1, d2] with three photos give the rows ["d1", 0, 1, "d2", 2]. A date
            // that comes back after another date gets a new header.
            if (withDates && (i == 0 || !dates.get(i).equals(dates.get(i - 1)))) rows.add(dates.get(i));
            rows.add(i);
        }
        // buildView creates titleView, so the title can only be set after it.
        setContentView(buildView());
        updateTitleDoneItem();
    }

    /** Lists the device's images, newest first. */
    private void loadGallery() {
        // Only the file-path column is read, ordered by DATE_ADDED descending.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor leaves the list empty.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows whose file no longer exists are skipped.
                if (path != null && new File(path).exists()) photos.add(path);
            }
        } catch (Exception e) {
        }
    }

    public void updateTitleDoneItem() {
        if (titleView == null) return;
        if (maxCount == Integer.MAX_VALUE) {
            titleView.setText("已选择" + selected.size() + "项");
        } else {
            // With a cap of 9 and 3 picked, the title reads "已选择3/9".
            titleView.setText("已选择" + selected.size() + "/" + maxCount);
        }
    }

    private View buildView() {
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

        RecyclerView recyclerView = new RecyclerView(this);
        // Four columns; headers take all four and photos one each.
        final GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Must match the row types the adapter uses, or headers would sit in a single
                // cell.
                return rows.get(position) instanceof String ? manager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        adapter = new GridAdapter();
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout actions = new LinearLayout(this);
        actions.setBackgroundColor(primary);
        // 48 dp minimum, so the row keeps its height even without buttons.
        actions.setMinimumHeight((int) (48 * density));
        switch (mode) {
            case MODE_PHOTO:
                actions.addView(barButton("删除", v -> deleteSelected()), weight());
                actions.addView(barButton("移动", v -> moveSelected()), weight());
                actions.addView(barButton("照片报告", v -> {
                    // A copy is passed, so later changes to selected do not reach the listener.
                    if (checkSelected()) pagerListener.photoReport(new ArrayList<>(selected));
                }), weight());
                break;
            case MODE_VIDEO:
                actions.addView(barButton("删除", v -> deleteSelected()), weight());
                actions.addView(barButton("移动", v -> moveSelected()), weight());
                break;
            case MODE_RUBBISH_PHOTO:
            case MODE_RUBBISH_VIDEO:
                actions.addView(barButton("恢复", v -> restoreSelected()), weight());
                actions.addView(barButton("彻底删除", v -> eraseSelected()), weight());
                break;
            default:
                // The add and batch modes return a copy of the selection under SELECTED_PHOTOS
                // with RESULT_OK, even when it is empty.
                actions.addView(barButton("完成", v -> {
                    Intent data = new Intent();
                    data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(selected));
                    setResult(RESULT_OK, data);
                    finish();
                }), weight());
                break;
        }
        root.addView(actions);
        return root;
    }

    private LinearLayout.LayoutParams weight() {
        // MATCH_PARENT height lets each button fill the action row.
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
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

    private boolean checkSelected() {
        if (selected.size() <= 0) {
            Toast.makeText(this, "请至少选择一项", Toast.LENGTH_SHORT).show();
            return false;
        }
        // An empty selection shows a toast. A missing listener returns false with no message.
        return pagerListener != null;
    }

    /** Asks first, then runs the work on a worker thread and closes the picker. */
    private void confirm(String title, String message, final Runnable work, final String done) {
        if (!checkSelected()) return;
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> new Thread(() -> {
                    work.run();
                    runOnUiThread(() -> {
                        Toast.makeText(PhotoPickerActivity.this, done, Toast.LENGTH_SHORT).show();
                        finish();
                    });
                }).start())
                .show();
    }

    private void deleteSelected() {
        // Copied before the dialog opens, so the count shown and the items acted on are the
        // selection at tap time.
        final ArrayList<String> list = new ArrayList<>(selected);
        confirm("删除", "您确定删除所选择的" + list.size() + "项？", () -> {
            // Only photo and video modes reach here. Video mode deletes videos and photo mode
            // deletes photos, each in one call with the whole list.
            if (MODE_VIDEO.equals(mode)) pagerListener.deleteVideo(list);
            else pagerListener.deletePhoto(list);
        }, "已删除");
    }

    private void restoreSelected() {
        final ArrayList<String> list = new ArrayList<>(selected);
        // Restoring makes one listener call per entry.
        confirm("恢复", "您确定恢复所选择的" + list.size() + "项？", () -> {
            for (String fileName : list) {
                if (MODE_RUBBISH_VIDEO.equals(mode)) pagerListener.cancelDeleteVideo(fileName);
                else pagerListener.cancelDeletePhoto(fileName);
            }
        }, "已恢复");
    }

    private void eraseSelected() {
        final ArrayList<String> list = new ArrayList<>(selected);
        confirm("彻底删除", "彻底删除后无法恢复，您确定删除所选择的" + list.size() + "项？", () -> {
            for (String fileName : list) {
                // Like restoring, erasing goes entry by entry, with the video or photo call chosen
                // by mode.
                if (MODE_RUBBISH_VIDEO.equals(mode)) pagerListener.permanentDeleteVideo(fileName);
                else pagerListener.permanentDeletePhoto(fileName);
            }
        }, "已彻底删除");
    }

    private void moveSelected() {
        if (!checkSelected()) return;
        Intent intent = new Intent(this, MoveTargetActivity.class);
        // MoveTargetActivity picks its tabs' listener by this type.
        intent.putExtra(MoveTargetActivity.EXTRA_TYPE, MODE_VIDEO.equals(mode) ? "video" : "photo");
        startActivityForResult(intent, REQ_MOVE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQ_MOVE || resultCode != RESULT_OK || data == null) return;
        // id and part come back as text from MoveTargetActivity and are parsed here: "7" and "1"
        // become project 7, part 1.
        final long projId = Long.parseLong(data.getStringExtra("id"));
        final int part = Integer.parseInt(data.getStringExtra("part"));
        // The selection is copied on the UI thread before the worker starts.
        final ArrayList<String> list = new ArrayList<>(selected);
        new Thread(() -> {
            int moved = 0;
            for (String fileName : list) {
                if (MODE_VIDEO.equals(mode)) {
                    // An entry moves only if the listener allows that target. The toast counts
                    // only those: 5 selected and 3 allowed gives "已移动3项".
                    if (pagerListener.canMoveVideo(fileName, projId, part)) {
                        pagerListener.moveVideo(fileName, projId, part);
                        moved++;
                    }
                } else if (pagerListener.canMove(fileName, projId, part)) {
                    pagerListener.movePhoto(fileName, projId, part);
                    moved++;
                }
            }
            final int count = moved;
            runOnUiThread(() -> {
                Toast.makeText(PhotoPickerActivity.this, "已移动" + count + "项", Toast.LENGTH_SHORT).show();
                finish();
            });
        }).start();
    }

    /**
     * Removes the entry if present, otherwise adds it. At the cap it shows a toast and leaves both
     * the selection and the title unchanged.
     */
    private void toggle(int index) {
        String path = photos.get(index);
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxCount) {
            Toast.makeText(this, "最多只能选择" + maxCount + "项", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
        }
        updateTitleDoneItem();
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Type 0 is a date header and type 1 a photo cell, matching the span lookup.
            return rows.get(position) instanceof String ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int pad = (int) (4 * getResources().getDisplayMetrics().density);
            View view;
            if (viewType == 0) {
                TextView header = new TextView(parent.getContext());
                header.setPadding(pad * 2, pad * 2, pad * 2, pad);
                view = header;
            } else {
                SquareItemLayout cell = new SquareItemLayout(parent.getContext());
                // Half the padding on every side leaves a gap between neighbouring cells.
                cell.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                CheckBox box = new CheckBox(parent.getContext());
                // The box ignores taps, so they reach the cell's click listener, which toggles the
                // pick.
                box.setClickable(false);
                cell.addView(box);
                view = cell;
            }
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof String) {
                ((TextView) holder.itemView).setText((String) row);
                return;
            }
            final int index = (Integer) row;
            ViewGroup cell = (ViewGroup) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            final CheckBox box = (CheckBox) cell.getChildAt(1);
            String path = photos.get(index);
            // Set on every bind, because a recycled cell may still show another row's state.
            box.setChecked(selected.contains(path));
            // "/a/b.jpg#12" loads "/a/b.jpg". With no "#", or one at index 0, the whole string
            // loads.
            int cut = path.lastIndexOf("#");
            // Loads only when AndroidLifecycleUtils allows it for this context.
            if (AndroidLifecycleUtils.canLoadImage(image.getContext())) {
                Glide.with(image).load(cut > 0 ? path.substring(0, cut) : path).into(image);
            }
            cell.setOnClickListener(v -> {
                toggle(index);
                // Reads the state back from selected, so a pick refused at the cap leaves the box
                // unchecked.
                box.setChecked(selected.contains(photos.get(index)));
            });
            // A long press shows the photo large when preview is on.
            cell.setOnLongClickListener(v -> {
                // Video modes never preview. Returning false leaves the long press unhandled.
                if (!previewEnabled || MODE_VIDEO.equals(mode) || MODE_RUBBISH_VIDEO.equals(mode)) return false;
                Intent intent = new Intent(PhotoPickerActivity.this, PhotoPagerActivity.class);
                intent.putExtra(PhotoPicker.EXTRA_MODE, PhotoPagerActivity.MODE_VIEW);
                // Passes the whole list and the entry's index, so the pager opens at this entry
                // among all of them, with no actions.
                intent.putStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS, photos);
                intent.putExtra(PhotoPreview.EXTRA_CURRENT_ITEM, index);
                startActivity(intent);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            // The count includes header rows, so it can exceed the number of photos.
            return rows.size();
        }
    }
}
