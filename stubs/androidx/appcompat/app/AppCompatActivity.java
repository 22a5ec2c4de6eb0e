// Stand-in for AndroidX AppCompatActivity: a plain framework Activity with the members this app
// calls: the toolbar as action bar, that bar, and a lifecycle that keeps its observers.
package androidx.appcompat.app;

import android.app.Activity;
import android.app.ActionBar;
import android.widget.Toolbar;

import java.util.ArrayList;

public class AppCompatActivity extends Activity {
    public final Lifecycle lifecycle = new Lifecycle();

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public static final class Lifecycle {
        public final ArrayList<Object> observers = new ArrayList<>();

        /**
         * Observers are only stored here and never receive lifecycle events, unlike AndroidX,
         * whose Lifecycle calls them as the activity changes state.
         */
        public void addObserver(Object observer) {
            observers.add(observer);
        }
    }
}
