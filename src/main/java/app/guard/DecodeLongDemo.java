/*
 * Decodes a stored string, parses it with Long.decode and prints it when CompatHelper.seedValue()
 * is non-negative. The static helpers handle null, empty or out-of-range arguments themselves,
 * then forward to helper classes. They keep no state of their own, so they can be called in any
 * order.
 */
package app.guard;

import app.codec.StringDecoder;

import com.evtatec.compat.CompatHelper;
import com.evtatec.compat.ViewCompat;
import com.evtatec.compat.ObjectCasts;

import app.device.util.CompatCalls;
import app.device.util.WebHelper;
import app.device.util.AndroidUtils;
import app.device.util.ApiHelper;

import common.TextChecks;

public class DecodeLongDemo {

    public DecodeLongDemo() {
        int seed = CompatHelper.seedValue();
        if (seed < 0) {
            return;
        }

        Long value = Long.decode(StringDecoder.decode("Mu0QK"));
        System.out.println(value);
    }

    /**
     * Two nulls are equal and a null never equals a non-null string; only a non-null a reaches
     * AndroidUtils.textEquals, so b may still be null there.
     */
    public static boolean safeEquals(String a, String b) {
        if (a == null) {
            if (b == null) {
                return true;
            }
            return false;
        }

        return AndroidUtils.textEquals(a, b);
    }

    // Returns true when the two strings differ; null matches only null.
    public static boolean equalsNullSafe(String a, String b) {
        if (a == null) {
            if (b != null) {
                return true;
            }
            return false;
        }

        // Negates the same comparison safeEquals uses, so for the same arguments the two methods
        // give opposite answers.
        return !AndroidUtils.textEquals(a, b);
    }

    /**
     * Null counts as blank; any other string is judged by TextChecks.isBlank.
     */
    public static boolean isBlank(String s) {
        if (s == null) {
            return true;
        }

        boolean blank = TextChecks.isBlank(s);
        if (blank) {
            return true;
        }
        return false;
    }

    public static String replace(String src, String target, String repl) {
        return ApiHelper.replaceText(src, target, repl);
    }

    /**
     * Searches backwards through lastIndexOfAt, whatever the name suggests, and an empty s or sub
     * gives -1.
     */
    public static int indexOf(String s, String sub, int from) {
        int len = ViewCompat.length(s);
        // Rejects a start position past the length plus an offset taken from WebHelper.mask.
        if (from > (WebHelper.mask ^ 0xffffff04) + len) {
            return -1;
        }
        if (AndroidUtils.textEquals(CompatCalls.emptyString(), s)) {
            return -1;
        }
        if (AndroidUtils.textEquals(CompatCalls.emptyString(), sub)) {
            return -1;
        }
        // -1 means start from the end; for s = "abcab", from becomes 5.
        if (from == -1) {
            from = ViewCompat.length(s);
        }
        return AndroidUtils.lastIndexOfAt(s, sub, from);
    }

    /**
     * Returns the first n characters, or the whole string when n exceeds its length, and empty for
     * an empty s or n of zero or less; left("hello", 2) takes substring(0, 2).
     */
    public static String left(String s, int n) {
        if (AndroidUtils.textEquals(CompatCalls.emptyString(), s)) {
            return CompatCalls.emptyString();
        }
        if (!(n > 0)) {
            return CompatCalls.emptyString();
        }
        int len = ViewCompat.length(s);
        if (n <= len) {
            return CompatHelper.substring(s, 0, n);
        }
        return s;
    }

    public static String right(String s, int n) {
        if (AndroidUtils.textEquals(CompatCalls.emptyString(), s)) {
            return CompatCalls.emptyString();
        }
        // Unlike left, n of zero passes this check, and the start then equals len.
        if (n < 0) {
            return CompatCalls.emptyString();
        }
        int len = ViewCompat.length(s);
        if (n > len) {
            return s;
        }
        // The +16 and -16 cancel, so the start is len - n; for "hello" with n 2 that is 3 to 5.
        return CompatHelper.substring(s, len + 16 - n - 16, len);
    }

    // The end index is len + (ViewCompat.key ^ 0xfffffd1c), computed through a string-keyed state machine.
    public static String mid(String s, int start, int len) {
        // Stays null if the loop exits before the default branch runs.
        String result = null;
        String state = "\u06e7\u06e6";
        int offset = 0;
        int end = 0;
        stateMachine: while (true) {
            switch (ObjectCasts.nextState(state)) {
                case 1748613:
                    break stateMachine;
                case 1751686:
                    end = offset + len;
                    state = "\u06df\u06e1\u06e0";
                    break;
                case 1751713:
                    offset = end ^ 0xfffffd1c;
                    state = "\u06e4\u06e5\u06e7";
                    break;
                default:
                    result = CompatHelper.substring(s, start, end);
                    state = "\u06e1\u06df\u06e3";
                    break;
                case 56543:
                    end = ViewCompat.key;
                    state = "\u06e4\u06e6\u06e3";
                    break;
            }
        }
        return result;
    }

    public static int indexOfChar(String s, int ch) {
        return WebHelper.charIndex(s, ch);
    }

    public static long parseLong(String s, int base) {
        return NumberBridge.longAt(s, base);
    }

    /**
     * Any exception from the named charset, such as an unknown name, falls back to the platform
     * default charset.
     */
    public static String decode(byte[] bytes, String charset) {
        try {
            return new String(bytes, charset);
        } catch (Exception e) {
            return new String(bytes);
        }
    }
}
