/*
 * One callback that gives a list of links and a list of quality labels.
 */
package h3;

import java.util.ArrayList;

public interface GoodStreamListener {
    void onGoodStreamLinks(ArrayList links, ArrayList qualityLabels);
}
