/*
 * Sends each resource request the page makes to WebViewUrlGuardTask, posted with its URL, and lets
 * the WebView load the resource as usual. handleUrl runs the same task at once on the caller's
 * thread instead of posting it.
 */
package m3;

import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.obretec.streamresolvers.WebViewUrlGuardTask;

/**
 * The hidden WebView's client: every resource the page requests, and every URL handed to
 * handleUrl, goes through WebViewUrlGuardTask mode 1 on the UI thread.
 */
public final class WebViewCallback extends WebViewClient {
    public final Object host;
    public final Activity activity;
    public final WebView webView;

    public WebViewCallback(Object host, Activity activity, WebView webView) {
        this.host = host;
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // shouldInterceptRequest is called on a WebView background thread, which is why the task
        // is posted to the UI thread.
        activity.runOnUiThread(new WebViewUrlGuardTask(this, view, request.getUrl().toString()));
        // Returning null supplies no substitute response, so the page's loading is never blocked
        // or replaced here.
        return null;
    }

    public final void handleUrl(WebView view, String url) {
        new WebViewUrlGuardTask(this, view, url).run();
    }
}
