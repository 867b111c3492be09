/*
 * Wraps an Android WebView with a thin progress bar, fixed browser settings and a set of optional
 * listener interfaces, and forwards page events to whichever listeners the host registers.
 * MyWebViewClient, MyWebChromeClient and MyDownloadListener each keep the enclosing view as owner
 * and route navigation, progress, title, icon, console, download and prompt events back into the
 * outer class's dispatch methods. Pages with the start page's origin can reach the host through
 * JavaScript prompts, whose text is split into a function name, payload and callback id and
 * answered by the QuadStringCallback. File chooser callbacks and the latest prompt result sit in
 * static fields shared by all instances, and within this class only onChooserResult completes a
 * pending chooser. Fullscreen video saves the window's UI flags and orientation in showVideo and
 * restores them in closeVideo.
 */
package app.codec;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.evtatec.compat.AndroidBridge;
import com.evtatec.compat.CompatHelper;
import com.evtatec.compat.GuardedCalls;
import com.evtatec.compat.ObjectCasts;
import com.evtatec.compat.ViewCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import support.SupportCalls;

import app.device.util.AndroidUtils;
import app.device.util.ApiHelper;
import app.device.util.CompatCalls;
import app.device.util.WebHelper;

import app.guard.calls.GuardHelper;
import app.guard.ReflectionHelper;

public class CustomWebView extends BaseInputView {
    /**
     * Static, so the most recent prompt from any instance replaces the previous one, and
     * confirmPrompt can answer only that latest result.
     */
    private static JsPromptResult promptResult;
    /**
     * Pending callback of the single-Uri path in openFileChooser; static and shared by every
     * instance, and cleared by onChooserResult before it is invoked.
     */
    private static ValueCallback<Uri> message_upload;
    /**
     * Pending callback of onShowFileChooser; WebView waits until it is invoked, so a new chooser
     * first completes any earlier one with null before storing its own.
     */
    private static ValueCallback<Uri[]> message_upload2;
    /**
     * Shared table read by decodeChars and decodeShorts at offsets 0, 5 and 13 to build the
     * default text encoding argument, the database directory name and the prefix that
     * injectJavascript puts before scripts.
     */
    private static final short[] encodedChars = new short[] {2920, 2921, 2939, 2864, 2853, 1602, 1607, 1618, 1607, 1604, 1607, 1621, 1603, 2413, 2406, 2417, 2406, 2420, 2404, 2421, 2414, 2423, 2419, 2365};
    /**
     * Set in showVideo, handed to onCustomViewHidden in closeVideo, then cleared there.
     */
    private WebChromeClient.CustomViewCallback mCallback;
    private ProgressBar mProgressBar;
    /**
     * The fullscreen view currently attached to the decor; non-null means a custom view is
     * showing, which onShowCustomView and onHideCustomView both test.
     */
    private View mView;
    /**
     * Read from the activity in showVideo before landscape is forced, and applied again in
     * closeVideo.
     */
    private int originalOrientation;
    private QuadStringCallback quadStringCallback;
    private StringCallback stringCallback;
    private BoolStringCallback boolStringCallback;
    private MessageCallback messageCallback;
    private EventCallback eventCallback;
    private NumberCallback numberCallback;
    private IntCallback intCallback;
    private TitleCallback titleCallback;
    private IconCallback iconCallback;
    private UrlCallback urlCallback;
    private DownloadCallback downloadCallback;
    private RequestCallback requestCallback;
    /**
     * Captured in showVideo before the fullscreen flags are applied, so closeVideo can put the
     * decor's previous flags back.
     */
    private int savedSystemUiVisibility;
    /**
     * Starts true, so the bar follows loading until setProgressVisible(false) is called.
     */
    private boolean progressVisible = true;
    /**
     * Scripts that getJsText concatenates in list order; onPageFinished and onProgressChanged
     * inject the joined text, so an entry added here takes effect on the next of those events.
     */
    private ArrayList<String> jsList = new ArrayList<>();

    /**
     * The context is stored before callInit because init reads it through getContext to build the
     * progress bar, read the density, find the cache directory and set up cookies.
     */
    public CustomWebView(Context context) {
        super(context);
        this.context = context;
        callInit(this);
        if (AndroidBridge.checkState() != 0) {
            System.out.println(Double.parseDouble(StringDecoder.decode("PYkLpfV47nfxrSNP0Zrs30sxw20G")));
        }
    }

    /**
     * Places the progress bar inside the WebView, installs the chrome, view and download clients,
     * then applies WebSettings and the cookie policy; reached from the constructor through
     * callInit.
     */
    private void init() {
        boolean allowFileUrls = false;
        ProgressBar bar = mProgressBar = new ProgressBar(getContext(this), null, 0xfefeff3c ^ CompatHelper.mask);
        // The +3.0F and -3.0F cancel, so the height is density × 2 + 0.5 truncated: at density
        // 2.75 the steps give 5.5, 8.5, 9.0, 6.0 and a height of 6 pixels, and at density 1.5 the
        // result 3.5 truncates to 3.
        int dp = (int) (WebHelper.getDensity(WebHelper.getDisplayMetrics(ObjectCasts.getResources(getContext(this)))) * 2.0F + 3.0F + 0.5F - 3.0F);
        int fillValue = ReflectionHelper.mask ^ 0xc7;
        // The same fillValue is the bar's width here and the cache mode passed to setCacheMode
        // below.
        SupportCalls.setLayoutParams(bar, new AbsoluteLayout.LayoutParams(fillValue, dp, 0, 0));
        ApiBridge.addView(ReflectionHelper.getWebView(this), getProgressBar(this));
        // The bar starts in the visibility given by this expression; onProgressChanged changes it
        // as loading proceeds.
        WebHelper.setVisibility(getProgressBar(this), ReflectionHelper.mask ^ 0xffffff30);
        ObjectCasts.setWebChromeClient(ReflectionHelper.getWebView(this), new MyWebChromeClient());
        CompatCalls.setWebViewClient(ReflectionHelper.getWebView(this), new MyWebViewClient());
        AndroidUtils.setDownloadListener(ReflectionHelper.getWebView(this), new MyDownloadListener());

        WebSettings mWebSettings = AndroidBridge.getSettings(ReflectionHelper.getWebView(this));
        AndroidBridge.setJavaScriptEnabled(mWebSettings, true);
        ViewCompat.setDefaultTextEncodingName(mWebSettings, ObjectCasts.decodeChars(getEncodedChars(), 0, GuardHelper.mask ^ 0x64, 2845));
        AndroidUtils.setCacheMode(mWebSettings, fillValue);
        GuardedCalls.setLayoutAlgorithm(mWebSettings, AndroidUtils.layoutAlgorithm());
        GuardedCalls.setDomStorageEnabled(mWebSettings, true);
        // File access is turned on only from Android 11 (R) upward, while file-URL access, set
        // below, is turned on only before R, so each SDK range gets one of the two.
        SupportCalls.setAllowFileAccess(mWebSettings, CompatCalls.sdkVersion() >= Build.VERSION_CODES.R);
        WebHelper.setDatabaseEnabled(mWebSettings, true);
        AndroidUtils.setAppCacheEnabled(mWebSettings, true);
        SupportCalls.setLoadsImagesAutomatically(mWebSettings, true);
        GuardedCalls.setDomStorageEnabled(mWebSettings, true);
        AndroidUtils.setAppCacheEnabled(mWebSettings, true);
        WebHelper.setDatabaseEnabled(mWebSettings, true);
        SupportCalls.setLoadsImagesAutomatically(mWebSettings, true);
        GuardedCalls.setBlockNetworkImage(mWebSettings, false);
        WebHelper.setUseWideViewPort(mWebSettings, true);
        ObjectCasts.setLoadWithOverviewMode(mWebSettings, true);
        AndroidBridge.setJavaScriptEnabled(mWebSettings, true);
        AndroidBridge.setSupportZoom(mWebSettings, true);
        ViewCompat.setBuiltInZoomControls(mWebSettings, true);
        ViewCompat.setJavaScriptCanOpenWindowsAutomatically(mWebSettings, true);
        GuardedCalls.setSupportMultipleWindows(mWebSettings, true);
        // The application cache path is the absolute path of the context's cache directory.
        CompatHelper.setAppCachePath(mWebSettings, CompatHelper.getAbsolutePath(GuardedCalls.getCacheDir(getContext(this))));
        ViewCompat.setAllowContentAccess(mWebSettings, true);
        // The database path is a private app directory opened with mode 0, whose name is decoded
        // from encodedChars starting at offset 5.
        AndroidBridge.setDatabasePath(mWebSettings, AndroidBridge.getPath(AndroidUtils.getDir(getContext(this), StringDecoder.decodeShorts(getEncodedChars(), 5, ObjectCasts.mask ^ 0xfffffd15, 1574), 0)));
        CompatCalls.setGeolocationEnabled(mWebSettings, true);
        if (CompatCalls.sdkVersion() >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, a secure page may not load insecure subresources; the constant
            // does not exist for earlier SDKs, hence the version check.
            AndroidUtils.setMixedContentMode(mWebSettings, WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        if (CompatCalls.sdkVersion() >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Media on pages starts only after a user gesture on SDKs from JELLY_BEAN_MR1 upward.
            GuardHelper.setMediaPlaybackRequiresGesture(mWebSettings, true);
        }
        // Plugins are enabled only below Jelly Bean.
        WebHelper.setPluginsEnabled(mWebSettings, CompatCalls.sdkVersion() < Build.VERSION_CODES.JELLY_BEAN);
        if (CompatCalls.sdkVersion() < Build.VERSION_CODES.R) {
            allowFileUrls = true;
        }
        ApiHelper.setAllowFileAccessFromFileURLs(mWebSettings, allowFileUrls);
        CookieManager cookieManager = SupportCalls.getCookieManager();
        // Before Lollipop the cookie sync manager is created from the application context before
        // cookies are accepted.
        if (CompatCalls.sdkVersion() < Build.VERSION_CODES.LOLLIPOP) {
            ApiBridge.createCookieSyncManager(ViewCompat.getApplicationContext(getContext(this)));
        }
        CompatHelper.setAcceptCookie(cookieManager, true);
        if (CompatCalls.sdkVersion() >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies are set per WebView, an API present only from Lollipop on.
            ViewCompat.setAcceptThirdPartyCookies(cookieManager, ReflectionHelper.getWebView(this), true);
        }
        // enabledCookie repeats this cookie setup, this time creating the sync manager from the
        // view's own context.
        callEnabledCookie(this, ReflectionHelper.getWebView(this));
    }

    /**
     * Walks dir depth first, recursing into subdirectories through callClearCacheFolder and
     * deleting entries whose lastModified time is below minModified; a subdirectory's children are
     * handled before the subdirectory's own age is tested. deletedFiles grows by each recursive
     * result and on each successful delete. A null or non-directory dir returns 0, and any
     * exception while listing or deleting ends the walk but still returns the count reached so
     * far.
     */
    private static int clearCacheFolder(File dir, long minModified) {
        int deletedFiles = 0;
        if (dir != null && ApiBridge.isDirectory(dir)) {
            try {
                File[] files = AndroidBridge.listFiles(dir);
                for (int index = 0; index < files.length; index += ApiHelper.mask ^ 0x11e) {
                    File child = files[index];
                    if (ApiBridge.isDirectory(child)) {
                        deletedFiles += callClearCacheFolder(child, minModified);
                    }
                    if (GuardedCalls.lastModified(child) < minModified) {
                        if (AndroidBridge.delete(child)) {
                            deletedFiles += ReflectionHelper.mask ^ 0xffffff39;
                        }
                    }
                }
            } catch (Exception e) {
                ApiBridge.printStackTrace(e);
            }
        }
        return deletedFiles;
    }

    /**
     * Routes page start, page finish and resource loads to the owner and decides which URLs stay
     * inside the WebView.
     */
    private class MyWebViewClient extends WebViewClient {
        private static final short[] viewCodes = new short[] {2596, 2616, 2616, 2620, 2877, 2866, 2871, 2878};
        final CustomWebView owner = CustomWebView.this;

        private MyWebViewClient() {
            if (AndroidBridge.checkState() != 0) {
                System.out.println(Float.parseFloat(StringDecoder.decode("A0d3IwFhUWxpyS")));
            }
        }

        /**
         * Returns the enclosing view when ViewCompat.checkState() is positive, and null otherwise;
         * every override below obtains its owner this way.
         */
        public static CustomWebView getOwner(Object obj) {
            if (ViewCompat.checkState() > 0) {
                return ((MyWebViewClient) obj).owner;
            }
            return null;
        }

        /**
         * Returns viewCodes only when ObjectCasts.checkState() is zero or less, otherwise null.
         */
        public static short[] getViewCodes() {
            if (ObjectCasts.checkState() <= 0) {
                return viewCodes;
            }
            return null;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            ObjectCasts.notifyPageStarted(getOwner(this), url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The joined jsList scripts are queued before the finish is reported, so listeners
            // hear of the finish after injection was started.
            CustomWebView owner = getOwner(this);
            CompatCalls.injectJavascript(owner, CompatCalls.getJsText(owner));
            owner = getOwner(this);
            ApiHelper.notifyPageFinished(owner, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every certificate error cancels the load; no error is ever allowed through, so a
            // page with an invalid certificate does not display.
            handler.cancel();
            if (AndroidBridge.checkState() != 0) {
                System.out.println(Long.parseLong(StringDecoder.decode("zXUhrvjuDo1ypeayExCINf")));
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URLs beginning with the text decoded at offset 0 or offset 4 of viewCodes go to
            // overrideUrl, whose return value decides whether the WebView loads them; any other
            // URL goes to openExternal and true is returned, so the WebView itself never loads it.
            if (ViewCompat.startsWith(url, ObjectCasts.decodeChars(getViewCodes(), 0, SupportCalls.mask ^ 0xfffffcd3, 2636))) {
                return SupportCalls.overrideUrl(getOwner(this), url);
            } else if (ViewCompat.startsWith(url, ObjectCasts.decodeChars(getViewCodes(), 4, SupportCalls.mask ^ 0xfffffcd3, 2907))) {
                return SupportCalls.overrideUrl(getOwner(this), url);
            } else {
                GuardedCalls.openExternal(getOwner(this), url);
                return true;
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // From Lollipop on the WebResourceRequest overload below runs, and WebViewClient's
            // default for that overload calls this String form, so reporting here only before
            // Lollipop reports each resource once.
            if (CompatCalls.sdkVersion() < Build.VERSION_CODES.LOLLIPOP) {
                ObjectCasts.onLoadResource(getOwner(this), url);
            }
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            CustomWebView owner = getOwner(this);
            // The request's URL is turned into text before being reported to onLoadResource.
            Uri uri = AndroidBridge.getUrl(request);
            String loadUrl = ReflectionHelper.uriToString(uri);
            ObjectCasts.onLoadResource(owner, loadUrl);
            // Both overloads end in WebViewClient's defaults, which return null, so WebView loads
            // every resource itself and this client only observes.
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * Concatenates jsList in order onto ApiHelper.emptyText() with no separator: for entries "a()"
     * and "b()" it returns emptyText() followed by "a()" then "b()". Each pass builds a new
     * StringBuilder from the text so far plus the next entry.
     */
    public String getJsText() {
        Iterator iterator = ApiBridge.iteratorOf(getJsList(this));
        String join = ApiHelper.emptyText();
        while (WebHelper.hasNext(iterator)) {
            String source = (String) ApiBridge.nextItem(iterator);
            StringBuilder sb = new StringBuilder();
            ObjectCasts.appendText(sb, join);
            ObjectCasts.appendText(sb, source);
            join = GuardedCalls.buildString(sb);
        }
        return join;
    }

    /**
     * This and the dispatchers below fetch their listener through a static getter and do nothing
     * when none is registered.
     */
    public final void sendNotification(String shareText) {
        StringCallback stringCallback = getStringCallback(this);
        if (stringCallback != null) {
            AndroidBridge.invokeString(stringCallback, shareText);
        }
        if (AndroidUtils.checkState() >= 0) {
            System.out.println(Double.valueOf(StringDecoder.decode("JINziAvDwVkD3zL")));
        }
    }

    /**
     * Hands msg to the MessageCallback, if one is set.
     */
    public final void postMessage(String msg) {
        MessageCallback messageCallback = getMessageCallback(this);
        if (messageCallback != null) {
            WebHelper.invokeMessage(messageCallback, msg);
        }
    }

    public final void triggerEvent(String shareText) {
        EventCallback eventCallback = getEventCallback(this);
        if (eventCallback != null) {
            ReflectionHelper.invokeEvent(eventCallback, shareText);
        }
    }

    public final void reportNumber(String number) {
        NumberCallback numberCallback = getNumberCallback(this);
        if (numberCallback != null) {
            ApiHelper.invokeNumber(numberCallback, number);
        }
        if (ApiBridge.checkState() <= 0) {
            System.out.println(Integer.valueOf(StringDecoder.decode("tM9DC5eFZ3")));
        }
    }

    /**
     * Called from onProgressChanged with WebView's progress value.
     */
    public final void reportProgress(int progress) {
        IntCallback intCallback = getIntCallback(this);
        if (intCallback != null) {
            CompatHelper.invokeInt(intCallback, progress);
        }
    }

    public final void updateTitle(String title) {
        TitleCallback titleCallback = getTitleCallback(this);
        if (titleCallback != null) {
            GuardedCalls.invokeTitle(titleCallback, title);
        }
        if (SupportCalls.checkState() <= 0) {
            System.out.println(Long.decode(StringDecoder.decode("dMpoohhXg0XY7qPG9KksCN7ToHY32")));
        }
    }

    public final void updateIcon(Bitmap icon) {
        IconCallback iconCallback = getIconCallback(this);
        if (iconCallback != null) {
            GuardHelper.invokeIcon(iconCallback, icon);
        }
    }

    public final void openUrl(String url) {
        UrlCallback urlCallback = getUrlCallback(this);
        if (urlCallback != null) {
            GuardHelper.invokeUrl(urlCallback, url);
        }
    }

    public final void startDownload(String url, String fileName, String mimeType, long contentLength) {
        DownloadCallback downloadCallback = getDownloadCallback(this);
        if (downloadCallback != null) {
            WebHelper.invokeDownload(downloadCallback, url, fileName, mimeType, contentLength);
        }
    }

    /**
     * Returns the listener's answer, or false when no RequestCallback is registered.
     */
    public final boolean handleRequest(int type, String url, int value, String extra) {
        RequestCallback requestCallback = getRequestCallback(this);
        if (requestCallback != null) {
            return ViewCompat.invokeRequest(requestCallback, type, url, value, extra);
        }
        return false;
    }

    /**
     * Without a BoolStringCallback every check answers false.
     */
    public final boolean checkPermission(String permission) {
        BoolStringCallback boolStringCallback = getBoolStringCallback(this);
        if (boolStringCallback != null) {
            return ReflectionHelper.invokeBoolString(boolStringCallback, permission);
        }
        return false;
    }

    /**
     * Besides setting visibility, this flag decides whether onProgressChanged touches the bar at
     * all, so false keeps the bar hidden through later loads.
     */
    public final void setProgressVisible(boolean progressVisible) {
        ProgressBar bar = getProgressBar(this);
        this.progressVisible = progressVisible;
        WebHelper.setVisibility(bar, progressVisible ? View.VISIBLE : View.GONE);
        if (SupportCalls.checkState() <= 0) {
            System.out.println(Integer.valueOf(StringDecoder.decode("sKzecV6Zk")));
        }
    }

    public final void loadUrl(String url) {
        CompatHelper.loadUrl(ReflectionHelper.getWebView(this), url);
    }

    public final void injectJavascript(String scripts) {
        // Empty text returns before any script is evaluated.
        if (AndroidUtils.isEmptyText(scripts)) {
            if (ApiBridge.checkState() <= 0) {
                System.out.println(Double.parseDouble(StringDecoder.decode("H9qde363KEP6BdD7RG5J58xubPXK")));
            }
            return;
        }
        WebView webView = ReflectionHelper.getWebView(this);
        StringBuilder builder = new StringBuilder();
        // The script is prefixed with the text decoded from encodedChars at offset 13 and
        // evaluated asynchronously; the result callback ignores whatever value comes back.
        ObjectCasts.appendText(builder, ObjectCasts.decodeChars(getEncodedChars(), 13, ApiHelper.mask ^ 0x114, 2311));
        ObjectCasts.appendText(builder, scripts);
        AndroidBridge.evaluateJavascript(webView, GuardedCalls.buildString(builder), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * Answers bridge calls parsed by onJsPrompt; with no QuadStringCallback it returns null, and
     * onJsPrompt passes that null on as the prompt's confirmed value.
     */
    public final String dispatchQuadString(String functionName, String payload, String callbackId, String defaultValue) {
        QuadStringCallback quadStringCallback = getQuadStringCallback(this);
        if (quadStringCallback != null) {
            return ApiBridge.invokeQuad(quadStringCallback, functionName, payload, callbackId, defaultValue);
        }
        return null;
    }

    public final void setQuadStringCallback(QuadStringCallback quadStringCallback) {
        this.quadStringCallback = quadStringCallback;
    }

    public final void setStringCallback(StringCallback stringCallback) {
        this.stringCallback = stringCallback;
        if (ViewCompat.checkState() <= 0) {
            System.out.println(Double.valueOf(StringDecoder.decode("tQb5RWwsldTnEhLDFfASCnpDU2")));
        }
    }

    public final void setBoolStringCallback(BoolStringCallback boolStringCallback) {
        this.boolStringCallback = boolStringCallback;
        if (SupportCalls.checkState() <= 0) {
            System.out.println(Integer.decode(StringDecoder.decode("n5EB3tI0")));
        }
    }

    public final void setMessageCallback(MessageCallback messageCallback) {
        this.messageCallback = messageCallback;
        if (CompatCalls.checkState() <= 0) {
            System.out.println(Long.decode(StringDecoder.decode("Hp8zr8shdC3AUft")));
        }
    }

    public final void setEventCallback(EventCallback eventCallback) {
        this.eventCallback = eventCallback;
        if (ApiHelper.checkState() >= 0) {
            System.out.println(Float.parseFloat(StringDecoder.decode("RepfQSPHZEr13t")));
        }
    }

    public final void setNumberCallback(NumberCallback numberCallback) {
        this.numberCallback = numberCallback;
        if (CompatHelper.checkState() >= 0) {
            System.out.println(Long.parseLong(StringDecoder.decode("Sih82QP4e9")));
        }
    }

    public final void setIntCallback(IntCallback intCallback) {
        this.intCallback = intCallback;
    }

    public final void setTitleCallback(TitleCallback titleCallback) {
        this.titleCallback = titleCallback;
    }

    public final void setIconCallback(IconCallback iconCallback) {
        this.iconCallback = iconCallback;
    }

    public final void setUrlCallback(UrlCallback urlCallback) {
        this.urlCallback = urlCallback;
        if (GuardHelper.checkState() <= 0) {
            System.out.println(Float.parseFloat(StringDecoder.decode("sMNN02SbzBOeR3dT9OYP7K")));
        }
    }

    public final void setDownloadCallback(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
        if (CompatHelper.checkState() >= 0) {
            System.out.println(Float.parseFloat(StringDecoder.decode("Y4iLoNcX5dqFjenjcSI")));
        }
    }

    public final void setRequestCallback(RequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    public final void setState(int visibility) {
        // Changes the WebView's own visibility, not the progress bar's.
        getView().setVisibility(visibility);
    }

    public final void confirmPrompt() {
        // Confirms the static promptResult, the last prompt seen by any instance; if no prompt has
        // arrived yet, null is passed to CompatHelper.confirm.
        CompatHelper.confirm(getPromptResult());
    }

    public WebView onCreateView(Context context) {
        return new WebView(context);
    }

    public WebView getView() {
        // Casts the base class's view, so it throws ClassCastException if that view is not a
        // WebView.
        return (WebView) super.getView();
    }

    /**
     * Picks a file name for each download and passes it, with the url, mime type and length, on to
     * the owner.
     */
    class MyDownloadListener implements DownloadListener {
        private static final short[] downloadCodes = new short[] {2479, 2464, 2469, 2476, 2471, 2472, 2468, 2476, 2548, 2539};
        final CustomWebView owner = CustomWebView.this;

        MyDownloadListener() {
            if (WebHelper.checkState() <= 0) {
                System.out.println(Double.parseDouble(StringDecoder.decode("WnNkfiLyjbn2U6")));
            }
        }

        public static CustomWebView getOwner(Object obj) {
            if (ApiHelper.checkState() < 0) {
                return ((MyDownloadListener) obj).owner;
            }
            return null;
        }

        /**
         * Returns downloadCodes only when GuardHelper.checkState() is zero or more, otherwise
         * null.
         */
        public static short[] getDownloadCodes() {
            if (GuardHelper.checkState() >= 0) {
                return downloadCodes;
            }
            return null;
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // The URL's last path segment is the fallback name, used whenever the header gives
            // none.
            String sourceName = SupportCalls.getLastPathSegment(AndroidBridge.parseUri(url));
            if (contentDisposition != null) {
                String prefix = ObjectCasts.decodeChars(getDownloadCodes(), 0, ApiBridge.mask ^ 0x1cf, 2505);
                // If the header holds the decoded prefix at index 10 and the prefix is 9
                // characters long, start is 19 and the name runs to the next delimiter character
                // after it. When no delimiter follows, the index is -1, end > start fails and the
                // path segment stays; an empty name, where end equals start, is rejected the same
                // way.
                int attachmentIndex = ReflectionHelper.indexOf(contentDisposition, prefix);
                if (attachmentIndex != -1) {
                    int start = attachmentIndex + ObjectCasts.length(prefix);
                    int end = GuardedCalls.indexOfChar(contentDisposition, CompatHelper.mask ^ 0xffffff66, start);
                    if (end > start) {
                        sourceName = GuardedCalls.substring(contentDisposition, start, end);
                    }
                }
            }
            ReflectionHelper.startDownload(getOwner(this), url, sourceName, mimetype, contentLength);
            if (ObjectCasts.checkState() >= 0) {
                System.out.println(Float.parseFloat(StringDecoder.decode("LkxJIgVwY08j0vC")));
            }
        }
    }

    /**
     * Handles console output, bridge prompts, title, icon, progress, fullscreen video and both
     * file chooser paths for the owner.
     */
    private class MyWebChromeClient extends WebChromeClient {
        /**
         * Read at offsets 0, 4, 8, 12, 17, 43, 76, 108, 111, 116 and 142 for the bridge prefix and
         * separators, chooser intent types and actions, and the chooser title.
         */
        private static final short[] chromeCodes = new short[] {1425, 1408, 1465, 1411, 2532, 2452, 2537, 2454, 2103, 2106, 2105, 2103, 1509, 1505, 1517, 1515, 1513, 275, 284, 278, 256, 285, 283, 278, 348, 283, 284, 262, 279, 284, 262, 348, 275, 273, 262, 283, 285, 284, 348, 290, 315, 305, 313, 3288, 3287, 3293, 3275, 3286, 3280, 3293, 3223, 3280, 3287, 3277, 3292, 3287, 3277, 3223, 3288, 3290, 3277, 3280, 3286, 3287, 3223, 3326, 3324, 3309, 3302, 3322, 3318, 3319, 3309, 3324, 3319, 3309, 1295, 1280, 1290, 1308, 1281, 1287, 1290, 1344, 1287, 1280, 1306, 1291, 1280, 1306, 1344, 1293, 1295, 1306, 1291, 1289, 1281, 1308, 1303, 1344, 1313, 1342, 1323, 1312, 1327, 1324, 1314, 1323, 621, 616, 621, 2370, 2374, 2378, 2380, 2382, 1147, 1140, 1150, 1128, 1141, 1139, 1150, 1076, 1139, 1140, 1134, 1151, 1140, 1134, 1076, 1147, 1145, 1134, 1139, 1141, 1140, 1076, 1098, 1107, 1113, 1105, 24738, 19411, -27348, 26572};
        final CustomWebView owner = CustomWebView.this;

        private MyWebChromeClient() {
            if (ApiBridge.checkState() <= 0) {
                System.out.println(Float.parseFloat(StringDecoder.decode("Wach6yqJ5mLv3dK8m8eyeJICNqg")));
            }
        }

        @Override
        public View getVideoLoadingProgressView() {
            return super.getVideoLoadingProgressView();
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // The result of dispatchConsole is returned to WebView, and true tells WebView the
            // message was handled.
            CustomWebView owner = getOwner(this);
            int lineNumber = ReflectionHelper.lineNumber(consoleMessage);
            String sourceId = ReflectionHelper.sourceId(consoleMessage);
            ConsoleMessage.MessageLevel level = ReflectionHelper.messageLevel(consoleMessage);
            int levelValue = ApiBridge.levelCode(level);
            String messageText = ApiBridge.getMessageText(consoleMessage);
            return AndroidBridge.dispatchConsole(owner, lineNumber, sourceId, levelValue, messageText);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // Stored before any check, so confirmPrompt can still answer this prompt if parsing
            // fails.
            setPromptResult(result);
            String prefix = ObjectCasts.decodeChars(getChromeCodes(), 0, CompatCalls.mask ^ 0xffffff2c, 1482);
            // Both the decoded prefix and the page's origin must match; any other prompt falls
            // through to WebChromeClient's default dialog handling.
            if (ViewCompat.startsWith(message, prefix) && isStartOrigin(getContext(getOwner(this)), url)) {
                try {
                    String prefixMarker = StringDecoder.decodeShorts(getChromeCodes(), 4, CompatCalls.mask ^ 0xffffff2c, 2505);
                    int limit = GuardHelper.mask ^ 0x63;
                    // A message made of the prefix, "save", the separator from offset 8, "data",
                    // the marker from offset 4 and "7" splits into "prefix save separator data"
                    // and "7"; the first part then splits into "prefix save" and "data", so the
                    // function is "save", the payload "data" and the callback id "7".
                    String[] parts = ReflectionHelper.split(message, prefixMarker, limit);
                    String[] components = ReflectionHelper.split(parts[0], ObjectCasts.decodeChars(getChromeCodes(), 8, ApiBridge.mask ^ 0x1c1, 2074), limit);
                    String functionName = WebHelper.replace(components[0], prefix, ApiHelper.emptyText());
                    String payload = components[1];
                    String callbackId = parts[1];
                    // The dispatcher's answer becomes the prompt's value, and returning true stops
                    // WebView from showing its own dialog.
                    ObjectCasts.confirm(result, GuardedCalls.dispatchQuadString(getOwner(this), functionName, payload, callbackId, defaultValue));
                    return true;
                } catch (Throwable e) {
                    AndroidUtils.confirmPrompt(getOwner(this));
                    return true;
                }
            }
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            ApiBridge.setIconOf(getOwner(this), icon);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            CompatCalls.updateTitle(getOwner(this), title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress is reported and the jsList scripts injected on each progress callback, not
            // only at page finish.
            CompatCalls.reportProgress(getOwner(this), newProgress);
            CustomWebView owner = getOwner(this);
            CompatCalls.injectJavascript(owner, CompatCalls.getJsText(owner));
            if (isProgressVisibleOf(getOwner(this))) {
                int hidden = SupportCalls.mask ^ 0xfffffcdf;
                // At 100 the bar takes the value stored in hidden; below 100 a bar in that state
                // is shown again before its progress is set, so a new load after a finished one
                // brings the bar back.
                if (newProgress == 100) {
                    WebHelper.setVisibility(getProgressBar(getOwner(this)), hidden);
                } else {
                    if (AndroidUtils.getVisibility(getProgressBar(getOwner(this))) == hidden) {
                        WebHelper.setVisibility(getProgressBar(getOwner(this)), View.VISIBLE);
                    }
                    WebHelper.setProgress(getProgressBar(getOwner(this)), newProgress);
                }
            }
            super.onProgressChanged(view, newProgress);
            if (ViewCompat.checkState() <= 0) {
                System.out.println(Double.valueOf(StringDecoder.decode("qyf1q1IVWtTRHrzocTdlp")));
            }
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // Only one custom view is kept: if one is showing, it is hidden and the new request's
            // callback is told straight away that its view is hidden, rather than stacking a
            // second view.
            if (getVideoView(getOwner(this)) != null) {
                callHideCustomView(this);
                ViewCompat.onCustomViewHidden(callback);
            } else {
                callShowVideo(getOwner(this), view, callback);
            }
        }

        @Override
        public void onHideCustomView() {
            // Returns early when nothing is showing, so a repeated hide does nothing.
            if (getVideoView(getOwner(this)) == null) {
                return;
            }
            callCloseVideo(getOwner(this));
            // The WebView is made visible again once the video view has been taken off the decor.
            CompatCalls.setVisibility(ReflectionHelper.getWebView(getOwner(this)), View.VISIBLE);
            if (ViewCompat.checkState() <= 0) {
                System.out.println(Float.parseFloat(StringDecoder.decode("2s")));
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Starting an activity for a result needs an Activity; any other context returns false
            // without storing the callback.
            if (!(getContext(getOwner(this)) instanceof Activity)) {
                return false;
            }
            Activity activity = (Activity) getContext(getOwner(this));
            // The older pending callback is completed with null before the new one is stored, so
            // WebView does not keep waiting on it.
            if (getMessageUpload2() != null) {
                ApiBridge.onReceiveValue(getMessageUpload2(), null);
                setMessageUpload2(null);
            }
            setMessageUpload2(filePathCallback);
            Intent intent = CompatCalls.createIntent(fileChooserParams);
            // When the params' intent type equals the text decoded at offset 12, a new intent with
            // the action from offset 17 replaces it, carrying over the same type from a freshly
            // created params intent.
            boolean hasCapture = ViewCompat.equalsText(CompatCalls.getType(intent), ObjectCasts.decodeChars(getChromeCodes(), 12, StringDecoder.sentinel ^ 0xfffffff0, 1420));
            if (hasCapture) {
                intent = new Intent(ObjectCasts.decodeChars(getChromeCodes(), 17, CompatHelper.mask ^ 0xffffff5e, 370));
                ViewCompat.setType(intent, CompatCalls.getType(CompatCalls.createIntent(fileChooserParams)));
            }
            // The same expression onChooserResult tests before completing message_upload2.
            int requestCode = ReflectionHelper.mask ^ 0xffffeb0e;
            try {
                GuardedCalls.startActivityForResult(activity, intent, requestCode);
                return true;
            } catch (ActivityNotFoundException e) {
                // When no app can handle the intent, the stored callback is dropped and false
                // returned, so this callback is never invoked for the request.
                setMessageUpload2(null);
                return false;
            }
        }

        /**
         * Single-Uri chooser path: stores uploadFile in message_upload, builds an intent from the
         * texts at offsets 43, 76 and 108, and starts a chooser with the request code
         * onChooserResult tests for message_upload; a still-pending message_upload is replaced
         * without being invoked.
         */
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {
            if (!(getContext(getOwner(this)) instanceof Activity)) {
                return;
            }
            Activity activity = (Activity) getContext(getOwner(this));
            setMessageUpload(uploadFile);
            Intent intent = new Intent(ObjectCasts.decodeChars(getChromeCodes(), 43, AndroidBridge.mask ^ 0x228, 3257));
            WebHelper.addCategory(intent, ObjectCasts.decodeChars(getChromeCodes(), 76, SupportCalls.mask ^ 0xfffffcf7, 1390));
            ViewCompat.setType(intent, ObjectCasts.decodeChars(getChromeCodes(), 108, ObjectCasts.mask ^ 0xfffffd1e, 583));
            // When acceptType equals the text at offset 111, an intent with the action from offset
            // 116 and acceptType as its type replaces the one built above; the chooser, titled
            // from offset 142, wraps whichever intent remains.
            boolean hasCapture = ViewCompat.equalsText(acceptType, AndroidUtils.decodeChars(getChromeCodes(), 111, ViewCompat.mask ^ 0x84, 2347));
            if (hasCapture) {
                intent = new Intent(ObjectCasts.decodeChars(getChromeCodes(), 116, ApiBridge.mask ^ 0x1df, 1050));
                ViewCompat.setType(intent, acceptType);
            }
            String chooseFile = ObjectCasts.decodeChars(getChromeCodes(), 142, SupportCalls.mask ^ 0xfffffcd3, 1317);
            GuardedCalls.startActivityForResult(activity, ViewCompat.createChooser(intent, chooseFile), CompatHelper.mask ^ 0xffffeb71);
        }

        /**
         * This accessor and the static helpers after it act or return a value only when a helper's
         * state value meets the shown condition, and otherwise return null or false or do nothing.
         */
        public static short[] getChromeCodes() {
            if (CompatHelper.checkState() <= 0) {
                return chromeCodes;
            }
            return null;
        }

        /**
         * Reads the owner's progressVisible flag when StringDecoder.getSeed() is negative,
         * otherwise returns false.
         */
        public static boolean isProgressVisibleOf(Object obj) {
            if (StringDecoder.getSeed() < 0) {
                return CustomWebView.isProgressVisible((CustomWebView) obj);
            }
            return false;
        }

        public static ProgressBar getProgressBar(Object obj) {
            if (AndroidBridge.checkState() == 0) {
                return CustomWebView.getProgressBar((CustomWebView) obj);
            }
            return null;
        }

        public static CustomWebView getOwner(Object obj) {
            if (WebHelper.checkState() > 0) {
                return ((MyWebChromeClient) obj).owner;
            }
            return null;
        }

        public static Context getContext(Object obj) {
            if (GuardedCalls.checkState() <= 0) {
                return ((CustomWebView) obj).context;
            }
            return null;
        }

        public static void callShowVideo(Object obj, Object view, Object callback) {
            if (ViewCompat.checkState() >= 0) {
                CustomWebView.callShowVideo((CustomWebView) obj, (View) view, (WebChromeClient.CustomViewCallback) callback);
            }
        }

        /**
         * Calls onHideCustomView on the chrome client only when ObjectCasts.checkState() is
         * negative.
         */
        public static void callHideCustomView(Object obj) {
            if (ObjectCasts.checkState() < 0) {
                ((MyWebChromeClient) obj).onHideCustomView();
            }
        }

        public static void callCloseVideo(Object obj) {
            if (ViewCompat.checkState() > 0) {
                CustomWebView.callCloseVideo((CustomWebView) obj);
            }
        }

        /**
         * Assigns the outer static message_upload and returns the value just stored.
         */
        public static ValueCallback setMessageUpload(Object obj) {
            if (CompatCalls.checkState() > 0) {
                return CustomWebView.message_upload = (ValueCallback) obj;
            }
            return null;
        }

        public static ValueCallback getMessageUpload2() {
            if (AndroidBridge.checkState() == 0) {
                return CustomWebView.getMessageUpload2();
            }
            return null;
        }

        public static ValueCallback setMessageUpload2(Object obj) {
            if (GuardedCalls.checkState() <= 0) {
                return CustomWebView.message_upload2 = (ValueCallback) obj;
            }
            return null;
        }

        /**
         * Stores result as the outer static promptResult when StringDecoder.getSeed() is zero or
         * less.
         */
        public static JsPromptResult setPromptResult(Object obj) {
            if (StringDecoder.getSeed() <= 0) {
                return CustomWebView.promptResult = (JsPromptResult) obj;
            }
            return null;
        }

        public static View getVideoView(Object obj) {
            if (StringDecoder.getSeed() <= 0) {
                return CustomWebView.getVideoView((CustomWebView) obj);
            }
            return null;
        }
    }

    /**
     * Returns mView only when ViewCompat.checkState() is positive, otherwise null.
     */
    public static View getVideoView(Object obj) {
        if (ViewCompat.checkState() > 0) {
            return ((CustomWebView) obj).mView;
        }
        return null;
    }

    public static WebChromeClient.CustomViewCallback getCustomViewCallback(Object obj) {
        if (CompatCalls.checkState() >= 0) {
            return ((CustomWebView) obj).mCallback;
        }
        return null;
    }

    /**
     * Recursion step for clearCacheFolder; returns 0 without walking when
     * GuardedCalls.checkState() is zero or more.
     */
    public static int callClearCacheFolder(Object obj, long minModified) {
        if (GuardedCalls.checkState() < 0) {
            return clearCacheFolder((File) obj, minModified);
        }
        return 0;
    }

    public static void callShowVideo(Object obj, Object view, Object callback) {
        if (ApiHelper.checkState() < 0) {
            ((CustomWebView) obj).showVideo((View) view, (WebChromeClient.CustomViewCallback) callback);
        }
        if (AndroidUtils.checkState() >= 0) {
            System.out.println(Long.valueOf(StringDecoder.decode("qgJ6jL0g36nMZR")));
        }
    }

    /**
     * The constructor's route into init; init runs only when CompatHelper.checkState() is
     * negative.
     */
    public static void callInit(Object obj) {
        if (CompatHelper.checkState() < 0) {
            ((CustomWebView) obj).init();
        }
        if (ApiBridge.checkState() <= 0) {
            System.out.println(StringDecoder.decode("j8Ad4uqZYK"));
        }
    }

    public static void callCloseVideo(Object obj) {
        if (SupportCalls.checkState() >= 0) {
            ((CustomWebView) obj).closeVideo();
        }
        if (WebHelper.checkState() <= 0) {
            System.out.println(Long.decode(StringDecoder.decode("pw9aOkyBTPVaFK0RKRhKWpsIBXo")));
        }
    }

    /**
     * The current UI flags, orientation and callback are saved before the flags and orientation
     * are changed at the end, so closeVideo has the previous values to restore; the view is added
     * to the decor with equal width and height values and given a background color.
     */
    private void showVideo(View view, WebChromeClient.CustomViewCallback callback) {
        if (!(getContext(this) instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) getContext(this);
        this.mView = view;
        savedSystemUiVisibility = CompatCalls.getSystemUiVisibility(CompatCalls.getDecorView(GuardHelper.getWindow(activity)));
        originalOrientation = GuardHelper.getRequestedOrientation(activity);
        this.mCallback = callback;

        FrameLayout decor = (FrameLayout) CompatCalls.getDecorView(GuardHelper.getWindow(activity));
        int size = GuardedCalls.mask ^ 0xfffffe8b;
        ApiHelper.addView(decor, view, new FrameLayout.LayoutParams(size, size));
        AndroidBridge.setBackgroundColor(view, 0x9933bb ^ CompatHelper.mask);
        ObjectCasts.setSystemUiVisibility(CompatCalls.getDecorView(GuardHelper.getWindow(activity)), ViewCompat.mask ^ 0xf87);
        ApiHelper.setRequestedOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Undoes showVideo: removes the view, clears mView so onHideCustomView sees nothing showing,
     * restores the saved flags and orientation, then tells WebView through the saved callback that
     * the view is hidden.
     */
    private void closeVideo() {
        if (!(getContext(this) instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) getContext(this);
        FrameLayout decor = (FrameLayout) CompatCalls.getDecorView(GuardHelper.getWindow(activity));
        ObjectCasts.removeView(decor, getVideoView(this));
        mView = null;
        GuardedCalls.setSystemUiVisibility(decor, getSavedSystemUiVisibility(this));
        ApiHelper.setRequestedOrientation(activity, getOriginalOrientation(this));
        ViewCompat.onCustomViewHidden(getCustomViewCallback(this));
        mCallback = null;
    }

    public static ProgressBar getProgressBar(Object obj) {
        if (ReflectionHelper.checkState() >= 0) {
            return ((CustomWebView) obj).mProgressBar;
        }
        return null;
    }

    public static boolean isProgressVisible(Object obj) {
        if (StringDecoder.getSeed() < 0) {
            return ((CustomWebView) obj).progressVisible;
        }
        return false;
    }

    /**
     * Same cookie policy as in init, applied to the given webView, with the sync manager created
     * from this view's context before Lollipop.
     */
    private void enabledCookie(WebView webView) {
        CookieManager cookieManager = SupportCalls.getCookieManager();
        if (CompatCalls.sdkVersion() < Build.VERSION_CODES.LOLLIPOP) {
            ApiBridge.createCookieSyncManager(getContext(this));
        }
        CompatHelper.setAcceptCookie(cookieManager, true);
        if (CompatCalls.sdkVersion() >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setAcceptThirdPartyCookies(cookieManager, webView, true);
        }
        if (StringDecoder.getSeed() >= 0) {
            System.out.println(Double.valueOf(StringDecoder.decode("M4SdGIgJkwTMsX5GNVMW1Goeo5SgU")));
        }
    }

    public static void callEnabledCookie(Object obj, Object webView) {
        if (CompatHelper.checkState() <= 0) {
            ((CustomWebView) obj).enabledCookie((WebView) webView);
        }
    }

    /**
     * Returns the live list, not a copy, so entries added through it appear in the next getJsText.
     */
    public static ArrayList getJsList(Object obj) {
        if (GuardHelper.checkState() >= 0) {
            return ((CustomWebView) obj).jsList;
        }
        return null;
    }

    /**
     * Returns encodedChars only when ViewCompat.checkState() is zero or more, otherwise null.
     */
    public static short[] getEncodedChars() {
        if (ViewCompat.checkState() >= 0) {
            return encodedChars;
        }
        return null;
    }

    public static BoolStringCallback getBoolStringCallback(Object obj) {
        if (ReflectionHelper.checkState() >= 0) {
            return ((CustomWebView) obj).boolStringCallback;
        }
        return null;
    }

    public static StringCallback getStringCallback(Object obj) {
        if (CompatHelper.checkState() <= 0) {
            return ((CustomWebView) obj).stringCallback;
        }
        return null;
    }

    public static MessageCallback getMessageCallback(Object obj) {
        if (SupportCalls.checkState() > 0) {
            return ((CustomWebView) obj).messageCallback;
        }
        return null;
    }

    public static EventCallback getEventCallback(Object obj) {
        if (GuardHelper.checkState() > 0) {
            return ((CustomWebView) obj).eventCallback;
        }
        return null;
    }

    public static NumberCallback getNumberCallback(Object obj) {
        if (ReflectionHelper.checkState() >= 0) {
            return ((CustomWebView) obj).numberCallback;
        }
        return null;
    }

    public static IntCallback getIntCallback(Object obj) {
        if (ViewCompat.checkState() > 0) {
            return ((CustomWebView) obj).intCallback;
        }
        return null;
    }

    public static TitleCallback getTitleCallback(Object obj) {
        if (ReflectionHelper.checkState() > 0) {
            return ((CustomWebView) obj).titleCallback;
        }
        return null;
    }

    public static IconCallback getIconCallback(Object obj) {
        if (ReflectionHelper.checkState() >= 0) {
            return ((CustomWebView) obj).iconCallback;
        }
        return null;
    }

    public static UrlCallback getUrlCallback(Object obj) {
        if (GuardHelper.checkState() >= 0) {
            return ((CustomWebView) obj).urlCallback;
        }
        return null;
    }

    public static DownloadCallback getDownloadCallback(Object obj) {
        if (WebHelper.checkState() > 0) {
            return ((CustomWebView) obj).downloadCallback;
        }
        return null;
    }

    public static RequestCallback getRequestCallback(Object obj) {
        if (GuardedCalls.checkState() <= 0) {
            return ((CustomWebView) obj).requestCallback;
        }
        return null;
    }

    /**
     * Returns the stored context only when ViewCompat.checkState() is positive, otherwise null.
     */
    public static Context getContext(Object obj) {
        if (ViewCompat.checkState() > 0) {
            return ((CustomWebView) obj).context;
        }
        return null;
    }

    public static int getSavedSystemUiVisibility(Object obj) {
        if (GuardHelper.checkState() >= 0) {
            return ((CustomWebView) obj).savedSystemUiVisibility;
        }
        return 0;
    }

    public static JsPromptResult getPromptResult() {
        if (SupportCalls.checkState() >= 0) {
            return promptResult;
        }
        return null;
    }

    public static ValueCallback getMessageUpload2() {
        if (CompatHelper.checkState() <= 0) {
            return message_upload2;
        }
        return null;
    }

    /** Hands a chooser's result to the callback that waits for it, once, and forgets that callback. */
    public static void onChooserResult(int requestCode, int resultCode, Intent data) {
        // The field is cleared before the callback runs, so a chooser opened from inside the
        // callback keeps its own new callback; parseResult returns null for a non-OK result, which
        // tells the page the chooser closed without a choice.
        if (requestCode == (ReflectionHelper.mask ^ 0xffffeb0e) && message_upload2 != null) {
            ValueCallback<Uri[]> upload = message_upload2;
            message_upload2 = null;
            upload.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        } else if (requestCode == (CompatHelper.mask ^ 0xffffeb71) && message_upload != null) {
            ValueCallback<Uri> upload = message_upload;
            message_upload = null;
            // A cancelled chooser or one returning no data delivers null, so the page still
            // receives an answer.
            upload.onReceiveValue(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
        }
    }

    /** Whether a page at url has the start page's origin (scheme, host and port): the bridge answers no other page. */
    static boolean isStartOrigin(Context context, String url) {
        // Uri.getPort gives -1 when no port is written, so a URL with ":443" written out and a
        // start URL without it count as different origins; the start URL is read from resources on
        // every call.
        Uri page = Uri.parse(url);
        Uri start = Uri.parse(context.getString(R.string.start_url));
        return Objects.equals(page.getScheme(), start.getScheme()) && Objects.equals(page.getHost(), start.getHost())
                && page.getPort() == start.getPort();
    }

    public static int getOriginalOrientation(Object obj) {
        if (ApiHelper.checkState() < 0) {
            return ((CustomWebView) obj).originalOrientation;
        }
        return 0;
    }

    public static QuadStringCallback getQuadStringCallback(Object obj) {
        if (StringDecoder.getSeed() < 0) {
            return ((CustomWebView) obj).quadStringCallback;
        }
        return null;
    }

    /**
     * Answers a bridge prompt; the returned text becomes the prompt's confirmed value in
     * onJsPrompt.
     */
    public interface QuadStringCallback {
        String dispatch(String functionName, String payload, String callbackId, String defaultValue);
    }

    public interface StringCallback {
        void dispatch(String text);
    }

    /**
     * Its boolean answers checkPermission.
     */
    public interface BoolStringCallback {
        boolean dispatch(String text);
    }

    public interface MessageCallback {
        void dispatch(String text);
    }

    public interface EventCallback {
        void dispatch(String text);
    }

    public interface NumberCallback {
        void dispatch(String text);
    }

    /**
     * Receives the WebView's progress value from onProgressChanged.
     */
    public interface IntCallback {
        void dispatch(int number);
    }

    public interface TitleCallback {
        void dispatch(String text);
    }

    public interface IconCallback {
        void dispatch(Bitmap icon);
    }

    public interface UrlCallback {
        void dispatch(String text);
    }

    /**
     * Receives the URL, the chosen file name, the mime type and the length that onDownloadStart
     * works out.
     */
    public interface DownloadCallback {
        void dispatch(String url, String fileName, String mimeType, long contentLength);
    }

    /**
     * Its boolean answers handleRequest, which returns false when no RequestCallback is set.
     */
    public interface RequestCallback {
        boolean dispatch(int type, String url, int num, String text);
    }
}
