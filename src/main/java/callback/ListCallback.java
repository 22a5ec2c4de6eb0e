/*
 * Runs on OkHttp's worker thread for each paged list request. onResponse parses the body with
 * readPage and sends any HTTP or parse error into onFailure, which re-enqueues the same request
 * with this same callback until the shared counter passes MAX_RETRIES. Changes to list screens go
 * through runOnUiThread because views can be touched only on the main thread. The owner is an
 * Object cast according to the mode, so a mismatched pair throws ClassCastException.
 */
package callback;

import android.util.Log;
import android.view.View;

import adapter.ItemAdapter;

import app.reader.LoadCallback;
import app.reader.PageLoadTask;
import app.reader.ReaderFragment;

import com.app.cimacloud.Server_MO.Activity.List_Activity_MO;
import com.app.cimacloud.Server_MO.Activity.SearchActivity_Mo;

import common.TargetHolder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;

import loader.LoadResult;

import org.json.JSONArray;

/**
 * Appends one page of items (a JSON array of objects) to a list. Mode 1 is a ReaderFragment page,
 * 2 List_Activity_MO, 3 SearchActivity_Mo. The first page sets the adapter, an empty page marks the
 * last page, and the loading views hide; a ReaderFragment page goes to its LoadCallback. A failure
 * is retried up to MAX_RETRIES times, then the list's retry row (2), the search message (3) or the
 * LoadCallback's end of loading (1) shows.
 */
public final class ListCallback implements Callback {
    public static final int MAX_RETRIES = 3;
    public final int mode;
    public final Object owner;
    /**
     * A one-element array, so the count survives re-enqueued calls and can be shared with whoever
     * created this callback. Nothing in this class resets it.
     */
    public final int[] retries;
    public final OkHttpClient client;
    public final Request request;

    public ListCallback(Object owner, int[] retries, OkHttpClient client, Request request, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Log.e("ListCallback", "Mode " + mode + " failed: " + e.getMessage());
        // The post-increment compares the old value. Starting from 0, failures one to three
        // re-enqueue (the counter becomes 1, 2, 3). The fourth failure sees 3 < 3 as false and
        // falls through, so at most four requests are made.
        if (retries[0]++ < MAX_RETRIES) {
            // A new Call is built because an OkHttp Call can be executed only once.
            client.newCall(request).enqueue(this);
            return;
        }
        switch (mode) {
            case 1: {
                // Unlike modes 2 and 3, this is not wrapped in runOnUiThread; the message goes to
                // a new LoadCallback from the network thread.
                new LoadCallback((ReaderFragment) owner, 0).onError(e.getMessage());
                break;
            }
            case 2: {
                List_Activity_MO activity = (List_Activity_MO) owner;
                activity.runOnUiThread(() -> {
                    // Cleared only on the final failure, so the screen still counts as loading
                    // while retries are running.
                    activity.isLoading = false;
                    activity.progressBar.setVisibility(View.GONE);
                    activity.loadingAnimation.setVisibility(View.GONE);
                    activity.retryLayout.setVisibility(View.VISIBLE);
                    activity.retryButton.setOnClickListener(v -> {
                        activity.retryLayout.setVisibility(View.GONE);
                        activity.loadPage();
                    });
                });
                break;
            }
            default: {
                SearchActivity_Mo activity = (SearchActivity_Mo) owner;
                activity.runOnUiThread(() -> {
                    activity.isLoading = false;
                    activity.pageProgress.setVisibility(View.GONE);
                    activity.showNoInternet();
                });
                break;
            }
        }
    }

    /**
     * The objects of a successful reply's JSON array body; an unsuccessful reply or another body
     * throws.
     */
    public static ArrayList readPage(Response response) throws Exception {
        // Checked before the body is read, so an error reply is never parsed; the IOException then
        // counts as one retry.
        if (!response.isSuccessful()) throw new IOException("HTTP error");
        ArrayList page = new ArrayList();
        // A body that is not a JSON array, or an element that is not an object, throws
        // JSONException. An empty array gives an empty page.
        JSONArray array = new JSONArray(response.body().string());
        for (int i = 0; i < array.length(); i++) page.add(array.getJSONObject(i));
        return page;
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        ArrayList page;
        try {
            page = readPage(response);
        } catch (Exception e) {
            // Parse errors take the same retry path as network errors, wrapped so they fit
            // onFailure's IOException parameter.
            onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
            return;
        }
        switch (mode) {
            case 1: {
                ReaderFragment fragment = (ReaderFragment) owner;
                new LoadCallback(fragment, 0).onLoaded(new LoadResult(page));
                // getActivity returns null once the fragment is detached. In that case the
                // follow-up PageLoadTask is skipped instead of throwing.
                if (fragment.getActivity() != null) fragment.getActivity().runOnUiThread(new PageLoadTask(new TargetHolder(fragment), 1));
                break;
            }
            case 2: {
                List_Activity_MO activity = (List_Activity_MO) owner;
                activity.runOnUiThread(() -> {
                    activity.itemList.addAll(page);
                    // pageParam 0 is the first page, when no adapter exists yet; later pages
                    // notify the existing one. Example: a first page of 20 items builds the
                    // adapter over those 20, and a second page of 20 brings itemList to 40 before
                    // notifyDataSetChanged.
                    if (activity.pageParam == 0) {
                        activity.adapter = new ItemAdapter(activity, mode, activity.itemList);
                        activity.recyclerView.setLayoutManager(activity.layoutManager);
                        activity.recyclerView.setAdapter(activity.adapter);
                    } else {
                        activity.adapter.notifyDataSetChanged();
                    }
                    // Only an empty reply ends paging; a short but non-empty page leaves
                    // isLastPage false.
                    activity.isLastPage = page.isEmpty();
                    activity.isLoading = false;
                    activity.progressBar.setVisibility(View.GONE);
                    activity.loadingAnimation.setVisibility(View.GONE);
                });
                break;
            }
            default: {
                SearchActivity_Mo activity = (SearchActivity_Mo) owner;
                activity.runOnUiThread(() -> {
                    activity.itemList.addAll(page);
                    if (activity.pageParam == 0) {
                        activity.adapter = new ItemAdapter(activity, mode, activity.itemList);
                        activity.recyclerView.setLayoutManager(activity.layoutManager);
                        activity.recyclerView.setAdapter(activity.adapter);
                    } else {
                        activity.adapter.notifyDataSetChanged();
                    }
                    activity.isLastPage = page.isEmpty();
                    activity.isLoading = false;
                    activity.pageProgress.setVisibility(View.GONE);
                    activity.loadingAnimation.setVisibility(View.GONE);
                });
                break;
            }
        }
    }
}
