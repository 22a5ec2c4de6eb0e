package link.server;

import android.util.Log;

import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;

import ii.j0_2;
import ii.k_2;
import ii.l_2;

import java.io.IOException;

import model.VideoLink;

import org.json.JSONObject;

/**
 * Mode 0: the reply to one server id's POST is a JSON object with the link ("url") and its name
 * ("name"); the link is added as a row and the list refreshes.
 */
public final class ServerLinkRequestCallback implements l_2 {
    public final int mode;
    public final Server_Activity_RO activity;
    public final String referer;

    public ServerLinkRequestCallback(Server_Activity_RO activity, String referer, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.referer = referer;
    }

    @Override
    public final void onFailure(k_2 call, IOException e) {
        Log.e("ServerLink", "Request failed: " + e.getMessage());
    }

    @Override
    public final void onResponse(k_2 call, j0_2 response) throws IOException {
        if (!response.r) return;
        try {
            JSONObject reply = new JSONObject(response.i.K());
            String link = reply.getString("url");
            VideoLink row = new VideoLink(link, reply.optString("name", link), activity.title, activity.poster, activity.category, activity.pageUrl, referer);
            activity.runOnUiThread(() -> activity.links.add(row));
            Server_Activity_RO.refreshList(activity);
        } catch (Exception e) {
            Log.e("ServerLink", "Bad reply: " + e.getMessage());
        }
    }
}
