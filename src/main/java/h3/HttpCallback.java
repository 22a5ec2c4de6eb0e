/*
 * OkHttp callback tied to an SA screen. A failed request is only logged. A successful one posts
 * ServerSourceAddTask to the UI thread with the URL of the request that produced the reply, so
 * after redirects the final URL is the one added.
 */
package h3;

import android.util.Log;

import app.obretec.streamresolvers.ServerActivityHolder;
import app.obretec.streamresolvers.ServerSourceAddTask;

import com.app.cimacloud.Server_SA.Activity.Server_Activity_SA;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

/**
 * Mode 10: when the request for a guarded WebView URL succeeds, that URL is added as an SA row.
 */
public final class HttpCallback extends ServerActivityHolder implements Callback {
    public final int mode;
    public final String referer;

    public HttpCallback(Server_Activity_SA activity, String referer, int mode) {
        super(activity);
        this.mode = mode;
        this.referer = referer;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Log.e("HttpCallback", "Request failed: " + e.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Non-2xx replies are dropped here without a log entry or a new row.
        if (response.isSuccessful()) {
            activity.runOnUiThread(new ServerSourceAddTask(this, response.request().url().toString(), 0));
        }
    }
}
