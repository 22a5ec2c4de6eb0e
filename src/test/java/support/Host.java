/*
 * Helpers that drive the app's screens in tests. serve starts a local server mapping paths to
 * bodies, and reroute swaps TextLoader's shared static client for one that sends every request
 * there. reset restores a plain client and forgets started screens, so it belongs after each test.
 * start records each activity's controller in the static map that close later consumes. network,
 * idle and await pump the main looper so UI work posted from callbacks or background threads runs
 * inside the test, and texts and tap read and press the view tree as a user sees it.
 */
package support;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import loader.TextLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Plays Android's part for the tests: starts screens, reports the network, runs UI posts. */
public final class Host {
    /**
     * Filled by start and emptied by close and reset; close can only drive the lifecycle of a
     * screen that start opened.
     */
    static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /** A local server answering each path with the body mapped to it (a missing path gets 404). */
    public static MockWebServer serve(Map<String, String> bodies) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Lookup uses the encoded path only, so the query is ignored ("/list?page=2" finds
                // "/list") and map keys must be in encoded form, such as %20 for a space.
                String body = bodies.get(request.getRequestUrl().encodedPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        // Binds a free local port; the caller owns the server and must shut it down.
        server.start();
        return server;
    }

    /** Points the splash's fetches at the local server, keeping each request's path. */
    public static void reroute(MockWebServer server) {
        TextLoader.client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(server.url(chain.request().url().encodedPath())).build())).build();
    }

    /**
     * Without this, a later test would still send its fetches to an earlier, closed server, and
     * the map would keep old activities reachable.
     */
    public static void reset() {
        TextLoader.client = new OkHttpClient();
        controllers.clear();
    }

    public static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent();
        // Arguments are key, value pairs, all string extras; an odd count throws
        // ArrayIndexOutOfBoundsException when it reaches the last key.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Leaves the screen as a user does: it pauses, stops and is destroyed. */
    public static void close(Activity activity) {
        // The activity must come from start and not be closed yet: otherwise remove returns null
        // and the call throws NullPointerException.
        controllers.remove(activity).pause().stop().destroy();
    }

    /** The network callbacks that are registered now. */
    public static int networkCallbacks(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A count that rises after start and falls to zero after close shows the screen registered
        // its callback and then unregistered it.
        return Shadows.shadowOf(cm).getNetworkCallbacks().size();
    }

    /** Tells the screen's network callbacks that the network is there (or lost). */
    public static void network(Activity activity, boolean available) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(cm).getNetworkCallbacks()) {
            // Every registered callback gets the same event with the active network; the idle
            // afterwards runs the UI work those callbacks posted.
            if (available) callback.onAvailable(cm.getActiveNetwork());
            else callback.onLost(cm.getActiveNetwork());
        }
        idle();
    }

    public static void idle() {
        // Runs only tasks already due on the main looper and does not wait for background threads,
        // which is why await repeats it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs UI posts until the condition holds, for up to ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked after each idle, so one already true returns after a single
        // pass; after ten seconds the assertion fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        assertTrue("condition not met in time", false);
    }

    /** The visible texts of a view tree, one a line. */
    public static String texts(View view) {
        // A view that is not visible hides its whole subtree; every visible TextView, buttons
        // included, adds a line even when empty, so an empty text shows as a blank line.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Taps the first view that shows the text, as a user would. */
    public static void tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching is case-insensitive on text that contains the given text; found.get(0) throws
        // IndexOutOfBoundsException when nothing matches.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** A reply as OkHttp hands it to a callback. */
    public static Response reply(int code, String body) {
        // Lets a test call a callback's onResponse directly with any status and body, with no
        // network; the body has no media type and can be read once.
        return new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("m").body(ResponseBody.create(body, null)).build();
    }
}
