/*
 * Formats a timestamp with a caller-supplied SimpleDateFormat pattern and reads the current time,
 * both through helper calls. The constructor may only print a decoded value.
 */
package app.codec;

import com.evtatec.compat.SafeCalls;

import java.text.SimpleDateFormat;

import utils.AndroidUtils;

import app.device.util.CompatCalls;
import app.device.util.WebHelper;

import app.guard.GuardedCalls;

public class DateFormatter {
    public static final String formatDate(long timestamp, String pattern) {
        // A new formatter per call means no SimpleDateFormat instance is shared between threads.
        // An invalid pattern throws IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return GuardedCalls.formatWith(sdf, CompatCalls.boxLong(timestamp));
    }

    public static final long getCurrentTimestamp() {
        return AndroidUtils.currentTime();
    }

    public DateFormatter() {
        // The decoded value is only printed when the guard flag is not negative
        if (WebHelper.guardFlag() >= 0) {
            Double encodedField = Double.valueOf(StringDecoder.decode("viCEYHfpsvMnKHjNTMjCeKVS"));
            System.out.println(encodedField);
        }
    }
}
