/*
 * Fetches the process's Application through ActivityThread, outside the public SDK; guardValue
 * returns 0 initially.
 */
package com.evtatec.compat;

import android.app.ActivityThread;
import android.app.Application;

public class AppAccess {
    public static Application currentApplication() {
        return ActivityThread.currentApplication();
    }

    public static int seed = 0x2a;

    public static int guardValue() {
        return 0x2a ^ seed;
    }
}
