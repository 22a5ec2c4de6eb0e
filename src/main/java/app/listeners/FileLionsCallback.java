/*
 * Turns extractor results into entries in the server activity's link list. Each success callback
 * builds a ServerLink from the reported URL, a label, and the activity's episode number, title and
 * poster plus the source name given at construction. It appends the link to activity.serverLinks
 * and then calls updateLinks. The error callback only logs and adds nothing.
 */
package app.listeners;

import android.util.Log;

import com.app.cimacloud.Server_ZO.Activity.Server_Activity_ZO;

import app.callbacks.DoodStreamListener;
import app.callbacks.FileUrlListener;
import app.callbacks.GoodStreamListener;
import app.callbacks.LogUtil;
import app.links.ServerLink;
import util.LinkLogger;

public final class FileLionsCallback implements FileUrlListener, GoodStreamListener, DoodStreamListener {
    public final Server_Activity_ZO activity;
    /**
     * Stored on every ServerLink this instance creates, so each link carries the source it came
     * from.
     */
    public final String sourceName;

    public FileLionsCallback(Server_Activity_ZO activity, String sourceName) {
        this.activity = activity;
        this.sourceName = sourceName;
    }

    @Override
    public final void onUrlExtracted(String url, String fileName) {
        LinkLogger.logMessage("Extracted File URL FileLions: ", url, "FileLions");

        // The label here is the file name the extractor supplies, while the other two success
        // callbacks use fixed labels.
        activity.serverLinks.add(new ServerLink(url, fileName, activity.episodeNumber, activity.title, activity.posterUrl, this.sourceName));
        Server_Activity_ZO.updateLinks(activity);
    }

    @Override
    public final void onVideoExtracted(String videoUrl, String videoName) {
        LogUtil.logPair("Extracted video URL: ", videoUrl, "DoodStream", "DoodStream", "Video Name: سيرفر :  DO");

        activity.serverLinks.add(new ServerLink(videoUrl, "سيرفر :  DO", activity.episodeNumber, activity.title, activity.posterUrl, this.sourceName));
        Server_Activity_ZO.updateLinks(activity);
    }

    @Override
    public final void onSingleUrl(String videoUrl) {
        System.out.println("processLuluStream : ".concat(videoUrl));

        activity.serverLinks.add(new ServerLink(videoUrl, "سيرفر : SO", activity.episodeNumber, activity.title, activity.posterUrl, this.sourceName));
        Server_Activity_ZO.updateLinks(activity);
    }

    @Override
    public final void onError(String errorMsg) {
        Log.e("LuLuStreamError", errorMsg);
    }
}
