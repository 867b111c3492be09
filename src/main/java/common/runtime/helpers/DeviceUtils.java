/*
 * Decodes an image file into a Bitmap, which is null when the file cannot be decoded. nextValue
 * returns 1 at the initial seed.
 */
package common.runtime.helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class DeviceUtils {
    public static Bitmap decodeImage(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static int seed = 0x2a;

    public static int nextValue() {
        return 0x2b ^ seed;
    }
}
