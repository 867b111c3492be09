/*
 * Decodes a stored string and prints it unchanged, unless CompatCalls.seed() returns a negative
 * value.
 */
package app.guard;

import app.codec.StringDecoder;

import com.evtatec.compat.CompatHelper;

import app.device.util.CompatCalls;

public class StringDemo {

    public StringDemo() {
        if (CompatCalls.seed() < 0) {
            return;
        }

        String value = StringDecoder.decode("Pu9Ca2L7exmflsnoKoa0PR3hYu");
        System.out.println(value);
    }
}
