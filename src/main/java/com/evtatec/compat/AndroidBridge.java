/*
 * Static bridge from callers to views, WebView and WebSettings, files, URIs, build data, the
 * clipboard and the app's codec components and screen panels. attach joins two codec components by
 * adding the child's view to the parent's ViewGroup. dispatchConsole forwards WebView console
 * details to the custom view's handler. The seed methods share one field and mix three constants,
 * so they return 1, 0 or -1 initially.
 */
package com.evtatec.compat;

import android.content.ClipboardManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.io.File;

import app.codec.BaseComponent;
import app.codec.CardViewHolder;
import app.codec.CustomWebView;
import app.codec.LinearLayoutWrapper;
import app.codec.ResizableView;

public class AndroidBridge {
    public static int heightValue = -188;
    public static int inputMask = 0x81;
    public static int mask = 0x209;

    public static void attach(BaseComponent parent, ResizableView child) {
        // The child's view from getView_2 goes into the parent's ViewGroup from getView_3; adding
        // a view that already has a parent throws IllegalStateException.
        parent.getView_3().addView(child.getView_2());
    }

    public static boolean isItalic(Typeface typeface) {
        return typeface.isItalic();
    }

    public static String toText(CharSequence text) {
        return text.toString();
    }

    public static void setTextOf(TextView view, String text) {
        view.setText(text);
    }

    public static void applyPadding(CardView card, int padding) {
        // Applies one value to left, top, right and bottom alike.
        card.setContentPadding(padding, padding, padding, padding);
    }

    public static boolean hasPrimaryClip(ClipboardManager manager) {
        return manager.hasPrimaryClip();
    }

    public static String getBuildDisplay() {
        return Build.DISPLAY;
    }

    public static void exit(int status) {
        // Ends the whole process at once; code after this call does not run.
        System.exit(status);
    }

    public static void setJavaScriptEnabled(WebSettings settings, boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    public static void setSupportZoom(WebSettings settings, boolean support) {
        settings.setSupportZoom(support);
    }

    public static File[] listFiles(File dir) {
        // Returns null, not an empty array, when dir is not a directory or cannot be read.
        return dir.listFiles();
    }

    public static boolean delete(File file) {
        // Reports failure as false rather than throwing; a non-empty directory is not removed.
        return file.delete();
    }

    public static Uri getUrl(WebResourceRequest request) {
        return request.getUrl();
    }

    public static void invokeString(CustomWebView.StringCallback callback, String text) {
        callback.dispatch(text);
    }

    public static Uri parseUri(String text) {
        // Parses without validating, so malformed text still yields a Uri.
        return Uri.parse(text);
    }

    public static boolean dispatchConsole(CustomWebView view, int line, String source, int level, String message) {
        // Passes the console line, source id, level as an int, and message to the view and returns
        // its result unchanged.
        return view.handleRequest(line, source, level, message);
    }

    public static String filePath(File file) {
        return file.getPath();
    }

    public static String longToText(long value) {
        return String.valueOf(value);
    }

    public static LinearLayoutWrapper rightPanelOf(Object screen) {
        return ((UiScreen) screen).rightPanel;
    }

    public static LinearLayoutWrapper centerPanelOf(Object screen) {
        return ((UiScreen) screen).centerPanel;
    }

    public static CardViewHolder middleValueOf(Object screen) {
        return ((UiScreen) screen).middleValue;
    }

    public static CardViewHolder bottomValueOf(Object screen) {
        return ((UiScreen) screen).bottomValue;
    }

    public static String asString(Object value) {
        // A null value becomes the text "null".
        return String.valueOf(value);
    }

    public static WebSettings getSettings(Object webView) {
        return ((WebView) webView).getSettings();
    }

    public static void evaluateJavascript(WebView webView, Object script, ValueCallback<String> callback) {
        // Runs the script asynchronously in the page. The callback, which may be null, later
        // receives the result as a JSON-encoded string; WebView expects this call on its own UI
        // thread.
        webView.evaluateJavascript((String) script, callback);
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static String getPath(Object file) {
        return ((File) file).getPath();
    }

    public static File toFile(Object path) {
        // Only builds a path object; nothing on disk is checked or created.
        return new File((String) path);
    }

    public static void setDatabasePath(WebSettings settings, Object path) {
        settings.setDatabasePath((String) path);
    }

    public static String getVersionNameOf(Object info) {
        // The returned versionName may be null.
        return ((android.content.pm.PackageInfo) info).versionName;
    }

    /**
     * The five methods below read this field: bridgeCheck gives 0x2b XOR 0x2a, which is 1;
     * checkState gives 0; and the 0xffffffd5 ones give -1.
     */
    public static int seed = 0x2a;

    public static int bridgeCheck() {
        return 0x2b ^ seed;
    }

    public static int bridgeState() {
        return 0xffffffd5 ^ seed;
    }

    public static int checkState() {
        return 0x2a ^ seed;
    }

    public static int guardValue() {
        return 0xffffffd5 ^ seed;
    }

    public static int state() {
        return 0xffffffd5 ^ seed;
    }

    public static boolean isMainThread() {
        // Off the main thread this is false, including on threads with no Looper, where myLooper
        // returns null.
        return android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
    }
}
