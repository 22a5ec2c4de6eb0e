/*
 * Passes the fixed key watched to ReaderFragment; nothing else is added.
 */
package fragment;

import app.reader.ReaderFragment;

/**
 * The "watched" watch-state list.
 */
public final class WatchedFragment extends ReaderFragment {
    public WatchedFragment() {
        super("watched");
    }
}
