/*
 * Receives results from several link extractors and records them on the server activity. Each
 * success adds a ServerLink built from the activity's episode number, title and poster plus this
 * instance's source name, then calls updateLinks. One error callback hides the activity's loading
 * view directly; the other posts an ActivityPost task to the UI thread.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.app.cimacloud.Server_ZO.Activity.Server_Activity_ZO;

import app.activities.ActivityPost;
import app.callbacks.LogUtil;
import app.callbacks.LinkArrayListener;
import app.callbacks.ServerErrorListener;
import app.callbacks.StreamListener;
import app.links.ServerLink;
import util.LinkLogger;

import java.util.ArrayList;

public final class ServerExtractorCallback implements StreamListener, LinkArrayListener, ServerErrorListener {
    public final Server_Activity_ZO activity;
    public final String sourceName;

    public ServerExtractorCallback(Server_Activity_ZO activity, String sourceName) {
        this.activity = activity;
        this.sourceName = sourceName;
    }

    @Override
    public final void onUrlExtracted(String url, String fileName) {
        LogUtil.logPairs("Extracted File URL Wish: ", url, "Server_Activity_PM",
                "Extracted File Name Wish: ", fileName, "Server_Activity_PM");

        activity.serverLinks.add(new ServerLink(url, fileName, activity.episodeNumber, activity.title, activity.posterUrl, this.sourceName));
        Server_Activity_ZO.updateLinks(activity);
    }

    @Override
    public final void onLinksExtracted(ArrayList<String> links) {
        // Every link is logged, but only the first is kept: a list of three gives three log lines
        // and one ServerLink.
        for (String link : links) {
            LinkLogger.logMessage("✅ رابط الفيديو: ", link, "LuLuStream");
        }

        // Guards get(0): an empty list adds no link and skips updateLinks.
        if (!links.isEmpty()) {
            String firstLink = links.get(0);

            activity.serverLinks.add(new ServerLink(
                    firstLink,
                    "سيرفر : SO",
                    activity.episodeNumber,
                    activity.title,
                    activity.posterUrl,
                    this.sourceName
            ));

            Server_Activity_ZO.updateLinks(activity);
        }
    }

    @Override
    public final void onTapeUrl(String url) {
        LogUtil.logPair("Extracted URL: ", url, "StreamTapeActivity", "StreamTapeActivity", "Server: سيرفر : TP");

        activity.serverLinks.add(new ServerLink(url, "سيرفر : TP", activity.episodeNumber, activity.title, activity.posterUrl, this.sourceName));
        Server_Activity_ZO.updateLinks(activity);
    }

    @Override
    public final void onError(String errorMessage) {
        Log.e("LuLuStream", "❌ خطأ: " + errorMessage);
        // Hides the loading view from within this callback, without going through runOnUiThread as
        // onStreamTapeError does.
        this.activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onStreamTapeError(String errorMsg) {
        Log.e("StreamTapeActivity", "Error: " + errorMsg);
        // The task is built with this callback and mode 21 and handed to runOnUiThread.
        ActivityPost task = new ActivityPost(this, 21);
        this.activity.runOnUiThread(task);
    }
}
