/*
 * Stateless static helpers, each a thin wrapper over one platform or library call. logPair and
 * logPairs each write two entries through LinkLogger, in order. applyInsets installs a
 * TopInsetsPaddingListener on the view it is given.
 */
package app.callbacks;

import android.graphics.Point;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.view.Display;
import android.view.View;

import app.listeners.TopInsetsPaddingListener;

import okhttp3.Request;

import util.LinkLogger;

/**
 * Shared helpers: the network request the screens watch, paired debug logs, top insets padding,
 * the display size and a request copy with one header set.
 */
public final class LogUtil {
    public static NetworkRequest buildNetworkRequest() {
        // The request asks for internet capability on top of the builder's defaults and does not
        // limit the transport type.
        return new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
    }

    public static void logPair(String prefix, String value, String tag, String noteTag, String note) {
        LinkLogger.logValue(prefix, value, tag);
        LinkLogger.logValue("", note, noteTag);
    }

    public static void logPairs(String prefix, String value, String tag, String prefix2, String value2, String tag2) {
        LinkLogger.logValue(prefix, value, tag);
        LinkLogger.logValue(prefix2, value2, tag2);
    }

    public static void applyInsets(int mode, View view) {
        view.setOnApplyWindowInsetsListener(new TopInsetsPaddingListener(mode));
    }

    public static Point getDisplaySize(Display display) {
        Point size = new Point();
        // Display.getSize fills the point in place with the width and height in pixels. A fresh
        // Point on each call means callers never share one instance.
        display.getSize(size);
        return size;
    }

    public static Request.Builder withHeader(Request request, Request original, String name, String value) {
        // header replaces any existing values for that name instead of adding another one. OkHttp
        // requests are immutable, so the request passed in is left unchanged.
        return request.newBuilder().header(name, value);
    }
}
