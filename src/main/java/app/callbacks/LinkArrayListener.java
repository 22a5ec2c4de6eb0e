/*
 * Callback pair: a list of link strings on success, or an error message.
 */
package app.callbacks;

import java.util.ArrayList;

public interface LinkArrayListener {
    void onLinksExtracted(ArrayList<String> links);
    void onError(String errorMessage);
}
