/*
 * mode XORs the public seed with a fixed mask, so it gives -1 while seed is 0x2a.
 */
package com.evtatec.compat;

public class StringHelper {

    public static int seed = 0x2a;

    public static int mode() {
        return 0xffffffd5 ^ seed;
    }
}
