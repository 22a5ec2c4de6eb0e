/*
 * Callback pair that reports either a list of string arrays or an error message.
 */
package app.callbacks;

import java.util.ArrayList;

public interface FetchFailureListener {
    void onUrlListReceived(ArrayList<String[]> videoList);
    void onOkruError(String errorMessage);
}
