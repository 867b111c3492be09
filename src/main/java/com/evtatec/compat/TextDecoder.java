/*
 * nextValue returns 0 while the public seed keeps its initial 0x2a.
 */
package com.evtatec.compat;

public class TextDecoder {

    public static int seed = 0x2a;

    public static int nextValue() {
        return 0x2a ^ seed;
    }
}
