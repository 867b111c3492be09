/*
 * Static wrappers for build identifiers, WebSettings options, cache files, package info,
 * activities, strings and the custom web view's callbacks. openExternal turns a URL into a VIEW
 * intent and starts it from the web view's own context. Object parameters are cast inside, so a
 * wrong type fails there. The seed methods return -1 or 0 while seed keeps 0x2a.
 */
package com.evtatec.compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import java.io.File;

import app.codec.CustomWebView;

public class GuardedCalls {
    public static int limitValue = 0x209;
    public static int mask = 0x174;

    public static String getBoard() {
        return Build.BOARD;
    }

    public static String getSerial() {
        // Throws SecurityException when the app lacks the permission the platform requires for the
        // serial.
        return Build.getSerial();
    }

    public static void setLayoutAlgorithm(WebSettings settings, Object algorithm) {
        // Casts to the LayoutAlgorithm enum; any other type fails the cast.
        settings.setLayoutAlgorithm((WebSettings.LayoutAlgorithm) algorithm);
    }

    public static void setDomStorageEnabled(WebSettings settings, boolean enabled) {
        settings.setDomStorageEnabled(enabled);
    }

    public static void setBlockNetworkImage(WebSettings settings, boolean block) {
        settings.setBlockNetworkImage(block);
    }

    public static void setSupportMultipleWindows(WebSettings settings, boolean support) {
        settings.setSupportMultipleWindows(support);
    }

    public static File getCacheDir(Context context) {
        return context.getCacheDir();
    }

    public static long lastModified(File file) {
        // Returns 0 when the file does not exist or cannot be read.
        return file.lastModified();
    }

    public static void openExternal(CustomWebView view, String url) {
        // Parses the URL and asks the system to open it with ACTION_VIEW. Without a matching app
        // this throws ActivityNotFoundException. If the view's context is not an Activity, the
        // missing FLAG_ACTIVITY_NEW_TASK makes the start fail.
        view.getView().getContext().startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

    public static String buildString(StringBuilder builder) {
        return builder.toString();
    }

    public static void invokeTitle(CustomWebView.TitleCallback callback, String title) {
        callback.dispatch(title);
    }

    public static String substring(String text, int start, int end) {
        // End is exclusive; bad indices throw StringIndexOutOfBoundsException.
        return text.substring(start, end);
    }

    public static String dispatchQuadString(CustomWebView view, String key, String a, String b, String c) {
        // Forwards the key and three strings to the view and returns its answer unchanged.
        return view.dispatchQuadString(key, a, b, c);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        // The result comes back later through the activity's onActivityResult, tagged with
        // requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void setSystemUiVisibility(FrameLayout view, int visibility) {
        view.setSystemUiVisibility(visibility);
    }

    public static int indexOfChar(String text, int ch, int from) {
        // A negative from searches from 0; a from past the end returns -1.
        return text.indexOf(ch, from);
    }

    public static PackageInfo getPackageInfo(Object manager, Object packageName, int flags) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package is not installed; flags choose which extra
        // details are filled in.
        return ((PackageManager) manager).getPackageInfo((String) packageName, flags);
    }

    /**
     * checkState returns -1 from this field, and the other three methods return 0.
     */
    public static int seed = 0x2a;

    public static int checkState() {
        return 0xffffffd5 ^ seed;
    }

    public static int guardState() {
        return 0x2a ^ seed;
    }

    public static int probe() {
        return 0x2a ^ seed;
    }

    public static int readFlag() {
        return 0x2a ^ seed;
    }

    public static StringBuilder appendInt(StringBuilder builder, int value) {
        // Returns the same builder it was given, so appends can be chained.
        return builder.append(value);
    }
}
