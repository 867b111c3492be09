/*
 * Parses decimal text to an int; null, non-numeric or out-of-range text throws
 * NumberFormatException.
 */
package app.codec;

public class IntConverter {

    public static int toInt(String text) {
        return Integer.parseInt(text);
    }
}
