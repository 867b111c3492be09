/*
 * Gathers static pass-throughs for the clipboard, build info, web settings and clients, package
 * info, app directories, images and the UiScreen's buttons, each wrapping one call. Object
 * parameters are cast inside, so the caller must pass the expected class or get
 * ClassCastException. Several methods return the same thing, such as an empty string or the
 * package manager. The int methods at the end return -1, 0 or 1, computed from the shared,
 * writable seed.
 */
package app.device.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtatec.compat.UiScreen;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.codec.ButtonView;
import app.codec.CustomWebView;
import app.codec.MainActivity;
import app.codec.TextInputView;
import app.ui.views.ImageComponent;

public class CompatCalls {
    public static int lengthKey = 0x1a3;
    public static int codeValue = 0x11f;
    public static int mask = -216;

    public static void setListener(View view, View.OnClickListener handler) {
        // Replaces any listener already set, and a view that was not clickable becomes clickable.
        view.setOnClickListener(handler);
    }

    public static void setClipText(ClipboardManager manager, String text) {
        // Uses the text as both label and content of one plain-text clip, replacing the current
        // primary clip.
        manager.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    public static String defaultText() {
        return "";
    }

    public static int sdkVersion() {
        // The API level of the running device, e.g. 30 on Android 11.
        return Build.VERSION.SDK_INT;
    }

    public static void setGeolocationEnabled(WebSettings settings, boolean enabled) {
        settings.setGeolocationEnabled(enabled);
    }

    public static String getJsText(CustomWebView view) {
        return view.getJsText();
    }

    public static void injectJavascript(CustomWebView view, String scripts) {
        view.injectJavascript(scripts);
    }

    public static void updateTitle(CustomWebView view, String title) {
        view.updateTitle(title);
    }

    public static void reportProgress(CustomWebView view, int progress) {
        view.reportProgress(progress);
    }

    public static Intent createIntent(WebChromeClient.FileChooserParams params) {
        // Builds an intent from the chooser's accepted types and options.
        return params.createIntent();
    }

    public static String getType(Intent intent) {
        return intent.getType();
    }

    public static Long boxLong(long value) {
        // Autoboxing goes through Long.valueOf, which returns cached instances for -128 to 127.
        return value;
    }

    public static PackageManager getPackageManager(Context context) {
        return context.getPackageManager();
    }

    public static void reportError(PackageManager.NameNotFoundException e) {
        e.printStackTrace();
    }

    public static PackageManager packageManagerOf(Context context) {
        return context.getPackageManager();
    }

    public static String fallbackVersion() {
        return "";
    }

    public static File dataDir(Context context) {
        // Parent of the files directory, one level above appDir's result.
        return context.getFilesDir().getParentFile();
    }

    public static File appDir(Context context) {
        return context.getFilesDir();
    }

    public static void loadInto(ImageComponent component, String path) {
        component.fetchImage(path);
    }

    public static String emptyString() {
        return "";
    }

    public static ExecutorService newExecutor() {
        // Each call creates a new pool whose idle threads end after 60 seconds; shutting it down
        // is left to the caller.
        return Executors.newCachedThreadPool();
    }

    public static void setTextColor(TextInputView view, int color) {
        view.setTextColor(color);
    }

    public static String getImageSource() {
        return MainActivity.PLACEHOLDER_PATH;
    }

    public static void setCardBackgroundColor(Object card, int color) {
        ((app.codec.CardViewHolder) card).getView().setCardBackgroundColor(color);
    }

    public static ButtonView middleButtonOf(Object screen) {
        // screen must be a UiScreen.
        return ((UiScreen) screen).middleButton;
    }

    public static ButtonView bottomButtonOf(Object screen) {
        return ((UiScreen) screen).bottomButton;
    }

    /**
     * TextView.setLineHeight exists from API 28, and height is in pixels.
     */
    public static void setLineHeight(Object view, int height) {
        ((android.widget.TextView) view).setLineHeight(height);
    }

    public static void setWebViewClient(Object webView, Object client) {
        ((WebView) webView).setWebViewClient((WebViewClient) client);
    }

    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    public static View getDecorView(Object window) {
        // Returns the window's top-level view, creating it if it does not yet exist.
        return ((Window) window).getDecorView();
    }

    public static PackageInfo getPackageInfo(Object manager, Object packageName, int flags) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException if the package is not installed; flags request extra data
        // such as PackageManager.GET_ACTIVITIES.
        return ((PackageManager) manager).getPackageInfo((String) packageName, flags);
    }

    public static int getSystemUiVisibility(Object view) {
        // Returns the legacy SYSTEM_UI_FLAG bits, which are deprecated from API 30.
        return ((View) view).getSystemUiVisibility();
    }

    /**
     * With 0x2a, 0xffffffd5 ^ seed gives -1, 0x2b ^ seed gives 1 and 0x2a ^ seed gives 0.
     */
    public static int seed = 0x2a;

    public static int callState() {
        return 0xffffffd5 ^ seed;
    }

    public static int checkState() {
        return 0x2b ^ seed;
    }

    public static int compatCallGuard() {
        return 0x2b ^ seed;
    }

    public static int getState() {
        // Returns 0 while seed is unchanged.
        return 0x2a ^ seed;
    }

    public static int guardValue() {
        return 0xffffffd5 ^ seed;
    }

    public static int nextState() {
        return 0xffffffd5 ^ seed;
    }

    public static int probe() {
        return 0xffffffd5 ^ seed;
    }

    public static int readSeed() {
        return 0xffffffd5 ^ seed;
    }

    public static int seed() {
        // The method seed() shares its name with the field seed and returns -1 while that field
        // holds 0x2a.
        return 0xffffffd5 ^ seed;
    }

    public static int state() {
        return 0xffffffd5 ^ seed;
    }
}
