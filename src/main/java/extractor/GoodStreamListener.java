/*
 * One callback that hands over a list of links and a list of their labels.
 */
package extractor;

import java.util.ArrayList;

public interface GoodStreamListener {
    void onLinksAndLabels(ArrayList links, ArrayList labels);
}
