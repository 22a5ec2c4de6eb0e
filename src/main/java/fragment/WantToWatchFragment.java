/*
 * Passes the fixed key want_to_watch to ReaderFragment and adds no other behavior.
 */
package fragment;

import app.reader.ReaderFragment;

/**
 * The "want_to_watch" watch-state list.
 */
public final class WantToWatchFragment extends ReaderFragment {
    public WantToWatchFragment() {
        super("want_to_watch");
    }
}
