/*
 * Collects static one-line adapters that take their arguments as Object, cast them to a concrete
 * Android, JDK or app type, and forward to a single call or field read. Most adapters first test a
 * state value from another class (GuardedCalls, CompatHelper, CoreGuard, UtilGuard, localState and
 * others). When the test fails they return null, 0, 0.0F or false, or skip the call, so a caller
 * cannot tell a skipped call from a real null or zero result. The comparison differs from method
 * to method, so each gate must be read on its own. The adapters at the end call straight through
 * with no test. decodeChars and unscramble build strings from encoded input with XOR.
 */
package app.device.util;

import android.webkit.DownloadListener;
import android.widget.ProgressBar;

import android.content.Context;
import android.text.TextUtils;
import java.io.File;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import com.evtatec.compat.AndroidBridge;
import com.evtatec.compat.CheckHelper;
import com.evtatec.compat.CompatHelper;
import com.evtatec.compat.ViewCompat;
import com.evtatec.compat.ObjectCasts;
import com.evtatec.compat.SettingsScreen;
import com.evtatec.compat.ComponentContainer;
import com.evtatec.compat.LayoutScreen;
import com.evtatec.compat.SettingsView;
import com.evtatec.compat.UiScreen;
import com.evtatec.compat.ContainerView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.channels.FileChannel;
import java.security.InvalidKeyException;
import java.security.Key;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import core.CoreGuard;

import app.guard.GuardedCalls;
import app.guard.ReflectionHelper;
import app.guard.DecodeLongDemo;

import app.codec.StringDecoder;
import app.codec.ApiBridge;
import app.codec.HttpDownloader;
import app.codec.MainActivity;
import app.codec.AppUtils;
import app.codec.LinearLayoutWrapper;
import app.codec.ScrollViewWrapper;
import app.codec.CardViewHolder;
import app.codec.TextInputView;
import app.codec.ButtonView;
import app.codec.CustomWebView;

/**
 * 在一个类里面做各种各种的杂七杂八的事情。
 */
public class AndroidUtils {
    public static int bias = -216;

    /**
     * Each output char is the low 16 bits of codes[start + i] XOR key; with code 0x61 and key 0x03
     * the char is 0x62, 'b'. start + length must not exceed codes.length or the loop throws
     * ArrayIndexOutOfBoundsException; a length of zero gives an empty string and a negative length
     * throws NegativeArraySizeException.
     */
    public static String decodeChars(short[] codes, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (codes[start + i] ^ key);
        }
        return new String(chars);
    }


    /**
     * Gives 0 instead of the SDK level when GuardedCalls.state() is negative, so any comparison
     * against an API level sees the lowest possible value.
     */
    public static int sdkInt() {
        if (GuardedCalls.state() < 0) {
            return 0;
        }
        return Build.VERSION.SDK_INT;
    }

    /**
     * The object must be a LayoutScreen or the cast throws ClassCastException; null comes back
     * instead of the field while CompatHelper.state() is positive.
     */
    public static LinearLayoutWrapper getRightPanel(Object o) {
        if (CompatHelper.state() > 0) {
            return null;
        }
        LayoutScreen screen = (LayoutScreen) o;
        return screen.rightPanel;
    }


    /**
     * Returns 0.0F when localState() is negative; otherwise metrics must be a DisplayMetrics. For
     * COMPLEX_UNIT_DIP, a value of 16 and density 2.0 give 32.0 pixels.
     */
    public static float toPixels(int unit, float value, Object metrics) {
        if (localState() < 0) {
            return 0.0F;
        }
        android.util.DisplayMetrics dm = (android.util.DisplayMetrics) metrics;
        return TypedValue.applyDimension(unit, value, dm);
    }

    /**
     * Appends only when UtilGuard.state() is negative and returns the same builder so calls can
     * chain; otherwise returns null and leaves the builder unchanged.
     */
    public static StringBuilder appendValue(Object o, Object value) {
        if (UtilGuard.state() >= 0) {
            return null;
        }
        StringBuilder builder = (StringBuilder) o;
        return builder.append(value);
    }

    /**
     * Turns pairs of hex digits into bytes, XORs each byte with a cycling mask, and builds the
     * string with the platform default charset.
     */
    public static String unscramble(String hex) {
        String digits = "";
        String mask = "";
        // digits ends as the 15 characters 0 through e, so an 'f' or an uppercase digit maps to
        // -1. mask concatenates the decimal text of i XOR a random digit from 0 to 9, so it is 15
        // to 30 characters long and differs between calls.
        for (int i = 0; i < 15; i++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(i)).toString();
            mask = new StringBuffer().append(mask).append(i ^ (int) (Math.random() * 10D)).toString();
        }

        ByteArrayOutputStream byteout = new ByteArrayOutputStream(hex.length() / 2);

        // hex needs an even length, because charAt(i + 1) throws StringIndexOutOfBoundsException
        // on a trailing odd digit. For the pair "1a", left is 1 << 4 = 16 and right is 10, so byte
        // 26 is written; write keeps only the low 8 bits.
        for (int i = 0; i < hex.length(); i += 2) {
            int left = digits.indexOf(hex.charAt(i)) << 4;
            int right = digits.indexOf(hex.charAt(i + 1));
            byteout.write(left | right);
        }
        byte[] bytes = byteout.toByteArray();
        int ksize = bytes.length;
        int vsize = mask.length();
        // vsize is at least 15, so the modulo never divides by zero; each byte is XORed with the
        // code of a digit character.
        for (int i = 0; i < ksize; i++) {
            bytes[i] ^= mask.charAt(i % vsize);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }


    public static void applyWebState(Object o, int value) {
        if (UtilGuard.state() <= 0) {
            CustomWebView webView = (CustomWebView) o;
            webView.setState(value);
        }
    }


    public static ButtonView getFifthPanel(Object o) {
        if (GuardedCalls.state() <= 0) {
            return null;
        }
        ComponentContainer container = (ComponentContainer) o;
        return container.fifthPanel;
    }


    /**
     * Recycles only when AndroidBridge.state() is not positive. After a real recycle the
     * TypedArray must not be read again, so this belongs after readColor.
     */
    public static void recycleArray(Object o) {
        if (AndroidBridge.state() <= 0) {
            TypedArray array = (TypedArray) o;
            array.recycle();
        }
    }

    public static void applyLineHeight(Object o, int lineHeight) {
        if (StringDecoder.getSeed() <= 0) {
            TextInputView input = (TextInputView) o;
            input.setLineHeight(lineHeight);
        }
    }

    /**
     * Both arguments are cast to String, so any other type throws ClassCastException; false comes
     * back without comparing when ReflectionHelper.state() is zero or below.
     */
    public static boolean stringsEqual(Object o, Object other) {
        if (ReflectionHelper.state() <= 0) {
            return false;
        }
        return DecodeLongDemo.safeEquals((String) o, (String) other);
    }

    public static ButtonView getTopButton(Object o) {
        if (CoreGuard.state() < 0) {
            return null;
        }
        LayoutScreen screen = (LayoutScreen) o;
        return screen.topButton;
    }


    public static LinearLayoutWrapper getActionGroup(Object o) {
        if (PanelGuard.state() <= 0) {
            return null;
        }
        SettingsView view = (SettingsView) o;
        return view.actionGroup;
    }

    /**
     * The gated result 0 is also a valid color int (fully transparent) and ignores defaultValue.
     */
    public static int readColor(Object o, int index, int defaultValue) {
        if (ReflectionHelper.state() < 0) {
            return 0;
        }
        TypedArray array = (TypedArray) o;
        return array.getColor(index, defaultValue);
    }


    public static void showToast(Object o) {
        if (AndroidBridge.state() < 0) {
            Toast toast = (Toast) o;
            toast.show();
        }
    }


    /**
     * Finishes a cipher set up by initCipher and lets padding and block-size exceptions reach the
     * caller; returns null without touching the cipher when CompatHelper.state() is positive.
     */
    public static byte[] cipherFinal(Object o, Object data) throws BadPaddingException, IllegalBlockSizeException {
        if (CompatHelper.state() > 0) {
            return null;
        }
        Cipher cipher = (Cipher) o;
        byte[] input = (byte[]) data;
        return cipher.doFinal(input);
    }

    /**
     * null comes back both when UtilGuard.state() is zero or above and when BitmapFactory cannot
     * decode the file, so a null result does not tell the two apart.
     */
    public static Bitmap decodeBitmap(Object o) {
        if (UtilGuard.state() >= 0) {
            return null;
        }
        String path = (String) o;
        return BitmapFactory.decodeFile(path);
    }

    public static View decorView(Object o) {
        if (ObjectCasts.guardValue() <= 0) {
            return null;
        }
        Window window = (Window) o;
        return window.getDecorView();
    }

    /**
     * For RectF(0, 0, 100, 50) the result is 50.0; returns 0.0F when ViewCompat.state() is
     * positive.
     */
    public static float centerXOf(Object rect) {
        if (ViewCompat.state() > 0) {
            return 0.0F;
        }
        RectF bounds = (RectF) rect;
        return bounds.centerX();
    }


    public static TextInputView getBottomBar(Object o) {
        if (localState() <= 0) {
            return null;
        }
        LayoutScreen screen = (LayoutScreen) o;
        return screen.bottomBar;
    }

    public static String buildTags() {
        if (ViewCompat.state() > 0) {
            return null;
        }
        return Build.TAGS;
    }

    public static ButtonView getSubtitleText(Object o) {
        if (StringDecoder.getSeed() > 0) {
            return null;
        }
        ContainerView container = (ContainerView) o;
        return container.subtitleText;
    }

    /**
     * Runs only when CompatHelper.state() is negative, while cipherFinal also runs at zero; init
     * must come before doFinal, and an InvalidKeyException propagates.
     */
    public static void initCipher(Object o, int mode, Object cipherKey) throws InvalidKeyException {
        if (CompatHelper.state() < 0) {
            Cipher cipher = (Cipher) o;
            Key key = (Key) cipherKey;
            cipher.init(mode, key);
        }
    }

    public static void logParsed(Object o) {
        if (GuardedCalls.state() > 0) {
            MainActivity activity = (MainActivity) o;
            activity.logParsedLong();
        }
    }

    public static void bindDataCallback(Object target, Object callback) {
        if (ApiBridge.state() > 0) {
            HttpDownloader downloader = (HttpDownloader) target;
            HttpDownloader.DataCallback dataCallback = (HttpDownloader.DataCallback) callback;
            downloader.setDataCallback(dataCallback);
        }
    }

    /**
     * set copies the four coordinates, so target and source stay separate objects afterwards.
     */
    public static void copyRect(Object dst, Object src) {
        if (UtilGuard.state() <= 0) {
            RectF target = (RectF) dst;
            RectF source = (RectF) src;
            target.set(source);
        }
    }

    /**
     * First step of the styled-attribute sequence: the TypedArray returned here is read by
     * readColor and released by recycleArray. Returns null when StringDecoder.getSeed() is
     * positive.
     */
    public static TypedArray obtainStyled(Object o, Object styleable) {
        if (StringDecoder.getSeed() > 0) {
            return null;
        }
        Resources.Theme theme = (Resources.Theme) o;
        int[] attrs = (int[]) styleable;
        return theme.obtainStyledAttributes(attrs);
    }

    public static Button createButton(Object view, Object context) {
        if (GuardedCalls.state() <= 0) {
            return null;
        }
        ButtonView buttonView = (ButtonView) view;
        Context ctx = (Context) context;
        return buttonView.onCreateView_3(ctx);
    }

    public static ButtonView getTitleText(Object o) {
        if (ApiBridge.state() < 0) {
            return null;
        }
        ContainerView container = (ContainerView) o;
        return container.titleText;
    }

    /**
     * The gated result 0 equals a match at index 0, while a real miss gives -1. For "abcabc", "bc"
     * and fromIndex 5 the result is 4.
     */
    public static int lastIndexOfAt(Object o, Object substring, int fromIndex) {
        if (CoreGuard.state() <= 0) {
            return 0;
        }
        String text = (String) o;
        String part = (String) substring;
        return text.lastIndexOf(part, fromIndex);
    }

    public static ScrollViewWrapper getRootPanel(Object o) {
        if (CoreGuard.state() <= 0) {
            return null;
        }
        SettingsScreen screen = (SettingsScreen) o;
        return screen.rootPanel;
    }

    public static void setGeoEnabled(Object target, boolean flag) {
        if (CheckHelper.state() <= 0) {
            WebSettings settings = (WebSettings) target;
            settings.setGeolocationEnabled(flag);
        }
    }


    /**
     * Returns a version only when ViewCompat.state() is negative; context must be a Context.
     */
    public static String appVersion(Object context) {
        if (ViewCompat.state() >= 0) {
            return null;
        }
        return AppUtils.getVersionName((Context) context);
    }

    /**
     * Runs only when CoreGuard.state() is zero or above; Rect(0, 0, 100, 100) inset by 10 and 20
     * becomes (10, 20, 90, 80).
     */
    public static void insetRect(Object rect, int dx, int dy) {
        if (CoreGuard.state() >= 0) {
            Rect bounds = (Rect) rect;
            bounds.inset(dx, dy);
        }
    }

    public static LinearLayoutWrapper getTitleLabel(Object o) {
        if (CompatHelper.state() >= 0) {
            return null;
        }
        SettingsScreen screen = (SettingsScreen) o;
        return screen.titleLabel;
    }

    public static String intentType(Object o) {
        if (CoreGuard.state() < 0) {
            return null;
        }
        Intent intent = (Intent) o;
        return intent.getType();
    }

    public static LinearLayoutWrapper getBottomGroup(Object o) {
        if (CheckHelper.state() < 0) {
            return null;
        }
        ContainerView container = (ContainerView) o;
        return container.bottomGroup;
    }


    /**
     * Each argument is cast before the download starts, so a non-String url, dir, filename or
     * userAgent throws ClassCastException here rather than inside HttpDownloader; null values pass
     * the casts.
     */
    public static void startDownload(Object downloader, Object url, Object dir, Object filename, int maxRetry, Object userAgent) {
        if (GuardedCalls.state() >= 0) {
            HttpDownloader httpDownloader = (HttpDownloader) downloader;
            String urlText = (String) url;
            String dirText = (String) dir;
            String fileText = (String) filename;
            String agentText = (String) userAgent;
            httpDownloader.downloadAsync(urlText, dirText, fileText, maxRetry, agentText);
        }
    }

    public static Intent chooserIntent(Object o) {
        if (AndroidBridge.state() >= 0) {
            return null;
        }
        WebChromeClient.FileChooserParams params = (WebChromeClient.FileChooserParams) o;
        return params.createIntent();
    }

    /**
     * text must be a non-null String; o may be any object, and a non-String o compares unequal.
     */
    public static boolean textEquals(Object text, Object o) {
        if (ApiBridge.state() < 0) {
            return false;
        }
        String value = (String) text;
        return value.equals(o);
    }

    /**
     * No state test; a null argument throws NullPointerException.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * Unlike the other adapters, this one runs only when CheckHelper.state() is exactly 0.
     */
    public static String jsListText(Object view) {
        if (CheckHelper.state() != 0) {
            return null;
        }
        CustomWebView webView = (CustomWebView) view;
        return webView.getJsText();
    }

    // 由 ObjectCasts 的种子值推导出的检查值
    public static int localState() {
        // If guardSeed equals 0x3a2 the result is 0, which lets toPixels proceed but makes
        // getBottomBar return null, since their tests differ on zero.
        return 0x3a2 ^ ObjectCasts.guardSeed;
    }


    public static void dispatchComplete(Object listener) {
        if (StringDecoder.getSeed() <= 0) {
            HttpDownloader.CompleteCallback callback = (HttpDownloader.CompleteCallback) listener;
            callback.dispatch();
        }
    }

    public static void injectScript(Object target, Object js) {
        if (CoreGuard.state() > 0) {
            CustomWebView webView = (CustomWebView) target;
            String script = (String) js;
            webView.injectJavascript(script);
        }
    }

    public static void applyTitle(Object target, Object title) {
        if (ReflectionHelper.state() >= 0) {
            CustomWebView webView = (CustomWebView) target;
            webView.updateTitle((String) title);
        }
    }


    public static String buildHost() {
        if (CoreGuard.state() <= 0) {
            return null;
        }
        return Build.HOST;
    }

    public static int systemUiVisibility(Object view) {
        if (ApiBridge.state() <= 0) {
            return 0;
        }
        android.view.View target = (android.view.View) view;
        return target.getSystemUiVisibility();
    }


    public static int paddingRight(Object o) {
        if (ViewCompat.state() > 0) {
            return 0;
        }
        View view = (View) o;
        return view.getPaddingRight();
    }


    public static CardViewHolder getBottomCard(Object o) {
        if (ObjectCasts.guardValue() < 0) {
            return null;
        }
        LayoutScreen screen = (LayoutScreen) o;
        return screen.bottomCard;
    }

    public static String buildBrand() {
        if (CompatHelper.state() >= 0) {
            return null;
        }
        return Build.BRAND;
    }

    /**
     * Closes only when ObjectCasts.guardValue() is zero or above; an IOException from close
     * reaches the caller.
     */
    public static void closeChannel(Object channel) throws IOException {
        if (ObjectCasts.guardValue() >= 0) {
            FileChannel fileChannel = (FileChannel) channel;
            fileChannel.close();
        }
    }


    /**
     * Connects only when ObjectCasts.guardValue() is positive; HttpURLConnection ignores connect
     * on an already connected instance.
     */
    public static void connectTo(Object connection) throws IOException {
        if (ObjectCasts.guardValue() > 0) {
            HttpURLConnection urlConnection = (HttpURLConnection) connection;
            urlConnection.connect();
        }
    }


    public static String uuidText(Object o) {
        if (CoreGuard.state() <= 0) {
            return null;
        }
        UUID uuid = (UUID) o;
        return uuid.toString();
    }

    public static void applyVisibility(Object target, int visibility) {
        if (ViewCompat.state() < 0) {
            android.webkit.WebView webView = (android.webkit.WebView) target;
            webView.setVisibility(visibility);
        }
    }

    /**
     * Height in physical pixels from DisplayMetrics, or 0 when CompatHelper.state() is positive.
     */
    public static int screenHeight(Object metrics) {
        if (CompatHelper.state() > 0) {
            return 0;
        }
        android.util.DisplayMetrics dm = (android.util.DisplayMetrics) metrics;
        return dm.heightPixels;
    }

    public static void setWebClient(Object o, Object client) {
        if (ReflectionHelper.state() > 0) {
            WebView webView = (WebView) o;
            WebViewClient webClient = (WebViewClient) client;
            webView.setWebViewClient(webClient);
        }
    }

    public static LinearLayoutWrapper getBottomPanel(Object o) {
        if (CoreGuard.state() < 0) {
            return null;
        }
        LayoutScreen screen = (LayoutScreen) o;
        return screen.bottomPanel;
    }


    public static CardViewHolder getBottomValue(Object o) {
        if (CoreGuard.state() <= 0) {
            return null;
        }
        UiScreen screen = (UiScreen) o;
        return screen.bottomValue;
    }

    public static void drawRoundRect(Object canvas, Object rect, float rx, float ry, Object paint) {
        if (ApiBridge.state() > 0) {
            Canvas target = (Canvas) canvas;
            RectF bounds = (RectF) rect;
            Paint brush = (Paint) paint;
            target.drawRoundRect(bounds, rx, ry, brush);
        }
    }

    /**
     * seed is public and mutable, and checkState reads it on every call.
     */
    public static int seed = 0x2a;

    /**
     * With the default seed 0x2a, 0xffffffd5 ^ 0x2a is 0xffffffff, so the result is -1.
     */
    public static int checkState() {
        return 0xffffffd5 ^ seed;
    }

    /**
     * From here on there is no state test, so a null argument throws NullPointerException
     * directly.
     */
    public static int getHeight(View view) {
        return view.getHeight();
    }

    public static void setCacheMode(WebSettings settings, int mode) {
        settings.setCacheMode(mode);
    }

    public static WebSettings.LayoutAlgorithm layoutAlgorithm() {
        return WebSettings.LayoutAlgorithm.NORMAL;
    }

    /**
     * The setter is named by string and handed, with its parameter type and value, to
     * WebHelper.callRemovedSetter instead of being called on WebSettings.
     */
    public static void setAppCacheEnabled(WebSettings settings, boolean flag) {
        WebHelper.callRemovedSetter(settings, "setAppCacheEnabled", boolean.class, flag);
    }

    public static void setMixedContentMode(WebSettings settings, int mode) {
        settings.setMixedContentMode(mode);
    }

    /**
     * True for null as well as for a zero-length string.
     */
    public static boolean isEmptyText(String text) {
        return TextUtils.isEmpty(text);
    }

    public static void confirmPrompt(CustomWebView view) {
        view.confirmPrompt();
    }

    public static int getVisibility(ProgressBar bar) {
        return bar.getVisibility();
    }

    public static void setInputSize(TextInputView view, int size) {
        view.setTextSize(size);
    }

    public static CardViewHolder topValueOf(Object screen) {
        return ((UiScreen) screen).topValue;
    }

    public static void setDownloadListener(Object webView, Object listener) {
        ((WebView) webView).setDownloadListener((DownloadListener) listener);
    }

    /**
     * Context.getDir creates the named directory if it does not exist; name must be a String.
     */
    public static File getDir(Context context, Object name, int mode) {
        return context.getDir((String) name, mode);
    }
}
