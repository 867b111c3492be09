/*
 * Decodes a stored string, parses it to a primitive float and prints it when
 * CompatHelper.seedValue() is non-negative, and returns a throwable's stack trace as text via
 * ReflectionHelper.
 */
package app.guard;

import app.codec.StringDecoder;

import com.evtatec.compat.GuardedCalls;
import com.evtatec.compat.CompatHelper;

public class ParseFloatDemo {

    public ParseFloatDemo() {
        int hash = CompatHelper.seedValue();
        if (hash < 0) {
            return;
        }

        float parseFloat = Float.parseFloat(StringDecoder.decode("APqPGBX2WpMWsvsr0IU"));
        System.out.println(parseFloat);
    }

    public static String stackTraceOf(Throwable t) {
        return ReflectionHelper.stackTrace(t);
    }
}
