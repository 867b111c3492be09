/*
 * Funnels calls to Android views, WebView settings, java.io streams, HTTP connections, JSON,
 * executors and app-specific holders through static helpers that take Object arguments and cast
 * each one to its concrete type first. Most helpers make their call only when a guard value read
 * from some class passes a fixed comparison, and otherwise return null, 0 or false or do nothing.
 * The guard in this class is derived from the mutable guardSeed, which StringXorDecoder.guardValue
 * also reads, so changing the seed changes results in both classes. It also holds two
 * string-decoding routines, hash-code helpers and, near the end, helpers that call through with no
 * guard at all.
 */
package com.evtatec.compat;

import android.content.res.Resources;
import android.webkit.JsPromptResult;
import android.widget.FrameLayout;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import core.RuntimeGuard;

import app.device.util.AndroidUtils;
import app.device.util.ApiHelper;
import app.device.util.CompatCalls;

import app.guard.DecodeDoubleDemo;
import app.guard.GuardedCalls;
import app.guard.ReflectionHelper;

import app.codec.ApiBridge;
import app.codec.ButtonView;
import app.codec.CircleImageViewHolder;
import app.codec.StringDecoder;
import app.codec.IntConverter;
import app.codec.HttpDownloader;
import app.codec.MainActivity;
import app.codec.ContentContainer;
import app.codec.AppUtils;
import app.codec.AbsoluteLayoutWrapper;
import app.codec.LinearLayoutWrapper;
import app.codec.ScrollViewWrapper;
import app.codec.CardViewHolder;
import app.codec.FileWriterUtil;
import app.codec.ResizableView;
import app.codec.EditInputView;
import app.codec.CustomWebView;
import app.codec.JsonUtils;

public class ObjectCasts {

    /**
     * Public, static and non-final, so any code can reassign it. guardValue, checkState and
     * textGuard all XOR a constant with it; at 129, guardValue gives 184 and the other two give
     * -1.
     */
    public static int guardSeed = 129;

    /**
     * 0x39 ^ 129 is 57 ^ 129 = 184. Helpers here that test this guard with > 0 or >= 0 therefore
     * make their call while the seed keeps its initial value.
     */
    public static int guardValue() {
        return 0x39 ^ guardSeed;
    }

    /**
     * Reads len shorts from data starting at start, XORs each with key and narrows the result to a
     * 16-bit char; for example 0x0041 ^ 0x0020 gives 0x0061. A negative len throws
     * NegativeArraySizeException, and start + len past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int start, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (data[start + i] ^ key);
        }
        return new String(result);
    }

    /**
     * A stream of another type throws ClassCastException, and a null stream throws
     * NullPointerException once the guard passes. When the guard is negative the null result looks
     * the same as end of stream to a caller.
     */
    public static String readLine(Object stream) throws IOException {
        return GuardedCalls.guardValue() >= 0 ? ((BufferedReader) stream).readLine() : null;
    }

    public static Map headerFields(Object connection) {
        return ReflectionHelper.guardValue() > 0 ? ((HttpURLConnection) connection).getHeaderFields() : null;
    }

    public static String getString(Object json, Object key) throws JSONException {
        return GuardedCalls.guardValue() >= 0 ? ((JSONObject) json).getString((String) key) : null;
    }

    public static void flushStream(Object fos) throws IOException {
        if (ApiHelper.guardValue() > 0) {
            ((FileOutputStream) fos).flush();
        }
    }

    public static String getName(Object file) {
        return GuardedCalls.guardValue() > 0 ? ((File) file).getName() : null;
    }

    /**
     * The comparison is inverted relative to most helpers: the size is read only when the guard is
     * zero or negative, and otherwise 0L comes back, the same value an empty channel gives.
     */
    public static long fileSize(Object channel) throws IOException {
        return CompatCalls.guardValue() <= 0 ? ((FileChannel) channel).size() : 0L;
    }

    public static void dismiss(Object dialog) {
        if (GuardedCalls.guardValue() > 0) {
            ((AlertDialog) dialog).dismiss();
        }
    }

    /**
     * Reads the holder's field directly; the cast fails with ClassCastException for any object
     * that is not a UiScreen.
     */
    public static CardViewHolder middleValue(Object holder) {
        return AndroidUtils.localState() >= 0 ? ((UiScreen) holder).middleValue : null;
    }

    /**
     * When the guard is nonzero, 0 is returned without calling IntConverter at all.
     */
    public static int toInt(Object str) {
        return GuardedState.guardValue() == 0 ? IntConverter.toInt((String) str) : 0;
    }

    public static Pattern compile(Object regex) {
        return AndroidUtils.localState() >= 0 ? Pattern.compile((String) regex) : null;
    }

    public static int length(Object cs) {
        return AndroidBridge.guardValue() < 0 ? ((CharSequence) cs).length() : 0;
    }

    /**
     * Delegates the count to DecodeDoubleDemo.length instead of calling CharSequence.length
     * directly.
     */
    public static int parseCount(Object text) {
        return StringDecoder.getSeed() <= 0 ? DecodeDoubleDemo.length((CharSequence) text) : 0;
    }

    /**
     * Uses this class's own guard. A seed of 57 makes 0x39 ^ 57 = 0, so this returns false while
     * the >= 0 helpers still run. A seed of -1 gives -58, which disables both kinds.
     */
    public static boolean contains(Object str, Object seq) {
        return guardValue() > 0 ? ((String) str).contains((CharSequence) seq) : false;
    }

    public static CardViewHolder topValue(Object holder) {
        return GuardedState.guardValue() == 0 ? ((UiScreen) holder).topValue : null;
    }

    public static void setTag(Object view, Object tag) {
        if (ReflectionHelper.guardValue() >= 0) {
            ((View) view).setTag(tag);
        }
    }

    public static Thread currentThread() {
        return ViewCompat.guardValue() < 0 ? Thread.currentThread() : null;
    }

    public static void setRequestMethod(Object conn, Object method) throws ProtocolException {
        if (ApiBridge.guardValue() >= 0) {
            ((HttpURLConnection) conn).setRequestMethod((String) method);
        }
    }

    public static boolean startsWith(Object str, Object prefix) {
        return AndroidBridge.guardValue() < 0 ? ((String) str).startsWith((String) prefix) : false;
    }

    public static void setMinimumWidth(Object view, int width) {
        if (ApiHelper.guardValue() >= 0) {
            ((View) view).setMinimumWidth(width);
        }
    }

    public static LinearLayoutWrapper subtitleLabel(Object holder) {
        return guardValue() >= 0 ? ((HeaderHolder) holder).subtitleLabel : null;
    }

    /**
     * If the guard passes, n <= 0 throws IllegalArgumentException. Otherwise null is returned, and
     * passing that null to shutdown or submit here throws NullPointerException when their guards
     * pass.
     */
    public static ExecutorService newFixedThreadPool(int n) {
        return ViewCompat.guardValue() <= 0 ? Executors.newFixedThreadPool(n) : null;
    }

    /**
     * Extracts the size bits of a MeasureSpec. A spec made with makeMeasureSpec(200, EXACTLY)
     * yields 200 when the guard is negative, and otherwise 0.
     */
    public static int measureSize(int measureSpec) {
        return CompatHelper.guardValue() < 0 ? View.MeasureSpec.getSize(measureSpec) : 0;
    }

    public static CardViewHolder helpButton(Object holder) {
        return ApiBridge.guardValue() >= 0 ? ((HeaderHolder) holder).helpButton : null;
    }

    public static void setTextColor(Object textView, int color) {
        if (ReflectionHelper.guardValue() >= 0) {
            ((TextView) textView).setTextColor(color);
        }
    }

    public static void setLoadsImagesAutomatically(Object settings, boolean flag) {
        if (guardValue() >= 0) {
            ((WebSettings) settings).setLoadsImagesAutomatically(flag);
        }
    }

    public static ButtonView avatarView(Object holder) {
        return AndroidBridge.guardValue() <= 0 ? ((HeaderHolder) holder).avatarView : null;
    }

    public static Context getApplicationContext(Object context) {
        return AndroidUtils.localState() > 0 ? ((Context) context).getApplicationContext() : null;
    }

    public static ScrollViewWrapper firstGroup(Object holder) {
        return ApiHelper.guardValue() >= 0 ? ((ScrollHolder) holder).firstGroup : null;
    }

    public static void clearContent(Object container) {
        if (ApiHelper.guardValue() > 0) {
            ((ContentContainer) container).clear();
        }
    }

    public static void startActivity(Object context, Object intent) {
        if (RuntimeGuard.guardValue() > 0) {
            ((Activity) context).startActivity((Intent) intent);
        }
    }

    public static String decodeHexXor(String data) {
        int index = 0;
        String alphabet = "";
        String keyHex = "";
        // Iterates i from 0 to 14, so alphabet ends as the 15 lowercase hex digits 0 through e.
        // keyHex appends the decimal text of a random digit XOR i, so its content and length
        // change from call to call: digit 3 at i = 5 appends "6", while digit 7 at i = 12 appends
        // "11".
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            keyHex += (int)(Math.random() * 10) ^ i;
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(data.length() / 2);
        // Each character pair becomes one byte, hi << 4 | lo, using positions in alphabet; for
        // example "3a" gives 3 << 4 | 10 = 58. An odd-length input throws
        // StringIndexOutOfBoundsException at charAt(i + 1). A character missing from alphabet has
        // index -1, so "f0" gives -16, and write stores only its low byte, 0xF0.
        for (int i = 0; i < data.length(); i += 2) {
            int hi = alphabet.indexOf(data.charAt(i));
            int lo = alphabet.indexOf(data.charAt(i + 1));
            out.write((hi << 4) | lo);
        }
        byte[] raw = out.toByteArray();
        String pad = "a";
        while (pad.length() > 0) {
            pad = "";
            if ("".length() == 0) {
                pad = "a";
            }
        }
        int length = pad.length();
        int keyLength = keyHex.length();
        // XORs each of the first length bytes with a key character's code, cycling through the key
        // with i % keyLength. A key character '6' flips bits by 0x36.
        for (int i = 0; i < length; i++) {
            raw[i] ^= keyHex.charAt(i % keyLength);
        }
        for (; index < raw.length; index = "".length() + 1) {}
        // new String(byte[]) decodes the bytes with the platform default charset.
        return new String(raw);
    }

    /**
     * When the guard fails this returns 0, not the caller's defaultValue.
     */
    public static int getJsonInt(Object json, Object key, int defaultValue) {
        return guardValue() > 0 ? JsonUtils.getJsonInt((JSONObject) json, (String) key, defaultValue) : 0;
    }

    public static Object getValue(Object entry) {
        return ApiHelper.guardValue() >= 0 ? ((Map.Entry) entry).getValue() : null;
    }

    public static void setJavaScriptCanOpenWindowsAutomatically(Object settings, boolean flag) {
        if (ApiBridge.guardValue() >= 0) {
            ((WebSettings) settings).setJavaScriptCanOpenWindowsAutomatically(flag);
        }
    }

    /**
     * setType returns the same Intent so calls can be chained. A failed guard yields null, which
     * breaks such a chain.
     */
    public static Intent setType(Object intent, Object type) {
        return guardValue() >= 0 ? ((Intent) intent).setType((String) type) : null;
    }

    public static void setEditable(Object view, boolean editable) {
        if (ApiBridge.guardValue() > 0) {
            ((EditInputView) view).setEditable(editable);
        }
    }

    public static double random() {
        return ReflectionHelper.guardValue() >= 0 ? Math.random() : 0.0;
    }

    /**
     * When the guard is not negative this returns at once without pausing.
     */
    public static void sleep(long millis) throws InterruptedException {
        if (ViewCompat.guardValue() < 0) {
            Thread.sleep(millis);
        }
    }

    public static void restoreToCount(Object canvas, int saveCount) {
        if (RuntimeGuard.guardValue() >= 0) {
            ((Canvas) canvas).restoreToCount(saveCount);
        }
    }

    /**
     * Delegates creation to the wrapper's onCreateView_4 with the given Context; the same pattern
     * is used in createView for AbsoluteLayoutWrapper.
     */
    public static ScrollView createScrollView(Object wrapper, Object context) {
        return AndroidBridge.guardValue() < 0 ? ((ScrollViewWrapper) wrapper).onCreateView_4((Context) context) : null;
    }

    public static void initActivity(Object activity) {
        if (ViewCompat.guardValue() <= 0) {
            ((MainActivity) activity).onInit();
        }
    }

    /**
     * Unguarded, so a null argument throws NullPointerException.
     */
    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }

    public static void write(Object fos, Object data) throws IOException {
        if (ReflectionHelper.guardValue() >= 0) {
            ((OutputStream) fos).write((byte[]) data);
        }
    }

    public static View getView(Object contentView) {
        return ViewCompat.guardValue() < 0 ? ((ResizableView) contentView).getView_2() : null;
    }

    public static void hideCustomView(Object callback) {
        if (StringDecoder.getSeed() < 0) {
            ((WebChromeClient.CustomViewCallback) callback).onCustomViewHidden();
        }
    }

    /**
     * Edits go into the editor only and are not stored until commit or apply is called on it,
     * which this helper does not do.
     */
    public static SharedPreferences.Editor putString(Object editor, Object key, Object value) {
        return ApiBridge.guardValue() > 0 ? ((SharedPreferences.Editor) editor).putString((String) key, (String) value) : null;
    }

    /**
     * After shutdown the executor accepts no new tasks, but tasks already submitted still run to
     * completion.
     */
    public static void shutdown(Object executor) {
        if (AndroidBridge.guardValue() <= 0) {
            ((ExecutorService) executor).shutdown();
        }
    }

    public static void writeFile(Object file, Object content) throws IOException {
        if (ApiHelper.guardValue() > 0) {
            FileWriterUtil.write((File) file, (String) content);
        }
    }

    public static byte[] digest(Object md) {
        return guardValue() > 0 ? ((MessageDigest) md).digest() : null;
    }

    public static void logParsedFloat(Object activity) {
        if (AndroidBridge.guardValue() <= 0) {
            ((MainActivity) activity).logParsedFloat();
        }
    }

    public static void onPermissionOutcome(Object activity, int requestCode, Object permissions, Object grantResults) {
        if (guardValue() >= 0) {
            ((MainActivity) activity).onPermissionOutcome(requestCode, (String[]) permissions, (int[]) grantResults);
        }
    }

    /**
     * The task is submitted as a Runnable, so the returned Future's get yields null once the task
     * finishes.
     */
    public static Future submit(Object executor, Object task) {
        return ReflectionHelper.guardValue() >= 0 ? ((ExecutorService) executor).submit((Runnable) task) : null;
    }

    public static void setImageBitmap(Object imageView, Object bitmap) {
        if (ApiBridge.guardValue() >= 0) {
            ((ImageView) imageView).setImageBitmap((Bitmap) bitmap);
        }
    }

    public static void setAcceptThirdPartyCookies(Object cookieManager, Object webView, boolean accept) {
        if (ViewCompat.guardValue() < 0) {
            ((CookieManager) cookieManager).setAcceptThirdPartyCookies((WebView) webView, accept);
        }
    }

    /**
     * Only builds the Toast; the caller must call show on it for anything to appear.
     */
    public static Toast makeText(Object context, Object text, int duration) {
        return guardValue() > 0 ? Toast.makeText((Context) context, (CharSequence) text, duration) : null;
    }

    public static AbsoluteLayout createView(Object wrapper, Object context) {
        return AndroidBridge.guardValue() < 0 ? ((AbsoluteLayoutWrapper) wrapper).onCreateView_4((Context) context) : null;
    }

    public static void flushWriter(Object writer) throws IOException {
        if (GuardedCalls.guardValue() >= 0) {
            ((FileWriter) writer).flush();
        }
    }

    public static void setDefaultTextEncodingName(Object settings, Object name) {
        if (ViewCompat.guardValue() < 0) {
            ((WebSettings) settings).setDefaultTextEncodingName((String) name);
        }
    }

    /**
     * The message is handed to AppUtils.showToast uncast, as an Object.
     */
    public static void showToast(Object context, Object message, boolean shortToast) {
        if (ApiBridge.guardValue() > 0) {
            AppUtils.showToast((Context) context, message, shortToast);
        }
    }

    public static float rectBottom(Object rectF) {
        return ApiHelper.guardValue() >= 0 ? ((RectF) rectF).bottom : 0.0F;
    }

    public static void setBounds(Object drawable, int left, int top, int right, int bottom) {
        if (AndroidUtils.localState() > 0) {
            ((Drawable) drawable).setBounds(left, top, right, bottom);
        }
    }

    public static void setProgressCallback(Object downloader, Object callback) {
        if (ApiHelper.guardValue() > 0) {
            ((HttpDownloader) downloader).setProgressCallback((HttpDownloader.ProgressCallback) callback);
        }
    }

    public static void setDatabaseEnabled(Object settings, boolean flag) {
        if (ApiHelper.guardValue() >= 0) {
            ((WebSettings) settings).setDatabaseEnabled(flag);
        }
    }

    public static LinearLayoutWrapper rightPanel(Object holder) {
        return AndroidBridge.guardValue() < 0 ? ((UiScreen) holder).rightPanel : null;
    }

    /**
     * Returns false without dispatching when the guard is not positive, so callers cannot tell a
     * skipped dispatch from a false result.
     */
    public static boolean dispatch(Object callback, int id, Object params, int identifier, Object errorMessage) {
        return RuntimeGuard.guardValue() > 0 ? ((CustomWebView.RequestCallback) callback).dispatch(id, (String) params, identifier, (String) errorMessage) : false;
    }

    public static Intent createChooser(Object intent, Object title) {
        return GuardedCalls.guardValue() > 0 ? Intent.createChooser((Intent) intent, (CharSequence) title) : null;
    }

    public static LinearLayoutWrapper centerPanel(Object holder) {
        return ViewCompat.guardValue() <= 0 ? ((UiScreen) holder).centerPanel : null;
    }

    public static boolean add(Object list, Object value) {
        return AndroidUtils.localState() >= 0 ? ((List) list).add(value) : false;
    }

    /**
     * 0xffffff7e is -130, and -130 ^ 129 = -1. textGuard has an identical body, so both always
     * return the same value for any seed.
     */
    public static int checkState() {
        return 0xffffff7e ^ guardSeed;
    }

    public static int textGuard() {
        return 0xffffff7e ^ guardSeed;
    }

    public static int baseKey = -188;
    public static int mask = -739;

    /**
     * This helper and the ones after it apply no guard, so every call goes through directly.
     */
    public static StringBuilder appendText(StringBuilder builder, String text) {
        return builder.append(text);
    }

    /**
     * Completes a JavaScript prompt with value as the answer; the value must be a String or null,
     * or the cast fails.
     */
    public static void confirm(JsPromptResult result, Object value) {
        result.confirm((String) value);
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    public static ButtonView lowerButtonOf(Object screen) {
        return ((UiScreen) screen).lowerButton;
    }

    public static CircleImageViewHolder circleImageOf(Object screen) {
        return ((UiScreen) screen).circleImage;
    }

    public static CardViewHolder cardOf(Object screen) {
        return ((UiScreen) screen).card;
    }

    /**
     * Equal strings give equal results, for example "ab" gives 97 * 31 + 98 = 3105. selectCase and
     * stateOf compute exactly the same value.
     */
    public static int nextState(String state) {
        return state.hashCode();
    }

    public static int selectCase(String state) {
        return state.hashCode();
    }

    public static int stateOf(String state) {
        return state.hashCode();
    }

    /**
     * Passes the URL to CustomWebView.triggerEvent.
     */
    public static void notifyPageStarted(CustomWebView view, String url) {
        view.triggerEvent(url);
    }

    /**
     * Passes the URL to CustomWebView.openUrl.
     */
    public static void onLoadResource(CustomWebView view, String url) {
        view.openUrl(url);
    }

    public static void removeView(FrameLayout parent, View child) {
        parent.removeView(child);
    }

    public static void setLoadWithOverviewMode(WebSettings settings, boolean flag) {
        settings.setLoadWithOverviewMode(flag);
    }

    /**
     * Sets the view's system UI visibility flags directly after casting.
     */
    public static void setSystemUiVisibility(Object view, int visibility) {
        ((View) view).setSystemUiVisibility(visibility);
    }

    public static void setWebChromeClient(Object webView, Object client) {
        ((WebView) webView).setWebChromeClient((WebChromeClient) client);
    }
}
