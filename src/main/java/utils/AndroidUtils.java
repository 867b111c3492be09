/*
 * Static helpers that mostly wrap one Android or Java library call behind a check on a state value
 * read from another class. Each wrapper takes its receiver as Object and compares one state value
 * with zero. On the blocked side it returns null, 0 or false, or does nothing. On the passing side
 * it casts its arguments and forwards the call. The direction of the test differs per method, and
 * a blocked call returns the same default the real call can return, so callers cannot tell the two
 * apart.
 */
package utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evtatec.compat.AndroidBridge;
import com.evtatec.compat.CompatHelper;
import com.evtatec.compat.GuardedCalls;
import com.evtatec.compat.ObjectCasts;
import com.evtatec.compat.SystemGate;
import com.evtatec.compat.SettingsScreen;
import com.evtatec.compat.ComponentContainer;
import com.evtatec.compat.LayoutScreen;
import com.evtatec.compat.SettingsView;
import com.evtatec.compat.ContainerView;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import app.device.util.CompatCalls;
import app.device.util.ThreadPools;
import app.device.util.ApiHelper;
import app.device.util.ViewGate;

import app.guard.core.CallGuard;
import app.guard.ReflectionHelper;
import app.guard.DecodeLongDemo;

import app.codec.StringDecoder;
import app.codec.ApiBridge;
import app.codec.DialogWrapper;
import app.codec.ScreenUtils;
import app.codec.MainThreadChecker;
import app.codec.HttpDownloader;
import app.codec.MainActivity;
import app.codec.LinearLayoutWrapper;
import app.codec.CardViewHolder;
import app.codec.ResizableView;
import app.codec.TextInputView;
import app.codec.EditInputView;
import app.codec.ButtonView;
import app.codec.CustomWebView;

public class AndroidUtils {

    /**
     * Builds a string of length chars where char i is values[offset + i] XOR xor, cut to 16 bits
     * by the char cast; for example values {72}, offset 0, length 1, xor 1 gives one char with
     * code 73. Throws ArrayIndexOutOfBoundsException when offset + length passes the array end and
     * NegativeArraySizeException for a negative length.
     */
    public static String decodeChars(short[] values, int offset, int length, int xor) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (values[offset + i] ^ xor);
        }
        return new String(chars);
    }

    // Hex-decodes the input and XORs it with a randomly built key.
    public static String decodeString(String encoded) {
        // For each i from 0 to 14, key gets the decimal text of a random digit 0 to 9 XOR i, so
        // each part is one or two digits and the key differs between calls.
        String key = "";
        // alphabet ends up as the hex digits for 0 to 14, and indexOf into it gives each
        // character's nibble value.
        String alphabet = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += ((int) (Math.random() * 10) ^ i);
        }
        while (alphabet.length() > 0) {
        }
        // Capacity is half the input length because two hex characters make one byte.
        ByteArrayOutputStream output = new ByteArrayOutputStream(encoded.length() / 2);
        // Reads two characters per step, so an odd-length input throws
        // StringIndexOutOfBoundsException at charAt(i + 1).
        for (int i = 0; i < encoded.length(); i += 2) {
            int hi = alphabet.indexOf(encoded.charAt(i));
            int lo = alphabet.indexOf(encoded.charAt(i + 1));
            // Joins the high and low nibbles into one byte, e.g. "1a" gives 1 << 4 | 10 = 26; a
            // character outside alphabet gives -1 from indexOf, which sets extra bits once ORed
            // in.
            output.write((hi << 4) | lo);
        }
        byte[] bytes = output.toByteArray();
        int len = bytes.length;
        int keyLen = key.length();
        for (int i = 0; i < len; i++) {
            // XORs each byte with the char code of the key character at i modulo the key length,
            // cycling the key when the data is longer.
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLen));
        }
        // Decodes the bytes with the platform default charset.
        return new String(bytes);
    }

    public static int flagBase = -809;

    // Value used by the guard checks below.
    public static int gateValue() {
        // 0x3fb is 1019, so a gateSeed of 0 gives 1019 and a gateSeed of 1019 gives 0; callers
        // only compare this result with zero.
        return 0x3fb ^ ApiBridge.gateSeed;
    }

    /**
     * Returns 0 instead of the larger argument when gateValue is zero or negative, so a result of
     * 0 does not show which argument was larger.
     */
    public static int gatedMax(int a, int b) {
        if (gateValue() <= 0) {
            return 0;
        }
        return Math.max(a, b);
    }

    /**
     * Returns false without reading value when callState is zero or positive; only a negative
     * state casts value to String, where a non-String throws ClassCastException.
     */
    public static boolean isEmptyString(Object value) {
        if (CompatCalls.callState() >= 0) {
            return false;
        }
        return ((String) value).isEmpty();
    }

    /**
     * Returns 0 while callState is positive, which reads the same as a match at index 0.
     */
    public static int findChar(Object value, int ch) {
        if (CompatCalls.callState() > 0) {
            return 0;
        }
        return DecodeLongDemo.indexOfChar((String) value, ch);
    }

    public static String safeMid(Object value, int start, int count) {
        if (CompatHelper.compatState() > 0) {
            return null;
        }
        return DecodeLongDemo.mid((String) value, start, count);
    }

    /**
     * Shows the dialog only when the seed is zero or negative.
     */
    public static void showDialog(Object dialog) {
        if (StringDecoder.getSeed() > 0) {
            return;
        }
        ((DialogWrapper) dialog).show();
    }

    /**
     * Gives the shared main handler when apiState is zero or positive and null otherwise, so
     * callers that post to it must check for null.
     */
    public static android.os.Handler getMainHandler() {
        if (ApiBridge.apiState() >= 0) {
            return MainThreadChecker.mainHandler;
        }
        return null;
    }

    /**
     * Hands out the pool already held by ThreadPools rather than creating one, or null when
     * guardValue is negative.
     */
    public static ExecutorService getThreadPool() {
        if (CallGuard.guardValue() >= 0) {
            return ThreadPools.fixedThreadPool;
        }
        return null;
    }

    /**
     * Returns 0 unless compatState is negative, so a height of 0 may mean the lookup was skipped.
     */
    public static int screenHeight(Object context) {
        if (CompatHelper.compatState() >= 0) {
            return 0;
        }
        return ScreenUtils.getScreenHeight((Context) context);
    }

    public static void logActivityValue(Object activity) {
        if (gateValue() < 0) {
            return;
        }
        ((MainActivity) activity).logValueOfInt();
    }

    /**
     * CookieManager.getInstance gives the process-wide cookie manager; null comes back only when
     * guardValue is negative.
     */
    public static CookieManager getCookieManager() {
        if (ObjectCasts.guardValue() < 0) {
            return null;
        }
        return CookieManager.getInstance();
    }

    /**
     * Changes the WebSettings only when guardState is zero or negative; otherwise the setting
     * keeps its previous value.
     */
    public static void setFileAccess(Object settings, boolean allow) {
        if (GuardedCalls.guardState() > 0) {
            return;
        }
        ((WebSettings) settings).setAllowFileAccess(allow);
    }

    public static void setZoomControls(Object settings, boolean allow) {
        if (AndroidBridge.bridgeState() > 0) {
            return;
        }
        ((WebSettings) settings).setBuiltInZoomControls(allow);
    }

    /**
     * Reports false unless bridgeState is negative, so a skipped check reads the same as a denied
     * permission.
     */
    public static boolean hasPermission(Object view, Object permission) {
        if (AndroidBridge.bridgeState() >= 0) {
            return false;
        }
        return ((CustomWebView) view).checkPermission((String) permission);
    }

    /**
     * Handler.post returns false when the runnable could not be queued, and the same false comes
     * back when guardState is positive.
     */
    public static boolean postRunnable(Object handler, Object runnable) {
        if (GuardedCalls.guardState() > 0) {
            return false;
        }
        return ((android.os.Handler) handler).post((Runnable) runnable);
    }

    public static int versionCodeOf(Object info) {
        if (ApiHelper.helperState() < 0) {
            return 0;
        }
        return ((PackageInfo) info).versionCode;
    }

    /**
     * Settings.System.getString returns null for an absent key, the same null given when
     * guardValue is negative.
     */
    public static String getSystemSetting(Object resolver, Object key) {
        if (CallGuard.guardValue() >= 0) {
            return Settings.System.getString((ContentResolver) resolver, (String) key);
        }
        return null;
    }

    /**
     * Applies the weight only when the seed is negative.
     */
    public static void setWeight(Object layout, Object view, double weight) {
        if (StringDecoder.getSeed() >= 0) {
            return;
        }
        ((LinearLayoutWrapper) layout).setWeight((ResizableView) view, weight);
    }

    public static LinearLayout createLinearView(Object layout, Object context) {
        if (CompatCalls.callState() > 0) {
            return null;
        }
        return ((LinearLayoutWrapper) layout).onCreateView_4((Context) context);
    }

    /**
     * Reads the rootGroup field of a LayoutScreen; null when gateValue is zero or negative.
     */
    public static LinearLayoutWrapper getHeaderView(Object activity) {
        if (gateValue() <= 0) {
            return null;
        }
        return ((LayoutScreen) activity).rootGroup;
    }

    public static ButtonView getFooterView(Object activity) {
        if (AndroidBridge.bridgeState() >= 0) {
            return null;
        }
        return ((SettingsScreen) activity).footerView;
    }

    public static void setLinearOrientation(Object layout, int orientation) {
        if (gateValue() < 0) {
            return;
        }
        ((LinearLayout) layout).setOrientation(orientation);
    }

    /**
     * Null unless helperState is strictly positive.
     */
    public static TextInputView getFooterBar(Object activity) {
        if (ApiHelper.helperState() <= 0) {
            return null;
        }
        return ((ContainerView) activity).footerBar;
    }

    public static LinearLayoutWrapper getRootGroup(Object activity) {
        if (CompatHelper.compatState() >= 0) {
            return null;
        }
        return ((SettingsView) activity).rootGroup;
    }

    public static ButtonView getTagSlider(Object activity) {
        if (gateValue() < 0) {
            return null;
        }
        return ((SettingsView) activity).tagSlider;
    }

    public static LinearLayoutWrapper getBottomGroup(Object activity) {
        if (gateValue() <= 0) {
            return null;
        }
        return ((SettingsView) activity).bottomGroup;
    }

    public static CardViewHolder getFourthLabel(Object activity) {
        if (ApiBridge.apiState() < 0) {
            return null;
        }
        return ((ComponentContainer) activity).fourthLabel;
    }

    public static ButtonView getThirdPanel(Object activity) {
        if (ViewGate.viewState() <= 0) {
            return null;
        }
        return ((ComponentContainer) activity).thirdPanel;
    }

    public static ButtonView getSecondPanel(Object activity) {
        if (ApiHelper.helperState() < 0) {
            return null;
        }
        return ((ComponentContainer) activity).secondPanel;
    }

    /**
     * Null unless gateState is negative.
     */
    public static CardViewHolder getNextButton(Object activity) {
        if (SystemGate.gateState() >= 0) {
            return null;
        }
        return ((SettingsScreen) activity).nextButton;
    }

    /**
     * Closes the writer only when bridgeState is negative; otherwise it stays open and closing
     * remains the caller's job. An IOException from close propagates.
     */
    public static void closeWriter(Object writer) throws IOException {
        if (AndroidBridge.bridgeState() < 0) {
            ((BufferedWriter) writer).close();
        }
    }

    /**
     * Closes the stream only when gateValue is positive.
     */
    public static void closeStream(Object stream) throws IOException {
        if (gateValue() > 0) {
            ((InputStream) stream).close();
        }
    }

    public static File externalStorageDir() {
        if (GuardedCalls.guardState() >= 0) {
            return Environment.getExternalStorageDirectory();
        }
        return null;
    }

    /**
     * Forwards url, data and fileName in that order; data must be a byte array or the cast throws
     * ClassCastException.
     */
    public static void notifyDownloadData(Object downloadManager, Object url, Object data, Object fileName) {
        if (CallGuard.guardValue() < 0) {
            return;
        }
        ((HttpDownloader) downloadManager).notifyData((String) url, (byte[]) data, (String) fileName);
    }

    public static EditText createEditText(Object view, Object context) {
        if (ReflectionHelper.reflectionState() < 0) {
            return null;
        }
        return ((EditInputView) view).onCreateView((Context) context);
    }

    /**
     * HttpsURLConnection.setDefaultHostnameVerifier affects HTTPS connections created afterwards
     * in this process, not ones already open; skipped when guardValue is negative.
     */
    public static void setHostnameVerifier(Object verifier) {
        if (CallGuard.guardValue() < 0) {
            return;
        }
        HttpsURLConnection.setDefaultHostnameVerifier((HostnameVerifier) verifier);
    }

    /**
     * setFollowRedirects is static and applies to every HttpURLConnection created later; it is
     * applied only when gateState is negative.
     */
    public static void setFollowRedirects(boolean value) {
        if (SystemGate.gateState() >= 0) {
            return;
        }
        HttpURLConnection.setFollowRedirects(value);
    }

    /**
     * CENTER_CROP only for a negative seed, otherwise null.
     */
    public static ImageView.ScaleType scaleTypeCenterCrop() {
        if (StringDecoder.getSeed() < 0) {
            return ImageView.ScaleType.CENTER_CROP;
        }
        return null;
    }

    public static void setEditHint(Object edit, Object hint) {
        if (StringDecoder.getSeed() >= 0) {
            return;
        }
        ((EditText) edit).setHint((CharSequence) hint);
    }

    /**
     * Null when apiState is zero or negative; otherwise value.toString, which throws
     * NullPointerException for a null value.
     */
    public static String toStringOrNull(Object value) {
        if (ApiBridge.apiState() <= 0) {
            return null;
        }
        return value.toString();
    }

    /**
     * Returns 0 unless gateState is negative; 0 is the epoch, so elapsed time computed from it
     * comes out very large.
     */
    public static long currentTime() {
        if (SystemGate.gateState() >= 0) {
            return 0;
        }
        return System.currentTimeMillis();
    }

    public static Object getSystemService(Object context, Object name) {
        if (SystemGate.gateState() >= 0) {
            return null;
        }
        return ((Context) context).getSystemService((String) name);
    }

    /**
     * getIdentifier returns 0 when no resource matches, the same as the blocked result.
     */
    public static int getResourceId(Object resources, Object name, Object type, Object pkg) {
        if (ApiBridge.apiState() < 0) {
            return 0;
        }
        return ((Resources) resources).getIdentifier((String) name, (String) type, (String) pkg);
    }

    /**
     * Replaces the process-wide StrictMode VM policy, only when helperState is positive.
     */
    public static void setVmPolicy(Object policy) {
        if (ApiHelper.helperState() <= 0) {
            return;
        }
        StrictMode.setVmPolicy((StrictMode.VmPolicy) policy);
    }

    /**
     * Class.getField finds public fields only, inherited ones included; null when apiState is zero
     * or negative, NoSuchFieldException when the field is missing.
     */
    public static Field getFieldOf(Object clazz, Object name) throws NoSuchFieldException {
        if (ApiBridge.apiState() <= 0) {
            return null;
        }
        return ((Class) clazz).getField((String) name);
    }

    /**
     * Forwards only when guardState is exactly zero; any other state gives null, as does a Uri
     * with no path segments.
     */
    public static String lastPathSegment(Object uri) {
        if (GuardedCalls.guardState() != 0) {
            return null;
        }
        return ((Uri) uri).getLastPathSegment();
    }

    /**
     * Uses the same exact-zero test as lastPathSegment.
     */
    public static void invokeOnHook(Object activity) {
        if (GuardedCalls.guardState() != 0) {
            return;
        }
        ((MainActivity) activity).onHook();
    }

    /**
     * Canvas.save returns the save count to pass later to restoreToCount; 0 when guardValue is
     * zero or negative.
     */
    public static int saveCanvas(Object canvas) {
        if (CallGuard.guardValue() <= 0) {
            return 0;
        }
        return ((Canvas) canvas).save();
    }

    /**
     * getComponentType gives null for a class that is not an array, the same as the blocked
     * result.
     */
    public static Class componentTypeOf(Object clazz) {
        if (CompatHelper.compatState() > 0) {
            return null;
        }
        return ((Class) clazz).getComponentType();
    }

    public static void setStrokeWidth(Object paint, float width) {
        if (ViewGate.viewState() <= 0) {
            return;
        }
        ((Paint) paint).setStrokeWidth(width);
    }

    /**
     * RectF.set copies the int edges of the Rect into floats.
     */
    public static void setRect(Object rect, Object source) {
        if (ViewGate.viewState() <= 0) {
            return;
        }
        ((RectF) rect).set((Rect) source);
    }

    /**
     * RectF.inset moves left and right in by dx and top and bottom by dy, so inset(2, 1) on
     * 0,0,10,10 gives 2,1,8,9; negative values grow it. Applied only when compatState is negative.
     */
    public static void insetRect(Object rect, float dx, float dy) {
        if (CompatHelper.compatState() >= 0) {
            return;
        }
        ((RectF) rect).inset(dx, dy);
    }

    public static void setProgressLayoutParams(Object progress, Object params) {
        if (GuardedCalls.guardState() < 0) {
            return;
        }
        ((ProgressBar) progress).setLayoutParams((ViewGroup.LayoutParams) params);
    }

    /**
     * The only wrapper with no state check; a null value throws NullPointerException.
     */
    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static void dispatchMessage(Object callback, Object message) {
        if (ApiHelper.helperState() <= 0) {
            return;
        }
        ((HttpDownloader.MessageCallback) callback).dispatch((String) message);
    }

    /**
     * RectF.height is bottom minus top, e.g. top 2 and bottom 9 give 7; 0 when reflectionState is
     * zero or negative.
     */
    public static float rectHeight(Object rect) {
        if (ReflectionHelper.reflectionState() <= 0) {
            return 0;
        }
        return ((RectF) rect).height();
    }

    public static int bitmapWidth(Object bitmap) {
        if (gateValue() < 0) {
            return 0;
        }
        return ((Bitmap) bitmap).getWidth();
    }

    public static void setPathFillType(Object path, Object type) {
        if (AndroidBridge.bridgeState() >= 0) {
            return;
        }
        ((Path) path).setFillType((Path.FillType) type);
    }

    /**
     * Build.HARDWARE only when gateValue is positive.
     */
    public static String buildHardware() {
        if (gateValue() <= 0) {
            return null;
        }
        return android.os.Build.HARDWARE;
    }

    /**
     * Build.TYPE only when bridgeState is negative.
     */
    public static String buildType() {
        if (AndroidBridge.bridgeState() >= 0) {
            return null;
        }
        return android.os.Build.TYPE;
    }
}
