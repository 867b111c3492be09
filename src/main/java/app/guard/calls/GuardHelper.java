/*
 * Thin wrappers for WebSettings media playback, codec icon and URL callbacks, and an activity's
 * window and requested orientation; checkState returns 0x2b XOR seed, which is 1 while seed keeps
 * 0x2a.
 */
package app.guard.calls;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Window;
import android.webkit.WebSettings;

import app.codec.CustomWebView;

public class GuardHelper {
    public static int mask = 0x61;

    public static void setMediaPlaybackRequiresGesture(WebSettings settings, boolean require) {
        settings.setMediaPlaybackRequiresUserGesture(require);
    }

    public static void invokeIcon(CustomWebView.IconCallback callback, Bitmap icon) {
        callback.dispatch(icon);
    }

    public static void invokeUrl(CustomWebView.UrlCallback callback, String url) {
        callback.dispatch(url);
    }

    public static Window getWindow(Activity activity) {
        return activity.getWindow();
    }

    public static int getRequestedOrientation(Activity activity) {
        // Returns one of the ActivityInfo SCREEN_ORIENTATION constants currently requested.
        return activity.getRequestedOrientation();
    }

    public static int seed = 0x2a;

    public static int checkState() {
        return 0x2b ^ seed;
    }
}
