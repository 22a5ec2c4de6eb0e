package app.reader;

import androidx.fragment.app.Fragment;

import loader.DataListener;
import loader.DataResult;
import loader.LoadListener;
import loader.LoadResult;
import tasks.DispatchTask;

public final class LoadCallback implements LoadListener, DataListener {
    public final int variant;
    public final ReaderFragment fragment;

    public LoadCallback(ReaderFragment readerFragment, int i) {
        this.variant = i;
        fragment = readerFragment;
    }

    @Override
    public final void onLoaded(LoadResult loadResult) {
        Fragment host = fragment;
        // When host.getActivity() is null nothing is posted and the result is dropped.
        if (host.getActivity() != null) {
            host.getActivity().runOnUiThread(new DispatchTask(this, 13, loadResult));
        }
    }

    @Override
    public final void onError(String message) {
        int i = variant;
        Fragment host = fragment;
        // Variant 0 only hides the loading view; other variants post ErrorTask instead. Either way
        // nothing happens while host.getActivity() is null.
        switch (i) {
            case 0:
                if (host.getActivity() != null) {
                    host.getActivity().runOnUiThread(new HideViewTask(this, 1));
                }
                return;
            default:
                if (host.getActivity() != null) {
                    host.getActivity().runOnUiThread(new ErrorTask(this, 1));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onData(DataResult dataResult) {
        // Posted with code 14, where onLoaded uses 13; dropped like onLoaded's while getActivity()
        // is null.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new DispatchTask(this, 14, dataResult));
        }
    }
}
