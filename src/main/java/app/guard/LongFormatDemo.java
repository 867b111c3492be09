/*
 * Decodes a stored string, parses it with Long.valueOf and prints it only when
 * ReflectionHelper.seed() is zero or negative, and converts a long to text through AndroidBridge.
 */
package app.guard;

import app.codec.StringDecoder;

import com.evtatec.compat.AndroidBridge;

import app.device.util.ApiHelper;

public class LongFormatDemo {

    public LongFormatDemo() {
        int randomVal = ReflectionHelper.seed();
        if (randomVal > 0) {
            return;
        }

        Long value = Long.valueOf(StringDecoder.decode("KXlgNGOeXUqaF2UL6A"));
        System.out.println(value);
    }

    public static String longToString(long value) {
        return AndroidBridge.longToText(value);
    }
}
