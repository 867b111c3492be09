/*
 * Collects static one-call helpers over views, display metrics, web settings, bitmaps, downloads
 * and the app's screens, each forwarding to a single platform or app call. Helpers that take
 * Object cast it to the expected type, so a mismatched argument throws ClassCastException.
 * fetchBytes turns a download IOException into a printed stack trace and a null result. The int
 * methods at the end derive -1, 0 or 1 from the shared, writable seed.
 */
package app.device.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtatec.compat.LayoutScreen;
import com.evtatec.compat.UiScreen;

import java.io.IOException;

import app.codec.CardViewHolder;
import app.codec.CustomWebView;
import app.codec.HttpDownloader;
import app.codec.MainActivity;
import app.codec.TextInputView;
import app.ui.views.ImageComponent;

public class ApiHelper {
    public static int countKey = 0x11f;
    public static int tagValue = 0x1a3;
    public static int mask = 0x11f;

    public static int getWidth(View view) {
        // Returns 0 until the view has been laid out.
        return view.getWidth();
    }

    public static boolean isBold(Typeface typeface) {
        return typeface.isBold();
    }

    public static DisplayMetrics displayMetricsOf(Resources resources) {
        return resources.getDisplayMetrics();
    }

    public static float densityOf(DisplayMetrics metrics) {
        // Scale from dp to pixels: at density 2.0 a 16dp margin is 32 pixels.
        return metrics.density;
    }

    public static int getScreenHeight(Context context) {
        return app.codec.ScreenUtils.getScreenHeight(context);
    }

    public static int getSystemDimen(Context context) {
        return app.codec.ScreenUtils.getSystemDimen(context);
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static void setAllowFileAccessFromFileURLs(WebSettings settings, boolean allow) {
        // Controls whether JavaScript in a page loaded from a file: URL may read content from
        // other file: URLs.
        settings.setAllowFileAccessFromFileURLs(allow);
    }

    public static void notifyPageFinished(CustomWebView view, String url) {
        view.postMessage(url);
    }

    public static String emptyText() {
        return "";
    }

    public static void invokeNumber(CustomWebView.NumberCallback callback, String text) {
        callback.dispatch(text);
    }

    public static void addView(FrameLayout parent, View child, ViewGroup.LayoutParams params) {
        parent.addView(child, params);
    }

    public static void setRequestedOrientation(Activity activity, int orientation) {
        activity.setRequestedOrientation(orientation);
    }

    public static ImageView currentView(ImageComponent component) {
        return component.getView();
    }

    public static Bitmap decodeBytes(byte[] bytes, int offset, int length) {
        // Returns null when the bytes are not a decodable image; offset and length must lie within
        // the array.
        return BitmapFactory.decodeByteArray(bytes, offset, length);
    }

    public static byte[] fetchBytes(HttpDownloader downloader, String url, Object headers, int timeoutMs, String charset) {
        try {
            // headers must be a String or null; any other type throws ClassCastException, which
            // the catch below does not handle.
            return downloader.fetchBytes(url, (String) headers, timeoutMs, charset);
        } catch (IOException e) {
            e.printStackTrace();
            // Null signals any failed fetch to the caller, including a non-2xx response rejected
            // by copyBody.
            return null;
        }
    }

    public static String replaceText(String text, String target, String replacement) {
        // Replaces every literal occurrence, not a regex match: "a.a".replace(".", "-") gives
        // "a-a".
        return text.replace(target, replacement);
    }

    public static CardViewHolder findCardView(Object screen) {
        // screen must be a LayoutScreen; the two helpers below need a UiScreen.
        return ((LayoutScreen) screen).bodyView;
    }

    public static TextInputView topTextOf(Object screen) {
        return ((UiScreen) screen).topText;
    }

    public static TextInputView bottomTextOf(Object screen) {
        return ((UiScreen) screen).bottomText;
    }

    public static void setTextColor(TextInputView view, int color) {
        view.setTextColor(color);
    }

    public static String defaultImage() {
        return MainActivity.PLACEHOLDER_PATH;
    }

    public static void setTextSize(Object view, int size) {
        ((TextView) view).setTextSize(size);
    }

    public static void killProcess(Object pid) {
        // pid must be a boxed Integer; passing android.os.Process.myPid() ends this process at
        // once.
        android.os.Process.killProcess((Integer) pid);
    }

    public static void setCardBackgroundColor(Object card, int color) {
        ((CardViewHolder) card).getView().setCardBackgroundColor(color);
    }

    public static void setGravity(Object panel, int gravity) {
        ((app.codec.LinearLayoutWrapper) panel).getView_3().setGravity(gravity);
    }

    public static int getGlobalInt(Object resolver, Object name, int defaultValue) {
        // Returns defaultValue when the setting is not defined or does not hold a valid integer.
        return android.provider.Settings.Global.getInt((android.content.ContentResolver) resolver, (String) name, defaultValue);
    }

    /**
     * Input of the methods below: 0x2b ^ 0x2a = 1, 0x2a ^ 0x2a = 0 and 0xffffffd5 ^ 0x2a =
     * 0xffffffff, which is -1.
     */
    public static int seed = 0x2a;

    public static int apiGuard() {
        return 0xffffffd5 ^ seed;
    }

    public static int checkState() {
        return 0xffffffd5 ^ seed;
    }

    public static int guardValue() {
        return 0x2b ^ seed;
    }

    public static int helperState() {
        return 0x2b ^ seed;
    }

    public static int nextIndex() {
        return 0x2a ^ seed;
    }

    public static int readStatus() {
        return 0x2b ^ seed;
    }

    public static int state() {
        return 0x2b ^ seed;
    }
}
