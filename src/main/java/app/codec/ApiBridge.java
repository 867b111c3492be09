/*
 * Groups static one-line pass-throughs to Android, Java and app objects, each forwarding its
 * arguments to a single call and returning that call's result unchanged. Several take Object
 * parameters and cast them inside, so a wrong argument type fails with ClassCastException when the
 * call runs rather than at compile time. The int methods at the end compute a constant from the
 * public, writable seed field. With seed at 0x2a they yield 1 or 0, and reassigning seed changes
 * every one of them at once.
 */
package app.codec;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

public class ApiBridge {
    public static int bridgeKey = -11;
    public static int flagValue = 0x1c5;
    public static int mask = 0x1c5;
    public static int ATTR_ID = 0x1c5;
    public static int gateSeed = 0;

    public static void register(ResizableView component) {
        component.initDefaults();
    }

    public static Context unwrap(View view) {
        return view.getContext();
    }

    public static void setLayoutParams(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
    }

    public static void notifyChanged(TextInputView view) {
        view.fireDispatcher();
    }

    public static CardView resolveView(CardViewHolder holder) {
        return holder.getView();
    }

    public static int getNavHeight(Context context) {
        return ScreenUtils.getResourceDimen(context);
    }

    public static void printStackTrace(Exception e) {
        e.printStackTrace();
    }

    public static CharSequence getClipText(ClipboardManager manager) {
        return manager.getText();
    }

    public static ContentResolver getContentResolver(Activity activity) {
        return activity.getContentResolver();
    }

    public static String getDeviceName() {
        return Build.DEVICE;
    }

    /**
     * Build.SERIAL is deprecated, and on recent Android releases it returns Build.UNKNOWN unless
     * the app holds privileged phone-state access.
     */
    public static String getLegacySerial() {
        return Build.SERIAL;
    }

    public static boolean isDirectory(File file) {
        return file.isDirectory();
    }

    public static Iterator iteratorOf(ArrayList list) {
        return list.iterator();
    }

    public static Object nextItem(Iterator iterator) {
        // Throws NoSuchElementException once the iterator is exhausted.
        return iterator.next();
    }

    public static String invokeQuad(CustomWebView.QuadStringCallback callback, String a, String b, String c, String d) {
        return callback.dispatch(a, b, c, d);
    }

    public static int levelCode(ConsoleMessage.MessageLevel level) {
        // Returns the constant's position in MessageLevel's declaration order, not a fixed numeric
        // code.
        return level.ordinal();
    }

    public static String getMessageText(ConsoleMessage message) {
        return message.message();
    }

    public static void setIconOf(CustomWebView view, Bitmap icon) {
        view.updateIcon(icon);
    }

    public static void onReceiveValue(ValueCallback callback, Object value) {
        callback.onReceiveValue(value);
    }

    public static CookieSyncManager createCookieSyncManager(Context context) {
        // Returns the process-wide instance, creating it on the first call; the class is
        // deprecated from API 21, where cookies sync automatically.
        return CookieSyncManager.createInstance(context);
    }

    public static String packageName(Context context) {
        return context.getPackageName();
    }

    public static void logError(Exception e) {
        e.printStackTrace();
    }

    public static Object getFieldValue(Object field, Object target) throws IllegalAccessException {
        // field must be a java.lang.reflect.Field; target is ignored for a static field, and an
        // inaccessible field throws IllegalAccessException.
        return ((Field) field).get(target);
    }

    /**
     * group is cast to ViewGroup, so any other object throws ClassCastException.
     */
    public static void addView(Object group, ProgressBar bar) {
        ((ViewGroup) group).addView(bar);
    }

    public static Thread threadOf(Object looper) {
        // Gives the thread the Looper runs on, e.g. the main thread for Looper.getMainLooper().
        return ((Looper) looper).getThread();
    }

    /**
     * Shared input of every method below: with 0x2a, 0x2b ^ seed gives 1 and 0x2a ^ seed gives 0.
     */
    public static int seed = 0x2a;

    public static int apiState() {
        return 0x2b ^ seed;
    }

    public static int bridgeGuard() {
        // Returns 0 while seed keeps its initial value, since a value XORed with itself is zero.
        return 0x2a ^ seed;
    }

    public static int checkState() {
        return 0x2b ^ seed;
    }

    public static int guardFlag() {
        return 0x2b ^ seed;
    }

    public static int guardValue() {
        return 0x2b ^ seed;
    }

    public static int probe() {
        return 0x2b ^ seed;
    }

    public static int readValue() {
        return 0x2a ^ seed;
    }

    public static int state() {
        return 0x2b ^ seed;
    }

    public static int nextSize() {
        return 0x2b ^ seed;
    }
}
