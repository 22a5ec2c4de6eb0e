/*
 * Robolectric tests for the five-page tab screen. startTabs serves only the watching and
 * not-interested endpoints, so the tests can check that the screen opens on page 2, that tapping a
 * tab switches the visible fragment and loads its data, that a page whose endpoint returns nothing
 * still stops loading, and that data delivered after the screen closes is ignored.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.Host.await;
import static support.Host.texts;

import android.view.View;

import app.reader.LoadCallback;

import com.app.cimacloud.Server_MO.Activity.Tab_Layout;

import fragment.NotInterestedFragment;
import fragment.WatchedFragment;
import fragment.WatchingFragment;

import java.util.ArrayList;
import java.util.Map;

import loader.DataResult;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.Host;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    MockWebServer server;

    @After
    public void tearDown() throws Exception {
        if (server != null) server.shutdown();
    }

    Tab_Layout startTabs() throws Exception {
        // The watched endpoint is left unserved, so that page's load fails.
        server = Host.serve(Map.of("/watching", "[{\"title\":\"Now On\",\"poster\":\"\"}]", "/not_interested", "[{\"title\":\"Skip\",\"poster\":\"\"}]"));
        return Host.start(Tab_Layout.class, "mainUrl", server.url("/").toString());
    }

    @Test
    public void tabsShowTheWatchingPageFirstAndSwitchPages() throws Exception {
        Tab_Layout tabs = startTabs();
        // The test relies on getItem returning the same fragment instance the pager shows, since
        // it awaits that instance's items.
        WatchingFragment watching = (WatchingFragment) tabs.pagerAdapter.getItem(2);
        await(() -> watching.items.size() == 1);
        // Tab titles are read in tab order: five labels, with page 2 preselected.
        assertEquals("لا ارغب بمشاهدتها\nتم مشاهدتها\nاشاهدها حاليا\nارغب بمشاهدتها\nاكملها لاحقا\n", texts(tabs.tabLayout));
        assertTrue(tabs.tabLayout.getTabAt(2).view.isSelected());
        assertEquals(2, tabs.viewPager.currentItem);
        assertEquals("Now On\n", texts(watching.pageView));
        assertEquals(View.GONE, watching.loadingView.getVisibility());
        assertTrue(watching.isVisible());
        // Only the selected page is visible; page 0 has not been shown yet.
        assertFalse(tabs.pagerAdapter.getItem(0).isVisible());

        tabs.tabLayout.getTabAt(0).view.performClick();
        NotInterestedFragment first = (NotInterestedFragment) tabs.pagerAdapter.getItem(0);
        // Tapping tab 0 must both load that page's data and make it visible while hiding page 2.
        await(() -> first.items.size() == 1 && first.isVisible());
        assertFalse(watching.isVisible());
        assertTrue(tabs.tabLayout.getTabAt(0).view.isSelected());
        Host.tap(tabs, "رجوع");
        assertTrue(tabs.isFinishing());
    }

    @Test
    public void aPageWhoseEndpointIsMissingEndsLoadingWithNoRows() throws Exception {
        Tab_Layout tabs = startTabs();
        tabs.tabLayout.getTabAt(1).view.performClick();
        WatchedFragment watched = (WatchedFragment) tabs.pagerAdapter.getItem(1);
        // Even with a failed load, loading ends, the page view is shown and no rows are added.
        await(() -> watched.loadingView.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, watched.pageView.getVisibility());
        assertTrue(watched.items.isEmpty());
        assertEquals("", texts(watched.pageView));
    }

    @Test
    public void dataArrivingAfterTheTabsCloseIsDropped() throws Exception {
        Tab_Layout tabs = startTabs();
        WatchingFragment watching = (WatchingFragment) tabs.pagerAdapter.getItem(2);
        Host.close(tabs);
        // After close the fragment has no activity, and delivering a result then must not throw or
        // touch views.
        new LoadCallback(watching, 0).onData(new DataResult(new ArrayList()));
        assertTrue(watching.getActivity() == null);
    }
}
