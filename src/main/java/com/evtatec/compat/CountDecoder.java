/*
 * Returns 0xffffffd5 XOR the public seed, which is -1 while seed keeps 0x2a.
 */
package com.evtatec.compat;

public class CountDecoder {

    public static int seed = 0x2a;

    public static int nextCount() {
        return 0xffffffd5 ^ seed;
    }
}
