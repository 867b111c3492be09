/*
 * Static wrappers that let callers reach views, resources, themes, build data and the compat
 * screen classes' panels through one method each. Parameters typed Object are cast or unboxed
 * inside, so a wrong type or a null Integer fails at the call site rather than in the caller. The
 * seed-based methods at the end each return 0x2b XOR seed and share that one field.
 */
package app.guard;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evtatec.compat.LayoutScreen;

import java.text.SimpleDateFormat;

import app.codec.CircleImageViewHolder;
import app.codec.EditInputView;
import app.codec.ScrollViewWrapper;

public class GuardedCalls {
    public static int keyF = 0x61;
    public static int threadMask = 0x61;
    public static int STYLE_SEED = 0x61;

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static int readSdk() {
        // The SDK level of the running platform, not the one the app was built against.
        return Build.VERSION.SDK_INT;
    }

    public static int resourceIdOf(TypedValue value) {
        return value.resourceId;
    }

    public static Resources resourcesOf(Application application) {
        return application.getResources();
    }

    public static void applyElevation(CardView card, float elevation) {
        card.setCardElevation(elevation);
    }

    public static EditText findView(EditInputView view) {
        return view.getView();
    }

    public static ScrollViewWrapper findScrollView(LayoutScreen screen) {
        return screen.scrollPanel;
    }

    public static CircleImageViewHolder getCircleImage(LayoutScreen screen) {
        return screen.circleImage;
    }

    public static TypedArray obtainStyledAttributes(Resources.Theme theme, Object resId, int[] attrs) {
        // Unboxes resId, so a null throws NullPointerException. The caller owns the returned
        // TypedArray and should recycle it when done.
        return theme.obtainStyledAttributes((Integer) resId, attrs);
    }

    public static void removeTextWatcher(Object view, TextWatcher watcher) {
        ((TextView) view).removeTextChangedListener(watcher);
    }

    public static String formatWith(SimpleDateFormat format, Object date) {
        // format(Object) accepts a Date or a Number, where a Number is read as epoch milliseconds;
        // any other type throws IllegalArgumentException.
        return format.format(date);
    }

    public static int poolScale(Object count) {
        // Unboxes the Integer; a null or a non-Integer fails here.
        return ((Integer) count).intValue();
    }

    /**
     * Read by the five methods below; each returns 0x2b XOR 0x2a, which is 1, until something
     * reassigns it.
     */
    public static int seed = 0x2a;

    public static int getState() {
        return 0x2b ^ seed;
    }

    public static int guardFlag() {
        return 0x2b ^ seed;
    }

    public static int guardValue() {
        return 0x2b ^ seed;
    }

    public static int readLimit() {
        return 0x2b ^ seed;
    }

    public static int state() {
        return 0x2b ^ seed;
    }
}
