package app.codec;

import android.app.Application;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.evtatec.compat.AppAccess;

import app.device.util.ApiHelper;

import app.guard.GuardedCalls;
import app.guard.ReflectionHelper;

public class DisplayScaler {

    public DisplayScaler() {
        // Parsing runs only when the guard value is nonzero. A string that is not a float throws
        // NumberFormatException from the constructor.
        if (AppAccess.guardValue() != 0) {
            float value = Float.parseFloat(StringDecoder.decode("PUTtGkjXRbuLZWAmf9mPO2L4rZ"));
            System.out.println(value);
        }
    }

    /**
     * Converts a size in pixels times the display density to whole pixels. For example, 10 at
     * density 2.5 gives 25 plus 0.5, then truncated, which is 25. Truncation goes toward zero,
     * so negative results round differently.
     */
    public static final int computeScaledSize(int baseSizePx) {
        Application app = AppAccess.currentApplication();
        Resources resources = GuardedCalls.resourcesOf(app);
        DisplayMetrics metrics = ApiHelper.displayMetricsOf(resources);
        float density = ApiHelper.densityOf(metrics);
        float minFactor = 30.0F;
        float scaled = baseSizePx * density;

        // Adds half a pixel before truncating; the offset is added and removed around it.
        float shifted = scaled + minFactor;
        float factor = shifted + 0.5F;

        // Subtracting the same offset that was added leaves only the half-pixel rounding. Large
        // sizes may lose float precision.
        return (int) (factor - minFactor);
    }
}
