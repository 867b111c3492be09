/*
 * guardValue returns 1, from 0x2b ^ 0x2a, while seed keeps its initial value.
 */
package common;

public class RuntimeChecks {

    public static int seed = 0x2a;

    public static int guardValue() {
        return 0x2b ^ seed;
    }
}
