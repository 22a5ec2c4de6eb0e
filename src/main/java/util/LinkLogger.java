package util;

import android.util.Log;

import ii.d0_2;
import ii.f0_2;
import ii.g0_2;
import ii.k_2;

/**
 * Debug logging of a prefix and a value under a tag, and the request helpers the link handlers use.
 */
public final class LinkLogger {
    public static void logValue(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logMessage(String prefix, String value, String tag) {
        logValue(prefix, value, tag);
    }

    public static void logConcat(String prefix, String value, String tag) {
        logValue(prefix, value, tag);
    }

    public static k_2 newCall(f0_2 requestBuilder, d0_2 client) {
        return client.a(new g0_2(requestBuilder));
    }

    public static f0_2 createRequest(String url) {
        return new f0_2().e(url);
    }
}
