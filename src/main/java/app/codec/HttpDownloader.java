/*
 * Downloads HTTP resources either synchronously into a byte array, or in the background to a file
 * or into memory, reporting through four optional listeners. downloadAsync passes its arguments to
 * a LongParseTask or IntParseTask on the shared EXECUTOR, while runLongTask and runIntTask carry
 * out the retried file or memory download themselves. Each path opens the connection through open
 * and streams the body through copyBody, which rejects any non-2xx status. Both run methods finish
 * with exactly one completion notification, whether they succeed or fail.
 */
package app.codec;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpDownloader {

    /**
     * Chunk size for copyBody, and so also how often progress fires: once per read of up to 8 KiB.
     */
    private static final int BUFFER_SIZE = 8192;
    /**
     * Connect and read timeout for the run methods; fetchBytes takes its own timeout instead.
     */
    private static final int TIMEOUT_MS = 15000;

    // Runs the posted download tasks off the main thread; daemon threads so they never hold the process.
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "HttpDownloader");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Volatile so a listener set on one thread is seen by the download threads; each notify method
     * copies its field to a local once, so a concurrent setter cannot null it between the check
     * and the call.
     */
    private volatile CompleteCallback completeCallback;
    private volatile DataCallback dataCallback;
    private volatile MessageCallback messageCallback;
    private volatile ProgressCallback progressCallback;

    /** Fired once when a download task has finished, whether or not it succeeded. */
    public interface CompleteCallback {
        void dispatch();
    }

    /** Receives the bytes of a download kept in memory (fileName is null then). */
    public interface DataCallback {
        void onData(String url, byte[] data, String fileName);
    }

    public interface MessageCallback {
        void dispatch(String message);
    }

    /** total is -1 when the server gives no length. */
    public interface ProgressCallback {
        void onProgress(long done, long total);
    }

    public void setCompleteCallback(CompleteCallback callback) {
        this.completeCallback = callback;
    }

    public void setDataCallback(DataCallback callback) {
        this.dataCallback = callback;
    }

    public void setMessageCallback(MessageCallback callback) {
        this.messageCallback = callback;
    }

    public void setProgressCallback(ProgressCallback callback) {
        this.progressCallback = callback;
    }

    /** GETs the url and returns the whole body; headers are "Name: value" lines, or null. */
    public byte[] fetchBytes(String url, String headers, int timeoutMs, String charset) throws IOException {
        HttpURLConnection connection = open(url, timeoutMs);
        try {
            // Accept-Charset is only a request hint; the returned bytes are never decoded here.
            if (charset != null) {
                connection.setRequestProperty("Accept-Charset", charset);
            }
            if (headers != null) {
                // Splits on LF or CRLF and skips any line with no colon or with the colon first;
                // for example "Accept: text/html\r\nX-Id:  7" sets Accept to "text/html" and X-Id
                // to "7", and a repeated name overwrites the earlier value.
                for (String line : headers.split("\r?\n")) {
                    int colon = line.indexOf(':');
                    if (colon > 0) {
                        connection.setRequestProperty(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // report is false here, so fetchBytes never fires progress even when a listener is
            // set.
            copyBody(connection, out, false);
            return out.toByteArray();
        } finally {
            // Runs even when copyBody throws, so a rejected status still releases the connection.
            connection.disconnect();
        }
    }

    /** Posts a LongParseTask that downloads url to the file dir/fileName. */
    public void downloadAsync(String url, String dir, String fileName, int maxRetry, String userAgent) {
        EXECUTOR.execute(new LongParseTask(this, url, dir, fileName, maxRetry, userAgent));
    }

    /** Posts an IntParseTask that downloads url into memory and hands it to the data callback. */
    public void downloadAsync(String url, String dir, int maxRetry, String userAgent) {
        EXECUTOR.execute(new IntParseTask(this, url, dir, maxRetry, userAgent));
    }

    /** Downloads url to dir/fileName, trying at most maxRetry more times after a failure. */
    public void runLongTask(String url, String dir, String fileName, int maxRetry, String userAgent) {
        // Returns without any attempt but still fires completion, so listeners always see an end.
        if (url == null || fileName == null) {
            notifyMessage("Download failed: no url or file name");
            notifyComplete();
            return;
        }
        // A null dir resolves fileName against the process working directory.
        File file = dir == null ? new File(fileName) : new File(dir, fileName);
        boolean done = false;
        // Math.max clamps a negative maxRetry to 0, giving one attempt; maxRetry 3 allows attempts
        // 0 to 3, four in all, and the loop stops at the first success.
        for (int attempt = 0; !done && attempt <= Math.max(0, maxRetry); attempt++) {
            try {
                File parent = file.getParentFile();
                // Checking isDirectory first keeps mkdirs, which returns false for an existing
                // directory, from failing an attempt when the directory is already there.
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("Cannot create " + parent);
                }
                HttpURLConnection connection = open(url, TIMEOUT_MS);
                try {
                    if (userAgent != null) {
                        connection.setRequestProperty("User-Agent", userAgent);
                    }
                    // Opening with append false truncates any partial file left by an earlier
                    // attempt.
                    try (OutputStream out = new FileOutputStream(file, false)) {
                        copyBody(connection, out, true);
                    }
                } finally {
                    connection.disconnect();
                }
                // Reached only after the stream has closed without error, so a failed close also
                // counts as a failed attempt.
                done = true;
            } catch (IOException | RuntimeException e) {
                // Removes the partial file so a failed attempt leaves nothing at that path; the
                // result of delete is not checked.
                file.delete();
                // Attempt numbers in messages are 1-based.
                notifyMessage("Download failed (attempt " + (attempt + 1) + "): " + e.getMessage());
            }
        }
        notifyMessage(done ? "Downloaded " + file.getPath() : "Download failed: " + url);
        notifyComplete();
    }

    /** Downloads url into memory and hands the bytes to notifyData, retrying as runLongTask. */
    public void runIntTask(String url, String dir, int maxRetry, String userAgent) {
        byte[] data = null;
        // A null url skips the loop entirely and falls through to the failure message; data stays
        // null until an attempt fully succeeds.
        for (int attempt = 0; data == null && url != null && attempt <= Math.max(0, maxRetry); attempt++) {
            try {
                HttpURLConnection connection = open(url, TIMEOUT_MS);
                try {
                    if (userAgent != null) {
                        connection.setRequestProperty("User-Agent", userAgent);
                    }
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    copyBody(connection, out, true);
                    // Assigned only after copyBody returns, so a body cut off mid-read leaves data
                    // null and another attempt follows.
                    data = out.toByteArray();
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | RuntimeException e) {
                notifyMessage("Download failed (attempt " + (attempt + 1) + "): " + e.getMessage());
            }
        }
        if (data != null) {
            notifyData(url, data, null);
            notifyMessage("Downloaded " + data.length + " bytes");
        } else {
            notifyMessage("Download failed: " + url);
        }
        notifyComplete();
    }

    public void notifyData(String url, byte[] data, String fileName) {
        DataCallback callback = dataCallback;
        if (callback != null) {
            callback.onData(url, data, fileName);
        }
    }

    private void notifyMessage(String message) {
        MessageCallback callback = messageCallback;
        if (callback != null) {
            callback.dispatch(message);
        }
    }

    private void notifyComplete() {
        CompleteCallback callback = completeCallback;
        if (callback != null) {
            callback.dispatch();
        }
    }

    private static HttpURLConnection open(String url, int timeoutMs) throws IOException {
        // An http or https URL yields an HttpURLConnection; any other scheme fails the cast with
        // ClassCastException, which the run methods catch as a RuntimeException.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        // Negative timeouts are clamped to 0, which HttpURLConnection treats as no timeout at all.
        connection.setConnectTimeout(Math.max(0, timeoutMs));
        connection.setReadTimeout(Math.max(0, timeoutMs));
        // HttpURLConnection follows redirects only within the same protocol, not from http to
        // https.
        connection.setInstanceFollowRedirects(true);
        return connection;
    }

    // Checks the status, then copies the whole body chunk by chunk, reporting progress if asked.
    private void copyBody(HttpURLConnection connection, OutputStream out, boolean report) throws IOException {
        int code = connection.getResponseCode();
        // Any status outside 200 to 299 throws before the body is read, so an error page is never
        // written to the output.
        if (code < 200 || code >= 300) {
            throw new IOException("HTTP " + code + " for " + connection.getURL());
        }
        // Is -1 when the server sends no Content-Length, as with chunked responses, and reaches
        // onProgress unchanged.
        long total = connection.getContentLengthLong();
        long done = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (InputStream in = connection.getInputStream()) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                ProgressCallback callback = progressCallback;
                // Progress is reported after each write; with total 20000 and reads that fill the
                // 8192-byte buffer, the calls carry 8192, 16384 and 20000.
                if (report && callback != null) {
                    callback.onProgress(done, total);
                }
            }
        }
    }
}
