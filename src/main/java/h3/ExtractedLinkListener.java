/*
 * Success and failure callbacks through which ServerPageFetcher reports its result.
 */
package h3;

public interface ExtractedLinkListener {
    void onDecodedUrl(String url);
    void onError(String error);
}
