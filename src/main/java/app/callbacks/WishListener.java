/*
 * Single callback that receives an extracted URL with its file name.
 */
package app.callbacks;

public interface WishListener {
    void onUrlExtracted(String url, String fileName);
}
