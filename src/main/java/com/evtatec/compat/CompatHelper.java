/*
 * Static helpers for views, text, downloads, build and process data, WebView and cookies, and
 * compat screen fields. Background work posted through post runs on a shared cached thread pool.
 * That differs from ReflectionHelper.dispatch, which queues work on the main thread. Object
 * parameters are cast or unboxed inside each method. setAppCachePath reuses
 * WebHelper.callRemovedSetter, so it does nothing where that setter no longer exists. The seed
 * methods return 0 or -1 while seed keeps 0x2a.
 */
package com.evtatec.compat;

import android.content.res.Resources;
import android.os.Build;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.codec.ButtonView;
import app.codec.CardViewHolder;
import app.codec.CustomWebView;
import app.codec.HttpDownloader;
import app.codec.TextInputView;

public class CompatHelper {
    public static int mask = -188;
    public static int offsetKey = 0x209;
    public static int offsetValue = 0x174;
    public static int baseLength = 0x174;

    /**
     * Creates threads on demand and reuses idle ones, which end after sixty idle seconds. The pool
     * is never shut down here, so work queued through post can keep running after its caller is
     * gone.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static int getTop(View view) {
        return view.getTop();
    }

    public static int getLeft(View view) {
        return view.getLeft();
    }

    public static CharSequence getText(TextView view) {
        return view.getText();
    }

    public static void launchLongTask(HttpDownloader downloader, String url, String dir, String fileName, int maxRetry, String userAgent) {
        downloader.runLongTask(url, dir, fileName, maxRetry, userAgent);
    }

    public static void launchIntTask(HttpDownloader downloader, String url, String dir, int maxRetry, String userAgent) {
        downloader.runIntTask(url, dir, maxRetry, userAgent);
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String buildString(StringBuilder builder) {
        return builder.toString();
    }

    public static int myPid() {
        // The id of this app's own process.
        return android.os.Process.myPid();
    }

    public static void runFinalization() {
        // Asks the JVM to run pending finalizers; it is a request, and completion is not assured.
        System.runFinalization();
    }

    public static void setAcceptCookie(CookieManager manager, boolean accept) {
        manager.setAcceptCookie(accept);
    }

    public static void invokeInt(CustomWebView.IntCallback callback, int value) {
        callback.dispatch(value);
    }

    public static void confirm(JsPromptResult result) {
        // Answers the page's JavaScript prompt as accepted without supplying a value.
        result.confirm();
    }

    public static Button getButton(ButtonView view) {
        return view.getView_3();
    }

    public static Looper mainLooper() {
        return Looper.getMainLooper();
    }

    public static void post(Runnable task) {
        // Runs the task on a pool thread, never the main thread, so view changes inside it must be
        // posted back to the main thread.
        EXECUTOR.execute(task);
    }

    public static String substring(String text, int start, int end) {
        // End is exclusive: ("webview", 0, 3) gives "web". Indices out of range, or start greater
        // than end, throw StringIndexOutOfBoundsException.
        return text.substring(start, end);
    }

    public static ButtonView getBottomButton(Object screen) {
        return ((LayoutScreen) screen).bottomButton;
    }

    public static void setRadius(Object card, int radius) {
        ((CardViewHolder) card).getView().setRadius(radius);
    }

    public static CardViewHolder lowerValueOf(Object screen) {
        return ((UiScreen) screen).lowerValue;
    }

    public static void getRealMetrics(Object display, DisplayMetrics metrics) {
        ((Display) display).getRealMetrics(metrics);
    }

    public static void getMetrics(Object display, DisplayMetrics metrics) {
        ((Display) display).getMetrics(metrics);
    }

    public static String getAbsolutePath(Object file) {
        return ((File) file).getAbsolutePath();
    }

    public static void loadUrl(Object webView, String url) {
        ((WebView) webView).loadUrl(url);
    }

    public static void setLineHeight(Object view, int height) {
        ((TextInputView) view).setLineHeight(height);
    }

    public static void setAppCachePath(WebSettings settings, Object path) {
        // Passes String.class so the lookup matches the String setter. A path that is not a String
        // makes invoke throw IllegalArgumentException, which callRemovedSetter does not catch.
        app.device.util.WebHelper.callRemovedSetter(settings, "setAppCachePath", String.class, path);
    }

    public static int getDimensionPixelSize(Object resources, Object id) {
        // Unboxes id; the dimension is converted to pixels and rounded, and a non-zero size gives
        // at least one pixel.
        return ((Resources) resources).getDimensionPixelSize((Integer) id);
    }

    /**
     * Shared by the ten methods below: the 0x2a ones return 0 and the 0xffffffd5 ones return -1
     * until seed changes.
     */
    public static int seed = 0x2a;

    public static int checkState() {
        return 0xffffffd5 ^ seed;
    }

    public static int compatGuard() {
        return 0x2a ^ seed;
    }

    public static int compatState() {
        return 0xffffffd5 ^ seed;
    }

    public static int flag() {
        return 0xffffffd5 ^ seed;
    }

    public static int guardValue() {
        return 0xffffffd5 ^ seed;
    }

    public static int nextValue() {
        return 0x2a ^ seed;
    }

    public static int probe() {
        return 0xffffffd5 ^ seed;
    }

    public static int readCode() {
        return 0xffffffd5 ^ seed;
    }

    public static int seedValue() {
        return 0xffffffd5 ^ seed;
    }

    public static int state() {
        return 0xffffffd5 ^ seed;
    }
}
