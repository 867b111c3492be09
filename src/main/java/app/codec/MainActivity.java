/*
 * Starts the app: onCreate passes the activity to ObjectCasts.initActivity, and onInit copies a
 * placeholder image out of the assets, shows a CustomWebView with the start URL, then opens a
 * LayoutScreen and a UiScreen whose buttons each close their own screen. Downloads requested by
 * the page go to a new HttpDownloader, which saves them in the files directory and sends the web
 * view's user agent. Page titles become the activity title. Activity and permission results are
 * forwarded to CustomWebView and ObjectCasts.
 */
package app.codec;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.evtatec.compat.LayoutScreen;
import com.evtatec.compat.ObjectCasts;
import com.evtatec.compat.UiScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The start: shows the web view with the start page, then the two screens.
 */
public class MainActivity extends Activity {
    private static final String TAG = "MainActivity";
    private static final String PLACEHOLDER_ASSET = "placeholder.png";
    private static final int DOWNLOAD_RETRIES = 3;

    /** Path of the placeholder image, copied out of the assets at start. */
    public static String PLACEHOLDER_PATH;

    CustomWebView webView;
    LayoutScreen layoutScreen;
    UiScreen uiScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ObjectCasts.initActivity(this);
    }

    public void onInit() {
        // Must run before anything reads PLACEHOLDER_PATH; the path is set even when the copy
        // fails, so the file may then be missing or partial.
        PLACEHOLDER_PATH = copyAsset(PLACEHOLDER_ASSET).getPath();
        webView = new CustomWebView(this);
        // Each download gets its own HttpDownloader with no listeners set on it.
        webView.setDownloadCallback((url, fileName, mimeType, contentLength) ->
                new HttpDownloader().downloadAsync(url, getFilesDir().getPath(), fileName, DOWNLOAD_RETRIES,
                        webView.getView().getSettings().getUserAgentString()));
        webView.setTitleCallback(this::setTitle);
        setContentView(webView.getView());
        webView.loadUrl(getString(R.string.start_url));

        layoutScreen = new LayoutScreen(this);
        layoutScreen.show();
        // Each button dismisses only the screen it belongs to.
        closeOnClick(layoutScreen, layoutScreen.topButton, layoutScreen.bottomButton);
        uiScreen = new UiScreen(this);
        uiScreen.show();
        closeOnClick(uiScreen, uiScreen.topButton, uiScreen.middleButton, uiScreen.bottomButton, uiScreen.lowerButton);
    }

    private static void closeOnClick(ContentContainer screen, ButtonView... buttons) {
        for (ButtonView button : buttons) {
            button.setCallback(screen::clear);
            button.setClickEnabled(true);
        }
    }

    private File copyAsset(String name) {
        File file = new File(getFilesDir(), name);
        // Overwrites any copy from an earlier start; both streams close even when reading fails.
        try (InputStream in = getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.e(TAG, "cannot copy " + name, e);
        }
        return file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CustomWebView.onChooserResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ObjectCasts.onPermissionOutcome(this, requestCode, permissions, grantResults);
    }

    public void onPermissionOutcome(int requestCode, String[] permissions, int[] grantResults) {
        // Bounding the loop by both arrays keeps a length mismatch from throwing.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            Log.i(TAG, permissions[i] + (grantResults[i] == PackageManager.PERMISSION_GRANTED ? " granted" : " denied"));
        }
    }

    public void logParsedFloat() {
        // Throws NumberFormatException when the version name is not a plain number, e.g. "1.2.3".
        Log.i(TAG, String.valueOf(Float.parseFloat(AppUtils.getVersionName(this))));
    }

    public void logParsedLong() {
        // Converts the version code to a string and back to a long before logging it.
        Log.i(TAG, String.valueOf(Long.parseLong(String.valueOf(AppUtils.getVersionCode(this)))));
    }

    public void logValueOfInt() {
        Log.i(TAG, String.valueOf(AppUtils.getVersionCode(this)));
    }

    public void onHook() {
        Log.i(TAG, "hook");
    }
}
