/*
 * Turns results from several resolvers into ServerLinkEntry objects on the activity's shared
 * serverLinks list, calling updateServerList after each append. Every entry carries the activity's
 * content title, image and info and the referrer given to the constructor. Labels come from the
 * resolver for file-title and quality callbacks. Otherwise they are fixed server tags. The mode
 * only changes what onFetchFailed logs.
 */
package app.obretec.streamresolvers;

import android.util.Log;

import com.app.cimacloud.Server_SA.Activity.Server_Activity_SA;

import util.LinkLogger;

import app.callbacks.LogUtil;
import h3.DoodStreamListener;
import h3.FileLionsListener;
import h3.GoodStreamListener;
import h3.VadbamListener;
import h3.VidmolyListener;

import t5.ServerLinkEntry;

import java.util.ArrayList;

public final class VadbamGoodStreamLinkHandler implements VadbamListener, FileLionsListener, VidmolyListener, GoodStreamListener, DoodStreamListener {

    public final int mode;
    public final Server_Activity_SA activity;
    public final String referrer;

    public VadbamGoodStreamLinkHandler(Server_Activity_SA activity, String referrer, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.referrer = referrer;
    }

    @Override
    public final void onFetchFailed() {
        // Mode 0 logs under the ErrorGoodStream tag. Any other mode uses the generic Error tag
        // with shorter text.
        switch (this.mode) {
            case 0:
                Log.d("ErrorGoodStream", "Failed to fetch video data");
                break;
            default:
                Log.d("Error", "Failed to fetch video");
                break;
        }
    }

    @Override
    public final void onVadbamUrl(String url) {
        LinkLogger.logConcat("Extracted File URL Vadbam: ", url, "Vadbam Eval");
        activity.serverLinks.add(new ServerLinkEntry(url, "سيرفر : VB", activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
        activity.updateServerList();
    }

    @Override
    public final void onFileLionsUrl(String link, String title) {
        LinkLogger.logConcat("Extracted File URL FileLions: ", link, "FileLions");
        // The entry is labelled with the title the resolver returned.
        activity.serverLinks.add(new ServerLinkEntry(link, title, activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
        activity.updateServerList();
    }

    @Override
    public final void onVidmolyUrl(String label, String url) {
        Log.d("processVidmoly", url);
        // The label argument is ignored; the fixed VM tag is used.
        activity.serverLinks.add(new ServerLinkEntry(url, "سيرفر : VM", activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
        activity.updateServerList();
    }

    @Override
    public final void onGoodStreamLinks(ArrayList links, ArrayList qualityLabels) {
        for (int i = 0; i < links.size(); i++) {
            String url = (String) links.get(i);
            // Missing quality labels fall back to the GS tag instead of failing. For example, with
            // 3 links and 2 labels, links 0 and 1 get their labels and link 2 gets the GS tag.
            String quality = (i < qualityLabels.size()) ? (String) qualityLabels.get(i) : "سيرفر : GS";
            Log.d("processGoodStream", url);
            activity.serverLinks.add(new ServerLinkEntry(url, quality, activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
            activity.updateServerList();
        }
    }

    @Override
    public final void onDoodStreamUrl(String streamUrl, String videoName) {
        LogUtil.logPair("Extracted video URL: ", streamUrl, "DoodStream", "DoodStream", "Video Name: سيرفر :  DO");
        // videoName is only used implicitly; the entry always gets the fixed DO label.
        activity.serverLinks.add(new ServerLinkEntry(streamUrl, "سيرفر :  DO", activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
        activity.updateServerList();
    }
}
