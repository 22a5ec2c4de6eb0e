// Stand-in for string and log helpers under R8 name jw: s = error log of a + b under tag; f = a + b + c.
package com.applovin.impl;

import android.util.Log;

public final class jw {
    public static void s(String a, String b, String tag) {
        Log.e(tag, a + b);
    }

    public static String f(String a, String b, String c) {
        return a + b + c;
    }
}
