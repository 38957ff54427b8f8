/*
 * Wraps blocking OkHttp calls for GET, JSON POST, multipart upload and file download. Every
 * request first passes through withToken, which builds it and may add the token header. The text
 * calls then go through call. getBytes and downloadFile run their own execute on the long-timeout
 * client. Each method blocks the calling thread until the response is read or a timeout fires, and
 * the static clients are shared by all callers.
 */
package com.quatevel.projphoto.util;

import com.quatevel.projphoto.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Three OkHttp clients that share a 3 s connect timeout but differ in read and write limits: 3 s,
 * 180 s and 600 s. The app's server calls send the login token in the "token" header and return
 * the body text, or null on any failure.
 */
public class HttpUtils {

    /**
     * The other limits are multiples of this value, so changing it scales them all: with 5, the
     * read and write limits become 5, 300 and 1000 s.
     */
    private static int TIME_OUT = 3;
    private static OkHttpClient okHttpClientQuick = new OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .build();
    private static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT*60, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT*60, TimeUnit.SECONDS)
            .build();
    private static OkHttpClient okHttpClientFile = new OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT*200, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT*200, TimeUnit.SECONDS)
            .build();

    /**
     * Both post variants use this type, so the JSON string is encoded as UTF-8 and sent unchanged.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    public static String get(String url) {
        return call(okHttpClient, new Request.Builder().url(url).get());
    }

    /**
     * Same as get, but reads and writes are bounded by 3 s, so a slow server yields null quickly.
     */
    public static String quickGet(String url) {
        return call(okHttpClientQuick, new Request.Builder().url(url).get());
    }

    public static String post(String url, String json) {
        return call(okHttpClient, new Request.Builder().url(url).post(RequestBody.create(JSON_TYPE, json)));
    }

    public static String quickPost(String url, String json) {
        return call(okHttpClientQuick, new Request.Builder().url(url).post(RequestBody.create(JSON_TYPE, json)));
    }

    /**
     * Sends a multipart form with the JSON under "data" and the file under "file", named by its
     * last path segment. OkHttp reads the file only when the body is written, so a missing file
     * surfaces as an exception inside call and the method returns null.
     */
    public static String uploadFile(String url, String filePathName, String json) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data", json);
        File file = new File(filePathName);
        body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return call(okHttpClientFile, new Request.Builder().url(url).post(body.build()));
    }

    /**
     * Each path adds another part under the same "files" name. An empty list sends only the "data"
     * part.
     */
    public static String uploadMultiFiles(String url, List<String> filePathNames, String json) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data", json);
        for (String name : filePathNames) {
            File file = new File(name);
            body.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        return call(okHttpClientFile, new Request.Builder().url(url).post(body.build()));
    }

    /**
     * Buffers the whole body in memory on the 600 s client, unlike downloadFile, which streams to
     * disk.
     */
    public static byte[] getBytes(String url) {
        try (Response response = okHttpClientFile.newCall(withToken(new Request.Builder().url(url))).execute()) {
            return response.isSuccessful() ? response.body().bytes() : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Passes 0 as the expected length, so the size check in the three-argument form can never
     * fire.
     */
    public static boolean downloadFile(final String url, String filePathName) {
        return downloadFile(url, filePathName, 0L);
    }

    /**
     * Reads the token while holding the Constants.class monitor, so the read is ordered with other
     * code synchronized on that class. A null token leaves the request unchanged.
     */
    private static Request withToken(Request.Builder builder) {
        String token;
        synchronized (Constants.class) {
            token = Constants.token;
        }
        Request request = builder.build();
        // The token goes only to the app's own servers.
        if (token != null && request.url().toString().startsWith(Constants.SERVER)) {
            request = request.newBuilder().header("token", token).build();
        }
        return request;
    }

    /**
     * The body is read inside try-with-resources, so the response is closed before returning. A
     * 2xx reply with an empty body gives an empty string, not null.
     */
    private static String call(OkHttpClient client, Request.Builder builder) {
        try (Response response = client.newCall(withToken(builder)).execute()) {
            return response.isSuccessful() ? response.body().string() : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean downloadFile(final String url,String filePathName,long totalLen) {
        //删除已存在的文件
        File delFile = new File(filePathName);
        // Removes any earlier copy first, so after a failed request no old file remains at that
        // path.
        if (delFile.exists()) {
            delFile.delete();
        }

        final Request request = withToken(new Request.Builder().url(url));
        try {
            Response response = okHttpClientFile.newCall(request).execute();
            //得到服务器返回的字节文件
            if (response != null && response.isSuccessful()) {
                //文件写入到本地
                writeFile(response,filePathName);
                // A file shorter than totalLen is only reported on standard output; the method
                // still returns true.
                File ff = new File(filePathName);
                if(ff.length()<totalLen){
                    System.out.println("less");
                }
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // Errors from the request or from writeFile end here and yield false. A partly written
            // file may remain.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Streams the body to disk in chunks of 1024*500 = 512,000 bytes, overwriting the file. Any
     * exception is printed and rethrown, so downloadFile returns false.
     */
    private static void writeFile(Response response,String outFilePathName) throws Exception {
        File f = new File(outFilePathName);
        try {
            InputStream is = response.body().byteStream();
            FileOutputStream fos = new FileOutputStream(f);
            byte[] buf = new byte[1024*500];
            int ch = 0;
            while ((ch = is.read(buf)) != -1) {
                fos.write(buf, 0, ch);
            }
            fos.flush();

            // 关闭文件流
            try {
                if (is != null) {
                    is.close();
                }
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
