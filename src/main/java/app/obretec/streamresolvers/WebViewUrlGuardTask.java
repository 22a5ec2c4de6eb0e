/*
 * Runs WebView URL work handed off by a WebViewCallback. Mode 0 passes the URL back to the
 * callback's handleUrl. Mode 1 checks whether the URL contains the activity's marker and, on first
 * sight, requests it with OkHttp. The response goes to an HttpCallback.
 */
package app.obretec.streamresolvers;

import android.webkit.WebView;

import com.app.cimacloud.Server_SA.Activity.Server_Activity_SA;

import util.LinkLogger;

import h3.HttpCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import m3.WebViewCallback;

import java.util.Set;

public final class WebViewUrlGuardTask implements Runnable {
    public final int mode;
    public final WebViewCallback callback;
    public final WebView webView;
    public final String url;

    /**
     * The two constructors differ only in argument order: (callback, url, view) sets mode 0 and
     * (callback, view, url) sets mode 1, so swapping the arguments changes what run does.
     */
    public WebViewUrlGuardTask(WebViewCallback callback, String url, WebView view) {
        mode = 0;
        this.callback = callback;
        this.url = url;
        this.webView = view;
    }

    public WebViewUrlGuardTask(WebViewCallback callback, WebView view, String url) {
        mode = 1;
        this.callback = callback;
        this.webView = view;
        this.url = url;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                callback.handleUrl(webView, url);
                break;
            case 1:
                // Requests each matching URL only once, using the page URL for the referer
                String pageUrl = webView == null ? null : webView.getUrl();
                // callback.host must be a Server_Activity_SA, or the cast throws
                // ClassCastException. In this mode url must also be non-null for the contains
                // check.
                Server_Activity_SA activity = (Server_Activity_SA) callback.host;
                if (url.contains(activity.urlMarker)) {
                    Set<String> set = activity.handledUrls;
                    // Set.add returns false for a URL already present, so handledUrls, held on the
                    // activity and shared by all tasks, lets each matching URL be requested only
                    // once.
                    if (set.add(url)) {
                        System.out.println("uri_gurad: " + url);
                        String referer = activity.buildReferer(pageUrl);
                        OkHttpClient client = new OkHttpClient();
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.addHeader("Referer", referer);
                        requestBuilder.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/121.0.0.0 Safari/537.36");
                        requestBuilder.url(url);
                        // enqueue returns at once, and OkHttp runs the request on its own
                        // dispatcher threads. HttpCallback receives the activity, the same referer
                        // and mode 10.
                        LinkLogger.newCall(requestBuilder, client).enqueue(new HttpCallback(activity, referer, 10));
                    }
                    break;
                }
                break;
        }
    }
}
