/*
 * Records extractor results on the server activity. Each success callback appends a ServerLink
 * with the activity's episode number, title and poster plus this source name, then calls
 * updateLinks. The error callback logs and posts an ActivityPost task to the UI thread.
 */
package app.listeners;

import com.app.cimacloud.Server_ZO.Activity.Server_Activity_ZO;

import app.activities.ActivityPost;
import app.callbacks.ErrorListener;
import app.callbacks.LogUtil;
import app.callbacks.SendvidListener;
import app.links.ServerLink;

public final class UqloadCallback implements SendvidListener, ErrorListener {
    public final Server_Activity_ZO activity;
    public final String sourceName;

    public UqloadCallback(Server_Activity_ZO activity, String sourceName) {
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
    public final void onQualityUrl(String videoUrl) {
        android.util.Log.d("UqloadActivity", "URL: ".concat(videoUrl));
        android.util.Log.d("UqloadActivity", "Quality: جودة متوسطة");

        // No quality is reported to this callback, so every link from this path gets the same
        // fixed label that is also written to the log above.
        activity.serverLinks.add(new ServerLink(videoUrl, "جودة متوسطة", activity.episodeNumber, activity.title, activity.posterUrl, this.sourceName));
        Server_Activity_ZO.updateLinks(activity);
    }

    @Override
    public final void onUqloadError(String errorMessage) {
        android.util.Log.e("UqloadActivity", "Error: " + errorMessage);
        // Built with this callback and mode 20, then run through runOnUiThread.
        ActivityPost task = new ActivityPost(this, 20);
        this.activity.runOnUiThread(task);
    }
}
