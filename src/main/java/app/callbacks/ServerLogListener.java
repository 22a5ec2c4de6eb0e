/*
 * Single callback that receives an extracted video URL and its file name.
 */
package app.callbacks;

public interface ServerLogListener {
    void onVideoExtracted(String url, String fileName);
}
