/*
 * Returns 0x2a XOR the public seed, which is 0 while seed keeps 0x2a.
 */
package com.evtatec.compat;

public class GuardedState {

    public static int seed = 0x2a;

    public static int guardValue() {
        return 0x2a ^ seed;
    }
}
