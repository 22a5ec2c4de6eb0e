package app.reader;

import android.view.View;

import adapters.ItemAdapter;
import api.ApiCall;
import api.ApiClient;
import api.ApiRequest;
import api.ClientConfig;
import common.TargetHolder;
import net.LinkLogger;
import widget.ContentAdapter;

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
                    ContentAdapter contentAdapter = new ItemAdapter(readerFragment.m(), 5, readerFragment.items);
                    readerFragment.pageView.setAdapter(contentAdapter);
                    contentAdapter.notifyChanged();
                    ClientConfig clientConfig = new ClientConfig();
                    ApiClient apiClient = new ApiClient(clientConfig);
                    // Plain concatenation with no separator added, so baseUrl and endpoint must
                    // carry the slash between them themselves.
                    ApiRequest apiRequest = LinkLogger.createRequest(readerFragment.baseUrl + readerFragment.endpoint);
                    ApiCall apiCall = new ApiCall(apiRequest);
                    // A one-element array gives ResultObserver a count starting at 0 that it can
                    // change and that stays shared by reference.
                    int[] counter = {0};
                    apiClient.submit(apiCall).subscribe(new ResultObserver(readerFragment, counter, apiClient, apiCall, 1));
                }
                return;
            default:
                ((ReaderFragment) targetHolder.target).loadingView.setVisibility(View.GONE);
                ReaderFragment.finishLoading((ReaderFragment) targetHolder.target);
                return;
        }
    }
}
