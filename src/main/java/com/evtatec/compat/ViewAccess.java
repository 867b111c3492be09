/*
 * Casting accessors for UiScreen and TextInputView read a screen's rootGroup, set text and toggle
 * the text watcher. accessGuard gives -1 at the initial seed.
 */
package com.evtatec.compat;

import app.codec.LinearLayoutWrapper;
import app.codec.TextInputView;

public class ViewAccess {
    public static int sizeMask = -739;

    public static LinearLayoutWrapper rootGroupOf(Object screen) {
        return ((UiScreen) screen).rootGroup;
    }

    /**
     * Both casts throw ClassCastException on a wrong type, while a null text passes the String
     * cast unchanged.
     */
    public static void setInputText(Object view, Object text) {
        ((TextInputView) view).setText((String) text);
    }

    public static void setWatcherEnabled(Object view, boolean enabled) {
        ((TextInputView) view).setWatcherEnabled(enabled);
    }

    public static int seed = 0x2a;

    public static int accessGuard() {
        return 0xffffffd5 ^ seed;
    }
}
