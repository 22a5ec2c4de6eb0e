/*
 * Callbacks for a MixDrop URL or for an error message.
 */
package h3;

public interface MixDropListener {
    void onMixDropUrl(String url);
    void onError(String error);
}
