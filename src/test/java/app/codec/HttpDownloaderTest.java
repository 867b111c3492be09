/*
 * Exercises the downloader and the image component against a local HTTP server that is started
 * before each test on a free loopback port. Setup registers handlers that serve fixed bodies and
 * record each request's User-Agent, adds a path that always answers 404, and wires the
 * downloader's message, progress and completion callbacks into thread-safe lists and counters.
 * Each test starts an asynchronous download and blocks on the completion latch. It then checks the
 * file or bytes produced, the headers sent, and the exact number and order of callback calls.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import app.ui.views.ImageComponent;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpDownloaderTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;
    /**
     * Server handlers and downloader callbacks run on other threads, so recorded values go into
     * copy-on-write lists that the test thread can read without locking.
     */
    private final List<String> agents = new CopyOnWriteArrayList<>();
    private final AtomicInteger missHits = new AtomicInteger();
    /**
     * Counts down once per successful body response, but only the image test waits on it, for its
     * two image requests.
     */
    private final CountDownLatch served = new CountDownLatch(2);
    private final List<String> messages = new CopyOnWriteArrayList<>();
    private final List<long[]> progress = new CopyOnWriteArrayList<>();
    private final CountDownLatch completed = new CountDownLatch(1);
    private final AtomicInteger completions = new AtomicInteger();
    private HttpDownloader downloader;
    private byte[] small;
    private byte[] big;
    private byte[] png;

    @Before
    public void start() throws Exception {
        small = "hello downloader".getBytes("UTF-8");
        // 100 KiB of bytes from a fixed seed, so the content is the same on every run and is large
        // enough to need several reads.
        big = new byte[100 * 1024];
        new Random(7).nextBytes(big);
        png = Files.readAllBytes(Paths.get("src/main/assets/placeholder.png"));
        // Port 0 lets the system pick a free port, which url() reads back after binding, and a
        // backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/small", small);
        serve("/big", big);
        serve("/img.png", png);
        server.createContext("/missing", ex -> {
            missHits.incrementAndGet();
            // A length of -1 sends no body, so the client sees a bare 404 and every attempt
            // increments the hit count.
            ex.sendResponseHeaders(404, -1);
            ex.close();
        });
        server.start();
        downloader = new HttpDownloader();
        downloader.setMessageCallback(messages::add);
        downloader.setProgressCallback((done, total) -> progress.add(new long[] {done, total}));
        downloader.setCompleteCallback(() -> {
            completions.incrementAndGet();
            completed.countDown();
        });
    }

    private void serve(String path, byte[] body) {
        server.createContext(path, ex -> {
            // String.valueOf turns an absent header into the text "null" instead of failing.
            agents.add(String.valueOf(ex.getRequestHeaders().getFirst("User-Agent")));
            // Sending the exact length before the body lets the client know the total, which the
            // progress callback reports as its second value.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
            // The count drops only after the body stream is closed, so a waiter sees the response
            // fully written.
            served.countDown();
        });
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void awaitComplete() throws InterruptedException {
        // The completion callback must fire exactly once per download, whether it succeeded or
        // failed, and the count check after the pause enforces this.
        assertTrue("download did not complete", completed.await(30, TimeUnit.SECONDS));
        Thread.sleep(100); // a second completion would show up here
        assertEquals(1, completions.get());
    }

    private static void idleUntilDrawn(ImageView... views) throws InterruptedException {
        // One deadline is shared by all the views, so the total wait stays within 20 seconds
        // however many views are passed.
        long deadline = System.currentTimeMillis() + 20000;
        for (ImageView view : views) {
            while (view.getDrawable() == null && System.currentTimeMillis() < deadline) {
                // Binding is posted to the main looper, which Robolectric runs only when it is
                // idled, and the short sleep gives the download thread time to finish between
                // rounds.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertNotNull("image was not bound", view.getDrawable());
        }
    }

    @Test
    public void fetchImageBindsDownloadedPngOnMainThread() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageComponent direct = new ImageComponent(activity);
        ImageComponent viaTask = new ImageComponent(activity);
        // Both loading paths request the same image, so the served latch of 2 is released once
        // each request has been answered.
        direct.fetchImage(url("/img.png"));
        viaTask.fetchImageAsync(url("/img.png"));
        assertTrue(served.await(20, TimeUnit.SECONDS));
        Thread.sleep(300);
        // the bytes are bound by a task posted to the main looper, which has not run yet
        assertNull(direct.getView().getDrawable());
        assertNull(viaTask.getView().getDrawable());
        idleUntilDrawn(direct.getView(), viaTask.getView());
        for (ImageComponent c : new ImageComponent[] {direct, viaTask}) {
            // The test expects the bundled placeholder to decode to a bitmap 64 pixels wide on
            // both paths.
            assertEquals(64, ((BitmapDrawable) c.getView().getDrawable()).getBitmap().getWidth());
        }
    }

    @Test
    public void downloadToFileSendsUserAgentAndReports() throws Exception {
        // The sub directory does not exist yet, so the download is expected to create it before
        // writing out.txt.
        File dir = new File(tmp.getRoot(), "sub");
        // The arguments are the URL, the target directory, the file name, a retry count of 2, and
        // the User-Agent value sent with the request.
        downloader.downloadAsync(url("/small"), dir.getPath(), "out.txt", 2, "TestAgent/1.0");
        awaitComplete();
        File file = new File(dir, "out.txt");
        assertArrayEquals(small, Files.readAllBytes(file.toPath()));
        assertEquals(List.of("TestAgent/1.0"), agents);
        assertEquals(1, progress.size());
        // The 16-byte body fits in one read, so exactly one progress call arrives, with done and
        // total both 16.
        assertArrayEquals(new long[] {small.length, small.length}, progress.get(0));
        assertEquals(1, messages.size());
        assertTrue(messages.get(0).contains(file.getPath()));
    }

    @Test
    public void downloadToMemoryHandsBytesToDataCallback() throws Exception {
        List<byte[]> data = new CopyOnWriteArrayList<>();
        List<String> seen = new CopyOnWriteArrayList<>();
        downloader.setDataCallback((u, bytes, name) -> {
            data.add(bytes);
            seen.add(u + " " + name);
        });
        // Without a file name, the bytes are handed to the data callback instead of being written,
        // and its name argument is null, hence the " null" suffix below.
        downloader.downloadAsync(url("/small"), tmp.getRoot().getPath(), 1, "MemAgent");
        awaitComplete();
        assertEquals(1, data.size());
        assertArrayEquals(small, data.get(0));
        assertEquals(List.of(url("/small") + " null"), seen);
        assertEquals(List.of("MemAgent"), agents);
    }

    @Test
    public void notFoundIsRetriedThenReportedAsFailure() throws Exception {
        downloader.downloadAsync(url("/missing"), tmp.getRoot().getPath(), "gone.txt", 2, "A");
        awaitComplete();
        // With 2 retries the server is hit three times: the first attempt plus two retries.
        assertEquals(3, missHits.get());
        assertEquals(4, messages.size()); // one per attempt, then the final failure
        assertTrue(messages.get(3).contains(url("/missing")));
        // No progress is reported because no body is ever received.
        assertTrue(progress.isEmpty());
    }

    @Test
    public void refusedConnectionFailsAfterRetriesWithoutData() throws Exception {
        int port;
        // Binding to port 0 and then closing the socket at once leaves a port that nothing listens
        // on, so every connection attempt is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }
        AtomicInteger dataCalls = new AtomicInteger();
        downloader.setDataCallback((u, bytes, name) -> dataCalls.incrementAndGet());
        String refused = "http://127.0.0.1:" + port + "/x";
        downloader.downloadAsync(refused, tmp.getRoot().getPath(), 2, "A");
        awaitComplete();
        assertEquals(0, dataCalls.get());
        // The count matches the 404 case: three attempts with a message each, plus the final
        // failure message, while the data callback is never called.
        assertEquals(4, messages.size());
        assertTrue(messages.get(3).contains(refused));
    }

    @Test
    public void bodyLargerThanOneBufferIsWrittenWholeWithProgress() throws Exception {
        // This call uses zero retries and a null User-Agent, and the file name makes the big body
        // go to disk.
        downloader.downloadAsync(url("/big"), tmp.getRoot().getPath(), "big.bin", 0, null);
        awaitComplete();
        assertArrayEquals(big, Files.readAllBytes(new File(tmp.getRoot(), "big.bin").toPath()));
        // More than one progress call shows the body was read in chunks smaller than 100 KiB.
        assertTrue(progress.size() > 1);
        long last = 0;
        for (long[] p : progress) {
            // Each report must move forward and carry the full length as its total, and the last
            // one must equal the whole body, 102400 bytes.
            assertTrue(p[0] > last);
            assertEquals(big.length, p[1]);
            last = p[0];
        }
        assertEquals(big.length, last);
    }
}
