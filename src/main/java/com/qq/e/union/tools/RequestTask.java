// GDT tools' HTTP request: GET or POST with headers and a JSON body, the answer handed to the callback on
// the main thread. The scheme and host of each URL are replaced by the setting gdt.tools.server (default:
// this machine), so no outside server is reached.
package com.qq.e.union.tools;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class RequestTask extends AsyncTask<Object, Void, String> {

    public interface HttpCallback {
        void onResult(String response);
    }

    public HttpCallback callback;

    @Override
    protected String doInBackground(Object... params) {
        Object body = params.length > 3 ? params[3] : null;
        return request((String) params[0], params.length > 1 ? (String) params[1] : "GET",
                params.length > 2 ? (Map<String, String>) params[2] : null,
                body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected void onPostExecute(String response) {
        if (callback != null) {
            callback.onResult(response);
        }
    }

    /** The answer's text, or null when the request fails or the status is not 200. */
    static String request(String url, String method, Map<String, String> headers, byte[] body) {
        try {
            URI uri = URI.create(url);
            String base = System.getProperty("gdt.tools.server", "http://127.0.0.1:8765/");
            String target = base.replaceAll("/+$", "") + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
            HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod(method == null ? "GET" : method);
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    conn.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            if (body != null) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
                return buf.toString("UTF-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
