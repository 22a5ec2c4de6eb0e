/*
 * Passes the fixed key watching to ReaderFragment; nothing else is added.
 */
package fragment;

import app.reader.ReaderFragment;

/**
 * The "watching" watch-state list.
 */
public final class WatchingFragment extends ReaderFragment {
    public WatchingFragment() {
        super("watching");
    }
}
