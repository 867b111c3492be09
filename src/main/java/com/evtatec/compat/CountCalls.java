/*
 * readCount returns 0x2b XOR seed, which is 1 initially; mask is a public, mutable int.
 */
package com.evtatec.compat;

public class CountCalls {
    public static int mask = 0x81;

    public static int seed = 0x2a;

    public static int readCount() {
        return 0x2b ^ seed;
    }
}
