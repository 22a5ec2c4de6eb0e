package app.reader;

import android.view.View;

import adapter.ItemAdapter;
import androidx.recyclerview.widget.RecyclerView;
import callback.ListCallback;
import common.TargetHolder;
import util.LinkLogger;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class PageLoadTask implements Runnable {
    public final int variant;
    public final TargetHolder holder;

    public PageLoadTask(TargetHolder targetHolder, int i) {
        this.variant = i;
        holder = targetHolder;
    }

    @Override
    public final void run() {
        int i = variant;
        TargetHolder targetHolder = holder;
        // Variant 0 binds the adapter and starts the request; others hide the loading view.
        switch (i) {
            case 0:
                // Without host.getActivity() the whole step is skipped: no adapter is bound and no
                // request goes out.
                if (((ReaderFragment) targetHolder.target).getActivity() != null) {
                    ReaderFragment readerFragment = (ReaderFragment) targetHolder.target;
                    RecyclerView.Adapter contentAdapter = new ItemAdapter(readerFragment.getContext(), 5, readerFragment.items);
                    readerFragment.pageView.setAdapter(contentAdapter);
                    contentAdapter.notifyDataSetChanged();
                    OkHttpClient.Builder clientConfig = new OkHttpClient.Builder();
                    OkHttpClient apiClient = clientConfig.build();
                    // Plain concatenation with no separator added, so baseUrl and endpoint must
                    // carry the slash between them themselves.
                    Request.Builder apiRequest = LinkLogger.createRequest(readerFragment.baseUrl + readerFragment.endpoint);
                    Request apiCall = apiRequest.build();
                    // A one-element array gives ListCallback a count starting at 0 that it can
                    // change and that stays shared by reference.
                    int[] counter = {0};
                    apiClient.newCall(apiCall).enqueue(new ListCallback(readerFragment, counter, apiClient, apiCall, 1));
                }
                return;
            default:
                ((ReaderFragment) targetHolder.target).loadingView.setVisibility(View.GONE);
                ReaderFragment.finishLoading((ReaderFragment) targetHolder.target);
                return;
        }
    }
}
