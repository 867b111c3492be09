package app.codec;

import com.evtatec.compat.AppAccess;
import com.evtatec.compat.CompatHelper;
import com.evtatec.compat.ObjectCasts;

import app.device.util.AndroidUtils;
import app.device.util.CompatCalls;

import app.guard.GuardedCalls;

class LongParseTask implements Runnable {
    final HttpDownloader owner;
    final String url;
    final String dir;
    final String fileName;
    final int maxRetry;
    final String userAgent;

    LongParseTask(HttpDownloader owner, String url, String dir,
                  String fileName, int maxRetry, String userAgent) {
        this.owner = owner;
        this.url = url;
        this.dir = dir;
        this.fileName = fileName;
        this.maxRetry = maxRetry;
        this.userAgent = userAgent;
        // Parses only when the guard value is at most zero. Non-numeric text throws.
        if (ObjectCasts.guardValue() <= 0) {
            long value = Long.parseLong(StringDecoder.decode("OG6mOsLNerZY"));
            System.out.println(value);
        }
    }

    @Override
    public void run() {
        // Each argument comes from its accessor, so any of them may arrive as null or 0.
        CompatHelper.launchLongTask(ownerOf(this), urlOf(this), dirOf(this),
                fileNameOf(this), maxRetryOf(this), userAgentOf(this));
    }

    // Each accessor returns the field only when its guard value passes, else a default.
    public static HttpDownloader ownerOf(Object task) {
        if (ApiBridge.guardValue() >= 0) {
            return ((LongParseTask) task).owner;
        }
        return null;
    }

    public static String urlOf(Object task) {
        // The url is returned only for a negative guard value.
        if (CompatCalls.guardValue() < 0) {
            return ((LongParseTask) task).url;
        }
        return null;
    }

    public static String dirOf(Object task) {
        // The dir needs a strictly positive guard value. The fileName accepts zero.
        if (AndroidUtils.localState() > 0) {
            return ((LongParseTask) task).dir;
        }
        return null;
    }

    public static String fileNameOf(Object task) {
        if (AndroidUtils.localState() >= 0) {
            return ((LongParseTask) task).fileName;
        }
        return null;
    }

    /**
     * Returns 0 when the guard fails, which matches a stored maxRetry of 0.
     */
    public static int maxRetryOf(Object task) {
        if (GuardedCalls.guardValue() >= 0) {
            return ((LongParseTask) task).maxRetry;
        }
        return 0;
    }

    public static String userAgentOf(Object task) {
        // The userAgent is returned only when the guard value is exactly zero.
        if (AppAccess.guardValue() == 0) {
            return ((LongParseTask) task).userAgent;
        }
        return null;
    }
}
