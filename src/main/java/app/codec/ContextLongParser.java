package app.codec;

import android.content.Context;

import app.device.util.CompatCalls;

public class ContextLongParser extends LongParser {
    protected Context context;

    public ContextLongParser(final Context context) {
        // The implicit super() call has already run LongParser's constructor, so its print comes
        // before this one.
        this.context = context;

        // The decoded value is only printed when the guard flag is not positive
        if (ApiBridge.guardFlag() <= 0) {
            Long value =
                    Long.valueOf(StringDecoder.decode("NBCRYalTTB0NMf")
                    );
            System.out.println(value);
        }
    }
}
