/*
 * isBlank is true for empty or all-whitespace text, and null text throws NullPointerException.
 */
package common;

public class TextChecks {
    public static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }
}
