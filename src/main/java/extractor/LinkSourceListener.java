/*
 * Two callbacks: one for a decoded Mediafire link and one for raw page text.
 */
package extractor;

public interface LinkSourceListener {
    void onMediafireLink(String decodedURL);
    void onServerIdsFound(String pageText);
}
