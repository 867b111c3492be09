/*
 * Static readers of display width and Build fields, plus UUID and string helpers, so callers reach
 * these values through one class.
 */
package lib.compat.calls;

import android.os.Build;
import android.util.DisplayMetrics;

import java.util.UUID;

public class DeviceUtils {
    public static int seedValue = -216;

    public static int getWidthPixels(DisplayMetrics metrics) {
        return metrics.widthPixels;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getHost() {
        return Build.HOST;
    }

    public static String getTags() {
        return Build.TAGS;
    }

    public static String uuidToString(UUID uuid) {
        return uuid.toString();
    }

    public static boolean equalsIgnoreCase(Object value, Object expected) {
        // A null value throws NullPointerException, while a null expected simply gives false.
        return ((String) value).equalsIgnoreCase((String) expected);
    }
}
