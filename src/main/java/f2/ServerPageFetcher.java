package f2;

import android.app.Activity;

import h3.ExtractedLinkListener;

import ii.d0_2;
import ii.j0_2;
import ii.k_2;
import ii.l_2;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.LinkLogger;

/**
 * Fetches a download page (mode 12: Mediafire) and hands the download link found in it to the
 * listener's onDecodedUrl; a page without one, or a failed fetch, goes to onError.
 */
public final class ServerPageFetcher implements l_2 {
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
        LinkLogger.newCall(LinkLogger.createRequest(url), new d0_2()).e(this);
    }

    @Override
    public final void onFailure(k_2 call, IOException e) {
        listener.onError(String.valueOf(e.getMessage()));
    }

    @Override
    public final void onResponse(k_2 call, j0_2 response) throws IOException {
        Matcher matcher = DOWNLOAD_LINK.matcher(response.r ? response.i.K() : "");
        if (matcher.find()) {
            listener.onDecodedUrl(matcher.group(1));
        } else {
            listener.onError("No download link found");
        }
    }
}
