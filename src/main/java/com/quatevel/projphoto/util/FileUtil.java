/*
 * Builds storage folders on external storage (a ProjPhoto tree and DCIM album subfolders) and
 * writes images and videos into them. Each init*Path method except initPath caches its folder path
 * in a static field on the first call and creates the directory then. Later calls return the
 * cached string without touching the disk. The save and copy methods first resolve a folder
 * through these initializers, then build a timestamped or random file name and write either copied
 * bytes or a JPEG-compressed Bitmap into it. saveBitmapV2 takes a different route: it inserts a
 * pending MediaStore row and returns that row's content URI.
 */
package com.quatevel.projphoto.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class FileUtil {

    private static final String TAG = "FileUtil";
    /**
     * Resolved once, when the class loads, to the DCIM folder on external storage. The album
     * methods build their folder paths on it.
     */
    private static final String parentPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM;
    /**
     * Overwritten by each initPath call, so it holds whichever album folder was resolved last.
     */
    private static String storagePath = "";
    /**
     * These cached paths start empty, and the init methods read an empty string as not yet
     * initialized.
     */
    private static String cachePath = "";
    private static String tmpPath = "";//临时文件路径
    private static String markSmallPath = ""; //缩略图路径
    private static String downloadPath = "";
    private static String oaidCertPath = "";//oaid验证时证书放置路径

    //查询相册下是否存在对应的目录
    public static boolean isFolderExist(Context context, String sGifFolderName) {
        // Names starting with a dot are rejected outright, so ".thumbs" reports false even if that
        // folder exists.
        if (sGifFolderName.startsWith(".")) {
            return false;
        }
        String path = parentPath + File.separator + sGifFolderName;
        File file = new File(path);
        return file.exists() && file.isDirectory();
    }

    //将制定文件拷贝到制定位置
    public static boolean copyFile(Context context, String assetFilename, String path, String targetFileName) {
        // Copies an APK asset to path/targetFileName and creates path if it is missing. Returns
        // false on any exception and true otherwise, including when nothing is written.
        try {
            InputStream myInput;
            AssetManager assetManager = context.getResources().getAssets();

            myInput = assetManager.open(assetFilename);

            // available() sizes the buffer. A zero result skips both folder creation and writing,
            // and the method still returns true.
            int length = myInput.available();
            if (length > 0) {
                byte[] buffer = new byte[length];
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }

                //创建穿进去的文件
                File targetFile = new File(path + File.separator + targetFileName);
                //出入流对应上目标文件
                FileOutputStream fos = new FileOutputStream(targetFile);

                while (myInput.read(buffer) != -1) {
                    fos.write(buffer);
                }
                fos.flush();
                fos.close();
            }
            myInput.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Resolves ProjPhoto/cache on the first call only. Later calls return the cached string
     * without checking that the folder still exists.
     */
    public static String initCachePath() {
        if (cachePath.equals("")) {
            cachePath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "cache";
            File file = new File(cachePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return cachePath;
    }

    /**
     * Same lazy pattern for ProjPhoto/tmp, the folder that saveTmpBitmap writes into.
     */
    public static String initTmpPath() {
        if (tmpPath.equals("")) {
            tmpPath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "tmp";
            File file = new File(tmpPath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return tmpPath;
    }

    //oaid验证所生成的证书路径
    public static String initOaidCertPath(Context context) {
        // Unlike the other folders, this one lives in the app's private files directory, so it
        // needs a Context but no external storage.
        if (oaidCertPath.equals("")) {
            oaidCertPath = context.getFilesDir().getAbsolutePath() + File.separator + "oaid_cert";
            File file = new File(oaidCertPath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return oaidCertPath;
    }

    /**
     * Thumbnail folder ProjPhoto/mark_tmp, which getMarkSmallBitmapName builds its names from.
     */
    public static String initMarkSmallPath() {
        if (markSmallPath.equals("")) {
            markSmallPath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark_tmp";
            File file = new File(markSmallPath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return markSmallPath;
    }

    /**
     * Nested inside the cache folder. mkdirs creates both levels even if initCachePath was never
     * called.
     */
    public static String initDownloadPath() {
        if (downloadPath.equals("")) {
            downloadPath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "cache"
                    + File.separator + "download";
            File file = new File(downloadPath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return downloadPath;
    }

    /**
     * Not cached: each call recomputes storagePath. A null or empty name maps to DCIM/Camera and
     * any other value to DCIM/<value>, so "Trips" gives .../DCIM/Trips.
     */
    public static String initPath(String gifFolderPath) {
        if (gifFolderPath == null || gifFolderPath.equals("")) {
            storagePath = parentPath + File.separator + "Camera";
        } else {
            storagePath = parentPath + File.separator + gifFolderPath;
        }
        File file = new File(storagePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return storagePath;
    }

    public static String saveVideo(String gifFolderPath, String videofileName, String heightString) {

        String path = initPath(gifFolderPath);
        // Second-precision name plus the suffix, so heightString "_720" yields
        // VID_<yyyyMMdd_HHmmss>_720.mp4. Two saves in the same second with the same suffix produce
        // the same name.
        String videoName = path + "/VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + heightString + ".mp4";

        // Exceptions are only printed and the computed name is returned regardless, so the result
        // does not show whether the copy happened.
        try {
            InputStream myInput;
            myInput = new FileInputStream(videofileName);
            int length = myInput.available();
            if (length > 0) {
                byte[] buffer = new byte[length];
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }

                //创建穿进去的文件
                File targetFile = new File(videoName);
                //出入流对应上目标文件
                FileOutputStream fos = new FileOutputStream(targetFile);

                while (myInput.read(buffer) != -1) {
                    fos.write(buffer);
                }
                fos.flush();
                fos.close();
            }
            myInput.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return videoName;
    }

    /**
     * Writes the bitmap to fileName as JPEG at quality 90, replacing any existing file. Returns
     * true on success and false on an IOException.
     */
    public static boolean reSaveBitmap(Bitmap bitmap, String fileName) {
        try {
            FileOutputStream fout = new FileOutputStream(fileName);
            BufferedOutputStream bos = new BufferedOutputStream(fout);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
            bos.close();
            Log.i(TAG, "saveBitmap成功");
            return true;
        } catch (IOException e) {
            Log.i(TAG, "saveBitmap:失败");
            e.printStackTrace();
            return false;
        }
    }

    public static String saveBitmapV2(Context context, String gifFolderPath, Bitmap bitmap) {
        // Handles only the default album: null, empty or "Camera". Any other folder name returns
        // "" without saving anything.
        if (gifFolderPath == null || gifFolderPath.equals("") || gifFolderPath.equals("Camera")) {
            OutputStream fos = null;
            Uri url;
            // Uses the external media volume when it is mounted and falls back to the internal one
            // otherwise.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                url = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else {
                url = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            }
            //使用contentProvider通过ContentValues对象将图片插入系统相册
            ContentValues values = getImageContentValues(context);
            // The row is inserted with IS_PENDING=1 from getImageContentValues, so other apps do
            // not see it until the update below clears the flag.
            Uri insertURI = context.getContentResolver().insert(url, values);
            if (insertURI == null) {
                // If the resolver refuses the insert, nothing is written and "" is returned.
                return "";
            }
            String resultPath = "";
            try {
                fos = context.getContentResolver().openOutputStream(insertURI);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                values.clear();
                // Clears IS_PENDING only after compress has finished, so readers never see a
                // partly written image.
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                context.getContentResolver().update(insertURI, values, null, null);
                // The result is a content URI string, not a file-system path.
                resultPath = insertURI.toString();
            } catch (Exception e) {
                // On any failure the pending row is deleted and resultPath stays "", which the
                // method then returns.
                context.getContentResolver().delete(insertURI, null, null);
                e.printStackTrace();
            } finally {
                if (null != fos) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return resultPath;
        }

        return "";
    }

    /**
     * Builds DCIM/<folder>/IMG_<timeStamp>.jpg without creating the file. On a clash it sleeps 2
     * ms and tries one millisecond-precision name, IMG_<yyyyMMdd_HHmmssSSS>.jpg, and returns null
     * if that also exists.
     */
    public static String getBitmapName(String gifFolderPath, String timeStamp) {
        try {
            String path = initPath(gifFolderPath);
            String jpegName = path + "/IMG_" + timeStamp + ".jpg";
            Log.i(TAG, "saveBitmap:jpegName = " + jpegName);
            File file = new File(jpegName);
            if (file.exists()) {
                try {
                    //重名后等待2毫秒后再次进行命名
                    Thread.sleep(2);
                    jpegName = path + "/IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(new Date()) + ".jpg";
                    file = new File(jpegName);
                    if (file.exists()) {
                        return null;
                    }
                } catch (Exception e) {
                    //出错时沿用当前名称
                }
            }
            // If the sleep or the retry throws, the original name is returned even though that
            // file already exists.
            return jpegName;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Copies the file at bitmapName into the album as IMG_<timeStamp><heightString>.jpg, using the
     * same single clash retry as getBitmapName. Unlike getBitmapName, it returns null if the retry
     * throws, and it also returns null on any copy failure.
     */
    public static String copyBitmap(String gifFolderPath, String bitmapName, String heightString, String timeStamp) {

        String jpegName = null;
        try {
            String path = initPath(gifFolderPath);
            jpegName = path + "/IMG_" + timeStamp + heightString + ".jpg";
            Log.i(TAG, "saveBitmap:jpegName = " + jpegName);
            File file = new File(jpegName);
            if (file.exists()) {
                try {
                    //重名后等待2毫秒后再次进行命名
                    Thread.sleep(2);
                    jpegName = path + "/IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(new Date()) + heightString + ".jpg";
                    file = new File(jpegName);
                    if (file.exists()) {
                        return null;
                    }
                } catch (Exception e) {
                    return null;
                }
            }

            InputStream myInput;
            myInput = new FileInputStream(bitmapName);
            int length = myInput.available();
            // Zero available bytes skips writing, but jpegName is still returned as if the copy
            // had succeeded.
            if (length > 0) {
                byte[] buffer = new byte[length];
                File pathFile = new File(path);
                if (!pathFile.exists()) {
                    pathFile.mkdirs();
                }

                //创建穿进去的文件
                File targetFile = new File(jpegName);
                //出入流对应上目标文件
                FileOutputStream fos = new FileOutputStream(targetFile);

                while (myInput.read(buffer) != -1) {
                    fos.write(buffer);
                }
                fos.flush();
                fos.close();
            }
            myInput.close();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return jpegName;
    }

    //将图片保存到相册目录
    public static String saveBitmap(String gifFolderPath, Bitmap bitmap) {
        // Delegates with an empty height suffix, giving IMG_<yyyyMMdd_HHmmss>.jpg.
        return saveBitmap(gifFolderPath, bitmap, "");
    }

    //将图片保存到相册目录
    public static String saveBitmap(String gifFolderPath, Bitmap bitmap, String heightString) {
        String path = initPath(gifFolderPath);
        // Second-precision name with no existence check, so a second save into the same folder
        // within the same second replaces the first.
        String jpegName = path + "/IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + heightString + ".jpg";
        Log.i(TAG, "saveBitmap:jpegName = " + jpegName);
        try {
            FileOutputStream fout = new FileOutputStream(jpegName);
            BufferedOutputStream bos = new BufferedOutputStream(fout);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
            bos.close();
            Log.i(TAG, "saveBitmap成功");
            return jpegName;
        } catch (IOException e) {
            Log.i(TAG, "saveBitmap:失败");
            e.printStackTrace();
            // Null signals the IOException to callers, while the successful path returns the full
            // file path.
            return null;
        }
    }

    public static String saveTmpBitmap(Context context, Bitmap bitmap) {
        // Delegates with an empty suffix, so the temp file is tmp/img.jpg.
        return saveTmpBitmap(context, bitmap, "");
    }

    public static String saveTmpBitmap(Context context, Bitmap bitmap, String heightString) {
        String path = initTmpPath();
        // Fixed name tmp/img<heightString>.jpg, so each call with the same suffix replaces the
        // previous temp image.
        String jpegName = path + "/img" + heightString + ".jpg";
        try {
            FileOutputStream fout = new FileOutputStream(jpegName);
            BufferedOutputStream bos = new BufferedOutputStream(fout);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
            bos.close();
            return jpegName;
        } catch (IOException e) {
            // Errors are shown to the user as a toast with the exception text, so the call needs a
            // thread where a Toast can be shown.
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    public static String saveSmallBitmap(Context context, Bitmap bitmap) {
        return saveSmallBitmap(context, bitmap, "");
    }

    /**
     * A null or empty name falls back to a new UUID file in mark_tmp. A caller-supplied name is
     * used as a full path and overwritten.
     */
    public static String saveSmallBitmap(Context context, Bitmap bitmap, String bitmapName) {

        if (bitmapName == null || bitmapName.equals("")) {
            bitmapName = getMarkSmallBitmapName();
        }
        try {
            FileOutputStream fout = new FileOutputStream(bitmapName);
            BufferedOutputStream bos = new BufferedOutputStream(fout);
            // Quality 60, lower than the 90 used by the album and temp saves.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            bos.flush();
            bos.close();
            return bitmapName;
        } catch (IOException e) {
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * Random UUID names make collisions negligible, so there is no existence check. Calling this
     * also initializes the mark_tmp folder.
     */
    public static String getMarkSmallBitmapName() {
        String cachePath = initMarkSmallPath();
        return cachePath + "/" + UUID.randomUUID().toString() + ".jpg";
    }

    public static String saveCacheBitmap(Context context, Bitmap bitmap) {
        return saveCacheBitmap(context, bitmap, "");
    }

    /**
     * Same fallback rule as saveSmallBitmap, but the generated names go into the cache folder
     * instead.
     */
    public static String saveCacheBitmap(Context context, Bitmap bitmap, String bitmapName) {

        if (bitmapName == null || bitmapName.equals("")) {
            bitmapName = getCacheBitmapName();
        }
        try {
            FileOutputStream fout = new FileOutputStream(bitmapName);
            BufferedOutputStream bos = new BufferedOutputStream(fout);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            bos.flush();
            bos.close();
            return bitmapName;
        } catch (IOException e) {
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * Resolves or creates ProjPhoto/cache, then returns a fresh <uuid>.jpg path inside it.
     */
    public static String getCacheBitmapName() {
        String cachePath = initCachePath();
        return cachePath + "/" + UUID.randomUUID().toString() + ".jpg";
    }

    /**
     * Describes a new image row: display name <millis>.jpg, stored under DCIM/<package name>,
     * marked pending, with the taken, modified and added columns all set from one clock reading.
     */
    public static ContentValues getImageContentValues(Context context) {
        long timeMillis = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, timeMillis + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
        // RELATIVE_PATH and IS_PENDING are MediaStore columns introduced in Android 10 (API 29).
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + context.getPackageName());
        values.put(MediaStore.Images.Media.IS_PENDING, 1);
        values.put(MediaStore.Images.Media.DATE_TAKEN, timeMillis);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, timeMillis);
        values.put(MediaStore.Images.Media.DATE_ADDED, timeMillis);
        return values;
    }
}
