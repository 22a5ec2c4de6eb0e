// Stand-in for AndroidX ViewPager: a FrameLayout that shows the current page's fragment.
package androidx.viewpager.widget;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

public class ViewPager extends FrameLayout {
    public FragmentPagerAdapter adapter;
    public int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter pagerAdapter) {
        adapter = pagerAdapter;
        // Page 0 is shown at once through commitNow; AndroidX fills pages during layout and keeps
        // neighbouring pages alive off screen, which never happens here.
        setCurrentItem(0);
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        // Called before setAdapter, this throws NullPointerException. getItem runs for every page
        // on each switch, so an adapter that makes a new fragment per call adds a new one each
        // time.
        FragmentTransaction transaction = adapter.fragmentManager.beginTransaction();
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment page = adapter.getItem(i);
            // All pages share this view as their container: the chosen page is added or shown and
            // every other added page is hidden, never removed. There is no swiping and no
            // page-change callback, unlike AndroidX.
            if (i == item && !page.isAdded()) transaction.add(getId(), page);
            else if (i == item) transaction.show(page);
            else if (page.isAdded()) transaction.hide(page);
        }
        transaction.commitNow();
    }
}
