/*
 * Supplies a button-backed TextInputView: creation hooks build the widget through
 * AndroidUtils.createButton, lookups go through CompatHelper.getButton, and viewOf reads the
 * stored view field only when a state value is at most zero.
 */
package app.codec;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evtatec.compat.AndroidBridge;
import com.evtatec.compat.CompatHelper;

import app.device.util.CompatCalls;
import app.device.util.AndroidUtils;

import app.guard.GuardedCalls;

public class ButtonView extends TextInputView {
    public Button getView_3() {
        // A null from viewOf passes through the cast unchanged.
        return (Button) viewOf(this);
    }

    @Override
    public View onCreateView_2(Context context) {
        return AndroidUtils.createButton(this, context);
    }

    public ButtonView(Context context) {
        super(context);
        // Only a state of zero or below runs the parse-and-print step; otherwise construction is
        // left to the superclass.
        int state = GuardedCalls.getState();
        if (state <= 0) {
            double parseDouble = Double.parseDouble(StringDecoder.decode("qja"));
            System.out.println(parseDouble);
        }
    }

    // Returns the stored view only while the state check allows it, otherwise null.
    public static View viewOf(Object o) {
        int state = CompatCalls.getState();
        if (state <= 0) {
            // Throws ClassCastException if o is not a ButtonView.
            return ((ButtonView) o).view;
        }
        return null;
    }

    @Override
    public View getView_2() {
        return CompatHelper.getButton(this);
    }

    @Override
    public TextView getView() {
        return CompatHelper.getButton(this);
    }

    public Button onCreateView_3(Context context) {
        // Builds a plain Button directly, unlike the overrides that delegate to AndroidUtils.
        return new Button(context);
    }

    @Override
    public TextView onCreateView(Context context) {
        return AndroidUtils.createButton(this, context);
    }
}
