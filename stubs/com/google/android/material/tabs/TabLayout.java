// Stand-in for Material TabLayout: one tab per pager page title; selecting a tab (Tab.select) shows its page.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public static final int MODE_SCROLLABLE = 0;
    public static final int GRAVITY_CENTER = 1;

    public final ArrayList<Tab> tabs = new ArrayList<>();
    public ViewPager viewPager;
    public int tabGravity, tabMode;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Tabs are built once from the adapter's titles; unlike Material, later adapter changes or
     * pager moves are not followed, and a pager without an adapter throws NullPointerException
     * here. Each tab is a TextView showing its title, so Host.tap can press it by that text.
     */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            Tab tab = new Tab(i, new TextView(getContext()));
            tab.view.setText(pager.getAdapter().getPageTitle(i));
            tab.view.setGravity(Gravity.CENTER);
            tab.view.setPadding(16, 16, 16, 16);
            tab.view.setOnClickListener(v -> tab.select());
            tabs.add(tab);
            addView(tab.view);
        }
        // Highlights the pager's current page as soon as the tabs exist.
        showSelected(pager.currentItem);
    }

    public Tab getTabAt(int index) {
        // A negative index throws IndexOutOfBoundsException here, while Material returns null for
        // any index out of range.
        return index < tabs.size() ? tabs.get(index) : null;
    }

    public void setTabGravity(int gravity) {
        // Only stored, with no effect on layout, unlike Material.
        tabGravity = gravity;
    }

    public void setTabMode(int mode) {
        // Only stored; tabs never scroll here, unlike Material.
        tabMode = mode;
    }

    void showSelected(int index) {
        for (Tab tab : tabs) {
            tab.view.setSelected(tab.position == index);
            // Fixed colours mark the selected tab, where Material draws the theme's indicator.
            tab.view.setBackgroundColor(tab.position == index ? Color.rgb(25, 118, 210) : Color.rgb(48, 48, 48));
            tab.view.setTextColor(Color.WHITE);
        }
    }

    public final class Tab {
        public final int position;
        public final TextView view;

        Tab(int position, TextView view) {
            this.position = position;
            this.view = view;
        }

        public void select() {
            // Switching pages through the pager alone does not update the highlight; no
            // tab-selected listeners are told, unlike Material.
            viewPager.setCurrentItem(position);
            showSelected(position);
        }
    }
}
