/*
 * Adds nothing to LoadResult; only the type is different.
 */
package loader;

import java.util.ArrayList;

/**
 * A load result delivered through DataListener.
 */
public class DataResult extends LoadResult {
    public DataResult(ArrayList items) {
        super(items);
    }
}
