/*
 * Holds a public flag and a guard that yields -1 while seed stays 0x2a, since 0xd5 ^ 0x2a = 0xff.
 */
package app.codec;

public class CodecFlags {
    public static int FLAG_MASK = -11;


    public static int seed = 0x2a;

    public static int guardValue() {
        return 0xffffffd5 ^ seed;
    }
}
