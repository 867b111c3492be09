/*
 * nextCheck XORs the public seed with a fixed mask, so it returns -1 while seed is 0x2a.
 */
package com.evtatec.compat;

public class ParseHelper {

    public static int seed = 0x2a;

    public static int nextCheck() {
        return 0xffffffd5 ^ seed;
    }
}
