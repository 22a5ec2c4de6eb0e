/*
 * Receives results from several link resolvers and turns each resolved stream URL into a
 * ServerLinkEntry on the Server_Activity_SA it was built with. Every success callback fills the
 * entry with the resolved URL, a label, the activity's content title, image and info, and this
 * handler's referrer. It then appends the entry to the activity's shared serverLinks list and
 * calls updateServerList. Most failure callbacks only log. onFilemoonError also posts an
 * ActivityUiTask to the UI thread, and onStreamTapeError hides the loading view. The mode value
 * only changes the text that onFetchFailed logs.
 */
package app.obretec.streamresolvers;

import android.util.Log;
import android.view.View;

import com.app.cimacloud.Server_SA.Activity.Server_Activity_SA;

import h3.BigwarpListener;
import app.callbacks.LogUtil;
import h3.FilemoonListener;
import h3.LinkArrayListener;
import h3.ServerErrorListener;
import h3.StreamTapeListener;

import o5.ActivityUiTask;

import t5.ServerLinkEntry;

import java.util.ArrayList;

public final class BigwarpFilemoonLinkHandler implements BigwarpListener, StreamTapeListener, FilemoonListener, LinkArrayListener, ServerErrorListener {

    public final int mode;
    public final Server_Activity_SA activity;
    /**
     * Passed unchanged as the last ServerLinkEntry argument of every entry this handler adds, so
     * all links from one handler instance carry the same referrer.
     */
    public final String referrer;

    public BigwarpFilemoonLinkHandler(Server_Activity_SA activity, String referrer, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.referrer = referrer;
    }

    @Override
    public final void onFetchFailed() {
        switch (this.mode) {
            case 1:
                Log.d("Error", "Failed to fetch video data");
                break;
            default:
                Log.d("Error", "Failed to fetch video");
                break;
        }
    }

    @Override
    public final void onWishFile( String link,  String videoName) {
        LogUtil.logPairs("Extracted File URL Wish: ", link, "Server_Activity_PM", "Extracted File Name Wish: ", videoName, "Server_Activity_PM");
        // Unlike onBigwarpUrl, the label shown for this entry is the file name that the resolver
        // returned, not a fixed server tag.
        activity.serverLinks.add(new ServerLinkEntry(link, videoName, activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
        activity.updateServerList();
    }

    @Override
    public final void onBigwarpUrl( String videoName, String videoUrl) {
        Log.d("processBigwarp", videoUrl);
        // videoName is not used here; the entry always gets the fixed BG label.
        activity.serverLinks.add(new ServerLinkEntry(videoUrl, "سيرفر :  BG", activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
        activity.updateServerList();
    }

    @Override
    public final void onVidsharLinks( ArrayList links,  ArrayList qualities) {
        // qualities is read at the same index as links, so it must hold at least as many items.
        // updateServerList runs once per added link, so three links give three list refreshes.
        for (int i = 0; i < links.size(); i++) {
            String link = (String) links.get(i);
            String quality = (String) qualities.get(i);
            Log.d("processVidshar", link);
            activity.serverLinks.add(new ServerLinkEntry(link, quality, activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
            activity.updateServerList();
        }
    }

    @Override
    public final void onFilemoonError( String error) {
        Log.e("Filemoon", "Error: " + error);
        // Posted with runOnUiThread rather than run inline, so the task runs on the activity's UI
        // thread whichever thread delivered the error; ActivityUiTask gets this handler and mode
        // 8.
        java.lang.Runnable task = new ActivityUiTask(this, 8);
        activity.runOnUiThread(task);
    }

    @Override
    public final void onStreamTapeUrl( String streamUrl) {
        LogUtil.logPair("Extracted URL: ", streamUrl, "StreamTapeActivity", "StreamTapeActivity", "Server: سيرفر : TP");
        activity.serverLinks.add(new ServerLinkEntry(streamUrl, "سيرفر : TP", activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
        activity.updateServerList();
    }

    @Override
    public final void onStreamTapeError( String error) {
        Log.e("StreamTapeActivity", "Error: " + error);
        // Unlike the Filemoon error, this hides the loading view directly on the thread that called
        // the callback.
        activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onFilemoonUrl( String videoUrl) {
        LogUtil.logPair("URL: ", videoUrl, "Filemoon", "Filemoon", "Title: سيرفر :  FM");
        activity.serverLinks.add(new ServerLinkEntry(videoUrl, "سيرفر :  FM", activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
        activity.updateServerList();
    }
}
