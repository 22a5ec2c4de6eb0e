// Stand-in for AndroidX FragmentPagerAdapter: pages are framework fragments of one FragmentManager.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentManager;

/**
 * Holds only the manager; unlike AndroidX it adds or detaches no fragments itself (ViewPager does
 * that here), and getPageTitle is abstract rather than returning null by default.
 */
public abstract class FragmentPagerAdapter {
    public final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public abstract CharSequence getPageTitle(int position);
}
