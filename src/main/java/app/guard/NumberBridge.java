/*
 * Parses text as a long in the given radix; bias returns 0x2b XOR seed, which is 1 initially.
 */
package app.guard;

public class NumberBridge {
    public static long longAt(String text, int radix) {
        return Long.parseLong(text, radix);
    }

    public static int seed = 0x2a;

    public static int bias() {
        return 0x2b ^ seed;
    }
}
