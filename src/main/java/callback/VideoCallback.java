/*
 * OkHttp callback for the MO server list, using the same parsing and retry pattern as
 * ListCallback. Replies are parsed with ListCallback.readPage, and parse errors go through
 * onFailure. Each failure re-enqueues the same request until the shared counter passes
 * MAX_RETRIES, and then UiRunnable mode 1 is posted.
 */
package callback;

import android.util.Log;
import android.view.View;

import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Turns a server-list reply into rows: one server per entry of the JSON array body. The mode names
 * the request (0 down, 1 auto, 2 label, 3 old); every mode reads the body the same way. A failure
 * is retried up to MAX_RETRIES times, then the retry row shows.
 */
public final class VideoCallback implements Callback {
    public static final int MAX_RETRIES = 3;
    public final int mode;
    public final Server_Activity_MO activity;
    public final int[] retries;
    public final OkHttpClient client;
    public final Request request;

    public VideoCallback(Server_Activity_MO activity, int[] retries, OkHttpClient client, Request request, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Log.e("VideoCallback", "Mode " + mode + " failed: " + e.getMessage());
        // With the counter starting at 0, three retries are made. On the fourth failure the
        // counter reads 3 and the retry row is posted instead.
        if (retries[0]++ < MAX_RETRIES) {
            client.newCall(request).enqueue(this);
        } else {
            activity.runOnUiThread(new UiRunnable(activity, 1));
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        ArrayList page;
        try {
            page = ListCallback.readPage(response);
        } catch (Exception e) {
            onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
            return;
        }
        // The append, the notify and hiding the loader all run on the main thread.
        // activity.adapter must already be set. An empty array adds no rows but still hides the
        // loader.
        activity.runOnUiThread(() -> {
            activity.servers.addAll(page);
            activity.adapter.notifyDataSetChanged();
            activity.loadingAnimation.setVisibility(View.GONE);
        });
    }
}
