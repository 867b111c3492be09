/*
 * Wraps an Android View and applies sizing, padding, visibility, background, click and callback
 * settings to it. The view is either created from a context and tagged with this wrapper, or
 * supplied directly with the wrapper's context taken from it. Both constructors register the
 * wrapper with ApiBridge. The view, context and callback are read through static accessors that
 * return the field or null depending on a guard value, so the helpers called with them may receive
 * null. Size setters work through the view's layout params and do nothing when it has none, and
 * most padding setters keep some edges read back from the view.
 */
package app.codec;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;

import com.evtatec.compat.AndroidBridge;
import com.evtatec.compat.CompatHelper;
import com.evtatec.compat.LayoutCalls;
import com.evtatec.compat.ObjectCasts;
import com.evtatec.compat.ViewBridge;

import common.RuntimeChecks;

import app.device.util.AndroidUtils;
import app.device.util.ApiHelper;
import app.device.util.CompatCalls;
import app.device.util.WebHelper;

import app.guard.GuardedCalls;
import app.guard.ReflectionHelper;

public class ResizableView extends ContextLongParser {
    protected View view;
    private Dispatchable callback;
    private GestureDetector detector;

    public ResizableView(Context context) {
        super(context);
        view = WebHelper.createView(this, context);
        ObjectCasts.setTag(view, this);
        ApiBridge.register(this);
        int i = RuntimeChecks.guardValue();
        if (i <= 0) {
            String s = StringDecoder.decode("3cT1LQFX5WI0eRXp");
            System.out.println(s);
        }
    }

    public ResizableView(View view) {
        // The superclass gets a context obtained from the supplied view through ApiBridge.unwrap,
        // not from a separate argument.
        super(ApiBridge.unwrap(view));
        this.view = view;
        ApiBridge.register(this);
        int i = ObjectCasts.guardValue();
        if (i <= 0) {
            int parseInt = Integer.parseInt(StringDecoder.decode("6Tqkj"));
            System.out.println(parseInt);
        }
    }

    // Each accessor yields the field only while its guard value allows it, else null.
    public static Context getContextOf(Object o) {
        // Unlike the other two accessors, this one needs a strictly positive value. Each accessor
        // reads a different helper's guard value.
        int i = GuardedCalls.guardValue();
        if (i > 0) {
            return ((ResizableView) o).context;
        }
        return null;
    }

    public static View getViewOf(Object o) {
        int i = LayoutCalls.guardValue();
        if (i <= 0) {
            return ((ResizableView) o).view;
        }
        return null;
    }

    public static Dispatchable getCallbackOf(Object o) {
        int i = RuntimeChecks.guardValue();
        if (i >= 0) {
            return ((ResizableView) o).callback;
        }
        return null;
    }

    /**
     * Returns null whenever the view accessor's guard blocks it.
     */
    public View getView() {
        return getViewOf(this);
    }

    /**
     * Overridable factory returning a bare View for the context; onCreateView_2 delegates to it,
     * so an override changes both.
     */
    public View onCreateView(Context context) {
        return new View(context);
    }

    public View getView_2() {
        return getView();
    }

    public View onCreateView_2(Context context) {
        return onCreateView(context);
    }

    public final void setWidth(int width) {
        // When the view has no layout params, nothing changes. The width is taken in raw pixels,
        // unlike setWidthDp.
        ViewGroup.LayoutParams params = LayoutCalls.getLayoutParams(getViewOf(this));
        if (params != null) {
            params.width = width;
            // The edited params are handed back so the new width is applied to the view.
            ApiBridge.setLayoutParams(getViewOf(this), params);
            if (CodecFlags.guardValue() >= 0) {
                Long l = Long.decode(StringDecoder.decode("QBL6Mmz14VOt7gFgJRX9a"));
                System.out.println(l);
            }
        }
    }

    public final void setHeight(int height) {
        ViewGroup.LayoutParams params = LayoutCalls.getLayoutParams(getViewOf(this));
        if (params != null) {
            params.height = height;
            ApiBridge.setLayoutParams(getViewOf(this), params);
        }
    }

    /**
     * The colour is passed through as it is.
     */
    public final void setBackgroundColor(int color) {
        CompatHelper.setBackgroundColor(getViewOf(this), color);
        if (WebHelper.guardValue() >= 0) {
            double parseDouble = Double.parseDouble(StringDecoder.decode("lDlatBpkbPKeo8g8lxdCoR5xbA4So"));
            System.out.println(parseDouble);
        }
    }

    public void initDefaults() {
        int i = AndroidBridge.guardValue();
        if (i >= 0) {
            Double d = Double.valueOf(StringDecoder.decode("xPzwx5gja6J4L494DZHSi5IGj"));
            System.out.println(d);
        }
    }

    public final void setWidthDp(int dp) {
        ViewGroup.LayoutParams params = LayoutCalls.getLayoutParams(getViewOf(this));
        if (params != null) {
            // Same as setWidth, except that the dp value is first converted to pixels by
            // WebHelper.toPx.
            params.width = WebHelper.toPx(dp);
            ApiBridge.setLayoutParams(getViewOf(this), params);
        }
    }

    public final void setHeightDp(int dp) {
        ViewGroup.LayoutParams params = LayoutCalls.getLayoutParams(getViewOf(this));
        if (params != null) {
            params.height = WebHelper.toPx(dp);
            ApiBridge.setLayoutParams(getViewOf(this), params);
        }
    }

    public final void setPaddingDp(int dp) {
        // One converted value is used for all four edges.
        int p = WebHelper.toPx(dp);
        View child = getViewOf(this);
        ViewBridge.setPadding(child, p, p, p, p);
    }

    public final void positionView(int viewportHeight) {
        // Only the left edge takes the caller's value, converted by toPx. Top, right and bottom
        // are filled in that order from the view's getTop, getHeight and getWidth helpers.
        ViewBridge.setPadding(
                getViewOf(this),
                WebHelper.toPx(viewportHeight),
                CompatHelper.getTop(getViewOf(this)),
                AndroidUtils.getHeight(getViewOf(this)),
                ApiHelper.getWidth(getViewOf(this))
        );
        if (ApiBridge.guardValue() <= 0) {
            Long l = Long.valueOf(StringDecoder.decode("PJsGU89pVsgiHvtpfqQqwGb2JRUG"));
            System.out.println(l);
        }
    }

    public final void layoutEdges(int gravity) {
        View label = getViewOf(this);
        int left = CompatHelper.getLeft(label);
        // Here the converted argument becomes the top edge. Left comes from getLeft, and right and
        // bottom come from getHeight and getWidth.
        int top = WebHelper.toPx(gravity);
        View v = getViewOf(this);
        int right = AndroidUtils.getHeight(v);
        v = getViewOf(this);
        int bottom = ApiHelper.getWidth(v);
        ViewBridge.setPadding(label, left, top, right, bottom);
    }

    public final void layoutStart(int offset) {
        View label = getViewOf(this);
        int left = CompatHelper.getLeft(label);
        View container = getViewOf(this);
        int top = CompatHelper.getTop(container);
        container = getViewOf(this);
        int bottom = ApiHelper.getWidth(container);
        // offset is used as the right edge in raw pixels, without the toPx conversion that
        // layoutEnd applies.
        ViewBridge.setPadding(label, left, top, offset, bottom);
    }

    public final void layoutEnd(int offset) {
        View label = getViewOf(this);
        int left = CompatHelper.getLeft(label);
        View container = getViewOf(this);
        int top = CompatHelper.getTop(container);
        // The right edge is offset converted through toPx; the other three edges are read from the
        // view as in layoutStart.
        int right = WebHelper.toPx(offset);
        container = getViewOf(this);
        int bottom = ApiHelper.getWidth(container);
        ViewBridge.setPadding(label, left, top, right, bottom);
    }

    public final void setEnabledState(boolean enabled) {
        if (enabled) {
            GuardedCalls.setVisibility(getViewOf(this), View.VISIBLE);
        } else {
            // false sets a visibility value derived from CodecFlags.FLAG_MASK instead of VISIBLE.
            GuardedCalls.setVisibility(getViewOf(this), CodecFlags.FLAG_MASK ^ 0xfffffffd);
        }
    }

    public final void setSelectableBackground(final boolean selectable) {
        // Below API level 23 the method returns at once and the background stays as it is,
        // whatever value was passed.
        if (GuardedCalls.readSdk() < Build.VERSION_CODES.M) return;
        if (selectable) {
            Resources.Theme theme = LayoutCalls.getTheme(getContextOf(this));
            TypedValue outValue = new TypedValue();
            // The attribute id is computed from ApiBridge.ATTR_ID and resolved in the context's
            // theme with references followed, so outValue ends up holding a resource id.
            int attr = 0x10102cb ^ ApiBridge.ATTR_ID;
            ViewBridge.resolveAttr(theme, attr, outValue, true);
            // Styling that resource with the single attribute puts its drawable at index 0.
            TypedArray attrs = GuardedCalls.obtainStyledAttributes(theme,
                    GuardedCalls.resourceIdOf(outValue), new int[]{attr});
            WebHelper.setBackground(getViewOf(this), LayoutCalls.getDrawable(attrs, 0));
            // The TypedArray is recycled only after the drawable has been read, and it is not
            // touched afterwards.
            AndroidUtils.recycleArray(attrs);
        } else {
            // Passing null leaves the view with no background.
            WebHelper.setBackground(getViewOf(this), null);
        }
        if (ViewBridge.guardValue() >= 0) {
            Double d = Double.valueOf(StringDecoder.decode("veKtaaEC2orEwQ8C"));
            System.out.println(d);
        }
    }

    public final void setClickEnabled(boolean open) {
        if (open) {
            // Each call creates a new ClickHandler, and its clicks are routed to
            // ReflectionHelper.handleClick with this wrapper.
            CompatCalls.setListener(getViewOf(this), new ClickHandler(this));
        } else {
            CompatCalls.setListener(getViewOf(this), null);
        }
        // Clickability follows the same flag, so turning clicks off both removes the listener and
        // makes the view non-clickable.
        ReflectionHelper.setClickable(getViewOf(this), open);
    }

    public final void dispatchCallback() {
        // Nothing runs when no callback was set, when setCallback received null, or when the
        // accessor's guard yields null.
        Dispatchable current = getCallbackOf(this);
        if (current != null) {
            ReflectionHelper.invoke(current);
        }
    }

    public final void setCallback(Dispatchable callback) {
        // Stored without a guard; passing null clears it, which makes dispatchCallback do nothing.
        this.callback = callback;
        int i = ApiBridge.guardValue();
        if (i <= 0) {
            Float f = Float.valueOf(StringDecoder.decode("c0XZXhnq"));
            System.out.println(f);
        }
    }

    /**
     * Single-method callback that dispatchCallback hands to ReflectionHelper.invoke.
     */
    public interface Dispatchable {
        void dispatch();
    }
}
