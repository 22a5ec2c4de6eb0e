/*
 * Robolectric tests for the splash screen. Host.reroute sends the app's fixed hosts to a
 * MockWebServer. On a first launch, when the "star" preferences have no "con", the screen
 * downloads two text lists, stores them and opens MainActivity. On later launches it fetches a
 * status file and, based on its words, shows an update prompt, a maintenance message or moves on.
 * tearDown resets the rerouting before stopping the server so the next test starts unrouted.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static support.Host.await;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import base.LoaderCallback;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.app.cimacloud.Server_MO.Activity.Splach_Screen;

import java.util.Map;

import loader.TextLoader;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import support.Host;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    MockWebServer server;

    @After
    public void tearDown() throws Exception {
        Host.reset();
        if (server != null) server.shutdown();
    }

    /**
     * The server is created and rerouted before the activity starts, because the splash fetches in
     * its startup path.
     */
    Splach_Screen launch(Map<String, String> bodies) throws Exception {
        server = Host.serve(bodies);
        Host.reroute(server);
        return Host.start(Splach_Screen.class);
    }

    SharedPreferences star() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("star", 0);
    }

    @Test
    public void firstLaunchStoresTheListsAndOpensMain() throws Exception {
        // The example.txt body must land under "sires" and star.txt under "movie", and "con"
        // becomes "1" so the next launch takes the status path.
        Splach_Screen splash = launch(Map.of("/example-user/j0/master/k/a/b/x/c/example.txt", "series-list",
                "/example-user/j0/master/k/a/b/x/c/star.txt", "movie-list"));
        await(() -> star().contains("sires") && star().contains("movie"));
        assertEquals("series-list", star().getString("sires", ""));
        assertEquals("1", star().getString("con", ""));
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterLaunchFollowsTheStatus() throws Exception {
        String status = "/app/uploads/update_direct_v2.txt";
        // Presetting "con" to "1" skips the list download and goes straight to the status file.
        star().edit().putString("con", "1").commit();
        // "update rest" contains both words, yet the update prompt wins, so update is checked
        // before rest.
        Splach_Screen splash = launch(Map.of(status, "update rest"));
        await(() -> splash.updateButton.getVisibility() == View.VISIBLE);
        assertEquals(splash.getString(R.string.update), splash.statusText.getText().toString());
        assertEquals(splash.getString(R.string.download), splash.updateButton.getText().toString());
        server.shutdown();

        // A status of "rest" shows the maintenance text and starts no activity.
        Splach_Screen resting = launch(Map.of(status, "rest"));
        await(() -> resting.statusText.getVisibility() == View.VISIBLE);
        assertTrue(Host.texts(resting).contains("التطبيق تحت الصيانه \n"));
        assertNull(Shadows.shadowOf(resting).getNextStartedActivity());
        server.shutdown();

        Splach_Screen open = launch(Map.of(status, "ok"));
        await(open::isFinishing);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(open).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedFetchShowsTheRetryPrompt() throws Exception {
        star().edit().putString("con", "1").commit();
        // With no paths served the status fetch fails, giving the check_it text and a button that
        // opens a VIEW intent and finishes the splash.
        Splach_Screen splash = launch(Map.of());
        await(() -> splash.updateButton.getVisibility() == View.VISIBLE);
        assertEquals(splash.getString(R.string.check_it), splash.statusText.getText().toString());
        assertEquals(splash.getString(R.string.check_another), splash.updateButton.getText().toString());
        splash.updateButton.performClick();
        assertEquals("android.intent.action.VIEW", Shadows.shadowOf(splash).getNextStartedActivity().getAction());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void textLoaderHandsTheBodyAndTagToOnLoaded() throws Exception {
        star().edit().putString("con", "1").commit();
        Splach_Screen splash = launch(Map.of("/list.txt", "the-movies"));
        // The tag "m" together with LoaderCallback mode 1 stores the fetched body under the
        // "movie" key.
        new TextLoader(splash).fetch(server.url("/list.txt").toString(), "m", new LoaderCallback(splash, 1));
        await(() -> star().contains("movie"));
        assertEquals("the-movies", star().getString("movie", ""));
    }
}
