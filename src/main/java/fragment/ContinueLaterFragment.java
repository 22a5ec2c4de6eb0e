/*
 * Passes the fixed key continue_later to ReaderFragment and adds no other behavior.
 */
package fragment;

import app.reader.ReaderFragment;

/**
 * The "continue_later" watch-state list.
 */
public final class ContinueLaterFragment extends ReaderFragment {
    public ContinueLaterFragment() {
        super("continue_later");
    }
}
