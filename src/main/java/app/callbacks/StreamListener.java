/*
 * Callback pair: one URL through onTapeUrl, or an error message through onStreamTapeError.
 */
package app.callbacks;

public interface StreamListener {
    void onTapeUrl(String url);
    void onStreamTapeError(String errorMsg);
}
