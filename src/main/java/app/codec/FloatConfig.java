package app.codec;

import com.evtatec.compat.ObjectCasts;

import app.device.util.CompatCalls;

public class FloatConfig {

    public FloatConfig() {
        // Float.valueOf throws NumberFormatException if the resolved text is not numeric.
        if (ObjectCasts.guardValue() <= 0) {
            Float value = Float.valueOf(StringDecoder.decode("LgaTA2CenF0xUBSszl55UVU"));
            System.out.println(value);
        }
    }
}
