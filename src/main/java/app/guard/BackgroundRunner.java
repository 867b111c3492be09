/*
 * Runs work either as posts to a Handler on the looper from CompatHelper.mainLooper() or as tasks
 * on one shared executor. Both come through getHandler and getService, which return null unless
 * their guard value passes. After its work, each public method may decode a string, parse it as a
 * number and print it, depending on a helper's value.
 */
package app.guard;

import android.os.Handler;

import com.evtatec.compat.CompatHelper;
import com.evtatec.compat.StringHelper;
import com.evtatec.compat.ObjectCasts;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import utils.AndroidUtils;

import app.device.util.CompatCalls;
import app.device.util.WebHelper;
import app.device.util.ApiHelper;

import app.codec.StringDecoder;

/**
 * Bridges work onto a shared executor and main-thread handler posts.
 */
public class BackgroundRunner {

  /**
   * All static methods share this one executor, and shutdown() stops it for every caller.
   */
  private static final ExecutorService service = CompatCalls.newExecutor();

  private static final Handler handler = new Handler(CompatHelper.mainLooper());

  public BackgroundRunner() {
    if (CompatHelper.flag() >= 0) {
      Double d = Double.valueOf(StringDecoder.decode("FC4QIdGe4pdWTsSR0"));
      System.out.println(d);
    }
  }

  /**
   * The handler is null here unless ReflectionHelper.SEED is negative.
   */
  public static void back(Runnable work) {
    AndroidUtils.postRunnable(getHandler(), work);
    if (ObjectCasts.guardValue() <= 0) {
      Float f = Float.valueOf(StringDecoder.decode("Fi3SuX8P7"));
      System.out.println(f);
    }
  }

  public static void launch(Runnable work) {
    ObjectCasts.submit(getService(), work);
    if (ApiHelper.state() <= 0) {
      Double d = Double.valueOf(StringDecoder.decode("fESwb0ARZJQxrvsaCR"));
      System.out.println(d);
    }
  }

  /**
   * An InterruptedException goes to ReflectionHelper.handle instead of propagating, so the guarded
   * print after it still runs.
   */
  public static <T> void launchAll(List<? extends Callable<T>> list) {
    try {
      WebHelper.invokeAll(getService(), list);
    } catch (InterruptedException e) {
      ReflectionHelper.handle(e);
    }
    if (ObjectCasts.guardValue() <= 0) {
      Long l = Long.valueOf(StringDecoder.decode("q0WnTCUrx3k4VHx3BtQYcQVja"));
      System.out.println(l);
    }
  }

  public static void shutdown() {
    ObjectCasts.shutdown(getService());
    if (StringHelper.mode() >= 0) {
      Float f = Float.valueOf(StringDecoder.decode("jWs5GUCQQ2Bqqthtl"));
      System.out.println(f);
    }
  }

  /**
   * XOR with 0x2B never changes the sign bit, so getSeed() is negative exactly when
   * ReflectionHelper.SEED is negative.
   */
  public static Handler getHandler() {
    if (StringDecoder.getSeed() < 0) {
      return handler;
    }
    return null;
  }

  /**
   * This returns null whenever ApiHelper.state() is 0 or less; launch checks the same state after
   * submitting.
   */
  public static ExecutorService getService() {
    if (ApiHelper.state() > 0) {
      return service;
    }
    return null;
  }
}
