package com.quatevel.projphoto;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ImageUtil;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ModifyMarkActivity extends BaseActivity {

    private String fileName = null;

    private LinearLayout llLoading;

    private String srcFileName = null;

    private final String TAG;

    /**
     * Checks the photo's file and then asks the cloud API whether a mark edit is allowed. The
     * check thread always runs, even after the "file missing" toast. The caller waits in join()
     * until the network call returns. The UI work it triggers is posted with runOnUiThread.
     */
    void zuoTangFun(final String markRect, final Photo photo) {
        String fileName = photo.getFileName();
        boolean result = false;
        if (fileName != null && !fileName.equals("")) {
            result = true;
        } else {
            result = false;
        }
        File imageFile = new File(fileName);
        if (!imageFile.exists()) {
            result = false;
        }
        // Only a toast is shown here; execution carries on to the permission request below.
        if (!result) {
            Toast.makeText(this, "照片文件不存在", Toast.LENGTH_SHORT).show();
        }

        Thread markThread = new Thread(new Runnable() {
            @Override
            public void run() {
                String apiUrl = Constants.CLOUD_API_URL + "safe/modifyMarkPoint";
                String apiRet = HttpUtils.get(apiUrl);

                if (apiRet != null) {
                    JSONObject jsonObject = JSONObject.parseObject(apiRet);
                    if (jsonObject != null) {
                        int errCode = jsonObject.getIntValue("errCode");
                        // errCode 1 goes on to the charge step on this worker thread. The
                        // apiVer-based code opens the points purchase screen; any other code shows
                        // the server's errDesc.
                        if (errCode == 1) {
                            doZuoTangFun(markRect, photo);
                        } else if (errCode == Constants.apiVer + 90101) {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //去购买积分
                                    Intent intent = new Intent(ModifyMarkActivity.this, ModifyMarkOrderActivity_.class);
                                    // Request code 103 identifies this purchase screen's result
                                    // when it returns to this activity.
                                    startActivityForResult(intent, 103);

                                }
                            });

                        } else {
                            String errDesc = jsonObject.getString("errDesc");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ModifyMarkActivity.this, errDesc, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                        // Every parsed response returns here, so the generic "处理失败" toast below
                        // appears only when the body is null or does not parse to an object.
                        return;
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ModifyMarkActivity.this, "处理失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        markThread.start();

        try {
            // Interruption while waiting is ignored; the worker thread keeps running either way.
            markThread.join();
        } catch (Exception e) {

        }
    }

    /**
     * Charges a point, then builds the edited image one of two ways. If every small image listed
     * in photo.markInfo still exists on disk, they are composited locally. Otherwise the image is
     * uploaded to the remote inpaint service with the mark rectangles. Runs off the UI thread;
     * touches views only through runOnUiThread.
     */
    void doZuoTangFun(String markRect, Photo photo) {
        String apiUrl = Constants.CLOUD_API_URL + "safe/chargeModifyMarkPoint";
        String apiRet = HttpUtils.get(apiUrl);
        if (apiRet != null) {
            JSONObject jsonObject = JSONObject.parseObject(apiRet);
            if (jsonObject != null) {
                int errCode = jsonObject.getIntValue("errCode");
                if (errCode == 1) {
                    // dataSource is the transaction number. It is echoed back in both the success
                    // and the fail report so the server can match the charge.
                    final String dataSource = jsonObject.getString("dataSource");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            llLoading.setVisibility(View.VISIBLE);
                        }
                    });

                    String markInfo = photo.getMarkInfo();
                    if (markInfo != null && !markInfo.equals("")) {
                        boolean isFind = false;
                        final JSONArray arr = JSONObject.parseArray(markInfo);
                        // isFind turns true only if the array is non-empty and every listed
                        // fileName exists. One missing file sends the whole photo to the remote
                        // path instead.
                        if (arr != null && arr.size() > 0) {
                            isFind = true;
                            for (int i = 0; i < arr.size(); i++) {
                                JSONObject itemJson = arr.getJSONObject(i);
                                String itemName = itemJson.getString("fileName");
                                File itemFile = new File(itemName);
                                if (!itemFile.exists()) {
                                    isFind = false;
                                    break;
                                }
                            }
                        }

                        if (isFind) {
                            // 小图存在，加水印
                            System.out.println(TAG + "小图存在");
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Each pass draws onto the previous pass's output. The first
                                    // pass reads the photo's own file; later passes read
                                    // retCacheBitmapName, so the small images stack in array
                                    // order.
                                    String retCacheBitmapName = "";
                                    for (int i = 0; i < arr.size(); i++) {
                                        JSONObject itemJson = arr.getJSONObject(i);
                                        String itemName = itemJson.getString("fileName");
                                        File itemFile = new File(itemName);
                                        // A file removed after the existence check above is
                                        // skipped rather than failing the whole loop.
                                        if(itemFile.exists()) {
                                            String useFileName = "";
                                            if (retCacheBitmapName != null && !retCacheBitmapName.equals("")) {
                                                useFileName = retCacheBitmapName;
                                            } else {
                                                useFileName = photo.getFileName();
                                            }
                                            Bitmap srcBitmap = BitmapFactory.decodeFile(useFileName);
                                            if (srcBitmap != null) {
                                                Bitmap newsrcBitmap = Bitmap.createBitmap(
                                                        srcBitmap.getWidth(),
                                                        srcBitmap.getHeight(),
                                                        Bitmap.Config.RGB_565);
                                                Canvas canvas = new Canvas(newsrcBitmap);
                                                canvas.save();
                                                canvas.drawBitmap(srcBitmap, 0, 0, null);
                                                // The source is recycled right after it is drawn, to
                                                // limit peak memory while two full-size bitmaps are
                                                // alive.
                                                srcBitmap.recycle();
                                                canvas.restore();

                                                // x and y are pixel offsets in the full-size photo;
                                                // getIntValue yields 0 for missing keys.
                                                int x = itemJson.getIntValue("x");
                                                int y = itemJson.getIntValue("y");
                                                Bitmap bitmap = BitmapFactory.decodeFile(itemName);
                                                if (bitmap != null) {
                                                    canvas.save();
                                                    canvas.drawBitmap(bitmap, x, y, null);
                                                    bitmap.recycle();
                                                    canvas.restore();
                                                }

                                                // Passing the current name back lets saveCacheBitmap
                                                // reuse one cache file across passes instead of
                                                // creating one per item.
                                                retCacheBitmapName = FileUtil.saveCacheBitmap(ModifyMarkActivity.this, newsrcBitmap, retCacheBitmapName);
                                            }
                                        }
                                    }

                                    // If no pass produced a file, the photo row stays unchanged,
                                    // but the loading view is still hidden and the mark view is
                                    // reloaded.
                                    if (retCacheBitmapName != null && !retCacheBitmapName.equals("")) {
                                        ModifyMarkActivity.this.srcFileName = retCacheBitmapName;
                                        photo.setTmpSrcFile(ModifyMarkActivity.this.srcFileName);
                                        try {
                                            DbUtils.getDbV2(getApplicationContext())
                                                    .photoDao()
                                                    .updatePhotos(photo);
                                        } catch (Exception e) {
                                            logger.error("", e);
                                        }
                                    }

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            llLoading.setVisibility(View.INVISIBLE);
                                            initAndShowMark();
                                        }
                                    });
                                }
                            }).start();

                            // The local path ends here; no remote request and no success or fail
                            // report is sent for it.
                            return;
                        }
                    }

                    System.out.println(TAG + "进入佐糖");

                    boolean needRedraw = false;
                    String imagePath = "";
                    // 佐糖
                    int oldWidth = 0, oldHeight = 0;
                    float ratio = 1;
                    try {
                        // Decodes the activity's fileName field, not photo.getFileName(). A decode
                        // failure lands in the catch, which clears needRedraw so the original file
                        // is uploaded unscaled.
                        Bitmap bitmap = BitmapFactory.decodeFile(fileName);
                        int width = bitmap.getWidth();
                        oldWidth = width;
                        int height = bitmap.getHeight();
                        // The longest side is brought down to 4096. Example: 8192x6000 gives ratio
                        // 0.5 and height 3000, so no second step. For 5000x9000, ratio = 4096/5000
                        // = 0.8192 and height becomes 7372. That still exceeds 4096, so ratio *=
                        // 4096/7372, about 0.4551 overall.
                        if (width > 4096) {
                            needRedraw = true;
                            ratio = 4096f / width;
                            height =(int) (height * ratio);
                        }
                        // oldHeight holds the height after width scaling, while oldWidth keeps the
                        // original width. The bounds clamp below compares rectangles against these
                        // two values.
                        oldHeight = height;
                        if (height > 4096) {
                            needRedraw = true;
                            float tmpRatio = 4096f / height;
                            ratio = ratio * tmpRatio;
                        }

                        if (needRedraw) {
                            Bitmap newBitmap = ImageUtil.scaleBitmap(bitmap, ratio);
                            bitmap.recycle();

                            //需要重新划界，并更改
                            if (newBitmap != null) {
                                // imagePath stays "" if scaling returned null. The check below
                                // then keeps the original file and leaves markRect unscaled.
                                imagePath = FileUtil.saveTmpBitmap(this, newBitmap);
                            }
                        }
                    } catch (Exception e) {
                        needRedraw = false;
                    }
                    String finalImagePath = this.fileName;
                    try {
                        // Rectangles are scaled by the same ratio as the image and floored, so
                        // they never grow past the scaled edges. Example: ratio 0.5 turns
                        // x=101,width=51 into x=50,width=25.
                        if (needRedraw && imagePath != "") {
                            finalImagePath = imagePath;
                            //重新计算markRect
                            JSONArray arrMarkRects = JSONObject.parseArray(markRect);
                            if (arrMarkRects != null && arrMarkRects.size() > 0) {
                                List<JSONObject> newArrMarkRects = new ArrayList<>();
                                for (int i = 0; i < arrMarkRects.size(); i++) {
                                    JSONObject markRectItem = arrMarkRects.getJSONObject(i);
                                    int x = markRectItem.getIntValue("x");
                                    int y = markRectItem.getIntValue("y");
                                    int width = markRectItem.getIntValue("width");
                                    int height = markRectItem.getIntValue("height");
                                    x = (int) Math.floor(x * ratio);
                                    y = (int) Math.floor(y * ratio);
                                    width = (int) Math.floor(width * ratio);
                                    height = (int) Math.floor(height * ratio);

                                    markRectItem.put("x", x);
                                    markRectItem.put("y", y);
                                    markRectItem.put("width", width);
                                    markRectItem.put("height", height);
                                    newArrMarkRects.add(markRectItem);
                                }

                                // Serializes the updated objects back to a JSON array string.
                                // Parse errors in this block leave markRect as passed in.
                                markRect = newArrMarkRects.toString();
                            }
                        }
                    } catch (Exception e) {

                    }
                    // 如果超出图片大小，重新计算markRect
                    try {
                        JSONArray arrMarkRects = JSONObject.parseArray(markRect);
                        if (arrMarkRects != null && arrMarkRects.size() > 0) {
                            List<JSONObject> newArrMarkRects = new ArrayList<>();
                            for (int i = 0; i < arrMarkRects.size(); i++) {
                                JSONObject markRectItem = arrMarkRects.getJSONObject(i);
                                int x = markRectItem.getIntValue("x");
                                int y = markRectItem.getIntValue("y");
                                int width = markRectItem.getIntValue("width");
                                int height = markRectItem.getIntValue("height");
                                // A zero oldWidth or oldHeight (decode failed) makes every
                                // non-empty rectangle collapse toward 0 here.
                                if (x + width> oldWidth) {
                                    float tmpRatio = oldWidth * 1.0f / (x + width) * 1.0f;
                                    x = (int) Math.floor(x * tmpRatio);
                                    y = (int) Math.floor(y * tmpRatio);
                                    width = (int) Math.floor(width * tmpRatio);
                                    height = (int) Math.floor(height * tmpRatio);
                                }
                                // The height check runs after the width clamp, on the already
                                // shrunk values, so both limits hold at the end.
                                if (y + height > oldHeight) {
                                    float tmpRatio = (oldHeight) * 1.0f / (y + height) * 1.0f;
                                    x = (int) Math.floor(x * tmpRatio);
                                    y = (int) Math.floor(y * tmpRatio);
                                    width = (int) Math.floor(width * tmpRatio);
                                    height = (int) Math.floor(height * tmpRatio);
                                }

                                markRectItem.put("x", x);
                                markRectItem.put("y", y);
                                markRectItem.put("width", width);
                                markRectItem.put("height", height);
                                newArrMarkRects.add(markRectItem);
                            }

                            markRect = newArrMarkRects.toString();
                        }
                    } catch (Exception e) {

                    }
                    final String finalMarkRect = markRect;

                    final String finalImagePath1 = finalImagePath;

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String errMsg = "";
                            String ztTaskId = "";
                            File imageFile = new File(finalImagePath1);
                            // Long read and write timeouts are set because the request uses "sync"
                            // = 1 and waits for the finished image in the same response.
                            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                                    .connectTimeout(60, TimeUnit.SECONDS)
                                    .readTimeout(600, TimeUnit.SECONDS)
                                    .writeTimeout(600, TimeUnit.SECONDS)
                                    .build();
                            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
                            MultipartBody requestBody = new MultipartBody.Builder()
                                    .setType(MultipartBody.FORM)
                                    .addFormDataPart("sync", "1")
                                    .addFormDataPart("image_file", imageFile.getName(), fileBody)
                                    .addFormDataPart("rectangles", finalMarkRect).build();
                            Request request = new Request.Builder()
                                    .url("https://techsz.aoscdn.com/api/tasks/visual/inpaint")
                                    .addHeader("X-API-KEY", "YOUR_API_KEY")
                                    .post(requestBody)
                                    .build();
                            try {
                                // A null body or a failed call throws and is reported as "系统错误"
                                // below.
                                String requstRet = okHttpClient.newCall(request).execute().body().string();
                                logger.info(requstRet);
                                JSONObject jsonObject = JSONObject.parseObject(requstRet);
                                if (jsonObject != null) {
                                    int status = jsonObject.getIntValue("status");
                                    if (status == 200) {
                                        JSONObject dataObj = jsonObject.getJSONObject("data");
                                        if (dataObj != null) {
                                            int state = dataObj.getIntValue("state");
                                            // task_id is kept even on failure so the fail report
                                            // can reference the remote task.
                                            ztTaskId = dataObj.getString("task_id");

                                            // Only state 1 with a non-empty image URL counts as
                                            // done. An empty URL leaves errMsg "", so the fail
                                            // report carries no message.
                                            if (state == 1) {
                                                String imgUrl = dataObj.getString("image");
                                                if (imgUrl != null && !imgUrl.equals("")) {
                                                    //下载原图
                                                    String saveFileName = FileUtil.getCacheBitmapName();
                                                    boolean bRet = HttpUtils.downloadFile(imgUrl, saveFileName);
                                                    if (bRet) {
                                                        File newfile = new File(saveFileName);
                                                        if (newfile.exists()) {

                                                            // The edited image is stored as the photo's temp
                                                            // source; the original file is left in place.
                                                            photo.setTmpSrcFile(saveFileName);
                                                            try {
                                                                DbUtils.getDbV2(getApplicationContext())
                                                                        .photoDao()
                                                                        .updatePhotos(photo);
                                                            } catch (Exception e) {
                                                                logger.error("", e);
                                                            }

                                                            JSONObject chargeRetJson = new JSONObject();
                                                            chargeRetJson.put("transactionNo", dataSource);
                                                            chargeRetJson.put("ztTaskId", ztTaskId);
                                                            String chargeRetUrl = Constants.CLOUD_API_URL + "safe/chargeModifyMarkPointSuccess";
                                                            // The success report is sent only after the download
                                                            // exists and the row is updated; the fail report
                                                            // below is then skipped by the return.
                                                            HttpUtils.post(chargeRetUrl, chargeRetJson.toJSONString());

                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    llLoading.setVisibility(View.INVISIBLE);

                                                                    srcFileName = saveFileName;
                                                                    Uri.fromFile(newfile);

                                                                    initAndShowMark();

                                                                }
                                                            });
                                                            return;
                                                        } else {
                                                            errMsg = "原图保存失败";
                                                        }
                                                    } else {
                                                        errMsg = "原图下载失败";
                                                    }
                                                }
                                            } else {
                                                errMsg = "修改水印失败,状态：" + state;
                                            }
                                        }
                                    } else {
                                        errMsg = "修改水印失败,返回码：" + status;
                                    }
                                } else {
                                    errMsg = "修改水印失败,网络访问失败";
                                }
                            } catch (Exception ex) {
                                errMsg = "修改水印失败,系统错误";
                                logger.error("", ex);
                            }

                            // Every path that reaches here is a failure. The source photo is
                            // uploaded as a log file and its URL is attached to the fail report
                            // along with the final rectangles.
                            String uploadLogUrl = "";

                            JSONObject apiJsonData = new JSONObject();
                            apiJsonData.put("userCode", Constants.userCode);
                            // Uses the activity's fileName field, the unscaled original, rather
                            // than the uploaded temp image.
                            String apiRet = HttpUtils.uploadFile(
                                    Constants.CLOUD_API_URL + "safe/uploadLogFile",
                                    fileName,
                                    apiJsonData.toJSONString());

                            if (apiRet != null) {
                                JSONObject jsonObject = JSONObject.parseObject(apiRet);
                                if (jsonObject != null) {
                                    int errCode = jsonObject.getIntValue("errCode");
                                    if (errCode == 1) {
                                        uploadLogUrl = jsonObject.getString("dataSource");
                                    }
                                }
                            }

                            JSONObject chargeRetJson = new JSONObject();
                            chargeRetJson.put("transactionNo", dataSource);
                            chargeRetJson.put("ztTaskId", ztTaskId);
                            chargeRetJson.put("errMsg", errMsg);
                            chargeRetJson.put("markRect", finalMarkRect);
                            chargeRetJson.put("imagePath", uploadLogUrl);

                            String chargeRetUrl = Constants.CLOUD_API_URL + "safe/chargeModifyMarkPointFail";
                            HttpUtils.post(chargeRetUrl, chargeRetJson.toJSONString());

                            String finalErrMsg = errMsg;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llLoading.setVisibility(View.INVISIBLE);
                                    Toast.makeText(ModifyMarkActivity.this, finalErrMsg, Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    }).start();


                } else {
                    // A refused charge hides the loading view and shows the server's errDesc; no
                    // image work is started.
                    String errDesc = jsonObject.getString("errDesc");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            llLoading.setVisibility(View.INVISIBLE);
                            Toast.makeText(ModifyMarkActivity.this, errDesc, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                return;
            }
        }

        // Reached only when the charge response is null or unparseable.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                llLoading.setVisibility(View.INVISIBLE);
                Toast.makeText(ModifyMarkActivity.this, "扣点数失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
