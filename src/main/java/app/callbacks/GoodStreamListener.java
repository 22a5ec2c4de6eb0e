/*
 * Callback pair: one video URL on success, or an error message otherwise.
 */
package app.callbacks;

public interface GoodStreamListener {
    void onSingleUrl(String videoUrl);
    void onError(String errorMsg);
}
