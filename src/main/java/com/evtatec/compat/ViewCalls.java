/*
 * Wraps typeface lookup, text watchers and TextInputView text, casting Object arguments inside.
 * readTotal returns -1 at the initial seed.
 */
package com.evtatec.compat;

import android.graphics.Typeface;
import android.text.TextWatcher;
import android.widget.TextView;

import app.codec.TextInputView;

public class ViewCalls {
    public static int mask = -739;

    public static Typeface toStyle(int style) {
        // Returns the shared default Typeface for a style constant, and each call gives the same
        // instance.
        return Typeface.defaultFromStyle(style);
    }

    public static void addTextWatcher(Object view, TextWatcher watcher) {
        ((TextView) view).addTextChangedListener(watcher);
    }

    public static void setWatcherEnabled(Object view, boolean enabled) {
        ((TextInputView) view).setWatcherEnabled(enabled);
    }

    public static void setTextOf(TextInputView view, Object text) {
        view.setText((String) text);
    }

    public static int seed = 0x2a;

    public static int readTotal() {
        return 0xffffffd5 ^ seed;
    }
}
