/*
 * Looks up the project for the "projId" extra in the local database and builds a join link from
 * the cloud API address and the project's uuid. The link is shown as a QR code drawn by qrBitmap.
 * The invite button shares the link as plain text through shareText, and the other button opens
 * the team member sharing screen. If no project row matches, the screen closes before anything is
 * drawn.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quatevel.projphoto.databinding.ActivityProjectQrcodeBinding;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.EActivity;

import java.util.Hashtable;
import java.util.List;

/**
 * Shows the QR code of a project's join link (scanned in the app, it joins the project), and
 * lets the user share the link or pick team members to share the project with.
 */
@EActivity
public class ProjectQrcodeActivity extends BaseActivity {

    ActivityProjectQrcodeBinding binding;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    private String projId;
    private String projName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProjectQrcodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        projId = getIntent().getStringExtra("projId");
        projName = getIntent().getStringExtra("projName");
        toolbarHelper.setMiddleTitle(this, (Toolbar) findViewById(R.id.toolbar), "邀请成员", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // projId must be a decimal number string; Long.parseLong throws NumberFormatException on a
        // missing or non-numeric extra.
        List<Project> list = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
        if (list == null || list.size() <= 0) {
            finish();
            return;
        }
        // Only the first matching row's uuid goes into the link.
        final String link = Constants.CLOUD_API_URL + "safe/joinProject?uuid=" + list.get(0).getUuid();
        binding.name.setText(projName);
        // 600 is the side in pixels of the square bitmap. If encoding fails, qrBitmap returns null
        // and the image view is left empty.
        binding.qrcode.setImageBitmap(qrBitmap(link, 600));
        binding.invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareText(ProjectQrcodeActivity.this, link);
            }
        });
        binding.inviteMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProjectQrcodeActivity.this, ProjectShareTeamMemberActivity_.class);
                intent.putExtra("projId", projId);
                intent.putExtra("projName", projName);
                startActivity(intent);
            }
        });
    }

    /**
     * Encodes the text as a size-by-size QR matrix with a UTF-8 character set hint, so non-ASCII
     * text is kept intact. It then copies the matrix into an ARGB pixel array row by row, black
     * for set modules and white otherwise. Any exception from encoding yields null instead of a
     * bitmap.
     */
    static Bitmap qrBitmap(String text, int size) {
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Pixels are stored row-major: with size 600, the module at x 10, y 2 lands at
                    // index 2*600+10 = 1210.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sends the text with ACTION_SEND as plain text, wrapped in a chooser so the user picks the
     * target app each time.
     */
    static void shareText(BaseActivity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "邀请"));
    }
}
