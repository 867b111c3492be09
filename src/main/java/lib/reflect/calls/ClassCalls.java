/*
 * Loads classes by name and parses ints, casting Object arguments to String first. parseInt throws
 * NumberFormatException on text that is not a decimal int, and checkValue returns 1 at the initial
 * seed.
 */
package lib.reflect.calls;

public class ClassCalls {
    public static int shiftValue = -200;

    public static Class<?> forName(Object name) throws ClassNotFoundException {
        return Class.forName((String) name);
    }

    public static int parseInt(Object text) {
        return Integer.parseInt((String) text);
    }

    public static int seed = 0x2a;

    public static int checkValue() {
        return 0x2b ^ seed;
    }
}
