/*
 * Thin wrappers over View padding and theme attribute lookup. guardValue returns -1 while seed is
 * 0x2a.
 */
package com.evtatec.compat;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

public class ViewBridge {
    public static void setPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    /**
     * Returns false when the theme lacks attr. With resolveRefs true, references are followed to
     * the final value, which is stored in value.
     */
    public static boolean resolveAttr(Resources.Theme theme, int attr, TypedValue value, boolean resolveRefs) {
        return theme.resolveAttribute(attr, value, resolveRefs);
    }

    public static int seed = 0x2a;

    public static int guardValue() {
        return 0xffffffd5 ^ seed;
    }
}
