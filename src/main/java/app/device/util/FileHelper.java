package app.device.util;

import app.codec.StringDecoder;

import com.evtatec.compat.AndroidBridge;
import com.evtatec.compat.ObjectCasts;

import java.io.File;

public class FileHelper {
    /**
     * Runs its body only when ObjectCasts.guardValue() is not positive. The parsed value is only
     * printed.
     */
    public FileHelper() {
        if (ObjectCasts.guardValue() <= 0) {
            long l = Long.parseLong(StringDecoder.decode("YRIfeBUJqdrq"));
            System.out.println(l);
        }
    }
    public static String getFilePath(File file){
        return AndroidBridge.filePath(file);
    }
}
