package loader;

import android.util.Log;

import base.LoaderActivity;
import base.LoaderCallback;

import ii.d0_2;
import ii.j0_2;
import ii.k_2;
import ii.l_2;

import java.io.IOException;

import util.LinkLogger;

/**
 * GETs a URL and hands the body and its tag to the callback on the UI thread; any failure, an
 * unsuccessful reply included, goes to the callback's failure path.
 */
public final class TextLoader {
    public final LoaderActivity activity;

    public TextLoader(LoaderActivity activity) {
        this.activity = activity;
    }

    public final void fetch(String url, String tag, LoaderCallback callback) {
        LinkLogger.newCall(LinkLogger.createRequest(url), new d0_2()).e(new l_2() {
            @Override
            public void onFailure(k_2 call, IOException e) {
                Log.e("TextLoader", "Fetch failed: " + url, e);
                activity.runOnUiThread(callback::onLoadFailed);
            }

            @Override
            public void onResponse(k_2 call, j0_2 response) throws IOException {
                if (!response.r) {
                    onFailure(call, new IOException("HTTP error for " + url));
                    return;
                }
                String body = response.i.K();
                activity.runOnUiThread(() -> callback.onLoaded(body, tag));
            }
        });
    }
}
