/*
 * guardFlag returns -1 while the public seed keeps its initial 0x2a.
 */
package com.evtatec.compat;

public class ViewState {

    public static int seed = 0x2a;

    public static int guardFlag() {
        return 0xffffffd5 ^ seed;
    }
}
