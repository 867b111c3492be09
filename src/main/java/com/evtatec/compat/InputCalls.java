/*
 * Sets an EditText's input type through a cast, and state returns -1 while seed keeps its initial
 * 0x2a.
 */
package com.evtatec.compat;

import android.widget.EditText;

public class InputCalls {
    public static int STYLE_SEED = -739;

    public static void setInputType(Object view, int type) {
        ((EditText) view).setInputType(type);
    }

    public static int seed = 0x2a;

    public static int state() {
        return 0xffffffd5 ^ seed;
    }
}
