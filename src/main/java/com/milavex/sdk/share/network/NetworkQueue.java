/*
 * Runs BaseNetworkRequests over HttpURLConnection on a pool of four worker threads and hands every
 * outcome back on the main thread. add queues the request and returns it at once. perform builds
 * the connection from the request's URL, timeout, headers and body, reads the status, headers and
 * body, and throws for any status outside the 2xx range. A response goes to request.deliver. Any
 * exception goes to request.deliverError, wrapped in HttpRequestException when needed.
 */
package com.milavex.sdk.share.network;

import android.os.Handler;
import android.os.Looper;

import com.milavex.sdk.core.HttpRequestException;
import com.milavex.sdk.core.NetworkResponse;
import com.milavex.sdk.share.common.network.BaseNetworkRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// The SDK's request queue (missing; Volley's RequestQueue): sends each request over HttpURLConnection on a worker thread and delivers on the main thread.
public class NetworkQueue {
    /**
     * At most four requests run at once; later ones wait in the executor's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseNetworkRequest add(final BaseNetworkRequest request) {
        executor.execute(() -> {
            try {
                final NetworkResponse response = perform(request);
                // Delivery is posted to the main looper, so request callbacks run on the UI
                // thread.
                mainHandler.post(() -> request.deliver(response));
            } catch (final Exception e) {
                // Plain failures such as I/O errors are wrapped, so deliverError always receives
                // an HttpRequestException.
                mainHandler.post(() -> request.deliverError(e instanceof HttpRequestException ? (HttpRequestException) e : new HttpRequestException(e)));
            }
        });
        return request;
    }

    private NetworkResponse perform(BaseNetworkRequest request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            // One timeout from the policy covers both connecting and reading.
            int timeout = request.getRetryPolicy().getCurrentTimeout();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setUseCaches(false);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = request.getBody();
            // A body forces POST even when the method is GET. A POST with no body still opens the
            // output stream and sends an empty body.
            if (request.getMethod() == BaseNetworkRequest.POST || body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    if (body != null) out.write(body);
                }
            }
            int status = connection.getResponseCode();
            // The map ignores case, so a lookup such as content-type matches however the server
            // spells it. Only the first value of a repeated header is kept.
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // HttpURLConnection reports the status line under a null key, so that entry is
                // skipped.
                if (header.getKey() != null && !header.getValue().isEmpty()) headers.put(header.getKey(), header.getValue().get(0));
            }
            // For 4xx and 5xx the body is in the error stream, which may be null; in that case the
            // body stays empty.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) != -1; ) bytes.write(buf, 0, n);
                in.close();
            }
            NetworkResponse response = new NetworkResponse(status, bytes.toByteArray(), headers);
            // Any status outside 200 to 299, such as 304 or 404, becomes an HttpRequestException
            // that carries the whole response, so the error listener can still read the body.
            if (status < 200 || status > 299) throw new HttpRequestException(response);
            return response;
        } finally {
            // The connection is released even when writing, reading or the status check throws.
            connection.disconnect();
        }
    }
}
