/*
 * Constructing it decodes a string, parses it as a Double and prints it when the guard value is
 * non-negative.
 */
package app.codec;

import app.device.util.CompatCalls;

public class DoubleConfig {

    public DoubleConfig() {
        if (CompatCalls.guardValue() >= 0) {
            Double value = Double.valueOf(StringDecoder.decode("S8KKVJhyuL1L2Oqy2w9MxPM9I7"));
            System.out.println(value);
        }
    }
}
