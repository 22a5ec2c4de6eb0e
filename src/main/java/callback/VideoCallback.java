package callback;

import android.util.Log;
import android.view.View;

import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;

import ii.d0_2;
import ii.g0_2;
import ii.j0_2;
import ii.k_2;
import ii.l_2;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Turns a server-list reply into rows: one server per entry of the JSON array body. The mode names
 * the request (0 down, 1 auto, 2 label, 3 old); every mode reads the body the same way. A failure
 * is retried up to MAX_RETRIES times, then the retry row shows.
 */
public final class VideoCallback implements l_2 {
    public static final int MAX_RETRIES = 3;
    public final int mode;
    public final Server_Activity_MO activity;
    public final int[] retries;
    public final d0_2 client;
    public final g0_2 request;

    public VideoCallback(Server_Activity_MO activity, int[] retries, d0_2 client, g0_2 request, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(k_2 call, IOException e) {
        Log.e("VideoCallback", "Mode " + mode + " failed: " + e.getMessage());
        if (retries[0]++ < MAX_RETRIES) {
            client.a(request).e(this);
        } else {
            activity.runOnUiThread(new UiRunnable(activity, 1));
        }
    }

    @Override
    public final void onResponse(k_2 call, j0_2 response) throws IOException {
        ArrayList page;
        try {
            page = ListCallback.readPage(response);
        } catch (Exception e) {
            onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
            return;
        }
        activity.runOnUiThread(() -> {
            activity.servers.addAll(page);
            activity.adapter.notifyDataSetChanged();
            activity.loadingAnimation.setVisibility(View.GONE);
        });
    }
}
