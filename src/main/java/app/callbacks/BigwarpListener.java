/*
 * Callback pair for one extraction: a single video URL on success, or an error message.
 */
package app.callbacks;

public interface BigwarpListener {
    void onFilemoonUrl(String videoUrl);
    void onFilemoonError(String errorMessage);
}
