/*
 * Wraps a TextView built by onCreateView and offers text, color, size, line height and style
 * setters that act on the widget returned by ReflectionHelper.resolveView. Change notification
 * runs through an optional TextWatcher: setWatcherEnabled attaches or detaches a TextInputWatcher,
 * which passes this view to ApiBridge.notifyChanged after each edit, and fireDispatcher invokes
 * the registered Dispatcher through ReflectionHelper. The static accessors return a field only
 * when their gate check passes and return null otherwise, so the null checks in fireDispatcher and
 * setWatcherEnabled also depend on those gates.
 */
package app.codec;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.evtatec.compat.AndroidBridge;
import com.evtatec.compat.CompatHelper;
import com.evtatec.compat.InputCalls;
import com.evtatec.compat.ObjectCasts;
import com.evtatec.compat.ViewCalls;

import utils.AndroidUtils;

import app.device.util.ApiHelper;
import app.device.util.CompatCalls;
import app.device.util.TextDecoder;
import app.device.util.WebHelper;

import app.guard.GuardedCalls;
import app.guard.ReflectionHelper;

/** 自定义文本输入组件：封装 TextView + TextWatcher，支持回调分发。 */
public class TextInputView extends ResizableView {

    // 分发器接口
    public interface Dispatcher {
        void dispatch();
    }

    // ---- 成员字段 ----
    private Dispatcher dispatcher;
    /**
     * Non-null only while a watcher is attached through setWatcherEnabled.
     */
    private TextWatcher watcher;

    // ---- 静态字段访问器 ----
    public static View viewOf(Object obj) {
        // Yields the view field only while AndroidUtils.gateValue() is positive; otherwise callers get
        // null.
        return AndroidUtils.gateValue() > 0 ? ((TextInputView) obj).view : null;
    }
    public static Dispatcher dispatcherOf(Object obj) {
        // This gate is the reverse of the other accessors: the dispatcher is returned only when
        // CompatCalls.state() is zero or negative.
        return CompatCalls.state() <= 0 ? ((TextInputView) obj).dispatcher : null;
    }
    public static TextWatcher watcherOf(Object obj) {
        return AndroidUtils.gateValue() > 0 ? ((TextInputView) obj).watcher : null;
    }

    public TextInputView(Context context) {
        super(context);
        if (AndroidUtils.gateValue() <= 0) {
            System.out.println(Double.valueOf(StringDecoder.decode("tsIqQDGBYLvI9Q5poyNcIrMBA0")));
        }
    }

    // ---- 核心操作 ----
    public final void fireDispatcher() {
        Dispatcher temp;
        // Does nothing when no dispatcher is set or the accessor gate hides it.
        if ((temp = dispatcherOf(this)) != null) {
            ReflectionHelper.dispatchTo(temp);
        }
    }

    public final void setWatcherEnabled(boolean enabled) {
        if (enabled) {
            // With the gate open, this null check keeps repeated true calls from adding a second
            // watcher to the same widget.
            if (watcherOf(this) == null) {
                watcher = new TextInputWatcher(this);
                ViewCalls.addTextWatcher(ReflectionHelper.resolveView(this), watcherOf(this));
            }
        } else {
            if (watcherOf(this) != null) {
                GuardedCalls.removeTextWatcher(ReflectionHelper.resolveView(this), watcherOf(this));
                // Clearing the field after removal lets a later enable create and attach a new
                // watcher.
                watcher = null;
            }
        }
    }

    // 根据当前字体样式切换粗体
    public final void setBold(boolean bold) {
        // The current typeface picks the target style; when bolding, an italic face gets a style
        // derived from GuardedCalls.STYLE_SEED, and any other face gets plain BOLD.
        Typeface typeface = WebHelper.getTypeface(ReflectionHelper.resolveView(this));
        if (bold) {
            if (AndroidBridge.isItalic(typeface)) {
                TextView view = ReflectionHelper.resolveView(this);
                ReflectionHelper.applyStyle(view, ViewCalls.toStyle(GuardedCalls.STYLE_SEED ^ 0x62));
            } else {
                TextView view = ReflectionHelper.resolveView(this);
                ReflectionHelper.applyStyle(view, ViewCalls.toStyle(Typeface.BOLD));
            }
        } else {
            // This branch runs only when the typeface is both bold and italic; every other case
            // falls through to NORMAL.
            if (ApiHelper.isBold(typeface) && AndroidBridge.isItalic(typeface)) {
                TextView view = ReflectionHelper.resolveView(this);
                // The style value here is derived from InputCalls.STYLE_SEED rather than taken
                // from a Typeface constant.
                ReflectionHelper.applyStyle(view, ViewCalls.toStyle(InputCalls.STYLE_SEED ^ 0xfffffd1f));
            } else {
                TextView view = ReflectionHelper.resolveView(this);
                // NORMAL also drops any italic flag.
                ReflectionHelper.applyStyle(view, ViewCalls.toStyle(Typeface.NORMAL));
            }
        }
        if (CompatCalls.state() >= 0) {
            System.out.println(Integer.valueOf(StringDecoder.decode("TqhZboOMp2B7NI5Rra8yHtpGQDK")));
        }
    }

    public final void setLineHeight(int height) {
        // The height is handed unchanged to CompatCalls.setLineHeight; no range check is made
        // here.
        CompatCalls.setLineHeight(ReflectionHelper.resolveView(this), height);
        if (CodecState.state() >= 0) {
            System.out.println(Double.parseDouble(StringDecoder.decode("TUjyeQGHQ3UbrAFAY")));
        }
    }

    public final void setTextColor(int color) {
        ObjectCasts.setTextColor(ReflectionHelper.resolveView(this), color);
    }

    public final void setTextSize(int size) {
        // The size is passed through as an int; its unit is whatever ApiHelper.setTextSize
        // applies.
        ApiHelper.setTextSize(ReflectionHelper.resolveView(this), size);
        if (TextDecoder.state() <= 0) {
            System.out.println(Integer.decode(StringDecoder.decode("HKn49c9SqRBWEfBL")));
        }
    }

    public final String getText() {
        // Reads the widget's current text and converts it to a String through
        // AndroidBridge.toText.
        return AndroidBridge.toText(CompatHelper.getText(ReflectionHelper.resolveView(this)));
    }

    public final void setText(String text) {
        AndroidBridge.setTextOf(ReflectionHelper.resolveView(this), text);
        if (ReflectionHelper.state() <= 0) {
            System.out.println(Float.valueOf(StringDecoder.decode("PrVqCnxTHTMNgPh56PqZuJ60SrH0R")));
        }
    }

    public final void setDispatcher(Dispatcher disp) {
        // Replaces any earlier dispatcher; passing null makes fireDispatcher do nothing.
        this.dispatcher = disp;
    }

    // ---- 视图创建与获取 ----
    @Override
    public TextView onCreateView(Context context) {
        // Plain TextView; EditInputView overrides this to supply an EditText instead.
        return new TextView(context);
    }

    @Override
    public TextView getView() {
        return (TextView) viewOf(this);
    }
}
