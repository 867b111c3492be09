package app.guard;

import app.codec.StringDecoder;

import com.evtatec.compat.GuardedCalls;
import com.evtatec.compat.ViewCompat;
import com.evtatec.compat.ObjectCasts;

public class DecodeDoubleDemo {

    /**
     * Prints nothing when the bias is negative. Double.valueOf throws NumberFormatException on text
     * it cannot parse.
     */
    public DecodeDoubleDemo() {
        int band = ViewCompat.bias();
        if (band < 0) {
            return;
        }

        Double value = Double.valueOf(StringDecoder.decode("TZ8D20sB62N3hFrw9omU5yYn"));
        System.out.println(value);
    }

    public static int length(CharSequence s) {
        return ObjectCasts.length(s);
    }
}
