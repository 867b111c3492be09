package app.codec;

import utils.AndroidUtils;

public class LongParser {
    public LongParser() {
        // The decoded value is only printed when the guard flag is not negative
        if (CodecState.guardFlag() >= 0) {
            // Long.decode accepts hex, octal and sign prefixes. Any other text throws
            // NumberFormatException.
            Long value = Long.decode(StringDecoder.decode("QWcufxuUu"));
            System.out.println(value);
        }
    }
}
