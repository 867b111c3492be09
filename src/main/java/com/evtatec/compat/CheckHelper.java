/*
 * Returns 0x2a XOR the public seed, which is 0 while seed keeps 0x2a.
 */
package com.evtatec.compat;

public class CheckHelper {

    public static int seed = 0x2a;

    public static int state() {
        return 0x2a ^ seed;
    }
}
