/*
 * Callbacks for a parsed list of links, or for a fetch that failed.
 */
package extractor;

import java.util.ArrayList;

public interface VidrobaListener {
    void onLinksParsed(ArrayList links);
    void onFetchError();
}
