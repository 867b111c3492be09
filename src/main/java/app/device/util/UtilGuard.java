/*
 * Returns 0xffffffd5 XOR the public seed, which is -1 while seed keeps 0x2a.
 */
package app.device.util;

public class UtilGuard {

    public static int seed = 0x2a;

    public static int state() {
        return 0xffffffd5 ^ seed;
    }
}
