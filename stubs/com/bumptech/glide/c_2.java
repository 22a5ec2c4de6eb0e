// Stand-in for a helper under R8 name c_2: returns the app's Application class name.
package com.bumptech.glide;

import android.content.Context;

public final class c_2 {
    public static String o(Context context) {
        return context.getApplicationContext().getClass().getName();
    }
}
