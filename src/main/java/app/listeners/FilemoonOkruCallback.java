/*
 * Collects video links from several extractor callbacks into the server activity. Successful
 * results become ServerLink entries appended to activity.serverLinks, and each add is followed by
 * a call to updateLinks. One error path posts an ActivityPost task to the UI thread; the other
 * only logs.
 */
package app.listeners;

import android.util.Log;

import com.app.cimacloud.Server_ZO.Activity.Server_Activity_ZO;

import app.activities.ActivityPost;
import app.callbacks.BigwarpListener;
import app.callbacks.FetchFailureListener;
import app.callbacks.LogUtil;
import app.callbacks.WishListener;
import app.links.ServerLink;
import util.LinkLogger;

import java.util.ArrayList;

public final class FilemoonOkruCallback implements WishListener, FetchFailureListener, BigwarpListener {
    public final Server_Activity_ZO activity;
    public final String sourceName;

    public FilemoonOkruCallback(Server_Activity_ZO activity, String sourceName) {
        this.activity = activity;
        this.sourceName = sourceName;
    }

    @Override
    public final void onUrlExtracted(String url, String fileName) {
        LinkLogger.logMessage("Extracted File URL Down: ", url, "MainActivity");

        activity.serverLinks.add(new ServerLink(url, fileName, activity.episodeNumber, activity.title, activity.posterUrl, this.sourceName));
        Server_Activity_ZO.updateLinks(activity);
    }

    @Override
    public final void onUrlListReceived(ArrayList<String[]> videoList) {
        // Each entry is read as a pair: index 0 is the URL and index 1 the quality label, so an
        // array shorter than two throws. An empty list adds nothing and never calls updateLinks.
        for (String[] video : videoList) {
            String url = video[0];
            String quality = video[1];

            android.util.Log.d("Okru", "Link: " + url + " | Quality: " + quality);

            activity.serverLinks.add(new ServerLink(url, quality, activity.episodeNumber, activity.title, activity.posterUrl, this.sourceName));
            // This call is inside the loop, so a list of three entries triggers three updateLinks
            // calls, one after each add.
            Server_Activity_ZO.updateLinks(activity);
        }
    }

    @Override
    public final void onFilemoonError(String errorMessage) {
        android.util.Log.e("Filemoon", "Error: " + errorMessage);
        // The task is given this callback and mode 22 and runs on the UI thread through
        // runOnUiThread.
        ActivityPost task = new ActivityPost(this, 22);
        this.activity.runOnUiThread(task);
    }

    @Override
    public final void onFilemoonUrl(String videoUrl) {
        LogUtil.logPair("URL: ", videoUrl, "Filemoon", "Filemoon", "Title: سيرفر :  FM");

        activity.serverLinks.add(new ServerLink(videoUrl, "سيرفر :  FM", activity.episodeNumber, activity.title, activity.posterUrl, this.sourceName));
        Server_Activity_ZO.updateLinks(activity);
    }

    @Override
    public final void onOkruError(String errorMessage) {
        Log.e("Okru", "Error: " + errorMessage);
    }
}
