/*
 * Callbacks for a failed fetch, or for a found file link with its video name.
 */
package h3;

public interface ServerErrorListener {
    void onFetchFailed();
    void onWishFile(String link, String videoName);
}
