/*
 * Logs at debug level under the given tag, as prefix followed by value; logMessage and logConcat
 * are plain aliases of logValue. createRequest starts a GET builder for a URL, and newCall builds
 * that request and binds it to a client, so callers can add headers in between. An invalid URL
 * makes createRequest throw IllegalArgumentException.
 */
package util;

import android.util.Log;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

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

    public static Call newCall(Request.Builder requestBuilder, OkHttpClient client) {
        return client.newCall(requestBuilder.build());
    }

    public static Request.Builder createRequest(String url) {
        return new Request.Builder().url(url);
    }
}
