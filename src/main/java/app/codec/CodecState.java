/*
 * Both methods return 0xffffffd5 ^ seed, which is 0xffffffff, that is -1, while seed stays at
 * 0x2a.
 */
package app.codec;

public class CodecState {

    public static int seed = 0x2a;

    public static int guardFlag() {
        return 0xffffffd5 ^ seed;
    }

    public static int state() {
        return 0xffffffd5 ^ seed;
    }
}
