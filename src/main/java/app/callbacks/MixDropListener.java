/*
 * Callback pair: a single URL on success, or an error message.
 */
package app.callbacks;

public interface MixDropListener {
    void onSingleUrl(String url);
    void onError(String errorMsg);
}
