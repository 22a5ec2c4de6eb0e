// Stand-in for a check under R8 name d_2 whose code is not in the project: it flags nothing.
package com.bumptech.glide;

import android.content.Context;

public final class d_2 {
    public static boolean o(Context context) {
        return false;
    }
}
