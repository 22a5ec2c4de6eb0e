/*
 * Robolectric tests for the RO server screen and its two link callbacks. startRo serves an episode
 * page that embeds server ids; the activity fetches that page, POSTs each id to an ajax URL
 * derived from the page URL and its extras, and turns each JSON reply into a row. The remaining
 * tests call HttpLinkHandler and ServerLinkCallback directly against a running activity, with an
 * integer mode that selects the parsing rule, the proxy credentials or the row label.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.Host.await;
import static support.Host.texts;

import android.view.View;

import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;

import extractor.LabeledLink;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import link.server.HttpLinkHandler;
import link.server.ServerLinkCallback;

import okhttp3.Credentials;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.Host;

@RunWith(RobolectricTestRunner.class)
public class RoTest {
    MockWebServer server;

    @After
    public void tearDown() throws Exception {
        if (server != null) server.shutdown();
    }

    /**
     * The dispatcher answers the page path with a script holding two ids. Any other request gets a
     * url/name reply only when its path is exactly the ajax form, and a 404 otherwise. For
     * example, page URL /ep/show/1 with prefix "/ep", ajax "/ajax" and suffix "?x=1" must become
     * /ajax/show/1?x=1, and a body carrying "11" yields a row named "Server 11".
     */
    Server_Activity_RO startRo() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/ep/show/1")) {
                    return new MockResponse().setBody("servers = [{id: \"11\"}, {id:\"22\"}]");
                }
                // The body is cloned because reading a Buffer consumes it, and the test later
                // reads the same recorded body from takeRequest.
                Matcher id = Pattern.compile("\"(\\d+)\"").matcher(request.getBody().clone().readUtf8());
                return id.find() && request.getPath().equals("/ajax/show/1?x=1")
                        ? new MockResponse().setBody("{\"url\":\"http://h/" + id.group(1) + ".mp4\",\"name\":\"Server " + id.group(1) + "\"}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        Server_Activity_RO activity = Host.start(Server_Activity_RO.class, "title", "Show", "poster", "p", "category", "c",
                "url", server.url("/ep/show/1").toString(), "referer", "http://ref/", "prefix", "/ep", "ajax", "/ajax", "suffix", "?x=1",
                "user", "u1", "pass", "p1", "user2", "u2", "pass2", "p2");
        Host.network(activity, true);
        return activity;
    }

    @Test
    public void serverIdsOnThePageBecomeRows() throws Exception {
        Server_Activity_RO activity = startRo();
        await(() -> activity.links.size() == 2);
        Host.idle();
        String rows = texts(activity.recyclerView);
        // The two POSTs may complete in either order, so both row orders are accepted.
        assertTrue(rows.equals("Server 11\nServer 22\n") || rows.equals("Server 22\nServer 11\n"));
        // The first recorded request is the page fetch, which carries the referer extra.
        assertEquals("http://ref/", server.takeRequest().getHeader("Referer"));
        RecordedRequest post = server.takeRequest();
        assertEquals("POST", post.getMethod());
        // The second request is one of the POSTs, whose body must be exactly this JSON with one of
        // the two ids.
        assertTrue(post.getBody().readUtf8().matches("\\{ \"server_link_id\": \"(11|22)\" \\}"));
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        Host.close(activity);
        assertEquals(0, Host.networkCallbacks(activity));
    }

    @Test
    public void httpLinkHandlerParsesEachBodyFormAndEndsLoadingOnFailure() throws Exception {
        Server_Activity_RO activity = startRo();
        await(() -> activity.links.size() == 2);
        activity.links.clear();
        // Modes 1 and 2 read a file/label object out of surrounding text and unescape
        // backslash-slashes in the URL. Mode 3 reads an array of url/value pairs. The 500 reply
        // adds nothing, so three rows result from four calls.
        new HttpLinkHandler(activity, 1).onResponse(null, Host.reply(200, "x {file:\"http:\\/\\/h\\/a.mp4\",label:\"auto\"} y"));
        new HttpLinkHandler(activity, 2).onResponse(null, Host.reply(200, "{file:\"http://h/b.mp4\",label:\"auto auto\"}"));
        new HttpLinkHandler(activity, 3).onResponse(null, Host.reply(200, "[{\"url\":\"http://h/c.mp4\",\"value\":\"720\"}]"));
        new HttpLinkHandler(activity, 3).onResponse(null, Host.reply(500, "[{\"url\":\"http://h/d.mp4\",\"value\":\"1\"}]"));
        Host.idle();
        assertEquals("جودة تلقائية \nجودة تلقائية تلقائية\nجودة 720\n", texts(activity.recyclerView));
        assertEquals("http://h/a.mp4", ((model.VideoLink) activity.links.get(0)).url);

        // A transport failure must hide the loading view; without that the spinner would stay up.
        activity.loadingView.setVisibility(View.VISIBLE);
        new HttpLinkHandler(activity, 2).onFailure(null, new IOException("down"));
        Host.idle();
        assertEquals(View.GONE, activity.loadingView.getVisibility());
    }

    @Test
    public void proxyChallengeIsAnsweredWithThePairOfTheMode() throws Exception {
        Server_Activity_RO activity = startRo();
        // Mode 0 answers a 407 with the user/pass pair and mode 1 with user2/pass2, in the
        // Proxy-Authorization header.
        assertEquals(Credentials.basic("u1", "p1"), new HttpLinkHandler(activity, 0).authenticate(null, Host.reply(407, "")).header("Proxy-Authorization"));
        assertEquals(Credentials.basic("u2", "p2"), new HttpLinkHandler(activity, 1).authenticate(null, Host.reply(407, "")).header("Proxy-Authorization"));
    }

    @Test
    public void serverLinkCallbackLabelsByMode() throws Exception {
        Server_Activity_RO activity = startRo();
        await(() -> activity.links.size() == 2);
        activity.links.clear();
        String page = activity.pageUrl;
        // Tracing the expected rows: mode 11 turns its two links into a single YP row. Mode 4
        // shows a non-empty label with a quality suffix and falls back to BV for the empty label.
        // Mode 2 uses its given label. Mode 8 labels its first link G1 and falls back to GS for
        // the unlabelled second link. Mode 0 gives US and mode 99 gives VD.
        new ServerLinkCallback(activity, page, "r", 11).onLinksParsed(new ArrayList<>(List.of("http://h/novideo.mp4", "http://h/ok.mp4")));
        new ServerLinkCallback(activity, page, "r", 4).onLinksParsed(new ArrayList<>(List.of(new LabeledLink("http://h/1", "720p"), new LabeledLink("http://h/2", ""))));
        new ServerLinkCallback(activity, page, "r", 2).onLinksAndLabels(new ArrayList<>(List.of("http://h/3")), new ArrayList<>(List.of("Albrq")));
        new ServerLinkCallback(activity, page, "r", 8).onLinksAndLabels(new ArrayList<>(List.of("http://h/4", "http://h/5")), new ArrayList<>(List.of("G1")));
        new ServerLinkCallback(activity, page, "r", 0).onFileUrlExtracted("http://h/6");
        new ServerLinkCallback(activity, page, "r", 99).onFileUrlExtracted("http://h/7");
        Host.idle();
        assertEquals("سيرفر : YP\n720p جودة\nسيرفر : BV\nAlbrq\nG1\nسيرفر : GS\nسيرفر : US\nسيرفر : VD\n", texts(activity.recyclerView));

        activity.loadingView.setVisibility(View.VISIBLE);
        // Both error modes hide the loading view. Mode 21 also puts the message on screen.
        new ServerLinkCallback(activity, page, "r", 21).onError("No servers");
        Host.idle();
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertTrue(texts(activity).contains("No servers"));
        activity.loadingView.setVisibility(View.VISIBLE);
        new ServerLinkCallback(activity, page, "r", 5).onError("e");
        Host.idle();
        assertEquals(View.GONE, activity.loadingView.getVisibility());
    }
}
