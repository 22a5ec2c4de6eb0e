/*
 * Callbacks for a loaded result or for an error message.
 */
package loader;

public interface LoadListener {
    void onLoaded(LoadResult loadResult);
    void onError(String message);
}
