/*
 * Enqueues a GET on a fresh OkHttp client. On OkHttp's response thread it searches the body for
 * the first href whose URL host begins with download. A match goes to the listener's onDecodedUrl
 * and anything else goes to onError.
 */
package f2;

import android.app.Activity;

import h3.ExtractedLinkListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.LinkLogger;

/**
 * Fetches a download page (mode 12: Mediafire) and hands the download link found in it to the
 * listener's onDecodedUrl; a page without one, or a failed fetch, goes to onError.
 */
public final class ServerPageFetcher implements Callback {
    /**
     * Group 1 is the whole quoted http or https URL; [^"]+ stops at the closing quote, so the URL
     * never includes it.
     */
    public static final Pattern DOWNLOAD_LINK = Pattern.compile("href=\"(https?://download[^\"]+)\"");
    public final int mode;
    public final Activity activity;
    public final ExtractedLinkListener listener;

    public ServerPageFetcher(Activity activity, ExtractedLinkListener listener, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.listener = listener;
    }

    public final void load(String url) {
        // Each load builds a new OkHttpClient, so nothing is pooled with other fetchers. Both
        // callbacks arrive off the UI thread.
        LinkLogger.newCall(LinkLogger.createRequest(url), new OkHttpClient()).enqueue(this);
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // String.valueOf turns a null exception message into the text null, so the listener never
        // receives null.
        listener.onError(String.valueOf(e.getMessage()));
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // An unsuccessful reply is matched against an empty string, so it ends in the same onError
        // as a page that has no link.
        Matcher matcher = DOWNLOAD_LINK.matcher(response.isSuccessful() ? response.body().string() : "");
        if (matcher.find()) {
            listener.onDecodedUrl(matcher.group(1));
        } else {
            listener.onError("No download link found");
        }
    }
}
