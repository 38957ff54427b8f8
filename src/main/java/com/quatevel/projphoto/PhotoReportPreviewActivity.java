/*
 * Shows one saved report image in a centred, dialog-sized window and lets the user share, edit or
 * delete it. onCreate sizes the window and reads savePhotoFileName, reportId and updateDate from
 * the launching intent. init runs after the views are bound; it wires the buttons and loads the
 * image. Share sends the file through a chooser, edit hands reportId to the add screen and closes,
 * and delete removes the database row and the file after confirmation. Because the list activity
 * started this one for a result, finishing here makes that list reload.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.dao.ReportDao;
import com.quatevel.projphoto.model.Report;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.UtilValidate;

import java.io.File;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_photo_report_preview)
public class PhotoReportPreviewActivity extends BaseActivity {

    @ViewById
    ImageView ivPhoto;
    @ViewById(R.id.close)
    ImageView ivClose;
    @ViewById(R.id.edit_button)
    Button editBtn;
    @ViewById(R.id.share_button)
    Button shareBtn;
    @ViewById(R.id.delete_button)
    Button deleteBtn;


    private String savePhotoFileName = null;
    private int reportId;
    private String updateDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window w = getWindow();
        w.setGravity(Gravity.CENTER);
        w.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = w.getAttributes();
        // Three quarters of the screen width and two thirds of its height; for example, 1080 x
        // 1920 gives an 810 x 1280 window.
        lp.width = DisplayUtil.getScreenMetrics(this).x * 3 / 4;
        lp.height = DisplayUtil.getScreenMetrics(this).y * 2 / 3;
        w.setAttributes(lp);

        Intent intent = getIntent();
        if(intent != null){
            // Read before the @AfterViews init so the image loading and the button handlers see
            // these values; reportId defaults to 0 and the strings stay null when missing.
            savePhotoFileName =  intent.getStringExtra("savePhotoFileName");
            reportId = intent.getIntExtra("reportId", 0);
            updateDate = intent.getStringExtra("updateDate");
        }


    }

    @AfterViews
    void init(){
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoReportPreviewActivity.this.finish();
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized (PhotoReportPreviewActivity.this){
                    File f = new File(savePhotoFileName);
                    // A missing file stops here with a toast, before any URI is built.
                    if(!f.exists()){
                        Toast.makeText(PhotoReportPreviewActivity.this, "文件不存在",  Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // From Android 7.0 the receiving app reads through a content URI, so read
                    // permission is granted along with the intent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    shareIntent.setType("image/jpg");
                    Uri photoURI = null;
                    // Up to Android 6.0 a plain file URI is used; later versions go through
                    // FileProvider, whose authority must match the provider declared for the app
                    // or getUriForFile throws.
                    if( Build.VERSION.SDK_INT <= Build.VERSION_CODES.M){
                        photoURI = Uri.fromFile(f);
                    }else{
                        photoURI = FileProvider.getUriForFile(PhotoReportPreviewActivity.this,
                                "com.quatevel.projphoto.fileprovider", f);
                    }

                    if(photoURI == null ){
                        Toast.makeText(PhotoReportPreviewActivity.this, "无法分享，文件存在问题",  Toast.LENGTH_SHORT).show();
                        return;
                    }
                    shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    PhotoReportPreviewActivity.this.startActivity(
                            Intent.createChooser(shareIntent, "分享"));
                }
            }
        });
        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PhotoReportPreviewActivity.this, PhotoReportAddActivity_.class );
                // The preview closes before the add screen opens, so leaving the editor lands on
                // the list rather than on this preview.
                PhotoReportPreviewActivity.this.finish();
                i.putExtra("reportId", reportId);
                PhotoReportPreviewActivity.this.startActivity(i);
            }
        });
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized (this){

                    final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(PhotoReportPreviewActivity.this);
                    mMaterialDialog
                            .setTitle("删除").setTitleTextColor(R.color.colorPrimary).setTitleTextSize(22.5f)
                            .setMessage("您确定删除？").setPositiveButtonTextColor(R.color.colorPrimary).setPositiveButtonTextSize(24f).setNegativeButtonTextSize(24f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try{
                                        ReportDao reportDao = DbUtils.getDbV2(PhotoReportPreviewActivity.this).reportDao();
                                        // The row is looked up by id first; if none matches, only
                                        // the image file is removed.
                                        List<Report> reportArr = reportDao.findById(reportId);
                                        if(reportArr != null && reportArr.size() > 0){
                                            Report report = reportArr.get(0);
                                            reportDao.delete(report);
                                        }
                                        // The image file is deleted only when a path was passed
                                        // and the file still exists.
                                        if(UtilValidate.isNotEmpty(savePhotoFileName)){
                                            File f = new File(savePhotoFileName);
                                            if(f.exists()){
                                                f.delete();
                                            }
                                        }
                                    }catch(Exception ex){}

                                    // These steps run after the try block, so once the user
                                    // confirms, the dialog closes and the preview finishes even if
                                    // the database or file step threw.
                                    mMaterialDialog.dismiss();
                                    Toast.makeText(PhotoReportPreviewActivity.this, "删除成功!",  Toast.LENGTH_SHORT).show();
                                    PhotoReportPreviewActivity.this.finish();
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mMaterialDialog.dismiss();
                                }
                            })
                            .setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    })
                            .show();

                }
            }
        });

        if(savePhotoFileName != null && !savePhotoFileName.equals("")){
            try{
                // The full bitmap is decoded only to read its size and is recycled at once; if
                // decoding returns null, the exception is caught and no image is loaded.
                Bitmap bitmap = BitmapFactory.decodeFile(savePhotoFileName);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                bitmap.recycle();
                int displayWidth = DisplayUtil.getScreenMetrics(this).x * 3 / 4;
                // The height keeps the photo's aspect ratio at the dialog width; for example, a
                // 1200 x 900 photo at 810 wide gives 810 / 1.333 = 607.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(displayWidth, (int)(displayWidth/(width*1.0f/height)));
                ivPhoto.setLayoutParams(params);
                Uri photoURI = Uri.fromFile(new File(savePhotoFileName));
                RequestOptions options = new RequestOptions();
                options
                    .signature(new ObjectKey(savePhotoFileName+updateDate))
                    .fitCenter()
                    .placeholder(R.drawable.__picker_logo_gray) //原始图片底板
                    .error(R.drawable.__picker_logo_gray);
                // A tenth-size thumbnail is shown first while the full image loads.
                Glide.with(this).load(photoURI).apply(options).thumbnail(0.1f).into( ivPhoto);
            }catch(Exception ex){}
        }
    }


}
