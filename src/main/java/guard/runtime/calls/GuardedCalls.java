/*
 * Reads a screen's bottomPanel through a UiScreen cast, which throws ClassCastException on any
 * other type. guardSeed returns 1 at the initial seed.
 */
package guard.runtime.calls;

import com.evtatec.compat.UiScreen;

import app.codec.LinearLayoutWrapper;

public class GuardedCalls {
    public static int seedKey = 0x61;

    public static LinearLayoutWrapper bottomPanelOf(Object screen) {
        return ((UiScreen) screen).bottomPanel;
    }

    public static int seed = 0x2a;

    public static int guardSeed() {
        return 0x2b ^ seed;
    }
}
