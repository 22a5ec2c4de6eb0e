/*
 * Callbacks for a Vadbam URL or for a failed fetch.
 */
package h3;

public interface VadbamListener {
    void onVadbamUrl(String url);
    void onFetchFailed();
}
