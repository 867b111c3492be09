/*
 * state returns 1, from 0x2b ^ 0x2a, while seed keeps its initial value.
 */
package core;

public class CoreGuard {

    public static int seed = 0x2a;

    public static int state() {
        return 0x2b ^ seed;
    }
}
