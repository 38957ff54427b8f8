/*
 * Shows one album photo with the texts of the project's selected mark setting and can draw those
 * texts into a copy of the photo. init reads the photo's folder, path, date and progress name from
 * a JSON object and calls loadMark, which fills the six text fields. showMark copies those fields
 * into the layout once the view exists, and markLines passes them to drawMark in a fixed order.
 * savePhoto saves the drawn copy, asks the media scanner to index it and stores it for the project
 * with the same texts; updateMark reloads and reshows the texts.
 */
package com.quatevel.projphoto.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.databinding.FragmentAddPhotoPreviewBinding;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One album photo of AddPhotoPreviewExActivity: shows it with the project's selected mark (project,
 * place, custom texts, the photo's date) and, on savePhoto, draws the mark on it and saves it to the
 * photo folder and the project.
 */
public class AddPhotoPreviewFragment extends Fragment {

    /**
     * Null until onCreateView, which showMark checks.
     */
    private FragmentAddPhotoPreviewBinding binding;
    protected Context context;
    protected String projId, part, notPart, photoFolder, fileName, fileDate, projectProgressName;
    private MarkSettingV3 markSetting3;
    /**
     * Each is "" when its part of the mark is off; markLines and showMark skip empty texts.
     */
    protected String projRecord = "", progressRecord = "", markRemark = "", markCustom = "", markCustom2 = "", dateRecord = "";

    public static AddPhotoPreviewFragment newInstance(Context context, String projId, String fileJsonObjStr, String part, String notPart) {
        AddPhotoPreviewFragment fragment = new AddPhotoPreviewFragment();
        fragment.init(context, projId, JSONObject.parseObject(fileJsonObjStr), part, notPart);
        return fragment;
    }

    protected void init(Context context, String projId, JSONObject file, String part, String notPart) {
        // Keeps the application context, not the Activity, for the later broadcast and database
        // calls.
        this.context = context.getApplicationContext();
        this.projId = projId;
        this.part = part;
        this.notPart = notPart;
        photoFolder = file.getString("photoFolder");
        fileName = file.getString("fileName");
        fileDate = file.getString("fileDate");
        projectProgressName = file.getString("projectProgressName");
        // Runs before any view exists; onCreateView shows the result.
        loadMark();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddPhotoPreviewBinding.inflate(inflater, container, false);
        // A file that cannot be decoded gives a null bitmap and an empty preview.
        binding.preview.setImageBitmap(BitmapFactory.decodeFile(fileName));
        showMark();
        return binding.getRoot();
    }

    public void updateMark() {
        loadMark();
        showMark();
    }

    // The mark texts of the selected mark setting, as ProgressActivity.addPhoto builds them.
    private void loadMark() {
        // Cleared first so a part turned off in the setting is left empty.
        projRecord = progressRecord = markRemark = markCustom = markCustom2 = dateRecord = "";
        // Throws NumberFormatException when projId is not numeric; without a selected setting all
        // texts stay empty.
        markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(context, Long.parseLong(projId));
        if (markSetting3 == null) {
            return;
        }
        String first = projectProgressName == null ? "" : projectProgressName;
        String second = "";
        // Splits at the first newline: "A\nB" gives "A" for the project and "B" for the place.
        // Without a newline the whole name goes to the project and the place fallback is "".
        int indexPos = first.indexOf("\n");
        if (indexPos >= 0) {
            second = first.substring(indexPos + 1);
            first = first.substring(0, indexPos);
        }
        if (markSetting3.getProject() == 1) {
            projRecord = title(markSetting3.getProjectName(), "工程名称：") + or(markSetting3.getProjectContent(), first);
        }
        if (markSetting3.getProgress() == 1) {
            progressRecord = title(markSetting3.getProgressName(), "施工地点：") + or(markSetting3.getProgressContent(), second);
        }
        if (markSetting3.getCustom1() == 1) {
            markRemark = custom(markSetting3.getCustomTitle1(), markSetting3.getMyMarkName());
        }
        if (markSetting3.getCustom2() == 1) {
            markCustom = custom(markSetting3.getCustomTitle2(), markSetting3.getMyMarkName2());
        }
        if (markSetting3.getCustom3() == 1) {
            markCustom2 = custom(markSetting3.getCustomTitle3(), markSetting3.getMyMarkName3());
        }
        // The date line appears only when the setting turns it on and the photo has a non-empty
        // date.
        if (markSetting3.getDatetime() == 1 && fileDate != null && !fileDate.equals("")) {
            dateRecord = "时间：" + fileDate;
        }
    }

    /**
     * Null and "" both count as missing.
     */
    private static String or(String value, String fallback) {
        return value == null || value.equals("") ? fallback : value;
    }

    private static String title(String name, String fallback) {
        name = or(name, fallback);
        // Adds a full-width colon only when absent: "Site" becomes "Site：" and "Site：" stays as it
        // is.
        return name.endsWith("：") ? name : name + "：";
    }

    // A mark name "title：text" without its own title gives both.
    private static String custom(String customTitle, String myMarkName) {
        customTitle = customTitle == null ? "" : customTitle;
        if (myMarkName == null) {
            myMarkName = "";
        }
        // Example: empty title with name "Floor:3" gives title "Floor" and text "3", so the result
        // is "Floor：3". The full-width colon is searched first when both kinds appear.
        if (!myMarkName.equals("") && customTitle.equals("") && (myMarkName.contains("：") || myMarkName.contains(":"))) {
            int pos = myMarkName.indexOf("：");
            if (pos < 0) {
                pos = myMarkName.indexOf(":");
            }
            customTitle = myMarkName.substring(0, pos);
            myMarkName = myMarkName.substring(pos + 1);
        }
        // An empty title yields the text alone, e.g. ("", "abc") gives "abc".
        if (!customTitle.equals("") && !customTitle.endsWith("：")) {
            customTitle += "：";
        }
        return customTitle + myMarkName;
    }

    private List<String> markLines() {
        List<String> lines = new ArrayList<>();
        // This order is the top-to-bottom order drawMark uses; the date comes before the custom
        // texts.
        for (String line : new String[]{projRecord, progressRecord, dateRecord, markRemark, markCustom, markCustom2}) {
            if (!line.equals("")) {
                lines.add(line);
            }
        }
        return lines;
    }

    private void showMark() {
        // Before the view exists, as on an early updateMark, only the fields change.
        if (binding == null) {
            return;
        }
        binding.projectContent.setText(projRecord);
        binding.projectWrapper.setVisibility(projRecord.equals("") ? View.GONE : View.VISIBLE);
        binding.progressContent.setText(progressRecord);
        binding.progressWrapper.setVisibility(progressRecord.equals("") ? View.GONE : View.VISIBLE);
        binding.dateContent.setText(dateRecord);
        binding.dateWrapper.setVisibility(dateRecord.equals("") ? View.GONE : View.VISIBLE);
        binding.custom1Content.setText(markRemark);
        binding.custom1Wrapper.setVisibility(markRemark.equals("") ? View.GONE : View.VISIBLE);
        binding.custom2Content.setText(markCustom);
        binding.custom2Wrapper.setVisibility(markCustom.equals("") ? View.GONE : View.VISIBLE);
        binding.custom3Content.setText(markCustom2);
        binding.custom3Wrapper.setVisibility(markCustom2.equals("") ? View.GONE : View.VISIBLE);
    }

    public void savePhoto() {
        Bitmap photo = drawMark();
        // An undecodable photo means nothing is saved or recorded.
        if (photo == null) {
            return;
        }
        String path = FileUtil.saveBitmap(photoFolder, photo);
        if (path == null) {
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        ImageUtil.savePhoto2DbV3(context, projId, part, "", path, fileDate == null ? "" : fileDate, "", "", "", "", "", "", "", "",
                "", "", "", markRemark, markCustom, markCustom2, "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", projRecord, progressRecord, "", "", "", null,
                "", "", "", "", "", "");
    }

    // The photo with the mark's lines drawn on, or null when it can't be decoded.
    protected Bitmap drawMark() {
        Bitmap src = BitmapFactory.decodeFile(fileName);
        if (src == null) {
            return null;
        }
        // Canvas needs a mutable bitmap, and a bitmap from decodeFile is not mutable by default.
        Bitmap photo = src.copy(Bitmap.Config.ARGB_8888, true);
        // the mark's lines at the bottom left, on a half-transparent band, text 1/30 of the shorter side
        Canvas canvas = new Canvas(photo);
        List<String> lines = markLines();
        // Example: a 3000x4000 photo gives text size 100 and line height 140; tiny photos keep at
        // least 12.
        float textSize = Math.max(12f, Math.min(photo.getWidth(), photo.getHeight()) / 30f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        float lineHeight = textSize * 1.4f;
        // With three lines at size 100 on a 4000-high photo: 4000 - 420 - 100 = 3480.
        float top = photo.getHeight() - lineHeight * lines.size() - textSize;
        // With no lines no band is drawn, and the unchanged copy is still returned and saved.
        if (!lines.isEmpty()) {
            float width = 0;
            for (String line : lines) {
                width = Math.max(width, paint.measureText(line));
            }
            paint.setColor(Color.argb(0x80, 0, 0, 0));
            // Width is the longest line plus textSize, leaving half a text size on each side.
            canvas.drawRect(0, top, width + textSize, photo.getHeight(), paint);
        }
        paint.setColor(Color.WHITE);
        for (int i = 0; i < lines.size(); i++) {
            // Simplifies to top + 1.5 × textSize + lineHeight × i. Example: at size 100 with top
            // 3480 the baselines fall at 3630, 3770 and 3910.
            canvas.drawText(lines.get(i), textSize / 2, top + textSize / 2 + lineHeight * (i + 1) - (lineHeight - textSize), paint);
        }
        return photo;
    }
}
