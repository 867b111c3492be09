/*
 * Reads the leftPanel field of a screen cast to UiScreen, and guardCode returns 0 while seed is
 * 0x2a.
 */
package com.evtatec.compat;

import app.codec.LinearLayoutWrapper;

public class ScreenAccess {
    public static int sizeKey = 0x174;

    public static LinearLayoutWrapper leftPanelOf(Object screen) {
        return ((UiScreen) screen).leftPanel;
    }

    public static int seed = 0x2a;

    public static int guardCode() {
        return 0x2a ^ seed;
    }
}
