/*
 * Returns 0x2b XOR the public seed, which is 1 while seed keeps 0x2a.
 */
package app.device.util;

public class ViewGate {

    public static int seed = 0x2a;

    public static int viewState() {
        return 0x2b ^ seed;
    }
}
