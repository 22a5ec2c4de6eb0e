/*
 * Adds links from several resolvers to the activity's serverLinks list. Each success callback
 * builds a ServerLinkEntry from the URL, a label, the activity's content title, image and info,
 * and the referrer. It then calls updateServerList so the list can be refreshed. Unlike the other
 * handlers it has no mode. Each callback always behaves the same way.
 */
package app.obretec.streamresolvers;

import android.util.Log;
import android.view.View;

import com.app.cimacloud.Server_SA.Activity.Server_Activity_SA;

import util.LinkLogger;

import app.callbacks.LogUtil;
import h3.ErrorListener;
import h3.MixDropListener;
import h3.SendvidListener;
import h3.UploadListener;
import h3.VidsharListener;

import t5.ServerLinkEntry;

public final class MixDropLinkHandler implements MixDropListener, VidsharListener, UploadListener, SendvidListener, ErrorListener {

    public final Server_Activity_SA activity;
    /**
     * Stored once and attached to every entry this handler creates.
     */
    public final String referrer;

    public MixDropLinkHandler(Server_Activity_SA activity, String referrer) {
        this.activity = activity;
        this.referrer = referrer;
    }

    @Override
    public final void onFetchFailed() {
        Log.d("Error", "Failed to fetch video data");
    }

    @Override
    public final void onVidsharUrl(String url) {
        LinkLogger.logConcat("Extracted File URL Vidshar: ", url, "Vidshar Eval");
        activity.serverLinks.add(new ServerLinkEntry(url, "سيرفر : VC", activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
        activity.updateServerList();
    }

    @Override
    public final void onWishUrl(String url, String fileName) {
        LogUtil.logPairs("Extracted File URL Wish: ", url, "Server_Activity_PM", "Extracted File Name Wish: ", fileName, "Server_Activity_PM");
        // The label is the file name from the resolver rather than a fixed server tag.
        activity.serverLinks.add(new ServerLinkEntry(url, fileName, activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
        activity.updateServerList();
    }

    @Override
    public final void onSendvidUrl(String label, String url) {
        Log.d("processSendvid", url);
        // The label argument is ignored; the entry always gets the fixed SN tag.
        activity.serverLinks.add(new ServerLinkEntry(url, "سيرفر : SN", activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
        activity.updateServerList();
    }

    @Override
    public final void onMixDropUrl(String url) {
        System.out.println("processMixDrop : ".concat(url));
        activity.serverLinks.add(new ServerLinkEntry(url, "سيرفر : MX", activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
        activity.updateServerList();
    }

    @Override
    public final void onUqloadError(String error) {
        Log.e("UqloadActivity", "Error: " + error);
        // On an Uqload failure the loading view is hidden so it is not left showing, and entries
        // already added stay in the list.
        activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onUqloadUrl(String url) {
        Log.d("UqloadActivity", "URL: ".concat(url));
        Log.d("UqloadActivity", "Quality: جودة متوسطة");

        // The label column gets a fixed Arabic text instead of a value from the resolver, so every
        // link from onUqloadUrl shows the same label in the list.
        activity.serverLinks.add(new ServerLinkEntry(url, "جودة متوسطة", activity.contentTitle, activity.contentImage, activity.contentInfo, referrer));
        activity.updateServerList();
    }

    @Override
    public final void onError(String error) {
        // Only logs; unlike onUqloadError, the loading view is not touched.
        Log.e("MixDropError", error);
    }
}
