// Stand-in for Material BottomNavigationView: a plain FrameLayout (used as a field type only).
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A bare FrameLayout with only a Context constructor: no menu, item selection or XML attributes,
 * all of which Material's view has.
 */
public class BottomNavigationView extends FrameLayout {
    public BottomNavigationView(Context context) {
        super(context);
    }
}
