package h3;

import android.util.Log;

import app.obretec.streamresolvers.ServerActivityHolder;
import app.obretec.streamresolvers.ServerSourceAddTask;

import com.app.cimacloud.Server_SA.Activity.Server_Activity_SA;

import ii.j0_2;
import ii.k_2;
import ii.l_2;

import java.io.IOException;

/**
 * Mode 10: when the request for a guarded WebView URL succeeds, that URL is added as an SA row.
 */
public final class HttpCallback extends ServerActivityHolder implements l_2 {
    public final int mode;
    public final String referer;

    public HttpCallback(Server_Activity_SA activity, String referer, int mode) {
        super(activity);
        this.mode = mode;
        this.referer = referer;
    }

    @Override
    public final void onFailure(k_2 call, IOException e) {
        Log.e("HttpCallback", "Request failed: " + e.getMessage());
    }

    @Override
    public final void onResponse(k_2 call, j0_2 response) {
        if (response.r) {
            activity.runOnUiThread(new ServerSourceAddTask(this, response.b.request.url().toString(), 0));
        }
    }
}
