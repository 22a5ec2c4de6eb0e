// Stand-in for AndroidX Fragment (R8 name r_2): the framework Fragment; k() = activity, m() = context.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

public class r_2 extends Fragment {
    public final Activity k() {
        return getActivity();
    }

    public final Context m() {
        return getContext();
    }
}
