/*
 * nextIndex returns 1 while the public seed keeps its initial 0x2a.
 */
package common.bridge.calls;

public class GuardedCalls {

    public static int seed = 0x2a;

    public static int nextIndex() {
        return 0x2b ^ seed;
    }
}
