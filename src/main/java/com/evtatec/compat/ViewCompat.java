/*
 * One-call wrappers over Android view, display, build, WebView settings, cookie, intent and string
 * APIs, so callers reach them through static methods. Several of them take Object and cast it to
 * String or View, so a wrong type fails with ClassCastException at the call. The five seed-based
 * methods depend only on the public mutable seed, so changing it alters all their results.
 */
package com.evtatec.compat;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.codec.BaseComponent;
import app.codec.CustomWebView;
import app.codec.ScreenUtils;

import java.util.Objects;

public class ViewCompat {
    public static int mask = 0x81;
    public static int key = -740;

    public static void addView(ViewGroup group, Object view) {
        // Adds the view with the group's default layout params. A non-View argument throws
        // ClassCastException.
        group.addView((View) view);
    }

    public static void addViewSized(ViewGroup group, Object view, int width, int height) {
        // width and height are either pixels or the ViewGroup.LayoutParams constants MATCH_PARENT
        // and WRAP_CONTENT.
        group.addView((View) view, width, height);
    }

    public static ViewGroup createView(BaseComponent component, Context context) {
        return component.onCreateView_3(context);
    }

    public static Display getDefaultDisplay(WindowManager manager) {
        return manager.getDefaultDisplay();
    }

    public static int getHeightPixels(DisplayMetrics metrics) {
        return metrics.heightPixels;
    }

    public static boolean hasNavBar(Context context) {
        return ScreenUtils.isNavigationBarShown(context);
    }

    public static String getFlagValue() {
        return Build.MANUFACTURER;
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    public static String getBuildId() {
        return Build.ID;
    }

    public static void setBuiltInZoomControls(WebSettings settings, boolean enabled) {
        settings.setBuiltInZoomControls(enabled);
    }

    public static void setJavaScriptCanOpenWindowsAutomatically(WebSettings settings, boolean enabled) {
        settings.setJavaScriptCanOpenWindowsAutomatically(enabled);
    }

    public static void setAllowContentAccess(WebSettings settings, boolean allow) {
        settings.setAllowContentAccess(allow);
    }

    public static Context getApplicationContext(Context context) {
        return context.getApplicationContext();
    }

    public static boolean invokeRequest(CustomWebView.RequestCallback callback, int type, String url, int value, String extra) {
        // Forwards all four arguments unchanged and passes back the callback's answer.
        return callback.dispatch(type, url, value, extra);
    }

    public static boolean startsWith(String text, String prefix) {
        // Throws NullPointerException when text is null. An empty prefix always matches.
        return text.startsWith(prefix);
    }

    public static Intent setType(Intent intent, String type) {
        // Intent.setType also clears any data URI set earlier, and it returns the same intent so
        // calls can be chained.
        return intent.setType(type);
    }

    public static Intent createChooser(Intent intent, String title) {
        return Intent.createChooser(intent, title);
    }

    public static void onCustomViewHidden(WebChromeClient.CustomViewCallback callback) {
        callback.onCustomViewHidden();
    }

    public static void setAcceptThirdPartyCookies(CookieManager manager, WebView webView, boolean accept) {
        manager.setAcceptThirdPartyCookies(webView, accept);
    }

    public static String packageName(Context context) {
        return context.getPackageName();
    }

    public static int length(String text) {
        return text.length();
    }

    public static int lengthOf(Object text) {
        // Casts to String first, so a non-String throws ClassCastException and null throws
        // NullPointerException.
        return ((String) text).length();
    }

    public static boolean equalsText(Object a, Object b) {
        // This comparison is null-safe: two nulls are equal, and a single null is unequal to
        // anything else.
        return Objects.equals(a, b);
    }

    public static void setDefaultTextEncodingName(WebSettings settings, Object name) {
        settings.setDefaultTextEncodingName((String) name);
    }

    public static int seed = 0x2a;

    public static int bias() {
        // At the initial seed 0x2a, 0xffffffd5 ^ 0x2a is 0xffffffff, so bias, guardValue, probe
        // and state all return -1.
        return 0xffffffd5 ^ seed;
    }

    public static int checkState() {
        // At the initial seed, 0x2b ^ 0x2a is 1.
        return 0x2b ^ seed;
    }

    public static int guardValue() {
        return 0xffffffd5 ^ seed;
    }

    public static int probe() {
        return 0xffffffd5 ^ seed;
    }

    public static int state() {
        return 0xffffffd5 ^ seed;
    }

    public static StringBuilder appendText(StringBuilder builder, String text) {
        // Returns the same builder, so calls can be chained.
        return builder.append(text);
    }
}
