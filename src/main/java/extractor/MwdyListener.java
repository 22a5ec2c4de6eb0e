/*
 * A single callback that hands over the list of entries that were found.
 */
package extractor;

import java.util.ArrayList;

public interface MwdyListener {
    void onEntriesFound(ArrayList entries);
}
