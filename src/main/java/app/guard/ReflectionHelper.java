/*
 * Static wrappers over views, WebView console data, strings, threading and the app's codec
 * callbacks and screens. Each codec callback method only forwards to that callback's dispatch.
 * dispatch posts work to the main thread, while handle restores a thread's interrupt flag after a
 * caught interruption. bindImage guards against null image bytes before handing them on. The
 * trailing int methods each return 0x2b XOR the shared seed.
 */
package app.guard;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.widget.TextView;

import com.evtatec.compat.LayoutScreen;
import com.evtatec.compat.UiScreen;

import app.codec.BaseComponent;
import app.codec.CustomWebView;
import app.codec.LinearLayoutWrapper;
import app.codec.ResizableView;
import app.codec.ScrollViewWrapper;
import app.codec.TextInputView;
import app.ui.views.ImageComponent;

public class ReflectionHelper {
    public static int SEED = -200;
    public static int maskValue = 0x61;
    public static int mask = -200;

    public static void setClickable(View view, boolean clickable) {
        view.setClickable(clickable);
    }

    public static void invoke(ResizableView.Dispatchable callback) {
        callback.dispatch();
    }

    public static ViewGroup getViewGroup(BaseComponent component) {
        return component.getView_3();
    }

    public static void dispatchTo(TextInputView.Dispatcher dispatcher) {
        dispatcher.dispatch();
    }

    public static TextView resolveView(TextInputView view) {
        return view.getView();
    }

    public static void applyStyle(TextView view, Typeface typeface) {
        view.setTypeface(typeface);
    }

    public static void getRealMetrics(Display display, DisplayMetrics metrics) {
        display.getRealMetrics(metrics);
    }

    /**
     * Returns the ContentResolver of the given context.
     */
    public static android.content.ContentResolver getDisplayId(Context context) {
        return context.getContentResolver();
    }

    public static WebView getWebView(CustomWebView view) {
        return view.getView();
    }

    public static String uriToString(Uri uri) {
        return uri.toString();
    }

    public static void invokeEvent(CustomWebView.EventCallback callback, String text) {
        callback.dispatch(text);
    }

    public static boolean invokeBoolString(CustomWebView.BoolStringCallback callback, String text) {
        return callback.dispatch(text);
    }

    /**
     * Returns -1 when part does not occur in text.
     */
    public static int indexOf(String text, String part) {
        return text.indexOf(part);
    }

    public static void startDownload(CustomWebView view, String url, String fileName, String mimeType, long length) {
        view.startDownload(url, fileName, mimeType, length);
    }

    public static int lineNumber(ConsoleMessage message) {
        return message.lineNumber();
    }

    public static String sourceId(ConsoleMessage message) {
        return message.sourceId();
    }

    public static ConsoleMessage.MessageLevel messageLevel(ConsoleMessage message) {
        return message.messageLevel();
    }

    /**
     * With a negative limit, trailing empty strings are kept; with zero they are dropped; with a
     * positive limit the array has at most that many items. For example, "a,b,," split on ","
     * gives a, b and two empties with -1, and only a and b with 0.
     */
    public static String[] split(String text, String regex, int limit) {
        return text.split(regex, limit);
    }

    public static void handleClick(ResizableView owner) {
        owner.dispatchCallback();
    }

    public static String asString(Object value) {
        // Yields the text "null" for a null value instead of throwing.
        return String.valueOf(value);
    }

    public static void dispatch(Runnable task) {
        // Builds a Handler on the main Looper and queues the task, so it runs later on the main
        // thread even when called from the main thread itself.
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void bindImage(ImageComponent component, byte[] bytes) {
        // A failed download hands null: nothing to bind.
        if (bytes != null) {
            component.setImageBytes(bytes);
        }
    }

    public static int threadCount() {
        // The count the JVM reports, at least 1; it may change while the process runs.
        return Runtime.getRuntime().availableProcessors();
    }

    public static String stackTrace(Throwable t) {
        return Log.getStackTraceString(t);
    }

    public static void handle(InterruptedException e) {
        // Re-sets the interrupt flag that catching the exception cleared, so code further up can
        // still see the interruption; the exception is not rethrown.
        Thread.currentThread().interrupt();
    }

    public static String toText(int value) {
        return String.valueOf(value);
    }

    public static LinearLayoutWrapper getMiddlePanel(Object screen) {
        return ((LayoutScreen) screen).middlePanel;
    }

    public static ScrollViewWrapper primaryPanelOf(Object screen) {
        return ((UiScreen) screen).primaryPanel;
    }

    /**
     * The field and the method named seed coexist because Java keeps fields and methods apart. All
     * seven methods below return 0x2b XOR this field, which is 1 at first.
     */
    public static int seed = 0x2a;

    public static int checkState() {
        return 0x2b ^ seed;
    }

    public static int guardValue() {
        return 0x2b ^ seed;
    }

    public static int readCount() {
        return 0x2b ^ seed;
    }

    public static int reflectGuard() {
        return 0x2b ^ seed;
    }

    public static int reflectionState() {
        return 0x2b ^ seed;
    }

    public static int seed() {
        return 0x2b ^ seed;
    }

    public static int state() {
        return 0x2b ^ seed;
    }
}
