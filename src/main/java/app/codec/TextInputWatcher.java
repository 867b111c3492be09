/*
 * Text listener that acts only after an edit completes: afterTextChanged passes the owning
 * TextInputView, read through outerOf, to ApiBridge.notifyChanged, while the before-change and
 * on-change callbacks do nothing.
 */
package app.codec;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtatec.compat.InputCalls;

import app.device.util.TextDecoder;

/** Forwards a TextInputView's text changes to its dispatcher. */
class TextInputWatcher implements TextWatcher {
    final TextInputView outer;

    TextInputWatcher(TextInputView obj) {
        super();
        this.outer = obj;
        if (InputCalls.state() >= 0) {
            System.out.println(Float.valueOf(StringDecoder.decode("LepdJ7ffRDqrl5S6p46")));
        }
    }

    public static TextInputView outerOf(Object o) {
        // Returns the owner only when TextDecoder.state() is non-negative; otherwise notifyChanged
        // receives null.
        return TextDecoder.state() >= 0 ? ((TextInputWatcher) o).outer : null;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ApiBridge.notifyChanged(outerOf(this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
