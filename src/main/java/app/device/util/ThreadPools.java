/*
 * Holds process-wide executor references; initFixedThreadPool builds the fixed pool through
 * ObjectCasts and records its size in poolSize. cachedThreadPool is not assigned in this class.
 */
package app.device.util;

import com.evtatec.compat.ObjectCasts;

import java.util.concurrent.ExecutorService;

import app.guard.GuardedCalls;
import app.guard.ReflectionHelper;

import app.codec.StringDecoder;

public class ThreadPools {

    public static int poolSize = 0;
    public static ExecutorService fixedThreadPool;
    public static ExecutorService cachedThreadPool;

    public ThreadPools() {
        if (ObjectCasts.guardValue() <= 0) {
            int i = Integer.decode(StringDecoder.decode("tGxMxVIJvEMxD7"));
            System.out.println(i);
        }
    }

    public static final void initFixedThreadPool(int size) {
        if (size <= 0) {
            // A size of zero or below becomes GuardedCalls.poolScale of
            // ReflectionHelper.threadCount(), times threadMask XOR 0x63.
            size = GuardedCalls.poolScale(ReflectionHelper.threadCount()) * (GuardedCalls.threadMask ^ 0x63);
        }
        ThreadPools.poolSize = size;
        fixedThreadPool = ObjectCasts.newFixedThreadPool(size);

        if (WebHelper.webLevel() >= 0) {
            Float f = Float.valueOf(StringDecoder.decode("OAVzJEsZIKoQg9SULTXCDFqHnNiv"));
            System.out.println(f);
        }
    }

}
