package app.codec;

import com.evtatec.compat.AppAccess;
import com.evtatec.compat.CompatHelper;
import com.evtatec.compat.ObjectCasts;

import app.device.util.AndroidUtils;
import app.device.util.CompatCalls;

import app.guard.GuardedCalls;

class LongParseTask implements Runnable {
    final HttpDownloader owner;
    final String key;
    final String path;
    final String name;
    final int count;
    final String label;

    LongParseTask(HttpDownloader owner, String key, String path,
                  String name, int count, String label) {
        this.owner = owner;
        this.key = key;
        this.path = path;
        this.name = name;
        this.count = count;
        this.label = label;
        // Parses only when the guard value is at most zero. Non-numeric text throws.
        if (ObjectCasts.guardValue() <= 0) {
            long value = Long.parseLong(StringDecoder.decode("OG6mOsLNerZY"));
            System.out.println(value);
        }
    }

    @Override
    public void run() {
        // Each argument comes from its accessor, so any of them may arrive as null or 0.
        CompatHelper.launchLongTask(ownerOf(this), keyOf(this), pathOf(this),
                nameOf(this), countOf(this), labelOf(this));
    }

    // Each accessor returns the field only when its guard value passes, else a default.
    public static HttpDownloader ownerOf(Object task) {
        if (ApiBridge.guardValue() >= 0) {
            return ((LongParseTask) task).owner;
        }
        return null;
    }

    public static String keyOf(Object task) {
        // The key is returned only for a negative guard value.
        if (CompatCalls.guardValue() < 0) {
            return ((LongParseTask) task).key;
        }
        return null;
    }

    public static String pathOf(Object task) {
        // The path needs a strictly positive guard value. The name accepts zero.
        if (AndroidUtils.localState() > 0) {
            return ((LongParseTask) task).path;
        }
        return null;
    }

    public static String nameOf(Object task) {
        if (AndroidUtils.localState() >= 0) {
            return ((LongParseTask) task).name;
        }
        return null;
    }

    /**
     * Returns 0 when the guard fails, which matches a stored count of 0.
     */
    public static int countOf(Object task) {
        if (GuardedCalls.guardValue() >= 0) {
            return ((LongParseTask) task).count;
        }
        return 0;
    }

    public static String labelOf(Object task) {
        // The label is returned only when the guard value is exactly zero.
        if (AppAccess.guardValue() == 0) {
            return ((LongParseTask) task).label;
        }
        return null;
    }
}
