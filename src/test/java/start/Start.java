/*
 * Everything runs in one JUnit test on Robolectric's main thread. Results from background threads
 * reach the screen only when the looper is idled, which is why the wait loop both idles and
 * sleeps. The output is read from the decor view and from the shadow activity after that loop, so
 * it shows the screen's state at the deadline.
 */
package start;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start: plays Android's part for one activity. It starts the activity named by
 * -Dactivity (default: the launcher) with the string extras of -Dextras (key=value, comma
 * separated), tells its network callbacks that the network is there, lets network work and UI
 * posts run for a few seconds, then prints the visible texts and the activity opened next.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "com.app.cimacloud.Server_MO.Activity.Splach_Screen");
        Intent intent = new Intent().setClassName("com.app.cimacloud", name);
        // Each pair is split at its first '=', so "q=a=b" gives key q and value "a=b"; a pair with
        // no '=' or starting with '=' is skipped, and an empty -Dextras gives one empty pair that
        // is skipped too.
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        // Class.forName needs the activity on the test classpath, and asSubclass throws
        // ClassCastException for a class that is not an Activity; setup() takes the activity to
        // resumed and visible, so callbacks registered in onCreate or onResume already exist for
        // the loop below.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
        Activity activity = controller.get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only callbacks registered by the time setup returned are told; one registered later,
        // during the wait loop, never gets onAvailable.
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
        long end = System.currentTimeMillis() + Long.getLong("seconds", 5) * 1000;
        // Wall-clock time bounds the loop, not a count of posts: each pass runs what is due on the
        // main looper, and the sleep lets fetch or image threads post their results for the next
        // pass.
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("== " + name);
        print(activity.getWindow().getDecorView());
        // Gives the first started intent not yet consumed, or null when the activity opened
        // nothing.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            ComponentName component = next.getComponent();
            System.out.println("== opened next: " + (component != null ? component.getClassName() : next.getAction() + " " + next.getData()));
        }
    }

    /**
     * A view that is not visible stops the walk for its whole subtree; unlike Host.texts, empty
     * TextViews print nothing.
     */
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
