package app.reader;

import android.view.View;

import adapter.ItemAdapter;
import androidx.recyclerview.widget.RecyclerView;
import callback.ListCallback;
import common.TargetHolder;
import util.LinkLogger;
import ii.c0_2;
import ii.d0_2;
import ii.f0_2;
import ii.g0_2;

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
                // Without host.k() the whole step is skipped: no adapter is bound and no request
                // goes out.
                if (((ReaderFragment) targetHolder.target).k() != null) {
                    ReaderFragment readerFragment = (ReaderFragment) targetHolder.target;
                    RecyclerView.Adapter contentAdapter = new ItemAdapter(readerFragment.m(), 5, readerFragment.items);
                    readerFragment.pageView.setAdapter(contentAdapter);
                    contentAdapter.notifyDataSetChanged();
                    c0_2 clientConfig = new c0_2();
                    d0_2 apiClient = new d0_2(clientConfig);
                    // Plain concatenation with no separator added, so baseUrl and endpoint must
                    // carry the slash between them themselves.
                    f0_2 apiRequest = LinkLogger.createRequest(readerFragment.baseUrl + readerFragment.endpoint);
                    g0_2 apiCall = new g0_2(apiRequest);
                    // A one-element array gives ListCallback a count starting at 0 that it can
                    // change and that stays shared by reference.
                    int[] counter = {0};
                    apiClient.a(apiCall).e(new ListCallback(readerFragment, counter, apiClient, apiCall, 1));
                }
                return;
            default:
                ((ReaderFragment) targetHolder.target).loadingView.setVisibility(View.GONE);
                ReaderFragment.finishLoading((ReaderFragment) targetHolder.target);
                return;
        }
    }
}
