/*
 * Checks the app's static helper classes under Robolectric: app info and toasts, screen and
 * clipboard queries, date formatting and density scaling, thread pools and background runners, and
 * a set of string helpers. Each test calls the helpers directly against the Robolectric
 * application. It compares their results with values read from the framework, or from shadow
 * objects the test adjusts first. Background work is checked by idling the main looper or by
 * waiting on a latch.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.device.util.FileHelper;
import app.device.util.ThreadPools;
import app.guard.BackgroundRunner;
import app.guard.DecodeDoubleDemo;
import app.guard.DecodeLongDemo;
import app.guard.LongFormatDemo;
import app.guard.ParseFloatDemo;
import app.guard.ValueOfLongDemo;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appUtils() throws Exception {
        AppUtils.showToast(app, "now", true);
        assertEquals("now", ShadowToast.getTextOfLatestToast());
        // A toast requested off the main thread is expected to appear only after the main looper
        // is idled, so the latest toast text becomes "later" only after the idle call.
        Thread other = new Thread(() -> AppUtils.showToast(app, "later", false));
        other.start();
        other.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("later", ShadowToast.getTextOfLatestToast());
        assertEquals(app.getPackageName(), AppUtils.getPackageName(app));
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName, AppUtils.getVersionName(app));
        assertEquals(app.getFilesDir().getParentFile(), AppUtils.getDataDir(app));
        assertEquals(app.getFilesDir().getPath(), AppUtils.getAppDirPath(app));
        assertEquals(android.os.Environment.getExternalStorageDirectory(), AppUtils.getExternalDir(app));
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode, AppUtils.getVersionCode(app));
        // A context whose package name is unknown makes the package lookup fail, and the helpers
        // are expected to return 0 and an empty string instead of throwing.
        Context missing = new android.content.ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "no.such.package";
            }
        };
        assertEquals(0, AppUtils.getVersionCode(missing));
        assertEquals("", AppUtils.getVersionName(missing));
    }

    @Test
    public void screenUtils() {
        assertEquals(app.getResources().getDisplayMetrics().heightPixels, ScreenUtils.getScreenHeight(app));
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, ScreenUtils.getScreenWidth(app));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // This is read before anything is copied, while the clipboard has no primary clip, and it
        // only has to differ from the text copied afterwards.
        String empty = ScreenUtils.getClipboardText(app);
        assertFalse(clipboard.hasPrimaryClip());
        ScreenUtils.copyToClipboard(app, "copied");
        assertEquals("copied", ScreenUtils.getClipboardText(app));
        assertNotEquals("copied", empty);
        assertFalse(ScreenUtils.isNavigationBarShown(app));
        ShadowDisplay display = shadowOf(((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        // With a real width of 1000 and a usable width of 800, the helper reports a navigation
        // bar, but once both are 1000 it does not.
        display.setRealWidth(1000);
        display.setWidth(800);
        assertTrue(ScreenUtils.isNavigationBarShown(app));
        display.setWidth(1000);
        assertFalse(ScreenUtils.isNavigationBarShown(app));
        assertTrue(ScreenUtils.getSystemDimen(app) > 0);
        // The navigation bar height is expected to be the screen height minus the system
        // dimension, which must be positive.
        assertEquals(ScreenUtils.getScreenHeight(app) - ScreenUtils.getSystemDimen(app), ScreenUtils.getNavigationBarHeight(app));
        String uuid = ScreenUtils.getDeviceUuid();
        // Repeated calls must give the same value while the device fields stay the same.
        assertEquals(uuid, ScreenUtils.getDeviceUuid());
        String board = Build.BOARD;
        // Changing the board field must change the value, and the finally block restores the field
        // so later tests see the real value.
        ReflectionHelpers.setStaticField(Build.class, "BOARD", board + "x");
        try {
            assertNotEquals(uuid, ScreenUtils.getDeviceUuid());
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "BOARD", board);
        }
    }

    @Test
    public void datesAndSizes() {
        // 86400000 ms is one day after the epoch, and both sides format in the default time zone,
        // so they agree wherever the test runs.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(86400000L)),
                DateFormatter.formatDate(86400000L, "yyyy-MM-dd"));
        long before = System.currentTimeMillis();
        assertTrue(DateFormatter.getCurrentTimestamp() >= before);
        try {
            // "qq" is not a valid pattern, and the helper is expected to let the
            // IllegalArgumentException through.
            DateFormatter.formatDate(0L, "qq");
            throw new AssertionError("a bad pattern was accepted");
        } catch (IllegalArgumentException expected) {
        }
        // At density 2.5, a size of 3 scales to 7.5, which must come out as 8, and a size of 10
        // scales to exactly 25.
        app.getResources().getDisplayMetrics().density = 2.5f;
        assertEquals(8, DisplayScaler.computeScaledSize(3));
        assertEquals(25, DisplayScaler.computeScaledSize(10));
    }

    @Test
    public void threads() throws Exception {
        // A size of 0 is expected to fall back to twice the processor count, while an explicit 3
        // is kept as given.
        ThreadPools.initFixedThreadPool(0);
        assertEquals(Runtime.getRuntime().availableProcessors() * 2, ThreadPools.poolSize);
        ThreadPools.initFixedThreadPool(3);
        assertEquals(3, ThreadPools.poolSize);
        assertTrue(MainThreadChecker.isOnMainThread());
        AtomicBoolean onMain = new AtomicBoolean();
        // back is expected to run its task on the main thread, which happens once the looper is
        // idled.
        BackgroundRunner.back(() -> onMain.set(MainThreadChecker.isOnMainThread()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onMain.get());
        // The latch needs three counts: one from the task launched off the main thread, and two
        // from the same callable listed twice for launchAll.
        CountDownLatch ran = new CountDownLatch(3);
        Thread main = Thread.currentThread();
        BackgroundRunner.launch(() -> {
            if (Thread.currentThread() != main && !MainThreadChecker.isOnMainThread()) {
                ran.countDown();
            }
        });
        Callable<Void> task = () -> {
            ran.countDown();
            return null;
        };
        List<Callable<Void>> tasks = Arrays.asList(task, task);
        BackgroundRunner.launchAll(tasks);
        assertTrue(ran.await(10, TimeUnit.SECONDS));
        // After shutdown, the runner's executor must report itself shut down.
        BackgroundRunner.shutdown();
        assertTrue(BackgroundRunner.getService().isShutdown());
    }

    @Test
    public void stringHelpers() {
        assertTrue(DecodeLongDemo.safeEquals(null, null));
        assertFalse(DecodeLongDemo.safeEquals(null, "a"));
        assertTrue(DecodeLongDemo.safeEquals("a", "a"));
        assertTrue(DecodeLongDemo.equalsNullSafe("a", "b"));
        assertFalse(DecodeLongDemo.equalsNullSafe(null, null));
        assertTrue(DecodeLongDemo.isBlank(null));
        assertTrue(DecodeLongDemo.isBlank("  "));
        assertFalse(DecodeLongDemo.isBlank(" x "));
        assertEquals("a-b-c", DecodeLongDemo.replace("a.b.c", ".", "-"));
        assertEquals(4, DecodeLongDemo.indexOf("abcabc", "bc", -1));
        assertEquals(1, DecodeLongDemo.indexOf("abcabc", "bc", 3));
        assertEquals(-1, DecodeLongDemo.indexOf("", "bc", 0));
        // left and right clamp the count: a count of 0 or below gives an empty string, and a count
        // past the length gives the whole string.
        assertEquals("ab", DecodeLongDemo.left("abc", 2));
        assertEquals("", DecodeLongDemo.left("abc", 0));
        assertEquals("abc", DecodeLongDemo.left("abc", 9));
        assertEquals("bc", DecodeLongDemo.right("abc", 2));
        assertEquals("abc", DecodeLongDemo.right("abc", 5));
        assertEquals("", DecodeLongDemo.right("abc", -1));
        // For "abcdef", mid with 1 and 3 yields "bc", the characters from index 1 up to but not
        // including index 3.
        assertEquals("bc", DecodeLongDemo.mid("abcdef", 1, 3));
        assertEquals(2, DecodeLongDemo.indexOfChar("abc", 'c'));
        assertEquals(255L, DecodeLongDemo.parseLong("ff", 16));
        // An unknown charset name is expected not to throw, and the bytes still decode to "hi".
        assertEquals("hi", DecodeLongDemo.decode("hi".getBytes(), "no-such-charset"));
        assertEquals("42", LongFormatDemo.longToString(42L));
        assertEquals("-7", ValueOfLongDemo.intToString(-7));
        // The returned stack trace text must include the exception's message.
        assertTrue(ParseFloatDemo.stackTraceOf(new IllegalStateException("boom")).contains("boom"));
        assertEquals(3, DecodeDoubleDemo.length("abc"));
        File file = new File(app.getFilesDir(), "f.txt");
        // FileHelper is expected to return the file's path string unchanged.
        assertEquals(file.getPath(), FileHelper.getFilePath(file));
    }
}
