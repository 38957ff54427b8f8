/*
 * Takes a list of photo file names from the caller and finds those whose database record has mark
 * rectangles but no usable cleaned image. For those photos it checks login and points against the
 * cloud API, then removes the marked regions on a thread pool and hands the cleaned images to the
 * preview screen. Control runs from onCreate to init, which fills modifyMarkPhotoArr and, after a
 * short delay, either previews at once or calls checkModifyMarkPoint, possibly by way of the login
 * or recharge screens whose results come back in onActivityResult. modifyMarkFun runs doZuoTangFun
 * for each photo, waits for the pool, then calls modifyMarkPreview on the UI thread. Each
 * processed image path is stored in the photo's tmpSrcFile, so later runs treat that photo as
 * already done.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ImageUtil;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.slf4j.LoggerFactory;

public class ModifyMarkBatchActivity extends BaseActivity {

    private final String TAG = ModifyMarkBatchActivity.class.getName();

    Toolbar toolbar;

    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    LinearLayout llLoading;

    private ExecutorService uploadExecutor;
    /**
     * Sizes the pool in modifyMarkFun at one thread more than the core count, e.g. 8 cores give 9
     * worker threads.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * Comes from the "fileNameArr" extra; entries may carry a suffix after ".jpg#", which is cut
     * off before every database lookup.
     */
    ArrayList<String> originFileNameArr;
    private String photoFolder = "";
    /**
     * Defaults to "0" and is reset to "0" when the extra is missing.
     */
    private String part = "0";
    private String notPart = null;

    private String projId = null;
    private String projName = null;
    private String projectProgressName = null;

    /**
     * modifyMarkPreview fills this and modifyMarkFileNameArr as parallel lists: index i in both
     * describes the same photo (original name, then the image to preview).
     */
    ArrayList<String> modifyMarkOriginFileNameArr;
    ArrayList<String> modifyMarkFileNameArr;

    private TextView tvProgress;

    /**
     * Built by init; its size is the num sent to the point check, the progress denominator and the
     * basis of the pool wait time.
     */
    ArrayList<Photo> modifyMarkPhotoArr;

    /**
     * Counts finished tasks; it is reset at the start of modifyMarkFun and changed only inside
     * runOnUiThread blocks under completeLock.
     */
    private int completeCnt = 0;
    private Object completeLock = new Object();

    // 登陆
    private final int CODE_LOGIN = 101;
    // 充值
    private final int CODE_ORDER = 102;
    // 预览界面
    private final int CODE_PREVIEW = 103;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化
        setContentView(R.layout.activity_modify_mark_batch);
        logger = LoggerFactory.getLogger(ModifyMarkBatchActivity.class);

        toolbar = findViewById(R.id.toolbar);

        llLoading = findViewById(R.id.loading_ll);
        tvProgress = findViewById(R.id.progress);

        // 获取传值
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.projId = bundle.getString("projId");
            this.projName = bundle.getString("projName");

            // Defaults to the project name plus a trailing newline; when a named parent project is
            // found it becomes "Parent\nProject" with no trailing newline.
            this.projectProgressName = projName + "\n";

            // 显示项目
            if (projId != null) {
                // Any failure here, such as a projId that Long.parseLong rejects, is swallowed,
                // and the default name above is kept.
                try {
                    // 读取项目
                    ProjectDao projectDao = DbUtils.getDbV2(this.getApplicationContext()).projectDao();

                    List<Project> project1 = projectDao.findById(Long.parseLong(projId));
                    if (project1 != null && project1.size() > 0) {

                        Project project = project1.get(0);
                        long parentId = project.getParentId();
                        // A parentId of 0 is treated as a top-level project, so no parent lookup
                        // is made.
                        if (parentId != 0) {

                            List<Project> pproject1 = projectDao.findById(project.getParentId());
                            if (pproject1 != null && pproject1.size() > 0) {
                                Project pproject = pproject1.get(0);

                                String pProjectName = pproject.getName();
                                if (pProjectName != null) {
                                    projectProgressName = pProjectName + "\n" + projName;
                                }
                            }
                        }
                    }
                } catch (Exception ex) {

                }
            }

            this.originFileNameArr = bundle.getStringArrayList("fileNameArr");
            this.photoFolder = bundle.getString("photoFolder");
            // A missing "part" extra yields null, which is replaced by "0" below.
            this.part = bundle.getString("part");
            if (this.part == null) {
                this.part = "0";
            }

            this.notPart = bundle.getString("notPart");
        }

        // 初始化
        modifyMarkPhotoArr = new ArrayList<Photo>();
        // Both lists must exist before init runs, and modifyMarkPhotoArr must exist because init
        // adds to it.
        modifyMarkOriginFileNameArr = new ArrayList<String>();
        modifyMarkFileNameArr = new ArrayList<String>();

        init();
    }

    /**
     * Runs on the UI thread with synchronous database queries; it filters the incoming names into
     * modifyMarkPhotoArr, then after 500 ms chooses between an immediate preview and the
     * login/points/processing path.
     */
    void init() {
        // 启用Toolbar
        toolbarHelper.setMiddleTitle(ModifyMarkBatchActivity.this, toolbar, "批量修改水印", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ModifyMarkBatchActivity.this.finish();
            }
        });

        // The overlay stays up until a later branch hides it; the login path leaves it visible
        // while the login screen is open.
        llLoading.setVisibility(View.VISIBLE);

        if (originFileNameArr != null && originFileNameArr.size() > 0) {
            // 查询
            PhotoDao photoDao = DbUtils.getDbV2(this.getApplicationContext()).photoDao();

            for (int i = 0; i < originFileNameArr.size(); i++) {
                String originFileName = originFileNameArr.get(i);

                // Example: "IMG_1.jpg#2" gives index 5, and substring(0, 9) yields "IMG_1.jpg";
                // names without ".jpg#", or with it at position 0, are left unchanged.
                int index = originFileName.indexOf(".jpg#");
                if (index > 0) {
                    originFileName = originFileName.substring(0, index + 4);
                }

                List<Photo> dbPhotoArr = photoDao.findByFileName(originFileName);
                if (dbPhotoArr == null || dbPhotoArr.size() == 0) {
                    // 不存在
                    continue;
                }

                // Only the first matching record is used when several share a file name.
                Photo dbPhoto = dbPhotoArr.get(0);

                // Photos with no mark rectangles have nothing to remove and are skipped;
                // modifyMarkPreview skips them too.
                String markRect = dbPhoto.getMarkRect();
                if (markRect == null || markRect.equals("")) {
                    // 不存在
                    continue;
                }

                // 源图片文件名
                String srcFile = originFileName;
                if (!srcFile.endsWith("_src.jpg")) {
                    // Builds the source copy name by inserting "_src" before the last four
                    // characters, e.g. "a/b.jpg" becomes "a/b_src.jpg"; names already ending in
                    // "_src.jpg" are kept as they are.
                    srcFile = srcFile.substring(0, srcFile.length() - 4) + "_src" + srcFile.substring(srcFile.length() - 4);
                }

                List<Photo> dbSrcPhotoArr = photoDao.findByFileName(srcFile);
                // A photo needs processing only when the _src copy is unusable (no database row or
                // no file) and its tmpSrcFile is also unusable (null, empty or missing file);
                // otherwise an existing image already covers it.
                if (dbSrcPhotoArr == null || dbSrcPhotoArr.size() == 0 || !(new File(srcFile).exists())) {
                    String tmpSrcFile = dbPhoto.getTmpSrcFile();
                    if (tmpSrcFile == null || tmpSrcFile.equals("") || !(new File(tmpSrcFile).exists())) {
                        modifyMarkPhotoArr.add(dbPhoto);
                    } else {
                        System.out.println(TAG + "修改后源图片存在");
                    }
                } else {
                    System.out.println(TAG + "源图片存在");
                }

            }
        }

        // 预览
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // When no photo needs processing, the points and login checks are skipped and the
                // preview opens directly.
                if (modifyMarkPhotoArr.size() == 0) {
                    llLoading.setVisibility(View.INVISIBLE);
                    modifyMarkPreview();
                } else {
                    // Maintenance mode stops before any login or point check; the screen stays
                    // open with the overlay hidden.
                    if (Constants.isMaintenanceMode) {
                        llLoading.setVisibility(View.INVISIBLE);
                        Toast.makeText(ModifyMarkBatchActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        // 检查用户是否登陆
                        MiscUtil.checkLogin(ModifyMarkBatchActivity.this);

                        // 检查用户是否登陆
                        if (!Constants.isLogin) {
                            // 登陆
                            Intent intent = new Intent(ModifyMarkBatchActivity.this, WxLoginActivity_.class);
                            // The result returns to onActivityResult under CODE_LOGIN, which
                            // checks login again and then the points.
                            startActivityForResult(intent, CODE_LOGIN);
                        } else {
                            // Reached when the local login flag is set but the server login flag
                            // is not.
                            if (!Constants.isServerLogin) {
                                Toast.makeText(ModifyMarkBatchActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                            } else {
                                // 检查修改水印点数
                                checkModifyMarkPoint();
                            }
                        }
                    }
                }

            }
        }, 500);

    }

    /**
     * Collects, for each marked photo, the best image available and the formatted creation date,
     * then opens the preview screen with these lists. The lists are cleared first so that a repeat
     * call does not duplicate entries.
     */
    void modifyMarkPreview() {

        modifyMarkOriginFileNameArr.clear();
        modifyMarkFileNameArr.clear();
        ArrayList<String> fileDateArr = new ArrayList<String>();

        if (originFileNameArr != null && originFileNameArr.size() > 0) {
            // 查询
            PhotoDao photoDao = DbUtils.getDbV2(this.getApplicationContext()).photoDao();

            for (int i = 0; i < originFileNameArr.size(); i++) {
                String originFileName = originFileNameArr.get(i);

                int index = originFileName.indexOf(".jpg#");
                if (index > 0) {
                    originFileName = originFileName.substring(0, index + 4);
                }

                List<Photo> dbPhotoArr = photoDao.findByFileName(originFileName);
                if (dbPhotoArr == null || dbPhotoArr.size() == 0) {
                    // 不存在
                    continue;
                }

                Photo dbPhoto = dbPhotoArr.get(0);

                Date createDate = dbPhoto.getCreateDate();

                // Produces strings such as "2020-01-02 03:04:05"; if formatting throws, for
                // example on a null date, dateStr stays empty and the photo is still listed.
                SimpleDateFormat year = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                String dateStr = "";
                try {
                    dateStr = year.format(createDate);
                } catch (Exception ex) {

                }

                String markRect = dbPhoto.getMarkRect();
                if (markRect == null || markRect.equals("")) {
                    // 不存在
                    continue;
                }

                // 修改后的源图片不存在时使用源图片
                String cacheImage = dbPhoto.getTmpSrcFile();
                // Prefers the processed tmpSrcFile. It falls back to the _src copy only when both
                // its database row and its file exist; otherwise the photo is left out of the
                // preview.
                if (cacheImage == null || !(new File(cacheImage).exists())) {
                    // 源图片文件名
                    String srcFile = originFileName;
                    if (!srcFile.endsWith("_src.jpg")) {
                        srcFile = srcFile.substring(0, srcFile.length() - 4) + "_src" + srcFile.substring(srcFile.length() - 4);
                    }

                    List<Photo> dbSrcPhotoArr = photoDao.findByFileName(srcFile);
                    if (dbSrcPhotoArr != null && dbSrcPhotoArr.size() > 0) {
                        if (!(new File(srcFile).exists())) {
                            continue;
                        }
                        cacheImage = srcFile;
                    } else {
                        continue;
                    }
                }

                // Entries are added only here, so the three lists always have the same length and
                // order.
                modifyMarkOriginFileNameArr.add(originFileName);
                modifyMarkFileNameArr.add(cacheImage);
                fileDateArr.add(dateStr);

            }
        }

        ModifyMarkBatchActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });

        // 转到预览界面
        // 选中的文件
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("originFileNameArr", modifyMarkOriginFileNameArr);
        bundle.putStringArrayList("fileNameArr", modifyMarkFileNameArr);
        bundle.putStringArrayList("fileDateArr", fileDateArr);
        bundle.putString("projId", projId);
        bundle.putString("projName", projName);
        bundle.putString("photoFolder", photoFolder);

        // finish() right after the launch removes this screen from the back stack, so the preview
        // does not return to it.
        Intent intent = new Intent(this, ModifyMarkBatchPreviewActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, CODE_PREVIEW);

        finish();
    }

    /**
     * Runs on a pool thread and blocks on network and file I/O. It charges one point first. With
     * errCode 1, it builds the cleaned image from stored overlay pieces in markInfo if all of them
     * exist, and otherwise uses the remote inpaint service. Only the inpaint branch reports
     * success or failure back to the cloud API, using the transaction number from the charge
     * response.
     */
    void doZuoTangFun(Photo dbPhoto) {

        String markRect = dbPhoto.getMarkRect();
        String sourceFile = dbPhoto.getFileName();

        String result;

        // 扣除修改水印点数
        result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/chargeModifyMarkPoint");
        // A failed charge call ends the method without processing or reporting, so the photo keeps
        // no tmpSrcFile.
        if (result == null) {
            // 失败
            return;
        }

        JSONObject rsObj = JSONObject.parseObject(result);
        if (rsObj == null) {
            return;
        }

        // errCode 1 means the charge was accepted, and dataSource then carries the transaction
        // number used in the success and failure reports.
        int errCode = rsObj.getIntValue("errCode");
        if (errCode == 1) {

            String dataSource = rsObj.getString("dataSource");

            String tmpSrcFile = null;

            // 判断小图是否存在
            String tmpImage = dbPhoto.getMarkInfo();

            // markInfo is a JSON array of pieces, each with a fileName and an x, y offset.
            boolean isTmpImageExist = false;
            if (tmpImage != null && !tmpImage.equals("")) {
                // 检查文件是否存在

                JSONArray tmpImageArr = JSONObject.parseArray(tmpImage);
                if (tmpImageArr != null && tmpImageArr.size() > 0) {

                    // Every piece file must exist; if one is missing, the whole composite path is
                    // dropped and the inpaint branch runs instead.
                    boolean isImageExist = true;
                    for (int j = 0; j < tmpImageArr.size(); j++) {
                        JSONObject comJson = tmpImageArr.getJSONObject(j);
                        // 文件位置
                        String comImage = comJson.getString("fileName");

                        if (!(new File(comImage).exists())) {
                            isImageExist = false;
                            break;
                        }
                    }

                    if (isImageExist) {
                        isTmpImageExist = true;

                        System.out.println(TAG + "小图存在");

                        // The empty string marks the first pass. The first piece is drawn over the
                        // photo file, and each later piece over the previous saved result, so the
                        // pieces add up. With two pieces, pass one saves file A, and pass two
                        // decodes A, draws piece two and saves again.
                        tmpSrcFile = "";
                        for (int j = 0; j < tmpImageArr.size(); j++) {
                            JSONObject comJson = tmpImageArr.getJSONObject(j);

                            String comImage = comJson.getString("fileName");

                            if (new File(comImage).exists() == false)
                                continue;

                            Bitmap sourceBitmap;
                            if (tmpSrcFile != null && !tmpSrcFile.equals("")) {
                                sourceBitmap = BitmapFactory.decodeFile(tmpSrcFile);
                            } else {
                                sourceBitmap = BitmapFactory.decodeFile(dbPhoto.getFileName());
                            }

                            // The output has the source size; RGB_565 keeps no alpha channel.
                            Bitmap bitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.RGB_565);
                            Canvas canvas = new Canvas(bitmap);

                            // 先画原图
                            canvas.save();
                            canvas.drawBitmap(sourceBitmap, 0, 0, null);

                            // The source can be recycled here because drawBitmap has already
                            // copied its pixels into the new bitmap.
                            sourceBitmap.recycle();

                            canvas.restore();

                            // 画小图

                            int x = comJson.getIntValue("x");
                            int y = comJson.getIntValue("y");
                            // The piece is drawn with its top-left corner at (x, y) in source
                            // pixel coordinates.
                            Bitmap comBitmap = BitmapFactory.decodeFile(comImage);

                            canvas.save();
                            canvas.drawBitmap(comBitmap, x, y, null);

                            comBitmap.recycle();

                            canvas.restore();

                            // The returned path becomes the base for the next piece and, after the
                            // loop, the photo's tmpSrcFile.
                            tmpSrcFile = FileUtil.saveCacheBitmap(ModifyMarkBatchActivity.this, bitmap, tmpSrcFile);
                        }

                        // The record is updated only if at least one piece was rendered.
                        if (tmpSrcFile != null && !tmpSrcFile.equals("")) {

                            dbPhoto.setTmpSrcFile(tmpSrcFile);

                            try {
                                // 更新照片
                                PhotoDao photoDao = DbUtils.getDbV2(this.getApplicationContext()).photoDao();

                                photoDao.updatePhotos(dbPhoto);
                            } catch (Exception ex) {
                                logger.error("", ex);
                            }
                        }
                    }
                }
            }

            // Inpaint branch: the image is downscaled if needed, the rectangles are adapted, the
            // image is uploaded, and the result is downloaded and reported.
            if (!isTmpImageExist) {

                System.out.println(TAG + "进入佐糖");

                // 等比例缩放
                int width = 0;
                int height = 0;
                float scale = 1;

                // 是否压缩
                boolean isCompress = false;

                String cacheImage = "";

                try {
                    // 图片大小
                    Bitmap bitmap = BitmapFactory.decodeFile(sourceFile);
                    width = bitmap.getWidth();
                    height = bitmap.getHeight();

                    // Caps each side at 4096. Example 8192x6000: scale becomes 0.5, height 3000,
                    // so no second step. Example 8192x12000: scale 0.5 and height 6000, then scale
                    // becomes 0.5*4096/6000, about 0.341. width and height keep the values
                    // computed here and serve as the bounds in the clamping pass below.
                    if (width > 4096) {
                        scale = (float) 4096 / width;
                        height = (int) (height * scale);

                        isCompress = true;
                    }

                    if (height > 4096) {
                        scale = scale * (float) 4096 / height;

                        isCompress = true;
                    }

                    if (isCompress) {
                        Bitmap bitmap2 = ImageUtil.scaleBitmap(bitmap, scale);
                        bitmap.recycle();

                        if (bitmap2 != null) {
                            String compressImage = FileUtil.saveTmpBitmap(ModifyMarkBatchActivity.this, bitmap2);
                            cacheImage = compressImage;
                        }
                    }

                } catch (Exception ex) {

                }

                // Rectangles are scaled by the same factor as the image, e.g. x=1000 at scale 0.5
                // becomes 500.
                if (isCompress && cacheImage != "") {

                    // 定位数据
                    try {
                        JSONArray ptsJsonArr = JSONObject.parseArray(markRect);
                        if (ptsJsonArr != null && ptsJsonArr.size() > 0) {

                            List<JSONObject> pointsArr = new ArrayList<JSONObject>();

                            for (int j = 0; j < ptsJsonArr.size(); j++) {
                                JSONObject comPts = ptsJsonArr.getJSONObject(j);

                                int x = comPts.getIntValue("x");
                                int y = comPts.getIntValue("y");
                                int width1 = comPts.getIntValue("width");
                                int height1 = comPts.getIntValue("height");

                                // 缩放
                                x = (int) Math.floor(x * scale);
                                y = (int) Math.floor(y * scale);
                                width1 = (int) Math.floor(width1 * scale);
                                height1 = (int) Math.floor(height1 * scale);

                                comPts.put("x", x);
                                comPts.put("y", y);
                                comPts.put("width", width1);
                                comPts.put("height", height1);

                                pointsArr.add(comPts);
                            }

                            markRect = pointsArr.toString();
                        }
                    } catch (Exception ex) {

                    }
                } else {
                    // Without compression the original file is uploaded and the rectangles are
                    // left as they were.
                    cacheImage = sourceFile;
                }

                // 定位数据
                try {
                    // Shrinks each rectangle proportionally toward the origin until it fits inside
                    // width by height. Example: width 4096, x=3000, w=2000 gives rate
                    // 4096/5000=0.8192, so x=2457 and w=1638, with y and height scaled by the same
                    // rate to keep the shape.
                    JSONArray ptsJsonArr = JSONObject.parseArray(markRect);
                    if (ptsJsonArr != null && ptsJsonArr.size() > 0) {

                        List<JSONObject> pointsArr = new ArrayList<JSONObject>();

                        for (int j = 0; j < ptsJsonArr.size(); j++) {
                            JSONObject comPts = ptsJsonArr.getJSONObject(j);

                            int x = comPts.getIntValue("x");
                            int y = comPts.getIntValue("y");
                            int width1 = comPts.getIntValue("width");
                            int height1 = comPts.getIntValue("height");

                            // 缩放
                            if (x + width1 > width) {
                                float rate = 1.0f * width / (x + width1);

                                x = (int) Math.floor(x * rate);
                                y = (int) Math.floor(y * rate);
                                width1 = (int) Math.floor(width1 * rate);
                                height1 = (int) Math.floor(height1 * rate);
                            }

                            // This check uses the values already reduced by the width step, so a
                            // rectangle can shrink twice.
                            if (y + height1 > height) {
                                float rate = 1.0f * height / (y + height1);

                                x = (int) Math.floor(x * rate);
                                y = (int) Math.floor(y * rate);
                                width1 = (int) Math.floor(width1 * rate);
                                height1 = (int) Math.floor(height1 * rate);
                            }

                            comPts.put("x", x);
                            comPts.put("y", y);
                            comPts.put("width", width1);
                            comPts.put("height", height1);

                            pointsArr.add(comPts);
                        }

                        // The adjusted rectangles replace markRect, so both the upload and the
                        // failure report use them.
                        markRect = pointsArr.toString();
                    }
                } catch (Exception ex) {

                }

                // Stays empty unless the response carries a data object; a later exception leaves
                // any value already set.
                String taskId = "";

                String message = "";

                try {
                    // Long read and write timeouts leave room for a large multipart upload and for
                    // the server's processing time before it responds.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(10 * 60, TimeUnit.SECONDS)
                            .writeTimeout(10 * 60, TimeUnit.SECONDS)
                            .build();

                    File image = new File(cacheImage);

                    // The form carries sync=1, the image file and the rectangles JSON.
                    RequestBody requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("sync", "1")
                            .addFormDataPart("image_file", image.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), image))
                            .addFormDataPart("rectangles", markRect)
                            .build();

                    Request.Builder builder = new Request.Builder()
                            .url("https://techsz.aoscdn.com/api/tasks/visual/inpaint")
                            .addHeader("X-API-KEY", "YOUR_API_KEY")
                            .post(requestBody);
                    Request request = builder.build();
                    Response response = client.newCall(request).execute();
                    String rs = response.body().string();
                    logger.info(rs);

                    JSONObject rsObj2 = JSONObject.parseObject(rs);
                    if (rsObj2 == null) {
                        message = "修改水印失败,网络访问失败";
                        taskId = "";

                    } else {
                        int status = rsObj2.getIntValue("status");

                        // The only success route is status 200, then state 1, then a non-empty
                        // image URL, then a download that leaves the file in place.
                        if (status == 200) {
                            // 成功
                            JSONObject dataObj = rsObj2.getJSONObject("data");
                            if (dataObj != null) {

                                int state = dataObj.getIntValue("state");
                                taskId = dataObj.getString("task_id");

                                if (state == 1) {

                                    // 任务完成
                                    String imgUrl = dataObj.getString("image");
                                    if (imgUrl != null && !imgUrl.equals("")) {
                                        // 修改成功
                                        // 下载

                                        String imageFileName = FileUtil.getCacheBitmapName();

                                        // 下载
                                        boolean re1 = HttpUtils.downloadFile(imgUrl, imageFileName);
                                        // On success the new file becomes tmpSrcFile, the record
                                        // is saved, success is reported with the transaction
                                        // number and task id, and the return skips the failure
                                        // report.
                                        if (re1) {
                                            File imageFile1 = new File(imageFileName);
                                            if (imageFile1.exists()) {
                                                // 判断是否存在
                                                dbPhoto.setTmpSrcFile(imageFileName);

                                                try {
                                                    // 更新照片
                                                    PhotoDao photoDao = DbUtils.getDbV2(this.getApplicationContext()).photoDao();

                                                    photoDao.updatePhotos(dbPhoto);
                                                } catch (Exception ex) {
                                                    logger.error("", ex);
                                                }

                                                // 成功

                                                JSONObject formJson = new JSONObject();
                                                formJson.put("transactionNo", dataSource);
                                                formJson.put("ztTaskId", taskId);

                                                HttpUtils.post(Constants.CLOUD_API_URL + "safe/chargeModifyMarkPointSuccess", formJson.toJSONString());

                                                // 成功
                                                return;
                                            } else {
                                                message = "原图保存失败";
                                            }
                                        } else {
                                            message = "原图下载失败";
                                        }

                                    } else {
                                        // A finished task without an image URL is reported as a
                                        // failure with an empty message.
                                        message = "";
                                    }

                                } else {
                                    message = "修改水印失败,状态：" + state;
                                }
                            } else {
                                message = "";
                                taskId = "";
                            }

                        } else {
                            message = "修改水印失败,返回码：" + status;
                            taskId = "";
                        }
                    }

                } catch (Exception ex) {
                    // Any exception, such as a network or JSON error, is logged and reported as a
                    // system error.
                    logger.error("", ex);

                    message = "修改水印失败,系统错误";
                }

                // 上传失败日志
                String logFileUrl = "";

                // Before reporting a failure, the original source file is uploaded as a log;
                // logFileUrl stays empty unless that upload returns errCode 1.
                JSONObject formJson = new JSONObject();
                formJson.put("userCode", Constants.userCode);

                String uploadResult = HttpUtils.uploadFile(Constants.CLOUD_API_URL + "safe/uploadLogFile", sourceFile, formJson.toJSONString());
                // 上传成功
                if (uploadResult != null) {
                    JSONObject rs2 = JSONObject.parseObject(uploadResult);
                    if (rs2 != null) {
                        int errCode2 = rs2.getIntValue("errCode");
                        if (errCode2 == 1) {
                            logFileUrl = rs2.getString("dataSource");
                        }
                    }
                }

                // 失败了
                JSONObject formJson2 = new JSONObject();
                formJson2.put("transactionNo", dataSource);
                formJson2.put("ztTaskId", taskId);
                formJson2.put("errMsg", message);
                formJson2.put("markRect", markRect);
                formJson2.put("imagePath", logFileUrl);

                // The failure report carries the transaction number, task id, message, adjusted
                // rectangles and log URL.
                HttpUtils.post(Constants.CLOUD_API_URL + "safe/chargeModifyMarkPointFail", formJson2.toJSONString());
            }

        } else {
            // 失败

            String errDesc = rsObj.getString("errDesc");
        }
    }

    /**
     * Called only from background threads (the threads in checkModifyMarkPoint and
     * onActivityResult) because it blocks in awaitTermination; it ends by handing control to
     * modifyMarkPreview on the UI thread.
     */
    private void modifyMarkFun() {
        completeCnt = 0;
        // A new pool is created on each call, and completeCnt is reset so that progress starts at
        // zero.
        uploadExecutor = Executors.newFixedThreadPool(CPU_COUNT + 1);
        for (int i = 0; i < modifyMarkPhotoArr.size(); i++) {

            // The photo is captured per iteration, so each task processes its own item.
            Photo dbPhoto = modifyMarkPhotoArr.get(i);

            // 任务
            final Runnable task = new Runnable() {
                @Override
                public void run() {

                    // 修改水印
                    doZuoTangFun(dbPhoto);

                    runOnUiThread(new Runnable() {
                        public void run() {
                            synchronized (completeLock) {
                                completeCnt++;

                                // The clamp keeps the displayed count from exceeding the total,
                                // e.g. "5/5".
                                if (completeCnt > modifyMarkPhotoArr.size()) {
                                    completeCnt = modifyMarkPhotoArr.size();
                                }

                                tvProgress.setText(completeCnt + "/" + modifyMarkPhotoArr.size());
                            }

                        }
                    });
                }
            };

            uploadExecutor.execute(task);
        }

        try {
            // shutdown accepts no new tasks; the wait is capped at 60 seconds per photo, e.g. 300
            // s for 5 photos, after which the preview opens even if tasks are still running.
            uploadExecutor.shutdown();
            uploadExecutor.awaitTermination(modifyMarkPhotoArr.size() * 60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            logger.error("", e);
        }

        ModifyMarkBatchActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Photos that did not get a usable image are left out by modifyMarkPreview's own
                // checks.
                llLoading.setVisibility(View.INVISIBLE);

                // 转预览
                modifyMarkPreview();
            }
        });

    }

    /**
     * Must start on the UI thread because it writes tvProgress before starting its worker thread.
     * The worker asks the server whether there are enough points for num photos.
     */
    private void checkModifyMarkPoint() {

        tvProgress.setText("0/" + modifyMarkPhotoArr.size());

        new Thread(new Runnable() {
            @Override
            public void run() {

                String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/modifyMarkPoint?num=" + modifyMarkPhotoArr.size());
                // A null result or unparsable JSON hides the overlay and shows a failure toast.
                if (result == null) {
                    // 失败
                    ModifyMarkBatchActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            llLoading.setVisibility(View.INVISIBLE);
                            Toast.makeText(ModifyMarkBatchActivity.this, "处理失败", Toast.LENGTH_SHORT).show();
                        }
                    });

                    return;
                }

                JSONObject rsObj = JSONObject.parseObject(result);
                if (rsObj == null) {
                    // 失败
                    ModifyMarkBatchActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            llLoading.setVisibility(View.INVISIBLE);
                            Toast.makeText(ModifyMarkBatchActivity.this, "处理失败", Toast.LENGTH_SHORT).show();
                        }
                    });

                    return;
                }

                // errCode 1 starts processing on this worker thread; apiVer + 90101 opens the
                // recharge screen; any other code shows the server's errDesc.
                int errCode = rsObj.getIntValue("errCode");
                if (errCode == 1) {

                    // 修改水印
                    modifyMarkFun();

                } else if (errCode == Constants.apiVer + 90101) {
                    // 需要充值

                    // 转到充值页面
                    ModifyMarkBatchActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The overlay stays visible while the recharge screen is open; its
                            // result comes back under CODE_ORDER.
                            Intent intent = new Intent(ModifyMarkBatchActivity.this, ModifyMarkOrderActivity_.class);
                            startActivityForResult(intent, CODE_ORDER);
                        }
                    });

                } else {
                    // 失败

                    String errDesc = rsObj.getString("errDesc");

                    ModifyMarkBatchActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            llLoading.setVisibility(View.INVISIBLE);
                            Toast.makeText(ModifyMarkBatchActivity.this, errDesc, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void receiveBroadbast(Intent intent) {
        super.receiveBroadbast(intent);
    }

    /**
     * resultCode is not checked: a return from the login screen or the recharge screen always
     * triggers its follow-up check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After login the points check runs only if both login flags are set; otherwise nothing
        // happens and the overlay stays visible.
        if (requestCode == CODE_LOGIN) {

            // 检查用户是否登陆
            MiscUtil.checkLogin(this);

            // 检查用户是否登陆
            if (Constants.isLogin && Constants.isServerLogin) {

                // 检查修改水印点数
                checkModifyMarkPoint();

            }
        }

        // 充值
        if (requestCode == CODE_ORDER) {

            // 支付完成
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Repeats the points check after recharge; a failed call, bad JSON or any
                    // errCode other than 1 closes the screen instead of asking again.
                    String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/modifyMarkPoint?num=" + modifyMarkPhotoArr.size());
                    if (result == null) {
                        // 失败
                        ModifyMarkBatchActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llLoading.setVisibility(View.INVISIBLE);
                                finish();
                            }
                        });
                        return;
                    }

                    JSONObject rsObj = JSONObject.parseObject(result);
                    if (rsObj == null) {
                        // 失败
                        ModifyMarkBatchActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llLoading.setVisibility(View.INVISIBLE);
                                finish();
                            }
                        });
                        return;
                    }

                    int errCode = rsObj.getIntValue("errCode");
                    if (errCode == 1) {
                        // 修改水印
                        modifyMarkFun();

                    } else {

                        ModifyMarkBatchActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llLoading.setVisibility(View.INVISIBLE);
                                finish();
                            }
                        });

                    }
                }
            }).start();
        }
    }

}
