/*
 * Shows five list fragments as swipeable pages under a scrollable tab strip, with the toolbar
 * acting as the action bar. onCreate fills the pager adapter, links the tabs to the pager, and
 * opens on the third tab.
 */
package com.app.cimacloud.Server_MO.Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.app.cimacloud.R;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.LogUtil;

import adapter.TabsPagerAdapter;

import fragment.ContinueLaterFragment;
import fragment.WatchingFragment;
import fragment.WatchedFragment;
import fragment.NotInterestedFragment;
import fragment.WantToWatchFragment;

public class Tab_Layout extends AppCompatActivity {
    public ViewPager viewPager;
    public TabsPagerAdapter pagerAdapter;
    public TabLayout tabLayout;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Its (View) signature matches what a layout onClick attribute needs; calling it simply closes
     * the screen.
     */
    public void back_list(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_layout);

        // Edge-to-edge handling on API 35+
        if (Build.VERSION.SDK_INT >= 35) {
            getWindow().setDecorFitsSystemWindows(false);
            LogUtil.applyInsets(17, findViewById(android.R.id.content));
        }

        Toolbar toolbar_list = findViewById(R.id.toolbar_list);
        setSupportActionBar(toolbar_list);
        // Setting an empty title keeps the action bar from showing the activity label.
        getSupportActionBar().setTitle("");
        viewPager = findViewById(R.id.view_pager_list);
        // The adapter is built with the framework FragmentManager, not the support one.
        pagerAdapter = new TabsPagerAdapter(getFragmentManager());
        // The tabs follow the order of the addFragment calls, so this fragment is index 0 and
        // ContinueLaterFragment is index 4.
        pagerAdapter.addFragment(new NotInterestedFragment(), "لا ارغب بمشاهدتها");
        pagerAdapter.addFragment(new WatchedFragment(), "تم مشاهدتها");
        pagerAdapter.addFragment(new WatchingFragment(), "اشاهدها حاليا");
        pagerAdapter.addFragment(new WantToWatchFragment(), "ارغب بمشاهدتها");
        pagerAdapter.addFragment(new ContinueLaterFragment(), "اكملها لاحقا");
        viewPager.setAdapter(pagerAdapter);
        tabLayout = findViewById(R.id.tab_layout_list);
        tabLayout.setupWithViewPager(viewPager);
        // Index 2 is WatchingFragment, the third fragment added. getTabAt is not null here because
        // five tabs exist.
        TabLayout.Tab tab2 = tabLayout.getTabAt(2);
        tab2.select();
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        // Scrollable mode lets all five labels keep their full width instead of being squeezed
        // into the screen.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
}
