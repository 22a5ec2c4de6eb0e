/*
 * Handles one POST reply on OkHttp's thread. The JSON body's url becomes a VideoLink that also
 * carries the screen's title, poster, category and page URL and this callback's referer. The row
 * is appended on the UI thread and the list is refreshed. Failures and bad JSON are only logged.
 */
package link.server;

import android.util.Log;

import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import model.VideoLink;

import org.json.JSONObject;

/**
 * Mode 0: the reply to one server id's POST is a JSON object with the link ("url") and its name
 * ("name"); the link is added as a row and the list refreshes.
 */
public final class ServerLinkRequestCallback implements Callback {
    public final int mode;
    public final Server_Activity_RO activity;
    public final String referer;

    public ServerLinkRequestCallback(Server_Activity_RO activity, String referer, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.referer = referer;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Log.e("ServerLink", "Request failed: " + e.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // Non-2xx replies end here, with no log entry and no row.
        if (!response.isSuccessful()) return;
        try {
            JSONObject reply = new JSONObject(response.body().string());
            // getString throws when url is missing, so such a reply goes to the catch and adds
            // nothing.
            String link = reply.getString("url");
            // When name is missing, the link itself becomes the label.
            VideoLink row = new VideoLink(link, reply.optString("name", link), activity.title, activity.poster, activity.category, activity.pageUrl, referer);
            activity.runOnUiThread(() -> activity.links.add(row));
            Server_Activity_RO.refreshList(activity);
        } catch (Exception e) {
            Log.e("ServerLink", "Bad reply: " + e.getMessage());
        }
    }
}
