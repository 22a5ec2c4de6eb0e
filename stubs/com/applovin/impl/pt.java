// Stand-in for an edge-to-edge helper under R8 name pt: lets the window draw edge to edge.
package com.applovin.impl;

import android.view.Window;

public final class pt {
    public static void o(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
