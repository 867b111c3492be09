/*
 * Decodes a stored string, parses it with Integer.decode and prints the result, unless
 * CompatCalls.seed() returns a negative value.
 */
package app.guard;

import app.codec.StringDecoder;

import app.device.util.CompatCalls;
import app.device.util.WebHelper;

public class DecodeIntDemo {

    public DecodeIntDemo() {
        if (CompatCalls.seed() < 0) {
            return;
        }

        // Integer.decode accepts 0x, # and leading-zero octal forms, and throws
        // NumberFormatException on any other text.
        Integer value = Integer.decode(StringDecoder.decode("68DvHaOrr1PNnpHxUex"));
        System.out.println(value);
    }
}
