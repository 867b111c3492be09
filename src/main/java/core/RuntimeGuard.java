/*
 * guardValue returns 1 while the public seed keeps its initial 0x2a.
 */
package core;

public class RuntimeGuard {

    public static int seed = 0x2a;

    public static int guardValue() {
        return 0x2b ^ seed;
    }
}
