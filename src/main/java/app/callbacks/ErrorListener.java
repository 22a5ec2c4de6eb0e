/*
 * Callback pair that reports either one quality URL or an error message.
 */
package app.callbacks;

public interface ErrorListener {
    void onQualityUrl(String videoUrl);
    void onUqloadError(String errorMessage);
}
