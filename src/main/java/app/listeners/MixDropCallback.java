/*
 * Adds extracted video links to the server activity's list, one ServerLink per success callback,
 * each followed by updateLinks. Two callbacks use a fixed server label and one uses the file name
 * the extractor supplies. Errors are only logged, with the tag and message format chosen by mode.
 */
package app.listeners;

import android.util.Log;

import com.app.cimacloud.Server_ZO.Activity.Server_Activity_ZO;

import app.callbacks.FileNameListener;
import app.callbacks.MixDropListener;
import app.callbacks.ServerLogListener;
import app.links.ServerLink;
import util.LinkLogger;

public final class MixDropCallback implements MixDropListener, FileNameListener, ServerLogListener {
    public final int mode; // selects how onError logs: 0 for MixDrop, otherwise FileLions
    public final Server_Activity_ZO activity;
    /**
     * Copied into each ServerLink created here as its source name.
     */
    public final String sourceName;

    public MixDropCallback(Server_Activity_ZO activity, String sourceName, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.sourceName = sourceName;
    }

    @Override
    public final void onSingleUrl(String url) {
        System.out.println("processMixDrop : ".concat(url));

        activity.serverLinks.add(new ServerLink(url, "سيرفر : MX", activity.episodeNumber, activity.title, activity.posterUrl, this.sourceName));
        Server_Activity_ZO.updateLinks(activity);
    }

    @Override
    public final void onVideoExtracted(String url, String fileName) {
        LinkLogger.logMessage("Extracted Video Vidtube URL: ", url, "Server_Activity_PM");

        // Unlike onSingleUrl and onFileNameUrl, this callback labels the link with the extractor's
        // file name rather than a fixed string.
        activity.serverLinks.add(new ServerLink(url, fileName, activity.episodeNumber, activity.title, activity.posterUrl, this.sourceName));
        Server_Activity_ZO.updateLinks(activity);
    }

    @Override
    public final void onFileNameUrl(String url) {
        Log.d("FileLions", "سيرفر : FN - URL: ".concat(url));
        Server_Activity_ZO activityFn = this.activity;
        activityFn.serverLinks.add(new ServerLink(url, "سيرفر : FN", activityFn.episodeNumber, activityFn.title, activityFn.posterUrl, this.sourceName));
        Server_Activity_ZO.updateLinks(activityFn);
    }

    @Override
    public final void onError(String errorMsg) {
        // Mode 0 logs the plain message under one tag. Any other value, including negatives, takes
        // the else branch and prefixes "Error: ".
        if (this.mode == 0) {
            Log.e("MixDropError", errorMsg);
        } else {
            Log.e("FileLions", "Error: " + errorMsg);
        }
    }
}
