/*
 * Passes the fixed key not_interested to ReaderFragment and adds no other behavior.
 */
package fragment;

import app.reader.ReaderFragment;

/**
 * The "not_interested" watch-state list.
 */
public final class NotInterestedFragment extends ReaderFragment {
    public NotInterestedFragment() {
        super("not_interested");
    }
}
