/*
 * Single callback that receives an extracted URL along with a file name.
 */
package app.callbacks;

public interface FileUrlListener {
    void onUrlExtracted(String url, String fileName);
}
