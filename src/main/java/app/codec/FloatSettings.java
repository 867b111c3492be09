/*
 * Constructing it decodes a string, parses it as a Float and prints it when CompatHelper's guard
 * value is non-negative.
 */
package app.codec;

import com.evtatec.compat.CompatHelper;

import app.device.util.WebHelper;

public class FloatSettings {

    public FloatSettings() {
        if (CompatHelper.guardValue() >= 0) {
            Float value = Float.valueOf(StringDecoder.decode("qSFrRiG1g4eW"));
            System.out.println(value);
        }
    }
}
