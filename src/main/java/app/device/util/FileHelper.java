package app.device.util;

import com.evtatec.compat.AndroidBridge;
import com.evtatec.compat.ObjectCasts;

import java.io.File;

public class FileHelper {
    /**
     * Runs its body only when ObjectCasts.state() is not positive. The parsed value is only
     * printed.
     */
    public FileHelper() {
        if (ObjectCasts.state() <= 0) {
            long l = Long.parseLong(ObjectCasts.decodeText("YRIfeBUJqdrq"));
            System.out.println(l);
        }
    }
    public static String getFilePath(File file){
        return AndroidBridge.filePath(file);
    }
}
