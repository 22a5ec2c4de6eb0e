/*
 * Adds a page URL directly to the activity's server list as an entry tagged SA, then asks the
 * activity to update the list.
 */
package app.obretec.streamresolvers;

import com.app.cimacloud.Server_SA.Activity.Server_Activity_SA;

import t5.ServerLinkEntry;

public final class ServerSourceAddTask implements Runnable {

    public final int mode;
    public final ServerActivityHolder holder;
    public final String url;

    public ServerSourceAddTask(ServerActivityHolder holder, String url, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Server_Activity_SA a0 = holder.activity;
                // The URL serves as both the stream link and the referrer. Both modes add exactly
                // the same entry.
                a0.serverLinks.add(new ServerLinkEntry(url, "سيرفر : SA", a0.contentTitle, a0.contentImage, a0.contentInfo, url));
                a0.updateServerList();
                break;
            default:
                Server_Activity_SA a1 = holder.activity;
                a1.serverLinks.add(new ServerLinkEntry(url, "سيرفر : SA", a1.contentTitle, a1.contentImage, a1.contentInfo, url));
                a1.updateServerList();
                break;
        }
    }
}
