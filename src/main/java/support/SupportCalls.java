/*
 * Wrappers for progress bar layout, WebView settings, cookies, URL loading and Uri parsing, plus a
 * read of a LayoutScreen field. checkState and readFlag return 1 at the initial seed.
 */
package support;

import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.ProgressBar;

import com.evtatec.compat.LayoutScreen;

import app.codec.CustomWebView;
import app.codec.LinearLayoutWrapper;

public class SupportCalls {
    public static int mask = -809;

    public static void setLayoutParams(ProgressBar bar, ViewGroup.LayoutParams params) {
        bar.setLayoutParams(params);
    }

    public static void setLoadsImagesAutomatically(WebSettings settings, boolean load) {
        settings.setLoadsImagesAutomatically(load);
    }

    public static CookieManager getCookieManager() {
        // Returns the process-wide CookieManager singleton.
        return CookieManager.getInstance();
    }

    public static boolean overrideUrl(CustomWebView view, String url) {
        // Loads the URL into this same view and always returns true, which reports the URL as
        // handled.
        view.loadUrl(url);
        return true;
    }

    public static LinearLayoutWrapper findLinearLayout(Object screen) {
        return ((LayoutScreen) screen).rootGroup;
    }

    public static String getLastPathSegment(Object uri) {
        // Returns the final path segment, for example "data.zip" from /files/data.zip, or null
        // when the Uri has no path.
        return ((Uri) uri).getLastPathSegment();
    }

    public static void setAllowFileAccess(WebSettings settings, boolean allow) {
        settings.setAllowFileAccess(allow);
    }

    public static int seed = 0x2a;

    public static int checkState() {
        return 0x2b ^ seed;
    }

    public static int readFlag() {
        return 0x2b ^ seed;
    }
}
