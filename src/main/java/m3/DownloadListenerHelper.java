/*
 * When the WebView starts a download, posts WebViewUrlGuardTask to the client's screen with the
 * download URL and the client's WebView. The user agent, content disposition, MIME type and length
 * are not passed on.
 */
package m3;

import android.webkit.DownloadListener;

import app.obretec.streamresolvers.WebViewUrlGuardTask;

/**
 * Mode 5: a download that the hidden page starts is handed to the WebView client's handleUrl.
 */
public final class DownloadListenerHelper implements DownloadListener {
    public final int mode;
    public final WebViewCallback client;

    public DownloadListenerHelper(WebViewCallback client, int mode) {
        this.mode = mode;
        this.client = client;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        client.activity.runOnUiThread(new WebViewUrlGuardTask(client, url, client.webView));
    }
}
