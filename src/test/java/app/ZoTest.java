/*
 * Robolectric tests for the ZO server and info screens that run without any server. Each resolver
 * callback is called directly against a started server activity, and each one either appends a
 * labelled ServerLink row carrying the activity's episode, title and poster extras plus the
 * callback's source string, or handles an error by hiding the loading view or only logging. The
 * info screen tests check the placeholder texts that appear when extras are missing.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.Host.texts;

import android.view.View;

import app.listeners.FileLionsCallback;
import app.listeners.FilemoonOkruCallback;
import app.listeners.MixDropCallback;
import app.listeners.ServerExtractorCallback;
import app.listeners.UqloadCallback;

import com.app.cimacloud.Server_ZO.Activity.Info_Activity_ZO;
import com.app.cimacloud.Server_ZO.Activity.Server_Activity_ZO;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.Host;

@RunWith(RobolectricTestRunner.class)
public class ZoTest {
    Server_Activity_ZO startServers() {
        // These three extras are copied into every ServerLink the callbacks add.
        Server_Activity_ZO activity = Host.start(Server_Activity_ZO.class, "eps", "3", "title", "Show", "poster", "p.jpg");
        Host.network(activity, true);
        return activity;
    }

    @Test
    public void serverScreenListsHandlerResults() {
        Server_Activity_ZO activity = startServers();
        // With the network on and no fetch of its own, the screen hides loading right after start.
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        new FileLionsCallback(activity, "src").onUrlExtracted("http://h/a", "From extractor");
        new UqloadCallback(activity, "src").onQualityUrl("http://h/b");
        Host.idle();
        // onUrlExtracted uses the name passed in as the row label, while Uqload's quality URL gets
        // a fixed quality text.
        assertEquals("From extractor\nجودة متوسطة\n", texts(activity.recyclerView));
        app.links.ServerLink link = (app.links.ServerLink) activity.serverLinks.get(0);
        assertEquals("3 Show p.jpg src", link.episode + " " + link.title + " " + link.poster + " " + link.source);

        // Losing the network shows the no-internet text in the activity.
        Host.network(activity, false);
        assertTrue(texts(activity).contains("لا يوجد اتصال بالإنترنت"));
        Host.close(activity);
        assertEquals(0, Host.networkCallbacks(activity));
    }

    @Test
    public void handlersUseFixedLabelsOrExtractorNames() {
        Server_Activity_ZO activity = startServers();
        FileLionsCallback lions = new FileLionsCallback(activity, "s");
        // Expected rows trace as: FileLions ignores the passed name (" DO") and its single URL
        // gives SO; MixDrop gives MX, the passed "Vid name", then FN; Tape gives TP; the two-link
        // list adds one SO row using the first link, which lands at index 6; the empty list adds
        // nothing; Filemoon gives " FM"; and each Okru pair adds a row with its own quality.
        lions.onVideoExtracted("http://h/1", "ignored name");
        lions.onSingleUrl("http://h/2");
        MixDropCallback mix = new MixDropCallback(activity, "s", 0);
        mix.onSingleUrl("http://h/3");
        mix.onVideoExtracted("http://h/4", "Vid name");
        mix.onFileNameUrl("http://h/5");
        ServerExtractorCallback extractor = new ServerExtractorCallback(activity, "s");
        extractor.onTapeUrl("http://h/6");
        extractor.onLinksExtracted(new ArrayList<>(List.of("http://h/first", "http://h/second")));
        extractor.onLinksExtracted(new ArrayList<>());
        FilemoonOkruCallback okru = new FilemoonOkruCallback(activity, "s");
        okru.onFilemoonUrl("http://h/7");
        okru.onUrlListReceived(new ArrayList<>(List.of(new String[] {"http://h/8", "720p"}, new String[] {"http://h/9", "1080p"})));
        Host.idle();
        assertEquals("سيرفر :  DO\nسيرفر : SO\nسيرفر : MX\nVid name\nسيرفر : FN\nسيرفر : TP\nسيرفر : SO\nسيرفر :  FM\n720p\n1080p\n",
                texts(activity.recyclerView));
        assertEquals("http://h/first", ((app.links.ServerLink) activity.serverLinks.get(6)).url);
    }

    @Test
    public void errorPathsHideTheLoadingViewOrOnlyLog() {
        Server_Activity_ZO activity = startServers();
        // Each of these four error paths must hide the loading view on its own, so the view is
        // reset to visible before each one.
        Runnable[] errors = {
            () -> new UqloadCallback(activity, "s").onUqloadError("e"),
            () -> new ServerExtractorCallback(activity, "s").onStreamTapeError("e"),
            () -> new FilemoonOkruCallback(activity, "s").onFilemoonError("e"),
            () -> new ServerExtractorCallback(activity, "s").onError("e"),
        };
        for (Runnable error : errors) {
            activity.loadingView.setVisibility(View.VISIBLE);
            error.run();
            Host.idle();
            assertEquals(View.GONE, activity.loadingView.getVisibility());
        }
        // These three errors leave loading visible and add no rows.
        activity.loadingView.setVisibility(View.VISIBLE);
        new FileLionsCallback(activity, "s").onError("e");
        new MixDropCallback(activity, "s", 1).onError("e");
        new FilemoonOkruCallback(activity, "s").onOkruError("e");
        Host.idle();
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
        assertTrue(activity.serverLinks.isEmpty());
    }

    @Test
    public void infoScreenShowsTextsWithFallbacks() {
        // Title and year come from extras, while the genre, type and episode-count lines are
        // fixed.
        Info_Activity_ZO info = Host.start(Info_Activity_ZO.class, "title", "A Film", "year", "2024");
        Host.idle();
        assertEquals(View.GONE, info.loadingOverlay.getVisibility());
        assertEquals("A Film\nترفيهي\n2024\nفيلم\nعدد الحلقات : 1\n", texts(info.content));

        // Without extras the title falls back to a placeholder and the year to N/A.
        Info_Activity_ZO empty = Host.start(Info_Activity_ZO.class);
        Host.idle();
        assertEquals("غير متوفر\nترفيهي\nN/A\nفيلم\nعدد الحلقات : 1\n", texts(empty.content));
    }
}
