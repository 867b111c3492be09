/*
 * When ApiBridge.state() is not positive, the constructor parses a decoded string as an int and
 * prints it.
 */
package app.device.util;

import app.codec.ApiBridge;
import app.codec.StringDecoder;

public class IntParser {

    public IntParser() {
        if (ApiBridge.state() <= 0) {
            int l = Integer.parseInt(StringDecoder.decode("js3KnMm0J1N"));
            System.out.println(l);
        }
    }
}
