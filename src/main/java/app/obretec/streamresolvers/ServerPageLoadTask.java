/*
 * Starts resolving a server page for the activity in the holder. Mode 0 fetches the page through
 * ServerPageFetcher and routes results to a LuluMediafireLinkHandler. Any other mode loads the URL
 * in a hidden WebView, whose client and download listener report what the page loads.
 */
package app.obretec.streamresolvers;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_SA.Activity.Server_Activity_SA;

import f2.ServerPageFetcher;

import m3.DownloadListenerHelper;
import m3.WebViewCallback;

public final class ServerPageLoadTask implements Runnable {
    public final int mode;
    public final ServerActivityHolder holder;
    public final String url;

    public ServerPageLoadTask(ServerActivityHolder holder, String url, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Server_Activity_SA a0 = holder.activity;
                // The handler mode 4 is not 0, so decoded links take the Mediafire branch. The
                // page URL itself becomes the referrer for every entry added.
                ServerPageFetcher fetcher = new ServerPageFetcher(a0, new LuluMediafireLinkHandler(a0, url, 4), 12);
                fetcher.load(url);
                break;
            default:
                // Loads the page in a hidden WebView to catch the stream and download links
                Server_Activity_SA a1 = holder.activity;
                // A WebView must be created and used on the UI thread, so this branch has to run
                // there.
                WebView wv = new WebView(a1);
                wv.setVisibility(View.GONE);
                WebViewCallback webViewClient = new WebViewCallback(a1, a1, wv);
                // The download listener wraps the same WebViewCallback that serves as the client,
                // so page navigation and downloads reach one object. The listener is also kept on
                // the activity.
                a1.downloadListener = new DownloadListenerHelper(webViewClient, 5);
                wv.setWebViewClient(webViewClient);
                wv.setDownloadListener(a1.downloadListener);
                WebSettings webSettings = wv.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setUserAgentString(a1.getResources().getString(R.string.user_agent));
                // -1 is WebSettings.LOAD_DEFAULT, the normal cache behaviour.
                webSettings.setCacheMode(-1);
                webSettings.setDatabaseEnabled(true);
                webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                webSettings.setEnableSmoothTransition(true);
                // Images are neither loaded nor fetched, while setBlockNetworkLoads(false) keeps
                // scripts and other network resources allowed.
                webSettings.setLoadsImagesAutomatically(false);
                webSettings.setBlockNetworkImage(true);
                webSettings.setBlockNetworkLoads(false);
                wv.loadUrl(url);
                break;
        }
    }
}
