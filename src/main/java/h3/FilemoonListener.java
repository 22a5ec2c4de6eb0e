/*
 * Callbacks for a Filemoon video URL or for an error message.
 */
package h3;

public interface FilemoonListener {
    void onFilemoonUrl(String videoUrl);
    void onFilemoonError(String error);
}
