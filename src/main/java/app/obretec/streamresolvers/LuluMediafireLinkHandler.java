/*
 * Collects resolved links from several resolvers and appends each one as a ServerLinkEntry to the
 * activity's serverLinks list, followed by updateServerList. Each entry holds the activity's
 * content title, image and info and the referrer given at construction. Some callbacks label
 * entries with values the resolver supplies, such as a title or quality. Others use a fixed server
 * tag. The mode chooses between two resolver flavours in onDecodedUrl and onError. Error callbacks
 * only log and leave the list and the UI unchanged.
 */
package app.obretec.streamresolvers;

import android.util.Log;

import com.app.cimacloud.Server_SA.Activity.Server_Activity_SA;

import util.LinkLogger;

import h3.ExtractedLinkListener;
import h3.FetchFailureListener;
import h3.FileUrlListener;
import h3.LinkSourceListener;
import h3.UrlTypedListener;
import h3.WishListener;

import t5.ServerLinkEntry;

import java.util.ArrayList;
import java.util.Iterator;

public final class LuluMediafireLinkHandler implements FileUrlListener, UrlTypedListener, ExtractedLinkListener, WishListener, FetchFailureListener, LinkSourceListener {

    /**
     * 0 selects the LuluStream handling in onDecodedUrl and onError, and any other value selects
     * the Mediafire handling. ServerPageLoadTask builds this handler with 4, so that instance
     * takes the Mediafire branches and tags decoded links MR.
     */
    public final int mode;
    public final Server_Activity_SA activity;
    public final String referrer;

    public LuluMediafireLinkHandler(Server_Activity_SA activity, String referrer, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.referrer = referrer;
    }

    @Override
    public final void onFetchFailed() {
        // Both branches log the same message, so the mode makes no difference to this callback.
        switch (this.mode) {
            case 1:
                Log.d("Error", "Failed to fetch video data");
                break;
            default:
                Log.d("Error", "Failed to fetch video data");
                break;
        }
    }

    @Override
    public final void onFileUrlExtracted(String url, String title) {
        LinkLogger.logConcat("Extracted File URL Down: ", url, "MainActivity");
        activity.serverLinks.add(new ServerLinkEntry(url, title, activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
        activity.updateServerList();
    }

    @Override
    public final void onUpstreamUrl(String label, String url) {
        Log.d("processUpstream", url);
        // The label argument is ignored; the entry always gets the fixed SM tag.
        activity.serverLinks.add(new ServerLinkEntry(url, "سيرفر : SM", activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
        activity.updateServerList();
    }

    @Override
    public final void onMp4UploadLinks(ArrayList urls, ArrayList qualities) {
        // qualities is indexed with the same i as urls, so it needs at least urls.size() items. An
        // empty urls list adds nothing and does not call updateServerList.
        for (int i = 0; i < urls.size(); i++) {
            String url = (String) urls.get(i);
            String quality = (String) qualities.get(i);
            Log.d("processMp4upload", url);
            activity.serverLinks.add(new ServerLinkEntry(url, quality, activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
            activity.updateServerList();
        }
    }

    @Override
    public final void onDecodedUrl(String url) {
        switch (this.mode) {
            case 0: // LuluStream
                System.out.println("processLuluStream : ".concat(url));
                activity.serverLinks.add(new ServerLinkEntry(url, "سيرفر : SO", activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
                activity.updateServerList();
                break;
            default: // Mediafire
                Log.d("DecodedURLMediaFire", url);
                activity.serverLinks.add(new ServerLinkEntry(url, "سيرفر : MR", activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
                activity.updateServerList();
                break;
        }
    }

    @Override
    public final void onError(String error) {
        switch (this.mode) {
            case 0: // LuluStream
                Log.e("LuLuStreamError", error);
                break;
            default: // Mediafire
                Log.e("MediafireError", error);
                break;
        }
    }

    @Override
    public final void onOkruLinks(ArrayList links) {
        // Each element must be a String array with the link at index 0 and its quality label at
        // index 1. The quality becomes the entry's label.
        Iterator it = links.iterator();
        while (it.hasNext()) {
            String[] linkData = (String[]) it.next();
            String link = linkData[0];
            String quality = linkData[1];
            Log.d("Okru", "Link: " + link + " | Quality: " + quality);
            activity.serverLinks.add(new ServerLinkEntry(link, quality, activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
            activity.updateServerList();
        }
    }

    @Override
    public final void onOkruError(String error) {
        // Only logged: no entry is added and the loading view is left as it is.
        Log.e("Okru", "Error: " + error);
    }
}
