/*
 * Runs one OkHttp GET per fetch call on the shared client and moves both outcomes onto the owning
 * screen's UI thread. Success calls onLoaded with the body and the caller's tag. Failure calls
 * onLoadFailed with no detail. The tag comes back unchanged, so one callback can serve several
 * fetches.
 */
package loader;

import android.util.Log;

import base.LoaderActivity;
import base.LoaderCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import java.io.IOException;

import util.LinkLogger;

/**
 * GETs a URL and hands the body and its tag to the callback on the UI thread; any failure, an
 * unsuccessful reply included, goes to the callback's failure path.
 */
public final class TextLoader {
    /** The client every fetch goes through: the one setting that a run or test may point elsewhere. */
    public static OkHttpClient client = new OkHttpClient();

    public final LoaderActivity activity;

    public TextLoader(LoaderActivity activity) {
        this.activity = activity;
    }

    public final void fetch(String url, String tag, LoaderCallback callback) {
        LinkLogger.newCall(LinkLogger.createRequest(url), client).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TextLoader", "Fetch failed: " + url, e);
                activity.runOnUiThread(callback::onLoadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // A non-2xx reply goes through onFailure, so it is logged and reported exactly
                    // like a network error.
                    onFailure(call, new IOException("HTTP error for " + url));
                    return;
                }
                // The body is read here, off the UI thread, before posting. Only the finished
                // string crosses threads.
                String body = response.body().string();
                activity.runOnUiThread(() -> callback.onLoaded(body, tag));
            }
        });
    }
}
