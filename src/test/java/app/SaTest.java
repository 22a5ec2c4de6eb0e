/*
 * Robolectric tests for the SA server screen and the stream resolvers it feeds. startSa serves a
 * Mediafire-style page with a download anchor, one page without it, and a marked stream file, then
 * opens the activity on the chosen page. The tests cover page scraping into a row, the error log
 * for a page without a link, the WebView URL guard that requests marker-matching URLs once with a
 * derived Referer, and the fixed labels each resolver gives its rows.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static support.Host.await;
import static support.Host.texts;

import android.view.View;
import android.webkit.WebView;

import app.obretec.streamresolvers.BigwarpFilemoonLinkHandler;
import app.obretec.streamresolvers.LuluMediafireLinkHandler;
import app.obretec.streamresolvers.MixDropLinkHandler;
import app.obretec.streamresolvers.VadbamGoodStreamLinkHandler;
import app.obretec.streamresolvers.WebViewUrlGuardTask;

import com.app.cimacloud.Server_SA.Activity.Server_Activity_SA;

import f2.ServerPageFetcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import m3.WebViewCallback;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import support.Host;

@RunWith(RobolectricTestRunner.class)
public class SaTest {
    MockWebServer server;

    @After
    public void tearDown() throws Exception {
        if (server != null) server.shutdown();
    }

    /**
     * The "marker" extra names the URL fragment that the guard test expects to be fetched. Other
     * URLs, such as a stylesheet, are ignored.
     */
    Server_Activity_SA startSa(String page) throws Exception {
        server = Host.serve(Map.of("/mediafire/file.html", "<a id=\"downloadButton\" href=\"https://download1.mediafire.com/x/file.mp4\">Download</a>",
                "/mediafire/none.html", "<p>gone</p>", "/stream/video.m3u8", "ok"));
        Server_Activity_SA activity = Host.start(Server_Activity_SA.class, "title", "Show", "image", "i.jpg", "info", "About",
                "url", server.url(page).toString(), "marker", "video.m3u8");
        Host.network(activity, true);
        return activity;
    }

    @Test
    public void mediafirePageGivesAnMrRow() throws Exception {
        Server_Activity_SA activity = startSa("/mediafire/file.html");
        await(() -> activity.serverLinks.size() == 1);
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertEquals("سيرفر : MR\n", texts(activity.recyclerView));
        // The row keeps the scraped download href as its URL and the page URL as its referrer.
        t5.ServerLinkEntry entry = (t5.ServerLinkEntry) activity.serverLinks.get(0);
        assertEquals("https://download1.mediafire.com/x/file.mp4", entry.url);
        assertEquals(server.url("/mediafire/file.html").toString(), entry.referrer);
        Host.close(activity);
        assertEquals(0, Host.networkCallbacks(activity));
    }

    @Test
    public void pageWithoutADownloadLinkGoesToOnError() throws Exception {
        Server_Activity_SA activity = startSa("/mediafire/none.html");
        // The log is cleared first so the await only sees a MediafireError written by this fetch.
        ShadowLog.clear();
        new ServerPageFetcher(activity, new LuluMediafireLinkHandler(activity, "r", 4), 12).load(server.url("/mediafire/none.html").toString());
        await(() -> ShadowLog.getLogsForTag("MediafireError").size() > 0);
        assertTrue(activity.serverLinks.isEmpty());
    }

    @Test
    public void guardRequestsMarkedUrlsOnceWithTheReferer() throws Exception {
        Server_Activity_SA activity = startSa("/page.html");
        WebView view = new WebView(activity);
        view.loadUrl(server.url("/page.html").toString());
        WebViewCallback client = new WebViewCallback(activity, activity, view);
        // Waits for the WebView's own page request so the guard's request is the next one
        // recorded.
        server.takeRequest(2, TimeUnit.SECONDS);
        String marked = server.url("/stream/video.m3u8").toString();
        // The stylesheet does not contain the marker and causes no request. The marked URL is run
        // twice but must be requested only once.
        new WebViewUrlGuardTask(client, view, server.url("/style.css").toString()).run();
        new WebViewUrlGuardTask(client, view, marked).run();
        new WebViewUrlGuardTask(client, view, marked).run();
        await(() -> activity.serverLinks.size() == 1);
        RecordedRequest request = server.takeRequest(2, TimeUnit.SECONDS);
        assertEquals("/stream/video.m3u8", request.getPath());
        assertEquals(activity.buildReferer(server.url("/page.html").toString()), request.getHeader("Referer"));
        // buildReferer reduces the page URL to scheme, host and port followed by "/".
        assertTrue(request.getHeader("Referer").endsWith(":" + server.getPort() + "/"));
        // No second request for the marked URL arrives within 300 ms, confirming the duplicate was
        // dropped.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
        assertEquals("سيرفر : SA\n", texts(activity.recyclerView));
    }

    @Test
    public void handlersLabelTheirRows() throws Exception {
        Server_Activity_SA activity = startSa("/page.html");
        VadbamGoodStreamLinkHandler vadbam = new VadbamGoodStreamLinkHandler(activity, "r", 0);
        // Three links with one label give "HD" for the first link and the GS fallback for the
        // other two, matching the first three expected rows.
        vadbam.onGoodStreamLinks(new ArrayList<>(List.of("u1", "u2", "u3")), new ArrayList<>(List.of("HD")));
        vadbam.onFileLionsUrl("u4", "Lions");
        MixDropLinkHandler mix = new MixDropLinkHandler(activity, "r");
        mix.onSendvidUrl("label", "u5");
        mix.onUqloadUrl("u6");
        LuluMediafireLinkHandler lulu = new LuluMediafireLinkHandler(activity, "r", 0);
        lulu.onDecodedUrl("u7");
        lulu.onOkruLinks(new ArrayList<>(List.of((Object) new String[] {"u8", "480p"})));
        BigwarpFilemoonLinkHandler bigwarp = new BigwarpFilemoonLinkHandler(activity, "r", 1);
        bigwarp.onBigwarpUrl("name", "u9");
        Host.idle();
        // The remaining rows in order: the FileLions label, SN for Sendvid, a fixed quality text
        // for Uqload, SO for the decoded URL, the Okru pair's own "480p", and " BG" with a leading
        // space for Bigwarp.
        assertEquals("HD\nسيرفر : GS\nسيرفر : GS\nLions\nسيرفر : SN\nجودة متوسطة\nسيرفر : SO\n480p\nسيرفر :  BG\n", texts(activity.recyclerView));

        activity.loadingView.setVisibility(View.VISIBLE);
        bigwarp.onFilemoonError("e");
        Host.idle();
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        activity.loadingView.setVisibility(View.VISIBLE);
        // The Uqload error hides the loading view without an idle step, so it must run on the
        // calling thread.
        mix.onUqloadError("e");
        assertEquals(View.GONE, activity.loadingView.getVisibility());
    }
}
