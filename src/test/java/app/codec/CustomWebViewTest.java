/*
 * Robolectric tests of CustomWebView, driven through the WebView clients it installs and read back
 * through ShadowWebView. They cover settings and cookies at start, progress reporting, script
 * injection after page load, the JavaScript prompt bridge, URL routing, downloads, the title, icon
 * and permission callbacks, file choosers, full-screen video and cache cleanup. Expected strings
 * are rebuilt from the clients' own short tables with ObjectCasts or StringDecoder rather than
 * written out. Callback results land in the got list, which is fresh for each test.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewFactoryProvider;
import android.widget.ProgressBar;

import com.evtatec.compat.ObjectCasts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.device.util.ApiHelper;
import app.device.util.CompatCalls;
import app.guard.calls.GuardHelper;
import support.SupportCalls;

@RunWith(RobolectricTestRunner.class)
public class CustomWebViewTest {
    /**
     * JUnit creates this folder before each test and deletes it after.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MainActivity activity;
    private CustomWebView view;
    private WebView webView;
    private ShadowWebView shadow;
    private WebChromeClient chrome;
    /**
     * Collects every value the view's callbacks hand over, in arrival order.
     */
    private final List<Object> got = new ArrayList<>();

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Uses the activity's own web view, so the clients under test are the ones the app
        // installs.
        view = activity.webView;
        webView = view.getView();
        shadow = shadowOf(webView);
        // The chrome client is taken from the shadow, which records what the view installed.
        chrome = shadow.getWebChromeClient();
    }

    /** A table of one of the view's private clients, read through the client's own getter. */
    private static short[] table(Object client, String getter) throws Exception {
        // getDeclaredMethod reaches private getters. Invoking with a null receiver means the
        // getter must be static.
        Method m = client.getClass().getDeclaredMethod(getter);
        m.setAccessible(true);
        return (short[]) m.invoke(null);
    }

    private String bridgePrefix() throws Exception {
        // Builds the bridge prefix from index 0 of the chrome client's table, and both prompt
        // tests use it.
        return ObjectCasts.decodeChars(table(chrome, "getChromeCodes"), 0, CompatCalls.mask ^ 0xffffff2c, 1482);
    }

    @Test
    public void setUpConfiguresSettingsCookiesAndHiddenBar() {
        WebSettings s = webView.getSettings();
        assertTrue(s.getJavaScriptEnabled() && s.getDomStorageEnabled() && s.getDatabaseEnabled());
        assertEquals(WebSettings.LOAD_DEFAULT, s.getCacheMode());
        // The encoding name is compared with the string decoded from index 0 of CustomWebView's
        // table.
        assertEquals(ObjectCasts.decodeChars(CustomWebView.getEncodedChars(), 0, GuardHelper.mask ^ 0x64, 2845),
                s.getDefaultTextEncodingName());
        assertTrue(s.supportZoom() && s.getBuiltInZoomControls());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, s.getMixedContentMode());
        assertTrue(CookieManager.getInstance().acceptCookie());
        ProgressBar bar = CustomWebView.getProgressBar(view);
        assertSame(webView, bar.getParent());
        assertFalse(bar.isIndeterminate());
        // The bar sits inside the web view, is determinate, and starts hidden.
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void progressShowsWhileLoadingAndReportsEachValue() {
        view.setIntCallback(got::add);
        ProgressBar bar = CustomWebView.getProgressBar(view);
        chrome.onProgressChanged(webView, 40);
        // At 40 the bar shows with progress 40, and at 100 it hides.
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        chrome.onProgressChanged(webView, 100);
        assertEquals(View.GONE, bar.getVisibility());
        view.setProgressVisible(false);
        chrome.onProgressChanged(webView, 60);
        // Once progress display is turned off, a value of 60 leaves the bar hidden.
        assertEquals(View.GONE, bar.getVisibility());
        // The int callback still gets every value, whether or not the bar is shown.
        assertEquals(List.of(40, 100, 60), got);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pageFinishedInjectsJoinedScriptsOnlyWhenThereAreAny() {
        WebViewClient client = shadow.getWebViewClient();
        client.onPageFinished(webView, "about:blank");
        // With no scripts queued, page finish evaluates nothing.
        assertNull(shadow.getLastEvaluatedJavascript());
        CustomWebView.getJsList(view).add("a();");
        CustomWebView.getJsList(view).add("b();");
        client.onPageFinished(webView, "about:blank");
        String prefix = ObjectCasts.decodeChars(CustomWebView.getEncodedChars(), 13, ApiHelper.mask ^ 0x114, 2311);
        // Queued scripts are joined with no separator and run as one evaluation, after the prefix
        // decoded from index 13.
        assertEquals(prefix + "a();b();", shadow.getLastEvaluatedJavascript());
    }

    @Test
    public void bridgePromptIsSplitAndConfirmedWithTheCallbackResult() throws Exception {
        short[] codes = table(chrome, "getChromeCodes");
        String marker = StringDecoder.decodeShorts(codes, 4, CompatCalls.mask ^ 0xffffff2c, 2505);
        String separator = ObjectCasts.decodeChars(codes, 8, ApiBridge.mask ^ 0x1c1, 2074);
        // List.add returns true, so the callback records its four arguments and answers "answer".
        view.setQuadStringCallback((fn, payload, id, def) -> got.add(List.of(fn, payload, id, def)) ? "answer" : null);
        // Builds a call as prefix, function name, separator, payload, marker and id, which the
        // parser must split back into share, {} and 7.
        String call = bridgePrefix() + "share" + separator + "{}" + marker + "7";
        JsPromptResult foreign = new JsPromptResult(r -> { });
        // A prompt from a page outside the start URL is left unhandled and never reaches the
        // callback.
        assertFalse(chrome.onJsPrompt(webView, "https://example.com/", call, "dflt", foreign));
        assertTrue(got.isEmpty());
        JsPromptResult result = new JsPromptResult(r -> { });
        assertTrue(chrome.onJsPrompt(webView, activity.getString(R.string.start_url), call, "dflt", result));
        // From the start URL the parts arrive split, with the prompt's default value as the fourth
        // argument.
        assertEquals(List.of(List.of("share", "{}", "7", "dflt")), got);
        assertTrue(result.getResult());
        // The prompt is confirmed with the callback's answer as its text.
        assertEquals("answer", result.getStringResult());
        JsPromptResult plain = new JsPromptResult(r -> { });
        // A prompt without the bridge prefix is neither handled nor confirmed.
        assertFalse(chrome.onJsPrompt(webView, activity.getString(R.string.start_url), "hello", "dflt", plain));
        assertFalse(plain.getResult());
        assertEquals(1, got.size());
    }

    @Test
    public void malformedBridgePromptIsStillConfirmed() throws Exception {
        view.setQuadStringCallback((fn, payload, id, def) -> "unused");
        JsPromptResult result = new JsPromptResult(r -> { });
        // A prompt with the prefix but no separator or marker is still claimed and confirmed.
        assertTrue(chrome.onJsPrompt(webView, activity.getString(R.string.start_url), bridgePrefix() + "noParts", "dflt", result));
        assertTrue(result.getResult());
        // It is confirmed with a null text, so the callback's "unused" answer is not passed on.
        assertNull(result.getStringResult());
    }

    @Test
    public void ownSchemesLoadInTheViewOthersOpenOutside() throws Exception {
        WebViewClient client = shadow.getWebViewClient();
        short[] codes = table(client, "getViewCodes");
        // The scheme length is derived from SupportCalls.mask, so the decoded schemes depend on
        // that field.
        int len = SupportCalls.mask ^ 0xfffffcd3;
        for (String url : new String[] {ObjectCasts.decodeChars(codes, 0, len, 2636) + "://example.com/a",
                ObjectCasts.decodeChars(codes, 4, len, 2907) + ":///sdcard/b"}) {
            assertTrue(client.shouldOverrideUrlLoading(webView, url));
            // Both of the view's own schemes are claimed and loaded into the web view itself.
            assertEquals(url, shadow.getLastLoadedUrl());
        }
        String other = "mailto:someone@example.com";
        // A foreign scheme such as mailto is also claimed, but it is started as an ACTION_VIEW
        // intent with the URL as data.
        assertTrue(client.shouldOverrideUrlLoading(webView, other));
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(Uri.parse(other), out.getData());
    }

    @Test
    public void downloadNamesTheFileFromDispositionOrUrl() throws Exception {
        view.setDownloadCallback((url, name, mime, length) -> got.add(List.of(url, name, mime, length)));
        String prefix = ObjectCasts.decodeChars(table(shadow.getDownloadListener(), "getDownloadCodes"), 0, ApiBridge.mask ^ 0x1cf, 2505);
        // The decoded prefix ends with the quote that closes the file name, so the same char
        // closes the name below.
        char quote = prefix.charAt(prefix.length() - 1);
        String url = "ftp://example.com/files/data.zip";
        // The name comes from the disposition: report.pdf, between the prefix and the closing
        // quote.
        shadow.getDownloadListener().onDownloadStart(url, "ua", "attachment; " + prefix + "report.pdf" + quote, "application/pdf", 12L);
        // With no disposition, the name falls back to the URL's last path segment, data.zip.
        shadow.getDownloadListener().onDownloadStart(url, "ua", null, "application/zip", 34L);
        assertEquals(List.of(List.of(url, "report.pdf", "application/pdf", 12L),
                List.of(url, "data.zip", "application/zip", 34L)), got);
    }

    @Test
    public void titleIconAndPermissionReachTheirCallbacks() {
        chrome.onReceivedTitle(webView, "Docs");
        assertEquals("Docs", activity.getTitle().toString());
        Bitmap icon = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        view.setIconCallback(got::add);
        chrome.onReceivedIcon(webView, icon);
        assertEquals(List.of(icon), got);
        // Without a permission callback, checks answer false.
        assertFalse(view.checkPermission("camera"));
        view.setBoolStringCallback("camera"::equals);
        // With a callback set, the answer is the callback's: true for camera, false for mic.
        assertTrue(view.checkPermission("camera"));
        assertFalse(view.checkPermission("mic"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachChooserGetsItsResultOnce() throws Exception {
        // A minimal open-mode chooser whose intent asks for any content type.
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {"*/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
        };
        List<Object> second = new ArrayList<>();
        ShadowActivity sa = shadowOf(activity);
        Uri chosen = Uri.parse("content://docs/1");
        Intent result = new Intent().setData(chosen);
        // Robolectric has no WebView provider, which FileChooserParams.parseResult needs: a stand-in does its job.
        Field provider = Class.forName("android.webkit.WebViewFactory").getDeclaredField("sProviderInstance");
        provider.setAccessible(true);
        Object statics = proxy(WebViewFactoryProvider.Statics.class, args -> (int) args[0] == Activity.RESULT_OK
                ? new Uri[] {((Intent) args[1]).getData()} : null);
        provider.set(null, proxy(WebViewFactoryProvider.class, args -> statics));
        try {
            // The chooser is accepted and starts a GET_CONTENT activity for a result.
            assertTrue(chrome.onShowFileChooser(webView, got::add, params));
            ShadowActivity.IntentForResult started = sa.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
            // Delivering RESULT_OK hands the first callback an array holding the chosen URI.
            sa.receiveResult(started.intent, Activity.RESULT_OK, result);
            assertTrue(chrome.onShowFileChooser(webView, second::add, params));
            int code = sa.getNextStartedActivityForResult().requestCode;
            // The same request code is delivered twice but must reach the second callback only
            // once.
            activity.onActivityResult(code, Activity.RESULT_OK, result);
            activity.onActivityResult(code, Activity.RESULT_OK, result);
        } finally {
            // Resetting the static field to null keeps this provider out of later tests.
            provider.set(null, null);
        }
        assertEquals(1, got.size());
        assertArrayEquals(new Uri[] {chosen}, (Uri[]) got.get(0));
        assertEquals(1, second.size());
        // The older single-URI chooser is found through its public signature.
        Method older = chrome.getClass().getMethod("openFileChooser", ValueCallback.class, String.class, String.class);
        older.setAccessible(true);
        older.invoke(chrome, (ValueCallback<Uri>) got::add, "*/*", "");
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        // The older entry point delivers a bare Uri, not an array, so got gains chosen itself.
        assertEquals(List.of(got.get(0), chosen), got);
    }

    private static Object proxy(Class<?> type, java.util.function.Function<Object[], Object> answer) {
        // Every method of the proxy returns answer applied to its arguments, whichever method was
        // called.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> answer.apply(args));
    }

    @Test
    public void fullScreenVideoCoversTheDecorAndRestoresOrientation() {
        int before = activity.getRequestedOrientation();
        View video = new View(activity);
        chrome.onShowCustomView(video, () -> got.add("hidden"));
        // Showing a custom view attaches it to the window's decor view and forces landscape.
        assertSame(activity.getWindow().getDecorView(), video.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        chrome.onHideCustomView();
        assertNull(video.getParent());
        // Hiding detaches the view, restores the orientation requested before, calls the hidden
        // callback once, and leaves the web view visible.
        assertEquals(before, activity.getRequestedOrientation());
        assertEquals(List.of("hidden"), got);
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void secondVideoHidesTheFirst() {
        int before = activity.getRequestedOrientation();
        View first = new View(activity);
        chrome.onShowCustomView(first, () -> got.add("first"));
        // Showing a second view while one is up hides the first.
        chrome.onShowCustomView(new View(activity), () -> got.add("second"));
        assertNull(first.getParent());
        assertEquals(before, activity.getRequestedOrientation());
        // Both hidden callbacks fire, first then second, and the orientation ends where it
        // started.
        assertEquals(List.of("first", "second"), got);
    }

    @Test
    public void clearCacheFolderDeletesOldFilesRecursively() throws Exception {
        // The cutoff is one hour ago. The old files are dated two hours back, and the fresh file
        // keeps the current time.
        long cutoff = System.currentTimeMillis() - 3_600_000L;
        File dir = tmp.newFolder("cache");
        File sub = new File(dir, "sub");
        assertTrue(sub.mkdir());
        File[] old = {new File(dir, "old.bin"), new File(sub, "old.bin")};
        File fresh = new File(dir, "new.bin");
        assertTrue(fresh.createNewFile());
        for (File f : old) {
            assertTrue(f.createNewFile() && f.setLastModified(cutoff - 3_600_000L));
        }
        // Returns the number of files removed, here 2, including the one in the subfolder.
        assertEquals(2, CustomWebView.callClearCacheFolder(dir, cutoff));
        assertFalse(old[0].exists() || old[1].exists());
        // The newer file and the subfolder itself survive.
        assertTrue(fresh.exists() && sub.exists());
    }
}
