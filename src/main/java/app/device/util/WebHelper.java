/*
 * Static one-line pass-throughs from callers to Android views, WebSettings, build fields, strings,
 * collections and the app's codec classes, plus seed-derived ints. Many take Object and cast it to
 * the expected type, so a wrong type fails with ClassCastException at the call. toPx reads the
 * density of the Application that AppAccess returns, so it needs the application to exist already.
 * Setters that newer SDKs may lack go through callRemovedSetter, which uses reflection, so they
 * compile against any SDK and do nothing where the method is absent.
 */
package app.device.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtatec.compat.AppAccess;
import com.evtatec.compat.LayoutScreen;
import com.evtatec.compat.UiScreen;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import app.codec.ButtonView;
import app.codec.CustomWebView;
import app.codec.HttpDownloader;
import app.codec.LinearLayoutWrapper;
import app.codec.ResizableView;

public class WebHelper {
    public static int flagKey = -251;
    public static int baseValue = -251;
    public static int mask = -251;

    public static View createView(ResizableView component, Context context) {
        return component.onCreateView_2(context);
    }

    public static int toPx(int dp) {
        // Scales by density and adds 0.5 before the int cast truncates, which rounds to nearest
        // for positive dp; for example, dp 10 at density 2.625 gives 26.25 + 0.5 = 26.75, which
        // becomes 26.
        return (int) (dp * AppAccess.currentApplication().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setBackground(View view, Object drawable) {
        view.setBackground((android.graphics.drawable.Drawable) drawable);
    }

    public static Typeface getTypeface(TextView view) {
        return view.getTypeface();
    }

    public static String getCpuAbi() {
        // Index 0 is the device's most preferred ABI; the array is read as is, without a length
        // check.
        return Build.SUPPORTED_ABIS[0];
    }

    public static String getUser() {
        return Build.USER;
    }

    public static int hashOf(String text) {
        return text.hashCode();
    }

    public static DisplayMetrics getDisplayMetrics(Object resources) {
        return ((Resources) resources).getDisplayMetrics();
    }

    public static void setDatabaseEnabled(WebSettings settings, boolean enabled) {
        settings.setDatabaseEnabled(enabled);
    }

    public static void setUseWideViewPort(WebSettings settings, boolean use) {
        settings.setUseWideViewPort(use);
    }

    public static boolean hasNext(Iterator iterator) {
        return iterator.hasNext();
    }

    public static void invokeMessage(CustomWebView.MessageCallback callback, String text) {
        callback.dispatch(text);
    }

    public static void invokeDownload(CustomWebView.DownloadCallback callback, String url, String fileName, String mimeType, long length) {
        callback.dispatch(url, fileName, mimeType, length);
    }

    public static void setVisibility(ProgressBar bar, int visibility) {
        bar.setVisibility(visibility);
    }

    public static void setProgress(ProgressBar bar, int progress) {
        bar.setProgress(progress);
    }

    public static String externalRoot() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static int charIndex(String text, int ch) {
        // Returns -1 when the character is absent.
        return text.indexOf(ch);
    }

    public static List invokeAll(ExecutorService executor, List tasks) throws InterruptedException {
        // Blocks until every task has finished, normally or by exception, and returns their
        // Futures in the order of the task list.
        return executor.invokeAll(tasks);
    }

    public static LinearLayoutWrapper getLeftPanel(Object screen) {
        return ((LayoutScreen) screen).leftPanel;
    }

    public static ButtonView topButtonOf(Object screen) {
        return ((UiScreen) screen).topButton;
    }

    public static void setSingleLine(Object view, boolean singleLine) {
        ((EditText) view).setSingleLine(singleLine);
    }

    public static float getDensity(Object metrics) {
        return ((DisplayMetrics) metrics).density;
    }

    public static String replace(String text, String target, Object replacement) {
        // Replaces every literal occurrence, not a regex; a replacement that is not a CharSequence
        // fails the cast.
        return text.replace(target, (CharSequence) replacement);
    }

    public static void setVertical(Object layout, boolean vertical) {
        ((LinearLayoutWrapper) layout).setVertical(vertical);
    }

    public static Intent addCategory(Intent intent, Object category) {
        return intent.addCategory((String) category);
    }

    /**
     * Shared by the six methods below; assigning it changes all their results.
     */
    public static int seed = 0x2a;

    public static int checkState() {
        // 0x2b XOR 0x2a gives 1.
        return 0x2b ^ seed;
    }

    public static int guardFlag() {
        // 0xffffffd5 XOR 0x2a gives 0xffffffff, which is -1; the next four methods give the same
        // value.
        return 0xffffffd5 ^ seed;
    }

    public static int guardValue() {
        return 0xffffffd5 ^ seed;
    }

    public static int readState() {
        return 0xffffffd5 ^ seed;
    }

    public static int webGuard() {
        return 0xffffffd5 ^ seed;
    }

    public static int webLevel() {
        return 0xffffffd5 ^ seed;
    }

    public static void setPluginsEnabled(WebSettings settings, boolean enabled) {
        // Passes boolean.class so getMethod matches the primitive-parameter setter; invoke unboxes
        // the Boolean that autoboxing made of enabled.
        callRemovedSetter(settings, "setPluginsEnabled", boolean.class, enabled);
    }

    /** Calls a WebSettings setter that newer SDKs removed, where the platform still has it. */
    public static void callRemovedSetter(Object target, String name, Class<?> type, Object value) {
        try {
            // getMethod finds only public methods, including inherited ones. An exception thrown
            // inside the setter arrives wrapped as InvocationTargetException, which is also a
            // ReflectiveOperationException and is swallowed too. An argument of the wrong type
            // raises IllegalArgumentException instead, which is not caught.
            target.getClass().getMethod(name, type).invoke(target, value);
        } catch (ReflectiveOperationException e) {
            // Not on this platform: nothing to set.
        }
    }
}
