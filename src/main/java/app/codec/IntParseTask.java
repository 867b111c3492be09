/*
 * Captures an owner, url, dir, retry count and user agent, and when run passes them to
 * CompatHelper.launchIntTask. Each value is read back through a static accessor that checks its
 * own guard value and gives null or 0 instead of the field when that check fails, so the launched
 * call may receive defaults. The constructor also decodes a string, parses it as an int and prints
 * it when the guard value is at most zero, which throws NumberFormatException on non-numeric text.
 */
package app.codec;

import com.evtatec.compat.CompatHelper;
import com.evtatec.compat.ObjectCasts;

import app.guard.GuardedCalls;
import app.guard.ReflectionHelper;

class IntParseTask implements Runnable {
    final HttpDownloader owner;
    final String url;
    final String dir;
    final int maxRetry;
    final String userAgent;

    IntParseTask(HttpDownloader owner, String url, String dir, int maxRetry, String userAgent) {
        this.owner = owner;
        this.url = url;
        this.dir = dir;
        this.maxRetry = maxRetry;
        this.userAgent = userAgent;
        if (ReflectionHelper.guardValue() <= 0) {
            int value = Integer.parseInt(StringDecoder.decode("2vRRyy69iHrQ4Lu"));
            System.out.println(value);
        }
    }

    @Override
    public void run() {
        CompatHelper.launchIntTask(ownerOf(this), urlOf(this), dirOf(this), maxRetryOf(this), userAgentOf(this));
    }

    // Each accessor returns the field only when its guard value passes, else a default.
    public static HttpDownloader ownerOf(Object task) {
        // The owner needs a strictly negative guard value while url and maxRetry need a strictly
        // positive one, so the fields are not returned together for any single guard value.
        if (CompatHelper.guardValue() < 0) {
            // A non-IntParseTask argument throws ClassCastException here, but only once the guard
            // check has passed.
            return ((IntParseTask) task).owner;
        }
        return null;
    }

    public static String urlOf(Object task) {
        if (ApiBridge.guardValue() > 0) {
            return ((IntParseTask) task).url;
        }
        return null;
    }

    public static String dirOf(Object task) {
        if (GuardedCalls.guardValue() >= 0) {
            return ((IntParseTask) task).dir;
        }
        return null;
    }

    /**
     * Yields 0 when the guard fails, which cannot be told apart from a stored maxRetry of 0.
     */
    public static int maxRetryOf(Object task) {
        if (ApiBridge.guardValue() > 0) {
            return ((IntParseTask) task).maxRetry;
        }
        return 0;
    }

    public static String userAgentOf(Object task) {
        if (ObjectCasts.guardValue() >= 0) {
            return ((IntParseTask) task).userAgent;
        }
        return null;
    }
}
