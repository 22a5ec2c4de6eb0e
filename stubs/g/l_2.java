// Stand-in for AndroidX AppCompatActivity (R8 name g.l_2): a plain framework Activity with the
// members this app calls: s = set the toolbar as action bar, q().R = set its title, f = lifecycle.
package g;

import android.app.Activity;
import android.widget.Toolbar;

import java.util.ArrayList;

public class l_2 extends Activity {
    public final Lifecycle f = new Lifecycle();

    public void s(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public Bar q() {
        return new Bar();
    }

    public final class Bar {
        public void R(CharSequence title) {
            getActionBar().setTitle(title);
        }
    }

    public static final class Lifecycle {
        public final ArrayList<Object> observers = new ArrayList<>();

        public void a(Object observer) {
            observers.add(observer);
        }
    }
}
