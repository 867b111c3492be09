package app.codec;

import com.evtatec.compat.CompatHelper;
import com.evtatec.compat.ObjectCasts;

import app.guard.GuardedCalls;
import app.guard.ReflectionHelper;

class IntParseTask implements Runnable {
    final HttpDownloader owner;
    final String key;
    final String path;
    final int count;
    final String label;

    IntParseTask(HttpDownloader owner, String key, String path, int count, String label) {
        this.owner = owner;
        this.key = key;
        this.path = path;
        this.count = count;
        this.label = label;
        // Parses only when the guard value is at most zero. Non-numeric text throws.
        if (ReflectionHelper.guardValue() <= 0) {
            int value = Integer.parseInt(StringDecoder.decode("2vRRyy69iHrQ4Lu"));
            System.out.println(value);
        }
    }

    @Override
    public void run() {
        // Each argument comes from its accessor, so any of them may be null or 0 instead of the
        // stored field.
        CompatHelper.launchIntTask(ownerOf(this), keyOf(this), pathOf(this), countOf(this), labelOf(this));
    }

    // Each accessor returns the field only when its guard value passes, else a default.
    public static HttpDownloader ownerOf(Object task) {
        // A task that is not an IntParseTask throws ClassCastException once the guard passes.
        if (CompatHelper.guardValue() < 0) {
            return ((IntParseTask) task).owner;
        }
        return null;
    }

    public static String keyOf(Object task) {
        if (ApiBridge.guardValue() > 0) {
            return ((IntParseTask) task).key;
        }
        return null;
    }

    public static String pathOf(Object task) {
        if (GuardedCalls.guardValue() >= 0) {
            return ((IntParseTask) task).path;
        }
        return null;
    }

    /**
     * Yields 0 when the guard fails, which cannot be told apart from a stored count of 0.
     */
    public static int countOf(Object task) {
        if (ApiBridge.guardValue() > 0) {
            return ((IntParseTask) task).count;
        }
        return 0;
    }

    public static String labelOf(Object task) {
        if (ObjectCasts.guardValue() >= 0) {
            return ((IntParseTask) task).label;
        }
        return null;
    }
}
