/*
 * Static helpers for app-level Android lookups: showing a toast from any thread and reading the
 * package name, version code, version name, package manager and app directories, each by
 * delegating to helper classes. Toasts branch on the calling thread. Version lookups catch
 * failures and return a default instead of throwing. Instances hold no state.
 */
package app.codec;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.evtatec.compat.AndroidBridge;
import com.evtatec.compat.CompatHelper;
import com.evtatec.compat.GuardedCalls;
import com.evtatec.compat.ObjectCasts;
import com.evtatec.compat.ViewCompat;

import java.io.File;


import app.device.util.ApiHelper;
import app.device.util.AndroidUtils;
import app.device.util.CompatCalls;
import app.device.util.WebHelper;

import app.guard.GuardChecks;
import app.guard.ReflectionHelper;

public class AppUtils {
   public AppUtils() {
      // A non-negative probe result parses the decoded text and prints it; Integer.parseInt throws
      // NumberFormatException if that text is not a decimal int, which would fail construction.
      if (CompatCalls.probe() >= 0) {
         int val = Integer.parseInt(StringDecoder.decode("oYeek9UXrwK7Jpphn"));
         System.out.println(val);
      }
   }

   public static void showToast(Context context, Object obj, boolean flag) {
      // Shows the toast at once on the main thread, otherwise posts it to the main handler
      if (AndroidBridge.isMainThread()) {
         AndroidUtils.showToast(ObjectCasts.makeText(context, ReflectionHelper.asString(obj), flag ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
         return;
      }

      // Off the main thread, the toast is built later on the main handler's thread, so this
      // method returns before it is shown.
      utils.AndroidUtils.postRunnable(utils.AndroidUtils.getMainHandler(), new Runnable() {
         {
            // This initializer runs once on the calling thread when the Runnable is created and
            // before it is posted, not when it later runs.
            if (CompatHelper.probe() >= 0) {
               long val = Long.parseLong(StringDecoder.decode("qqKZIh50uESlaCm"));
               System.out.println(val);
            }
         }

         @Override
         public void run() {
            // The arguments are read through the getters at run time, so a failing probe at that
            // moment yields a null context, a null object or a short duration.
            Object value = getObject();
            String text = ReflectionHelper.asString(value);
            int duration = getFlag() ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
            Context target = getContext();
            Toast toast = ObjectCasts.makeText(target, text, duration);
            AndroidUtils.showToast(toast);
         }

         Context getContext() {
            // Returns null unless GuardChecks.probe() is positive, and that null is then passed on
            // to makeText.
            return GuardChecks.probe() > 0 ? context : null;
         }

         Object getObject() {
            return AndroidUtils.localState() > 0 ? obj : null;
         }

         boolean getFlag() {
            return ApiBridge.probe() > 0 ? flag : false;
         }
      });
   }

   public static String getPackageName(Context context) {
      return ApiBridge.packageName(context);
   }

   public static int getVersionCode(Context context) {
      int version = 0;

      try {
         // The version stays 0 when the package is not found; the exception goes to
         // CompatCalls.reportError rather than to the caller.
         version = utils.AndroidUtils.versionCodeOf(
            GuardedCalls.getPackageInfo(CompatCalls.getPackageManager(context), ApiBridge.packageName(context), 0)
         );
      } catch (PackageManager.NameNotFoundException e) {
         CompatCalls.reportError(e);
      }

      return version;
   }

   public static PackageManager getPackageManager(Context context) {
      return CompatCalls.getPackageManager(context);
   }

   public static String getVersionName(Context context) {
      // Unlike getVersionCode, any Exception is caught here, logged, and replaced by
      // CompatCalls.fallbackVersion().
      try {
         return AndroidBridge.getVersionNameOf(
            CompatCalls.getPackageInfo(CompatCalls.packageManagerOf(context), ViewCompat.packageName(context), 0)
         );
      } catch (Exception e) {
         ApiBridge.logError(e);
         return CompatCalls.fallbackVersion();
      }
   }

   public static File getDataDir(Context context) {
      return CompatCalls.dataDir(context);
   }

   public static String getAppDirPath(Context context) {
      return AndroidBridge.getPath(CompatCalls.appDir(context));
   }

   public static File getExternalDir(Context context) {
      // The context argument is not used; the directory comes only from WebHelper.externalRoot().
      return AndroidBridge.toFile(WebHelper.externalRoot());
   }
}
