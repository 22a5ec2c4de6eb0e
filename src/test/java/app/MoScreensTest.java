/*
 * Robolectric tests for the MO screens: the news page, the server list, the paged category list
 * and search. Each test starts an activity through Host with string extras, usually points it at a
 * MockWebServer whose paths map to canned bodies, switches the simulated network on or off, polls
 * with await until the expected state appears, and then checks rendered text, view visibility and
 * the requests the server recorded. The server field is shared with tearDown, which shuts it down
 * after every test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static support.Host.await;
import static support.Host.texts;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.SearchView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.List_Activity_MO;
import com.app.cimacloud.Server_MO.Activity.News_Activity;
import com.app.cimacloud.Server_MO.Activity.SearchActivity_Mo;
import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import support.Host;

@RunWith(RobolectricTestRunner.class)
public class MoScreensTest {
    /**
     * Two-item list with empty posters, reused by the list and search tests, which then expect the
     * rows "Film A" and "Film B" in that order.
     */
    static final String ITEMS = "[{\"title\":\"Film A\",\"poster\":\"\"},{\"title\":\"Film B\",\"poster\":\"\"}]";
    MockWebServer server;

    /**
     * Some tests, such as the news and no-network tests, never create a server, hence the null
     * check.
     */
    @After
    public void tearDown() throws Exception {
        if (server != null) server.shutdown();
    }

    /**
     * Appends caller extras after twelve fixed entries that Host.start reads as key/value pairs,
     * so "ai" maps to "A-Key" and "Value_Ai" to "1". The server tests later expect those values in
     * the outgoing request headers. For example, headers("eps", "E") returns fourteen entries,
     * with "eps" and "E" at indexes 12 and 13.
     */
    static String[] headers(String... extras) {
        String[] all = {"ai", "A-Key", "Value_Ai", "1", "x_b", "B-Key", "Value_Xb", "2", "x_t", "T-Key", "Value_Xt", "3"};
        String[] out = new String[all.length + extras.length];
        System.arraycopy(all, 0, out, 0, all.length);
        System.arraycopy(extras, 0, out, all.length, extras.length);
        return out;
    }

    @Test
    public void newsShowsTheStoryAndCuesTheTrailer() throws Exception {
        // The video id "abc123" must be taken from the v parameter of the watch URL and cued in
        // the player.
        News_Activity news = Host.start(News_Activity.class, "title", "Title", "date", "2026", "story", "Story",
                "image", "", "trailler", "https://www.youtube.com/watch?v=abc123");
        Host.idle();
        assertTrue(texts(news).contains("Title\n2026\nStory\nالعرض الدعائي"));
        YouTubePlayerView player = news.findViewById(R.id.youtube_player_view);
        assertEquals("abc123", player.player.cuedVideoId);

        // An empty trailer extra hides the whole trailer card, and back_news with a null view
        // still finishes the screen.
        News_Activity noTrailer = Host.start(News_Activity.class, "title", "T", "date", "", "story", "", "image", "", "trailler", "");
        assertEquals(View.GONE, noTrailer.trailerCard.getVisibility());
        noTrailer.back_news(null);
        assertTrue(noTrailer.isFinishing());
    }

    @Test
    public void serverScreenTurnsTheReplyIntoRows() throws Exception {
        // Two server objects in the reply should become two rows, in reply order.
        server = Host.serve(Map.of("/servers", "[{\"link\":\"http://h/1.mp4\",\"name\":\"1080p\"},{\"link\":\"http://h/2.mp4\",\"name\":\"720p\"}]"));
        Server_Activity_MO activity = Host.start(Server_Activity_MO.class, headers("eps", "Episode 1", "check_mo", "label",
                "str", server.url("/servers").toString()));
        Host.network(activity, true);
        await(() -> activity.servers.size() == 2);
        assertTrue(texts(activity).contains("Episode 1\n"));
        assertTrue(texts(activity.recyclerView).equals("1080p\n720p\n"));
        assertEquals(View.GONE, activity.loadingAnimation.getVisibility());
        RecordedRequest request = server.takeRequest();
        assertEquals("1", request.getHeader("A-Key"));
        assertEquals("3", request.getHeader("T-Key"));
        Host.close(activity);
        // Closing the activity must unregister every network callback it registered, or the count
        // would stay above zero.
        assertEquals(0, Host.networkCallbacks(activity));
    }

    @Test
    public void serverScreenFailuresRetryThenShowTheRetryRow() throws Exception {
        // An empty map leaves every path unanswered, so each load fails. The screen is expected to
        // try four times in all before it shows the retry row.
        server = Host.serve(Map.of());
        Server_Activity_MO activity = Host.start(Server_Activity_MO.class, headers("eps", "E", "check_mo", "down",
                "down", server.url("/missing").toString()));
        Host.network(activity, true);
        await(() -> activity.retryLayout.getVisibility() == View.VISIBLE);
        assertEquals(4, server.getRequestCount());
        // Switching to a queue dispatcher lets the single enqueued body answer the request that
        // the retry click sends.
        server.setDispatcher(new okhttp3.mockwebserver.QueueDispatcher());
        server.enqueue(new MockResponse().setBody("[{\"link\":\"http://h/1.mp4\",\"name\":\"SD\"}]"));
        activity.retryButton.performClick();
        // The retry row is hidden as soon as the button is clicked, before the reply arrives, so
        // the assertion needs no await.
        assertEquals(View.GONE, activity.retryLayout.getVisibility());
        await(() -> activity.servers.size() == 1);

        // A non-http link is rejected without any request: text_not appears and loading stops.
        // Dropping the network afterwards still brings up the retry row.
        Server_Activity_MO notHttp = Host.start(Server_Activity_MO.class, headers("eps", "E", "check_mo", "auto", "str", "ftp://x"));
        Host.network(notHttp, true);
        assertEquals(View.VISIBLE, notHttp.findViewById(R.id.text_not).getVisibility());
        assertEquals(View.GONE, notHttp.loadingAnimation.getVisibility());
        Host.network(notHttp, false);
        assertEquals(View.VISIBLE, notHttp.retryLayout.getVisibility());
    }

    @Test
    public void listPagesUntilAnEmptyPage() throws Exception {
        // Page 1 returns an empty array, which the list treats as the last page.
        server = Host.serve(Map.of("/list/0", ITEMS, "/list/1", "[]"));
        List_Activity_MO list = Host.start(List_Activity_MO.class, headers("title", "Action", "mainUrl", server.url("/").toString(), "detailUrl", "list/"));
        await(() -> list.itemList.size() == 2);
        assertTrue(texts(list.recyclerView).equals("Film A\nFilm B\n"));
        assertEquals("2", server.takeRequest().getHeader("B-Key"));

        // With the last visible index at 1 of two items, a downward scroll counts as reaching the
        // end and starts loading page 1. isLoading stays true until that reply arrives.
        list.layoutManager.lastVisible = 1;
        list.recyclerView.scrollListeners.get(0).onScrolled(list.recyclerView, 0, 10);
        assertTrue(list.isLoading);
        await(() -> list.isLastPage);
        assertFalse(list.isLoading);
        assertEquals("/list/1", server.takeRequest().getPath());
        // Once isLastPage is set, further scrolls start no load, so no request reaches the server
        // within the 200 ms wait.
        list.recyclerView.scrollListeners.get(0).onScrolled(list.recyclerView, 0, 10);
        assertFalse(list.isLoading);
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));
        Host.tap(list, "رجوع");
        assertTrue(list.isFinishing());
    }

    @Test
    public void listFailuresShowTheRetryRowWhoseButtonLoadsAgain() throws Exception {
        server = Host.serve(Map.of());
        // Same failure pattern as the server screen: four attempts, then the retry row, with the
        // loading animation hidden.
        List_Activity_MO list = Host.start(List_Activity_MO.class, headers("title", "T", "mainUrl", server.url("/").toString(), "detailUrl", "list/"));
        await(() -> list.retryLayout.getVisibility() == View.VISIBLE);
        assertEquals(4, server.getRequestCount());
        assertEquals(View.GONE, list.loadingAnimation.getVisibility());
        server.setDispatcher(new okhttp3.mockwebserver.QueueDispatcher());
        server.enqueue(new MockResponse().setBody(ITEMS));
        list.retryButton.performClick();
        await(() -> list.itemList.size() == 2);
        assertEquals(View.GONE, list.retryLayout.getVisibility());
    }

    @Test
    public void searchRunsSubmittedQueriesAndClosesOnCollapse() throws Exception {
        server = Host.serve(Map.of("/search", ITEMS));
        SearchActivity_Mo search = Host.start(SearchActivity_Mo.class, headers("mainUrl", server.url("/").toString(), "detailUrl", "search?q="));
        // A PopupMenu supplies a real Menu into which the activity can inflate its search item.
        Menu menu = new PopupMenu(search, null).getMenu();
        search.onCreateOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.app_bar_search);
        SearchView view = (SearchView) item.getActionView();
        // A blank query is submitted but produces no request, as the zero request count shows.
        view.setQuery("  ", true);
        assertEquals(0, server.getRequestCount());
        view.setQuery("abc", true);
        await(() -> search.itemList.size() == 2);
        // The query is appended to detailUrl along with page=0 for the first page.
        assertEquals("/search?q=abc&page=0", server.takeRequest().getPath());
        assertTrue(texts(search.recyclerView).equals("Film A\nFilm B\n"));
        // Collapsing the search action view finishes the activity.
        item.collapseActionView();
        assertTrue(search.isFinishing());
    }

    @Test
    public void searchShowsNoInternetWithoutANetwork() throws Exception {
        // Clearing the active network makes the activity show the internet message without ever
        // reaching the unreachable port-1 URL.
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        SearchActivity_Mo search = Host.start(SearchActivity_Mo.class, headers("mainUrl", "http://127.0.0.1:1/", "detailUrl", "s?q="));
        assertEquals(search.getString(R.string.internet), search.messageText.getText().toString());
        assertEquals(View.VISIBLE, search.messageText.getVisibility());
    }
}
