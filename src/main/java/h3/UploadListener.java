/*
 * Callbacks for a file URL with its name, or for a failed fetch.
 */
package h3;

public interface UploadListener {
    void onWishUrl(String url, String fileName);
    void onFetchFailed();
}
