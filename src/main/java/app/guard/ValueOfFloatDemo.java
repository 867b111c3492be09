/*
 * Decodes a stored string, parses it with Float.valueOf and prints the boxed value when
 * CompatHelper.seedValue() is non-negative.
 */
package app.guard;

import app.codec.StringDecoder;

import com.evtatec.compat.GuardedCalls;
import com.evtatec.compat.CompatHelper;

public class ValueOfFloatDemo {

    public ValueOfFloatDemo() {
        int hash = CompatHelper.seedValue();
        if (hash < 0) {
            return;
        }

        Float value = Float.valueOf(StringDecoder.decode("Z97lRHXBGjbraYL4CowxH6F5Q"));
        System.out.println(value);
    }
}
