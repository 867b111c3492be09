/*
 * Decodes a stored string, parses it with Long.valueOf and prints it when NumberBridge.bias() is
 * zero or negative, and converts an int to text via ReflectionHelper.
 */
package app.guard;

import app.codec.StringDecoder;

import app.device.util.ApiHelper;

public class ValueOfLongDemo {

    public ValueOfLongDemo() {
        int signal = NumberBridge.bias();
        if (signal > 0) {
            return;
        }

        Long value = Long.valueOf(StringDecoder.decode("PmV5T9JzcfcwXzwNz"));
        System.out.println(value);
    }

    public static String intToString(int value) {
        return ReflectionHelper.toText(value);
    }
}
