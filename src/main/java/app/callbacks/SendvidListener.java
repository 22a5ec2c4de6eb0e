/*
 * Single callback that receives an extracted URL and its file name.
 */
package app.callbacks;

public interface SendvidListener {
    void onUrlExtracted(String url, String fileName);
}
