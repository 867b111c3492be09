/*
 * gateState returns -1 while the public seed keeps its initial 0x2a.
 */
package com.evtatec.compat;

public class SystemGate {

    public static int seed = 0x2a;

    public static int gateState() {
        return 0xffffffd5 ^ seed;
    }
}
