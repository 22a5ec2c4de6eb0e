/*
 * One callback that gives Vidshar links and their qualities as two lists.
 */
package h3;

import java.util.ArrayList;

public interface LinkArrayListener {
    void onVidsharLinks(ArrayList links, ArrayList qualities);
}
