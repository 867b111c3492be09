/*
 * Holds a Handler built on CompatHelper's main looper and reports whether the calling thread is
 * that looper's thread; the constructor prints a decoded long when its guard value is at most
 * zero.
 */
package app.codec;

import android.os.Handler;

import com.evtatec.compat.CompatHelper;
import com.evtatec.compat.ObjectCasts;

import app.guard.GuardedCalls;

public class MainThreadChecker {

    public static final Handler mainHandler =
            new Handler(CompatHelper.mainLooper());

    public MainThreadChecker() {
        if (ObjectCasts.guardValue() <= 0) {
            long value = Long.parseLong(StringDecoder.decode("K42bQy9npX"));
            System.out.println(value);
        }
    }

    public static final boolean isOnMainThread() {
        Thread current = ObjectCasts.currentThread();
        Thread mainThread = ApiBridge.threadOf(CompatHelper.mainLooper());
        return current == mainThread;
    }
}
