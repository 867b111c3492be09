/*
 * Returns 0x2a XOR the public seed, which is 0 while seed keeps 0x2a.
 */
package app.ui.views;

public class DecodeBridge {

    public static int seed = 0x2a;

    public static int nextValue() {
        return 0x2a ^ seed;
    }
}
